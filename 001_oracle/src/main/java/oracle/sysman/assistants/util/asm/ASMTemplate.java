package oracle.sysman.assistants.util.asm;

/**
 * A template of an ASM disk group as the pages that edit them hold it: its name, redundancy
 * (MIRROR, HIGH, UNPROTECTED), striping (COARSE, FINE), whether it is a system template (YES, NO),
 * and whether it is new or changed on the page.
 */
public class ASMTemplate
{
  private String m_name;
  private String m_redundancy;
  private String m_stripe;
  private String m_system;
  private boolean m_new = false;
  private boolean m_modified = false;

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getRedundancy()
  {
    return m_redundancy;
  }

  public void setRedundancy(String redundancy)
  {
    m_redundancy = redundancy;
  }

  public String getStripe()
  {
    return m_stripe;
  }

  public void setStripe(String stripe)
  {
    m_stripe = stripe;
  }

  public String getSystem()
  {
    return m_system;
  }

  public void setSystem(String system)
  {
    m_system = system;
  }

  public boolean isNew()
  {
    return m_new;
  }

  public void setNew(boolean isNew)
  {
    m_new = isNew;
  }

  /** whether an existing template's attributes were changed (ALTER TEMPLATE) */
  public boolean isModified()
  {
    return m_modified;
  }

  public void setModified(boolean modified)
  {
    m_modified = modified;
  }
}
