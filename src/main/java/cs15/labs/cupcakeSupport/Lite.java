package cs15.labs.cupcakeSupport;

import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;

class Lite{
    /*******************************************************************************
     *
     *                       IMPORTANT NOTE
     *
     * Do NOT modify any of the files in the cs15 package hierarchy, unless
     * instructed to by the PA instructions. You might not turn in the
     * support code with your assignment!
     *
     ******************************************************************************/

    private final Circle gridCircle;

    Lite(int row, int col, int offset){
        // The center of the cell. For row 2, col 3 and no offset, x = 3 * 35 + 17 = 122 and y = 2
        // * 35 + 17 = 87.
        int x = col * Constants.LITE_SIZE + Constants.LITE_SIZE/2 + offset;
        int y = row * Constants.LITE_SIZE + Constants.LITE_SIZE/2;

        gridCircle = new Circle();
        gridCircle.setCenterX(x);
        gridCircle.setCenterY(y);
        gridCircle.setRadius(8);
        gridCircle.setFill(Color.BLACK);
        gridCircle.setStroke(Color.GRAY);
        gridCircle.setStrokeWidth(1.5);
    }

    Circle getGridCircle(){
        return gridCircle;
    }

    void makePeg(Color color){
        gridCircle.setFill(color);
        // A radius of 17 is about half of LITE_SIZE, so a peg nearly fills its cell.
        gridCircle.setRadius(17);
        gridCircle.setStroke(Color.BLACK);
    }

    /**
     * Restores exactly the look that the constructor sets.
     */
    void resetGridCircle(){
        gridCircle.setRadius(8);
        gridCircle.setFill(Color.BLACK);
        gridCircle.setStroke(Color.GRAY);
        gridCircle.setStrokeWidth(1.5);
    }

}
