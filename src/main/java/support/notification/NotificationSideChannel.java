/*
 * Binder interface for posting a notification across processes. asInterface returns the local
 * implementation when the binder lives in this process and otherwise wraps it in a proxy that
 * marshals the call into a parcel. The descriptor string is written first so the receiving stub
 * can check it is talking to this interface.
 */
package support.notification;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    /**
     * Built by replacing each '$' with '.', and used both for the local lookup and as the parcel's
     * interface token.
     */
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void postNotification(String packageName, int id, String tag, Notification notification) throws RemoteException;

    static abstract class NotificationSideChannelStub extends Binder implements NotificationSideChannel {
        public static NotificationSideChannel asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy.
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(NotificationSideChannel.DESCRIPTOR);
            // The instanceof test also covers a local object registered under this descriptor that
            // implements something else; such a binder is treated as remote.
            if (localInterface == null || !(localInterface instanceof NotificationSideChannel)) {
                return new NotificationSideChannelProxy(binder);
            }
            return (NotificationSideChannel) localInterface;
        }

        private static class NotificationSideChannelProxy implements NotificationSideChannel {
            private IBinder remote;

            NotificationSideChannelProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void postNotification(String packageName, int id, String tag, Notification notification) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    // Field order must match the receiving stub's unmarshalling: token, package
                    // name, id, tag, then the nullable notification.
                    parcel.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                    parcel.writeString(packageName);
                    parcel.writeInt(id);
                    parcel.writeString(tag);
                    ParcelHelper.writeNullableParcelable(parcel, notification, 0);
                    // Transaction code 1 selects postNotification; flag 1 is IBinder.FLAG_ONEWAY,
                    // so the call returns without waiting and no reply parcel is passed.
                    this.remote.transact(1, parcel, null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws RemoteException.
                    parcel.recycle();
                }
            }
        }
    }

    static abstract class ParcelHelper {
        private static void writeNullableParcelable(Parcel parcel, Parcelable parcelable, int flags) {
            // A leading 1 or 0 tells the reader whether a parcelable follows, so a null
            // notification can be sent and read back as null.
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
            } else {
                parcel.writeInt(0);
            }
        }
    }
}
