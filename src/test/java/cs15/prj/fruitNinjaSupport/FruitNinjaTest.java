/*
 * Plays the FruitNinja example on the FX thread and watches its pane. Each test starts a fresh
 * game, places or finds items, cuts them by firing mouse-drag events, and then waits through
 * Fx.waitFor for the score label, the strike marks or the Game Over box to change. Items the tests
 * make are put at fixed coordinates with addGameNode. Items the game throws are found by the file
 * name in their image URL. Because throws are random and timed, each check waits on a condition.
 */
package cs15.prj.fruitNinjaSupport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import examples.FruitNinjaExample;
import examples.Fx;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

class FruitNinjaTest {

    private FruitNinjaExample.Game game;
    private Pane pane;

    @BeforeAll
    static void startToolkit() {
        Fx.start();
    }

    @BeforeEach
    void startGame() throws Exception {
        game = Fx.call(() -> {
            new FruitNinjaExample().start(new Stage());
            // getGame hands back the game that start just added.
            return (FruitNinjaExample.Game) CS15FruitNinjaFrame.getGame();
        });
        pane = game.getPane();
    }

    // A bomb cut in a game left running would end the next test's game, the frame's latest.
    @AfterEach
    void endGame() throws Exception {
        Fx.run(() -> {
            // Only a game still running is ended; gameOver reads the pane for the Game Over box.
            if (!gameOver()) {
                ((CS15FruitNinjaGame) game).gameOver();
            }
        });
    }

    // The rules' items go high on the board (y 100), where no thrown item gets in the first seconds.
    private GameNode place(GameNode node, double x, double y) throws Exception {
        Fx.run(() -> {
            // Coordinates are set before the node is added, so it first appears at (x, y).
            node.setCoords(x, y);
            ((CS15FruitNinjaGame) game).addGameNode(node);
        });
        return node;
    }

    private static GameNode apple() throws Exception {
        return Fx.call(() -> new FruitNinjaExample.Fruit(Constants.APPLE_FILE_PATH));
    }

    /** Drags the mouse so that the blade's point, 100 pixels above it, is in the item's middle. */
    private void cut(Node item) {
        // An item at (300,100) gives the mouse (350,250) and the blade point (350,150).
        Fx.mouse(pane, MouseEvent.MOUSE_DRAGGED, item.getTranslateX() + 50, item.getTranslateY() + 150);
    }

    private static String score() throws Exception {
        // The score label is the first child of the frame's top pane.
        return Fx.call(() -> ((Label) ((Pane) CS15FruitNinjaFrame.getRoot().getTop()).getChildren().get(0)).getText());
    }

    private long strikes() throws Exception {
        // Counts the visible marks in the strike controller's first VBox; a strike taken back
        // hides one.
        return Fx.call(() -> ((VBox) ((CS15FruitNinjaGame) game).getStrikeController().getPane().getChildren().get(0))
                .getChildren().stream().filter(Node::isVisible).count());
    }

    private boolean gameOver() {
        return pane.getChildren().stream().anyMatch(node -> node instanceof VBox
                && ((VBox) node).getChildren().stream().anyMatch(child -> child instanceof Label
                        && "Game Over!".equals(((Label) child).getText())));
    }

    private List<ImageView> items(String kind) {
        // The greedy pattern cuts the URL after its last slash, and that name is looked up in
        // kind, a space-separated list of names.
        return pane.getChildren().stream().filter(node -> node instanceof ImageView)
                .map(node -> (ImageView) node)
                .filter(view -> kind.contains(view.getImage().getUrl().replaceAll(".*/", "")))
                .collect(Collectors.toList());
    }

    @Test
    void aThrownFruitCutByTheBladeScoresAndUncutFruitStrikeOut() throws Exception {
        String fruit = "apple.png peach.png pear.png lemon.png";
        ImageView[] thrown = new ImageView[1];
        // a fruit in the air whose middle no other item comes near, cut as it is found
        Fx.waitFor(() -> {
            // The fruit must be above y 500, and every other item must be more than 110 pixels
            // away in x or in y, so the cut can hit only this one.
            thrown[0] = items(fruit).stream().filter(view -> view.getTranslateY() < 500
                    && items(fruit + " bomb.png").stream().allMatch(other -> other == view
                            || Math.abs(other.getTranslateX() - view.getTranslateX()) > 110
                            || Math.abs(other.getTranslateY() - view.getTranslateY()) > 110))
                    .findFirst().orElse(null);
            if (thrown[0] != null) {
                cut(thrown[0]);
            }
            return thrown[0] != null;
        });
        // Opacity below 1 shows that the cut took effect.
        Fx.waitFor(() -> thrown[0].getOpacity() < 1);
        // 1, or 2 if the blade that changes every 5 s came with double points
        assertNotEquals("Score: 0", score());

        Fx.waitFor(() -> {
            // Every fruit and bomb is pushed to y 601, below the board, and each pass repeats this
            // until uncut fruit have struck the game out.
            items(fruit + " bomb.png").forEach(view -> view.setTranslateY(601));
            return gameOver();
        });
    }

    @Test
    void aCutBombEndsTheGame() throws Exception {
        GameNode bomb = place(Fx.call(FruitNinjaExample.Bomb::new), 300, 100);
        Fx.run(() -> cut(bomb.getNode()));
        Fx.waitFor(this::gameOver);
    }

    @Test
    void onlyUncutFruitFallingOnTheBoardStrikesAndAnExtraLifeTakesOneBack() throws Exception {
        GameNode chopped = place(apple(), 300, 100);
        Fx.run(() -> cut(chopped.getNode()));
        // Waits for the chop before the apple is moved, so it falls as cut.
        Fx.waitFor(chopped::isChopped);
        GameNode offTheSide = apple();
        GameNode uncut = apple();
        Fx.run(() -> chopped.setCoords(300, 601));
        // The chopped apple and one off the left edge (x -150) also fall below 600; only the uncut
        // apple at x 500 counts.
        place(offTheSide, -150, 601);
        place(uncut, 500, 601);
        // Waits until the uncut apple has left the pane, which is when its strike is counted.
        Fx.waitFor(() -> !pane.getChildren().contains(uncut.getNode()));
        assertEquals(1, strikes());

        Fx.run(() -> game.changeBlade(FruitNinjaExample.EXTRA_LIFE));
        // The extra-life blade takes the one strike back at once.
        assertEquals(0, strikes());
    }

    @Test
    void doublePointsLastUntilABladeChangeWhichKeepsThePlaceAndRunsOnBladeChangeOnce() throws Exception {
        Fx.run(() -> game.changeBlade(FruitNinjaExample.DOUBLE_POINTS));
        GameNode first = place(apple(), 300, 100);
        Fx.run(() -> cut(first.getNode()));
        Fx.waitFor(first::isChopped);
        // One cut under double points scores 2.
        assertEquals("Score: 2", score());

        int[] changes = {0};
        CS15Blade counting = new FruitNinjaExample.Blade("Counting", Constants.NORMAL_BLADE_FILE_PATH) {
            @Override
            public void onBladeChange() {
                changes[0]++;
                super.onBladeChange();
            }
        };
        Fx.run(() -> {
            // The mouse moves before the new blade is set, so the blade takes the current place
            // with its point at (600,400).
            Fx.mouse(pane, MouseEvent.MOUSE_DRAGGED, 600, 500);
            game.useBlade(counting);
        });
        // The first child of the blade's VBox is its point.
        Node point = ((VBox) counting.getNode()).getChildren().get(0);
        assertEquals(600, point.getTranslateX());
        assertEquals(400, point.getTranslateY());
        Fx.run(() -> game.changeBlade(FruitNinjaExample.NO_POWERUP));
        // onBladeChange ran once while the counting blade was set up and then replaced.
        assertEquals(1, changes[0]);

        GameNode second = place(apple(), 300, 100);
        Fx.run(() -> cut(second.getNode()));
        Fx.waitFor(second::isChopped);
        // 2 + 1: the blade change dropped double points, so this cut scores 1.
        assertEquals("Score: 3", score());
    }
}
