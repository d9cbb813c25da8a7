/*
 * Data-binding class for an item layout whose ConstraintLayout root holds one AppImageView. The
 * constructor maps the inflated tree into a two-slot array, with the root at index 0 and the image
 * at index 1. It passes the image to the superclass and marks the binding dirty. The layout has no
 * variables, so setVariable accepts any id and executeBindings only clears the dirty flag.
 */
package co.solvaza.rokuremote.databinding;

import co.solvaza.rokuremote.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAppBindingImpl extends ItemAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts the image view's id at slot 1 of the bindings array, because mapBindings always
        // stores the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appImage, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set. invalidateAll narrows it to the single bit 0x1, and zero means no
     * rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ItemAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means there are no observable fields, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
                , (co.solvaza.library.views.customs.AppImageView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout gave the root, then setRootTag attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every id reports as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing needs binding here. Resetting the flags makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
