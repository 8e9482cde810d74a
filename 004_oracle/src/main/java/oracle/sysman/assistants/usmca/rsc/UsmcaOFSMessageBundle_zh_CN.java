/*
 * Supplies Simplified Chinese text for the 24 ACFS operation messages, under the same keys as the
 * Korean and Brazilian Portuguese bundles, so code can request any key without knowing the locale.
 * ResourceBundle.getBundle selects it by the _zh_CN suffix for that locale. ListResourceBundle
 * turns the array from getContents into its lookup map the first time a key is requested. A key
 * missing here is looked up in the parent chain, for example a zh bundle and then the base bundle,
 * if those exist.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * getBundle finds and creates this class through its exact name and the implicit public
 * no-argument constructor, so neither the name nor the package can change on its own.
 */
public class UsmcaOFSMessageBundle_zh_CN extends ListResourceBundle
{
        /**
         * Each row is one key and its message. ListResourceBundle stores them in a map, so row
         * order has no effect on lookup, and a repeated key would keep only its last value.
         */
        public Object[][] getContents()
        {
            // Returns the shared static table directly rather than a copy.
            return contents;
        }
        
        /**
         * Slot numbers are independent of word order: MOUNT_OFS_SUCCESS and MOUNT_OFS_FAILURE
         * place {1} ahead of {0}, yet a caller still passes arguments in the same order for every
         * locale. The failure messages keep their detail slot after \n, for example {2} in
         * MOUNT_OFS_FAILURE, so the underlying message starts on its own line. The trailing comma
         * and the blank lines before the closing brace add no extra row.
         */
        static final Object[][] contents = { 
                { "CREATE_OFS_SUCCESS","\u5df2\u6210\u529f\u5b8c\u6210\u5728 {0} \u4e0a\u521b\u5efa ACFS\u3002\u5e94\u88c5\u8f7d ACFS \u624d\u80fd\u4f7f\u7528\u3002"},
                { "CREATE_OFS_FAILURE","\u672a\u80fd\u5728 {0} \u4e0a\u521b\u5efa ACFS, \u8fd4\u56de\u6d88\u606f\u5982\u4e0b:\n{1}"},
                {"FETCH_OFSS_SUCCESS","\u5df2\u6210\u529f\u63d0\u53d6\u6587\u4ef6\u7cfb\u7edf\u3002\u6709\u5173\u8be6\u7ec6\u4fe1\u606f, \u8bf7\u67e5\u770b {0}\u3002"},
                {"MOUNT_OFS_SUCCESS","\u5df2\u6210\u529f\u5728 {1} \u4e0a\u88c5\u8f7d ACFS {0}\u3002"},
                { "MOUNT_OFS_FAILURE","\u672a\u80fd\u5728 {1} \u4e0a\u88c5\u8f7d ACFS {0}, \u8fd4\u56de\u6d88\u606f\u5982\u4e0b:\n{2}"},
                { "MOUNTALL_OFSS_SUCCESS", "\u5df2\u6210\u529f\u88c5\u8f7d\u6240\u6709 ACFS\u3002"},
                { "MOUNTALL_OFSS_FAILURE", "\u672a\u80fd\u88c5\u8f7d\u6240\u6709 ACFS, \u8fd4\u56de\u6d88\u606f\u5982\u4e0b:\n{0}"},
                { "MOUNTPOINT_ADD_REGISTRY_SUCCESS", "\u5df2\u6210\u529f\u6ce8\u518c\u88c5\u8f7d\u70b9 <{0}, {1}>\u3002"},
                { "MOUNTPOINT_ADD_REGISTRY_FAILURE", "\u672a\u80fd\u6ce8\u518c\u88c5\u8f7d\u70b9 <{0}, {1}>, \u8fd4\u56de\u6d88\u606f\u5982\u4e0b:\n{2}"},
                { "MOUNTPOINT_REMOVE_REGISTRY_SUCCESS", "\u5df2\u6210\u529f\u6ce8\u9500\u88c5\u8f7d\u70b9 <{0}, {1}>\u3002"},
                { "MOUNTPOINT_REMOVE_REGISTRY_FAILURE", "\u672a\u80fd\u6ce8\u9500\u88c5\u8f7d\u70b9 <{0}, {1}>, \u8fd4\u56de\u6d88\u606f\u5982\u4e0b:\n{2}"},
                { "DISMOUNT_OFS_SUCCESS", "\u5df2\u6210\u529f\u5378\u88c5 ACFS {0}\u3002"},
                { "DISMOUNT_OFS_FAILURE", "\u672a\u80fd\u5378\u88c5 ACFS {0}, \u8fd4\u56de\u6d88\u606f\u5982\u4e0b:\n{1}"},
                { "DISMOUNTALL_OFSS_SUCCESS", "\u5df2\u6210\u529f\u5378\u88c5\u6240\u6709 ACFS\u3002"},
                { "DISMOUNTALL_OFSS_FAILURE", "\u672a\u80fd\u5378\u88c5\u6240\u6709 ACFS, \u8fd4\u56de\u6d88\u606f\u5982\u4e0b:\n{0}"},
                { "RESIZE_OFS_SUCCESS", "\u5df2\u6210\u529f\u8c03\u6574 ASM \u96c6\u7fa4\u6587\u4ef6\u7cfb\u7edf {0} \u7684\u5927\u5c0f\u3002"},
                { "VOLUME_NOT_ENABLED", "\u6240\u9009 ASM \u5377\u5df2\u7981\u7528\u3002\u5e94\u542f\u7528 ASM \u5377\u624d\u80fd\u521b\u5efa ASM \u96c6\u7fa4\u6587\u4ef6\u7cfb\u7edf\u3002"},
                { "RESIZE_OFS_FAILURE", "\u672a\u80fd\u8c03\u6574 ACFS {0} \u7684\u5927\u5c0f, \u8fd4\u56de\u6d88\u606f\u5982\u4e0b:\n{1}"},
                { "DELETE_OFS_SUCCESS", "\u5df2\u6210\u529f\u5220\u9664 ASM \u96c6\u7fa4\u6587\u4ef6\u7cfb\u7edf {0}\u3002"},
                { "DELETE_OFS_FAILURE", "\u672a\u80fd\u5220\u9664 ACFS {0}, \u8fd4\u56de\u6d88\u606f\u5982\u4e0b:\n{1}"},
                { "INCOMPLETE_OPERATION", "\u65e0\u6cd5\u786e\u5b9a\u64cd\u4f5c\u72b6\u6001\u3002\u8bf7\u68c0\u67e5\u5e76\u91cd\u8bd5\u3002"},
                { "CANNOT_DELETE_MOUNTED_OFS_RAC", "\u65e0\u6cd5\u5220\u9664\u5df2\u88c5\u8f7d\u7684 ASM \u96c6\u7fa4\u6587\u4ef6\u7cfb\u7edf\u3002\u8bf7\u5148\u5728\u6240\u6709\u8282\u70b9\u4e2d\u5378\u88c5\u8be5\u6587\u4ef6\u7cfb\u7edf, \u7136\u540e\u518d\u5c1d\u8bd5\u5c06\u5176\u5220\u9664"},
                { "CHECK_MOUNT_STATUS_FAILED_RAC", "\u65e0\u6cd5\u68c0\u67e5 ASM \u96c6\u7fa4\u6587\u4ef6\u7cfb\u7edf\u7684\u88c5\u8f7d\u72b6\u6001\u3002\u65e0\u6cd5\u8fde\u63a5\u5230 ASM \u5b9e\u4f8b, \u57fa\u7840\u95ee\u9898\u5982\u4e0b: "},
                { "CANNOT_DROP_MOUNTED_OFS_DISKGROUP_RAC", "\u65e0\u6cd5\u5220\u9664\u6b63\u7531\u5df2\u88c5\u8f7d\u7684 ASM \u96c6\u7fa4\u6587\u4ef6\u7cfb\u7edf\u6240\u4f7f\u7528\u7684\u78c1\u76d8\u7ec4\u3002\u8bf7\u5378\u88c5\u5e95\u5c42\u6587\u4ef6\u7cfb\u7edf\u5e76\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},


        }; 
         
}
