package unnamed

import android.app.Activity
import android.app.Application
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks for a Play Store rating after enough rated actions: per event type (remote_control, cast,
 * app_click, ...) remote config gives how many such events lead to the in-app review (also written
 * as RatingManager).
 */
class ClientRatingManager(app: Application) {
    val reviewManager: ReviewManager = ReviewManagerFactory.create(app)

    private var ratingList: Map<String, Int> = emptyMap()

    private val eventCounts = HashMap<String, Int>()

    fun updateRatingList(list: Map<String, Int>) {
        ratingList = list
    }

    /** Counts the event; when its type reaches its threshold, the review flow is asked for over the activity. */
    fun onEvent(type: String, activity: Activity, pageName: String, flow: String) {
        val threshold = ratingList[type] ?: return
        val count = (eventCounts[type] ?: 0) + 1
        eventCounts[type] = count
        AppUtils.showLog("Rating event $type on $pageName ($flow): $count of $threshold")
        if (count != threshold) return
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewManager.launchReviewFlow(activity, task.result)
            } else {
                task.exception?.printStackTrace()
                AppUtils.showLog("Initial request failed")
            }
        }
    }
}
