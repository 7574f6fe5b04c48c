@file:JvmName("DrawableTintKt")

package app.podcast.util2

import android.graphics.drawable.Drawable

/**
 * Kotlin callers' form of PodcastExtensionsKt.tintDrawable: tints this drawable with [color].
 */
fun Drawable.tintDrawable(color: Int) = PodcastExtensionsKt.tintDrawable(this, color)
