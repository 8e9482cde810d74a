/*
 * Base class for errors that always tell the caller to abort, since getAction is final and returns
 * ABORT. Every constructor ends in the three-argument form, passing null for any part it is not
 * given. The error name and cause text come from inherited fields.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.utils.errors.Action;

public abstract class AutoUpgAbortException extends AutoUpgException {

	private static final long serialVersionUID = 2425056716410227561L;
	
	AutoUpgAbortException() {
		// The cast to Object[] makes this call pick the values constructor, not the String one.
		this((Object[]) null);
	}

	AutoUpgAbortException(final String customMsg) {
		this(null, null, customMsg);
	}
	
	AutoUpgAbortException(final Object[] values) {
		this(null, values, null);
	}

	AutoUpgAbortException(final Throwable cause) {
		this(cause, null, null);
	}

	AutoUpgAbortException(
			final Throwable cause, 
			final Object[] values, 
			final String customMsg) {
		super(cause, values, customMsg);
	}

	@Override
	public String getError() {
		return errorName;
	}

	@Override
	public String getCustomCause(final boolean useEnglish) {
		// Looks up the inherited key with its replacement values, through lang.entxt for English
		// and lang.txt otherwise.
		return (useEnglish) ? lang.entxt(key, replacements) : lang.txt(key, replacements);		
	}


	@Override
	public final Action getAction() {
		return Action.ABORT;
	}

	@Override
	public boolean isEnhanced() {
		return true;
	}

	
}
