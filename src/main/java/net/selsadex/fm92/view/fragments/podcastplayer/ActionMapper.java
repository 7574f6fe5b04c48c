/*
 * Turns a follow-cache record and a series record into one PlayerState for the series id stored at
 * construction; it is the two-argument function used when the two lookups are zipped, and invoke
 * casts its arguments and forwards them to mapToAction.
 */
package net.selsadex.fm92.view.fragments.podcastplayer;

import app.content.PodcastEpisodeData;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.db.entity.PodcastSeriesData;
import net.selsadex.fm92.db.entity.cache.PodcastFollowCacheData;

final class ActionMapper extends Lambda implements Function2 {
    final String $seriesId;

    ActionMapper(String str) {
        super(2);
        this.$seriesId = str;
    }

    public final PlayerState mapToAction(PodcastFollowCacheData followedEpisode, PodcastSeriesData episode) {
        Intrinsics.checkNotNullParameter(followedEpisode, "followedEpisode");
        Intrinsics.checkNotNullParameter(episode, "episode");
        // The follow record is checked first, so when both records carry the stored id the result
        // is EpisodeLoaded, not EpisodeUpdated.
        if (Intrinsics.areEqual(followedEpisode.getSeriesId(), this.$seriesId)) {
            return new PlayerState.EpisodeLoaded(followedEpisode.toPodcastEpisodeData());
        }
        if (Intrinsics.areEqual(episode.getSeriesId(), this.$seriesId)) {
            return new PlayerState.EpisodeUpdated(episode.toPodcastEpisodeData());
        }
        // Neither record matches, for example ids "x" and "y" against stored "abc": the result is
        // a placeholder episode with the stored id and blank fields.
        return new PlayerState.EpisodeUpdated(new PodcastEpisodeData(this.$seriesId, "", "", "", "", "", "", app.content.UiState.Idle.INSTANCE, false, 0L, kotlin.collections.CollectionsKt.emptyList()));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return mapToAction((PodcastFollowCacheData) o, (PodcastSeriesData) o1);
    }
}
