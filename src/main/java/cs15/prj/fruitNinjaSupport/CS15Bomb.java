package cs15.prj.fruitNinjaSupport;

/**
 * The bomb class represents the bomb object that the player attacks in the fruit
 * ninja game.
 */
public abstract class CS15Bomb extends GameNode {
	/**
     * Returns GAME_OVER
     */
	@Override
	GameStatus getGameStatus() {
		// A bomb always reports GAME_OVER, while a fruit always reports PLAYING.
		return GameStatus.GAME_OVER;
	}
	
	/**
     * Returns the path to the asset for the bomb.
     */
	@Override
	public String getFruitImagePath() {
		return Constants.BOMB_FILE_PATH;
	}
	
	/**
     * Moves the bomb, needs to be implemented by CS15 Student.
     */
	public void moveBomb() {
		this.methodForUpdateThatTheyShouldRedoInInterface();
	}

	/**
     * Boolean for whether or not the bomb has fallen off the screen, needs to be
     * implemented by CS15 Student.
     */
	boolean bombHasFallen() {
		return this.methodForHasFallenThatTheyShouldRedoInInterface();
	}
	
    /**
     * Allows the blade handler to call the explode() function in order to end the
     * game due to a bomb hit
     */
	public void explode() {
		// This goes through the frame's static game, so addGame must have run first or getGame
		// returns null.
		CS15FruitNinjaFrame.getGame().gameOver();
	}
}
