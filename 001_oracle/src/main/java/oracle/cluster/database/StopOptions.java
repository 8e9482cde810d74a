package oracle.cluster.database;

import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.util.EnumConstNotFoundException;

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

    /**
     * @param byName whether the text is the option's name (e.g. TRANSACTIONAL_LOCAL, as a
     *        service's STOP_OPTION holds it) or its value ("TRANSACTIONAL LOCAL")
     */
    public static StopOptions getEnumMember(String text, boolean byName) throws EnumConstNotFoundException
    {
        for (StopOptions v : StopOptions.values())
        {
            if ((byName ? v.name() : v.m_value).equalsIgnoreCase(text))
            {
                return v;
            }
        }
        throw new EnumConstNotFoundException(PrCdMsgID.INVALID_STOP_OPTION, text);
    }

    @Override
    public String toString()
    {
        return m_value;
    }
}
