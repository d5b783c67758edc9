package cs15.prj.fruitNinjaSupport;

import javafx.scene.Scene;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

/**
 * The CS15FruitNinjaFrame sets up the basic javafx.
 */
public final class CS15FruitNinjaFrame {

	/**
	 * These are static so support classes can reach them through getRoot and getGame. Each new
	 * frame replaces root.
	 */
	private static BorderPane root;
	private static CS15FruitNinjaGame game;

	/**
	 * Allows the handler to set up the basic scene
	 * 
	 * @param stage Should be able to handle automatically
	 */
	public CS15FruitNinjaFrame(Stage stage) {
		root = new BorderPane();
		stage.setTitle("FruitNinja!");
		// The window is fixed at 800 by 600 pixels.
		Scene scene = new Scene(root, Constants.SCENE_WIDTH, Constants.SCENE_HEIGHT);
		stage.setScene(scene);
		stage.show();
	}

	/**
	 * @param myGame The game to place in the center of the screen
	 */
	public void addGame(CS15FruitNinjaGame myGame) {
		// The game is stored statically first so that code such as CS15Bomb.explode can reach it
		// through getGame.
		game = myGame;
		// makes myGame available to the FruitNinjaSupport code
		VBox rightPane = new VBox();
		rightPane.setStyle(
				"-fx-background-color:beige;-fx-alignment: center;-fx-padding: 20px;-fx-spacing: 20px;-fx-border-color: black;-fx-border-width:1px;");

		StrikeController strikeController = game.getStrikeController();
		// A missing strike controller only prints an error; the game is still shown, without a
		// strike pane.
		if (strikeController == null) {
			ErrorManager.printError(Constants.ERROR_NO_STRIKE_CONTROLLER);
		} else {
			rightPane.getChildren().add(strikeController.getPane());
		}
		
		root.setCenter(game.getPane());
		root.setRight(rightPane);
	}

	/**
	 * Set a pane in the top of the game screen
	 * 
	 * @param area The component to place
	 */
	public void setTop(FruitNinjaLayoutComponent area) {
		// setTop, setBottom and setLeft use the static root, so a frame must have been constructed
		// first.
		root.setTop(area.getPane());
	}

	/**
	 * Set a pane in the bottom of the game screen
	 * 
	 * @param area The component to place
	 */
	public void setBottom(FruitNinjaLayoutComponent area) {
		root.setBottom(area.getPane());
	}

	/**
	 * Set a pane in the left of the game screen
	 * 
	 * @param area The component to place
	 */
	public void setLeft(FruitNinjaLayoutComponent area) {
		root.setLeft(area.getPane());
	}

	static BorderPane getRoot() {
		return root;
	}
	
	static CS15FruitNinjaGame getGame() {
		return game;
	}
}
