package oracle.sysman.emo.perf.metric.rt;

import java.util.Map;
import java.util.Vector;

/**
 * The activity of the modules of a database at one time: for each module its values (e.g. the
 * average active sessions), one point of the modules' stacked chart.
 */
public class DbModuleSummary
{
  private long m_time;
  private Map m_moduleValues;

  DbModuleSummary(long time, Map moduleValues)
  {
    m_time = time;
    m_moduleValues = moduleValues;
  }

  /** Adds the modules' values at the time (milliseconds) to the end of the history. */
  public static void addSample(Vector history, Map moduleValues, long time)
  {
    history.add(new DbModuleSummary(time, moduleValues));
  }

  public long getTime()
  {
    return m_time;
  }

  /** The values (Float[]) of each module by its name. */
  public Map getModuleValues()
  {
    return m_moduleValues;
  }
}
