package cacheapi

/**
 * A publication's cache API, as ApiClientBuilder hands it out.
 */
interface CacheService
