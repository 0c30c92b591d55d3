package model

/** A call's transcript as the transcription screen shows it: PlayerViewModel.itemList, one entry per line. */
typealias Transcription = androidx.compose.runtime.snapshots.SnapshotStateList<app.transcript.TranscriptLine>
