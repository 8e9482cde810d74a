// Stand-in for the OLAP API: an operator of two expressions ((LEFT OP RIGHT)).
package oracle.olapi.syntax;

public class BinaryOperatorExpression extends TypedExpression
{
    /** The operators by their number (getOperator). */
    private static final String[] OPERATORS = {"+", "-", "*", "/"};

    private final String m_operator;
    private final TypedExpression[] m_arguments;

    public BinaryOperatorExpression(TypedExpression left, String operator, TypedExpression right)
    {
        super("(" + left.toSyntax() + " " + operator + " " + right.toSyntax() + ")");
        m_operator = operator;
        m_arguments = new TypedExpression[] {left, right};
    }

    /** The operator's number: its place in +, -, *, / (-1 for another). */
    public int getOperator()
    {
        return java.util.Arrays.asList(OPERATORS).indexOf(m_operator);
    }

    public TypedExpression[] getArguments()
    {
        return m_arguments.clone();
    }
}
