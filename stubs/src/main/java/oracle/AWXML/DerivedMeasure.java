// Stand-in for the AW XML API: a derived measure of an analytic workspace, with its names and the text of its expression.
package oracle.AWXML;

public class DerivedMeasure extends BaseObject
{
    private String m_longName;
    private String m_shortName;
    private String m_pluralName;
    private String m_expressionText;

    public DerivedMeasure(String id, String name)
    {
        super(id, name);
    }

    public String getExpressionText()
    {
        return m_expressionText;
    }

    public void setLongName(String name)
    {
        m_longName = name;
    }

    public void setShortName(String name)
    {
        m_shortName = name;
    }

    public void setPluralName(String name)
    {
        m_pluralName = name;
    }
}
