/*
 * Koin view-model definition that assembles a PodcastQueueViewModel from five dependencies looked
 * up in the scope: StationViewModel, ViewedClips, QueuedClips, DownloadClips and QueueUpdater.
 * MainModule registers it with the Factory kind, so each request runs these lookups again.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core2.PodcastQueueViewModel;

import app.radio.station2.StationViewModel;

import app.podcast.clips.DownloadClips;
import app.podcast.clips.QueuedClips;
import app.podcast.clips.ViewedClips;

import podcast.queue.QueueUpdater;

final class PodcastQueueViewModelDefinition extends Lambda implements Function2 {
    public static final PodcastQueueViewModelDefinition INSTANCE = new PodcastQueueViewModelDefinition();

    PodcastQueueViewModelDefinition() {
        super(2);
    }

    public final PodcastQueueViewModel create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(arguments, "it");
        // StationViewModel is a Singleton in NetworkModule, so every queue view model built here
        // shares one StationViewModel; the other four come back however their own definitions'
        // kinds dictate.
        Object obj = scope.get(Reflection.getOrCreateKotlinClass(StationViewModel.class), null, null);
        Object obj2 = scope.get(Reflection.getOrCreateKotlinClass(ViewedClips.class), null, null);
        Object obj3 = scope.get(Reflection.getOrCreateKotlinClass(QueuedClips.class), null, null);
        Object obj4 = scope.get(Reflection.getOrCreateKotlinClass(DownloadClips.class), null, null);
        // Lookups run top to bottom, so a missing QueueUpdater definition is reported only after
        // the four earlier types have already been resolved.
        Object obj5 = scope.get(Reflection.getOrCreateKotlinClass(QueueUpdater.class), null, null);
        return new PodcastQueueViewModel((StationViewModel) obj, (ViewedClips) obj2, (QueuedClips) obj3, (DownloadClips) obj4, (QueueUpdater) obj5);
    }

    // Object type erasure
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
