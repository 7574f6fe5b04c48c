/*
 * Sends the device's push user id to the backend through ContentApi, using getShowById on
 * subscribe and getLiveVideo on unsubscribe. Both paths first obtain the id from withUserId. That
 * method uses the current OneSignal device state when it holds a non-blank id, and otherwise waits
 * for a UserIdCallback subscription observer. The network Single runs on the RxJava io scheduler
 * and delivers to the caller's SingleObserver on the Android main thread. The observer may
 * therefore be called long after the method returns, or never if no id arrives.
 */
package app.push;

import kotlin.text.StringsKt;

import com.onesignal.OneSignal;
import com.onesignal.OSDeviceState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.ContentApi;

import io.reactivex.rxjava3.core.SingleObserver;

public final class PushTokenManager {
    private final ContentApi networkUseCase;

    public PushTokenManager(ContentApi networkUseCase) {
        Intrinsics.checkNotNullParameter(networkUseCase, "networkUseCase");
        this.networkUseCase = networkUseCase;
    }

    /**
     * Static accessor that the local callback classes use to reach the network field.
     */
    public static final ContentApi getNetworkUseCase(PushTokenManager pushTokenManager) {
        return pushTokenManager.networkUseCase;
    }

    // Hands the push user id to the callback at once if it is known, otherwise once it becomes available.
    private final void withUserId(Function1 callback) {
        OSDeviceState userInfo = OneSignal.getDeviceState();
        // A null device state, a null id and a blank id all fall through to waiting for a
        // subscription change.
        if (userInfo != null) {
            String userId = userInfo.getUserId();
            if (userId != null) {
                Intrinsics.checkNotNull(userId);
                if (!StringsKt.isBlank(userId)) {
                    String id = userInfo.getUserId();
                    Intrinsics.checkNotNullExpressionValue(id, "getUserId(...)");
                    callback.invoke(id);
                    return;
                }
            }
        }
        // Each call adds its own observer, which removes itself after its first non-blank id.
        OneSignal.addSubscriptionObserver(new UserIdCallback(callback));
    }

    public final void subscribe(SingleObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // This local class captures the caller's observer and this manager. invoke casts the
        // received id to String and starts the request.
        final class SubscribeCallback extends Lambda implements Function1 {
            SubscribeCallback() {
                super(1);
            }

            public final void submitToken(String token) {
                Intrinsics.checkNotNullParameter(token, "token");
                // subscribeOn moves the request onto the io scheduler, and observeOn delivers the
                // success or error to the observer on the main thread.
                PushTokenManager.getNetworkUseCase(PushTokenManager.this).getShowById(token).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
            }

            @Override
            public Object invoke(Object value) {
                submitToken((String) value);
                return kotlin.Unit.INSTANCE;
            }
        }
        withUserId(new SubscribeCallback());
    }

    public final void unsubscribe(SingleObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        final class UnsubscribeCallback extends Lambda implements Function1 {
            UnsubscribeCallback() {
                super(1);
            }

            public final void removeToken(String token) {
                Intrinsics.checkNotNullParameter(token, "token");
                // Same threading as subscribe, but the id goes to getLiveVideo.
                PushTokenManager.getNetworkUseCase(PushTokenManager.this).getLiveVideo(token).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
            }

            @Override
            public Object invoke(Object value) {
                removeToken((String) value);
                return kotlin.Unit.INSTANCE;
            }
        }
        withUserId(new UnsubscribeCallback());
    }
}
