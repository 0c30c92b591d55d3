// Stand-in for AWS Amplify's storage access levels (com.amplifyframework.storage), which no registry here serves.
package com.amplifyframework.storage

enum class StorageAccessLevel { GUEST, PROTECTED, PRIVATE }
