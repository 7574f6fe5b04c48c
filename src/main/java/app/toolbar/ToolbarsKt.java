/*
 * Builds the app's toolbars as composables. FragmentToolbar draws a top app bar with a back button
 * and title. MainToolbar draws a full-width title row with an optional settings button, and
 * MainToolbarWithSearchBar stacks that same row above a search bar. Each entry packs per-argument
 * change flags into a dirty int by comparing arguments with the last composition, and skips its
 * body when every flag reads unchanged. Both main variants funnel into drawMainToolbarTitle,
 * remapping dirty bits so each argument keeps its flags. After each body, an updater lambda is
 * registered with the restart scope to rerun that call; back and settings clicks reach the
 * StartStopListener as onStop and onStart.
 */
package app.toolbar;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.AppBarKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.sections.StartStopListener;
import search.SearchListener;
import app.podcast.list2.Mode;
import ui.theme.AppTheme;
import ui.theme.TypeKt;
import app.compose.ComposeJava;

public abstract class ToolbarsKt {
    /**
     * The changed argument packs three-bit slots per parameter: title in 2–8, listener in 16–64,
     * iconRes in 128–512. Bit 1 is a force flag that prevents skipping.
     */
    public static final void FragmentToolbar(String title, StartStopListener listener, int iconRes, Composer composer, int changed) {
        // title and listener must be non-null; the checks throw before any group is opened, so no
        // group is left unbalanced.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Composer restartComposer = composer.startRestartGroup(1953496947);
        // For each slot the caller left at 0, the composer compares the argument with its stored
        // value. It sets the changed marker (4, 32, 256) or the unchanged marker (2, 16, 128);
        // slots the caller filled are kept as given.
        int dirty = (changed & 14) == 0 ? ((restartComposer.changed(title) ? 4 : 2) | changed) : changed;
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(listener) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(iconRes) ? 256 : 128;
        }
        // Example: if all three arguments match the last pass, dirty gains 2|16|128 = 146, and
        // with bit 1 clear (dirty & 731) == 146, so the body is skipped when the composer allows
        // it. A changed argument sets 4, 32 or 256 instead, clearing its unchanged bit and failing
        // the test.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1953496947, dirty, -1, "net.selsadex.fm92.view.layouts.custom.FragmentToolbar (Toolbars.kt:46)");
            }
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            AppTheme appTheme = AppTheme.INSTANCE;
            // The bar spans the width at the theme's toolbar height, in the toolbar background
            // colour with 0 dp elevation. Its content is a keyed lambda around
            // FragmentToolbarContent holding the same title, listener and icon id.
            ComposeJava.TopAppBar(ComposeJava.height(modifier, appTheme.getDimens(restartComposer, 6).getToolbarHeight()), appTheme.getColors(restartComposer, 6).getToolbarBackground(), 0L, ComposeJava.dp(0), null, ComposableLambdaKt.composableLambda(restartComposer, 1276475682, true, new FragmentToolbarContent(title, listener, iconRes)), restartComposer, 199680, 20);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be restarted on its own later.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The updater captures the original arguments and the caller's changed flags, not
            // dirty, for that rerun.
            scope.updateScope(new FragmentToolbarUpdater(title, listener, iconRes, changed));
        }
    }

    /**
     * The defaults mask marks parameters left to their defaults: 1 title, 2 listener, 4
     * showSettings, 8 settingsIcon. showSettings defaults to false and settingsIcon to the filled
     * Settings icon.
     */
    public static final void MainToolbar(String title, StartStopListener listener, boolean showSettings, ImageVector settingsIcon, Composer composer, int changed, int defaults) {
        int dirty;
        boolean showSettings2;
        ImageVector settingsIcon2;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Composer restartComposer = composer.startRestartGroup(801306591);
        // A defaulted parameter's slot gets both its unchanged and changed markers (6, 48, 384)
        // without asking the composer. The skip test reads this as unchanged because the unchanged
        // bit is set.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(listener) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(showSettings) ? 256 : 128;
        }
        // The settingsIcon slot gets 1024 when defaulted or equal and 2048 when it differs. Unlike
        // the other slots, it gets no combined marker when defaulted.
        if ((changed & 7168) == 0) {
            dirty |= ((defaults & 8) != 0 || !restartComposer.changed(settingsIcon)) ? 1024 : 2048;
        }
        // Same skip rule as FragmentToolbar over four slots: all unchanged gives 2|16|128|1024 =
        // 1170. The skip branch keeps the incoming showSettings and settingsIcon so the updater
        // stores them.
        if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            showSettings2 = showSettings;
            settingsIcon2 = settingsIcon;
        } else {
            // Defaults are resolved between startDefaults and endDefaults. On a first pass (bit 1
            // clear), or when the composer reports defaults invalid, missing values are filled in.
            restartComposer.startDefaults();
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                showSettings2 = (defaults & 4) != 0 ? false : showSettings;
                if ((defaults & 8) != 0) {
                    settingsIcon2 = SettingsKt.getSettings(Icons.Filled.INSTANCE);
                    // Clears the whole settingsIcon slot (1024|2048|4096, since -7169 is the
                    // complement of 7168). The title row then compares the resolved icon itself
                    // instead of relying on the earlier flag.
                    dirty &= -7169;
                } else {
                    settingsIcon2 = settingsIcon;
                }
            } else {
                // On a restart with valid defaults, the stored defaults group is skipped and the
                // passed values, resolved on the earlier pass, are used directly.
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                settingsIcon2 = settingsIcon;
                showSettings2 = showSettings;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(801306591, dirty, -1, "net.selsadex.fm92.view.layouts.custom.MainToolbar (Toolbars.kt:93)");
            }
            // Full-width rectangular background in the toolbar colour; the Box that hosts the
            // title row has no padding of its own.
            Modifier modifier = ComposeJava.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), AppTheme.INSTANCE.getColors(restartComposer, 6).getToolbarBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            restartComposer.startReplaceableGroup(733328855);
            // Box policy places children at top-start and does not pass minimum constraints down
            // to them.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeJava.updater(restartComposer);
            ComposeJava.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJava.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // As in the other layouts, the hash reaches the node only on insert or when it has
            // changed.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Remaps dirty to drawMainToolbarTitle's order (title, showSettings, settingsIcon,
            // listener). Title stays in 2–8; showSettings moves from 128 down by 3 bits to 16, and
            // settingsIcon from 1024 to 128. Listener moves from 16 up by 6 bits to 1024.
            drawMainToolbarTitle(title, showSettings2, settingsIcon2, listener, restartComposer, (dirty & 14) | ((dirty >> 3) & 112) | ((dirty >> 3) & 896) | ((dirty << 6) & 7168));
            // Closes the box content group, the node and the two outer groups in reverse of their
            // opening order.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The updater gets the resolved showSettings and settingsIcon, but the caller's
            // original changed and defaults masks.
            scope.updateScope(new MainToolbarUpdater(title, listener, showSettings2, settingsIcon2, changed, defaults));
        }
    }

    /**
     * title, pageState, listener and searchListener must be non-null. Defaults bits 1 to 64 follow
     * parameter order. The hint defaults to an empty string, showSettings to false, and
     * settingsIcon to the filled Settings icon.
     */
    public static final void MainToolbarWithSearchBar(String title, Mode pageState, StartStopListener listener, SearchListener searchListener, String hint, boolean showSettings, ImageVector settingsIcon, Composer composer, int changed, int defaults) {
        int dirty;
        String hint2;
        ImageVector settingsIcon2;
        boolean showSettings2;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(searchListener, "searchListener");
        Composer restartComposer = composer.startRestartGroup(690495953);
        // Slots in parameter order: title 2–8, pageState 16–64, listener 128–512, searchListener
        // 1024–4096, hint 8192–32768, showSettings 65536–262144, settingsIcon 524288–2097152.
        // Defaulted slots get both markers.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(pageState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(listener) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(searchListener) ? 2048 : 1024;
        }
        // hint2 starts as the passed hint in every branch; it is replaced only inside the defaults
        // block below.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            hint2 = hint;
        } else if ((changed & 57344) == 0) {
            hint2 = hint;
            dirty |= restartComposer.changed(hint2) ? 16384 : 8192;
        } else {
            hint2 = hint;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changed(showSettings) ? 131072 : 65536;
        }
        // settingsIcon's slot is 524288 when defaulted or equal and 1048576 when changed; it never
        // gets a combined marker.
        if ((3670016 & changed) == 0) {
            if ((defaults & 64) != 0 || !restartComposer.changed(settingsIcon)) {
                dirty |= 524288;
            } else {
                dirty |= 1048576;
            }
        }
        // All seven slots unchanged gives 2|16|128|1024|8192|65536|524288 = 599186, the only
        // masked value that allows a skip.
        if ((2995931 & dirty) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            settingsIcon2 = settingsIcon;
            showSettings2 = showSettings;
        } else {
            restartComposer.startDefaults();
            // Restart path with valid defaults: skip the stored defaults group and use the
            // already-resolved values that the updater passed back.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 64) != 0) {
                    // Clears the settingsIcon slot; -3670017 is the complement of 3670016, the
                    // slot's three bits.
                    dirty &= -3670017;
                }
                showSettings2 = showSettings;
                settingsIcon2 = settingsIcon;
            } else {
                if ((defaults & 16) != 0) {
                    // On a first pass, a defaulted hint is replaced here, and this resolved hint2
                    // is what the search bar and the updater receive.
                    hint2 = "";
                }
                showSettings2 = (defaults & 32) != 0 ? false : showSettings;
                if ((defaults & 64) != 0) {
                    settingsIcon2 = SettingsKt.getSettings(Icons.Filled.INSTANCE);
                    dirty &= -3670017;
                } else {
                    settingsIcon2 = settingsIcon;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(690495953, dirty, -1, "net.selsadex.fm92.view.layouts.custom.MainToolbarWithSearchBar (Toolbars.kt:117)");
            }
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            AppTheme appTheme = AppTheme.INSTANCE;
            // The column fills the width in the toolbar colour as a rectangle. The padding helper
            // receives itemSpacing as the second of four values, with the other three at zero.
            Modifier columnModifier = ComposeJava.padding(ComposeJava.background(modifier, appTheme.getColors(restartComposer, 6).getToolbarBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 0.0f, appTheme.getDimens(restartComposer, 6).getItemSpacing(), 0.0f, 0.0f);
            restartComposer.startReplaceableGroup(-483455358);
            // Top arrangement with start alignment stacks the title row above the search bar.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeJava.updater(restartComposer);
            ComposeJava.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJava.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Example remap: showSettings 65536 >> 12 = 16, settingsIcon 524288 >> 12 = 128,
            // listener 128 << 3 = 1024, and title stays in 2–8. This matches
            // drawMainToolbarTitle's parameter order.
            drawMainToolbarTitle(title, showSettings2, settingsIcon2, listener, restartComposer, (dirty & 14) | ((dirty >> 12) & 112) | ((dirty >> 12) & 896) | ((dirty << 3) & 7168));
            // SearchBar takes (hint, pageState, searchListener). Hint moves 8192 >> 12 = 2,
            // pageState stays in 16–64, and searchListener moves 1024 >> 3 = 128.
            SearchBarKt.SearchBar(hint2, pageState, searchListener, restartComposer, ((dirty >> 12) & 14) | (dirty & 112) | ((dirty >> 3) & 896));
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Stores the resolved hint, showSettings and settingsIcon together with the original
            // masks, so a restart takes the skip-defaults path.
            scope.updateScope(new MainToolbarWithSearchBarUpdater(title, pageState, listener, searchListener, hint2, showSettings2, settingsIcon2, changed, defaults));
        }
    }

    /**
     * Private title row shared by both main toolbars. It has no defaults mask, so callers must
     * resolve showSettings and settingsIcon before calling. Its slots are title 2–8, showSettings
     * 16–64, settingsIcon 128–512 and listener 1024–4096.
     */
    private static final void drawMainToolbarTitle(String title, boolean showSettings, ImageVector settingsIcon, StartStopListener listener, Composer composer, int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-533553425);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(showSettings) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(settingsIcon) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(listener) ? 2048 : 1024;
        }
        // All four slots unchanged gives 2|16|128|1024 = 1170, the only masked value that allows a
        // skip.
        if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-533553425, dirty, -1, "net.selsadex.fm92.view.layouts.custom.MainToolbarTitle (Toolbars.kt:146)");
            }
            Modifier.Companion companion = Modifier.Companion;
            AppTheme appTheme = AppTheme.INSTANCE;
            // A full-width row padded through the helper, with 0 as the first value and
            // contentPadding as the second.
            Modifier rowModifier = SizeKt.fillMaxWidth(ComposeJava.padding(companion, 0.0f, appTheme.getDimens(restartComposer, 6).getContentPadding()), 1.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeJava.updater(restartComposer);
            ComposeJava.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJava.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The title takes the remaining width through weight 1. Its own flags come from the
            // title slot (dirty & 14), so Text can skip when the title is unchanged.
            ComposeJava.Text(title, rowScopeInstance.weight(ComposeJava.padding(companion, appTheme.getDimens(restartComposer, 6).getTitlePadding(), 0.0f), 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.mainTitleStyle(restartComposer, 0), restartComposer, dirty & 14, 0, 65532);
            // The settings button lives in its own replaceable group. Toggling showSettings
            // therefore adds or removes it without shifting the spacer that follows.
            restartComposer.startReplaceableGroup(1600684596);
            if (showSettings) {
                // The button is sized by settingsButtonSize and then padded. A click goes through
                // a new SettingsIconClick to listener.onStart. The icon's slot (dirty & 896) is
                // forwarded so the button can compare the icon.
                ButtonsKt.IconButton(null, ComposeJava.padding(ComposeJava.size(companion, appTheme.getDimens(restartComposer, 6).getSettingsButtonSize()), appTheme.getDimens(restartComposer, 6).getSettingsButtonPadding()), settingsIcon, appTheme.getColors(restartComposer, 6).getIconColor(), "Settings Icon", new SettingsIconClick(listener), restartComposer, (dirty & 896) | 24576, 1);
            }
            restartComposer.endReplaceableGroup();
            // A trailing spacer of contentPadding width keeps the title or button off the row's
            // end edge.
            SpacerKt.Spacer(ComposeJava.width(companion, appTheme.getDimens(restartComposer, 6).getContentPadding()), restartComposer, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The updater stores the caller's original changed flags, not dirty, for the rerun
            // through MainToolbarTitle.
            scope.updateScope(new MainToolbarTitleUpdater(title, showSettings, settingsIcon, listener, changed));
        }
    }

    // Entry point for the title's recompose lambda, which cannot call the private composable itself.
    public static final void MainToolbarTitle(String title, boolean showSettings, ImageVector settingsIcon, StartStopListener listener, Composer composer, int changed) {
        drawMainToolbarTitle(title, showSettings, settingsIcon, listener, composer, changed);
    }
}
