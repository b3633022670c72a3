// Stand-in for GraphView (the library is not served by any registry): one box of the graph, holding the caller's data, and where the layout put it.
package de.blox.graphview;

public class Node {

    private final Object data;
    private float x;
    private float y;
    private int width;
    private int height;

    public Node(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
