/*
 * Holds a list of QuickCastData in a MutableLiveData and exposes the same object to observers as
 * read-only LiveData. setQuickCastData replaces the whole list, and observers get no value until
 * the first set.
 */
package co.solvaza.rokuremote.views.quickcast;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import unnamed.BaseViewModel;

public final class SharedQuickCastViewModel extends BaseViewModel {


    public final MutableLiveData<List<QuickCastData>> mutableQuickCastData;

    public final LiveData<List<QuickCastData>> quickCastData;

    public final LiveData<List<QuickCastData>> getQuickCastData() {
        return this.quickCastData;
    }

    public final void setQuickCastData(List<QuickCastData> data) {
        // Under LiveData rules, setValue is a main-thread call that notifies active observers
        // immediately.
        this.mutableQuickCastData.setValue(data);
    }

    public SharedQuickCastViewModel(Application app) {
        super(app);
        this.mutableQuickCastData = new MutableLiveData<>();
        // The same object as the mutable field, typed as LiveData so readers cannot set values.
        this.quickCastData = this.mutableQuickCastData;
    }
}
