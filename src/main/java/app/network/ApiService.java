package app.network;

/**
 * Retrofit interface of the translation endpoints, created by ApiServiceRegistrar. The app calls
 * none of them.
 */
public interface ApiService {
}
