package cs15.prj.fruitNinjaSupport;

import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**<h3>The FruitSplash class is responsible for creating the splash image that can 
 * appear when a game node is chopped. The entire class
 * consists of creating the node and setting its size and location on the screen. 
 */
class FruitSplash {
    //underlying javaFX representation of a FruitSplash object
    private ImageView myNode;

    /**<h3>FruitSplash constructor: creates the image for the splash, 
     * creates the node for the splash, sets the node to the image and 
     * sets the size of the image. Lastly, sets the x and y value for the location of the
     * splash.
     * @param x value for the initial position for the splash in the x direction
     * @param y value for the initial position for the splash in the y direction
     * @param isShrunk whether the splash is drawn at a fifth of the default size
     */
    FruitSplash(double x, double y, boolean isShrunk) {
        Image fruitImage = new Image(Constants.SPLASH_PATH);
        //set the node as an image view
        this.myNode = new ImageView();
        this.myNode.setImage(fruitImage);

        double multiplier;

        // The shrunk splash is a fifth of the size, e.g. 20x20 instead of 100x100.
        if (isShrunk) {multiplier=0.2;}
        else {multiplier=1.0;}

        this.myNode.setFitHeight(Constants.DEFAULT_NODE_HEIGHT*multiplier);
        this.myNode.setFitWidth(Constants.DEFAULT_NODE_WIDTH*multiplier);

        // Positioned with setX/setY, not translate as game nodes are.
        this.myNode.setX(x);
        this.myNode.setY(y);
    }

    //Getter method for the node
    Node getNode() {
        return this.myNode;
    }
}
