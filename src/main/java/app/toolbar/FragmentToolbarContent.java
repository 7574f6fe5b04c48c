/*
 * Lays out the fragment toolbar's contents as one row: a back IconButton, a fixed-width spacer and
 * the title text. FragmentToolbar passes an instance as the TopAppBar content lambda, and Compose
 * invokes it with the app bar's RowScope, the composer and change flags, which invoke casts and
 * forwards to drawContent. The back button gets a new BackButtonAction wrapping the captured
 * listener, so a click reaches the listener's onStop. It also gets a BackIconContent carrying the
 * icon resource id. Sizes, padding, colours and text style are read from AppTheme and TypeKt on
 * every draw.
 */
package app.toolbar;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.IconButtonKt;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.sections.StartStopListener;
import ui.theme.AppTheme;
import ui.theme.TypeKt;
import app.compose.ComposeJava;

// Row inside the fragment toolbar: back button, spacer and title.
final class FragmentToolbarContent extends Lambda implements Function3 {
    /**
     * Text shown after the button and spacer; it receives all width they leave over.
     */
    final String title;
    /**
     * Receives the back click through BackButtonAction.
     */
    final StartStopListener listener;
    /**
     * Drawable resource id handed on to BackIconContent.
     */
    final int iconRes;

    FragmentToolbarContent(String title, StartStopListener listener, int iconRes) {
        super(3);
        this.title = title;
        this.listener = listener;
        this.iconRes = iconRes;
    }

    public final void drawContent(RowScope topAppBarScope, Composer composer, int changed) {
        // The RowScope receiver must be non-null; the check throws otherwise.
        Intrinsics.checkNotNullParameter(topAppBarScope, "$this$TopAppBar");
        // Skips when bit 1 is clear, the bits selected by 81 read 16 (the unchanged marker), and
        // the composer allows skipping; skipToGroupEnd then keeps the row emitted on the previous
        // pass.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1276475682, changed, -1, "net.selsadex.fm92.view.layouts.custom.FragmentToolbar.<anonymous> (Toolbars.kt:54)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(companion, 1.0f);
            AppTheme appTheme = AppTheme.INSTANCE;
            // The full-size row is padded through the project's helper, with contentPadding as the
            // first value and 0 as the second.
            Modifier rowModifier = ComposeJava.padding(fillModifier, appTheme.getDimens(composer, 6).getContentPadding(), 0.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Opens the row's outer group; it and the group, node and content group opened below
            // are closed in reverse order near the end. Every start needs its matching end, or the
            // composer's group structure is broken.
            composer.startReplaceableGroup(693286680);
            // Children are placed from the leading edge and centred vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            // The row's layout node can only be emitted through an Applier; otherwise
            // invalidApplier aborts composition.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition a new layout node is created; on later passes the node
            // already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeJava.updater(composer);
            ComposeJava.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJava.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered value, so an unchanged hash costs no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the row modifier (fill and padding) to the node before any children are
            // emitted.
            materializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Modifier buttonModifier = ComposeJava.size(companion, appTheme.getDimens(composer, 6).getBackButtonSize());
            // A fresh BackButtonAction is built around the current listener on every draw. The
            // icon content is wrapped in a keyed composable lambda, so it keeps its identity
            // across recompositions.
            IconButtonKt.IconButton(new BackButtonAction(this.listener), buttonModifier, false, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, -1202638046, true, new BackIconContent(this.iconRes)), composer, 24576, 12);
            SpacerKt.Spacer(ComposeJava.width(companion, appTheme.getDimens(composer, 6).getItemSpacing()), composer, 0);
            // weight 1 with fill true gives the title all width left after the button and spacer;
            // the text uses the fragment title style.
            ComposeJava.Text(this.title, rowScopeInstance.weight(companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.fragmentTitleStyle(composer, 0), composer, 0, 0, 65532);
            // Closes the content group, then the node, then the two outer groups, mirroring the
            // order they were opened.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Compose passes the RowScope, the composer and the boxed change flags in that order.
        drawContent((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
