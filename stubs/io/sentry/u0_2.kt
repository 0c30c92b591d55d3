// Stand-in for Sentry's ObjectWriter under its minified name io.sentry.u0_2: Bridge, a copy of
// Sentry's JsonObjectWriter, is one, with its writing members under its own names.
package io.sentry

interface u0_2
