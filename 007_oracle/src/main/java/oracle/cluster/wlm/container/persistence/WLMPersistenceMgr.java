package oracle.cluster.wlm.container.persistence;

import java.util.Map;
import java.util.Set;

import oracle.cluster.wlm.container.framework.WLMServiceCommon.WLMDeployment;
import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.schemahelpers.PolicyServerPool;
import oracle.wlm.schemahelpers.PolicySetHelper;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInfrastructureProblemException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedStableStoreException;
import oracle.wlm.util.WLMValidationException;

/**
 * The stable store the container gives the WLM factory and its instances (through
 * WLMFactoryContext.getPersistenceMgr()): the status of each managed system and the policy set in
 * force.
 */
public interface WLMPersistenceMgr
{
    /**
     * @return true when the status of a managed system is stored
     */
    boolean isSystemInfoStored();

    /**
     * @param systemID the managed system; "" for the one stored, whichever it is
     * @return the stored status of the managed system
     * @throws WLMUncheckedStableStoreException when none is stored or it cannot be read
     */
    WLMInstanceStatusInfo loadManagedSystemInfo(String systemID) throws WLMUncheckedStableStoreException;

    /**
     * Stores the status of a managed system, in place of any stored before.
     */
    void storeManagedSystemInfo(WLMInstanceStatusInfo info) throws WLMUncheckedInfrastructureProblemException;

    /**
     * Removes all that is stored of the managed system.
     */
    void destroyAllManagedSystemInfo(String systemID);

    /**
     * @return by policy of the policy set in force, its server pools by id
     */
    Map<String, Map<String, PolicyServerPool>> getPolicySetServerPools();

    /**
     * @return by performance policy of the policy set in force, the rank of each performance class
     */
    Map<String, Map<String, Integer>> getPerfPolicyPcRankMap();

    /**
     * @return by performance class of the policy set in force, its services
     */
    Map<String, Set<String>> getPcServiceMap();

    /**
     * @return the policy info of the current policy of the managed system
     */
    PolicyInfo getPolicyInfo(String systemID);

    /**
     * Builds the policy info of the policy named from the stored policy set, as the current one.
     *
     * @throws WLMValidationException when the policy set does not hold the policy
     */
    void buildPolicyInfo(String policyName) throws WLMValidationException;

    /**
     * Stores the policy set and the name of the policy in force of the managed system.
     */
    void storePolicySetAndPolicy(String systemID, String policySet, String policyName);

    /**
     * @return the helper of the stored policy set
     */
    PolicySetHelper getCachedPolicySetHelper();

    /**
     * Records whether the workload manager manages the policy (sets or removes the mark).
     */
    void setQosManagesPolicy(boolean qosManagesPolicy);

    WLMDeployment getWLMDeployment();

    String getSystemIdentifier();

    boolean getEnabledStatus();

    /**
     * @return the names of the performance classes enabled in the current policy
     */
    String[] getEnabledPCNames();

    String getCurrentPolicy();
}
