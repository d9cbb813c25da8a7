package androidx.databinding;

/**
 * Written by hand in the style the data-binding compiler generates: the app has no instance
 * binding adapters, so the component declares no getters.
 */
public interface DataBindingComponent {
}
