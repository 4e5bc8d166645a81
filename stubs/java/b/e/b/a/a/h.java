// Stand-in for AdMob's interstitial (ad service: plain stand-in): loads on the next main-looper turn, closes at once when shown.
package b.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h {
    public final Loader a_5 = new Loader();

    public h(Context context) {
    }

    public boolean a() {
        return a_5.loaded;
    }

    /** Sets the ad unit id; a stand-in ad serves every unit alike. */
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        a_5.listener = listener;
    }

    public static final class Loader {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private b_2 listener;
        private boolean loaded;

        public void a(d_2 request) {
            handler.post(() -> loaded = true);
        }

        public void c() {
            if (!loaded) {
                return;
            }
            loaded = false;
            b_2 l = listener;
            if (l != null) {
                handler.post(l::a);
            }
        }
    }
}
