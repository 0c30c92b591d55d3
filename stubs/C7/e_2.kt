// Seam of profileinstaller's DiagnosticsCallback (1.3.1) under its minified name: its implementer
// writes d (a result code with its data) and i (the profile is compressed, the diagnostic it reports).
package C7

import androidx.profileinstaller.ProfileInstaller

interface e_2 : ProfileInstaller.DiagnosticsCallback {
    fun d(resultCode: Int, tech: java.io.Serializable?)

    fun i()

    override fun onResultReceived(code: Int, data: Any?) = d(code, data as java.io.Serializable?)

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) i()
    }
}
