/*
 * Supplies CreationExtras for OnBoarding1Fragment's activity-scoped OnBoardingViewModel lookup. It
 * prefers a given producer and otherwise uses the activity's defaults.
 */
package co.solvaza.rokuremote.views.onboarding.onboard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.Function0;
import unnamed.Lambda;

// Uses the given producer's extras if any, else the hosting activity's default extras.
public final class OnBoarding1FragmentCreationExtras extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 $extrasProducer;
    public final Fragment $this_viewModels;

    public OnBoarding1FragmentCreationExtras(Function0 extrasProducer, Fragment $receiver) {
        super(0);
        $extrasProducer = extrasProducer;
        $this_viewModels = $receiver;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = $extrasProducer;
        CreationExtras extras;
        // OnBoarding1Fragment passes null as the producer, so its lookups use the activity's
        // default extras. A producer returning null also falls through to them.
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // lazy view model is first resolved.
        extras = $this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
        return extras;
    }
}
