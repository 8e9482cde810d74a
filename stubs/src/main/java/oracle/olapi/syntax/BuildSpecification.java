// Stand-in for the OLAP API: a named list of build commands (a cube script).
package oracle.olapi.syntax;

import java.util.List;

/** BUILD SPECIFICATION 'name' USING (command, ...). */
public class BuildSpecification extends SyntaxObject
{
    private final String m_name;
    private final BuildCommand[] m_commands;

    public BuildSpecification(String name, List commands)
    {
        super("BUILD SPECIFICATION " + quote(name) + " USING (" + join(commands) + ")");
        m_name = name;
        m_commands = (BuildCommand[])commands.toArray(new BuildCommand[commands.size()]);
    }

    public String getName()
    {
        return m_name;
    }

    public BuildCommand[] getCommands()
    {
        return m_commands.clone();
    }

    /** The commands as the cube build takes them after USING: (command, ...). */
    String getUsingSyntax()
    {
        return "(" + join(java.util.Arrays.asList(m_commands)) + ")";
    }
}
