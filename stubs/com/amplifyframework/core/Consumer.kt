// Stand-in for AWS Amplify's callback type (com.amplifyframework.core), which no registry here serves.
package com.amplifyframework.core

fun interface Consumer<T> {
    fun accept(value: T)
}
