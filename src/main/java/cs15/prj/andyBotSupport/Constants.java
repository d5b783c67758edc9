package cs15.prj.andyBotSupport;

/** 
 * Important constants used throught the AndyBot game
 *
 */
class Constants {
    /**
     * Pixel size of one maze cell; every queued step moves the robot by exactly this much.
     */
    public static final double BOX_SIZE = 50;
    // Used for the timeline. Note that 0.2 means that 5 frames will be displayed each second
    public static final double TIMELINE_SPEED = 0.2;
}
