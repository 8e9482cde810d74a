package oracle.sysman.assistants.util.asm;

import java.util.ArrayList;
import java.util.List;

/**
 * A disk group of ASM as the assistants show it: name, redundancy, sizes (MB), state, the
 * compatibility attributes (when known) and its templates.
 */
public class DiskGroup
{
  private final String m_name;
  private final String m_redundancy;
  private final long m_size;
  private final Long m_freeSize;
  private final String m_state;
  private final String m_asmCompatibility;
  private final String m_dbCompatibility;
  private List m_templates = new ArrayList();

  public DiskGroup(String name, String redundancy, long size, long freeSize, String state,
                   String asmCompatibility, String dbCompatibility)
  {
    m_name = name;
    m_redundancy = redundancy;
    m_size = size;
    m_freeSize = Long.valueOf(freeSize);
    m_state = state;
    m_asmCompatibility = asmCompatibility;
    m_dbCompatibility = dbCompatibility;
  }

  public String getDiskGroupName()
  {
    return m_name;
  }

  public String getRedundancy()
  {
    return m_redundancy;
  }

  /** the total size in MB */
  public long getDiskSize()
  {
    return m_size;
  }

  /** the free space in MB */
  public Long getFreeSize()
  {
    return m_freeSize;
  }

  /** MOUNTED, DISMOUNTED, ... or null when not known */
  public String getState()
  {
    return m_state;
  }

  public boolean isMounted()
  {
    return "MOUNTED".equalsIgnoreCase(m_state);
  }

  public String getASMCompatibility()
  {
    return m_asmCompatibility;
  }

  public String getDBCompatibility()
  {
    return m_dbCompatibility;
  }

  public List getTemplates()
  {
    return m_templates;
  }

  public void setTemplates(List templates)
  {
    m_templates = templates;
  }

  public String toString()
  {
    return m_name;
  }
}
