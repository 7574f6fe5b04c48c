package subscription

/**
 * A publication's subscription API, as ApiClientBuilder hands it out.
 */
interface SubscriptionService
