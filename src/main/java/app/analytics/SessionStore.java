package app.analytics;

import java.util.List;

public interface SessionStore {
    public String getRegion();
    public void setAccessToken(String accessToken);
    public String getAccessToken();
    /**
     * Uses a raw List, so element types are not checked at compile time.
     */
    public List filterItems(List list);
}
