/*
 * Wraps another X0_2 and answers every X0_2 method by forwarding to it, except g, which returns
 * the source's g value multiplied by 5, read once in the constructor. kind is stored and switched
 * on in each method, but every branch of every switch does the same thing, so its value has no
 * effect on any result.
 */
package app.calls2;

import T0.X0_2;

// Delegates to another X0_2 but reports g() five times larger
public final class ScaledSizeProvider implements X0_2 {
    /**
     * Any int works: the constructor sends 0 and any value outside 1 to 3 to its default branch,
     * and the methods send any value outside 0 to 2 to theirs, with the same outcome.
     */
    public final int kind;

    /**
     * Read again on every forwarded call, so those results follow the source as it changes.
     */
    public final X0_2 source;
    /**
     * Captured once: if source.g() later returns something else, g here still returns the old
     * value times 5.
     */
    public final float scaledSize;

    /**
     * Each switch branch assigns both final fields, which Java requires; removing an assignment
     * from any branch would stop the class compiling.
     */
    public ScaledSizeProvider(X0_2 source, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.source = source;
                // For example, a source g of 2.5 stores 12.5. A null source throws
                // NullPointerException here.
                this.scaledSize = source.g() * 5.0F;
                break;

            case 2:
                this.source = source;
                this.scaledSize = source.g() * 5.0F;
                break;
            case 3:
                this.source = source;
                this.scaledSize = source.g() * 5.0F;
                break;
            default:
                this.source = source;
                this.scaledSize = source.g() * 5.0F;
                break;
        }
    }

    /**
     * a, b, c, d, e, f and h all forward the call to source without change.
     */
    @Override
    public final long a() {
        switch (this.kind) {
            case 0: {
                return source.a();
            }
            case 1: {
                return this.source.a();
            }
            case 2: {
                return this.source.a();
            }
            default: {
                return this.source.a();
            }
        }
    }

    @Override
    public final long b() {
        switch (this.kind) {
            case 0: {
                return this.source.b();
            }
            case 1: {
                return this.source.b();
            }
            case 2: {
                return this.source.b();
            }
            default: {
                return this.source.b();

            }
        }
    }

    @Override
    public final long c() {
        switch (this.kind) {
            case 0: {
                return this.source.c();
            }
            case 1: {
                return this.source.c();
            }
            case 2: {
                return this.source.c();
            }
            default: {
                return this.source.c();
            }
        }
    }

    @Override
    public final float d() {
        switch (this.kind) {
            case 0: {
                return this.source.d();
            }
            case 1: {
                return this.source.d();
            }
            case 2: {
                return this.source.d();
            }
            default: {
                return this.source.d();
            }
        }
    }

    @Override
    public final long e() {
        switch (this.kind) {
            case 0: {
                return this.source.e();
            }
            case 1: {
                return this.source.e();
            }
            case 2: {
                return this.source.e();
            }
            default: {
                return this.source.e();
            }
        }
    }

    @Override
    public final float f() {
        switch (this.kind) {
            case 0: {
                return this.source.f();
            }
            case 1: {
                return this.source.f();
            }
            case 2: {
                return this.source.f();
            }
            default: {
                return this.source.f();
            }
        }
    }

    /**
     * The only method that is not forwarded; it returns the stored product, not source.g() times 5
     * at call time.
     */
    @Override
    public final float g() {
        switch (this.kind) {
            case 0: {
                return this.scaledSize;
            }
            case 1: {
                return this.scaledSize;
            }
            case 2: {
                return this.scaledSize;
            }
            default: {
                return this.scaledSize;
            }
        }
    }

    @Override
    public final float h() {
        switch (this.kind) {
            case 0: {
                return this.source.h();
            }
            case 1: {
                return this.source.h();
            }
            case 2: {
                return this.source.h();
            }
            default: {
                return this.source.h();
            }
        }
    }
}
