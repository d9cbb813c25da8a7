/*
 * Concrete data binding that keeps the cast views of fold_youtube_view in step with a
 * YoutubeViewModel. Setting the view model, or a change to any of its three observed fields, sets
 * a bit in mDirtyFlags and leads to a rebind. executeBindings then takes and clears those bits,
 * re-reads only the values whose bits are set, and re-registers listeners on the current
 * observables. It passes the results to YoutubeBinding.setCastingYoutube and setCastState. Locking
 * on the instance guards mDirtyFlags, because change callbacks and the rebind can run at different
 * times.
 */
package co.solvaza.rokuremote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.solvaza.rokuremote.R;

public class FoldYoutubeViewBindingImpl extends FoldYoutubeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 2 are not listed
        // here, because mapBindings finds them through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshYoutube, 3);
        sViewsWithIds.put(R.id.youtubeWebView, 4);
        sViewsWithIds.put(R.id.menuCast, 5);
        sViewsWithIds.put(R.id.castButton, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FoldYoutubeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two cast views at 1 and 2, and the four id-mapped views
        // at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FoldYoutubeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observable registered in executeBindings, in slots 0, 1
        // and 2.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.andexert.library.RippleView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeWebView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.castAnimationView.setTag(null);
        this.castButtonView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the 0x10 bit. Because 0x10 lies in both the 0x1b and 0x1c masks, the first
        // executeBindings recomputes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a previous pass was running, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (1 == variableId) {
            setViewModel((co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new view model refreshes all three values and moves
            // every listener to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot number passed to updateRegistration; returning true asks
        // the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentCastLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsHome((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCasting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCastLink(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentCastLink, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other fieldId returns false and sets no
        // bit.
        if (fieldId == co.solvaza.rokuremote.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHome(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsHome, int fieldId) {
        if (fieldId == co.solvaza.rokuremote.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCasting(androidx.databinding.ObservableBoolean ViewModelIsCasting, int fieldId) {
        if (fieldId == co.solvaza.rokuremote.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentCastLinkGet = null;
        java.lang.Boolean viewModelIsHomeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentCastLink = null;
        boolean viewModelIsCastingGet = false;
        co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsHome = null;
        androidx.databinding.ObservableBoolean viewModelIsCasting = null;

        // 0x1f covers all five bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is bits 0x1, 0x2, 0x8 and 0x10. A change to isCasting alone (0x4) gives 0x4 &
            // 0x1b == 0, so this block is skipped.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentCastLink
                        viewModelCurrentCastLink = viewModel.getCurrentCastLink();
                        // read viewModel.isHome
                        viewModelIsHome = viewModel.isHome();
                    }
                    // Moves the listeners in slots 0 and 1 to the current observables. With a null
                    // view model, null is passed, which drops the old listener.
                    updateRegistration(0, viewModelCurrentCastLink);
                    updateRegistration(1, viewModelIsHome);


                    if (viewModelCurrentCastLink != null) {
                        // read viewModel.currentCastLink.get()
                        viewModelCurrentCastLinkGet = viewModelCurrentCastLink.get();
                    }
                    if (viewModelIsHome != null) {
                        // read viewModel.isHome.get()
                        viewModelIsHomeGet = viewModelIsHome.get();
                    }
            }
            // 0x1c is bits 0x4, 0x8 and 0x10, so a change to only the cast link or isHome leaves
            // isCasting unread.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCasting
                        viewModelIsCasting = viewModel.isCasting();
                    }
                    updateRegistration(2, viewModelIsCasting);


                    if (viewModelIsCasting != null) {
                        // read viewModel.isCasting.get()
                        viewModelIsCastingGet = viewModelIsCasting.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the adapter receives false when the view model
        // or its isCasting is null.
        if ((dirtyFlags & 0x1cL) != 0) {

            co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeBinding.setCastingYoutube(this.castAnimationView, viewModelIsCastingGet);
        }
        // Both values go to one adapter call, so a change to either the link or the home state
        // re-applies both; either value may be null.
        if ((dirtyFlags & 0x1bL) != 0) {

            co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeBinding.setCastState(this.castButtonView, viewModelCurrentCastLinkGet, viewModelIsHomeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentCastLink
        flag 1 (0x2L): viewModel.isHome
        flag 2 (0x4L): viewModel.isCasting
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
