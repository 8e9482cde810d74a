/*
 * Sorts lines of SQL*Plus-style output into error, ignorable, stop, fatal and warning sets, each
 * held as a group of regular expressions. The constructor joins a constant's expressions into one
 * alternation. It then swaps English markers for the current language's text and compiles the
 * result once. As a result, getVal and getRegex both return the localized form.
 */
package oracle.commonx.errors;

import java.util.regex.Pattern;

import oracle.commonx.lang.Language;

public enum ErrConstants
{
	
    /**
     * The sets overlap: an ORA-00600 line matches here and also in FATAL_ERRORS, so one line can
     * fall into several sets.
     */
    SQL_ERRORS (
            	// STANDARD
				"^PLS-",
                "^\\.?ORA-",
                "^SP2-",
                "^LRM-",
                "^SQL>\\s+PLS-",
                "^SQL>\\s+\\.?ORA-",
                "^SQL>\\s+SP2-",
                "^SQL>\\s+LRM-",
                "^CATCTL FATAL ERROR",
                "^Warning:",
                // CUSTOMS
                "^AutoUpgException",
                "^Error:"
    ),

    // Errors to be ignored
    IGNORE_ERRORS(
                "^\\.?ORA-32004",
                "^\\.?ORA-32006",
                "Warning: PDB altered with errors.",
                "^\\.?ORA-20001:.*WWV_FLOW.*"
    ),

    // Errors that stop execution
    STOP_ERRORS(
        "^\\.?ORA-01034",
        "^\\.?ORA-03113",
        "^\\.?ORA-03114",
        "^\\.?ORA-03135",
        "^\\.?ORA-12547",
        "^SP2-0157",
        "^SP2-0751",
        "^SP2-0640",
        "^\\.?ORA-01109",
        "^\\.?ORA-01012",
        "^\\.?ORA-01652"
    ),

    // Fatal errors
    FATAL_ERRORS(
        "^\\.?ORA-00600",
        "^\\.?ORA-07445"
    ),

    // Standard WARNING filter
    WARNINGS (
        "^AUTOUPGRADE_INVALID_OBJECT_FOUND"
    ),

    /**
     * Group 3 is the prefix, group 4 the digits and group 5 the text after the colon: "ORA-01652:
     * unable to extend" gives ORA, 01652 and " unable to extend".
     */
    EXECUTESQL_COMMON_ERRORS (
        "^(((\\.?ORA|PLS|SP2)-(\\d{4,5}))|Warning):(.*)$"
    ),

    ;
    
    private final String val;
    private final Pattern regex;

    private final Language lang = Language.getInstance();

    /**
     * Each pattern keeps its own ^, so joining with | gives "^\\.?ORA-01034|^\\.?ORA-03113|..."; a
     * pattern without ^, such as the PDB warning, matches anywhere in a line.
     */
    ErrConstants(String... code) {
        this.val = setValue(String.join("|", code));
        this.regex = Pattern.compile(this.val);
    }

    // Replaces English markers with their localized forms
    private String setValue(String val) {
        String sqlPrompt = lang.txt("LOCAL_SQLPROMPT");
        String sqlPromptEn = lang.entxt("LOCAL_SQLPROMPT");
        String warning1 = lang.txt("LOCAL_WARNING1");
        String warning1En = lang.entxt("LOCAL_WARNING1");
        String warning2 = lang.txt("LOCAL_WARNING2");
        String warning2En = lang.entxt("LOCAL_WARNING2");
        String pdbWarning = lang.txt("LOCAL_PDBWARNING");
        String pdbWarningEn = lang.entxt("LOCAL_PDBWARNING");
        String error = lang.txt("LOCAL_ERROR");
        String errorEn = lang.entxt("LOCAL_ERROR");

        boolean isSqlPrompt = !sqlPrompt.equals(sqlPromptEn);
        boolean isWarning1 = !warning1.equals(warning1En);
        boolean isWarning2 = !warning2.equals(warning2En);
        boolean isPdbWarning = !pdbWarning.equals(pdbWarningEn);
        boolean isError = !error.equals(errorEn);

        // The English text is used as a regex and the localized text as a replacement, so
        // characters such as . or $ in them are special. The PDB warning is replaced before the
        // general warnings, so that if its English text contains theirs it is still matched whole.
        String retValue = val;

        if (isSqlPrompt) {
            retValue = retValue.replaceAll(sqlPromptEn, sqlPrompt);
        }
        if (isPdbWarning) {
            retValue = retValue.replaceAll(pdbWarningEn, pdbWarning);
        }
        if (isWarning1) {
            retValue = retValue.replaceAll(warning1En, warning1);
        }
        if (isWarning2) {
            retValue = retValue.replaceAll(warning2En, warning2);
        }
        if (isError) {
            retValue = retValue.replaceAll(errorEn, error);
        }
        return retValue;

    }

    public String getVal() {
        return this.val;
    }

    public Pattern getRegex() {
        return this.regex;
    }
	
}
