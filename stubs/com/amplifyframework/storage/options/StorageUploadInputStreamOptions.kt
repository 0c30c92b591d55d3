// Stand-in for AWS Amplify's upload options (com.amplifyframework.storage.options), which no
// registry here serves.
package com.amplifyframework.storage.options

import com.amplifyframework.storage.StorageAccessLevel

class StorageUploadInputStreamOptions private constructor(val contentType: String?, val accessLevel: StorageAccessLevel) {
    class Builder internal constructor() {
        private var contentType: String? = null

        fun contentType(contentType: String): Builder = apply { this.contentType = contentType }

        /**
         * build always sets guest access in this stub; Amplify's builder also has an accessLevel
         * setter.
         */
        fun build(): StorageUploadInputStreamOptions = StorageUploadInputStreamOptions(contentType, StorageAccessLevel.GUEST)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
