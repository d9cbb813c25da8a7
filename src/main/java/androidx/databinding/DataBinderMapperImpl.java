package androidx.databinding;

/**
 * Written by hand in the style the data-binding compiler generates; DataBindingUtil creates it.
 * The app's mapper is named rather than referenced (the form generated for feature modules):
 * MergedDataBinderMapper loads co.solvaza.rokuremote.DataBinderMapperImpl on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("co.solvaza.rokuremote");
  }
}
