// Stand-in for the OLAP API: a text literal.
package oracle.olapi.syntax;

public class StringExpression extends TypedExpression
{
    private final String m_value;

    public StringExpression(String value)
    {
        super("'" + value.replace("'", "''") + "'");
        m_value = value;
    }

    public String getValue()
    {
        return m_value;
    }
}
