package service;

/**
 * Retrofit interface of a publication's endpoints, created by PublicationApi. The app calls none
 * of them.
 */
public interface PublicationEndpoints {
}
