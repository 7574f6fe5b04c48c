package cacheapi

import okhttp3.OkHttpClient
import sg.com.selsadex.network.model.Publication

/**
 * Builds the cache API of a publication, on that publication's base URL.
 */
class CacheServiceFactory {
    fun create(publication: Publication, okHttpClient: OkHttpClient): CacheService =
        PublicationCacheService(publication, okHttpClient)

    private class PublicationCacheService(val publication: Publication, val okHttpClient: OkHttpClient) : CacheService
}
