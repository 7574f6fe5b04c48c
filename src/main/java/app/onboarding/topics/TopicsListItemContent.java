/*
 * Draws one cell of the topics grid. For an item index it looks up the topic and checks whether
 * its id is present in the selection map. It then passes the topic, that flag, a count threshold
 * and the callbacks to ListItemOnBoardingTopic.
 */
package app.onboarding.topics;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.content.callbacks.ContentCallbacks;

import app.content.SyviTiaData;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * One instance serves every cell of a grid, so the captured list, map and callbacks are shared by
 * all indices.
 */
final class TopicsListItemContent extends Lambda implements Function4 {

    final List topics;
    final Map topicsById;
    final ContentCallbacks callbacks;

    TopicsListItemContent(
            List topics,
            Map topicsById,
            ContentCallbacks callbacks) {
        super(4);
        this.topics = topics;
        this.topicsById = topicsById;
        this.callbacks = callbacks;
    }

    public final void renderItem(LazyGridItemScope itemScope, int index, Composer composer,
        int changed) {
        // When the index slot is uncertain, the composer compares it: 32 means changed and 16
        // means unchanged.
        if ((changed & 0x70) == 0) {
            changed = changed | (composer.changed(index) ? 32 : 16);
        }

        // The cell is skipped only when the force bit is clear, the masked flags equal 0x90 (index
        // unchanged) and the composer allows skipping.
        if ((changed & 0x000002D1) == 0x00000090 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-471567607, changed, -1,
                    "com.example.radio.view.fragments.onBoarding.topics.TopicsListView.<anonymous>.<anonymous> (OnBoardingTopicsScreens.kt:146)");
            }
            SyviTiaData syviTiaData = (SyviTiaData) this.topics.get(index);
            // Selection is by id, not identity: a topic counts as selected if any selected entry
            // has the same id. An entry mapped to null reads as not selected.
            boolean contains = this.topicsById.get(syviTiaData.getId()) != null;
            // Third argument: at least three topics are already selected
            ListItemOnBoardingTopicKt.ListItemOnBoardingTopic(syviTiaData, contains, this.topicsById.size() >= 3,
                    this.callbacks, composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        this.renderItem((LazyGridItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
