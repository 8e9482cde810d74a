// Stand-in for the OLAP API: a number literal.
package oracle.olapi.syntax;

public class NumberExpression extends TypedExpression
{
    private final Number m_value;

    public NumberExpression(Number value)
    {
        super(value.doubleValue() == Math.rint(value.doubleValue()) ? String.valueOf(value.longValue()) : value.toString());
        m_value = value;
    }

    public NumberExpression(int value)
    {
        this(Integer.valueOf(value));
    }

    public Number getValue()
    {
        return m_value;
    }
}
