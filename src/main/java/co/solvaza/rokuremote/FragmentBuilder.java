/*
 * Narrows the inherited fragment setter so it returns FragmentBuilder, letting set-up calls chain
 * on this type.
 */
package co.solvaza.rokuremote;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builder of the fragment component (DaggerAppComponent.FragmentComponentBuilder). */
public interface FragmentBuilder extends FragmentComponentBuilder {
    @Override
    FragmentBuilder fragment(Fragment fragment);
}
