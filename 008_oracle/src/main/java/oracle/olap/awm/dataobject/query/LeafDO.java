package oracle.olap.awm.dataobject.query;

import java.util.Map;

import oracle.olap.awm.dataobject.DataObject;

/**
 * One entry of a report folder: its name, the type of report it is, and the values that the
 * report's viewer binds (for a job, its job_name).
 */
public class LeafDO extends DataObject
{
    private final String m_name;
    private final String m_type;
    private final Map m_paramMap;
    private final boolean m_hide;

    public LeafDO(String name, String type, Map paramMap, boolean hide)
    {
        m_name = name;
        m_type = type;
        m_paramMap = paramMap;
        m_hide = hide;
    }

    public String getName()
    {
        return m_name;
    }

    public String getType()
    {
        return m_type;
    }

    public Map getParamMap()
    {
        return m_paramMap;
    }

    public boolean isHide()
    {
        return m_hide;
    }
}
