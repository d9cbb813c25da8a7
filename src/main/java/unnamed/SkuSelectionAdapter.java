/*
 * Lists purchasable SKUs in a recycler and tracks one selected row, which gets its own background.
 * selectedPosition starts at -1 (nothing selected). updateList selects row 0 when no row is
 * selected yet, and setSelectedPosition redraws only the old row and the new row. onBindView sets
 * each row's colours, title and description, formats subscriptions with a period differently from
 * items without one, and attaches a click listener that carries the row's position and item.
 * getSelectedItem pairs the selected position with its item, or returns null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.library.objects.SkuInfo;
import co.solvaza.rokuremote.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class SkuSelectionAdapter extends BaseRecyclerAdapter<SkuSelectionAdapter.ViewHolder> {
    /**
     * Only rows whose state changed are redrawn: moving from 2 to 5 notifies rows 2 and 5. Setting
     * the current position does nothing, and a -1 on either side skips that notification.
     */
    public final void setSelectedPosition(int position) {
        int previousPosition = this.selectedPosition;
        if (previousPosition == position) {
            return;
        }
        this.selectedPosition = position;
        if (previousPosition != -1) {
            this.notifyItemChanged(previousPosition);
        }

        if (this.selectedPosition != -1) {
            this.notifyItemChanged(this.selectedPosition);
        }

    }

    /**
     * Index of the highlighted row, or -1 when none is selected.
     */
    public int selectedPosition;

    @Override
    public boolean getHandleOnItemClick() {
        return false;
    }

    /**
     * Passes the testing-purchase flag from Settings to the base adapter; no row is selected until
     * updateList or setSelectedPosition runs.
     */
    public SkuSelectionAdapter(List<SkuInfo> items) {
        super(items, Settings.INSTANCE.getTESTING_PURCHASE());
        this.selectedPosition = -1;
    }

    @Override
    public void onBindView(@NonNull SkuSelectionAdapter.ViewHolder holder, int position, @NonNull SkuInfo item, @NonNull String price, @NonNull String subscriptionPeriod, @NonNull String displayName, @NonNull String description, boolean isFreeTrial, @Nullable String period, boolean isRecommended, boolean promoted, boolean isBestValue, boolean isPostCall) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
        }

        if (item == null) {
            Intrinsics.checkNotNullParameter(item, "item");
        }

        if (price == null) {
            Intrinsics.checkNotNullParameter(price, "price");
        }

        if (subscriptionPeriod == null) {
            Intrinsics.checkNotNullParameter(subscriptionPeriod, "subscriptionPeriod");
        }

        if (displayName == null) {
            Intrinsics.checkNotNullParameter(displayName, "displayName");
        }

        if (description == null) {
            Intrinsics.checkNotNullParameter(description, "description");
        }

        if (position == this.selectedPosition) {
            // selected item background
            holder.getItemContainer().setBackgroundResource(R.drawable.bg_sku_item_selected);
        } else {
            // normal item background
            holder.getItemContainer().setBackgroundResource(R.drawable.bg_sku_item_unselected);
        }

        // When the list has a single item, that row gets the unselected background even if it is
        // selected, overriding the choice above.
        if (this.getItemCount() == 1) {
            holder.getItemContainer().setBackgroundResource(R.drawable.bg_sku_item_unselected);
        }

        View itemView = holder.itemView;
        Context itemContext = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(itemContext, "context");
        Context context = itemContext;
        // Recommended or best-value rows use black text, and other rows the primary text colour,
        // for the title, description and price alike.
        int colorRes = isRecommended || isBestValue ? R.color.text_black : R.color.primary_text;
        int textColor = AppUtils.getColorRessource(context, colorRes);
        holder.getTitle().setTextColor(textColor);
        holder.getDescription().setTextColor(textColor);
        holder.getPrice().setTextColor(textColor);
        // The language read here decides at the end whether the Spanish description replaces the
        // one set below.
        String language = Locale.getDefault().getLanguage();
        holder.getPrice().setText(price);
        // A non-null period marks a subscription: the title wraps the display name in a format
        // string and the description shows the lower-cased duration with the price. Otherwise the
        // display name is formatted as a SKU title and the given description is shown.
        if (period != null) {
            holder.getTitle().setText(context.getString(R.string.sku_title_format, displayName));
            TextView descriptionView = holder.getDescription();
            if (descriptionView != null) {
                Object[] formatArgs = new Object[]{SkuUtilsKt.convertPeriodToDuration(period).toLowerCase(Locale.ROOT), price};
                String priceInfo = context.getString(R.string.sku_duration_price, formatArgs);
                descriptionView.setText(priceInfo);
            }
        } else {
            holder.getTitle().setText(SkuUtilsKt.formatDisplaySku(displayName, context));
            holder.getDescription().setText(description);
        }

        // For Spanish locales this replaces whichever description was set above.
        if (Intrinsics.areEqual(language, "es")) {
            holder.getDescription().setText(SkuUtilsKt.getESDescriptionSku(displayName, context));
        }

        // A new listener is made on each bind so that it carries this row's current position and
        // item.
        holder.itemView.setOnClickListener(new SkuItemClickListener(this, position, item));
    }

    /**
     * getOrNull gives null for -1 or for an index past the end, so the pair is null when the
     * selection does not point at an item.
     */
    public final Pair<Integer, SkuInfo> getSelectedItem() {
        SkuInfo item = CollectionsKt.getOrNull(this.getListItem(), this.selectedPosition);
        return item != null ? new Pair<>(selectedPosition, item) : null;
    }

    @Override
    public void updateList(@NonNull List<? extends SkuInfo> newList) {
        if (newList == null) {
            Intrinsics.checkNotNullParameter(newList, "newList");
        }

        // Row 0 is selected only if no row was selected yet, and an existing index is kept as it
        // is. With an empty list this still sets 0, and getSelectedItem then returns null.
        super.updateList(newList);
        if (this.selectedPosition == -1) {
            this.setSelectedPosition(0);
        }

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.item_directstore_onboard;
    }

    @Override
    @NonNull
    public SkuSelectionAdapter.ViewHolder onCreateViewHolder(@NonNull View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
        }

        return new SkuSelectionAdapter.ViewHolder(view);
    }

    // Bit 0 of the mask selects the default empty item list.
    public SkuSelectionAdapter(List items, int $mask, DefaultConstructorMarker $constructor_marker) {
        this(($mask & 1) != 0 ? new ArrayList() : items);
    }

    /**
     * Holds the title, description and price text views and the item container, each looked up by
     * id once when the row view is created.
     */
    public static final class ViewHolder extends BaseViewHolder {
        public final AppCompatTextView titleView;
        public final AppCompatTextView descriptionView;
        public final AppCompatTextView priceView;
        public final ConstraintLayout itemContainer;

        @NonNull
        public final AppCompatTextView getTitle() {
            return this.titleView;
        }

        @NonNull
        public final AppCompatTextView getDescription() {
            return this.descriptionView;
        }

        @NonNull
        public final AppCompatTextView getPrice() {
            return this.priceView;
        }

        @NonNull
        public final ConstraintLayout getItemContainer() {
            return this.itemContainer;
        }

        public ViewHolder(@NonNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.titleView = (AppCompatTextView) view.findViewById(R.id.title);
            this.descriptionView = (AppCompatTextView) view.findViewById(R.id.description);
            this.priceView = (AppCompatTextView) view.findViewById(R.id.price);
            this.itemContainer = (ConstraintLayout) view.findViewById(R.id.itemContainer);
        }
    }
}
