// Stand-in for AWS Amplify's upload result (com.amplifyframework.storage.result), which no
// registry here serves.
package com.amplifyframework.storage.result

class StorageUploadInputStreamResult(val key: String)
