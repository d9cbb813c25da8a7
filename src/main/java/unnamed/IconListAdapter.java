/*
 * Supplies ItemListAdapter with a row layout id, a holder factory and a bind step for string
 * items. Each row shows the string beside an icon. Both the icon and the colour of text and icon
 * depend only on the row's position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

import co.solvaza.rokuremote.R;

public final class IconListAdapter extends ItemListAdapter<String, IconListAdapter.IconTextHolder> {
    /**
     * Used only to resolve icon drawables; tint colours are looked up through each row view's own
     * context.
     */
    public final Context context;
    /**
     * Layout for every row; it must contain a textView of type AppCompatTextView and an icon of
     * type AppCompatImageView, or the holder constructor fails.
     */
    public final int layoutResId;

    public IconListAdapter(Context context, int layoutResId) {
        // The base adapter starts with a fresh empty list, so no rows exist until items are
        // supplied to it.
        super(new ArrayList<>());
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.layoutResId = layoutResId;
    }

    @Override
    public int getLayoutResourceId() {
        return this.layoutResId;
    }

    @Override
    public void onBindView(IconTextHolder holder, int position, String item) {
        int iconRes;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Text, tint and icon are all set on every bind, so a recycled holder carries nothing over
        // from the position it showed before.
        holder.getText().setText(item);
        // The item at position 3 uses a different tint for text and icon
        if (position == 3) {
            TextView text = holder.getText();
            Context textContext = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(textContext, "holder.itemView.context");
            text.setTextColor(AppUtils.getColorRessource(textContext, R.color.text_inactive));
            ImageView icon = holder.getIcon();
            Context iconContext = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(iconContext, "holder.itemView.context");
            icon.setColorFilter(AppUtils.getColorRessource(iconContext, R.color.text_inactive));
        } else {
            TextView text = holder.getText();
            Context textContext = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(textContext, "holder.itemView.context");
            text.setTextColor(AppUtils.getColorRessource(textContext, R.color.text_benefit));
            ImageView icon = holder.getIcon();
            Context iconContext = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(iconContext, "holder.itemView.context");
            icon.setColorFilter(AppUtils.getColorRessource(iconContext, R.color.text_benefit));
        }

        // Positions 0 to 3 map to the four benefit icons in order; any other position falls back
        // to the first, e.g. position 5 shows ic_benefit_1.
        switch (position) {
            case 0:
                iconRes = R.drawable.ic_benefit_1;
                break;
            case 1:
                iconRes = R.drawable.ic_benefit_2;
                break;
            case 2:
                iconRes = R.drawable.ic_benefit_3;
                break;
            case 3:
                iconRes = R.drawable.ic_benefit_4;
                break;
            default:
                iconRes = R.drawable.ic_benefit_1;
        }

        holder.getIcon().setImageDrawable(AppUtils.getDrawableResource(this.context, iconRes));
    }

    @Override
    public IconTextHolder onCreateViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new IconTextHolder(view);
    }

    /**
     * Keeps the row's text and icon views so that binding does not search the view tree again.
     */
    public static final class IconTextHolder extends BaseViewHolder {
        public final AppCompatTextView text;
        public final AppCompatImageView icon;

        /**
         * Both lookups happen once per holder; a missing id fails the Kotlin null check with
         * NullPointerException, and a view of another type fails the cast with ClassCastException.
         */
        public IconTextHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View textView = view.findViewById(R.id.textView);
            Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById(R.id.textView)");
            this.text = (AppCompatTextView) textView;
            View iconView = view.findViewById(R.id.icon);
            Intrinsics.checkNotNullExpressionValue(iconView, "view.findViewById(R.id.icon)");
            this.icon = (AppCompatImageView) iconView;
        }

        public final AppCompatTextView getText() {
            return this.text;
        }

        public final AppCompatImageView getIcon() {
            return this.icon;
        }
    }
}
