/*
 * Holds the search forms' operator labels and one error text as a fixed key-to-text table.
 */
package oracle.sysman.resources.eml.ecm.sc;

import java.util.ListResourceBundle;

/**
 * Texts of the search forms (oracle.sysman.eml.ecm.sc.SearchBean).
 */
public class SearchMsg extends ListResourceBundle
{
    public Object[][] getContents() {
        return contents;
    }

    /**
     * OPR_IS and OPR_NOT_IS show symbols instead of words; ERR_INVALID_OPERATOR takes the operator
     * at {0} and the field at {1}.
     */
    static final Object[][] contents = {
            { "OPR_CONTAINS", "contains" }, { "OPR_NOT_CONTAINS", "does not contain" },
            { "OPR_ENDS_WITH", "ends with" }, { "OPR_STARTS_WITH", "starts with" },
            { "OPR_IS", "=" }, { "OPR_NOT_IS", "<>" },
            { "ERR_INVALID_OPERATOR", "{0} is no operator of the search field {1}." }, };
}
