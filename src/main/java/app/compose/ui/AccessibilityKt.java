package app.compose.ui;

import androidx.compose.ui.e_2;

import z1.m_2;
import z1.t_2;
import z1.v_2;

import kotlin.Unit;

public abstract class AccessibilityKt {
    public static final e_2 hideFromAccessibility(e_2 modifier) {
        return m_2.c(modifier, false, o -> {
            t_2.G((v_2) o);
            return Unit.INSTANCE;
        }, 1, null);
    }
}
