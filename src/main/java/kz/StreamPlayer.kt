package kz

/**
 * The podcast stream service's player and listener under the names its service uses: the same
 * types as app.podcast.player.PodcastPlayer and ServiceListener.
 */
typealias StreamPlayer = app.podcast.player.PodcastPlayer

typealias ServiceListener = app.podcast.player.ServiceListener
