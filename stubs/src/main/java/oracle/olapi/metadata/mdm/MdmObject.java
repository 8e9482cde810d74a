// Stand-in for the OLAP API's metadata model: an object of the analytic engine's catalog, kept as the code created it.
package oracle.olapi.metadata.mdm;

public class MdmObject
{
    private final String m_id;
    private String m_name;

    protected MdmObject(String id, String name)
    {
        m_id = id;
        m_name = name;
    }

    /** The object's unique id: its owner's id, a dot and its name. */
    public String getID()
    {
        return m_id;
    }

    public String getName()
    {
        return m_name;
    }
}
