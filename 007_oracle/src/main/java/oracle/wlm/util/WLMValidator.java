/*
 * Checks XML documents against schemas loaded from classpath resources, building each schema once
 * and caching it by resource location in a shared map guarded by its own lock. A document can
 * arrive as a string, as a JAXB object with its marshaller, or as a DOM element. The string and
 * marshaller entry points turn their input into a DOM node and pass it to the node validator,
 * which runs XSD validation against the cached schema. saxValidate instead streams a string
 * through a schema-validating SAX parser and collects the reported errors. Failures surface as
 * WLMValidationException built from the default message key and the schema type's value, and a
 * null logger falls back to a default one.
 */
package oracle.wlm.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.schemas.policyset.WLMPolicySet;
import oracle.xml.parser.schema.XMLSchema;
import oracle.xml.parser.schema.XSDBuilder;
import oracle.xml.parser.schema.XSDException;
import oracle.xml.parser.schema.XSDValidator;
import oracle.xml.parser.v2.SAXParser;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLError;
import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * This helps provide consistent detailed error messages (based on resource
 * bundle), severity settings, and exception handling for the Governer's
 * predefined schemas.
 */
public class WLMValidator {
	
	/**
	 * Cache of built schemas keyed by resource location, read and written only inside getSchema
	 * while holding this map's monitor; entries are never removed, so a location's schema is built
	 * at most once after a successful build.
	 */
	private static final Map<String, XMLSchema> s_XMLSchema=new HashMap<String, XMLSchema>(); 
	
	/**
	 * Only static methods are offered, so no instances are created.
	 */
	private WLMValidator(){}
	
	/*
	 * The parts of this class that can be statically defined and the
	 * values for those parts
	 */
	public static enum WLMValidatorConst {
    	
    	/**
    	 * Resource handed to the schema builder for every external reference it resolves, so
    	 * target schemas can import the shared definitions.
    	 */
    	BASE_SCHEMA_LOC 	("oracle/wlm/schemas/wlmcommon/WLM_Common.xsd"),
    	DEFAULT_LOGGER_LOC	("oracle.wlm.util"),
    	MESSAGE_BUNDLE		("oracle.wlm.util.resources.WlmvMsg"),
    	/**
    	 * Message key used for every WLMValidationException this class throws; the schema type's
    	 * value is always its single argument.
    	 */
    	DEFAULT_MESSAGE_KEY ("Wlmv-8000");
    	
    	private WLMValidatorConst (String value) { m_value = value;}
        public String value() { return m_value; }        
        private final String m_value;
    }
	
	
	private static WLMLogger getLogger( WLMLogger logger )
	{
		// A new default logger is created on each call that passes null, so callers validating in
		// a loop may prefer to pass their own.
		return (logger != null )?logger:new WLMLoggerImpl(WLMValidatorConst.DEFAULT_LOGGER_LOC.value());
	}
	
	
	/**
	 * Opens a classpath resource through WLMSchemaHelper's class loader; returns null both when
	 * the resource does not exist and when a security or illegal-state exception is caught and
	 * logged, so callers must treat null as failure.
	 */
	private static InputStream getXsdIs( String xsdLocation
	                                      , WLMSchemaHelper.WLMSchemaType schemaType
	                                      , WLMLogger wlmLogger)
	{
	    InputStream is = null;
	    
		try
        {
		    ClassLoader loader = WLMSchemaHelper.class.getClassLoader();
			is = loader.getResourceAsStream(xsdLocation);
		}
		catch (SecurityException se)
		{
			wlmLogger.log(WLMLogLevel.SEVERE, "getXsdIs() failed due to security exception " + se.getMessage()
			         + " for schema type " + schemaType.value());
		}		
		catch (IllegalStateException ise)
		{
			wlmLogger.log(WLMLogLevel.SEVERE, "getXsdIs() failed due to illegal state exception " + ise.getMessage() 
			         + " for schema type " + schemaType.value());			
		}
		
		return is;
	}
	

	/**
	 * Returns the cached schema for xsdLocation or builds it: the target schema is opened first,
	 * then the common schema, and either missing one ends the call with an exception. The whole
	 * lookup and build run under the cache lock, so concurrent callers, even for different
	 * locations, wait for a build in progress.
	 */
	private static XMLSchema getSchema( String xsdLocation
	                                      , WLMSchemaHelper.WLMSchemaType schemaType
	                                      , WLMLogger wlmLogger)
	throws WLMValidationException
	{
	    XMLSchema schema = null;
        synchronized (s_XMLSchema) {
            schema = s_XMLSchema.get(xsdLocation);
            if (schema == null) {
                InputStream commonIs = null;
                InputStream schemaIs = null;
                try {
                        
            	    final XSDBuilder builder = new XSDBuilder();
            	
            		schemaIs = getXsdIs( xsdLocation, schemaType, wlmLogger);
            		if( schemaIs == null )
            		{
            			wlmLogger.log(WLMLogLevel.SEVERE, "WLMValidator failed because class loader was unable to find schema of type " + schemaType.value());
            			throw new WLMValidationException(WLMValidatorConst.DEFAULT_MESSAGE_KEY.value()
            					                         , new Object[] { schemaType.value() });
            		}
            		
            		commonIs = getXsdIs( WLMValidatorConst.BASE_SCHEMA_LOC.value()
            					         , WLMSchemaHelper.WLMSchemaType.WLM_COMMON
            					         , wlmLogger);
            		if( commonIs == null )
            		{
            			wlmLogger.log(WLMLogLevel.SEVERE, "WLMValidator failed because class loader was unable to find schema of type " + WLMSchemaHelper.WLMSchemaType.WLM_COMMON.value());
            			throw new WLMValidationException(WLMValidatorConst.DEFAULT_MESSAGE_KEY.value()
            	                                         , new Object[] { WLMSchemaHelper.WLMSchemaType.WLM_COMMON.value() });            			
            		}
            		
            		// Imports of the schema resolve to the common schema
            		final InputStream fCommonIs = commonIs;
            		// The resolver ignores both identifiers and always returns the single
            		// common-schema stream, so every reference in the target schema is read from
            		// the common schema.
            		builder.setEntityResolver(new EntityResolver() {
                    						          public InputSource resolveEntity(String unused1, String unused2) throws SAXException  {
                    						                return new InputSource(fCommonIs);
                    						          }
            						          });
                    
                    // The build runs before the finally block closes the streams, so the resolver
                    // still reads an open common-schema stream.
                    schema = builder.build(
                                                  schemaIs     // Input stream 
                                                  , null       // theMapping
                                                 );
                    
                    
                    // Reached only after a successful build, so a failed build leaves no entry and
                    // the next call tries again.
                    s_XMLSchema.put(xsdLocation, schema);
                }
                catch (XSDException xsde) {
                    wlmLogger.log(WLMLogLevel.SEVERE, "WLMValidator failed for schema type " + schemaType.value() 
                                  + " due to XSD exception: " + xsde.getMessage());
                    throw new WLMValidationException(WLMValidatorConst.DEFAULT_MESSAGE_KEY.value()
                                            , new Object[] { schemaType.value() }
                                            , xsde);                 
                }
                finally
                {
                    // Close failures are logged as warnings and swallowed so they do not replace
                    // the exception thrown above or discard a successfully built schema.
                    try
                    {
                        if (commonIs != null)
                            commonIs.close();
                    }
                    catch (Throwable t)
                    {
                        wlmLogger.log(WLMLogLevel.WARNING, "Unable to close input stream for schema: " 
                                                  + schemaType.value(), t);            
                    }          
                    try
                    {
                        if (schemaIs != null)
                            schemaIs.close();
                    }
                    catch (Throwable t)
                    {
                        wlmLogger.log(WLMLogLevel.WARNING, "Unable to close input stream for schema: " 
                                                  + schemaType.value(), t);            
                    }          
                }
            }
            
        }
	    return schema;
	}
	
	
	
	
	/**
	 * Unmarshals the string into an object via WLMSchemaHelper, converts that object back to a DOM
	 * node for XSD validation, and for policy sets then runs the semantic checks of
	 * WLMPolicySetValidator on the same object.
	 */
	public static void validate( String marshalledDocStr
	                             , String locSpecific
	                             , WLMLogger wlmLogger
	                             , WLMSchemaHelper.WLMSchemaType schemaDesc )
	throws WLMValidationException
	{
		final WLMLogger logger = getLogger( wlmLogger );
		
		try
		{			
			final Object obj = WLMSchemaHelper.toObj( schemaDesc, marshalledDocStr );
			if( obj == null )
			{
				logger.log(WLMLogLevel.SEVERE, "WLMValidator created null obj!!!");
				throw new WLMValidationException(WLMValidatorConst.DEFAULT_MESSAGE_KEY.value()
			                                         , new Object[] { schemaDesc.value() });								
			}
			
			
			validate(WLMSchemaHelper.getXMLNode(schemaDesc, obj), locSpecific, schemaDesc, logger );
			
			// Runs only when schema validation returned normally, because the node validator
			// throws on any detected failure; the cast relies on toObj producing a WLMPolicySet
			// for the POLICYSET type.
			if (schemaDesc == WLMSchemaHelper.WLMSchemaType.POLICYSET) { // Do policyset-specific validation
			    final WLMPolicySetValidator validator = new WLMPolicySetValidator();
			    validator.validatePolicySet((WLMPolicySet) obj, logger, schemaDesc); 
			}
					
		}
		catch (JAXBException je)
		{
			logger.log(WLMLogLevel.SEVERE, "WLMValidator failed to get node from marshaller for schema of type <" + 
					   schemaDesc.value() + "> due to JAXB exception: " + je.getMessage() );
			throw new WLMValidationException(WLMValidatorConst.DEFAULT_MESSAGE_KEY.value(), new Object[] { schemaDesc.value() } );					
		}
		
	}
	
	
	
	
	/**
	 * Lets callers who already hold a JAXB object and marshaller skip string unmarshalling; the
	 * marshaller renders the object as a DOM node, and a JAXB failure is wrapped with its cause
	 * kept.
	 */
	public static void validate(Marshaller mx
			                              , Object obj
			                              , String locSpecific
			                              , WLMSchemaHelper.WLMSchemaType schemaDesc
			                              , WLMLogger wlmLogger )
	throws WLMValidationException
	{
		final WLMLogger logger = getLogger( wlmLogger );

		Node node = null;
		
		try
		{			
			node = mx.getNode(obj);
		}
		catch (JAXBException je)
		{
			logger.log(WLMLogLevel.SEVERE, "validateXMLDoc failed to get node from marshaller for schema of type <" + 
					   schemaDesc.value() + "> due to JAXB exception: " + je.getMessage() );
			throw new WLMValidationException(WLMValidatorConst.DEFAULT_MESSAGE_KEY.value()
	                                                 , new Object[] { schemaDesc.value() }
	                                                 , je);					
		}
        
        validate(node, locSpecific, schemaDesc, logger);
	}	
	
	
	
	
	
	

	/**
	 * Validates an element node against the schema at locSpecific. The node must be an element and
	 * is cast to the Oracle parser's XMLElement, so it has to come from that DOM implementation.
	 */
	public static void validate(Node n
			                    , String locSpecific
			                    , WLMSchemaHelper.WLMSchemaType schemaDesc
			                    , WLMLogger wlmLogger )
	throws WLMValidationException
	{
		final WLMLogger logger = getLogger( wlmLogger );
		
		if( n.getNodeType() != Node.ELEMENT_NODE )
		{
			logger.log(WLMLogLevel.SEVERE, "WLMValidator method got unexpected node type: " +
					   n.getNodeType() + " for schema of type " + schemaDesc.value() );
			throw new WLMValidationException(WLMValidatorConst.DEFAULT_MESSAGE_KEY.value()
                    , new Object[] { schemaDesc.value() });								
		}
		
		// locSpecific is both the classpath path of the schema and its cache key, so the same
		// schema under two paths is built twice.
		XMLSchema schema = getSchema(locSpecific, schemaDesc, logger);
		     
        XSDValidator validator = null;
            
        try
        {
        	validator = new XSDValidator();
        }
        catch( XSDException xsde )
        {
        	logger.log(WLMLogLevel.SEVERE, "WLMValidator.validate() failed construction of XSDValidator for schema of type " + 
        			schemaDesc.value() + " due to XSD exception: " + xsde.getMessage());
        	throw new WLMValidationException(WLMValidatorConst.DEFAULT_MESSAGE_KEY.value()
                    , new Object[] { schemaDesc.value() }        	
                    , xsde);
        }
            
        final XMLError err = new XMLError();
        // Fixes the validator to the cached schema instead of any schema the document itself might
        // name.
        validator.setXMLProperty( "fixedSchema", schema );
            
        try
        {
        	validator.setError(err);
            final XMLElement elem = (XMLElement)n;
            elem.validateContent(validator, false);
                
            // The index is only logged; this method reports failure solely through the exceptions
            // caught below.
            final int index = err.getFirstError(); // Negative means no error.
            logger.log(WLMLogLevel.FINEST, "WLMValidator returned from validateContent(), index is " + 
                       index + ", where an index of -1 indicates a valid document.");
            
            err.flushErrors();
        }
        catch (XMLParseException pe)
        {                
            // Joins the messages recorded in err, each preceded by BREAK_LINE; two messages m1 and
            // m2 give BREAK_LINE m1 BREAK_LINE m2. These details go only to the log, while the
            // thrown exception carries the key, the schema type and the parse exception as cause.
            int numMessages = err.getNumMessages();
            
            StringBuilder sb = new StringBuilder();
            
            for( int i = 0; i < numMessages; i++)
            {
                sb.append(WLMPolicySetValidator.BREAK_LINE);
                sb.append(err.getMessage(i));
            }
            
            String details = sb.toString();
            
            logger.log(WLMLogLevel.SEVERE, "XSD validation of schema of type " + schemaDesc.value() 
                                     + " failed due to XML parse exception(s):" + details);     
            logger.log(WLMLogLevel.SEVERE, "XSD validation of schema of type " + schemaDesc.value() 
                                     + " failed; resource bundle key is " 
                                     + WLMValidatorConst.DEFAULT_MESSAGE_KEY.value().toUpperCase());
           
            throw new WLMValidationException(WLMValidatorConst.DEFAULT_MESSAGE_KEY.value()
                                                     , new Object[] { schemaDesc.value() }                                         
                                                     , pe);
        }
        catch (SAXException saxe)
        {
            logger.log(WLMLogLevel.SEVERE, "XSD validation of schema of type " + schemaDesc.value() 
                                     + " failed due to SAX exception" + saxe.getMessage() );
        
            throw new WLMValidationException(WLMValidatorConst.DEFAULT_MESSAGE_KEY.value()
                                                     , new Object[] { schemaDesc.value() }                                         
                                                     , saxe);            
        }
	}
	
	
	
	 /**
     * Use {@link #validate(String, String, WLMLogger, WLMSchemaHelper.WLMSchemaType)} instead.
     * Utility method for validating a marshalled document against one of the
     * predefined schemas
     * 
     * @param marshalledDocStr - XML payload for validation
     * @param locSpecific - location of the schema to validate against
     * @param schemaType - Family of schema (predefined) for use
     * @param logger - ignored; the default logger is used
     * @throws WLMValidationException
     */
    @Deprecated
    public static void validate( String marshalledDocStr
            , String locSpecific
            , WLMSchemaHelper.WLMSchemaType schemaType
            , Logger logger )
    throws WLMValidationException
    {
    	// Passes a null WLMLogger so the default logger is used; the supplied java.util.logging
    	// Logger is never read.
    	WLMValidator.validate(marshalledDocStr, locSpecific, null, schemaType);
    }
	
	/**
	 * Parses the string with schema validation against the cached schema. Errors and fatal errors
	 * are collected in a set while warnings are only logged; after the parse returns, any
	 * collected message makes the call fail. Because a HashSet is used, identical messages appear
	 * once and the logged order is not the reporting order.
	 */
	public static void saxValidate(String xml, String xsdLocation,
			WLMSchemaHelper.WLMSchemaType schemaType, WLMLogger wlmLogger)
			throws WLMValidationException {
		final WLMLogger logger = getLogger(wlmLogger);
		XMLSchema schema = getSchema(xsdLocation, schemaType, logger);
		SAXParser saxParser = new SAXParser();
		saxParser.setXMLSchema(schema);
		saxParser.setValidationMode(3); // schema validation
		final Set<String> errorsSet = new HashSet<String>();
		saxParser.setErrorHandler(new ErrorHandler() {

			@Override
			public void error(SAXParseException e) throws SAXException {
				// Recording instead of throwing lets the parse go on past recoverable errors so
				// they are all reported together.
				errorsSet.add(e.getLocalizedMessage());
			}

			@Override
			public void warning(SAXParseException e) throws SAXException {
				logger.log(WLMLogLevel.WARNING, e.getLocalizedMessage());
			}

			@Override
			public void fatalError(SAXParseException e) throws SAXException {
				// If the parser then throws, the catch blocks below rethrow without logging the
				// messages collected so far.
				errorsSet.add(e.getLocalizedMessage());
			}
		});
		try {
			// The text is parsed as characters, so no charset conversion takes place.
			saxParser.parse(new InputSource(new StringReader(xml)));
			if (!errorsSet.isEmpty()) {
				StringBuilder sb = new StringBuilder();

				for (String error : errorsSet) {
					sb.append(WLMPolicySetValidator.BREAK_LINE);
					sb.append(error);
				}
				logger.log(WLMLogLevel.SEVERE, "XSD validation of schema of type "
						+ schemaType.value()
						+ " failed due to XML parse exception(s): "
						+ sb.toString());
				// The exception carries only the key and schema type; the joined error text is
				// available solely in the log entry above.
				throw new WLMValidationException(
						WLMValidatorConst.DEFAULT_MESSAGE_KEY.value(),
						new Object[] { schemaType.value() });

			}
		} catch (XMLParseException xmlpe) {
			// Parse, SAX and I/O failures are wrapped with their cause but, unlike the
			// collected-error path, are not logged here.
			throw new WLMValidationException(
					WLMValidatorConst.DEFAULT_MESSAGE_KEY.value(),
					new Object[] { schemaType.value() }, xmlpe);
		} catch (SAXException saxe) {
			throw new WLMValidationException(
					WLMValidatorConst.DEFAULT_MESSAGE_KEY.value(),
					new Object[] { schemaType.value() }, saxe);
		} catch (IOException ioe) {
			throw new WLMValidationException(
					WLMValidatorConst.DEFAULT_MESSAGE_KEY.value(),
					new Object[] { schemaType.value() }, ioe);
		}	

	}	
}
