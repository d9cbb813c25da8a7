/*
 * Updates the tablet cast screen's preview image as the seek bar moves. On each progress change it
 * looks up the selected media item, doing nothing if the index is out of range. For a video, it
 * reloads the preview through Glide with the frame at the current position and cross-fades it into
 * selectedImageView. Touch start and stop are ignored.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.collections.CollectionsKt;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.objects.MediaItem;
import co.solvaza.rokuremote.objects.MediaType;
import co.solvaza.rokuremote.views.mainView.castDetailView.TabletCastView;

public final class TabletCastSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TabletCastView view;

    public TabletCastSeekBarListener(TabletCastView tabletCastView) {
        this.view = tabletCastView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MediaItem mediaItem = CollectionsKt.getOrNull(this.view.getCastDetailViewModel().getList(), this.view.getCastDetailViewModel().getSelectedIndex());
        if (mediaItem != null) {
            // Refresh the video preview frame only every third second.
            if (!((progress / 1000) % 3 == 0 && mediaItem.getMediaType() == MediaType.VIDEO)) {
                mediaItem = null;
            }
            if (mediaItem != null) {
                // Glide's frame time is in microseconds, so the millisecond progress is multiplied
                // by 1000.
                RequestOptions requestOptions = new RequestOptions().frame(progress * 1000L);
                Glide.with(view).load(mediaItem.getPath()).apply(requestOptions).transition(DrawableTransitionOptions.withCrossFade()).into((AppCompatImageView) view._$_findCachedViewById(R.id.selectedImageView));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
