// Stand-in for Picasso's RequestCreator: loads a resource or URI into an ImageView.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RequestCreator {
    private boolean deferred;
    private boolean centerInside;
    private final List<Transformation> transformations = new ArrayList<>();
    private final int resId;
    private final String uri;
    private int placeholder;

    RequestCreator(int resId, String uri) {
        this.resId = resId;
        this.uri = uri;
    }

    public RequestCreator placeholder(int placeholderRes) {
        placeholder = placeholderRes;
        return this;
    }

    /** Scales the image to the target's size once it is laid out. */
    public RequestCreator fit() {
        deferred = true;
        return this;
    }

    public RequestCreator centerInside() {
        centerInside = true;
        return this;
    }

    public RequestCreator transform(Transformation transformation) {
        transformations.add(transformation);
        return this;
    }

    public void into(final ImageView target, final Callback callback) {
        Context context = target.getContext();
        if (placeholder != 0) target.setImageResource(placeholder);
        // Sets the view's scale type rather than scaling the bitmap as Picasso's centerInside
        // does.
        if (centerInside) target.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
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
        // Resources and content URIs are decoded on the calling thread, whereas Picasso loads off
        // the main thread.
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

    private void show(ImageView target, Bitmap bitmap, Callback callback) {
        if (bitmap == null) return;
        int w = target.getWidth(), h = target.getHeight();
        // Scales only when the view already has a size, so a view not yet laid out gets the bitmap
        // unscaled, while Picasso's fit waits for layout.
        if (deferred && w > 0 && h > 0) {
            float sx = (float) w / bitmap.getWidth(), sy = (float) h / bitmap.getHeight();
            float s = Math.min(sx, sy);
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * s)),
                    Math.max(1, Math.round(bitmap.getHeight() * s)), true);
        }
        for (Transformation t : transformations) bitmap = t.transform(bitmap);
        target.setImageBitmap(bitmap);
        if (callback != null) callback.onSuccess();
    }
}
