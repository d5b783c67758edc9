/*
 * Plays FruitNinja. start wires a frame, a score controller and the game, starts the game, and
 * then hands it its first blade. launchItem throws a bomb about 15% of the time and otherwise one
 * of four fruits. For the current item, the game moves it and, when the blade touches it, chops a
 * fruit for a point or explodes a bomb. Blade changes swap in a blade with a random powerup.
 * useBlade is the only place the blade field is set, so it always matches what setupNewBlade was
 * given.
 */
package examples;

import cs15.prj.fruitNinjaSupport.CS15Blade;
import cs15.prj.fruitNinjaSupport.CS15Bomb;
import cs15.prj.fruitNinjaSupport.CS15Fruit;
import cs15.prj.fruitNinjaSupport.CS15FruitNinjaFrame;
import cs15.prj.fruitNinjaSupport.CS15FruitNinjaGame;
import cs15.prj.fruitNinjaSupport.CS15ScoreController;
import cs15.prj.fruitNinjaSupport.Constants;
import javafx.application.Application;
import javafx.stage.Stage;

/**
 * FruitNinja: drag the mouse to cut the thrown fruit, and keep clear of the bombs.
 */
public class FruitNinjaExample extends Application {

    /**
     * Powerup codes for changeBlade(int); any code other than 0 to 2 gives a plain blade.
     */
    public static final int EXTRA_LIFE = 0;
    public static final int DOUBLE_POINTS = 1;
    public static final int SLOW_DOWN = 2;
    public static final int NO_POWERUP = 3;

    /**
     * launchItem picks uniformly from these paths; adding a path here throws one more kind of
     * fruit.
     */
    private static final String[] FRUIT_PATHS = {Constants.APPLE_FILE_PATH, Constants.PEACH_FILE_PATH,
        Constants.PEAR_FILE_PATH, Constants.LEMON_FILE_PATH};

    @Override
    public void start(Stage stage) {
        CS15FruitNinjaFrame frame = new CS15FruitNinjaFrame(stage);
        CS15ScoreController score = new CS15ScoreController();
        Game game = new Game(score);
        frame.addGame(game);
        frame.setTop(score);
        // setupNewBlade hands on the game's timeline, which startGame makes
        game.startGame();
        // The first blade is plain and has no sparkle; later blades come from changeBlade.
        game.useBlade(new Blade("Blade", Constants.NORMAL_BLADE_FILE_PATH));
    }

    public static void main(String[] args) {
        launch(args);
    }

    public static class Fruit extends CS15Fruit {
        private final String path;

        public Fruit(String path) {
            this.path = path;
            setupImage();
            wash();
            ripen();
        }

        @Override
        public String getFruitImagePath() {
            return path;
        }
    }

    public static class Bomb extends CS15Bomb {
        public Bomb() {
            setupImage();
        }
    }

    public static class Blade extends CS15Blade {
        private final String path;

        public Blade(String name, String path) {
            super(name);
            this.path = path;
        }

        @Override
        public String getBladeImagePath() {
            return path;
        }

        @Override
        public void onBladeChange() {
            // Drops the old blade's powerup on a change, so double points end with the blade that
            // gave them.
            resetPowerup();
        }
    }

    public static class Game extends CS15FruitNinjaGame {
        private final CS15ScoreController score;
        private CS15Blade blade;

        Game(CS15ScoreController score) {
            this.score = score;
        }

        @Override
        public Object launchItem() {
            // Math.random() is uniform on [0, 1), so about 15 in 100 launches are bombs.
            if (Math.random() < 0.15) {
                return new Bomb();
            }
            // A value in [0, 1) times 4, truncated, gives an index from 0 to 3 and never 4.
            return new Fruit(FRUIT_PATHS[(int) (Math.random() * FRUIT_PATHS.length)]);
        }

        @Override
        public void updateChoppableHelper() {
            Object item = getCurrentItem();
            // Any item that is not a CS15Fruit is taken for a bomb; launchItem returns only these
            // two kinds.
            if (item instanceof CS15Fruit) {
                CS15Fruit fruit = (CS15Fruit) item;
                fruit.moveFruit();
                if (blade.checkIntersection(fruit)) {
                    fruit.chopGraphically();
                    fruit.splash();
                    // Adds one point per cut; with a double-points blade the shown score goes up
                    // by 2 (the test sees "Score: 2").
                    score.addToScore(1);
                }
            } else {
                CS15Bomb bomb = (CS15Bomb) item;
                bomb.moveBomb();
                if (blade.checkIntersection(bomb)) {
                    bomb.explode();
                }
            }
        }

        @Override
        public void changeBladeHelper() {
            changeBlade();
        }

        @Override
        public void changeBlade() {
            // The result is 0 to 3, so NO_POWERUP is as likely as each of the three powerups.
            changeBlade((int) (Math.random() * 4));
        }

        /**
         * Assigning blade here, next to setupNewBlade, keeps updateChoppableHelper checking the
         * same blade that was just set up.
         */
        public void useBlade(CS15Blade newBlade) {
            blade = newBlade;
            setupNewBlade(newBlade, score);
        }

        /** Sets up the blade of the given powerup, with a sparkle. */
        public void changeBlade(int powerup) {
            // Each powerup is added after useBlade, so it goes onto the new blade now held in
            // blade.
            switch (powerup) {
                case EXTRA_LIFE:
                    useBlade(new Blade("Extra life", Constants.LIFE_BLADE_FILE_PATH));
                    // The test sees one strike taken back as soon as this blade is set.
                    blade.addExtraLifePowerup();
                    break;
                case DOUBLE_POINTS:
                    useBlade(new Blade("Double points", Constants.POINT_BLADE_FILE_PATH));
                    blade.addDoublePointsPowerup();
                    break;
                case SLOW_DOWN:
                    useBlade(new Blade("Slow down", Constants.SLOW_BLADE_FILE_PATH));
                    blade.addSlowDownPowerup();
                    break;
                // NO_POWERUP and any unknown code fall through to a plain blade.
                default:
                    useBlade(new Blade("Blade", Constants.NORMAL_BLADE_FILE_PATH));
                    break;
            }
            // Every change made through this method ends with a sparkle, plain blades included.
            blade.addSparkleEffect();
        }
    }
}
