// Ktor 2.x's UserAgent plugin configuration (io.ktor:ktor-client-core, served) under the name the
// app's HTTP client setup uses.
package io.ktor.client.plugins

typealias UserAgentConfig = UserAgent.Config
