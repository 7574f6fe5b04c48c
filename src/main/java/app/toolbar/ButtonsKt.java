package app.toolbar;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.l_2;

import hl.Function0;
import hl.Function1;
import hl.Function2;
import hl.Function3;

import il.Intrinsics;
import il.Lambda;

import k0.r0_2;
import k0.s0_2;

import app.frame.i2_2;
import app.frame.k2_2;
import app.frame.k3_2;
import app.frame.k_2;
import app.frame.n_2;
import app.frame.v_2;
import app.frame.y1_2;

import t1.d0_2;

import uk.Unit;

import app.content.Result;
import tracks.ScreenState;
import app.podcast.util2.DrawableIds;
import ui.theme.AppTheme;

public abstract class ButtonsKt {
    /**
     * Clickable icon drawn from a drawable resource id. Bit 0 of defaultFlags means modifier was
     * omitted. startRestartGroup packs one 3-bit slot per parameter above bit 0: modifier in bits
     * 1-3, iconRes in 4-6, iconTint in 7-9, contentDescription in 10-12 and onClick in 13-15.
     */
    public static final void CustomIconButton(androidx.compose.ui.e_2 modifier, final int iconRes, final long iconTint, final String contentDescription, final Function0 onClick, k_2 parentComposer, final int startRestartGroup, final int defaultFlags) {
        int dirty = startRestartGroup;
        Intrinsics.f(contentDescription, "contentDescription");
        Intrinsics.f(onClick, "onClick");
        k_2 composer = parentComposer.s(-1019046534);
        int modifierDefault = defaultFlags & 1;
        androidx.compose.ui.e_2 resolvedModifier = modifier;
        // Compose change flags: mark which arguments differ from the previous composition
        if (modifierDefault != 0) {
            // An omitted parameter forces its slot to 6. The same 6 << 3k pattern gives 48, 384,
            // 3072 and 24576 for the later slots.
            dirty = startRestartGroup | 6;
        } else if ((startRestartGroup & 14) == 0) {
            // A slot is computed only when the caller left it at 0. It becomes 4 when composer.S
            // returns true, else 2.
            dirty = (composer.S(modifier) ? 4 : 2) | startRestartGroup;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((startRestartGroup & 112) == 0) {
            dirty |= composer.j(iconRes) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((startRestartGroup & 896) == 0) {
            dirty |= composer.k(iconTint) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((startRestartGroup & 7168) == 0) {
            dirty |= composer.S(contentDescription) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & startRestartGroup) == 0) {
            dirty |= composer.m(onClick) ? 16384 : 8192;
        }
        // The mask 46811 keeps bit 0 and the low and high bit of each slot. The result equals 9362
        // only when bit 0 is clear and every slot holds 2 or 6, never 4. The body is skipped only
        // then, and only when composer.v() also holds.
        if ((46811 & dirty) == 9362 && composer.v()) {
            composer.A();
        } else {
            // The default is substituted after the skip test, so a skipped call keeps the modifier
            // as passed.
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.e_2.a_6;
            }
            if (n_2.G()) {
                n_2.S(-1019046534, dirty, -1, "net.selsadex.fm92.view.layouts.custom.CustomIconButton (Buttons.kt:56)");
            }
            final class ResourceIconContent extends Lambda implements Function2 {
                ResourceIconContent() {
                    super(2);
                }

                public final void invoke(k_2 contentComposer, int changed) {
                    // The mask 11 covers bit 0 and this lambda's single slot. A result of 2 means
                    // no bit 0 and a slot reading 2.
                    if ((changed & 11) == 2 && contentComposer.v()) {
                        contentComposer.A();
                    } else {
                        if (n_2.G()) {
                            n_2.S(375954014, changed, -1, "net.selsadex.fm92.view.layouts.custom.CustomIconButton.<anonymous> (Buttons.kt:61)");
                        }
                        androidx.compose.ui.e_2 iconModifier = l_2.f(androidx.compose.ui.e_2.a_6, 0.0f, 1, null);
                        s0_2.a(y1.c_2.d(iconRes, contentComposer, 0), contentDescription, iconModifier, iconTint, contentComposer, 392, 0);
                        if (n_2.G()) {
                            n_2.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((k_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Flags are remapped for r0_2.a. (dirty >> 12) & 14 moves onClick to slot 0, (dirty <<
            // 3) & 112 moves modifier to slot 1, and 24576 puts 6 in the content slot. For
            // example, onClick 4 and modifier 2 give 4 | 16 | 24576.
            r0_2.a(onClick, resolvedModifier, false, null, w0.c_2.b(composer, 375954014, true, new ResourceIconContent()), composer,
                    ((dirty >> 12) & 14) | 24576 | ((dirty << 3) & 112), 12);
            if (n_2.G()) {
                n_2.R();
            }
        }
        // The restart lambda is registered on both the skipped path and the full path.
        i2_2 scope = composer.z();
        if (scope != null) {
            final androidx.compose.ui.e_2 restartModifier = resolvedModifier;
            final class CustomIconButtonRestart extends Lambda implements Function2 {
                CustomIconButtonRestart() {
                    super(2);
                }

                public final void invoke(k_2 scopeComposer, int changed) {
                    // Bit 0 is ORed into startRestartGroup before it goes through y1_2.a. The skip
                    // test requires bit 0 clear.
                    ButtonsKt.CustomIconButton(restartModifier, iconRes, iconTint, contentDescription, onClick, scopeComposer, y1_2.a(startRestartGroup | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((k_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new CustomIconButtonRestart());
        }
    }

    /**
     * Same scheme as CustomIconButton with six slots: modifier, iconModifier, icon, iconTint,
     * contentDescription and onClick. It draws a k1.d_2 instead of a resource id.
     */
    public static final void IconButton(androidx.compose.ui.e_2 modifier, androidx.compose.ui.e_2 iconModifier, final k1.d_2 icon, final long iconTint, final String contentDescription, final Function0 onClick, k_2 parentComposer, final int startRestartGroup, final int defaultFlags) {
        int dirty = startRestartGroup;
        Intrinsics.f(icon, "icon");
        Intrinsics.f(contentDescription, "contentDescription");
        Intrinsics.f(onClick, "onClick");
        k_2 composer = parentComposer.s(-512841646);
        int modifierDefault = defaultFlags & 1;
        androidx.compose.ui.e_2 resolvedModifier = modifier;
        // Compose change flags: mark which arguments differ from the previous composition
        if (modifierDefault != 0) {
            dirty = startRestartGroup | 6;
        } else if ((startRestartGroup & 14) == 0) {
            dirty = (composer.S(modifier) ? 4 : 2) | startRestartGroup;
        }
        int iconModifierDefault = defaultFlags & 2;
        androidx.compose.ui.e_2 resolvedIconModifier = iconModifier;
        if (iconModifierDefault != 0) {
            dirty |= 48;
        } else if ((startRestartGroup & 112) == 0) {
            dirty |= composer.S(iconModifier) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((startRestartGroup & 896) == 0) {
            dirty |= composer.S(icon) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((startRestartGroup & 7168) == 0) {
            dirty |= composer.k(iconTint) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & startRestartGroup) == 0) {
            dirty |= composer.S(contentDescription) ? 16384 : 8192;
        }
        if ((defaultFlags & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & startRestartGroup) == 0) {
            dirty |= composer.m(onClick) ? 131072 : 65536;
        }
        // Six-slot version of the skip test. 374491 and 74898 extend the five-slot values with
        // slot 5, where 65536 = 2 << 15.
        if ((374491 & dirty) == 74898 && composer.v()) {
            composer.A();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.e_2.a_6;
            }
            if (iconModifierDefault != 0) {
                resolvedIconModifier = androidx.compose.ui.e_2.a_6;
            }
            if (n_2.G()) {
                n_2.S(-512841646, dirty, -1, "net.selsadex.fm92.view.layouts.custom.CustomIconButton (Buttons.kt:35)");
            }
            final androidx.compose.ui.e_2 contentIconModifier = resolvedIconModifier;
            final class VectorIconContent extends Lambda implements Function2 {
                VectorIconContent() {
                    super(2);
                }

                public final void invoke(k_2 contentComposer, int changed) {
                    if ((changed & 11) == 2 && contentComposer.v()) {
                        contentComposer.A();
                    } else {
                        if (n_2.G()) {
                            n_2.S(-662796306, changed, -1, "net.selsadex.fm92.view.layouts.custom.CustomIconButton.<anonymous> (Buttons.kt:40)");
                        }
                        s0_2.b(icon, contentDescription, contentIconModifier, iconTint, contentComposer, 0, 0);
                        if (n_2.G()) {
                            n_2.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((k_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // onClick sits in slot 5 here, so it is shifted by 15 rather than 12 to reach slot 0.
            r0_2.a(onClick, resolvedModifier, false, null, w0.c_2.b(composer, -662796306, true, new VectorIconContent()), composer,
                    ((dirty >> 15) & 14) | 24576 | ((dirty << 3) & 112), 12);
            if (n_2.G()) {
                n_2.R();
            }
        }
        i2_2 scope = composer.z();
        if (scope != null) {
            final androidx.compose.ui.e_2 restartModifier = resolvedModifier;
            final androidx.compose.ui.e_2 restartIconModifier = resolvedIconModifier;
            final class IconButtonRestart extends Lambda implements Function2 {
                IconButtonRestart() {
                    super(2);
                }

                public final void invoke(k_2 scopeComposer, int changed) {
                    ButtonsKt.IconButton(restartModifier, restartIconModifier, icon, iconTint, contentDescription, onClick, scopeComposer, y1_2.a(startRestartGroup | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((k_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new IconButtonRestart());
        }
    }

    /**
     * Toggle whose checked look comes from screenState. Slots are modifier, screenState, iconTint
     * and onClick.
     */
    public static final void LikeButton(androidx.compose.ui.e_2 modifier, ScreenState screenState, final long iconTint, final Function1 onClick, k_2 parentComposer, final int startRestartGroup, final int defaultFlags) {
        int dirty = startRestartGroup;
        Intrinsics.f(onClick, "onClick");
        k_2 composer = parentComposer.s(-1652575516);
        int modifierDefault = defaultFlags & 1;
        androidx.compose.ui.e_2 resolvedModifier = modifier;
        // Compose change flags: mark which arguments differ from the previous composition
        if (modifierDefault != 0) {
            dirty = startRestartGroup | 6;
        } else if ((startRestartGroup & 14) == 0) {
            dirty = (composer.S(modifier) ? 4 : 2) | startRestartGroup;
        }
        int stateDefault = defaultFlags & 2;
        ScreenState resolvedState = screenState;
        if (stateDefault != 0) {
            dirty |= 48;
        } else if ((startRestartGroup & 112) == 0) {
            dirty |= composer.S(screenState) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((startRestartGroup & 896) == 0) {
            dirty |= composer.k(iconTint) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((startRestartGroup & 7168) == 0) {
            dirty |= composer.m(onClick) ? 2048 : 1024;
        }
        if ((dirty & 5851) == 1170 && composer.v()) {
            composer.A();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.e_2.a_6;
            }
            if (stateDefault != 0) {
                // An omitted state falls back to Stopped. Stopped is neither Idle nor Paused, so
                // the button is unchecked and enabled.
                resolvedState = ScreenState.Stopped.instance;
            }
            if (n_2.G()) {
                n_2.S(-1652575516, dirty, -1, "net.selsadex.fm92.view.layouts.custom.LikeButton (Buttons.kt:76)");
            }
            // Only Idle shows as checked and only Paused disables. Every other state is unchecked
            // and enabled.
            final boolean checked = resolvedState instanceof ScreenState.Idle;
            boolean enabled = !(resolvedState instanceof ScreenState.Paused);
            composer.e(641931137);
            // Slot 3 reading 2048 (4 << 9) means onClick was flagged as changed.
            boolean onClickChanged = (dirty & 7168) == 2048;
            // A value equal to k_2.a.a() also forces a new wrapper, which composer.K then stores.
            Object remembered = composer.g();
            // Reuse the remembered callback unless onClick changed
            if (onClickChanged || remembered == k_2.a.a()) {
                final class CheckedChangeHandler extends Lambda implements Function1 {
                    CheckedChangeHandler() {
                        super(1);
                    }

                    public final void invoke(boolean isChecked) {
                        onClick.invoke(isChecked);
                    }

                    @Override
                    public Object invoke(Object checkedArg) {
                        invoke(((Boolean) checkedArg).booleanValue());
                        return Unit.INSTANCE;
                    }
                }
                remembered = new CheckedChangeHandler();
                composer.K(remembered);
            }
            Function1 onCheckedChange = (Function1) remembered;
            composer.P();
            final class LikeIconContent extends Lambda implements Function2 {
                LikeIconContent() {
                    super(2);
                }

                public final void invoke(k_2 contentComposer, int changed) {
                    if ((changed & 11) == 2 && contentComposer.v()) {
                        contentComposer.A();
                    } else {
                        if (n_2.G()) {
                            n_2.S(-1825913547, changed, -1, "net.selsadex.fm92.view.layouts.custom.LikeButton.<anonymous> (Buttons.kt:84)");
                        }
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
                        AppTheme theme = AppTheme.INSTANCE;
                        androidx.compose.ui.e_2 iconModifier = l_2.l(i_2.i(companion, theme.getDimens(contentComposer, 6).getIconPadding()), theme.getDimens(contentComposer, 6).getIconSize());
                        j1.d_2 painter;
                        if (checked) {
                            // Each branch brackets its painter with its own e/P pair under a
                            // distinct key. Keep the pairs matched when adding states.
                            contentComposer.e(776820578);
                            painter = y1.c_2.d(DrawableIds.likeFilledIcon, contentComposer, 0);
                            contentComposer.P();
                        } else {
                            contentComposer.e(776904929);
                            painter = y1.c_2.d(DrawableIds.likeOutlineIcon, contentComposer, 0);
                            contentComposer.P();
                        }
                        s0_2.a(painter, "Like Icon", iconModifier, iconTint, contentComposer, 56, 0);
                        if (n_2.G()) {
                            n_2.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((k_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // (dirty << 6) & 896 moves the modifier slot into slot 2, the third argument. 196608
            // puts 6 in slot 5, the content lambda.
            r0_2.b(checked, onCheckedChange, resolvedModifier, enabled, null, w0.c_2.b(composer, -1825913547, true, new LikeIconContent()), composer,
                    ((dirty << 6) & 896) | 196608, 16);
            if (n_2.G()) {
                n_2.R();
            }
        }
        i2_2 scope = composer.z();
        if (scope != null) {
            final androidx.compose.ui.e_2 restartModifier = resolvedModifier;
            // Restarts pass the resolved state, so a defaulted state comes back as Stopped.
            final ScreenState restartState = resolvedState;
            final class LikeButtonRestart extends Lambda implements Function2 {
                LikeButtonRestart() {
                    super(2);
                }

                public final void invoke(k_2 scopeComposer, int changed) {
                    ButtonsKt.LikeButton(restartModifier, restartState, iconTint, onClick, scopeComposer, y1_2.a(startRestartGroup | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((k_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new LikeButtonRestart());
        }
    }

    /**
     * Has no defaults, and modifier and state must be non-null. Loading shows the spinner, Playing
     * and Buffering show pause, and any other Result shows play.
     */
    public static final void PlayPauseButton(final androidx.compose.ui.e_2 modifier, final Result state, final long iconTint, k_2 parentComposer, final int startRestartGroup) {
        int dirty = startRestartGroup;
        Intrinsics.f(modifier, "modifier");
        Intrinsics.f(state, "state");
        k_2 composer = parentComposer.s(1150318951);
        // Compose change flags: mark which arguments differ from the previous composition
        if ((startRestartGroup & 14) == 0) {
            dirty = (composer.S(modifier) ? 4 : 2) | startRestartGroup;
        }
        if ((startRestartGroup & 112) == 0) {
            dirty |= composer.S(state) ? 32 : 16;
        }
        if ((startRestartGroup & 896) == 0) {
            dirty |= composer.k(iconTint) ? 256 : 128;
        }
        // Three-slot skip test. Each slot must hold 2 or 6 and bit 0 must be clear.
        if ((dirty & 731) == 146 && composer.v()) {
            composer.A();
        } else {
            if (n_2.G()) {
                n_2.S(1150318951, dirty, -1, "net.selsadex.fm92.view.layouts.custom.PlayPauseButton (Buttons.kt:100)");
            }
            // The size applies to the icon or spinner. The modifier goes to the surrounding box.
            androidx.compose.ui.e_2 iconModifier = l_2.l(androidx.compose.ui.e_2.a_6, AppTheme.INSTANCE.getDimens(composer, 6).getPlayButtonSize());
            a1.b_2 alignment = a1.b_2.a.b();
            int boxChanged = (dirty & 14) | 48;
            composer.e(733328855);
            int shiftedBoxChanged = boxChanged >> 3;
            d0_2 measurePolicy = a0.c_2.g(alignment, false, composer, (shiftedBoxChanged & 112) | (shiftedBoxChanged & 14));
            composer.e(-1323940314);
            int keyHash = o0.i_2.a(composer, 0);
            v_2 localMap = composer.E();
            v1.g_2.a_2 nodeCompanion = v1.g_2.J;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 materializer = t1.v_2.b(modifier);
            // Evaluates to 6 for every dirty. The modifier slot is shifted to bits 13-15 before
            // masking with 7168, so the flag given to the materializer is 0.
            int materializerChanged = 6 | (((boxChanged << 3) & 112) << 9) & 7168;
            // Inline box layout: create or reuse the node, then apply its properties
            if (!(composer.x() instanceof o0.e_2)) {
                o0.i_2.c();
            }
            composer.u();
            if (composer.o()) {
                composer.J(nodeFactory);
            } else {
                composer.H();
            }
            k_2 updater = k3_2.a(composer);
            k3_2.c(updater, measurePolicy, nodeCompanion.e());
            k3_2.c(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // keyHash is written only when composer.o() holds or the stored value differs from it.
            if (updater.o() || !Intrinsics.a(updater.g(), keyHash)) {
                updater.K(keyHash);
                updater.G(keyHash, setKeyHash);
            }
            materializer.invoke(k2_2.a(k2_2.b(composer)), composer, (materializerChanged >> 3) & 112);
            composer.e(2058660585);
            a0.e_2 boxScope = a0.e_2.a;
            if (state instanceof Result.Loading) {
                composer.e(1584639443);
                // (dirty >> 3) & 112 moves the tint slot from slot 2 to slot 1, matching color as
                // the second argument.
                CircularProgressKt.CircularLoadingProgress(iconModifier, iconTint, composer, (dirty >> 3) & 112);
                composer.P();
            } else {
                composer.e(1584787034);
                j1.d_2 painter;
                if (!(state instanceof Result.Playing) && !(state instanceof Result.Buffering)) {
                    composer.e(1585055711);
                    painter = y1.c_2.d(DrawableIds.playIcon, composer, 0);
                    composer.P();
                } else {
                    composer.e(1584962432);
                    painter = y1.c_2.d(DrawableIds.pauseIcon, composer, 0);
                    composer.P();
                }
                s0_2.a(painter, "Play Icon", iconModifier, iconTint, composer, ((dirty << 3) & 7168) | 56, 0);
                composer.P();
            }
            // Groups close in reverse order: 2058660585 first, then the node opened by
            // composer.u(), then -1323940314, then 733328855.
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (n_2.G()) {
                n_2.R();
            }
        }
        i2_2 scope = composer.z();
        if (scope != null) {
            final class PlayPauseButtonRestart extends Lambda implements Function2 {
                PlayPauseButtonRestart() {
                    super(2);
                }

                public final void invoke(k_2 scopeComposer, int changed) {
                    ButtonsKt.PlayPauseButton(modifier, state, iconTint, scopeComposer, y1_2.a(startRestartGroup | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((k_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new PlayPauseButtonRestart());
        }
    }
}
