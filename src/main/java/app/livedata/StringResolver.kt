package app.livedata

import android.content.Context
import androidx.annotation.StringRes

/** Reads string resources outside an Activity (it holds the application context). */
class StringResolver(private val context: Context) {
    fun resolveString(@StringRes resId: Int, formatArgs: Array<Any>? = null): String =
        if (formatArgs.isNullOrEmpty()) context.getString(resId) else context.getString(resId, *formatArgs)
}
