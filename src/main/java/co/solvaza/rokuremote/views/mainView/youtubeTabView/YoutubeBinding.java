/*
 * Data-binding adapters for the YouTube tab. One enables or disables the cast button from the
 * casting state and the home flag. The other shows and plays the casting animation.
 */
package co.solvaza.rokuremote.views.mainView.youtubeTabView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

import co.solvaza.rokuremote.R;

import unnamed.BooleanUtils;
import unnamed.Intrinsics;

public final class YoutubeBinding {
   public static final YoutubeBinding INSTANCE = new YoutubeBinding();

   private YoutubeBinding() {
   }

   @BindingAdapter({"castingState", "isHome"})
   public static final void setCastState(AppCompatImageView castBtn, String castingState, Boolean isHome) {
      Intrinsics.checkNotNullParameter(castBtn, "castBtn");
      // Enabled needs a non-empty castingState and an isHome that defaultTrue does not read as
      // true; for example, castingState "tv" with isHome false enables the button, while an empty
      // string disables it.
      boolean enabled = BooleanUtils.defaultFalse(castingState != null ? Boolean.valueOf(castingState.length() > 0) : null) && !BooleanUtils.defaultTrue(isHome);
      castBtn.setImageResource(enabled ? R.drawable.ic_cast_enable : R.drawable.ic_cast_disable);
      castBtn.setEnabled(enabled);
   }

   @BindingAdapter("castingYoutube")
   public static final void setCastingYoutube(LottieAnimationView animationView, Boolean casting) {
      Intrinsics.checkNotNullParameter(animationView, "animationView");
      // A null casting leaves the view as it is; false hides it but does not stop the animation.
      if (casting != null) {
         boolean it = casting;
         animationView.setVisibility(it ? View.VISIBLE : View.GONE);
         if (it) {
            animationView.playAnimation();
         }
      }

   }
}
