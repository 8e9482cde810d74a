// Stand-in for the OLAP API: an expression of a data type.
package oracle.olapi.syntax;

/**
 * Arithmetic methods wrap this and the operand in a BinaryOperatorExpression; abs wraps the syntax
 * text in ABS(...).
 */
public class TypedExpression extends Expression
{
    public TypedExpression(String text)
    {
        super(text);
    }

    public TypedExpression plus(TypedExpression other)
    {
        return new BinaryOperatorExpression(this, "+", other);
    }

    public TypedExpression minus(TypedExpression other)
    {
        return new BinaryOperatorExpression(this, "-", other);
    }

    public TypedExpression times(int factor)
    {
        return new BinaryOperatorExpression(this, "*", new NumberExpression(factor));
    }

    public TypedExpression times(TypedExpression other)
    {
        return new BinaryOperatorExpression(this, "*", other);
    }

    public TypedExpression div(TypedExpression other)
    {
        return new BinaryOperatorExpression(this, "/", other);
    }

    /** The absolute value, ABS(EXPR). */
    public TypedExpression abs()
    {
        return new TypedExpression("ABS(" + toSyntax() + ")");
    }
}
