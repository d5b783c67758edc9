package examples;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.event.EventType;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

/**
 * Runs test code on the JavaFX thread of the headless toolkit.
 */
public final class Fx {

    public static void start() {
        try {
            // Startup throws IllegalStateException once the toolkit runs, and each test class
            // calls this in the same JVM.
            Platform.startup(() -> { });
        } catch (IllegalStateException alreadyStarted) {
            // one toolkit a JVM
        }
    }

    public static <T> T call(Callable<T> code) throws Exception {
        FutureTask<T> task = new FutureTask<>(code);
        // The code runs on the JavaFX thread. Its exceptions come back wrapped in
        // ExecutionException, and a wait over 10 seconds throws TimeoutException.
        Platform.runLater(task);
        return task.get(10, TimeUnit.SECONDS);
    }

    public static void run(Runnable code) throws Exception {
        call(Executors.callable(code));
    }

    /** Waits until the condition, read on the JavaFX thread, holds while the timelines run. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // There is a 20 second overall deadline, and each single check is also limited to 10
        // seconds by call.
        long end = System.currentTimeMillis() + 20000;
        while (!call(condition)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Sleeping between checks leaves the JavaFX thread free to run the timelines.
            Thread.sleep(10);
        }
    }

    /** Fires a mouse event at the target's own coordinates x and y. */
    public static void mouse(Node target, EventType<MouseEvent> type, double x, double y) {
        // MouseEvent takes scene coordinates, so converting them makes the target see x and y as
        // its own.
        Point2D scene = target.localToScene(x, y);
        // This is one click with the primary button down and screen coordinates left at 0.
        Event.fireEvent(target, new MouseEvent(type, scene.getX(), scene.getY(), 0, 0, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, false, false, false, null));
    }

    public static void key(Node target, EventType<KeyEvent> type, KeyCode code) {
        Event.fireEvent(target, new KeyEvent(type, "", "", code, false, false, false, false));
    }
}
