/*
 * Holds one server's memory sample as an immutable rules fact that the double exponential smoother
 * can work on through its Smoothable interface. Two public constructors give time 0: one marks the
 * detailed figures as present, the other fills them with NaN. A third copies another sample under
 * a new time. The figures are read by index through getNumberOfSmoothableValues and
 * getSmoothableValue. getSmoothedCopy builds a new sample from an array of new values and keeps
 * the server, data quality, detail flag, time and collection stamp.
 */
package oracle.wlm.rulefacts;

import oracle.wlm.dbwlm.mpa.DoubleExponentialSmoother;

/**
 * The memory figures of a server (kB) in a sample of the OS data collector: physical and free
 * memory, swap, the quality of the data, and where the collector reports them, the memory the OS
 * has free and its page and buffer caches. A figure the collector lacks is NaN.
 */
public class NodeMemoryMetrics extends JtsImpl
  implements DoubleExponentialSmoother.Smoothable<NodeMemoryMetrics>
{
  private static final long serialVersionUID = 1L;

  private final String m_serverName;
  private final double m_physicalMemory;
  private final double m_freeMemory;
  private final double m_swapTotal;
  private final double m_swapInUse;
  private final int m_dataQuality;
  private final boolean m_hasDetailedMemory;
  private final double m_osFreeMemory;
  private final double m_pageCache;
  private final double m_bufferCache;
  private final String m_collectionTimestamp;

  public NodeMemoryMetrics(String serverName, double physicalMemory, double freeMemory,
                           double swapTotal, double swapInUse, int dataQuality, double osFreeMemory,
                           double pageCache, double bufferCache, String collectionTimestamp)
  {
    // The detail flag is set to true here, so the three detailed figures count as smoothable even
    // if a caller passes NaN for them.
    this(0, serverName, physicalMemory, freeMemory, swapTotal, swapInUse, dataQuality, true,
         osFreeMemory, pageCache, bufferCache, collectionTimestamp);
  }

  public NodeMemoryMetrics(String serverName, double physicalMemory, double freeMemory,
                           double swapTotal, double swapInUse, int dataQuality,
                           String collectionTimestamp)
  {
    // With no detailed figures, the flag is false and all three are NaN, so only the first four
    // figures are smoothable.
    this(0, serverName, physicalMemory, freeMemory, swapTotal, swapInUse, dataQuality, false,
         Double.NaN, Double.NaN, Double.NaN, collectionTimestamp);
  }

  /**
   * The figures of another sample, at this time.
   */
  public NodeMemoryMetrics(int time, NodeMemoryMetrics nmm)
  {
    // Copies every field, including the detail flag, so the copy differs from nmm only in its
    // time.
    this(time, nmm.m_serverName, nmm.m_physicalMemory, nmm.m_freeMemory, nmm.m_swapTotal,
         nmm.m_swapInUse, nmm.m_dataQuality, nmm.m_hasDetailedMemory, nmm.m_osFreeMemory,
         nmm.m_pageCache, nmm.m_bufferCache, nmm.m_collectionTimestamp);
  }

  private NodeMemoryMetrics(int time, String serverName, double physicalMemory, double freeMemory,
                            double swapTotal, double swapInUse, int dataQuality,
                            boolean hasDetailedMemory, double osFreeMemory, double pageCache,
                            double bufferCache, String collectionTimestamp)
  {
    super(time);
    m_serverName = serverName;
    m_physicalMemory = physicalMemory;
    m_freeMemory = freeMemory;
    m_swapTotal = swapTotal;
    m_swapInUse = swapInUse;
    m_dataQuality = dataQuality;
    m_hasDetailedMemory = hasDetailedMemory;
    m_osFreeMemory = osFreeMemory;
    m_pageCache = pageCache;
    m_bufferCache = bufferCache;
    m_collectionTimestamp = collectionTimestamp;
  }

  public String getServerName()
  {
    return m_serverName;
  }

  public double getPhysicalMemory()
  {
    return m_physicalMemory;
  }

  public double getFreeMemory()
  {
    return m_freeMemory;
  }

  public double getSwapTotal()
  {
    return m_swapTotal;
  }

  public double getSwapInUse()
  {
    return m_swapInUse;
  }

  public int getDataQuality()
  {
    return m_dataQuality;
  }

  public boolean getHasDetailedMemory()
  {
    return m_hasDetailedMemory;
  }

  public double getOsFreeMemory()
  {
    return m_osFreeMemory;
  }

  public double getPageCache()
  {
    return m_pageCache;
  }

  public double getBufferCache()
  {
    return m_bufferCache;
  }

  public String getCollectionTimestamp()
  {
    return m_collectionTimestamp;
  }

  /** physical, free, swap total, swap in use, and the OS free memory, page and buffer caches */
  @Override
  public int getNumberOfSmoothableValues()
  {
    // Tells the caller which indexes are valid. With the flag false, 4 means indexes 0 to 3
    // (physical, free, swap total, swap in use), which leaves the NaN detailed figures out.
    return m_hasDetailedMemory ? 7 : 4;
  }

  @Override
  public double getSmoothableValue(int index)
  {
    // Builds a new seven-element array on each call and picks from it by index in the order listed
    // above. An index outside 0 to 6 throws ArrayIndexOutOfBoundsException, and indexes 4 to 6
    // return NaN when the flag is false.
    return new double[] { m_physicalMemory, m_freeMemory, m_swapTotal, m_swapInUse, m_osFreeMemory,
                          m_pageCache, m_bufferCache }[index];
  }

  @Override
  public NodeMemoryMetrics getSmoothedCopy(double[] v)
  {
    // v must hold at least 4 values, or 7 when the flag is set. Without the flag, v[4] to v[6] are
    // never read and the detailed figures stay NaN. For example, v = {8000, 2000, 1000, 0} gives a
    // copy with 8000 kB physical and 2000 kB free, at the same time and stamp.
    return new NodeMemoryMetrics(m_time, m_serverName, v[0], v[1], v[2], v[3], m_dataQuality,
                                 m_hasDetailedMemory, m_hasDetailedMemory ? v[4] : Double.NaN,
                                 m_hasDetailedMemory ? v[5] : Double.NaN,
                                 m_hasDetailedMemory ? v[6] : Double.NaN, m_collectionTimestamp);
  }

  @Override
  public String toString()
  {
    // The detailed figures appear only when the flag is set, and swap is shown as in use over
    // total, e.g. swap=512.0/2048.0.
    return "NodeMemoryMetrics[" + m_serverName + " time=" + m_time + " physical=" + m_physicalMemory
      + " free=" + m_freeMemory + " swap=" + m_swapInUse + "/" + m_swapTotal
      + (m_hasDetailedMemory ? " osFree=" + m_osFreeMemory + " pageCache=" + m_pageCache
         + " bufferCache=" + m_bufferCache : "") + " at " + m_collectionTimestamp + "]";
  }
}
