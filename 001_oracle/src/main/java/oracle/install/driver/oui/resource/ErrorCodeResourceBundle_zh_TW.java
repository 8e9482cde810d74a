/*
 * Supplies the zh_TW locale's message texts for installer error codes as a Java
 * ListResourceBundle. ResourceBundle.getBundle selects this class when zh_TW is requested and
 * creates it through the public no-argument constructor. ListResourceBundle then calls getContents
 * on the first lookup and loads the table into its own map. Each error code contributes up to
 * three keys, built by ResourceKey.value, cause and action, and each key is paired with a text
 * that may hold placeholders such as {0}. Keys absent here are looked up in the parent bundle
 * chain.
 */
package oracle.install.driver.oui.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.config.ConfigManagerErrorCode;
import oracle.install.driver.oui.etc.InternalDriverErrorCode;

/**
 * getBundle matches the suffix _zh_TW when it searches candidate names under the base name
 * oracle.install.driver.oui.resource.ErrorCodeResourceBundle, so the class name and package must
 * stay as they are for this locale to resolve. When a text is formatted with
 * java.text.MessageFormat, a doubled apostrophe as in ''{0}'' prints one literal apostrophe on
 * each side of the argument. A single apostrophe would instead open a quoted section and leave {0}
 * unreplaced.
 */
public class ErrorCodeResourceBundle_zh_TW extends ListResourceBundle
{

    /**
     * Must stay public and take no arguments, because ResourceBundle.getBundle creates bundle
     * classes reflectively through such a constructor. Replacing it with one that takes parameters
     * would make loading this bundle fail.
     */
    public ErrorCodeResourceBundle_zh_TW()
    {
    }

    /**
     * Called by ListResourceBundle on an instance's first key lookup rather than by ordinary
     * callers. It walks the returned rows, casting column 0 to String and keeping column 1 as the
     * value, and it throws NullPointerException on a null key or text. So every ResourceKey call
     * used in the table must yield a non-null String. A repeated key is not rejected: the later
     * row simply replaces the earlier one in the map.
     */
    protected Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every instance of this bundle
        // hands ListResourceBundle the same rows. Because the rows are copied into a map on first
        // use, edits to the array made after that point would not reach an instance that has
        // already loaded.
        return contents;
    }

    /**
     * Each inner array is one {key, text} row. Most codes get value, cause and action rows.
     * CONFIGURATION_FAILED, both clone codes and every InventoryErrorCode code have no cause row,
     * so a cause lookup for them falls through to the parent bundle. The InventoryErrorCode value
     * texts use only {1} and {2}, while their action texts use {0}, {2} and {1}. One argument
     * array can therefore serve both only if it has at least three elements in that shared order.
     */
    private static final Object contents[][] = {
        {
            ResourceKey.value(ConfigManagerErrorCode.CONFIGURATION_FAILED), "\u7D44\u614B\u8F14\u52A9\u7A0B\u5F0F ''{0}'' \u5931\u6557."
        },
        {
            ResourceKey.action(ConfigManagerErrorCode.CONFIGURATION_FAILED), "\u5982\u9700\u5176\u4ED6\u8CC7\u8A0A, \u8ACB\u53C3\u8003\u65E5\u8A8C\u6216\u4E0B\u65B9\u7684\u984D\u5916\u8A73\u7D30\u8CC7\u8A0A."
        },
        {
            ResourceKey.value(ConfigManagerErrorCode.PERFORMED_FAILED), "{0} \u5931\u6557."
        },
        {
            ResourceKey.cause(ConfigManagerErrorCode.PERFORMED_FAILED), "Plug-in \u7684\u57F7\u884C\u65B9\u6CD5\u5931\u6557"
        },
        {
            ResourceKey.action(ConfigManagerErrorCode.PERFORMED_FAILED), "\u53C3\u8003\u65E5\u8A8C\u8CC7\u8A0A\u6216\u6D3D\u8A62 Oracle \u5BA2\u6236\u670D\u52D9\u90E8."
        },
        {
            ResourceKey.value(ConfigManagerErrorCode.FAILED_NOTREQUIRED), "\u540D\u70BA ''{0}'' \u7684\u9078\u7528\u5DE5\u5177\u5931\u6557."
        },
        {
            ResourceKey.cause(ConfigManagerErrorCode.FAILED_NOTREQUIRED), "\u53C3\u8003\u65E5\u8A8C\u77AD\u89E3\u5176\u4ED6\u8CC7\u8A0A."
        },
        {
            ResourceKey.action(ConfigManagerErrorCode.FAILED_NOTREQUIRED), "\u53C3\u8003\u65E5\u8A8C\u8CC7\u8A0A\u6216\u6D3D\u8A62 Oracle \u5BA2\u6236\u670D\u52D9\u90E8. \u7531\u65BC ''{0}'' \u662F\u4E00\u500B\u9078\u7528\u5DE5\u5177, \u56E0\u6B64\u60A8\u53EF\u4EE5\u5FFD\u7565\u6B64\u5931\u6557\u4E26\u7E7C\u7E8C\u5B89\u88DD."
        },
        {
            ResourceKey.value(ConfigManagerErrorCode.WAS_ABORTED), "{0} \u5DF2\u4E2D\u6B62."
        },
        {
            ResourceKey.cause(ConfigManagerErrorCode.WAS_ABORTED), "\u6C92\u6709\u5176\u4ED6\u53EF\u7528\u8CC7\u8A0A."
        },
        {
            ResourceKey.action(ConfigManagerErrorCode.WAS_ABORTED), "\u53C3\u8003\u65E5\u8A8C\u8CC7\u8A0A\u6216\u6D3D\u8A62 Oracle \u5BA2\u6236\u670D\u52D9\u90E8."
        },
        {
            ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGIN), "{0} \u672A\u555F\u7528"
        },
        {
            ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGIN), "\u6C92\u6709\u5176\u4ED6\u53EF\u7528\u8CC7\u8A0A."
        },
        {
            ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGIN), "\u53C3\u8003\u65E5\u8A8C\u8CC7\u8A0A\u6216\u6D3D\u8A62 Oracle \u5BA2\u6236\u670D\u52D9\u90E8."
        },
        {
            ResourceKey.value(ConfigManagerErrorCode.NOT_PERFORMED), "{0} \u672A\u57F7\u884C."
        },
        {
            ResourceKey.cause(ConfigManagerErrorCode.NOT_PERFORMED), "Plug-in \u672A\u57F7\u884C\u6216\u7121\u6CD5\u4F7F\u7528"
        },
        {
            ResourceKey.action(ConfigManagerErrorCode.NOT_PERFORMED), "\u53C3\u8003\u65E5\u8A8C\u8CC7\u8A0A\u6216\u6D3D\u8A62 Oracle \u5BA2\u6236\u670D\u52D9\u90E8."
        },
        {
            ResourceKey.value(ConfigManagerErrorCode.ACTION_NOT_FOUND), "{0} \u7121\u6548."
        },
        {
            ResourceKey.cause(ConfigManagerErrorCode.ACTION_NOT_FOUND), "\u5728\u53C3\u8003\u7684\u805A\u7E3D\u4E2D\u627E\u4E0D\u5230\u6307\u5B9A\u985E\u578B\u7684\u52D5\u4F5C"
        },
        {
            ResourceKey.action(ConfigManagerErrorCode.ACTION_NOT_FOUND), "\u53C3\u8003\u65E5\u8A8C\u8CC7\u8A0A\u6216\u6D3D\u8A62 Oracle \u5BA2\u6236\u670D\u52D9\u90E8."
        },
        {
            ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE), "\u627E\u4E0D\u5230 {0}"
        },
        {
            ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE), "\u627E\u4E0D\u5230\u53C3\u8003\u7684\u805A\u7E3D"
        },
        {
            ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE), "\u53C3\u8003\u65E5\u8A8C\u8CC7\u8A0A\u6216\u6D3D\u8A62 Oracle \u5BA2\u6236\u670D\u52D9\u90E8."
        },
        {
            ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_INACTIVE), "\u672A\u555F\u7528 ''{0}'' \u805A\u7E3D"
        },
        {
            ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_INACTIVE), "\u53C3\u8003\u805A\u7E3D\u7684\u53C3\u7167\u8A2D\u5B9A\u6210\u975E\u4F5C\u7528\u4E2D"
        },
        {
            ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_INACTIVE), "\u53C3\u8003\u65E5\u8A8C\u8CC7\u8A0A\u6216\u6D3D\u8A62 Oracle \u5BA2\u6236\u670D\u52D9\u90E8."
        },
        {
            ResourceKey.value(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED), "\u5DF2\u7D93\u53C3\u7167\u52D5\u4F5C."
        },
        {
            ResourceKey.cause(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED), "\u4E4B\u524D\u7684\u67D0\u500B\u5FAE\u6B65\u9A5F\u5DF2\u7D93\u53C3\u7167\u6B64\u52D5\u4F5C"
        },
        {
            ResourceKey.action(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED), "\u53C3\u8003\u65E5\u8A8C\u8CC7\u8A0A\u6216\u6D3D\u8A62 Oracle \u5BA2\u6236\u670D\u52D9\u90E8."
        },
        {
            ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION), "\u672A\u555F\u7528 ''{0}'' \u7684\u547C\u53EB"
        },
        {
            ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION), "\u76EE\u524D\u4E26\u672A\u555F\u52D5 Plug-in {0}"
        },
        {
            ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION), "\u53C3\u8003\u65E5\u8A8C\u8CC7\u8A0A\u6216\u6D3D\u8A62 Oracle \u5BA2\u6236\u670D\u52D9\u90E8."
        },
        {
            ResourceKey.value(ConfigManagerErrorCode.INVALID_TARGET), "''{0}'' \u7684\u76EE\u6A19\u6216\u547D\u4EE4\u7121\u6548."
        },
        {
            ResourceKey.cause(ConfigManagerErrorCode.INVALID_TARGET), "\u7121\u6CD5\u57F7\u884C\u6307\u5B9A\u7684\u5916\u90E8\u547D\u4EE4\u6216\u5167\u90E8 Plug-in"
        },
        {
            ResourceKey.action(ConfigManagerErrorCode.INVALID_TARGET), "\u53C3\u8003\u65E5\u8A8C\u8CC7\u8A0A\u6216\u6D3D\u8A62 Oracle \u5BA2\u6236\u670D\u52D9\u90E8."
        },
        {
            ResourceKey.value(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER), "{0} \u500B\u53C3\u6578\u672A\u521D\u59CB\u5316"
        },
        {
            ResourceKey.cause(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER), "Plug-in {0} \u7684\u5F15\u6578\u53C3\u7167\u67D0\u500B\u672A\u521D\u59CB\u5316\u7684\u53C3\u6578"
        },
        {
            ResourceKey.action(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER), "\u53C3\u8003\u65E5\u8A8C\u8CC7\u8A0A\u6216\u6D3D\u8A62 Oracle \u5BA2\u6236\u670D\u52D9\u90E8."
        },
        {
            ResourceKey.value(ConfigManagerErrorCode.UNSPECIFIED_ERROR), "\u57F7\u884C ''{0}'' \u6642\u767C\u751F\u672A\u9810\u671F\u7684\u932F\u8AA4"
        },
        {
            ResourceKey.cause(ConfigManagerErrorCode.UNSPECIFIED_ERROR), "\u5617\u8A66\u57F7\u884C\u5FAE\u6B65\u9A5F\u6642\u767C\u751F\u672A\u6307\u5B9A\u7684\u932F\u8AA4."
        },
        {
            ResourceKey.action(ConfigManagerErrorCode.UNSPECIFIED_ERROR), "\u53C3\u8003\u65E5\u8A8C\u8CC7\u8A0A\u6216\u6D3D\u8A62 Oracle \u5BA2\u6236\u670D\u52D9\u90E8."
        },
        {
            ResourceKey.value(InternalDriverErrorCode.CVU_INTERNAL_ERROR), "\u672A\u9810\u671F\u7684\u5167\u90E8\u9A45\u52D5\u7A0B\u5F0F\u932F\u8AA4"
        },
        {
            ResourceKey.cause(InternalDriverErrorCode.CVU_INTERNAL_ERROR), "\u547C\u53EB\u53E2\u96C6\u9A57\u8B49\u516C\u7528\u7A0B\u5F0F\u5931\u6557."
        },
        {
            ResourceKey.action(InternalDriverErrorCode.CVU_INTERNAL_ERROR), "\u53C3\u8003\u65E5\u8A8C\u8CC7\u8A0A\u6216\u6D3D\u8A62 Oracle \u5BA2\u6236\u670D\u52D9\u90E8. \u9032\u968E\u4F7F\u7528\u8005\u6CE8\u610F\u4E8B\u9805: \u53EF\u50B3\u9001\u4E0B\u5217\u65D7\u6A19 ''-ignoreInternalDriverError'' \u4F86\u555F\u52D5\u5B89\u88DD\u7A0B\u5F0F."
        },
        {
            ResourceKey.value(InternalDriverErrorCode.SRVM_INTERNAL_ERROR), "\u672A\u9810\u671F\u7684\u5167\u90E8\u9A45\u52D5\u7A0B\u5F0F\u932F\u8AA4"
        },
        {
            ResourceKey.cause(InternalDriverErrorCode.SRVM_INTERNAL_ERROR), "\u547C\u53EB\u5167\u90E8 Oracle \u53E2\u96C6 API \u5931\u6557."
        },
        {
            ResourceKey.action(InternalDriverErrorCode.SRVM_INTERNAL_ERROR), "\u53C3\u8003\u65E5\u8A8C\u8CC7\u8A0A\u6216\u6D3D\u8A62 Oracle \u5BA2\u6236\u670D\u52D9\u90E8. \u9032\u968E\u4F7F\u7528\u8005\u6CE8\u610F\u4E8B\u9805: \u53EF\u50B3\u9001\u4E0B\u5217\u65D7\u6A19 ''-ignoreInternalDriverError'' \u4F86\u555F\u52D5\u5B89\u88DD\u7A0B\u5F0F."
        },
        {
            ResourceKey.value(OUIErrorCode.CLONE_ORACLE_HOME_NOT_PASSED), "\u672A\u6307\u5B9A\u7528\u65BC\u8907\u88FD\u7684 ORACLE_HOME."
        },
        {
            ResourceKey.action(OUIErrorCode.CLONE_ORACLE_HOME_NOT_PASSED), "\u78BA\u5B9A\u5DF2\u50B3\u9001 ORACLE_HOME."
        },
        {
            ResourceKey.value(OUIErrorCode.CLONE_ORACLE_BASE_NOT_PASSED), "\u672A\u6307\u5B9A\u7528\u65BC\u8907\u88FD\u7684 ORACLE_BASE."
        },
        {
            ResourceKey.action(OUIErrorCode.CLONE_ORACLE_BASE_NOT_PASSED), "\u78BA\u5B9A\u5DF2\u50B3\u9001 ORACLE_BASE."
        },
        {
            ResourceKey.value(OUIErrorCode.NO_INVENTORY_GROUP_PRESENT_ORAINST_LOC_FILE), "\u5B89\u88DD\u7A0B\u5F0F\u5075\u6E2C\u5230\u6307\u5B9A\u7684\u7522\u54C1\u76EE\u9304\u6307\u6A19\u4F4D\u7F6E\u6A94\u6848\u7121\u6548."
        },
        {
            ResourceKey.cause(OUIErrorCode.NO_INVENTORY_GROUP_PRESENT_ORAINST_LOC_FILE), "\u5B89\u88DD\u7A0B\u5F0F\u7121\u6CD5\u5F9E\u7522\u54C1\u76EE\u9304\u6307\u6A19\u4F4D\u7F6E\u6A94\u6848\u5075\u6E2C\u5230\u7522\u54C1\u76EE\u9304\u7FA4\u7D44\u64C1\u6709\u8005."
        },
        {
            ResourceKey.action(OUIErrorCode.NO_INVENTORY_GROUP_PRESENT_ORAINST_LOC_FILE), "\u78BA\u5B9A\u7522\u54C1\u76EE\u9304\u4F4D\u7F6E\u6A94\u6848 oraInst.loc \u5DF2\u66F4\u6B63, \u6216\u6307\u5B9A\u4E00\u500B\u6709\u6548\u7684\u7522\u54C1\u76EE\u9304\u6307\u6A19\u4F4D\u7F6E\u6A94\u6848."
        },
        {
            ResourceKey.value(InventoryErrorCode.ORACLE_HOME_NAME_INCONSISTENCY), "\u5B89\u88DD\u7A0B\u5F0F\u5075\u6E2C\u5230\u672C\u6A5F\u7BC0\u9EDE\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u540D\u7A31 ({1}) \u8207\u9060\u7AEF\u7BC0\u9EDE\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u540D\u7A31 ({2}) \u4E0D\u540C."
        },
        {
            ResourceKey.action(InventoryErrorCode.ORACLE_HOME_NAME_INCONSISTENCY), "\u8ACB\u78BA\u5B9A {0} \u7BC0\u9EDE\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u540D\u7A31 ({2}) \u8207\u672C\u6A5F\u7BC0\u9EDE\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u540D\u7A31 ({1}) \u76F8\u7B26."
        },
        {
            ResourceKey.value(InventoryErrorCode.ORACLE_BASE_WINDOWS_INCONSISTENCY), "\u5B89\u88DD\u7A0B\u5F0F\u5075\u6E2C\u5230\u672C\u6A5F\u7BC0\u9EDE\u7684 Oracle \u57FA\u672C\u76EE\u9304\u4F4D\u7F6E ({1}) \u8207\u9060\u7AEF\u7BC0\u9EDE\u7684 Oracle \u57FA\u672C\u76EE\u9304\u4F4D\u7F6E ({2}) \u4E0D\u540C."
        },
        {
            ResourceKey.action(InventoryErrorCode.ORACLE_BASE_WINDOWS_INCONSISTENCY), "\u8ACB\u78BA\u5B9A {0} \u7BC0\u9EDE\u7684 Oracle \u57FA\u672C\u76EE\u9304\u4F4D\u7F6E ({2}) \u8207\u672C\u6A5F\u7BC0\u9EDE\u7684 Oracle \u57FA\u672C\u76EE\u9304\u4F4D\u7F6E ({1}) \u76F8\u7B26."
        },
        {
            ResourceKey.value(InventoryErrorCode.ORACLE_BASE_NON_WINDOWS_INCONSISTENCY), "\u5B89\u88DD\u7A0B\u5F0F\u5075\u6E2C\u5230\u672C\u6A5F\u7BC0\u9EDE\u7684 Oracle \u57FA\u672C\u76EE\u9304\u4F4D\u7F6E ({1}) \u8207\u9060\u7AEF\u7BC0\u9EDE\u7684 Oracle \u57FA\u672C\u76EE\u9304\u4F4D\u7F6E ({2}) \u4E0D\u540C."
        },
        {
            ResourceKey.action(InventoryErrorCode.ORACLE_BASE_NON_WINDOWS_INCONSISTENCY), "\u8ACB\u78BA\u5B9A {0} \u7BC0\u9EDE\u7684 Oracle \u57FA\u672C\u76EE\u9304\u4F4D\u7F6E ({2}) \u8207\u672C\u6A5F\u7BC0\u9EDE\u7684 Oracle \u57FA\u672C\u76EE\u9304\u4F4D\u7F6E ({1}) \u76F8\u7B26."
        },
        {
            ResourceKey.value(InventoryErrorCode.HOME_ARCHITECTURE_INCONSISTENCY), "\u5B89\u88DD\u7A0B\u5F0F\u5075\u6E2C\u5230\u672C\u6A5F\u7BC0\u9EDE\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u67B6\u69CB ({1}) \u8207\u9060\u7AEF\u7BC0\u9EDE\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u67B6\u69CB ({2}) \u4E0D\u540C."
        },
        {
            ResourceKey.action(InventoryErrorCode.HOME_ARCHITECTURE_INCONSISTENCY), "\u8ACB\u78BA\u5B9A {0} \u7BC0\u9EDE\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u67B6\u69CB ({2}) \u8207\u672C\u6A5F\u7BC0\u9EDE\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u67B6\u69CB ({1}) \u76F8\u7B26."
        },
        {
            ResourceKey.value(InventoryErrorCode.ARU_ID_INCONSISTENCY), "\u5B89\u88DD\u7A0B\u5F0F\u5075\u6E2C\u5230\u672C\u6A5F\u7BC0\u9EDE\u7684 ARU ID ({1}) \u8207\u9060\u7AEF\u7BC0\u9EDE\u7684 ARU ID ({2}) \u4E0D\u540C."
        },
        {
            ResourceKey.action(InventoryErrorCode.ARU_ID_INCONSISTENCY), "\u8ACB\u78BA\u5B9A {0} \u7BC0\u9EDE\u7684 ARU ID ({2}) \u8207\u672C\u6A5F\u7BC0\u9EDE\u7684 ARU ID ({1}) \u76F8\u7B26."
        },
        {
            ResourceKey.value(InventoryErrorCode.ORACLE_HOME_INCONSISTENCY), "\u5B89\u88DD\u7A0B\u5F0F\u5075\u6E2C\u5230\u672C\u6A5F\u7BC0\u9EDE\u7684 Oracle \u672C\u4F4D\u76EE\u9304 ({1}) \u5143\u4EF6\u8207\u9060\u7AEF\u7BC0\u9EDE\u7684 Oracle \u672C\u4F4D\u76EE\u9304 ({2}) \u5143\u4EF6\u4E0D\u540C."
        },
        {
            ResourceKey.action(InventoryErrorCode.ORACLE_HOME_INCONSISTENCY), "\u8ACB\u78BA\u5B9A {0} \u7BC0\u9EDE\u7684 Oracle \u672C\u4F4D\u76EE\u9304 ({2}) \u5143\u4EF6\u8207\u672C\u6A5F\u7BC0\u9EDE\u7684 Oracle \u672C\u4F4D\u76EE\u9304 ({1}) \u5143\u4EF6\u76F8\u7B26."
        },
        {
            ResourceKey.value(InventoryErrorCode.ORACLE_HOME_INVENTORY_INCONSISTENCY), "\u5B89\u88DD\u7A0B\u5F0F\u5075\u6E2C\u5230\u672C\u6A5F\u7BC0\u9EDE\u7684\u7522\u54C1\u76EE\u9304 ({1}) \u8207\u9060\u7AEF\u7BC0\u9EDE\u7684\u7522\u54C1\u76EE\u9304 ({2}) \u4E0D\u540C."
        },
        {
            ResourceKey.action(InventoryErrorCode.ORACLE_HOME_INVENTORY_INCONSISTENCY), "\u8ACB\u78BA\u5B9A {0} \u7BC0\u9EDE\u7684\u7522\u54C1\u76EE\u9304 ({2}) \u8207\u672C\u6A5F\u7BC0\u9EDE\u7684\u7522\u54C1\u76EE\u9304 ({1}) \u76F8\u7B26."
        },
        {
            ResourceKey.value(InventoryErrorCode.ONE_OFFS_COUNT_INCONSISTENCY), "\u5B89\u88DD\u7A0B\u5F0F\u5075\u6E2C\u5230\u672C\u6A5F\u7BC0\u9EDE\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u55AE\u6B21\u500B\u6578 ({1}) \u8207\u9060\u7AEF\u7BC0\u9EDE\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u55AE\u6B21\u500B\u6578 ({2}) \u4E0D\u540C."
        },
        {
            ResourceKey.action(InventoryErrorCode.ONE_OFFS_COUNT_INCONSISTENCY), "\u8ACB\u78BA\u5B9A {0} \u7BC0\u9EDE Oracle \u672C\u4F4D\u76EE\u9304\u7684\u55AE\u6B21\u4FEE\u6B63\u7A0B\u5F0F\u6578\u76EE ({2}) \u8207\u672C\u6A5F\u7BC0\u9EDE Oracle \u672C\u4F4D\u76EE\u9304\u7684\u55AE\u6B21\u4FEE\u6B63\u7A0B\u5F0F\u6578\u76EE ({1}) \u76F8\u7B26."
        },
        {
            ResourceKey.value(InventoryErrorCode.ONE_OFFS_INVENTORY_INCONSISTENCY), "\u5B89\u88DD\u7A0B\u5F0F\u5075\u6E2C\u5230\u672C\u6A5F\u7BC0\u9EDE\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u6240\u5957\u7528\u7684\u4FEE\u6B63\u7A0B\u5F0F\u8207\u9060\u7AEF\u7BC0\u9EDE\u7684\u4E0D\u7B26."
        },
        {
            ResourceKey.action(InventoryErrorCode.ONE_OFFS_INVENTORY_INCONSISTENCY), "\u8ACB\u78BA\u5B9A\u672C\u6A5F\u7BC0\u9EDE\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u8207\u9060\u7AEF\u7BC0\u9EDE {0} \u7684 Oracle \u672C\u4F4D\u76EE\u9304\u6240\u5957\u7528\u7684\u4FEE\u6B63\u7A0B\u5F0F\u76F8\u540C."
        }
    };

}
