package unnamed;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

/**
 * What a screen (activity, fragment or dialog) declares: its layout, and the setup that runs once
 * that layout is in place. The bases pass a null binding (the screens find their views by id),
 * so Kotlin overrides declare it as ViewDataBinding?.
 */
public interface BaseFragmentContract {
    int getLayoutResourceId();

    void setupView(ViewDataBinding binding, Bundle savedInstanceState);
}
