package oracle.cluster.deployment;

import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.EnumConstNotFoundException;

/**
 * This enum contains the ACFS cluster modes
 */
public enum ACFSClusterMode
{
    /**
     * EDV cluster mode
     */
    EDV("edv"),
    /**
     * ADVM cluster mode
     */
    ADVM("advm"),
    /**
     * No cluster mode
     */
    NONE("none");
    
    /*
     * Holds the ACFS cluster mode value
     */
    private String m_acfsClusterMode = null;

    /**
     * ACFS cluster mode
     * @param acfsClusterMode
     */
    private ACFSClusterMode(String acfsClusterMode)
    {
        m_acfsClusterMode = acfsClusterMode;
    }
    
    /**
     * Returns the lowercase value, which getEnumMember matches against, so this text maps back to
     * the same constant.
     */
    public String toString()
    {
        return m_acfsClusterMode;
    }
    
    /**
     * Get the enum constant based on the name string passed
     * @param acfsClusterModeStr string name constant
     * @return
     *      the ACFS cluster mode for given string
     * @throws EnumConstNotFoundException
     */
    public static ACFSClusterMode getEnumMember(String acfsClusterModeStr)
        throws EnumConstNotFoundException
    {
        // Null is rejected with its own message, so it can be told apart from unknown text.
        if (null != acfsClusterModeStr)
        {
            for(ACFSClusterMode embr : ACFSClusterMode.values())
            {
                // Input is trimmed and compared case-insensitively, so " EDV " gives EDV.
                if(embr.toString().equalsIgnoreCase(acfsClusterModeStr.trim()))
                {
                    return embr;
                }
            }
            throw new EnumConstNotFoundException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "Invalid ACFSClusterMode " + acfsClusterModeStr);
        }
        throw new EnumConstNotFoundException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "ACFSClusterModeNPE-01");
    }    
}
