package com.obvezo.justcall;

/**
 * Settings of the older screens' web views. The screens copy them into their own fields when
 * they load.
 */
public class AppConfig {
    /** Skips the network check before a page loads and leaves JavaScript at the web view's default. */
    public static final boolean DEBUG_MODE = false;
    /** The pages call back into the screens through their script bridges. */
    public static final boolean JAVASCRIPT_ENABLED = true;
    public static final boolean GEOLOCATION_ENABLED = false;
    public static final boolean SUPPORT_ZOOM = false;
    public static final boolean SAVE_FORM_DATA = false;
    public static final boolean MULTIPLE_WINDOWS = false;
    public static final boolean FULLSCREEN = false;
    /** Whether a horizontal progress bar over the page follows its loading. */
    public static final boolean SHOW_PROGRESS = false;
    public static final boolean SHOW_SIDE = false;
    /** Links to other hosts open in the browser, not in the web view. */
    public static final boolean INTERCEPT_EXTERNAL_LINKS = true;
    public static final String FRAG_TAG = "webview";
}
