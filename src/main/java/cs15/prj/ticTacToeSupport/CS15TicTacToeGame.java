package cs15.prj.ticTacToeSupport;

/** Interface that requires 4 methods to be implemented
 * by any class that will be called to run the main game.
 * 
 */
public interface CS15TicTacToeGame {
	
	/**
	 * Called with the indices of an already taken square.
	 */
	void invalidSquareChosen(int row, int col);

	void playerWins();

	void restartGame();

    void noWinner();
}
