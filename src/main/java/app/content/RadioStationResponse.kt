/*
 * A radio station read from JSON, with nested logo, contacts, social, Triton, icon and stream
 * data. Its identity rests on the id alone.
 */
package app.content

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RadioStationResponse(
    val id: String = "1",
    val code: String = "",
    val name: String = "",
    val slug: String = "",
    val description: String = "",
    val frequency: String = "",
    val color: Int = 0,
    val logo: LogoData = LogoData(),
    val contacts: ContactsData = ContactsData(),
    @SerializedName("social") val socialMedia: List<SocialMediaData> = emptyList(),
    val triton: TritonData = TritonData(),
    val icon: IconData = IconData(),
    val streamProvider: String = "",
    val streams: List<Stream> = emptyList()
) : ContentItem() {

    /**
     * Replaces data-class equality: stations with the same id are equal even when every other
     * field differs. Stations read without an id all take the default "1", so they compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return try {
            if (other is RadioStationResponse) {
                id == other.id
            } else false
        } catch (ex: Exception) {
            false
        }
    }

    // Stations are equal by id, so the hash follows the id only
    override fun hashCode(): Int = id.hashCode()
}
