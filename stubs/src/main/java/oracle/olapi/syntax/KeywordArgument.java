// Stand-in for the OLAP API: a keyword argument of a function (e.g. LEVEL, PARENT).
package oracle.olapi.syntax;

public class KeywordArgument implements FunctionArgument
{
    private final String m_name;

    public KeywordArgument(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public String toSyntax()
    {
        return m_name;
    }
}
