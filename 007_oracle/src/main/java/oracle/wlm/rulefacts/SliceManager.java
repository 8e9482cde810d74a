package oracle.wlm.rulefacts;

import java.util.Map;

/**
 * Gives the knob changes that move CPUs between the slices (databases) of a server pool.
 */
public interface SliceManager
{
  /**
   * @param cpus the CPUs to move
   * @param currCpuMap the slices' CPU counts by slice id
   * @return the change moving the CPUs from one slice to the other, or null when the slices'
   *         databases cannot cage their instances
   * @throws IllegalArgumentException when a slice has no count or the source too few CPUs
   */
  KnobChgCommon getSliceCpuKnobImpl(int cpus, String fromSlice, String toSlice, Map<String, Integer> currCpuMap)
    throws IllegalArgumentException;

  /**
   * As above, the CPUs coming from the pool's free CPUs.
   */
  KnobChgCommon getSliceCpuKnobImpl(int cpus, String toSlice, Map<String, Integer> currCpuMap)
    throws IllegalArgumentException;
}
