// Stand-in for com.google.android.ump.ConsentRequestParameters (User Messaging Platform consent SDK).
package com.google.android.ump;

public class ConsentRequestParameters {
    private final String adMobAppId;
    private final ConsentDebugSettings consentDebugSettings;

    ConsentRequestParameters(Builder builder) {
        this.adMobAppId = builder.adMobAppId;
        this.consentDebugSettings = builder.consentDebugSettings;
    }

    public String getAdMobAppId() {
        return adMobAppId;
    }

    public ConsentDebugSettings getConsentDebugSettings() {
        return consentDebugSettings;
    }

    public static class Builder {
        private String adMobAppId;
        private ConsentDebugSettings consentDebugSettings;

        public Builder setAdMobAppId(String adMobAppId) {
            this.adMobAppId = adMobAppId;
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
            this.consentDebugSettings = consentDebugSettings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
