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
public abstract class CupcakeShopSupport{

    /**************
     * Registers this shop so the order buttons call its orders
     */

    public CupcakeShopSupport(){
        // Rewires all five order buttons to this shop, so they call whichever shop was constructed
        // most recently.
        PaneOrganizer.getInstance().setCupcakeShop(this);
    }

    // Shows the lite board, opening the shop for business
    public void openShop(){
        PaneOrganizer.getInstance().getRoot().setCenter(PaneOrganizer.getInstance().makeLiteBox());
        // Draws the button bar above the wider lite pane that setCenter just added.
        PaneOrganizer.getInstance().getRoot().getBottom().toFront();
    }

    /**************
     * Display the price of the given cupcake
     * arguments - the cake
     */

    public void displayPrice(CS15Cupcake cupcake){
        // Does nothing before openShop, because the price label is created only when the board is
        // built.
        PaneOrganizer.getInstance().updatePriceLabel(cupcake.getPrice());
    }
    /**
     * Before openShop, prints a notice to the console instead of showing the text.
     */
    public void displayShopUpdate(String update){
        PaneOrganizer.getInstance().updateStatusLabel(update);
    }

    /**************
     * Create one of five types of orders that the cupcake shop takes.
     * Subclasses fill these in.
     */

    public abstract void order1();

    public abstract void order2();

    public abstract void order3();

    public abstract void order4();

    public abstract void order5();



}
