// Stand-in for GraphView (the library is not served by any registry): the layered layout. Nodes with no incoming edge form the first row; every other node goes
// one row below the first node that points to it. Each row keeps the graph's node order and is
// centred under the widest row.
package de.blox.graphview.layered;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.blox.graphview.Graph;
import de.blox.graphview.Layout;
import de.blox.graphview.Node;

public class SugiyamaAlgorithm implements Layout {

    private final SugiyamaConfiguration configuration;

    public SugiyamaAlgorithm(SugiyamaConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void run(Graph graph) {
        Map<Node, Integer> levels = new HashMap<>();
        List<Node> queue = new ArrayList<>();
        for (Node node : graph.getNodes()) {
            if (!graph.hasPredecessor(node)) {
                levels.put(node, 0);
                queue.add(node);
            }
        }
        for (int i = 0; i < queue.size(); i++) {
            Node node = queue.get(i);
            for (Node successor : graph.getSuccessors(node)) {
                if (!levels.containsKey(successor)) {
                    levels.put(successor, levels.get(node) + 1);
                    queue.add(successor);
                }
            }
        }
        List<List<Node>> rows = new ArrayList<>();
        for (Node node : graph.getNodes()) {
            // A node only reachable through a cycle has no level yet and joins the first row.
            int level = levels.containsKey(node) ? levels.get(node) : 0;
            while (rows.size() <= level) {
                rows.add(new ArrayList<>());
            }
            rows.get(level).add(node);
        }

        int widest = 0;
        for (List<Node> row : rows) {
            widest = Math.max(widest, rowWidth(row));
        }
        int y = 0;
        for (List<Node> row : rows) {
            int x = (widest - rowWidth(row)) / 2;
            int height = 0;
            for (Node node : row) {
                node.setPosition(x, y);
                x += node.getWidth() + configuration.nodeSeparation;
                height = Math.max(height, node.getHeight());
            }
            y += height + configuration.levelSeparation;
        }
    }

    private int rowWidth(List<Node> row) {
        int width = 0;
        for (Node node : row) {
            width += node.getWidth();
        }
        return width + Math.max(0, row.size() - 1) * configuration.nodeSeparation;
    }
}
