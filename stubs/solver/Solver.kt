// Library-name alias and stand-in: ConstraintLayout's priority goal row (androidx.constraintlayout.core),
// and a solver variable with the nine goal strengths that the row's toString prints (the library
// keeps them package-private).
package solver

typealias GoalRow = androidx.constraintlayout.core.PriorityGoalRow

class Variable(@JvmField val name: String? = null) {
    @JvmField
    val goalStrengths = FloatArray(9)

    override fun toString(): String = name ?: "variable"
}
