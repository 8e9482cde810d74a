// Stand-in for the OLAP API: an OLAP function of a measure (LAG, LEAD_VARIANCE, ...): NAME(ARGS OVER HIERARCHY-CLAUSE).
package oracle.olapi.syntax;

import java.util.List;

public class OLAPFunctionExpression extends TypedExpression
{
    private final String m_functionName;
    private final FunctionArgument[] m_arguments;
    private final FunctionArgument[] m_hierarchyClauseArguments;

    public OLAPFunctionExpression(String functionName, List arguments, List hierarchyClauseArguments)
    {
        super(syntax(functionName, arguments, hierarchyClauseArguments));
        m_functionName = functionName;
        m_arguments = (FunctionArgument[])arguments.toArray(new FunctionArgument[arguments.size()]);
        m_hierarchyClauseArguments =
            (FunctionArgument[])hierarchyClauseArguments.toArray(new FunctionArgument[hierarchyClauseArguments.size()]);
    }

    public String getFunctionName()
    {
        return m_functionName;
    }

    public FunctionArgument[] getArguments()
    {
        return m_arguments.clone();
    }

    public FunctionArgument[] getHierarchyClauseArguments()
    {
        return m_hierarchyClauseArguments.clone();
    }

    private static String syntax(String functionName, List arguments, List hierarchyClauseArguments)
    {
        StringBuffer buf = new StringBuffer(functionName).append("(");
        for (int i = 0; i < arguments.size(); i++)
            buf.append(i == 0 ? "" : ", ").append(((FunctionArgument)arguments.get(i)).toSyntax());
        if (!hierarchyClauseArguments.isEmpty())
        {
            buf.append(" OVER");
            for (Object argument : hierarchyClauseArguments)
                buf.append(" ").append(((FunctionArgument)argument).toSyntax());
        }
        return buf.append(")").toString();
    }
}
