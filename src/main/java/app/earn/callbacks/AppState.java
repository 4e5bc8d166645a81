/*
 * Shared static state for the app's screens, plus three helpers: a SharedPreferences integer
 * writer, a connectivity check and a Picasso transformation that crops images to circles. The
 * user-data callback copies profile fields into these statics. The earning callbacks read the
 * points strings back with Integer.parseInt, so those strings must hold decimal integers.
 */
package app.earn.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import com.squareup.picasso.Transformation;

public class AppState {
    public static String userName;
    public static String userPhone;
    public static String userEmail;
    /**
     * The points fields start as "0" rather than null, so Integer.parseInt in the earning
     * callbacks gives 0 instead of throwing before real values arrive.
     */
    public static String earning = "0";
    public static String referCode;
    public static String refererPoints = "0";
    public static String videoWatchPoints= "0";
    public static String dailyTaskPoints = "0";
    public static int sessionLimit;
    public static int sessionCounter;

    public static void saveInt(Context activity, String appName, int appVersionCode) {
        // Values go into the private preferences file "AppPreferences"; apply updates the
        // in-memory copy at once and writes to disk in the background.
        SharedPreferences.Editor votePrefsEditor = activity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit();
        votePrefsEditor.putInt(appName, appVersionCode);
        votePrefsEditor.apply();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        // From API 23 the active network's capabilities are checked; older versions use
        // NetworkInfo, which must be non-null, available and connected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (capabilities == null) {
                return false;
            } else {
                // Only cellular or Wi-Fi transport counts as available, so a network on any other
                // transport gives false.
                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            }
        } else {
            return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();
        }
    }

    public static class CircleTransform implements Transformation {

        @Override
        public Bitmap transform(Bitmap source) {
            // The image is centre-cropped to a square first: a 200x100 source gives size 100, x 50
            // and y 0, which keeps the middle 100x100 region.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
            // createBitmap can return the source itself when the region covers all of it, so the
            // source is recycled only when a new bitmap was made.
            if (squaredBitmap != source) {
                source.recycle();
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, squaredBitmap.getConfig());

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);

            // A circle of radius size/2 is drawn at the centre of the square with the clamped
            // shader, so only pixels inside the circle are painted.
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);

            squaredBitmap.recycle();
            return bitmap;
        }

        @Override
        public String key() {
            // Picasso uses this key to tell transformed results apart in its cache, so it must
            // differ from the keys of other transformations.
            return "circle";
        }
    }
}
