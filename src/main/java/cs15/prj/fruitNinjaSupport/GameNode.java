package cs15.prj.fruitNinjaSupport;

import javafx.geometry.Point2D;
import javafx.scene.CacheHint;
import javafx.scene.Node;
import javafx.scene.effect.ColorAdjust;
import javafx.scene.effect.SepiaTone;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**<h3>This class represents movable images.
 */
abstract class GameNode {

    //Underlying javaFX object that will be on the game page
    private ImageView node;
    private double yVelocity;
    private double xVelocity;
    private boolean isChopped = false;


    /**
     * shrink and resetSize undo each other only when called in pairs; two shrinks in a row need
     * two resets.
     */
    private double shrinkMultiplier = 0.2;

    private double velocityMultiplier;
 

    public String getFruitImagePath() { return Constants.DEFAULT_PATH; }

    void setCoords(double x, double y) {
        this.node.setTranslateX(x);
        this.node.setTranslateY(y);
    }

    void setInitialVelocity(double vx, double vy) {
        this.xVelocity = vx;
        this.yVelocity = vy;
    }

    Node getNode() {
        return this.node;
    }



    void methodForUpdateThatTheyShouldRedoInInterface() {
        // Fixed step of 0.01 s matches the 10 ms update interval; it does not change when the
        // timeline runs slower.
        double timeStep = 0.01;


        //find how much to move it based on its current velocity
        this.yVelocity += Constants.GRAVITY * timeStep;
        double dx = this.xVelocity * timeStep;
        double dy = this.yVelocity * timeStep;
        //move the image by that much on the screen
        this.node.setTranslateX(this.node.getTranslateX() + dx);
        this.node.setTranslateY(this.node.getTranslateY() + dy);
    }

    boolean contains(Point2D screenPoint) {
        // Turns the screen point into the node's local space by undoing its translation; rotation
        // is not undone.
        double localX = screenPoint.getX() - this.node.getTranslateX();
        double localY = screenPoint.getY() - this.node.getTranslateY();

        Point2D point = new Point2D(localX, localY);

        return this.node.contains(point);
    }

    @Override
    public String toString() {
        return "(" + node.getTranslateX() + "," + node.getTranslateY() + ")";
    }


    public void chopGraphically() {
        this.node.setOpacity(Constants.CHOP_OPACITY);
        this.isChopped = true;

        //give the chopped node a new random velocity
        this.yVelocity = getRandomInRange(Constants.MIN_CHOP_Y_VELOCITY, Constants.MAX_CHOP_Y_VELOCITY);
        this.xVelocity = getRandomInRange(Constants.MIN_CHOP_X_VELOCITY, Constants.MAX_CHOP_X_VELOCITY);
    }

    private double getRandomInRange(double min, double max) {
        return min + (Math.random() * (max - min));
    }

    boolean isChopped() {
        return this.isChopped;
    }

    boolean methodForHasFallenThatTheyShouldRedoInInterface() {
        return (this.node.getTranslateY() > Constants.SCENE_HEIGHT);
    }

    abstract GameStatus getGameStatus();


    void setDirty() {

        SepiaTone sepiaEffect = new SepiaTone(0.7);

// Create a ColorAdjust effect to make the fruit darker and more monochromatic
        ColorAdjust darkMonochromeEffect = new ColorAdjust(0.0, -1.0, -0.5, 0.0);

// Chain the sepia tone and dark monochrome effects together
        sepiaEffect.setInput(darkMonochromeEffect);

// Apply the chained effect to the fruit node
        this.node.setEffect(sepiaEffect);

        //cache it for speed
        this.node.setCache(true);
        this.node.setCacheHint(CacheHint.SPEED);

    }

    void addColor() {
        // Removes every effect, including the chain that setDirty added.
        this.node.setEffect(null);

    }


    void shrink() {
        this.node.setFitWidth(this.node.getFitWidth() * shrinkMultiplier);
        this.node.setFitHeight(this.node.getFitHeight() * shrinkMultiplier);
    }

    void resetSize() {
        this.node.setFitWidth(this.node.getFitWidth() / shrinkMultiplier);
        this.node.setFitHeight(this.node.getFitHeight() / shrinkMultiplier);
    }


    /**
     * Must run before any method that uses node, since node stays null until then.
     */
    public void setupImage() {
        Image fruitImage = new Image(this.getFruitImagePath());

        //set the node as an image view
        this.node = new ImageView();
        this.node.setImage(fruitImage);

        this.node.setFitHeight(Constants.DEFAULT_NODE_HEIGHT);
        this.node.setFitWidth(Constants.DEFAULT_NODE_WIDTH);
    }



}
