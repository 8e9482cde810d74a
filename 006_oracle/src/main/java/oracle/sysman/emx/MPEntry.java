package oracle.sysman.emx;

import java.util.Map;

/**
 * An entry of a management plug-in: its type (e.g. JOB_DEFINITION), its id within the plug-in,
 * its attributes and its contents.
 */
public class MPEntry
{
    private ManagementPluginKey m_key;
    private String m_type;
    private String m_id;
    private Map m_attributes;
    private ByteArrayInputSource m_contents;

    public void init(ManagementPluginKey key, String type, String id, Map attributes)
    {
        m_key = key;
        m_type = type;
        m_id = id;
        m_attributes = attributes;
    }

    public ManagementPluginKey getKey()
    {
        return m_key;
    }

    public String getType()
    {
        return m_type;
    }

    public String getId()
    {
        return m_id;
    }

    /** The attributes by name (String). */
    public Map getAttributes()
    {
        return m_attributes;
    }

    public ByteArrayInputSource getContents()
    {
        return m_contents;
    }

    public void setContents(ByteArrayInputSource contents)
    {
        m_contents = contents;
    }
}
