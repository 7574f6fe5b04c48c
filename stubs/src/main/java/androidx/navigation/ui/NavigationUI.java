// Stand-in for androidx.navigation:navigation-ui's NavigationUI (the artifact is not served by the registry).
// Holds only the member the app calls: setupWithNavController(NavigationBarView, NavController).
package androidx.navigation.ui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

public final class NavigationUI {
    private NavigationUI() {
    }

    /** Selecting an item navigates to the destination with the item's id; reaching a destination checks its item. */
    public static void setupWithNavController(final NavigationBarView navigationBarView, final NavController navController) {
        navigationBarView.setOnItemSelectedListener(item -> onNavDestinationSelected(item, navController));
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            Menu menu = navigationBarView.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                for (NavDestination d = destination; d != null; d = d.getParent()) {
                    if (d.getId() == item.getItemId()) {
                        item.setChecked(true);
                        break;
                    }
                }
            }
        });
    }

    public static boolean onNavDestinationSelected(MenuItem item, NavController navController) {
        try {
            navController.navigate(item.getItemId());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
