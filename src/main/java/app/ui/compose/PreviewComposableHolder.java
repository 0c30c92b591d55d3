/*
 * Builds ComposableLambda instances from ScreenContent variants and one ComposableSlots slot
 * during class initialization. Thirteen of them are exposed as public static fields for reuse, and
 * each field keeps the same instance for the life of the class. Every instance is made by
 * composableLambdaInstance with its own integer key and tracked set to false.
 */
package app.ui.compose;

public abstract class PreviewComposableHolder {
    /**
     * Field numbers do not follow the variant numbers they wrap: lambda1 wraps contentVariant5,
     * lambda2 wraps contentVariant13 and lambda3 wraps contentVariant17. Check the initializer
     * before using a field.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda5;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda6;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda7;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda8;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda9;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda10;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda11;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda12;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda13;

    static {
        // Every key in this block is distinct and passed unchanged; no two calls share one.
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(136855249, false, ScreenContent.contentVariant5);
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1835404590, false, ScreenContent.contentVariant13);
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1734869358, false, ScreenContent.contentVariant17);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1923369755, false, ScreenContent.contentVariant18);
        // lambda4 and lambda5 wrap contentVariant19 and contentVariant20.
        lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1126297142, false, ScreenContent.contentVariant19);
        lambda5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-334769582, false, ScreenContent.contentVariant20);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1807974995, false, ScreenContent.contentVariant21);
        // From here, lambda6, lambda7, lambda9, lambda10, lambda11, lambda12 and lambda13 wrap
        // variants 6, 7, 8, 10, 11, 14 and 15 respectively.
        lambda6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1154365658, false, ScreenContent.contentVariant6);
        lambda7 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-542069002, false, ScreenContent.contentVariant7);
        // lambda8 is the only field in this class built from ComposableSlots rather than
        // ScreenContent.
        lambda8 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1288682440, false, ComposableSlots.saveButtonLabelSlot);
        lambda9 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(752349845, false, ScreenContent.contentVariant8);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(630520645, false, ScreenContent.contentVariant9);
        lambda10 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-112482145, false, ScreenContent.contentVariant10);
        lambda11 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-676905541, false, ScreenContent.contentVariant11);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1873410805, false, ScreenContent.contentVariant12);
        lambda12 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1045017389, false, ScreenContent.contentVariant14);
        lambda13 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1609440785, false, ScreenContent.contentVariant15);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(940875561, false, ScreenContent.contentVariant16);
    }
}
