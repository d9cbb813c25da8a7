package co.solvaza.library.managers

import io.reactivex.subjects.PublishSubject

/**
 * The app's event bus: post() hands an event to everyone who subscribed to publisher.
 */
object RxBus {
    val publisher: PublishSubject<Any> = PublishSubject.create()

    fun post(event: Any) {
        publisher.onNext(event)
    }
}
