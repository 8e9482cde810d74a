package oracle.wlm.servercommon.datacollection;

import java.util.List;

/** If you feed a {@code CpuCalibrator} database instance {@link SensorValue}
 *  and at least one set of machine-specific SensorValues, it will try to
 *  deflate your DB instance {@code CpuUse} metric to compensate for the cpu
 *  usage of other processes collocated on the database instance.
 * @param <R> the object type of database instance data
 * @param <T> the object type of executor data
 */
public interface CpuCalibrator<R extends SensorValue, T extends SystemHistory> {
    
    /** Calibrates the cpu utilization of the Database instances to correct for
     * collocated processes on the same machine.
     * 
     * @param dataToCorrect the DB instance data to correct.
     * @param deflationSource return a time sequence table of MachineMetrics to
     *                    use to correct the data above.
     * @return {@code dataToCorrect} with new calibrated CPU use values
     */
    List<R> calibrate(List<R> dataToCorrect,
            T deflationSource);
}
