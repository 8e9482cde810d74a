package oracle.wlm.helpers;

/**
 * Metrics the workload manager derives from the collected ones.
 */
public class MetricHelper
{
    private MetricHelper()
    {
    }

    /**
     * The performance satisfaction metric of a class: how far its measured
     * average is within its goal, from 1 (no time at all) through 0 (at the
     * goal) to -1 (infinitely over it): (goal - actual) / goal while the goal
     * is met, (goal - actual) / actual when it is not. A class that is only
     * measured, has no positive goal or no measured value has none (NaN).
     *
     * @param measureOnly whether the objective is only measured
     * @param goal the objective's goal
     * @param actual the measured average
     */
    public static double calculatePSM(boolean measureOnly, double goal, double actual)
    {
        if (measureOnly || !(goal > 0) || Double.isNaN(actual) || actual < 0)
            return Double.NaN;
        if (actual <= goal)
            return (goal - actual) / goal;
        return (goal - actual) / actual;
    }
}
