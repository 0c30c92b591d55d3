// Plain stand-in for a FIDO request's options (Play services, not served; no members named).
package fidorequests

interface FidoRequestOptions
