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

    /**
     * @return the hardware type of a network interface of this node (its ARP type: 1 for
     *         Ethernet, 32 for InfiniBand), as the system lists it under /sys/class/net
     */
    public int getHwType(String interfaceName)
        throws VIPException
    {
        String type = readInterfaceFile(interfaceName, "type");
        try
        {
            return Integer.parseInt(type);
        }
        catch (NumberFormatException nfe)
        {
            throw new VIPException("Hardware type \"" + type + "\" of interface " + interfaceName + " is not a number", nfe);
        }
    }

    /**
     * @return whether the InfiniBand interface uses a partition key other than the default full
     *         membership key 0xffff (the P_Key ACL of the cluster's interconnect)
     */
    public boolean isInfiniBandACLEnabled(String interfaceName)
        throws VIPException
    {
        if (getHwType(interfaceName) != 32)
        {
            return false;
        }
        String pkey = readInterfaceFile(interfaceName, "pkey");
        return !"0xffff".equalsIgnoreCase(pkey) && !"0x7fff".equalsIgnoreCase(pkey);
    }

    private String readInterfaceFile(String interfaceName, String item)
        throws VIPException
    {
        java.nio.file.Path p = java.nio.file.Paths.get("/sys/class/net", interfaceName, item);
        try
        {
            return new String(java.nio.file.Files.readAllBytes(p)).trim();
        }
        catch (java.io.IOException ioe)
        {
            Trace.out("Cannot read " + p + ": " + ioe);
            throw new VIPException("Network interface " + interfaceName + " not found", ioe);
        }
    }
}
