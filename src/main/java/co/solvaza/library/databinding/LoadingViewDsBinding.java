package co.solvaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import co.solvaza.rokuremote.R;

/**
 * The type Loading view ds binding.
 */
public final class LoadingViewDsBinding implements ViewBinding {
    
    /**
     * The same object as layout, since bind uses the root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The Btn close.
     */
    @NonNull
    public final ImageView btnClose;
    /**
     * The Img background.
     */
    @NonNull
    public final View imgBackground;
    /**
     * The Layout.
     */
    @NonNull
    public final RelativeLayout layout;
    /**
     * The Spin kit.
     */
    @NonNull
    public final SpinKitView spinKit;

    /**
     * The argument order must match bind's call: btnClose, imgBackground, layout, spinKit.
     */
    private LoadingViewDsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
            @NonNull View imgBackground, @NonNull RelativeLayout layout,
            @NonNull SpinKitView spinKit) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.imgBackground = imgBackground;
        this.layout = layout;
        this.spinKit = spinKit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate loading view ds binding.
     *
     * @param inflater the inflater
     * @return the loading view ds binding
     */
    @NonNull
    public static LoadingViewDsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate loading view ds binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the loading view ds binding
     */
    @NonNull
    public static LoadingViewDsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the RelativeLayout root, not parent.
        View root = inflater.inflate(R.layout.loading_view_ds, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind loading view ds binding.
     *
     * @param rootView the root view
     * @return the loading view ds binding
     */
    @NonNull
    public static LoadingViewDsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.img_background;
            View imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            // There is no lookup, so layout and getRoot() return the same view. id still holds
            // img_background at this point.
            RelativeLayout layout = (RelativeLayout) rootView;

            // spin_kit is checked last, so when btn_close is also missing only btn_close is
            // reported.
            id = R.id.spin_kit;
            SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            return new LoadingViewDsBinding((RelativeLayout) rootView, btnClose, imgBackground,
                    layout, spinKit);
        }
        // Ids are reported as declared, with underscores, e.g. "…:id/spin_kit".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
