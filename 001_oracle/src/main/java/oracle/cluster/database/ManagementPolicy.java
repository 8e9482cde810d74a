package oracle.cluster.database;

import oracle.cluster.resources.PrCdMsgID;

/**
 * The management policies of a database or service (its MANAGEMENT_POLICY attribute): whether the clusterware starts it on its own.
 */
public enum ManagementPolicy
{
    AUTOMATIC("AUTOMATIC"),
    MANUAL("MANUAL"),
    NORESTART("NORESTART"),
    USERONLY("USERONLY"),
    RANK("RANK"),
    RESTART("RESTART");

    private final String m_value;

    ManagementPolicy(String value)
    {
        m_value = value;
    }

    /**
     * Matching ignores case; null or unknown text throws DatabaseException with INVALID_MGMT_POLICY.
     */
    public static ManagementPolicy getEnumMember(String value) throws DatabaseException
    {
        for (ManagementPolicy v : ManagementPolicy.values())
        {
            if (v.m_value.equalsIgnoreCase(value))
            {
                return v;
            }
        }
        throw new DatabaseException(PrCdMsgID.INVALID_MGMT_POLICY, value);
    }

    @Override
    public String toString()
    {
        return m_value;
    }
}
