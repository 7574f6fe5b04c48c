package ui.theme;

import ui.shape.g_2;

import k0.j1_2;

import o2.h_2;

public abstract class AppShapes {

    // Small: fully rounded; medium and large: fixed corner radii.
    private static final j1_2 shapes = new j1_2(g_2.a(50), g_2.c(h_2.p(8)), g_2.c(h_2.p(10)));

    /**
     * Returns the single instance built when the class loads.
     */
    public static final j1_2 getShapes() {
        return shapes;
    }
}
