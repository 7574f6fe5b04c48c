/*
 * Bottom-navigation listener that clears the back stack, then navigates to the destination whose
 * id equals the selected menu item's id.
 */
package app.player3;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Null until setController is called. Selections before then navigate nowhere but are still
     * reported as handled.
     */
    private NavController controller;

    public final void setController(NavController controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        this.controller = controller;
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        NavController navController = controller;
        if (navController != null) {
            // popBackStack returns false once nothing more can be popped, which ends the loop.
            do {
            } while (navController.popBackStack());
            navController.navigate(menuItem.getItemId());
        }
        // Returning true marks the item as selected in the bottom bar.
        return true;
    }

}
