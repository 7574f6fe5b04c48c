/*
 * Composes the search history screen as a full-size column with a header row and a LazyColumn. In
 * the header, the title takes the spare width and a clickable action text calls
 * listener.navigateBack. The LazyColumn has one row per element of data. PopulateList fills the
 * list with ItemKeyFunction over NullKeyFunction for keys and ItemContentFunction for row content.
 * Each startReplaceableGroup, startReusableNode and startRestartGroup is closed in reverse order
 * further down. At the end, ContentBody is registered so the runtime can rerun SearchHistoryList
 * with the same data and listener.
 */
package app.search.ui;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.podcast.util2.AppResourceIds;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.material.TextKt;

import app.navigation.NavigationListener;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

import kotlin.Unit;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import app.compose.ComposeJava;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SearchHistoryListKt {
   /**
    * Every element of data must be a SearchHistoryData, because ItemContentFunction casts each
    * element it renders.
    */
   public static final void SearchHistoryList(final List data, final NavigationListener listener, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(listener, "listener");
      // Opens the restart group that endRestartGroup closes at the end. A recomposition restarts
      // from here.
      composer = composer.startRestartGroup(-1684428316);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1684428316, changed, -1, "net.selsadex.fm92.view.fragments.search.SearchHistoryList (SearchHistoryScreen.kt:30)");
      }

      Modifier.Companion companion = Modifier.Companion;
      Modifier modifier = SizeKt.fillMaxSize(companion, 1.0f);
      composer.startReplaceableGroup(-483455358);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Vertical verticalArrangement = arrangement.getTop();
      Alignment.Companion alignment = Alignment.Companion;
      // The column stacks its children from the top and aligns them to the start edge.
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      // The composite key hash and the current locals are read before the node exists, so both can
      // be written into it right after creation.
      int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 columnFactory = node.getConstructor();
      Function3 columnContent = LayoutKt.modifierMaterializerOf(modifier);
      // Runs ComposablesKt.invalidApplier() when the current applier is not an Applier. Layout continues regardless.
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      // On first composition a new layout node is built from the constructor factory. On
      // recomposition the existing node is reused.
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(columnFactory);
      } else {
         composer.useNode();
      }

      Composer updater = ComposeJava.updater(composer);
      ComposeJava.set(updater, columnPolicy, node.getSetMeasurePolicy());
      ComposeJava.set(updater, columnLocals, node.getSetResolvedCompositionLocals());
      Function2 setHash = node.getSetCompositeKeyHash();
      // The hash is pushed into the node only when inserting or when it differs from the
      // remembered value. An unchanged hash on recomposition skips the setter.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), columnHash)) {
         updater.updateRememberedValue(columnHash);
         updater.apply(columnHash, setHash);
      }

      // Applies the column's modifier to the node through the materializer before any children are
      // emitted.
      columnContent.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      modifier = SizeKt.fillMaxWidth(companion, 1.0f);
      AppTheme theme = AppTheme.INSTANCE;
      // The header row is padded with the theme's screen padding through two ComposeJava.padding
      // calls.
      modifier = ComposeJava.padding(modifier, theme.getDimens(composer, 6).getScreenPadding(), 0.0f);
      modifier = ComposeJava.padding(modifier, 0.0f, theme.getDimens(composer, 6).getScreenPadding(), 0.0f, 0.0f);
      composer.startReplaceableGroup(693286680);
      // The row lays out children from the start edge and aligns them to the top.
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Function0 rowFactory = node.getConstructor();
      Function3 rowContent = LayoutKt.modifierMaterializerOf(modifier);
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(rowFactory);
      } else {
         composer.useNode();
      }

      updater = ComposeJava.updater(composer);
      ComposeJava.set(updater, rowPolicy, node.getSetMeasurePolicy());
      ComposeJava.set(updater, rowLocals, node.getSetResolvedCompositionLocals());
      setHash = node.getSetCompositeKeyHash();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), rowHash)) {
         updater.updateRememberedValue(rowHash);
         updater.apply(rowHash, setHash);
      }

      rowContent.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      // Weight 1 with fill true gives the title all width left over after the action text.
      modifier = RowScopeInstance.INSTANCE.weight(companion, 1.0F, true);
      int textId = AppResourceIds.searchHistoryTitle;
      String text = StringResources_androidKt.stringResource(textId, composer, 0);
      TextStyle textStyle = TypeKt.titleTextStyle(composer, 0);
      // The title uses ellipsis overflow and has wrapping switched off, so a long title is cut
      // short inside its weighted share.
      ComposeJava.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, ComposeJava.textOverflowEllipsis(), false, 1, 0, null, textStyle, composer, 0, 3120, 55292);

      // Captures listener from the enclosing call. Each invocation calls navigateBack once.
      class NavigateBackAction extends Lambda implements Function0 {
         NavigateBackAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.navigateBack();
            return Unit.INSTANCE;
         }

         public final void navigateBack() {
            listener.navigateBack();
         }
      }

      NavigateBackAction backAction = new NavigateBackAction();
      // Makes the action text clickable with clicks enabled, running backAction on each click.
      modifier = ComposeJava.clickable(companion, true, null, null, backAction);
      textId = AppResourceIds.searchHistoryAction;
      text = StringResources_androidKt.stringResource(textId, composer, 0);
      textStyle = TypeKt.actionTextStyle(composer, 0);
      ComposeJava.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
      // Closes the row's content group, its node and its two outer groups, the reverse of the
      // order they were opened.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();

      // Content block for the LazyColumn. It captures data and listener, and registers one item
      // per element.
      class PopulateList extends Lambda implements Function1 {
         PopulateList() {
            super(1);
         }

         @Override
         public Object invoke(Object scope) {
            this.populateList((LazyListScope) scope);
            return Unit.INSTANCE;
         }

         public final void populateList(LazyListScope lazyListScope) {
            Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
            List items = data;
            NavigationListener itemListener = listener;
            NullKeyFunction keyFunction = NullKeyFunction.INSTANCE;
            // Passes the item count, a null content type, null keys via ItemKeyFunction, and row
            // content. The content is wrapped by composableLambdaInstance under key -632812321,
            // the same key ItemContentFunction uses for tracing.
            lazyListScope.items(items.size(), null, new ItemKeyFunction(keyFunction, items), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContentFunction(items, itemListener)));
         }
      }

      // The list fills the remaining size and uses the theme's content padding around its rows.
      LazyDslKt.LazyColumn(SizeKt.fillMaxSize(companion, 1.0f), null, ComposeJava.PaddingValues(theme.getDimens(composer, 6).getContentPadding()), false, null, null, null, false, new PopulateList(), composer, 6, 250);
      // Closes the column's content group, node and outer groups, matching their openings.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup can return null. In that case no restart body is registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Restarts this composable when its scope is recomposed.
         class ContentBody extends Lambda implements Function2 {
            ContentBody() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object flagsArg) {
               this.content((Composer) composerArg, ((Number) flagsArg).intValue());
               return Unit.INSTANCE;
            }

            public final void content(Composer restartComposer, int flags) {
               // Reruns the whole composable with the captured arguments. The lowest flag bit is
               // set before the caller's flags pass through updateChangedFlags.
               SearchHistoryListKt.SearchHistoryList(data, listener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }

         scope.updateScope(new ContentBody());
      }

   }
}
