/*
 * Shows a device picker as a bottom sheet: the injected presenter inflates and renders the view,
 * while the activity-scoped view model runs discovery. Creating the view starts router and
 * Bluetooth discovery plus a Bluetooth scan, and routes adapter changes back to the view model.
 * Destroying the view stops both and lets the presenter release its view.
 */
package app.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bluetooth.BluetoothListenerAdapter
import app.bluetooth.DeviceChangeForwarder
import app.bluetooth.RouterListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DevicePickerFragment : BottomSheetDialogFragment() {

    private val presenter by inject<CastingFragment>()
    /**
     * Scoped to the activity, so its state outlives this sheet being dismissed.
     */
    private val viewModel: CastingViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = presenter.inflateView(inflater, null)
        viewModel.startDiscovery(
            requireContext(),
            RouterListener(viewModel),
            BluetoothListenerAdapter(viewModel)
        )
        viewModel.startBluetoothScan(requireContext())
        presenter.setupAdapter(DeviceChangeForwarder(viewModel))
        observeViewModel()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stop()
        viewModel.stopBluetoothScan(requireContext())
        presenter.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshDevices()
    }

    /**
     * Each value the view model delivers to this fragment goes straight to presenter.render.
     */
    private fun observeViewModel() = viewModel.observe(this, {
        presenter.render(it)
    })
}
