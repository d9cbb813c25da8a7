package co.solvaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.rokuremote.R;

/**
 * The type Setting fragment binding.
 */
public final class SettingFragmentBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The List seting view.
     */
    @NonNull
    public final RecyclerView listSetingView;

    /**
     * Stores the views as given with no checks; bind is the only caller that verifies them.
     */
    private SettingFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView listSetingView) {
        this.rootView = rootView;
        this.listSetingView = listSetingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate setting fragment binding.
     *
     * @param inflater the inflater
     * @return the setting fragment binding
     */
    @NonNull
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate setting fragment binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the setting fragment binding
     */
    @NonNull
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate returns the ConstraintLayout root itself, which bind expects.
        View root = inflater.inflate(R.layout.setting_fragment, parent, false);
        // When attaching, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind setting fragment binding.
     *
     * @param rootView the root view
     * @return the setting fragment binding
     */
    @NonNull
    public static SettingFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing.
        int id;
        // There is a single required child, so any failure reports listSetingView, spelled as the
        // resource id is.
        missingId: {
            id = R.id.listSetingView;
            RecyclerView listSetingView = ViewBindings.findChildViewById(rootView, id);
            if (listSetingView == null) {
                break missingId;
            }

            // This throws ClassCastException if a root of another type is passed to bind directly.
            return new SettingFragmentBinding((ConstraintLayout) rootView, listSetingView);
        }
        // The resource name is looked up only on failure, e.g. "…:id/listSetingView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
