/*
 * Turns system network callbacks into a Mode held in LiveData. The state is Single once any
 * network is reported available. It is Multiple at the start, when the last tracked network is
 * lost, or when no network could be found. One callback object and one set of active networks
 * serve every callback call. Callers register with a Context, observe through a lifecycle owner,
 * and unregister with a Context when done.
 */
package app.mode2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.logging.Logger;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NetworkStateViewModel  extends ViewModel {

  @NotNull
  private final Set<Network> activeNetworks = (Set)(new LinkedHashSet());
  @NotNull
  private final MutableLiveData<Mode> networkState = new MutableLiveData((Mode)Mode.Multiple.INSTANCE);

  @NotNull
  private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
    public void onAvailable(@NotNull Network network) {
      Intrinsics.checkNotNullParameter(network, "network");

      super.onAvailable(network);
      activeNetworks.add(network);
      // postValue is used because connectivity callbacks may arrive off the main thread; it hands
      // the value over to the main thread.
      networkState.postValue(Mode.Single.INSTANCE);
    }

    public void onLost(@NotNull Network network) {
      Intrinsics.checkNotNullParameter(network, "network");
      super.onLost(network);
      activeNetworks.remove(network);
      // Multiple is posted only once nothing is left: with networks A and B available, losing A
      // keeps Single, and losing B then posts Multiple.
      if (activeNetworks.isEmpty()) {
        networkState.postValue(Mode.Multiple.INSTANCE);
      }
    }

    public void onUnavailable() {
      super.onUnavailable();
      networkState.postValue(Mode.Multiple.INSTANCE);
    }
  };

  public final void observeNetworkState(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<Mode> observer) {
    Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    Intrinsics.checkNotNullParameter(observer, "observer");
    this.networkState.observe(lifecycleOwner, observer);
  }

  public final void registerNetworkCallback(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");

    ConnectivityManager manager = (ConnectivityManager)ContextCompat.getSystemService(context, ConnectivityManager.class);
    if (manager != null) {
      // Without a ConnectivityManager nothing is registered, so the state stays at its initial
      // Multiple.
      manager.registerNetworkCallback((new NetworkRequest.Builder()).build(), this.networkCallback);
    }
  }

  public final void unregisterNetworkCallback(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");

    ConnectivityManager manager = (ConnectivityManager)ContextCompat.getSystemService(context, ConnectivityManager.class);
    if (manager != null) {
      try {
        // Unregistering a callback that is not registered, such as on a second call, throws
        // IllegalArgumentException; it is logged, not rethrown.
        manager.unregisterNetworkCallback(this.networkCallback);
      } catch (IllegalArgumentException e) {
        Logger.INSTANCE.error(e);
      }
    }
  }
}
