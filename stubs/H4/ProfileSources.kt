// Plain stand-in: served aws-config's (aws-sdk-kotlin 1.6.72) profile credential sources
// (LeafProvider: AccessKey, NamedSource, Process, LegacySso, WebIdentityTokenRole) and the result of
// reading one profile (LeafProviderResult: Err, Ok), under the minified names that
// app/ui/util2/TypeUtils.kt (credentialsSourceFromProfile, staticCredentialsFromProfile, copied SDK
// internals) gives them; only what it reads is here. The real ones cannot be used: aws-config keeps
// LeafProvider internal and LeafProviderResult private to its file. The result's base is M1.h_2, the
// sources' base K0.c_2; the static keys are smithy-kotlin's real Credentials.
package H4

/** A profile that gives no usable source; [h] says what is missing. */
class f_2(@JvmField val h: String) : M1.h_2()

/** A profile that gives the source [h]. */
class g_2(@JvmField val h: K0.c_2) : M1.h_2()

/** Static keys from the profile. */
class a_2(@JvmField val credentials: aws.smithy.kotlin.runtime.auth.awscredentials.Credentials) : K0.c_2()

/** A named credential_source (environment, instance metadata, container). */
class b_2(@JvmField val name: String) : K0.c_2()

/** credential_process: a command that prints the credentials. */
class c_2(@JvmField val command: String) : K0.c_2()

/** Single sign-on. */
class d_2(
    @JvmField val startUrl: String,
    @JvmField val region: String,
    @JvmField val accountId: String,
    @JvmField val roleName: String,
) : K0.c_2()

/** A role assumed with a web identity token file. */
class e_2(@JvmField val roleArn: String, @JvmField val tokenFile: String, @JvmField val sessionName: String?) : K0.c_2()
