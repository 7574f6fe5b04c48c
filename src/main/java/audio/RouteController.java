/*
 * Wraps a MediaRouter to list, watch and deselect media routes that support live audio or remote
 * playback. init creates the router and a selector for those two control categories. Until init
 * has run, every other method does nothing or returns null or an empty list. getRoutes and
 * addCallback both depend on the selector, so the routes listed and the routes observed fall under
 * the same categories.
 */
package audio;

import android.content.Context;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import app.bluetooth.RouterListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RouteController {

    private MediaRouter router;
    private MediaRouteSelector selector;
    private RouterListener routeListener;

    /**
     * A route matches only when init has built the selector, its device type is 1 or 2, and it
     * supports a category in the selector; before init, every route fails.
     */
    private final boolean isMatchingRoute(MediaRouter.RouteInfo route) {
        return selector != null
                && (route.getDeviceType() == 1 || route.getDeviceType() == 2)
                && route.matchesSelector(selector);
    }

    public final void unselectRoute(MediaRouter.RouteInfo device) {
        Intrinsics.checkNotNullParameter(device, "device");
        MediaRouter mediaRouter = router;
        if (mediaRouter != null) {
            mediaRouter.unselect(MediaRouter.UNSELECT_REASON_DISCONNECTED);
        }
    }

    public final void stopScan() {
        MediaRouter mediaRouter = router;
        if (mediaRouter != null) {
            mediaRouter.unselect(1);
        }
    }

    public final MediaRouter.RouteInfo getSelectedRoute() {
        MediaRouter mediaRouter = router;
        if (mediaRouter != null) {
            return mediaRouter.getSelectedRoute();
        }
        return null;
    }

    /**
     * Filters the router's route list through isMatchingRoute, keeping its order. Before init, or
     * when the router returns no list, the result is an empty list.
     */
    public final List<MediaRouter.RouteInfo> getRoutes() {
        List<MediaRouter.RouteInfo> routes;
        MediaRouter mediaRouter = router;
        if (mediaRouter != null && (routes = mediaRouter.getRoutes()) != null) {
            Iterable source = routes;
            Collection filtered = new ArrayList();
            Iterator iterator = source.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                MediaRouter.RouteInfo route = (MediaRouter.RouteInfo) element;
                if (isMatchingRoute(route)) {
                    filtered.add(element);
                }
            }
            return (List) filtered;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Uses the listener stored by addCallback, so it does nothing if addCallback never ran after
     * init. The stored listener is not cleared after removal.
     */
    public final void removeCallback() {
        RouterListener routerListener = routeListener;
        if (routerListener != null) {
            MediaRouter mediaRouter = router;
            if (mediaRouter != null) {
                mediaRouter.removeCallback(routerListener);
            }
        }
    }

    /**
     * Stores the listener only once init has set the selector. Called before init, the listener is
     * neither kept nor registered, so removeCallback cannot remove it later.
     */
    public final void addCallback(RouterListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        MediaRouteSelector mediaRouteSelector = selector;
        if (mediaRouteSelector != null) {
            this.routeListener = listener;
            MediaRouter mediaRouter = router;
            if (mediaRouter != null) {
                RouterListener routerListener = this.routeListener;
                Intrinsics.checkNotNull(routerListener);
                mediaRouter.addCallback(mediaRouteSelector, routerListener, 4);
            }
        }
    }

    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.router = MediaRouter.getInstance(context);
        this.selector = new MediaRouteSelector.Builder().addControlCategory("android.media.intent.category.LIVE_AUDIO").addControlCategory("android.media.intent.category.REMOTE_PLAYBACK").build();
    }
}
