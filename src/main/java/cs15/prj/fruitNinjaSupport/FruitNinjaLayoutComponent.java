/*
 * Gives each screen part one method returning the Pane that displays it.
 */
package cs15.prj.fruitNinjaSupport;

import javafx.scene.layout.Pane;

interface FruitNinjaLayoutComponent {

    Pane getPane();
}
