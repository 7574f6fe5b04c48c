package pixel

import okhttp3.OkHttpClient

/**
 * The tracking-pixel API bound to its base URL and client.
 */
class PixelServiceImpl(val baseUrl: String, val okHttpClient: OkHttpClient) : PixelService
