// Stand-in for GraphView (the library is not served by any registry): spacing of the layered layout, in pixels.
package de.blox.graphview.layered;

public class SugiyamaConfiguration {

    final int levelSeparation;
    final int nodeSeparation;

    private SugiyamaConfiguration(int levelSeparation, int nodeSeparation) {
        this.levelSeparation = levelSeparation;
        this.nodeSeparation = nodeSeparation;
    }

    public static class Builder {

        private int levelSeparation = 100;
        private int nodeSeparation = 100;

        public Builder setLevelSeparation(int levelSeparation) {
            this.levelSeparation = levelSeparation;
            return this;
        }

        public Builder setNodeSeparation(int nodeSeparation) {
            this.nodeSeparation = nodeSeparation;
            return this;
        }

        public SugiyamaConfiguration build() {
            return new SugiyamaConfiguration(levelSeparation, nodeSeparation);
        }
    }
}
