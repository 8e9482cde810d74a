package oracle.cluster.database;

import oracle.cluster.resources.PrCdMsgID;

/**
 * The failover methods of a service (its FAILOVER_METHOD attribute).
 */
public enum FailoverMethod
{
    NONE("NONE"),
    BASIC("BASIC");

    private final String m_value;

    FailoverMethod(String value)
    {
        m_value = value;
    }

    /**
     * Matching ignores case; null or unknown text throws ServiceException with INVALID_FAILOVER_METHOD.
     */
    public static FailoverMethod getEnumMember(String value) throws ServiceException
    {
        for (FailoverMethod v : FailoverMethod.values())
        {
            if (v.m_value.equalsIgnoreCase(value))
            {
                return v;
            }
        }
        throw new ServiceException(PrCdMsgID.INVALID_FAILOVER_METHOD, value);
    }

    @Override
    public String toString()
    {
        return m_value;
    }
}
