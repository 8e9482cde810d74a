package oracle.sysman.eml.jobs.create;

import java.io.Serializable;

/**
 * How the pages of a job are shown: the general page mode (1: read only).
 */
public class DisplayFlags implements Serializable
{
  private final int m_generalPageMode;

  public DisplayFlags(int generalPageMode)
  {
    m_generalPageMode = generalPageMode;
  }

  /**
   * @return the display flags the bean holds
   */
  public static DisplayFlags getDisplayFlags(FlagsBean flagsBean)
  {
    return flagsBean.getDisplayFlags();
  }

  public int getGeneralPageMode()
  {
    return m_generalPageMode;
  }
}
