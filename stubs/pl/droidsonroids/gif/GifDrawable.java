/*
 * Stand-in for android-gif-drawable's GifDrawable: the served library's native decoder can't
 * load on the JVM. Shows the asset's picture as decoded by BitmapFactory, without animation.
 */
package pl.droidsonroids.gif;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends BitmapDrawable {

    public GifDrawable(AssetManager assets, String assetName) throws IOException {
        super(decode(assets.open(assetName), assetName));
    }

    private static Bitmap decode(InputStream in, String assetName) throws IOException {
        try (in) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("no picture in " + assetName);
            return bitmap;
        }
    }
}
