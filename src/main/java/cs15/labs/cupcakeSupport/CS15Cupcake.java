package cs15.labs.cupcakeSupport;

import javafx.scene.paint.Color;

/*******************************************************************************
 *
 *                       IMPORTANT NOTE
 *
 * Do NOT modify any of the files in the cs15 package hierarchy, unless
 * instructed to by the PA instructions. You might not turn in the
 * support code with your assignment!
 *
 ******************************************************************************/
public abstract class CS15Cupcake {

    // Board coordinates {row, col} of the cake: a frosted top in rows 3 to 7 that covers
    // every sprinkle, then the wrapper down to row 15. Rows 0 to 2 stay free for the
    // cherry and the candle.
    static final int[][] CAKE_COORDS =
    {
                           {3,4}, {3,5}, {3,6}, {3,7}, {3,8}, {3,9},
            {4,2}, {4,3}, {4,4}, {4,5}, {4,6}, {4,7}, {4,8}, {4,9}, {4,10}, {4,11},
            {5,2}, {5,3}, {5,4}, {5,5}, {5,6}, {5,7}, {5,8}, {5,9}, {5,10}, {5,11},
            {6,2}, {6,3}, {6,4}, {6,5}, {6,6}, {6,7}, {6,8}, {6,9}, {6,10}, {6,11},
            {7,2}, {7,3}, {7,4}, {7,5}, {7,6}, {7,7}, {7,8}, {7,9}, {7,10}, {7,11},
                   {8,3}, {8,4}, {8,5}, {8,6}, {8,7}, {8,8}, {8,9}, {8,10},
                   {9,3}, {9,4}, {9,5}, {9,6}, {9,7}, {9,8}, {9,9}, {9,10},
                   {10,3},{10,4},{10,5},{10,6},{10,7},{10,8},{10,9},{10,10},
                   {11,3},{11,4},{11,5},{11,6},{11,7},{11,8},{11,9},{11,10},
                   {12,3},{12,4},{12,5},{12,6},{12,7},{12,8},{12,9},{12,10},
                          {13,4},{13,5},{13,6},{13,7},{13,8},{13,9},
                          {14,4},{14,5},{14,6},{14,7},{14,8},{14,9},
                          {15,4},{15,5},{15,6},{15,7},{15,8},{15,9}
    };

    /**************
     * Paints a new cupcake of the given color on the lite board
     * arguments - the color of the cake
     */
    public CS15Cupcake(Color cakeColor) {
        // Every cake lite gets the cake color, including the ones under sprinkles, so a new
        // cupcake paints over the sprinkles of the cupcake before it.
        for (int[] coords : CAKE_COORDS) {
            makePeg(coords, cakeColor);
        }
    }

    /**************
     * return the price of this cupcake, in dollars
     */
    public abstract int getPrice();

    /**
     * Package-private. It must run after the constructor so the sprinkles cover the cake color
     * instead of being covered by it.
     */
    void addSprinkles() {
        // The sprinkle colors are taken in turn.
        for (int i = 0; i < Constants.SPRINKLES_COORDS.length; i++) {
            // The modulo allows more sprinkles than colors: with n colors, sprinkle n takes the
            // first color again. An empty color array would throw ArithmeticException.
            makePeg(Constants.SPRINKLES_COORDS[i],
                    Constants.SPRINKLES_COLORS[i % Constants.SPRINKLES_COLORS.length]);
        }
    }

    void addCherry() {
        for (int[] coords : Constants.CHERRY_COORDS) {
            makePeg(coords, Color.RED);
        }
    }

    void addCandle() {
        // The last candle position, {0,6}, is the flame.
        int flame = Constants.CANDLE_COORDS.length - 1;
        // An empty CANDLE_COORDS would make flame -1, and the gold peg would throw.
        for (int i = 0; i < flame; i++) {
            makePeg(Constants.CANDLE_COORDS[i], Color.WHITE);
        }
        makePeg(Constants.CANDLE_COORDS[flame], Color.GOLD);
    }

    /**
     * coords is {row, col}. A null board or a null lite is skipped without error, but coordinates
     * outside the array still throw.
     */
    private void makePeg(int[] coords, Color color) {
        // Skips the lites that openShop has not built yet, as resetDecorations does.
        Lite[][] lites = PaneOrganizer.getLites();
        if (lites != null && lites[coords[0]][coords[1]] != null) {
            lites[coords[0]][coords[1]].makePeg(color);
        }
    }
}
