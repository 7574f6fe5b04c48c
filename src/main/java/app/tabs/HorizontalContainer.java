/*
 * Draws a ContainerItem by choosing a layout from its runtime subtype. The three clip subtypes
 * take their title from a string resource and their items from getClips. The titled sections pass
 * their own title and list to HorizontalListContainer. HeaderListSection goes to the tabbed pager,
 * together with selectedIndex, and any other subtype draws nothing. Per-argument change flags let
 * an unchanged call skip its work, and a restart block re-runs the same call whenever its scope is
 * invalidated.
 */
package app.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import app.content.ClipsCarousel;
import app.content.ClipsDataSection;
import app.content.ClipsGrid;
import app.content.ContainerItem;
import app.content.HeaderListSection;
import app.content.LatestSection;
import app.content.ListTitleSection;
import app.content.MessageSection;
import app.content.TitledListSection;
import app.podcast.util2.AppResourceIds;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class HorizontalContainer {

    /**
     * container and both listeners must be non-null, because checkNotNullParameter throws
     * otherwise. selectedIndex is only read for HeaderListSection, and seeAllClickListener is
     * never passed to it.
     */
    public static final void renderContainer(final ContainerItem container, final int selectedIndex, final Function1 seeAllClickListener, final Function1 itemOnClickListener, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(seeAllClickListener, "seeAllClickListener");
        Intrinsics.checkNotNullParameter(itemOnClickListener, "itemOnClickListener");
        Composer $composer2 = $composer.startRestartGroup(1378275552);
        int $dirty = $changed;
        // Each argument owns a 3-bit slot in the flags: container uses bits 1–3 (mask 14),
        // selectedIndex bits 4–6 (112), seeAllClickListener bits 7–9 (896) and itemOnClickListener
        // bits 10–12 (7168). An empty slot means the caller did not know, so the composer is
        // asked, and the slot is set to "different" (4 << slot) or "same" (2 << slot); for
        // selectedIndex that gives 32 or 16.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(container) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(selectedIndex) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.changedInstance(seeAllClickListener) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.changedInstance(itemOnClickListener) ? 2048 : 1024;
        }
        // 5851 keeps bit 0, the forced-run bit, and the two low bits of every slot. 1170 is 2 + 16
        // + 128 + 1024, meaning every argument reads "same" and nothing is forced. Only in that
        // case, and while the composer is skipping, is the body skipped.
        if (($dirty & 5851) != 1170 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1378275552, $dirty, -1, "net.selsadex.fm92.view.layouts.HorizontalContainer (HorizontalContainer.kt:27)");
            }
            // Each branch sits in a replaceable group with its own key, so when a container
            // switches subtype its slots are not mixed with another branch's slots.
            if (container instanceof ClipsCarousel) {
                $composer2.startReplaceableGroup(-1072114423);
                String stringResource = StringResources_androidKt.stringResource(AppResourceIds.clipsCarouselTitle, $composer2, 0);
                List clips = ((ClipsCarousel) container).getClips();
                // The flags are remapped into the callee's slots. container moves from bits 1–3 to
                // the third argument's bits 7–9 through << 6 and & 896. The << 3 moves the
                // listener slots to bits 10–12 and 13–15; for example, "different" for
                // seeAllClickListener (256) becomes 2048. The list's slot is fixed at 64.
                int i = $dirty << 3;
                // The last argument, 96, sets bits 5 and 6 of the defaults mask, so the callee
                // uses its own defaults for the sixth and seventh arguments instead of the null
                // and false given here.
                HorizontalListContainer.horizontalListContainer(stringResource, clips, container, seeAllClickListener, itemOnClickListener, null, false, $composer2, (($dirty << 6) & 896) | 64 | (i & 7168) | (i & 57344), 96);
                $composer2.endReplaceableGroup();
            } else if (container instanceof ClipsGrid) {
                $composer2.startReplaceableGroup(-1071742547);
                String stringResource2 = StringResources_androidKt.stringResource(AppResourceIds.clipsGridTitle, $composer2, 0);
                List clips2 = ((ClipsGrid) container).getClips();
                int i2 = $dirty << 3;
                HorizontalListContainer.horizontalListContainer(stringResource2, clips2, container, seeAllClickListener, itemOnClickListener, null, false, $composer2, (($dirty << 6) & 896) | 64 | (i2 & 7168) | (i2 & 57344), 96);
                $composer2.endReplaceableGroup();
            } else if (container instanceof ClipsDataSection) {
                $composer2.startReplaceableGroup(-1071370423);
                String stringResource3 = StringResources_androidKt.stringResource(AppResourceIds.clipsDataSectionTitle, $composer2, 0);
                List clips3 = ((ClipsDataSection) container).getClips();
                int i3 = $dirty << 3;
                HorizontalListContainer.horizontalListContainer(stringResource3, clips3, container, seeAllClickListener, itemOnClickListener, null, false, $composer2, (($dirty << 6) & 896) | 64 | (i3 & 7168) | (i3 & 57344), 96);
                $composer2.endReplaceableGroup();
            } else if (container instanceof MessageSection) {
                $composer2.startReplaceableGroup(-1070998981);
                MessageSection messageSection = (MessageSection) container;
                String title = messageSection.getTitle();
                List list = messageSection.getList();
                String message = messageSection.getMessage();
                int i4 = $dirty << 3;
                // The defaults mask here is 64, so only the seventh argument is defaulted, and the
                // section's message is passed through.
                HorizontalListContainer.horizontalListContainer(title, list, container, seeAllClickListener, itemOnClickListener, message, false, $composer2, (($dirty << 6) & 896) | 64 | (i4 & 7168) | (i4 & 57344), 64);
                $composer2.endReplaceableGroup();
            } else if (container instanceof ListTitleSection) {
                $composer2.startReplaceableGroup(-1070612721);
                ListTitleSection listTitleSection = (ListTitleSection) container;
                String title2 = listTitleSection.getTitle();
                List list2 = listTitleSection.getList();
                int i5 = $dirty << 3;
                HorizontalListContainer.horizontalListContainer(title2, list2, container, seeAllClickListener, itemOnClickListener, null, false, $composer2, (($dirty << 6) & 896) | 64 | (i5 & 7168) | (i5 & 57344), 96);
                $composer2.endReplaceableGroup();
            } else if (container instanceof LatestSection) {
                $composer2.startReplaceableGroup(-1070280184);
                LatestSection latestSection = (LatestSection) container;
                String title3 = latestSection.getTitle();
                List list3 = latestSection.getList();
                int i6 = $dirty << 3;
                HorizontalListContainer.horizontalListContainer(title3, list3, container, seeAllClickListener, itemOnClickListener, null, false, $composer2, (($dirty << 6) & 896) | 64 | (i6 & 7168) | (i6 & 57344), 96);
                $composer2.endReplaceableGroup();
            } else if (container instanceof TitledListSection) {
                $composer2.startReplaceableGroup(-1069936053);
                TitledListSection titledListSection = (TitledListSection) container;
                String title4 = titledListSection.getTitle();
                List list4 = titledListSection.getList();
                int i7 = $dirty << 3;
                // 1572928 is 64 plus 1572864, which fills the seventh argument's slot (bits
                // 19–21). With the defaults mask of 32, only the sixth argument is defaulted, so
                // the explicit false is used.
                HorizontalListContainer.horizontalListContainer(title4, list4, container, seeAllClickListener, itemOnClickListener, null, false, $composer2, (($dirty << 6) & 896) | 1572928 | (i7 & 7168) | (i7 & 57344), 32);
                $composer2.endReplaceableGroup();
            } else if (container instanceof HeaderListSection) {
                $composer2.startReplaceableGroup(-1069565138);
                HeaderListSection headerListSection = (HeaderListSection) container;
                String title5 = headerListSection.getTitle();
                List list5 = headerListSection.getList();
                int i8 = $dirty << 6;
                // The << 6 moves container to bits 7–9 and selectedIndex from bits 4–6 to bits
                // 10–12, the fourth argument. itemOnClickListener moves from bits 10–12 to bits
                // 13–15 through << 3, the fifth argument.
                HorizontalTabbedPagerContainerKt.HorizontalTabbedPagerContainer(title5, list5, container, selectedIndex, itemOnClickListener, $composer2, (i8 & 7168) | ((i8 & 896) | 64) | (($dirty << 3) & 57344));
                $composer2.endReplaceableGroup();
            } else {
                // An empty group keeps the group structure the same shape for subtypes that draw
                // nothing.
                $composer2.startReplaceableGroup(-1069259881);
                $composer2.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // A restart block is registered only when endRestartGroup returns a scope.
        if (endRestartGroup != null) {
            // Re-runs this composable with the same arguments when its scope is invalidated.
            final class UpdateScopeBlock extends Lambda implements Function2 {
                UpdateScopeBlock() {
                    super(2);
                }

                public final void render(Composer composer, int i9) {
                    // The force bit is set by $changed | 1, so the re-run does not skip, and
                    // updateChangedFlags adjusts the caller's flags for the restart.
                    HorizontalContainer.renderContainer(container, selectedIndex, seeAllClickListener, itemOnClickListener, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new UpdateScopeBlock());
        }
    }
}
