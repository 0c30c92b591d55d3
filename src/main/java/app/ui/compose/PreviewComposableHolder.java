package app.ui.compose;

/**
 * All fields are created once during class initialization, in the order written. Field numbers do
 * not follow the variant numbers.
 */
public abstract class PreviewComposableHolder {
    public static final p0.a_2 lambda1;
    public static final p0.a_2 lambda2;
    public static final p0.a_2 lambda3;
    public static final p0.a_2 lambda4;
    public static final p0.a_2 lambda5;
    public static final p0.a_2 lambda6;
    public static final p0.a_2 lambda7;
    public static final p0.a_2 lambda8;
    public static final p0.a_2 lambda9;
    public static final p0.a_2 lambda10;
    public static final p0.a_2 lambda11;
    public static final p0.a_2 lambda12;
    public static final p0.a_2 lambda13;

    static {
        // The lambda numbering is unrelated to the contentVariant numbers. For example, lambda2
        // wraps contentVariant13 and lambda6 wraps contentVariant6.
        lambda1 = new p0.a_2(ScreenContent.contentVariant5, false, 136855249);
        lambda2 = new p0.a_2(ScreenContent.contentVariant13, false, 1835404590);
        lambda3 = new p0.a_2(ScreenContent.contentVariant17, false, -1734869358);
        new p0.a_2(ScreenContent.contentVariant18, false, 1923369755);
        lambda4 = new p0.a_2(ScreenContent.contentVariant19, false, 1126297142);
        lambda5 = new p0.a_2(ScreenContent.contentVariant20, false, -334769582);
        new p0.a_2(ScreenContent.contentVariant21, false, 1807974995);
        lambda6 = new p0.a_2(ScreenContent.contentVariant6, false, 1154365658);
        lambda7 = new p0.a_2(ScreenContent.contentVariant7, false, -542069002);
        lambda8 = new p0.a_2(ComposableSlots.saveButtonLabelSlot, false, -1288682440);
        lambda9 = new p0.a_2(ScreenContent.contentVariant8, false, 752349845);
        new p0.a_2(ScreenContent.contentVariant9, false, 630520645);
        lambda10 = new p0.a_2(ScreenContent.contentVariant10, false, -112482145);
        lambda11 = new p0.a_2(ScreenContent.contentVariant11, false, -676905541);
        new p0.a_2(ScreenContent.contentVariant12, false, 1873410805);
        lambda12 = new p0.a_2(ScreenContent.contentVariant14, false, -1045017389);
        lambda13 = new p0.a_2(ScreenContent.contentVariant15, false, -1609440785);
        new p0.a_2(ScreenContent.contentVariant16, false, 940875561);
    }
}
