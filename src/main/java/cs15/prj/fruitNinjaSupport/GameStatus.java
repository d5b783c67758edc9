/*
 * Node state; a fallen unchopped node is a strike only while PLAYING.
 */
package cs15.prj.fruitNinjaSupport;

enum GameStatus {
    GAME_OVER, PLAYING
}
