// Stand-in for the OLAP API: the build command that runs a PL/SQL statement.
package oracle.olapi.syntax;

public class PLSQLCommand extends SimpleCommand
{
    private final String m_plsql;

    public PLSQLCommand(String plsql)
    {
        super("EXECUTE PLSQL " + SyntaxObject.quote(plsql));
        m_plsql = plsql;
    }

    public String getPLSQL()
    {
        return m_plsql;
    }
}
