package app.push;

import bo.m_2;

import com.onesignal.a4_2;
import com.onesignal.l1_2;

import hl.l_2;

import il.o_2;
import il.q_2;

import app.analytics.ContentApi;

import uj.w_2;

/**
 * Registers or removes the push user id through the content API; the observer given to each call
 * receives the request result.
 */
public final class PushTokenManager {
    private final ContentApi networkUseCase;

    public PushTokenManager(ContentApi networkUseCase) {
        o_2.f(networkUseCase, "networkUseCase");
        this.networkUseCase = networkUseCase;
    }

    /**
     * Static so the local callback classes below can reach the private field.
     */
    public static final ContentApi getNetworkUseCase(PushTokenManager pushTokenManager) {
        return pushTokenManager.networkUseCase;
    }

    // Hands the push user id to the callback at once if it is known, otherwise once it becomes available.
    private final void withUserId(l_2 callback) {
        l1_2 userInfo = a4_2.Y();
        if (userInfo != null) {
            String userId = userInfo.a();
            if (userId != null) {
                o_2.c(userId);
                if (!m_2.v(userId)) {
                    // The id is read a second time, and this second value is the one the callback
                    // gets.
                    String id = userInfo.a();
                    o_2.e(id, "getUserId(...)");
                    callback.invoke(id);
                    return;
                }
            }
        }
        // Reached when there is no user info, no id, or the id fails the check above; the callback
        // is not run here.
        a4_2.z(new UserIdCallback(callback));
    }

    public final void subscribe(w_2 observer) {
        o_2.f(observer, "observer");
        final class SubscribeCallback extends q_2 implements l_2 {
            SubscribeCallback() {
                super(1);
            }

            public final void submitToken(String token) {
                o_2.f(token, "token");
                PushTokenManager.getNetworkUseCase(PushTokenManager.this).getShowById(token).u(rk.a_2.b()).p(wj.a_2.a()).a(observer);
            }

            @Override
            public Object invoke(Object value) {
                // The value is cast to String, so a non-string argument throws ClassCastException.
                submitToken((String) value);
                return uk.w_2.a;
            }
        }
        withUserId(new SubscribeCallback());
    }

    public final void unsubscribe(w_2 observer) {
        o_2.f(observer, "observer");
        final class UnsubscribeCallback extends q_2 implements l_2 {
            UnsubscribeCallback() {
                super(1);
            }

            public final void removeToken(String token) {
                o_2.f(token, "token");
                // Unsubscribe sends the id through getLiveVideo, where subscribe uses getShowById.
                PushTokenManager.getNetworkUseCase(PushTokenManager.this).getLiveVideo(token).u(rk.a_2.b()).p(wj.a_2.a()).a(observer);
            }

            @Override
            public Object invoke(Object value) {
                removeToken((String) value);
                return uk.w_2.a;
            }
        }
        withUserId(new UnsubscribeCallback());
    }
}
