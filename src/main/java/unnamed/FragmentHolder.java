package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** A child fragment kept by a screen under a name: the instance, when made, and how to make it. */
public final class FragmentHolder {
    private Fragment fragment;
    private final Function0<? extends Fragment> creator;

    public FragmentHolder(Fragment fragment, Function0<? extends Fragment> creator) {
        this.fragment = fragment;
        this.creator = creator;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Function0<? extends Fragment> getCreator() {
        return creator;
    }
}
