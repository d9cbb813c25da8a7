/*
 * Binds store product rows in a recycler list, each showing an icon, a title, a description, a
 * price or purchase state, a divider and a cancel hint. onBindView picks its texts by whether
 * extraInfo is present, hides the divider on the last row, switches between a normal and an
 * all-black color scheme, and attaches a click listener carrying the position and item. ViewHolder
 * looks up the row's views once from the item_store_view layout, so binding only reads its fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.library.objects.PurchaseStateInapp;
import co.solvaza.library.objects.SkuInfo;
import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;

import java.util.Collection;
import java.util.Locale;

public final class SkuItemBinder extends BaseRecyclerAdapter<SkuItemBinder.ViewHolder> {
    public SkuItemBinder() {
        super();
        // The base adapter's item-click handling is switched off here; row taps are wired to the
        // ripple view's completion listener in onBindView instead.
        setHandleOnItemClick(false);
    }

    @Override
    public void onBindView(
            ViewHolder holder,
            int position,
            SkuInfo item,
            String price,
            String subscriptionPeriod,
            String displayName,
            String description,
            boolean isSpecial,
            String extraInfo,
            boolean isPurchased,
            boolean isChoosen,
            boolean isTextBlack,
            boolean isPremium
    ) {
        // holder, item, price, subscriptionPeriod, displayName and description must be non-null,
        // while extraInfo may be null and selects the branch below.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(subscriptionPeriod, "subscriptionPeriod");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(description, "description");


        holder.getIcon().setBackgroundResource(item.getIcon());
        // Both branches below replace this plain title with a formatted one.
        holder.getSkuTextView().setText(displayName);
        Context context = holder.itemView.getContext();
        // When extraInfo is present it is passed to convertPeriodToDuration; the title uses
        // sku_title_format and the description shows that duration followed by the price.
        if (extraInfo != null) {
            holder.getSkuTextView().setText(context.getString(R.string.sku_title_format, displayName));
            AppCompatTextView appCompatTextView2 = holder.getDescriptionTextView();
            if (appCompatTextView2 != null) {
                // Lowercasing with Locale.ROOT keeps the result independent of the device
                // language.
                appCompatTextView2.setText(context.getString(R.string.sku_duration_price,
                        SkuUtilsKt.convertPeriodToDuration(extraInfo).toLowerCase(Locale.ROOT), price));
            }
        } else {
            holder.getDescriptionTextView().setText(description);
            AppCompatTextView appCompatTextView3 = holder.getSkuTextView();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            appCompatTextView3.setText(SkuUtilsKt.formatDisplaySku(displayName, context));
            // On Spanish-language devices the description parameter is replaced by a text built
            // from displayName.
            if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), "es")) {
                holder.getDescriptionTextView().setText(SkuUtilsKt.getESDescriptionSku(displayName, context));
            }

        }
        // The divider is treated differently only on the last row, e.g. with 3 items position 2
        // matches because 3 == 2 + 1; isHide gets true there and false on every other row.
        if (getListItem().size() == position + 1) {
            View endSkuView = holder.getEndSkuView();
            Intrinsics.checkNotNullExpressionValue(endSkuView, "holder.endSkuView");
            AppUtils.isHide(endSkuView, true);
        } else {
            View endSkuView2 = holder.getEndSkuView();
            Intrinsics.checkNotNullExpressionValue(endSkuView2, "holder.endSkuView");
            AppUtils.isHide(endSkuView2, false);
        }
        // Normal colors and the price tag background apply only when the row is neither purchased
        // nor flagged isTextBlack; either flag switches all three texts to text_black and the
        // price background to a plain purchased color.
        if (!isPurchased && !isTextBlack) {
            TextView skuTextView = holder.getSkuTextView();
            Intrinsics.checkNotNullExpressionValue(context, "onBindView$lambda$2");
            skuTextView.setTextColor(AppUtils.getColorRessource(context, R.color.primary_text));
            holder.getDescriptionTextView().setTextColor(AppUtils.getColorRessource(context, R.color.primary_text));
            holder.getPriceTextView().setTextColor(AppUtils.getColorRessource(context, R.color.price_text));
            holder.getPriceTextView().setBackgroundResource(R.drawable.price_tag_background);
        } else {

            TextView skuTextView = holder.getSkuTextView();
            Intrinsics.checkNotNullExpressionValue(context, "onBindView$lambda$2");
            skuTextView.setTextColor(AppUtils.getColorRessource(context, R.color.text_black));
            holder.getDescriptionTextView().setTextColor(AppUtils.getColorRessource(context, R.color.text_black));
            holder.getPriceTextView().setTextColor(AppUtils.getColorRessource(context, R.color.text_black));
            holder.getPriceTextView().setBackgroundResource(R.color.price_background_purchased);
        }
        View clickToCancel = holder.getClickToCancel();
        Intrinsics.checkNotNullExpressionValue(clickToCancel, "holder.clickToCancel");
        // The cancel hint is shown only when an auto-renewing purchase exists.
        Purchase autoRenewingPurchase = null;
        // The hint also needs all three of isPurchased, isTextBlack and isChoosen; a null purchase
        // list leaves it hidden.
        if (isPurchased && isTextBlack && isChoosen) {
            Iterable allPurchases = item.getSku().getPurchases();
            if (allPurchases != null) {
                for (Object candidate : allPurchases) {
                    if (((Purchase) candidate).isAutoRenewing()) {
                        autoRenewingPurchase = (Purchase) candidate;
                        break;
                    }
                }
            }
        }
        clickToCancel.setVisibility(autoRenewingPurchase != null ? View.VISIBLE : View.GONE);
        // A new listener is created on each bind and captures the current position and item, so a
        // recycled holder reports the row it was last bound to.
        holder.getRippleView().setOnRippleCompleteListener(new SkuClickListener(this, position, item));
        Collection purchases = item.getSku().getPurchases();
        // With no purchases the price comes from the SKU details; with any purchase the field
        // shows the purchase state's enum name, or empty text when that state is null.
        if (purchases == null || purchases.isEmpty()) {
            holder.getPriceTextView().setText(BillingExtension.getFormattedPrice(item.getSku().getSkuDetails()));
        } else {
            TextView priceTextView2 = holder.getPriceTextView();
            PurchaseStateInapp purchaseState = item.getSku().getPurchaseState();
            priceTextView2.setText(purchaseState != null ? purchaseState.name() : "");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.item_store_view;
    }

    public static final class ViewHolder extends BaseViewHolder {
        public final RippleView rippleView;
        public final AppCompatImageView icon;
        public final AppCompatTextView skuTextView;
        public final AppCompatTextView clickToCancel;
        public final AppCompatTextView priceTextView;
        public final AppCompatTextView descriptionTextView;
        public final View endSkuView;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The root view is converted to a RippleView rather than looked up by id; the cast
            // throws ClassCastException if the result is not a RippleView.
            this.rippleView = (RippleView) AppUtils.convert(view);
            this.icon = view.findViewById(R.id.skuIcon);
            this.skuTextView = view.findViewById(R.id.skuTextView);
            this.clickToCancel = view.findViewById(R.id.clickToCancel);

            this.priceTextView = view.findViewById(R.id.priceTextView);
            this.descriptionTextView = view.findViewById(R.id.descriptionTextView);
            this.endSkuView = view.findViewById(R.id.endSkuView);
        }

        public final AppCompatTextView getClickToCancel() {
            return this.clickToCancel;
        }

        public final AppCompatTextView getDescriptionTextView() {
            return this.descriptionTextView;
        }

        public final View getEndSkuView() {
            return this.endSkuView;
        }

        public final AppCompatImageView getIcon() {
            return this.icon;
        }

        public final AppCompatTextView getPriceTextView() {
            return this.priceTextView;
        }

        public final RippleView getRippleView() {
            return this.rippleView;
        }

        public final AppCompatTextView getSkuTextView() {
            return this.skuTextView;
        }
    }
}
