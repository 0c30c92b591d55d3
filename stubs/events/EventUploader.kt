// Stand-in for an analytics SDK's event pipeline (its write and upload loops), an SDK internal that
// app.sdk.tasks.BackgroundTask stops on shutdown: the two jobs and the running flag it reads.
package events

import kotlinx.coroutines.Job

class EventUploader(var uploadJob: Job, var writeJob: Job) {
    var running: Boolean = true
}
