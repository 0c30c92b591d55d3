// Stand-in for AWS Amplify for Android (com.amplifyframework), which no registry here serves:
// the members the app calls, written from its callers. Storage uploads really go to the backend
// replacement's storage, which serves them back; the auth plugin is a plain stand-in.
package com.amplifyframework.core

import android.content.Context
import com.amplifyframework.core.plugin.Plugin
import com.amplifyframework.storage.StorageCategory
import com.amplifyframework.storage.s3.AWSS3StoragePlugin

object Amplify {
    @JvmField
    val Storage: StorageCategory = StorageCategory()

    private val plugins = ArrayList<Plugin>()

    fun addPlugin(plugin: Plugin) {
        synchronized(plugins) { plugins += plugin }
    }

    /** Hands the storage settings to the storage plugin, which Storage then uses. */
    fun configure(configuration: AmplifyConfiguration, context: Context) {
        val storage = synchronized(plugins) { plugins.filterIsInstance<AWSS3StoragePlugin>().lastOrNull() }
            ?: throw IllegalStateException("No storage plugin added")
        Storage.configure(storage, configuration.storageBucket)
    }
}
