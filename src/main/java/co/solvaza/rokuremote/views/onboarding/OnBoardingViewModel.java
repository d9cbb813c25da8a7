/*
 * Onboarding view model that drives page state and navigation events. Each navigation action
 * writes Unit into a private SingleLiveEvent, and the screen observes it through a LiveData typed
 * view of the same object. endOfIntro and goStoreDirectly check the purchase state: a purchased
 * app goes straight to the main event, otherwise a store event is sent. The current page lives in
 * a MutableLiveData that setCurrentPage updates.
 */
package co.solvaza.rokuremote.views.onboarding;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.solvaza.library.objects.SingleLiveEvent;
import co.solvaza.rokuremote.database.MySharePreference;

import unnamed.BaseViewModel;
import unnamed.BillingManager;
import unnamed.Intrinsics;
import kotlin.Unit;

public final class OnBoardingViewModel extends BaseViewModel {

   public final BillingManager billingClientManager;
   /**
    * Each Source field and its LiveData partner are the same object; only this class writes
    * through the source type.
    */
   public final SingleLiveEvent<Unit> continueEventSource;
   public final LiveData<Unit> continueEvent;
   public final SingleLiveEvent<Unit> goToStoreEventSource;
   public final LiveData<Unit> goToStoreEvent;
   public final SingleLiveEvent<Unit> goToStoreEventWithOutShowDeviceSource;
   public final LiveData<Unit> goToStoreEventWithOutShowDevice;
   public final SingleLiveEvent<Unit> goToMainEventSource;
   public final LiveData<Unit> goToMainEvent;
   /**
    * Holds no value until setCurrentPage is first called, so observers get nothing before then.
    */
   public final MutableLiveData<OnBoardingViewModel.OnBoardingPage> currentPageState;
   public final LiveData<OnBoardingPage> currentPage;

   public final LiveData<Unit> getContinueEvent() {
      return this.continueEvent;
   }

   public final LiveData<Unit> getGoToStoreEvent() {
      return this.goToStoreEvent;
   }

   public final LiveData<Unit> getGoToStoreEventWithOutShowDevice() {
      return this.goToStoreEventWithOutShowDevice;
   }

   public final LiveData<Unit> getGoToMainEvent() {
      return this.goToMainEvent;
   }

   public final LiveData<OnBoardingPage> getCurrentPage() {
      return this.currentPage;
   }

   public final void setCurrentPage(OnBoardingViewModel.OnBoardingPage page) {
      Intrinsics.checkNotNullParameter(page, "page");
      // LiveData.setValue must run on the main thread, so callers from background threads must
      // switch threads first.
      this.currentPageState.setValue(page);
   }

   public final void continue_() {
      this.continueEventSource.setValue(Unit.INSTANCE);
   }

   public final void endOfIntro() {
      // A not-yet-purchased app raises the store event; a purchased one skips the store and
      // finishes onboarding.
      if (!this.billingClientManager.isAppPurchased()) {
         this.goToStoreEventSource.setValue(Unit.INSTANCE);
      } else {
         this.doneOnboardFlow();
      }

   }

   public final void goStoreDirectly() {
      // Same purchase check as endOfIntro, but it raises the store event variant without the
      // device display.
      if (!this.billingClientManager.isAppPurchased()) {
         this.goToStoreEventWithOutShowDeviceSource.setValue(Unit.INSTANCE);
      } else {
         this.doneOnboardFlow();
      }

   }

   public final void doneOnboardFlow() {
      // The only path to the main-screen event; both purchase-checked methods call it when the app
      // is already purchased.
      this.goToMainEventSource.setValue(Unit.INSTANCE);
   }

   public OnBoardingViewModel(Application app, MySharePreference mySharePreference, BillingManager billingClientManager) {
      super(app);
      Intrinsics.checkNotNullParameter(app, "app");
      Intrinsics.checkNotNullParameter(mySharePreference, "mySharePreference");
      Intrinsics.checkNotNullParameter(billingClientManager, "billingClientManager");
      this.billingClientManager = billingClientManager;
      this.continueEventSource = new SingleLiveEvent<>();
      this.continueEvent = (LiveData<Unit>)this.continueEventSource;
      this.goToStoreEventSource = new SingleLiveEvent<>();
      this.goToStoreEvent = (LiveData<Unit>)this.goToStoreEventSource;
      this.goToStoreEventWithOutShowDeviceSource = new SingleLiveEvent<>();
      this.goToStoreEventWithOutShowDevice = (LiveData<Unit>)this.goToStoreEventWithOutShowDeviceSource;
      this.goToMainEventSource = new SingleLiveEvent<>();
      this.goToMainEvent = (LiveData<Unit>)this.goToMainEventSource;
      this.currentPageState = new MutableLiveData<>();
      this.currentPage = (LiveData<OnBoardingPage>)this.currentPageState;
   }

   /**
    * Onboarding pages in display order, ending with the pre-store and store steps.
    */
   public enum OnBoardingPage {
      ONBOARD1,
      ONBOARD2,
      ONBOARD3,
      PRE_STORE,
      STORE;

   }
}
