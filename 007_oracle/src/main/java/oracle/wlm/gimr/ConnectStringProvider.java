package oracle.wlm.gimr;

import oracle.wlm.security.ProviderReturn;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.topology.PhysDomain;

/**
 * Provides connection strings to the underlying repository.
 * 
 */
public interface ConnectStringProvider {

    /**
     * Gets the GIMR connection strings
     */
    ProviderReturn getGIMRConnectString(CycleId forCycleId, PhysDomain physDomain);
}
