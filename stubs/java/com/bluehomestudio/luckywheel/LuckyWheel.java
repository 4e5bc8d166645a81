// Stand-in for the LuckyWheel view: draws the slices as a wheel under a fixed top pointer and spins to a target slice.
package com.bluehomestudio.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class LuckyWheel extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<WheelItem> slices = new ArrayList<>();
    private OnLuckyWheelReachTheTarget reachListener;
    private float angle;

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addWheelItems(List<WheelItem> items) {
        slices = items;
        invalidate();
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget listener) {
        reachListener = listener;
    }

    // Slice i (0-based) is centred under the pointer when angle = -i * sweep (mod 360).
    public void rotateWheelTo(int target) {
        float sweep = 360f / Math.max(1, slices.size());
        float end = (float) Math.ceil(angle / 360f) * 360f + 5 * 360f + (360f - (target - 1) * sweep) % 360f;
        ValueAnimator animator = ValueAnimator.ofFloat(angle, end);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (reachListener != null) reachListener.onReachTarget();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = slices.size();
        if (n == 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.9f;
        float sweep = 360f / n;
        rect.set(cx - r, cy - r, cx + r, cy + r);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(r / 8);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (int i = 0; i < n; i++) {
            WheelItem slice = slices.get(i);
            paint.setColor(slice.color);
            canvas.drawArc(rect, -90 - sweep / 2 + i * sweep, sweep, true, paint);
            canvas.save();
            canvas.rotate(i * sweep, cx, cy);
            paint.setColor(Color.WHITE);
            canvas.drawText(slice.text, cx, cy - r * 0.45f, paint);
            if (slice.icon != null) {
                float s = r / 10;
                RectF dst = new RectF(cx - s, cy - r * 0.8f - s, cx + s, cy - r * 0.8f + s);
                canvas.drawBitmap(slice.icon, null, dst, paint);
            }
            canvas.restore();
        }
        canvas.restore();
        float p = r / 10;
        Path pointer = new Path();
        pointer.moveTo(cx - p, cy - r - p);
        pointer.lineTo(cx + p, cy - r - p);
        pointer.lineTo(cx, cy - r + p);
        pointer.close();
        paint.setColor(Color.RED);
        canvas.drawPath(pointer, paint);
    }
}
