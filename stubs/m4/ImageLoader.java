// Stands for the image loader the older composer shows attachment thumbnails with (Glide's chain:
// with, load, centerCrop, placeholder, into), not served here, handing on to Coil, which is.
package m4;

import android.content.Context;
import android.widget.ImageView;

import coil.Coil;
import coil.request.ImageRequest;

public final class ImageLoader {
    private final Context context;
    private Object data;
    private int placeholder;
    private boolean centerCrop;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(Object data) {
        this.data = data;
        return this;
    }

    public ImageLoader centerCrop() {
        centerCrop = true;
        return this;
    }

    public ImageLoader placeholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public void into(ImageView view) {
        if (centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageRequest.Builder request = new ImageRequest.Builder(context).data(data).target(view);
        if (placeholder != 0) request.placeholder(placeholder);
        Coil.imageLoader(context).enqueue(request.build());
    }
}
