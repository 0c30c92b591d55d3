/*
 * Shared holder for phone-number helpers: a MetadataCache, a FormatCache and a KeyPrefixer built
 * from the phone-number metadata resource path. INSTANCE is created once, when the class
 * initializes. The constructor is public, so further instances can be made, each with its own
 * helpers.
 */
package app.phone;

import app.cache2.KeyPrefixer;
import app.core.SharedHelper;
import app.phonedata.FormatCache;
import app.phonedata.MetadataCache;
import app.util.CommonUtils;

import java.util.concurrent.ConcurrentHashMap;

import installer.ProfileInstallerAdapter;

/** Shared instance holding the phone-number metadata helpers. */
public final class PhoneMetadataCache {
    public static final PhoneMetadataCache INSTANCE = new PhoneMetadataCache();

    public final MetadataCache phoneNumberCache = new MetadataCache();

    public final FormatCache formatCache = new FormatCache();

    /**
     * The path is a fixed literal, so the loader of every instance gets the same string.
     */
    public final KeyPrefixer phoneMetadataLoader =
            new KeyPrefixer("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto");

    public PhoneMetadataCache() {
        new SharedHelper(new CommonUtils(20));
        new SharedHelper(new ProfileInstallerAdapter(20));
        new ConcurrentHashMap<>();
        new KeyPrefixer("/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new KeyPrefixer("/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
