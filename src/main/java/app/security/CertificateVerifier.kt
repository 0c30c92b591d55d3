package app.security

import android.content.Context

/**
 * Holds the application context: the graph's context holder, and the contacts source whose
 * content resolver the contact form reads.
 */
class CertificateVerifier(@JvmField val context: Context, kind: Int = 0)
