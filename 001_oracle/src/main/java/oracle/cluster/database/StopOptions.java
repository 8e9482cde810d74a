package oracle.cluster.database;

import oracle.cluster.resources.PrCdMsgID;

/**
 * The shutdown options of a database (its STOP_OPTION attribute).
 */
public enum StopOptions
{
    NONE(""),
    NORMAL("NORMAL"),
    TRANSACTIONAL("TRANSACTIONAL"),
    TRANSACTIONAL_LOCAL("TRANSACTIONAL LOCAL"),
    IMMEDIATE("IMMEDIATE"),
    ABORT("ABORT");

    private final String m_value;

    StopOptions(String value)
    {
        m_value = value;
    }

    /**
     * Matching ignores case; null or unknown text throws DatabaseException with INVALID_STOP_OPTION.
     */
    public static StopOptions getEnumMember(String value) throws DatabaseException
    {
        for (StopOptions v : StopOptions.values())
        {
            if (v.m_value.equalsIgnoreCase(value))
            {
                return v;
            }
        }
        throw new DatabaseException(PrCdMsgID.INVALID_STOP_OPTION, value);
    }

    @Override
    public String toString()
    {
        return m_value;
    }
}
