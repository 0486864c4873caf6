/*
 * Stand-in for the map SDK's account manager: holds the client id and secret that the host app
 * sets for the map services (a sign-in concern of the SDK's servers, which can't be had here).
 */
package com.evtetro.sdk.services.account;

public final class EvtetroAccountManager {
    private static final EvtetroAccountManager INSTANCE = new EvtetroAccountManager();
    private String atlasClientId;
    private String atlasClientSecret;

    private EvtetroAccountManager() {
    }

    public static EvtetroAccountManager getInstance() {
        return INSTANCE;
    }

    public String getAtlasClientId() {
        return atlasClientId;
    }

    public void setAtlasClientId(String atlasClientId) {
        this.atlasClientId = atlasClientId;
    }

    public String getAtlasClientSecret() {
        return atlasClientSecret;
    }

    public void setAtlasClientSecret(String atlasClientSecret) {
        this.atlasClientSecret = atlasClientSecret;
    }
}
