/*
 * Maps the nullable server campaign model to CampaignResponse, turning missing strings into empty
 * ones and missing numbers into 0.
 */
package sg.com.selsadex.network.model.rewards

fun CampaignServerResponse.toCampaignResponse() =
    CampaignResponse(
        name = name.orEmpty(),
        webViewURL = webViewURL.orEmpty(),
        height = height ?: 0,
        minimumArticleThreshold = minimumArticleThreshold ?: 0,
        campaignType = campaignType.toCampaignType(),
        gamificationUrl = gamificationUrl.orEmpty(),
        publication = publication.orEmpty(),
        analyticsCategoryName = analyticsCategoryName.orEmpty()
    )

/**
 * Only 2 gives Gamification; null and every other value give Subscription.
 */
fun Int?.toCampaignType() =
    when (this) {
        2 -> CampaignType.Gamification
        else -> CampaignType.Subscription
    }
