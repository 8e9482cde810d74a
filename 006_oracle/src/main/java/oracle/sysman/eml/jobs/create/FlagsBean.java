package oracle.sysman.eml.jobs.create;

import java.io.Serializable;

/**
 * The flags of the job pages a segment belongs to (their display flags).
 */
public class FlagsBean implements Serializable
{
  private final DisplayFlags m_displayFlags;

  public FlagsBean(DisplayFlags displayFlags)
  {
    m_displayFlags = displayFlags;
  }

  DisplayFlags getDisplayFlags()
  {
    return m_displayFlags;
  }
}
