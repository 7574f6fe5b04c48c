/*
 * Renders the podcast detail screen in Jetpack Compose from a PodcastDetailViewModel.
 * PodcastDetailScreen gets the view model, taking it from the nearest ViewModelStoreOwner when
 * none is passed, reads its state, selected ids and loading flag, and hands them to
 * PodcastContentLayout. That layout draws a toolbar above a loading view, an error view or a lazy
 * list, chosen by the kind of PodcastClipsAction. LazyColumnContent turns the loaded map into
 * indexed rows, which ItemContent draws as clip rows or episode rows. A derived state over the
 * list's layout detects when the last row is on screen, and an effect then calls the landing
 * listener so the next page can be fetched.
 */
package app.downloads;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.clips2.ErrorAwareClipActions;

import app.content.ContentItem;
import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData;

import app.podcast.clips2.PodcastClipsAction;

import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;

import app.tabs.LayoutErrorKt;
import app.tabs.LayoutLoadingKt;

import app.toolbar.ToolbarsKt;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import listitems.ListItemClipKt;
import listitems.PodcastDetailListItemKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import podcast.download.ui.PodcastFragmentCallbacks;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.theme.AppTheme;
import ui.theme.StationScreenKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.compose.ComposeJava;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

public abstract class PodcastDetailScreenKt {
    /**
     * Entry composable. changed carries per-parameter change flags from the caller, three bits per
     * parameter starting at bit 1. defaults has bit 1, 2 or 4 set when viewModel, landingListener
     * or clipsListener was left to its default; only the view model is actually resolved from the
     * composition here.
     */
    public static final void PodcastDetailScreen(PodcastDetailViewModel viewModel, PodcastFragmentCallbacks landingListener, ErrorAwareClipActions clipsListener, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(landingListener, "landingListener");
        Intrinsics.checkNotNullParameter(clipsListener, "clipsListener");
        Composer restartGroup = composer.startRestartGroup(-1878191039);
        PodcastDetailViewModel currentViewModel;
        // When the caller gave no flag for viewModel, it is compared with the last composition: 4
        // in the 0xe slot means changed, 2 means the same.
        if ((changed & 0xe) == 0) {
            int viewModelDirty;
            if ((defaults & 1) == 0) {
                currentViewModel = viewModel;
                if (restartGroup.changed(viewModel)) {
                    viewModelDirty = 4;
                } else {
                    viewModelDirty = 2;
                }
            } else {
                currentViewModel = viewModel;
                viewModelDirty = 2;
            }
            dirty = viewModelDirty | changed;
        } else {
            currentViewModel = viewModel;
        }
        // A defaulted parameter gets 0x30 (or 0x180 below), which marks its slot so it needs no
        // comparison; otherwise changed() picks between 32 and 16, or 256 and 128.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartGroup.changed(landingListener) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartGroup.changed(clipsListener) ? 256 : 128;
        }
        // 146 is 2|16|128, the values written when none of the three parameters changed; with that
        // pattern and bit 0 clear, the previous output is kept and the body is skipped.
        if ((dirty & 0x2db) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            restartGroup.startDefaults();
            // Bit 0 is set on a restart from the scope lambda below; if the defaults are still
            // valid, the default block is skipped and the view model passed by the restart is
            // kept.
            if ((changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                // No view model was given, so one scoped to the current ViewModelStoreOwner is
                // obtained. It uses the owner's default creation extras when the owner provides
                // them, else empty extras; with no owner at all, composition fails with
                // IllegalStateException.
                restartGroup.startReplaceableGroup(1729797275);
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartGroup, 6);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel createdViewModel = ViewModelKt.viewModel(PodcastDetailViewModel.class, storeOwner, null, null, extras, restartGroup, 36936, 0);
                restartGroup.endReplaceableGroup();
                currentViewModel = (PodcastDetailViewModel) createdViewModel;
                // The viewModel slot flags are cleared because the value now comes from the
                // lookup, not from the caller.
                dirty &= ~0xe;
            }
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1878191039, dirty, -1, "net.selsadex.fm92.view.fragments.podcast.PodcastDetailScreen (PodcastDetailScreen.kt:32)");
            }
            // isLoading reads a MutableState and selectedIds is a SnapshotStateList, so changes to
            // either recompose this function.
            PodcastClipsAction state = currentViewModel.getState();
            SnapshotStateList selectedIds = currentViewModel.getSelectedIds();
            boolean loading = currentViewModel.isLoading();
            // Shifting by 6 moves landingListener's flags from 0x70 to 0x1c00 and clipsListener's
            // from 0x380 to 0xe000, the slots of PodcastContentLayout's fourth and fifth
            // parameters; state, selectedIds and loading are passed with no flags.
            int shiftedDirty = dirty << 6;
            PodcastContentLayout(state, selectedIds, loading, landingListener, clipsListener, restartGroup, shiftedDirty & 0x1c00 | shiftedDirty & 0xe000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved view model, so recomposing this scope
            // reuses it rather than looking it up again; changed | 1 sets bit 0 so the restarted
            // call runs its body.
            PodcastDetailViewModel restartViewModel = currentViewModel;
            final class RestartScreen extends Lambda implements Function2 {
                RestartScreen() {
                    super(2);
                }

                public final void a(Composer restartComposer, int restartChanged) {
                    PodcastDetailScreen(restartViewModel, landingListener, clipsListener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    a((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartScreen());
        }
    }

    /**
     * Draws the screen for one snapshot of the arguments. The list state is remembered here, so
     * the scroll position survives recomposition but not removal of this composable.
     */
    private static final void PodcastContentLayout(PodcastClipsAction state, List selectedIds, boolean loading, PodcastFragmentCallbacks landingListener, ErrorAwareClipActions clipsListener, Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(-1839057496);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1839057496, changed, -1, "net.selsadex.fm92.view.fragments.podcast.PodcastDetailScreen (PodcastDetailScreen.kt:49)");
        }
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restartGroup, 0, 3);
        // Ask for the next page once the end of the list is visible: read outside composition, as
        // a state derived from the list's layout, and the load runs in an effect, not in composition.
        restartGroup.startReplaceableGroup(1157296644);
        Object listEnd = restartGroup.rememberedValue();
        // The derived state is rebuilt only on first composition or when the list state object
        // changes; otherwise the remembered one is reused.
        if (restartGroup.changed(listState) || listEnd == Composer.Companion.getEmpty()) {
            listEnd = SnapshotStateKt.derivedStateOf(() -> isLastItemVisible(listState));
            restartGroup.updateRememberedValue(listEnd);
        }
        restartGroup.endReplaceableGroup();
        // derivedStateOf only notifies when its result changes, so this scope recomposes when the
        // end check flips, not on every scroll.
        final boolean atListEnd = (Boolean) ((State) listEnd).getValue();
        // Keyed on atListEnd, the effect restarts only when that value changes. Scrolling to the
        // end flips it from false to true and calls onListEndReached once; staying at the end does
        // not call it again until the user scrolls away and back.
        EffectsKt.LaunchedEffect(atListEnd, (Function2) (scope, continuation) -> {
            if (atListEnd) {
                landingListener.onListEndReached();
            }
            return Unit.INSTANCE;
        }, restartGroup, 0);
        final class ScreenContent extends Lambda implements Function2 {
            ScreenContent() {
                super(2);
            }

            public final void a(Composer contentComposer, int contentChanged) {
                // The content lambda is skipped when its flags show it unchanged and the composer
                // allows skipping.
                if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1667462430, contentChanged, -1, "net.selsadex.fm92.view.fragments.podcast.PodcastDetailScreen.<anonymous> (PodcastDetailScreen.kt:58)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
                    PodcastFragmentCallbacks landingListener2 = landingListener;
                    PodcastClipsAction state2 = state;
                    LazyListState listState2 = listState;
                    List selectedIds2 = selectedIds;
                    ErrorAwareClipActions clipsListener2 = clipsListener;
                    boolean loading2 = loading;
                    // From here to endNode the Column is emitted by hand: a node that fills its
                    // size, with a top-arranged, start-aligned column measure policy.
                    contentComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 nodeFactory = nodeCompanion.getConstructor();
                    Function3 skippableContent = LayoutKt.modifierMaterializerOf(fillModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused and only its properties are updated.
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(nodeFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer updater = ComposeJava.updater(contentComposer);
                    ComposeJava.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJava.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKey = nodeCompanion.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only when it is new or differs
                    // from the remembered one, avoiding a redundant write on each recomposition.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKey)) {
                        updater.updateRememberedValue(compositeKey);
                        updater.apply(compositeKey, setCompositeKey);
                    }
                    skippableContent.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(contentComposer)), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The toolbar is drawn in every state, above whichever body is chosen below,
                    // and it receives the landing listener.
                    ToolbarsKt.FragmentToolbar(StringResources_androidKt.stringResource(AppResourceIds.podcast_detail_title, contentComposer, 0), landingListener2, DrawableIds.toolbar_icon, contentComposer, 0);
                    // Each branch has its own replaceable group key, so switching between Loading,
                    // Loaded and Error discards the previous body's slots instead of reusing them.
                    // Any other kind of state leaves the area under the toolbar empty.
                    if (state2 instanceof PodcastClipsAction.Loading) {
                        contentComposer.startReplaceableGroup(978469967);
                        LayoutLoadingKt.showLayoutLoading(SizeKt.fillMaxSize(modifierCompanion, 1.0f), null, contentComposer, 6, 2);
                        contentComposer.endReplaceableGroup();
                    } else if (state2 instanceof PodcastClipsAction.Loaded) {
                        contentComposer.startReplaceableGroup(978645365);
                        // The list uses the theme's content padding and the remembered listState,
                        // which is the state that isLastItemVisible inspects. Its items come from
                        // a LazyColumnContent built on each run with the current values.
                        LazyDslKt.LazyColumn(SizeKt.fillMaxSize(modifierCompanion, 1.0f), listState2,
                                ComposeJava.PaddingValues(AppTheme.INSTANCE.getDimens(contentComposer, 6).getContentPadding()), false, null, null,
                                null, false, new LazyColumnContent(state2, selectedIds2, clipsListener2, loading2, landingListener2), contentComposer, 6, 248);
                        contentComposer.endReplaceableGroup();
                    } else if (state2 instanceof PodcastClipsAction.Error) {
                        contentComposer.startReplaceableGroup(979974769);
                        // The error view is shown with its default arguments; nothing from the
                        // Error state is passed to it.
                        LayoutErrorKt.showLayoutError(SizeKt.fillMaxSize(modifierCompanion, 1.0f), null, null, null, false,
                                false, null, contentComposer, 6, 126);
                        contentComposer.endReplaceableGroup();
                    } else {
                        contentComposer.startReplaceableGroup(980071303);
                        contentComposer.endReplaceableGroup();
                    }
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                a((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // The whole body goes to StationDetailScreenLayout as a composable lambda;
        // composableLambda keeps one instance per key in this group and updates its block on
        // recomposition.
        StationScreenKt.StationDetailScreenLayout(false, ComposableLambdaKt.composableLambda(restartGroup, 1667462430, true, new ScreenContent()), restartGroup, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final class RestartContent extends Lambda implements Function2 {
                RestartContent() {
                    super(2);
                }

                public final void a(Composer restartComposer, int restartChanged) {
                    // The restart goes through PodcastContent, which calls this function again
                    // with the same arguments.
                    PodcastContent(state, selectedIds, loading, landingListener, clipsListener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    a((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartContent());
        }
    }

    /**
     * Public wrapper that forwards its arguments and flags unchanged to PodcastContentLayout, with
     * no group of its own.
     */
    public static final void PodcastContent(PodcastClipsAction state, List selectedIds, boolean loading, PodcastFragmentCallbacks landingListener, ErrorAwareClipActions clipListener, Composer composer, int changed) {
        PodcastContentLayout(state, selectedIds, loading, landingListener, clipListener, composer, changed);
    }

    /**
     * True only when items are visible and the last one is the list's final item. With 25 items, a
     * last visible index of 24 gives true and 23 gives false; with nothing visible, lastOrNull
     * gives null and the result is false.
     */
    private static final boolean isLastItemVisible(LazyListState listState) {
        LazyListItemInfo lastVisibleItem = (LazyListItemInfo) CollectionsKt.lastOrNull(listState.getLayoutInfo().getVisibleItemsInfo());
        return lastVisibleItem != null && lastVisibleItem.getIndex() == listState.getLayoutInfo().getTotalItemsCount() - 1;
    }

    /**
     * Builds the LazyColumn's rows. It is created only in the Loaded branch, which is why the cast
     * of state to Loaded in a() holds.
     */
    static final class LazyColumnContent extends Lambda implements Function1 {
        final PodcastClipsAction state;
        final List selectedIds;
        final ErrorAwareClipActions clipsListener;
        final boolean loading;
        final PodcastFragmentCallbacks landingListener;

        LazyColumnContent(PodcastClipsAction state, List selectedIds, ErrorAwareClipActions clipsListener, boolean loading, PodcastFragmentCallbacks landingListener) {
            super(1);
            this.state = state;
            this.selectedIds = selectedIds;
            this.clipsListener = clipsListener;
            this.loading = loading;
            this.landingListener = landingListener;
        }

        public final void a(LazyListScope $this$LazyColumn) {
            Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
            // The map's values are copied into a list so rows can be addressed by index; row order
            // is the map's iteration order.
            List items = CollectionsKt.toList((Iterable) ((PodcastClipsAction.Loaded) state).getData().values());
            List selected = selectedIds;
            ErrorAwareClipActions clips = clipsListener;
            boolean showLoading = loading;
            PodcastFragmentCallbacks listener = landingListener;
            NullContentType contentType = NullContentType.INSTANCE;
            // No keys are passed, so rows are identified by position, and every row reports the
            // same null content type.
            $this$LazyColumn.items(items.size(), null, new IndexedContentType(contentType, items),
                    (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContent(items, selected, clips, showLoading, listener)));
        }

        @Override
        public Object invoke(Object o) {
            a((LazyListScope) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Content-type function that returns null for any item, which puts all rows in one type.
     */
    public static final class NullContentType extends Lambda implements Function1 {
        public static final NullContentType INSTANCE = new NullContentType();

        public NullContentType() {
            super(1);
        }

        @Override
        public final Void invoke(Object o) {
            return null;
        }
    }

    /**
     * Adapts an item-level content-type function to the index-based form that items() expects, by
     * looking up the item at the index first.
     */
    public static final class IndexedContentType extends Lambda implements Function1 {
        final Function1 contentType;
        final List items;

        public IndexedContentType(Function1 contentType, List items) {
            super(1);
            this.contentType = contentType;
            this.items = items;
        }

        public final Object a(int index) {
            return contentType.invoke(items.get(index));
        }

        @Override
        public Object invoke(Object o) {
            return a(((Number) o).intValue());
        }
    }

    /**
     * Draws one row, by index, from the list captured in LazyColumnContent.
     */
    public static final class ItemContent extends Lambda implements Function4 {
        final List items;
        final List selectedIds;
        final ErrorAwareClipActions clipsListener;
        final boolean loading;
        final PodcastFragmentCallbacks landingListener;

        public ItemContent(List items, List selectedIds, ErrorAwareClipActions clipsListener, boolean loading, PodcastFragmentCallbacks landingListener) {
            super(4);
            this.items = items;
            this.selectedIds = selectedIds;
            this.clipsListener = clipsListener;
            this.loading = loading;
            this.landingListener = landingListener;
        }

        public final void a(LazyItemScope itemScope, int index, Composer itemComposer, int itemChanged) {
            int dirty;
            // As in PodcastDetailScreen, flags for itemScope and index are filled in when the
            // caller gave none; the row is skipped only when both are unchanged and the composer
            // allows it.
            if ((itemChanged & 0xe) == 0) {
                dirty = (itemComposer.changed(itemScope) ? 4 : 2) | itemChanged;
            } else {
                dirty = itemChanged;
            }
            if ((itemChanged & 0x70) == 0) {
                dirty |= itemComposer.changed(index) ? 32 : 16;
            }
            if ((dirty & 0x2db) == 146 && itemComposer.getSkipping()) {
                itemComposer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
                }
                ContentItem contentItem = (ContentItem) items.get(index);
                itemComposer.startReplaceableGroup(-878038203);
                // A clip row is marked selected when selectedIds holds its getOmnyId() value, and
                // an episode row gets the screen's loading flag and the landing listener. Any
                // other ContentItem draws nothing but still opens and closes a group, so the slot
                // structure stays the same across row types.
                if (contentItem instanceof PodcastClipsData) {
                    itemComposer.startReplaceableGroup(-877982745);
                    PodcastClipsData clip = (PodcastClipsData) contentItem;
                    ListItemClipKt.drawClipItem(clip, selectedIds.contains(clip.getOmnyId()), clipsListener, itemComposer, 8, 0);
                    itemComposer.endReplaceableGroup();
                } else if (contentItem instanceof PodcastEpisodeData) {
                    itemComposer.startReplaceableGroup(-877570290);
                    PodcastDetailListItemKt.PodcastDetailItem((PodcastEpisodeData) contentItem, loading, landingListener, itemComposer, 8, 0);
                    itemComposer.endReplaceableGroup();
                } else {
                    itemComposer.startReplaceableGroup(-877203095);
                    itemComposer.endReplaceableGroup();
                }
                itemComposer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            a((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }
}
