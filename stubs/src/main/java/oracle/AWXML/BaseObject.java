// Stand-in for the AW XML API: an object of an analytic workspace, with its XML id and name.
package oracle.AWXML;

import oracle.AWAction.AWAction;
import oracle.express.idl.util.XMLWriter;

/**
 * Written as one self-closing element named after the object's type, at the indent depth of the
 * actions that write it: <code>&lt;AW Id="SALES.AW" Name="SALES"/&gt;</code>.
 */
public class BaseObject implements ExtendedXMLWriter
{
    protected String m_Id;
    protected String m_Name;

    public BaseObject(String id, String name)
    {
        m_Id = id;
        m_Name = name;
    }

    public String getId()
    {
        return m_Id;
    }

    public void setId(String id)
    {
        m_Id = id;
    }

    public String getName()
    {
        return m_Name;
    }

    public void setName(String name)
    {
        m_Name = name;
    }

    public String WriteToXML()
    {
        StringBuffer buf = new StringBuffer();
        WriteToXML(buf);
        return buf.toString();
    }

    public void WriteToXML(XMLWriter writebuf)
    {
        writebuf.append(WriteToXML());
    }

    public void WriteToXML(StringBuffer writebuf)
    {
        String type = getClass().getName();
        writebuf.append(AWAction.TAB()).append('<').append(type.substring(type.lastIndexOf('.') + 1));
        writebuf.append(" Id=\"").append(escape(m_Id)).append('"');
        writebuf.append(" Name=\"").append(escape(m_Name)).append('"');
        writebuf.append("/>\n");
    }

    private static String escape(String value)
    {
        if (value == null)
            return "";
        return value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
