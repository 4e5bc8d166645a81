// Stand-in for android-gif-drawable's GifDrawable: a still image of the resource's first frame.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

public class GifDrawable extends BitmapDrawable implements Animatable {
    private boolean running;
    private int loopCount;

    public GifDrawable(Resources res, int resId) {
        super(res, BitmapFactory.decodeResource(res, resId));
    }

    @Override
    public void start() {
        // Only sets a flag and nothing animates, and setLoopCount is likewise only stored, unlike
        // the library, which plays the GIF.
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }
}
