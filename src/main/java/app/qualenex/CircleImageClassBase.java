package app.qualenex;

import android.widget.ImageView;

import app.skeleton.ViewSkeletonizer;

/**
 * Maps ImageView; subclasses override getViewClass for their own class.
 */
public class CircleImageClassBase extends ViewSkeletonizer {
    @Override
    public Class getViewClass() {
        return ImageView.class;
    }
}
