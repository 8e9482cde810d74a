// Stand-in for the OLAP API: the build command that runs OLAP DML in the workspace.
package oracle.olapi.syntax;

public class OLAPDMLCommand extends SimpleCommand
{
    private final String m_dml;

    public OLAPDMLCommand(String dml)
    {
        super("EXECUTE OLAP DML " + SyntaxObject.quote(dml));
        m_dml = dml;
    }

    public String getDML()
    {
        return m_dml;
    }
}
