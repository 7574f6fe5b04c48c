/*
 * Names each push API operation; PushResponse and PushResponsePublication store one in their type
 * field to tag which call a reply belongs to.
 */
package sg.com.selsadex.network.model.push

enum class PushApiActionType {
    SyncTokenAdd,
    SyncTokenRemove,

    SyncTopicSubscription,
    SyncTopicUnsubscription,
    GetAllTopicsSubscribed,

    Register,
    Unregister,
    UpdateSubscribedTopics,
    GetSubscribedTopics,
    GetSubscriptionTopicsForPublication,
}
