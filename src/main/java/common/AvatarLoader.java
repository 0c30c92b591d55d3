package common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/** Loads a CRM contact's picture from its address off the main thread and shows it in the view. */
public class AvatarLoader extends AsyncTask<URL, Void, Bitmap> {
    private final ImageView view;

    public AvatarLoader(ImageView view) {
        this.view = view;
    }

    @Override
    protected Bitmap doInBackground(URL... urls) {
        try (InputStream in = urls[0].openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) view.setImageBitmap(bitmap);
    }
}
