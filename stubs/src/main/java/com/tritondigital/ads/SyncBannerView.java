/*
 * Stand-in for the Triton Digital SDK's sync banner view (the SDK is not served). It takes the
 * banner size, ads and cue points the app hands it and shows no ad: it stays an empty frame.
 * Member names are the ones the app calls: k = banner size, l = size with fallback, a = show ad,
 * n = show the banner of a cue point, g = clear, j = release.
 */
package com.tritondigital.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SyncBannerView extends FrameLayout {
    private int bannerWidth;
    private int bannerHeight;
    private int fallbackWidth;
    private int fallbackHeight;

    public SyncBannerView(Context context) {
        super(context);
    }

    public SyncBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyncBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void k(int width, int height) {
        l(width, height, 0, 0);
    }

    public void l(int width, int height, int fallbackWidth, int fallbackHeight) {
        this.bannerWidth = width;
        this.bannerHeight = height;
        this.fallbackWidth = fallbackWidth;
        this.fallbackHeight = fallbackHeight;
    }

    /** Shows the ad's banner: none is shown. */
    public void a(AdLoader adLoader, Bundle ad) {
        removeAllViews();
    }

    /** Shows the banner a cue point carries: none is shown. */
    public void n(Bundle cuePoint) {
        removeAllViews();
    }

    public void g() {
        removeAllViews();
    }

    public void j() {
        removeAllViews();
    }

    public int getBannerWidth() {
        return bannerWidth > 0 ? bannerWidth : fallbackWidth;
    }

    public int getBannerHeight() {
        return bannerHeight > 0 ? bannerHeight : fallbackHeight;
    }
}
