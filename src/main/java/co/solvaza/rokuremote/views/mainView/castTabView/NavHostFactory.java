/*
 * Creates the cast tab's nested nav host: each invoke builds a new BaseNavHostFragment for the
 * cast_view_navigation graph, and the stateless INSTANCE can be shared.
 */
package co.solvaza.rokuremote.views.mainView.castTabView;

import co.solvaza.rokuremote.R;

import androidx.fragment.app.Fragment;

import co.solvaza.rokuremote.base.BaseNavHostFragment;

import unnamed.Function0;
import unnamed.Lambda;

public final class NavHostFactory extends Lambda<Fragment> implements Function0<Fragment> {
    public static final NavHostFactory INSTANCE = new NavHostFactory();

    public NavHostFactory() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return BaseNavHostFragment.Companion.getInstance(R.xml.cast_view_navigation);
    }
}
