// Stand-in for GraphView (the library is not served by any registry): the tree layout. Each level of the tree is a row (a column when the orientation runs left
// or right); leaves are set side by side in order and each parent is centred over its children.
package de.blox.graphview.tree;

import java.util.ArrayList;
import java.util.List;

import de.blox.graphview.Graph;
import de.blox.graphview.Layout;
import de.blox.graphview.Node;

public class BuchheimWalkerAlgorithm implements Layout {

    private final BuchheimWalkerConfiguration configuration;
    private final boolean horizontal;
    private final List<Integer> levelDepths = new ArrayList<>();
    private Graph graph;
    private float cursor;

    public BuchheimWalkerAlgorithm(BuchheimWalkerConfiguration configuration) {
        this.configuration = configuration;
        horizontal = configuration.orientation == BuchheimWalkerConfiguration.ORIENTATION_LEFT_RIGHT
                || configuration.orientation == BuchheimWalkerConfiguration.ORIENTATION_RIGHT_LEFT;
    }

    @Override
    public void run(Graph graph) {
        this.graph = graph;
        List<Node> roots = new ArrayList<>();
        for (Node node : graph.getNodes()) {
            if (!graph.hasPredecessor(node)) {
                roots.add(node);
            }
        }
        levelDepths.clear();
        for (Node root : roots) {
            measureLevels(root, 0);
        }
        cursor = 0;
        placeAll(roots, 0);

        // Levels after the first start below (or beside) the deepest node of the level before.
        List<Integer> levelStarts = new ArrayList<>();
        int start = 0;
        for (int depth : levelDepths) {
            levelStarts.add(start);
            start += depth + configuration.levelSeparation;
        }
        int total = start - configuration.levelSeparation;
        for (Node root : roots) {
            setLevelPositions(root, 0, levelStarts, total);
        }
    }

    /** The space a node takes across the levels: its height in rows, its width in columns. */
    private int across(Node node) {
        return horizontal ? node.getWidth() : node.getHeight();
    }

    private int along(Node node) {
        return horizontal ? node.getHeight() : node.getWidth();
    }

    private void measureLevels(Node node, int level) {
        if (levelDepths.size() <= level) {
            levelDepths.add(0);
        }
        levelDepths.set(level, Math.max(levelDepths.get(level), across(node)));
        for (Node child : graph.getSuccessors(node)) {
            measureLevels(child, level + 1);
        }
    }

    /** Places the nodes side by side, each subtree after the previous one. */
    private void placeAll(List<Node> nodes, int level) {
        for (int i = 0; i < nodes.size(); i++) {
            if (i > 0 && (hasChildren(nodes.get(i)) || hasChildren(nodes.get(i - 1)))) {
                cursor += configuration.subtreeSeparation - configuration.siblingSeparation;
            }
            place(nodes.get(i), level);
        }
    }

    private boolean hasChildren(Node node) {
        return !graph.getSuccessors(node).isEmpty();
    }

    private void place(Node node, int level) {
        List<Node> children = graph.getSuccessors(node);
        float position;
        if (children.isEmpty()) {
            position = cursor;
            cursor += along(node) + configuration.siblingSeparation;
        } else {
            placeAll(children, level + 1);
            Node first = children.get(0);
            Node last = children.get(children.size() - 1);
            float centre = (alongPosition(first) + along(first) / 2f + alongPosition(last) + along(last) / 2f) / 2f;
            position = Math.max(0, centre - along(node) / 2f);
        }
        if (horizontal) {
            node.setPosition(node.getX(), position);
        } else {
            node.setPosition(position, node.getY());
        }
    }

    private float alongPosition(Node node) {
        return horizontal ? node.getY() : node.getX();
    }

    private void setLevelPositions(Node node, int level, List<Integer> levelStarts, int total) {
        float start = levelStarts.get(level);
        boolean reversed = configuration.orientation == BuchheimWalkerConfiguration.ORIENTATION_BOTTOM_TOP
                || configuration.orientation == BuchheimWalkerConfiguration.ORIENTATION_RIGHT_LEFT;
        if (reversed) {
            start = total - start - across(node);
        }
        if (horizontal) {
            node.setPosition(start, node.getY());
        } else {
            node.setPosition(node.getX(), start);
        }
        for (Node child : graph.getSuccessors(node)) {
            setLevelPositions(child, level + 1, levelStarts, total);
        }
    }
}
