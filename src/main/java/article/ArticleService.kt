package article

/**
 * The article API, as ApiClientBuilder hands it out.
 */
interface ArticleService
