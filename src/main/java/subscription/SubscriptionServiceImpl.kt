package subscription

import okhttp3.OkHttpClient
import sg.com.selsadex.network.model.Publication

/**
 * The subscription API of one publication, bound to its client.
 */
class SubscriptionServiceImpl(val publication: Publication, val okHttpClient: OkHttpClient) : SubscriptionService
