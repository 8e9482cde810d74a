package oracle.install.db.deinstall.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.sysman.oii.oiix.OiixFunctionOps;

/**
 * The deinstall session on Windows: the home's services (SERVICES) and its other registry keys
 * (MISC_REGISTRIES, ROOT\sub\key), comma separated.
 */
public class WindowsSessionContext extends SessionContext
{
  public WindowsSessionContext(Properties properties)
  {
    super(properties);
  }

  public List<String> getServices()
  {
    return list("SERVICES");
  }

  public List<String> getMiscRegistries()
  {
    return list("MISC_REGISTRIES");
  }

  private List<String> list(String name)
  {
    List<String> values = new ArrayList<String>();
    for (String value : OiixFunctionOps.explodeString(m_properties.getProperty(name), ","))
      if (!value.trim().isEmpty())
        values.add(value.trim());
    return values;
  }
}
