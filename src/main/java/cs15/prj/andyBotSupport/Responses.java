package cs15.prj.andyBotSupport;

/**
 * Responses enum, which is given whenever the move function is called 
 *
 */
public enum Responses {
    /**
     * Only RESPONSE_OK and RESPONSE_VALID_PASSWORD keep the AndyBot timeline running; every other
     * value stops it.
     */
    RESPONSE_OK,
    RESPONSE_WALL,
    RESPONSE_EARLY_HINT,
    RESPONSE_INVALID_NUM_MOVES,
    RESPONSE_WIN,
    RESPONSE_INVALID_PASSWORD,
    RESPONSE_VALID_PASSWORD
}
