// Plain stand-in for a FIDO request's options (Play services; play-services-fido 20.1.0 is served,
// but a request reaches a device only through the Play services app, not had here; no members named).
package fidorequests

interface FidoRequestOptions
