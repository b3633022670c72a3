// Stand-in for GraphView (the library is not served by any registry): makes and fills the view of each node.
package de.blox.graphview;

import android.view.ViewGroup;

public abstract class GraphAdapter<VH extends GraphView.ViewHolder> {

    private final Graph graph;

    public GraphAdapter(Graph graph) {
        this.graph = graph;
    }

    public Graph getGraph() {
        return graph;
    }

    public int getCount() {
        return graph.getNodeCount();
    }

    public Object getItem(int position) {
        return graph.getNodeAtPosition(position);
    }

    public boolean isEmpty() {
        return !graph.hasNodes();
    }

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH viewHolder, Object data, int position);
}
