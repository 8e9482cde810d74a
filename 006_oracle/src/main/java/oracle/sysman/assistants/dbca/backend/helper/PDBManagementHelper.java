package oracle.sysman.assistants.dbca.backend.helper;

import java.util.List;

import oracle.sysman.assistants.dbca.backend.Host;

/**
 * Clauses of the CREATE PLUGGABLE DATABASE statements the assistant makes.
 */
public class PDBManagementHelper
{
  private PDBManagementHelper()
  {
  }

  /**
   * @return the PARALLEL clause of a pluggable database's creation: the degree is the processors
   *         of this node, times the nodes of a cluster database; none (serial) for a degree of 1
   */
  public static String pdbParallelClause(Host host)
  {
    int nodes = (host != null && host.isOPS() && host.getNodeNames() != null) ? Math.max(1, host.getNodeNames().length) : 1;
    int degree = Runtime.getRuntime().availableProcessors() * nodes;
    return (degree > 1) ? " PARALLEL " + degree + " " : "";
  }

  /**
   * @return the SERVICE_NAME_CONVERT clause of a clone: the source's service names and the
   *         clone's, in pairs ('src1','new1','src2','new2'); empty when there are none
   */
  public static String getSerivceNameConvertClause(List<String> serviceConvertList)
  {
    if (serviceConvertList == null || serviceConvertList.isEmpty())
    {
      return "";
    }
    StringBuilder clause = new StringBuilder(" SERVICE_NAME_CONVERT=(");
    for (int i = 0; i < serviceConvertList.size(); i++)
    {
      clause.append(i > 0 ? "," : "").append("'").append(serviceConvertList.get(i).trim()).append("'");
    }
    return clause.append(") ").toString();
  }
}
