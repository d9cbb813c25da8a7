/*
 * LiveData that owns one YoutubeWebView, created with the application context and loading the
 * mobile YouTube home page at construction. When an observer becomes active, the same view is
 * published again. When none is active, the view is removed from its parent, so the next screen
 * can attach it without reloading.
 */
package co.solvaza.rokuremote.views.mainView.youtubeTabView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class WebViewLiveData extends LiveData<YoutubeWebView> {

   public static final WebViewLiveData.Companion Companion = new WebViewLiveData.Companion((DefaultConstructorMarker)null);
   public static final String YOUTUBE_HOME = "https://m.youtube.com/";
   private final YoutubeWebView webView;

   /**
    * Does nothing when the view has no parent or its parent is not a ViewGroup.
    */
   private final void detachFromParent(WebView view) {
      ViewParent parent = view.getParent();
      ViewGroup group;
      if (parent instanceof ViewGroup) {
         group = (ViewGroup) parent;
      } else {
         group = null;
      }

      if (group != null) {
         group.removeView(view);
      }

   }

   @Override
   public void onActive() {
      // Re-publishes the same instance every time observers return; observers must add it to their
      // own layout.
      this.setValue(this.webView);
   }

   @Override
   public void onInactive() {
      // An Android view can have only one parent, so it is removed here to let a later observer
      // add it again.
      this.detachFromParent(this.webView);
   }

   public WebViewLiveData(Context appContext) {
      super();
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      // Uses the application context, so the view can outlive any single activity that shows it.
      YoutubeWebView view = new YoutubeWebView(appContext);
      view.loadUrl("https://m.youtube.com/");
      this.webView = view;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
