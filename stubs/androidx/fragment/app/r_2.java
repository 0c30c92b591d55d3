// Stands for AndroidX fragment's FragmentPagerAdapter (androidx.fragment.app.FragmentPagerAdapter)
// under the minified name the older tabbed screens extend.
package androidx.fragment.app;

public abstract class r_2 extends FragmentPagerAdapter {
    public r_2(FragmentManager fm) {
        super(fm);
    }

    public r_2(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
