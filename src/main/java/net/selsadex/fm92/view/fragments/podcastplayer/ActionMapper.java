package net.selsadex.fm92.view.fragments.podcastplayer;

import app.content.PodcastEpisodeData2;

import hl.Function2;

import il.Intrinsics;
import il.Lambda;

import net.selsadex.fm92.db.entity.PodcastSeriesData;
import net.selsadex.fm92.db.entity.cache.PodcastFollowCacheData;

/**
 * Combines a follow-cache entry and a series entry into one PlayerState for $seriesId.
 */
final class ActionMapper extends Lambda implements Function2 {
    final String $seriesId;

    ActionMapper(String str) {
        super(2);
        this.$seriesId = str;
    }

    public final PlayerState mapToAction(PodcastFollowCacheData followedEpisode, PodcastSeriesData episode) {
        Intrinsics.f(followedEpisode, "followedEpisode");
        Intrinsics.f(episode, "episode");
        // The followed entry wins when both entries match the series id.
        if (Intrinsics.a(followedEpisode.getSeriesId(), this.$seriesId)) {
            return new PlayerState.EpisodeLoaded(followedEpisode.toPodcastEpisodeData());
        }
        if (Intrinsics.a(episode.getSeriesId(), this.$seriesId)) {
            return new PlayerState.EpisodeUpdated(episode.toPodcastEpisodeData());
        }
        // When neither entry matches, a placeholder is returned that carries only the series id.
        return new PlayerState.EpisodeUpdated(new PodcastEpisodeData2(this.$seriesId, null, null, null, null, null, null, null, false, 0L, null, 2046, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return mapToAction((PodcastFollowCacheData) o, (PodcastSeriesData) o1);
    }
}
