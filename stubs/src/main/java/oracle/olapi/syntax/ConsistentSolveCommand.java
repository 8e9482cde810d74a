// Stand-in for the OLAP API: a command of a cube's solve specification (an aggregation or a dimension's model).
package oracle.olapi.syntax;

public class ConsistentSolveCommand extends SyntaxObject
{
    protected ConsistentSolveCommand(String text)
    {
        super(text);
    }
}
