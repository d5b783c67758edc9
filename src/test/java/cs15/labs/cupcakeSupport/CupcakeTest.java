/*
 * Drives the cupcake example through its order buttons and reads the board back. The frame and
 * shop are opened once for all tests, each order fires one button, and the checks read peg fills
 * and the last two labels of the board pane. The tests share that one shop, so each starts from
 * whatever the last test left, and later orders must repaint it.
 */
package cs15.labs.cupcakeSupport;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import examples.CupcakeExample;
import examples.Fx;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.stage.Stage;

class CupcakeTest {

    @BeforeAll
    static void openShop() throws Exception {
        Fx.start();
        // start opens the shop once, and both tests order from it.
        Fx.run(() -> new CupcakeExample().start(new Stage()));
    }

    private static void order(int number) throws Exception {
        // openShop brings the button bar to the front, which takes it out of the root's bottom
        HBox buttons = (HBox) PaneOrganizer.getInstance().getRoot().getChildren().stream()
                .filter(node -> node instanceof HBox).findFirst().get();
        // Order n fires the n-th button, for n from 1 to 5.
        Fx.run(() -> ((Button) buttons.getChildren().get(number - 1)).fire());
    }

    private static Paint fill(int row, int col) {
        // A peg's color is the fill of its lite's circle.
        return PaneOrganizer.getLites()[row][col].getGridCircle().getFill();
    }

    private static String label(int fromEnd) {
        Pane litePane = (Pane) PaneOrganizer.getInstance().getRoot().getCenter();
        // fromEnd 1 is the pane's last child and 2 the one before it: the update label and the
        // price label.
        return ((Label) litePane.getChildren().get(litePane.getChildren().size() - fromEnd)).getText();
    }

    @Test
    void anOrderShowsItsDecoratedCupcakePriceAndUpdate() throws Exception {
        order(5);
        // (10,5) is in the wrapper rows, so it keeps the strawberry pink under any decoration.
        assertEquals(Color.PINK, fill(10, 5));
        assertEquals(Color.PURPLE, fill(4, 2));
        assertEquals(Color.ORANGE, fill(5, 3));
        assertEquals(Color.RED, fill(1, 6));
        assertEquals("Price: $3", label(2));
        assertEquals("The works: sprinkles and a cherry", label(1));
    }

    @Test
    void aLaterOrderPaintsOverTheLastOnesDecorations() throws Exception {
        order(5);
        order(4);
        // The chocolate cake repaints (4,2) brown over the earlier sprinkle, and the candle is
        // white with its gold flame at (0,6).
        assertEquals(Color.SADDLEBROWN, fill(4, 2));
        assertEquals(Color.WHITE, fill(1, 6));
        assertEquals(Color.GOLD, fill(0, 6));
        assertEquals("Price: $4", label(2));

        order(1);
        assertEquals(Color.PINK, fill(4, 2));
        // A plain order leaves every candle cell black, so the last order's candle does not
        // linger.
        for (int[] candle : Constants.CANDLE_COORDS) {
            assertEquals(Color.BLACK, fill(candle[0], candle[1]));
        }
    }
}
