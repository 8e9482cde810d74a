/*
 * Turns the /header/body entities whose entity_type is "server" into CRSNode objects and appends
 * them to the caller's vector. The entity_name attribute becomes the host name, and name/value
 * children fill matching public fields. It runs through populateTable, which skips it when no
 * document was built. An XPath failure adds a messageType entry and a parse-error message to the
 * shared errors table.
 */
package oracle.sysman.has.util;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.transform.TransformerException;

import oracle.sysman.has.stateChange.CRSNode;

import org.apache.xml.utils.PrefixResolver;
import org.apache.xml.utils.PrefixResolverDefault;
import org.apache.xpath.XPathAPI;
import org.apache.xpath.objects.XObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class StateChangeXMLParser extends HASXMLParser
{
    public StateChangeXMLParser( String xmlContent, Hashtable errors, ResourceBundle hasBundle )
    {
        super( xmlContent, errors, hasBundle );
    }

    public void populateTableData( Vector crsNodes )
    {
        Document doc = getDocument();

        PrefixResolver prefixResolver = new PrefixResolverDefault( doc.getDocumentElement() );

        try
        {
            String entities = "/header/body/entity";
            XObject xObj = XPathAPI.eval( doc.getDocumentElement(), entities, prefixResolver );
            NodeList list = xObj.nodelist();

            int noOfNodes = list.getLength();

            for( int i = 0; i < noOfNodes; i++ )
            {
                Node nodeCRSNode = list.item(i);
                String entity_type = getAttribValue( nodeCRSNode, "entity_type" );
                if( "server".equalsIgnoreCase( entity_type ) )
                {
                    // A node is created only after the type check passes. The resource and
                    // server-group parsers create one for every entity.
                    CRSNode crsNode = new CRSNode();
                    String name = getAttribValue( nodeCRSNode, "entity_name" );
                    // The entity name is stored as the host name, not through a setName call.
                    crsNode.setHostName( name );
                    populateDataNameValuePair( nodeCRSNode, crsNode );
                    crsNodes.add( crsNode );
                }
            }
        }
        catch( TransformerException e )
        {
            // The XPath call before the loop is the only source of this exception, so the vector
            // is unchanged.
            m_errors.put(
                            "messageType",
                            "error"
                );
            m_errors.put(
                            m_hasBundle.getString( "XML_PARSING_ERROR" ),
                            e.getMessage()
                );
        }
    }
}
