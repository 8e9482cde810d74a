// Stand-in for the OLAP API: build commands limited to some measures of a cube and to the dimension members a condition keeps.
package oracle.olapi.syntax;

import java.util.List;

import oracle.olapi.metadata.mdm.MdmBaseMeasure;

/** FOR MEASURES (ID, ...) [WHERE condition] BUILD (command, ...); no measures is all of them. */
public class GroupCommand extends BuildCommand
{
    private final SimpleCommand[] m_commands;
    private final SymmetricCondition m_where;
    private final MdmBaseMeasure[] m_measures;

    public GroupCommand(List commands, SymmetricCondition where, List measures)
    {
        super(text(commands, where, measures));
        m_commands = (SimpleCommand[])commands.toArray(new SimpleCommand[commands.size()]);
        m_where = where;
        m_measures = (MdmBaseMeasure[])measures.toArray(new MdmBaseMeasure[measures.size()]);
    }

    public SimpleCommand[] getCommands()
    {
        return m_commands.clone();
    }

    public SymmetricCondition getWhereCondition()
    {
        return m_where;
    }

    public MdmBaseMeasure[] getMeasures()
    {
        return m_measures.clone();
    }

    private static String text(List commands, SymmetricCondition where, List measures)
    {
        StringBuffer ids = new StringBuffer();
        for (Object m : measures)
            ids.append(ids.length() == 0 ? "" : ", ").append(((MdmBaseMeasure)m).getID());
        String condition = where == null ? "" : where.toSyntax();
        return "FOR MEASURES (" + ids + ")" + (condition.isEmpty() ? "" : " WHERE " + condition)
               + " BUILD (" + SyntaxObject.join(commands) + ")";
    }
}
