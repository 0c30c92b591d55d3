package app.calllog;

import kotlin.jvm.functions.Function1;

// Scales an incoming fraction by maxValue and passes the result to onValue
public final class ScaledValueCallback implements Function1 {

	public final long maxValue;
	public final Function1 onValue;

	public ScaledValueCallback(long maxValue, Function1 onValue) {
		this.maxValue = maxValue;
		this.onValue = onValue;
	}

	@Override
	public Object invoke(Object obj) {
		// Scale the incoming float value and invoke the callback
		float value = (Float) obj;
		// Product is computed in float and truncated toward zero, for example maxValue 200 and
		// 0.333 gives 66.
		Long scaledValue = Long.valueOf((long) (maxValue * value));
		onValue.invoke(scaledValue);
		return Cd.C_2.a;
	}
}
