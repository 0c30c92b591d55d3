/*
 * Factory that wraps a list of keyframes and, according to an integer type chosen at construction,
 * builds one of several animation classes from it.
 */
package animation.values;

import java.util.List;

import keyframes.SimpleKeyframeAnimation;
import keyframes.TypedKeyframeAnimation;

public final class AnimatableValueFactory extends ValueFactoryBase {
    public final int type;

    /**
     * The base class receives the list with kind 0; create later reads that list back as
     * this.value.
     */
    public AnimatableValueFactory(int type, List list) {
        super(list, 0);
        this.type = type;
    }

    @Override
    public final keyframes.ContentLoadingState create() {
        // The type picks both the class and its mode argument: for example, type 3 gives
        // TypedKeyframeAnimation with mode 1. Any type outside 0 to 5 falls to the default and
        // gives ContentLoadedState with mode 2.
        switch (this.type) {
            case 0:
                return new keyframes.ContentLoadedState(0, (List) this.value);
            case 1:
                return new TypedKeyframeAnimation(0, (List) this.value);
            case 2:
                return new keyframes.ContentLoadedState(1, (List) this.value);
            case 3:
                return new TypedKeyframeAnimation(1, (List) this.value);
            case 4:
                return new TypedKeyframeAnimation(2, (List) this.value);
            case 5:
                return new SimpleKeyframeAnimation((List) this.value);
            default:
                return new keyframes.ContentLoadedState(2, (List) this.value);
        }
    }
}
