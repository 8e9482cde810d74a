package oracle.cluster.impl.crs.cops;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;

/**
 * What the resource template engine reports: the value of an attribute evaluated from its
 * template, with the hint that records the arguments and conditions it was made from, or the
 * arguments and conditions read back from such a hint.
 */
public class RTENativeResult
{
  private String m_attrValue = null;
  private String m_attrValueHint = null;
  private final Map<String, RTEArg> m_argMap = new LinkedHashMap<String, RTEArg>();
  private final Map<String, String> m_condMap = new LinkedHashMap<String, String>();

  /**
   * @return the evaluated value of the attribute
   */
  public String getAttrValue()
  {
    return m_attrValue;
  }

  /**
   * @return the hint to keep beside the value (the attribute's _RTE_INTERNAL), from which the
   *         arguments and conditions can be read back
   */
  public String getAttrValueHint()
  {
    return m_attrValueHint;
  }

  /**
   * @return the arguments, by name
   */
  public Map<String, RTEArg> getRTEArgMap()
  {
    return m_argMap;
  }

  /**
   * @return the conditions, by name
   */
  public Map<String, String> getCondMap()
  {
    return m_condMap;
  }

  // set by the native layer

  public void setAttrValue(String value, String hint)
  {
    Trace.out("RTE value: " + value);
    m_attrValue = value;
    m_attrValueHint = hint;
  }

  public void addArg(String name, String type, String value) throws RTENativeException
  {
    m_argMap.put(name, new RTEArg(name, RTEArg.RTEArgType.getEnumMember(type), value));
  }

  public void addCond(String name, String value)
  {
    m_condMap.put(name, value);
  }
}
