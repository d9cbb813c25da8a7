package co.solvaza.rokuremote;

/** Written by hand in the style the data-binding compiler generates (DataBinderMapperImpl.InnerBrLookup). */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
