// Stand-in for the maker's XML kit: the context of a compressed XML stream (its token tables), handed along by the generated classes' serialization.
package oracle.xml.comp;

public class CXMLContext
{
}
