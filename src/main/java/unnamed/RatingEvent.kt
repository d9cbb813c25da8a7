package unnamed

/** A finished action that may lead to the rating prompt (also named CastEvent). */
data class RatingEvent(val type: String, val pageName: String, val flow: String)
