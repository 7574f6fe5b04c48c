/*
 * Builds a light and a dark color palette once, when the class is loaded, and returns the same two
 * AppColors objects on every call. Each palette wraps a Material Colors set from ComposeDefaults
 * together with further colors, and shared constants such as outline and error feed both palettes.
 */
package ui.theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import app.compose.ComposeJava;
import app.compose.ComposeDefaults;

public abstract class AppColors2 {

    /**
     * These constants stay declared above the static block because it reads them by simple name,
     * and Java rejects such a read before the declaration.
     */
    private static final long surfaceLight = ColorKt.Color(4294375421L);
    private static final long surfaceDark = ColorKt.Color(4278651692L);
    private static final long accent = ColorKt.Color(4280102842L);
    private static final long error = ColorKt.Color(4291777877L);
    private static final long outline = ColorKt.Color(4284703593L);
    private static final AppColors lightColors;
    private static final AppColors darkColors;

    static {
        // Light palette
        Colors colorScheme = ComposeDefaults.lightColors(0L, outline, 0L, 0L, surfaceLight, ComposeJava.colorWhite(), error, 0L, accent, accent, ColorKt.Color(4279113304L), 0L, 2189, null);
        lightColors = new AppColors(colorScheme, ColorKt.Color(4282684522L), ColorKt.Color(4292401370L), ColorKt.Color(4288716966L), ColorKt.Color(4279900707L), outline, ComposeJava.colorWhite(), 0L, 0L, 0L, 0L, ColorKt.Color(4279122600L), 1920, null);
        // Dark palette
        darkColors = new AppColors(ComposeDefaults.darkColors(0L, ColorKt.Color(4292401370L), 0L, 0L, surfaceDark, ColorKt.Color(4279900707L), error, 0L, ColorKt.Color(4292599807L), ColorKt.Color(4286285802L), ColorKt.Color(4283392227L), 0L, 2189, null), ColorKt.Color(4288535995L), outline, ColorKt.Color(4286677384L), ColorKt.Color(4293782766L), ColorKt.Color(4292599807L), ColorKt.Color(4280032284L), 0L, 0L, 0L, 0L, ComposeJava.colorWhite(), 1920, null);
    }

    /**
     * Returns the accent constant as the packed long that ColorKt.Color yields, the same value the
     * light palette passes twice.
     */
    public static final long getAccent() {
        return accent;
    }

    public static final AppColors getDarkColors() {
        return darkColors;
    }

    public static final AppColors getLightColors() {
        return lightColors;
    }
}
