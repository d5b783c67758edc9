package cs15.labs.cupcakeSupport;

import javafx.scene.paint.Color;

class Constants {

/*******************************************************************************
 *
 *                       IMPORTANT NOTE
 *
 * Do NOT modify any of the files in the cs15 package hierarchy, unless
 * instructed to by the PA instructions. You might not turn in the
 * support code with your assignment!
 *
 ******************************************************************************/


	/*******************************************************************************
	 *
	 * CONSTANTS
	 *
	 *******************************************************************************/
	// Dimensions for our high-tech LED board
	final static int BOARD_NUM_ROWS = 16;
	final static int BOARD_NUM_COLS = 14;
	/**
	 * Pixel spacing between lite centers, so BOARD_HEIGHT is 16 * 35 = 560.
	 */
	final static int LITE_SIZE = 35;

	final static int BUTTON_SPACING = 20;

	public final static int BUTTONPANE_HEIGHT = 40;

	/**
	 * Set directly rather than derived from the column count, which would give 14 * 35 = 490.
	 */
	final static int BOARD_WIDTH = 455;
	final static int BOARD_HEIGHT = BOARD_NUM_ROWS*LITE_SIZE;
	final static int PRICE_LABEL_HEIGHT = LITE_SIZE;
	/**
	 * 2 * 35 + 20 = 90 pixels.
	 */
	final static int PRICE_LABEL_WIDTH = 2*LITE_SIZE+BUTTON_SPACING;
	final static int STATUS_LABEL_HEIGHT = 52;
	final static int STATUS_LABEL_WIDTH = 425;
	final static int BUTTON_WIDTH = 120;
	final static int BUTTON_HEIGHT = LITE_SIZE;

	// Board coordinates {row, col} of the pegs for each cupcake decoration


	final static int[][] CHERRY_COORDS =
	{
			{1,6},         {1,7},
			{2,5}, {2,6}, {2,7}
	};

	final static int[][] SPRINKLES_COORDS =
	{
			{4,2},
			{5,3}, {6,3},
			{5,4}, {4,4},
			{3,5}, {4,5}, {5,6}, {6,6}, {5,7}, {4,7},
			{3,8}, {4,8}, {5,9}, {6,9},
			{5,10},{4,10}
	};

	/**
	 * The same array object as the cake's coordinates, not a separate table.
	 */
	final static int[][] FROSTING_COORDS = CS15Cupcake.CAKE_COORDS;

	/**
	 * Covers every cherry position plus {0,6}, so resetDecorations, which clears only these six,
	 * also clears a cherry.
	 */
	final static int[][] CANDLE_COORDS =
	{
	    {2,5}, {2,6}, {2,7},
							    {1,6},	{1,7},
							    {0,6}
	};

	final static Color[] SPRINKLES_COLORS =
	{
			Color.PURPLE, Color.ORANGE, Color.CYAN
	};


}
