package cs15.prj.ticTacToeSupport;

import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Border;
import javafx.scene.layout.BorderStroke;
import javafx.scene.layout.BorderStrokeStyle;
import javafx.scene.layout.BorderWidths;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/** The controller for the TicTacToe box. The controller is
 * used to manage players. It does not create players for the
 * student individually: the student can create their players
 * however, and the controller knows who is the current player
 * and who is the next player.
 * It must be instantiated in order to run a game (do not try
 * to set up a game without an instance of this class). 
 */
public class CS15TicTacToeController {

    /**
     * These fields are static, so they are shared across controller instances and must be set by
     * the frame before a controller is built.
     */
    private static Label label;
    private static Pane gamePane;
    private static Pane messagePane;
    private static CS15TicTacToeGame game;
    private static CS15TicTacToeBoard board;
    private static boolean canClick;
    private static boolean instantiated;
    private CS15TicTacToePlayer currPlayer;
    private CS15TicTacToePlayer nextPlayer;
    private CS15TicTacToePlayer posPlayer; // save the positive player
    private CS15TicTacToePlayer negPlayer; // save the negative player
    private CS15TicTacToePlayer winningPlayer;
    
    /** No parameter constructor. Sets up the message label and
     * the click handler on the game pane.
     */
    public CS15TicTacToeController() {
        // messagePane must already be set through setPanes or adding the label throws.
        Label label = new Label();
        setLabel(label);
        messagePane.getChildren().add(label);
        label.setVisible(false);

        instantiated = true;
        canClick = false;
        // Clicks are ignored until setUpController sets canClick.
        gamePane.setOnMouseClicked( event -> onClick(event));

        styleLabel();
    }

    private void styleLabel() {
        // attempt to load a 7-segment display font
        Font font1 = Font.loadFont("file:/cs15/prj/ticTacToeSupport/digital-7.ttf",30);        
        // The font file is tried by file URL, by resource stream and by resource URL, falling back
        // to Arial when none loads.
        Font font2 = Font.loadFont(this.getClass().getResourceAsStream("/cs15/prj/ticTacToeSupport/digital-7.ttf"),30);
        // getResource returns null when the file is missing, so this line throws rather than
        // falling back.
        Font font3 = Font.loadFont(this.getClass().getResource("/cs15/prj/ticTacToeSupport/digital-7.ttf").toExternalForm(),30);

        Font toUse = 
            (font1 != null) ? font1 :
            (font2 != null) ? font2 :
            (font3 != null) ? font3 :
            new Font("Arial", 30);

        label.setFont(toUse);
        label.setTextFill(Color.WHITE);
        label.setPrefWidth(Constants.LABEL_SIZE);
        label.setWrapText(true);
        label.setTextAlignment(TextAlignment.CENTER);
        label.setAlignment(Pos.CENTER);
    }

    
    /** Method that styles the message pane, depending on whether
     * a controller has been instantiated, shows the label and
     * enables clicking on the board.
     */
    static void setUpController() {
        // Whether a controller was built before addGame decides the panel style.
        if(instantiated) {
            messagePane.setStyle("-fx-background-image:url('/cs15/prj/ticTacToeSupport/assets/controlPanel.jpeg');"+
                                  " -fx-background-size:450px 200px;");
        } else {
            messagePane.setStyle("-fx-background-color: white");
            messagePane.setBorder(new Border(new BorderStroke(
                                                  Color.BLACK,
                                                  BorderStrokeStyle.SOLID,
                                                  null,
                                                  new BorderWidths(1,0,0,0))));
        }

        // label is null when no controller has been built yet.
        if (label != null) {
            label.setVisible(true);
        }

        canClick = true;
    }
    
    /**
     * Method to set the player clicking on the board once their turn is finished.
     */
    public void finishedTurn(){
        // Swaps the players before the win check, so currPlayer is already the next mover when
        // checkWinner runs.
        CS15TicTacToePlayer temp = currPlayer;
        currPlayer = nextPlayer;
        nextPlayer = temp;
        checkWinner();
    }

    /** Method that sets the message that the user will
     * be able to see on the interface itself. 
     *  
     * @param message a String representing what to display
     */
    public void setControllerMessage(String message) {
        // After a mark other than X or O, messages are suppressed until a valid mark is made.
        if (CS15TicTacToeSquare.correctIcons) {
            label.setText(message);
        }
    }

    /** Method that assigns positive and negative player status 
     * to player objects made by student.
     * 
     * @param player the player object just made that should be used.
     */
    public void addPlayer(CS15TicTacToePlayer player) {
        // The first player added is the positive player (+1) and the second the negative player
        // (-1).
        if(currPlayer == null) {
            currPlayer = player;
            posPlayer = player;
        } else if (nextPlayer == null) {
            nextPlayer = player;
            negPlayer = player;
        } else {
            System.out.println("Oops! Looks like you already have 2 players in your game");
        }        
    }

    /** Method that runs when the user clicks on the board. 
     * Checks to make sure the player hasn't clicked on an already filled space, 
     * and otherwise lets the current player select the clicked square.
     * 
     * @param event Mouse event that contains the information about where the player clicked.
     */
    void onClick(MouseEvent event) {
        if(board == null || !canClick) {
            return;
        }

        if (currPlayer == null) {
            System.out.println("Make sure to add both your players to the game!");
            return;
        }
        if (nextPlayer == null) {
            System.out.println("Make sure you add a second player to the game!");
            return;
        }
        // Pixel to index: a click at x=320, y=100 gives row 0, col 2 with 150-pixel squares.
        int row = ((int) event.getY()) / Constants.SQUARE_SIZE;
        int col = ((int) event.getX()) / Constants.SQUARE_SIZE;

        
        // A filled square goes to the game's invalid handler; an empty one to the current player.
        if (board.squareAt(row,col).isTaken()) {
            game.invalidSquareChosen(row,col);
        } else {
           currPlayer.selectSquare(row, col);
        }
    }

    /** Method that sets the label component used to display
     * messages to the user and clears its text.
     *  
     * @param label JavaFX label that displays the information on the screen.
     */
    static void setLabel(Label label) {
        CS15TicTacToeController.label = label;
        label.setText("");
    }

    /** Method that sets the panes that the game board and the messages
     * will be displayed on.
     * 
     * @param gamePane the JavaFX pane to be used for the game panel
     * @param messagePane the JavaFX pane to be used for the messages/labels
     */
    static void setPanes(Pane gamePane, Pane messagePane) {
        CS15TicTacToeController.messagePane = messagePane;
        CS15TicTacToeController.gamePane = gamePane;
    }

    /** Method that sets the game that the students will be playing.
     * 
     * @param game the student's game
     */
    static void setGame(CS15TicTacToeGame game) {
        CS15TicTacToeController.game = game;
    }

    /** Method that sets the board that the players will be playing on.
     * 
     * @param board the CS15TicTacToeBoard object to set and connect to
     */
    static void setBoard(CS15TicTacToeBoard board) {
        CS15TicTacToeController.board = board;
    }

    /** Getter method that accesses the board object.
     * 
     * @return the current board, or null if none has been created
     */
    static CS15TicTacToeBoard getBoard() {
        return board;
    }

    /** Method that restarts the game. Calls the student's 
     * reset method.
     */
    static void callStudentRestart() {
        // A null game, or a null thrown inside restartGame, is caught and reported instead of
        // propagating.
        try {
            game.restartGame();
        } catch (NullPointerException e) {
            System.out.println("Make sure you have a working game before you try to restart it!");
        }
    }

    /** Method that sets up everything (counts, labels, etc.) to reset
     * the game completely.
     */
    public void playAgain() {
        // Resets state and colour only; labels are cleared separately through clearSymbols.
        for (int r = 0; r < Constants.BOARD_SIZE / Constants.SQUARE_SIZE; r++) {
            for (int c = 0; c < Constants.BOARD_SIZE / Constants.SQUARE_SIZE; c++) {
                board.squareAt(r, c).reset();
            }
        }
        
        // set the click handler
        gamePane.setOnMouseClicked( event -> onClick(event));
        
        // Restores the positive player as first mover, matching the odd-count rule in markSquare.
        currPlayer = posPlayer;
        nextPlayer = negPlayer;
    }

    /** Method that checks all potential winning orientations.
     * Calls the playerWins method if a line sums to 3 or -3, or
     * noWinner if the board is full without a winner.
     */
    private void checkWinner() {
        boolean aWinner = false;

        // initialise all values of winSums to 0 
        //  the row index represents  which direction to check
        //      row 0 = horizontal, 1 = vertical
        //      row 2 = diagonal (val = 0 is top-left to bottom-right, 
        //                      val = 1 is top-right to bottom-left) 
        int[][] winSums = new int[3][3];

        // create the win orientations, then check if any of the combinations
        // add up to 3 or -3 (meaning that there is a winner) and if so call the
        // method set to mark the appropriate squares
        for (int i = 0; i < Constants.BOARD_SIZE / Constants.SQUARE_SIZE; i++) {
            for (int j = 0; j < Constants.BOARD_SIZE / Constants.SQUARE_SIZE; j++) {
                // Square values are +1, -1 or 0, so a full line sums to 3 or -3.
                winSums[0][i] += board.squareAt(i,j).getPlayerNum();
                winSums[1][i] += board.squareAt(j,i).getPlayerNum();
                if (i == j) {
                    winSums[2][0] += board.squareAt(i,j).getPlayerNum();
                }

                // The anti-diagonal squares satisfy row + col == 2, e.g. (0,2), (1,1), (2,0).
                if ((2-i) == j) {
                    winSums[2][1] += board.squareAt(i,j).getPlayerNum();
                }
            }
        }

        for(int i=0; i< Constants.BOARD_SIZE / Constants.SQUARE_SIZE; i++){
            for(int j=0; j< Constants.BOARD_SIZE / Constants.SQUARE_SIZE; j++){
                // Several lines can win at once; each is marked, and playerWins runs once below.
                if(winSums[i][j] == 3){
                    aWinner = true;
                    markSquares(i, j);
                    winningPlayer = posPlayer;
                }else if(winSums[i][j] == -3){
                    aWinner = true;
                    markSquares(i, j);
                    winningPlayer = negPlayer;
                }
            }
        }
        // if there is a winner then make sure no more 
        // moves can be made
        if (aWinner) {
            game.playerWins();
            // Removing the handler blocks further moves until playAgain reinstalls it.
            gamePane.setOnMouseClicked(null);
            return;
        }

        // A full board is checked only after no line has won, so a winning last move counts as a
        // win.
        if (board.boardFull()){
            gamePane.setOnMouseClicked(null);
            game.noWinner();
        }
    }

    /** Method that marks the squares that meet the win
     * requirements as winning.
     * 
     * @param dir an integer designating the direction with '0' representing
     *            Horizontal, '1' representing Vertical, and 
     *            '2' representing Diagonal.
     * @param val the row or column index, or for diagonals 0 (top-left to
     *            bottom-right) or 1 (top-right to bottom-left)
     */
    private void markSquares(int dir, int val) {
        // Indexes are hard-coded to 0..2, matching the 3 by 3 board.
        switch (dir) {
            case 0:
                board.squareAt(val, 0).winMark();
                board.squareAt(val, 1).winMark();
                board.squareAt(val, 2).winMark();
                break;
            case 1:
                board.squareAt(0, val).winMark();
                board.squareAt(1, val).winMark();
                board.squareAt(2, val).winMark();
                break;
            case 2:
                for (int i = 0; i < Constants.BOARD_SIZE / Constants.SQUARE_SIZE; i++) {
                    if (val == 0) {
                        board.squareAt(i, i).winMark();
                    } else if(val == 1) {
                        board.squareAt(i,2-i).winMark();
                    } else {
                        System.out.println("'val' must be 0 or 1 for diagonals");
                    }
                }
                break;
            default:
                System.out.println("Only 3 options for dir: \n" +
                        "0 for horizontal win \n"+
                        "1 for vertical win \n"+
                        "2 for diagonal win");
                break;
        }
    }

    /**
     * The caller picks the type T; the unchecked cast fails at the caller if the player is not of
     * that type.
     */
    public <T> T getWinningPlayer() {
        if (winningPlayer == null) {
            System.out.println("getWinningPlayer was called but there hasn't been a winner yet!");
            return null;
        } else {
            // Winner is only set on a win, so after one it persists until overwritten, including
            // across playAgain.
            return(T) winningPlayer;
        }
    }
}
