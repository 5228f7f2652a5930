/*
 * Holds the API base URLs as mutable statics. olBaseUrl can be overridden at startup with the
 * veltenia.config.url system property.
 */
package com.veltenia.player.bqlive.app.remote.api;

public class ApiConstants {

    public static String olBaseUrl = System.getProperty("veltenia.config.url", "http://origin.example/");
    public static String backupBaseUrl = "http://live.example/";
    public static String baseUrl = "http://live.example/";
}
