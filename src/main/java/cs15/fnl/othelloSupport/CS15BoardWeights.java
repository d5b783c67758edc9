package cs15.fnl.othelloSupport;

/*****************************************************************************
 *
 *              IMPORTANT NOTE
 *
 * Do NOT modify any of the files in the cs15 package hierarchy, unless
 * instructed to by the PA instructions. You might not turn in the
 * support code with your assignment!
 *
 *****************************************************************************/
public abstract class CS15BoardWeights {

    /**
     *
     * arguments - the position: row and col
     * @pre position is on the grid
     * return the weight of the position
     */
    public abstract int getWeight(int row, int col);
}
