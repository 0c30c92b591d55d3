/*
 * Backs one shared list, items, that serves several roles depending on which constructor and
 * methods are used. As an animatable value it treats items as keyframes and builds an animation
 * from the first one. As a visitor it appends field/value entries. As a keyframe source it holds
 * one ColorUpdateParams per vector index. During JSON parsing, parseValue, addValue and
 * completeValue use items as a stack of open arrays, maps and pending names until one root value
 * remains.
 */
package animation.values;

import collections.CollectionUtils2;

import app.calls2.ChatUtils;

import intervals.ChannelKt;

import io.sentry.JsonObjectDeserializer.NextValue;
import io.sentry.JsonObjectDeserializer.Token;
import io.sentry.JsonObjectDeserializer.TokenArray;
import io.sentry.JsonObjectDeserializer.TokenMap;
import io.sentry.JsonObjectDeserializer.TokenName;
import io.sentry.JsonObjectDeserializer.TokenPrimitive;
import io.sentry.JsonObjectReader;
import io.sentry.vendor.gson.stream.JsonReader;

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

public final class KeyframeList implements AnimatableValue, visitors.Visitor, KeyframeSource {
    /**
     * The single store for every role. Stack operations (peek, pop) always work on its end.
     */
    public final ArrayList items;

    public KeyframeList() {
        this(new ArrayList());
    }

    public KeyframeList(ArrayList arrayList) {
        this.items = arrayList;
    }

    // Stores a finished value: as the root if the stack is empty, else into the enclosing map or array.
    public boolean addValue(NextValue reader) throws java.io.IOException {
        // When nothing is open and a non-null scalar arrives, that scalar is the whole document.
        // It becomes the only item, and returning true stops parseValue.
        Object value = reader.nextValue();
        if (peek() == null && value != null) {
            this.items.add(new TokenPrimitive(value));
            return true;
        }
        Object peek = peek();
        boolean isName = peek instanceof TokenName;
        // A name on top means the value belongs to a map entry. The name is popped first, so the
        // map lies directly beneath it and receives name to value.
        if (isName) {
            TokenName name = (TokenName) peek();
            pop();
            ((TokenMap) peek()).value.put(name.value, value);
            return false;
        }
        if (!(peek() instanceof TokenArray)) {
            return false;
        }
        ((TokenArray) peek()).value.add(value);
        return false;
    }

    // Closes the current container and moves its value into the enclosing one.
    public boolean completeValue() {
        // A single remaining item is the root container that just closed. It stays as the result,
        // and true ends parsing. For example, with [1], beginArray pushes the array (size 1), 1 is
        // added to it, and endArray lands here.
        if (this.items.size() == 1) {
            return true;
        }
        // The closed container is popped before the parent is examined, so the parent is whatever
        // lay under it.
        Token token = peek();
        pop();
        if (peek() instanceof TokenName) {
            TokenName name = (TokenName) peek();
            pop();
            TokenMap map = (TokenMap) peek();
            if (name != null && token != null && map != null) {
                map.value.put(name.value, token.getValue());
            }
        } else if (peek() instanceof TokenArray) {
            TokenArray array = (TokenArray) peek();
            if (token != null && array != null) {
                array.value.add(token.getValue());
            }
        }
        return false;
    }

    /**
     * Returns null on an empty stack, which makes the instanceof tests in addValue and
     * completeValue false.
     */
    public Token peek() {
        ArrayList items = this.items;
        if (items.isEmpty()) {
            return null;
        }
        return (Token) ChatUtils.getFromEnd(1, items);
    }

    /**
     * Does nothing on an empty list, so an extra pop cannot throw.
     */
    public void pop() {
        ArrayList items = this.items;
        if (items.isEmpty()) {
            return;
        }
        items.remove(items.size() - 1);
    }

    @Override
    public keyframes.ContentLoadingState create() {
        // Only the first keyframe decides the animation class. An empty list throws
        // IndexOutOfBoundsException from get(0).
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
        // Static only when there is exactly one keyframe and that keyframe reports itself static.
        return this.items.size() == 1 && ((frames.IconPainter) this.items.get(0)).isStatic();
    }

    @Override
    public Object visitEntry(app.events.ContentLoadedState field, Object value, Object unused) {
        // The third argument is ignored. Each visit adds one immutable pair, and duplicates are
        // kept.
        this.items.add(new AbstractMap.SimpleImmutableEntry(field, value));
        return null;
    }

    public KeyframeList(List list) {
        // A null list becomes empty. The given list is copied, so later changes to it do not reach
        // items.
        this(new ArrayList(list == null ? new ArrayList(0) : list));
    }

    public KeyframeList(float firstFactor, float secondFactor, DropdownMenuLambda vector) {
        // Builds one ColorUpdateParams for each index from 0 up to vector.size() minus 1, all
        // sharing the same two factors. A vector of size 3 gives three items, and an empty vector
        // gives none.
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
        // The cast only succeeds on items built by the float constructor.
        return (ColorUpdateParams) this.items.get(index);
    }

    // Reads tokens until a complete top-level value has been assembled.
    public void parseValue(JsonObjectReader reader) throws java.io.IOException {
        boolean addValue;
        JsonReader jsonReader = reader.jsonReader;
        // The ordinals follow the JsonToken order: begin array, end array, begin object, end
        // object, name, string, number, boolean, null, end of document.
        int tokenOrdinal = jsonReader.peek().ordinal();
        ArrayList items = this.items;
        JsonReader jsonReader2 = reader.jsonReader;
        if (tokenOrdinal == 0) {
            jsonReader.beginArray();
            items.add(new TokenArray());
            addValue = false;
        } else if (tokenOrdinal == 1) {
            jsonReader.endArray();
            addValue = completeValue();
        } else if (tokenOrdinal == 2) {
            reader.beginObject();
            items.add(new TokenMap());
            addValue = false;
        } else if (tokenOrdinal == 3) {
            reader.endObject();
            addValue = completeValue();
        } else if (tokenOrdinal == 4) {
            items.add(new TokenName(jsonReader2.nextName()));
            addValue = false;
        } else if (tokenOrdinal == 5) {
            addValue = addValue(() -> reader.nextString());
        } else if (tokenOrdinal == 6) {
            addValue = addValue(new version.SelectorCallback(16, this, reader));
        } else if (tokenOrdinal != 7) {
            if (tokenOrdinal == 8) {
                jsonReader2.nextNull();
                addValue = addValue(() -> null);
            } else if (tokenOrdinal != 9) {
                addValue = false;
            } else {
                addValue = true;
            }
        } else {
            addValue = addValue(() -> reader.nextBoolean());
        }
        // Each call consumes one token and recurses until a root value is complete or the document
        // ends. Call depth grows by one frame per token read.
        if (!addValue) {
            parseValue(reader);
        }
    }
}
