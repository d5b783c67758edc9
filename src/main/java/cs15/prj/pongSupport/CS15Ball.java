package cs15.prj.pongSupport;

import javafx.geometry.Bounds;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;

/**
 * Class for a pong ball
 *
 */
public class CS15Ball {
    
    private Circle ball; //circle that the ball is made of
    private double verticalChange, horizontalChange; //amount the ball moves vertically and horizontally per timestep
    private Pane gamePane; //the gamePane the ball is added to
    private int sinceRebound; //keeps track of how many timesteps have passed since the most recent rebound

    /*************************************************
     * provided constructor
     *************************************************/
    public CS15Ball(boolean startMovingLeft) {
        // Only one ball is tracked at a time, so any previous ball is taken off the pane and
        // dropped before this one is built.
        CS15PongGameSupport.getInstance().removeBall();
        // Starts at the centre of the 500 by 400 game pane with radius 10, matching the 10 and 390
        // clamps in updatePosition.
        ball = new Circle(Constants.SCENE_WIDTH / 2, Constants.GAME_HEIGHT / 2, Constants.BALL_RADIUS, Color.WHITE);
        gamePane = PaneOrganizer.getInstance().getGamePane();

        // Math.random() gives [0, 1), so the magnitude lands in [1.8, 2.8); for example 0.5 gives
        // 2.3 pixels per timestep.
        verticalChange = Math.random() * (Constants.MAX_SPEED - Constants.MIN_SPEED) + Constants.MIN_SPEED; //picks a random speed between 2.8 and 1.8 pixels per timestep
        if (Math.random() > 0.5) { //chooses whether to initially move up or down
            verticalChange *= -1;
        }

        horizontalChange = (startMovingLeft ? -1 : 1) * (Math.random() * (Constants.MAX_SPEED - Constants.MIN_SPEED) + Constants.MIN_SPEED); //chooses a random speed between 2.8 and 1.8, taking into account if the ball should start moving left or right

        sinceRebound = 0; //starts at 0 timesteps since it has yet to rebound
        // This must come after the random speeds are chosen; if a winner already exists, addBall
        // removes the ball again at once.
        addGraphically(); //see below
    }

    /*************************************************
     * Adds the ball to the center of the game pane and passes the reference of the ball class to the PongGameSupport class
     *
     *************************************************/
    private void addGraphically() {
        gamePane.getChildren().add(ball);
        CS15PongGameSupport.getInstance().addBall(this);
    }

    /*************************************************
     * removes the ball from the game pane upon calling to clear the screen of the ball
     * 
     * package-private access because it should only be called from CS15PongGameSupport
     *************************************************/
    void removeGraphically() {
        gamePane.getChildren().remove(ball);
    }

    /*************************************************
     * updates the ball position according to the vertical and horizontal changes
     * reverses the vertical change if the new ball y value is out of the vertical bounds for the ball
     *************************************************/
    public void updatePosition() {
        // reboundHorizontal reads this counter, so it must be bumped every step for bounces to be
        // allowed again.
        sinceRebound++; //increments the timestep counter for most recent rebounds
        ball.setCenterX(ball.getCenterX() + horizontalChange); //updates x-value of center of the ball
        ball.setCenterY(ball.getCenterY() + verticalChange); //updates y-value of center of the ball
        // The bounds are the radius in from the pane's top and bottom edges (10 and 400 - 10), so
        // the ball's edge never leaves the pane.
        if (ball.getCenterY() < Constants.BALL_RADIUS) { //if the ball has hit the upper bound
            ball.setCenterY(Constants.BALL_RADIUS); //clamps the new y value of the ball to the upper bound
            verticalChange *= -1; //reverses the vertical component
	} else if (ball.getCenterY() > Constants.GAME_HEIGHT - Constants.BALL_RADIUS) { //if the ball has hit the lower bound
            ball.setCenterY(Constants.GAME_HEIGHT - Constants.BALL_RADIUS); //clamps the new y value of the ball to the lower bound
            verticalChange *= -1; //flips the vertical component
        }
    }

    /*************************************************
     * checks to see if the ball is entirely off the left side of the screen
     * 
     * returns whether the ball is off the screen on the left side, as a boolean
     *************************************************/
    boolean isOffScreenLeft() {
        // The ball counts as gone only when its whole circle has passed x = 0, not merely its
        // centre.
        return ball.getCenterX() < -ball.getRadius(); //if the right side of the ball is off the left side of the screen
    }

    /*************************************************
     * checks to see if the ball is entirely off the right side of the screen
     * 
     * returns whether the ball is off the screen on the right side, as a boolean
     *************************************************/
    boolean isOffScreenRight() {
	// The ball counts as gone only when its whole circle has passed x = 500, the scene width.
	return ball.getCenterX() > Constants.SCENE_WIDTH + ball.getRadius(); //if the left side of the ball is off the right side of the screen
    }

    /*************************************************
     * getter function for layout bounds of the ball, used as a helper function for the paddle class when checking for collision
     * 
     * returns the ball rectangular bounds, as a Bounds
     *************************************************/
    Bounds getBounds() {
        // Layout bounds leave out transforms; the ball moves by changing centerX and centerY, so
        // these bounds follow it.
        return ball.getLayoutBounds();
    }

    /*************************************************
     * causes the ball to rebound horizontally, as used when hitting the paddles
     * i.e. flips the horizontalChange direction of the ball
     *************************************************/
    void reboundHorizontal() {
        // After a bounce the ball may still overlap the paddle for a few steps; without this guard
        // it would flip back and forth and stick.
        if (sinceRebound > 10) { //only rebounds if more than 10 timesteps have passed, to guard against the ball hitting the paddle repeatedly multiple times in a row
            horizontalChange *= -1;
            // Steps the ball once in the new direction so it starts moving out of the paddle
            // straight away.
            ball.setCenterX(ball.getCenterX() + horizontalChange); //updates x coordinate of the ball, accounting for the reflection
            sinceRebound = 0; //resets the amount of timesteps since the rebound, since the ball bounce is just occurring
        }
    }

    /*************************************************
     * causes the ball to rebound vertically, as used when hitting the inside corners of the paddles
     * i.e. flips the verticalChange component of the ball
     *************************************************/
    void reboundVertical() {
	// Counts as true only in the same step a horizontal bounce has just reset the counter, so a
	// corner hit never flips the vertical direction alone.
	if (sinceRebound == 0) { //only rebounds right after a horizontal rebound
            verticalChange *= -1;
            ball.setCenterY(ball.getCenterY() + verticalChange); //updates y coordinate of the ball, accounting for the reflection
        }
    }
}
