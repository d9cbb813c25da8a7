/*
 * Supplies CreationExtras for a view model lookup: the producer's non-null result when a producer
 * is given, otherwise the host activity's default extras.
 */
package co.solvaza.rokuremote.views.mainView.castTabView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 $extrasProducer;
    public final Fragment $this_viewModels;

    public CreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_viewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function = this.$extrasProducer;
        // HomeCastView passes a null producer, so it always receives the activity's extras, and
        // requireActivity throws if the fragment is detached.
        if (function != null) {
            CreationExtras extras = (CreationExtras)function.invoke();
            if (extras != null) {
                return extras;
            }
        }
        CreationExtras defaultExtras = this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultExtras;
    }
}
