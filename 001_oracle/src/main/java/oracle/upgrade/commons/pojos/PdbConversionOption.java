package oracle.upgrade.commons.pojos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.config.UpgradeConfigParameters;
import oracle.upgrade.autoupgrade.config.UpgradeSourceDBValidator;

/**
 * Object with Conversion Options supported by UpgradeConfigParameters.targetPdbCopyOption
 * which it parses.
 */
public class PdbConversionOption implements Serializable {

	private static final Language lang = Language.getInstance();
	private static final long serialVersionUID = 8274534680849440917L;

	/**
	 * The CRecord represent REPLACE pairs to be used by the copy options. 
	 */
	public static class CRecord implements Serializable {

		private static final long serialVersionUID = 2597071141829606037L;
		private final String oldName;
		private final String newName;

		public CRecord(String oldName, String newName) {
			this.oldName = oldName;
			this.newName = newName;
		}

		public String getOldName() {
			return this.oldName;
		}

		public String getNewName() {
			return this.newName;
		}

		public String toString() {
			return this.oldName + "->" + this.newName;
		}
	}

	/**
	 * Accepts "file_name_convert=NONE" or a parenthesized list of quoted pairs, ignoring case. An
	 * example is "file_name_convert=('/a/','/b/','/c/','/d/')". Every value must be non-empty and
	 * contain no single quote. The lookaheads require each pair to be followed by either ", '" or
	 * ")". Group 1 holds NONE or the whole list including its parentheses.
	 */
	static final Pattern pdbCopyOptionPattern = Pattern.compile(			
			
				"^\\s*file_name_convert\\s*=\\s*"
			  + "(NONE"                                     // First option is None or ...
			  + "|\\("                                      // ... a series of REPLACE
			  + "(\\s*'[^']+'\\s*,\\s*'[^']+'\\s*"
			  + "((,\\s*(?='))|(\\s*(?=\\)))"               // A series of quoted pairs
			  + ")+"
            + "\\)"                                       // the last pair is followed by the closing parenthesis
			  + ")\\s*$"
		        
			, Pattern.CASE_INSENSITIVE);

	public enum BaseOption {
		COPY, MOVE, NOCOPY
	}

	private static final String NONE = "NONE";
	private final BaseOption baseOption;
	private final String fileNameConvert;

	private PdbConversionOption(BaseOption baseOption, String fileNameConvert) {
		this.baseOption = baseOption;
		this.fileNameConvert = fileNameConvert;
	}

	/**
	 * Returns the file name convert string
	 */
	public String getFileNameConvert() {
		return this.fileNameConvert;
	}

	public static PdbConversionOption createNoCopyInstanceForEmptyConfigFile() {
		// NOCOPY together with "N/A" marks an option that was absent from the config file;
		// validate() passes it.
		return new PdbConversionOption(BaseOption.NOCOPY, "N/A");
	}

	/**
	 * Returns a PdbConversionOption set object initialized with a parsed UPC
	 */
	public static PdbConversionOption createCopyInstanceForConfigFile(
			String userConfigParam) {

		// "N/A" is kept as the absent-option marker, so a COPY instance cannot use it.
		if (userConfigParam == null || userConfigParam.equals("N/A"))
			throw new IllegalArgumentException("");

		return new PdbConversionOption(BaseOption.COPY, userConfigParam);
	}

	/**
	 * @return <code>true</code> if the option is valid or nocopy+N/A
	 **/
	public boolean validate(UpgLogger logger, boolean logFailure) {

		// NOCOPY+N/A indicate the option was not given by the user config file
		// so we just return true (this is not a fail)
		if (this.baseOption == BaseOption.NOCOPY
				&& this.fileNameConvert.equals("N/A"))
			return true;

		// MOVE option is not supported for target PDB
		if (this.baseOption == BaseOption.MOVE)
			return false;

		// We are certainly left with a COPY option
		Matcher pdbCopyOptionMatcher = pdbCopyOptionPattern
					.matcher(this.fileNameConvert);
		boolean pdbCopyOptionOK = baseOption == BaseOption.COPY
					&& pdbCopyOptionMatcher.find();

		// Logs the English and the localized message, and only when logFailure is set.
		if (!pdbCopyOptionOK && logFailure)
			logger.error(
					lang.entxt("INVALID_VALUE",
							UpgradeConfigParameters.targetPdbCopyOption.getName(),
							this.fileNameConvert),
					lang.txt("INVALID_VALUE",
							UpgradeConfigParameters.targetPdbCopyOption.getName(),
							this.fileNameConvert));

		return pdbCopyOptionOK;
	}


	/**
	 * @return <code>true</code> if the option needs nothing from the target CDB
	 *         or the target CDB has the parameters it needs
	 **/
	public boolean validateTargetCDB(
			UpgradeSourceDBValidator targetCDB, UpgLogger logger) {

		// NOCOPY and MOVE need no check on the target CDB
		boolean pdbMoveOption = (this.baseOption == BaseOption.NOCOPY
				|| this.baseOption == BaseOption.MOVE);
		if (pdbMoveOption)
			return true;

		// We are certainly left with a COPY option
		// Group 1 holds either NONE or the list of pairs;
		// NONE needs an extra check on the target CDB.
		Matcher pdbCopyOptionMatcher = pdbCopyOptionPattern
					.matcher(this.fileNameConvert);
		boolean noneOption = false;
		// When the text does not match, noneOption stays false and the method returns true.
		// Rejecting bad syntax is left to validate().
		if (pdbCopyOptionMatcher.find()) {
			String pdbConvertClauseValue = pdbCopyOptionMatcher.group(1);
			noneOption = (pdbConvertClauseValue.equalsIgnoreCase(NONE));
		}

		// Only NONE relies on the target CDB parameters
		if (!noneOption)
			return true;

		Optional<String> dbCreateFileDest = targetCDB
				.getParameterValue("DB_CREATE_FILE_DEST");
		Optional<String> pdbFileNameConvert = targetCDB
				.getParameterValue("PDB_FILE_NAME_CONVERT");

		// Either parameter on the target CDB is enough for NONE. The check fails only when both
		// are missing.
		boolean targetParametersOK  = (dbCreateFileDest.isPresent() || pdbFileNameConvert.isPresent());

		if (!targetParametersOK )
			logger.error(
					lang.entxt("INVALID_VALUE",
							UpgradeConfigParameters.targetPdbCopyOption.getName(),
							this.fileNameConvert),
					lang.txt("INVALID_VALUE",
							UpgradeConfigParameters.targetPdbCopyOption.getName(),
							this.fileNameConvert));

		return targetParametersOK;
	}

	/**
	 * Returns a String in cliteral format for either NOCOPY or COPY instances 
	 * or <code>empty String</code> if object has move option.
	 **/
	public String getCopyNoCopyExpression() {
		// MOVE yields "". COPY with "file_name_convert=NONE" yields "COPY file_name_convert=NONE".
		String result = "";
		if (this.baseOption == BaseOption.NOCOPY) {
			result = this.baseOption.name();
		} else if (this.baseOption == BaseOption.COPY) {
				result = this.baseOption.name() + " " + this.fileNameConvert;
		}
		return result;
	}

	/** Utility to get to Base method. */
	public BaseOption getBaseOption() {
		return this.baseOption;
	}

	public Optional<List<CRecord>> getCopyRecords() {

		// NOCOPY or NONE have no records
		if (this.getBaseOption() == BaseOption.NOCOPY) {
			return Optional.empty();
		}

		// Assumes the text passed validate(). A valid list always ends with ")", so only the NONE
		// form ends with "NONE".
		boolean isNone = this.getFileNameConvert().trim().toUpperCase(Locale.ENGLISH)
				.endsWith("NONE");
		if (isNone) {
			return Optional.empty();
		}

		// From here on, we have a COPY option with parenthesis
		List<CRecord> list = new ArrayList<CRecord>();

		String fnc = this.getFileNameConvert();

		// extract the REPLACE pairs
		int start = fnc.indexOf("(") + 1;
		int end = fnc.lastIndexOf(")");

		// format the pairs accordingly
		String dirtyPairs = fnc.substring(start, end);
		// Normalizes every separator to "','". For example, "'/a/' , '/b/','/c/', '/d/'" becomes
		// "/a/,/b/,/c/,/d/" once the quotes are removed. That gives the records /a/->/b/ and
		// /c/->/d/.
		String pairs = dirtyPairs.replaceAll("'\\s*,\\s*'?", "','").trim();
		pairs = pairs.replace("'", "");

		// use just as CSV
		String[] sPairs = pairs.split(",");
		// Steps two at a time. This relies on validated text always holding complete pairs.
		for (int i = 0; i < sPairs.length; i = i + 2) {
			list.add(new CRecord(sPairs[i], sPairs[i + 1]));
		}
		return Optional.of(list);
	}

	@Override
	public String toString() {
		return getCopyNoCopyExpression();
	}
}
