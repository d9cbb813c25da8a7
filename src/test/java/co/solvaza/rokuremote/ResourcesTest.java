package co.solvaza.rokuremote;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import co.solvaza.rokuremote.databinding.LayoutNotiPlBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void bindingInflatesLayoutAndFindsPinnedId() {
        LayoutNotiPlBinding binding = LayoutNotiPlBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertEquals(0x7f0a0448, R.id.okPlNotiBtn);
        assertEquals(R.id.okPlNotiBtn, binding.okPlNotiBtn.getId());
        assertEquals("OK", binding.okPlNotiBtn.getText().toString());
    }
}
