/*
 * Base class for errors that always ask for a rerun, since getAction is final and returns RERUN.
 * Every constructor ends in the three-argument form, passing null for any part it is not given.
 * The error name and cause text come from inherited fields.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.utils.errors.Action;

public abstract class AutoUpgRerunException extends AutoUpgException {

	private static final long serialVersionUID = 7477360337446937682L;

	AutoUpgRerunException() {
		// The cast to Object[] makes this call pick the values constructor, not the String one.
		this((Object[]) null);
	}

	AutoUpgRerunException(final String customMsg) {
		this(null, null, customMsg);
	}

	AutoUpgRerunException(final Object[] values) {
		this(null, values, null);
	}

	AutoUpgRerunException(final Throwable cause) {
		this(cause, null, null);
	}

	AutoUpgRerunException(
			final Throwable cause, 
			final Object[] values, 
			final String customMsg) {
		super(cause, values, customMsg);
	}	

		@Override
	public final Action getAction() {
		return Action.RERUN;
	}


	@Override
	public String getError() {
		return errorName;
	}

	@Override
	public String getCustomCause(boolean useEnglish) {
		// Same lookup as the abort base: lang.entxt for English, lang.txt otherwise.
		return (useEnglish) ? lang.entxt(key, replacements) : lang.txt(key, replacements);	
	}

	@Override
	public boolean isEnhanced() {
		return true;
	}

}
