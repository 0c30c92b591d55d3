/*
 * Turns an in-memory value into an image result, with mode choosing how data is read. Mode 0 wraps
 * a Bitmap as a BitmapDrawable. Mode 1 copies a ByteBuffer into a SourceBuffer for decoding. Any
 * other mode treats data as a Drawable and rasterises vector drawables at the requested size.
 * Every branch reports DataSource.MEMORY, and a data object of the wrong type for its mode throws
 * ClassCastException.
 */
package fetch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.media.MediaHelpers;

import vectors.AnimatedVectorDrawableCompat;

import decode.DataSource;
import decode.ImageSource;

import kotlin.coroutines.Continuation;

import app.callbacks2.SupportAction;

import java.nio.ByteBuffer;

import coil.request.Options;

import bitmaps.BitmapConfigs;

import storage.SourceBuffer;

public final class ValueFetcher implements Fetcher {

    public final int mode;
    public final Object data;
    public final Options request;

    public ValueFetcher(Object data, Options request, int mode) {
        this.mode = mode;
        this.data = data;
        this.request = request;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        switch (mode) {
            case 0: {
                Resources resources = request.context.getResources();
                Bitmap bitmap = (Bitmap) data;
                Drawable image = new BitmapDrawable(resources, bitmap);
                return new DrawableResult(image, false, DataSource.MEMORY);
            }
            case 1: {
                ByteBuffer buffer = (ByteBuffer) data;
                SourceBuffer source;
                try {
                    source = new SourceBuffer();
                    source.write(buffer);
                } finally {
                    // The finally block resets the position even if the copy throws, so the same
                    // ByteBuffer can be read again; it resets to 0 rather than to the starting
                    // point, so a buffer handed in at position 10 comes back at 0.
                    buffer.position(0);
                }

                Context context = request.context;
                SupportAction decoder = new SupportAction(context, 5);
                ImageSource image = new ImageSource(source, decoder, null);
                // The result carries no MIME type, unlike FileFetcher, which looks one up from the
                // extension.
                return new SourceResult(image, null, DataSource.MEMORY);
            }
            default: {
                Drawable image = (Drawable) data;

                Bitmap.Config[] transparentConfigs = BitmapConfigs.configs;
                boolean isVectorDrawable = image instanceof VectorDrawable || image instanceof AnimatedVectorDrawableCompat;
                // Only VectorDrawable and AnimatedVectorDrawableCompat are rasterised; other
                // drawables, including bitmap drawables, are returned as they are.
                if (isVectorDrawable) {
                    // The bitmap is drawn with the request's bitmap config, size, scale and
                    // inexact-size flag, then wrapped in a BitmapDrawable with the context's
                    // resources.
                    Bitmap bitmap = MediaHelpers.drawableToBitmap(image, request.config, request.size, request.scale, request.allowInexactSize);
                    Resources resources = request.context.getResources();
                    image = new BitmapDrawable(resources, bitmap);
                }
                // The second argument is true exactly when a vector was rasterised above.
                return new DrawableResult(image, isVectorDrawable, DataSource.MEMORY);
            }
        }
    }
}
