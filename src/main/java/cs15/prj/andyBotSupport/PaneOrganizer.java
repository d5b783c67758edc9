package cs15.prj.andyBotSupport;

import javafx.animation.Animation;
import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.util.Duration;

/**
 * Class holds the main root pane and sets up the timeline and robot for the 
 * AndyBot game
 * 
 */
class PaneOrganizer {
    private BorderPane root;

    private Pane andyPane;
    private CS15MazeSolverSupport mazeSolver;

    private Timeline timeline;

    private CS15Robot robot;

    private static PaneOrganizer instance;


    /**
     * Instantiates a pane organizer object if it doesn't already exist and 
     * returns that object, else return the object that previously existed
     * @param solver The maze solver
     * @return The PaneOrganizer object
     */
    public static PaneOrganizer getInstance(CS15MazeSolverSupport solver) {
        // An existing organizer is returned regardless of the solver argument, so the first solver
        // wins.
        if (instance != null) {
            return instance;
        } else {
            return instance = new PaneOrganizer(solver);
        }
    }

    /**
     * Creates a PaneOrganizer object with the maze solver
     * @param solver The maze solver
     */
    private PaneOrganizer(CS15MazeSolverSupport solver) {
        // Instantiate the root and maze panes
        root = new BorderPane();
        andyPane = new Pane();

        mazeSolver = solver;
        // This is the shared robot singleton, so it is the same object that RobotFactory hands
        // out.
        robot = CS15Robot.GetInstance();

        setUpAndyPane();
        root.setCenter(andyPane);
        setupLabel();
        setupTimeline();
    }

    protected Pane getRoot() {
        return this.root;
    }

    /**
    * sets up the AndyPane
    */
    private void setUpAndyPane() {
        // Set the style for andyPane
        andyPane.setStyle("-fx-background-image: url('cs15/prj/andyBotSupport/assets/bg.jpg'); -fx-background-position: center center; -fx-background-repeat: repeat;");

        // Maze nodes are added before the robot so that the robot is drawn on top of them.
        andyPane.getChildren().addAll(mazeSolver.getNodes());
        andyPane.getChildren().add(robot.GetNode());
    }
    /**
    * Sets up the label
    */
    private void setupLabel() {
        VBox buttonPane = new VBox();
        buttonPane.setPrefHeight(100.0);
        buttonPane.setStyle("-fx-background-color: rgb(75, 75,75);");
        root.setBottom(buttonPane);

        buttonPane.getChildren().addAll(mazeSolver.getLabel());

        buttonPane.setAlignment(Pos.CENTER);
    }

    /**
     * Creates and plays the timeline on the pane
     */
    private void setupTimeline() {
        // Create a KeyFrame for the image to be displayed at every specified speed
        KeyFrame kf = new KeyFrame(Duration.seconds(Constants.TIMELINE_SPEED), new TimeHandler());
        // With TIMELINE_SPEED at 0.2 s, the solver's move runs five times per second.
        timeline = new Timeline(kf);
        // The timeline loops until the handler stops it, and nothing here restarts it.
        timeline.setCycleCount(Animation.INDEFINITE);
        timeline.play();
    }

    /**
     * An EventHandler that moves the robot on each frame of the timeline.
     */
    private class TimeHandler implements EventHandler<ActionEvent> {
        /**
        * Function to handle moving the robot
        */
        @Override
        public void handle(ActionEvent event) {
            Responses resp = mazeSolver.move();
            // Any response other than OK or VALID_PASSWORD stops the timeline, including
            // RESPONSE_WIN and RESPONSE_WALL. After that, no further queued actions are run.
            if (resp != Responses.RESPONSE_OK && resp != Responses.RESPONSE_VALID_PASSWORD) //invalidmove
                timeline.stop();
        }
    }
}
