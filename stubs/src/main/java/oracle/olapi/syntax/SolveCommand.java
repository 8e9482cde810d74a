// Stand-in for the OLAP API: the build command that solves (aggregates) a cube as its solve specification says.
package oracle.olapi.syntax;

public class SolveCommand extends SimpleCommand
{
    public static final SolveCommand SOLVE = new SolveCommand();

    private SolveCommand()
    {
        super("SOLVE");
    }
}
