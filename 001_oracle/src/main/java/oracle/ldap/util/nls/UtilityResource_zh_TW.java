/*
 * Supplies a fixed table of localized message strings for the zh_TW locale through the standard
 * ResourceBundle mechanism. ResourceBundle.getBundle picks this class when the requested locale
 * matches its name suffix, calls getContents, and answers getString or getObject lookups from the
 * returned key/value pairs. The only state is the static contents array, which every instance
 * shares and which is built once when the class is initialized. Callers pass a key and get back a
 * string, some of which contain MessageFormat placeholders that they must fill in themselves.
 */
package oracle.ldap.util.nls;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means lookups need no code beyond getContents: the superclass turns
 * the pairs into a map the first time a key is requested and reuses that map afterwards. A key
 * missing from this table is looked up in the parent bundle, if getBundle found one, and a key
 * found nowhere makes getString throw MissingResourceException. Each key is matched by exact,
 * case-sensitive string equality, so every key has to be used exactly as written, including "NOT
 * PROVISIONED" with its space and SUBSTITUTION_VARIALBE_NOT_FOUND with its spelling.
 */
public class UtilityResource_zh_TW extends ListResourceBundle
{
        /**
         * The superclass calls this when it builds its lookup map, reading element 0 of each row
         * as the key and element 1 as the value. A null key or value in any row makes that build
         * throw instead of producing a partial map. If two rows share a key, the row that comes
         * later in the array wins, because each pair is put into the map in array order.
         */
        public Object[][] getContents()
        {
                // Returns the shared static array itself, not a copy, so every instance and every
                // caller sees the same rows. Anything that writes into this array or its rows
                // changes the messages for all users of the class, so callers should treat it as
                // read-only.
                return contents;
        }

        /**
         * Each row pairs a String key with a String value, and the values are written as Unicode
         * escapes, which javac turns into characters before compiling, so the source file itself
         * stays plain ASCII. Values that hold {0} or {1} are patterns for java.text.MessageFormat:
         * for example, FILE_DOES_NOT_EXIST needs format(pattern, path) to fill in the path, and
         * PARAMETER_INVALID_ARGUMENT_VALUE takes two arguments, the parameter name as {0} and the
         * offending value as {1}. Values that end in a colon, with or without a trailing space, or
         * in a plain space leave room for detail that callers concatenate after them, so that
         * final character should be kept. USAGE_CMD is built by joining string literals, so it is
         * a single compile-time constant; its embedded \n breaks and runs of leading spaces set
         * the column layout of the printed usage text.
         */
        static final Object[][] contents = {
                // LOCALIZE THE VALUES IN THE FOLLOWING ARRAY.

                {"ORACLE_HOME_NOT_SET", "\u672A\u8A2D\u5B9A\u74B0\u5883\u8B8A\u6578 ORACLE_HOME"},
                {"ORACLE_INSTANCE_NOT_SET", "\u672A\u8A2D\u5B9A ORACLE_INSTANCE \u74B0\u5883\u8B8A\u6578"},
		{"NO_SUBSTITUTION_VARIABLES","\u672A\u6307\u5B9A\u66FF\u4EE3\u8B8A\u6578. \u81F3\u5C11\u5FC5\u9808\u6307\u5B9A\u4E00\u500B\u66FF\u4EE3\u8B8A\u6578"},

		{"UNABLE_TO_WRITE_TO_LOG_FILE","\u7121\u6CD5\u5EFA\u7ACB\u65E5\u8A8C\u6A94. \u6703\u5C07\u65E5\u8A8C\u8A0A\u606F\u91CD\u5C0E\u81F3\u6A19\u6E96\u932F\u8AA4\u4E32\u6D41"},
                {"INPUT_FILE_DOES_NOT_EXIST", "\u6307\u5B9A\u7684\u8F38\u5165\u6A94\u6848\u4E0D\u5B58\u5728" },

                {"OUTPUT_FILE_ALREADY_EXISTS", "\u7121\u6CD5\u5EFA\u7ACB\u8F38\u51FA\u6A94\u6848. \u8F38\u51FA\u6A94\u6848\u5DF2\u7D93\u5B58\u5728"},

                {"INPUT_FILE_ACCESS_RESTRICTION", "\u5B58\u53D6\u88AB\u62D2, \u7121\u6CD5\u8B80\u53D6\u8F38\u5165\u6A94\u6848"},

                {"OUTPUT_FILE_ACCESS_RESTRICTION", "\u5B58\u53D6\u88AB\u62D2, \u7121\u6CD5\u5EFA\u7ACB\u5230\u8F38\u51FA\u6A94\u6848"},

                {"INPUT_FILE_NO_DATA", "\u8ACB\u6AA2\u67E5\u8F38\u5165\u6A94\u6848. \u8F38\u5165\u6A94\u6848\u7684\u5927\u5C0F\u70BA\u96F6\u4F4D\u5143\u7D44"},
                {"NOT_ALL_PARAMETERS_ARE_PROVIDED","\u672A\u63D0\u4F9B\u6240\u6709\u5FC5\u8981\u7684\u53C3\u6578. \u5FC5\u8981\u7684\u53C3\u6578\u5305\u62EC Input_file, Output_file \u4EE5\u53CA\u81F3\u5C11\u4E00\u500B\u66FF\u4EE3\u8B8A\u6578."},

                {"PARAMETER_NAME_NOT_SPECIFIED", "\u672A\u6307\u5B9A\u53C3\u6578\u540D\u7A31. \u8ACB\u6307\u5B9A"},
                {"PARAMETER_VALUE_NOT_SPECIFIED","\u672A\u6307\u5B9A\u53C3\u6578\u503C. \u8ACB\u6307\u5B9A"},

                {"ERROR_WHILE_PARSING_PARAMETER", "\u5256\u6790\u8F38\u5165\u53C3\u6578\u6642\u767C\u751F\u932F\u8AA4. \u8ACB\u9A57\u8B49"},

                {"INPUT_PARAMETER_NOT_SPECIFIED","\u672A\u6307\u5B9A Input_File \u53C3\u6578. \u8ACB\u6307\u5B9A"},
                {"OUTPUT_PARAMETER_NOT_SPECIFIED","\u672A\u6307\u5B9A Output_File \u53C3\u6578. \u8ACB\u6307\u5B9A"},

                {"MIGRATIONS_STARTS","\u958B\u59CB\u5C07 LDIF \u8CC7\u6599\u79FB\u8F49\u81F3 OID"},
                {"INPUT_FILE", "\u8F38\u5165\u6A94\u6848"},
                {"OUTPUT_FILE", "\u8F38\u51FA\u6A94\u6848"},
                {"SUBSTITUTION_VARIABLES", "\u66FF\u4EE3\u8B8A\u6578"},
                {"MIGRATION_ERROR", "\u5C07 LDIF \u8CC7\u6599\u79FB\u8F49\u81F3 OID \u6642\u767C\u751F\u932F\u8AA4"},
                {"MIGRATION_COMPLETE", "\u5DF2\u5B8C\u6210 LDIF \u8CC7\u6599\u79FB\u8F49. \u5DF2\u9806\u5229\u79FB\u8F49\u6240\u6709\u9805\u76EE."},
                {"MIGRATION_FAILED","\u79FB\u8F49 LDIF \u8CC7\u6599\u5931\u6557. \u672A\u9806\u5229\u79FB\u8F49\u6240\u6709\u9805\u76EE."},

                {"HOST_PARAMETER_NOT_SPECIFIED","\u672A\u6307\u5B9A\u76EE\u9304\u4F3A\u670D\u5668\u540D\u7A31. \u4F7F\u7528 -lookup \u9078\u9805\u6642\u61C9\u6307\u5B9A host \u53C3\u6578"},
                {"BIND_DN_PARAMETER_NOT_SPECIFIED","\u672A\u6307\u5B9A Bind Dn \u53C3\u6578\u540D\u7A31. \u4F7F\u7528 \"-lookup | -load | -reconcile\" \u9078\u9805\u6642\u5FC5\u9808\u6307\u5B9A \"DN\" \u53C3\u6578"},

                {"INVALID_PORT_NUMBER_SPECIFIED", "\u6307\u5B9A\u7684\u9023\u63A5\u57E0\u865F\u78BC\u7121\u6548"},
                {"UNABLE_TO_CONNECT_TO_DIR", "\u7121\u6CD5\u5EFA\u7ACB\u76EE\u9304\u9023\u7DDA. \u8ACB\u9A57\u8B49\u8F38\u5165\u53C3\u6578: host, port, dn \u548C password"},

                {"SUBSCRIBER_RETRIEVAL_ERROR", "\u5F9E\u76EE\u9304\u64F7\u53D6\u8A02\u6236\u8CC7\u8A0A\u6642\u767C\u751F\u300C\u547D\u540D\u4F8B\u5916\u300D. \u8ACB\u9A57\u8B49\u8F38\u5165\u53C3\u6578"},

		{"SUBSTITUTION_VARIALBE_NOT_FOUND", "\u6307\u5B9A\u7684\u76EE\u9304\u4F3A\u670D\u5668\u4E26\u672A\u5B9A\u7FA9\u6240\u6709\u7684\u66FF\u4EE3\u8B8A\u6578"},

                {"SAME_INPUT_AND_OUTPUT_FILE", "\u4E0D\u80FD\u5C07\u8F38\u5165\u6A94\u548C\u8F38\u51FA\u6A94\u6307\u5B9A\u70BA\u76F8\u540C\u7684\u6A94\u6848\u540D\u7A31"},
                {"SAME_OUTPUT_AND_LOG_FILE", "\u4E0D\u80FD\u5C07\u65E5\u8A8C\u6A94\u548C\u8F38\u51FA\u6A94\u6307\u5B9A\u70BA\u76F8\u540C\u7684\u6A94\u6848\u540D\u7A31"},
                {"SAME_INPUT_AND_LOG_FILE", "\u4E0D\u80FD\u5C07\u65E5\u8A8C\u6A94\u548C\u8F38\u5165\u6A94\u6307\u5B9A\u70BA\u76F8\u540C\u7684\u6A94\u6848\u540D\u7A31"},

                {"PARAMETER_INVALID", "\u53C3\u6578\u7121\u6548"},
                {"PARAMETER_NULL", "\u53C3\u6578\u70BA\u7A7A\u503C"},

                {"NAMINGEXCEPTION_SEARCH","\u5728\u4E0B\u5217\u4F4D\u7F6E\u641C\u5C0B\u6642\u767C\u751F NamingException"},
                {"GENERAL_ERROR_SEARCH","\u57F7\u884C\u641C\u5C0B\u6642\u767C\u751F\u4E00\u822C\u932F\u8AA4"},
                {"NO_SUBSCRIBER_FOUND","\u5728\u8A02\u6236\u641C\u5C0B\u57FA\u6E96\u4E0B\u627E\u4E0D\u5230\u8A02\u6236"},
                {"INVALID_SUBSCRIBER_CTX","\u8A02\u6236\u7684 Oracle Context \u7121\u6548"},
                {"CANNOT_FIND_ATTRIBUTE", "\u7121\u6CD5\u50B3\u56DE\u4E0B\u5217\u5C6C\u6027"},
                {"CANNOT_FIND_SUBSCRIBER", "\u627E\u4E0D\u5230\u8A72\u8A02\u6236"},
                {"CANNOT_FIND_USER", "\u627E\u4E0D\u5230\u4F7F\u7528\u8005"},
                {"INVALID_ROOT_CTX","Oracle Context \u6839\u76EE\u9304\u7121\u6548."},
                {"NO_MATCHING_SUBSCRIBER", "\u627E\u4E0D\u5230\u76F8\u7B26\u7684\u8A02\u6236"},
                {"UNABLE_SET_CONTROLS","\u8A2D\u5B9A\u63A7\u5236\u9805\u4E2D\u6709\u932F\u8AA4"},
                {"UNABLE_AUTHENTICATE_USER","\u7121\u6CD5\u8A8D\u8B49\u4F7F\u7528\u8005"},
                {"MULTIPLE_SUBSCRIBER_FOUND", "\u5728\u8A02\u6236\u641C\u5C0B\u57FA\u6E96\u4E0B\u627E\u5230\u591A\u500B\u8A02\u6236"},
                {"MULTIPLE_USER_FOUND", "\u76F8\u540C\u7684\u8A02\u6236\u4E0B\u6709\u591A\u500B\u4F7F\u7528\u8005"},
                {"COMMUNICATION_EXCEPTION","\u9032\u884C JNDI \u4F5C\u696D\u6642\u767C\u751F\u901A\u8A0A\u7570\u5E38\u72C0\u6CC1"},

                {"LDIFLOADER_PARSE_ERROR", "\u5256\u6790\u6B64\u6A94\u6848\u6642\u767C\u751F\u932F\u8AA4: "},
                {"LDIFLOADER_LDIF_ENTRY_ERROR", "\u8F09\u5165\u6B64 LDIF \u8A18\u9304\u6642\u767C\u751F\u932F\u8AA4: "},

                {"ORACLECONTEXT_CREATION_ERROR", "\u5EFA\u7ACB Oracle Context \u767C\u751F\u932F\u8AA4: "},
                {"ORACLECONTEXT_RESOLVE_ERROR", "\u89E3\u6790 Oracle Context \u767C\u751F\u932F\u8AA4: "},
                {"ORACLECONTEXT_UPGRADE_ERROR", "\u5347\u7D1A Oracle Context \u767C\u751F\u932F\u8AA4: "},

                {"ORACLESCHEMA_CREATION_ERROR", "\u5EFA\u7ACB Oracle Schema \u767C\u751F\u932F\u8AA4"},
                {"ORACLESCHEMA_UPGRADE_ERROR", "\u5347\u7D1A Oracle Schema \u767C\u751F\u932F\u8AA4"},

                {"PROPERTY_PARSING_ERROR", "\u5256\u6790\u300C\u7279\u6027\u300D\u4E2D\u7684\u5C6C\u6027\u767C\u751F\u932F\u8AA4: "},
                {"PROPERTYSET_PARSING_ERROR", "\u5256\u6790 PropertySet \u4E2D\u7684 NamingEnumeration \u767C\u751F\u932F\u8AA4"},
                {"PROPERTYSET_FETCH_ERROR", "\u7121\u6CD5\u64F7\u53D6\u6B64 PropertySet \u7684\u5176\u4ED6\u5C6C\u6027"},
                {"PROPERTYSETCOLLECTION_CONVERT_ERROR", "\u7121\u6CD5\u5C07 NamingEnumeration \u8F49\u63DB\u6210 PropertySetCollection"},
                {"MISSING_SUBSCRIBER_SEARCHBASE", "\u7121\u6CD5\u64F7\u53D6\u8A02\u6236\u641C\u5C0B\u57FA\u6E96"},
                {"SUBSCRIBER_LOOKUP_ERROR", "\u641C\u5C0B\u8A02\u6236\u6642\u767C\u751F\u932F\u8AA4"},
                {"MISSING_SUBSCRIBER_NICKNAME", "\u7121\u6CD5\u64F7\u53D6\u8A02\u6236\u5225\u540D\u5C6C\u6027"},

                {"SUBSCRIBER_EXISTS", "\u7121\u6CD5\u5EFA\u7ACB\u8A02\u6236 - \u8A02\u6236\u5DF2\u7D93\u5B58\u5728"},
                {"INVALID_ORACLE_HOME", "ORACLE_HOME \u503C\u907A\u6F0F\u6216\u7121\u6548"},
                {"SUBSCRIBER_NOT_EXISTS", "\u8A02\u6236\u4E0D\u5B58\u5728: "},
                {"INVALID_SUBSCRIBER_ORACLE_CONTEXT", "\u7121\u6548\u7684\u8A02\u6236 Oracle Context - \u5FC5\u9808\u5728\u516C\u7528\u9805\u76EE\u4E2D\u8A2D\u5B9A\u4E0B\u5217\u5C6C\u6027 :"},
                {"INVALID_USER_SEARCH_BASE", "\u7121\u6548\u7684\u4F7F\u7528\u8005\u641C\u5C0B\u57FA\u6E96: "},
                {"INVALID_GROUP_SEARCH_BASE", "\u7121\u6548\u7684\u7FA4\u7D44\u641C\u5C0B\u57FA\u6E96: "},
                {"USER_NOT_EXISTS", "\u4F7F\u7528\u8005\u4E0D\u5B58\u5728: "},
                {"INVALID_USER_CREATE_BASE", "\u7121\u6548\u7684\u4F7F\u7528\u8005\u5EFA\u7ACB\u57FA\u6E96: "},
                {"NEED_USER_CREATE_BASE", "\u9700\u8981\u6307\u5B9A\u4F7F\u7528\u8005\u5EFA\u7ACB\u57FA\u6E96 - \u6709\u4E00\u500B\u4EE5\u4E0A\u7684\u4F7F\u7528\u8005\u5EFA\u7ACB\u57FA\u6E96"},

                {"USER_EXISTS", "\u7121\u6CD5\u5EFA\u7ACB\u4F7F\u7528\u8005 - \u4F7F\u7528\u8005\u5DF2\u7D93\u5B58\u5728"},
                {"MISSING_MANDATORY_ATTRIBUTE", "\u7121\u6CD5\u5EFA\u7ACB\u9805\u76EE - \u907A\u6F0F\u5FC5\u8981\u7684\u5C6C\u6027"},

                {"REALM_RETRIEVAL_ERROR", "\u5F9E\u76EE\u9304\u64F7\u53D6\u7BC4\u570D\u8CC7\u8A0A\u6642\u767C\u751F\u300C\u547D\u540D\u7570\u5E38\u72C0\u6CC1\u300D. \u8ACB\u9A57\u8B49\u8F38\u5165\u53C3\u6578."},
                {"NO_REALM_FOUND","\u5728\u7BC4\u570D\u641C\u5C0B\u57FA\u6E96\u4E0B\u627E\u4E0D\u5230\u7BC4\u570D"},
                {"INVALID_REALM_CTX","\u7BC4\u570D\u4E0B\u7684 Oracle Context \u7121\u6548"},
                {"CANNOT_FIND_REALM", "\u627E\u4E0D\u5230\u7BC4\u570D"},
                {"NO_MATCHING_REALM", "\u627E\u4E0D\u5230\u76F8\u7B26\u7684\u7BC4\u570D"},
                {"MULTIPLE_REALM_FOUND", "\u5728\u7BC4\u570D\u641C\u5C0B\u57FA\u6E96\u4E0B\u627E\u5230\u591A\u500B\u7BC4\u570D"},
                {"MULTIPLE_REALM_USER_FOUND", "\u5728\u76F8\u540C\u7BC4\u570D\u4E0B\u627E\u5230\u591A\u500B\u4F7F\u7528\u8005"},
                {"MISSING_REALM_SEARCHBASE", "\u7121\u6CD5\u64F7\u53D6\u7BC4\u570D\u641C\u5C0B\u57FA\u6E96"},
                {"REALM_LOOKUP_ERROR", "\u641C\u5C0B\u7BC4\u570D\u6642\u767C\u751F\u932F\u8AA4"},
                {"REALM_CREATION_ERROR", "\u5EFA\u7ACB\u7BC4\u570D\u6642\u767C\u751F\u932F\u8AA4"},
                {"REALM_ALREADY_EXISTS_ERROR", "\u5DF2\u7D93\u6709\u6307\u5B9A\u540D\u7A31\u7684\u7BC4\u570D\u5B58\u5728. \u7121\u6CD5\u5EFA\u7ACB\u53E6\u4E00\u500B\u76F8\u540C\u540D\u7A31\u7684\u7BC4\u570D."},
                {"MISSING_REALM_NICKNAME", "\u7121\u6CD5\u64F7\u53D6\u7BC4\u570D\u5225\u540D\u5C6C\u6027"},

                {"REALM_EXISTS", "\u7121\u6CD5\u5EFA\u7ACB\u7BC4\u570D - \u7BC4\u570D\u5DF2\u7D93\u5B58\u5728"},
                {"REALM_NOT_EXISTS", "\u7BC4\u570D\u4E0D\u5B58\u5728:"},
                {"INVALID_REALM_ORACLE_CONTEXT", "\u7121\u6548\u7684\u7BC4\u570D Oracle Context - \u5FC5\u9808\u5728\u901A\u7528\u9805\u76EE\u4E2D\u8A2D\u5B9A\u4E0B\u5217\u5C6C\u6027 :"},

                // Provisioning Profile Related Resource Strings START
                {"PROMPT_PASSWORD", "\u8ACB\u8F38\u5165 LDAP \u5BC6\u78BC:"},
                {"PROMPT_CONNINFO", "\u8ACB\u8F38\u5165\u300C\u4ECB\u9762\u300D\u9023\u7DDA\u8CC7\u8A0A (\u6309 Enter \u9375\u8868\u793A\u8B93\u503C\u7A7A\u767D):"},
                {"PROV_PROFILE_SUCCESS", "\u5DF2\u7D93\u5EFA\u7ACB\u300C\u61C9\u7528\u7A0B\u5F0F\u300D\u7684\u300C\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u300D."},
                {"PROV_PROFILE_MOD_SUCCESS", "\u5DF2\u7D93\u4FEE\u6539\u300C\u61C9\u7528\u7A0B\u5F0F\u300D\u7684\u300C\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u300D."},
                {"PROV_PROFILE_FAILURE", "\u7121\u6CD5\u5EFA\u7ACB\u300C\u61C9\u7528\u7A0B\u5F0F\u300D\u7684\u300C\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u300D."},
		{"PROV_PROFILE_MOD_FAILURE", "\u7121\u6CD5\u4FEE\u6539\u300C\u61C9\u7528\u7A0B\u5F0F\u300D\u7684\u300C\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u300D."},
                {"PROV_PROFILE_EXISTS", "\u300C\u61C9\u7528\u7A0B\u5F0F\u300D\u7684\u300C\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u300D\u5DF2\u7D93\u5B58\u5728."},
                {"PROV_PROFILE_ENABLED", "\u6B64\u300C\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u300D\u5DF2\u7D93\u555F\u7528."},
                {"PROV_PROFILE_DISABLED", "\u6B64\u300C\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u300D\u5DF2\u7D93\u505C\u7528."},
                {"PROV_PROFILE_ALREADY_ENABLED", "\u6B64\u300C\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u300D\u5DF2\u7D93\u555F\u7528."},
                {"PROV_PROFILE_ALREADY_DISABLED", "\u6B64\u300C\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u300D\u5DF2\u7D93\u505C\u7528."},
                {"PROV_PROFILE_LAST_PROC","\u6B64\u300C\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u300D\u7684\u4E0A\u6B21\u8655\u7406\u6642\u9593:"},
                {"PROV_PROFILE_LAST_SUCCESS_PROC","\u5DF2\u9806\u5229\u5728\u4EE5\u4E0B\u6642\u9593\u8655\u7406\u300C\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u300D:"},

		{"PROV_PROFILE_HAS_ERRORS", "\u6B64\u300C\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u300D\u6709\u4E0B\u5217\u932F\u8AA4:"},
		{"PROV_PROFILE_INVALID_OPERATION", "\u4E0D\u652F\u63F4\u6307\u5B9A\u7684\u4F5C\u696D."},
		{"PROV_PROFILE_CONN_ERR", "\u7121\u6CD5\u9023\u7DDA\u5230 OID. \u8ACB\u6AA2\u67E5 ldap_host \u548C ldap_port \u53C3\u6578."},
		{"PROV_PROFILE_AUTH_ERR", "\u76EE\u9304\u8B49\u660E\u8CC7\u6599\u7121\u6548. \u8ACB\u6AA2\u67E5 ldap_user_dn \u548C ldap_user_password \u53C3\u6578."},
		{"PROV_PROFILE_INVALID_APP_DN", "\u6307\u5B9A\u7684\u300C\u61C9\u7528\u7A0B\u5F0F DN\u300D\u7121\u6548."},
		{"PROV_PROFILE_INVALID_ORG_DN", "\u6307\u5B9A\u7684\u300C\u7D44\u7E54 DN\u300D\u7121\u6548."},
	        {"PROV_PROFILE_ERR_CONN_INFO", "\u8CC7\u6599\u5EAB\u9023\u7DDA\u8CC7\u8A0A\u683C\u5F0F\u4E0D\u6B63\u78BA {0}."},
	        {"PROV_PROFILE_EXCEPTION_JDBC_DRIVER", "\u8F09\u5165 JDBC \u9A45\u52D5\u7A0B\u5F0F\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1: {0}"},
	        {"PROV_PROFILE_DBCONNECTION_SUCCESS", "\u6AA2\u67E5\u8CC7\u6599\u5EAB\u9023\u7DDA\u6210\u529F."},
		{"PROV_PROFILE_EXCEPTION_GETCONNECTION", "\u53D6\u5F97\u8CC7\u6599\u5EAB\u9023\u7DDA\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1: {0}"},
		{"PROV_PROFILE_DBCONNECTION_FAILED", "\u7121\u6CD5\u9023\u7DDA\u81F3\u8CC7\u6599\u5EAB; \u9023\u7DDA\u8CC7\u8A0A\u53EF\u80FD\u4E0D\u6B63\u78BA {0}."},
		{"PROV_PROFILE_CREATION_CONTINUE", "\u4ECD\u5C07\u5EFA\u7ACB\u8A2D\u5B9A\u6A94."},
		{"PROV_PROFILE_NO_PARAM", "\u672A\u6307\u5B9A\u53C3\u6578."},
		{"PROV_PROFILE_NO_STATUS", "\u7121\u6CD5\u53D6\u5F97\u300C\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u300D\u7684\u72C0\u614B."},
		{"PROV_PROFILE_NOT_FOUND", "\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u4E0D\u5B58\u5728."},
		{"PROV_PROFILE_FOUND", "\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u5DF2\u7D93\u5B58\u5728."},
                {"PROV_PROFILE_DELETED", "\u5DF2\u9806\u5229\u522A\u9664\u300C\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u300D."},
		{"PROV_PROFILE_DELETE_FAILURE", "\u7121\u6CD5\u522A\u9664\u300C\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u300D."},
                {"PROV_PROFILE_RESET_SUCCESS", "\u5DF2\u9806\u5229\u91CD\u8A2D\u300C\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u300D."},
		{"PROV_PROFILE_RESET_FAILURE", "\u7121\u6CD5\u91CD\u8A2D\u300C\u4F48\u5EFA\u8A2D\u5B9A\u6A94\u300D."},

                {"PROV_UNSUPPORTED_VERSION", "\u4E0D\u652F\u63F4\u7684\u4ECB\u9762\u7248\u672C "},
                {"PROV_MAND_ARG_MISSING", "\u907A\u6F0F\u5FC5\u8981\u7684\u5F15\u6578 "},
                {"PROV_MAND_ARG_INP_ERROR", "\u53D6\u5F97\u300C\u5FC5\u8981\u5F15\u6578\u300D\u7684\u8F38\u5165\u6642\u767C\u751F\u932F\u8AA4 "},
                {"PROV_MAND_ARG_MISSING_FOR_OPRN", "\u907A\u6F0F\u4F5C\u696D\u7684\u5FC5\u8981\u5F15\u6578"},
                {"PROV_UNSUPPORTED_ARG", "\u4E0D\u652F\u63F4\u7684\u5F15\u6578 "},
                {"PROV_ARG_VAL_INVALID", "\u7121\u6548\u7684\u5F15\u6578\u503C "},
                {"PROV_INTERFACE_MISMATCH", "\u6307\u5B9A\u7684\u300C\u4ECB\u9762\u7248\u672C\u300D\u8207\u300C\u8A2D\u5B9A\u6A94\u4ECB\u9762\u7248\u672C\u300D\u4E0D\u76F8\u7B26 "},
                {"USER_PROVISIONING_STATUS", "\u4F48\u5EFA\u72C0\u614B"},
                {"USER_PROVISIONING_STATUS_FOR_APP","{0} \u7684\u4F48\u5EFA\u72C0\u614B"},

                {"PROVISIONING_REQUIRED", "\u64F1\u7F6E\u4E2D"},
                {"PROVISIONING_NOT_REQUIRED", "\u672A\u8981\u6C42"},
                {"PROVISIONING_SUCCESSFUL", "\u6210\u529F"},
                {"PROVISIONING_FAILURE", "\u5931\u6557"},
                {"PROVISIONING_IN_PROGRESS", "\u9032\u884C\u4E2D"},
                {"DEPROVISIONING_REQUIRED", "\u64F1\u7F6E\u53D6\u6D88\u4F48\u5EFA"},
                {"DEPROVISIONING_SUCCESSFUL", "\u9806\u5229\u53D6\u6D88\u4F48\u5EFA"},
                {"DEPROVISIONING_FAILURE", "\u53D6\u6D88\u4F48\u5EFA\u5931\u6557"},
                {"DEPROVISIONING_IN_PROGRESS", "\u53D6\u6D88\u4F48\u5EFA\u9032\u884C\u4E2D"},
		{"PENDING_APPROVAL", "\u8981\u6C42\u64F1\u7F6E\u6838\u51C6"},
		{"PROVISIONING_REJECTED", "\u6838\u51C6\u8981\u6C42\u88AB\u62D2"},
		{"PROVISIONING_REQUIRED_POST_APPROVAL", "\u6838\u51C6\u5F8C\u4F48\u5EFA\u64F1\u7F6E"},
		{"DEPROVISIONING_REQUIRED_POST_APPROVAL", "\u6838\u51C6\u5F8C\u53D6\u6D88\u4F48\u5EFA\u64F1\u7F6E"},
		{"PENDING_UPGRADE", "\u64F1\u7F6E\u5347\u7D1A"},
		{"UPGRADE_IN_PROGRESS", "\u5347\u7D1A\u9032\u884C\u4E2D"},
		{"UPGRADE_FAILURE", "\u5347\u7D1A\u5931\u6557"},
		{"NOT PROVISIONED", "\u672A\u4F48\u5EFA"},
		{"STATUS_UNKNOWN", "\u4E0D\u660E"},

		{"INBOUND_PROFILE_STATUS_DETAILS", "\u8F38\u5165\u8A2D\u5B9A\u6A94\u72C0\u614B\u8A73\u7D30\u8CC7\u8A0A:"},
		{"OUTBOUND_PROFILE_STATUS_DETAILS", "\u8F38\u51FA\u8A2D\u5B9A\u6A94\u72C0\u614B\u8A73\u7D30\u8CC7\u8A0A:"},
                {"PROFILE_NAME", "\u8A2D\u5B9A\u6A94\u540D\u7A31 : "},
                {"APPLICATION",  "\u61C9\u7528\u7A0B\u5F0F : "},
                {"ORGANIZATION", "\u7D44\u7E54 : "},
                {"STATUS" ,      "\u72C0\u614B : "},
                {"SCHEDULE" ,    "\u6392\u7A0B : "},
                {"MAX_RETRIES" , "\u91CD\u8A66\u6B21\u6578\u4E0A\u9650 : "},
                {"EXECUTION_GRP","\u57F7\u884C\u7FA4\u7D44 : "},
                {"INTERFACE_NAME","\u4ECB\u9762\u540D\u7A31 : "},
                {"INTERFACE_TYPE","\u4ECB\u9762\u985E\u578B : "},
                {"INTERFACE_VER" ,"\u4ECB\u9762\u7248\u672C : "},
                {"INTERFACE_CONN_INFO" ,"\u4ECB\u9762\u9023\u7DDA\u8CC7\u8A0A : "},
                {"INTERFACE_ADDITIONAL_INFO" ,"\u4ECB\u9762\u5176\u4ED6\u8CC7\u8A0A : "},
                {"LAST_APPLIED_CHG_NUM" , "\u4E0A\u6B21\u5957\u7528\u7684\u8B8A\u66F4\u865F\u78BC : "},
                {"EVENT_SUBCP",  "\u4E8B\u4EF6\u8A02\u95B1 : "},
                {"UNABLE_GET_GUID", "\u7121\u6CD5\u53D6\u5F97\u9805\u76EE\u7684 GUID: "},
		{"MAPPING_RULES",  "\u5C0D\u61C9\u898F\u5247 : "},
		{"EVENT_PERMITTED_OPS",  "\u4E8B\u4EF6\u5141\u8A31\u7684\u4F5C\u696D : "},
                {"SUBCP_MODE",  "\u8A02\u95B1\u6A21\u5F0F : "},

                // Provisioning Profile Related Resource Strings END

                // Command Line Utility Resource Strings
                {"PARAMETER_MANDATORY_MISSING", "\u907A\u6F0F\u5FC5\u8981\u7684\u5C6C\u6027. \u8ACB\u6307\u5B9A: {0}"},
                {"PARAMETER_UNKNOWN_FLAG", "\u7121\u6CD5\u8FA8\u8A8D\u7684\u9078\u9805. \u8ACB\u6AA2\u67E5: -{0}"},
                {"PARAMETER_DUPLICATE", "\u53C3\u6578\u5DF2\u6307\u5B9A. \u8ACB\u6AA2\u67E5: {0}"},
                {"PARAMETER_TAKES_NO_ARGUMENT", "\u53C3\u6578\u672A\u4F7F\u7528\u4EFB\u4F55\u5F15\u6578\u503C. \u8ACB\u6AA2\u67E5: -{0}"},
                {"PARAMETER_INVALID_ARGUMENT_VALUE", "\u53C3\u6578 \"{0}\" \u6307\u5B9A\u7684\u503C\u7121\u6548. \u8ACB\u6AA2\u67E5: {1}"},
                {"PARAMETER_UNKNOWN", "\u767C\u73FE\u4E0D\u660E\u7684\u53C3\u6578. \u8ACB\u6AA2\u67E5: {0}"},

                {"FILE_DOES_NOT_EXIST", "\u6307\u5B9A\u7684\u6A94\u6848\u4E0D\u5B58\u5728: {0}"},
                {"FILE_ALREADY_EXISTS", "\u6307\u5B9A\u7684\u6A94\u6848\u5DF2\u7D93\u5B58\u5728: {0}"},
                {"FILE_NOT_READABLE", "\u7121\u6CD5\u5F9E\u6307\u5B9A\u7684\u6A94\u6848\u8B80\u53D6: {0}"},
                {"FILE_NOT_WRITABLE", "\u7121\u6CD5\u5BEB\u5165\u6307\u5B9A\u7684\u6A94\u6848: {0}"},
                {"FILE_EMPTY", "\u6307\u5B9A\u7684\u6A94\u6848\u672A\u5305\u542B\u4EFB\u4F55\u8CC7\u6599: {0}"},
                {"FILE_NOT_CREATABLE", "\u7121\u6CD5\u5EFA\u7ACB\u6307\u5B9A\u7684\u6A94\u6848: {0}"},

                {"USAGE_NAME", "\n\u7528\u6CD5:  "},
                {"USAGE_CMD", "  <\u4F5C\u696D\u8CC7\u8A0A>  <\u76EE\u9304\u8CC7\u8A0A> \n <\u8A2D\u5B9A\u6A94\u8CC7\u8A0A>  <\u8A2D\u5B9A\u6A94\u5EFA\u7ACB\u8CC7\u8A0A> \n\n  \u4F5C\u696D\u8CC7\u8A0A: operation={create/modify/delete/disable/enable/status/exists/reset} \n\n  \u76EE\u9304\u8CC7\u8A0A: ldap_host=<\u4E3B\u6A5F> ldap_port=<\u9023\u63A5\u57E0> \n                         ldap_user_dn=<dn>\n\n  \u8A2D\u5B9A\u6A94\u8CC7\u8A0A  : application_type=<app_type> application_dn=<app_dn>\n"+
                                    "                         application_name=<\u7C21\u55AE\u540D\u7A31>\n"+
                                    "                         organization_dn=<org_dn> organization_name=<orgSimpleName>\n"+
                                    "                profile_mode=<\u6A21\u5F0F> profile_status=<\u72C0\u614B>\n"+
                                    "                profile_group=<\u7FA4\u7D44> profile_debug=<\u9664\u932F (0-63)>\n"+
                                    "                application_display_name=<\u4F7F\u7528\u8005\u6613\u8A18\u7684\u986F\u793A\u540D\u7A31>\n"+
                                    "                application_isdasvisible=TRUE|FALSE\n"+
                                    "                manage_application_defaults=TRUE|FALSE\n"+
                                    "                enable_bootstrap=TRUE|FALSE\n"+
                                    "                enable_upgrade=TRUE|FALSE\n"+
                                    "                user_data_location=<\u5BB9\u5668 DN>\n"+
                                    "                default_provisioning_policy=<PROVISIONING_REQUIRED|PROVISIONING_NOT_REQUIRED>\n"+
                                    "                interface_name=<ifName> interface_type=<ifType> \n"+
                                    "                interface_version=<ifVersion> \n"+
                                    "                interface_additional_info=<\u61C9\u7528\u7A0B\u5F0F\u7279\u5B9A\u8CC7\u8A0A>\n"+
                                    "                crypt_key=<\u91D1\u9470 (\u591A\u7D44\u7684 8 \u500B\u5B57\u5143>\n"+
                                    "                schedule=<sched> max_retries=<max_retries> \n"+
                                    "                lastchangenumber=<OID \u4E0A\u6B21\u8B8A\u66F4\u865F\u78BC> \n"+
                                    "                max_prov_failure_limit=<\u6578\u5B57>\n"+
                                    "                max_events_per_schedule=<\u6578\u5B57>\n"+
                                    "                max_events_per_invocation=<\u6578\u5B57>\n"+
			            "                event_subscription=<ev1> event_subscription=<ev2> ...\n"+
				    "                event_mapping_rules=<\u898F\u5247>\n"+
				    "                event_permitted_operations=<oprns> ...\n"+
                                    "                ssl_mode=<0-NonSSL,1-SSL \u7121\u8A8D\u8B49> \n"
                }




        };
}
