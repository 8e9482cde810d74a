package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * The clusterware filters that select the resources of databases: the services and pluggable
 * databases of a database (their resources are named "ora.DB.NAME.svc" and "ora.DB.NAME.pdb"
 * after the database's "ora.DB.db"), their running instances and those on given nodes.
 */
public class DBFilterFactory
{
  private DBFilterFactory()
  {
  }

  /**
   * @param db a database's resource name ("ora.orcl.db") or its unique name ("orcl")
   * @return the start of the names of its services' and PDBs' resources ("ora.orcl.")
   */
  private static String prefix(String db)
  {
    String suffix = "." + ResourceLiterals.DB.toString();
    String dbRes = db.toLowerCase();
    if (!(dbRes.startsWith("ora.") && dbRes.endsWith(suffix)))
    {
      dbRes = DatabaseImpl.getResourceName(db).toLowerCase();
    }
    return dbRes.substring(0, dbRes.length() - ResourceLiterals.DB.toString().length());
  }

  private static Filter and(Filter first, Filter... others) throws CRSException
  {
    return FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, first, others);
  }

  private static Filter or(List<Filter> filters) throws CRSException
  {
    Filter filter = filters.get(0);
    return FilterFactoryImpl.getExpressionFilter(Filter.Operator.OR, filter,
                                   filters.subList(1, filters.size()).toArray(new Filter[0]));
  }

  private static Filter eq(String attr, String value) throws CRSException
  {
    return FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, attr, value);
  }

  /**
   * @return the resources whose names start with the database's prefix and end with the suffix
   */
  private static Filter children(String db, String suffix) throws CRSException
  {
    return FilterFactoryImpl.getFilter2StopResources(ResourceLiterals.NAME.name(), prefix(db),
                                                     "." + suffix);
  }

  private static Filter running(boolean intermediateToo) throws CRSException
  {
    return intermediateToo ? FilterFactoryImpl.getFilter4RunningState()
                           : eq(ResourceLiterals.STATE_ATTR_NAME.toString(),
                                ResourceLiterals.ONLINE.toString().toUpperCase());
  }

  /**
   * @return the resource instances on any of the nodes (by name)
   */
  public static Filter getFilter4Nodes(List<String> nodes) throws CRSException, InvalidArgsException
  {
    if (nodes == null || nodes.isEmpty())
    {
      throw new InvalidArgsException(PrCcMsgID.INVALID_NULL_PARAM, "nodes");
    }
    return nodesFilter(nodes);
  }

  private static Filter nodesFilter(List<String> nodes) throws CRSException
  {
    List<Filter> filters = new ArrayList<Filter>();
    for (String n : nodes)
    {
      filters.add(eq(ResourceLiterals.CRS_LAST_SERVER.toString(), n));
    }
    return or(filters);
  }

  private static Filter nodeFilter(List<Node> nodes) throws CRSException
  {
    List<String> names = new ArrayList<String>();
    try
    {
      for (Node n : nodes)
      {
        names.add(n.getName());
      }
    }
    catch (NodeException e)
    {
      throw new CRSException(e);
    }
    return nodesFilter(names);
  }

  /**
   * @return the resources of the databases (by unique name)
   */
  public static Filter getFilter4DatabaseNames(List<String> dbNames) throws CRSException
  {
    List<Filter> filters = new ArrayList<Filter>();
    for (String db : dbNames)
    {
      filters.add(eq(ResourceLiterals.NAME.name(), DatabaseImpl.getResourceName(db)));
    }
    return or(filters);
  }

  /**
   * @return the resources of services (of any database, also those of a PDB's service type)
   */
  public static Filter getTypeFilterForServices() throws CRSException, DatabaseException
  {
    return FilterFactoryImpl.getSimpleFilter(Filter.Comparator.ENDS_WITH,
                                             ResourceLiterals.TYPE.name(),
                                             ResourceLiterals.SERVICE.toString() + "."
                                             + ResourceLiterals.TYPE.toString());
  }

  /**
   * @return the services of the database
   * @throws DatabaseException when no database is named
   */
  public static Filter getServices4DB(String dbResName) throws DatabaseException
  {
    if (dbResName == null || dbResName.trim().isEmpty())
    {
      throw new DatabaseException(PrCdMsgID.NULL_DB_NAME);
    }
    try
    {
      return children(dbResName, ResourceLiterals.SVC.toString());
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
  }

  /**
   * @return the named services of the database
   */
  public static Filter getSvcList4DB(String dbResName, List<String> svcNames) throws CRSException
  {
    List<Filter> filters = new ArrayList<Filter>();
    for (String svc : svcNames)
    {
      filters.add(eq(ResourceLiterals.NAME.name(),
                     prefix(dbResName) + svc.toLowerCase() + "." + ResourceLiterals.SVC));
    }
    return or(filters);
  }

  /**
   * @return the services of the database that run in the server pool
   */
  public static Filter getSvc4DBOnSrvPool(String dbResName, String serverPool) throws CRSException
  {
    return and(children(dbResName, ResourceLiterals.SVC.toString()),
               eq(ResourceType.Service.SERVER_POOLS.name(), serverPool));
  }

  /**
   * @return the running instances of the services of the databases
   */
  public static Filter getFilter4OnlineSvcs(List<String> dbNames) throws CRSException
  {
    List<Filter> filters = new ArrayList<Filter>();
    for (String db : dbNames)
    {
      filters.add(children(db, ResourceLiterals.SVC.toString()));
    }
    return and(or(filters), running(false));
  }

  /**
   * @return the running instances of the services of the databases on the nodes
   * @throws InvalidArgsException when no database is named
   */
  public static Filter getFilter4OnlineSvcs(List<String> dbNames, List<String> nodes)
    throws CRSException, InvalidArgsException
  {
    if (dbNames == null || dbNames.isEmpty())
    {
      throw new InvalidArgsException(PrCdMsgID.NULL_DB_NAME);
    }
    Filter filter = getFilter4OnlineSvcs(dbNames);
    if (nodes != null && !nodes.isEmpty())
    {
      filter = and(filter, nodesFilter(nodes));
    }
    return filter;
  }

  /**
   * @return the services of the database that belong to the PDB
   */
  public static Filter getServices4PDB(String dbResName, String pdbName) throws CRSException
  {
    return and(children(dbResName, ResourceLiterals.SVC.toString()),
               FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQI,
                                                 ResourceType.Service.PLUGGABLE_DATABASE.name(),
                                                 pdbName));
  }

  /**
   * @param pdbResName the PDB's resource name ("ora.orcl.pdb1.pdb")
   * @return the running instances of the services of the database that belong to the PDB
   */
  public static Filter getFilter4OnlineServicesPDB(String dbResName, String pdbResName)
    throws CRSException
  {
    String pdb = pdbResName;
    String pre = prefix(dbResName);
    String suf = "." + ResourceLiterals.PDB;
    if (pdb.toLowerCase().startsWith(pre) && pdb.endsWith(suf))
    {
      pdb = pdb.substring(pre.length(), pdb.length() - suf.length());
    }
    return and(getServices4PDB(dbResName, pdb), running(false));
  }

  /**
   * @return the PDBs of the database
   * @throws DatabaseException when no database is named
   */
  public static Filter getPDBsOnDatabase(String dbResName) throws CRSException, DatabaseException
  {
    if (dbResName == null || dbResName.trim().isEmpty())
    {
      throw new DatabaseException(PrCdMsgID.NULL_DB_NAME);
    }
    return children(dbResName, ResourceLiterals.PDB.toString());
  }

  /**
   * @return the instances of the PDBs of the database on the nodes (all when there are none)
   */
  public static Filter getPDBsOnDatabase(String dbResName, List<Node> nodes) throws CRSException
  {
    Filter filter = children(dbResName, ResourceLiterals.PDB.toString());
    if (nodes != null && !nodes.isEmpty())
    {
      filter = and(filter, nodeFilter(nodes));
    }
    return filter;
  }

  /**
   * @param intermediateToo count the instances in the INTERMEDIATE state as running
   * @return the running instances of the PDBs of the database
   */
  public static Filter getOnlinePDBsOnDatabase(String dbResName, boolean intermediateToo)
    throws CRSException
  {
    return and(children(dbResName, ResourceLiterals.PDB.toString()), running(intermediateToo));
  }

  /**
   * @return the running instances of the PDBs of the database on the nodes
   */
  public static Filter getOnlinePDBsOnDatabase(String dbResName, List<Node> nodes,
                                               boolean intermediateToo) throws CRSException
  {
    return and(getPDBsOnDatabase(dbResName, nodes), running(intermediateToo));
  }

  /**
   * @param typeName the type of the resource
   * @return the resource of that name and type, on the nodes if there are any
   */
  public static Filter getStopFilter(String resName, String typeName, List<Node> nodes)
    throws CRSException
  {
    Filter filter = and(eq(ResourceLiterals.NAME.name(), resName),
                        eq(ResourceLiterals.TYPE.name(), typeName));
    if (nodes != null && !nodes.isEmpty())
    {
      filter = and(filter, nodeFilter(nodes));
    }
    return filter;
  }

  /**
   * @return the PDB's resource of that name, on the nodes if there are any
   */
  public static Filter getStopFilterForPDB(String pdbResName, String typeName, List<Node> nodes)
    throws CRSException
  {
    return getStopFilter(pdbResName, typeName, nodes);
  }

  /**
   * A transfer between the two instances of a database on a node acts on the instances that the
   * selection, its nodes and the degree select together.
   */
  public static Filter getFilterForDualInstanceTransfer(Filter filter, Filter nodeFilter,
                                                        Filter degreeFilter, Filter other)
    throws CRSException
  {
    List<Filter> filters = new ArrayList<Filter>();
    for (Filter f : new Filter[] { filter, nodeFilter, degreeFilter, other })
    {
      if (f != null)
      {
        filters.add(f);
      }
    }
    return and(filters.get(0), filters.subList(1, filters.size()).toArray(new Filter[0]));
  }
}
