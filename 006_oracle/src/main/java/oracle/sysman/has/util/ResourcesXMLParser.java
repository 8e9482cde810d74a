/*
 * Turns the parsed reply into Resource objects and appends them to the caller's vector. The base
 * class's populateTable calls this only after a document was built and errors were read, so
 * getDocument is not null here. Only entities under /header/body whose entity_type is "resource"
 * are kept. Each keeps its entity_name, type and base_type attributes plus any name/value children
 * that match public fields.
 */
package oracle.sysman.has.util;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.transform.TransformerException;

import oracle.sysman.has.resources.Resource;

import org.apache.xml.utils.PrefixResolver;
import org.apache.xml.utils.PrefixResolverDefault;
import org.apache.xpath.XPathAPI;
import org.apache.xpath.objects.XObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ResourcesXMLParser extends HASXMLParser
{
    public ResourcesXMLParser( String xmlContent, Hashtable errors, ResourceBundle hasBundle )
    {
        super( xmlContent, errors, hasBundle );
    }

    public void populateTableData( Vector resources )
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
                Resource crsResource = new Resource();
                Node nodeResource = list.item(i);
                String entity_type = getAttribValue( nodeResource, "entity_type" );
                // A missing entity_type attribute comes back as "", so that entity is skipped
                // rather than causing an error.
                if( "resource".equalsIgnoreCase( entity_type ) )
                {
                    String name = getAttribValue( nodeResource, "entity_name" );
                    String type = getAttribValue( nodeResource, "type" );
                    String baseType = getAttribValue( nodeResource, "base_type" );
                    crsResource.setName( name );
                    crsResource.setType( type );
                    crsResource.setBaseType( baseType );
                    // This runs after the setters and writes each child's value into the public
                    // field of the same name. Properties with no such field are dropped.
                    populateDataNameValuePair( nodeResource, crsResource );
                    resources.add( crsResource );
                }
            }
        }
        catch( TransformerException e )
        {
            // Only the XPath evaluation before the loop can throw this, so the vector is unchanged
            // when the error is recorded.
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
