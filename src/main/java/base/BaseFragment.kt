package base

import androidx.fragment.app.Fragment

/**
 * Base of the fragments a screen shows as an action (HomeView.showAction).
 */
abstract class BaseFragment : Fragment()
