package cs15.prj.andyBotSupport;

import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * This is your helper to get the entire assignment up and running!
 *
 */
public class AndyBotHelper {
	/**
	 * Constructor of the helper, do *not* forget to pass in the maze solver class
	 * @param stage Handled by JavaFX
	 * @param solver The original maze solver class that implements all the methods you need to complete the AndyBot project!
	 */
    public AndyBotHelper(Stage stage, CS15MazeSolverSupport solver) {
        stage.setTitle("AndyBot!");
        // The root comes from the PaneOrganizer singleton, so only the solver passed on the first
        // call takes effect; a later solver is ignored.
        Scene scene = new Scene(PaneOrganizer.getInstance(solver).getRoot());
        scene.getStylesheets().add("https://fonts.googleapis.com/css?family=Acme");
        stage.setScene(scene);
        stage.show();
    }
}
