package com.example.hurairapc.muslimapp;

/**
 * Plain holder for one preference key and its value, both strings.
 */
public final class PrefData {

    /**
     * Key of this preference.
     */
    public String key;

    /**
     * Value of this preference.
     */
    public String value;
}
