/*
 * Shows a fixed number of item views in a horizontal RecyclerView, each sized to an equal share of
 * the parent's width and its full height. Every created view is appended to listViews. Selection
 * changes look up views there by index and apply updateSelectedView. If a requested view does not
 * exist yet, the request is parked in onItemCreated and replayed after each new view holder is
 * created, until both views are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalItemAdapter extends RecyclerView.Adapter<HorizontalItemAdapter.ItemViewHolder> {

    public final int itemLayout;
    public final Function2<View, Integer, Unit> bindView;
    public final Function2<View, View, Unit> updateSelectedView;
    public final int itemCount;
    /**
     * Filled in creation order by onCreateViewHolder and never cleared, so index n holds the n-th
     * view created.
     */
    public final ArrayList<View> listViews;
    @Nullable
    public Function0<Unit> onItemCreated;

    public HorizontalItemAdapter(
            int itemLayout,
            int itemCount,
            @NonNull Function2<? super View, ? super Integer, Unit> bindView,
            @NonNull Function2<? super View, ? super View, Unit> updateSelectedView
    ) {
        this.itemLayout = itemLayout;
        this.itemCount = itemCount;
        this.bindView = (Function2<View, Integer, Unit>) bindView;
        this.updateSelectedView = (Function2<View, View, Unit>) updateSelectedView;
        this.listViews = new ArrayList<>();
    }

    public int getItemCount() {
        return this.itemCount;
    }

    public final void setRecyclerView(@NonNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(this);
    }

    public final void updateSelectedItem(int oldIndex, int newIndex) {
        if (CollectionsKt.getOrNull(this.listViews, oldIndex) == null || CollectionsKt.getOrNull(this.listViews, newIndex) == null) {
            // The views are not created yet: retry when the next view holder is created.
            onItemCreated = () -> {
                updateSelectedItem(oldIndex, newIndex);
                return Unit.INSTANCE;
            };
        } else {
            updateSelectedView.invoke(this.listViews.get(oldIndex), this.listViews.get(newIndex));
            onItemCreated = null;
        }
    }

    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        bindView.invoke(holder.itemView, position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without a parent, so layout params are set explicitly below.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.itemLayout, (ViewGroup)null);
        // Integer division: a 1000-pixel parent with 3 items gives width 333. The size is read
        // when the holder is created, so it uses the parent's size at that moment.
        int width = parent.getWidth() / itemCount;
        int height = parent.getHeight();
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, height);
        view.setLayoutParams(params);
        listViews.add(view);
        // Runs after the view is added, so the retry can find it; a successful retry sets
        // onItemCreated back to null.
        if (onItemCreated != null) {
            onItemCreated.invoke();
        }
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ItemViewHolder(view);
    }

    public final static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(@NonNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
