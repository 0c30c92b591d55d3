// Library-name holder: app.util.CommonUtils's names for androidx.sqlite's open-helper factory
// (a factory under a made-up member name, its configuration and the helper it makes).
package render

import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias RenderArgs = SupportSQLiteOpenHelper.Configuration

typealias RenderResult = SupportSQLiteOpenHelper

interface RendererFactory {
    fun createRenderer(args: RenderArgs): RenderResult
}
