package Ab

/** A click or back press that runs [action]. */
class f0_2(private val action: Function0<*>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
