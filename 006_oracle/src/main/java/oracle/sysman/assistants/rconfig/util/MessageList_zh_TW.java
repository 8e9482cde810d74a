/*
 * Holds the zh_TW message table for the rconfig utility messages as a ListResourceBundle, with a
 * static two-column array that maps readable string keys such as DISKGROUP_NOT_MOUNTED or
 * INVALID_PREFIX to display text written as Java Unicode escapes. ResourceBundle.getBundle finds
 * this class by adding the _zh_TW suffix to the base name
 * oracle.sysman.assistants.rconfig.util.MessageList and creates it through the public no-argument
 * constructor. On the first key lookup, ListResourceBundle calls getContents and loads the rows
 * into its own lookup map. Keys not found here are resolved through the parent bundle chain that
 * getBundle sets up. Several values contain {0} or {1} placeholders, and a few end in a colon and
 * a space, so their text is incomplete until something fills in those positions or appends to it.
 */
package oracle.sysman.assistants.rconfig.util;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden. Lookups by key and key enumeration come from ListResourceBundle,
 * which answers them from the map it builds out of contents. Adding or changing a message
 * therefore means editing a row in contents, and a caller must use the key string exactly as it is
 * written there, including any spaces.
 */
public class MessageList_zh_TW extends ListResourceBundle
{

    /**
     * The constructor is public and takes no arguments because ResourceBundle.getBundle
     * instantiates bundle classes reflectively through such a constructor. It does no setup, since
     * all of the data lives in the static contents table.
     */
    public MessageList_zh_TW()
    {
    }

    /**
     * ListResourceBundle calls this when it first needs its lookup table. Each row must be a
     * two-element array whose first element is a String key and whose second element is the value.
     * A null key or value makes that load throw a NullPointerException. When two rows share a key,
     * the row loaded later replaces the earlier one in the map.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than building a new one, so every instance of
        // this bundle reads the same rows. ListResourceBundle then copies them into a map of its
        // own on first use.
        return contents;
    }

    // message strings instantiated here
    static final Object contents[][] = {
        {"ASM_DISKGROUP_NOT_MOUNTED_FOR_DBAREA",
            "\u672A\u639B\u8F09\u6307\u5B9A\u7D66\u8CC7\u6599\u6A94\u7684 ASM \u78C1\u789F\u7FA4\u7D44."
        },
        {"DISKGROUP_NOT_MOUNTED",
            "\u672A\u639B\u8F09\u6307\u5B9A\u7684\u78C1\u789F\u7FA4\u7D44."
        },
        {"RECOVERY_AREA_NOT_SHARED",
            "\u300C\u77AC\u9593\u5FA9\u539F\u5340\u57DF\u300D\u4E0D\u5728\u5171\u7528\u7684\u5132\u5B58\u9AD4\u4E2D."
        },
        {"DATAFILES_LOCATION_NOT_SHARED",
            "\u8CC7\u6599\u6A94\u4F4D\u7F6E\u4E0D\u5728\u5171\u7528\u5132\u5B58\u9AD4\u4E2D."
        },
        {"DATAFILES_LOCATION_NOT_WRITABLE",
            "\u7121\u6CD5\u5BEB\u5165\u6307\u5B9A\u7684\u8CC7\u6599\u6A94\u4F4D\u7F6E."
        },
        {"RECOVERY_AREA_NOT_WRITABLE",
            "\u7121\u6CD5\u5BEB\u5165\u6307\u5B9A\u7684\u300C\u77AC\u9593\u5FA9\u539F\u5340\u57DF\u300D."
        },
        {"INSUFFICIENT_DATAFILES_AREA",
            "\u6307\u5B9A\u7D66\u5171\u7528\u5132\u5B58\u9AD4\u7684\u8CC7\u6599\u6A94\u4F4D\u7F6E\u7A7A\u9593\u4E0D\u8DB3. \u8ACB\u6307\u5B9A\u5176\u4ED6\u5132\u5B58\u9AD4\u4F4D\u7F6E."
        },
        {"INSUFFICIENT_RECOVERY_AREA",
            "\u300C\u77AC\u9593\u5FA9\u539F\u5340\u57DF\u300D\u4F4D\u7F6E\u7684\u7A7A\u9593\u4E0D\u8DB3. \u8ACB\u6307\u5B9A\u5176\u4ED6\u5132\u5B58\u9AD4\u4F4D\u7F6E."
        },
        {"LOCAL_STORAGE_SHARED",
            "\u9078\u53D6\u7684\u7BC0\u9EDE\u5171\u7528\u76EE\u524D\u7528\u65BC\u55AE\u4E00\u57F7\u884C\u8655\u7406\u8CC7\u6599\u5EAB\u7684\u5132\u5B58\u9AD4."
        },
        {"LOCAL_STORAGE_RECOVERY_NOT_SHARED",
            "\u6240\u6709\u7BC0\u9EDE\u4E26\u672A\u5171\u7528\u76EE\u524D\u7528\u65BC\u77AC\u9593\u5FA9\u539F\u5340\u57DF\u7684\u5132\u5B58\u9AD4. \u8ACB\u6307\u5B9A\u4E00\u500B\u53EF\u4EE5\u5F9E\u53E2\u96C6\u7684\u6240\u6709\u7BC0\u9EDE\u5B58\u53D6\u7684\u5171\u7528\u4F4D\u7F6E."
        },
        {"LOCAL_STORAGE_DATAFILES_NOT_SHARED",
            "\u6240\u6709\u7BC0\u9EDE\u4E26\u672A\u5171\u7528\u76EE\u524D\u7528\u65BC\u8CC7\u6599\u6A94\u7684\u5132\u5B58\u9AD4. \u8ACB\u6307\u5B9A\u4E00\u500B\u53EF\u4EE5\u5F9E\u53E2\u96C6\u7684\u6240\u6709\u7BC0\u9EDE\u5B58\u53D6\u7684\u5171\u7528\u4F4D\u7F6E."
        },
        {"ASM_INSTANCE_NOT_EXIST",
        	"\u300CASM \u57F7\u884C\u8655\u7406\u300D\u4E0D\u5B58\u5728."
        },
        {"ASM_INSTANCE_NOT_ENABLED",
        	"\u672A\u555F\u7528\u300CASM \u57F7\u884C\u8655\u7406\u300D."
        },
        {"ASM_INSTANCE_NOT_RUNNING",
        	"\u300CASM \u57F7\u884C\u8655\u7406\u300D\u672A\u57F7\u884C."
        },
        {"ASM_INSTANCE_NOT_RUNNING_NODE",
        	"\u7BC0\u9EDE\u672A\u57F7\u884C\u6216\u672A\u8A2D\u5B9A\u300CASM \u57F7\u884C\u8655\u7406\u300D: "
        },
        {"ASM_INSTANCES_NOT_CONFIGURED",
            "\u6B64\u53E2\u96C6\u7684\u300CASM \u57F7\u884C\u8655\u7406\u300D\u672A\u57F7\u884C, \u6216\u8005\u672A\u5728\u6B64\u53E2\u96C6\u8A2D\u5B9A ASM \u57F7\u884C\u8655\u7406. "
        },
        {"UNDO_MGMT_FAILURE",
            "\u5C07 Undo_Management \u53C3\u6578\u8A2D\u6210 AUTO."
        },
        {"CRS_DB_VERSION_CHECK_FAILED",
            "CRS \u548C\u8CC7\u6599\u5EAB\u7248\u672C\u7121\u6548. \u9700\u8981 10.2.0.0 \u7248\u672C."
        },
        {"CLUSTER_NOT_CONFIGURED_ON_NODE",
            "\u672A\u5728\u7BC0\u9EDE\u8A2D\u5B9A\u6216\u57F7\u884C\u53E2\u96C6: "
        },
        {"CSS_NOT_CONFIGURED_FOR_RAC",
            "\u672A\u5728\u7BC0\u9EDE\u8A2D\u5B9A CSS: "
        },
        
        {"CANNOT_ACCESS_NODE",
            "\u7121\u6CD5\u5B58\u53D6\u7BC0\u9EDE: "
        },
        {"CRS_VERSION_NOT_VALID",
        	"CRS \u7248\u672C\u7121\u6548. \u9700\u8981 10.2.0.0 \u7248\u672C."
        },
        {"CLUSTER_CREATED",
            "\u5DF2\u5EFA\u7ACB\u53E2\u96C6."
        },
        {"INSTANCE_ALREADY_EXISTS",
            " {0} \u57F7\u884C\u8655\u7406\u5DF2\u7D93\u5B58\u5728. \u8ACB\u4F7F\u7528\u5176\u4ED6\u300C\u524D\u7F6E\u78BC\u300D."
        },
        {"ALL_LISTENERS_UP",
        	"\u5DF2\u5728\u6240\u6709\u7BC0\u9EDE\u8A2D\u5B9A CRS \u76E3\u807D\u5668, \u800C\u4E14\u90FD\u5728\u57F7\u884C\u4E2D."
        },
        {"LISTENER_NOT_RUNNING_ON_NODES",
        	"\u7BC0\u9EDE\u672A\u8A2D\u5B9A\u6216\u57F7\u884C\u300CCRS \u76E3\u807D\u5668\u300D: "
        },
        {"LISTENER_DOWN",
        	"\u7BC0\u9EDE\u672A\u57F7\u884C\u300CCRS \u76E3\u807D\u5668\u300D\u8CC7\u6E90: "
        },
        {"LISTENER_NOT_CONFIGURED",
        	"\u672A\u5728\u53E2\u96C6\u7684\u6240\u6709\u7BC0\u9EDE\u8A2D\u5B9A\u300CCRS \u76E3\u807D\u5668\u300D\u8CC7\u6E90."
        },
        {"PORT_NOT_AVAILABLE",
        	"\u53E2\u96C6\u7684\u6240\u6709\u7BC0\u9EDE\u90FD\u7121\u6CD5\u4F7F\u7528 {0} \u9023\u63A5\u57E0."
        },
       
        {"NODES_NOT_ALIVE",
            "\u7121\u6CD5\u4F7F\u7528\u7BC0\u9EDE\u6E05\u55AE\u4E2D\u7684\u90E8\u4EFD\u7BC0\u9EDE."
        },
        {"LOCALNODE_FIRST",
        	"\u8ACB\u5C07 localNode {0} \u6307\u5B9A\u70BA NodeList \u4E2D\u7684\u7B2C\u4E00\u500B\u7BC0\u9EDE."
        },
        {"EMPTY_NODELIST",
        	"NodeList \u662F\u7A7A\u7684."
        },
        {"LOCALNODE_NOT_PRESENT",
        	"\u5FC5\u9808\u5728 NodeList \u4E2D\u6307\u5B9A\u57F7\u884C\u55AE\u4E00\u57F7\u884C\u8655\u7406\u8CC7\u6599\u5EAB\u7684\u7BC0\u9EDE. \u8ACB\u5728 NodeList \u6307\u5B9A\u7BC0\u9EDE {0}."
        },
        {"ONLY_ONE_NODE_SUPPORTED",
        	"\u53EA\u80FD\u5728\u4E00\u500B\u7BC0\u9EDE\u65B0\u589E\u6216\u522A\u9664\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406."
        },
        {"CANNOT_DELETE_LAST_INSTANCE",
        	"\u7121\u6CD5\u522A\u9664\u300CRAC \u8CC7\u6599\u5EAB\u300D\u7684\u6700\u5F8C\u4E00\u500B\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406. \u8ACB\u522A\u9664\u8CC7\u6599\u5EAB\u672C\u8EAB."
        },
        {"INSTANCE_DOES_NOT_EXIST",
        	"\u8981\u522A\u9664\u7684\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406 {0} \u4E0D\u5B58\u5728."
        },
        {"SPECIFY_INSTANCE TO BE DELETED",
        	"\u6307\u5B9A\u8981\u5F9E\u7BC0\u9EDE {0} \u522A\u9664\u7684\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406\u540D\u7A31."
        },
        {"SAME INSTANCES",
            "\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406\u7121\u6CD5\u81EA\u884C\u522A\u9664. \u8ACB\u6307\u5B9A\u5176\u4ED6\u503C\u7D66\u7528\u4F86\u57F7\u884C\u522A\u9664\u4F5C\u696D\u7684\u300C\u73FE\u6709\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406\u300D\u4EE5\u53CA\u8981\u522A\u9664\u7684\u57F7\u884C\u8655\u7406."
        },
        {"INSTANCE_ADDED",
            "\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406 {0} \u5DF2\u65B0\u589E\u81F3\u300C\u53E2\u96C6\u8CC7\u6599\u5EAB\u300D."
        },
        {"INSTANCE_DELETED",
        	"\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406 {0} \u5DF2\u81EA\u300C\u53E2\u96C6\u8CC7\u6599\u5EAB\u300D\u522A\u9664."
        },
        {"ASM_DISKGROUP_NOT_MOUNTED_FOR_RECOVERYAREA",
        	"\u672A\u5728\u77AC\u9593\u5FA9\u539F\u5340\u57DF\u639B\u8F09 ASM \u78C1\u789F\u7FA4\u7D44."
        },
        {"DISKGROUP_NAME_NOT_VALID",
        	"\u78C1\u789F\u7FA4\u7D44\u540D\u7A31\u7121\u6548. \u8ACB\u6307\u5B9A\u958B\u982D\u70BA '+' \u7684\u5B57\u4E32, \u4F5C\u70BA\u6709\u6548\u7684\u7FA4\u7D44\u540D\u7A31."
        },
        {"INVALID_PREFIX",
        	"\u57F7\u884C\u8655\u7406\u524D\u7F6E\u78BC\u7121\u6548. \u8ACB\u63D0\u4F9B 5 \u500B\u5B57\u5143\u5167\u7684\u524D\u7F6E\u78BC. \u5B83\u53EF\u4EE5\u4E0D\u540C\u65BC\u73FE\u6709\u55AE\u4E00\u57F7\u884C\u8655\u7406\u8CC7\u6599\u5EAB\u7684 SID."
        },
        {"INVALID_ROLE",
        	"\u7528\u4F86\u57F7\u884C\u9019\u9805\u4F5C\u696D\u7684\u8CC7\u6599\u5EAB\u4F7F\u7528\u8005\u89D2\u8272\u7121\u6548. \u5177\u6709\u300CSYSDBA \u89D2\u8272\u300D\u7684\u4F7F\u7528\u8005\u624D\u80FD\u57F7\u884C\u9019\u9805\u4F5C\u696D."
        },
        
        {"EM_CONFIG_FAILURE",
        	"\u300CEM \u7D44\u614B\u300D\u56E0\u767C\u751F\u4EE5\u4E0B\u7570\u5E38\u72C0\u6CC1\u5931\u6557:"
        },
        {"EMCA_SCRIPT_SUGGESTION",
        	"\u60A8\u53EF\u4EE5\u57F7\u884C {0} \u547D\u4EE4\u6A94, \u5728 Enterprise Manager \u8A2D\u5B9A\u8F49\u63DB\u7684\u53E2\u96C6\u8CC7\u6599\u5EAB."
        },
        {"ASM_INSTANCE_NOT_EXIST",
            "\u627E\u4E0D\u5230\u7BC0\u9EDE {0} \u4E0A\u4E4B\u300C\u53E2\u96C6\u7684 ASM \u57F7\u884C\u8655\u7406\u300D. \u8ACB\u78BA\u5B9A\u60A8\u5DF2\u5C07\u5728\u6240\u6709\u4E3B\u6A5F\u57F7\u884C\u7684\u300CASM \u57F7\u884C\u8655\u7406\u300D\u53E2\u96C6\u5728\u4E00\u8D77."
        },
        {"CONVERT_MSG",
            "\u5C07\u8CC7\u6599\u5EAB {0} \u8F49\u63DB\u70BA\u53E2\u96C6\u8CC7\u6599\u5EAB. \u76EE\u6A19 Oracle \u672C\u4F4D\u76EE\u9304 : {1}."
        },
        {"ADD_DATA_CONTROL_FILES",
            "\u8A2D\u5B9A\u8CC7\u6599\u6A94\u548C\u63A7\u5236\u6A94"
        },
        {"ADD_INSTANCES",
            "\u65B0\u589E\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406"
        },
        {"ADD_REDO_LOGS",
            "\u65B0\u589E\u91CD\u505A\u65E5\u8A8C"
        },
        {"ENABLE_THREADS",
            "\u555F\u7528\u6240\u6709\u300C\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406\u300D\u7684\u7E6B\u7DDA"
        },
        {"SET_TEMP_TABLESPACE",
            "\u8A2D\u5B9A TEMP \u8868\u683C\u7A7A\u9593"
        },
        {"ADD_UNDO_TBS",
            "\u65B0\u589E UNDO \u8868\u683C\u7A7A\u9593"
        },
        {"ADD_TRACE_FILES",
            "\u65B0\u589E\u8FFD\u8E64\u6A94"
        },
        {"SET_FLASH_RECOVERY",
            "\u8A2D\u5B9A\u77AC\u9593\u5FA9\u539F\u5340\u57DF"
        },
        {"UPDATE_ORATAB",
            "\u66F4\u65B0 Oratab"
        },
        {"UPDATE_REGISTRY",
            "\u66F4\u65B0\u767B\u9304"
        },
        {"CREATE_PWD_FILES",
            "\u5EFA\u7ACB\u5BC6\u78BC\u6A94"
        },
        {"CONFIGURE_LISTENERS",
            "\u8A2D\u5B9A\u76E3\u807D\u5668"
        },
        {"CONFIGURE_CRS_RESOURCE",
            "\u8A2D\u5B9A\u76F8\u95DC\u7684 CRS \u8CC7\u6E90"
        },
        {"ADD_NET_SERVICES",
            "\u65B0\u589E NetService \u9805\u76EE"
        },
        {"START_CLUSTER_DB",
            "\u555F\u52D5\u53E2\u96C6\u8CC7\u6599\u5EAB"
        },
        {"START_LISTENERS",
            "\u555F\u52D5\u76E3\u807D\u5668"
        },
        {"CONFIGURE_EM",
            "\u8A2D\u5B9A\u8981\u7531 Grid Control \u7BA1\u7406\u4E4B\u8F49\u63DB\u7684\u8CC7\u6599\u5EAB"
        },
        {"CLUSTER_NOT_CONFIGURED",
            "\u672A\u8A2D\u5B9A\u53E2\u96C6\u8EDF\u9AD4"
        },
        {"CLUSTER_NOT_RUNNING",
            "\u53E2\u96C6\u8EDF\u9AD4\u672A\u57F7\u884C"
        },
        {"DB_SOFTWARE_NOT_PRESENT",
            "\u300C\u8CC7\u6599\u5EAB\u8EDF\u9AD4\u300D\u672A\u986F\u793A"
        },
        {"CONFIGURED_FOR_INSTANCES",
            "\u70BA\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406\u8A2D\u5B9A: "
        },
        {"CRS_VERSION_CHECK_FAILED",
            "\u300CCRS \u7248\u672C\u300D\u7121\u6548. \u9700\u8981 10.2.0.0 \u6216\u66F4\u65B0\u7684\u7248\u672C."
        },
        {"CRS_11_VERSION_CHECK_FAILED",
        	"\u300CCRS \u7248\u672C\u300D\u7121\u6548. \u5FC5\u9808\u662F 11.0 \u6216\u66F4\u65B0\u7248\u672C."
        },
        {"ASM_DISCOVERYSTRING_NOT_SHARED",
        	"ASM \u78C1\u789F\u5B57\u4E32 [{0}] \u4E0D\u662F\u7BC0\u9EDE [{1}] \u9593\u7684\u5171\u7528\u5B57\u4E32."
        },
        {"SPFILE_NOT_SHARED",
        	"\u5171\u7528\u4F4D\u7F6E\u4E2D\u6C92\u6709 SPFile."
        },
        {"SI_ASM_ALREADY_PRESENT",
        	"\u7BC0\u9EDE [{0}] \u4E0A\u5DF2\u7D93\u6709\u55AE\u4E00\u57F7\u884C\u8655\u7406 ASM. \u8ACB\u5148\u5C07\u9019\u4E9B\u57F7\u884C\u8655\u7406\u79FB\u9664, \u518D\u7E7C\u7E8C\u4F5C\u696D."
        },
        {"CLUSTERED_ASM_ALREADY_PRESENT",
        	"\u5DF2\u7D93\u5728\u672C\u6A5F\u7BC0\u9EDE\u8A2D\u5B9A\u300C\u53E2\u96C6 ASM\u300D."
        },
        {"CONFIGURED_FOR_INSTANCES",
        	"\u70BA\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406\u8A2D\u5B9A: "
        },
        {"DG_BROKER_FILES_NOT_SHARED",
            "\u6B64\u8CC7\u6599\u5EAB\u5DF2\u7D93\u555F\u52D5\u300C\u8CC7\u6599\u4FDD\u5168\u300D\u4E2D\u4ECB. \u4F46\u662F, \u4E2D\u4ECB\u63CF\u8FF0\u8CC7\u6599\u6A94\u6848\u4E26\u4E0D\u662F\u5132\u5B58\u5728\u5171\u7528\u7684\u5132\u5B58\u9AD4\u4E2D. \u57F7\u884C\u53E2\u96C6\u8CC7\u6599\u5EAB\u8F49\u63DB\u4E4B\u524D, \u5FC5\u9808\u5148\u5728\u53E2\u96C6\u4E2D\u4E4B\u6240\u6709\u7BC0\u9EDE\u5747\u53EF\u5B58\u53D6\u7684\u5171\u7528\u5132\u5B58\u9AD4, \u8A2D\u5B9A dg_broker_config_file1 \u548C dg_broker_config_file2 \u8CC7\u6599\u5EAB\u53C3\u6578\u6240\u6307\u5B9A\u7684\u300C\u8CC7\u6599\u4FDD\u5168\u300D\u4E2D\u4ECB\u63CF\u8FF0\u8CC7\u6599\u6A94\u6848."
        },
        {"UPDATING_DISKGROUPS",
            "\u6B63\u5728\u66F4\u65B0\u78C1\u789F\u7FA4\u7D44"
        },
        {"ADD_ASM_INSTANCES",
            "\u6B63\u5728\u5EFA\u7ACB ASM \u57F7\u884C\u8655\u7406"
        },
        {"PROCESSING_PRECHECKS",
            "\u6B63\u5728\u8655\u7406\u9810\u5148\u6AA2\u67E5"
        },
        {"CREATING_STARTUP_FILE",
            "\u6B63\u5728\u5EFA\u7ACB\u555F\u52D5\u53C3\u6578\u6A94"
        },
        {"START_CLUSTER_ASM",
            "\u6B63\u5728\u555F\u52D5 ASM \u57F7\u884C\u8655\u7406"
        },
        {"MOUNT_DISKGROUPS",
            "\u6B63\u5728\u639B\u8F09\u78C1\u789F\u7FA4\u7D44"
        },
        {"DEPENDENT_DATABASE_RUNNING",
            "\u8CC7\u6599\u5EAB {0} \u76EE\u524D\u4F7F\u7528\u55AE\u4E00\u57F7\u884C\u8655\u7406 ASM. \u8ACB\u5148\u5C07\u6B64\u8CC7\u6599\u5EAB\u95DC\u9589, \u518D\u7E7C\u7E8C\u4F5C\u696D."
        },
        {"DEPENDENT_DATABASES_RUNNING",
        	"\u8CC7\u6599\u5EAB {0} \u76EE\u524D\u4F7F\u7528\u55AE\u4E00\u57F7\u884C\u8655\u7406 ASM. \u8ACB\u5148\u5C07\u9019\u4E9B\u8CC7\u6599\u5EAB\u95DC\u9589, \u518D\u7E7C\u7E8C\u4F5C\u696D."
        },
        {"CONFIGURE_EM_ASM",
            "\u8A2D\u5B9A\u8981\u7531 Grid Control \u7BA1\u7406\u4E4B\u8F49\u63DB\u7684 ASM"
        },
        {"DISKGROUP_MOUNT_STATUS_PASS",
            "\u78C1\u789F\u7FA4\u7D44 {0} \u5DF2\u639B\u8F09\u5230\u57F7\u884C\u8655\u7406 {1}."
        },
        {"DISKGROUP_MOUNT_STATUS_FAIL",
        	"\u5C07\u6B64\u78C1\u789F\u7FA4\u7D44\u639B\u8F09\u5230\u57F7\u884C\u8655\u7406 {0} \u6642\u767C\u751F\u554F\u984C"
        },
        {"DISKGROUP_MOUNT_STATUS_ALL_FAIL",
        	"\u5C07\u78C1\u789F\u7FA4\u7D44 {0} \u639B\u8F09\u5230\u57F7\u884C\u8655\u7406 {1} \u6642\u767C\u751F\u554F\u984C"
        },
        {"DISKGROUP_NOMOUNT_STATUS",
        	"\u672A\u639B\u8F09\u4EFB\u4F55\u78C1\u789F\u7FA4\u7D44"
        },
		{"NO_ASM_ADMIN",
        	"\u82E5\u8981\u5EFA\u7ACB ASM \u57F7\u884C\u8655\u7406, \u60A8\u5FC5\u9808\u555F\u7528\u4F5C\u696D\u7CFB\u7D71\u8A8D\u8B49, \u4EE5\u5177 SYSASM \u7CFB\u7D71\u6B0A\u9650\u7684\u4F7F\u7528\u8005\u8EAB\u4EFD\u9023\u7DDA. \u8ACB\u53C3\u8003\u5B89\u88DD\u624B\u518A, \u77AD\u89E3\u5982\u4F55\u555F\u7528 SYSASM \u7CFB\u7D71\u6B0A\u9650\u4E4B\u4F5C\u696D\u7CFB\u7D71\u8A8D\u8B49\u7684\u8A73\u7D30\u8CC7\u8A0A."
        }
        
    };
}
