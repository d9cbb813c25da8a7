/*
 * Holds the main activity's shared UI state as LiveData fields. These are the selected media type,
 * media id, YouTube URL and tab type, their save counterparts, a force-cast pair, a header flag
 * and a tab-unfold event. Most fields are handed out as MutableLiveData, so any holder can both
 * observe and write them. Only the tab-unfold event is exposed read-only and changed through
 * updateSelectTabUnFold. Every field except showHeader starts with no value, so observers get
 * nothing until it is first set.
 */
package co.solvaza.rokuremote.views.mainView.mainActivity;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import co.solvaza.rokuremote.objects.MediaType;

import kotlin.Pair;

import unnamed.BaseViewModel;
import unnamed.Intrinsics;
import unnamed.SelectedTabEvent;

public final class MainActivityViewModel extends BaseViewModel {
   public final MutableLiveData<MediaType> selectedMediaType = new MutableLiveData();
   public final MutableLiveData<Long> selectedMediaId = new MutableLiveData();
   public final MutableLiveData<String> selectedYoutubeUrl = new MutableLiveData();
   public final MutableLiveData<Integer> selectedCurrentTabType = new MutableLiveData();
   /**
    * Holds an Integer and a Long together, so both parts arrive to observers in one update.
    */
   public final MutableLiveData<Pair<Integer, Long>> forceCastData = new MutableLiveData();
   public final MutableLiveData<Long> saveSelectedMediaId = new MutableLiveData();
   public final MutableLiveData<String> saveYoutubeUrl = new MutableLiveData();
   public final MutableLiveData<Integer> saveCurrentTabType = new MutableLiveData();
   /**
    * Starts at true, so observers see the header shown until it is set to false.
    */
   public final MutableLiveData<Boolean> showHeader = new MutableLiveData<>(true);
   public final MutableLiveData<SelectedTabEvent<TabType>> saveSelectedTabUnFold = new MutableLiveData();

   @NotNull
   public final MutableLiveData<MediaType> getSelectedMediaType() {
      return this.selectedMediaType;
   }

   @NotNull
   public final MutableLiveData<Long> getSelectedMediaId() {
      return this.selectedMediaId;
   }

   @NotNull
   public final MutableLiveData<String> getSelectedYoutubeUrl() {
      return this.selectedYoutubeUrl;
   }

   @NotNull
   public final MutableLiveData<Integer> getSelectedCurrentTabType() {
      return this.selectedCurrentTabType;
   }

   @NotNull
   public final MutableLiveData<Pair<Integer, Long>> getForceCastData() {
      return this.forceCastData;
   }

   @NotNull
   public final MutableLiveData<Long> getSaveSelectedMediaId() {
      return this.saveSelectedMediaId;
   }

   @NotNull
   public final MutableLiveData<String> getSaveYoutubeUrl() {
      return this.saveYoutubeUrl;
   }

   @NotNull
   public final MutableLiveData<Integer> getSaveCurrentTabType() {
      return this.saveCurrentTabType;
   }

   @NotNull
   public final MutableLiveData<Boolean> isShowHeader() {
      // Returns the mutable field itself, so callers can also change the header flag.
      return this.showHeader;
   }

   @NotNull
   public final LiveData<SelectedTabEvent<TabType>> onSaveSelectedTabUnFold() {
      // Upcast to LiveData so callers can observe the event but must use updateSelectTabUnFold to
      // change it.
      return (LiveData)this.saveSelectedTabUnFold;
   }

   public final void updateSelectTabUnFold(@NotNull SelectedTabEvent<TabType> event) {
      // Rejects a null event before it is stored.
      Intrinsics.checkNotNullParameter(event, "event");
      // setValue must run on the main thread, and it delivers the event to active observers.
      this.saveSelectedTabUnFold.setValue(event);
   }

   public MainActivityViewModel(@NotNull Application app) {
      super(app);
      Intrinsics.checkNotNullParameter(app, "app");
   }
}
