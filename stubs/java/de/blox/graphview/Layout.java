// Stand-in for GraphView (the library is not served by any registry): places every node of a graph; GraphView calls it once the node sizes are known.
package de.blox.graphview;

public interface Layout {

    void run(Graph graph);
}
