// Stand-in for the OLAP API: a data type by name.
package oracle.olapi.syntax;

public class DataType
{
    public static final DataType NUMBER = new DataType("NUMBER");
    public static final DataType VARCHAR2 = new DataType("VARCHAR2");
    public static final DataType DATE = new DataType("DATE");

    private final String m_name;

    public DataType(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public String toString()
    {
        return m_name;
    }
}
