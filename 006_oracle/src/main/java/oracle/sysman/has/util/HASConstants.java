package oracle.sysman.has.util;

public interface HASConstants
{
    // Name of internal raw properties identifying the Default Bean to be stored in the session
    public static final String DEFAULT_BEAN = "defaultBean";

    // Name of internal raw properties identifying if pre-defined action is required
    public static final String PAGE_FORWARD_ATTR = "fwdRqd";

    // Name of internal page name raw properties
    public static final String PAGE_NAME = "pageName";
    /**
     * Name of the raw property identifying the request source.
     */
    public static final String SOURCE = "source";
    
    // Resource selection error codes
    public static final int NO_RESOURCE_SELECTION_ERROR = 0;
    /**
     * Zero means no error; every other code marks a distinct failure.
     */
    public static final int INTERNAL_RESOURCE_SELECTION_ERROR = -1;
    public static final int MULTIPLE_RESOURCE_SELECTION_ERROR = 2;
    public static final int LOCAL_RESOURCE_SELECTION_ERROR = -2;
    
    /**
     * Marker values matched against resource data by callers.
     */
    public static final String LOCAL_RESOURCE = "LocalResource";
    public static final String RESOURCE_PLACEMENT_POL_RESTRICTED = "Restricted";
}
