/*
 * Navigation host fragment that adds only an id-to-view cache map, emptied when its view is
 * destroyed. onViewCreated checks its view argument and defers to NavHostFragment.
 */
package co.solvaza.library.views.base;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class CommonBaseNavHostFragment extends NavHostFragment {
    /**
     * Nothing in this class fills the map, so it stays empty unless a subclass adds views to it.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    static {
        new Companion(null);
    }

    public void _$_clearFindViewByIdCache() {
        this.cachedViews.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
