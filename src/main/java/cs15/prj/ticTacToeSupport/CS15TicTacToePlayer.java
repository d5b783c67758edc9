package cs15.prj.ticTacToeSupport;

/** An interface that must be implemented by any class
 * that will create the players and call the selectSquare
 * method when a player makes a move.
 */
public interface CS15TicTacToePlayer {

    /**
     * Called with the row and column of an empty clicked square.
     */
    void selectSquare(int row, int col);

}
