package cs15.fnl.pacmanSupport;

/*****************************************************************************
 *
 *              IMPORTANT NOTE
 *
 * Do NOT modify any of the files in the cs15 package hierarchy, unless
 * instructed to by the PA instructions. You might not turn in the
 * support code with your assignment!
 *
 *****************************************************************************/
public enum CS15BoardLocation {
    /**
     * The kinds of square a board position can hold. The same six constants appear in
     * CS15SquareType.
     */
    WALL,
    FREE,
    DOT,
    ENERGIZER,
    PACMAN_START_LOCATION,
    GHOST_START_LOCATION
}
