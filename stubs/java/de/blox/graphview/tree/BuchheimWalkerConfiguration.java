// Stand-in for GraphView (the library is not served by any registry): spacing and direction of the tree layout, in pixels.
package de.blox.graphview.tree;

/**
 * Spacing and direction for the tree layout, which reads these package fields directly; the
 * Builder starts each separation at 100 and the orientation at top to bottom.
 */
public class BuchheimWalkerConfiguration {

    public static final int ORIENTATION_TOP_BOTTOM = 1;
    public static final int ORIENTATION_BOTTOM_TOP = 2;
    public static final int ORIENTATION_LEFT_RIGHT = 3;
    public static final int ORIENTATION_RIGHT_LEFT = 4;

    final int siblingSeparation;
    final int levelSeparation;
    final int subtreeSeparation;
    final int orientation;

    private BuchheimWalkerConfiguration(Builder builder) {
        siblingSeparation = builder.siblingSeparation;
        levelSeparation = builder.levelSeparation;
        subtreeSeparation = builder.subtreeSeparation;
        orientation = builder.orientation;
    }

    public static class Builder {

        private int siblingSeparation = 100;
        private int levelSeparation = 100;
        private int subtreeSeparation = 100;
        private int orientation = ORIENTATION_TOP_BOTTOM;

        public Builder setSiblingSeparation(int siblingSeparation) {
            this.siblingSeparation = siblingSeparation;
            return this;
        }

        public Builder setLevelSeparation(int levelSeparation) {
            this.levelSeparation = levelSeparation;
            return this;
        }

        public Builder setSubtreeSeparation(int subtreeSeparation) {
            this.subtreeSeparation = subtreeSeparation;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public BuchheimWalkerConfiguration build() {
            return new BuchheimWalkerConfiguration(this);
        }
    }
}
