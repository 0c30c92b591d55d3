// Stand-in for AWS Amplify's storage error (com.amplifyframework.storage), which no registry here serves.
package com.amplifyframework.storage

class StorageException(message: String, cause: Throwable?, val recoverySuggestion: String) : Exception(message, cause)
