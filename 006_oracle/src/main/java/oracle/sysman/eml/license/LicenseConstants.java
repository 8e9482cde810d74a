/*
 * Holds the string constants shared by the licensing code: pack ids, XML tag and attribute names,
 * validation mode names, attribute and cache keys, page modes and the parts of license file names.
 * Because this is an interface, every field is implicitly public, static and final, so callers
 * read the values without an instance. Pack ids appear both as single constants and in the
 * fourteen-entry ALL_PACKS array; the six DB_ and AS_ ids and SERVICE_LEVEL_MGMT_PACK are all
 * among the array's entries.
 */
package oracle.sysman.eml.license;

public interface LicenseConstants {
    /**
     * XML namespace URI, a separate kind of value from the short keys that follow.
     */
    public static final String NAMESPACE = "http://xmlns.oracle.com/oem/ui/beans";
    public final static String LICENSE_NAME = "license";
    public final static String SETUP_DETAILS = "licenseSetupDetails";
    public final static String TYPE_MAP_DETALS = "licensableTypeMapDetails";
    public final static String PACK_DEFNS = "packDefinitions";
    public final static String MISSING_PACKS = "missingPacks";
    public final static String URL_MISSING_PACKS = "urlMissingPacks";
    public final static String TARGET_PACK_CACHE = "targetPackCache";
    public final static String PACK_TARGET_CACHE = "packTargetCache";
    /**
     * XML element names are case-sensitive, so these must match the documents exactly, including
     * mixed forms such as Licenses, pageName and paramList.
     */
    public final static String XML_TAG_LICENSES = "Licenses";
    public final static String XML_TAG_LICENSE = "License";
    public final static String XML_TAG_PAGENAME = "pageName";
    public final static String XML_TAG_PACKS = "packs";
    public final static String XML_TAG_TARGET_VALIDATION = "targetValidation";
    public final static String XML_TAG_NO_TARGET_IN_URL = "noTargetInURL";
    public final static String XML_TAG_TARGET_PARAMLIST = "paramList";
    /**
     * The three validation mode names are upper-case with underscores, unlike the camel-case tag
     * names above.
     */
    public final static String TARGET_BASED_VALIDATION = "TARGET_BASED";
    public final static String AT_LEAST_ONE_VALIDATION = "AT_LEAST_ONE";
    public final static String ALL_TARGETS_VALIDATION = "ALL_TARGETS";
    /**
     * Each of these six pack ids is also in ALL_PACKS. Each has a two-letter abbreviation among
     * the SHORT_NAME_ constants below, in the same order; for example, db_diag pairs with DD and
     * as_config with AC.
     */
    public static final String DB_DIAG_PACK = "db_diag";
    public static final String DB_TUNING_PACK = "db_tuning";
    public static final String DB_CONFIG_PACK = "db_config";
    public static final String DB_CHGMGT_PACK = "db_chgmgt";
    public static final String AS_DIAG_PACK = "as_diag";
    public static final String AS_CONFIG_PACK = "as_config";
    public final static String ERROR = "error";

    public final static String USER_MGMT_VIEW = "MGMT_VIEW";

    // List of all packs sorted in lexicographic ascending order.
    public static final String[] ALL_PACKS = {
		                               "as_config",
		                               "as_diag",
					       "db_chgmgt",
					       "db_config",
					       "db_diag",
					       "db_tuning",
                                               "host_smp",
                                               "nd_smp",
                                               "nodb_smp",
                                               "nom_smp",
                                               "nos_config",
                                               "provisioning",
                                               "service_level_mgmt",
                                               "storage_smp"

                                              };

    /**
     * A dotted, property-style name, unlike the short keys and tag names in the rest of this
     * interface.
     */
    public final static String NO_LICENSE_CHECK = "oracle.sysman.eml.app.noLicensing";
    public static final String SHORT_NAME_DB_DIAG = "DD";
    public static final String SHORT_NAME_DB_TUNING = "DT";
    public static final String SHORT_NAME_DB_CONFIG = "DC";
    public static final String SHORT_NAME_DB_CHGMGT = "CM";
    public static final String SHORT_NAME_AS_DIAG = "AD";
    public static final String SHORT_NAME_AS_CONFIG = "AC";

    /**
     * A license file name begins with the first of these and ends with the second. What lies
     * between them is set by the code that builds or matches the name.
     */
    public final static String LICENSE_FILENAME_STARTSAS = "emlicensing_";
    public final static String LICENSE_FILENAME_ENDSAS = ".xml";
    /**
     * Two page modes, kept apart from the validation mode names above.
     */
    public final static String BLOCK_PAGE = "BLOCK";
    public final static String DISPLAY_PAGE = "DISPLAY";
    public final static String LICENSE_FOOTER = "emLicenseFooter_";
    /**
     * Names for a page-list XML layout: the PageList and Page tags and the name attribute.
     */
    public final static String XML_TAG_PAGELIST = "PageList";
    public final static String XML_TAG_PAGE = "Page";
    public final static String XML_ATT_NAME = "name";
    public static final String SERVICE_LEVEL_MGMT_PACK = "service_level_mgmt";
}
