/*
 * Draws one centred box holding two icon groups: a column with a heart and a download icon split
 * by vertical spacing, and a row with the row variants of those icons split by horizontal spacing.
 * The column and the row are both children of the same box, so the box's centre alignment places
 * both of them. All four icons share one size modifier and one tint from the app theme, and the
 * icon size and both spacings are multiplied by scale. The layout is emitted by hand through the
 * composer, so every start call must be closed by its matching end call in reverse order.
 */
package app.toolbar;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.ColorFilter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.unit.Dp;

import app.podcast.util2.DrawableIds;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.theme.AppTheme;

import kotlin.Unit;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.ComposeJava;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class LoginPerksUiKt {
    /**
     * The defaults argument marks omitted arguments: value 1 means modifier was omitted and value
     * 2 means scale was omitted, and these fall back to Modifier.Companion and 1.0. The changed
     * argument carries the caller's change flags, three bits per parameter above the lowest force
     * bit, and the method widens it into dirty before deciding whether to skip.
     */
    public static final void LoginPerksUi(Modifier modifier, float scale, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(439260716);
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        // An omitted modifier is marked static (6), so it never counts as changed. Otherwise the
        // composer is asked only when the caller left the modifier's bits empty, which gives 4 for
        // changed and 2 for unchanged.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int defaultScale = defaults & 2;
        // Scale uses the same scheme in the next three bits: 0x30 when it is omitted, 32 when it
        // changed, 16 when it is unchanged.
        if (defaultScale != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(scale) ? 32 : 16;
        }
        // Skips only if the force bit is clear, neither parameter is flagged changed and the
        // composer allows skipping. Example: with changed 0 and both defaults used, dirty is 0x36,
        // and 0x36 & 0x5b is 18, so it can skip. If the modifier had changed, dirty would be 4 |
        // 16 = 20, which masks to 16, so the body runs.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Omitted arguments are replaced only on the running path. These resolved values are
            // the ones the restart lambda captures below.
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            if (defaultScale != 0) {
                scale = 1.0F;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(439260716, dirty, -1, "net.selsadex.fm92.view.layouts.custom.LoginPerksUI (LoginPerksUI.kt:23)");
            }
            Modifier.Companion companion = Modifier.Companion;
            AppTheme theme = AppTheme.INSTANCE;
            // The size modifier is built once and reused by all four images. For example, a theme
            // icon size of 24 at scale 1.5 gives 36 dp.
            Modifier iconModifier = ComposeJava.size(companion, ComposeJava.dp(theme.getDimens(restartComposer, 6).getPerkIconSize() * scale));
            // The tint is read once and applied to every image as a colour filter.
            long tint = theme.getColors(restartComposer, 6).getPerkIconTint();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment contentAlignment = alignment.getCenter();
            // The box's flags keep the modifier's bits and add 0x30. The measure policy gets them
            // shifted right by 3, so with dirty 0x36 it receives 6.
            int boxChanged = dirty & 0xe | 0x30;
            restartComposer.startReplaceableGroup(733328855);
            int boxShifted = boxChanged >> 3;
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, restartComposer, boxShifted & 0x70 | boxShifted & 0xe);
            restartComposer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(currentModifier);
            int boxContentChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            // A layout node can be emitted only when the composer's applier is an Applier. If it
            // is not, invalidApplier is called before any node is created.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The box node is created on first insertion and reused on later compositions. Because
            // of that, its measure policy and composition locals are set again each time below.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = ComposeJava.updater(restartComposer);
            ComposeJava.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeJava.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, so an unchanged value is not applied again.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            // Puts the box modifier onto the node. This must come after the node is created and
            // before the box's children are emitted.
            boxContent.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(restartComposer)), restartComposer, boxContentChanged >> 3 & 0x70);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column stacks its children from the top, aligned to the start, and takes no
            // modifier of its own, so its size comes from the icons and spacer.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0 columnFactory = node.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = ComposeJava.updater(restartComposer);
            ComposeJava.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJava.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            columnContent.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The column shows the heart first and then the download icon, separated by a spacer
            // whose height is the theme's vertical perk spacing times scale.
            Painter heartPainter = PainterResources_androidKt.painterResource(DrawableIds.loginPerkHeart, restartComposer, 0);
            ColorFilter.Companion colorFilter = ColorFilter.Companion;
            ImageKt.Image(heartPainter, "Heart Icon", iconModifier, null, null, 0.0F, ComposeJava.tint(tint), restartComposer, 56, 56);
            SpacerKt.Spacer(ComposeJava.height(companion, ComposeJava.dp(theme.getDimens(restartComposer, 6).getPerkVerticalSpacing() * scale)), restartComposer, 0);
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.loginPerkDownload, restartComposer, 0), "Download Icon", iconModifier, null, null, 0.0F, ComposeJava.tint(tint),
                    restartComposer, 56, 56);
            // Closes the column's content group, its node and the two groups opened before its
            // measure policy, in reverse of the order they were started.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(693286680);
            // The row lays its icons out from the start and aligns them to the top, inside the
            // same box as the column.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0 rowFactory = node.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = ComposeJava.updater(restartComposer);
            ComposeJava.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJava.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The row uses its own drawables but the same size modifier and tint. Its spacer width
            // is the horizontal perk spacing times scale.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.loginPerkHeartRow, restartComposer, 0), "Heart Icon", iconModifier, null, null, 0.0F, ComposeJava.tint(tint), restartComposer,
                    56, 56);
            SpacerKt.Spacer(ComposeJava.width(companion, ComposeJava.dp(theme.getDimens(restartComposer, 6).getPerkHorizontalSpacing() * scale)), restartComposer, 0);
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.loginPerkDownloadRow, restartComposer, 0), "Download Icon", iconModifier, null, null, 0.0F, ComposeJava.tint(tint),
                    restartComposer, 56, 56);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // These four calls close the box: its content group, its node, then its two outer
            // groups.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no restart scope is needed. A restart lambda is
        // registered only when it returns a scope.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the arguments as used in this pass, so a later recomposition can run this
            // method again without the caller.
            Modifier restartModifier = currentModifier;
            float restartScale = scale;
            // Re-invokes this composable when its scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int force) {
                    // Bit 0 is set in changed before it is passed through updateChangedFlags; the
                    // skip test at the top needs that bit to be clear. The defaults value is
                    // passed through unchanged.
                    LoginPerksUiKt.LoginPerksUi(restartModifier, restartScale, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    restart((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
