package cs15.prj.fruitNinjaSupport;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.util.Duration;

/**
 *  The CS15Blade class represents a blade that the fruit ninja uses to attack fruits. 
 *  The blade contains an ImageView that is its physical representation on the screen, and it can control
 *  moving this view to represent swinging the blade.
 *
 */
public abstract class CS15Blade {
    private ImageView blade;
    private Label label;
    private VBox container;
    private Path path; // the blade's physical path -- used to show blade slices. 
    private String name;
    private double[] coords;
    private CS15ScoreController scoreController;
    private StrikeController strikeController;
    private Timeline timeline;

    /**
     * Creates a blade with the given name
     */
    public CS15Blade(String name) {
        blade = new ImageView();
        
        this.name = name;
        // The blade image is scaled to 20 by 90 pixels.
        blade.setFitWidth(Constants.BLADE_FIT_WIDTH);
        blade.setFitHeight(Constants.BLADE_FIT_HEIGHT);
    }

    /* package */ void setup(String url) {
        // The label must exist before moveTo runs, because moveTo positions it. setup must also
        // run before getNode, getPath, move or destroy, since it creates the container and path.
        label = new Label(name);
        label.setTextFill(Color.WHITE);
        this.moveTo(Constants.BLADE_START_X, Constants.BLADE_START_Y);
        container = new VBox();
        container.getChildren().addAll(blade, label);

        path = new Path();
        // The path is offset from the blade position set just above. With the blade at (50, 200),
        // the path translate becomes (20, 100).
        path.setTranslateX(blade.getTranslateX()-30);
        path.setTranslateY(blade.getTranslateY()-Constants.BLADE_PATH_OFFSET);
        path.setStrokeWidth(Constants.BLADE_PATH_STROKE_WIDTH);
        path.setStroke(Color.BLACK);

        setImage(url);
    }

    /**
     * Adds a sparkly effect to the blade that is handled by the Sparkle class.
     */
    public void addSparkleEffect () {
    	// The sparkle starts at the blade position inside the blade's container. It fades to
    	// opacity 0 over 3 s and is removed once the single cycle finishes.
    	double x = blade.getTranslateX();
    	double y = blade.getTranslateY();
    	Sparkle sparkle = new Sparkle(x, y);
    	Pane parent = container;
    	parent.getChildren().add(sparkle.getNode());
    	Timeline timeline = new Timeline(new KeyFrame(Duration.millis(3000), e -> parent.getChildren().remove(sparkle.getNode()) 
    			, new KeyValue(sparkle.getNode().opacityProperty(), 0)));
    	timeline.setCycleCount(1);
    	timeline.play();
    }
    
    /**
     * Allows the blade handler to set game variables so that they can be controlled by developers
     * @param strikes
     * @param scoreController
     * @param timeline
     */
    void setGameVariables(StrikeController strikes, CS15ScoreController scoreController, Timeline timeline) {
    	// The powerup methods other than resetPowerup use these fields directly, so this must be
    	// called before they are.
    	this.strikeController = strikes;
    	this.scoreController = scoreController;
    	this.timeline = timeline;
    }
    
    /**
     * Adds an extra life powerup
     */
    public void addExtraLifePowerup() {
    	strikeController.deleteStrike();
    }
    
    /**
     * Resets the score multiplier back to 1 and the timeline rate back to normal
     */
    public void resetPowerup() {
    	if (scoreController != null) {
    		scoreController.setMultiplier(1);
    	}
    	if (timeline != null) {
    		this.timeline.setRate(1);
    	}
    }
    
    /**
     * Slows down the rate of the general timeline by a certain degree
     */
    public void addSlowDownPowerup() {
    	// Half rate runs the game timeline at half speed until resetPowerup sets it back to 1.
    	timeline.setRate(0.5);
    }
    
    /**
     * Doubles the rate of points that are being given to the player per fruit attack
     */
    public void addDoublePointsPowerup() {
    	scoreController.setMultiplier(2);
    }

    /**
     * Removes the blade from the screen.
     * @return Position of the blade before removal
     */
    /* package */ double[] destroy() {
        // The position is read before the container is cleared and is returned so the caller knows
        // where the blade was.
        double x = blade.getTranslateX();
        double y = blade.getTranslateY();
        container.getChildren().clear();
        path.getElements().clear();
        return new double[]{x, y};
    }
    
    /**
     * Moves the blade to a new position and changes the path.
     * @param x New x-value
     * @param y New y-value
     */
    /* package */ void move(double x, double y) {
        // MoveTo only starts a new path segment 90 pixels above y; no line is drawn to it.
        path.getElements().add(new MoveTo(x, y-90));
        this.moveTo(x, y);
    }
    
    /**
     * Sets up the pane so that we are able to see the blade move.
     * @param gamePane The pane that contains the blade
     */
    /* package */ void setPathHandlers(Pane gamePane) {
        // The mouse offsets work together: a press starts the trail at y-180, a drag draws to
        // y-200 and puts the blade at y-100, and a release clears the trail. For example, a drag
        // at (300, 400) draws to (300, 200) and puts the blade at (300, 300).
        gamePane.setOnMousePressed(e->path.getElements().add(new MoveTo(e.getX(), e.getY()-180)));
        gamePane.setOnMouseDragged(e->{
            path.getElements().add(new LineTo(e.getX(),e.getY()-200));
            this.moveTo(e.getX(),e.getY()-100);
        });
        gamePane.setOnMouseReleased(e->path.getElements().clear());
    }
          
    
    /**
     * Compares the blade's node against another fruits bounding box and checks whether they collide.
     * @param thisIsActuallyAChoppable (actually a type of GameNode witih type erased) as an object.
     * @return True if the blade has intersected the object's bounding box, false otherwise.
     */
    public boolean checkIntersection(Object thisIsActuallyAChoppable) {
    	// cast type-erased object to a GameNode
    	GameNode node = (GameNode) thisIsActuallyAChoppable;
    	// generate a point2D for blade
    	Point2D bladePoint = new Point2D(blade.getTranslateX(), blade.getTranslateY());
    	// return whether blade point is contained by node's bounding box.
    	return node.contains(bladePoint) && !node.isChopped();
    }

    /* package */ void moveTo(double x, double y) {
        blade.setTranslateX(x);
        blade.setTranslateY(y);
        // The label sits 30 pixels to the left of the blade.
        label.setTranslateX(x-30);
        label.setTranslateY(y);
    }

    Node getNode() {
        return container;
    }

    Path getPath() {
        return path;
    }

    /* Returns the path to the asset for the blade.
     */
    public String getBladeImagePath() {
        return Constants.DEFAULT_PATH;
    }
    
    /**
     * A method that CS15Students implement, which has code that must be run when the blade is removed.
     */
    public abstract void onBladeChange();
    
    /* package */ void setImage(String url) {
        blade.setImage(new Image(url));
    }

}
