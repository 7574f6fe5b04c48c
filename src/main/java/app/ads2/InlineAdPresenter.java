/*
 * Sets up a single-slot banner in a container and sends it a preroll request for the station,
 * through the StationViewListener bind and reset pair. bind builds the controller with
 * createForBanner, layoutF and one descriptor, keeps it in bannerView, then calls sendPreroll with
 * the container's Context and the station. onStationReset calls reset on the stored controller, if
 * there is one.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewGroup;

import app.ads.AdBannerController;
import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;
import app.ui.station.StationViewListener;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.model.StationModel;

import ui.ads.AdClickListener;
import ui.ads.AdLifecycleListener;

public final class InlineAdPresenter implements StationViewListener {

    /**
     * Null until bind runs; onStationReset before bind does nothing.
     */
    private AdBannerController bannerView;

    @Override
    public void onStationReset() {
        AdBannerController adBannerController = this.bannerView;
        if (adBannerController != null) {
            adBannerController.reset();
        }
    }

    @Override
    public void bind(ViewGroup viewGroup, StationModel stationModel, AdLifecycleListener adLifecycleListener, AdClickListener adClickListener) {
        Intrinsics.checkNotNullParameter(viewGroup, "adsContainer");
        Intrinsics.checkNotNullParameter(stationModel, "station");
        Intrinsics.checkNotNullParameter(adLifecycleListener, "adStateListener");
        Intrinsics.checkNotNullParameter(adClickListener, "adTouchListener");
        // Taken from the container so the preroll runs against that view's Context; it is
        // null-checked only just before use.
        Context context = viewGroup.getContext();
        AdBannerController.Builder builder = new AdBannerController.Builder(adLifecycleListener, adClickListener);
        this.bannerView = builder.createForBanner(viewGroup, LayoutIds.layoutF, ViewIds.viewIdUpperJ0, ViewIds.viewIdLowerB, ViewIds.viewIdLowerD, new AdBannerController.SyncBannerData(ViewIds.viewIdLowerA, 320, 480));
        AdBannerController adBannerController = this.bannerView;
        // Both checks throw if createForBanner or getContext gave null, so no preroll is sent
        // without a controller and a Context.
        Intrinsics.checkNotNull(adBannerController);
        Intrinsics.checkNotNull(context);
        adBannerController.sendPreroll(context, stationModel);
    }
}
