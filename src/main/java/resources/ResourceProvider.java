package resources;

import resource.Resource;

/**
 * Builds Resource values from their message and detail.
 */
public final class ResourceProvider {
    private ResourceProvider() {
    }

    public static Resource create(String message, String detail) {
        return new Resource(message, detail);
    }
}
