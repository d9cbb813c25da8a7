package co.solvaza.library.objects

/**
 * The kinds of ads the app shows.
 */
enum class TypeAds {
    INTER, REWARD, OPEN, BANNER
}
