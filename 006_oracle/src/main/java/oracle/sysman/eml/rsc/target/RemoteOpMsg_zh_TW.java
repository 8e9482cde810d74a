package oracle.sysman.eml.rsc.target;

import java.util.ListResourceBundle;

/**
   Message text for remote target messages.
   <p>This is the full text of the message as it appears to the user.  
   Never use acronyms or error numbers in a message without including
   their natural language equivalents.  Also, such information should be
   translated if at all possible.
   <p><strong>WARNING:</strong> Error codes become externalized APIs
   and should be treated with the same respect given other published APIs
   when a change is required.
 */
public class RemoteOpMsg_zh_TW extends ListResourceBundle
{

/**
 * Returns the contents of the resource bundle as a two dimensional
 * array of key-value pairs.
 */
public Object[][] getContents()
{
  // Hands back the shared static array itself, so every call returns the same object and a caller
  // that writes into it changes the entries for everyone. ListResourceBundle reads this array when
  // the bundle is first used and indexes each pair by its key. Keys must match those of the base
  // bundle exactly, because a key missing here is looked up in the parent bundle for a less
  // specific locale instead. If a key appears twice, the later pair replaces the earlier one. A
  // null key or null message makes loading fail with NullPointerException. The trailing comma
  // after the last pair adds no empty entry. Error codes are used as keys, so renaming one breaks
  // lookups that still use the old name.
  return contents;
}

  /** 
   * Key value pair list for resource keys to messages
   */
  static final Object contents[][] =
  {
    { "ERR_NOREPCON",         "\u672a\u8a2d\u5b9a\u5132\u5b58\u5340\u57df\u9023\u7dda\u5f15\u6578."},
    { "ERR_NOTARGET",         "\u672a\u8a2d\u5b9a\u76ee\u6a19\u540d\u7a31\u6216\u985e\u578b\u5f15\u6578."},
    { "ERR_NOCREDENTIALS",    "\u672a\u8a2d\u5b9a\u8b49\u660e\u8cc7\u6599\u5f15\u6578."},
    { "ERR_NOFILE",           "\u672a\u8a2d\u5b9a\u6a94\u6848\u540d\u7a31\u5f15\u6578."},
    { "ERR_NODIR",            "\u672a\u8a2d\u5b9a\u76ee\u9304\u540d\u7a31\u5f15\u6578."},
    { "ERR_NOURL",            "\u7121\u6cd5\u5f9e\u5132\u5b58\u5340\u57df\u64f7\u53d6 URL. \u8acb\u6aa2\u67e5\u6307\u5b9a\u7684\u76ee\u6a19\u540d\u7a31\u53ca\u5176\u5c0d\u61c9\u7684\u76ee\u6a19\u985e\u578b. \u5176\u4ed6\u53ef\u80fd\u7684\u539f\u56e0: \u9060\u7aef EMD \u672a\u6307\u5411 Web \u4f3a\u670d\u5668, \u6216\u8005\u5c1a\u672a\u8f09\u5165\u9060\u7aef\u76ee\u6a19\u8cc7\u8a0a."},
    { "ERR_NOCLIENT",         "\u7121\u6cd5\u5efa\u7acb\u9060\u7aef EMD \u5f9e\u5c6c\u7aef."},
    { "ERR_REMOTEOPS",         "\u9060\u7aef\u4f5c\u696d\u5931\u6557. \u53ef\u80fd\u7684\u539f\u56e0: \u57f7\u884c\u9060\u7aef perl \u547d\u4ee4\u6a94\u5931\u6557."},
    { "ERR_COMMEXCEPTION",       "\u9060\u7aef\u4f5c\u696d\u767c\u751f\u7570\u5e38\u72c0\u6cc1. \u53ef\u80fd\u7684\u539f\u56e0: \u7121\u6cd5\u5b58\u53d6\u9060\u7aef EMD."},
    { "ERR_EXTERNAL",         "\u5916\u90e8\u8655\u7406\u4f5c\u696d\u7684\u932f\u8aa4."},
    { "ERR_NON_EXTERNAL",     "\u975e\u5916\u90e8\u8655\u7406\u4f5c\u696d\u7684\u932f\u8aa4."},
    { "ERR_NOSETUID",         "\u547d\u4ee4\u8655\u7406\u4f5c\u696d\u4e0d\u662f\u6839\u76ee\u9304\u7684 setuid."},
    { "ERR_NOSUCHUSER",       "\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u4e0d\u5728\u6b64\u7cfb\u7d71\u4e2d."},
    { "ERR_BADPASSWORD",      "\u9a57\u8b49\u4f7f\u7528\u8005\u540d\u7a31\u548c\u5bc6\u78bc\u662f\u5426\u6b63\u78ba."},
    { "ERR_FAILEDRUN",        "\u60a8\u70ba\u4e3b\u6a5f\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u540d\u7a31\u548c\u5bc6\u78bc\u6709\u6548, \u4f46\u662f\u767b\u5165\u8655\u7406\u4f5c\u696d\u56e0\u4e0d\u660e\u7684\u539f\u56e0\u5931\u6557."},
    { "ERR_FAILEDFORK",        "\u53ef\u7528\u7684\u8655\u7406\u4f5c\u696d\u4e0d\u8db3, \u7121\u6cd5\u5728\u9060\u7aef\u4e3b\u6a5f\u57f7\u884c\u547d\u4ee4."},
    { "ERR_FAILEDEXEC",       "\u53ef\u7528\u7684\u8655\u7406\u4f5c\u696d\u4e0d\u8db3, \u7121\u6cd5\u5728\u9060\u7aef\u4e3b\u6a5f\u57f7\u884c\u547d\u4ee4."},
    { "ERR_INTERRUPTED",      "\u5728\u9060\u7aef\u7cfb\u7d71\u57f7\u884c\u7684\u9060\u7aef\u547d\u4ee4\u53ef\u80fd\u56e0\u4eba\u70ba\u7684\u4ecb\u5165\u800c\u5728\u5b8c\u6210\u524d\u505c\u6b62."},
    { "ERR_CONNUNKNOWN",      "\u9060\u7aef\u4f5c\u696d\u5931\u6557, \u4f46\u539f\u56e0\u4e0d\u660e."},
    { "ERR_ARCHIVE_DIR_ACCESS",          "\u82e5\u8981\u8907\u88fd RAC \u8cc7\u6599\u5eab, \u6240\u6709\u7e6b\u7dda\u90fd\u5fc5\u9808\u5171\u7528\u55ae\u4e00\u5340\u57df\u5b58\u6a94\u7684\u65e5\u8a8c\u76ee\u7684\u5730, \u6216\u8005\u6bcf\u500b\u7e6b\u7dda\u4e4b\u5340\u57df\u5b58\u6a94\u7684\u65e5\u8a8c\u76ee\u7684\u5730\u5fc5\u9808\u53ef\u4ee5\u5f9e\u6bcf\u4e00\u500b\u57f7\u884c\u8655\u7406\u5b58\u53d6."  +
                                         "\n\n\u8acb\u7d50\u675f\u7cbe\u9748, \u91cd\u65b0\u8a2d\u5b9a\u8cc7\u6599\u5eab\u4ee5\u7b26\u5408\u6b64\u9700\u6c42, \u7136\u5f8c\u91cd\u8a66\u8907\u88fd\u4f5c\u696d."},
    
  };
  
}
