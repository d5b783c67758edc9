package cs15.prj.fruitNinjaSupport;

import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public class Sparkle {
    //underlying javaFX representation of a Sparkle object
    private ImageView node;


    public Sparkle(double x, double y) {
        //create an image for the sparkle
        Image sparkleImage = new Image(Constants.SPARKLE_PATH);
        //set the node as an image view
        this.node = new ImageView();

        //set the image of the node
        this.node.setImage(sparkleImage);
        //set the size of the node
        this.node.setFitHeight(Constants.DEFAULT_NODE_HEIGHT );
        this.node.setFitWidth(Constants.DEFAULT_NODE_WIDTH );

        // set the position of the Sparkle object
        this.node.setTranslateX(x-30);
        this.node.setTranslateY(y-100);

        //set sparkle to back; the view order holds once it is added, and leaves its place in a layout alone
        this.node.setViewOrder(1);

    }

    //Getter method for the node
    Node getNode() {
        return this.node;
    }



}
