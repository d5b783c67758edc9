package cs15.labs.cupcakeSupport;

/*******************************************************************************
 *
 *                       IMPORTANT NOTE
 *
 * Do NOT modify any of the files in the cs15 package hierarchy, unless
 * instructed to by the PA instructions. You might not turn in the
 * support code with your assignment!
 *
 ******************************************************************************/
public class CS15Decorator {

    /*************
     * add the specified decoration to a cupcake to make a decorated cupcake
     * arguments - the cake
     * @pre the cake is not decorated
     */

    public void addSprinkles(CS15Cupcake cupcake) {

        // Each method forwards to the cupcake itself. This class holds no state, so one instance
        // can decorate any number of cupcakes.
        cupcake.addSprinkles();
    }

    public void addCherry(CS15Cupcake cupcake) {
        cupcake.addCherry();
    }

    public void addCandle(CS15Cupcake cupcake) {
        cupcake.addCandle();
    }

}
