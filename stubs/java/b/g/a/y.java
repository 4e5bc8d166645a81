// Stand-in for Picasso's RequestCreator (short name): loads a resource or URI into an ImageView.
package b.g.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class y {
    public boolean d;
    public final x.b_2 b_4 = new x.b_2();
    private final int resId;
    private final String uri;
    private int placeholder;

    y(int resId, String uri) {
        this.resId = resId;
        this.uri = uri;
    }

    public y a(int placeholderRes) {
        placeholder = placeholderRes;
        return this;
    }

    public void a(final ImageView target, final e callback) {
        Context context = target.getContext();
        if (placeholder != 0) target.setImageResource(placeholder);
        if (b_4.h) target.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        else if (b_4.f) target.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (resId != 0) {
            show(target, BitmapFactory.decodeResource(context.getResources(), resId), callback);
            return;
        }
        if (uri == null || uri.isEmpty()) return;
        Uri parsed = Uri.parse(uri);
        if ("http".equals(parsed.getScheme()) || "https".equals(parsed.getScheme())) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = decodeUrl();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            show(target, bitmap, callback);
                        }
                    });
                }
            }).start();
            return;
        }
        try (InputStream in = context.getContentResolver().openInputStream(parsed)) {
            show(target, BitmapFactory.decodeStream(in), callback);
        } catch (Exception ignored) {
            // unreadable source: the placeholder stays
        }
    }

    private Bitmap decodeUrl() {
        try (InputStream in = new URL(uri).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception ignored) {
            return null;
        }
    }

    private void show(ImageView target, Bitmap bitmap, e callback) {
        if (bitmap == null) return;
        int w = target.getWidth(), h = target.getHeight();
        if (d && w > 0 && h > 0) {
            float sx = (float) w / bitmap.getWidth(), sy = (float) h / bitmap.getHeight();
            float s = b_4.f ? Math.max(sx, sy) : Math.min(sx, sy);
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * s)),
                    Math.max(1, Math.round(bitmap.getHeight() * s)), true);
        }
        for (d0 t : b_4.transformations) bitmap = t.a(bitmap);
        target.setImageBitmap(bitmap);
        if (callback != null) callback.a();
    }
}
