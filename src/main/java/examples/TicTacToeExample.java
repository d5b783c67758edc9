/*
 * Runs two-player TicTacToe on the support classes. The game registers an X player and then an O
 * player with the controller. Each player marks its symbol on the chosen square, names the other
 * player as next, and ends its turn. The game answers the controller's outcomes: a bad square
 * flashes red, a win highlights the line and names the winner, and a tie is announced. A restart
 * clears the board and sets the message back to X's turn.
 */
package examples;

import cs15.prj.ticTacToeSupport.CS15TicTacToeBoard;
import cs15.prj.ticTacToeSupport.CS15TicTacToeController;
import cs15.prj.ticTacToeSupport.CS15TicTacToeFrame;
import cs15.prj.ticTacToeSupport.CS15TicTacToeGame;
import cs15.prj.ticTacToeSupport.CS15TicTacToePlayer;
import javafx.application.Application;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

/**
 * TicTacToe for two players, X and O, taking turns with clicks on the board.
 */
public class TicTacToeExample extends Application {

    @Override
    public void start(Stage stage) {
        CS15TicTacToeFrame frame = new CS15TicTacToeFrame(stage);
        CS15TicTacToeController controller = new CS15TicTacToeController();
        CS15TicTacToeBoard board = new CS15TicTacToeBoard();
        // One controller and one board are made here and shared by the game and both players.
        frame.addGame(new Game(controller, board));
    }

    public static void main(String[] args) {
        launch(args);
    }

    static class Player implements CS15TicTacToePlayer {
        private final String symbol;
        /**
         * The other player's symbol, used only for the turn message.
         */
        private final String next;
        private final CS15TicTacToeController controller;
        private final CS15TicTacToeBoard board;

        Player(String symbol, String next, CS15TicTacToeController controller, CS15TicTacToeBoard board) {
            this.symbol = symbol;
            this.next = next;
            this.controller = controller;
            this.board = board;
        }

        @Override
        public void selectSquare(int row, int col) {
            board.squareAt(row, col).markSquare(symbol);
            // Names the other player, so a move by X shows "O's turn".
            controller.setControllerMessage(next + "'s turn");
            controller.finishedTurn();
        }
    }

    static class Game implements CS15TicTacToeGame {
        private final CS15TicTacToeController controller;
        private final CS15TicTacToeBoard board;

        Game(CS15TicTacToeController controller, CS15TicTacToeBoard board) {
            this.controller = controller;
            this.board = board;
            // X is added first, and the opening "X's turn" message assumes X moves first.
            controller.addPlayer(new Player("X", "O", controller, board));
            controller.addPlayer(new Player("O", "X", controller, board));
            controller.setControllerMessage("X's turn");
        }

        @Override
        public void invalidSquareChosen(int row, int col) {
            board.squareAt(row, col).flashColor(Color.RED);
        }

        @Override
        public void playerWins() {
            board.highlightWinningSquares(Color.LIGHTGREEN);
            Player winner = controller.getWinningPlayer();
            // Reading the private symbol field is allowed because Player is nested in the same
            // top-level class.
            controller.setControllerMessage(winner.symbol + " wins!");
        }

        @Override
        public void noWinner() {
            controller.setControllerMessage("It's a tie!");
        }

        @Override
        public void restartGame() {
            // Both symbols and highlights are cleared before playAgain; the message is reset last
            // because a finished game leaves the win or tie text.
            board.clearSymbols();
            board.clearHighlights();
            controller.playAgain();
            controller.setControllerMessage("X's turn");
        }
    }
}
