package unnamed;

import dagger.hilt.android.components.FragmentComponent;

/**
 * The fragment component as the Hilt_ fragments reach it. Each fragment's entry interface
 * (injectX) joins the implements list as its screen comes into the build.
 */
public abstract class FragmentComponentBase implements FragmentComponent,
        ViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent,
        KeyboardInputViewComponent {
}
