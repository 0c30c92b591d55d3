// Plain stand-in: s9.l is a minified library class that no served artifact holds (no jar on the
// class path has it). An event as FormBodyFactory.toBundles reads it: a its type, b its time.
package s9;

public final class l {
    public final int a;
    public final long b;

    public l(int a, long b) {
        this.a = a;
        this.b = b;
    }
}
