package oracle.cluster.database;

import oracle.cluster.resources.PrCdMsgID;

/**
 * The failover types of a service (its FAILOVER_TYPE attribute).
 */
public enum FailoverType
{
    NONE("NONE"),
    SESSION("SESSION"),
    SELECT("SELECT"),
    TRANSACTION("TRANSACTION"),
    AUTO("AUTO");

    private final String m_value;

    FailoverType(String value)
    {
        m_value = value;
    }

    /**
     * Matching ignores case; null or unknown text throws ServiceException with INVALID_FAILOVER_TYPE.
     */
    public static FailoverType getEnumMember(String value) throws ServiceException
    {
        for (FailoverType v : FailoverType.values())
        {
            if (v.m_value.equalsIgnoreCase(value))
            {
                return v;
            }
        }
        throw new ServiceException(PrCdMsgID.INVALID_FAILOVER_TYPE, value);
    }

    @Override
    public String toString()
    {
        return m_value;
    }
}
