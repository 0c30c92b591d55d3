// Library-name holder: app.util.CommonUtils's name for androidx.sqlite's framework open helper,
// made through the served FrameworkSQLiteOpenHelperFactory.
package renderer

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

fun RendererImpl(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    noBackup: Boolean,
    allowDataLoss: Boolean
): SupportSQLiteOpenHelper =
    FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration(context, name, callback, noBackup, allowDataLoss)
    )
