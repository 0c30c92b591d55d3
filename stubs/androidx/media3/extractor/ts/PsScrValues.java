// Opens media3's package-private PsDurationReader.readScrValueFromPack (androidx.media3:
// media3-extractor, served) to F3.z_2, from inside its package.
package androidx.media3.extractor.ts;

import androidx.media3.common.util.ParsableByteArray;

public final class PsScrValues {
    private PsScrValues() {
    }

    public static long readScrValueFromPack(ParsableByteArray packetBuffer) {
        return PsDurationReader.readScrValueFromPack(packetBuffer);
    }
}
