/*
 * Maps ViewAnimator through a literal; DialogViewAnimatorProbe extends this class.
 */
package app.qualenex;

import android.widget.ViewAnimator;

public class ViewAnimatorProbe extends FrameLayoutClass {
    @Override
    public Class getViewClass() {
        return ViewAnimator.class;
    }
}
