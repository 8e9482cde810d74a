package oracle.wlm.servercommon.models;

/**
 * Load-dependent queue model of a machine's CPUs. An alpha vector holds, for
 * k+1 busy strands (k = 0 .. strands-1), the capacity those strands deliver,
 * counted in single-strand cores (see CpuScaling).
 */
public final class LDQueue
{
  /**
   * Alpha of a CPU whose scaling is not known: every value computed from it is NaN.
   */
  public static final double[] UNKNOWN_ALPHA = new double[] { Double.NaN };

  private LDQueue()
  {
  }

  /**
   * Alpha of a load-independent machine: each busy core adds one core of capacity.
   *
   * @param cores number of cores
   * @return 1, 2, .., cores
   */
  public static double[] liAlpha(int cores)
  {
    double[] alpha = new double[cores];
    for (int i = 0; i < cores; i++)
      alpha[i] = i + 1;
    return alpha;
  }

  /**
   * Capacity delivered by n busy strands, interpolated linearly between the
   * entries of alpha (0 for no busy strand).
   */
  static double capacity(double n, double[] alpha)
  {
    if (n <= 0)
      return 0.0;
    if (n >= alpha.length)
      return alpha[alpha.length - 1];
    int lower = (int) Math.floor(n);
    double below = (lower == 0) ? 0.0 : alpha[lower - 1];
    double above = alpha[lower];
    return below + (n - lower) * (above - below);
  }

  /**
   * How much the operating system's non-idle time overstates the capacity in
   * use: the reported use (fraction of all strands busy) divided by the fraction
   * of the machine's full capacity those busy strands deliver. 1 on a
   * load-independent machine; below 1 where the first strands of a core deliver
   * more than the later ones.
   *
   * @param cpuUse the machine's CPU use, 0 .. 1 of all strands
   * @param alpha the machine's alpha vector
   * @return the inflation of the reported use; NaN for an unknown alpha
   */
  public static double useInflation(double cpuUse, double[] alpha)
  {
    double full = alpha[alpha.length - 1];
    if (Double.isNaN(full) || Double.isNaN(cpuUse))
      return Double.NaN;
    if (cpuUse <= 0.0)
      return 1.0;
    double used = capacity(cpuUse * alpha.length, alpha) / full;
    return cpuUse / used;
  }
}
