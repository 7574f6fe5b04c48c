/*
 * An identified, titled list of podcast episodes, held as a container item.
 */
package app.content

data class PodcastListingContainer(
    var id: String = "",
    var title: String = "",
    var list: List<PodcastEpisodeData> = emptyList()
) : ContainerItem()
