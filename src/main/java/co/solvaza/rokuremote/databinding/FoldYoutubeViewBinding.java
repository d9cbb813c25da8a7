/*
 * Abstract data binding for the fold_youtube_view layout, exposing its six views and the
 * YoutubeViewModel that drives them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout. bind resolves an existing view through
 * ViewDataBinding.bind. The shorter overloads pass DataBindingUtil's default component. A subclass
 * stores the model in mViewModel through setViewModel, and getViewModel reads it back.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeViewModel;
import co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeWebView;

import com.airbnb.lottie.LottieAnimationView;
import com.andexert.library.RippleView;

import androidx.databinding.DataBindingUtil;

public abstract class FoldYoutubeViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView castAnimationView;

  @NonNull
  public final RippleView castButton;

  @NonNull
  public final AppCompatImageView castButtonView;

  @NonNull
  public final CoordinatorLayout menuCast;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshYoutube;

  @NonNull
  public final YoutubeWebView youtubeWebView;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set.
   */
  protected YoutubeViewModel mViewModel;

  public FoldYoutubeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView castAnimationView, RippleView castButton,
      AppCompatImageView castButtonView, CoordinatorLayout menuCast,
      SwipeRefreshLayout swipeRefreshYoutube, YoutubeWebView youtubeWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castAnimationView = castAnimationView;
    this.castButton = castButton;
    this.castButtonView = castButtonView;
    this.menuCast = menuCast;
    this.swipeRefreshYoutube = swipeRefreshYoutube;
    this.youtubeWebView = youtubeWebView;
  }

  /**
   * The implementation stores the model and marks every dependent value dirty, so the bound views
   * refresh on the next rebind.
   */
  public abstract void setViewModel(@Nullable YoutubeViewModel viewModel);

  @Nullable
  public YoutubeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FoldYoutubeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FoldYoutubeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoldYoutubeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, when not null, is the source of binding adapters that need an instance;
    // attachToRoot is handled by the inflation itself.
    return ViewDataBinding.<FoldYoutubeViewBinding>inflateInternal(inflater, R.layout.fold_youtube_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FoldYoutubeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return ViewDataBinding.<FoldYoutubeViewBinding>inflateInternal(inflater, R.layout.fold_youtube_view, null, false, component);
  }

  public static FoldYoutubeViewBinding bind(@NonNull View view) {
    // Resolves the binding for an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoldYoutubeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fold_youtube_view, since the layout id passed
    // here selects which binding type is built.
    return (FoldYoutubeViewBinding)bind(component, view, R.layout.fold_youtube_view);
  }
}
