package pixel

/**
 * The tracking-pixel API, as ApiClientBuilder hands it out.
 */
interface PixelService
