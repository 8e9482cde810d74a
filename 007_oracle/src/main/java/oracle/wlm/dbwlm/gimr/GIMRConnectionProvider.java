package oracle.wlm.dbwlm.gimr;

import oracle.wlm.servercommon.topology.PhysDomain;

/**
 *
 * This interface provides (creates) GIMRConnection objects.
 *
 */


public interface GIMRConnectionProvider {

    /**
     * Method used to create a GIMR connection object in the connection pool.
     *
     */
    public GIMRConnection createGIMRConnection(PhysDomain gimrPhysd);
}
