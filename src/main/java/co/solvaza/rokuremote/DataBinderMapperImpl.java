/*
 * Maps the six layout resources of this module to their ViewDataBinding classes, and maps binding
 * tags and BR ids back to ids and names. A binding is built only if the layout id is found in
 * INTERNAL_LAYOUT_ID_LOOKUP and the root view's tag equals the expected "layout/<name>_0" string.
 * getLayoutId performs the reverse lookup, from that tag string to the R.layout id, through
 * InnerLayoutIdLookup. Layouts this class does not know make it return null or 0.
 */
package co.solvaza.rokuremote;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import co.solvaza.rokuremote.databinding.ItemAppBindingImpl;
import co.solvaza.rokuremote.databinding.ItemAudioBindingImpl;
import co.solvaza.rokuremote.databinding.ItemGalleryBindingImpl;
import co.solvaza.rokuremote.databinding.ItemQuickCastBindingImpl;
import co.solvaza.rokuremote.databinding.ItemRokuDeviceBindingImpl;
import co.solvaza.rokuremote.databinding.FoldYoutubeViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_FOLDYOUTUBEVIEW = 1;

  private static final int LAYOUT_ITEMAPP = 2;

  private static final int LAYOUT_ITEMAUDIO = 3;

  private static final int LAYOUT_ITEMGALLERY = 4;

  private static final int LAYOUT_ITEMQUICKCAST = 5;

  private static final int LAYOUT_ITEMROKUDEVICE = 6;

  /**
   * Keyed by R.layout id, with the local code 1 to 6 as the value; the switch in getDataBinder
   * branches on that code.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fold_youtube_view, LAYOUT_FOLDYOUTUBEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app, LAYOUT_ITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio, LAYOUT_ITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_cast, LAYOUT_ITEMQUICKCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roku_device, LAYOUT_ITEMROKUDEVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_app gives 2, and a root tagged "layout/item_app_0" then yields a
    // new ItemAppBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FOLDYOUTUBEVIEW: {
          // A tag that does not match the exact string, for example one ending in a different
          // suffix, throws IllegalArgumentException.
          if("layout/fold_youtube_view_0".equals(tag)) {
            return new FoldYoutubeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fold_youtube_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPP: {
          if("layout/item_app_0".equals(tag)) {
            return new ItemAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIO: {
          if("layout/item_audio_0".equals(tag)) {
            return new ItemAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if("layout/item_gallery_0".equals(tag)) {
            return new ItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKCAST: {
          if("layout/item_quick_cast_0".equals(tag)) {
            return new ItemQuickCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROKUDEVICE: {
          if("layout/item_roku_device_0".equals(tag)) {
            return new ItemRokuDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_roku_device is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id missing from the lookup, since get then returns 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, this only checks that the first view has a tag; it still returns null,
    // because no case builds a binding from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.solvaza.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id 0 is named "_all" and id 1 is named "viewModel".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * The keys must stay identical to the tag strings compared in getDataBinder, or getLayoutId and
   * getDataBinder disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fold_youtube_view_0", R.layout.fold_youtube_view);
      sKeys.put("layout/item_app_0", R.layout.item_app);
      sKeys.put("layout/item_audio_0", R.layout.item_audio);
      sKeys.put("layout/item_gallery_0", R.layout.item_gallery);
      sKeys.put("layout/item_quick_cast_0", R.layout.item_quick_cast);
      sKeys.put("layout/item_roku_device_0", R.layout.item_roku_device);
    }
  }
}
