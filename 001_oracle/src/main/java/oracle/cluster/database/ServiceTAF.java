package oracle.cluster.database;

import oracle.cluster.resources.PrCdMsgID;

/**
 * The transparent application failover policies of a service (its TAF_POLICY attribute).
 */
public enum ServiceTAF
{
    NONE("NONE"),
    BASIC("BASIC"),
    PRECONNECT("PRECONNECT");

    private final String m_value;

    ServiceTAF(String value)
    {
        m_value = value;
    }

    /**
     * Matching ignores case; null or unknown text throws ServiceException with INVALID_SERVICE_TAF.
     */
    public static ServiceTAF getEnumMember(String value) throws ServiceException
    {
        for (ServiceTAF v : ServiceTAF.values())
        {
            if (v.m_value.equalsIgnoreCase(value))
            {
                return v;
            }
        }
        throw new ServiceException(PrCdMsgID.INVALID_SERVICE_TAF, value);
    }

    @Override
    public String toString()
    {
        return m_value;
    }
}
