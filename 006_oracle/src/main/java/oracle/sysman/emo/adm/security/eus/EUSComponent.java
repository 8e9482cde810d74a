package oracle.sysman.emo.adm.security.eus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An enterprise user security component of the directory (a user, domain or database) by its
 * name, and the parts made for it on the page that are not yet written to the directory, by
 * their kind.
 */
public class EUSComponent
{
  public EUSComponent(String componentName, EUSComponentType type)
  {
    m_componentName = componentName;
    m_type = type;
  }

  public String getComponentName()
  {
    return m_componentName;
  }

  public EUSComponentType getType()
  {
    return m_type;
  }

  /** The parts of the kind made for this component and not yet written (an empty list if none). */
  public List getCreatedSubComponents(EUSSubComponentType type)
  {
    List created = (List)m_createdSubComponents.get(type);
    if (created == null)
    {
      created = new ArrayList();
      m_createdSubComponents.put(type, created);
    }
    return created;
  }

  private String m_componentName;
  private EUSComponentType m_type;
  private Map m_createdSubComponents = new HashMap();
}
