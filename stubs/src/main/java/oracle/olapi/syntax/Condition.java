// Stand-in for the OLAP API: a condition.
package oracle.olapi.syntax;

public class Condition extends Expression
{
    public Condition(String text)
    {
        super(text);
    }
}
