/*
 * Immutable record of call-quality totals: the summed MOS, jitter, lost and received packet counts
 * and round-trip time, plus the number of samples behind them. No averaging happens here, and a
 * zero sampleCount is stored as given. equals, hashCode and toString all cover the same six
 * fields, so two instances with matching totals act as one value in sets and maps.
 */
package app.calling.live;

public final class CallQualityMetrics {
    public final float totalMos;
    public final int totalJitter;
    public final int totalPacketLost;
    public final int totalPacketsReceived;
    public final double totalRtt;
    public final int sampleCount;

    public CallQualityMetrics(float totalMos, int totalJitter, int totalPacketLost, int totalPacketsReceived, double totalRtt, int sampleCount) {
        this.totalMos = totalMos;
        this.totalJitter = totalJitter;
        this.totalPacketLost = totalPacketLost;
        this.totalPacketsReceived = totalPacketsReceived;
        this.totalRtt = totalRtt;
        this.sampleCount = sampleCount;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallQualityMetrics)) {
            return false;
        }
        CallQualityMetrics that = (CallQualityMetrics) other;
        // Float.compare and Double.compare are used instead of ==, so NaN equals NaN and 0.0
        // differs from -0.0; for example, two objects whose totalMos are both NaN compare equal,
        // which == would reject.
        if (Float.compare(this.totalMos, that.totalMos) != 0) {
            return false;
        }
        if (this.totalJitter != that.totalJitter) {
            return false;
        }
        if (this.totalPacketLost != that.totalPacketLost) {
            return false;
        }
        if (this.totalPacketsReceived != that.totalPacketsReceived) {
            return false;
        }
        if (Double.compare(this.totalRtt, that.totalRtt) != 0) {
            return false;
        }
        return this.sampleCount == that.sampleCount;
    }

    public final int hashCode() {
        // The hash starts from Float.hashCode and folds in each field with multiplier 31, and int
        // overflow wraps silently. Float.hashCode and Double.hashCode follow the same bit rules as
        // the compare calls in equals, so equal objects hash alike.
        int result = Float.hashCode(this.totalMos);
        result = 31 * result + this.totalJitter;
        result = 31 * result + this.totalPacketLost;
        result = 31 * result + this.totalPacketsReceived;
        result = 31 * result + Double.hashCode(this.totalRtt);
        return 31 * result + this.sampleCount;
    }

    /**
     * The output looks like CallQualityMetrics(totalMos=4.1, totalJitter=12, totalPacketLost=3,
     * totalPacketsReceived=900, totalRtt=85.5, sampleCount=10).
     */
    public final String toString() {
        String totalMosStr = String.valueOf(this.totalMos);
        int totalJitter = this.totalJitter;
        int totalPacketLost = this.totalPacketLost;
        int totalPacketsReceived = this.totalPacketsReceived;
        String totalRttStr = String.valueOf(this.totalRtt);
        StringBuilder sb = new StringBuilder();
        sb.append("CallQualityMetrics(totalMos=");
        sb.append(totalMosStr);
        sb.append(", totalJitter=");
        sb.append(totalJitter);
        sb.append(", totalPacketLost=");
        sb.append(totalPacketLost);
        sb.append(", totalPacketsReceived=");
        sb.append(totalPacketsReceived);
        sb.append(", totalRtt=");
        sb.append(totalRttStr);
        sb.append(", sampleCount=");
        sb.append(this.sampleCount);
        sb.append(")");
        return sb.toString();
    }
}
