package cs15.prj.andyBotSupport;

import java.util.ArrayList;

import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

/**
 * Superclass of the maze solver. In its constructor, the solver queues moves on the robot
 * that RobotFactory makes, and the passwords the robot gives at the locked door with
 * addPassword. The door opens to the password {@link #DOOR_PASSWORD}.
 *
 */
public abstract class CS15MazeSolverSupport {
    /**
     * The password that unlocks the door.
     */
    public static final int DOOR_PASSWORD = 15;

    /**
     * The maze, indexed [row][col]: 0 is a wall, 1 is open and 2 is the locked door. The robot
     * starts at row 9, column 5, and gets out through the opening in row 0.
     */
    static final int[][] maze = {
        {0, 0, 0, 0, 0, 0, 0, 1, 0, 0},
        {0, 1, 1, 1, 1, 0, 0, 1, 0, 0},
        {0, 1, 0, 0, 1, 0, 1, 1, 0, 0},
        {0, 1, 0, 0, 1, 0, 2, 0, 0, 0},
        {0, 1, 1, 1, 1, 1, 1, 0, 1, 0},
        {0, 0, 1, 0, 0, 0, 0, 0, 1, 0},
        {0, 1, 1, 1, 1, 1, 1, 1, 1, 0},
        {0, 0, 1, 1, 1, 1, 0, 0, 0, 0},
        {0, 0, 0, 0, 0, 1, 0, 0, 0, 0},
        {0, 0, 0, 0, 0, 1, 0, 0, 0, 0}
    };

    /**
     * This robot is made by the field initializers, before the solver's constructor body queues
     * moves. Those moves reach it only if the solver's own makeAndyBot call yields this same
     * robot.
     */
    private CS15Robot robot = new RobotFactory().makeAndyBot();
    private Label label = new Label("AndyBot is looking for the way out...");
    private boolean doorOpen = false;

    /**
     * Styles the label under the maze; the solver's own constructor then queues its moves
     */
    public CS15MazeSolverSupport() {
        label.setStyle("-fx-font-family: 'Acme'; -fx-font-size: 20; -fx-text-fill: white;");
    }

    /**
     * Queues a password for the robot to give when it stands on the locked door
     * @param password The password
     */
    public void addPassword(float password) {
        // The robot truncates the float: 15.9 opens the door and 14.9 does not.
        robot.addPassword(password);
    }

    /**
     * Checks a password given at the door
     * @param password The password the robot gave
     * @return RESPONSE_VALID_PASSWORD if it opens the door, else RESPONSE_INVALID_PASSWORD
     */
    static Responses checkPassword(int password) {
        if (password == DOOR_PASSWORD) {
            return Responses.RESPONSE_VALID_PASSWORD;
        }
        return Responses.RESPONSE_INVALID_PASSWORD;
    }

    /**
     * Runs the robot's next action, one each frame of the timeline, and tells the result
     * on the label
     * @return The response to the action
     */
    protected Responses move() {
        // The robot's cell, mapped as CS15Robot.validateMove maps it.
        int col = (robot.getX() + (int)Constants.BOX_SIZE/2)/(int)Constants.BOX_SIZE;
        // The row adds a full box and the column half a box. With a box size of 50, x 175 and y
        // 300 are column 4, row 7.
        int row = (robot.getY() + (int)Constants.BOX_SIZE)/(int)Constants.BOX_SIZE;
        // Above the maze the row is -1 and there is no cell to read, so the check stops there.
        // Once the door is open, the robot is no longer asked for a password on that cell.
        boolean atDoor = row >= 0 && maze[row][col] == 2 && !doorOpen;

        Responses response = robot.move(atDoor);
        // A valid password keeps the door open for the rest of the run.
        if (response == Responses.RESPONSE_VALID_PASSWORD) {
            doorOpen = true;
        } else if (response == Responses.RESPONSE_OK
                && (robot.getY() + (int)Constants.BOX_SIZE)/(int)Constants.BOX_SIZE == -1) {
            // A win needs an OK move that ends one row above row 0. In row 0, only the opening in
            // column 7 leads there.
            response = Responses.RESPONSE_WIN;
        }

        switch (response) {
            case RESPONSE_WALL: label.setText("AndyBot hit a wall!"); break;
            case RESPONSE_EARLY_HINT: label.setText("AndyBot gave a password away from the door!"); break;
            // This one response means the moves ran out. atDoor tells a robot waiting at the
            // locked door from one that stopped short of the exit.
            case RESPONSE_INVALID_NUM_MOVES:
                label.setText(atDoor ? "AndyBot has no password for the door!"
                        : "AndyBot ran out of moves before the exit!");
                break;
            case RESPONSE_INVALID_PASSWORD: label.setText("Wrong password! The door stays locked."); break;
            case RESPONSE_VALID_PASSWORD: label.setText("The door is open!"); break;
            case RESPONSE_WIN: label.setText("AndyBot escaped the maze!"); break;
            // RESPONSE_OK and any other response leave the label as it was.
            default: break;
        }
        return response;
    }

    /**
     * Makes a square for each wall and for the door
     * @return The maze's nodes
     */
    protected ArrayList<Node> getNodes() {
        ArrayList<Node> nodes = new ArrayList<>();
        for (int row = 0; row < maze.length; row++) {
            for (int col = 0; col < maze[row].length; col++) {
                // Open cells get no node. Walls are dark slate blue and the door is gold.
                if (maze[row][col] != 1) {
                    Rectangle box = new Rectangle(col*Constants.BOX_SIZE, row*Constants.BOX_SIZE,
                            Constants.BOX_SIZE, Constants.BOX_SIZE);
                    box.setFill(maze[row][col] == 0 ? Color.DARKSLATEBLUE : Color.GOLD);
                    nodes.add(box);
                }
            }
        }
        return nodes;
    }

    /**
     * Returns the label under the maze that tells how the run goes
     * @return The label
     */
    protected Label getLabel() {
        return label;
    }
}
