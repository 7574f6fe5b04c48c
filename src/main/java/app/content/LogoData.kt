package app.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Three string variants, all defaulting to empty, parcelled by the generated code.
 */
@Parcelize
data class LogoData(
    var main: String = "",
    var darkBg: String = "",
    var whiteBg: String = ""
) : Parcelable {
    /** The main logo, under the name the cast view model reads. */
    val url: String get() = main
}
