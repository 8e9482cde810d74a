/*
 * Supplies the Traditional Chinese (Taiwan) text for the ACFS message keys as a
 * ListResourceBundle. ResourceBundle.getBundle chooses it for that locale because its name is the
 * base name plus _zh_TW. Its keys are the string values of the constants in UsmcaOFSMessageID.
 * Each value is a MessageFormat pattern with numbered slots such as {0} and {1}, which callers
 * fill with their arguments. Any key not listed here is looked up further along the bundle's
 * parent chain.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * getBundle loads this class by name through reflection, so the name must keep the _zh_TW suffix
 * and the class must keep its implicit public no-argument constructor.
 */
public class UsmcaOFSMessageBundle_zh_TW extends ListResourceBundle {
  /**
   * ListResourceBundle calls this the first time a key is looked up and builds its lookup table
   * from each key and text pair. A null key or value in the array makes that load throw
   * NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each inner array is a two-element pair, key first and text second, and the order of the pairs
   * does not affect lookup. Non-ASCII text is written as Unicode escape sequences, so the file
   * compiles the same under any source encoding. In the mount texts {1} appears before {0}, so the
   * slot number, not the position in the text, decides where each argument goes. Every _FAILURE
   * text puts its highest-numbered slot after a line break. CHECK_MOUNT_STATUS_FAILED_RAC has no
   * slot at all, so formatting it with arguments leaves it unchanged.
   */
  static final Object[][] contents =         
    {
      {
        "CREATE_OFS_SUCCESS", "ACFS \u5df2\u9806\u5229\u5efa\u7acb\u5728 {0}. \u61c9\u639b\u8f09 ACFS \u4ee5\u4f9b\u4f7f\u7528."
      },
      {
        "CREATE_OFS_FAILURE", "\u5728 {0} \u5efa\u7acb ACFS \u5931\u6557, \u8a0a\u606f\u5982\u4e0b:\n{1}"
      },
      {
          "FETCH_OFSS_SUCCESS", "\u5df2\u9806\u5229\u64f7\u53d6\u300c\u6a94\u6848\u7cfb\u7d71\u300d. \u8acb\u67e5\u95b1 {0}, \u77ad\u89e3\u8a73\u7d30\u8cc7\u8a0a."
      },
      {
        "MOUNT_OFS_SUCCESS", "\u5df2\u9806\u5229\u5728 {1} \u639b\u8f09 ACFS {0}."
      },
      {
        "MOUNT_OFS_FAILURE", "\u5728 {1} \u639b\u8f09 ACFS {0} \u5931\u6557, \u8a0a\u606f\u5982\u4e0b:\n{2}"
      },
      {
        "MOUNTALL_OFSS_SUCCESS", "\u5df2\u9806\u5229\u639b\u8f09\u6240\u6709\u7684 ACFS."
      },
      {
        "MOUNTALL_OFSS_FAILURE", "\u639b\u8f09\u6240\u6709\u7684 ACFS \u5931\u6557, \u8a0a\u606f\u5982\u4e0b:\n{0}"
      },
      {
        "MOUNTPOINT_ADD_REGISTRY_SUCCESS", "\u5df2\u9806\u5229\u8a3b\u518a\u639b\u8f09\u9ede <{0}, {1}>."
      },
      {
        "MOUNTPOINT_ADD_REGISTRY_FAILURE", "\u8a3b\u518a\u639b\u8f09\u9ede <{0}, {1}> \u5931\u6557, \u8a0a\u606f\u5982\u4e0b:\n{2}"
      },
      {
        "MOUNTPOINT_REMOVE_REGISTRY_SUCCESS", "\u5df2\u9806\u5229\u53d6\u6d88\u8a3b\u518a\u639b\u8f09\u9ede <{0}, {1}>."
      },
      {
        "MOUNTPOINT_REMOVE_REGISTRY_FAILURE", "\u53d6\u6d88\u8a3b\u518a\u639b\u8f09\u9ede <{0}, {1}> \u5931\u6557, \u8a0a\u606f\u5982\u4e0b:\n{2}"
      },     
      {
        "DISMOUNT_OFS_SUCCESS", "\u5df2\u9806\u5229\u5378\u8f09 ACFS {0}."
      },
      {
        "DISMOUNT_OFS_FAILURE", "\u5378\u8f09 ACFS {0} \u5931\u6557, \u8a0a\u606f\u5982\u4e0b:\n{1}"
      },
      {
        "DISMOUNTALL_OFSS_SUCCESS", "\u5df2\u9806\u5229\u5378\u8f09\u6240\u6709\u7684 ACFS."
      },
      {
        "DISMOUNTALL_OFSS_FAILURE", "\u5378\u8f09\u6240\u6709\u7684 ACFS \u5931\u6557, \u8a0a\u606f\u5982\u4e0b:\n{0}"
      },
      {
        "RESIZE_OFS_SUCCESS", "\u5df2\u9806\u5229\u91cd\u65b0\u8abf\u6574\u300cASM \u53e2\u96c6\u6a94\u6848\u7cfb\u7d71\u300d{0} \u7684\u5927\u5c0f."
      },
      { "VOLUME_NOT_ENABLED", "\u9078\u53d6\u7684 ASM \u78c1\u789f\u5340\u5df2\u505c\u7528. \u5fc5\u9808\u555f\u7528 ASM \u78c1\u789f\u5340, \u624d\u80fd\u5efa\u7acb\u300cASM \u53e2\u96c6\u6a94\u6848\u7cfb\u7d71\u300d."},
      {
        "RESIZE_OFS_FAILURE", "\u91cd\u65b0\u8abf\u6574 ACFS {0} \u7684\u5927\u5c0f\u5931\u6557, \u8a0a\u606f\u5982\u4e0b:\n{1}"
      },
      {
        "DELETE_OFS_SUCCESS", "\u5df2\u9806\u5229\u522a\u9664\u300cASM \u53e2\u96c6\u6a94\u6848\u7cfb\u7d71\u300d{0}."
      },
      {
        "DELETE_OFS_FAILURE", "\u522a\u9664 ACFS {0} \u5931\u6557, \u8a0a\u606f\u5982\u4e0b:\n{1}"
      },
      {
            "INCOMPLETE_OPERATION", "\u7121\u6cd5\u5224\u65b7\u4f5c\u696d\u72c0\u614b. \u8acb\u6aa2\u67e5, \u7136\u5f8c\u91cd\u8a66."
      },
      {
      "CANNOT_DELETE_MOUNTED_OFS_RAC", "\u7121\u6cd5\u522a\u9664\u5df2\u639b\u8f09\u7684\u300cASM \u53e2\u96c6\u6a94\u6848\u7cfb\u7d71\u300d. \u8acb\u5148\u5728\u6240\u6709\u7bc0\u9ede\u5378\u8f09\u6a94\u6848\u7cfb\u7d71, \u518d\u5617\u8a66\u522a\u9664"
    },
    {
      "CHECK_MOUNT_STATUS_FAILED_RAC", "\u7121\u6cd5\u6aa2\u67e5\u300cASM \u53e2\u96c6\u6a94\u6848\u7cfb\u7d71\u300d\u7684\u639b\u8f09\u72c0\u614b. \u7121\u6cd5\u9023\u7dda\u5230 ASM \u57f7\u884c\u8655\u7406, \u554f\u984c\u5982\u4e0b: "
    },
    {
      "CANNOT_DROP_MOUNTED_OFS_DISKGROUP_RAC", "\u7121\u6cd5\u522a\u9664\u5df2\u639b\u8f09\u7684\u300cASM \u53e2\u96c6\u6a94\u6848\u7cfb\u7d71\u300d\u6b63\u5728\u4f7f\u7528\u7684\u78c1\u789f\u7fa4\u7d44. \u8acb\u5378\u8f09\u76f8\u95dc\u7684\u6a94\u6848\u7cfb\u7d71, \u7136\u5f8c\u91cd\u8a66\u4f5c\u696d."
     }
    };
}
