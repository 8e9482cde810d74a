package oracle.sysman.oii.oiis;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The holder of the installer session's variables, as the prerequisite rules read them (the
 * knowledge source "sessioncontext"). A variable not set reads as one without a value.
 */
public class OiisVariableOwner
{
  private final Map m_variables = new LinkedHashMap();

  public OiisVariable getVariable(String name)
  {
    OiisVariable var = (OiisVariable)m_variables.get(name);
    return var != null ? var : new OiisVariable(name, null);
  }

  public void setVariable(String name, Object value)
  {
    m_variables.put(name, new OiisVariable(name, value));
  }
}
