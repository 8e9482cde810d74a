/*
 * Exposes an item accessor together with its standard XQJ item view.
 */
package oracle.xml.xquery;

import javax.xml.xquery.XQItem;

public interface OXQItem extends OXQItemAccessor {

	public XQItem getXQView();

}
