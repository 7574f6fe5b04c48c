package app.network;

/**
 * The translation API, as ApiClientBuilder hands it out; ApiServiceRegistrar implements it.
 */
public interface TranslationService {
}
