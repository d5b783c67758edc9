package cs15.prj.fruitNinjaSupport;

import java.util.ArrayList;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

/**<h3>The StrikeController class handles all of the three strikes that can 
 * be given to the user. The class creates three labels, which are 'X'. For each
 * strike that is given, one X is set to visible. Once three strikes have been given, 
 * the player will have lost the game.
 */
final class StrikeController implements FruitNinjaLayoutComponent {
    private VBox strikePane;
    private VBox strikeConsole;
    //ArrayList that keeps track of all three X's
    private ArrayList<Label> strikes;
    //keeps track of the current number of strikes
    private int currStrike;

    /**<h3>StrikeController constructor: creates all of the required objects for the StrikeController 
     * class including the pane and strike console. It creates three X's by calling the generateStrike() 
     * method and sets them as invisible.
     */
    public StrikeController() {
        this.strikeConsole = new VBox();
        this.strikeConsole.setStyle("-fx-background-color: grey;" +
                "-fx-padding: 10px;" +
                "-fx-spacing: 10px;" +
                "-fx-stroke: black;" +
                "-fx-border-color:black;");
        // The quit button is placed under the X's in the strike pane.
        this.strikePane = new VBox(this.strikeConsole, this.generateQuitButton());
        this.strikePane.setStyle("-fx-background-color:beige;" +
                "-fx-alignment: center;" +
                "-fx-padding: 20px;" +
                "-fx-spacing: 20px;" +
                "-fx-border-color: black;" +
                "-fx-border-width:1px;");
        //create the array to keep the X's
        this.strikes = new ArrayList<Label>();
        this.currStrike = 0;

        //generate 3 strikes
        for (int i = 0; i < 3; i++) {
            Label strike = this.generateStrike();
            //add the strike to the array
            this.strikes.add(strike);
        }
        //add all of the strikes to the console
        this.strikeConsole.getChildren().addAll(strikes);
    }

    /**<h3>generateStrike: this method creates the labels 'X' and styles them for the 
     * window. Lastly, the X's are all set invisible until they are called in the game.
     */
    private Label generateStrike() {
        Label strike = new Label("X");
        strike.setStyle("-fx-font: bold 64px arial, serif;" +
                "-fx-text-fill: red;");

        strike.setVisible(false);

        return strike;
    }

    /**<h3>addStrike: This method adds a strike to the screen by setting one X to visible.
     */
    void addStrike() {
        // At most three strikes show; more are ignored, so the count never goes past 3.
        if (currStrike < 3){
            this.strikes.get(currStrike).setVisible(true);
            this.currStrike++;
        }
    }

    void deleteStrike(){
        System.out.println(currStrike);
        // Hides the most recent X; with no strikes it does nothing.
        if (currStrike > 0){
            this.currStrike--;
            this.strikes.get(this.currStrike).setVisible(false);
        }
    }

    /**<h3>generateQuitButton: creates a button that exits the application when clicked.
     */
    private Button generateQuitButton() {
        Button quitButton = new Button("Quit!");
        quitButton.setFocusTraversable(false);
        // Platform.exit closes the whole JavaFX application, not only this game.
        quitButton.addEventHandler(MouseEvent.MOUSE_CLICKED, event -> Platform.exit());

        return quitButton;
    }

    /**<h3>isStrikeOut: This method checks if the user has used all three of their 
     * X's and had strikes. In this case, the game is over and the method will return 
     * true. Otherwise, the method returns false.
     * @return true or false depending on whether all three strikes are out
     */
    boolean isStrikeOut() {
        // True at three strikes, the most addStrike allows.
        return this.currStrike > 2;
    }

    @Override
    public Pane getPane() {
        return this.strikePane;
    }
}
