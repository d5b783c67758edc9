package cs15.labs.cupcakeSupport;

import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Puts the shared PaneOrganizer root in a scene on the given stage and shows it.
 */
public class CS15CupcakeFrame {

    /**************
     * Set up the stage with the cupcake board and show it
     * @param stage, the given stage
     */

    public CS15CupcakeFrame(Stage stage){

        stage.setTitle("Cupcakes!");

        Scene scene = new Scene(PaneOrganizer.getInstance().getRoot());
        stage.setScene(scene);
        stage.show();

        stage.setResizable(false);

    }
}
