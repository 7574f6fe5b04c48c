/*
 * Draws toolbar icon controls directly against the Compose runtime: a button showing a drawable
 * resource, a button showing an ImageVector, a like toggle driven by a ScreenState, and a
 * play/pause indicator driven by a playback Result. Each function opens a restart group and folds
 * the caller's change flags and its own composer.changed checks into a dirty mask. It skips the
 * body when every argument is unchanged and the composer allows skipping; otherwise it emits its
 * content. After closing the group, each function registers a lambda that calls it again with the
 * captured arguments, so Compose can recompose it on its own. PlayPauseButton builds an inline Box
 * and shows CircularLoadingProgress while loading.
 */
package app.toolbar;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import app.content.Result;
import tracks.ScreenState;
import app.podcast.util2.DrawableIds;
import ui.theme.AppTheme;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.ComposeJava;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class ButtonsKt {
    /**
     * Each argument owns three bits of the change mask, with bit 0 as the force flag: modifier
     * bits 1-3, iconRes 4-6, iconTint 7-9, contentDescription 10-12 and onClick 13-15. Within a
     * slot, the low bit means same, the middle bit means different, both together mean static, and
     * the high bit marks stability.
     */
    public static final void CustomIconButton(Modifier modifier, final int iconRes, final long iconTint, final String contentDescription, final Function0 onClick, Composer parentComposer, final int startRestartGroup, final int defaultFlags) {
        int dirty = startRestartGroup;
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(-1019046534);
        // Bit 0 of defaultFlags means the caller omitted modifier. It is the only argument that
        // gets a substituted value; the other default bits only mark their slot static.
        int modifierDefault = defaultFlags & 1;
        Modifier resolvedModifier = modifier;
        // Compose change flags: mark which arguments differ from the previous composition
        if (modifierDefault != 0) {
            // A defaulted modifier writes 6 (static) into bits 1-3. When the caller left the slot
            // undecided (0), composer.changed picks 4 (different) or 2 (same) instead.
            dirty = startRestartGroup | 6;
        } else if ((startRestartGroup & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | startRestartGroup;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((startRestartGroup & 112) == 0) {
            dirty |= composer.changed(iconRes) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((startRestartGroup & 896) == 0) {
            dirty |= composer.changed(iconTint) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((startRestartGroup & 7168) == 0) {
            dirty |= composer.changed(contentDescription) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & startRestartGroup) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The mask keeps bit 0 and the low and high bit of every slot; the target needs only each
        // low bit, so every argument must be same or static. Example: caller flags 0, defaultFlags
        // 1, all arguments same gives dirty = 6|16|128|1024|8192 = 9366, and 9366 & 46811 = 9362,
        // so the body is skipped. If iconRes differs, 32 replaces 16, the masked value becomes
        // 9346, and the button redraws.
        if ((46811 & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is substituted only when the body runs. On the skip path, the restart
            // lambda captures the modifier as passed and replays the same defaultFlags, so the
            // default is applied again on restart.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1019046534, dirty, -1, "net.selsadex.fm92.view.layouts.custom.CustomIconButton (Buttons.kt:56)");
            }
            // This is the IconButton content. It reads iconRes, iconTint and contentDescription
            // from the enclosing call, and skips itself when its own flags show nothing changed
            // and the composer can skip.
            final class ResourceIconContent extends Lambda implements Function2 {
                ResourceIconContent() {
                    super(2);
                }

                public final void invoke(Composer contentComposer, int changed) {
                    if ((changed & 11) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(375954014, changed, -1, "net.selsadex.fm92.view.layouts.custom.CustomIconButton.<anonymous> (Buttons.kt:61)");
                        }
                        // The resource icon is forced to fill the whole button area, unlike the
                        // vector variant, which takes a caller modifier.
                        Modifier iconModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        ComposeJava.Icon(PainterResources_androidKt.painterResource(iconRes, contentComposer, 0), contentDescription, iconModifier, iconTint, contentComposer, 392, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Maps flags for Material IconButton. onClick's slot (bits 13-15) shifts down 12 into
            // the first slot, modifier shifts up 3 into the second slot, and 24576 marks the fifth
            // argument, the content lambda, as static. The defaults mask 12 flags the third and
            // fourth arguments, so the false and null passed there give way to IconButton's own
            // enabled and interaction-source defaults.
            IconButtonKt.IconButton(onClick, resolvedModifier, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, 375954014, true, new ResourceIconContent()), composer,
                    ((dirty >> 12) & 14) | 24576 | ((dirty << 3) & 112), 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this group has no recompose scope to update; in that
        // case no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = resolvedModifier;
            final class CustomIconButtonRestart extends Lambda implements Function2 {
                CustomIconButtonRestart() {
                    super(2);
                }

                public final void invoke(Composer scopeComposer, int changed) {
                    // Calls the function again with the captured arguments, the caller's original
                    // flags with bit 0 set and run through updateChangedFlags, and the same
                    // defaultFlags. The changed value handed to this lambda is not used.
                    ButtonsKt.CustomIconButton(restartModifier, iconRes, iconTint, contentDescription, onClick, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(startRestartGroup | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CustomIconButtonRestart());
        }
    }

    /**
     * Same scheme as CustomIconButton with six slots: modifier, iconModifier, icon, iconTint,
     * contentDescription and onClick. It draws an ImageVector instead of a resource id.
     */
    public static final void IconButton(Modifier modifier, Modifier iconModifier, final ImageVector icon, final long iconTint, final String contentDescription, final Function0 onClick, Composer parentComposer, final int startRestartGroup, final int defaultFlags) {
        int dirty = startRestartGroup;
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(-512841646);
        int modifierDefault = defaultFlags & 1;
        Modifier resolvedModifier = modifier;
        // Compose change flags: mark which arguments differ from the previous composition
        if (modifierDefault != 0) {
            dirty = startRestartGroup | 6;
        } else if ((startRestartGroup & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | startRestartGroup;
        }
        // iconModifier also has a real default: bit 1 of defaultFlags replaces it with a bare
        // Modifier before the content lambda captures it.
        int iconModifierDefault = defaultFlags & 2;
        Modifier resolvedIconModifier = iconModifier;
        if (iconModifierDefault != 0) {
            dirty |= 48;
        } else if ((startRestartGroup & 112) == 0) {
            dirty |= composer.changed(iconModifier) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((startRestartGroup & 896) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((startRestartGroup & 7168) == 0) {
            dirty |= composer.changed(iconTint) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & startRestartGroup) == 0) {
            dirty |= composer.changed(contentDescription) ? 16384 : 8192;
        }
        if ((defaultFlags & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & startRestartGroup) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // Applies the same skip rule over six slots. 374491 keeps bit 0 plus the low and high bit
        // of each slot across bits 1-18, and 74898 (2+16+128+1024+8192+65536) requires each low
        // bit only.
        if ((374491 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (iconModifierDefault != 0) {
                resolvedIconModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-512841646, dirty, -1, "net.selsadex.fm92.view.layouts.custom.CustomIconButton (Buttons.kt:35)");
            }
            // Copied into a final local so the content lambda captures the resolved modifier
            // rather than a possibly omitted parameter.
            final Modifier contentIconModifier = resolvedIconModifier;
            final class VectorIconContent extends Lambda implements Function2 {
                VectorIconContent() {
                    super(2);
                }

                public final void invoke(Composer contentComposer, int changed) {
                    if ((changed & 11) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-662796306, changed, -1, "net.selsadex.fm92.view.layouts.custom.CustomIconButton.<anonymous> (Buttons.kt:40)");
                        }
                        // The vector is drawn with the caller's iconModifier; no fill-size
                        // modifier is forced here.
                        ComposeJava.Icon(icon, contentDescription, contentIconModifier, iconTint, contentComposer, 0, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // onClick sits in the sixth slot (bits 16-18) here, so it shifts down 15 instead of
            // 12; the rest of the mapping matches the resource variant.
            IconButtonKt.IconButton(onClick, resolvedModifier, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, -662796306, true, new VectorIconContent()), composer,
                    ((dirty >> 15) & 14) | 24576 | ((dirty << 3) & 112), 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = resolvedModifier;
            final Modifier restartIconModifier = resolvedIconModifier;
            final class IconButtonRestart extends Lambda implements Function2 {
                IconButtonRestart() {
                    super(2);
                }

                public final void invoke(Composer scopeComposer, int changed) {
                    ButtonsKt.IconButton(restartModifier, restartIconModifier, icon, iconTint, contentDescription, onClick, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(startRestartGroup | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new IconButtonRestart());
        }
    }

    /**
     * Toggle button that shows a filled or outlined like icon. Slots: modifier bits 1-3,
     * screenState 4-6, iconTint 7-9, onClick 10-12. Both modifier and screenState have substituted
     * defaults; an omitted state becomes ScreenState.Stopped.instance.
     */
    public static final void LikeButton(Modifier modifier, ScreenState screenState, final long iconTint, final Function1 onClick, Composer parentComposer, final int startRestartGroup, final int defaultFlags) {
        int dirty = startRestartGroup;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(-1652575516);
        int modifierDefault = defaultFlags & 1;
        Modifier resolvedModifier = modifier;
        // Compose change flags: mark which arguments differ from the previous composition
        if (modifierDefault != 0) {
            dirty = startRestartGroup | 6;
        } else if ((startRestartGroup & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | startRestartGroup;
        }
        int stateDefault = defaultFlags & 2;
        ScreenState resolvedState = screenState;
        if (stateDefault != 0) {
            dirty |= 48;
        } else if ((startRestartGroup & 112) == 0) {
            dirty |= composer.changed(screenState) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((startRestartGroup & 896) == 0) {
            dirty |= composer.changed(iconTint) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((startRestartGroup & 7168) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Four-slot skip check: 5851 keeps bit 0 and each slot's low and high bit, and 1170
        // (2+16+128+1024) requires every argument to be same or static.
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (stateDefault != 0) {
                resolvedState = ScreenState.Stopped.instance;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1652575516, dirty, -1, "net.selsadex.fm92.view.layouts.custom.LikeButton (Buttons.kt:76)");
            }
            // The toggle is checked only for an Idle state and disabled only for a Paused state. A
            // state that is neither shows unchecked and enabled.
            final boolean checked = resolvedState instanceof ScreenState.Idle;
            boolean enabled = !(resolvedState instanceof ScreenState.Paused);
            composer.startReplaceableGroup(641931137);
            // True only when the onClick slot holds exactly 2048, the "different" bit at bits
            // 10-12, whether the caller set it or changedInstance did. A set stability bit in that
            // slot makes this false.
            boolean onClickChanged = (dirty & 7168) == 2048;
            // On the first composition, rememberedValue returns Composer.Empty, which forces the
            // wrapper below to be created and stored.
            Object remembered = composer.rememberedValue();
            // Reuse the remembered callback unless onClick changed
            if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
                // Wraps onClick so IconToggleButton receives a callback taking a primitive
                // boolean. The stored wrapper keeps the onClick it captured until a change in
                // onClick causes it to be rebuilt.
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
                composer.updateRememberedValue(remembered);
            }
            Function1 onCheckedChange = (Function1) remembered;
            composer.endReplaceableGroup();
            final class LikeIconContent extends Lambda implements Function2 {
                LikeIconContent() {
                    super(2);
                }

                public final void invoke(Composer contentComposer, int changed) {
                    if ((changed & 11) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1825913547, changed, -1, "net.selsadex.fm92.view.layouts.custom.LikeButton.<anonymous> (Buttons.kt:84)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        AppTheme theme = AppTheme.INSTANCE;
                        Modifier iconModifier = ComposeJava.size(ComposeJava.padding(companion, theme.getDimens(contentComposer, 6).getIconPadding()), theme.getDimens(contentComposer, 6).getIconSize());
                        Painter painter;
                        // Each painter branch uses its own replaceable group with a distinct key.
                        // This keeps the remembered state of the filled and outlined resources in
                        // separate slots when the checked state flips.
                        if (checked) {
                            contentComposer.startReplaceableGroup(776820578);
                            painter = PainterResources_androidKt.painterResource(DrawableIds.likeFilledIcon, contentComposer, 0);
                            contentComposer.endReplaceableGroup();
                        } else {
                            contentComposer.startReplaceableGroup(776904929);
                            painter = PainterResources_androidKt.painterResource(DrawableIds.likeOutlineIcon, contentComposer, 0);
                            contentComposer.endReplaceableGroup();
                        }
                        ComposeJava.Icon(painter, "Like Icon", iconModifier, iconTint, contentComposer, 56, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The checked and onCheckedChange slots are left 0 (undecided). The modifier slot
            // shifts up 6 into the third slot, and 196608 marks the sixth argument, the content
            // lambda, as static. The defaults mask 16 flags only the fifth argument, so the null
            // interaction source is replaced by IconToggleButton's default while enabled is passed
            // through.
            IconButtonKt.IconToggleButton(checked, onCheckedChange, resolvedModifier, enabled, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1825913547, true, new LikeIconContent()), composer,
                    ((dirty << 6) & 896) | 196608, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = resolvedModifier;
            // On a skipped pass, this still holds the caller's argument; the replayed defaultFlags
            // resolve an omitted state again on restart.
            final ScreenState restartState = resolvedState;
            final class LikeButtonRestart extends Lambda implements Function2 {
                LikeButtonRestart() {
                    super(2);
                }

                public final void invoke(Composer scopeComposer, int changed) {
                    ButtonsKt.LikeButton(restartModifier, restartState, iconTint, onClick, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(startRestartGroup | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new LikeButtonRestart());
        }
    }

    /**
     * Shows a spinner for Result.Loading, a pause icon for Playing or Buffering, and a play icon
     * for any other Result. It has no click handler and no default arguments. Slots: modifier bits
     * 1-3, state 4-6, iconTint 7-9. A null modifier or state fails the non-null checks.
     */
    public static final void PlayPauseButton(final Modifier modifier, final Result state, final long iconTint, Composer parentComposer, final int startRestartGroup) {
        int dirty = startRestartGroup;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(state, "state");
        Composer composer = parentComposer.startRestartGroup(1150318951);
        // Compose change flags: mark which arguments differ from the previous composition
        if ((startRestartGroup & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | startRestartGroup;
        }
        if ((startRestartGroup & 112) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((startRestartGroup & 896) == 0) {
            dirty |= composer.changed(iconTint) ? 256 : 128;
        }
        // Three-slot skip check: 731 keeps bit 0 and each slot's low and high bit, and 146
        // (2+16+128) means every argument is same or static.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1150318951, dirty, -1, "net.selsadex.fm92.view.layouts.custom.PlayPauseButton (Buttons.kt:100)");
            }
            Modifier iconModifier = ComposeJava.size(Modifier.Companion, AppTheme.INSTANCE.getDimens(composer, 6).getPlayButtonSize());
            Alignment alignment = Alignment.Companion.getCenter();
            // Flags for the inlined Box: the modifier slot is copied from dirty, and 48 marks the
            // second Box argument, the alignment, as static.
            int boxChanged = (dirty & 14) | 48;
            composer.startReplaceableGroup(733328855);
            // Shifting right by 3 moves the alignment flag into the first slot of
            // rememberBoxMeasurePolicy, whose second argument here is the literal false.
            int shiftedBoxChanged = boxChanged >> 3;
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, (shiftedBoxChanged & 112) | (shiftedBoxChanged & 14));
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash and composition locals are read here and written into the
            // single layout node created below.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
            // (boxChanged << 3) & 112 puts the modifier flag in bits 4-6, and shifting by 9 lifts
            // it to bits 13-15, outside 7168 (bits 10-12). So this evaluates to 6, and the
            // materializer below receives (6 >> 3) & 112 = 0.
            int materializerChanged = 6 | (((boxChanged << 3) & 112) << 9) & 7168;
            // Inline box layout: create or reuse the node, then apply its properties
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion, a fresh node comes from the ComposeUiNode constructor; on later
            // passes, the existing node is reused and only its properties are refreshed.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeJava.updater(composer);
            ComposeJava.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the stored hash differs, so an
            // unchanged node is not updated on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // Applies the modifier chain to the node after it exists and its measure policy is
            // set, and before any child content is emitted.
            materializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(composer)), composer, (materializerChanged >> 3) & 112);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The spinner reuses the icon size modifier and tint. The tint flag moves down 3, from
            // bits 7-9 into CircularLoadingProgress's color slot at bits 4-6.
            if (state instanceof Result.Loading) {
                composer.startReplaceableGroup(1584639443);
                CircularProgressKt.CircularLoadingProgress(iconModifier, iconTint, composer, (dirty >> 3) & 112);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1584787034);
                Painter painter;
                // Playing and Buffering both show the pause icon; every other non-loading Result
                // shows play.
                if (!(state instanceof Result.Playing) && !(state instanceof Result.Buffering)) {
                    composer.startReplaceableGroup(1585055711);
                    painter = PainterResources_androidKt.painterResource(DrawableIds.playIcon, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1584962432);
                    painter = PainterResources_androidKt.painterResource(DrawableIds.pauseIcon, composer, 0);
                    composer.endReplaceableGroup();
                }
                // Moves the tint flag from bits 7-9 up to bits 10-12, the slot of Icon's fourth
                // argument.
                ComposeJava.Icon(painter, "Play Icon", iconModifier, iconTint, composer, ((dirty << 3) & 7168) | 56, 0);
                composer.endReplaceableGroup();
            }
            // Closes the content group, the node, then the layout and Box groups, in reverse of
            // the order they were opened; each start must keep its matching end.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class PlayPauseButtonRestart extends Lambda implements Function2 {
                PlayPauseButtonRestart() {
                    super(2);
                }

                public final void invoke(Composer scopeComposer, int changed) {
                    ButtonsKt.PlayPauseButton(modifier, state, iconTint, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(startRestartGroup | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new PlayPauseButtonRestart());
        }
    }
}
