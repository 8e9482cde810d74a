package oracle.cluster.mgmtcommon.initparams;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The parameters of the management repository (GIMR parameters, global or of a pluggable
 * database) as a parameter file of this package lists them: one line a parameter,
 * "NAME = TYPE:VALUE" (the value may be empty).
 */
public class PropertiesHelper
{
  public static class InitParam
  {
    private final String m_name;
    private final String m_type;
    private final String m_value;

    InitParam(String name, String type, String value)
    {
      m_name = name;
      m_type = type;
      m_value = value;
    }

    public String getName()
    {
      return m_name;
    }

    public String getType()
    {
      return m_type;
    }

    public String getValue()
    {
      return m_value;
    }
  }

  /**
   * @param propFile the name of a parameter file of this package
   * @return its parameters by name, in no particular order
   * @throws MgmtDBException when the file is missing or a line has no type (1195)
   */
  public static Map<String, InitParam> getParametersMap(String propFile) throws MgmtDBException
  {
    Properties props = new Properties();
    try (InputStream in = PropertiesHelper.class.getResourceAsStream(propFile))
    {
      if (in == null)
      {
        throw new MgmtDBException("1195", propFile);
      }
      props.load(in);
    }
    catch (IOException e)
    {
      throw new MgmtDBException("1195", e, propFile);
    }
    Map<String, InitParam> map = new LinkedHashMap<String, InitParam>();
    for (String name : props.stringPropertyNames())
    {
      String typeAndValue = props.getProperty(name);
      int sep = typeAndValue.indexOf(':');
      if (sep < 0)
      {
        Trace.out(15, "Parameter " + name + " of " + propFile + " has no type");
        throw new MgmtDBException("1195", name);
      }
      map.put(name, new InitParam(name, typeAndValue.substring(0, sep).trim(), typeAndValue.substring(sep + 1).trim()));
    }
    Trace.out(8, "Read " + map.size() + " parameters from " + propFile);
    return map;
  }
}
