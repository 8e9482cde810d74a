// Stand-in for the OLAP API: the build command that allocates data down a hierarchy (none is made by this program).
package oracle.olapi.syntax;

public class AllocationCommand extends SimpleCommand
{
    AllocationCommand(String text)
    {
        super(text);
    }
}
