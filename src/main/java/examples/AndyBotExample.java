package examples;

import cs15.prj.andyBotSupport.AndyBotHelper;
import cs15.prj.andyBotSupport.CS15MazeSolverSupport;
import cs15.prj.andyBotSupport.CS15Robot;
import cs15.prj.andyBotSupport.RobotFactory;
import javafx.application.Application;
import javafx.stage.Stage;

/**
 * The AndyBot maze: a solver that walks the robot to the locked door, opens it and leaves
 * through the top.
 */
public class AndyBotExample extends Application {

    @Override
    public void start(Stage stage) {
        new AndyBotHelper(stage, new Solver());
    }

    public static void main(String[] args) {
        launch(args);
    }

    public static class Solver extends CS15MazeSolverSupport {
        public Solver() {
            CS15Robot robot = new RobotFactory().makeAndyBot();
            // From row 9, column 5, these moves end on the door at row 3, column 6, where the
            // password is given.
            robot.moveUp(2);
            robot.shuffleLeft(3);
            robot.moveUp(3);
            robot.shuffleRight(4);
            robot.moveUp(1);
            addPassword(DOOR_PASSWORD);
            robot.moveUp(1);
            robot.shuffleRight(1);
            // Up 3 from row 2, column 7 goes out through the opening in row 0 and ends at row -1,
            // which move() reports as a win.
            robot.moveUp(3);
        }
    }
}
