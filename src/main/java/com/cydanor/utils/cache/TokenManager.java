/*
 * Holds one in-memory token string in a lazily created singleton; getInstance uses double-checked
 * locking on the class with a volatile field, and the token stays null until setToken runs.
 */
package com.cydanor.utils.cache;

public class TokenManager {
    private static volatile TokenManager instance;
    private String token;

    private TokenManager() {
    }

    public static TokenManager getInstance() {
        if (null == instance) {
            synchronized (TokenManager.class) {
                if (null == instance) {
                    instance = new TokenManager();
                }

            }
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
