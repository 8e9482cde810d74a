package oracle.cluster.database;

import oracle.cluster.resources.PrCdMsgID;

/**
 * What a service restores on failover (its FAILOVER_RESTORE attribute).
 */
public enum FailoverRestore
{
    NONE("NONE"),
    LEVEL1("LEVEL1"),
    LEVEL2("LEVEL2"),
    AUTO("AUTO");

    private final String m_value;

    FailoverRestore(String value)
    {
        m_value = value;
    }

    /**
     * Matching ignores case; null or unknown text throws ServiceException with INVALID_FAILOVER_RESTORE.
     */
    public static FailoverRestore getEnumMember(String value) throws ServiceException
    {
        for (FailoverRestore v : FailoverRestore.values())
        {
            if (v.m_value.equalsIgnoreCase(value))
            {
                return v;
            }
        }
        throw new ServiceException(PrCdMsgID.INVALID_FAILOVER_RESTORE, value);
    }

    @Override
    public String toString()
    {
        return m_value;
    }
}
