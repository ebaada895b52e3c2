/*
 * Lets the user draw freehand strokes on a transparent view and undo or redo them one stroke at a
 * time. Each touch-down starts a Graph that pairs a fresh Paint, built from the current lineColor
 * and lineSize, with a new Path, and later move events extend that Path. onDraw paints every Graph
 * in graphs, oldest first. orginalGraphs also keeps strokes taken away by removeLast or removeAll,
 * so returnToLastStep can bring them back; only clear empties both lists.
 */
package com.xm.kq_puzzle.utlis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

public class DrawBoardView extends View {
    //paint
    private Paint mPaint;
    Path mPath;

    /**
     * Strokes currently shown, in drawing order; removeLast pops from the end of this list only.
     */
    private ArrayList<Graph> graphs;
    private ArrayList<Graph> orginalGraphs;

    private int lineColor = Color.BLACK;
    private int lineSize = 5;

    public DrawBoardView(Context context) {
        super(context);

        init();
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public DrawBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    private void init() {
        graphs = new ArrayList<Graph>();
        orginalGraphs = new ArrayList<Graph>();

        setBackgroundColor(Color.TRANSPARENT);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        for (Graph graph : graphs) {
            canvas.drawPath(graph.path, graph.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Graph graph;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each stroke gets its own Paint, so a later setLineColor or setLineSize call
                // changes only strokes begun afterwards and never recolors earlier ones.
                mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                mPaint.setColor(lineColor);
                mPaint.setStrokeWidth(lineSize);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeCap(Paint.Cap.BUTT);//butt round square  线段交接处
                mPaint.setAntiAlias(true);
                mPath = new Path();
                mPath.moveTo(event.getX(), event.getY());
                LogUtils.e(mPaint);
                graph = new Graph(mPaint, mPath);
                graphs.add(graph);
                // Kept right after the shown strokes, so strokes undone before it stay restorable.
                orginalGraphs.add(graphs.size() - 1, graph);
                break;
            // Extends the stroke begun at the last touch-down. That Graph is already in graphs, so
            // the invalidate below shows it growing.
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(event.getX(), event.getY());
                break;
        }
        invalidate();
        // Returning true consumes the touch-down, which is what makes the view receive the move
        // events that follow.
        return true;
    }

    public void removeLast() {
        if (graphs.size() > 0) {
            graphs.remove(graphs.size() - 1);
            invalidate();
        }
    }

    /**
     * Hides every stroke but leaves orginalGraphs as it is, so returnToLastStep can still restore
     * them one by one, starting from the first.
     */
    public void removeAll() {
        graphs.clear();
        invalidate();
    }

    public void returnToLastStep() {
        if (graphs.size() < orginalGraphs.size()) {
            // graphs matches the start of orginalGraphs; the next stroke to restore is then at
            // graphs.size(), e.g. 3 of 5 shown restores index 3.
            graphs.add(orginalGraphs.get(graphs.size()));
            invalidate();
        }
    }
    /**
     * Unlike removeAll, this empties both lists, so afterwards returnToLastStep has nothing to
     * restore.
     */
    public void clear(){
        if (graphs!=null){
            graphs.clear();
        }if (orginalGraphs!=null){
            orginalGraphs.clear();
        }

        if (mPaint!=null){
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            mPaint.setXfermode(null);
        }

        if (mPath!=null){
            mPath.close();
        }
        invalidate();
    }


    public int getLineSize() {
        return lineSize;
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    private class Graph {
        Paint paint;
        Path path;

        public Graph(Paint paint, Path path) {
            this.paint = paint;
            this.path = path;
        }
    }
}
