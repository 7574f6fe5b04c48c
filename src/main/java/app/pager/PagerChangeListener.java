/*
 * Forwards ViewPager2 page selection to a StationSelectionListener, turning the selected position
 * into the station the adapter holds there.
 */
package app.pager;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import app.content.RadioStationResponse;
import app.station.pager.StationPagerAdapter;

public final class PagerChangeListener extends ViewPager2.OnPageChangeCallback {

    private final StationPagerAdapter pagerAdapter;
    private final StationSelectionListener selectionListener;

    public PagerChangeListener(StationPagerAdapter adapter, StationSelectionListener listener) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.pagerAdapter = adapter;
        this.selectionListener = listener;
    }

    /**
     * Scroll state and scroll progress are left unhandled; only the settled page selection is
     * acted on.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float someFloat, int someInt) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position goes straight to the adapter, so it must be an index the adapter can serve.
        RadioStationResponse station = pagerAdapter.getStation(position);
        selectionListener.onStationSelected(station);
    }
}
