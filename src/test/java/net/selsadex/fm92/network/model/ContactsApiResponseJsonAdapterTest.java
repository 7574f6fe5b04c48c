/*
 * Parses contacts JSON with a default Moshi. Absent keys fall back to empty strings, an unknown
 * key is skipped, and a repeated key keeps its last value.
 */
package net.selsadex.fm92.network.model;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.Moshi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactsApiResponseJsonAdapterTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void absentKeysTakeTheirDefaultsAndTheLastDuplicateWins() throws Exception {
        ContactsApiResponse contacts = moshi.adapter(ContactsApiResponse.class)
                .fromJson("{\"whatsapp\":\"+6591\",\"sms\":\"1\",\"sms\":\"2\",\"other\":true}");
        assertEquals("+6591", contacts.getWhatsapp());
        // "sms" comes twice, first "1" and then "2", and the later value is the one kept.
        assertEquals("2", contacts.getSms());
        assertEquals("", contacts.getEmail());
        assertEquals("", contacts.getWebsite());
    }
}
