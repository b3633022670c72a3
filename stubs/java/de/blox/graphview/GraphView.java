// Stand-in for GraphView (the library is not served by any registry): a view that shows one child view per node, placed by its Layout, with a line for each edge
// drawn beneath them.
package de.blox.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Child i shows node i, as views are added in position order; onMeasure sizes nodes from their
 * unbounded views, runs the Layout and fits the nodes' far edges plus padding; edges are drawn
 * beneath the children.
 */
public class GraphView extends ViewGroup {

    private final Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GraphAdapter<?> adapter;
    private Layout layout;

    public GraphView(Context context) {
        this(context, null);
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        edgePaint.setColor(Color.BLACK);
        // Edge paint is fixed at black, 2 dp; the attribute set reaches only ViewGroup, so the
        // library's lineColor and lineThickness XML attributes have no effect here.
        edgePaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(GraphAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        addNodeViews(adapter);
    }

    private <VH extends ViewHolder> void addNodeViews(GraphAdapter<VH> adapter) {
        for (int position = 0; position < adapter.getCount(); position++) {
            VH holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, adapter.getItem(position), position);
            addView(holder.getItemView());
        }
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (adapter != null) {
            Graph graph = adapter.getGraph();
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(unspecified, unspecified);
                graph.getNodeAtPosition(i).setSize(child.getMeasuredWidth(), child.getMeasuredHeight());
            }
            if (layout != null) {
                layout.run(graph);
            }
            for (Node node : graph.getNodes()) {
                width = Math.max(width, (int) Math.ceil(node.getX()) + node.getWidth());
                height = Math.max(height, (int) Math.ceil(node.getY()) + node.getHeight());
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            Node node = adapter.getGraph().getNodeAtPosition(i);
            int left = getPaddingLeft() + Math.round(node.getX());
            int top = getPaddingTop() + Math.round(node.getY());
            getChildAt(i).layout(left, top, left + node.getWidth(), top + node.getHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (adapter != null) {
            for (Node[] edge : adapter.getGraph().getEdges()) {
                canvas.drawLine(getPaddingLeft() + edge[0].getX() + edge[0].getWidth() / 2f,
                        getPaddingTop() + edge[0].getY() + edge[0].getHeight() / 2f,
                        getPaddingLeft() + edge[1].getX() + edge[1].getWidth() / 2f,
                        getPaddingTop() + edge[1].getY() + edge[1].getHeight() / 2f, edgePaint);
            }
        }
        super.dispatchDraw(canvas);
    }

    public static class ViewHolder {

        private final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }
    }
}
