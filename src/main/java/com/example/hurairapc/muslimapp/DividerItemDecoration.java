/*
 * Leaves a 40-pixel gap (raw pixels, not dp) below each item and draws a horizontal line of the
 * given color and dp width along each child's bottom edge. Because it uses onDraw, the line is
 * painted beneath the items.
 */
package com.example.hurairapc.muslimapp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint;

    public DividerItemDecoration(Context context, int color, float width) {
        mPaint = new Paint();
        mPaint.setColor(color);
        // The width arrives in dp and is converted to pixels for the current screen, e.g. 2 dp at
        // density 2.0 becomes a 4-pixel stroke.
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition() < state.getItemCount()) {
            outRect.set(0, 0, 0, 40);
        } else {
            outRect.setEmpty();

        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A stroke is centred on its path, so shifting by half the width puts its top edge on the
        // child's bottom, inside the gap; a 4-pixel stroke is drawn at bottom + 2.
        final int halfStrokeWidth = (int) (mPaint.getStrokeWidth() / 2);

        for (int a = 0; a < parent.getChildCount(); a++) {
            final View view = parent.getChildAt(a);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (params.getViewAdapterPosition() < state.getItemCount())
                c.drawLine(view.getLeft(), view.getBottom() + halfStrokeWidth, view.getRight(), view.getBottom() + halfStrokeWidth, mPaint);
        }
    }
}
