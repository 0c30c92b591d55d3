package com.obvezo.justcall.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.ui.main.MainActivityAction
import app.ui.main.MainContent

/**
 * The program's activity. Its content is MainContent: the app's locals and theme around the
 * screens, with the finish and restart prompts over them.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val finishPrompt = mutableStateOf(false)
        val restartPrompt = mutableStateOf<Boolean?>(null)
        val mainContent = MainContent(this, finishPrompt, restartPrompt, 3)
        setContent { mainContent.invoke(currentComposer, 0) }
    }

    /**
     * The prompt that only lets the user update the app from its store page or leave.
     */
    @Composable
    fun content(onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = { MainActivityAction(this, 0).invoke() }) { Text("Update") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Close") } },
        )
    }

    companion object {
        @JvmField
        val stability = 0
    }
}
