package unnamed;

/** Lost name of androidx.viewbinding.ViewBinding, kept so the binding classes stay as written. */
public interface qo5 extends androidx.viewbinding.ViewBinding {
}
