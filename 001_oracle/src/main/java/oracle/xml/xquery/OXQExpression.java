package oracle.xml.xquery;

import javax.xml.xquery.XQException;
import javax.xml.xquery.XQExpression;
import javax.xml.xquery.XQResultSequence;

/**
 * Oracle specific XQExpression interface.
 */
public interface OXQExpression extends OXQDynamicContext {
	
	/**
	 * Returns the standard XQJ XQExpression view of this expression.
	 */
	public XQExpression getXQView();

    /**
     * Execute query.
     * 
     * @param xqe
     *            XQuery entity
     * @return new XQResultSequence
     * @throws XQException
     */
	public XQResultSequence executeQuery(OXQEntity xqe) throws XQException;

}
