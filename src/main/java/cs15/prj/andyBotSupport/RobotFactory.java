package cs15.prj.andyBotSupport;

/**
 * Singleton Factory for the robot
 *
 */
public class RobotFactory {
    /**
    * returns an instance of the robot
    */
    public CS15Robot makeAndyBot() {
        // Every call returns the same robot, so all references share one queue of moves.
        return CS15Robot.GetInstance();
    }
}
