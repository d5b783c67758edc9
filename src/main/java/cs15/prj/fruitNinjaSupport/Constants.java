/*
 * Fixed numbers and texts shared across the game package: the 800 by 600 scene, the 10 ms tick and
 * gravity used for motion, launch and chop ranges, node and blade sizes, image paths and error
 * messages.
 */
package cs15.prj.fruitNinjaSupport;

public abstract class Constants {

    //numbers used throughout game
    static final int SCENE_WIDTH = 800;
    static final int SCENE_HEIGHT = 600;
    /**
     * Matches GameNode's 0.01 s time step, so each tick adds GRAVITY times 0.01, that is 0.8, to a
     * node's y velocity.
     */
    static final double UPDATE_TIME = 10;
    static final double GRAVITY = 80.0;
    /**
     * Two nodes may be on screen at first; once more than five are launched, the count limit
     * doubles and the screen limit grows by two, so count limits 5, 10, 20 pair with screen limits
     * 2, 4, 6.
     */
    static final int MIN_GAME_NODE_THRESHOLD = 2;
    static final int MIN_COUNT_THRESHOLD = 5;
    static final int BLADE_PATH_STROKE_WIDTH = 5;
    static final int DEFAULT_NODE_HEIGHT = 100;
    static final int DEFAULT_NODE_WIDTH = 100;
    static final double CHOP_OPACITY = 0.25;

    //Initial starting position and velocity of fruit
    static final int MIN_INITIAL_X_POSITION = 20;
    /**
     * The game's range helper adds one to max minus min, so launch x is 20 plus random times 631,
     * in [20, 651).
     */
    static final int MAX_INITIAL_X_POSITION = 650;
    static final int MIN_INITIAL_X_VELOCITY = -20;
    static final int MAX_INITIAL_X_VELOCITY = 20;
    /**
     * Negative y moves a node up the screen; with the same helper this gives -200 plus random
     * times -129, a launch speed from about -329 to -200.
     */
    static final int MIN_INITIAL_Y_VELOCITY = -200;
    static final int MAX_INITIAL_Y_VELOCITY = -330;
    static final int MIN_INITIAL_ROTATION = -30;
    static final int MAX_INITIAL_ROTATION = 30;
    static final int MIN_CHOP_X_VELOCITY = -50;

    static final int MAX_CHOP_X_VELOCITY = 50;
    static final int MIN_CHOP_Y_VELOCITY = -100;
    static final int MAX_CHOP_Y_VELOCITY = 100;

    static final int BLADE_FIT_WIDTH = 20;
    static final int BLADE_FIT_HEIGHT = 90;

    /**
     * First blade position; a later blade takes the coordinates its predecessor's destroy returns.
     */
    static final int BLADE_START_X = 50;
    static final int BLADE_START_Y = 200;

    static final int BLADE_PATH_OFFSET = 100;



    //paths to the different powerups
    public static final String LIFE_BLADE_FILE_PATH = "cs15/prj/fruitNinjaSupport/assets/pinkBlade.png";
    public static final String POINT_BLADE_FILE_PATH = "cs15/prj/fruitNinjaSupport/assets/greenBlade.png";
    public static final String SLOW_BLADE_FILE_PATH = "cs15/prj/fruitNinjaSupport/assets/blueBlade.png";
    public static final String NORMAL_BLADE_FILE_PATH = "cs15/prj/fruitNinjaSupport/assets/blade.png";

    public static final String SPARKLE_PATH = "cs15/prj/fruitNinjaSupport/assets/sparkle.png";

    //paths to the different types of fruit
    public static final String APPLE_FILE_PATH = "cs15/prj/fruitNinjaSupport/assets/apple.png";
    public static final String PEACH_FILE_PATH = "cs15/prj/fruitNinjaSupport/assets/peach.png";
    public static final String PEAR_FILE_PATH = "cs15/prj/fruitNinjaSupport/assets/pear.png";
    public static final String LEMON_FILE_PATH = "cs15/prj/fruitNinjaSupport/assets/lemon.png";
    public static final String BOMB_FILE_PATH = "cs15/prj/fruitNinjaSupport/assets/bomb.png";

    //default image path and path to the splash image when a fruit is destroyed
    public static final String DEFAULT_PATH = "cs15/prj/fruitNinjaSupport/assets/square.png";
    public static final String SPLASH_PATH = "cs15/prj/fruitNinjaSupport/assets/editedSplash.png";


    /**
     * Texts for error reporting; ErrorManager.printError prefixes a message with "ERROR: " and
     * wraps it at about 80 characters a line.
     */
    static final String ERROR_NO_SCORE_CONTROLLER = "Hmm, there doesn't seem to be anything keeping track of score...";
    static final String ERROR_NO_STRIKE_CONTROLLER = "Hmm, there doesn't seem to be anything keeping track of the strikes...";
    static final String ERROR_NO_LOADER = "Hmm, there doesn't seem to be a factory on record...";
    static final String ERROR_LOADER_EMPTY = "Hmm, looks like your loader doesn't have anything in it...";
    static final String ERROR_CANT_START_GAME = "The game cannot start. Please check to make sure the score " +
            "controller, strike controller, and loader are all set before you call startGame()";
    static final String ERROR_DIDNT_CALL_LAUNCH_RANDOM_ITEM = "Make sure to launch something in your onItemLaunch method!";
    static final String ERROR_SHOULD_ONLY_LOAD_GAMENODES = "You should only be adding CS15Bombs or CS15Fruit to the loader";

}
