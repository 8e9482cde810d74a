// Stand-in for the OLAP API: an expression, kept as its text.
package oracle.olapi.syntax;

public class Expression extends SyntaxObject implements FunctionArgument
{
    public Expression(String text)
    {
        super(text);
    }

    /** Whether the expression has text to evaluate. */
    public boolean isValid()
    {
        return toSyntax() != null && toSyntax().trim().length() > 0;
    }
}
