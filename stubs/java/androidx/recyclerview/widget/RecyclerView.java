// Stand-in for AndroidX RecyclerView: a vertical LinearLayout holding one holder view per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private g adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(g adapter) {
        if (this.adapter != null) this.adapter.a_5.views.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.a_5.views.add(this);
        populate();
    }

    private void populate() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0, n = adapter.a(); i < n; i++) {
            d0 holder = adapter.b(this, 0);
            holder.position = i;
            adapter.b(holder, i);
            addView(holder.itemView);
        }
    }

    public static class h {
        private final List<RecyclerView> views = new ArrayList<>();

        public void b() {
            for (RecyclerView view : new ArrayList<>(views)) view.populate();
        }
    }

    public abstract static class g {
        public final h a_5 = new h();

        public abstract int a();

        public abstract void b(d0 holder, int position);

        public abstract d0 b(ViewGroup parent, int viewType);
    }

    public abstract static class d0 {
        public final View itemView;
        private int position = -1;

        public d0(View itemView) {
            this.itemView = itemView;
        }

        public final int k() {
            return position;
        }
    }
}
