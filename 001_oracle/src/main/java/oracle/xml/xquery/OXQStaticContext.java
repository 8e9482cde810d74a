package oracle.xml.xquery;

import javax.xml.namespace.QName;
import javax.xml.xquery.XQException;
import javax.xml.xquery.XQSequenceType;
import javax.xml.xquery.XQStaticContext;

/**
 * Oracle specific XQStaticContext interface.
 *
 */
public interface OXQStaticContext {
	
	/**
	 * Returns the standard XQJ XQStaticContext view of this context.
	 */
	public XQStaticContext getXQView();
	
	/**
	 * Return binding typed checking mode.
	 * @return
	 * 		binding typed checking mode
	 */
	public int getBindingTypeCheckMode();
	
	/**
	 * Set binding typed checking mode.
	 * @param mode
	 *      binding typed checking mode
	 */
	public void setBindingTypeCheckMode(int mode) throws XQException;
	
	/**
	 * Return a processing mode.
	 * @return
	 * 		processing mode
	 */
	public int getProcessingMode();
	
	/**
	 * Set a processing mode.
	 * @param mode
	 * 		new processing mode
	 * @throws XQException
	 */
	public void setProcessingMode(int mode) throws XQException;
    /**
     * Get module URI.
     * @return
     *          module URI
     */
	
	public String getModuleURI();

    /**
     * Set module URI.
     * @param uri
     *        module URI
     * @throws XQException
     */
    
    public void setModuleURI(String uri) throws XQException;

	
    /**
     * Get Entity resolver for this module.
     * @return
     *          Entity resolver for this module.
     */
    public OXQEntityResolver getEntityResolver();

    /**
     * Set entity resolver for this module.
     * @param resolver
     *          Entity resolver for this module.
     */	
	public void setEntityResolver(OXQEntityResolver resolver);
	
	
	// Imports
	
	/**
	 * Declares an import of the given entity kind.
	 * @param entityKind 
	 *       Entity type, can be MODULE, SCHEMA
	 * @param namespaceURI
	 *       imported namespace
	 * @param locations
	 *       location hints
	 * @throws XQException
	 */
	
	public void declareImport(OXQEntityKind entityKind, String namespaceURI, String... locations)
			throws XQException;

	/**
	 * Returns list of imported namespaces for the given entity kind.
	 * @return a list of all namespaces keys for a given import facility
	 * @throws XQException
	 */
	public String[] getImportNamespaces(OXQEntityKind entityKind)
			throws XQException;

	/**
	 * Returns list of import locations for the given entity kind and namespace.
	 * @return a list of all locations handles for a given import facility
	 * @throws XQException
	 */
	public String[] getImportLocations(OXQEntityKind entityKind, String namespaceURI)
			throws XQException;

	// Variables
	public void declareVariable(QName varName, XQSequenceType type)
            throws XQException;
	/**
	 * Names declared through declareVariable that have not been removed by undeclareVariable.
	 */
	public QName[] getVariableNames();
	public XQSequenceType getVariableType(QName varName)
        throws XQException;
	public void undeclareVariable(QName varName)
            throws XQException;
	
	// Functions
	
	public void declareFunction(QName name, XQSequenceType[] paramTypes,
            XQSequenceType returnType, OXQOptions options)
            throws XQException;
	/**
	 * Same as the overload above, with annotations added.
	 */
	public void declareFunction(QName name, XQSequenceType[] paramTypes,
            XQSequenceType returnType, OXQOptions options, OXQAnnotation[] annotations)
            throws XQException;

	/**
	 * Metadata of the functions declared through declareFunction.
	 */
	public OXQFunctionMetaData[] getFunctions();
	/**
	 * A function is identified by its name and parameter count, so functions with the same name
	 * and a different arity are removed one by one.
	 */
	public void undeclareFunction(QName name, int paramCount)
            throws XQException;
	
	
	
	/**
	 * Returns the serialization parameters.
	 */	
	public OXQSerializationParameters getSerializationParameters();
	
	/**
	 * Set XQuery default serialization parameter
	 * @param parameter
	 * 		serialization parameter
	 */
	public void setSerializationParameters(OXQSerializationParameters parameter) throws XQException;
	
	

	/**
	 * Decimal formats are keyed by QName. The getter declares no exception, but the setter may
	 * throw.
	 */
	public OXQDecimalFormat getDecimalFormat(QName name);
	public void setDecimalFormat(QName name, OXQDecimalFormat decimalFormat) throws XQException;

}
