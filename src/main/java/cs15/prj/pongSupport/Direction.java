package cs15.prj.pongSupport;

/**
 * Enum representing the direction that a paddle is moving
 *
 */
enum Direction {
    /**
     * NOT_MOVING falls through both switches in TimeHandler, so no paddle method is called.
     */
    UP, DOWN, NOT_MOVING;
}
