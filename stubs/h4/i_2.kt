// WorkManager's StartStopToken (androidx.work:work-runtime, served) under its minified name h4.i_2.
package h4

typealias i_2 = androidx.work.impl.StartStopToken
