package oracle.install.invctl.list;

import oracle.install.invctl.handler.InvCtlResult;

/**
 * Built only through QueryInventory.list; the constructor is protected.
 */
public class QueryInventoryResult extends InvCtlResult {

	/**
	 * List command result.
	 * 
	 * @param name the name of the result
	 * @param result the result content
	 */
	protected QueryInventoryResult(String name, String result) {
		super(name, result);
	}


}
