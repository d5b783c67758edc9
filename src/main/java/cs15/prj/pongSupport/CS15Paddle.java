package cs15.prj.pongSupport;

import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

/**
 * A white 15 by 75 paddle that adds itself to the game pane when it is built.
 */
public class CS15Paddle {
    
    private Rectangle rect;  //rectangle that composes the paddle
    private boolean left;  //flag marking if this is the "left" paddle
    private boolean ignoreIntersection;  //flag marking whether to ignore this ball's intersection

    /*************************** 
     * Creates a new paddle, given a flag indicating which paddle it is
     * isLeftPaddle: a boolean flag indicating whether to create a left paddle (true) or a right paddle (false)
     *
     ***************************/
    public CS15Paddle(boolean isLeftPaddle) {
	// Set while the ball overlaps the paddle, so one touch yields only one bounce call.
	ignoreIntersection = false;
        left = isLeftPaddle;
        rect = new Rectangle(Constants.PADDLE_WIDTH, Constants.PADDLE_HEIGHT, Color.WHITE);  //creates a modifiable rectangle for the paddle
        // Centres the paddle vertically: (400 - 75) / 2 = 162.5.
        rect.setY(Constants.PADDLE_INITIAL_Y);  //sets y to center
        if (isLeftPaddle) {  //if the paddle is the left one
            rect.setX(Constants.PADDLE_X_OFFSET);  //positions the paddle on the left
        } else {  //if the paddle is the right one
            // Right paddle x is 500 - 20 - 15 = 465, mirroring the left paddle's 20-pixel margin.
            rect.setX(Constants.SCENE_WIDTH - Constants.PADDLE_X_OFFSET - Constants.PADDLE_WIDTH);  //positions the paddle on the right
        }
        PaneOrganizer.getInstance().getGamePane().getChildren().add(rect);  //adds the rectangle to the scene
    }

    /*************************** 
     * Moves the paddle graphically up if it is within the boundaries
     *
     ***************************/
    public void moveUp() {
        if (rect.getY() > Constants.PADDLE_INCREMENT) {  //if we haven't reached the top boundary
            rect.setY(rect.getY() - Constants.PADDLE_INCREMENT);  //move the paddle up
        } else {
            // Snaps to 0 rather than stepping below the top edge.
            rect.setY(0);  //if we would pass the top boundary, move up to the top boundary
        }
    }

    /***************************
     * Moves the paddle graphically down if it is within the boundaries
     *
     ***************************/
    public void moveDown() {
        if (rect.getY() < Constants.GAME_HEIGHT - Constants.PADDLE_HEIGHT - Constants.PADDLE_INCREMENT) {  //if we haven't reached the bottom boundary
            rect.setY(rect.getY() + Constants.PADDLE_INCREMENT);  //move the paddle down
        } else {
            // 325 = 400 - 75, so the paddle's bottom sits on the pane's bottom edge.
            rect.setY(Constants.GAME_HEIGHT - Constants.PADDLE_HEIGHT);  //if we would pass the bottom boundary, move down to the bottom boundary
        }
    }

    /***************************
     * Checks if the given ball has collided with this paddle, and makes the appropriate complex bounce if so
     * ball: the ball to check for collisions, of type CS15Ball
     *
     ***************************/
    public void checkCollision(CS15Ball ball) {
        if (rect.intersects(ball.getBounds()) && !ignoreIntersection) {  //if the ball has intersected with the paddle and has not yet reflected for this specific collision
            ball.reboundHorizontal();
	    ignoreIntersection = true; // skips reflecting on the next check while the ball may still be intersecting with the paddle
            // rect.getX() + 15 is the paddle's inner face on the left; a ball edge past the inner
            // face means it came in over the top or bottom, so the vertical direction flips as
            // well.
            if ((left && ball.getBounds().getMinX() < rect.getX() + Constants.PADDLE_WIDTH) || (!left && ball.getBounds().getMaxX() > rect.getX())) {  //if the ball hit the inner corners of the paddle; this would reflect an inaccurate bounce if only the horizontal changed
                ball.reboundVertical();
            }
        }
	else if (!rect.intersects(ball.getBounds())) ignoreIntersection = false; //stops ignoring once the ball no longer intersects the paddle
    }
}
