/*
 * Checks that a shop update sent before openShop prints a notice to standard out. System.out is
 * swapped for a buffer around the call and restored in finally, so later output goes to the
 * console even if the call throws.
 */
package cs15.labs.cupcakeSupport;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import examples.CupcakeExample;
import examples.Fx;

class CupcakeNoticeTest {

    @Test
    void anUpdateBeforeTheShopOpensIsANotice() throws Exception {
        Fx.start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            // The shop is made but never opened.
            Fx.run(() -> new CupcakeExample.Shop().displayShopUpdate("Open!"));
        } finally {
            System.setOut(console);
        }
        assertTrue(out.toString().contains("isn't ready for business"));
    }
}
