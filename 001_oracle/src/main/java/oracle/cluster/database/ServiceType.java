package oracle.cluster.database;

import oracle.cluster.resources.PrCdMsgID;

/**
 * The kinds of services (their SERVICE_TYPE attribute): a main service, one for parallel query or one of a reader farm.
 */
public enum ServiceType
{
    MAIN("MAIN"),
    PQ("PQ"),
    RF("RF");

    private final String m_value;

    ServiceType(String value)
    {
        m_value = value;
    }

    /**
     * Matching ignores case; null or unknown text throws ServiceException with INVALID_SERVICE_TYPE.
     */
    public static ServiceType getEnumMember(String value) throws ServiceException
    {
        for (ServiceType v : ServiceType.values())
        {
            if (v.m_value.equalsIgnoreCase(value))
            {
                return v;
            }
        }
        throw new ServiceException(PrCdMsgID.INVALID_SERVICE_TYPE, value);
    }

    @Override
    public String toString()
    {
        return m_value;
    }
}
