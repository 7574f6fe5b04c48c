package publication.api;

/**
 * A publication's news API, as ApiClientBuilder hands it out; PublicationApi is the base of the
 * per-publication implementations.
 */
public interface PublicationService {
}
