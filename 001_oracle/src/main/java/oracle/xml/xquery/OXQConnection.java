package oracle.xml.xquery;

import java.io.OutputStream;

import javax.xml.namespace.QName;
import javax.xml.xquery.XQConnection;
import javax.xml.xquery.XQException;
import javax.xml.xquery.XQItem;
import javax.xml.xquery.XQPreparedExpression;
import javax.xml.xquery.XQSequence;
import javax.xml.xquery.XQStaticContext;

/**
 * Oracle specific XQConnection interface.
 */
public interface OXQConnection extends OXQDataFactory {	
	
	/**
	 * Scope codes for the int passed to getEntityLoader: 1 selects the connection scope, 2 the
	 * expression scope.
	 */
	public static final int SCOPE_CONNECTION = 1;
	public static final int SCOPE_EXPRESSION = 2;
	
	/**
	 * Returns the standard XQJ XQConnection view of this connection.
	 */
	public XQConnection getXQView();	
	
    /**
     * Prepare query for execution.
     * 
     * @param xqe
     *            XQuery entity
     * @return new XQPreparedExpression
     * @throws XQException
     */
    public XQPreparedExpression prepareExpression(OXQEntity xqe) throws XQException;
    
    /**
     * Prepare query for execution.
     * 
     * @param xqe
     *            XQuery entity
     * @param xqsc
     *            XQuery static context
     * @return new XQPreparedExpression
     * @throws XQException
     */
	public XQPreparedExpression prepareExpression(OXQEntity xqe, XQStaticContext xqsc) throws XQException;
	
	/**
	 * Takes and returns the standard XQJ prepared expression type, so it also accepts results of
	 * prepareExpression.
	 */
	public XQPreparedExpression copyExpression(XQPreparedExpression expr) throws XQException;
	
	/**
	 * Module-level static context, separate from the static context passed to prepareExpression.
	 */
	public XQStaticContext getModuleStaticContext() throws XQException;
	
	public void setModuleStaticContext(XQStaticContext sc) throws XQException;

	/**
	 * Factory method for creating OXQEntityResolverFactory instances.
	 * @param factoryClass
	 *      specification of entity resolver factory interface.
	 * @return
	 * 		entity resolver factory
	 */
	public <T extends OXQEntityResolverFactory> T createEntityResolverFactory(Class<T> factoryClass) throws XQException;
	
	/**
	 * Entity resolver for this connection. It is read back by getEntityResolver below.
	 */
	public void setEntityResolver(OXQEntityResolver value) throws XQException;
	
	public OXQEntityResolver getEntityResolver() throws XQException;
	
	/**
	 * The scope must be SCOPE_CONNECTION or SCOPE_EXPRESSION.
	 */
	public OXQEntityLoader getEntityLoader(int scope) throws XQException;
	
	/**
	 * Convert XQuery to XQueryX.
	 * @param xquery
	 *      XQuery entity
	 * @return
	 *      XQueryX entity
	 */
	public XQItem convertXQueryToXQueryX(OXQEntity xquery) throws XQException;
	
	/**
	 * Convert XQueryX to XQuery.
	 * @param xqueryx
	 *      XQueryX entity
	 */
	public void convertXQueryXToXQuery(OXQEntity xqueryx, OutputStream xquery, String encoding) throws XQException;
	
	/**
	 * Create serialization parameters.
	 * @return
	 * 		serialization parameters
	 */
	public OXQSerializationParameters createSerializationParameters() throws XQException;

    /**
     * Create decimal format.
     * @return
     *      decimal format
     */
    public OXQDecimalFormat createDecimalFormat() throws XQException;

    /**
     * Create an instance of OXQOptions.
     * @return
     *      OXQOptions instance
     */
    public OXQOptions createOptions() throws XQException;

    /**
     * Create annotation.
     * @param qname
     *          annotation name
     * @param values
     *          annotation values
     */
    public OXQAnnotation createAnnotation(QName qname, XQSequence values) throws XQException;
    
}
