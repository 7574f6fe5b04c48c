package article

import okhttp3.OkHttpClient

/**
 * The article API bound to its base URL and client.
 */
class ArticleServiceImpl(val baseUrl: String, val okHttpClient: OkHttpClient) : ArticleService
