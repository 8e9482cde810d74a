// Stand-in for the OLAP API: an argument of a function (an expression, a dimension or a keyword).
package oracle.olapi.syntax;

public interface FunctionArgument
{
    String toSyntax();
}
