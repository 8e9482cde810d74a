// Stand-in for the XML kit's XQuery data model: a sequence of items with the type it is known to be of.
package oracle.xml.xqxp.datamodel;

public interface OXMLSequence
{
    boolean isOfType(OXMLSequenceType type);

    void setKnownType(OXMLSequenceType type);
}
