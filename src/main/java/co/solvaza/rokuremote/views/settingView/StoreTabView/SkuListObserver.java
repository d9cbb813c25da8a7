/*
 * Hooks the store tab into the direct store tracker and rebuilds the terms text under the product
 * list whenever the shown product list changes. The constructor passes the tab's list view, item
 * binder and billing manager to the tracker. Each update collects the shown subscriptions and the
 * first one-time product, and passes them to the remote config to build the text. Purchase updates
 * are only null-checked here.
 */
package co.solvaza.rokuremote.views.settingView.StoreTabView;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.objects.SkuInfo;
import co.solvaza.library.objects.StoreConfigItem;
import co.solvaza.library.views.base.CommonBaseActivity;
import co.solvaza.library.views.directStore.DirectStoreTracker;
import co.solvaza.rokuremote.R;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BillingManager;
import unnamed.Intrinsics;
import unnamed.RemoteConfig;
import unnamed.SkuItemBinder;

public final class SkuListObserver extends DirectStoreTracker {
   public final StoreTabView storeView;

   /**
    * The list view is cast to RecyclerView, so a view of any other type fails here; the fixed
    * strings, the false flag and the empty map go to the tracker unchanged.
    */
   public SkuListObserver(CommonBaseActivity activity, StoreTabView storeView, BillingManager billingClientManager, SkuItemBinder skuItemBinder, boolean isTesting, View listView) {
      super(activity, skuItemBinder, billingClientManager, isTesting, StoreConfigItem.TYPE_STORE, (RecyclerView)listView, "StoreView", "", false, "MainView->SettingView", java.util.Collections.emptyMap());
      this.storeView = storeView;
   }

   @Override
   public void onPurchaseUpdated(List<Purchase> purchaseList) {
      Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
   }

   @Override
   public void onSkuListUpdate(List<SkuInfo> fullSkuDetails, List<SkuInfo> showingSkuDetails) {
      Intrinsics.checkNotNullParameter(fullSkuDetails, "fullSkuDetails");
      Intrinsics.checkNotNullParameter(showingSkuDetails, "showingSkuDetails");
      // Keeps only products whose type is "subs", in the order they are shown; fullSkuDetails is
      // checked for null but not used.
      List<SkuInfo> subscriptions = new ArrayList<>();
      Iterator<SkuInfo> subsIterator = showingSkuDetails.iterator();

      SkuInfo element;
      while(subsIterator.hasNext()) {
         element = subsIterator.next();
         if (Intrinsics.areEqual(element.getSku().getSkuDetails().getProductType(), "subs")) {
            subscriptions.add(element);
         }
      }

      Iterator<SkuInfo> inappIterator = showingSkuDetails.iterator();

      // First in-app product, or null if there is none
      do {
         if (!inappIterator.hasNext()) {
            element = null;
            break;
         }

         element = inappIterator.next();
      } while(!Intrinsics.areEqual(element.getSku().getSkuDetails().getProductType(), "inapp"));

      // Example: shown [subs A, inapp B, inapp C] gives subscriptions [A] and donation B; with no
      // "inapp" item, donation is null.
      SkuInfo donation = element;
      AppCompatTextView termTextView = (AppCompatTextView)this.storeView._$_findCachedViewById(R.id.termTextView);
      Context context = this.storeView.getContext();
      String termText;
      // When the store view has no context, the text view is set to null rather than left with its
      // old text.
      if (context != null) {
         RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
         termText = remoteConfig.getTermText(subscriptions, donation, context);
      } else {
         termText = null;
      }

      termTextView.setText(termText);
   }
}
