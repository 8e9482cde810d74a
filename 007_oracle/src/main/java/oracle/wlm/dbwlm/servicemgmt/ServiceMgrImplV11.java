package oracle.wlm.dbwlm.servicemgmt;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.dbruntime.DBRuntimeProperties;
import oracle.wlm.dbwlm.srvm.CommunicationException;
import oracle.wlm.dbwlm.srvm.SRVMAdapter;
import oracle.wlm.dbwlm.srvm.SRVMAdapterFactory;
import oracle.wlm.dbwlm.srvm.StateChangeException;
import oracle.wlm.rulefacts.Machine;
import oracle.wlm.rulefacts.ServerPoolFound;
import oracle.wlm.rulefacts.TopologySnapshot;
import oracle.wlm.schemahelpers.PolicyServerPool;
import oracle.wlm.servercommon.exceptions.WLMInfrastructureProblemException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInfrastructureProblemException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.topology.InstanceConfig;
import oracle.wlm.servercommon.util.TestHookLocation;

/**
 * CRS interface for Clusterware 11.2.x
 */
public class ServiceMgrImplV11 extends ServiceMgrBase
{
    /**
     * Constructor. Calls super class constructor and
     * also instantiates a new cached topology snapshot
     */
    public ServiceMgrImplV11(WLMInstanceContext ctx,  SRVMAdapterFactory srvmAdapterFactory)
    {
        super(ctx, srvmAdapterFactory);
        m_logger.log(WLMLogger.WLMLogLevel.CONFIG, "Constructing V11 service mgr");
        try
        {
            // The first snapshot gets version number 1. A failed build throws, so a constructed
            // object always has a cached snapshot, which getTopologySnapshot relies on when it
            // adds one to its version number.
            m_cachedTopologySnapshot = buildTopologySnapshot(1); 
            m_lastValidTimstampInMillis = m_timeSource.getTimeInMillis();
        }
        catch(CommunicationException ce)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", ce);
        }
        catch(WLMInfrastructureProblemException wlmipe)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", wlmipe);
        }
    }

    /**
     * Method to build a topology snapshot from data retrieved by SRVM adapter.
     * 
     * @param versionNum
     * @return TopologySnapshot created by this method
     * @throws WLMInfrastructureProblemException that wraps other exceptions
     */
    private TopologySnapshot buildTopologySnapshot(long versionNum)
            throws CommunicationException, 
                   WLMInfrastructureProblemException
    {
        TopologySnapshot topoSnapshot = null;
        // Starts from the last known number so the StateChangeException handler has a value to
        // compare even if the adapter fails before its first getSeqNumber call.
        long beginningSeqNum = m_curSeqNumber;

        // the build must finish within this many millis, otherwise it is treated as an internal error
        long startTime = m_timeSource.getTimeInMillis();
        // With a multiplier of 1 the limit is 300000 ms, five minutes. The limit is checked only
        // at the start of each attempt, so one slow attempt is not cut short.
        long buildTime = 300 * 1000 * DBRuntimeProperties.getWlmMultiplier(); 
        while(true)
        {
            // first check that we have not had a timeout error here
            long elapsedTime = m_timeSource.getTimeInMillis() - startTime;
            if(elapsedTime > buildTime)
            {
                m_logger.log(WLMLogger.WLMLogLevel.SEVERE,"buildTopologySnapshot() timed out: it took " + elapsedTime + 
                             " ms. The time limit was " + buildTime + " ms.");
                throw new WLMUncheckedInternalErrorException("Wlmf-3016");
            }

            try
            {
                // create a new srvm adapter and get a sequence number from it
                SRVMAdapter srvm = getSRVMAdapter();
                // Reading the number before any data means a CRS change during the reads shows up
                // as a different number afterwards.
                beginningSeqNum = srvm.getSeqNumber();
    
                m_WLMInstanceContext.getTestHookDispatcher().invoke(TestHookLocation.ServiceMgrSnapshotAtBuildStart, this);    
    
                // build the server pool data, then the other data that is based on it
                Map<String, ServerPoolFound> spFoundMap = buildSPFoundMap(srvm);

                // built from the server pool data gathered above
                Set<InstanceConfig> instDataSet = buildInstConfSet(spFoundMap, srvm);

                if (m_logger.isLoggable(WLMLogger.WLMLogLevel.FINEST))
                {   
                    m_logger.log(WLMLogger.WLMLogLevel.FINEST, "buildTopologySnapshot:  instDataSet is " + instDataSet.toString());
                }

                // make immutable versions of the sets
                Set<ServerPoolFound> spFoundSet = Collections.unmodifiableSet(new HashSet<ServerPoolFound>(spFoundMap.values()));
                Set<Machine> machineSet = Collections.unmodifiableSet(new HashSet<Machine>(buildMachineSet(spFoundSet, srvm)));

                m_WLMInstanceContext.getTestHookDispatcher().invoke(TestHookLocation.ServiceMgrBuildTopoSnapGotData, this, machineSet);    

                // get another sequence number and see if it has changed
                // if it has changed, then we will rebuild the data
                // if it has not changed, we are done, our data is as up to date as possible
                m_curSeqNumber = srvm.getSeqNumber();

                // m_curSeqNumber keeps the newer number even when the build is retried, so the
                // next attempt starts from it.
                if(beginningSeqNum != m_curSeqNumber)
                {
                    // the sequence number must never go backwards
                    if(beginningSeqNum > m_curSeqNumber)
                    {
                        throw new WLMUncheckedInternalErrorException("Wlmf-3016");
                    }

                    m_logger.log(WLMLogger.WLMLogLevel.FINEST, "buildTopologySnapshot() retrying after sequence number increment");
                    continue;
                }

                // Create the TopologySnapshot using all information captured above
                topoSnapshot = new TopologySnapshot(versionNum, 
                                                    m_clusterName,
                                                    m_crsClusterSet,
                                                    spFoundSet,
                                                    instDataSet, 
                                                    machineSet);
                long timeUsed = m_timeSource.getTimeInMillis() - startTime;
                m_logger.log(WLMLogger.WLMLogLevel.FINEST, "Using the total time of " + (timeUsed) + " ms for building the TopologySnapshot.");
                return topoSnapshot;
            }
            catch (StateChangeException sce)
            {
                // If the exception occurs, see if it has occurred because sequence number changed.
                m_WLMInstanceContext.getTestHookDispatcher().invoke(TestHookLocation.ServiceMgrBuildTopoSnapLoop_1, this);    
                // A StateChangeException is retried only when the CRS number has moved past the
                // number read at the start of this attempt; otherwise it is wrapped and thrown.
                if (beginningSeqNum < wlmGetCRSSeqNumber())
                {
                    m_logger.log(WLMLogger.WLMLogLevel.FINEST, "buildTopologySnapshot() got StateChangeException when sequence number changed: " + sce + " Retrying build.");
                }
                else
                {
                    throw new WLMInfrastructureProblemException("Wlmd-2014", sce);
                }
            }
        }
    }
    
    /**
     * @return the topology snapshot this service layer has currently constructed 
     * from the data it has gotten from CRS
     */
    @Override
    public synchronized TopologySnapshot getTopologySnapshot()
    {
        long prevSeqNumber = m_curSeqNumber;
        try 
        {
            long curSeqNum = wlmGetCRSSeqNumber();
            // A rebuild happens only when CRS reports a higher sequence number; otherwise the
            // cached snapshot is returned as it is.
            if (m_curSeqNumber < curSeqNum)
            {
                // time to get a new snapshot
                m_curSeqNumber = curSeqNum;
                // A new snapshot replaces the cached one only if its contents differ, so the
                // cached version number grows by one per real change. For example, cached version
                // 3 followed by an unchanged rebuild stays 3, and the next changed build becomes
                // 4.
                TopologySnapshot newSnap = buildTopologySnapshot(m_cachedTopologySnapshot.getVersionNumber()+1);
                if(newSnap.hasChanged(m_cachedTopologySnapshot))
                {
                    m_cachedTopologySnapshot = newSnap;
                }
            }
            // Recorded on every successful check, even when no rebuild was needed.
            m_lastValidTimstampInMillis = m_timeSource.getTimeInMillis();
        }
        catch(CommunicationException ce)
        {
            // log exception
            m_logger.log(WLMLogger.WLMLogLevel.FINE, 
                         "Got CRS exception while trying to communicate" + 
                          " with CRSD:  \n" + ce);
            // If handleSnapshotException returns, the previous cached snapshot is returned
            // unchanged.
            m_curSeqNumber = prevSeqNumber;
            handleSnapshotException(ce);
        }
        catch(WLMInfrastructureProblemException wlmipe)    
        {
            m_logger.log(WLMLogger.WLMLogLevel.FINE, 
                         "Got exception while trying to build topology " + 
                          "snapshot:  " + wlmipe.getCause());
            m_curSeqNumber = prevSeqNumber;
            handleSnapshotException(wlmipe);
        }
        return m_cachedTopologySnapshot;
    }

    
    /**
     * Returns the set of  nodes where servers from given donor can be started 
     * @param donorSpId SP Id of the donor from where server needs to be moved
     * @param targetSpId SP Id of the target where a server needs to be added
     */
    @Override
    public Set<String> getCandidateServersForSP(String donorSpId, String targetSpId)
    {
        TopologySnapshot topologySnapshot = getTopologySnapshot();
        // Candidates are the nodes currently in the donor pool, taken from a snapshot that may
        // have just been rebuilt.
        return topologySnapshot.getServerNodeNamesForSP(donorSpId);
    }

    @Override
    public void setConfigPolicies(String activePolicy)
    {
        // Does the same as activateConfigPolicy.
        Map<String, PolicyServerPool> polSpMap = getPolicySpMap(activePolicy);

        setServerPools(polSpMap);
    }

    /**
     * Set the values on all the server pools bases on the params passed in.
     * @param policyServerPools  Map mapping policy server pool id's to PolicyServerPool objects
     */
    private void setServerPools( Map<String, PolicyServerPool> policyServerPools)
    {

        boolean done = false;
        int retryCount = 0;
        // Allows three attempts, with retryCount 0, 1 and 2, each following a
        // CommunicationException and a client sleep. A StateChangeException never counts as a
        // failed attempt.
        while (!done && (retryCount <= 2))
        {
            SRVMAdapter srvm = getSRVMAdapter();
            m_WLMInstanceContext.getTestHookDispatcher().invoke(TestHookLocation.ServiceMgrSetSPAfterGetAdapter, this);
            try
            {
                // This first pass sets every pool in the map to importance -1 and finishes before
                // the second pass gives any pool its final values.
                for (String spId : policyServerPools.keySet())
                {
                    String spName = m_crsDomain.getSpName(spId);
                    try
                    {
                        // first set the importance of every server pool to -1
                        srvm.setServerPoolImportance(spName, -1);
                        m_WLMInstanceContext.getTestHookDispatcher().invoke(TestHookLocation.ServiceMgrSetSPAfter1MorseCode, this);
                    }
                    catch (StateChangeException sce)
                    {
                        // A pool that changed state is skipped for this pass; the remaining pools
                        // are still set.
                        m_logger.log(WLMLogger.WLMLogLevel.CONFIG, "setServerPools got a StateChangeException for server pool " + spName + ", ignoring");
                    }
                }
                
                for (String spId : policyServerPools.keySet())
                {
                    PolicyServerPool srvp = policyServerPools.get(spId);
                    String spName = m_crsDomain.getSpName(spId);
                    try
                    {
                        // loop thru policy sps and set values on the server pools
                        int importance = srvp.getImportance();

                        // The Free pool gets only its importance, and its min and max are left as
                        // they are. Other pools absent from the current snapshot are skipped
                        // without a message.
                        if(spName.equals(srvm.getFreeSPName()))
                        {
                            // Set only importance for Free
                            srvm.setServerPoolImportance(spName, importance);
                            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, "Setting importance for server pool Free to " + srvp.getImportance() + ". Min and max size for server pool Free are not user modifiable.");
                        }
                        else if (getTopologySnapshot().getAllServerPoolNames().contains(spName))
                        {
                            int maxSize = srvp.getMaxSize();
                            int minSize = srvp.getMinSize();
                            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, "setting values for server pool " + spName + ":  importance is " + importance + ", max size is " + maxSize + ", min size is " + minSize);
                            m_WLMInstanceContext.getTestHookDispatcher().invoke(TestHookLocation.ServiceMgrSetSPBeforeModify, this, spName);
                            srvm.modifyServerPool(spName, minSize, maxSize, importance);
                        }
                    }
                    catch (StateChangeException sce)
                    {
                        m_logger.log(WLMLogger.WLMLogLevel.INFO, "setServerPools got a StateChangeException for server pool " + spName + ", ignoring");
                    }
                }
                // A CommunicationException anywhere restarts both passes from the first pool, so
                // pools already set are set again.
                done = true;
            }
            catch (CommunicationException ce)
            {
                m_logger.log(WLMLogger.WLMLogLevel.FINEST, "setServerPools got a CommunicationException, checking whether cluster has changed.");
                doClientSleep();
                m_WLMInstanceContext.getTestHookDispatcher().invoke(TestHookLocation.ServiceMgrClientRetryAfterSleep, this);    
                retryCount++;
            }
        }

        // Reached only after three CommunicationExceptions.
        if (!done)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014");
        }
    }

    /**
     * Activate a Config Policy i.e. make it the CURRENT or ACTIVE policy.
     */
    @Override
    public void activateConfigPolicy(String policyName)
    {
        //get the mapping of serverpool to policy server pool
        Map<String, PolicyServerPool> polSpMap = getPolicySpMap(policyName);

        //set the max, min and importance on the server pools
        setServerPools(polSpMap);
    }

    /**
     * Retrieve the Map for policy to server pool with the policy server pool details
     * @param activePolicy Policy which will need to be active
     * @return the Map of server pool and the corresponding policy server pool objects
     */
    private Map<String, PolicyServerPool> getPolicySpMap(String activePolicy)
    {
        //get the mapping of serverpool to policy server pool
        Map<String, PolicyServerPool> polSpMap = m_WLMInstanceContext.getPersistenceMgr().getPolicySetServerPools().get(activePolicy);

        // remove Generic from polSpMap, we don't set counts on it for this activation
        polSpMap.remove("Generic");

        // The "Generic" entry has been removed from the returned map, so no counts are set on it.
        return polSpMap;
    }

}
