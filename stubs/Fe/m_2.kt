// Stand-in for Retrofit's ExecutorCallbackCall (minified Fe.m_2; Retrofit is not served): a call whose
// callbacks run on the executor a; b is the call it hands on to.
package Fe

import java.util.concurrent.Executor

class m_2(@JvmField val a: Executor, @JvmField val b: c_2<Any?>) : c_2<Any?>
