/*
 * Shows the shared root layout in a fixed-size titled window; building this frame is what makes
 * the game appear.
 */
package cs15.prj.pongSupport;

import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Frame containing the pong game
 *
 */
public class CS15PongFrame {
    public CS15PongFrame(Stage stage) {
        // Scene height 440 fits the 400-pixel game pane plus the 40-pixel button pane below it.
        Scene scene = new Scene(PaneOrganizer.getInstance().getRoot(), Constants.SCENE_WIDTH, Constants.SCENE_HEIGHT);
        stage.setScene(scene);
        stage.setTitle("Pong!");
        stage.setResizable(false);
        stage.show();
    }
}
