// Stand-in for the LightCompressor video library's configuration (not served here) under the name
// the older composer uses: the quality, and settings that the stand-in keeps but does not use.
package e4;

import c4.Priority;

public class CompressConfig {
    public final Priority quality;

    public CompressConfig(Priority quality, Integer frameRate, boolean minimumBitrate, Double videoBitrate,
                          boolean disableAudio, boolean keepOriginalResolution, Double videoHeight, Double videoWidth) {
        this.quality = quality;
    }
}
