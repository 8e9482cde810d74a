package oracle.sysman.has.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.xml.utils.PrefixResolver;
import org.apache.xml.utils.PrefixResolverDefault;
import org.apache.xpath.XPathAPI;
import org.apache.xpath.objects.XObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Base for parsers that turn an XML reply into Java objects. Call buildDOM first, then
 * populateTable. All problems go into the shared errors table as "messageType" -> "error" plus a
 * key -> message entry, so a later error under the same key replaces an earlier one.
 */
public abstract class HASXMLParser 
{
    private Document m_document;
    private String m_xmlContent;

    protected Hashtable m_errors;
    protected ResourceBundle m_hasBundle;
    
    /**
     * Constructor for the HASXMLParser.
     *
     * @param xmlContent XML contents that needs to be parsed and populated as
     * Java objects.
     * @param errors Hashtable that needs to be populated with any errors that 
     * are encountered during the parsing.
     * @param hasBundle ResourceBundle used to access the locale-specific text
     * that is populated as values in the hashtable error.
     *
     * @see java.util.Hashtable
     */
    public HASXMLParser( 
                        String xmlContent, 
                        Hashtable errors, 
                        ResourceBundle hasBundle 
        )
    {
        m_xmlContent = xmlContent;
        m_errors = errors;
        m_hasBundle = hasBundle;
    }
    
    /**
     * Populates the internal Document object that represents the xmlContent supplied in the 
     * constructor.
     * 
     * If an error is encountered during parsing, it is forwarded as a field in the errors hashtable.
     */
    public void buildDOM()
    {
        try
        {
            DocumentBuilderFactory dfactory = DocumentBuilderFactory.newInstance();
            // External entities are not resolved
            dfactory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
            dfactory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
            DocumentBuilder builder = dfactory.newDocumentBuilder();
            // Null, blank or "null" content leaves the document null without recording an error,
            // so populateTable then adds nothing.
            if( !HASUtil.isProperString( m_xmlContent ) )
            {
                return;
            }
            // The content is handed to the parser as UTF-8 bytes, so the encoding named in any XML
            // declaration should be UTF-8.
            m_document = builder.parse( new InputSource( new ByteArrayInputStream( m_xmlContent.getBytes( "UTF-8" ) ) ) );
        }
        catch( ParserConfigurationException pe )
        {
            HASUtil.debug( "ParseConfigurationException : " + pe.getMessage() );
            // Every parse failure uses the localized XML_PARSING_ERROR text as its key, so only
            // the last such message survives in the table.
            m_errors.put( 
                            "messageType",
                            "error" 
                );
            m_errors.put(
                            m_hasBundle.getString( "XML_PARSING_ERROR" ),
                            pe.getMessage()
                );
            pe.printStackTrace();
            HASUtil.error( "XML Contents:\n" + m_xmlContent );
        }
        catch( SAXException se )
        {
            HASUtil.debug( "SAX Exception : " + se.getMessage() );
            m_errors.put(
                            "messageType", 
                            "error" 
                );
            m_errors.put( 
                            m_hasBundle.getString( "XML_PARSING_ERROR" ), 
                            se.getMessage() 
                );
            se.printStackTrace();
            HASUtil.error( "XML Contents:\n" + m_xmlContent );
        }
        catch( IOException io )
        {
            HASUtil.debug( "IO Exception : " + io.getMessage() );
            m_errors.put(
                            "messageType", 
                            "error" 
                );
            m_errors.put( 
                            m_hasBundle.getString( "XML_PARSING_ERROR" ), 
                            io.getMessage() 
                );
            io.printStackTrace();
            HASUtil.error( "XML Contents:\n" + m_xmlContent );
        }
    }
    
    /**
     * Populates the Java object supplied as the second parameter from the data supplied
     * in the Document object.
     * 
     * This method uses the Reflection API to load up the data into the Java object. It
     * inserts the key-value pair supplied in the Document object into any Java member 
     * that has exactly the same name. In short, it assumes that the Java objects have the
     * same properties(members) as is supplied in the XML file.
     *
     * @param entity Node from which the data <name, value> needs to be extracted. There
     * should be two child nodes <name, value> contained in this node.
     * @param Object that needs to be populated.     
     */
    public void populateDataNameValuePair( Node entity, Object crsEntity )
    {
        // Each element child should contain "name" and "value" elements, and only the first of
        // each is read. The value is written into the public field (own or inherited) that has
        // exactly that name. The field must accept a String; an IllegalArgumentException from
        // Field.set is not caught here.
        NodeList props = entity.getChildNodes();
        int noOfProps = props.getLength();
        String propName;
        String propValue;
        
        for( int i = 0; i < noOfProps; i++ )
        {
            Node prop = props.item( i );
            if( prop.getNodeType() == Node.ELEMENT_NODE )
            {
                Element e = ( Element ) prop;
                propName = getTextValue( e.getElementsByTagName( "name" ).item( 0 ) );
                propValue = getTextValue( e.getElementsByTagName( "value" ).item( 0 ) );
                try
                {
                    Class c = crsEntity.getClass();
                    // getField only finds public fields, so private or protected members never
                    // receive values.
                    Field field = c.getField( propName );
                    field.set( crsEntity, propValue );
                }
                catch( NoSuchFieldException nff )
                {
                    // Properties without a matching field are ignored
                }
                catch( IllegalAccessException ie )
                {
                    HASUtil.debug( "IllegalAccessException : " + ie.getMessage() );
                    ie.printStackTrace();
                    HASUtil.error( "XML Contents:\n" + m_xmlContent );
                }
            }
        }
    }
    
    /**
     * Reads the errors reported in the Document object and inserts each
     * type and message pair into the errors hashtable.
     */
    private void populateErrors()
    {
        // Copies each error's type and message from the reply. Each type becomes a key in the
        // errors table, so two errors of the same type keep only the last message.
        Document doc = getDocument();
        
        PrefixResolver prefixResolver = new PrefixResolverDefault( doc.getDocumentElement() );

        String base = "/header/errors/error";
        try
        {
            XObject xObj = XPathAPI.eval( doc.getDocumentElement(), base, prefixResolver );
            NodeList errors = xObj.nodelist();
            int noOfErrors = errors.getLength();
            // XPath positions start at 1, so the index runs from 1 to the count inclusive.
            for( int i = 1; i <= noOfErrors; i++ )
            {
                String xpathType = "/header/errors/error[" + i + "]/type";
                String xpathMsg = "/header/errors/error[" + i + "]/message";

                String errType = ( XPathAPI.eval( doc, xpathType, prefixResolver ) ).str().trim();
                String errMsg = ( XPathAPI.eval( doc, xpathMsg, prefixResolver ) ).str().trim();

                // Entries whose type or message is empty after trimming are skipped and leave no
                // trace in the table.
                if(       errType == null
                       || errMsg == null
                       || errMsg.length() == 0
                       || errType.length() == 0
                    )
                {
                    continue;
                }

                m_errors.put( 
                                "messageType", 
                                "error" 
                    );
                m_errors.put(
                                errType,
                                errMsg
                    );
            }
        }
        catch( TransformerException e )
        {
        HASUtil.debug( "TransformerException in perfomVersionHandshake : " + e.getMessage() );
            m_errors.put( 
                            "messageType", 
                            "error" 
                );
            m_errors.put(
                            m_hasBundle.getString( "XML_PARSING_ERROR" ),
                            e.getMessage()
                );
            e.printStackTrace();
            HASUtil.error( "XML Contents:\n" + m_xmlContent );
       }
    }
    
    /**
     * Returns the Hashtable containing the errors.
     * 
     * @return Hashtable Hashtable containing the error messages.
     */
    public Hashtable getErrors()
    {
        return m_errors;
    }

    /**
     * Populates the xmlContent, supplied as a parameter in the constructor, into the 
     * vector that is supplied as a parameter. This provides a simple uniform interface
     * to use this class.
     *
     * Calls the abstract populateTableData method internally.
     *
     * @param Vector Vector that is populated.     
     */
    public final void populateTable( Vector entities )
    {
        // A null document means buildDOM was not called, the content was blank, or parsing failed.
        // In each case neither errors nor data are read.
        if( getDocument() == null )
        {
            return;
        }
        
        /**
         * Populate the errors if any
         */
        populateErrors();

        populateTableData( entities );

    }

    /**
     * Populates the xmlContent, supplied as a parameter in the constructor, into the 
     * vector that is supplied as a parameter.
     *
     * @param Vector Vector that is populated.     
     */
    public abstract void populateTableData( Vector entities );

    /**
     * Returns the Document object, which contains the internal representation of the
     * xmlContent supplied in the constructor.
     * 
     * @return Document Document object representing the xmlContent.
     */
    public Document getDocument()
    {
        return m_document;
    }
    
    /**
     * Returns the text value from a node that contains only text value
     *
     * @param Node whose text value is required 
     * @return String text value corresponding to the given node
     */
    public String getTextValue( Node node ) 
    {
        // Returns the first child whose trimmed value is not empty, for example "abc" for "  abc
        // ". It returns null when the node has no children.
        NodeList list = node.getChildNodes();
        String text = null;

        for (int i=0; i < list.getLength(); i++) 
        {
            String value = list.item(i).getNodeValue();
            if (value != null)
            {
                value = value.trim();
            }

            if( value != null && !value.equals("") && !value.equals("\r") ) 
            {
                text = value;
                break;
            }
        }

        return text;
    }

    /**
     * Returns the attribute value in the given node
     *
     * @param Node whose attribute value is required
     * @param String attribName
     * @return String Value of the attribute corresponding to the given node
     */
    public String getAttribValue( Node node, String attribName )
    {
        // getAttributes returns null for non-element nodes. A missing attribute yields "", never
        // null, so callers can compare the result directly.
        NamedNodeMap attribList = node.getAttributes();
        Node attribute = null;
        if( attribList != null )
        {
            attribute = attribList.getNamedItem( attribName );
        }

        return ( attribute == null ? "" : attribute.getNodeValue() );
    }
}
