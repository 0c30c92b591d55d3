package app.qualenex;

import android.widget.ImageButton;

/**
 * Maps ImageButton; subclasses override getViewClass for their own class.
 */
public class ImageProbeBase extends CircleImageClassBase {
    @Override
    public Class getViewClass() {
        return ImageButton.class;
    }
}
