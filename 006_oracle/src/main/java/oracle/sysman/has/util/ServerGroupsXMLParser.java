/*
 * Builds ServerGroup objects from the /header/body entities whose entity_type is "server group".
 * It sets each group's name from entity_name, copies name/value children into matching public
 * fields, and appends the group to the caller's vector. It is reached through populateTable, which
 * skips it when no document exists. An XPath failure adds a messageType entry and a parse-error
 * message to the shared errors table.
 */
package oracle.sysman.has.util;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.transform.TransformerException;

import oracle.sysman.has.serverGroups.ServerGroup;

import org.apache.xml.utils.PrefixResolver;
import org.apache.xml.utils.PrefixResolverDefault;
import org.apache.xpath.XPathAPI;
import org.apache.xpath.objects.XObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServerGroupsXMLParser extends HASXMLParser
{
    public ServerGroupsXMLParser( String xmlContent, Hashtable errors, ResourceBundle hasBundle )
    {
        super( xmlContent, errors, hasBundle );
    }

    public void populateTableData( Vector serverGroups )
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
                ServerGroup sg = new ServerGroup();
                Node nodeServerGroup = list.item(i);
                String entity_type = getAttribValue( nodeServerGroup, "entity_type" );
                // The match is on the two-word value "server group", ignoring case. An entity
                // without the attribute yields "" and is skipped.
                if( "server group".equalsIgnoreCase( entity_type ) )
                {
                    String name = getAttribValue( nodeServerGroup, "entity_name" );                    
                    sg.setName( name );
                    // Children whose name has no public field on the group are ignored, so extra
                    // XML properties are harmless.
                    populateDataNameValuePair( nodeServerGroup, sg );
                    serverGroups.add( sg );
                }
            }
        }
        catch( TransformerException e )
        {
            // The exception can only come from the single XPath call, so no group has been added
            // when this runs.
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
