// Stand-in for the OLAP API's XML writer: collects the text written to it.
package oracle.express.idl.util;

public class XMLWriter
{
    private final StringBuffer m_buffer = new StringBuffer();

    public XMLWriter append(String text)
    {
        m_buffer.append(text);
        return this;
    }

    public String toString()
    {
        return m_buffer.toString();
    }
}
