/*
 * Fetches capability data by handing each request straight to a GIMRConnection supplied at
 * construction.
 */
package oracle.wlm.dbwlm.gimr;

import java.sql.SQLException;

import oracle.wlm.dbwlm.dbruntime.NotOpenException;
import oracle.wlm.servercommon.datacollection.CycleId;

/**
 * Collect GIMR capability data for WLM
 */
public class GIMRCapabilityFetcherImpl implements GIMRCapabilityFetcher
{
    /**
     * The connection is kept as given and used for every query.
     */
    public GIMRCapabilityFetcherImpl(GIMRConnection gimrConn)
    {
        m_gimrConn = gimrConn;
    }

    /*****************************************************************************
     *   GIMRCapabilityFetcher implementation
     *****************************************************************************/
    public GIMRCapability queryGIMRCap(CycleId cycleId)
            throws SQLException, NotOpenException
    {
        // Passes the cycle id through unchanged; SQLException and NotOpenException from the
        // connection reach the caller as thrown, with no retry or wrapping.
        return(m_gimrConn.queryGIMRCapability(cycleId));
    }

    /*****************************************************************************
     *   Internals
     *****************************************************************************/
    GIMRConnection m_gimrConn;
}
