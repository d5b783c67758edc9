package cs15.prj.fruitNinjaSupport;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.scene.layout.Pane;
import javafx.util.Duration;

/**
 * The fruit class represents the fruit object that the player (blade) attacks in
 * the fruit ninja game.
 */
public abstract class CS15Fruit extends GameNode {
    /**
     * This starts true because setupImage shrinks every fruit, and ripen clears it. The splash is
     * built with this flag.
     */
    private boolean isShrunk = true;
    private GameStatus gameStatus;

    /**
     * On setup, the fruit sets up its image, makes itself dirty, then shrinks
     */
	@Override
	public void setupImage() {
		super.setupImage();
		setDirty();
		shrink();
	}
	
	/**
     * Returns the gameStatus of the fruit to let the game know the game is not
     * over.
     */
	@Override
	GameStatus getGameStatus() {
		// A fruit always returns PLAYING, whatever its state.
		return GameStatus.PLAYING;
	}
	
	/**
     * Changes the picture to a "washed" fruit. CS15Students can use this as well
     */
	public void wash() {
		addColor();
	}

	/**
     * Ripens the fruit, resets its size, removes the default shrink method.
     * CS15Students should use this if they want to have a fruit of custom size
     */
    public void ripen() {
        this.isShrunk = false;
        this.resetSize();
    }

    /**
     * Creates a splash to emulate extra information about the fruit being
     * "hit".
     */
    public void splash() {
		double x = this.getNode().getTranslateX();
		double y = this.getNode().getTranslateY();
		FruitSplash splash = new FruitSplash(x, y, isShrunk);
		// The fruit node must be attached to a Pane when this is called, since its parent is cast
		// to Pane and used directly.
		Pane parent = (Pane) this.getNode().getParent();
		parent.getChildren().add(splash.getNode());
		splash.getNode().toBack();
		// The splash fades to opacity 0 over 3 s and then removes itself from that same parent.
		Timeline timeline = new Timeline(
				new KeyFrame(Duration.millis(3000), e -> parent.getChildren().remove(splash.getNode()),
						new KeyValue(splash.getNode().opacityProperty(), 0)));
		timeline.setCycleCount(1);
		timeline.play();
	}
    
	/**
     * Moves the fruit, needs to be implemented by CS15 Student.
     */
	public void moveFruit() {
		this.methodForUpdateThatTheyShouldRedoInInterface();
    }

	/**
     * Boolean for whether or not the fruit has fallen off the screen, needs to be
     * implemented by CS15 Student.
     */
	boolean fruitHasFallen() {
		return this.methodForHasFallenThatTheyShouldRedoInInterface();
	}
}
