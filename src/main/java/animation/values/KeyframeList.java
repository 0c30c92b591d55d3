package animation.values;

import collections.CollectionUtils2;

import com.google.firebase.messaging.m_2;

import app.calls2.ChatUtils;

import intervals.ChannelKt;

import io.sentry.X_2;
import io.sentry.Z;
import io.sentry.a0;
import io.sentry.b0_2;
import io.sentry.c0_2;
import io.sentry.d0_2;
import io.sentry.e0_2;
import io.sentry.f0_2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import keyframes.ItemContentLambda;
import keyframes.TypedKeyframeAnimation;

import motion.ColorUpdateParams;
import motion.ComponentSpec;
import motion.DropdownMenuLambda;
import motion.KeyframeSource;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

/**
 * items is a keyframe list, a visitEntry entry list, or a parse stack whose top is its last
 * element.
 */
public final class KeyframeList implements AnimatableValue, visitors.Visitor, KeyframeSource {
    public final ArrayList items;

    public KeyframeList() {
        this(new ArrayList());
    }

    public KeyframeList(ArrayList arrayList) {
        this.items = arrayList;
    }

    // Stores a finished value: as the root if the stack is empty, else into the enclosing map or array.
    public boolean addValue(Z reader) {
        Object value = reader.e();
        // Returns true only once the root is stored, which ends parseValue; a null value on an
        // empty stack is not recorded and returns false.
        if (peek() == null && value != null) {
            this.items.add(new e0_2(value));
            return true;
        }
        Object peek = peek();
        boolean isName = peek instanceof d0_2;
        // A pending name sits above its map, so the name is popped before the map is reached.
        if (isName) {
            d0_2 name = (d0_2) peek();
            pop();
            ((c0_2) peek()).a.put(name.a, value);
            return false;
        }
        if (!(peek() instanceof b0_2)) {
            return false;
        }
        ((b0_2) peek()).a.add(value);
        return false;
    }

    // Closes the current container and moves its value into the enclosing one.
    public boolean completeValue() {
        // A single remaining item is the finished root, so it stays on the stack and parsing
        // stops.
        if (this.items.size() == 1) {
            return true;
        }
        a0 token = peek();
        pop();
        if (peek() instanceof d0_2) {
            d0_2 name = (d0_2) peek();
            pop();
            c0_2 map = (c0_2) peek();
            if (name != null && token != null && map != null) {
                map.a.put(name.a, token.getValue());
            }
        } else if (peek() instanceof b0_2) {
            b0_2 array = (b0_2) peek();
            if (token != null && array != null) {
                array.a.add(token.getValue());
            }
        }
        return false;
    }

    public a0 peek() {
        ArrayList items = this.items;
        if (items.isEmpty()) {
            return null;
        }
        return (a0) ChatUtils.getFromEnd(1, items);
    }

    public void pop() {
        ArrayList items = this.items;
        if (items.isEmpty()) {
            return;
        }
        items.remove(items.size() - 1);
    }

    @Override
    public keyframes.ContentLoadingState create() {
        ArrayList list = this.items;
        if (((frames.IconPainter) list.get(0)).isStatic()) {
            return new TypedKeyframeAnimation(1, list);
        }
        return new ItemContentLambda(list);
    }

    @Override
    public List getKeyframes() {
        return this.items;
    }

    @Override
    public boolean isStatic() {
        return this.items.size() == 1 && ((frames.IconPainter) this.items.get(0)).isStatic();
    }

    @Override
    public Object visitEntry(app.events.ContentLoadedState field, Object value, Object unused) {
        this.items.add(new AbstractMap.SimpleImmutableEntry(field, value));
        return null;
    }

    /**
     * Null becomes empty; the list is copied, so later changes to the caller's list don't reach
     * items.
     */
    public KeyframeList(List list) {
        this(new ArrayList(list == null ? new ArrayList(0) : list));
    }

    /**
     * One ColorUpdateParams per element of vector, each sharing both factors; a vector of size 3
     * gives 3 items.
     */
    public KeyframeList(float firstFactor, float secondFactor, DropdownMenuLambda vector) {
        IntProgression indices = ChannelKt.until(0, vector.size());
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(indices, 10));
        IntProgressionIterator it = indices.iterator();
        while (it.hasNext) {
            arrayList.add(new ColorUpdateParams(firstFactor, secondFactor, vector.get(it.nextInt())));
        }
        this.items = arrayList;
    }

    @Override
    public ComponentSpec get(int index) {
        // Valid only when items holds ColorUpdateParams, as built by the factor constructor.
        return (ColorUpdateParams) this.items.get(index);
    }

    // Reads tokens until a complete top-level value has been assembled.
    public void parseValue(f0_2 reader) {
        boolean addValue;
        io.sentry.vendor.gson.stream.a_2 jsonReader = (io.sentry.vendor.gson.stream.a_2) reader.b;
        // Ordinals follow JsonToken order: begin array, end array, begin object, end object, name,
        // string, number, boolean, null, end document.
        int tokenOrdinal = jsonReader.j0().ordinal();
        ArrayList items = this.items;
        io.sentry.vendor.gson.stream.a_2 jsonReader2 = (io.sentry.vendor.gson.stream.a_2) reader.b;
        if (tokenOrdinal == 0) {
            jsonReader.e();
            items.add(new b0_2());
            addValue = false;
        } else if (tokenOrdinal == 1) {
            jsonReader.x();
            addValue = completeValue();
        } else if (tokenOrdinal == 2) {
            reader.g();
            items.add(new c0_2());
            addValue = false;
        } else if (tokenOrdinal == 3) {
            reader.i();
            addValue = completeValue();
        } else if (tokenOrdinal == 4) {
            items.add(new d0_2(jsonReader2.d0()));
            addValue = false;
        } else if (tokenOrdinal == 5) {
            addValue = addValue(new X_2(reader, 0));
        } else if (tokenOrdinal == 6) {
            addValue = addValue(new version.SelectorCallback(16, this, reader));
        } else if (tokenOrdinal != 7) {
            if (tokenOrdinal == 8) {
                jsonReader2.f0();
                addValue = addValue(new m_2(10));
            } else if (tokenOrdinal != 9) {
                addValue = false;
            } else {
                addValue = true;
            }
        } else {
            addValue = addValue(new X_2(reader, 1));
        }
        // Recurses once per token, so stack depth grows with the token count.
        if (!addValue) {
            parseValue(reader);
        }
    }
}
