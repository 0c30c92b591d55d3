// Plain stand-in: the recorder's state (see control.RecorderController): the phase of the
// screenshot sequence.
package core

class RecorderState {
    @Volatile
    var phase: Int = 0
        private set

    fun setPhase(phase: Int) {
        this.phase = phase
    }
}
