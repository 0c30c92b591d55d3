// Stand-in for AWS Amplify's plugin type (com.amplifyframework.core.plugin), which no registry here serves.
package com.amplifyframework.core.plugin

interface Plugin
