/*
 * Base for coded errors whose identity comes from the concrete class name. The constructor splits
 * a name such as COM107 into a letter prefix and a number, builds the display name and the
 * localized lookup key from them, and then builds a Status snapshot of reason, message, cause and
 * action. Subclasses pass message replacements up and may override getErrorBase to change the name
 * that is parsed.
 */
package oracle.commons.utils.errors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.annotations.SkipExceptionMsg;
import oracle.commons.boot.BootSettings;
import oracle.commons.helpers.Utilities;
import oracle.commonx.lang.Language;

@SkipExceptionMsg
public abstract class CommonException extends Exception {

	private static final long serialVersionUID = -3468492394718889895L;

	protected final Language lang = Language.getInstance();

	protected final String key;
	protected final String errorName;
	protected final String customMsg;
	protected final Object[] replacements;

	protected final Status status;

	/**
	 * Inner rather than static so its field initializers can call the enclosing exception's
	 * getters. Those initializers run when a Status is constructed, so key, replacements and
	 * customMsg must already be set by then.
	 */
	public class Status {
		public String reason = getCustomCause(false);
		public String info = "";						//additional information
		public String errorMsg = getCustomMsg() != null ? getCustomMsg() :
			getLocalizedMessage() != null ? getLocalizedMessage() :
				lang.txt("EXCEPTION_ERROR");				//to display original error
		public String cause = lang.txt("EXCEPTION_ERROR");
		public String action = Action.ABORT.name();
		public boolean isExecutionError = true;

		/**
		 * Values from the given status overwrite the defaults computed by the initializers; a null
		 * argument keeps every default.
		 */
		void copy(Status status) {
			if (status != null) {
				reason = status.reason;
				info = status.info;
				errorMsg = status.errorMsg;
				cause = status.cause;
				action = status.action;
				isExecutionError = status.isExecutionError;
			}
		}
	}

	/* Allowed patterns:
	 * IP100, SPAAC150 */
	public static final Pattern EXCEPTION_NAME_PATTERN = Pattern.compile("^([a-zA-Z]{2,8})(\\d{3,5})$");

	protected static final String utilityName = BootSettings.utilityName.get();

	protected CommonException(Throwable cause, Object[] values, String customMsg) {
		super("", cause);

		// With class COM107 the groups are N/A, COM and 107, giving errorName COM-107 and key
		// COM107.CAUSE. A name that does not match the pattern gives N/A-N/A and key N/AN/A.CAUSE.
		List<String> patternGroups = populateGroups();

		errorName = String.format("%s-%s", patternGroups.get(1), patternGroups.get(2)).toUpperCase();
		key = (errorName.replace("-", "") + ".CAUSE").toUpperCase();

		this.customMsg = customMsg != null ? customMsg : lang.entxt("EXCEPTION_ERROR");
		this.replacements =  values != null ? values : new String[0];
		// Must stay after the assignments above, because Status reads key, replacements and
		// customMsg while it initializes.
		status = new Status();
	}

	protected CommonException(Throwable cause, Object[] values, String customMsg, Status status) {
		this(cause, values, customMsg);
		this.status.copy(status);
	}

	/**
	 * Keeps the original's cause, stack trace and suppressed exceptions so the copy reports the
	 * same point of failure. Status is built fresh and then overwritten with the original's
	 * values.
	 */
	protected CommonException(CommonException e) {
		super("", e.getCause());
		setStackTrace(e.getStackTrace());
		Arrays.stream(e.getSuppressed()).forEach(this::addSuppressed);

		this.key = e.key;
		this.errorName = e.errorName;
		this.customMsg = e.customMsg;
		this.replacements =  e.replacements;
		status = new Status();
		status.copy(e.status);
	}

	private List<String> populateGroups() {
		Matcher classMatcher = EXCEPTION_NAME_PATTERN.matcher(getErrorBase());

		if (classMatcher.matches() && classMatcher.groupCount() == 2) {
			// Index 0 is a placeholder so that list indices 1 and 2 match the regex group numbers
			// the constructor reads.
			List<String> patternGroups = new ArrayList<>(Collections.singleton("N/A"));	/* Replace 'first' (unused) group 0 with 'N/A' */
			for (int groupNum = 1; groupNum <= classMatcher.groupCount(); groupNum++) {
				patternGroups.add(classMatcher.group(groupNum));
			}
			return patternGroups;
		} else {
			// Three entries keep get(1) and get(2) valid for names that don't match the pattern.
			return Arrays.asList("N/A", "N/A", "N/A");
		}
	}

	protected String getErrorBase() {
		return Utilities.getClassName(getClass());
	}

	public String getError() {
		return errorName;
	}

	public String getCustomCause(boolean useEnglish) {
		return useEnglish ? lang.entxt(key, replacements) : lang.txt(key, replacements);
	}

	@Override
	public String getMessage() {
		return "CommonException [" + getCustomCause(false) + "]";
	}

	@Override
	public String getLocalizedMessage() {
		return getMessage();
	}

	public String getCustomMsg() {
		return customMsg;
	}

	public Object[] getReplacements() {
		return replacements;
	}

	public Action getAction() {
		return Action.ABORT;
	}

	public boolean isEnhanced() {
		return true;
	}
}
