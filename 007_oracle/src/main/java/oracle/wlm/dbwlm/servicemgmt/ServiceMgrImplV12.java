package oracle.wlm.dbwlm.servicemgmt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.dbwlm.srvm.CommunicationException;
import oracle.wlm.dbwlm.srvm.InfrastructureException;
import oracle.wlm.dbwlm.srvm.SRVMAdapter;
import oracle.wlm.dbwlm.srvm.SRVMAdapter.ServerPoolAttribute;
import oracle.wlm.dbwlm.srvm.SRVMAdapterFactory;
import oracle.wlm.dbwlm.srvm.StateChangeException;
import oracle.wlm.rulefacts.Machine;
import oracle.wlm.rulefacts.ServerPoolFound;
import oracle.wlm.rulefacts.TopologySnapshot;
import oracle.wlm.schemahelpers.PolicyServerPool;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInfrastructureProblemException;
import oracle.wlm.servercommon.topology.InstanceConfig;
import oracle.wlm.servercommon.util.TestHookLocation;

/**
* Implementation of the ServiceMgrIf interface that is used to talk to the version 12 SRVM server.
*/
public class ServiceMgrImplV12 extends ServiceMgrBase
{
  /**
  * Constructor
  *
  * @param ctx A WLMInstanceContext is to be acquired via WLMContainerContext and passed to the constructor of ServiceMgrImplV12
  * @param factory A factory for creating SRVM adapter objects
  **/

  public ServiceMgrImplV12(WLMInstanceContext ctx, SRVMAdapterFactory factory)
  {
    super(ctx, factory);

    WLMLogger.WLMLogLevel lvl = WLMLogger.WLMLogLevel.CONFIG;
    m_logger.log(lvl, "Constructing V12 service mgr");
  }


  /**
  * Create WLM policy set information as a map and call SRVM to register this policy set for production.
  *
  * @param policyName name of the policy
  **/
  private void registerConfigPolicySet(String policyName)
  {
    // Built once, before the retry loop, so every attempt registers the same configuration. The
    // adapter and the rank info are fetched again on each attempt.
    Map<String, List<Map<ServerPoolAttribute, String>>> cpsConfiguration = getCpsSpConfs();

    boolean done = false;
    Exception exception = null;
    int retryCount = 0;
    // At most three attempts (retryCount 0, 1, 2). Only CommunicationException leads to another
    // try, and the sleep also runs after the third failure, before the final throw.
    while (!done && retryCount <= 2)
    {
      try
      {
          SRVMAdapter adapter = getSRVMAdapter();
          Map<String, Map<String, Integer>> dbRankInfo = getDbRankInfo( adapter );
          adapter.registerConfigPolicySet(policyName, cpsConfiguration,dbRankInfo);
          done = true;
      }
      catch (CommunicationException ce)  /* only communication exceptions are retryable */
      {
        exception = ce;
        m_WLMInstanceContext.getTestHookDispatcher().invoke(TestHookLocation.ServiceMgrV12RegisterConfigPolicySet_1, this,
            new Object[] { retryCount, ce });

        doClientSleep();
      }
      catch( InfrastructureException ie )
      {
          // Not retried: an infrastructure failure ends the registration at once.
          throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", ie);
      }

      retryCount++;
    }

    if (!done)
    {
      // Reached only after three communication failures; the last CommunicationException becomes
      // the cause.
      throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", exception);
    }

  }

  /**
  * Gets WLM policy set information as a map that can be used by the SRVM service manager to register the CPS
  *
  * @return A map where key is the name of the policy and the value is a list of server pool configurations,
  * each a map of server pool attributes to values.
  * The attributes are:
  * ServerPoolAttribute.NAME
  * ServerPoolAttribute.MIN_SIZE (not for the Free server pool)
  * ServerPoolAttribute.MAX_SIZE (not for the Free server pool)
  * ServerPoolAttribute.IMPORTANCE
  **/
  private Map<String, List<Map<ServerPoolAttribute, String>>> getCpsSpConfs()
  {
    Map<String, List<Map<ServerPoolAttribute, String>>> cpsConfiguration = new HashMap<String, List<Map<ServerPoolAttribute, String>>>();

    // get the WLM view of what the policy set looks like from the
    // persistence manager
    Map<String, Map<String, PolicyServerPool>> wlm_pset = m_WLMInstanceContext.getPersistenceMgr().getPolicySetServerPools();
    Iterator<Entry<String, Map<String, PolicyServerPool>>> pSetIt = wlm_pset.entrySet().iterator();

    // iterate through every policy of the policy set
    while (pSetIt.hasNext())
    {
      Entry<String, Map<String, PolicyServerPool>> policyEntry = pSetIt.next();
      List<Map<ServerPoolAttribute, String>> cpSpsConfs = new ArrayList<Map<ServerPoolAttribute, String>>();

      Iterator<Entry<String, PolicyServerPool>> spIt = policyEntry.getValue().entrySet().iterator();

      // now iterate through all of the server pools in the
      // namespace under this policy
      while (spIt.hasNext())
      {
        Entry<String, PolicyServerPool> spEntry = spIt.next();

        // here we can tie in to the CRS service map for the correct
        // CRS name for the given key
        String spName = m_crsDomain.getSpName(spEntry.getKey());

        if (spName.equals("Generic"))
        {
          continue;
        }

        // only fill in things that support wlm functionality
        Map<ServerPoolAttribute, String> spConf = new HashMap<ServerPoolAttribute, String>();

        PolicyServerPool tmpWlmSp = spEntry.getValue();

        // so now set the attribute values for the server pool
        spConf.put(ServerPoolAttribute.NAME, spName);
        spConf.put(ServerPoolAttribute.IMPORTANCE, String.valueOf(tmpWlmSp.getImportance()));

        // Min and max size are not settable for the Free server pool
        if (getSRVMAdapter().getFreeSPName().equals(spName))
        {
          m_logger.log(WLMLogLevel.CONFIG, "Setting importance for server pool Free to " + tmpWlmSp.getImportance()
              + ". Min and max size for server pool Free are not user modifiable.");
        }
        else
        {
          spConf.put(ServerPoolAttribute.MIN_SIZE, String.valueOf(tmpWlmSp.getMinSize()));
          spConf.put(ServerPoolAttribute.MAX_SIZE, String.valueOf(tmpWlmSp.getMaxSize()));
          m_logger.log(WLMLogLevel.CONFIG, "Setting values for server pool " + spEntry.getKey() + ":  importance is " + tmpWlmSp.getImportance()
              + ", max size is " + tmpWlmSp.getMaxSize() + ", min size is " + tmpWlmSp.getMinSize());
        }
        cpSpsConfs.add(spConf);
      }
      cpsConfiguration.put(policyEntry.getKey(), cpSpsConfs);
    }
    return cpsConfiguration;
  }

  /**
   * Builds, for each policy, a map from every configured database to a rank. A database's rank is
   * the highest rank of any performance class with a service on it. Example: class A has rank 3
   * with service s1 on db1, and class B has rank 5 with s2 on db1, so db1 gets 5; db2, with no
   * such service, stays 0. A StateChangeException becomes unchecked; a CommunicationException
   * propagates so the caller can retry.
   */
  private Map<String, Map<String, Integer>> getDbRankInfo( SRVMAdapter srvm )
  throws CommunicationException
  {
      Set<String> allDbNames = new HashSet<String>();
      Map<String, String> serviceDbMap = new HashMap<String, String>();

      try
      {
          allDbNames = srvm.getConfiguredDbNames();
          serviceDbMap = srvm.getServiceToDbMap();
      }
      catch (StateChangeException sce)
      {
          m_logger.log(WLMLogLevel.FINE, "Got StateChangeException while trying to get database information for ranking:  " + sce );
          throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", sce);
      }

      Map<String, Map<String, Integer>> perfPolicyPcRankMap = m_WLMInstanceContext.getPersistenceMgr().getPerfPolicyPcRankMap();
      if (m_logger.isLoggable(WLMLogLevel.FINEST))
      {
          m_logger.log(WLMLogLevel.FINEST, "perfPolicyPcRankMap contains " + perfPolicyPcRankMap.keySet().size() + " policies");
      }

      Map<String, Map<String, Integer>> policytoDbRankInfoMap = new HashMap<String, Map<String, Integer>>();
      Map<String, Set<String>> pcToServicesMap = m_WLMInstanceContext.getPersistenceMgr().getPcServiceMap();

      for( String policyName : perfPolicyPcRankMap.keySet() )
      {
          // Contruct database name to rank info map
          Map<String, Integer> dbRankMap = new HashMap<String, Integer>();

          // Set rank to 0 for all known databases
          for( String db : allDbNames )
              dbRankMap.put( db, 0 );

          // Skip work for the default policy
          if (policyName.equals("DefaultPolicy"))
          {
              policytoDbRankInfoMap.put( policyName, dbRankMap );
              continue;
          }

          Map<String, Integer> pcRankMap = perfPolicyPcRankMap.get(policyName);
          for( String pc : pcRankMap.keySet() )
          {
              for( String svcName : pcToServicesMap.get(pc) )
              {
                  // Services that the adapter does not map to a database add nothing to any rank.
                  if (serviceDbMap.keySet().contains(svcName))
                  {
                      Integer serviceRank = pcRankMap.get(pc);
                      // Only a strictly higher rank replaces the stored one, so ranks of 0 or
                      // below never move a database off its starting 0.
                      if (serviceRank > dbRankMap.get( serviceDbMap.get(svcName) ))
                          dbRankMap.put( serviceDbMap.get(svcName), serviceRank );
                  }
              }
          }
          policytoDbRankInfoMap.put(policyName, dbRankMap);
      }

      if( m_logger.isLoggable(WLMLogLevel.CONFIG) )
          m_logger.log( WLMLogLevel.CONFIG, "Policy to db rank map:\n" + policytoDbRankInfoMap.toString());

      return policytoDbRankInfoMap;
  }

  @Override
  public void setConfigPolicies(String activePolicy)
  {
    // The argument only names the policy; the whole policy set is registered, the same as in
    // activateConfigPolicy.
    registerConfigPolicySet(activePolicy);
  }

  @Override
  public void activateConfigPolicy(String policyName)
  {
    registerConfigPolicySet(policyName);
  }


  /**
  * Builds the topology snapshot from SRVM: the server pools found, the instance data and the machines.
  *
  * @return the full blown topology snapshot
  * @param version a version number for the topology.
  * @exception communication exceptions
  **/
  private TopologySnapshot buildTopologySnapshot (long version)
      throws CommunicationException
  {

    try
    {
      TopologySnapshot topoSnapshot = null;
      long startTime = m_timeSource.getTimeInMillis();
      if (m_logger.isLoggable(WLMLogLevel.FINEST))
      {
        m_logger.log(WLMLogLevel.FINEST, "buildTopologySnapshot started at " + startTime);
      }

      if (m_logger.isLoggable(WLMLogLevel.FINEST))
      {
        m_logger.log(WLMLogLevel.FINEST, "buildTopologySnapshot after getSimpleSnapshot: " + "elapsed time since start of the build is " +
          ((m_timeSource.getTimeInMillis() - startTime)) + " ms");
      }
      SRVMAdapter srvm = getSRVMAdapter();
      // timing hole: snapshot is what it is at snapshot time.
      m_WLMInstanceContext.getTestHookDispatcher().invoke(TestHookLocation.ServiceMgrSnapshotAtBuildStart, this, new Object[0]);
      // Build the server pool found set.
      Map<String, ServerPoolFound> spFoundMap = buildSPFoundMap(srvm);

      if (m_logger.isLoggable(WLMLogLevel.FINEST))
      {
        m_logger.log(WLMLogLevel.FINEST, "buildTopologySnapshot after buildSPFoundMap: " + "elapsed time since start of the build is " +
          ((m_timeSource.getTimeInMillis() - startTime)) + " ms");
      }

      // Build the instance data set.
      Set<InstanceConfig> instDataSet = buildInstConfSet(spFoundMap, srvm);

      if (m_logger.isLoggable(WLMLogLevel.FINEST))
      {
        m_logger.log(WLMLogLevel.FINEST, "buildTopologySnapshot after buildInstDataSet: " + "elapsed time since start of the build is " +
          ((m_timeSource.getTimeInMillis() - startTime)) + " ms");
      }

      // build the set of machines.
      Set<ServerPoolFound> spFoundSet = Collections.unmodifiableSet(new HashSet<ServerPoolFound>(spFoundMap.values()));
      // The pool and machine sets in the snapshot are wrapped unmodifiable, so holders of a cached
      // snapshot cannot change it.
      Set<Machine> machineSet = Collections.unmodifiableSet(new HashSet<Machine>(buildMachineSet(spFoundSet, srvm)));

      topoSnapshot = new TopologySnapshot(version, m_clusterName, m_crsClusterSet, spFoundSet, instDataSet, machineSet);

      if (m_logger.isLoggable(WLMLogLevel.FINEST))
      {
        Date date = new Date();
        m_logger.log(WLMLogLevel.FINEST, "buildTopologySnapshot finished at " + date.toString() + ", elapsed time is " + (date.getTime() - startTime)
            + " ms\ntopology snapshot is:\n" + topoSnapshot.toString());
      }
      return topoSnapshot;
    }
    catch (StateChangeException sce)
    {
      m_logger.log(WLMLogLevel.FINE, "Got StateChangeException while trying to get SRVM snapshot:  " + sce);
      throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", sce);
    }

  }

  /**
   * Get the snapshot of the topology, so that server pool computations can be based off the topology that existed when the method was called.
   * The snapshot is rebuilt only when none is cached yet or the CRS sequence number has advanced.
   *
   * @return the topology snapshot.
   */
  @Override
  public synchronized TopologySnapshot getTopologySnapshot()
  {
    int exceptionCount = 0;
    do
    {
      long prevSeqNumber = m_curSeqNumber;
      try
      {
        long curSeqNum = wlmGetCRSSeqNumber();
        if (m_cachedTopologySnapshot == null || m_curSeqNumber < curSeqNum)
        {
          // The sequence number is stored before the build. If the build throws, the catch below
          // restores the previous number, so the next call rebuilds.
          m_curSeqNumber = curSeqNum;
          // not worry about race condition on seq number change as we only want to get new servers when they exist.
          TopologySnapshot newSnap = buildTopologySnapshot((m_cachedTopologySnapshot == null) ? 1 : ((m_cachedTopologySnapshot.getVersionNumber()) + 1));
          if (m_cachedTopologySnapshot == null || newSnap.hasChanged(m_cachedTopologySnapshot))
          {
            m_cachedTopologySnapshot = newSnap;
          }
        }
        // Refreshed on every pass without an exception, even when the cached snapshot was reused.
        m_lastValidTimstampInMillis = m_timeSource.getTimeInMillis();
      }
      catch (CommunicationException ce)
      {
        m_curSeqNumber = prevSeqNumber;
        exceptionCount++; // counter
        m_logger.log(WLMLogLevel.FINE, "Got CommunicationException while trying to get SRVM snapshot:  " + ce);
        m_WLMInstanceContext.getTestHookDispatcher().invoke(TestHookLocation.ServiceMgrSnapshotExceptionCatch, this, new Object[0]);
        // With no snapshot cached yet, up to four attempts are made; failures one to three sleep
        // and retry. Once a snapshot is cached, the first failure goes straight to
        // handleSnapshotException, and the stale snapshot is returned if that returns normally.
        if (m_cachedTopologySnapshot == null && exceptionCount < 4)
        {
          doClientSleep(); // sleep and retry
        }
        else
        {
          // stop retrying and handle the exception
          handleSnapshotException(ce);
        }
      }
    }
    while (m_cachedTopologySnapshot == null);
    return m_cachedTopologySnapshot;
  }

  /**
  * @see oracle.wlm.dbwlm.servicemgmt.ServiceMgrIf#getCandidateServersForSP(java.lang.String, java.lang.String)
  **/
  @Override
  public Set<String> getCandidateServersForSP(String donorSpId, String targetSpId)
  {
    Set<String> victims = new HashSet<String>();
    for (int retryCount = 0; retryCount <= 2; retryCount++)
    {
      try
      {
        TopologySnapshot ts = getTopologySnapshot();
        Set<String> spServers = ts.getServerNodeNamesForSP(donorSpId);
        Set<String> spNames = ts.getAllServerPoolNames();

        // No SRVM call, and an empty result, when the donor pool has no servers in the snapshot or
        // the target pool is not among its pools.
        if (!spServers.isEmpty() && spNames.contains(m_crsDomain.getSpName(targetSpId)))  // target must be managed by us.
        {
          // only call SRVM if there really is a chance of victims
          m_WLMInstanceContext.getTestHookDispatcher().invoke(TestHookLocation.ServiceMgrGetCandidateServers_1, this, new Object[0]);
          Set<String> catServers = getSRVMAdapter().getCandidateServersForSP(m_crsDomain.getSpName(targetSpId));
          // Keeps only candidates now in the donor pool, e.g. candidates {a,b,c} and donor {b,c,d}
          // give {b,c}.
          catServers.retainAll(spServers);
          victims = catServers;
        }
        m_logger.log(WLMLogLevel.FINEST, "There are " + victims.size() + " servers that can be moved from " + donorSpId + " to " + targetSpId
            + " and they are " + victims.toString() + ".");
        // Success leaves the loop here, so the sleep below follows only a caught exception.
        break;
      }
      catch (StateChangeException sce)
      {
        // A state change is retried like a communication failure. After three state changes the
        // result is the empty set rather than an exception.
        m_logger.log(WLMLogLevel.FINEST, "Got a StateChangeException in getCandidateServersForSP. " + m_crsDomain.getSpName(targetSpId) + " no longer exists.", sce);
        m_WLMInstanceContext.getTestHookDispatcher().invoke(TestHookLocation.ServiceMgrGetCandidateServers_2, this, new Object[0]);
      }
      catch (CommunicationException ce)
      {
        m_logger.log(WLMLogLevel.FINEST, "Got a CommunicationException in getCandidateServersForSP.", ce);
        // The third communication failure throws; earlier ones sleep and retry.
        if (retryCount >= 2)
        {
          throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", ce);
        }
      }
      m_logger.log(WLMLogLevel.FINEST, "Waiting after a communication error.");
      doClientSleep();
    }
    return victims;
  }

  @Override
  public Set<String> getDatabasesForDispersion()
  {
      // pass through method to srvm
      Set<String> rv = null;

      boolean done = false;
      Exception exception = null;
      int retryCount = 0;
      // Same pattern as the other pass-through calls: up to three attempts, retrying only
      // CommunicationException. Infrastructure and state-change errors fail at once.
      while( !done && retryCount <= 2 )
      {
          try
          {
              rv = getSRVMAdapter().getDatabasesForDispersion();
              done = true;
          }
          catch( oracle.wlm.dbwlm.srvm.CommunicationException ce )
          {
            exception = ce;
            doClientSleep(); // sleep
          }
          // Convert infrastructure errors to Unchecked exception for WRMS.
          catch (InfrastructureException | StateChangeException e)
          {
              // Unchecked, so callers of the pass-through methods need no SRVM checked exceptions.
              throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", e);
          }

          retryCount++;
      }

      if( !done )
      {
          // convert it to unchecked infrastructure problem exception
          throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", exception);
      }

      return rv;
  }

  @Override
  public Map<String, Set<String>> getCandidateServers( Set<String> dbNames )
  {
      // pass through method to srvm
      Map<String, Set<String>> rv = null;

      boolean done = false;
      Exception exception = null;
      int retryCount = 0;
      // Up to three attempts; only a CommunicationException is retried, with a sleep after each
      // failure.
      while( !done && retryCount <= 2 )
      {
          try
          {
              rv = getSRVMAdapter().getCandidateServers(dbNames);
              done = true;
          }
          // Handle only communication exceptions till done or max retries exceeded.
          catch( oracle.wlm.dbwlm.srvm.CommunicationException ce )
          {
              exception = ce;
              doClientSleep(); // sleep
          }
          // Convert infrastructure errors to Unchecked exception for WRMS.
          catch (InfrastructureException | StateChangeException e)
          {
              throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", e);
          }

          retryCount++;
      }

      if( !done )
      {
          // convert it to unchecked infrastructure problem exception
          throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", exception);
      }

      return rv;
  }

  @Override
  public void setInitialResourcePlacement( List< String > serverNames )
  {
      // pass through method to srvm
      boolean done = false;
      Exception exception = null;
      int retryCount = 0;
      // Up to three attempts; only a CommunicationException is retried. A state change or
      // infrastructure error aborts the placement at once.
      while( !done && retryCount <= 2 )
      {
          try
          {
              getSRVMAdapter().setInitialResourcePlacement(serverNames);
              done = true;
          }
          catch( oracle.wlm.dbwlm.srvm.CommunicationException ce )
          {
              exception = ce;
              doClientSleep(); // sleep
          }
          // Convert infrastructure errors to Unchecked exception for WRMS.
          catch (InfrastructureException | StateChangeException e)
          {
              throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", e);
          }

          retryCount++;
      }

      if( !done )
      {
          // convert it to unchecked infrastructure problem exception
          throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", exception);
      }
  }

  @Override
  public void setFailureResourcePlacement( Map<String, Map<String, String>> perServerFailurePlacement )
  {
      // pass through method to srvm
      boolean done = false;
      Exception exception = null;
      int retryCount = 0;
      // Up to three attempts; only a CommunicationException is retried. A state change or
      // infrastructure error aborts the placement at once.
      while( !done && retryCount <= 2 )
      {
          try
          {
              getSRVMAdapter().setFailureResourcePlacement(perServerFailurePlacement);
              done = true;
          }
          catch( oracle.wlm.dbwlm.srvm.CommunicationException ce )
          {
              exception = ce;
              doClientSleep(); // sleep
          }
          // Convert infrastructure errors to Unchecked exception for WRMS.
          catch (InfrastructureException | StateChangeException e)
          {
              throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", e);
          }

          retryCount++;
      }

      if( !done )
      {
          // convert it to unchecked infrastructure problem exception
          throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", exception);
      }
  }
}
