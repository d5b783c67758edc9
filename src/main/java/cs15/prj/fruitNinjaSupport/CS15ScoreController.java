package cs15.prj.fruitNinjaSupport;

import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;

/**
 * This class represents a score controller.
 */
public final class CS15ScoreController implements FruitNinjaLayoutComponent {

    /**
     * The player's score in the fruit ninja game
     */
    private int score;
    /**
     * The scorePane of this CS15ScoreController.
     */
    private HBox scorePane;
    /**
     * The multiplier of this CS15ScoreController.
     */
    private int multiplier;

    /**
     * Constructor.
     */
    public CS15ScoreController() {
        this.scorePane = new HBox();
        this.score = 0;
        this.scorePane.getChildren().addAll(new Label("Score: " + this.score));
        this.multiplier = 1;
    }

    /**
     * Gets the scorePane of this CS15ScoreController.
     * @return the scorePane of this CS15ScoreController.
     */
    @Override
    public Pane getPane(){
        return this.scorePane;
    }

    /**
     * Updates the score and displayed score of this CS15ScoreController.
     * @param newScore the new score.
     */
    void updateScoreTo(int newScore) {
        // Replaces the whole label instead of editing it; the multiplier is not applied here.
        this.score = newScore;
        this.scorePane.getChildren().clear();
        this.scorePane.getChildren().add(new Label("Score: " + this.score));
    }

    /**
     * Add the change, times the multiplier, to the score of this
     * CS15ScoreController and the displayed score.
     * @param change the change to the score.
     */
    public void addToScore(int change) {
        // With multiplier 2, a change of 5 adds 10; the multiplier starts at 1.
        this.score = this.score + (change * multiplier);
        this.scorePane.getChildren().clear();
        this.scorePane.getChildren().add(new Label("Score: " + this.score));
    }

    /**
     * Gets the score of this CS15ScoreController.
     * @return the score of this CS15ScoreController.
     */
    int getScore(){
        return this.score;
    }

    /**
     * Sets the multiplier of this CS15ScoreController.
     * @param newMultiplier the new multiplier value.
     */
    void setMultiplier(int newMultiplier) {
        this.multiplier = newMultiplier;
    }

}
