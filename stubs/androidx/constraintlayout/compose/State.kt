// Stand-in for constraintlayout-compose's layout state (androidx.constraintlayout.compose), which
// no registry here serves: the served constraintlayout-core state that the callers use.
package androidx.constraintlayout.compose

open class State : androidx.constraintlayout.core.state.State()
