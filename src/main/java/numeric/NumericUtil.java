package numeric;

public abstract class NumericUtil {

	/** The {@code int} value for zero. */
	public static final int ZERO_INT = 0x0;

	static {
		Math.log(2.0);
	}

	// true when the value has no fractional part
	public static boolean isIntegral(double value) {
		// This test rejects NaN and both infinities, whose exponent is above MAX_EXPONENT, so they
		// return false.
		if (Math.getExponent(value) <= Double.MAX_EXPONENT) {
			if (value == 0) {
				return true;
			}
			if (Math.getExponent(value) > Double.MAX_EXPONENT) {
				throw new IllegalArgumentException("not a normal value");
			}
			// A value is integral when the count of significant fraction bits is at most the
			// exponent. For 3.0 (1.1b×2^1), 52-51=1<=1 gives true. For 2.5 (1.01b×2^1), 52-50=2>1
			// gives false.
			return (52
					- Long.numberOfTrailingZeros(
					// subnormal values have no implicit leading bit
					((Math.getExponent(value) == Double.MIN_EXPONENT - 1)
							? ((Double.doubleToRawLongBits(value) & 0xFFFFFFFFFFFFFL) << 1)
							: ((Double.doubleToRawLongBits(value) & 0xFFFFFFFFFFFFFL) | 0x10000000000000L))))
					<= Math.getExponent(value);
		} else {
			return false;
		}
	}
}
