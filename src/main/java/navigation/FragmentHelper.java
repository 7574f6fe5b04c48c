package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The NavController a screen's actions navigate with: the one of the navigation host the fragment
 * sits in. Throws IllegalStateException when the fragment is in no navigation host.
 */
public final class FragmentHelper {

    private FragmentHelper() {
    }

    public static NavController requireNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController from(Fragment fragment) {
        return requireNavController(fragment);
    }

    public static NavController getHost(Fragment fragment) {
        return requireNavController(fragment);
    }
}
