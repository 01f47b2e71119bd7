/*
 * Stand-in for lantouzi's WheelView (the library is not served here): a horizontal wheel over a
 * list of strings that shows the selected item in the middle, with its neighbours beside it.
 * Dragging moves the selection one item per item width; each change reaches onWheelItemChanged
 * and the end of the drag onWheelItemSelected. selectIndex sets the selection without telling the
 * listener.
 */
package com.lantouzi.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public interface OnWheelItemSelectedListener {
        void onWheelItemChanged(WheelView wheelView, int position);

        void onWheelItemSelected(WheelView wheelView, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemWidth;
    private List<String> items = new ArrayList<>();
    private int selected;
    private String centerMark = "";
    private OnWheelItemSelectedListener listener;
    private float downX;
    private int downIndex;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemWidth = 48 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
    }

    public void setItems(List<String> items) {
        this.items = items;
        selected = Math.max(0, Math.min(selected, items.size() - 1));
        invalidate();
    }

    public List<String> getItems() {
        return items;
    }

    public void selectIndex(int index) {
        selected = Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    public void setAdditionCenterMark(String mark) {
        centerMark = mark;
        invalidate();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Drags move the selection in whole items, with no fling or settling scroll. Lantouzi's
     * WheelView also flings on release and scrolls to the nearest item.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downIndex = selected;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int index = downIndex - Math.round((event.getX() - downX) / itemWidth);
                index = Math.max(0, Math.min(index, items.size() - 1));
                if (index != selected) {
                    selected = index;
                    invalidate();
                    if (listener != null) {
                        listener.onWheelItemChanged(this, selected);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onWheelItemSelected(this, selected);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float baseline = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2f;
        for (int i = 0; i < items.size(); i++) {
            float x = cx + (i - selected) * itemWidth;
            if (x < -itemWidth || x > getWidth() + itemWidth) {
                continue;
            }
            paint.setColor(i == selected ? Color.BLACK : Color.GRAY);
            String text = i == selected ? items.get(i) + centerMark : items.get(i);
            canvas.drawText(text, x, baseline, paint);
        }
        paint.setColor(Color.RED);
        canvas.drawLine(cx, 0, cx, getHeight() / 5f, paint);
    }
}
