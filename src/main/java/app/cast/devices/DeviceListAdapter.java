/*
 * Feeds a RecyclerView with a list of ListenOnDevice entries, choosing a row layout by device type
 * and marking the currently selected device. getItemViewType turns a device's type into a ViewType
 * code, onCreateViewHolder turns that code back into a holder built with the shared
 * DeviceChangeListener, and bindViewHolder hands each holder its device plus the selection. The
 * list and the selection are mutable state. setDevices replaces the list wholesale, updateDevice
 * swaps one matching entry in place, and setSelectedDevice changes the highlight; each is followed
 * by the matching RecyclerView notification so that rows are rebound.
 */
package app.cast.devices;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.mediarouter.media.MediaRouter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.bluetooth.DeviceChangeListener;

import app.devices2.ListenOnDevice;

import app.viewholder.DeviceViewHolder;

import devices.ConnectedDevicesHolder;
import devices.InfoHolder;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class DeviceListAdapter extends RecyclerView.Adapter {

    /**
     * Passed to every holder created in onCreateViewHolder, so all rows report through the same
     * listener.
     */
    private final DeviceChangeListener listener;

    /**
     * Rows in display order, where position n in the RecyclerView is element n here. Only
     * setDevices and updateDevice change it.
     */
    private final List devices;

    /**
     * Null until setSelectedDevice is first called. bindViewHolder passes it on as it is, so
     * holders receive null in that state.
     */
    private ListenOnDevice selectedDevice;

    public DeviceListAdapter(DeviceChangeListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.devices = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Types other than Phone and ChromeCast fall back to the phone layout, so only codes 0 and
        // 1 ever reach onCreateViewHolder.
        app.devices2.DeviceType type = ((ListenOnDevice) devices.get(position)).getType();
        
        if (type instanceof app.devices2.DeviceType.Phone) {
            return ViewType.PHONE.getCode();
        } else if (type instanceof app.devices2.DeviceType.ChromeCast) {
            return ViewType.CHROMECAST.getCode();
        } else {
            return ViewType.PHONE.getCode();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((DeviceViewHolder) holder, position);
    }

    /**
     * Copies the elements into the adapter's own list, so later structural edits to data are not
     * seen until setDevices runs again. An empty list clears all rows.
     */
    public final void setDevices(List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.devices.clear();
        this.devices.addAll(data);
        this.notifyDataSetChanged();
    }


    /**
     * Replaces the first entry whose type equals the device's type and whose route id equals the
     * device's route id, where two missing routes count as equal. Only that row is redrawn. For
     * rows [Phone/no route, ChromeCast/r1, ChromeCast/r2] and a ChromeCast/r2 update, index 2 is
     * replaced and notifyItemChanged(2) runs. A device that matches no row is dropped, not
     * appended.
     */
    public final void updateDevice(ListenOnDevice device) {
        Intrinsics.checkNotNullParameter(device, "device");
        Iterator iterator = devices.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int i = index + 1;
            // index can only go negative by wrapping past Integer.MAX_VALUE, and that case throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ListenOnDevice item = (ListenOnDevice) iterator.next();
            if (Intrinsics.areEqual(item.getType(), device.getType())) {
                String route1 = null;
                String route2 = null;
                MediaRouter.RouteInfo route = item.getRouteInfo();
                if (route != null) {
                    route1 = route.getId();
                }
                route = device.getRouteInfo();
                if (route != null) {
                    route2 = route.getId();
                }
                
                // A null id on one side and a real id on the other do not match, so a routed
                // device and an unrouted device of the same type stay separate rows.
                if (Intrinsics.areEqual(route1, route2)) {
                    this.devices.set(index, device);
                    this.notifyItemChanged(index);
                    // Stops at the first match, so later rows with the same type and route id are
                    // left untouched.
                    return;
                }
            }
            index = i;
        }
    }

    public final void setSelectedDevice(ListenOnDevice device) {
        Intrinsics.checkNotNullParameter(device, "selection");
        this.selectedDevice = device;
        // Every row shows selection state, so all rows are rebound rather than only the old and
        // new selected ones.
        this.notifyDataSetChanged();
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        DeviceViewHolder holder = null;
        // Each ViewType code maps to a holder factory. The final branch gives the phone holder for
        // any other value, mirroring the fallback in getItemViewType.
        if (viewType == ViewType.PHONE.getCode()) {
            ConnectedDevicesHolder.Factory factory = ConnectedDevicesHolder.Companion;
            Intrinsics.checkNotNull(context);
            holder = factory.create(context, parent, this.listener);
        } else if (viewType == ViewType.CHROMECAST.getCode()) {
            InfoHolder.Factory factory = InfoHolder.Companion;
            Intrinsics.checkNotNull(context);
            holder = factory.create(context, parent, this.listener);
        } else {
            ConnectedDevicesHolder.Factory factory = ConnectedDevicesHolder.Companion;
            Intrinsics.checkNotNull(context);
            holder = factory.create(context, parent, this.listener);
        }
        return holder;
    }

    /**
     * The codes double as RecyclerView view types, so they must stay distinct.
     */
    public enum ViewType {
        PHONE(0),
        CHROMECAST(1);

        private static final EnumEntries<ViewType> $ENTRIES = EnumEntriesKt.enumEntries(ViewType.values());
        private final int code;

        ViewType(int code) {
            this.code = code;
        }

        public final int getCode() {
            return this.code;
        }
    }

    public void bindViewHolder(DeviceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder gets the device and the current selection together and decides for itself how
        // to show whether they match.
        holder.bind((ListenOnDevice) this.devices.get(position), this.selectedDevice);
    }
}
