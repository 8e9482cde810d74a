/*
 * Holds one checkpoint in memory. Its name and level are fixed, while its description and state
 * are mutable, with the state starting at S_I_START. It also holds a list of properties kept
 * unique by name, and its child checkpoints. Both lists are returned directly rather than copied,
 * so callers that change them change the checkpoint.
 */
package oracle.cluster.impl.checkpoints;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.checkpoints.CheckPoint;
import oracle.cluster.checkpoints.CheckPointConstants;
import oracle.cluster.checkpoints.CheckPointProperty;

/**
 * A checkpoint: its name, description, level, state (START until set otherwise), properties and
 * child checkpoints.
 */
public class CheckPointImpl implements CheckPoint
{
  private final String m_name;
  private String m_desc;
  private final int m_level;
  private int m_state = CheckPointConstants.S_I_START;
  private final List<CheckPointProperty> m_properties = new ArrayList<CheckPointProperty>();
  /**
   * Stays null until the first child is added, so getChildCheckPoints returns null for a leaf. The
   * session's tree walks check for that null.
   */
  private List<CheckPoint> m_children = null;

  public CheckPointImpl(String name, String desc, int level)
  {
    m_name = name;
    m_desc = desc;
    m_level = level;
  }

  public String getCheckPointName()
  {
    return m_name;
  }

  public String getCheckPointDesc()
  {
    return m_desc;
  }

  public void setCheckPointDesc(String desc)
  {
    m_desc = desc;
  }

  public int getCheckPointLevel()
  {
    return m_level;
  }

  public int getCheckPointState()
  {
    return m_state;
  }

  public void setCheckPointState(int state)
  {
    m_state = state;
  }

  public List getAllCheckPointProperties()
  {
    return m_properties;
  }

  public CheckPointProperty getCheckPointProperty(String propName)
  {
    for (CheckPointProperty prop : m_properties)
    {
      if (prop.getName().equals(propName))
        return prop;
    }
    return null;
  }

  public void addCheckPointProperty(CheckPointProperty property)
  {
    // A property with an equal name (case-sensitive) is replaced at its current position.
    // Otherwise the new property is appended, so names stay unique in the list.
    CheckPointProperty old = getCheckPointProperty(property.getName());
    if (old != null)
      m_properties.set(m_properties.indexOf(old), property);
    else
      m_properties.add(property);
  }

  public List getChildCheckPoints()
  {
    return m_children;
  }

  public void addChildCheckPoint(CheckPoint checkPoint)
  {
    if (m_children == null)
      m_children = new ArrayList<CheckPoint>();
    m_children.add(checkPoint);
  }
}
