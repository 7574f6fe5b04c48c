/*
 * Builds an ad banner controller inside a given container and releases it again, through the
 * StationView attach and detach pair. attach checks its five arguments, builds a list of sixteen
 * slot descriptors, and has an AdBannerController.Builder create the controller from the
 * container, a layout id, three view ids and that list. It then stores the controller in
 * bannerView and hands the bundle to onCuePoint. detach releases whatever controller attach
 * stored.
 */
package app.ads2;

import android.os.Bundle;
import android.view.ViewGroup;

import app.ads.AdBannerController;
import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;
import app.ui.station.StationView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.selsadex.fm92.model.StationModel;

import ui.ads.AdClickListener;
import ui.ads.AdLifecycleListener;

public final class AdPresenter implements StationView {

    /**
     * Null until attach runs; each attach overwrites it, and detach leaves it set after releasing.
     */
    private AdBannerController bannerView;

    @Override
    public void detach() {
        // Copied to a local so the null check and the call see the same reference; detach before
        // any attach does nothing.
        AdBannerController adBannerController = this.bannerView;
        if (adBannerController != null) {
            adBannerController.release();
        }
    }

    @Override
    public void attach(Bundle bundle, ViewGroup viewGroup, StationModel stationModel, AdLifecycleListener adLifecycleListener, AdClickListener adClickListener) {
        // A null argument throws here, before any controller is built; the quoted names are the
        // parameter names reported in that exception.
        Intrinsics.checkNotNullParameter(bundle, "adBundle");
        Intrinsics.checkNotNullParameter(viewGroup, "adsContainer");
        Intrinsics.checkNotNullParameter(stationModel, "station");
        Intrinsics.checkNotNullParameter(adLifecycleListener, "adStateListener");
        Intrinsics.checkNotNullParameter(adClickListener, "adTouchListener");
        // Sixteen descriptors, each a view id with two integers, listed in ascending order of the
        // first number and then the second (for example 300/50 before 300/250 before 300/300);
        // that order is kept only by hand.
        List s2 = CollectionsKt.listOf(
                new AdBannerController.SyncBannerData(ViewIds.viewIdLowerU, 88, 31),
                new AdBannerController.SyncBannerData(ViewIds.viewIdLowerJ, 120, 60),
                new AdBannerController.SyncBannerData(ViewIds.viewIdLowerK, 160, 600),
                new AdBannerController.SyncBannerData(ViewIds.viewIdLowerL, 180, 150),
                new AdBannerController.SyncBannerData(ViewIds.viewIdLowerP, 300, 50),
                new AdBannerController.SyncBannerData(ViewIds.viewIdLowerN, 300, 250),
                new AdBannerController.SyncBannerData(ViewIds.viewIdLowerO, 300, 300),
                new AdBannerController.SyncBannerData(ViewIds.viewIdLowerQ, 300, 600),
                new AdBannerController.SyncBannerData(ViewIds.viewIdLowerM, 300, 1050),
                new AdBannerController.SyncBannerData(ViewIds.viewIdLowerS, 320, 50),
                new AdBannerController.SyncBannerData(ViewIds.viewIdLowerR, 320, 480),
                new AdBannerController.SyncBannerData(ViewIds.viewIdLowerT, 728, 90),
                new AdBannerController.SyncBannerData(ViewIds.viewIdLowerX, 970, 66),
                new AdBannerController.SyncBannerData(ViewIds.viewIdLowerY, 970, 90),
                new AdBannerController.SyncBannerData(ViewIds.viewIdLowerV, 970, 100),
                new AdBannerController.SyncBannerData(ViewIds.viewIdLowerW, 970, 250)
        );
        AdBannerController.Builder builder = new AdBannerController.Builder(adLifecycleListener, adClickListener);
        // Same container argument and the same three view ids that InlineAdPresenter uses, but
        // with layoutE and the whole descriptor list instead of one descriptor.
        this.bannerView = builder.create(viewGroup, LayoutIds.layoutE, ViewIds.viewIdUpperJ0, ViewIds.viewIdLowerB, ViewIds.viewIdLowerD, s2);
        AdBannerController adBannerController = this.bannerView;
        // Throws if create gave null, so onCuePoint only ever runs on a built controller.
        Intrinsics.checkNotNull(adBannerController);
        adBannerController.onCuePoint(bundle);
    }
}
