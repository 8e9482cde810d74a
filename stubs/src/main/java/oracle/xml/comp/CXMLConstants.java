// Stand-in for the maker's XML kit: the constants of its compressed XML streams, which the generated classes implement; none is read by the classes of this program.
package oracle.xml.comp;

public interface CXMLConstants
{
}
