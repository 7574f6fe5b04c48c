/*
 * Renders the logged-in account screen from a view model's load state, written against the Compose
 * runtime's low-level composer API. AccountLoggedInScreen resolves a ScreensViewModel, by default
 * from the current ViewModelStoreOwner, reads its state and hands it with the listener to
 * AccountContent. AccountContent picks a loading, listing, error or fallback layout, and
 * DefaultLayout draws the fallback as a centered column of login perks, a title and a message.
 * Each function opens a restart group and may skip its body when its inputs are unchanged. It also
 * registers a Restart lambda that lets Compose re-run that function alone with the same arguments.
 */
package app.account.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;

import androidx.compose.material.TextKt;

import app.podcast.listener.PodcastListener;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.podcast.util2.AppResourceIds;

import app.podcast.list2.LoadResult;

import androidx.compose.ui.layout.MeasurePolicy;

import app.tabs.LayoutErrorKt;
import app.tabs.LayoutLoadingKt;
import app.tabs.ListingLayout;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

import app.toolbar.LoginPerksUiKt;

import kotlin.Unit;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.compose.ComposeJava;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class AccountLoggedInScreenKt {
    /**
     * Change state is packed three bits per argument: the view model in bits 1 to 3 (mask 14) and
     * the listener in bits 4 to 6 (mask 112), with bit 0 forcing a run. The defaults value flags
     * which arguments the caller left out.
     */
    public static final void AccountLoggedInScreen(ScreensViewModel viewModel, final PodcastListener listener, Composer parentComposer, final int changed, final int defaults) {
        ScreensViewModel screensViewModel;
        int dirty;
        Intrinsics.checkNotNullParameter(listener, "listener");
        Composer composer = parentComposer.startRestartGroup(588318391);
        // Bit 0 of defaults: no view model was passed, so one is obtained from the store owner
        int defaultViewModel = defaults & 1;
        // An omitted view model with no known state is marked unchanged (2) for now, because the
        // real value is fetched further down. A passed value with no known state is compared by
        // the composer with the last one, giving 4 if it differs and 2 if it does not.
        if (defaultViewModel != 0 && (changed & 14) == 0) {
            dirty = changed | 2;
            screensViewModel = viewModel;
        } else if ((changed & 14) == 0) {
            screensViewModel = viewModel;
            dirty = (composer.changed(screensViewModel) ? 4 : 2) | changed;
        } else {
            screensViewModel = viewModel;
            dirty = changed;
        }
        // An omitted listener is marked static (48); otherwise it is compared like the view model,
        // giving 32 for changed and 16 for the same.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(listener) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 and the low and high bit of each argument's field. A result of 18
        // means both arguments are the same or static and no restart is forcing a run, so the
        // previous output is kept.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a forced restart whose stored defaults are still valid, the defaults block is
            // skipped. The view model passed back by Restart, which is the one resolved earlier,
            // is used instead of looking it up again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (defaultViewModel != 0) {
                    // Clearing bits 1 to 3 (via -15) drops the view model's change state, since
                    // the value in use did not come from the caller.
                    dirty &= -15;
                }
            } else if (defaultViewModel != 0) {
                composer.startReplaceableGroup(1729797275);
                // getCurrent gives null when no owner is in scope, which becomes an
                // IllegalStateException, so this screen must sit under a ViewModelStoreOwner.
                final ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // Owners that supply default creation extras pass them to the factory; others use
                // the empty set.
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // Returns the instance already kept in the owner's store for this class, or
                // creates and stores one, so recompositions get the same object.
                ViewModel createdViewModel = ViewModelKt.viewModel(ScreensViewModel.class, storeOwner, null, null, extras, composer, 36936, 0);
                composer.endReplaceableGroup();
                screensViewModel = (ScreensViewModel) createdViewModel;
                dirty &= -15;
            }
            composer.endDefaults();
            // Trace markers are emitted only while a trace is being recorded, and each start is
            // paired with traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(588318391, dirty, -1, "net.selsadex.fm92.view.fragments.accounts.loggedIn.AccountLoggedInScreen (AccountLoggedInScreen.kt:30)");
            }
            LoadResult loadResult = screensViewModel.getState();
            // dirty & 112 forwards only the listener's flags, which sit in the same bits 4 to 6 of
            // AccountContent's changed value. The load result's bits stay 0, so AccountContent
            // compares it itself.
            AccountContent(loadResult, listener, composer, dirty & 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope comes back only when Compose may need to re-run this function. The lambda stored
        // in it repeats the call with changed | 1, so the re-run counts as forced.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captured after default resolution, so a restart reuses the view model found above.
            final ScreensViewModel restartViewModel = screensViewModel;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void compose(Composer restartComposer, int ignored) {
                    AccountLoggedInScreen(restartViewModel, listener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    compose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    private static final void AccountContent(final LoadResult loadResult, final PodcastListener podcastListener, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-890362489);
        // Uses the same layout as the outer screen: the load result in bits 1 to 3 and the
        // listener in bits 4 to 6. Here 2 or 16 mean unchanged and 4 or 32 mean changed, and no
        // argument has a default.
        int dirty = (changed & 14) == 0 ? (composer.changed(loadResult) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            dirty |= composer.changed(podcastListener) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-890362489, dirty, -1, "net.selsadex.fm92.view.fragments.accounts.loggedIn.AccountLoggedInScreen (AccountLoggedInScreen.kt:39)");
            }
            // Each branch opens a replaceable group with its own key, so Compose does not reuse
            // one branch's slots for another when the state type changes. The last else keeps an
            // empty group for any other LoadResult type.
            if (loadResult instanceof LoadResult.Empty) {
                composer.startReplaceableGroup(978238867);
                // The changed value 6 marks the modifier as static. Defaults 2 makes
                // showLayoutLoading ignore the null second argument in favour of its own default.
                LayoutLoadingKt.showLayoutLoading(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, composer, 6, 2);
                composer.endReplaceableGroup();
            } else if (loadResult instanceof LoadResult.Success) {
                composer.startReplaceableGroup(978350994);
                LoadResult.Success success = (LoadResult.Success) loadResult;
                // A successful load with an empty list shows DefaultLayout instead of an empty
                // listing.
                if (((Collection) success.getList()).isEmpty()) {
                    composer.startReplaceableGroup(978489068);
                    DefaultLayout(composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(978392286);
                    // The listener's flags pass through in bits 4 to 6 with a constant 8 added.
                    // Defaults 4 makes showListing ignore the 0 third argument in favour of its
                    // own default.
                    ListingLayout.showListing(success.getList(), podcastListener, 0, composer, (dirty & 112) | 8, 4);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
            } else if (loadResult instanceof LoadResult.Failure) {
                composer.startReplaceableGroup(978582037);
                // Defaults 126 sets bits 1 to 6, so the six null and false arguments after the
                // modifier are ignored in favour of showLayoutError's own defaults.
                LayoutErrorKt.showLayoutError(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, null, null, false, false, null, composer, 6, 126);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(978655259);
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void compose(Composer restartComposer, int ignored) {
                    AccountContent(loadResult, podcastListener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    compose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    private static final void DefaultLayout(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-1808437792);
        // With no parameters, changed is the only input, so the body runs on first composition, on
        // a forced restart, or whenever the composer is not skipping.
        if (changed != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1808437792, changed, -1, "net.selsadex.fm92.view.fragments.accounts.loggedIn.DefaultLayout (AccountLoggedInScreen.kt:61)");
            }
            float itemSpacing = AppTheme.INSTANCE.getDimens(composer, 6).getItemSpacing();
            // The column fills the screen inside padding taken from the theme's screen padding and
            // item spacing, and centers its content both ways.
            Modifier columnModifier = SizeKt.fillMaxSize(ComposeJava.padding(Modifier.Companion, AppTheme.INSTANCE.getDimens(composer, 6).getScreenPadding(), itemSpacing), 1.0f);
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // These groups and the node inline a Column. They must close in reverse order at the
            // end (content group 2058660585, then the node, then -1323940314, then -483455358), or
            // the composer's group structure no longer matches.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(columnModifier);
            // Fails fast when the composer's applier is not an Applier, before createNode below
            // relies on it.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new layout node is created on first insertion. On recomposition the existing node
            // is reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeJava.updater(composer);
            ComposeJava.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.set(updater, locals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered value, which avoids a node update on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            // Applies the column modifier to the node before its children are composed.
            content.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
            // Children follow in order: the full-width login perks, then the title spaced by the
            // theme's section spacing, then the message spaced by item spacing, both
            // text-centered.
            LoginPerksUiKt.LoginPerksUi(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, composer, 6, 2);
            Modifier titleModifier = ComposeJava.padding(Modifier.Companion, 0.0f, AppTheme.INSTANCE.getDimens(composer, 6).getSectionSpacing(), 0.0f, 0.0f);
            String title = StringResources_androidKt.stringResource(AppResourceIds.defaultTitle, composer, 0);
            TextAlign.Companion alignCompanion = TextAlign.Companion;
            int titleAlignValue = ComposeJava.textAlignCenter();
            TextStyle titleStyle = TypeKt.titleStyle(composer, 0);
            TextAlign titleAlign = ComposeJava.boxTextAlign(titleAlignValue);
            // Mask 65020 leaves bits 0, 1 and 9 clear, so among the first sixteen arguments only
            // text, modifier and alignment are used, plus the style. The other zeros and nulls are
            // ignored in favour of Text's defaults.
            ComposeJava.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65020);
            Modifier messageModifier = ComposeJava.padding(Modifier.Companion, 0.0f, AppTheme.INSTANCE.getDimens(composer, 6).getItemSpacing(), 0.0f, 0.0f);
            String message = StringResources_androidKt.stringResource(AppResourceIds.defaultMessage, composer, 0);
            int messageAlignValue = ComposeJava.textAlignCenter();
            TextStyle messageStyle = TypeKt.bodyStyle(composer, 0);
            ComposeJava.Text(message, messageModifier, 0L, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(messageAlignValue), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65020);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void compose(Composer restartComposer, int ignored) {
                    DefaultLayout(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    compose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new Restart());
        }
    }
}
