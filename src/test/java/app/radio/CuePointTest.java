/*
 * Builds CuePoint objects from bundles holding a type, a title and an artist, then checks which
 * cue part each type fills.
 */
package app.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rz.Cue;

/** The stream's cue point says what is on air; its type is read by prefix and only that part is filled. */
@RunWith(RobolectricTestRunner.class)
public class CuePointTest {
    /**
     * Every bundle carries the same title and artist and only the type changes, so any difference
     * in the result comes from the type alone.
     */
    private static Bundle cue(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("cue_type", type);
        bundle.putString("cue_title", "Blue Hour");
        bundle.putString("track_artist_name", "The Kites");
        return bundle;
    }

    @Test
    public void typeDecidesWhichCueIsFilled() {
        // "TrackStart" maps to TRACK, and the title and artist keys fill the track cue.
        CuePoint track = new CuePoint(cue("TrackStart"));
        assertEquals(Cue.CueType.TRACK, track.getCueType());
        assertEquals("Blue Hour", track.getTrackCue().getTitle());
        assertEquals("The Kites", track.getTrackCue().getArtist());
        // Upper-case "PROGRAM" fills the program cue's name from the title and leaves the track
        // cue null.
        CuePoint program = new CuePoint(cue("PROGRAM"));
        assertEquals("Blue Hour", program.getProgramCue().getName());
        assertNull(program.getTrackCue());
        // Lower-case "advert" still maps to ADS, so the type is matched without regard to case.
        assertEquals(Cue.CueType.ADS, new CuePoint(cue("advert")).getCueType());
        // A bundle with no type at all gives UNKNOWN.
        assertEquals(Cue.CueType.UNKNOWN, new CuePoint(new Bundle()).getCueType());
    }
}
