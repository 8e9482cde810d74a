package oracle.cluster.database;

import oracle.cluster.resources.PrCdMsgID;

/**
 * The connection load balancing goals of a service (its CLB_GOAL attribute).
 */
public enum CLBGoal
{
    SHORT("SHORT"),
    LONG("LONG");

    private final String m_value;

    CLBGoal(String value)
    {
        m_value = value;
    }

    /**
     * Matching ignores case; null or unknown text throws ServiceException with INVALID_CLBGOAL.
     */
    public static CLBGoal getEnumMember(String value) throws ServiceException
    {
        for (CLBGoal v : CLBGoal.values())
        {
            if (v.m_value.equalsIgnoreCase(value))
            {
                return v;
            }
        }
        throw new ServiceException(PrCdMsgID.INVALID_CLBGOAL, value);
    }

    @Override
    public String toString()
    {
        return m_value;
    }
}
