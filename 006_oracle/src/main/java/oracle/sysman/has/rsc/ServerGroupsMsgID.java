/*
 * Defines the lookup keys that the German and Spanish server groups bundles pair with display text
 * in their contents arrays. Each constant's value is spelled exactly like its own name, so a key
 * seen in a bundle or a log reads the same as the field. These are compile-time String constants,
 * so javac copies their values into every class that uses them, and a changed value only reaches
 * those classes after they are recompiled. Two constants with the same value would share one
 * bundle entry.
 */
package oracle.sysman.has.rsc;

/**
 * Resource IDs for the server groups message bundles.
 *
 */
public class ServerGroupsMsgID
{
    // Server Groups
    public static final String SPECIFY_CLUSTER_CREDENTIALS_DESC  = "SPECIFY_CLUSTER_CREDENTIALS_DESC";
    /**
     * Labels for a server group's attributes. In both bundles MEMBERS and SERVERS map to the same
     * word for servers, which shows that distinct keys may share text.
     */
    public static final String SG_NAME                           = "SG_NAME";
    public static final String MIN_SIZE                          = "MIN_SIZE";
    public static final String MAX_SIZE                          = "MAX_SIZE";
    public static final String IMPORTANCE                        = "IMPORTANCE";
    public static final String PARENT_SERVER_GROUPS              = "PARENT_SERVER_GROUPS";
    public static final String MEMBERS                           = "MEMBERS";
    public static final String OVERLAPPING_GROUPS                = "OVERLAPPING_GROUPS";
    public static final String EXCLUSIVE_GROUPS                  = "EXCLUSIVE_GROUPS";
    public static final String NO_SG_DATA                        = "NO_SG_DATA";
    public static final String ADD                               = "ADD";
    public static final String EDIT                              = "EDIT";
    public static final String REMOVE                            = "REMOVE";
    public static final String SERVER_GROUPS_LIST                = "SERVER_GROUPS_LIST";
    public static final String SERVER_GROUP                      = "SERVER_GROUP";
    public static final String SG_INTRO                          = "SG_INTRO";
    /**
     * Each operation has a HEADER, MSG and STEP key. In the bundles, HEADER is an imperative title
     * and MSG and STEP are progress wording. STEP matches MSG exactly in German and differs only
     * in capitalization in Spanish.
     */
    public static final String LOAD_PP_HEADER                    = "LOAD_PP_HEADER";
    public static final String LOAD_PP_MSG                       = "LOAD_PP_MSG";
    public static final String LOAD_PP_STEP                      = "LOAD_PP_STEP";
    public static final String ADD_SG_PP_HEADER                  = "ADD_SG_PP_HEADER";
    public static final String ADD_SG_PP_MSG                     = "ADD_SG_PP_MSG";
    public static final String ADD_SG_PP_STEP                    = "ADD_SG_PP_STEP";
    public static final String REMOVE_SG_PP_HEADER               = "REMOVE_SG_PP_HEADER";
    public static final String REMOVE_SG_PP_MSG                  = "REMOVE_SG_PP_MSG";
    public static final String REMOVE_SG_PP_STEP                 = "REMOVE_SG_PP_STEP";
    public static final String EDIT_SG_PP_HEADER                 = "EDIT_SG_PP_HEADER";
    public static final String EDIT_SG_PP_MSG                    = "EDIT_SG_PP_MSG";
    public static final String EDIT_SG_PP_STEP                   = "EDIT_SG_PP_STEP";
    public static final String ADD_SG                            = "ADD_SG";
    public static final String EDIT_SG                           = "EDIT_SG";
    /**
     * The mapped text says -1 stands for the whole cluster, the same special value that
     * MAX_SIZE_ERROR_MSG names.
     */
    public static final String MAX_SIZE_TIP                      = "MAX_SIZE_TIP";
    public static final String NEW_VALUE                         = "NEW_VALUE";
    public static final String CHOOSE_FROM_EXISTING              = "CHOOSE_FROM_EXISTING";
    /**
     * Bundle rows need not follow this declaration order; both bundles place PARENT_GROUPS_INTRO
     * between these two intros, because lookup is by key, not position.
     */
    public static final String ADD_SG_SERVERS_SELECTION_INTRO    = "ADD_SG_SERVERS_SELECTION_INTRO";
    public static final String ADD_SG_SERVERS_INTRO              = "ADD_SG_SERVERS_INTRO";
    public static final String SERVERS                           = "SERVERS";
    public static final String SERVERS_SELECTION                 = "SERVERS_SELECTION";
    public static final String AVAILABLE_SGS                     = "AVAILABLE_SGS";
    public static final String SELECTED_SGS                      = "SELECTED_SGS";
    public static final String AVAILABLE_SERVERS                 = "AVAILABLE_SERVERS";
    public static final String SELECTED_SERVERS                  = "SELECTED_SERVERS";
    public static final String ADDITIONAL_SERVERS                = "ADDITIONAL_SERVERS";
    public static final String PARENT_GROUPS_INTRO               = "PARENT_GROUPS_INTRO";
    public static final String ADDITIONAL_SERVERS_TIP            = "ADDITIONAL_SERVERS_TIP";
    public static final String EXCLUSIVE_GROUPS_INTRO            = "EXCLUSIVE_GROUPS_INTRO";
    public static final String OVERLAPPING_GROUPS_INTRO          = "OVERLAPPING_GROUPS_INTRO";
    public static final String IMPORTANCE_TIP                    = "IMPORTANCE_TIP";
    /**
     * The texts of these validation keys state the limits: a non-empty name, a minimum size of at
     * least 1, a maximum size of -1 or greater than 1, a maximum not below the minimum, and an
     * importance that is numeric and at least 0.
     */
    public static final String NAME_ERROR_MSG                    = "NAME_ERROR_MSG";
    public static final String MIN_SIZE_ERROR_MSG                = "MIN_SIZE_ERROR_MSG";
    public static final String MAX_SIZE_ERROR_MSG                = "MAX_SIZE_ERROR_MSG";
    public static final String MAX_LT_MIN_ERROR                  = "MAX_LT_MIN_ERROR";
    public static final String NO_SELECTION_MSG                  = "NO_SELECTION_MSG";
    public static final String MULTIPLE_SELECTION_ERROR          = "MULTIPLE_SELECTION_ERROR";
    public static final String IMPORTANCE_ERROR_MSG              = "IMPORTANCE_ERROR_MSG";
    public static final String CONFIRM_REMOVE_HEADER             = "CONFIRM_REMOVE_HEADER";
    public static final String CONFIRM_REMOVE_MSG                = "CONFIRM_REMOVE_MSG";


}
