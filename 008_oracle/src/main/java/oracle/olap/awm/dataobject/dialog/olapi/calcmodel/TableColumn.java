package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

/**
 * A column of the cache table of a dimension's member equations: its name there, its type (the
 * column type of the dimension's view, or EDITABLE), its data type and length, and the column of
 * the dimension's view it is read from.
 */
public class TableColumn
{
    private String m_columnName;
    private String m_columnType;
    private String m_dataType;
    private int m_dataLength;
    private String m_columnSource;

    public String getColumnName()
    {
        return m_columnName;
    }

    public void setColumnName(String columnName)
    {
        m_columnName = columnName;
    }

    public String getColumnType()
    {
        return m_columnType;
    }

    public void setColumnType(String columnType)
    {
        m_columnType = columnType;
    }

    public String getDataType()
    {
        return m_dataType;
    }

    public void setDataType(String dataType)
    {
        m_dataType = dataType;
    }

    public int getDataLength()
    {
        return m_dataLength;
    }

    public void setDataLength(int dataLength)
    {
        m_dataLength = dataLength;
    }

    public String getColumnSource()
    {
        return m_columnSource;
    }

    public void setColumnSource(String columnSource)
    {
        m_columnSource = columnSource;
    }
}
