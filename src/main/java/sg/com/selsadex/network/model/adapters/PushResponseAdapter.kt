/*
 * Maps the internal push models that Moshi parses into the push-layer models, with each @FromJson
 * overload converting one type. The two response converters delegate their nested data to the
 * other overloads through `::fromJson` references, which Kotlin resolves by the argument's type.
 * Missing nullable parts are replaced with defaults, so callers get non-null messages, lists and
 * data objects. The extra type, topic and token parameters are not read from the JSON; they are
 * copied into the response exactly as passed, or as their defaults when omitted.
 */
package sg.com.selsadex.network.model.adapters

import com.squareup.moshi.FromJson

import sg.com.selsadex.network.model.internal.UserTopicDetail
import sg.com.selsadex.network.model.push.PushApiActionType
import sg.com.selsadex.network.model.push.PushResponse
import sg.com.selsadex.network.model.push.PushResponsePublication
import sg.com.selsadex.network.model.push.TopicDetail
import sg.com.selsadex.network.model.push.Topics
import sg.com.selsadex.network.model.push.TopicsForPublication

internal class PushResponseAdapter {

    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.Topics): sg.com.selsadex.network.model.push.Topics {
        // The topics value is handed over as is, with no per-element conversion.
        return sg.com.selsadex.network.model.push.Topics(
            topics = json.topics
        )
    }

    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.TopicsForPublication): sg.com.selsadex.network.model.push.TopicsForPublication {
        return sg.com.selsadex.network.model.push.TopicsForPublication(
            topicsForPublication = json.topicsForPublication.map(::fromJson)
        )
    }

    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.TopicDetail): sg.com.selsadex.network.model.push.TopicDetail {
        return sg.com.selsadex.network.model.push.TopicDetail(
            code = json.code,
            name = json.name,
            weight = json.weight,
        )
    }

    @FromJson
    fun fromJson(json: UserTopicDetail): sg.com.selsadex.network.model.push.UserTopicDetail {
        return sg.com.selsadex.network.model.push.UserTopicDetail(
            key = json.key,
            value = json.value,
            weight = json.weight
        )
    }

    @FromJson
    fun fromJson(json: List<sg.com.selsadex.network.model.internal.TopicDetail>): List<sg.com.selsadex.network.model.push.TopicDetail> {
        // Converts each element the same way as the single TopicDetail overload does; the two must
        // be kept in step if fields change.
        return json.map {
            TopicDetail(
                code = it.code,
                name = it.name,
                weight = it.weight
            )
        }
    }

    @FromJson
    fun fromJson(
        json: sg.com.selsadex.network.model.internal.PushResponse,
        type: PushApiActionType? = null,
        topic: String = "",
        token: String = "",
    ): PushResponse {
        // A null message becomes empty and null data becomes a default Topics(), so the result
        // never carries null for either.
        return PushResponse(
            status = json.status,
            message = json.message.orEmpty(),
            data = json.data?.let(::fromJson) ?: Topics(),
            type = type,
            topic = topic,
            token = token
        )
    }

    @FromJson
    fun fromJson(
        json: sg.com.selsadex.network.model.internal.PushResponsePublication,
        type: PushApiActionType? = null,
        topic: String = "",
        token: String = "",
    ): PushResponsePublication {
        // topicsForPublication goes through the List overload and data through the
        // TopicsForPublication overload, and each falls back to an empty list or a default object
        // when null.
        return PushResponsePublication(
            status = json.status,
            message = json.message.orEmpty(),
            topicsForPublication = json.topicsForPublication?.let(::fromJson) ?: emptyList(),
            data = json.data?.let(::fromJson) ?: TopicsForPublication(),
            type = type,
            topic = topic,
            token = token,
        )
    }
}
