/*
 * Hosts the Flutter UI edge to edge. On Android 12 and later it also hands the system splash
 * screen's exit animation to a SplashExitAnimationListener, and removes that listener again when
 * the activity is destroyed.
 */
package be.lantarel.mytotalenergies

import android.os.Build
import android.os.Bundle
import androidx.core.view.WindowCompat
import io.flutter.embedding.android.FlutterActivity
import splash.SplashExitAnimationListener

class MainActivity : FlutterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Let the content draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The splashScreen property exists only from API 31 (S), so the listener is registered
        // only there, and before super.onCreate starts the Flutter content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen.setOnExitAnimationListener(SplashExitAnimationListener())
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Disable onExitAnimationListener
            splashScreen.clearOnExitAnimationListener()
        }
    }

    companion object {
        const val zeroConstant: Int = 0
    }
}
