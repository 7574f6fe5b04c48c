package app.podcast.service

import com.google.android.exoplayer2.ext.cast.MediaItemConverter

/**
 * Converts the podcast player's media items for the Cast player (PodcastPlayer hands it to
 * CastPlayer). The items carry their episode in the metadata extras, so no more is needed here.
 */
class PodcastMediaItemConverter : MediaItemConverter
