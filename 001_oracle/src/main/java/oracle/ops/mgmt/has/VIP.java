package oracle.ops.mgmt.has;

import oracle.ops.mgmt.trace.Trace;

/**
 * The network interfaces of this node, as the high-availability services see them. Each
 * instance holds a reference to the shared HASContext.
 */
public class VIP
{
    private HASContext m_ctx;
    /**
     * The same object is handed to getInstance and releaseInstance.
     */
    private Object     m_ref = new Object();

    public VIP()
        throws VIPException
    {
        try
        {
            m_ctx = HASContext.getInstance(HASContext.PRSR_INIT_SCLS, m_ref);
        }
        catch (HASContextException he)
        {
            throw new VIPException(NLSMessage.getHASInitFailed(), he);
        }
        Trace.out("VIP Instance Created");
    }

    /**
     * @return the names of the network interfaces of this node
     */
    public String[] listInterfacesEx()
        throws VIPException
    {
        if (m_ctx == null)
        {
            throw new VIPException(NLSMessage.getInternalErrorMessage());
        }
        try
        {
            return m_ctx.listInterfacesEx();
        }
        catch (HASContextException he)
        {
            throw new VIPException(he.getMessage(), he);
        }
    }
}
