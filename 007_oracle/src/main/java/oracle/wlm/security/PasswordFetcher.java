/*
 * Declares one lookup that returns a ProviderReturn for a CycleId, PhysDomain and configID.
 */
package oracle.wlm.security;

import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.topology.PhysDomain;

public interface PasswordFetcher {
    ProviderReturn getPassword(CycleId cycleId, PhysDomain pd, String configID);

}
