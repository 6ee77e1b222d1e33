// Stand-in for Facebook Audience Network (not served): an ad, and the load settings built for it.
package com.facebook.ads;

public interface Ad {

    class LoadAdConfig {
        AdListener listener;

        public LoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
