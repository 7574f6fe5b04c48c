/*
 * Builds the settings activity under Robolectric and drains the main looper so its header and list
 * are shown. For each label and URL pair it finds the list row that carries the label, clicks it,
 * checks the URL the WebView was asked to load, then presses back before the next pair. On each
 * pass the list is measured and laid out by hand at 600 by 1600, because a RecyclerView only binds
 * its rows during layout, and unbound rows cannot be found by text.
 */
package net.selsadex.fm92.view.fragments.accountSettings.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.contact.ContactUrls;
import app.podcast.util2.ViewIds;
import java.util.ArrayList;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.view.accountSettings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Account settings' Privacy, Terms and Help entries open their pages in the in-app browser, and back returns to the list; the logout row has its label. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsFragmentTest extends AppBackendTest {
    @Test
    public void linkEntriesOpenTheirPagesInTheInAppBrowser() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Runs the tasks that setup posted to the main looper, so the header text is in place
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Log out", ((TextView) activity.findViewById(ViewIds.headerOne)).getText().toString());
        // Each entry pairs a row's visible label with the URL that row must load; the Help URL
        // comes from ContactUrls, so the test follows whatever that returns.
        String[][] links = {{"Privacy policy", "https://northwind.example/legal/privacy?platform=mobile"},
                {"Terms and conditions", "https://northwind.example/terms-and-conditions/app-for-non-ios?platform=mobile"},
                {"Help", ContactUrls.INSTANCE.contactUrl()}};
        for (String[] link : links) {
            RecyclerView list = activity.findViewById(ViewIds.itemList);
            list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 600, 1600);
            ArrayList<View> rows = new ArrayList<>();
            list.findViewsWithText(rows, link[0], View.FIND_VIEWS_WITH_TEXT);
            // findViewsWithText can match a text view deep inside a row, so the click goes to the
            // enclosing item view; rows.get(0) throws if no row carries the label.
            list.findContainingItemView(rows.get(0)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The WebView shadow records the last URL passed to loadUrl, so this checks the
            // request made, not a rendered page.
            assertEquals(link[1], shadowOf((WebView) activity.findViewById(ViewIds.webView)).getLastLoadedUrl());
            // Going back must close the browser and show the list again, or the next pass cannot
            // find its row; the looper is drained so that change lands first.
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
