/*
 * Turns a stored value, read as a keyframe list, into a ContentState animation.
 */
package animation.values;

import java.util.List;

public final class SingleValueFactory extends ValueFactoryBase {
    @Override
    public final keyframes.ContentLoadingState create() {
        return new keyframes.ContentState((List) this.value);
    }

    public SingleValueFactory(Object value, int kind) {
        super(value, kind);
    }
}
