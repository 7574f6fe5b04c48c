/*
 * Lets callers build a PushRequest by calling PushRequestGenerator(...) like a function, because
 * the invoke operator passes its arguments positionally to the constructor.
 */
package sg.com.selsadex.network.model.internal

object PushRequestGenerator {
    /**
     * These defaults repeat PushRequest's own defaults. Changing one set without the other makes
     * the two ways of building a request differ.
     */
    operator fun invoke(
        deviceId: String = "",
        platform: String = "Android",
        provider: String = "firebase",
        pub: String = "",
        token: String = "",
        topic: String = "",
        pushToken: String = "",
        tokens: Map<String, String> = emptyMap(),
        topics: Map<String, String> = emptyMap()
    ): PushRequest {
        return PushRequest(
            deviceId,
            platform,
            provider,
            pub,
            token,
            topic,
            pushToken,
            tokens,
            topics
        )
    }
}
