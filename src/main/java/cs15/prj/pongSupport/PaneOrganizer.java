package cs15.prj.pongSupport;

import javafx.application.Platform;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

/**
 * Acts as base UI for pong game, including a game pane and control buttons for the game
 * 
 * Set as a singleton for easier access
 *
 */
class PaneOrganizer {
    private static PaneOrganizer po;
    private static BorderPane root;
    private static Pane gamePane;
    
    public static PaneOrganizer getInstance() {
        // Built lazily on first call and never rebuilt; the fields are static, so every caller
        // shares one root and one game pane.
        if(po==null) po = new PaneOrganizer();
        return po;
    }
    
    private PaneOrganizer() {
        root = new BorderPane(); //constructs the root layout for the whole game
        gamePane = new Pane(); //constructs and styles the actual pong game board
        gamePane.setStyle("-fx-background-color: black");
	Rectangle middleLine = new Rectangle(Constants.MIDDLE_LINE_WIDTH, Constants.GAME_HEIGHT, Color.WHITE); //constructs and places the center line that splits the game into each side
	// Centres the 6-pixel line: (500 - 6) / 2 = 247.
	middleLine.setX((Constants.SCENE_WIDTH - Constants.MIDDLE_LINE_WIDTH) / 2);
	gamePane.getChildren().add(middleLine);
        root.setCenter(gamePane); //adds the game board to the center of the screen
        
	HBox lowerPane = new HBox(); //adds a pane to the bottom of the screen for control buttons
	lowerPane.setAlignment(Pos.CENTER);
	lowerPane.setSpacing(Constants.SCORE_PANE_SPACING);
	lowerPane.setPrefHeight(Constants.SCORE_PANE_HEIGHT);

        Button quit = new Button("Quit"); //adds a quit button to the lower pane
	// Without this the button could take focus and the game pane would stop receiving W, S, UP and
	// DOWN.
	quit.setFocusTraversable(false); //keeps key presses going to the game pane
	quit.setOnAction(event -> Platform.exit()); //exits the application when the quit button is pressed

	lowerPane.getChildren().addAll(quit); //adds the quit button to the lower pane at the bottom of the screen
	root.setBottom(lowerPane);
    }
    
    public BorderPane getRoot() { return root; }
    public Pane getGamePane() { return gamePane; }
}
