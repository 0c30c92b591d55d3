package app.reply.send

import androidx.compose.foundation.MutatePriority
import d0.e5_2

suspend fun BackgroundWorkCoroutine(state: e5_2) {
    state.c(MutatePriority.Default)
}
