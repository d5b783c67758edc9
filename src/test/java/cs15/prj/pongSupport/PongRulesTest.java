/*
 * Checks Pong's paddle movement and bounce rules against one running game. The setup launches the
 * example once on the JavaFX thread and keeps the game pane and both paddles, and every test
 * shares them. Key presses and releases reach the pane through Fx, and the tests poll paddle
 * positions with Fx.waitFor, so they rely on the game's timelines moving things between reads.
 * Each test releases every key it presses, so no key stays held for a later test.
 */
package cs15.prj.pongSupport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import examples.Fx;
import examples.PongExample;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.Pane;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;

class PongRulesTest {

    private static Pane pane;
    private static Rectangle leftPaddle;
    private static Rectangle rightPaddle;

    @BeforeAll
    static void startGame() throws Exception {
        Fx.start();
        Fx.run(() -> new PongExample().start(new Stage()));
        pane = PaneOrganizer.getInstance().getGamePane();
        // The paddles are found only by their place in the pane's child list, at indexes 3 and 4.
        leftPaddle = (Rectangle) pane.getChildren().get(3);
        rightPaddle = (Rectangle) pane.getChildren().get(4);
    }

    private static void key(javafx.event.EventType<KeyEvent> type, KeyCode code) throws Exception {
        Fx.run(() -> Fx.key(pane, type, code));
    }

    @Test
    void paddlesStopAtTheBoardsEdges() throws Exception {
        key(KeyEvent.KEY_PRESSED, KeyCode.DOWN);
        Fx.waitFor(() -> rightPaddle.getY() >= 325);
        // Waiting for the edge and then sleeping gives the paddle time to overshoot, so the assert
        // shows it was held at 325 and didn't just pass through it.
        Thread.sleep(100);
        assertEquals(325, Fx.call(rightPaddle::getY));
        key(KeyEvent.KEY_RELEASED, KeyCode.DOWN);

        key(KeyEvent.KEY_PRESSED, KeyCode.UP);
        Fx.waitFor(() -> rightPaddle.getY() <= 0);
        Thread.sleep(100);
        assertEquals(0, Fx.call(rightPaddle::getY));
        key(KeyEvent.KEY_RELEASED, KeyCode.UP);
    }

    @Test
    void releasingAKeyStopsOnlyTheDirectionItSet() throws Exception {
        key(KeyEvent.KEY_PRESSED, KeyCode.W);
        key(KeyEvent.KEY_PRESSED, KeyCode.S);
        // With W released while S is still held, the paddle must keep moving down, so releasing
        // one key clears only the direction that key set.
        key(KeyEvent.KEY_RELEASED, KeyCode.W);
        double start = Fx.call(leftPaddle::getY);
        Fx.waitFor(() -> leftPaddle.getY() > start + 5);

        key(KeyEvent.KEY_RELEASED, KeyCode.S);
        // After S is released, the position is read now and again 100 ms later, and an equal
        // reading shows the paddle stopped.
        double stopped = Fx.call(leftPaddle::getY);
        Thread.sleep(100);
        assertEquals(stopped, Fx.call(leftPaddle::getY));
    }

    @Test
    void aPaddleTurnsTheBallBackOncePerHit() throws Exception {
        // The whole check runs in one Fx.call, so no timeline pulse on the JavaFX thread can move
        // the circle between these steps.
        assertTrue(Fx.call(() -> {
            CS15Paddle paddle = new CS15Paddle(false);
            CS15Ball ball = new CS15Ball(false);
            // The new ball's circle is taken to be the pane's last child.
            Circle circle = (Circle) pane.getChildren().get(pane.getChildren().size() - 1);
            for (int step = 0; step <= 10; step++) {
                ball.updatePosition();
            }
            circle.setCenterX(470);
            circle.setCenterY(200);
            paddle.checkCollision(ball);
            double turned = circle.getCenterX();
            // still overlapping the paddle for these steps, the ball keeps going back
            for (int step = 0; step < 5; step++) {
                ball.updatePosition();
                paddle.checkCollision(ball);
            }
            // Passes only if the first collision sent the ball left of 470 and five more steps
            // moved it over 5 further left, so staying in overlap did not flip it back again.
            return turned < 470 && circle.getCenterX() < turned - 5;
        }));
    }
}
