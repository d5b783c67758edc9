package cs15.prj.ticTacToeSupport;

/** Constant container class that contains all of the 
 * constants that are used through out the TicTacToe program.
 */
public class Constants {
    public static final int SQUARE_SIZE = 150;
    public static final int BOARD_SIZE = 450;
    public static final int SQUARE_LABEL_OFFSET = 50;
    public static final int LABEL_SIZE = 300;
    public static final int BORDER_WIDTH = 5;
    public static final int MESSAGE_BOX_HEIGHT = SQUARE_SIZE;
    public static final int BUTTON_PANE_HEIGHT = 40;
    public static final int BUTTON_SPACING = 50;
    public static final int SCENE_HEIGHT = BOARD_SIZE + MESSAGE_BOX_HEIGHT + BUTTON_PANE_HEIGHT;
    public static final int SCENE_WIDTH = BOARD_SIZE;
    /**
     * Frame tick of 16 ms in seconds, 0.016.
     */
    public static final double DURATION = 16.0 / 1000.0;
    /**
     * Ticks before a flash clears, about 62 * 16 = 992 ms.
     */
    public static final int FLASH_COUNTER_TIME = 62;
}
