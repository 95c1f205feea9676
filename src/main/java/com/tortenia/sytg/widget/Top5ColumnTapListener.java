/*
 * Maps a single tap to a column of a Top5ProfitLossView, stores that column's index as the view's
 * selection and redraws. Each column's hit area is its rect grown by half its width on all four
 * sides. Columns are tested in list order, so where grown areas overlap the earlier one wins.
 */
package com.tortenia.sytg.widget;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class Top5ColumnTapListener extends GestureDetector.SimpleOnGestureListener {
    final Top5ProfitLossView view;

    Top5ColumnTapListener(Top5ProfitLossView view){
        super();
        this.view = view;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(e, "e");
        final float x = e.getX();
        final float y = e.getY();
        // The count is read once, before the loop.
        final int size = Top5ProfitLossView.getColumnInfos(view).size();
        for(int i=0; i<size; i++){
            final Object info = Top5ProfitLossView.getColumnInfos(view).get(i);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(info, "hColumnList[i]");
            //increase click size
            final Top5ProfitLossView.ColumnInfo columnInfo = (Top5ProfitLossView.ColumnInfo) info;
            RectF rect = new RectF();
            // E.g. a column spanning x 100..120 and y 50..150 (width 20, offset 10) accepts taps
            // in x 90..130 and y 40..160.
            final float offset = columnInfo.getRect().width() / 2;
            rect.left = columnInfo.getRect().left - offset;
            rect.top = columnInfo.getRect().top - offset;
            rect.right = columnInfo.getRect().right + offset;
            rect.bottom = columnInfo.getRect().bottom + offset;
            // RectF.contains includes the left and top edges but excludes the right and bottom
            // ones.
            if(rect.contains(x, y)){
                Top5ProfitLossView.setSelectedIndex(view, i);
                // Forces onDraw so the new selection shows.
                view.invalidate();
                return true;
            }
        }

        // A tap that hits no column is still reported as handled, leaving the selection unchanged.
        return true;
    }
}
