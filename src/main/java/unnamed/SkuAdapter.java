/*
 * Binds each SkuInfo in the list to a row whose subviews SkuViewHolder looks up once by id.
 * onBindView fills icon, name and description, flags the end view on the last row, picks a
 * white-and-red or a dark-gray style from the SKU's purchases and the disabled flag, and sets the
 * price text. Row clicks reach getOnItemClick through the ripple view's completion listener, which
 * onBindView sets on every bind with that row's position and item.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.library.R;
import co.solvaza.library.objects.PurchaseStateInapp;
import co.solvaza.library.objects.SkuInfo;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SkuAdapter extends ItemListAdapter<SkuInfo, SkuAdapter.SkuViewHolder> {

    /**
     * Layout id given by the caller and returned unchanged from getLayoutResourceId; views whose
     * ids it lacks come back null in the holder and are skipped by the null checks in onBindView.
     */
    public final int layoutResId;

    public SkuAdapter(List<SkuInfo> list, int layoutResId) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "list");
        this.layoutResId = layoutResId;
        // Turns off the base adapter's click-handling flag; clicks are delivered instead by the
        // ripple listener set in onBindView.
        this.setHandleOnItemClick(false);
    }

    @Override
    public int getLayoutResourceId() {
        return this.layoutResId;
    }

    @Override
    public void onBindView(SkuViewHolder holder,
                           final int position,
                           final SkuInfo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        final Context context = holder.itemView.getContext();
        final AppCompatImageView icon = holder.getIcon();
        if (icon != null) {
            icon.setBackgroundResource(item.getIcon());
        }

        final TextView skuTextView = holder.getSkuTextView();
        if (skuTextView != null) {
            skuTextView.setText(item.getDisplayName());
        }

        final TextView descriptionTextView = holder.getDescriptionTextView();
        if (descriptionTextView != null) {
            descriptionTextView.setText(item.getMoreDescription());
        }

        final View endSkuView = holder.getEndSkuView();
        if (endSkuView != null) {
            // The second argument is true only for the last row: with three items it is true at
            // position 2 and false at 0 and 1.
            AppUtils.isHide(endSkuView, getListItem().size() == position + 1);
        }

        holder.itemView.getContext().getResources();

        // Keep only the purchases that renew automatically
        ArrayList purcharseItems = new ArrayList();
        Collection purchases = item.getSku().getPurchases();
        // A null purchase collection leaves the filtered list empty, which then counts the same as
        // having no auto-renewing purchase.
        if (purchases != null) {
            Iterator iterator = purchases.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                // Each element is cast to Purchase, so a collection holding another type fails
                // here with ClassCastException.
                Purchase purchase = (Purchase)element;
                if (purchase.isAutoRenewing()) {
                    purcharseItems.add(element);
                }
            }
        }

        // The active style applies only when no purchase renews automatically and the adapter is
        // not disabled; a SKU whose only purchase is not auto-renewing still gets white text and a
        // red price on the price background, while any auto-renewing purchase or a disabled
        // adapter gives dark gray text on a transparent background.
        if ((purcharseItems == null ? true : purcharseItems.isEmpty()) == true &&
                !isDisabled()) {
            TextView skuTextView1 = holder.getSkuTextView();
            if (skuTextView1 != null) {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                skuTextView1.setTextColor(AppUtils.getColorRessource(context, R.color.main_color_white));
            }

            TextView descriptionTextView1 = holder.getDescriptionTextView();
            if (descriptionTextView1 != null) {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                descriptionTextView1.setTextColor(AppUtils.getColorRessource(context, R.color.main_color_white));
            }

            TextView priceTextView1 = holder.getPriceTextView();
            if (priceTextView1 != null) {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                priceTextView1.setTextColor(AppUtils.getColorRessource(context, R.color.red));
            }

            AppCompatTextView priceTextView2 = holder.getPriceTextView();
            if (priceTextView2 != null) {
                priceTextView2.setBackgroundResource(R.drawable.price_background);
            }
        } else {
            TextView skuTextView1 = holder.getSkuTextView();
            if (skuTextView1 != null) {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                skuTextView1.setTextColor(AppUtils.getColorRessource(context, R.color.gray_dark));
            }

            TextView descriptionTextView1 = holder.getDescriptionTextView();
            if (descriptionTextView1 != null) {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                descriptionTextView1.setTextColor(AppUtils.getColorRessource(context, R.color.gray_dark));
            }

            TextView priceTextView1 = holder.getPriceTextView();
            if (priceTextView1 != null) {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                priceTextView1.setTextColor(AppUtils.getColorRessource(context, R.color.gray_dark));
            }

            AppCompatTextView priceTextView2 = holder.getPriceTextView();
            if (priceTextView2 != null) {
                priceTextView2.setBackgroundResource(R.color.transparent);
            }
            holder.getRippleView().setOnRippleCompleteListener(null);
        }

        // Replaces any listener left from an earlier bind of this holder, so a completed ripple
        // reports the position and item captured in this call.
        holder.getRippleView().setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            public final void onComplete(RippleView view) {
                SkuAdapter.this.getOnItemClick().invoke(position, item);
            }
        });

        // Unlike the styling test this counts every purchase, not just auto-renewing ones: any
        // purchase shows the SKU's purchase state name, or empty text if that state is null, and
        // only a null or empty collection shows the formatted price from the SKU details.
        Collection purchasesListQueryResult = item.getSku().getPurchases();
        if (!(purchasesListQueryResult == null ? true : purchasesListQueryResult.isEmpty()) ==
                true) {
            TextView priceTextView3 = holder.getPriceTextView();
            if (priceTextView3 != null) {
                PurchaseStateInapp purchaseState = item.getSku().getPurchaseState();
                String stateName = purchaseState != null ? purchaseState.name() : null;
                priceTextView3
                        .setText(stateName == null ? "" : stateName);
            }
        } else {
            TextView priceTextView4 = holder.getPriceTextView();
            if (priceTextView4 != null) {
                priceTextView4.setText(BillingExtension.getFormattedPrice(item.getSku().getSkuDetails()));
            }
        }

    }

    @Override
    public SkuViewHolder onCreateViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // One holder per row view; the id lookups run once in its constructor rather than on every
        // bind.
        return new SkuViewHolder(view);
    }

    /**
     * Caches the row's subviews so onBindView does not search the view tree on each bind.
     */
    public static final class SkuViewHolder extends BaseViewHolder {

        public final RippleView rippleView;

        public final AppCompatImageView iconView;

        public final AppCompatTextView skuTextView;

        public final AppCompatTextView priceTextView;

        public final AppCompatTextView descriptionTextView;

        public final View endSkuView;

        public final RippleView getRippleView() {
            return this.rippleView;
        }

        public final AppCompatImageView getIcon() {
            return this.iconView;
        }

        public final AppCompatTextView getSkuTextView() {
            return this.skuTextView;
        }

        public final AppCompatTextView getPriceTextView() {
            return this.priceTextView;
        }

        public final AppCompatTextView getDescriptionTextView() {
            return this.descriptionTextView;
        }

        public final View getEndSkuView() {
            return this.endSkuView;
        }

        /**
         * findViewById returns null for ids absent from the layout, so these fields may be null;
         * onBindView checks each before use except the ripple view.
         */
        public SkuViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The ripple view comes from AppUtils.convert on the row view rather than from an id
            // lookup; the cast fails if that returns another view type.
            this.rippleView = (RippleView) AppUtils.convert(view);
            this.iconView = (AppCompatImageView) view.findViewById(R.id.skuIcon);
            this.skuTextView = (AppCompatTextView) view.findViewById(R.id.skuTextView);
            this.priceTextView = (AppCompatTextView) view.findViewById(R.id.priceTextView);
            this.descriptionTextView = (AppCompatTextView) view.findViewById(R.id.descriptionTextView);
            this.endSkuView = view.findViewById(R.id.endSkuView);
        }

    }
}
