// Stand-in for the LightCompressor video library's listener (not served here) under the name the
// older composer uses: told when each video (by its index) starts, progresses and ends.
package c4;

public interface CompressListener {
    void onStart(int index);

    void onSuccess(int index, long size, String path);

    void onFailure(int index, String failureMessage);

    void onProgress(int index, float percent);

    void onCancelled(int index);
}
