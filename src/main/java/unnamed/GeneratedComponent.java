package unnamed;

/**
 * A holder of a generated component (Hilt_MyApplication, Hilt_BaseRokuSplashActivity) and, through
 * AbstractCallbackHolder, the app component itself, which holds itself. The app component carries
 * Hilt's GeneratedComponent marker through ContextEntryPoints.EntryPoint; a holder does not.
 */
public interface GeneratedComponent extends GeneratedComponentProvider {
    @Override
    default Object generatedComponent() {
        return this;
    }
}
