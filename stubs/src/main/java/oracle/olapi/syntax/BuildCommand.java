// Stand-in for the OLAP API: a command of a build specification (what the cube build does to a cube or dimension).
package oracle.olapi.syntax;

public class BuildCommand extends SyntaxObject
{
    protected BuildCommand(String text)
    {
        super(text);
    }
}
