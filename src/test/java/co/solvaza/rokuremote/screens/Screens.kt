package co.solvaza.rokuremote.screens

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import co.solvaza.rokuremote.AppRun
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Draws the program's screens as a user sees them, at the three sizes: a phone
 * (360×640 dp), a foldable opened flat (673×841 dp, with a hinge) and a tablet (1280×800 dp).
 * The *ScreensRun classes beside it and StartRun use it; they are not part of the test suite (run
 * them with -Dtest=...ScreensRun under @GraphicsMode(NATIVE)); the drawings go to target/screens/.
 */
object Screens {
    val sizes = listOf("phone" to "w360dp-h640dp-mdpi", "fold" to "w673dp-h841dp-mdpi", "tablet" to "w1280dp-h800dp-land-mdpi")

    /** Makes the screen [kind] (a key of [sizes]); call before the program starts. */
    fun size(kind: String) {
        RuntimeEnvironment.setQualifiers(sizes.toMap()[kind]!!)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.hardware.sensor.hinge_angle", kind == "fold")
    }

    /** Draws [screen]'s window into target/screens/[name].png, after letting it settle. */
    fun draw(name: String, screen: Activity) = draw(name, screen.window.decorView)

    fun draw(name: String, view: View) {
        AppRun.idle(1000)
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN $name ${view.width}x${view.height} -> $file")
    }
}
