package oracle.cluster.database;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.resources.PrCdMsgID;

/**
 * The roles of a database in a standby configuration. A service's ROLE attribute lists the
 * roles it starts in, separated by blanks.
 */
public enum DBRole
{
    PRIMARY("PRIMARY"),
    PHYSICAL_STANDBY("PHYSICAL_STANDBY"),
    LOGICAL_STANDBY("LOGICAL_STANDBY"),
    SNAPSHOT_STANDBY("SNAPSHOT_STANDBY"),
    FAR_SYNC("FAR_SYNC");

    private static final String SEP = " ";

    private final String m_value;

    DBRole(String value)
    {
        m_value = value;
    }

    /**
     * Matching ignores case; null or unknown text throws DatabaseException with INVALID_DB_ROLE.
     */
    public static DBRole getEnumMember(String value) throws DatabaseException
    {
        for (DBRole r : DBRole.values())
        {
            if (r.m_value.equalsIgnoreCase(value))
            {
                return r;
            }
        }
        throw new DatabaseException(PrCdMsgID.INVALID_DB_ROLE, value);
    }

    /**
     * @param value roles separated by blanks (or commas)
     * @return the roles it lists (none for an empty value)
     */
    public static DBRole[] decode(String value) throws DatabaseException
    {
        return decode(value == null ? new String[0] : value.trim().split("[\\s,]+"));
    }

    public static DBRole[] decode(String[] values) throws DatabaseException
    {
        List<DBRole> roles = new ArrayList<DBRole>();
        for (String v : values)
        {
            if (!v.trim().isEmpty())
            {
                roles.add(getEnumMember(v.trim()));
            }
        }
        return roles.toArray(new DBRole[0]);
    }

    /**
     * @return the roles as the value of a ROLE attribute
     */
    public static String toString(DBRole[] roles)
    {
        return toString(roles, SEP);
    }

    /**
     * @return the roles joined by the separator
     */
    public static String toString(DBRole[] roles, String separator)
    {
        StringBuilder s = new StringBuilder();
        for (DBRole r : roles)
        {
            s.append(s.length() == 0 ? "" : separator).append(r);
        }
        return s.toString();
    }

    @Override
    public String toString()
    {
        return m_value;
    }
}
