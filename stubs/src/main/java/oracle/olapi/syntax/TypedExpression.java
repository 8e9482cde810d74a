// Stand-in for the OLAP API: an expression of a data type.
package oracle.olapi.syntax;

public class TypedExpression extends Expression
{
    public TypedExpression(String text)
    {
        super(text);
    }
}
