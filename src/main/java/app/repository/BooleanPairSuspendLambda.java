/*
 * Computes one of fourteen small functions of two booleans, chosen by the variant number, as a
 * three-argument suspend lambda. invoke unpacks the two Boolean arguments and the continuation,
 * builds a fresh instance with the same variant, copies the booleans into its first and second
 * fields and runs invokeSuspend at once. invokeSuspend returns a value directly and never the
 * suspended marker. Variants 0 to 7 and 9 to 12 give first implies second, 8 gives a Pair, and 13
 * or any other number gives first or second.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class BooleanPairSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  /**
   * invoke writes first and second only on the new instance it creates, so the object invoke is
   * called on keeps its own fields unchanged across calls.
   */
  public boolean first;
  public boolean second;
  // Selects which of the merged lambda bodies runs
  public final int variant;

  /**
   * invoke always passes an arity of 3 and its own continuation as c; v is kept in variant and
   * cannot change afterwards.
   */
  public BooleanPairSuspendLambda(int arity, Continuation c, int v) {
    super(arity, c);
    this.variant = v;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    // A null argument fails the unboxing with NullPointerException, and a non-Boolean one fails
    // the cast with ClassCastException, before any instance is built.
    boolean x = (Boolean) p1;
    boolean y = (Boolean) p2;
    Continuation self = (Continuation) p3;
    switch (variant) {
      case 0:
        BooleanPairSuspendLambda q0 = new BooleanPairSuspendLambda(3, self, 0);
        q0.first = x;
        q0.second = y;
        return q0.invokeSuspend(Unit.INSTANCE);
      case 1:
        BooleanPairSuspendLambda q1 = new BooleanPairSuspendLambda(3, self, 1);
        q1.first = x;
        q1.second = y;
        return q1.invokeSuspend(Unit.INSTANCE);
      case 2:
        BooleanPairSuspendLambda q2 = new BooleanPairSuspendLambda(3, self, 2);
        q2.first = x;
        q2.second = y;
        return q2.invokeSuspend(Unit.INSTANCE);
      case 3:
        BooleanPairSuspendLambda q3 = new BooleanPairSuspendLambda(3, self, 3);
        q3.first = x;
        q3.second = y;
        return q3.invokeSuspend(Unit.INSTANCE);
      case 4:
        BooleanPairSuspendLambda q4 = new BooleanPairSuspendLambda(3, self, 4);
        q4.first = x;
        q4.second = y;
        return q4.invokeSuspend(Unit.INSTANCE);
      case 5:
        BooleanPairSuspendLambda q5 = new BooleanPairSuspendLambda(3, self, 5);
        q5.first = x;
        q5.second = y;
        return q5.invokeSuspend(Unit.INSTANCE);
      case 6:
        BooleanPairSuspendLambda q6 = new BooleanPairSuspendLambda(3, self, 6);
        q6.first = x;
        q6.second = y;
        return q6.invokeSuspend(Unit.INSTANCE);
      case 7:
        BooleanPairSuspendLambda q7 = new BooleanPairSuspendLambda(3, self, 7);
        q7.first = x;
        q7.second = y;
        return q7.invokeSuspend(Unit.INSTANCE);
      case 8:
        BooleanPairSuspendLambda q8 = new BooleanPairSuspendLambda(3, self, 8);
        q8.first = x;
        q8.second = y;
        return q8.invokeSuspend(Unit.INSTANCE);
      case 9:
        BooleanPairSuspendLambda q9 = new BooleanPairSuspendLambda(3, self, 9);
        q9.first = x;
        q9.second = y;
        return q9.invokeSuspend(Unit.INSTANCE);
      case 10:
        BooleanPairSuspendLambda qa = new BooleanPairSuspendLambda(3, self, 10);
        qa.first = x;
        qa.second = y;
        return qa.invokeSuspend(Unit.INSTANCE);
      case 11:
        BooleanPairSuspendLambda qb = new BooleanPairSuspendLambda(3, self, 11);
        qb.first = x;
        qb.second = y;
        return qb.invokeSuspend(Unit.INSTANCE);
      case 12:
        BooleanPairSuspendLambda qc = new BooleanPairSuspendLambda(3, self, 12);
        qc.first = x;
        qc.second = y;
        return qc.invokeSuspend(Unit.INSTANCE);
      case 13:
      // Any variant outside 0 to 12 lands here and builds an instance of variant 13.
      default:
        BooleanPairSuspendLambda qd = new BooleanPairSuspendLambda(3, self, 13);
        qd.first = x;
        qd.second = y;
        return qd.invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object o) {
    CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;
    l5.i_2.U(o);
    boolean x = first;
    boolean y = second;
    // These are implication cases. For example, first=true and second=false gives false,
    // first=true and second=true gives true, and first=false gives true whatever second is.
    switch (variant) {
      case 0:
        return x ? y : true;
      case 1:
        return x ? y : true;
      case 2:
        return x ? y : true;
      case 3:
        return x ? y : true;
      case 4:
        return x ? y : true;
      case 5:
        return x ? y : true;
      case 6:
        return x ? y : true;
      case 7:
        return x ? y : true;
      case 8:
        // The pair takes the arguments in swapped order, second then first. Keep this order if
        // Pair's constructor changes.
        return new Pair(y, x);
      // Same result as cases 0 to 7: r is null only when first is false, and then the fallback
      // true is returned.
      case 9: {
        Boolean r = x ? (Boolean) y : null;
        return r != null ? r : true;
      }
      case 10: {
        Boolean r = x ? (Boolean) y : null;
        return r != null ? r : true;
      }
      case 11: {
        Boolean r = x ? (Boolean) y : null;
        return r != null ? r : true;
      }
      case 12: {
        Boolean r = x ? (Boolean) y : null;
        return r != null ? r : true;
      }
      case 13:
      default:
        // Non-short-circuit or, false only when both inputs are false.
        return x | y;
    }
  }
}
