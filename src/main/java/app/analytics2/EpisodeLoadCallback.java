/*
 * Success handler for the episode request. It holds the playback launcher and the context captured
 * when the request starts, plays the first clip of the returned list, and does nothing when that
 * list is empty.
 */
package app.analytics2;

import android.content.Context;

import app.content.PodcastClipsData;
import app.player3.PlaybackLauncher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

        final class EpisodeLoadCallback extends Lambda implements Function1 {
                final PlaybackLauncher launcher;
                final Context context;

                EpisodeLoadCallback(PlaybackLauncher launcher, Context context) {
                        super(1);
                        this.launcher = launcher;
                        this.context = context;
                }

                /**
                 * checkNotNull throws a NullPointerException for a null list before isEmpty is
                 * reached. Only index 0 is played, and any later clips are ignored.
                 */
                public final void onEpisodesLoaded(List<PodcastClipsData> episodes) { Intrinsics.checkNotNull(episodes);
                                if (!episodes.isEmpty()) {
                                        launcher.play(context, episodes.get(0));
                                }

                }

        @Override
        public Object invoke(Object value) {
            // An unchecked cast: the element type is not verified here, so a wrong element type
            // fails only when launcher.play receives it.
            onEpisodesLoaded((List<PodcastClipsData>) value);
            return Unit.INSTANCE;
        }
        }
