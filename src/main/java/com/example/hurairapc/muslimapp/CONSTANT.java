package com.example.hurairapc.muslimapp;

public class CONSTANT
{
    /**
     * The translation file in assets that the reader opens, set from the locale or the language
     * dialog.
     */
    public static String SIMPLEQURANTEXTNAME = "eng.xml";
}
