// Stand-in for the XML kit's older XQuery engine: an object of the query tree that is written to and read from XML.
package oracle.xquery.exec;

import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public interface ConvertXML
{
    XMLNode DefinitionToXML();

    ConvertXML DefinitionFromXML(XMLElement el);
}
