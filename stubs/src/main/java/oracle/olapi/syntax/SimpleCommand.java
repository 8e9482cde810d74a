// Stand-in for the OLAP API: one build command (load, solve, clear, analyze, compile, a DML or PL/SQL statement).
package oracle.olapi.syntax;

public class SimpleCommand extends BuildCommand
{
    protected SimpleCommand(String text)
    {
        super(text);
    }
}
