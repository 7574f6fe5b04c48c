package app.downloads;

import androidx.lifecycle.r0_2;
import androidx.lifecycle.x0_2;

import app.clips2.ErrorAwareClipActions;

import app.content.ContentItem;
import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData2;

import app.podcast.clips2.PodcastClipsAction;

import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;

import app.tabs.LayoutErrorKt;
import app.tabs.LayoutLoadingKt;

import app.toolbar.ToolbarsKt;

import b0.y_2;
import b0.z_2;

import hl.p_2;

import il.o_2;
import il.q_2;

import java.util.List;

import listitems.ListItemClipKt;
import listitems.PodcastDetailListItemKt;

import app.frame.i2_2;
import app.frame.i_2;
import app.frame.k2_2;
import app.frame.k3_2;
import app.frame.k_2;
import app.frame.n_2;
import app.frame.v_2;
import app.frame.y1_2;

import podcast.download.ui.PodcastFragmentCallbacks;

import t1.d0_2;

import ui.theme.AppTheme;
import ui.theme.StationScreenKt;

import uk.w_2;

import vk.r_2;

import y0.l_2;

import y3.b_2;

public abstract class PodcastDetailScreenKt {
    /**
     * Composes the podcast detail screen from the view model's state, selected ids and loading
     * flag. The dirty bits hold three 3-bit slots: viewModel 0xe, landingListener 0x70,
     * clipsListener 0x380. The defaults bits 1, 2 and 4 mark the same three parameters as
     * defaulted.
     */
    public static final void PodcastDetailScreen(PodcastDetailViewModel viewModel, PodcastFragmentCallbacks landingListener, ErrorAwareClipActions clipsListener, k_2 composer, int changed, int defaults) {
        int dirty = changed;
        o_2.f(landingListener, "landingListener");
        o_2.f(clipsListener, "clipsListener");
        k_2 restartGroup = composer.s(-1878191039);
        PodcastDetailViewModel currentViewModel;
        if ((changed & 0xe) == 0) {
            int viewModelDirty;
            if ((defaults & 1) == 0) {
                currentViewModel = viewModel;
                if (restartGroup.S(viewModel)) {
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
        // A defaulted listener gets its slot filled with 0x30 or 0x180 without calling
        // restartGroup.S, so its value is never compared.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartGroup.S(landingListener) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartGroup.S(clipsListener) ? 256 : 128;
        }
        // 0x2db masks the three slots, and 146 is 2 + 16 + 128, the low marker in every slot. Only
        // then, and only when restartGroup.v() is true, is the body skipped.
        if ((dirty & 0x2db) == 146 && restartGroup.v()) {
            restartGroup.A();
        } else {
            restartGroup.r();
            // The restart lambda passes changed | 1. So when restartGroup.F() is false, the
            // captured view model is reused and no new one is looked up.
            if ((changed & 1) != 0 && !restartGroup.F()) {
                restartGroup.A();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                // This branch runs only when viewModel was defaulted. An owner must then be
                // present, or composition throws.
                restartGroup.e(1729797275);
                x0_2 storeOwner = y3.a_2.a_6.a(restartGroup, 6);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                x3.a_2 extras = storeOwner instanceof androidx.lifecycle.m_2 ? ((androidx.lifecycle.m_2) storeOwner).j() : x3.a_2.a_3.b;
                r0_2 createdViewModel = b_2.b(PodcastDetailViewModel.class, storeOwner, null, null, extras, restartGroup, 36936, 0);
                restartGroup.P();
                currentViewModel = (PodcastDetailViewModel) createdViewModel;
                // The view model was obtained here rather than passed in, so its slot is cleared.
                dirty &= ~0xe;
            }
            restartGroup.R();
            if (n_2.G()) {
                n_2.S(-1878191039, dirty, -1, "net.selsadex.fm92.view.fragments.podcast.PodcastDetailScreen (PodcastDetailScreen.kt:32)");
            }
            PodcastClipsAction state = currentViewModel.getState();
            l_2 selectedIds = currentViewModel.getSelectedIds();
            boolean loading = currentViewModel.isLoading();
            // Shifting by 6 moves landingListener 0x70 to 0x1c00 and clipsListener 0x380 to
            // 0xe000, the fourth and fifth slots of PodcastContentLayout. The viewModel slot lands
            // on 0x380, the loading slot, and is masked off.
            int shiftedDirty = dirty << 6;
            PodcastContentLayout(state, selectedIds, loading, landingListener, clipsListener, restartGroup, shiftedDirty & 0x1c00 | shiftedDirty & 0xe000);
            if (n_2.G()) {
                n_2.R();
            }
        }
        i2_2 scope = restartGroup.z();
        if (scope != null) {
            // Captures the view model that was actually used, so a restart does not depend on the
            // default lookup.
            PodcastDetailViewModel restartViewModel = currentViewModel;
            final class RestartScreen extends q_2 implements p_2 {
                RestartScreen() {
                    super(2);
                }

                public final void a(k_2 restartComposer, int restartChanged) {
                    PodcastDetailScreen(restartViewModel, landingListener, clipsListener, restartComposer, y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object p(Object o, Object o1) {
                    a((k_2) o, ((Number) o1).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartScreen());
        }
    }

    /**
     * Lays out the toolbar and a body chosen by the type of state. The changed slots are state
     * 0xe, selectedIds 0x70, loading 0x380, landingListener 0x1c00 and clipsListener 0xe000.
     */
    private static final void PodcastContentLayout(PodcastClipsAction state, List selectedIds, boolean loading, PodcastFragmentCallbacks landingListener, ErrorAwareClipActions clipsListener, k_2 composer, int changed) {
        k_2 restartGroup = composer.s(-1839057496);
        if (n_2.G()) {
            n_2.S(-1839057496, changed, -1, "net.selsadex.fm92.view.fragments.podcast.PodcastDetailScreen (PodcastDetailScreen.kt:49)");
        }
        y_2 listState = z_2.c(0, 0, restartGroup, 0, 3);
        // Ask for the next page once the end of the list is visible.
        if (isLastItemVisible(listState)) {
            landingListener.onListEndReached();
        }
        final class ScreenContent extends q_2 implements p_2 {
            ScreenContent() {
                super(2);
            }

            public final void a(k_2 contentComposer, int contentChanged) {
                if ((contentChanged & 0xb) == 2 && contentComposer.v()) {
                    contentComposer.A();
                } else {
                    if (n_2.G()) {
                        n_2.S(1667462430, contentChanged, -1, "net.selsadex.fm92.view.fragments.podcast.PodcastDetailScreen.<anonymous> (PodcastDetailScreen.kt:58)");
                    }
                    androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_6;
                    androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.l_2.f(modifierCompanion, 0.0F, 1, null);
                    PodcastFragmentCallbacks landingListener2 = landingListener;
                    PodcastClipsAction state2 = state;
                    y_2 listState2 = listState;
                    List selectedIds2 = selectedIds;
                    ErrorAwareClipActions clipsListener2 = clipsListener;
                    boolean loading2 = loading;
                    contentComposer.e(-483455358);
                    d0_2 measurePolicy = a0.i_2.a(a0.a_2.a.f(), a1.b_2.a.g(), contentComposer, 0);
                    contentComposer.e(-1323940314);
                    int compositeKey = i_2.a(contentComposer, 0);
                    v_2 localMap = contentComposer.E();
                    v1.g_2.a_2 nodeCompanion = v1.g_2.J;
                    hl.a_2 nodeFactory = nodeCompanion.a();
                    hl.q_2 skippableContent = t1.v_2.b(fillModifier);
                    // Four openings here are closed in reverse order after the body:
                    // e(-483455358), e(-1323940314), u() and e(2058660585). Adding or removing one
                    // needs the matching close.
                    if (!(contentComposer.x() instanceof o0.e_2)) {
                        i_2.c();
                    }
                    contentComposer.u();
                    if (contentComposer.o()) {
                        contentComposer.J(nodeFactory);
                    } else {
                        contentComposer.H();
                    }
                    k_2 updater = k3_2.a(contentComposer);
                    k3_2.c(updater, measurePolicy, nodeCompanion.e());
                    k3_2.c(updater, localMap, nodeCompanion.g());
                    p_2 setCompositeKey = nodeCompanion.b();
                    // The key step runs only when updater.o() is true or the stored value differs
                    // from compositeKey.
                    if (updater.o() || !o_2.a(updater.g(), compositeKey)) {
                        updater.K(compositeKey);
                        updater.G(compositeKey, setCompositeKey);
                    }
                    skippableContent.i(k2_2.a(k2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    a0.k_2 columnScope = a0.k_2.a;
                    ToolbarsKt.FragmentToolbar(y1.f_2.a(AppResourceIds.podcast_detail_title, contentComposer, 0), landingListener2, DrawableIds.toolbar_icon, contentComposer, 0);
                    // Every branch pairs e(key) with P() and uses a distinct key, including the
                    // empty else. Keep this pairing when adding a state type.
                    if (state2 instanceof PodcastClipsAction.Loading) {
                        contentComposer.e(978469967);
                        LayoutLoadingKt.showLayoutLoading(androidx.compose.foundation.layout.l_2.f(modifierCompanion, 0.0F, 1, null), null, contentComposer, 6, 2);
                        contentComposer.P();
                    } else if (state2 instanceof PodcastClipsAction.Loaded) {
                        contentComposer.e(978645365);
                        // LazyColumnContent casts state to Loaded, so it must only be built in
                        // this branch.
                        b0.a_2.a(androidx.compose.foundation.layout.l_2.f(modifierCompanion, 0.0F, 1, null), listState2,
                                androidx.compose.foundation.layout.i_2.a(AppTheme.INSTANCE.getDimens(contentComposer, 6).getContentPadding()), false, null, null,
                                null, false, new LazyColumnContent(state2, selectedIds2, clipsListener2, loading2, landingListener2), contentComposer, 6, 248);
                        contentComposer.P();
                    } else if (state2 instanceof PodcastClipsAction.Error) {
                        contentComposer.e(979974769);
                        LayoutErrorKt.showLayoutError(androidx.compose.foundation.layout.l_2.f(modifierCompanion, 0.0F, 1, null), null, null, null, false,
                                false, null, contentComposer, 6, 126);
                        contentComposer.P();
                    } else {
                        contentComposer.e(980071303);
                        contentComposer.P();
                    }
                    // P, Q, P, P close e(2058660585), u(), e(-1323940314) and e(-483455358), in
                    // that order.
                    contentComposer.P();
                    contentComposer.Q();
                    contentComposer.P();
                    contentComposer.P();
                    if (n_2.G()) {
                        n_2.R();
                    }
                }
            }

            @Override
            public Object p(Object o, Object o1) {
                a((k_2) o, ((Number) o1).intValue());
                return w_2.a;
            }
        }
        StationScreenKt.StationDetailScreenLayout(false, w0.c_2.b(restartGroup, 1667462430, true, new ScreenContent()), restartGroup, 48, 1);
        if (n_2.G()) {
            n_2.R();
        }
        i2_2 scope = restartGroup.z();
        if (scope != null) {
            final class RestartContent extends q_2 implements p_2 {
                RestartContent() {
                    super(2);
                }

                public final void a(k_2 restartComposer, int restartChanged) {
                    // Restarts through PodcastContent, which forwards unchanged to
                    // PodcastContentLayout.
                    PodcastContent(state, selectedIds, loading, landingListener, clipsListener, restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object p(Object o, Object o1) {
                    a((k_2) o, ((Number) o1).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartContent());
        }
    }

    public static final void PodcastContent(PodcastClipsAction state, List selectedIds, boolean loading, PodcastFragmentCallbacks landingListener, ErrorAwareClipActions clipListener, k_2 composer, int changed) {
        PodcastContentLayout(state, selectedIds, loading, landingListener, clipListener, composer, changed);
    }

    /**
     * True only for a non-null last visible item whose index equals the total count minus one.
     * With 25 items, that is index 24.
     */
    private static final boolean isLastItemVisible(y_2 listState) {
        b0.l_2 lastVisibleItem = (b0.l_2) r_2.v0(listState.w().f());
        return lastVisibleItem != null && lastVisibleItem.getIndex() == listState.w().c() - 1;
    }

    /**
     * Builds one lazy row per entry of the Loaded map. Row order follows getData().values().
     */
    static final class LazyColumnContent extends q_2 implements hl.l_2 {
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

        public final void a(b0.v_2 $this$LazyColumn) {
            o_2.f($this$LazyColumn, "$this$LazyColumn");
            List items = r_2.T0((Iterable) ((PodcastClipsAction.Loaded) state).getData().values());
            List selected = selectedIds;
            ErrorAwareClipActions clips = clipsListener;
            boolean showLoading = loading;
            PodcastFragmentCallbacks listener = landingListener;
            NullContentType contentType = NullContentType.INSTANCE;
            // Rows have no keys, so items are told apart only by index.
            $this$LazyColumn.c(items.size(), null, new IndexedContentType(contentType, items),
                    w0.c_2.c(-632812321, true, new ItemContent(items, selected, clips, showLoading, listener)));
        }

        @Override
        public Object invoke(Object o) {
            a((b0.v_2) o);
            return w_2.a;
        }
    }

    /**
     * Returns null for every item, so all rows share a single content type.
     */
    public static final class NullContentType extends q_2 implements hl.l_2 {
        public static final NullContentType INSTANCE = new NullContentType();

        public NullContentType() {
            super(1);
        }

        @Override
        public final Void invoke(Object o) {
            return null;
        }
    }

    public static final class IndexedContentType extends q_2 implements hl.l_2 {
        final hl.l_2 contentType;
        final List items;

        public IndexedContentType(hl.l_2 contentType, List items) {
            super(1);
            this.contentType = contentType;
            this.items = items;
        }

        /**
         * index must be within items, or items.get throws.
         */
        public final Object a(int index) {
            return contentType.invoke(items.get(index));
        }

        @Override
        public Object invoke(Object o) {
            return a(((Number) o).intValue());
        }
    }

    /**
     * Draws one row. Clips are matched to the selection by omny id, episodes get the loading flag,
     * and any other ContentItem draws nothing.
     */
    public static final class ItemContent extends q_2 implements hl.r_2 {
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

        public final void a(b0.b_2 itemScope, int index, k_2 itemComposer, int itemChanged) {
            int dirty;
            if ((itemChanged & 0xe) == 0) {
                dirty = (itemComposer.S(itemScope) ? 4 : 2) | itemChanged;
            } else {
                dirty = itemChanged;
            }
            if ((itemChanged & 0x70) == 0) {
                dirty |= itemComposer.j(index) ? 32 : 16;
            }
            if ((dirty & 0x2db) == 146 && itemComposer.v()) {
                itemComposer.A();
            } else {
                if (n_2.G()) {
                    n_2.S(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
                }
                ContentItem contentItem = (ContentItem) items.get(index);
                itemComposer.e(-878038203);
                if (contentItem instanceof PodcastClipsData) {
                    itemComposer.e(-877982745);
                    PodcastClipsData clip = (PodcastClipsData) contentItem;
                    // A clip is selected when selectedIds contains its omny id, not the clip
                    // object itself.
                    ListItemClipKt.drawClipItem(clip, selectedIds.contains(clip.getOmnyId()), clipsListener, itemComposer, 8, 0);
                    itemComposer.P();
                } else if (contentItem instanceof PodcastEpisodeData2) {
                    itemComposer.e(-877570290);
                    PodcastDetailListItemKt.PodcastDetailItem((PodcastEpisodeData2) contentItem, loading, landingListener, itemComposer, 8, 0);
                    itemComposer.P();
                } else {
                    itemComposer.e(-877203095);
                    itemComposer.P();
                }
                itemComposer.P();
                if (n_2.G()) {
                    n_2.R();
                }
            }
        }

        @Override
        public Object m(Object o, Object o1, Object o2, Object o3) {
            a((b0.b_2) o, ((Number) o1).intValue(), (k_2) o2, ((Number) o3).intValue());
            return w_2.a;
        }
    }
}
