package oracle.cluster.wlm.container.persistence;

import java.util.Map;
import java.util.Set;

import oracle.wlm.schemahelpers.PolicyServerPool;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInfrastructureProblemException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedStableStoreException;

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
}
