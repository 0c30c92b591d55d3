// Stand-in for AWS Amplify's configuration (com.amplifyframework.core), which no registry here
// serves: reads the app's amplifyconfiguration raw resource (JSON) for the storage bucket.
package com.amplifyframework.core

import android.content.Context
import org.json.JSONObject

class AmplifyConfiguration private constructor(val storageBucket: String) {
    companion object {
        @JvmStatic
        fun fromConfigFile(context: Context, configFileResourceId: Int): AmplifyConfiguration {
            val text = context.resources.openRawResource(configFileResourceId).use { it.readBytes().toString(Charsets.UTF_8) }
            val bucket = JSONObject(text).getJSONObject("storage").getJSONObject("plugins")
                .getJSONObject("awsS3StoragePlugin").getString("bucket")
            return AmplifyConfiguration(bucket)
        }
    }
}
