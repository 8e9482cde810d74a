/*
 * Builds server objects of a caller-chosen class from the /header/body entities whose entity_type
 * is "server". The class is named by its full name. For each entity, the parser creates an
 * instance by reflection, casts it to BasicServer, sets its name from entity_name, and copies
 * name/value children into matching public fields. Every failure (XPath, class lookup,
 * instantiation, access) is handled the same way. It records a messageType entry and the
 * parse-error message in the shared errors table, logs at error level, and ends the loop.
 */
package oracle.sysman.has.util;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.transform.TransformerException;

import oracle.sysman.has.BasicServer;

import org.apache.xml.utils.PrefixResolver;
import org.apache.xml.utils.PrefixResolverDefault;
import org.apache.xpath.XPathAPI;
import org.apache.xpath.objects.XObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServerXMLParser extends HASXMLParser
{
    /**
     * The fully qualified class name. It must name a BasicServer type with an accessible
     * no-argument constructor.
     */
    private String m_className;

    public ServerXMLParser( String xmlContent, Hashtable errors, ResourceBundle hasBundle, String className )
    {
        super( xmlContent, errors, hasBundle );

        m_className = className;
    }

    public void populateTableData( Vector servers )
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
                // An instance is made for every entity before the type check, so the class is
                // first loaded at entity 0. A bad name therefore fails before any server is added.
                // With no entities, the class is never loaded and no error is recorded.
                BasicServer crsServer = ( BasicServer ) Class.forName( m_className ).newInstance();
                Node nodeServer = list.item(i);
                String entity_type = getAttribValue( nodeServer, "entity_type" );
                // This uses the same "server" entity type that StateChangeXMLParser selects, so
                // the same reply can feed either parser.
                if( "server".equalsIgnoreCase( entity_type ) )
                {
                    String name = getAttribValue( nodeServer, "entity_name" );
                    crsServer.setName( name );
                    // Matching is by the public fields of the runtime subclass, so a subclass
                    // receives any extra properties it declares.
                    populateDataNameValuePair( nodeServer, crsServer );
                    servers.add( crsServer );
                }
            }
        }
        catch( TransformerException e )
        {
            m_errors.put(
                            "messageType",
                            "error"
                );
            m_errors.put(
                            m_hasBundle.getString( "XML_PARSING_ERROR" ),
                            e.getMessage()
                );

            // Unlike the resource and server-group parsers, this one also logs the failure at
            // error level.
            HASUtil.error( "ServerXMLParser.populateTableData(): TransformerException: " + e.getMessage() );
        }
        catch( ClassNotFoundException e )
        {
            m_errors.put(
                            "messageType",
                            "error"
                );
            m_errors.put(
                            m_hasBundle.getString( "XML_PARSING_ERROR" ),
                            e.getMessage()
                );

            // The class name goes into the log so a misconfigured name can be traced.
            HASUtil.error( "ServerXMLParser.populateTableData(): ClassName = " + m_className + " Exception: " + "\n" + e.getMessage() );
        }
        catch( InstantiationException e )
        {
            m_errors.put(
                            "messageType",
                            "error"
                );
            m_errors.put(
                            m_hasBundle.getString( "XML_PARSING_ERROR" ),
                            e.getMessage()
                );

            HASUtil.error( "ServerXMLParser.populateTableData(): ClassName = " + m_className + " Exception: " + "\n" + e.getMessage() );
        }
        catch( IllegalAccessException e )
        {
            m_errors.put(
                            "messageType",
                            "error"
                );
            m_errors.put(
                            m_hasBundle.getString( "XML_PARSING_ERROR" ),
                            e.getMessage()
                );

            HASUtil.error( "ServerXMLParser.populateTableData(): ClassName = " + m_className + " Exception: " + "\n" + e.getMessage() );
        }
    }
}
