package oracle.xml.xquery;

import java.io.InputStream;
import java.util.Properties;

import javax.xml.xquery.XQException;
import javax.xml.xquery.XQItem;
import javax.xml.xquery.XQSequence;

/**
 * Oracle specific XQSequence interface.
 *
 */
public interface OXQSequence extends OXQItemAccessor, OXQCloseable {
	
	/**
	 * Returns the standard XQJ XQSequence view of this sequence.
	 */
	public XQSequence getXQView();
	
	/**
	 * Get sequence as InputStream.
	 * 
	 * @param props
	 *      a Properties object
	 * @return
	 * 		InputStream
	 * @throws XQException
	 */
	public InputStream getSequenceAsInputStream(Properties props) throws XQException;
	
	/**
	 * advanceAfterGet controls whether the sequence position moves after the item is returned.
	 */
	public XQItem getItem(boolean advanceAfterGet) throws XQException;

}
