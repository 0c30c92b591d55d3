// The step of TypeUtils.typeToName's walk down an array class (kotlin-stdlib's typeToString
// helper): a class's component type, null once it is no array.
package app.ui.util2;

import kotlin.jvm.functions.Function1;

public final class ArrayComponentStep implements Function1<Class<?>, Class<?>> {
    public static final ArrayComponentStep INSTANCE = new ArrayComponentStep();

    private ArrayComponentStep() {}

    @Override
    public Class<?> invoke(Class<?> type) {
        return type.getComponentType();
    }
}
