/*
 * Checks that tapping a row in the device picker makes the view model report that device as
 * selected. The test builds the fragment's list by hand, renders one phone device, lays the list
 * out and clicks its only row; a `DeviceChangeForwarder` carries the tap to the view model, whose
 * states are collected through an observer.
 */
package app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.bluetooth.DeviceChangeForwarder;
import app.devices2.DeviceType;
import app.devices2.ListenOnDevice;
import java.util.ArrayList;
import java.util.List;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A device tapped in the picker's list becomes the selected device. */
@RunWith(RobolectricTestRunner.class)
public class CastingFragmentTest {
    @Test
    public void tappedDeviceIsSelected() {
        Context context = RuntimeEnvironment.getApplication();
        CastingViewModel viewModel = new CastingViewModel();
        List<DeviceListState> states = new ArrayList<>();
        // A resumed lifecycle owner is used so the observer is active and each emitted state lands
        // in `states`.
        viewModel.observe(TestBackend.resumedOwner(), states::add);

        CastingFragment picker = new CastingFragment();
        RecyclerView list = (RecyclerView) picker.inflateView(LayoutInflater.from(context), null);
        // Taps in the list reach the view model only through this forwarder.
        picker.setupAdapter(new DeviceChangeForwarder(viewModel));
        ListenOnDevice phone = new ListenOnDevice(DeviceType.Phone.INSTANCE, null, new ArrayList<>());
        // A single phone device, so the list should lay out exactly one row.
        picker.render(new DeviceListState.DevicesFound(new ArrayList<>(List.of(phone))));
        FrameLayout parent = new FrameLayout(context);
        parent.addView(list);
        // `EXACTLY` is a mode bit, so OR-ing it with 600 gives the same spec as
        // `makeMeasureSpec(600, EXACTLY)`.
        list.measure(600 | View.MeasureSpec.EXACTLY, 800 | View.MeasureSpec.EXACTLY);
        list.layout(0, 0, 600, 800);

        // Rows exist only after measure and layout; before that the child count would be zero.
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();

        // Only the most recent state matters: the list of states grows with every emission.
        DeviceListState last = states.get(states.size() - 1);
        assertTrue(last instanceof DeviceListState.DeviceSelected);
        assertEquals(phone, ((DeviceListState.DeviceSelected) last).getSelected());
    }
}
