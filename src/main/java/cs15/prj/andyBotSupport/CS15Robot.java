package cs15.prj.andyBotSupport;

import java.util.ArrayList;

import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.paint.ImagePattern;
import javafx.scene.shape.Rectangle;

/**
 * Robot class that contains logic handling the movement of the robot.
 *
 */
public class CS15Robot {
    /**
     * x and y are the last accepted position that is drawn, while newx and newy track where the
     * end of the queued moves lands. Each queued move is built from the previous queued one, not
     * from the drawn position. The robot starts at (225, 400).
     */
    private int x = 225; 
    private int y;
    
    private int newx = 225;
    private int newy;

    /**
     * Each entry is either an {x, y} target position or a {-1, password} entry; -1 in the first
     * slot marks a password.
     */
    private ArrayList<int[]> actions; 

    private Rectangle robotRect; 

    private static CS15Robot robot;

    protected CS15Robot() {
        y = 400; 
        newy = 400; 
        Image img = new Image("cs15/prj/andyBotSupport/assets/robot.png");
        
        // The robot is drawn two boxes wide and tall, which is 100 by 100 when BOX_SIZE is 50.
        robotRect = new Rectangle(2*Constants.BOX_SIZE, 2*Constants.BOX_SIZE); 
        robotRect.setFill(new ImagePattern(img));
        robotRect.setX(x);
        robotRect.setY(y);

        actions = new ArrayList<>();
    }
    
    /**
     * Creates an instance of the robot if one currently does not exist
     * @return The instance of the newly created/existent robot
     */
    protected static CS15Robot GetInstance() {
        if (robot != null) {
            return robot;
        }
        return robot = new CS15Robot();
    }

    /**
     * Returns the javafx:Node element of the robot.
     * @return the robot node
     */
   protected Node GetNode(){
        return robotRect;
    }

    protected int getX(){
        return x;
    }

    protected int getY(){
        return y;
    }

   /**
    * Sets the position of the robot once we are sure it is a valid move.
    * @param nx x position in the screen
    * @param ny y position in the screen
    * 
    */
   private void setPosition(int nx, int ny){
        x = nx;
        y = ny;
        robotRect.setX(nx);
        robotRect.setY(ny);
    }

   /**
    * Queues upward moves.
    * If the number of steps is negative, then the move becomes a downward move
    * Adds this movement to ArrayList of moves to be made
    * @param steps The number of times to move up
    */
    public void moveUp(int steps){
    	// Negative steps are handed to the opposite direction with the sign flipped, and the loop
    	// below then runs zero times. Zero steps queue nothing.
    	if (steps < 1 && steps != 0) {
    		moveDown(steps*(-1));
    	}
    	int[] move;
    	for(int i = 0; i < steps; i++){
        	this.newy -= Constants.BOX_SIZE;
        	move = new int[]{this.newx, this.newy}; 
        	actions.add(move);
    	}
    }
    
    /**
    * Queues downward moves.
    * If the number of steps is negative, then the move becomes a upward move
    * Adds this movement to ArrayList of moves to be made
    * @param steps The number of times to move down
    */
    public void moveDown(int steps){
    	// Same sign handling as moveUp: negative steps become upward moves.
    	if (steps < 1 && steps != 0) {
    		moveUp(steps*(-1));
    	}
    	int[] move;
    	for (int i = 0; i < steps; i++) {
    		this.newy += Constants.BOX_SIZE;
    		move = new int[]{this.newx, this.newy}; 
    		actions.add(move);
    	}
    }    
    /**
    * Queues left moves.
    * If the number of steps is negative, then the move becomes a right move
    * Adds this movement to ArrayList of moves to be made
    * @param steps The number of times to move left
    */
    public void shuffleLeft(int steps){
    	// Same sign handling: negative steps become right moves.
    	if (steps < 1 && steps != 0) {
    		shuffleRight(steps*(-1));
    	}
    	int[] move;
    	for (int i = 0; i < steps; i++) {
    		this.newx -= Constants.BOX_SIZE;
    		move = new int[]{this.newx, this.newy}; 
    		actions.add(move);
    	}
    }
    
    /**
    * Queues right moves.
    * If the number of steps is negative, then the move becomes a left move
    * Adds this movement to ArrayList of moves to be made
    * @param steps The number of times to move right
    */
    public void shuffleRight(int steps){
    	// Same sign handling: negative steps become left moves.
    	if (steps < 1 && steps != 0) {
    		shuffleLeft(steps*(-1));
    	}
    	int[] move;
    	for (int i = 0; i < steps; i++) {
    		this.newx += Constants.BOX_SIZE;
    		move = new int[]{this.newx, this.newy}; 
    		actions.add(move);
    	}
    }

    /** 
    * Adds passwords to queue of actions to be performed
    * @param pass Password to be added to queue
    */
    void addPassword(float pass) {
        // The float is truncated toward zero, so 3.9 is stored as 3.
        int[] move = new int[] {-1, (int)pass}; 
        actions.add(move);
    }

    /**
    * Checks if a move is valid or not.
    * @param currMove The move to be analyzed.
    * @return Responses corresponding to whether or not the move is valid or invalid (or if there was an early password hint)
    */
    protected Responses validateMove(int[] currMove) {
    		
        // early password hint
        if (currMove[0] == -1) {	
            return Responses.RESPONSE_EARLY_HINT;
        }

        // Maps a pixel position to a maze cell: x rounds to the nearest column, and y is shifted
        // down by one box. For example, (225, 400) gives column (225+25)/50 = 5 and row
        // (400+50)/50 = 9.
        int xloc = (currMove[0] + (int)Constants.BOX_SIZE/2)/(int)Constants.BOX_SIZE;
        int yloc = (currMove[1] + (int)Constants.BOX_SIZE)/(int)Constants.BOX_SIZE;

        // check if the move they are making is valid on the maze
        if (yloc >= 0 && yloc < 10) { 
            // A cell value of 0 is a wall, and the position is left unchanged.
            int type = CS15MazeSolverSupport.maze[yloc][xloc];

            if (type != 0) {
            	setPosition(currMove[0], currMove[1]);
                return Responses.RESPONSE_OK;
            } else {
            	return Responses.RESPONSE_WALL;
            }
        } else if (yloc == -1) { // offscreen
        	setPosition(currMove[0], currMove[1]);
            return Responses.RESPONSE_OK;
        }
        // invalid output
        return Responses.RESPONSE_INVALID_NUM_MOVES;
    }

    /**
    * Returns a Responses enum based on whether a password or a regular move is to be made. 
    * If a regular move is supposed to be executed, removes first item in the list of moves.
    * If a password is supposed to be executed, the first item must be a password entry,
    * which is then removed and checked.
    * @param checkPassword Checks whether a password is being checked or not.
    * @return Response enum corresponding to the correctness of the password and if the user won or not 
    */
    protected Responses move(boolean checkPassword) {
        // This branch runs when checkPassword is set or nothing is queued. An empty queue, or a
        // first entry that is not a password, gives RESPONSE_INVALID_NUM_MOVES and leaves the
        // queue as it was.
        if (actions.isEmpty() || checkPassword) {
            // handle password
            if (!actions.isEmpty()) {
                int[] curr_move = actions.get(0);

                if (curr_move[0] == -1) {
                    int[] move = actions.remove(0);
                    return CS15MazeSolverSupport.checkPassword(move[1]);
                }
                return Responses.RESPONSE_INVALID_NUM_MOVES;
            }
        } else {
            // A regular move is removed whether or not it is valid, so a wall hit or an early
            // password still consumes its entry.
            int[] curr_move = actions.remove(0);
            Responses response = validateMove(curr_move);
            if (response == Responses.RESPONSE_OK) {
            	setPosition(curr_move[0], curr_move[1]);
            }
            return response;
        }
        return Responses.RESPONSE_INVALID_NUM_MOVES;
    }
}
