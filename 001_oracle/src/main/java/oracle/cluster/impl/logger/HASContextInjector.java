package oracle.cluster.impl.logger;

import oracle.cluster.logger.TraceLogger;
import oracle.ops.mgmt.has.HASContext;
import oracle.ops.mgmt.has.HASContextException;

/**
 * Hands the trace levels of the clusterware's and the synchronization services' native layers on
 * to the high-availability context. It is the only class of the logger that names that context,
 * so a logger without the clusterware's classes fails only here.
 */
public class HASContextInjector
{
    private final TraceLogger m_logger;

    public HASContextInjector(TraceLogger logger)
    {
        m_logger = logger;
    }

    /**
     * @return the level set, or null when it could not be set
     */
    public Integer setCRSTraceLevel(int traceLevel)
    {
        try
        {
            context().setCRSTraceLevel(traceLevel);
            return traceLevel;
        }
        catch (HASContextException | UnsatisfiedLinkError e)
        {
            m_logger.write("CRS trace level not set: " + e.getMessage());
            return null;
        }
    }

    /**
     * @return the level set, or null when it could not be set
     */
    public Integer setCSSTraceLevel(int traceLevel)
    {
        try
        {
            context().setCSSTraceLevel(traceLevel);
            return traceLevel;
        }
        catch (HASContextException | UnsatisfiedLinkError e)
        {
            m_logger.write("CSS trace level not set: " + e.getMessage());
            return null;
        }
    }

    private HASContext context() throws HASContextException
    {
        return HASContext.getInstance(HASContext.PRSR_INIT_META, HASContextInjector.class);
    }
}
