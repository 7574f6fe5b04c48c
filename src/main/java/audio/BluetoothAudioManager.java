/*
 * Tracks connected Bluetooth audio devices and reports them through a BluetoothCallback. The A2DP
 * profile proxy, requested in connect, gives the devices already connected once the profile
 * service binds. A broadcast receiver, attached by register, reports later link connections and
 * disconnections. Both paths apply the same major device class test, and both return nothing when
 * BLUETOOTH_CONNECT is missing on API levels above 30. loadAdapter must run before connect or
 * disconnect, since both skip their work while the adapter is null; register and unregister are
 * independent of that pair but must be given the same Context.
 */
package audio;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.bluetooth.BluetoothCallback;
import app.logging.Logger;
import app.permission.PermissionRequester;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothAudioManager {

    private final Context context;
    /**
     * Set by serviceListener when the profile service connects and set to null when it
     * disconnects; null before then.
     */
    private BluetoothA2dp a2dpProfile;
    /**
     * Null until loadAdapter runs, and stays null where getDefaultAdapter finds no Bluetooth
     * hardware.
     */
    private BluetoothAdapter adapter;
    /**
     * Read when each callback or broadcast fires, so events that arrive before connect stores a
     * listener are dropped.
     */
    private BluetoothCallback listener;

    /**
     * Keeps only devices whose major class is 1024, in input order; for three devices where one
     * matches, a one-element list comes back. Without the runtime permission on API levels above
     * 30, it returns an empty list and reads no device class.
     */
    public final List<BluetoothDevice> filterAudioDevices(Context context, List<? extends BluetoothDevice> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "devices");
        if (Build.VERSION.SDK_INT <= 30 || PermissionRequester.Companion.hasPermission(context, "android.permission.BLUETOOTH_CONNECT")) {
            Iterable source = list;
            Collection filtered = new ArrayList();
            for (Object element : source) {
                BluetoothDevice device = (BluetoothDevice) element;
                boolean isAudio = false;
                if (device.getBluetoothClass().getMajorDeviceClass() == 1024) {
                    isAudio = true;
                }
                if (isAudio) {
                    filtered.add(element);
                }
            }
            return (List) filtered;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Applies the same test to one device and answers false when the permission is missing on API
     * levels above 30.
     */
    public final boolean isAudioDevice(Context context, BluetoothDevice devices) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(devices, "devices");
        if (Build.VERSION.SDK_INT <= 30 || PermissionRequester.Companion.hasPermission(context, "android.permission.BLUETOOTH_CONNECT")) {
            return devices.getBluetoothClass().getMajorDeviceClass() == 1024;
        }
        return false;
    }

    private final BroadcastReceiver receiver;

    /**
     * Both callbacks act only for profile 2, the one requested in connect; the cast to
     * BluetoothA2dp relies on that.
     */
    private final BluetoothProfile.ServiceListener serviceListener = new BluetoothProfile.ServiceListener() {

        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            Intrinsics.checkNotNullParameter(proxy, "proxy");
            if (profile == 2) {
                BluetoothAudioManager.this.a2dpProfile = (BluetoothA2dp) proxy;
                // Uses an empty list when the permission is missing; otherwise asks the proxy for
                // devices in connection state 2. The result then passes through filterAudioDevices
                // before it reaches the listener.
                List<BluetoothDevice> devices = Build.VERSION.SDK_INT > 30 && !PermissionRequester.Companion.hasPermission(context, "android.permission.BLUETOOTH_CONNECT")
                        ? CollectionsKt.emptyList()
                        : a2dpProfile != null ? a2dpProfile.getDevicesMatchingConnectionStates(new int[]{2}) : null;
                if (devices != null) {
                    BluetoothAudioManager bluetoothAudioManager = BluetoothAudioManager.this;
                    BluetoothCallback bluetoothCallback = bluetoothAudioManager.listener;
                    if (bluetoothCallback != null) {
                        bluetoothCallback.onDevicesFound(bluetoothAudioManager.filterAudioDevices(bluetoothAudioManager.context, devices));
                    }
                }
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {
            // Dropping the proxy lets the next onServiceConnected store a fresh one, and
            // clearDevices tells the listener that its earlier list no longer holds.
            if (profile == 2) {
                BluetoothAudioManager.this.a2dpProfile = null;
                BluetoothCallback bluetoothCallback = BluetoothAudioManager.this.listener;
                if (bluetoothCallback != null) {
                    bluetoothCallback.clearDevices();
                }
            }
        }
    };

    public BluetoothAudioManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        this.receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String action = intent.getAction();
                if (action != null) {
                    BluetoothAudioManager bluetoothAudioManager = BluetoothAudioManager.this;
                    // The hash switch narrows the action and equals confirms it, so an action
                    // whose hash collides with one of these falls through to return.
                    switch (action.hashCode()) {
                        case -301431627:
                            if (action.equals("android.bluetooth.device.action.ACL_CONNECTED")) {
                                BluetoothDevice device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                                // Connections are reported only for devices that pass
                                // isAudioDevice; an intent without the device extra is ignored.
                                if (device != null && bluetoothAudioManager.isAudioDevice(context, device)) {
                                    BluetoothCallback bluetoothCallback = bluetoothAudioManager.listener;
                                    if (bluetoothCallback != null) {
                                        bluetoothCallback.onDeviceConnected(device);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        case 1821585647:
                            if (action.equals("android.bluetooth.device.action.ACL_DISCONNECTED")) {
                                BluetoothDevice device2 = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                                // Disconnections are reported for any device without the class
                                // test, so the listener may hear about devices it was never told
                                // had connected.
                                if (device2 != null) {
                                    BluetoothCallback bluetoothCallback2 = bluetoothAudioManager.listener;
                                    if (bluetoothCallback2 != null) {
                                        bluetoothCallback2.onDeviceDisconnected(device2);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
            }
        };
    }

    /**
     * Calling this again replaces the stored reference; connect and disconnect use whatever value
     * is stored when they run.
     */
    public final void loadAdapter() {
        this.adapter = BluetoothAdapter.getDefaultAdapter();
    }

    public final void register(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        // Registers with the Context passed in, so unregister must be given that same Context to
        // detach the receiver.
        context.registerReceiver(this.receiver, filter);
    }

    public final void unregister(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Unregistering a receiver that is not registered throws; the catch logs it and carries
        // on, so calling unregister twice, or before register, does not crash.
        try {
            context.unregisterReceiver(this.receiver);
        } catch (Exception e) {
            Logger.Companion.log("Bluetooth Connect Permission not allowed");
        }
    }

    public final void disconnect() {
        BluetoothAdapter bluetoothAdapter = this.adapter;
        if (bluetoothAdapter != null) {
            // Releases the profile proxy but leaves a2dpProfile and listener as they are;
            // a2dpProfile is reset only in onServiceDisconnected.
            bluetoothAdapter.closeProfileProxy(2, this.a2dpProfile);
        }
    }

    public final void connect(Context context, BluetoothCallback listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        BluetoothAdapter bluetoothAdapter = this.adapter;
        if (bluetoothAdapter != null) {
            // The proxy arrives asynchronously in serviceListener.onServiceConnected. With no
            // adapter this request is skipped, but the listener is still stored for broadcast
            // events.
            bluetoothAdapter.getProfileProxy(context, this.serviceListener, 2);
        }
        this.listener = listener;
    }
}
