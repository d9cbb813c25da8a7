package unnamed;

import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;

public class HiltGlueTest {
    /** Stands for DaggerAppComponent.AppComponentImpl, which is both a GeneratedComponent and an entry point. */
    static final class AppComponent implements GeneratedComponent, ContextEntryPoints.EntryPoint {
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }
    }

    @Test
    public void applicationHolderBuildsItsComponentOnceAndEntryPointsReachIt() {
        ComponentManager manager = new ComponentManager((ComponentSupplier) AppComponent::new);
        Object component = manager.generatedComponent();
        assertSame(component, manager.generatedComponent());

        GeneratedComponent application = new GeneratedComponent() { // as Hilt_MyApplication
            @Override
            public Object generatedComponent() {
                return manager.generatedComponent();
            }
        };
        assertSame(component, EntryPoints.get(application, ContextEntryPoints.EntryPoint.class));
        assertSame(component, EntryPoints.get(component, ContextEntryPoints.EntryPoint.class));
    }
}
