/*
 * Returns the shared BudgetModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class BudgetModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return BudgetModelSerializer.INSTANCE;
    }
}
