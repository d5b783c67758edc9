package BrileLor.src.cs15;

/*****************************************************************************
 *
 *              IMPORTANT NOTE
 *
 * Do NOT modify any of the files in the cs15 package hierarchy, unless
 * instructed to by the PA instructions. You might not turn in the
 * support code with your assignment!
 *
 *****************************************************************************/
public class Main {

    /**
     * Entry point with an empty body, so running this class does nothing.
     */
    public static void main(String[] args) {
    }

}
