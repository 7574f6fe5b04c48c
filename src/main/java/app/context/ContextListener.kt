package app.context

import android.content.Context

/**
 * Told the context once ContextListenerRegistry has one.
 */
fun interface ContextListener {
    fun onContextAttached(context: Context)
}
