package network.dto;

public final class BudgetModel {
    /**
     * Returns the shared serializer singleton for this model.
     */
    public final me.a_2 serializer() {
        return BudgetModelSerializer.INSTANCE;
    }
}
