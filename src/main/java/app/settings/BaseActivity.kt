package app.settings

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.core.LocaleManager

/**
 * Base of the app's activities. Every activity runs in the app's locale (LocaleManager).
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.INSTANCE.withLocale(newBase))
    }
}
