package app.mode2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;

/** J30: the network banner state follows the networks the system reports, until the last one is lost. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateViewModelTest {
    @Test
    public void stateFollowsNetworksUntilTheLastIsLostAndStopsAfterUnregister() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NetworkStateViewModel viewModel = new NetworkStateViewModel();
        List<Mode> states = new ArrayList<>();
        viewModel.observeNetworkState(activity, states::add);
        viewModel.registerNetworkCallback(activity);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager.NetworkCallback callback = shadowOf(manager).getNetworkCallbacks().iterator().next();
        Network wifi = ShadowNetwork.newInstance(1);
        Network cell = ShadowNetwork.newInstance(2);
        callback.onAvailable(wifi);
        callback.onAvailable(cell);
        callback.onLost(wifi);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Mode.Single.INSTANCE, states.get(states.size() - 1));
        callback.onLost(cell);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Mode.Multiple.INSTANCE, states.get(states.size() - 1));
        viewModel.unregisterNetworkCallback(activity);
        assertEquals(0, shadowOf(manager).getNetworkCallbacks().size());
    }
}
