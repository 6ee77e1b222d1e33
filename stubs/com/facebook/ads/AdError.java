// Stand-in for Facebook Audience Network (not served): the error a failed load reports.
package com.facebook.ads;

public class AdError {

    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
