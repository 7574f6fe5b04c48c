package app.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.widget.Toast
import app.podcast.util2.AppResourceIds
import app.podcast.util2.startsWithIgnoreCase
import net.selsadex.fm92.view.webView.WebBrowserActivity

/**
 * Helpers that launch other apps, system screens and the share sheet, plus a search-match score.
 */
object ExternalIntents {

    /** Live stream URL for [stationMount]. */
    fun buildStreamUrl(stationMount: String): String =
        "https://playerservices.streamtheworld.com/api/livestream-redirect/$stationMount.aac?dist=demoapp-android"

    /** Open battery-optimisation settings (with fallback toast if unavailable). */
    fun openBatterySettings(context: Context) {
        try {
            // NEW_TASK lets this start from a non-Activity context. Only ActivityNotFoundException
            // is caught, so other failures propagate.
            val intent = Intent()
                .setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(
                context,
                LocaleManager.getString(AppResourceIds.batterySettingsError),
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    /** Open background-data settings (with fallback toast if unavailable). */
    fun openBackgroundDataSettings(context: Context) {
        try {
            val intent = Intent()
                .setAction(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(Uri.parse("package:" + context.packageName))
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(
                context,
                LocaleManager.getString(AppResourceIds.backgroundDataSettingsError),
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    /**
     * Open a Facebook URL – prefer the native Facebook app via `fb://facewebmodal/f?href=…`,
     * fall back to [openUrl] on any failure.
     */
    fun openFacebook(context: Context, fbWebUrl: String) {
        try {
            // Throws NameNotFoundException when Facebook is not installed, which sends the catch
            // below to the browser fallback.
            context.packageManager.getPackageInfo("com.facebook.katana", 0)
            val intent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setPackage("com.facebook.katana")
                .setData(Uri.parse("fb://facewebmodal/f?href=$fbWebUrl"))
            context.startActivity(intent)
        } catch (_: Exception) {
            openUrl(context, fbWebUrl)
        }
    }

    /**
     * Open an Instagram URL – prefer the native Instagram app via the given [instagramWebUrl],
     * fall back to [openUrl] when the app is not installed or cannot handle it.
     */
    fun openInstagram(context: Context, instagramWebUrl: String) {
        try {
            // Only a missing package or a missing handler falls back to openUrl; other exceptions
            // propagate.
            context.packageManager.getPackageInfo("com.instagram.android", 0)
            val intent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setPackage("com.instagram.android")
                .setData(Uri.parse(instagramWebUrl))
            context.startActivity(intent)
        } catch (_: PackageManager.NameNotFoundException) {
            openUrl(context, instagramWebUrl)
        } catch (_: ActivityNotFoundException) {
            openUrl(context, instagramWebUrl)
        }
    }

    /**
     * Open [url] inside the in-app [WebBrowserActivity].
     */
    fun openWebBrowser(
        context: Context,
        url: String,
        title: String = "",
        sharableUrl: String = "",
    ) {
        WebBrowserActivity.start(context, url, title, sharableUrl)
    }

    /**
     * Open [url] in an external app (via `ACTION_VIEW`).
     * Shows a toast when no handler is available.
     */
    fun openUrl(context: Context, url: String) {
        try {
            val intent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(Uri.parse(url))
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(
                context,
                LocaleManager.getString(AppResourceIds.openUrlError),
                Toast.LENGTH_SHORT,
            ).show()
        } catch (_: Exception) {
            Toast.makeText(
                context,
                LocaleManager.getString(AppResourceIds.openUrlError),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * Score how well [query] matches [name].
     * Higher scores indicate better matches.
     */
    fun matchScore(query: String, name: String): Double {
        var query = query
        // Alias rewrites apply only when the query starts with the phrase, but replace then
        // rewrites every occurrence in the query.
        if (query.startsWithIgnoreCase("how fm")) {
            query = query.replace("how fm", "\u597d fm", ignoreCase = true)
        }
        if (query.startsWithIgnoreCase("you fm")) {
            query = query.replace("you fm", "UFM", ignoreCase = true)
        }
        // Splits on single spaces; a double space yields an empty word that adds 0.
        val words = query.split(" ")
        var score = 0.0
        for (word in words) {
            // A word scores only if it prefixes the whole name, not a later word in it.
            if (name.startsWithIgnoreCase(word)) {
                score += word.length
            }
        }
        // Example: query "ab cd", name "abc" gives 2 / 3 ≈ 0.67. Repeated words each count, so "ab
        // ab" gives 4 / 3, above 1. An empty name divides by zero, giving Infinity or NaN.
        return score / name.length
    }

    /**
     * Share [shareUrl] as plain text via the system share sheet.
     * Does nothing when [shareUrl] is blank.
     */
    fun shareText(context: Context, shareUrl: String) {
        if (shareUrl.isBlank()) return
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareUrl)
        }
        // Unlike the other helpers, no NEW_TASK flag is set and nothing is caught, so the context
        // should be an Activity.
        context.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Trigger a vibration pulse for [durationMillis] milliseconds.
     * No-op when the device has no vibrator.
     */
    fun vibrate(context: Context, durationMillis: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (!vibrator.hasVibrator()) return
        // VibrationEffect exists from API 26; older devices use the deprecated duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // -1 is DEFAULT_AMPLITUDE. createOneShot rejects a duration that is not positive.
            vibrator.vibrate(VibrationEffect.createOneShot(durationMillis, -1))
        } else {
            vibrator.vibrate(durationMillis)
        }
    }
}
