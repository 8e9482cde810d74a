/*
 * An immutable name-and-version pair that identifies a plug-in, with value equality so keys can be
 * compared, kept in sets and used as map keys.
 */
package oracle.sysman.emx;

/**
 * What names a management plug-in: its name (the target type it manages) and version.
 */
public class ManagementPluginKey
{
    private final String m_name;
    private final String m_version;

    public ManagementPluginKey(String name, String version)
    {
        m_name = name;
        m_version = version;
    }

    public String getName()
    {
        return m_name;
    }

    public String getVersion()
    {
        return m_version;
    }

    /**
     * Equal only when both name and version match; a key of a subclass can also be equal.
     */
    public boolean equals(Object o)
    {
        if (!(o instanceof ManagementPluginKey))
            return false;
        ManagementPluginKey k = (ManagementPluginKey)o;
        return m_name.equals(k.m_name) && m_version.equals(k.m_version);
    }

    /**
     * Combines both fields, so keys that are equal always hash alike.
     */
    public int hashCode()
    {
        return m_name.hashCode() * 31 + m_version.hashCode();
    }

    /**
     * Yields the name and version separated by a space, e.g. "host 1.0".
     */
    public String toString()
    {
        return m_name + " " + m_version;
    }
}
