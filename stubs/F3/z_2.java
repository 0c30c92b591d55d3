// Holder of media3's PsDurationReader (androidx.media3:media3-extractor, served) members called
// under the minified name F3.z_2: c is readScrValueFromPack (through PsScrValues, as the class
// is package-private).
package F3;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ts.PsScrValues;

public final class z_2 {
    private z_2() {
    }

    public static long c(ParsableByteArray packetBuffer) {
        return PsScrValues.readScrValueFromPack(packetBuffer);
    }
}
