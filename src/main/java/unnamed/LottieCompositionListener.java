/*
 * Single-method callback that is handed a Composition when called.
 */
package unnamed;

public interface LottieCompositionListener {
    void onCompositionLoaded(Composition composition);
}
