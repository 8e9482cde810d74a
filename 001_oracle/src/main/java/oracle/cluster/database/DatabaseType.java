package oracle.cluster.database;

import oracle.cluster.resources.PrCdMsgID;

/**
 * The kinds of databases (their DATABASE_TYPE attribute): a real application cluster, one that runs on one node at a time, a single-instance database, or the management database.
 */
public enum DatabaseType
{
    RAC("RAC"),
    RACOneNode("RACOneNode"),
    SIDB("SINGLE"),
    MGMTDB("MGMTDB");

    private final String m_value;

    DatabaseType(String value)
    {
        m_value = value;
    }

    /**
     * Matching ignores case; null or unknown text throws DatabaseException with INVALID_DBTYPE.
     */
    public static DatabaseType getEnumMember(String value) throws oracle.cluster.util.EnumConstNotFoundException
    {
        for (DatabaseType v : DatabaseType.values())
        {
            if (v.m_value.equalsIgnoreCase(value))
            {
                return v;
            }
        }
        throw new oracle.cluster.util.EnumConstNotFoundException(PrCdMsgID.INVALID_DBTYPE, value);
    }

    @Override
    public String toString()
    {
        return m_value;
    }
}
