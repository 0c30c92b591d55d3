// Library-name holder: vectorxml.VectorResource, a made-up name under which the program calls Jetpack
// Compose UI's loadVectorResourceInner (androidx.compose.ui.res, 1.7.6) and foundation's Modifier.border
// (as K0.c_2.k holds it). Hands on to the real library members.
package vectorxml;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.ImageVectorCache;
import androidx.compose.ui.res.VectorResources_androidKt;
import org.xmlpull.v1.XmlPullParserException;

public final class VectorResource {
    private VectorResource() {}

    /** loadVectorResourceInner(theme, res, parser, changingConfigurations) */
    public static ImageVectorCache.ImageVectorEntry parse(Resources.Theme theme, Resources res, XmlResourceParser parser,
            int changingConfigurations) throws XmlPullParserException {
        return VectorResources_androidKt.loadVectorResourceInner(theme, res, parser, changingConfigurations);
    }

    /** Modifier.border(width dp, color, shape) */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return K0.c_2.k(modifier, width, color, shape);
    }
}
