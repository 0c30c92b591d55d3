// Library-name holder: stands for R8 outlines that the minifier put in one class under this name
// (compiler-generated helpers, not Amplify code). Here: the Jetpack Compose runtime ones
// (androidx.compose.runtime 1.7.6 Composer; foundation's MutableInteractionSource) and smithy-kotlin
// serde's (d), each handing on to the real library members it was cut from.
package com.amplifyframework.storage.s3.transfer.worker;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {}

    /** A new MutableInteractionSource, remembered in the current slot. */
    public static MutableInteractionSource c(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Ends the open group (a node when isNode), opens a replace group and reads its first remembered slot. */
    public static Object h(int key, Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Opens a replace group and reads whether the list is scrolling (LazyListState.isScrollInProgress). */
    public static boolean e(libnames.ScrollProgress scrollProgress, Composer composer, int key) {
        composer.startReplaceGroup(key);
        return scrollProgress.b();
    }

    /** The string outline: first + second + third. */
    public static String n(String first, Object second, String third) {
        return first + second + third;
    }

    /** The string outline: first + second. */
    public static String l(String first, String second) {
        return first + second;
    }

    /** The data-class string outline for a Compose Color: appends Color.toString(color), then label. */
    public static void y(long color, String label, StringBuilder builder) {
        builder.append(A0.z_2.i(color));
        builder.append(label);
    }

    /** The data-class hash step of the Kotlin compiler's outline: (acc + s.hashCode()) * factor. */
    public static int a(int acc, int factor, String s) {
        return (acc + s.hashCode()) * factor;
    }

    /** smithy-kotlin serde's (1.6.12) outline: deserializer.deserializeStruct(descriptor.build()). */
    public static aws.smithy.kotlin.runtime.serde.Deserializer.FieldIterator d(
            aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.Builder descriptor,
            aws.smithy.kotlin.runtime.serde.Deserializer deserializer) {
        return deserializer.deserializeStruct(descriptor.build());
    }
}
