package cs15.prj.ticTacToeSupport;

import javafx.application.Platform;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.layout.Border;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.BorderStroke;
import javafx.scene.layout.BorderStrokeStyle;
import javafx.scene.layout.BorderWidths;
import javafx.scene.layout.CornerRadii;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

/** Class that creates the frame. Creates the panels where you 
 * will add the board, and will add the buttons to be used to 
 * run the game.
 */
public class CS15TicTacToeFrame {

    private BorderPane root;
    private Pane gamePane;

    /** CS15TicTacToeFrame constructor
     * Sets up graphics and designs for TicTacToe.
     * 
     * @param stage The JavaFX stage that contains the scene.
     */
    public CS15TicTacToeFrame(Stage stage) {
        // make everything the proper size
        stage.setResizable(false);
        
        // The game pane sits on top, messages in the centre and buttons at the bottom.
        root = new BorderPane();
        root.setStyle("-fx-background-color:  white");

        // set up the pane with the quit and restart buttons
        setUpButtons();

        // set up the game pane where the gamePanel will be
        gamePane = new Pane();
        // Scene height adds 450 board, 150 message and 40 button pixels for 640 in all.
        gamePane.setPrefSize(Constants.BOARD_SIZE, Constants.BOARD_SIZE);
        gamePane.setStyle("-fx-background-color: gray");
        gamePane.setBorder(new Border(new BorderStroke(
                                                    Color.BLACK,
                                                    BorderStrokeStyle.SOLID,
                                                    CornerRadii.EMPTY,
                                                    new BorderWidths(Constants.BORDER_WIDTH))));
        root.setTop(gamePane);

        // Must run before addGame, since createBoard adds squares to this pane.
        CS15TicTacToeBoard.setPane(gamePane); 
        
        // set up the message board pane where the messages will be displayed
        HBox messagePane = new HBox();
        messagePane.setPrefSize(Constants.BOARD_SIZE, Constants.MESSAGE_BOX_HEIGHT);
        messagePane.setStyle("-fx-background-color: gray");
        messagePane.setAlignment(Pos.CENTER);
        root.setCenter(messagePane);

        // hand the panes to the class that handles messaging and clicks
        CS15TicTacToeController.setPanes(gamePane, messagePane);

        // setup the scene
        Scene scene = new Scene(root,
                                Constants.SCENE_WIDTH,
                                Constants.SCENE_HEIGHT);

        // set other conditions and show stage
        stage.setScene(scene);
        stage.setTitle("Tic Tac Toe");
        stage.show();
    }

    /** Method that accepts the students game.
     * This is the game that will be run and any method
     * calls will correspond to methods within the student's code.
     * 
     * @param game the student's TicTacToe game to be run
     */
    public void addGame(CS15TicTacToeGame game) {
        gamePane.setStyle("-fx-background-color: white");
        // The panel style depends on whether a controller already exists, so one must be built
        // before this call.
        CS15TicTacToeController.setUpController();

        // Replaces the shared grid; squares reset the shared count and icon flag as they are
        // built.
        CS15TicTacToeBoard.createBoard();

        CS15TicTacToeController.setGame(game);
        
        // The board is only known to the controller once a board instance has been constructed.
        if (CS15TicTacToeController.getBoard() != null) {
            gamePane.setStyle("-fx-background-color:white");
            CS15TicTacToeBoard.outlineSquares();
        }
    }


    /** Method set up the buttons that will be on the bottom
     * of the panel. Contains two buttons and adds some style
     * and functionality to the elements. 
     */
    private void setUpButtons() {
        // set up the pane holding the buttons
        HBox buttonPane = new HBox();
        buttonPane.setPrefSize(Constants.BOARD_SIZE, Constants.BUTTON_PANE_HEIGHT);
        buttonPane.setStyle("-fx-background-color: #081842");
        buttonPane.setAlignment(Pos.CENTER);
        buttonPane.setSpacing(Constants.BUTTON_SPACING);
        
        root.setBottom(buttonPane); // add buttonPane to the bottom of root

        // create quit button and add styling and functionality
        Button quit = new Button("Quit");
        quit.setOnAction(e -> Platform.exit());

        // create restart button and add styling and functionality
        Button restart = new Button("Restart");
        restart.setOnAction(e -> CS15TicTacToeController.callStudentRestart());

        // Keeping buttons out of focus traversal leaves keyboard focus off the buttons.
        buttonPane.setFocusTraversable(false);
        quit.setFocusTraversable(false);
        restart.setFocusTraversable(false);
        
        buttonPane.getChildren().addAll(quit, restart);
    }

    /** Getter method that returns the root interface
     * 
     * @return the root BorderPane
     */
    BorderPane getRoot() {
        return root;
    }
}
