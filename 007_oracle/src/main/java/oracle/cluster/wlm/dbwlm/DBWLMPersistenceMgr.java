/*
 * Keeps one managed system's status in the cluster registry as string keys under SYSTEM.DBWLM. Two
 * values derived from it are cached: the policy set helper parsed from the stored policy set, and
 * the policy info built from that helper for the current policy. Every public method is
 * synchronized on this object, so registry access and cache updates happen one at a time. Failed
 * reads raise unchecked stable store problems; failed writes, deletes or opens raise unchecked
 * infrastructure problems. WLMCommonInstance.handleException disables the service on either kind.
 */
package oracle.cluster.wlm.dbwlm;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.cluster.wlm.container.framework.Version;
import oracle.cluster.wlm.container.framework.WLMBaseContext;
import oracle.cluster.wlm.container.framework.WLMServiceCommon.WLMDeployment;
import oracle.cluster.wlm.container.persistence.WLMInstanceStatusInfo;
import oracle.cluster.wlm.container.persistence.WLMPersistenceMgr;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.dbwlm.servicemgmt.CRSCluster;
import oracle.wlm.dbwlm.servicemgmt.ServiceMgrAssemblyHelperImpl;
import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.schemahelpers.PolicyServerPool;
import oracle.wlm.schemahelpers.PolicySetHelper;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInfrastructureProblemException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedStableStoreException;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.util.WLMValidationException;

/**
 * The stable store of the cluster's DBWLM service: the cluster registry (OCR) keys under
 * SYSTEM.DBWLM, beside the resource plan's: the managed system, its deployment, whether it is
 * enabled, the version that stored it, the policy set (with the cluster's GUID for its name), the
 * policy in force and whether QoS manages the policy. The policy set is read into a helper once
 * and the policy's information built from it.
 */
public class DBWLMPersistenceMgr implements WLMPersistenceMgr
{
    private static final String SYSTEM_KEY = "SYSTEM";
    private static final String DBWLM_KEY = SYSTEM_KEY + ".DBWLM";
    private static final String SYSTEM_ID_KEY = DBWLM_KEY + ".SYSTEM_ID";
    private static final String DEPLOYMENT_KEY = DBWLM_KEY + ".DEPLOYMENT";
    private static final String ENABLED_KEY = DBWLM_KEY + ".ENABLED";
    private static final String VERSION_KEY = DBWLM_KEY + ".VERSION";
    private static final String POLICYSET_KEY = DBWLM_KEY + ".POLICYSET";
    private static final String CURRENT_POLICY_KEY = DBWLM_KEY + ".CURRENT_POLICY";
    private static final String QOS_MANAGES_POLICY_KEY = DBWLM_KEY + ".QOS_MANAGES_POLICY";
    /**
     * The keys that destroyAllManagedSystemInfo deletes; a status key left out of this list
     * survives removal of the system.
     */
    private static final String[] STATUS_KEYS = { SYSTEM_ID_KEY, DEPLOYMENT_KEY, ENABLED_KEY, VERSION_KEY,
                                                  POLICYSET_KEY, CURRENT_POLICY_KEY, QOS_MANAGES_POLICY_KEY };
    /** the registry's access level of the multi-threaded clients */
    private static final int OCR_LEVEL = 3;
    /** the security of the keys: the clusterware's own */
    private static final int SEC_TYPE = 6;

    private final WLMLogger m_logger;
    private final WLMBaseContext m_ctx;
    /**
     * Null until the policy set is first read; reset when the policy set is stored again or the
     * system is removed.
     */
    private PolicySetHelper m_policySetHelper = null;
    private PolicyInfo m_policyInfo = null;
    /**
     * Incremented before each build, so every PolicyInfo built here carries a higher number than
     * the one before: 1, then 2, then 3.
     */
    private long m_policyInfoVersion = 0;

    public DBWLMPersistenceMgr(WLMLogger logger, WLMBaseContext ctx)
    {
        m_logger = logger;
        m_ctx = ctx;
    }

    @Override
    public synchronized boolean isSystemInfoStored()
    {
        // Only the system id key is checked: a registry that holds other DBWLM keys but no system
        // id counts as nothing stored.
        return get(SYSTEM_ID_KEY) != null;
    }

    /**
     * @param systemID the system, or "" for the one stored
     * @throws WLMUncheckedStableStoreException when no such system is stored
     */
    @Override
    public synchronized WLMInstanceStatusInfo loadManagedSystemInfo(String systemID)
    {
        String storedID = get(SYSTEM_ID_KEY);
        // An empty id accepts whichever system is stored, and a non-empty id must match it. With
        // "c1" stored, "" and "c1" load it and "c2" throws; any id throws when nothing is stored.
        if (storedID == null || (systemID.length() > 0 && !systemID.equals(storedID)))
        {
            throw new WLMUncheckedStableStoreException("Wlmf-3016");
        }
        String version = get(VERSION_KEY);
        // parseBoolean reads a missing enabled key as false, and a missing version key gives a
        // null version.
        return new WLMInstanceStatusInfo(storedID, WLMDeployment.getDeployment(get(DEPLOYMENT_KEY)),
                Boolean.parseBoolean(get(ENABLED_KEY)), version == null ? null : new Version(version),
                get(POLICYSET_KEY) == null ? null : POLICYSET_KEY, get(CURRENT_POLICY_KEY));
    }

    @Override
    public synchronized void storeManagedSystemInfo(WLMInstanceStatusInfo info)
    {
        // Also true when nothing is stored yet, since equals(null) is false, so a first store
        // clears any leftover keys.
        if (!info.getSystemID().equals(get(SYSTEM_ID_KEY)))
        {
            // another system: its policy set and policy are not this one's
            destroyAllManagedSystemInfo(info.getSystemID());
        }
        set(SYSTEM_ID_KEY, info.getSystemID());
        set(DEPLOYMENT_KEY, info.getWLMDeployment().deploy());
        set(ENABLED_KEY, Boolean.toString(info.isEnabled()));
        // A null version leaves the stored version key as it is.
        if (info.getVersion() != null)
            set(VERSION_KEY, info.getVersion().toString());
        // The policy is written, and the cached info dropped, only when it is a different non-null
        // name. With "p1" stored, "p2" is written and resets the cache, while "p1" or null changes
        // nothing.
        if (info.getCurrentPolicy() != null && !info.getCurrentPolicy().equals(get(CURRENT_POLICY_KEY)))
        {
            set(CURRENT_POLICY_KEY, info.getCurrentPolicy());
            // another policy in force: its information is built again from the policy set
            m_policyInfo = null;
        }
    }

    @Override
    public synchronized void destroyAllManagedSystemInfo(String systemID)
    {
        OCR ocr = ocr();
        try
        {
            // Each key is checked before it is deleted, so removing a system that was only partly
            // stored, or not stored at all, succeeds.
            for (String key : STATUS_KEYS)
            {
                if (ocr.keyExists(key))
                    ocr.deleteKey(key, true);
            }
        }
        catch (OCRException e)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", e);
        }
        m_policySetHelper = null;
        m_policyInfo = null;
        m_logger.log(WLMLogLevel.FINE, "Removed the stored status of the system <" + systemID + ">.");
    }

    @Override
    public synchronized Map<String, Map<String, PolicyServerPool>> getPolicySetServerPools()
    {
        PolicySetHelper psh = getCachedPolicySetHelper();
        // With no stored policy set, these methods return empty immutable maps instead of null, so
        // callers can iterate without checking.
        return psh == null ? Collections.<String, Map<String, PolicyServerPool>>emptyMap() : psh.buildPolicyServerPools();
    }

    @Override
    public synchronized Map<String, Map<String, Integer>> getPerfPolicyPcRankMap()
    {
        PolicySetHelper psh = getCachedPolicySetHelper();
        return psh == null ? Collections.<String, Map<String, Integer>>emptyMap() : psh.getPerfPolicyPcRankMap();
    }

    @Override
    public synchronized Map<String, Set<String>> getPcServiceMap()
    {
        PolicySetHelper psh = getCachedPolicySetHelper();
        return psh == null ? Collections.<String, Set<String>>emptyMap() : psh.getPcServiceMap();
    }

    /**
     * @return the information of the policy in force, null while there is none
     */
    @Override
    public synchronized PolicyInfo getPolicyInfo(String systemID)
    {
        // Built lazily, only when both a current policy and a policy set are stored; otherwise
        // null is returned and the next call tries again. The systemID argument matters only while
        // building; a cached info is returned whatever id is asked for.
        if (m_policyInfo == null && get(CURRENT_POLICY_KEY) != null && getCachedPolicySetHelper() != null)
        {
            m_policyInfo = getCachedPolicySetHelper().buildPolicyInfo(++m_policyInfoVersion,
                    get(CURRENT_POLICY_KEY), systemID);
        }
        return m_policyInfo;
    }

    @Override
    public synchronized void buildPolicyInfo(String policyName) throws WLMValidationException
    {
        PolicySetHelper psh = getCachedPolicySetHelper();
        // Rebuilds for the named policy even when info is cached, uses the stored system id and
        // does not write the policy name. If the helper throws, the version has already been
        // incremented and the previous cache stays.
        m_policyInfo = psh == null ? null : psh.buildPolicyInfo(++m_policyInfoVersion, policyName, get(SYSTEM_ID_KEY));
    }

    @Override
    public synchronized void storePolicySetAndPolicy(String systemID, String policySet, String policyName)
    {
        set(POLICYSET_KEY, policySet);
        set(CURRENT_POLICY_KEY, policyName);
        // A new policy set clears both caches; the next read rebuilds them from the keys just
        // written.
        m_policySetHelper = null;
        m_policyInfo = null;
    }

    /**
     * @return the stored policy set, read with the cluster (by its GUID) as its domain; null while
     *         none is stored
     */
    @Override
    public synchronized PolicySetHelper getCachedPolicySetHelper()
    {
        String policySet = get(POLICYSET_KEY);
        // The helper is parsed once and reused until storePolicySetAndPolicy or
        // destroyAllManagedSystemInfo clears it.
        if (m_policySetHelper == null && policySet != null)
        {
            ServiceMgrAssemblyHelperImpl clusterHelper = new ServiceMgrAssemblyHelperImpl();
            String guid = clusterHelper.getClusterGUID();
            Map<String, PhysDomain> domains = new HashMap<String, PhysDomain>();
            // When the policy set is parsed, one domain keyed by the cluster's GUID stands for the
            // whole cluster.
            domains.put(guid, new CRSCluster(guid, "", clusterHelper.getClusterDisplayName()));
            try
            {
                m_policySetHelper = new PolicySetHelper(policySet, m_logger, m_ctx, domains);
            }
            catch (WLMValidationException e)
            {
                // A stored policy set that fails validation is reported as a stable store problem;
                // nothing is cached, so the next call parses it again.
                throw new WLMUncheckedStableStoreException("Wlmf-3016", e);
            }
        }
        return m_policySetHelper;
    }

    @Override
    public synchronized void setQosManagesPolicy(boolean qosManagesPolicy)
    {
        set(QOS_MANAGES_POLICY_KEY, Boolean.toString(qosManagesPolicy));
    }

    @Override
    public synchronized WLMDeployment getWLMDeployment()
    {
        String deployment = get(DEPLOYMENT_KEY);
        // A missing deployment reads as NONE here, while loadManagedSystemInfo passes the raw
        // value straight to getDeployment.
        return deployment == null ? WLMDeployment.NONE : WLMDeployment.getDeployment(deployment);
    }

    @Override
    public synchronized String getSystemIdentifier()
    {
        return get(SYSTEM_ID_KEY);
    }

    @Override
    public synchronized boolean getEnabledStatus()
    {
        return Boolean.parseBoolean(get(ENABLED_KEY));
    }

    /**
     * @return the performance classes of the policy in force, none while there is none
     */
    @Override
    public synchronized String[] getEnabledPCNames()
    {
        // The names are the keys of the class-to-services map, in that map's order: {gold=[s1],
        // silver=[s2]} gives [gold, silver]. With no policy set the array is empty.
        Set<String> pcNames = getPcServiceMap().keySet();
        return pcNames.toArray(new String[pcNames.size()]);
    }

    @Override
    public synchronized String getCurrentPolicy()
    {
        return get(CURRENT_POLICY_KEY);
    }

    private OCR ocr()
    {
        try
        {
            // The registry is opened on every read, write and removal; a failure to open it is an
            // infrastructure problem, even when it happens inside a read.
            return OCR.init(OCR_LEVEL);
        }
        catch (OCRException e)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", e);
        }
    }

    private String get(String key)
    {
        OCR ocr = ocr();
        try
        {
            // An absent key reads as null, which the callers above take to mean not stored.
            return ocr.keyExists(key) ? ocr.getKeyValue(key) : null;
        }
        catch (OCRException e)
        {
            throw new WLMUncheckedStableStoreException("Wlmf-3016", e);
        }
    }

    private void set(String key, String value)
    {
        try
        {
            // Creates or overwrites the key with SEC_TYPE security; a failure is an infrastructure
            // problem, unlike a failed read.
            ocr().setKeyValue(key, value, SEC_TYPE, SYSTEM_KEY, null);
        }
        catch (OCRException e)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", e);
        }
    }
}
