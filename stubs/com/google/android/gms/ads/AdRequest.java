package com.google.android.gms.ads;

/** Stand-in for the ad network's request; it asks for nothing. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
