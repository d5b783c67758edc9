package cs15.prj.ticTacToeSupport;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.scene.control.Label;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.util.Duration;

/** Class that creates each of the squares at runtime.
 * Keeps track of which player has clicked the square (if any)
 * and each square's label.
 */
public class CS15TicTacToeSquare {
    
    /**
     * Shared by all squares; its parity decides whose value a mark records.
     */
    static int count = 0; //static to allow for board to check for a full array
    private Rectangle square;
    private Label label;
    private boolean isTaken;
    private int player = 0;
    private boolean marked = false;
    private int flashCounter;
    /**
     * Shared flag cleared by any mark other than X or O, which also silences controller messages.
     */
    static boolean correctIcons = true;

    /** CS15TicTacToeSquare constructor.
     * Takes in the 2D position of the square and uses it 
     * to set the graphics of the line and location.
     * Creates a timeline that removes a flashed colour
     * from the square after a short time.
     * 
     * @param pane the JavaFX pane where the square will be added.
     * @param row the row where the square will be placed.
     * @param col the column where the square will be placed.
     */
    CS15TicTacToeSquare(Pane pane, int row, int col) {
        // initialise all to 0, false, or blank
        count = 0;
        player = 0;
        marked = false;
        correctIcons = true;

        square = new Rectangle(col * Constants.SQUARE_SIZE,
                               row * Constants.SQUARE_SIZE,
                               Constants.SQUARE_SIZE, Constants.SQUARE_SIZE);
        square.setFill(Color.TRANSPARENT);

        pane.getChildren().add(square);

        label = new Label();
        // Scales the font with the square: 20 * 150 / 60 gives 50.
        label.setFont(new Font("Arial",20*Constants.SQUARE_SIZE / 60));
        label.setLayoutX(col*Constants.SQUARE_SIZE+Constants.SQUARE_LABEL_OFFSET);
        label.setLayoutY(row*Constants.SQUARE_SIZE+Constants.SQUARE_LABEL_OFFSET);
        pane.getChildren().add(label);
        isTaken = false;

        // Starts far past the trigger so the timeline never clears an unflashed square.
        flashCounter = (int) 1e6; // very large number, so nothing happens by default
        setUpTimeline();
    }

    /** Method that sets the letter of the corresponding board
     * square to X or O. 
     * 
     * @param letter A String that signifies what the space will
     *               be marked as. Can only be X or O.
     */
    public void markSquare(String letter) {
        if(letter.equalsIgnoreCase("X") || letter.equalsIgnoreCase("O")) {
            count++;
            // Parity, not the letter, decides the value: odd counts give +1 and even ones -1.
            if (count % 2 == 1) {
                player = 1;
            } else {
                player = -1;
            }
    
            if (letter.equalsIgnoreCase("X")) {
                    label.setText("X");
            } else if (letter.equalsIgnoreCase("O")) {
                    label.setText("O");
            }
            isTaken = true;
            correctIcons = true;
        } else {
            System.out.println("Make sure to make the players X and O");
            correctIcons = false;
        }
    }

    /** Method that checks whether or not the corresponding board
     * square has something written on it. Or in other words whether
     * the corresponding square has been clicked.
     * 
     * @return True if the square has been clicked. False otherwise.
     */
    boolean isTaken() {
        return isTaken;
    }

    /** Method to clear a square, making it so that none of the players 
     * have clicked on that square and the square is blank again.
     */
    void clear() {
        isTaken = false;
        label.setText("");
        // Resets the shared count, so clearing any one square restarts the move count.
        count = 0; 
    }

    /** Method that removes the colour from a square completely,
     * making it appear like it has its original colour. 
     */
    void unhighlightSquare() {
        square.setFill(Color.TRANSPARENT);
    }

    /** Method that changes the colour of the square to any
     * given JavaFX Color that can be created.
     * 
     * @param c the given JavaFX Color object to be used
     */
    void highlightSquare(Color c) {
            square.setFill(c);
        }

    /** Getter method that indicates which player has clicked on the space (if any)
     */
    int getPlayerNum() {
        return player;
    }

    void winMark() {
        marked = true;
    }

    boolean isWinning() {
        return marked;
    }

    void reset() {
        unhighlightSquare();
        marked = false;
        player = 0;
        // Shared count, so resetting any square zeroes it for all.
        count = 0; // resetting count
        isTaken = false;
    }

    /**
     * Each square runs its own endless timeline ticking every 16 ms.
     */
    private void setUpTimeline() {
        // will be called every 16 milliseconds
        KeyFrame kf = new KeyFrame(Duration.seconds(Constants.DURATION), 
                                   e -> handleTimeline());

        Timeline timeline = new Timeline(kf);
        timeline.setCycleCount(Timeline.INDEFINITE);
        timeline.play();
    }

    private void handleTimeline() {
        flashCounter++;

        // The exact match fires once: 62 ticks at 16 ms clear a flash after about one second.
        if(flashCounter == Constants.FLASH_COUNTER_TIME) {
            unhighlightSquare();
        }
    }

    public void flashColor(Color c) {
        flashCounter = 0;
        highlightSquare(c);
    }

    public void outline(){
        square.setStroke(Color.BLACK);
        square.setStrokeWidth(Constants.BORDER_WIDTH);
    }

    public void ignoreFlash(){
        // Two past the trigger, so the exact match never fires later.
        flashCounter = Constants.FLASH_COUNTER_TIME + 2;
    }
}
