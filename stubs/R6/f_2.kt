// Library-name alias: Amplitude's Android storage (analytics-android 1.19.2) under its minified name.
package R6

typealias f_2 = com.amplitude.android.storage.AndroidStorageV2
