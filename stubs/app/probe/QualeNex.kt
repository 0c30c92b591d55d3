// Plain stand-in (a session-recording SDK's, Smartlook, not served): the type of the SDK's
// fragment probes, which app/callbacks2/CallStateSync.kt kind 5 walks.
package app.probe

interface QualeNex
