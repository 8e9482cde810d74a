// Stand-in for the OLAP API: the error of text that is not valid syntax.
package oracle.olapi.syntax;

public class SyntaxException extends RuntimeException
{
    public SyntaxException(String message)
    {
        super(message);
    }
}
