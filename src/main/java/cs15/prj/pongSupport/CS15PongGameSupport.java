package cs15.prj.pongSupport;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.CornerRadii;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.util.Duration;

/**
 * Abstract superclass of pong game support
 *
 * Students are to write a program that extends this class
 */
public abstract class CS15PongGameSupport {
    private Direction leftDirection, rightDirection;  //left and right paddle movement direction
    private Pane gamePane;  //game pane
    private Label leftScoreLabel, rightScoreLabel;  //score labels
    private CS15Ball ball;  //ball
    /**
     * Set by the constructor, so only the most recently built subclass is reachable; getInstance
     * returns null until one exists.
     */
    private static CS15PongGameSupport instance;  //singleton object
    private boolean isWinner;  //flag keeping track of whether a player has won or not
    
    /*************************************************
     * Sets up event handlers for keyboard and timeline, sets up layout components,
     * and does any other necessary initialization
     *************************************************/
    public CS15PongGameSupport() {
        instance = this;
        
        gamePane = PaneOrganizer.getInstance().getGamePane();
        // Key handlers live on the game pane, so it must hold focus for paddles to respond.
        gamePane.setOnKeyPressed(new KeyPressHandler());
        gamePane.setOnKeyReleased(new KeyReleaseHandler());
        // Lets the game pane take keyboard focus.
        gamePane.setFocusTraversable(true);

        leftDirection = Direction.NOT_MOVING;
        rightDirection = Direction.NOT_MOVING;
        
        leftScoreLabel = configureLabel();
        // The labels are centred 40 pixels either side of the middle: 250 - 40 - 25 = 185 and
        // 250 + 40 - 25 = 265.
        leftScoreLabel.setLayoutX(Constants.SCENE_WIDTH / 2 - Constants.SCORE_LABEL_OFFSET - Constants.SCORE_LABEL_WIDTH / 2);
        rightScoreLabel = configureLabel();
        rightScoreLabel.setLayoutX(Constants.SCENE_WIDTH / 2 + Constants.SCORE_LABEL_OFFSET - Constants.SCORE_LABEL_WIDTH / 2);
        gamePane.getChildren().addAll(leftScoreLabel, rightScoreLabel);

        setUpTimeline();

        isWinner = false; //assumes there is no winner yet
    }
    
    static CS15PongGameSupport getInstance() {
        return instance;
    }
    
    /*************************************************
     * configures a score label with the proper style
     * 
     * returns the configured label
     *************************************************/
    private Label configureLabel() {
        Label label = new Label("0");
        label.setPrefWidth(Constants.SCORE_LABEL_WIDTH);
        label.setFont(new Font(30));
        label.setTextFill(Color.WHITE);
        label.setAlignment(Pos.CENTER);
        return label;
    }
    
    /*************************************************
     * sets up the timeline for the speed of the refresh rate and calls of TimeHandler()
     * also plays the timeline
     *************************************************/
    private void setUpTimeline() {
        // About 62.5 steps per second; ball and paddle speeds are pixels per step, so changing
        // this changes game pace.
        KeyFrame kf = new KeyFrame(Duration.seconds(Constants.DURATION), new TimeHandler());
        Timeline timeline = new Timeline(kf);
        timeline.setCycleCount(Timeline.INDEFINITE);
        timeline.play();   
    }
    
    /*************************************************
     * Adds a new ball to the field and gives it to PongGameSupport to track
     *
     * ball: a reference to the new ball, required to track its existence for
     *            keeping track of collisions and scoring
     * package-private access because it should only be called by CS15Ball
     *************************************************/
    void addBall(CS15Ball ball) {
        // Once someone has won, a new ball is taken off the pane and never tracked, so the game
        // board stays empty.
        if (isWinner) {
            ball.removeGraphically();
        } else {
            this.ball = ball;
        }
    }

    /*************************************************
     * Removes the current ball from the field and from PongGameSupport's memory
     *
     * package-private access because it should only be called by CS15Ball
     *************************************************/
    void removeBall() {
        if (ball != null) {
            ball.removeGraphically();
            ball = null;
        }
    }

    /*************************************************
     * Set the score labels to the specified values
     * 
     * leftScore: the score value to set to the left player
     * rightScore: the score value to set to the right player
     *************************************************/
    public void updateScoreLabels(int leftScore, int rightScore) {
        leftScoreLabel.setText(Integer.toString(leftScore));
        rightScoreLabel.setText(Integer.toString(rightScore));
    }

    /*************************************************
     * Checks to see if either player has won and displays a winner message if so
     *
     * leftScore, rightScore: the scores of the left and right players, respectively
     *************************************************/
    public void checkWinner(int leftScore, int rightScore) {
	Label winnerLabel;
	// Left is checked first, so if both reach 5 the left player is named.
	if (leftScore >= Constants.WINNING_SCORE) {
	    winnerLabel = new Label("Left player wins!");
	} else if (rightScore >= Constants.WINNING_SCORE) {
	    winnerLabel = new Label("Right player wins!");
	} else {
	    return; //if neither player has won
	}
	winnerLabel.setFont(new Font(27)); //styles the label and places it in the center of the screen
        winnerLabel.setTextFill(Color.WHITE);
        winnerLabel.setAlignment(Pos.CENTER);
	winnerLabel.setPrefSize(Constants.WINNER_LABEL_WIDTH, Constants.WINNER_LABEL_HEIGHT);
        winnerLabel.setLayoutX((Constants.SCENE_WIDTH - Constants.WINNER_LABEL_WIDTH) / 2);
	winnerLabel.setLayoutY(Constants.WINNER_LABEL_Y);
	winnerLabel.setBackground(new Background(new BackgroundFill(Color.BLACK, new CornerRadii(1),  new Insets(1))));
	gamePane.getChildren().add(winnerLabel);
        // Each call past the winning score adds another label; subclasses are expected to stop
        // calling after a win.
        isWinner = true; //signals to the handler to make any ball objects removed upon call, since the ball no longer serves any function
    }
    
    /*************************************************
     * Updates the left paddle position when the "W" key is held
     *************************************************/
    public abstract void onWPressed();
    
    /*************************************************
     * Updates the left paddle position when the "S" key is held
     *************************************************/
    public abstract void onSPressed();
    
    /*************************************************
     * Updates the right paddle position when the up key is held
     *************************************************/
    public abstract void onUpPressed();
    
    /*************************************************
     * Updates the right paddle position when the down key is held
     *************************************************/
    public abstract void onDownPressed();
    
    /*************************************************
     * Updates game data each timestep
     *************************************************/
    public abstract void eachSecond();
    
    /*************************************************
     * Move the ball away from the scored-on goal and give the scoring player a point
     * Also creates a new ball that is moving toward the scored-on goal
     *************************************************/
    public abstract void ballOffScreenLeft();
    public abstract void ballOffScreenRight();
    
    private class TimeHandler implements EventHandler<ActionEvent> {
        @Override
        public void handle(ActionEvent event) {
            // Paddles and off-screen checks still run after a win; only the subclass's per-step
            // update stops.
            if (!isWinner) eachSecond();  //only updates the game state if a player has not yet won
            switch (leftDirection) {  //moves the left paddle according to the key last pressed
                case UP: onWPressed(); break;
                case DOWN: onSPressed(); break;
            }
            switch (rightDirection) {  //moves the right paddle according to the key last pressed
                case UP: onUpPressed(); break;
                case DOWN: onDownPressed(); break;
            }
            // Only one side is handled per step; the subclass's handler is expected to replace or
            // move the ball, or it fires again next step.
            if (ball != null) {
                if (ball.isOffScreenLeft()) {
                    ballOffScreenLeft();
                } else if (ball.isOffScreenRight()) {
                    ballOffScreenRight();
                }
            }
        }
    }
    
    private class KeyPressHandler implements EventHandler<KeyEvent> {
        @Override
        public void handle(KeyEvent event) {
            switch (event.getCode()) {
                // A new press overrides the current direction, so the most recent key wins when
                // both are held.
                case UP: rightDirection = Direction.UP; break;
                case DOWN: rightDirection = Direction.DOWN; break;
                case W: leftDirection = Direction.UP; break;
                case S: leftDirection = Direction.DOWN; break;
            }
        }
    }
    
    private class KeyReleaseHandler implements EventHandler<KeyEvent> {
        @Override
        public void handle(KeyEvent event) {
            switch (event.getCode()) {
                // Releasing a key stops the paddle only if that key set the current direction, so
                // letting go of an older key leaves the newer one in effect.
                case UP: if (rightDirection == Direction.UP) rightDirection = Direction.NOT_MOVING; break;
                case DOWN: if (rightDirection == Direction.DOWN) rightDirection = Direction.NOT_MOVING; break;
                case W: if (leftDirection == Direction.UP) leftDirection = Direction.NOT_MOVING; break;
                case S: if (leftDirection == Direction.DOWN) leftDirection = Direction.NOT_MOVING; break;
            }
        }
    }
}
