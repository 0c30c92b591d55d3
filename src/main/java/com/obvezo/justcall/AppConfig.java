package com.obvezo.justcall;

/**
 * Settings of the older screens' web views, which each screen copies into its own fields when it
 * loads. The screens name the same settings differently; each name below says which it is.
 */
public class AppConfig {
    /** Skips the network check before a page loads and leaves JavaScript at the web view's default. */
    public static final boolean DEBUG_MODE = false;
    public static final boolean debugMode = DEBUG_MODE;
    public static final boolean skipNetworkCheck = DEBUG_MODE;
    public static final boolean javaScriptDisabled = DEBUG_MODE;
    /** The pages call back into the screens through their script bridges. */
    public static final boolean JAVASCRIPT_ENABLED = true;
    public static final boolean javascriptEnabled = JAVASCRIPT_ENABLED;
    public static final boolean javaScriptEnabled = JAVASCRIPT_ENABLED;
    public static final boolean debugEnabled = JAVASCRIPT_ENABLED;
    public static final boolean GEOLOCATION_ENABLED = false;
    public static final boolean geolocationEnabled = GEOLOCATION_ENABLED;
    public static final boolean SUPPORT_ZOOM = false;
    public static final boolean supportZoom = SUPPORT_ZOOM;
    public static final boolean saveFormData = false;
    public static final boolean MULTIPLE_WINDOWS = false;
    public static final boolean allowFileAccess = MULTIPLE_WINDOWS;
    public static final boolean extraSettingEnabled = MULTIPLE_WINDOWS;
    public static final boolean featureFlagB = MULTIPLE_WINDOWS;
    public static final boolean FULLSCREEN = false;
    public static final boolean cacheEnabled = FULLSCREEN;
    public static final boolean additionalSettingEnabled = FULLSCREEN;
    public static final boolean featureFlagC = FULLSCREEN;
    /** Whether a horizontal progress bar over the page follows its loading. */
    public static final boolean SHOW_PROGRESS = false;
    public static final boolean showProgress = SHOW_PROGRESS;
    public static final boolean showProgressBar = SHOW_PROGRESS;
    public static final boolean optionalSettingEnabled = SHOW_PROGRESS;
    public static final boolean SHOW_SIDE = false;
    /** Links to other hosts open in the browser, not in the web view. */
    public static final boolean INTERCEPT_EXTERNAL_LINKS = true;
    public static final boolean externalLinkHandling = INTERCEPT_EXTERNAL_LINKS;
    public static final boolean openExternalLinks = INTERCEPT_EXTERNAL_LINKS;
    public static final boolean customSettingEnabled = INTERCEPT_EXTERNAL_LINKS;
    public static final String FRAG_TAG = "webview";
    public static final String defaultUrl = FRAG_TAG;
    public static final String configKey = FRAG_TAG;
    public static final String configValue = FRAG_TAG;
}
