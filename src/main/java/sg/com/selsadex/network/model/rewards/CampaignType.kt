/*
 * Pairs each campaign kind with its integer code in type.
 */
package sg.com.selsadex.network.model.rewards

enum class CampaignType(val type: Int) {
    Subscription(1),
    Gamification(2)
}
