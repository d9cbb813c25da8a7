/*
 * Keeps the current tab, the current item id and a YouTube URL in a SavedStateHandle and exposes
 * each of them as LiveData. Each setter writes its key through the handle. The LiveData for that
 * key then receives the new value.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * A view model which is responsible to retain the current state of the application.
 * <p>
 * It stores the currently selected tab, the current active item and the current YouTube
 * state.
 */
public final class PlayerStateViewModel extends ViewModel {

	public final SavedStateHandle savedState;
	public final LiveData<Integer> currentTab;
	public final LiveData<Long> currentItemId;
	public final LiveData<String> youtubeUrl;

	public PlayerStateViewModel(SavedStateHandle savedStateHandle) {
		Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
		this.savedState = savedStateHandle;
		// SavedStateHandle.getLiveData returns LiveData bound to the key. The three fields
		// therefore follow later set calls on the same keys.
		this.currentTab = savedStateHandle.getLiveData(PlayerStateKeys.getKEY_CURRENT_TAB());
		this.currentItemId = savedStateHandle.getLiveData(PlayerStateKeys.getKEY_CURRENT_ID());
		this.youtubeUrl = savedStateHandle.getLiveData(PlayerStateKeys.getKEY_YOUTUBE_STATE());

		// LiveData is also requested for two more keys, but no reference to it is kept here.
		this.savedState.getLiveData(PlayerStateKeys.getKEY_IS_SHOWED_DS_ATLAUNCH());
		this.savedState.getLiveData(PlayerStateKeys.getKEY_IS_SHOWED_DS_AFTER_CONNECT());
	}

	public final LiveData<Long> getCurrentItemId() {
		return this.currentItemId;
	}

	public final void setCurrentItemId(long itemId) {
		// The long is boxed, so observers of currentItemId receive a Long.
		this.savedState.set(PlayerStateKeys.getKEY_CURRENT_ID(), Long.valueOf(itemId));
	}

	public final LiveData<Integer> getCurrentTabtype() {
		return this.currentTab;
	}

	public final void setCurrentTab(int tabType) {
		this.savedState.set(PlayerStateKeys.getKEY_CURRENT_TAB(), Integer.valueOf(tabType));
	}

	public final LiveData<String> getCurrentYoutubeUrl() {
		return this.youtubeUrl;
	}

	public final void setYoutubeState(String url) {
		// A null url is rejected before the handle is touched.
		Intrinsics.checkNotNullParameter(url, "url");
		this.savedState.set(PlayerStateKeys.getKEY_YOUTUBE_STATE(), url);
	}
}
