// Stand-in for the XML kit's older XQuery engine: a sequence of items that a query computes, with its known and expected types.
package oracle.xquery.exec;

import java.util.ArrayList;
import java.util.List;

import oracle.xml.xqxp.datamodel.OXMLSequence;
import oracle.xml.xqxp.datamodel.OXMLSequenceType;

public class OXQuerySequence implements OXMLSequence
{
    private final List<Object> m_items = new ArrayList<Object>();
    private OXMLSequenceType m_knownType;
    private OXMLSequenceType m_expectedType;

    public OXQuerySequence(List<?> items)
    {
        m_items.addAll(items);
    }

    public void setExpectedType(OXMLSequenceType type, int staticTypingStatus)
    {
        m_expectedType = type;
    }

    /** The items are held in memory already. */
    public void materializeMe()
    {
    }

    public void setKnownType(OXMLSequenceType type)
    {
        m_knownType = type;
    }

    public boolean isOfType(OXMLSequenceType type)
    {
        OXMLSequenceType own = m_knownType != null ? m_knownType : m_expectedType;
        return type == null || (own != null && own.isOfType(type));
    }
}
