package com.appbrain;

/** Stand-in for an ad SDK's screen types (obfuscated names as the app calls them). */
public enum a_2 {
    a, e
}
