// Library-name holder: the permission launcher that rememberLauncherForActivityResult hands back
// is activity's ActivityResultLauncher (1.9.3), here under a made-up package.
package app.permissions

typealias PermissionRequestLauncher = androidx.activity.result.ActivityResultLauncher<String>
