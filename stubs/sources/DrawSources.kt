// The source a draw context stands for, as the app's source provider copy reads it: a Compose draw
// context holds no media source.
package sources

import androidx.compose.ui.graphics.drawscope.DrawContext

val DrawContext.currentSource: SourceItem? get() = null
