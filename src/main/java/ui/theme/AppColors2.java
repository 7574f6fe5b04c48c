package ui.theme;

import g1.p1_2;
import g1.r1_2;

import k0.l_2;
import k0.m_2;

public abstract class AppColors2 {

    /**
     * Static fields initialize in textual order, so these must stay above the static block. If
     * they were declared below it, they would still be 0 when the palettes are built.
     */
    private static final long surfaceLight = r1_2.c(4294375421L);
    private static final long surfaceDark = r1_2.c(4278651692L);
    private static final long accent = r1_2.c(4280102842L);
    private static final long error = r1_2.c(4291777877L);
    private static final long outline = r1_2.c(4284703593L);
    private static final AppColors lightColors;
    private static final AppColors darkColors;

    static {
        // Light palette
        l_2 colorScheme = m_2.h(0L, outline, 0L, 0L, surfaceLight, p1_2.b.f(), error, 0L, accent, accent, r1_2.c(4279113304L), 0L, 2189, null);
        // Outline and error are shared by the light and dark palettes. Accent fills two adjacent
        // slots of the light scheme only.
        lightColors = new AppColors(colorScheme, r1_2.c(4282684522L), r1_2.c(4292401370L), r1_2.c(4288716966L), r1_2.c(4279900707L), outline, p1_2.b.f(), 0L, 0L, 0L, 0L, r1_2.c(4279122600L), 1920, null);
        // Dark palette
        darkColors = new AppColors(m_2.d(0L, r1_2.c(4292401370L), 0L, 0L, surfaceDark, r1_2.c(4279900707L), error, 0L, r1_2.c(4292599807L), r1_2.c(4286285802L), r1_2.c(4283392227L), 0L, 2189, null), r1_2.c(4288535995L), outline, r1_2.c(4286677384L), r1_2.c(4293782766L), r1_2.c(4292599807L), r1_2.c(4280032284L), 0L, 0L, 0L, 0L, p1_2.b.f(), 1920, null);
    }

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
