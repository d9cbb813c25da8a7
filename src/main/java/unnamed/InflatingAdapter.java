/*
 * Item view delegate base whose final context-based onCreateViewHolder gets a LayoutInflater from
 * the context and forwards it with the parent to the abstract inflater-based overload. Subclasses
 * implement only that overload, so every holder is created with an inflater already resolved.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InflatingAdapter<T, VH extends RecyclerView.ViewHolder> extends com.drakeet.multitype.ItemViewDelegate<T, VH> {
    public abstract VH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(context)");
        return onCreateViewHolder(inflater, parent);
    }
}
