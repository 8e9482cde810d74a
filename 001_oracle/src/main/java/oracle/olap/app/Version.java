package oracle.olap.app;

/**
 * A release number such as 11.2.0.3.0, compared field by field; a missing field counts as 0.
 */
public class Version implements Comparable<Version>
{
    private final int[] m_fields;

    public Version(String version)
    {
        String[] parts = version.trim().split("\\.");
        m_fields = new int[parts.length];
        for (int i = 0; i < parts.length; i++)
            m_fields[i] = Integer.parseInt(parts[i].trim());
    }

    public int compareTo(Version other)
    {
        for (int i = 0; i < Math.max(m_fields.length, other.m_fields.length); i++)
        {
            int a = i < m_fields.length ? m_fields[i] : 0;
            int b = i < other.m_fields.length ? other.m_fields[i] : 0;
            if (a != b)
                return a < b ? -1 : 1;
        }
        return 0;
    }

    public String toString()
    {
        // Prints the fields as given, so 11.2 and 11.2.0 print differently though they compare
        // equal.
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < m_fields.length; i++)
            buf.append(i == 0 ? "" : ".").append(m_fields[i]);
        return buf.toString();
    }
}
