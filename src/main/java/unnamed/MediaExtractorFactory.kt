/*
 * Gathers several unrelated callback interfaces into one class, and the constructor's kind picks
 * how each callback behaves: media extractor creation, ID3 frame filtering, ad revenue logging, a
 * billing reload on activity result, a log on task completion, and a run hook. Each method
 * switches on kind separately, so any instance answers every interface. A kind that a method does
 * not list takes that method's else branch. The companion builds the shared instances once, with
 * kinds 0 through 29.
 */
package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.flac.FlacExtractor
import androidx.media3.extractor.flv.FlvExtractor
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.media3.extractor.mkv.MatroskaExtractor
import androidx.media3.extractor.mp3.Mp3Extractor
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.ogg.OggExtractor
import androidx.media3.extractor.ts.Ac3Extractor
import androidx.media3.extractor.ts.Ac4Extractor
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.ts.PsExtractor
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.wav.WavExtractor

import co.solvaza.library.objects.RewardedAdsEarnedMoney
import co.solvaza.library.objects.TypeAds
import co.solvaza.library.views.BaseApplication
import co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeViewModel

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

/**
 * Shared callback object; [kind] selects which behaviour each instance implements.
 */
class MediaExtractorFactory(kind: Int): ExtractorsFactory, Id3Decoder.FramePredicate, OnPaidEventListener, OnCompleteListener<Any>, ActivityResultCallback<Any>, DataRefreshListener{
    /**
     * Picks the branch taken in every when below. It is a val without an initializer, so the init
     * block must assign it, and it cannot change afterward.
     */
    val kind: Int

    /**
     * Delegates to the matching media3 factory. Kinds 0, 1, 3, 4 and 6 to 13 each map to one
     * format. Any other value, such as 2, 5, 14 or a revenue kind like 17, falls to the else
     * branch and yields WavExtractor's extractors.
     */
    override fun createExtractors(): Array<Extractor> {
        return when (kind) {
            0 -> FlacExtractor.FACTORY.createExtractors()
            1 -> FlvExtractor.FACTORY.createExtractors()
            3 -> MatroskaExtractor.FACTORY.createExtractors()
            4 -> Mp3Extractor.FACTORY.createExtractors()
            6 -> FragmentedMp4Extractor.FACTORY.createExtractors()
            7 -> Mp4Extractor.FACTORY.createExtractors()
            8 -> OggExtractor.FACTORY.createExtractors()
            9 -> Ac3Extractor.FACTORY.createExtractors()
            10 -> Ac4Extractor.FACTORY.createExtractors()
            11 -> AdtsExtractor.FACTORY.createExtractors()
            12 -> PsExtractor.FACTORY.createExtractors()
            13 -> TsExtractor.FACTORY.createExtractors()
            else -> WavExtractor.FACTORY.createExtractors()
        }

    }

    /**
     * Kind 2 uses NO_FRAMES_PREDICATE. Every other kind accepts only COMM or MLLT by their
     * four-letter IDs, or COM or MLL when majorVersion is 2, in which case the id3 check is
     * skipped. Example: majorVersion 3 with C,O,M,M returns true, and C,O,M,X returns false.
     */
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return when (kind) {
            2 -> Id3Decoder.NO_FRAMES_PREDICATE.evaluate(majorVersion, id0, id1, id2, id3)
            else -> (id0 == 'C'.code && id1 == 'O'.code && id2 == 'M'.code && (id3 == 'M'.code || majorVersion == 2)) || (id0 == 'M'.code && id1 == 'L'.code && id2 == 'L'.code && (id3 == 'T'.code || majorVersion == 2))
        }
    }

    /**
     * Ignores the URI and response headers, so the extractor list depends on kind alone.
     */
    override fun createExtractors(uri : Uri, responseHeaders : Map<String, List<String>>): Array<Extractor> {
        return createExtractors()
    }

    override fun onActivityResult(o: Any) {
        // The cast throws ClassCastException for anything other than an ActivityResult. Otherwise
        // the result is not read, and the reload runs for every kind.
        o as ActivityResult
        BaseApplication.instance.billingManager.reloadSkuList()
    }

    /**
     * Only kind 27 does work here; every other kind returns with no effect.
     */
    override fun run() {
        when (kind) {
            27 -> {
                YoutubeViewModel.noopCheckAddChannel()
            }
            else -> {
                // nothing to do
            }
        }

    }

    /**
     * Logs the same message for every kind and does not look at the task's outcome.
     */
    override fun onComplete(it: Task<Any>) {
        JsonHelper.showLog("Review done")
    }

    /**
     * Kinds 15 and 16 log banner revenue. Kind 17 logs a RewardedAdsEarnedMoney event and then
     * reward revenue. Kind 18 logs INTER revenue. Every other kind, including media kinds like 0,
     * logs as OPEN.
     */
    override fun onPaidEvent(value: AdValue) {
        when (kind) {
            15 -> {
                logEventTrackingRevenue(value, type = TypeAds.BANNER)
            }
            16 -> {
                logEventTrackingRevenue(value, type = TypeAds.BANNER)
            }
            17 -> {
                logEventTracking(RewardedAdsEarnedMoney(value))
                logEventTrackingRevenue(value, type = TypeAds.REWARD)
            }
            18 -> {
                logEventTrackingRevenue(value, type = TypeAds.INTER)
            }
            else -> {
                logEventTrackingRevenue(value, type = TypeAds.OPEN)
            }
        }
    }

    init {
        this.kind = kind
    }

    /**
     * Created eagerly, one instance for each kind from 0 to 29. Kinds 20 to 26, 28 and 29 match no
     * explicit case anywhere. They therefore get WavExtractor, the COMM/MLLT filter, OPEN revenue
     * and a run that does nothing.
     */
    companion object {
        val flacKind: MediaExtractorFactory = MediaExtractorFactory(0)
        val flvKind: MediaExtractorFactory = MediaExtractorFactory(1)
        val id3Kind: MediaExtractorFactory = MediaExtractorFactory(2)
        val matroskaKind: MediaExtractorFactory = MediaExtractorFactory(3)
        val mp3Kind: MediaExtractorFactory = MediaExtractorFactory(4)
        val defaultKind: MediaExtractorFactory = MediaExtractorFactory(5)
        val fragmentedMp4Kind: MediaExtractorFactory = MediaExtractorFactory(6)
        val mp4Kind: MediaExtractorFactory = MediaExtractorFactory(7)
        val oggKind: MediaExtractorFactory = MediaExtractorFactory(8)
        val ac3Kind: MediaExtractorFactory = MediaExtractorFactory(9)
        val ac4Kind: MediaExtractorFactory = MediaExtractorFactory(10)
        val adtsKind: MediaExtractorFactory = MediaExtractorFactory(11)
        val psKind: MediaExtractorFactory = MediaExtractorFactory(12)
        val tsKind: MediaExtractorFactory = MediaExtractorFactory(13)
        val wavKind: MediaExtractorFactory = MediaExtractorFactory(14)
        val bannerRevenueKind: MediaExtractorFactory = MediaExtractorFactory(15)
        val bannerRevenueAltKind: MediaExtractorFactory = MediaExtractorFactory(16)
        val rewardRevenueKind: MediaExtractorFactory = MediaExtractorFactory(17)
        val interRevenueKind: MediaExtractorFactory = MediaExtractorFactory(18)
        val openRevenueKind: MediaExtractorFactory = MediaExtractorFactory(19)
        val variantTwenty: MediaExtractorFactory = MediaExtractorFactory(20)
        val variantTwentyOne: MediaExtractorFactory = MediaExtractorFactory(21)
        val remoteFragmentKind: MediaExtractorFactory = MediaExtractorFactory(22)
        val variantTwentyThree: MediaExtractorFactory = MediaExtractorFactory(23)
        val variantTwentyFour: MediaExtractorFactory = MediaExtractorFactory(24)
        val idleRunKind: MediaExtractorFactory = MediaExtractorFactory(25)
        val idleRunAltKind: MediaExtractorFactory = MediaExtractorFactory(26)
        val youtubeKind: MediaExtractorFactory = MediaExtractorFactory(27)
        val variantTwentyEight: MediaExtractorFactory = MediaExtractorFactory(28)
        val variantTwentyNine: MediaExtractorFactory = MediaExtractorFactory(29)
    }
}
