package unnamed

/** A callback that refreshes data when run (MediaExtractorFactory's and DispatchingListener's run()). */
interface DataRefreshListener {
    fun run()
}
