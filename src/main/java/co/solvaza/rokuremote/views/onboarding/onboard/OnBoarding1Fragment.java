/*
 * First onboarding page. During view setup it marks ONBOARD1 as current in the activity-shared
 * OnBoardingViewModel, observes the continue event to navigate to page two, and bolds two keywords
 * in the intro text. While started it plays an intro video from the app's raw resources, chosen by
 * whether the device is a tablet, and stops it in onStop. Views are found through a per-view cache
 * cleared in onDestroyView, while injection and the wrapped context come from
 * Hilt_OnBoarding1Fragment.
 */
package co.solvaza.rokuremote.views.onboarding.onboard;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.views.onboarding.OnBoardingViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.ExceptionUtils;
import unnamed.Function1;
import unnamed.Lambda;
import kotlin.Lazy;
import unnamed.ObserverAdapter;
import unnamed.OnBoardingDirections;
import unnamed.Reflection;
import unnamed.StringConcat;
import unnamed.Strings;
import kotlin.Unit;
import unnamed.VideoListeners;

public final class OnBoarding1Fragment extends Hilt_OnBoarding1Fragment {
    public static final int defaultIndex = 0;
    public Map<Integer, View> viewCache;
    // View model shared with the hosting activity.
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(OnBoardingViewModel.class),
            new OnBoarding1FragmentViewModelStore(this),
            new OnBoarding1FragmentCreationExtras(null, this),
            new OnBoarding1FragmentViewModelFactory(this));

    public OnBoarding1Fragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.view_onboard1;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        ((OnBoardingViewModel) viewModel$delegate.getValue()).setCurrentPage(OnBoardingViewModel.OnBoardingPage.ONBOARD1);
        // The event is observed with the view lifecycle owner, so the observer goes away with the
        // view and is registered again on the next setupView.
        LiveData continueEvent = ((OnBoardingViewModel) viewModel$delegate.getValue()).getContinueEvent();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Navigates to the second onboarding page when the continue event fires.
        final class ContinueHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Unit) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit unit) {
                // A null controller skips navigation, so the event is dropped rather than failing.
                NavController controller = AppUtils.findNavControllerSafe(OnBoarding1Fragment.this, R.id.onboardViewPager);
                if (controller != null) {
                    AppUtils.safeNavigate(controller, OnBoardingDirections.Companion.actionOnboard1ToOnboard2());
                }
            }

            public ContinueHandler() {
                super(1);
            }
        }
        ContinueHandler continueHandler = new ContinueHandler();
        continueEvent.observe(viewLifecycleOwner, new ObserverAdapter(continueHandler, 23));
        CharSequence text = getText(R.string.onboard_1_text);
        CharSequence tvControlText = getText(R.string.onboard_1_tv_control);
        CharSequence rokuTvText = getText(R.string.onboard_1_roku_tv);
        // This is the wrapped context from the base class. When it is null, the bolded text is not
        // applied to onboardTxt.
        Context context = getContext();
        if (context != null) {
            SpannableStringBuilder builder = AppUtils.setBoldOnKeywords(text.toString(), context,
                    new String[]{tvControlText.toString(), rokuTvText.toString()});
            ((AppCompatTextView) _$_findCachedViewById(R.id.onboardTxt)).setText(builder);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = getActivity();
        // Without an activity the package name falls back to defaultEmpty's result. The length
        // check then skips all video setup when that name is empty.
        String packageName = Strings.defaultEmpty(activity != null ? activity.getPackageName() : null);
        if (packageName.length() > 0) {
            // Tablets play a different intro video resource.
            Uri uri = Uri.parse(isTablet() ? StringConcat.concat("android.resource://", packageName, "/R.raw.onboard_video_tablet")
                    : StringConcat.concat("android.resource://", packageName, "/R.raw.onboard_video_phone"));
            // Each of the three steps re-reads the cached view and checks it for null separately,
            // so a missing VideoView skips that step only. An IllegalStateException from any step
            // goes to handleExecption and onStart returns normally.
            try {
                int videoViewId = R.id.videoView;
                VideoView videoView = (VideoView) _$_findCachedViewById(videoViewId);
                if (videoView != null) {
                    videoView.setVideoURI(uri);
                }
                VideoView startView = (VideoView) _$_findCachedViewById(videoViewId);
                if (startView != null) {
                    startView.start();
                }
                VideoView listenerView = (VideoView) _$_findCachedViewById(videoViewId);
                if (listenerView != null) {
                    listenerView.setOnPreparedListener(VideoListeners.ON_PREPARED);
                }
            } catch (IllegalStateException e) {
                ExceptionUtils.handleExecption(e);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pairs with the start in onStart, so playback ends whenever the fragment leaves the
        // started state. It runs before onDestroyView clears the cache, so the lookup can still
        // hit the cached view.
        VideoView videoView = (VideoView) _$_findCachedViewById(R.id.videoView);
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to the destroyed view hierarchy so a recreated view is looked up
        // afresh.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Checks the cache first. On a miss it searches getView() and caches only a non-null
        // result, so before the view exists or after destroy it returns null.
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }
}
