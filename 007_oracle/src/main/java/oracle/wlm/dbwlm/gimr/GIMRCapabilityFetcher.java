package oracle.wlm.dbwlm.gimr;

import java.sql.SQLException;

import oracle.wlm.dbwlm.dbruntime.NotOpenException;
import oracle.wlm.servercommon.datacollection.CycleId;

/**
 * Collect the GIMR capability data and return it to the caller
 */

public interface GIMRCapabilityFetcher
{
    /**
     * Fetch GIMR capability data
     * @param cycleId cycle identifier of the supplied data 
     * @return GIMR capability data
     * @throws SQLException Exception fetching data
     * @throws NotOpenException GIMR connection not open
     */
    public GIMRCapability queryGIMRCap(CycleId cycleId)
        throws SQLException, NotOpenException;
}
