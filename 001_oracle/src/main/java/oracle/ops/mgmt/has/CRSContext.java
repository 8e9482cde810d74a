package oracle.ops.mgmt.has;

import oracle.ops.mgmt.trace.Trace;

/**
 * The context of the clusterware's resource API (CLSCRS) that each call of the native layer
 * needs: the high-availability services context with the CLSCRS module initialised.
 */
public class CRSContext
{
    public CRSContext() throws CRSContextException
    {
        try
        {
            HASContext.getInstance(HASContext.PRSR_INIT_CLSCRS, CRSContext.class);
        }
        catch (HASContextException | UnsatisfiedLinkError e)
        {
            Trace.out("CRS context failed: " + e.getMessage());
            throw new CRSContextException(e.getMessage(), e);
        }
    }
}
