/*
 * Binds selectable media items to audio list rows for the MultiType list library.
 * onCreateViewHolder inflates an ItemAudioBinding for each row and wraps it in a
 * BindingViewHolder. onBindViewHolder fills in the name and the formatted duration, installs a
 * click handler built from the adapter, the holder and the item, and picks the checked or
 * unchecked icon and background from the item's selected flag. The listener given to setIItemClick
 * is kept in a public field, and the row handler receives the adapter itself.
 */
package unnamed;

import co.solvaza.rokuremote.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import co.solvaza.rokuremote.databinding.ItemAudioBinding;
import co.solvaza.rokuremote.objects.MediaItem;

import com.drakeet.multitype.ItemViewBinder;

public final class MediaItemAdapter extends ItemViewBinder<MediaItemAdapter.SelectableMediaItem, BindingViewHolder<MediaItemAdapter.SelectableMediaItem>> {
    /**
     * Null until setIItemClick is called.
     */
    public MediaItemAdapter.OnItemClickListener itemClickListener;

    public final void setIItemClick(MediaItemAdapter.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<SelectableMediaItem> viewHolder, SelectableMediaItem selectableMediaItem) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(selectableMediaItem, "item");
        ViewDataBinding itemBinding = viewHolder.getItemBinding();
        // A holder whose binding is of another type is left as it is instead of failing on a cast.
        ItemAudioBinding binding = itemBinding instanceof ItemAudioBinding ? (ItemAudioBinding) itemBinding : null;
        if (binding != null) {
            // A new listener is made on every bind and replaces the old one, so it always carries
            // the item just bound to this reused row.
            binding.rootView.setOnClickListener(new ItemViewClickListener(this, viewHolder, selectableMediaItem));
            binding.audioNameTextView.setText(selectableMediaItem.getData().getName());
            binding.audioDuration.setText(DensityUtils.formatDuration(selectableMediaItem.getData().getDuration()));
            // Each branch sets both the icon and the background, so a recycled row never keeps the
            // look of its previous item.
            if (selectableMediaItem.isSelected()) {
                binding.playStatus.setImageResource(R.drawable.ic_media_checked);
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_media_item_selected);
            } else {
                binding.playStatus.setImageResource(R.drawable.ic_media_unchecked);
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_media_item);
            }
        }
    }

    @Override
    public BindingViewHolder<SelectableMediaItem> onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // False leaves attaching to the parent to the list; attaching here as well would add the
        // row twice.
        ItemAudioBinding inflate = ItemAudioBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new BindingViewHolder<>(inflate);
    }

    /**
     * Pairs a media item with a mutable selection flag. Because equals and hashCode include the
     * flag, toggling it changes the object's identity in hashed collections.
     */
    public static final class SelectableMediaItem {
        public boolean selected;
        public final MediaItem data;

        public SelectableMediaItem(boolean selected, MediaItem mediaItem) {
            Intrinsics.checkNotNullParameter(mediaItem, "data");
            this.selected = selected;
            this.data = mediaItem;
        }

        public final MediaItem getData() {
            return this.data;
        }

        public final boolean isSelected() {
            return this.selected;
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectableMediaItem)) {
                return false;
            }
            SelectableMediaItem selectableMediaItem = (SelectableMediaItem) obj;
            // Two items are equal only if both the flag and the data are equal.
            if (this.selected != selectableMediaItem.selected) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, selectableMediaItem.data)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            boolean flag = this.selected;
            if (flag) {
                flag = true;
            }
            // The hash is the data hash plus 31 when selected: a data hash of 100 gives 131 when
            // selected and 100 when not.
            return this.data.hashCode() + ((flag ? 1 : 0) * 31);
        }

        @Override // java.lang.Object
        public String toString() {
            // Produces text such as Model(isSelected=true, data=...), with the data in its own
            // toString form.
            StringBuilder builder = new StringBuilder("Model(isSelected=");
            builder.append(this.selected);
            builder.append(", data=");
            builder.append(this.data);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Receives the row position and that row's media item.
     */
    public interface OnItemClickListener {
        void onClick(int position, MediaItem mediaItem);
    }
}
