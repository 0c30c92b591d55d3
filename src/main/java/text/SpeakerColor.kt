package text

import androidx.compose.ui.graphics.Color

/** The colours the transcript's speakers are told apart by. */
private val speakerColors = listOf(Color(0xFF3D7BF7), Color(0xFF2E9E6A), Color(0xFFE8833A), Color(0xFF9B59D0), Color(0xFFD64550))

/** The colour of the speaker [name] in a transcript: the same name always gets the same colour. */
fun speakerColor(name: String): Color = speakerColors[Math.floorMod(name.hashCode(), speakerColors.size)]
