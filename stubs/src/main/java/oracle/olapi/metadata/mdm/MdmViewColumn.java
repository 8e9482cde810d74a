// Stand-in for the OLAP API: a column of the view of a metadata object.
package oracle.olapi.metadata.mdm;

public class MdmViewColumn
{
    private final String m_name;
    private final String m_viewName;

    public MdmViewColumn(String name, String viewName)
    {
        m_name = name;
        m_viewName = viewName;
    }

    public String getName()
    {
        return m_name;
    }

    /** The column's name in its view. */
    public String getViewColumnName()
    {
        return m_name;
    }

    public String getViewName()
    {
        return m_viewName;
    }
}
