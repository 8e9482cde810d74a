package oracle.olap.awm.util;

/**
 * A SQL data type as the workspace manager edits it: the type's name, its size (length or
 * precision) and scale, each as text; empty when not given. VARCHAR2(30) has the size 30,
 * NUMBER(10,2) the size 10 and the scale 2.
 */
public class OracleSQLDataType
{
    private String m_dataType;
    private String m_size = "";
    private String m_scale = "";

    public OracleSQLDataType(String sqlText)
    {
        String text = sqlText.trim().toUpperCase();
        int open = text.indexOf('(');
        if (open < 0 || !text.endsWith(")"))
        {
            m_dataType = text;
            return;
        }
        m_dataType = text.substring(0, open).trim();
        String[] args = text.substring(open + 1, text.length() - 1).split(",");
        m_size = args[0].trim();
        if (args.length > 1)
            m_scale = args[1].trim();
    }

    public String getDataType()
    {
        return m_dataType;
    }

    public void setDataType(String dataType)
    {
        m_dataType = dataType;
    }

    public String getDataTypeSize()
    {
        return m_size;
    }

    public void setDataTypeSize(String size)
    {
        m_size = size == null ? "" : size.trim();
    }

    public String getDataTypeScale()
    {
        return m_scale;
    }

    public void setDataTypeScale(String scale)
    {
        m_scale = scale == null ? "" : scale.trim();
    }

    /** The SQL text: TYPE, TYPE(SIZE) or TYPE(SIZE,SCALE). */
    public String toString()
    {
        if (m_size.length() == 0)
            return m_dataType;
        return m_dataType + "(" + m_size + (m_scale.length() == 0 ? "" : "," + m_scale) + ")";
    }
}
