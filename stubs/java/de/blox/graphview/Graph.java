// Stand-in for GraphView (the library is not served by any registry): nodes in the order they were added and the edges between them.
package de.blox.graphview;

import java.util.ArrayList;
import java.util.List;

public class Graph {

    private final List<Node> nodes = new ArrayList<>();
    private final List<Node[]> edges = new ArrayList<>();

    /** Adds the node, unless the graph has it already. */
    public void addNode(Node node) {
        if (!nodes.contains(node)) {
            nodes.add(node);
        }
    }

    /** Adds the edge, and either node the graph does not have yet. */
    public void addEdge(Node source, Node destination) {
        if (!nodes.contains(source)) {
            nodes.add(source);
        }
        if (!nodes.contains(destination)) {
            nodes.add(destination);
        }
        edges.add(new Node[]{source, destination});
    }

    public int getNodeCount() {
        return nodes.size();
    }

    public Node getNodeAtPosition(int position) {
        return nodes.get(position);
    }

    public boolean hasNodes() {
        return !nodes.isEmpty();
    }

    public List<Node> getNodes() {
        return nodes;
    }

    /** Each edge as {source, destination}. */
    public List<Node[]> getEdges() {
        return edges;
    }

    public List<Node> getSuccessors(Node node) {
        List<Node> successors = new ArrayList<>();
        for (Node[] edge : edges) {
            if (edge[0] == node) {
                successors.add(edge[1]);
            }
        }
        return successors;
    }

    public boolean hasPredecessor(Node node) {
        for (Node[] edge : edges) {
            if (edge[1] == node) {
                return true;
            }
        }
        return false;
    }
}
