package oracle.cluster.mgmtcommon;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A pluggable database of the management repository as the upgrade keeps it: its name, the name
 * of its cluster, the classification of that cluster (Server or Client), its initial size and
 * whether it is plugged (Y/N), made from a map with the keys Name, ClusterName, Classification,
 * InitSize and IsPlugged.
 */
public class MgmtPDBVO
{
  private final Map<String, String> m_values;

  public MgmtPDBVO(Map<String, String> values)
  {
    m_values = new LinkedHashMap<String, String>(values);
  }

  public String getName()
  {
    return m_values.get("Name");
  }

  public String getClsName()
  {
    return m_values.get("ClusterName");
  }

  public String getClassification()
  {
    return m_values.get("Classification");
  }

  /**
   * @return the PDB as a JSON object, {"Name":"..","ClusterName":"..",...}, its values in the
   *         order they were given
   */
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("{");
    for (Map.Entry<String, String> e : m_values.entrySet())
    {
      if (sb.length() > 1)
      {
        sb.append(',');
      }
      sb.append('"').append(e.getKey()).append("\":\"").append(e.getValue()).append('"');
    }
    return sb.append('}').toString();
  }
}
