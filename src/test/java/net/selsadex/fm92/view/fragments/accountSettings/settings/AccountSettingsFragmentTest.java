package net.selsadex.fm92.view.fragments.accountSettings.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.podcast.util2.ViewIds;
import java.util.ArrayList;
import net.selsadex.fm92.view.accountSettings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J18: the account settings screen lists its entries, and the push notifications entry opens the system's notification settings of the app. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsFragmentTest {
    @Test
    public void pushNotificationsEntryOpensTheSystemNotificationSettings() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(ViewIds.itemList);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1600);

        View pushRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, "Push notifications", View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) pushRow = list.getChildAt(i);
        }
        assertNotNull(pushRow);
        pushRow.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", next.getAction());
        assertEquals(activity.getPackageName(), next.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }
}
