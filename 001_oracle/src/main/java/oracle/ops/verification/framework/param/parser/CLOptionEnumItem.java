package oracle.ops.verification.framework.param.parser;

/**
 * One of the values an option of value type ENUM accepts.
 */
public class CLOptionEnumItem
{
    private String  m_text;
    private boolean m_hidden;

    public CLOptionEnumItem(String text, boolean hidden)
    {
        m_text = text;
        m_hidden = hidden;
    }

    public String getText()
    {
        return m_text;
    }

    public boolean isHidden()
    {
        return m_hidden;
    }
}
