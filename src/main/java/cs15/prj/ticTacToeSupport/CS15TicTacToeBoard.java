package cs15.prj.ticTacToeSupport;

import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;

/** Class that creates the board given to the student to 
 * play TicTacToe. Controls the graphics that display
 * the board and determine whether the game has been won
 * or needs to be restarted.
 */
public class CS15TicTacToeBoard {

    /**
     * The grid and pane are static, so every board instance shares the squares built by
     * createBoard.
     */
    private static CS15TicTacToeSquare[][] board;
    private static Pane pane;

    /** CS15TicTacToeBoard constructor
     */
    public CS15TicTacToeBoard(){
        // Registers this instance as the board the controller reads for clicks and win checks.
        CS15TicTacToeController.setBoard(this);
    }

    /** Method that returns the CS15TicTacToeSquare at the specified row
     * and column indices.
     * 
     * @param row the row index on the board graphic (values should be 0, 1, 2)
     * @param col the column index on the board graphic (values should be 0, 1, 2)
     * @returns the CS15TicTacToeSquare at the specified indices
     */
    public CS15TicTacToeSquare squareAt(int row, int col) {
        // The upper checks use ">" so an index equal to the length passes here and the array
        // access itself throws.
        if(row < 0 || row > board.length || col < 0 || col > board[0].length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return board[row][col];
    }

    /** Method that sets the label of each square to blank 
     * and marks every square as not taken.
     */
    public void clearSymbols() {
        for (CS15TicTacToeSquare[] ticTacToeSquares : board) {
            for (int j = 0; j < board[0].length; j++) {
                ticTacToeSquares[j].clear();
            }
        }
    }

    /** Method that turns the colour of all of the 
     * squares back to transparent.
     */
    public void clearHighlights() {
        for (CS15TicTacToeSquare[] ticTacToeSquares : board) {
            for (int j = 0; j < board[0].length; j++) {
                ticTacToeSquares[j].unhighlightSquare();
            }
        }
    }

    /** Method that stores the Pane to which the individual
     * CS15TicTacToeSquare objects will be added when the
     * board is created.
     * 
     * @param pane A JavaFX pane that will contain the 
     *              squares that make up the board.
     */
    static void setPane(Pane pane) {
        CS15TicTacToeBoard.pane = pane;
    }

    /** Method that set the colour of the squares that met the 
     * winning parameters to the given color and shows the 
     * colour for an indefinite period of time.
     * 
     * @param color the javafx colour to set the square within
     */
    public void highlightWinningSquares(Color color) {
        // 450 / 150 gives 3 rows and 3 columns.
        for (int r = 0; r < Constants.BOARD_SIZE / Constants.SQUARE_SIZE; r++) {
            for (int c = 0; c < Constants.BOARD_SIZE / Constants.SQUARE_SIZE; c++) {
                CS15TicTacToeSquare sq = board[r][c];
                if (sq.isWinning()){
                    // Raising the flash counter past its trigger stops a pending flash from
                    // clearing the win colour.
                    sq.ignoreFlash();
                    sq.highlightSquare(color);
                }
            }
        }
    }

    /** Method that checks if the Board is full (i.e. not
     * being able to make any more moves)
     * 
     * @return true if the board is full; false otherwise
     */
    boolean boardFull() {
        // The count is shared by all squares, so it reaches 9 only after nine valid marks since
        // the last clear or reset.
        return CS15TicTacToeSquare.count == 9;
    }

    /** Method that creates the nested array of
     * CS15TicTacToeSquare objects that represent the board
     * and its individual squares.
     */
    static void createBoard() {
        // Builds a 3 by 3 grid from 450 / 150, adding each square to the pane stored by setPane,
        // so setPane must run first.
        board = new CS15TicTacToeSquare[Constants.BOARD_SIZE / Constants.SQUARE_SIZE]
                                    [Constants.BOARD_SIZE / Constants.SQUARE_SIZE];
        for (int i = 0; i < (Constants.BOARD_SIZE / Constants.SQUARE_SIZE); i++) {
            for (int j = 0; j < (Constants.BOARD_SIZE / Constants.SQUARE_SIZE); j++) {
                board[i][j] = new CS15TicTacToeSquare(pane, i, j);
            }
        }
    }

    /** Method that draws the outlines for each of the squares
     */
    static void outlineSquares() {
        for (CS15TicTacToeSquare[] row : board) {
            for (CS15TicTacToeSquare square : row) {
                square.outline();
            }
        }
    }
}
