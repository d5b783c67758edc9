package cs15.prj.fruitNinjaSupport;

import java.util.ArrayList;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.effect.BlurType;
import javafx.scene.effect.DropShadow;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.util.Duration;

/**<h3>The CS15FruitNinjaGame class contains the backend implementation 
 * for the game page. This class handles the blade on the game page, 
 * launching and removing game nodes, counting strikes and ending the game.
 * Subclasses decide what is launched and how each item is updated.
 */
public abstract class CS15FruitNinjaGame implements FruitNinjaLayoutComponent{
    //underlying javaFX Pane from which the game screen is built and displayed
    private Pane gamePane;
    //holds all game nodes currently on the board
    private ArrayList<GameNode> items;
    //timeline
    private Timeline timeline;
    //Threshold amount of game nodes allowed on the screen
    private int gameNodeThreshold = Constants.MIN_GAME_NODE_THRESHOLD;
    //Threshold amount of game nodes that have been shot before increasing numbers
    private int countThreshold = Constants.MIN_COUNT_THRESHOLD;
    //Number of game nodes that have been shot
    private int numThrown = 0;
    //blade used to destroy fruit and bombs
    private CS15Blade blade;
    //the current item being updated
    private GameNode currentItem;
    //strikes keeper
    private StrikeController strikeController;
    //record time
    private int millisPassed = 0;

    private int extraLives;
    
    //The blade's position
    private double[] coords;
    
    private CS15ScoreController controller;


    /**<h3>CS15FruitNinjaGame constructor: Creates the game screen and sets the background 
     * for the page. Creates an empty list that will hold thrown game nodes,
     * the strike controller and the starting position of the blade.
     */
    public CS15FruitNinjaGame() {
        this.items = new ArrayList<GameNode>();
        this.gamePane = new Pane();
        this.gamePane.setStyle("-fx-background-image:url('cs15/prj/fruitNinjaSupport/assets/woodBackground.jpg');" +
                "-fx-background-size:cover;");
        this.strikeController = new StrikeController();
        this.coords = new double[]{Constants.BLADE_START_X, Constants.BLADE_START_Y};
    }

    public abstract void updateChoppableHelper();
    public abstract void changeBladeHelper();

    public abstract void changeBlade();

    public abstract Object launchItem();
    
    public void addBlade(CS15Blade blade) {
        this.blade = blade;
        this.gamePane.getChildren().add(this.blade.getNode());
        this.gamePane.getChildren().add(this.blade.getPath());
        this.blade.setPathHandlers(this.gamePane);
    }

    /**<h3>startGame: Creates a timeline that will update items on the screen
     * every UPDATE_TIME milliseconds. The timeline is cyclical and repeats itself 
     * until it is stopped.
     */
    public void startGame() {
        //this will create a Timeline that will constantly be updating the game at UPDATE_TIME millisecond intervals
        KeyFrame kf = new KeyFrame(Duration.millis(Constants.UPDATE_TIME), event -> update());
        this.timeline = new Timeline(kf);
        this.timeline.setCycleCount(Timeline.INDEFINITE);
        this.timeline.play();
    }


    /**<h3>addMoreGameNodes: Launches game nodes until the threshold amount is on the 
     * game screen. Each game node is thrown with random initial velocities and rotation from 
     * a random position along the bottom of the screen. A method called setCoords is called
     * that sets the location of the game node and the setInitialVelocity method is called to update 
     * its velocity. Each game node that is thrown is added to 
     * the gamePane and the items list.
     */
    private void addMoreGameNodes() {
        // Once more than countThreshold nodes have been thrown, the threshold doubles and two more
        // nodes may be on screen, e.g. after 6 throws the limit goes 5->10 and 2->4, after 11
        // throws 10->20 and 4->6.
        if (this.numThrown > this.countThreshold){
            this.countThreshold = this.countThreshold*2;
            this.gameNodeThreshold = this.gameNodeThreshold + 2;
        }

        // Refills the board up to gameNodeThreshold each tick, so a node removed this tick is
        // replaced at once.
        while (this.items.size() < this.gameNodeThreshold) {
            //generate fruit
            GameNode thisIsActuallyAChoppable = (GameNode) launchItem();
            // numThrown counts every call to launchItem, including one that returns null.
            this.numThrown++;


            // A null launch would keep the loop from ever filling the board, so it stops here
            // instead of spinning forever.
            if (thisIsActuallyAChoppable == null) {
                System.out.println("Looks like you aren't launching anything into the game!");
                break;
            }

            double x = this.getRandomInRange(Constants.MIN_INITIAL_X_POSITION, Constants.MAX_INITIAL_X_POSITION);
            // Nodes start at y 600, the bottom edge of the scene, so they are just at the line
            // gameNodeHasFallen checks with a strict greater-than.
            thisIsActuallyAChoppable.setCoords(x, Constants.SCENE_HEIGHT);

            //give it a random initial velocity
            double vx = this.getRandomInRange(Constants.MIN_INITIAL_X_VELOCITY, Constants.MAX_INITIAL_X_VELOCITY);
            // MIN is -200 and MAX is -330, so max - min + 1 is -129 and the result lands roughly
            // between -329 and -200; either way the node moves upward.
            double vy = this.getRandomInRange(Constants.MIN_INITIAL_Y_VELOCITY, Constants.MAX_INITIAL_Y_VELOCITY);

            double rotation = this.getRandomInRange(Constants.MIN_INITIAL_ROTATION, Constants.MAX_INITIAL_ROTATION);
            thisIsActuallyAChoppable.setInitialVelocity(vx, vy);
            thisIsActuallyAChoppable.getNode().setRotate(rotation);
            this.addGameNode(thisIsActuallyAChoppable);
        }
    }

    /**<h3>getRandomInRange: This method returns a random double value between
     * the min and max values passed in.
     * @param min lower end of the range
     * @param max upper end of the range
     * @return random value between min and max
     */
    private double getRandomInRange(double min, double max) {
        // The +1 widens the range by one, so the result runs from min up to just under max + 1,
        // e.g. min 20 and max 650 give values in [20, 651).
        return min + (Math.random() * (max - min + 1));
    }




    /**<h3>addGameNode: This method adds a game node to the gamePane and 
     * the items list. A null game node stops the timeline.
     * @param obj the game node to be added
     */
    void addGameNode(GameNode obj) {
        // A null node stops the timeline, ending all updates, rather than adding nothing; timeline
        // must already exist, so this needs startGame to have run.
        if (obj == null){
            this.timeline.stop();
            return;
        }
        this.gamePane.getChildren().add(obj.getNode());
        this.items.add(obj);
    }

    /**<h3>removeFallenGameNodes: This method removes a game node from the 
     * gamePane and items list if it has fallen off the game screen.
     */
    private void removeFallenGameNodes() {
        //if it's on the ground, remove it
        for (int i = 0; i < this.items.size(); i++) {
            GameNode node = this.items.get(i);

            if (this.gameNodeHasFallen(node)) {
                //check if it is a strike
                if (this.isAStrike(node)) {this.strikeController.addStrike();}
                //remove it from the window
                this.gamePane.getChildren().remove(node.getNode());
                //remove from gameNode
                this.items.remove(node);
                // Step back after removing so the element that shifted into index i is not
                // skipped.
                i--;
            }
        }
    }

    private boolean gameNodeHasFallen(GameNode node) {
        return node.getNode().getTranslateY() > Constants.SCENE_HEIGHT;
    }


    /**<h3>gameOver: This method will be called when the user has run out of 
     * strikes. It stops the game, shows a "Game Over!" label, darkens the 
     * background and removes the blade's mouse handling.
     */
    void gameOver() {
        // Stopping the timeline first keeps update from calling gameOver again on the next tick,
        // which would add a second overlay.
        this.timeline.stop();


        Label gameOverLabel = new Label("Game Over!");
        VBox gameOver = new VBox(gameOverLabel);
        gameOver.setAlignment(Pos.CENTER);

        // The overlay takes the pane's current size so the centered label sits in the middle of
        // the board.
        gameOver.setPrefHeight(this.gamePane.getHeight());
        gameOver.setPrefWidth(this.gamePane.getWidth());

        gameOverLabel.setStyle("-fx-font: italic bold 75px arial, serif;" +
                "-fx-text-alignment: center;" +
                "-fx-text-fill: white;");

        Color[] rainbow = {Color.web("#E00009"),
                Color.web("#E47C00"),
                Color.web("#ECEF02"),
                Color.web("#65F400"),
                Color.web("#51B5FF")
        };

        // Each color wraps the previous shadow as its input, so the purple shadow is innermost and
        // the last rainbow color outermost.
        DropShadow rainbowEffect = new DropShadow(BlurType.GAUSSIAN, Color.web("#E02EF3"), 0.0, 10, 2.0, 2.0);

        //apply a rainbow of colors
        for (Color color: rainbow) {
            DropShadow temp = new DropShadow(BlurType.GAUSSIAN, color, 0.0, 10, 2.0, 2.0);
            temp.setInput(rainbowEffect);
            rainbowEffect = temp;
        }

        gameOverLabel.setEffect(rainbowEffect);

        this.gamePane.getChildren().add(gameOver);
        this.gamePane.setStyle("-fx-alignment: top-center;" +
                "-fx-spacing: 0;"+
                "-fx-background-image:url('cs15/prj/fruitNinjaSupport/assets/woodBackground.jpg'), url('cs15/prj/fruitNinjaSupport/assets/darken.png');" +
                "-fx-background-size:cover;" +
                "-fx-border-width: 3px;" +
                "-fx-border-color: black;");
        // Clearing the mouse handlers and the blade path stops any further slicing after the game
        // ends.
        this.gamePane.setOnMousePressed(null);
        this.gamePane.setOnMouseDragged(null);
        this.gamePane.setOnMouseReleased(null);
        this.gamePane.getChildren().remove(this.blade.getPath());

        // Brings the root's right-hand component above the darkened game pane so it stays visible
        // and clickable.
        CS15FruitNinjaFrame.getRoot().getRight().toFront();
    }

    @Override
    public Pane getPane() {
        return this.gamePane;
    }

    /**<h3>update: This method is called every iteration at UPDATE_TIME millisecond 
     * intervals of the Timeline, and lets updateChoppableHelper() handle 
     * each item. In addition, this method calls addMoreGameNodes(), which is what generates
     * game nodes throughout the game.
     */
    private void update() {
        //update the time that has passed, counting double while slowed down
        if (this.timeline.getCurrentRate() == 0.5) { this.millisPassed += Constants.UPDATE_TIME; }
        // At half rate each tick is counted twice, so millisPassed advances 20 instead of 10 and
        // the blade change keeps to its 5000 ms schedule.
        this.millisPassed += Constants.UPDATE_TIME;

        this.removeFallenGameNodes();
        this.addMoreGameNodes();
        this.checkIfStrikeOut();
        // With UPDATE_TIME 10 the total is a multiple of 10, so this fires every 5000 ms; a step
        // that skips past a multiple of 5000 would miss it.
        if (this.millisPassed % 5000 == 0){
            this.changeBladeHelper();
        }

        // items.size() is re-read each pass because updateChoppableHelper may remove the current
        // item.
        for (int i = 0; i < this.items.size(); i++) {
            // currentItem is how updateChoppableHelper learns which item to handle, through
            // getCurrentItem.
            currentItem = this.items.get(i);

            updateChoppableHelper();


            //this will account for any removing of gameNodes in the updateChoppable method
            if (!this.items.contains(currentItem)) {i--;}
        }

    }

    /**<h3>isAStrike: This method checks whether a fallen game node counts as a strike,
     * which is the case if it was not chopped, is still playing and is horizontally on screen.
     * @param node the fallen game node
     * @return true or false depending on whether the game node is a strike
     */
    private boolean isAStrike(GameNode node) {
        double x = node.getNode().getTranslateX();

        // Nodes that fall outside 0..SCENE_WIDTH horizontally are removed without a strike.
        boolean xInBounds = (x >= 0 && x <= Constants.SCENE_WIDTH);

        return !node.isChopped() && node.getGameStatus() == GameStatus.PLAYING && xInBounds;
    }

    /**<h3>checkIfStrikeOut: This method checks if the strikeController strike
     * is out, which happens if the screen has 3 X's. If the screen has 3 X's, the 
     * gameOver() method is called.
     */
    private void checkIfStrikeOut() {
        if (this.strikeController != null && this.strikeController.isStrikeOut()){
            this.gameOver();
        }
    }

    /**<h3>getStrikeController: This method is a getter for the StrikeController object used by 
     * the CS15FruitNinjaGame class.
     * @return this.strikeController - the StrikeController instance variable of this class 
     */
    StrikeController getStrikeController() {
        return this.strikeController;
    }

    /**
     * Unchecked cast: the caller picks T, and a wrong type only fails with ClassCastException
     * where the result is used.
     */
    public <T> T getCurrentItem() {
        return (T) currentItem;
    }



    /**
     * Swaps the blade while keeping its position: the old blade's destroy returns the coordinates
     * the new one moves to, and the old blade's onBladeChange runs.
     */
    public void setupNewBlade(CS15Blade newBlade, CS15ScoreController scoreController){

        if (this.blade != null) {
            // Before any blade exists, coords keeps the start position set in the constructor.
            this.coords = this.blade.destroy();
            this.blade.onBladeChange();
        }

        // The timeline is passed as it is now, so this is null if it runs before startGame.
        newBlade.setGameVariables(this.strikeController, scoreController, this.timeline);
        newBlade.setup(newBlade.getBladeImagePath());

        newBlade.move(this.coords[0], this.coords[1]);

        this.addBlade(newBlade);

    }

}
