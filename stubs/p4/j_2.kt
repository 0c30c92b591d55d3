// WorkManager's WorkGenerationalId (androidx.work:work-runtime, served) under its minified name
// p4.j_2; its minified field a is the work spec id.
package p4

typealias j_2 = androidx.work.impl.model.WorkGenerationalId

val j_2.a: String
    get() = workSpecId
