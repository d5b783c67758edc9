/*
 * Drives a tic-tac-toe game by clicks on its grid pane and checks the symbols, square fills and
 * message it shows. X and O take turns, and any row, column or diagonal wins and is shaded light
 * green. A full board without a line is a tie, and a click on a taken square turns it red without
 * using the turn. Setup starts the example once, and the restart button fires before each test, so
 * each one begins with an empty board and X to move.
 */
package cs15.prj.ticTacToeSupport;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import examples.Fx;
import examples.TicTacToeExample;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;

class TicTacToeTest {

    private static Pane gamePane;
    private static Label message;
    private static Button restart;

    @BeforeAll
    static void startGame() throws Exception {
        Fx.start();
        BorderPane root = Fx.call(() -> {
            Stage stage = new Stage();
            new TicTacToeExample().start(stage);
            return (BorderPane) stage.getScene().getRoot();
        });
        // The root's top holds the grid, its center's first child is the message label and its
        // bottom's second child is the restart button.
        gamePane = (Pane) root.getTop();
        message = (Label) ((Pane) root.getCenter()).getChildren().get(0);
        restart = (Button) ((Pane) root.getBottom()).getChildren().get(1);
    }

    @BeforeEach
    void newGame() throws Exception {
        Fx.run(restart::fire);
    }

    /** Clicks the squares, numbered row by row from 0 to 8. */
    private static void play(int... squares) throws Exception {
        for (int square : squares) {
            // A square's column is square % 3 and its row square / 3, with 75 added to each
            // offset, so square 5 is clicked at x = 2 * SQUARE_SIZE + 75, y = SQUARE_SIZE + 75.
            Fx.run(() -> Fx.mouse(gamePane, MouseEvent.MOUSE_CLICKED,
                    square % 3 * Constants.SQUARE_SIZE + 75, square / 3 * Constants.SQUARE_SIZE + 75));
        }
    }

    // each square adds its rectangle, then its label
    private static String symbol(int square) {
        // For square 4 this reads child 9.
        return ((Label) gamePane.getChildren().get(2 * square + 1)).getText();
    }

    private static Paint fill(int square) {
        // For square 4 this reads child 8, the rectangle added just before that square's label.
        return ((Rectangle) gamePane.getChildren().get(2 * square)).getFill();
    }

    private static void assertWins(String winner, int... line) {
        assertEquals(winner + " wins!", message.getText());
        for (int square : line) {
            assertEquals(Color.LIGHTGREEN, fill(square));
        }
    }

    @Test
    void clicksAlternateToAWinAndThenDoNothing() throws Exception {
        play(0, 3, 1, 4, 2);
        assertEquals("X", symbol(0));
        assertEquals("O", symbol(3));
        assertWins("X", 0, 1, 2);

        // Once the game is won, a click on an empty square leaves it blank.
        play(8);
        assertEquals("", symbol(8));
    }

    @Test
    void everyKindOfLineWins() throws Exception {
        // O completes the right column 2, 5, 8, and the next two games give X the two diagonals.
        play(0, 2, 3, 5, 7, 8);
        assertWins("O", 2, 5, 8);
        Fx.run(restart::fire);
        play(0, 1, 4, 2, 8);
        assertWins("X", 0, 4, 8);
        Fx.run(restart::fire);
        play(2, 0, 4, 1, 6);
        assertWins("X", 2, 4, 6);
    }

    @Test
    void aFullBoardWithoutALineIsATie() throws Exception {
        // X ends with 0, 2, 3, 7, 8 and O with 1, 4, 5, 6, so no line is complete.
        play(0, 1, 2, 4, 3, 5, 7, 6, 8);
        assertEquals("It's a tie!", message.getText());
    }

    @Test
    void aTakenSquareFlashesAndARestartClearsTheBoardForX() throws Exception {
        play(4);
        // The second click on 4 is O's, but 4 is already taken, so it only turns red; O then takes
        // 0, which shows the turn was not used up.
        play(4);
        assertEquals(Color.RED, fill(4));
        play(0, 8);
        assertEquals("O", symbol(0));

        Fx.run(restart::fire);
        assertEquals("", symbol(4));
        assertEquals(Color.TRANSPARENT, fill(4));
        play(0);
        assertEquals("X", symbol(0));
    }
}
