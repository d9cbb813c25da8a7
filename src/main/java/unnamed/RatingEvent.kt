package unnamed

/** A rating-worthy action (a launched channel, a cast), handed to ClientRatingManager.onEvent. */
data class RatingEvent(val type: String, val pageName: String, val flow: String)
