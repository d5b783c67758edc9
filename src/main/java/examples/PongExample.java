/*
 * Runs two-player Pong. Key callbacks move the paddles, and eachSecond advances the ball and lets
 * both paddles check it. The off-screen callbacks score a point and serve a fresh ball. The scores
 * live only in the two int fields and are sent to the labels and to the winner check after every
 * point.
 */
package examples;

import cs15.prj.pongSupport.CS15Ball;
import cs15.prj.pongSupport.CS15Paddle;
import cs15.prj.pongSupport.CS15PongFrame;
import cs15.prj.pongSupport.CS15PongGameSupport;
import javafx.application.Application;
import javafx.stage.Stage;

/**
 * Pong for two players: W and S move the left paddle, Up and Down the right one.
 */
public class PongExample extends Application {

    @Override
    public void start(Stage stage) {
        new CS15PongFrame(stage);
        new Game();
    }

    public static void main(String[] args) {
        launch(args);
    }

    static class Game extends CS15PongGameSupport {
        private final CS15Paddle leftPaddle = new CS15Paddle(true);
        private final CS15Paddle rightPaddle = new CS15Paddle(false);
        /**
         * The first serve is a coin flip; true serves left, as in scored.
         */
        private CS15Ball ball = new CS15Ball(Math.random() < 0.5);
        private int leftScore = 0;
        private int rightScore = 0;

        @Override
        public void onWPressed() {
            leftPaddle.moveUp();
        }

        @Override
        public void onSPressed() {
            leftPaddle.moveDown();
        }

        @Override
        public void onUpPressed() {
            rightPaddle.moveUp();
        }

        @Override
        public void onDownPressed() {
            rightPaddle.moveDown();
        }

        @Override
        public void eachSecond() {
            // The ball moves before the collision checks, so both paddles test its new position.
            ball.updatePosition();
            leftPaddle.checkCollision(ball);
            rightPaddle.checkCollision(ball);
        }

        @Override
        public void ballOffScreenLeft() {
            // A ball off the left edge is a point for the right player.
            rightScore++;
            scored(true);
        }

        @Override
        public void ballOffScreenRight() {
            leftScore++;
            scored(false);
        }

        // The new ball is served toward the side that was scored on.
        private void scored(boolean serveLeft) {
            // The labels are updated before checkWinner, so the winning score is shown when the
            // winner is checked.
            updateScoreLabels(leftScore, rightScore);
            checkWinner(leftScore, rightScore);
            // Replacing the field drops the old ball; eachSecond moves only the new one.
            ball = new CS15Ball(serveLeft);
        }
    }
}
