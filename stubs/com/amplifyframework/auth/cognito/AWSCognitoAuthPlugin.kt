// Stand-in for AWS Amplify's Cognito auth plugin (com.amplifyframework.auth.cognito), which no
// registry here serves: a plain stand-in; the storage stand-in needs no sign-in.
package com.amplifyframework.auth.cognito

import com.amplifyframework.core.plugin.Plugin

class AWSCognitoAuthPlugin : Plugin
