/*
 * Describes one podcast with its clips and follow status for content lists. Identity is the id
 * alone, and setUiState is the mutator for followState.
 */
package app.content

data class PodcastEpisodeData(
    val id: String = "",
    val name: String = "",
    var description: String = "",
    var imageUrl: String = "",
    var image2x1Url:String = "",
    val omnyId: String = "",
    val shareUrl: String = "",
    var followState: UiState = UiState.Idle,
    var isFollowed: Boolean = false,
    var followDate: Long = 0L,
    val listClips: List<PodcastClipsData> = emptyList()
) : ContentItem() {

    /**
     * Episodes with the same id are equal whatever their follow state or clip list, and hashCode
     * hashes only id to match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is PodcastEpisodeData) {
            return this.id == other.id
        }
        return false
    }

    // The clips and follow state under the names the detail screen's view model calls.
    fun getClips(): List<PodcastClipsData> = listClips
    fun getTitle(): String = name

    fun setUiState(state: UiState) {
        followState = state
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
