// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlin-stdlib's SequencesKt (kotlin.sequences, 2.2). Each member hands on to the real member.
package Yd;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class j_2 {
    private j_2() {}

    /** generateSequence(seed, next) */
    public static <T> Sequence<T> g0(Function1<? super T, ? extends T> next, T seed) {
        return SequencesKt.generateSequence(seed, next);
    }

    /** sequence.last() */
    public static <T> T i0(Sequence<? extends T> sequence) {
        return SequencesKt.last(sequence);
    }
}
