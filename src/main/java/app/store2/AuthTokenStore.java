/*
 * Contract to read and replace a single stored authentication token string.
 */
package app.store2;

public interface AuthTokenStore {
    String getToken();

    void setToken(String token);
}
