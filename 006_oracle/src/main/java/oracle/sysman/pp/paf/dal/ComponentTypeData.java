/*
 * A bean for one row of the component types table, holding its guid, name and description.
 */
package oracle.sysman.pp.paf.dal;

import java.io.Serializable;

/**
 * A type of software library component that component steps deploy (MGMT_PAF_COMPONENT_TYPES).
 */
public class ComponentTypeData implements Serializable
{
  private String m_guid;
  private String m_name;
  private String m_description;

  public String getGUID() { return m_guid; }
  public void setGUID(String guid) { m_guid = guid; }
  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }
  public String getDescription() { return m_description; }
  public void setDescription(String d) { m_description = d; }

  /**
   * Gives the name alone, so it is null until setName is called.
   */
  public String toString()
  {
    return m_name;
  }
}
