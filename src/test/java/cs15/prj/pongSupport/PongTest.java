/*
 * Plays one Pong game to its end. Keys move both paddles, then the ball is pushed past the left
 * edge five times until the right player has five points. The test then expects a win label and no
 * ball left in the pane. Setup starts the example once and keeps the pane, both paddles and the
 * right score label.
 */
package cs15.prj.pongSupport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import examples.Fx;
import examples.PongExample;
import javafx.scene.control.Label;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.Pane;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;

class PongTest {

    private static Pane pane;
    private static Rectangle leftPaddle;
    private static Rectangle rightPaddle;
    private static Label rightScore;

    @BeforeAll
    static void startGame() throws Exception {
        Fx.start();
        Fx.run(() -> new PongExample().start(new Stage()));
        // the middle line, the two score labels, the two paddles, the ball
        pane = PaneOrganizer.getInstance().getGamePane();
        rightScore = (Label) pane.getChildren().get(2);
        leftPaddle = (Rectangle) pane.getChildren().get(3);
        rightPaddle = (Rectangle) pane.getChildren().get(4);
    }

    /**
     * Counts the pane's children of the given type, read on the JavaFX thread.
     */
    private static long count(Class<?> type) throws Exception {
        return Fx.call(() -> pane.getChildren().stream().filter(type::isInstance).count());
    }

    @Test
    void keysMoveThePaddlesAndFivePointsWin() throws Exception {
        Fx.run(() -> {
            Fx.key(pane, KeyEvent.KEY_PRESSED, KeyCode.W);
            Fx.key(pane, KeyEvent.KEY_PRESSED, KeyCode.DOWN);
        });
        // W should raise the left paddle and DOWN lower the right one; neither key is released
        // afterwards.
        Fx.waitFor(() -> leftPaddle.getY() < 150 && rightPaddle.getY() > 175);

        for (int point = 1; point <= 5; point++) {
            // Every circle is moved to x = -20, left of the board, and each pass then waits for
            // the right score to reach at least its number, such as 3 on the third pass.
            Fx.run(() -> pane.getChildren().stream().filter(node -> node instanceof Circle)
                    .forEach(ball -> ((Circle) ball).setCenterX(-20)));
            // The loop counter is copied because the lambda needs an effectively final value.
            int score = point;
            Fx.waitFor(() -> Integer.parseInt(rightScore.getText()) >= score);
        }
        assertEquals("5", rightScore.getText());
        assertTrue(Fx.call(() -> pane.getChildren().stream().anyMatch(node -> node instanceof Label
                && "Right player wins!".equals(((Label) node).getText()))));
        // After the win no Circle may remain in the pane.
        assertEquals(0, count(Circle.class));
    }
}
