// Stand-in for the OLAP API: the build command that clears a cube's leaves, aggregates or all values.
package oracle.olapi.syntax;

public class ClearCommand extends SimpleCommand
{
    public static final ClearCommand CLEAR_LEAVES = new ClearCommand("LEAVES");
    public static final ClearCommand CLEAR_AGGREGATES = new ClearCommand("AGGREGATES");
    public static final ClearCommand CLEAR_VALUES = new ClearCommand("VALUES");

    private final String m_target;

    private ClearCommand(String target)
    {
        super("CLEAR " + target);
        m_target = target;
    }

    /** LEAVES, AGGREGATES or VALUES. */
    public String getClearTarget()
    {
        return m_target;
    }

    static ClearCommand forTarget(String target)
    {
        for (ClearCommand c : new ClearCommand[] {CLEAR_LEAVES, CLEAR_AGGREGATES, CLEAR_VALUES})
        {
            if (c.m_target.equalsIgnoreCase(target))
                return c;
        }
        throw new SyntaxException("no such clear target: " + target);
    }
}
