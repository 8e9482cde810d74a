// Stand-in for the OLAP API: a SQL data type with its length, as its SQL text (VARCHAR2(30)).
package oracle.olapi.syntax;

public class SQLDataType extends SyntaxObject
{
    public SQLDataType(DataType type)
    {
        super(type.getName());
    }

    public SQLDataType(String text)
    {
        super(text.trim().toUpperCase());
    }

    public String getSQLText()
    {
        return toSyntax();
    }
}
