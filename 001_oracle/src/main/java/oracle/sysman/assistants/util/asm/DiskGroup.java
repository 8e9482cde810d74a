package oracle.sysman.assistants.util.asm;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * A disk group of ASM as the assistants show it: name, redundancy, sizes (MB), state, the
 * compatibility attributes (when known) and its templates.
 */
public class DiskGroup
{
  private final String m_name;
  private final String m_redundancy;
  private final Long m_size;
  private final Long m_freeSize;
  private final String m_state;
  private final String m_asmCompatibility;
  private final String m_dbCompatibility;
  private List m_templates = new ArrayList();
  private boolean m_selected = false;
  private final Vector m_templatesInfo = new Vector();

  public DiskGroup(String name, String redundancy, long size, long freeSize, String state,
                   String asmCompatibility, String dbCompatibility)
  {
    m_name = name;
    m_redundancy = redundancy;
    m_size = Long.valueOf(size);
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
  public Long getDiskSize()
  {
    return m_size;
  }

  /** whether the disk group is chosen (on a page that lists disk groups) */
  public boolean isSelected()
  {
    return m_selected;
  }

  public void setSelected(boolean selected)
  {
    m_selected = selected;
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

  /** the state's text, as the pages that list disk groups show it (getState) */
  public String getStateString()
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

  /** the templates with their details (ASMTemplate), as ASMInstance.loadTemplateDetails reads them */
  public Vector getTemplatesInfo()
  {
    return m_templatesInfo;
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
