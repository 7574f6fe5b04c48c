/*
 * Tests two helpers of the shared external-intents object: sharing text through the system
 * chooser, and scoring a spoken station query against a station name.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExternalIntentsTest {
    private final ExternalIntents intents = ExternalIntents.INSTANCE;

    /** Sharing offers the link as plain text through the system chooser; a blank link shares nothing. */
    @Test
    public void sharesTheLinkAsTextThroughTheChooser() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        intents.shareText(activity, " ");
        // A blank link starts nothing, so the queue of started activities is still empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
        intents.shareText(activity, "https://www.app.example/podcast/pod-tales");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as its `EXTRA_INTENT`.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("https://www.app.example/podcast/pod-tales", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A spoken "play X" picks the station whose name the query's words begin; spoken aliases are rewritten first. */
    @Test
    public void queryWordsScoreOnlyAsPrefixesOfTheName() {
        // Both names contain "radio", but only the first begins with "hilltop", so it must score
        // higher.
        assertTrue(intents.matchScore("hilltop radio", "Hilltop Test Radio")
                > intents.matchScore("hilltop radio", "Riverside Test Radio"));
        // "radio" matches a word of the name but not its start, so it scores exactly zero.
        assertEquals(0.0, intents.matchScore("radio", "Riverside Test Radio"), 0.0);
        // The exact 1/3 pins the score of an aliased query against this name after its rewrite.
        assertEquals(1.0 / 3, intents.matchScore("How FM", "\u597dFM"), 1e-9);
    }
}
