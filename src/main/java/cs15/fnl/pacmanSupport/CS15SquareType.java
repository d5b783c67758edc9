package cs15.fnl.pacmanSupport;

/**
 * Holds the same six constants in the same order as CS15BoardLocation, so their ordinal values
 * match.
 */
public enum CS15SquareType {
    /* *****************************************************************************
     *
     * IMPORTANT NOTE
     *
     * Do NOT modify any of the files in the cs15 package hierarchy, unless
     * instructed to by the PA instructions. You might not turn in the
     * support code with your assignment!
     *
     ******************************************************************************/
        WALL,
        FREE,
        DOT,
        ENERGIZER,
        PACMAN_START_LOCATION,
        GHOST_START_LOCATION
}
