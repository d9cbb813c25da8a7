/*
 * Data binding for a tab layout that pushes a YoutubeViewModel's cast link, home flag and casting
 * flag into two views through YoutubeBinding. Pending work is kept as bits in dirtyFlags: 1, 2 and
 * 4 when the three watched fields change, 8 for a new view model and 16 for a full invalidate.
 * onFieldChange and setViewModel set bits, and invalidateAll and setViewModel request a rebind.
 * executeBindings takes and clears the bits under the object lock, then refreshes only what those
 * bits touch.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeBinding;
import co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeViewModel;
import co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeWebView;

import com.airbnb.lottie.LottieAnimationView;
import com.andexert.library.RippleView;

public class YoutubeTabViewBinding extends YoutubeItem {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Pairs each view id with its slot in the bindings array; slots 3 to 6 become the
        // SwipeRefreshLayout, YoutubeWebView, CoordinatorLayout and RippleView passed to super.
        SparseIntArray sparseArray = new SparseIntArray();
        viewsWithIds = sparseArray;
        sparseArray.put(2131363117, 3);
        viewsWithIds.put(2131363272, 4);
        viewsWithIds.put(2131362788, 5);
        viewsWithIds.put(2131362040, 6);
    }

    public YoutubeTabViewBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 7 sizes the bindings array for slots 0 to 6; slots 0 to 2 are not in viewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewsWithIds));
    }

    private YoutubeTabViewBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // 3 matches the three field ids, 0 to 2, used with updateRegistration and onFieldChange.
        super(component, view, 3, (LottieAnimationView) bindings[2], (RippleView) bindings[6],
                (AppCompatImageView) bindings[1], (CoordinatorLayout) bindings[5],
                (SwipeRefreshLayout) bindings[3], (YoutubeWebView) bindings[4]);
        this.dirtyFlags = -1L;

        this.castingView.setTag(null);
        this.castStateView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);

        this.setRootTag(view);
        this.invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Because the bits are taken and cleared under the lock, a change during this pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        YoutubeViewModel model = this.viewModel;
        boolean casting = false;
        ObservableBoolean castingField = null;
        String castLink = null;
        Boolean home;
        if((dirty & 31) != 0x0) {
            // 27 is bits 1, 2, 8 and 16. Cast link and home are read together because setCastState
            // needs both.
            if((dirty & 27) != 0x0) {
                ObservableField<String> castLinkField;
                ObservableField<Boolean> homeField;
                if(model != null) {
                    castLinkField = model.getCurrentCastLink();
                    homeField = model.isHome();
                }
                else {
                    castLinkField = null;
                    homeField = null;
                }
                this.updateRegistration(0, castLinkField);
                this.updateRegistration(1, homeField);
                castLink = castLinkField != null ? castLinkField.get() : null;
                home = homeField != null ? homeField.get() : null;
            }
            else {
                home = null;
            }

            // 28 is bits 4, 8 and 16. With no model or no field, casting stays false and the view
            // is set to not casting.
            if((dirty & 28) != 0x0) {
                if(model != null) {
                    castingField = model.isCasting();
                }
                this.updateRegistration(2, castingField);
                if(castingField != null) {
                    casting = castingField.get();
                }
            }
        }
        else {
            home = null;
        }

        // Example: only the cast link changed, so dirty is 1. 1 & 0x1C is 0, which leaves the
        // casting view alone, while 1 & 0x1B sends the new link along with the re-read home value.
        if((0x1C & dirty) != 0x0) {
            YoutubeBinding.setCastingYoutube(this.castingView, casting);
        }

        if((dirty & 0x1B) != 0x0) {
            YoutubeBinding.setCastState(this.castStateView, castLink, home);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, but bit 16 is in every mask, so the next pass still
            // re-reads all three values.
            this.dirtyFlags = 16L;

        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int propertyId) {
        boolean changed = true;
        switch(fieldId) {
            case 0: {
                // Only propertyId 0 counts as a change; any other id returns false and leaves the
                // flags alone.
                if(propertyId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 1;
                }

                return changed;
            }
            case 1: {
                if(propertyId != 0) {
                    return false;
                }
                else {
                    synchronized(this) {
                        this.dirtyFlags |= 2;

                    }

                    return changed;
                }
            }
            case 2: {
                if(propertyId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 4;
                }

                return changed;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        if(1 == variableId) {
            this.setViewModel(((YoutubeViewModel) value));
        }
        else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable YoutubeViewModel viewModel) {
      this.viewModel = viewModel;

        synchronized(this) {
            // Bit 8 is in both masks, so a new model refreshes both views.
            this.dirtyFlags |= 8;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}
