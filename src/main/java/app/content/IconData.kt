/*
 * Parcelable pair of icon strings, one for dark and one for light mode.
 */
package app.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IconData(
    var darkMode: String = "",
    var lightMode: String = ""
) : Parcelable
