// Holder of Retrofit's Utils member called under the minified name Fe.d0_2 (Retrofit is not
// served): o rethrows the errors that must never be swallowed.
package Fe;

public final class d0_2 {
    private d0_2() {
    }

    public static void o(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        if (t instanceof ThreadDeath) throw (ThreadDeath) t;
        if (t instanceof LinkageError) throw (LinkageError) t;
    }
}
