package oracle.xml.xquery;

import javax.xml.namespace.QName;
import javax.xml.xquery.XQException;
import javax.xml.xquery.XQPreparedExpression;
import javax.xml.xquery.XQStaticContext;

/**
 * Oracle specific XQPreparedExpression interface.
 *
 */
public interface OXQPreparedExpression extends OXQDynamicContext {
	
	/**
	 * The values getExpressionCategory returns: 1 for a simple expression, 2 for an updating one.
	 */
	public static final int CATEGORY_SIMPLE = 1;
	public static final int CATEGORY_UPDATING = 2;
	
	/**
	 * Returns the standard XQJ XQPreparedExpression view of this expression.
	 */
	public XQPreparedExpression getXQView();

    /**
     * This method indicates whether given expression creates new nodes and let these nodes escape from expression or not.
     *
     * @return
     *         <code>true</code> if new nodes escape and/or in case of update queries update applied to the document, out side of expression
     *         <code>false</code> if new nodes do not escape and/or update to the document isn't allowed, out side of expression 
     */
    public boolean createsNewNodes() throws XQException;
    
    /**
     * Checks whether given expression is function expression or not.
     * @return
     *          <code>true</code> if given expression is function
     *          <code>false</code> otherwise
     */
    public boolean isFunction() throws XQException;
    
    /**
     * Checks whether context item is unbounded or not.
     * @return
     *          <code>true</code> if context item is unbounded
     *          <code>false</code> otherwise
     */
    public boolean isContextItemUnbound() throws XQException;
    
    /**
     * Return type of expression, i.e., is expression simple or updating.
     * @return
     *          expression type <code>CATEGORY_SIMPLE</code> or <code>CATEGORY_UPDATING</code>
     * @throws XQException
     */
    public int getExpressionCategory() throws XQException;
    
    /**
     * Names the external variables the expression uses that have no binding.
     */
    public QName[] getAllUnboundAndUsedExternalVariables() throws XQException;

    /**
     * Static context of this expression, as opposed to the connection's module static context.
     */
    public XQStaticContext getExpressionStaticContext() throws XQException;
}
