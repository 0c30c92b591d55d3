// Name holder: Db.b_2 is the app's own type scale under its minified name, as AppTheme in
// app/ui/util2/TypeUtils.kt hands it to MaterialTheme: Material 3's type scale (the app's theme,
// theme.AppTheme, uses the same).
package Db

import androidx.compose.material3.Typography

object b_2 {
    @JvmField val a: Typography = Typography()
}
