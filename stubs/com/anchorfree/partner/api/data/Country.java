// Stand-in for the VPN SDK's server location, a country (the SDK is not served here).
package com.anchorfree.partner.api.data;

public class Country {
    private final String country;

    public Country(String country) {
        this.country = country;
    }

    /** The location's country code. */
    public String getCountry() {
        return country;
    }
}
