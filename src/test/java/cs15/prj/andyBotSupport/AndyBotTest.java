/*
 * Runs maze solvers to the end and checks the response that stops each run and the label text. The
 * solver and the test each call makeAndyBot and must reach the same robot, since moves queued on
 * one are run by the other. Before each test, the static robot field of CS15Robot is cleared by
 * reflection so that the next call builds a fresh robot with an empty queue. run stands in for the
 * timeline.
 */
package cs15.prj.andyBotSupport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.function.BiConsumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import examples.AndyBotExample;
import examples.Fx;

class AndyBotTest {

    @BeforeAll
    static void startToolkit() {
        Fx.start();
    }

    @BeforeEach
    void newRobot() throws Exception {
        Field robot = CS15Robot.class.getDeclaredField("robot");
        robot.setAccessible(true);
        // The receiver is null for a static field; setting it to null discards the last robot and
        // its queued moves.
        robot.set(null, null);
    }

    /** Calls move() as the timeline does, until a response stops the run. */
    private static Responses run(CS15MazeSolverSupport solver) {
        Responses response;
        do {
            response = solver.move();
        } while (response == Responses.RESPONSE_OK || response == Responses.RESPONSE_VALID_PASSWORD);
        return response;
    }

    /**
     * From the start at (9,5): up 2 to (7,5), left 3 to (7,2), up 3 to (4,2), right 4 to (4,6),
     * and up 1 to the door at (3,6).
     */
    private static void toDoor(CS15Robot robot) {
        robot.moveUp(2);
        robot.shuffleLeft(3);
        robot.moveUp(3);
        robot.shuffleRight(4);
        robot.moveUp(1);
    }

    @Test
    void theExampleSolverEscapesThroughTheDoor() throws Exception {
        CS15MazeSolverSupport solver = Fx.call(AndyBotExample.Solver::new);
        // After the door, the example goes up to (2,6), right to (2,7), and up through (1,7) and
        // (0,7) to row -1, which gives RESPONSE_WIN.
        assertEquals(Responses.RESPONSE_WIN, run(solver));
        assertEquals("AndyBot escaped the maze!", solver.getLabel().getText());
    }

    private void assertStops(BiConsumer<CS15Robot, CS15MazeSolverSupport> moves, Responses expected,
            String says) throws Exception {
        // Called again because this helper runs several cases in one test, and the BeforeEach
        // reset runs only once per test.
        newRobot();
        // The empty subclass queues nothing itself; each case queues its own moves next.
        CS15MazeSolverSupport solver = Fx.call(() -> new CS15MazeSolverSupport() { });
        moves.accept(new RobotFactory().makeAndyBot(), solver);
        assertEquals(expected, run(solver));
        assertTrue(solver.getLabel().getText().contains(says), solver.getLabel().getText());
    }

    @Test
    void eachWayARunStopsIsTold() throws Exception {
        // One step right from (9,5) reaches (9,6), a wall.
        assertStops((robot, solver) -> robot.shuffleRight(1), Responses.RESPONSE_WALL, "wall");
        // Giving a password at the start, away from the door, stops the run at once.
        assertStops((robot, solver) -> solver.addPassword(15), Responses.RESPONSE_EARLY_HINT, "away from the door");
        assertStops((robot, solver) -> {
            toDoor(robot);
            // 14.9 is truncated to 14, not 15, so the door stays locked.
            solver.addPassword(14.9f);
        }, Responses.RESPONSE_INVALID_PASSWORD, "Wrong password");
        assertStops((robot, solver) -> {
            toDoor(robot);
            // Moving on from the door with no password queued is told as "no password", since the
            // robot is at the door.
            robot.moveUp(1);
        }, Responses.RESPONSE_INVALID_NUM_MOVES, "no password");
        // One step up to (8,5), and then the queue is empty before the exit.
        assertStops((robot, solver) -> robot.moveUp(1), Responses.RESPONSE_INVALID_NUM_MOVES, "ran out of moves");
    }

    @Test
    void negativeStepsGoTheOtherWayAndPasswordsAreTruncated() throws Exception {
        CS15Robot robot = Fx.call(() -> new RobotFactory().makeAndyBot());
        // Negative steps go the other way: up 2 and left 1, so three calls to move follow.
        robot.moveDown(-2);
        robot.shuffleRight(-1);
        for (int i = 0; i < 3; i++) {
            assertEquals(Responses.RESPONSE_OK, robot.move(false));
        }
        assertEquals(175, robot.getX());
        assertEquals(300, robot.getY());

        // 15.9 is truncated to 15, DOOR_PASSWORD; move(true) stands in for standing at the door.
        robot.addPassword(15.9f);
        assertEquals(Responses.RESPONSE_VALID_PASSWORD, robot.move(true));
    }
}
