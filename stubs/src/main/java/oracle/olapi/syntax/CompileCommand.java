// Stand-in for the OLAP API: the build command that compiles a dimension's hierarchies.
package oracle.olapi.syntax;

public class CompileCommand extends SimpleCommand
{
    public static final CompileCommand INSTANCE = new CompileCommand();

    private CompileCommand()
    {
        super("COMPILE");
    }
}
