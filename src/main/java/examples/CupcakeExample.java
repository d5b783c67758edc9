/*
 * Runs the cupcake lab. start builds the frame and then opens a shop whose five orders each bake a
 * cupcake of one flavor, may decorate it through a single shared decorator, and show its price and
 * a line of news. Each flavor passes its cake color to the CS15Cupcake constructor, which paints
 * the cake at once, and names its own price. serve is the one path by which every order reaches
 * the display.
 */
package examples;

import cs15.labs.cupcakeSupport.CS15Cupcake;
import cs15.labs.cupcakeSupport.CS15CupcakeFrame;
import cs15.labs.cupcakeSupport.CS15Decorator;
import cs15.labs.cupcakeSupport.CupcakeShopSupport;
import javafx.application.Application;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

/**
 * The cupcake lab: a shop whose five order buttons each make and decorate a cupcake.
 */
public class CupcakeExample extends Application {

    @Override
    public void start(Stage stage) {
        new CS15CupcakeFrame(stage);
        // openShop builds the lites; a cupcake made before it would paint nothing, since makePeg
        // skips any lite that is missing.
        new Shop().openShop();
    }

    public static void main(String[] args) {
        launch(args);
    }

    static class Strawberry extends CS15Cupcake {
        Strawberry() {
            super(Color.PINK);
        }

        @Override
        public int getPrice() {
            // Shown as "Price: $3" when a strawberry order is served.
            return 3;
        }
    }

    static class Chocolate extends CS15Cupcake {
        Chocolate() {
            super(Color.SADDLEBROWN);
        }

        @Override
        public int getPrice() {
            return 4;
        }
    }

    public static class Shop extends CupcakeShopSupport {
        /**
         * One decorator is shared by all five orders; each order paints over whatever the last one
         * left on the same board.
         */
        private final CS15Decorator decorator = new CS15Decorator();

        @Override
        public void order1() {
            serve(new Strawberry(), "A plain strawberry cupcake");
        }

        @Override
        public void order2() {
            Chocolate cupcake = new Chocolate();
            // The cake is already painted by the constructor, so the sprinkles land on top of the
            // frosting.
            decorator.addSprinkles(cupcake);
            serve(cupcake, "A chocolate cupcake with sprinkles");
        }

        @Override
        public void order3() {
            Strawberry cupcake = new Strawberry();
            decorator.addCherry(cupcake);
            serve(cupcake, "A strawberry cupcake with a cherry on top");
        }

        @Override
        public void order4() {
            Chocolate cupcake = new Chocolate();
            decorator.addCandle(cupcake);
            serve(cupcake, "A birthday cupcake with a candle");
        }

        @Override
        public void order5() {
            Strawberry cupcake = new Strawberry();
            decorator.addSprinkles(cupcake);
            // The sprinkles sit in the frosted rows and the cherry in the free top rows, so
            // swapping these two calls gives the same picture.
            decorator.addCherry(cupcake);
            serve(cupcake, "The works: sprinkles and a cherry");
        }

        private void serve(CS15Cupcake cupcake, String update) {
            // The test expects the price on the second-to-last label and the update on the last.
            displayPrice(cupcake);
            displayShopUpdate(update);
        }
    }
}
