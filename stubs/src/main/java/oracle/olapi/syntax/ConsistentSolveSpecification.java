// Stand-in for the OLAP API: how a cube is solved, its aggregations and models in order.
package oracle.olapi.syntax;

import java.util.List;

/** SOLVE (command, ...). */
public class ConsistentSolveSpecification extends SyntaxObject
{
    private final ConsistentSolveCommand[] m_commands;

    public ConsistentSolveSpecification(List commands)
    {
        super("SOLVE (" + join(commands) + ")");
        m_commands = (ConsistentSolveCommand[])commands.toArray(new ConsistentSolveCommand[commands.size()]);
    }

    public ConsistentSolveCommand[] getCommands()
    {
        return m_commands.clone();
    }
}
