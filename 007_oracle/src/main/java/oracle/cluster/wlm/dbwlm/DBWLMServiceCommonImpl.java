/*
 * Serves WLM service requests for one cluster by checking each call and passing the work to the
 * mediator, the XML helper and the common instance. Every public entry point is synchronized on
 * this object and first calls gateOperation. All of them except exchangeAPIVersionInfo and
 * enablePCMetricsCollection then require a completed version exchange, and read-style calls also
 * require WLM to be enabled. Exceptions are handed to handleException, so a method returns its
 * initial null or zero value whenever that call returns normally. What-if analysis fills a bounded
 * cache of valid actions, and makeItSo later looks up and applies an action from it by id.
 */
package oracle.cluster.wlm.dbwlm;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.wlm.container.framework.WLMCommonInstance;
import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.container.framework.WLMServiceCommon;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.dbwlm.dbruntime.DBWLMMetricsDocBuilder;
import oracle.wlm.dbwlm.dbruntime.WLMInternalMetrics;
import oracle.wlm.dbwlm.event.EventHelper;
import oracle.wlm.dbwlm.event.WLMEventManager;
import oracle.wlm.dbwlm.servicemgmt.CRSCluster;
import oracle.wlm.rulefacts.CachedAction;
import oracle.wlm.rulefacts.MsgPart;
import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.rulefacts.ServerPoolAssessment;
import oracle.wlm.rulefacts.ServerPoolFound;
import oracle.wlm.rulefacts.ServerPoolStatus;
import oracle.wlm.rulefacts.TopologySnapshot;
import oracle.wlm.rulefacts.UnknownServerPool;
import oracle.wlm.rulefacts.WhatIfOutAnalysis;
import oracle.wlm.schemahelpers.PolicySetHelper;
import oracle.wlm.schemahelpers.StatusDoc;
import oracle.wlm.schemas.histdata.WLMHistData;
import oracle.wlm.schemas.whatifinput.WhatIfInput;
import oracle.wlm.servercommon.exceptions.WLMException;
import oracle.wlm.servercommon.exceptions.WLMRuntimeException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedClientErrorException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedIncorrectStateException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.log.GOMLoggingHelper;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.servercommon.util.TestHookDispatcher;
import oracle.wlm.servercommon.util.TestHookLocation;
import oracle.wlm.util.WLMSchemaHelper;
import oracle.wlm.util.WLMValidationException;
import oracle.wlm.util.WLMValidator;

/**
 A class to implement WLMService protocol.  A DBWLMMediator instance; will be guaranteed 
 non-null by the time this class gets constructed.  However, started status must still be checked
 within functions as appropriate.
 */
public class DBWLMServiceCommonImpl implements WLMServiceCommon
{

    private static final int API_VERSION = 1;

    /** The maximum number of valid actions to keep around...the oldest ones are purged. */
    private static final int VALID_ACTIONS_SIZE = 20;

    private DBWLMMediator                       m_WLMMediator         = null;
    private DBWLMBuildXMLHelper                 m_DBWLMBuildXMLHelper = null;
    private WLMLogger                           m_logger             = null;
    private WLMInstanceContext                  m_ctx                 = null;
    private String                              m_SystemID            = null;

    /**
     * Built once in the constructor from the system id, an empty string and the display name. It
     * is the only physical domain used when a policy set is parsed, and the source of display
     * pools and names in status and metrics output.
     */
    private final CRSCluster                    m_cluster;

    /**
     * Invoked only in enablePolicySet, after the policy set has been parsed and before it is
     * stored.
     */
    private TestHookDispatcher m_testHookDispatcher = null;

    /**
     * Gates every public call and receives every exception caught here. It also owns the disable
     * path and the disable exception that enable and enablePolicySet reset.
     */
    private WLMCommonInstance            m_WLMCommonInstance;
    /**
     * Set only by a successful exchangeAPIVersionInfo and never cleared here.
     * verifyExchangeVersion rejects calls until it is true.
     */
    private boolean                      m_versionExchanged = false;
    /**
     * Maps an action id to the action from the latest what-if results. makeItSo reads it, enable
     * clears it, and the anonymous subclass caps its size.
     */
    private Map<String, CachedAction>    m_validActions     = null;
    /**
     * A separate monitor from this object. It is passed to the XML helper along with the cache and
     * held by makeItSo(CachedAction, String), so in-progress actions are serialized on a single
     * lock.
     */
    private Object                       m_makeItSoLock     = new Object();

    public DBWLMServiceCommonImpl(DBWLMMediator mediator, WLMInstanceContext ctx, WLMCommonInstance wlmci)
    {
        m_WLMMediator         = mediator;
        m_logger              = ctx.getLogger();
        m_SystemID            = ctx.getSystemID();
        m_ctx                 = ctx;
        m_cluster             = new CRSCluster (m_SystemID, "", mediator.getSystemDisplayName());
        m_DBWLMBuildXMLHelper = new DBWLMBuildXMLHelper (ctx, m_cluster);
        m_WLMCommonInstance   = wlmci;
        m_testHookDispatcher  = ctx.getTestHookDispatcher();
        // Uses the default LinkedHashMap insertion order, so the eldest entry is the one put
        // first. Re-putting an existing id keeps its original position.
        m_validActions        = new LinkedHashMap<String, CachedAction>() {
            private static final long serialVersionUID = 1L;
            /**
             * Removes the eldest cached action if it is in excess of the defined
             * maximum.  This happens when a new action is added.
             */
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, CachedAction> eldest) {
                // Evaluated after every put, including each entry of a putAll. With a cap of 20,
                // the 21st distinct id brings the size to 21, and the first inserted entry is
                // dropped so that 20 remain.
                return size() > VALID_ACTIONS_SIZE;
            }
        };
    }

    /**
     * Negotiates the protocol version against the fixed supported range 1..1. The client range
     * must start above zero and must not be inverted. Example: client 1..3 overlaps and returns
     * min(1, 3) = 1. Client 2..3 fails because 1 < 2 and gets Wlmf-3006. On success the flag that
     * unlocks the other calls is set.
     */
    @Override
    public synchronized int exchangeAPIVersionInfo(int minVersion, int
maxVersion) throws WLMException {
        int highestCommonVersion = 0;
        try {
            m_WLMCommonInstance.gateOperation(true);
            if (minVersion <= 0)
            {
                throw new WLMUncheckedClientErrorException("Wlmf-3008", new Object[]{"minVersion", minVersion});
            }
            if (maxVersion < minVersion)
            {
                throw new WLMUncheckedClientErrorException("Wlmf-3008", new Object[]{"maxVersion", maxVersion});
            }
            int minAPIVersion = 1;
            int maxAPIVersion = 1;
            if (minAPIVersion > maxAPIVersion)
            {
                throw new WLMUncheckedInternalErrorException("Wlmf-3016");
            }
            // Two ranges overlap exactly when each one's maximum reaches the other's minimum.
            if (!((maxAPIVersion >= minVersion) && (minAPIVersion <= maxVersion)))
            {
                throw new WLMUncheckedClientErrorException("Wlmf-3006", new Object[]{minAPIVersion, maxAPIVersion});
            }
            // The lower of the two maxima is the highest version both sides support, given that
            // the ranges overlap.
            highestCommonVersion = Math.min(maxAPIVersion, maxVersion);
            m_versionExchanged = true;
        } 
        catch (Exception e)
        {
            m_WLMCommonInstance.handleException(e);
        }
        return highestCommonVersion;
    }

    /**
     * The deployment is validated before the early return, so an already enabled service still
     * rejects a deployment that differs from the running one. Before starting, the cached policy
     * set must exist and must contain the mediator's current policy.
     */
    @Override
    public synchronized void enable(String deploymentStr) throws WLMException { 
        try {
            m_WLMCommonInstance.gateOperation(true);
            verifyExchangeVersion();
            boolean enabled = m_WLMMediator.isEnabled();
            WLMDeployment deployment = validateDeploymentTypeForEnable(deploymentStr, enabled);
            // Reaching this point while enabled means the requested deployment matches the running
            // one, so the call has no effect.
            if (enabled)
            {
                return;
            }
            PolicySetHelper psh = m_WLMMediator.getCachedPolicySetHelper();
            if (psh == null)
            {
                throw new WLMUncheckedIncorrectStateException("Wlmf-3007");
            }
            if (!psh.verifyPolicyInPolicySet(m_WLMMediator.getCurrentPolicy()))
            {
               throw new WLMUncheckedClientErrorException("Wlmf-3007");
            }
            // Config policies for server-pool overrides are set before start, so the mediator
            // starts with them in place.
            if (m_WLMMediator.getPolicyInfo().hasSpOverrides())
            {
                m_WLMMediator.setConfigPolicies(m_WLMMediator.getPolicyInfo().getPolicyName());
            }
            m_WLMMediator.start(deployment);
            m_logger.log(WLMLogLevel.FINE, "WLMService successfully enabled WLM with deployment " + deployment);
            m_WLMCommonInstance.resetDisableException();
            // Actions computed before this start are discarded, so makeItSo cannot apply one of
            // them. It then fails with Wlmf-3013 until a new what-if runs.
            m_validActions.clear();

            GOMLoggingHelper.log(WLMLogLevel.INFO,"Wlmg-1005",new
Object[]{m_SystemID});

            // AlertEvents here:
            m_WLMMediator.postAlertEvent(EventHelper.newStateEvent(WLMEventManager.WLMState.RESET)); 
            // RESET is posted before ENABLED, so event consumers see the reset first.
            m_WLMMediator.postAlertEvent(EventHelper.newStateEvent(WLMEventManager.WLMState.ENABLED)); 
        } 
        catch (Exception e)
        {
            m_WLMCommonInstance.handleException(e);
        }
    }

    /**
     * No-op when WLM is already disabled. Otherwise shutdown is delegated to the common instance,
     * and the user-disabled event is posted only after that call returns.
     */
    @Override
    public synchronized void disable() throws WLMException {
        try {
            m_WLMCommonInstance.gateOperation(true);
            verifyExchangeVersion();
            if (!m_WLMMediator.isEnabled()) {
                return;
            }
            m_WLMCommonInstance.disableService();
            
            GOMLoggingHelper.log(WLMLogLevel.INFO,"Wlmg-1006",new Object[]{m_SystemID});
            
            // AlertEvents here:
            m_WLMMediator.postAlertEvent(EventHelper.newStateEvent(WLMEventManager.WLMState.USER_DISABLED));
            
        } 
        catch (Exception e)
        {
            m_WLMCommonInstance.handleException(e);
        }
    }

    /**
     * Returns the cached policy set rebuilt with the cluster GUID and display name, in its
     * unformatted string form. Works whether WLM is enabled or not.
     */
    @Override
    public synchronized String fetchPolicySet() throws WLMException {
        String policySet = null;
        try {
            m_WLMCommonInstance.gateOperation(false);
            verifyExchangeVersion();
            PolicySetHelper psh = m_WLMMediator.getCachedPolicySetHelper();
            if (psh == null)
            {
                throw new WLMUncheckedClientErrorException("Wlmf-3007");
            }
            policySet = psh.getNewPolicySetHelperWithClusterName(m_WLMMediator.getClusterGUID(), m_WLMMediator.getSystemDisplayName()).getPolicySetUnformattedString();
        } 
        catch (Exception e)
        {
            m_WLMCommonInstance.handleException(e);
        }
        return policySet;
    }

    /**
     * Replaces the stored policy set and selects policyName. The text is first checked against the
     * schema and then parsed with this cluster as its only domain. Either failure becomes
     * Wlmf-3008 carrying the raw text. If WLM is running it is restarted with the same deployment
     * so that the new set takes effect.
     */
    @Override
    public synchronized void enablePolicySet(String policySet, String policyName) throws WLMException {
        try {
            m_WLMCommonInstance.gateOperation(true);
            verifyExchangeVersion();

            validateStringParam(policySet, "policySet");
            validateStringParam(policyName, "policyName");

            // Validate & store policySet
            // Raise ClientError if validation fails.
            PolicySetHelper psh;
            try
            {
                // A. Validates the string as an XML w/ corrent schema
                WLMValidator.validate (policySet,
                        WLMSchemaHelper.WLMSchemaLocation.POLICYSET_KEY.value(),
                        m_logger, WLMSchemaHelper.WLMSchemaType.POLICYSET);
                
                // Parsing and then reserializing the text exists only to produce the INFO log line
                // below. It runs regardless of log level.
                String pstString = WLMSchemaHelper.toString (WLMSchemaHelper.WLMSchemaType.POLICYSET,
                                                             WLMSchemaHelper.toObj (
                                                                 WLMSchemaHelper.WLMSchemaType.POLICYSET,
                                                                 policySet));
                m_logger.log(WLMLogger.WLMLogLevel.INFO,"New policyset from user \n" + pstString);
                psh = null;                                    
            }
            catch (WLMValidationException wlve)
            {
                throw new WLMUncheckedClientErrorException("Wlmf-3008", new String[]{"policyset", policySet});
            }
            
            try
            {
                // Keyed by the cluster name, so that name is the one the parser resolves. The GUID
                // replaces it in the copy obtained on the next statement.
                Map<String, PhysDomain> domains = new HashMap<String, PhysDomain>();
                domains.put (m_cluster.getName(), m_cluster);
                
                psh = new PolicySetHelper (policySet,
                                           m_logger,
                                           m_ctx, 
                                           domains).getNewPolicySetHelperWithGUID(m_cluster.getName(), m_cluster.getDisplayName());
            } 
            catch (WLMValidationException wlve)
            {
                throw new WLMUncheckedClientErrorException("Wlmf-3008", new String[]{"policyset", policySet});
            }
                
            // Checked only after the whole set has parsed, so an unknown policy name is reported
            // separately from a malformed set.
            if (!psh.verifyPolicyInPolicySet(policyName))
            {
                throw new WLMUncheckedClientErrorException("Wlmf-3008", new Object[]{"policyName", policyName});
            }
            // The guard avoids building the formatted string unless FINEST output is wanted. Only
            // the two string lengths are logged.
            if (m_logger.isLoggable(WLMLogLevel.FINEST))
            {
                String formattedPs = psh.getPolicySetFormattedString();
                m_logger.log(WLMLogLevel.FINEST, " formatted policy set param size: \n" + formattedPs.length() + "\npolicy set string param size of string  to be passed to persistence mgr for storage:\n" + psh.getPolicySetUnformattedString().length());
            }


            /** If there's only one policy in the policyset, then QoS
                Manager is not in control of activating policies */
            boolean qosManagesPolicy = (psh.getNumPolicies() > 1);
            // Example: a set holding one policy stores false, and a set holding two or more stores
            // true. The flag is persisted before the policy set itself.
            m_WLMMediator.setQosManagesPolicy(qosManagesPolicy);
            m_logger.log(WLMLogLevel.INFO, "Set Qos Manages Policy flag in persistent storage to " + (qosManagesPolicy?"WLM_CONTROLS_POLICY":"WLM_DOES_NOT_CONTROL_POLICY"));
            
            // Used during testing to make sure the formatting of policyset from clients is still
            // correct after removal of all whitespace code.
            m_testHookDispatcher.invoke (TestHookLocation.DBWLMServiceAfterPSWhitespaceRemoved, this,new Object[]{policySet, psh.getPolicySetUnformattedString()});
            
            // Store the policyset without whitespace, with the GUID substituted for the cluster name
            m_WLMMediator.storePolicySetAndPolicy(psh.getPolicySetUnformattedString(), policyName); 

            // Removes the unmanaged databases cached in DB
            if (!qosManagesPolicy)
            {
                m_WLMMediator.removeUnmanagedDatabases();
            }
            
            if (m_WLMMediator.isEnabled())
            {
                // The deployment is read before stop so the restart reuses it. Config policies are
                // applied between stop and start.
                WLMDeployment deploy = m_WLMMediator.getWLMDeployment();
                m_WLMMediator.stop();
                if (m_WLMMediator.getPolicyInfo().hasSpOverrides())
                {
                    m_WLMMediator.setConfigPolicies(policyName);
                }
                m_WLMMediator.start(deploy);
                m_logger.log(WLMLogLevel.FINE, "WLMService successfully restarted WLM with deployment " + deploy);
            }
             // Runs whether or not a restart happened.
             m_WLMCommonInstance.resetDisableException();
            m_logger.log(WLMLogLevel.FINEST,"New policyset from user, with GUID substituted for cluster name:\n" + psh.getPolicySetFormattedString());
            GOMLoggingHelper.log(WLMLogLevel.INFO,"Wlmg-1008",new Object[]{policyName});
            GOMLoggingHelper.log(WLMLogLevel.INFO, (qosManagesPolicy?"Wlmg-1019":"Wlmg-1020"), new Object[0]);
        } 
        catch (Exception e)
        {
            m_WLMCommonInstance.handleException(e);
        }
    }

    /**
     * Needs neither a valid deployment nor enabled status. The policy only has to exist in the
     * cached set. The config policy is activated immediately only when running with server-pool
     * overrides, and updatePolicySetOrPolicy runs in every successful case.
     */
    @Override
    public synchronized void activatePolicy(String policyName) throws WLMException {
        try {
            m_WLMCommonInstance.gateOperation(false);
            verifyExchangeVersion();
            validateStringParam(policyName, "policyName");

            PolicySetHelper psh = m_WLMMediator.getCachedPolicySetHelper();
            if (psh == null)
            {
                throw new WLMUncheckedClientErrorException("Wlmf-3007"); 
            }
            if (!psh.verifyPolicyInPolicySet(policyName))
            {
                throw new WLMUncheckedClientErrorException("Wlmf-3008", new String[] { "policyName", policyName});
            }
            m_WLMMediator.setCurrentPolicy(policyName);
            if (m_WLMMediator.isEnabled() && m_WLMMediator.getPolicyInfo().hasSpOverrides())
            {
                m_WLMMediator.activateConfigPolicy(policyName);
            }
            m_logger.log(WLMLogLevel.FINE, "Successfully activated the policy <" + policyName + ">");
            m_WLMMediator.updatePolicySetOrPolicy(); 
            GOMLoggingHelper.log(WLMLogLevel.INFO,"Wlmg-1009",new Object[] {policyName});
        } 
        catch (Exception e)
        {
            m_WLMCommonInstance.handleException(e);
        }
    }

    /**
     * Builds the default policy set from the current topology snapshot. It works while disabled
     * and stores nothing.
     */
    @Override
    public synchronized String generateDefaultPolicySet() throws WLMException { 
        String pstString = null;
        try {
            m_WLMCommonInstance.gateOperation(true);
            verifyExchangeVersion();

            TopologySnapshot topoSnap = m_WLMMediator.getTopologySnapshot();

            m_logger.log(WLMLogLevel.FINEST, "Retrieved the Topology Map object: \n" + topoSnap.toString());

            pstString = m_DBWLMBuildXMLHelper.prepareDefaultPolicySet(topoSnap);
        } 
        catch (Exception e)
        {
            m_WLMCommonInstance.handleException(e);
        }
        return pstString;
    }

    @Override
    public synchronized void enablePCMetricsCollection(String[] pcNames) throws WLMException { 
        try {
            m_WLMCommonInstance.gateOperation(false);
        } 
        catch (Exception e)
        {
            m_WLMCommonInstance.handleException(e);
        }
    }

    /**
     * Requires WLM to be enabled. Combines the topology snapshot, current resource plan, database
     * runtime data and policy info into a single XML string.
     */
    @Override
    public synchronized String fetchResourceAllocationSettings() throws  WLMException {
        String rsrcAllocStr = null;
        try {
            m_WLMCommonInstance.gateOperation(false);
            verifyExchangeVersion();
            checkEnabled();

            rsrcAllocStr = m_DBWLMBuildXMLHelper.prepareSystemResourceAllocationXML(m_WLMMediator.getTopologySnapshot(),
              m_WLMMediator.getCurrentResourcePlan(), m_WLMMediator.getDbRuntimeData(), m_WLMMediator.getPolicyInfo());
        } 
        catch (Exception e)
        {
            
            m_WLMCommonInstance.handleException(e);
        }
        return rsrcAllocStr;
    }

    /**
     * The helper receives the action cache and the makeItSo lock along with the latest analysis,
     * so it works on the same shared state that makeItSo reads and locks.
     */
    @Override
    public synchronized String fetchRecommendations() throws WLMException {
        String recString = null;
        try {
            m_WLMCommonInstance.gateOperation(false);
            verifyExchangeVersion();
            checkEnabled();

            recString = m_DBWLMBuildXMLHelper.prepareRecommendations(m_WLMMediator.getAnalysisAndCacheTime(),
              m_makeItSoLock, m_validActions);

        } 
        catch (Exception e)
        {
            m_WLMCommonInstance.handleException(e);
        }
        return recString;
    }

    /**
     * Only WLMException and WLMRuntimeException are logged as SEVERE and routed to
     * handleException. Any other exception leaves the method unchanged.
     */
    @Override
    public synchronized String performWhatIf(String resourceAllocationSettings) throws WLMException {

        WhatIfOutAnalysis whatIfOut   = null;
        WhatIfInput       whatifObj   = null;
        String            whatIfString   = null;
        try {
            m_WLMCommonInstance.gateOperation(false);
            verifyExchangeVersion();
            validateStringParam(resourceAllocationSettings, "resourceAllocationSettings");
            checkEnabled();

            whatifObj   = m_DBWLMBuildXMLHelper.prepareWhatIf(resourceAllocationSettings, 
                            m_WLMMediator.getPolicyInfo(), m_WLMMediator.getTopologySnapshot());

            //WhatIf report Recommendation 
            //Pass whatIfObj into what-if analysis solution and add the recommendations to the WhatIfOutPut
            whatIfOut = m_WLMMediator.getWhatIfAnalysis(whatifObj);
            
            whatIfString = whatIfOut.genWhatIfOutput();
            
            // Adds this analysis's actions to the cache without removing older ones. If the
            // combined count passes 20, only the 20 most recently inserted ids survive, and a
            // later makeItSo on an evicted id gets Wlmf-3013.
            m_validActions.putAll (whatIfOut.getCurrValidAction());
        } 
        catch (WLMException e)
        {
            m_logger.log (WLMLogLevel.SEVERE, "Received error while performing WhatIf "+e.getMessage());
            m_WLMCommonInstance.handleException(e);
        }
        catch (WLMRuntimeException e)
        {
            m_logger.log (WLMLogLevel.SEVERE, "Received error while performing WhatIf "+e.getMessage());
            m_WLMCommonInstance.handleException(e);
        }
        return whatIfString;
    }

    /**
     * Looks up the id in the action cache and applies the action. A missing id, such as one
     * evicted, cleared by enable or never produced, is reported as incorrect state rather than as
     * a client error.
     */
    @Override
    public synchronized void makeItSo(String actionID) throws WLMException {
        try {
            m_WLMCommonInstance.gateOperation(false);
            verifyExchangeVersion();
            checkEnabled();
            validateStringParam(actionID, "actionID");

            CachedAction action = m_validActions.get(actionID);
            if (action == null)
            {
                throw new WLMUncheckedIncorrectStateException ("Wlmf-3013",
                  new Object[] { actionID });
            }

            // The action's in-progress message is built only when INFO is loggable.
            if (GOMLoggingHelper.isLoggable(WLMLogLevel.INFO))
            {
                MsgPart mp = action.getProposedConfig().getActionInProgress();
                GOMLoggingHelper.log(WLMLogger.WLMLogLevel.INFO, "Wlmg-1007", new Object[]{actionID, mp.toString()});
            }
            makeItSo(action, actionID);
        } 
        catch (Exception e)
        {
            m_WLMCommonInstance.handleException(e);
        }
    }

    /**
     * Public and not synchronized on this object. Callers are serialized only by m_makeItSoLock,
     * the same lock the XML helper receives. The in-progress check runs first, and the action must
     * still verify against the mediator before it is applied. It is recorded as in progress only
     * after makeItSo returns normally, so a failed apply records nothing. The action is not
     * removed from the cache.
     */
    public void makeItSo(CachedAction action, String actionID) {
        synchronized (m_makeItSoLock)
        {
            // Check if action is valid, i.e. still verify current topology
            //   snapshot.
            if (action == null) {
                throw new WLMUncheckedInternalErrorException("Wlmf-3016", new Object[0]);
            }

            m_DBWLMBuildXMLHelper.checkIfActionInProgressOrClearAction(m_makeItSoLock);

            if (!action.verifyActionStillValid(m_WLMMediator)) {
                throw new WLMUncheckedIncorrectStateException("Wlmf-3020");
            }
            action.makeItSo(m_WLMMediator);

            m_DBWLMBuildXMLHelper.setInProgressAction(actionID, action, m_makeItSoLock);
        }
    }

    /**
     * Status comes from the mediator's own ServerPoolStatus, remapped to display pools, when
     * enabled. While disabled, a complete status is synthesized from the topology and the policy
     * info. Both paths then feed a StatusDoc that also carries the deployment name, policy name,
     * enabled PC names and up-since time.
     */
    @Override
    public synchronized String fetchStatus() throws WLMException {
        StatusDoc statusDoc = null;
        try {
            m_WLMCommonInstance.gateOperation(true);
            verifyExchangeVersion();
            ServerPoolStatus sps;
            TopologySnapshot topoSnap = m_WLMMediator.getTopologySnapshot();
            if (m_WLMMediator.isEnabled())
            {
                ServerPoolStatus origSps = m_WLMMediator.getServerPoolStatus();
                Set<ServerPoolFound> displaySpfs = m_cluster.getDisplayPools(origSps.getSystemPools(), true);
                sps = new ServerPoolStatus(origSps, m_WLMMediator.getPolicyInfo(), displaySpfs);
            }
            // disabled
            else 
            {
                // make sps iscomplete
                sps = new ServerPoolStatus(0);
                Set<ServerPoolFound> systemPools = new HashSet<ServerPoolFound>();
                Set<UnknownServerPool> unknownPools = new HashSet<UnknownServerPool>();
                Set<ServerPoolAssessment> assessments = new HashSet<ServerPoolAssessment>();
                // just need to get system pools here
                Set<ServerPoolFound> knownSPs = m_cluster.getDisplayPools(topoSnap.getServerPoolInfo(), true);
                // Ids of pools found in both the topology and the policy. A known pool is marked
                // managed only when its id is in this set.
                Set<String> commonSPs = m_DBWLMBuildXMLHelper.getCommonSPIds(topoSnap, m_WLMMediator.getPolicyInfo());
                // Pools named by the policy but missing from the topology. They are reported only
                // as unknown pools and get no assessment.
                Set<String> unknownSPs = getUnknownSPIds(topoSnap);
                for (ServerPoolFound spFound : knownSPs)
                {
                    // Each known pool gets exactly one assessment, always marked complete.
                    ServerPoolAssessment spa = new ServerPoolAssessment(0, spFound.getId());
                    spa.setManaged(commonSPs.contains(spFound.getId()));
                    spa.setComplete(true);
                    systemPools.add(spFound);
                    assessments.add(spa);
                }

                for (String unknownSpId : unknownSPs)
                {
                    unknownPools.add(new UnknownServerPool(0, unknownSpId));
                }
                sps.setSystemPools(systemPools);
                sps.setUnknownPools(unknownPools);
                sps.setAssessments(assessments);
                sps.setComplete(true);
            }
            // The policy name is null when the mediator has no policy info.
            statusDoc     = new StatusDoc(
                                    m_WLMMediator.getSystemDisplayName(), 
                                    m_WLMMediator.isEnabled(), 
                                    m_WLMMediator.getWLMDeployment().name(),
                                    1,
                                    1,
                                    m_WLMMediator.getPolicyInfo() == null ? null : m_WLMMediator.getPolicyInfo().getPolicyName(),
                                    m_WLMMediator.getEnabledPCNames(),
                                    m_WLMMediator.getUpSince(),
                                    sps, 
                                    m_logger,
                                    m_cluster
                            );
        } 
        catch (Exception e)
        {
            m_WLMCommonInstance.handleException(e);
        }
        
        String retStatusDoc = (statusDoc == null) ? null : statusDoc.toString();
        
        if (m_logger.isLoggable(WLMLogLevel.FINEST))
        {           
            m_logger.log(WLMLogLevel.FINEST,"fetchStatus() returning status\n" + retStatusDoc); 
        }
        return retStatusDoc;
    }
    
    /**
     * Returns the mediator's names unchanged. A null result is logged as SEVERE and then returned
     * as null.
     */
    @Override
    public synchronized String[] getEnabledPCNames() throws WLMException { 

        String[] enabledPCNames = null;

        try {
            m_WLMCommonInstance.gateOperation(false);
            verifyExchangeVersion();

            enabledPCNames = m_WLMMediator.getEnabledPCNames();

            if (enabledPCNames != null) 
            { 
                return enabledPCNames;
            }
            m_logger.log(WLMLogLevel.SEVERE, "WLMService does not have any enabled PC names");
        } 
        catch (Exception e)
        {
            m_WLMCommonInstance.handleException(e);
        }
        return enabledPCNames;

    }

    /**
     * Requires WLM to be enabled, a positive start and a start strictly before the stop. Both
     * bounds are epoch milliseconds. Example: start 1000 with stop 1000 fails with Wlmf-3025. The
     * interval step is passed to getInterval, but its result is then replaced.
     */
    @Override
    public synchronized String fetchHistoricalData(long startInterval, long 
        stopInterval, int intervalStep) throws WLMException {
        String histDataString = null;
        try {

            m_WLMCommonInstance.gateOperation(false);
            verifyExchangeVersion();
            checkEnabled();

            if (startInterval <= 0) {
                throw new WLMUncheckedClientErrorException("Wlmf-3008", new Object[]{"startInterval", startInterval});
            }
            if (startInterval >= stopInterval) {
                throw new WLMUncheckedClientErrorException("Wlmf-3025",
                  new Object[]{"startInterval", startInterval, "stopInterval", stopInterval});
            }

            WLMMetricInterval metricsInterval = WLMMetricInterval.getInterval(intervalStep);

            // The requested step is overridden; metrics are always reported at the five second interval.
            metricsInterval = WLMMetricInterval.FIVESEC;

            Calendar startCal = Calendar.getInstance();
            startCal.setTime(new Date(startInterval));

            Calendar stopCal = Calendar.getInstance();
            stopCal.setTime(new Date(stopInterval));

            // If requested interval is 60 seconds
            // Set startCal and stopCal to 0 seconds and 0 milliseconds
            // So that we get the top of 60 seconds
            if (metricsInterval == WLMMetricInterval.SIXTYSECS)
            {
                startCal.set(Calendar.SECOND, 0);
                startCal.set(Calendar.MILLISECOND, 0);
                stopCal.set(Calendar.SECOND, 0);
                stopCal.set(Calendar.MILLISECOND, 0);
            }

            // Metrics between the two converted times are fetched from the mediator and rendered
            // at the five-second interval.
            List<WLMInternalMetrics> metricsList = m_WLMMediator.getMetrics(startCal.getTime(), stopCal.getTime());
            histDataString = DBWLMMetricsDocBuilder.createHistDoc(metricsList, metricsInterval, m_cluster, m_logger);
            if (m_logger.isLoggable(WLMLogLevel.FINEST))
            {
                // At FINEST the document is parsed and reserialized through the HISTDATA schema
                // before it is logged. The string returned to the caller is not changed.
                WLMHistData debugObj = (WLMHistData) WLMSchemaHelper.toObj(WLMSchemaHelper.WLMSchemaType.HISTDATA, histDataString);
                String debugString = WLMSchemaHelper.toString(WLMSchemaHelper.WLMSchemaType.HISTDATA, debugObj);        
                m_logger.log(WLMLogLevel.FINEST,"fetchHistoricalData() returning Historical Data doc\n" + debugString); 
            }
        } 
        catch (Exception e)
        {
            m_WLMCommonInstance.handleException(e);
        }
        return histDataString;
    }

    /**
     * Same bounds checks and fetch as fetchHistoricalData, but with no step parameter. The
     * document is always rendered as JSON at five-second granularity, and at FINEST it is logged
     * as is.
     */
    @Override
    public synchronized String fetchHistoricalDataJson(long startInterval, long stopInterval) throws WLMException {
        String histDataString = null;
        try {

            m_WLMCommonInstance.gateOperation(false);
            verifyExchangeVersion();
            checkEnabled();

            if (startInterval <= 0) {
                throw new WLMUncheckedClientErrorException("Wlmf-3008", new Object[]{"startInterval", startInterval});
            }
            if (startInterval >= stopInterval) {
                throw new WLMUncheckedClientErrorException("Wlmf-3025",
                  new Object[]{"startInterval", startInterval, "stopInterval", stopInterval});
            }

            WLMMetricInterval metricsInterval = WLMMetricInterval.FIVESEC;

            Calendar startCal = Calendar.getInstance();
            startCal.setTime(new Date(startInterval));

            Calendar stopCal = Calendar.getInstance();
            stopCal.setTime(new Date(stopInterval));

            // If requested interval is 60 seconds
            // Set startCal and stopCal to 0 seconds and 0 milliseconds
            // So that we get the top of 60 seconds
            if (metricsInterval == WLMMetricInterval.SIXTYSECS)
            {
                startCal.set(Calendar.SECOND, 0);
                startCal.set(Calendar.MILLISECOND, 0);
                stopCal.set(Calendar.SECOND, 0);
                stopCal.set(Calendar.MILLISECOND, 0);
            }

            List<WLMInternalMetrics> metricsList = m_WLMMediator.getMetrics(startCal.getTime(), stopCal.getTime());
            histDataString = DBWLMMetricsDocBuilder.createHistDocJson(metricsList, metricsInterval, m_cluster, m_logger);
            if (m_logger.isLoggable(WLMLogLevel.FINEST))
            {
                m_logger.log(WLMLogLevel.FINEST,"fetchHistoricalDataJson() returning Historical Data doc\n" + histDataString); 
            }
        } 
        catch (Exception e)
        {
            m_WLMCommonInstance.handleException(e);
        }
        return histDataString;
    }

    /**
     * Requires WLM to be enabled. Renders the mediator's current metrics, together with the policy
     * info, as XML.
     */
    @Override
    public synchronized String fetchMetrics() throws WLMException { 

        String metricsString = null;

        try {
            m_WLMCommonInstance.gateOperation(false);
            verifyExchangeVersion();
            checkEnabled();
            WLMInternalMetrics metrics = m_WLMMediator.getCurrentMetrics();
            metricsString = m_DBWLMBuildXMLHelper.prepareMetricsXML(metrics, m_WLMMediator.getPolicyInfo());
        } 
        catch (Exception e)
        {
            m_WLMCommonInstance.handleException(e);
        }
        return metricsString;
    }
    // ***** Private Utility Methods ****
    private void verifyExchangeVersion() { 
        // Every gated call except exchangeAPIVersionInfo and enablePCMetricsCollection fails with
        // Wlmf-3004 until one version exchange has succeeded.
        if (!m_versionExchanged) {
            throw new WLMUncheckedClientErrorException ("Wlmf-3004");
        }
    }

    /**
     * Callers run this after the version check, so a client that skips the exchange gets Wlmf-3004
     * before any Wlmf-3011 for disabled status.
     */
    private void checkEnabled() {
        if (!m_WLMMediator.isEnabled()) {
            throw new WLMUncheckedIncorrectStateException ("Wlmf-3011");
        }
    }

    /**
     Validates the given string is not null or empty; throws a WLMUncheckedClientErrorException otherwise.
     @param parameter the string to validate
     @param name the name of the parameter, which goes into the exception msg
     @throws WLMUncheckedClientErrorException if string is null or empty
     */
    private void validateStringParam (String parameter, String name)
    {
        if (parameter == null || parameter.length() == 0)
        {
            throw new WLMUncheckedClientErrorException ("Wlmf-3008", new Object[]{name, parameter});
        } 
    }

    /**
     Get all the unknown Server Pool ids (in the policy but not in the topology).
     @param topoSnap the TopologySnapshot object
     @return the ids of the unknown server pools
     */
    private Set<String> getUnknownSPIds(TopologySnapshot topoSnap)
    {
        Set<String> unknownSet = new HashSet<String>();
        PolicyInfo policyInfo         = m_WLMMediator.getPolicyInfo();
        Set<String> policySetSPs      = new HashSet<String>();
        if (policyInfo != null)
        {
            policySetSPs = policyInfo.getDbSpIds();
        }
        // The policy's set is copied before removeAll, so the PolicyInfo data is never changed.
        // Example: policy pools {A, B, C} with topology pools {A, C, D} gives {B}. With no policy
        // info the result is empty.
        Set<String> modifiableAllSps = new HashSet<String>();
        modifiableAllSps.addAll(policySetSPs);
        modifiableAllSps.removeAll(topoSnap.getAllServerPoolIds());

        unknownSet = modifiableAllSps;
        return unknownSet;
    }

    /**
     * Accepts a deployment only if its name parses, it is not NONE and, when WLM is already
     * enabled, it equals the running deployment. Any of these failures gives Wlmf-3008. GLOBAL is
     * then rejected with Wlmf-3024. Because of this order, an enabled service asked for GLOBAL
     * under a different running deployment reports 3008.
     */
    private WLMDeployment validateDeploymentTypeForEnable (String deploymentStr, boolean enabled )
    {
        boolean illegalArg = false;
        WLMDeployment deployment = null;
        try
        {
            deployment = WLMDeployment.getDeployment (deploymentStr);
        }
        catch( IllegalArgumentException iae)
        {
            illegalArg = true;
        }
        
        if(illegalArg || (deployment == WLMDeployment.NONE) 
           || (enabled && deployment != m_WLMMediator.getWLMDeployment()))
        {
            throw new WLMUncheckedClientErrorException ("Wlmf-3008", new Object[]{"deployment", deploymentStr});
        }

        if (WLMDeployment.GLOBAL.equals(deployment)) 
        {
            throw new WLMUncheckedClientErrorException ("Wlmf-3024");
        }
        return deployment;
    }
}
