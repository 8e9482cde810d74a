package oracle.sysman.pp.pa.ui.targetSel;

/**
 * Shared names for the target selector: page and event names, component ids and table column
 * names. Only members marked public are visible outside this package; the rest are
 * package-private. Tables page 25 rows at a time by default but only 5 inside a wizard. The two
 * search types are int codes, 0 for simple and 1 for advanced, unlike the string event names.
 */
public final class TargetSelConstants
{
    /**
     * Name of target selector page segment
     */
    public static final String TARGET_SEL_PAGE_SEG = "targetSelPageSeg";

    /**
     * Event return from Search target page
     */
    public static final String EVENT_RET_FRM_SRCH_TGT_PAGE = 
                                                    "retFrmSrchTgtPage";

    /**
     * Attribute to hold the currently selected target information
     */
    public static final String SEL_TARGETS_LIST = "selTargetsList";
    
    /**
     * Default table block size
     */
    final static int DEFAULT_TABLE_BLOCK_SIZE = 25;
    
    /**
     * Wizard table block size
     */
    final static int WIZ_TABLE_BLOCK_SIZE = 5;

    /**
     * Event remove target
     */
    public static final String EVENT_REM_TARGET = "remTarget";

    /**
     * Event add target
     */
    final static String EVENT_ADD_TARGET = "addTarget";

    /**
     * Event reset targets
     */
    final static String EVENT_RESET = "reset";
    
    /**
     * Multiple selection
     */
    public final static String MULTIPLE_SELECTION = "multipleSel";
    
    /**
     * Single selection
     */
    public final static String SINGLE_SELECTION = "singleSel";

    /**
     * Column length
     */
    final static String COL_LENGTH = ":length";

    /**
     * Column selected
     */
    final static String COL_SELECTED = ":selected";

    /**
     * Simple Search type.
     */
    final static int SIMPLE_SEARCH = 0;

    /**
     * Advance Search type.
     */
    final static int ADVANCED_SEARCH = 1;

    /**
     * Search any attached to the column name
     */
    final static String SEARCH_ANY = "Any";

    /**
     * Logging target selector
     */
    final static String LOGGING_CATEGORY = "pp.TargetSelector";

    /**
     * Event switch to simple search
     */
    final static String SWITCH_TO_SIMPLE_SEARCH_EVENT = 
                                            "switchToSimpleSearchEvent";

    /**
     * Event switch to advanced search
     */
    final static String SWITCH_TO_ADVANCED_SEARCH_EVENT = 
                                            "switchToAdvancedSearchEvent";

    /**
     * Sub train navigation component
     */
    final static String SUB_TRAIN = "subTrain";

    /**
     * Navigation bar
     */
    final static String NAV_BAR = "navBar";

    /**
     * Target type drop down list
     */
    final static String TARGET_TYPE_DROP_DOWN_LIST = "targetType";

    /**
     * Version input box
     */
    final static String VERSION_INPUT_BOX = "version";

    /**
     * Target Name input box
     */
    final static String TARGET_NAME_INPUT_BOX = "targetName";

    /**
     * On host input box
     */
    final static String ON_HOST_INPUT_BOX = "onHost";

    /**
     * Platform drop down list
     */
    final static String PLATFORM_DROP_DOWN_LIST = "platform";

    /**
     * Member type drop down list
     */
    final static String MEMBER_TYPE_DROP_DOWN_LIST = "memberType";

    /**
     * Member name input box
     */
    final static String MEMBER_NAME_INPUT_BOX = "memberName";

    /**
     * Composite target type
     */
    final static String COMP_TYPE_DROP_DOWN_LIST = "compTargetType";

    /**
     * Composite target name
     */
    final static String COMP_NAME_INPUT_BOX = "compTargetName";

    /**
     * Composite target name drop down list
     */
    final static String COMP_NAME_DROP_DOWN_LIST = "compTargetDropDown";

    /**
     * Switch search type button
     */
    final static String SWITCH_SEARCH_TYPE_BTN = "switchSearchTypeBtn";

    /**
     * Select button
     */
    final static String SELECT_BTN = "selectBtn";

    /**
     * Text
     */
    final static String TEXT = "text";

    /**
     * List
     */
    final static String LIST = "list";

    /**
     * Render
     */
    final static String RENDER = "render";

    /**
     * Selected value
     */
    final static String SEL_VAL = "selVal";

    /**
     * Disable
     */
    final static String DISABLE = "disable";

    /**
     * Message Type
     */
    final static String MSG_TYPE = "msgType";

    /**
     * Message Text
     */
    final static String MSG_TXT = "msgTxt";

    /**
     * Event value
     */
    final static String EVENT_VAL = "eventVal";
    
    /**
     * Option Text
     */
    final static String OPTION_TXT = "optionTxt";

    /**
     * Option Value
     */
    final static String OPTION_VAL = "optionVal";
    
    /**
     * Min value
     */
    final static String MIN_VAL = "minVal";
    
    /**
     * Max value
     */
    final static String MAX_VAL = "maxVal";
    
    /**
     * Current value
     */
    final static String CURR_VAL = "currVal";

    /**
     * On Change
     */
    final static String ON_CHANGE = "onChange";

    /**
     * Event on change target type
     */
    final static String EVENT_ON_CHANGE_TARGET_TYPE = "onChangeTargetType";

    /**
     * Event on change composite target type
     */
    final static String EVENT_ON_CHANGE_COMP_TARGET_TYPE = 
                                            "onChangeCompTargetType";

    /**
     * Event remove all targets 
     */
    static final String EVENT_REMOVE_ALL_TARGETS = "removeAll";
    
    /**
     * Target Selection Page
     */
    static final String SEL_TARGET_PAGE = "selTargetPage";
    
    /**
     * Instance Selection Page
     */
    static final String SEL_INSTANCE_PAGE = "selInstancePage";
    
    /**
     * Selected composite target's name
     */
    static final String SEL_COMP_TGT_NAME = "selCompTgtName";
    
    /*
     * Targets table columns names.
     */
    final static String COL_TARGET_DISPLAY_NAME = "TARGET_DISPLAY_NAME";
    /**
     * These column names use the same strings as several TargetSelRBID keys, for example
     * TARGET_DISPLAY_NAME, HOST_NAME, EMD_URL, CURRENT_STATUS and TARGET_GUID. The two sets are
     * declared separately, so renaming one does not change the other.
     */
    final static String COL_TARGET_TYPE_DISPLAY_NAME = 
                                                "TARGET_TYPE_DISPLAY_NAME";
    final static String COL_HOST_NAME = "HOST_NAME";
    final static String COL_CLUSTER_NAME = "CLUSTER_NAME";
    final static String COL_EMD_URL = "EMD_URL";
    final static String COL_TIMEZONE_REGION = "TIMEZONE_REGION";
    /**
     * Only CURRENT_STATUS has a matching TargetSelRBID key; CURRENT_STATUS_VAL and
     * CURRENT_STATUS_DESC have no label entry in the bundles.
     */
    final static String COL_CURRENT_STATUS_VAL = "CURRENT_STATUS_VAL";
    final static String COL_CURRENT_STATUS = "CURRENT_STATUS";
    final static String COL_CURRENT_STATUS_DESC = "CURRENT_STATUS_DESC";
    /**
     * The value is REMOVE_TARGET, not REMOVE. That string is also the TargetSelRBID key whose
     * English text is "Remove".
     */
    final static String COL_REMOVE = "REMOVE_TARGET";
    /**
     * These three have no COL_ prefix but belong to the same set of table column names declared
     * above.
     */
    final static String TARGET_GUID = "TARGET_GUID";
    final static String TARGET_TYPE = "TARGET_TYPE";
    final static String TARGET_NAME = "TARGET_NAME";
    
    /**
     * Directory column
     */
    final static String DIRECTORY = "directory";
    
    /**
     * Directory column choice text
     */
    final static String DIR_COL_CHOICE_TEXT = "text";
    
    /**
     * Directory column choice input box
     */
    final static String DIR_COL_CHOICE_INPUT_BOX = "inputBox";
    
    /**
     * Public, unlike the other directory constants. DIR_COL_CHOICE_TEXT above holds the same value
     * as TEXT, so those two cannot be told apart by value.
     */
    public static final String HOST_AND_DIRECTORY = "hostAndDirectory";
}
