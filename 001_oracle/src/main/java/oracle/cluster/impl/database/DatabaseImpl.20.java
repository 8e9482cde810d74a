/*
 * Implements database operations against a cluster resource, using the inherited m_crsResource and
 * a DatabaseAction held in m_DbAction. It classifies a single-instance database by reading its
 * hosting-member and server-pool attributes. It forwards start-mode changes to m_DbAction and
 * builds a cluster filter that selects service resources. It moves the database to another Oracle
 * home and restarts only the instances that were running, either one node at a time or all
 * together. It also turns optional arguments into forced stop arguments before handing them to the
 * stop helper that takes DatabaseStopArgs.
 */
package oracle.cluster.impl.database;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.VersionMismatchException;
import oracle.cluster.database.AlreadyInOptionException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseStopArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.IncompatibleOptionException;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.MoveDatabaseException;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.home.HomeException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class DatabaseImpl extends SoftwareModuleImpl implements Database
{

  /**
   * Starts as null, and every updateStartMode variant dereferences it without a check, so it must
   * be assigned before any of them is called or they throw NullPointerException.
   */
  protected DatabaseAction m_DbAction = null;

  @Override
  public final SIDBType getSIDBType()
  {
    try
    {
      if (databaseType() != DatabaseType.SIDB)
      {
        return SIDBType.INVALID;
      }

      // A non-empty hosting-member list wins over the server pool. For example, " node1 " trims to
      // "node1" and gives FIXED, while a value of only spaces trims to empty and falls through to
      // the pool check.
      String host = m_crsResource.getAttribute(ResourceType.ClusterVIP.HOSTING_MEMBERS.name()).getValue().trim();
      if ((host != null) && (!host.isEmpty()))
      {
        return SIDBType.FIXED;
      }

      // The trimmed SERVER_POOLS value is used directly as a server group name, so a value holding
      // several pools is looked up as one name.
      String sgName = m_crsResource.getAttribute(ResourceType.Database.SERVER_POOLS.name()).getValue().trim();
      ServerGroup sg = ServerFactory.getInstance().getServerGroup(sgName);
      if (!sg.isServerPool())
      {
        return SIDBType.ADMIN;
      }
      else
      {
        return SIDBType.POLICY;
      }
    }
    catch (CRSException e)
    {
      return SIDBType.INVALID;
    }
    catch (ServerGroupException  e)
    {
      return SIDBType.INVALID;
    }
    catch (ServerException   e)
    {
      return SIDBType.INVALID;
    }
    catch (NotExistsException  e)
    {
      return SIDBType.INVALID;
    }
    catch (DatabaseException e)
    {
      return SIDBType.INVALID;
    }
  }

  /**
   * Update the start mode.
   *
   * @param soArr start mode options.
   * @exception DatabaseException
   * @exception IncompatibleOptionException
   * @exception AlreadyInOptionException
   *
   */
  @Override
  public void updateStartMode(StartOptions[] soArr) throws
    IncompatibleOptionException, AlreadyInOptionException, DatabaseException
  {
    // Passes the options through unchanged, and any validation or conflict exception comes from
    // the action object.
    m_DbAction.startAction(soArr);
  }

  @Override
  public void updateStartMode(String nodeName, StartOptions[] soArr) throws
    IncompatibleOptionException, AlreadyInOptionException, NotRunningException,
    DatabaseException
  {
    // Node-scoped variant that forwards the node name first, matching the startAction overload
    // that takes a node.
    m_DbAction.startAction(nodeName, soArr);
  }

  @Override
  public void updateInstanceStartMode(String instName, StartOptions[] soArr)
    throws IncompatibleOptionException, AlreadyInOptionException,
    DatabaseException
  {
    // The instance name goes after the options here, the reverse of the node variant, and that
    // order selects a different startAction overload.
    m_DbAction.startAction(soArr, instName);
  }

  /**
   * Always builds (TYPE is service OR BASE_TYPE is service) AND a name clause. Both branches
   * assign expfilter, so the result is never null.
   */
  private Filter getSvcFilter(List<Service> srvList) throws CRSException
  {
    Filter result = null;
    Filter tmpwrk = null;
    Filter wrk = null;
    Filter wrk1 = null;
    Filter wrk2 = null;
    Filter expfilter = null;

    // Base filter: service type or service base type
    wrk1 =
      FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ,
                                        ResourceLiterals.TYPE.name(),
                                        ResourceType.Service.NAME.toString());

    wrk2 =
      FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ,
                                        ResourceLiterals.BASE_TYPE.name(),
                                        ResourceType.Service.NAME.toString());
    // Testing BASE_TYPE as well as TYPE also matches resources whose type is derived from the
    // service type.
    wrk =
      FilterFactoryImpl.getExpressionFilter(Filter.Operator.OR, wrk1, wrk2);

    // With no services given, the name clause uses the COI comparator against the database name
    // wrapped in dots. For a database named orcl, the operand is ".orcl.".
    if ((srvList == null) || (srvList.isEmpty()))
    {
      result =
        FilterFactoryImpl.getSimpleFilter(Filter.Comparator.COI,
                                          ResourceType.Service.NAME.name(),
                                          "." + this.getUserAssignedName() +
                                          ".");
      expfilter =
        FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, result, wrk);
    }
    else
    {
      // Each service adds one EQ term, chained left to right. For services s1, s2 and s3 the
      // clause is ((s1 OR s2) OR s3). A duplicate name only repeats a term.
      for (Service srv: srvList)
      {
        tmpwrk =
          FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ,
                                            ResourceType.Service.NAME.name(),
                                            srv.getName());
        if (result == null)
        {
          result = tmpwrk;
        }
        else
        {
          result =
            FilterFactoryImpl.getExpressionFilter(Filter.Operator.OR, result,
                                                  tmpwrk);
        }
      }

      expfilter =
        FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, result, wrk);
    }

    Trace.out("Expression filter is %s", expfilter.toString());

    return expfilter;
  }

  @Override
  public void move(String oraHome) throws HomeException,
    VersionMismatchException, MoveDatabaseException
  {
    // Defaults to a rolling move, restarting instances one node at a time.
    move(oraHome, true);
  }

  @Override
  public void move(String oraHome, boolean rolling) throws HomeException,
    VersionMismatchException, MoveDatabaseException
  {
    // First checks that the target home is valid and version-compatible with the current home,
    // before anything changes. Each failure is rethrown with MOVE_DB_FAILED and the database name
    // and target home, and a DatabaseException is reported as a HomeException.
    String dbName = getUserAssignedName();
    String oldOraHome;
    try
    {
      assertOracleHome(oraHome);
      Common.homeVersionCheck(oraHome, this.getOracleHome());
      oldOraHome = "";
    }
    catch (HomeException de)
    {
      throw new HomeException(PrCdMsgID.MOVE_DB_FAILED, de,
                              new Object[]
        {
          dbName, oraHome
        });
    }
    catch (VersionMismatchException de)
    {
      throw new VersionMismatchException(PrCdMsgID.MOVE_DB_FAILED, de,
                                         new Object[]
        {
          dbName, oraHome
        });
    }
    catch (DatabaseException de)
    {
      throw new HomeException(PrCdMsgID.MOVE_DB_FAILED, de,
                              new Object[]
        {
          dbName, oraHome
        });
    }
    try
    {
      // The running instances, mapped from instance name to node name, are read before the home
      // changes, so only instances that were up get restarted.
      Map<String, String> instances = getRunningInstances();
      oldOraHome = this.getOracleHome();
      // The new home is recorded before any stop, so every restart below uses it. If a later step
      // fails, the new home stays set and nothing here restores oldOraHome.
      setOracleHome(oraHome, false);
      
      // When nothing is running, the move consists only of the attribute change.
      if (instances.isEmpty())
      {
        Trace.out("No instances need to be restarted");
        return;
      }

      CRSResourceImpl crsRes = (CRSResourceImpl) crsResource();
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // stop with stop mode Immediate
      ResourceAttribute[] stopOptions = new ResourceAttribute[1];
      // The IMMEDIATE stop mode is passed only to the per-node stop in the rolling path. The
      // all-at-once stop below does not receive it.
      stopOptions[0] =
          cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(), StopOptions.IMMEDIATE.toString());

      if (rolling)
      {
        // Rolling mode stops and restarts each node before moving to the next, so the other
        // instances stay up. Failures are collected rather than thrown, so every node is tried and
        // a start is attempted even after a failed stop.
        MutableMoveDatabaseException mde = null;
        for (String inst: instances.keySet())
        {
          String nodeName = instances.get(inst);
          Node node =
            ServerFactory.getInstance().getNode(nodeName);

          Trace.out("Stopping db " + dbName + " on node " + nodeName);
          try
          { 
            crsRes.stop(node, true, true, stopOptions);
            Trace.out("Stopped db " + dbName + " on node " + nodeName);
          }
          catch (AlreadyStoppedException ase)
          {
            // ignore
          }
          catch (NodeException ne)
          {
            Trace.out("MDB-node : " + ne);
            if (mde == null)
            {
              // The first failure creates the exception and becomes its cause. Every failure,
              // including that one, is then recorded by node, database and STOP or START
              // operation.
              mde =
                  MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                           ne, new Object[]
                    {
                      dbName, oraHome
                    });
            }
            mde.setFailure(nodeName, dbName,
                           MoveDatabaseException.Operation.STOP, ne);
          }
          catch (CRSException ce)
          {
            Trace.out("MDB-crs : " + ce);
            if (mde == null)
            {
              mde =
                  MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                           ce, new Object[]
                    {
                      dbName, oraHome
                    });
            }
            mde.setFailure(nodeName, dbName,
                           MoveDatabaseException.Operation.STOP, ce);
          }

          Trace.out("Restarting db " + dbName + " on node " + nodeName);
          try
          {
            // The oracle home was already set by the setOracleHome() call above.
            crsRes.start(node);
            Trace.out("Restarted db " + dbName + " on node " + nodeName);
          }
          catch (AlreadyRunningException are)
          {
            // ignore
          }
          catch (NodeException ne)
          {
            Trace.out("MDB-node : " + ne);
            if (mde == null)
            {
              mde =
                  MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                           ne, new Object[]
                    {
                      dbName, oraHome
                    });
            }
            mde.setFailure(nodeName, dbName,
                           MoveDatabaseException.Operation.START, ne);
          }
          catch (CRSException ce)
          {
            Trace.out("MDB-crs : " + ce);
            if (mde == null)
            {
              mde =
                  MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                           ce, new Object[]
                    {
                      dbName, oraHome
                    });
            }
            mde.setFailure(nodeName, dbName,
                           MoveDatabaseException.Operation.START, ce);
          }
        }
        // Thrown only after all nodes are processed, and it carries every recorded per-node
        // failure.
        if (mde != null)
        {
          throw mde;
        }
      }
      else
      {
        // Non-rolling mode stops all of the previously running nodes in one call and then starts
        // them in one call.
        List<Node> nodes = new ArrayList<Node>();
        for (String inst: instances.keySet())
        {
          String nodeName = instances.get(inst);
          nodes.add(ServerFactory.getInstance()
                                 .getNode(nodeName));
        }
        Trace.out("Stopping only those db instances that are "
                + "currently running");
        try
        {
          crsRes.stop(nodes, true);
        }
        catch (AlreadyStoppedException ase)
        {
          // ignore
        }
        catch (CompositeOperationException coe)
        {
          Trace.out("MDB-COE : " + coe);
          throw
              MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                       coe, new Object[]
                {
                  dbName, oraHome
                });
        }
        Trace.out("Restarting only those db instances that were "
                + "previously running");
        try
        {
          // The oracle home was already set by the setOracleHome() call above.
          crsRes.start(nodes);
        }
        catch (AlreadyRunningException are)
        {
          // ignore
        }
        catch (CompositeOperationException coe)
        {
          Trace.out("MDB-COE : " + coe);
          throw
              MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                       coe, new Object[]
                {
                  dbName, oraHome
                });
        }
      }
    }
    catch (NodeException ne)
    {
      throw
          MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                   ne, new Object[]
            {
              dbName, oraHome
            });
    }
    catch (ServerException se)
    {
      throw
          MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                   se, new Object[]
            {
              dbName, oraHome
            });
    }
    catch (NotExistsException nee)
    {
      throw
          MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                   nee, new Object[]
            {
              dbName, oraHome
            });
    }
    catch (DatabaseException de)
    {
      throw
          MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                   de, new Object[]
              {
                dbName, oraHome
              });
    }
    catch (CRSException ce)
    {
      throw
          MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                   ce, new Object[]
            {
              dbName, oraHome
            });
    }
    catch (SoftwareModuleException sme)
    {
      throw
          MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                   sme, new Object[]
            {
              dbName, oraHome
            });
    }
  }

  /**
   * The force flag is always set. The relocate flag is copied whenever args is non-null, even if
   * converting args failed and the defaults are in use.
   */
  protected void internalSvcAndDBStopHelper(List<Node> nodeList,
                                            boolean keepDepTgt,
                                            boolean chkCriticalInst,
                                            DatabaseOptionalArgs args)
    throws AlreadyStoppedException, CompositeOperationException,
    DatabaseException, InstanceException
  {
    DatabaseStopArgs stopArgs = new DatabaseStopArgs();

    if (args != null)
    {
      try
      {
        // An argument set that cannot be converted is ignored in favour of a default
        // DatabaseStopArgs rather than failing the stop.
        stopArgs = createDBStopArgs(args);
      }
      catch (InvalidArgsException ex)
      {
        // Just use default args
      }
    }

    // Applied after conversion, so it overrides any force value that createDBStopArgs produced.
    stopArgs.setForceFlag(true);
    if (args != null)
    {
      stopArgs.setIsRelocate(args.isRelocate());
    }

    // Resolves to the overload taking DatabaseStopArgs, not to this method, because stopArgs has
    // that declared type.
    internalSvcAndDBStopHelper(nodeList, keepDepTgt, chkCriticalInst, stopArgs);
  }

}
