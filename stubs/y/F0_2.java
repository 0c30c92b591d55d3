// Library-name holder: animation-core's Float.VectorConverter (1.7.6); a = Float's converter.
package y;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

public final class F0_2 {
    private F0_2() {}

    public static final TwoWayConverter<Float, AnimationVector1D> a =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
}
