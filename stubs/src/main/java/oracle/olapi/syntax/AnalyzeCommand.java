// Stand-in for the OLAP API: the build command that gathers a cube's statistics.
package oracle.olapi.syntax;

public class AnalyzeCommand extends SimpleCommand
{
    public static final AnalyzeCommand INSTANCE = new AnalyzeCommand();

    private AnalyzeCommand()
    {
        super("ANALYZE");
    }
}
