/*
 * Maps a CallAudioSync to another, given an Index and a boolean flag.
 */
package pipeline;

import pipeline.state.CallAudioSync;
import pipeline.state.Index;

public interface Transformer {
    CallAudioSync transform(Index index, CallAudioSync lambda, boolean flag);
}
