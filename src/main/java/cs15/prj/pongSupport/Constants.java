package cs15.prj.pongSupport;

/**
 * Class for constants
 *
 */
class Constants {
    public static final double SCENE_WIDTH = 500; //the width of the scene and all internal panes
    public static final double GAME_HEIGHT = 400; //the height of the game pane itself
    public static final int SCORE_PANE_HEIGHT = 40; //the height of the lower pane containing the buttons
    public static final int SCORE_PANE_SPACING = 20; //the spacing between sections of the lower pane
    public static final double SCENE_HEIGHT = 440; //the height of the entire pong game, including all panes

    public static final double MIDDLE_LINE_WIDTH = 6; //the width of the white line dividing the gameboard into sides

    public static final double SCORE_LABEL_OFFSET = 40; //the distance from the middle line to the scores
    public static final double SCORE_LABEL_WIDTH = 50; //the width of the score labels

    public static final double WINNER_LABEL_WIDTH = 240; //the width of the winner label
    public static final double WINNER_LABEL_HEIGHT = 50; //the height of the winner label
    public static final double WINNER_LABEL_Y = 170; //the y layout position of the winner label

    public static final double DURATION = 0.016; //the amount of time that goes by between timesteps. related to the pace of the game

    public static final int PADDLE_WIDTH = 15; //the width of the paddles
    public static final double PADDLE_HEIGHT = 75; //the height of the paddles
    public static final int PADDLE_X_OFFSET = 20; //the distance from the edge of the screen to the paddles
    /**
     * (400 - 75) / 2 = 162.5.
     */
    public static final double PADDLE_INITIAL_Y = 162.5; //the initial y layout position of the paddles, half of the game pane height minus the paddle height
    public static final double PADDLE_INCREMENT = 2.5; //the relative amount the paddles move each timestep

    public static final double BALL_RADIUS = 10; //the radius of the ball created upon game start
    public static final double MIN_SPEED = 1.8; //the minimum speed of the randomly generated ball
    public static final double MAX_SPEED = 2.8; //the maximum speed of the randomly generated ball
    
    public static final int WINNING_SCORE = 5; //the score at which a player wins the game
}
