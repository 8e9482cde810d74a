/*
 * Supplies one locale's text for a set of numbered command messages as a Java resource bundle:
 * each key maps to its display text plus a cause line and an action line. ResourceBundle picks
 * this class by its _zh_CN name suffix when that locale is asked for. The ListResourceBundle base
 * class calls getContents, loads the rows into a lookup map on first use, and serves later lookups
 * from that map. The message texts are written as Unicode escapes, while the cause and action
 * lines are plain English.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * Implements PrkzMsgID alongside the bundle base, so any constants that interface declares are
 * visible here without qualification. The class holds no instance state beyond what
 * ListResourceBundle keeps; all data comes from the static table below. The inherited getObject or
 * getStringArray returns a row's three-string array. Calling getString on a key fails with
 * ClassCastException, because every value is a String[] and not a String.
 */
public class PrkzMsg_zh_CN extends ListResourceBundle implements PrkzMsgID
{

    /**
     * Called by ListResourceBundle, not by client code, when the first key is looked up on this
     * bundle instance. The base class walks every row, takes element 0 as a String key and element
     * 1 as the value, and puts them into a map. A null key or value in any row makes that load
     * throw NullPointerException. If a key appeared twice, the later row would replace the earlier
     * one, so the order of rows matters only for repeats, never for lookup speed.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself rather than building a new one, so every instance
        // of this bundle sees the same rows. Because the base class copies the rows into its own
        // map once, this call normally runs only once per loaded bundle.
        return contents;
    }

    /**
     * Each row pairs a String key with a three-element String[] holding, in order, the message
     * text, a "*Cause:" line and an "*Action:" line; the last row, keyed "99999", follows the same
     * shape with different text. Keys are numeric strings in several non-contiguous blocks, plus
     * an underscore-prefixed block used for option help lines, and they are not sorted, so new
     * rows can go anywhere as long as the key is unique. A key missing here is resolved by
     * ResourceBundle's parent chain. The texts use {0}, {1}, {2} placeholders in
     * java.text.MessageFormat style. Under that syntax, a doubled quote such as ''disable havip''
     * prints as one quote. A quoted brace such as '{' prints a literal brace: in row 1054,
     * formatting with the single argument NFS prints literal braces around the -name/-id choice
     * and turns [-type {0}] into [-type NFS].
     */
    private static final Object contents[][] = {
        { "1000", new String[] {
          "\n\u5c06\u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf\u914d\u7f6e\u6dfb\u52a0\u5230 Oracle Clusterware\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "1001", new String[] {
          "\n\u5c06 HAVIP \u914d\u7f6e\u6dfb\u52a0\u5230 Oracle Clusterware\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "1002", new String[] {
          "\n\u5220\u9664\u6307\u5b9a\u7684 HAVIP \u914d\u7f6e\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1003", new String[] {
          "\n\u5220\u9664\u6307\u5b9a\u7684\u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf\u914d\u7f6e\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1004", new String[] {
          "\n\u542f\u52a8\u6307\u5b9a\u7684 HAVIP\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1005", new String[] {
          "\n\u542f\u52a8\u6307\u5b9a\u7684\u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1006", new String[] {
          "\n\u505c\u6b62\u6307\u5b9a\u7684 HAVIP\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1007", new String[] {
          "\n\u505c\u6b62\u6307\u5b9a\u7684\u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1008", new String[] {
          "\n\u663e\u793a\u6307\u5b9a HAVIP \u7684\u914d\u7f6e\u4fe1\u606f\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1009", new String[] {
          "\n\u663e\u793a\u6307\u5b9a\u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf\u7684\u914d\u7f6e\u4fe1\u606f\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1010", new String[] {
          "\n\u663e\u793a\u6307\u5b9a\u7684 HAVIP \u7684\u5f53\u524d\u72b6\u6001\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1011", new String[] {
          "\n\u663e\u793a\u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf\u7684\u5f53\u524d\u72b6\u6001\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1012", new String[] {
          "\n\u4e3a Oracle Clusterware \u7ba1\u7406\u542f\u7528 HAVIP\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1013", new String[] {
          "\n\u4e3a Oracle Clusterware \u7ba1\u7406\u542f\u7528\u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1014", new String[] {
          "\n\u4e3a Oracle Clusterware \u7ba1\u7406\u7981\u7528 HAVIP\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1015", new String[] {
          "\n\u4e3a Oracle Clusterware \u7ba1\u7406\u7981\u7528\u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1016", new String[] {
          "HAVIP {0}\u6b63\u5728\u8282\u70b9{1}\u4e0a\u8fd0\u884c",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1017", new String[] {
          "HAVIP {0}\u672a\u8fd0\u884c",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1018", new String[] {
          "HAVIP {0}\u5df2\u542f\u7528",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1019", new String[] {
          "HAVIP {0}\u5df2\u7981\u7528",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1020", new String[] {
          "\u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf{0}\u5df2\u5728\u8282\u70b9{1}\u4e0a\u5bfc\u51fa",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1021", new String[] {
          " \u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf{0}\u672a\u5bfc\u51fa",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1022", new String[] {
          "\u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf{0}\u5df2\u542f\u7528",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1023", new String[] {
          "\u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf{0}\u5df2\u7981\u7528",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1024", new String[] {
          "HAVIP \u5b58\u5728: {0} \u7f51\u7edc\u7f16\u53f7 {1}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1025", new String[] {
          "\u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf{0}\u5df2\u914d\u7f6e",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1026", new String[] {
          "HAVIP {0}\u4e0d\u5b58\u5728",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1027", new String[] {
          "HAVIP \u4e0d\u5b58\u5728",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1028", new String[] {
          "\u5bfc\u51fa\u7684\u8def\u5f84: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1029", new String[] {
          "HAVIP {0}\u5df2\u7981\u7528",
          "*Cause: The ''disable havip'' command failed because HAVIP was already disabled.",
          "*Action: If this is the expected state then this is not an error. " +
                   "If it is not then HAVIP can be enabled by ''srvctl " +
                   "enable havip'' command."
        }},
        { "1030", new String[] {
          "\u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf{0}\u5df2\u7981\u7528",
          "*Cause: The ''disable exportfs'' command failed  because it was already disabled.",
          "*Action: If this is the expected state then this is not an error. " +
                   "If it is not then it can be enabled by ''srvctl " +
                   "enable exportfs'' command."
        }},
        { "1031", new String[] {
          "HAVIP {0}\u5df2\u542f\u7528",
          "*Cause: The ''enable havip'' failed because HAVIP was already enabled.",
          "*Action: If this is the expected state then this is not an error. " +
                  "If it is not then HAVIP can be disabled by ''srvctl " +
                  "disable havip'' command."
        }},
        { "1032", new String[] {
          "\u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf{0}\u5df2\u542f\u7528",
          "*Cause: The ''enable  exportfs'' command failed  because it was already enabled.",
          "*Action: If this is the expected state then this is not an error. " +
                   "If it is not then it can be disabled by ''srvctl " +
                   "disable exportfs'' command."
        }},
        { "1033", new String[] {
          "\u5bfc\u51fa\u9009\u9879: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1034", new String[] {
          "\u5df2\u914d\u7f6e\u5ba2\u6237\u673a: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1035", new String[] {
          "HAVIP \u5df2\u6210\u529f\u91cd\u65b0\u5b9a\u4f4d",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1036", new String[] {
          "\n\u4fee\u6539 Oracle Clusterware \u4e2d\u7684 HAVIP \u914d\u7f6e\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1037", new String[] {
          "\n\u4fee\u6539 Oracle Clusterware \u4e2d\u7684\u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf\u914d\u7f6e\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1038", new String[] {
          "\u5c06 HAVIP \u4ece\u5f53\u524d\u8282\u70b9\u91cd\u65b0\u5b9a\u4f4d\u5230\u96c6\u7fa4\u7684\u53e6\u4e00\u4e2a\u8282\u70b9\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1039", new String[] {
          "\u7528\u6cd5: srvctl add havip -id <id> -address {<name>|<ip>} [-netnum <network_number>] [-description <text>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1040", new String[] {
          "\u7528\u6cd5: srvctl relocate havip -id <id> [-node <node_name>] [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1041", new String[] {
          "\u7528\u6cd5\uff1asrvctl config havip [-id <id> | -transport] [-exportfile <filename>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1042", new String[] {
          "\u7528\u6cd5: srvctl enable havip {-id <id> [-node <node_name>] | -transport}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1043", new String[] {
          "\u7528\u6cd5: srvctl disable havip {-id <id> [-node <node_name>] | -transport}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1044", new String[] {
          "\u7528\u6cd5: srvctl start havip {-id <id> [-node <node_name>] | -transport}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1045", new String[] {
          "\u7528\u6cd5: srvctl stop havip {-id <id> [-node <node_name>] | -transport} [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1046", new String[] {
          "\u7528\u6cd5: srvctl status havip [-id <id> | -transport]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1047", new String[] {
          "\u7528\u6cd5: srvctl remove havip -id <id> [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1048", new String[] {
          "\u7528\u6cd5: srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum <network_number>]] [-description <text>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1049", new String[] {
          "\u7528\u6cd5: srvctl add exportfs -name <expfs_name>  -id <id> -path <export_path> [-clients <export_clients>] [-options <export_options>] [-type {0}]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1050", new String[] {
          "\u7528\u6cd5\uff1asrvctl config exportfs [-name <expfs_name> | -id <havip_id>] [-exportfile <filename>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1051", new String[] {
          "\u7528\u6cd5: srvctl enable exportfs -name <expfs_name>",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1052", new String[] {
          "\u7528\u6cd5: srvctl disable exportfs -name <expfs_name>",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1053", new String[] {
          "\u7528\u6cd5: srvctl start exportfs {-name <expfs_name> | -id <havip_id>}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1054", new String[] {
          "\u7528\u6cd5: srvctl stop exportfs '{'-name <expfs_name> | -id <havip_id> [-type {0}]'}' [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1055", new String[] {
          "\u7528\u6cd5: srvctl status exportfs [-name <expfs_name> |-id <havip_id>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1056", new String[] {
          "\u7528\u6cd5: srvctl remove exportfs -name <expfs_name> [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1057", new String[] {
          "\u7528\u6cd5: srvctl modify exportfs -name <expfs_name> [-path <exportpath>] [-clients <export_clients>] [-options <export_options>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1058", new String[] {
          "\u5730\u5740{0}\u5b58\u5728 HAVIP",
          "*Cause: An attempt to add a HAVIP found that it already exists",
          "*Action: Check the input and if HAVIP needs to be modified use the " +
                    "command ''srvctl modify havip''."
        }},
        { "1059", new String[] {
          "ID \u4e3a {0} \u7684 HAVIP \u4e0d\u5b58\u5728",
          "*Cause: The ''add exportfs'' failed because the HAVIP with the specified ID does not exist.",
          "*Action: Specify the ID of an HAVIP that exists, or create the HAVIP for " +
                    "the specified ID using the command ''srvctl add havip -id <id> -address <vip>''."
        }},
        { "1060", new String[] {
          "\u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf{0}\u4e0d\u5b58\u5728",
          "*Cause: The export file system resource with the specified name does not exist.",
          "*Action: Check the name and retry with the export file system name that is " +
                    "already configured."
        }},
        { "1061", new String[] {
          "\u5bfc\u51fa\u6587\u4ef6\u7cfb\u7edf\u4e0d\u5b58\u5728",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1062", new String[] {
          "\u65e0\u6cd5\u786e\u5b9a\u5c06\u54ea\u4e2a\u5b50\u7f51\u4fee\u6539\u4e3a\u7f51\u7edc\u7c7b\u578b \"{0}\"\u3002\u7f51\u7edc\u8d44\u6e90\u7684\u4e24\u4e2a\u5b50\u7f51\u914d\u7f6e\u4e86\u7f51\u7edc\u7c7b\u578b \"{1}\"\u3002",
          "*Cause: The command ''srvctl modify network -nettype'' failed because " +
                   "the network had both IPv4 and IPv6 subnets, thus " +
                   "the subnet to modify could not be determined.",
          "*Action: Specify the ''-subnet'' option with the command " +
                   "''srvctl modify network -nettype'' to indicate whether to change" +
                   " type for IPv4 or IPv6 subnet."
        }},
        { "1063", new String[] {
          "\u5df2\u5728\u8282\u70b9{1}\u4e0a\u5206\u522b\u542f\u7528 HAVIP {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1064", new String[] {
          "\u5df2\u5728\u8282\u70b9{1}\u4e0a\u5206\u522b\u7981\u7528 HAVIP {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1065", new String[] {
          "\u6307\u5b9a\u7684\u9009\u9879\u7ec4\u5408\u65e0\u6548",
          "*Cause: The '-name' and '-id' options cannot be combined together.",
          "*Action: Issue the command with either '-name' or '-id' option."
        }},
        { "1066", new String[] {
          "\u5b50\u7f51\u5b57\u7b26\u4e32\u65e0\u6548: \"{0}\"",
          "*Cause: The given subnet string was not a valid IPv4 or IPv6 " +
                   "subnet number in dotted-decimal format.",
          "*Action: Make sure that the subnet string is a valid IPv4 " +
                   "or IPv6 subnet number in dotted-decimal format."
        }},
        { "1067", new String[] {
          "\u5b50\u7f51\u63a9\u7801\u5b57\u7b26\u4e32\u65e0\u6548: \"{0}\"",
          "*Cause: The given subnet mask string was not a valid IPv4 subnet mask in " +
                  "dotted-decimal format or IPv6 prefix length.",
          "*Action: Make sure that the subnet mask string is a valid IPv4 " +
                   "subnet mask in dotted-decimal format or IPv6 prefix length."
        }},
        { "1068", new String[] {
          "Windows \u64cd\u4f5c\u7cfb\u7edf\u4e0a\u4e0d\u652f\u6301{0}\u5bf9\u8c61",
          "*Cause: The <object> specified on the command line was not a valid object on Windows Operating System.",
          "*Action: Objects rhpserver|rhpclient|havip|exportfs are not valid on Windows " +
                    "Operating System. Use a valid object."
        }},
        { "1069", new String[] {
          "\"srvctl modify network -iptype both\" \u4e0d\u80fd\u5305\u542b{0}\u9009\u9879",
          "*Cause: The command ''srvctl modify network -iptype both'' request included conflicting options.",
          "*Action: Issue the command ''srvctl modify network -iptype both'' separate from other network changes."
        }},
        { "1070", new String[] {
          "\u5c06\u7f51\u7edc\u7c7b\u578b\u4ece{0}\u66f4\u6539\u4e3a{1}\u9700\u8981\u65b0\u7684 VIP \u5730\u5740",
          "*Cause: The command ''srvctl modify nodeapps -nettype mixed'' was issued without specifying " +
                   "the VIP address when the IPv4 or IPv6 network type was dynamic.",
          "*Action: Issue the command ''srvctl modify nodeapps -nettype mixed -address'' to specify " +
                    "the new VIP address."
        }},
        { "1071", new String[] {
          "'-netnum' \u9009\u9879\u5fc5\u987b\u4e0e '-address' \u9009\u9879\u4e00\u8d77\u63d0\u4f9b",
          "*Cause: The commande 'srvctl modify havip -netnum' was issued without specifying a VIP address " +
                   "that matches the new network Subnet.",
          "*Action: Retry the command 'srvctl modify havip' using '-address' option " +
                   "along with '-netnum' option to specify a new address for the HAVIP resource."
        }},
        { "1072", new String[] {
          "SCAN \u540d\u79f0 \"{0}\" \u5df2\u5728\u7f51\u7edc{1}\u4e0a\u6ce8\u518c",
          "*Cause: The command ''srvctl add scan -scanname'' was issued for a Single Client Access Name (SCAN) " +
                   "name that was already registered on the specified network.",
          "*Action: Use a distinct SCAN name."
        }},
        { "1073", new String[] {
          "\u7531\u4e8e\u672a\u914d\u7f6e GNS, \u65e0\u6cd5\u5c06\u7f51\u7edc\u7c7b\u578b\u4fee\u6539\u4e3a 'mixed'\u3002",
          "*Cause: An attempt to modify the network type to 'mixed' failed because Grid Naming Service (GNS) was not configured.",
          "*Action: Configure Grid Naming Service (GNS) and retry 'srvctl modify network' command."
        }},
        { "1074", new String[] {
          "\u7531\u4e8e\u6307\u5b9a\u7684\u5b50\u7f51 \"{0}\" \u4e0e\u4efb\u4f55\u914d\u7f6e\u7684\u5b50\u7f51\u90fd\u4e0d\u5339\u914d, \u65e0\u6cd5\u4fee\u6539\u7f51\u7edc\u7c7b\u578b\u3002",
          "*Cause: The specified subnet did not match any configured subnet in the network resource.",
          "*Action: Specify a configured subnet to modify its network type."
        }},
        { "1075", new String[] {
          "'-iptype' \u9009\u9879\u4e0d\u80fd\u4e0e '-subnet' \u4e00\u8d77\u6307\u5b9a",
          "*Cause: A command attempted to modify both the network IP type and its subnet.",
          "*Action: Use 'srvctl modify network' with '-subnet' or '-iptype', not both."
        }},
        { "1076", new String[] {
          "\u65e0\u6cd5\u4fee\u6539\u7f51\u7edc\u7c7b\u578b\u4e3a 'mixed' \u7684\u7f51\u7edc",
          "*Cause: An attempt to modify the subnet or IP type of a network resource with network type 'mixed' was issued.",
          "*Action: Use 'srvctl modify network -nettype' to modify the network type to STATIC, " +
                   "DHCP or AUTOCONFIG, before making any other change."
        }},
        { "1077", new String[] {
          "\u6ca1\u6709\u8f6c\u53d1\u4efb\u4f55\u57df\u3002",
          "*Cause:",
          "*Action:"
        }},
        { "1078", new String[] {
          "ASM \u5ba2\u6237\u673a\u96c6\u7fa4\u4e0a\u4e0d\u652f\u6301\u5bf9\u8c61{0}\u3002",
          "*Cause: The <object> specified on the command line was not a valid object for an ASM client cluster.",
          "*Action: Objects ASM, DISKGROUP, and VOLUME are not supported on an ASM client cluster. Use a valid object."
        }},
        { "1079", new String[] {
          "''-invitedsubnets'' \u9009\u9879\u7684\u5b50\u7f51\u503c{0}\u65e0\u6548",
          "*Cause: The command was rejected because the invited subnets value was specified using incorrect syntax.",
          "*Action: Reissue the command specifying the invited subnets using either Classless Inter-Domain Routing " +
                   "(CIDR) syntax (e.g. 192.196.16.0/24) or wild cards."
        }},
        { "1080", new String[] {
          "'-netnum' \u9009\u9879\u548c '-vip' \u9009\u9879\u51b2\u7a81\u3002",
          "*Cause: The 'srvctl start|stop vip' command was rejected because the '-netnum' option " +
                   "was specified along with the '-vip' option.",
          "*Action: Use the command 'srvctl start|stop vip' with either '-netnum' or '-vip', not both."
        }},
        { "1081", new String[] {
          "\u4e3b\u76ee\u5f55\u8282\u70b9: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1082", new String[] {
          "\u65e0\u6cd5\u89e3\u6790 VIP \u540d\u79f0 \"{0}\"\u3002",
          "*Cause: An unresolvable VIP name was specified.",
          "*Action: Make sure that the VIP name resolves to an IP address."
        }},
        { "1083", new String[] {
          "VIP \u540d\u79f0 \"{0}\" \u89e3\u6790\u4e3a\u5728\u4efb\u4f55 VIP \u4e2d\u90fd\u627e\u4e0d\u5230\u7684 \"{1}\"\u3002",
          "*Cause: An attempt to find a VIP with one of the " +
                  "specified addresses to which the VIP name resolved failed.\"",
          "*Action: Specify a VIP name that resolves to an address that is found in a VIP resource."
        }},
        { "1084", new String[] {
          "\u6dfb\u52a0\u7684\u6307\u5b9a\u5b50\u7f51 ({0}) \u7684\u7f51\u7edc\u7c7b\u578b\u4e0d\u80fd\u8bbe\u7f6e\u4e3a ''mixed''\u3002",
          "*Cause: An attempt was made to add an IPv4 or IPv6 subnet and set its network type directly to ''mixed''.",
          "*Action: Reissue the command and use a different value than ''mixed'' for the -nettype option."
        }},
        { "1085", new String[] {
          "\u5185\u90e8\u9519\u8bef: {0}",
          "*Cause: An internal error occurred. The included value is an internal identifier.",
          "*Action: Oracle internal error. Contact Oracle Support."
        }},
        { "1086", new String[] {
          "\n\u5c06\u7f51\u7edc\u9644\u52a0\u5b58\u50a8 (NAS) \u914d\u7f6e\u6dfb\u52a0\u5230 Oracle Clusterware\u3002\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "1087", new String[] {
          "\n\u4fee\u6539 Oracle Clusterware \u4e2d\u7684\u7f51\u7edc\u9644\u52a0\u5b58\u50a8 (NAS) \u914d\u7f6e\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1088", new String[] {
          "\n\u5220\u9664\u6307\u5b9a\u7f51\u7edc\u9644\u52a0\u5b58\u50a8 (NAS) \u914d\u7f6e\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1089", new String[] {
          "\n\u88c5\u8f7d\u6307\u5b9a\u7f51\u7edc\u9644\u52a0\u5b58\u50a8 (NAS)\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1090", new String[] {
          "\n\u5378\u8f7d\u6307\u5b9a\u7f51\u7edc\u9644\u52a0\u5b58\u50a8 (NAS)\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1091", new String[] {
          "\n\u663e\u793a\u6307\u5b9a\u7f51\u7edc\u9644\u52a0\u5b58\u50a8 (NAS) \u7684\u914d\u7f6e\u4fe1\u606f\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1092", new String[] {
          "\n\u663e\u793a\u6307\u5b9a\u7f51\u7edc\u9644\u52a0\u5b58\u50a8 (NAS) \u7684\u5f53\u524d\u72b6\u6001\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1093", new String[] {
          "\n\u4e3a Oracle Clusterware \u7ba1\u7406\u542f\u7528\u6307\u5b9a\u7f51\u7edc\u9644\u52a0\u5b58\u50a8 (NAS)\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1094", new String[] {
          "\n\u4e3a Oracle Clusterware \u7ba1\u7406\u7981\u7528\u6307\u5b9a\u7f51\u7edc\u9644\u52a0\u5b58\u50a8 (NAS)\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1095", new String[] {
          "\u7528\u6cd5: srvctl add mountfs -name <mountfs_name> -path <mount_path> -exportserver <server_name> -exportpath <path> [-mountoptions <mount_options>] [-user <user>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1096", new String[] {
          "\u7528\u6cd5: srvctl modify mountfs -name <mountfs_name> [-path <mount_path>] [-exportserver <server_name>] [-exportpath <path>] [-mountoptions <mount_options>] [-user <user>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1097", new String[] {
          "\u7528\u6cd5: srvctl remove mountfs -name <mountfs_name> [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1098", new String[] {
          "\u7528\u6cd5\uff1asrvctl config mountfs [-name <mountfs_name>] [-exportfile <filename>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1099", new String[] {
          "\u7528\u6cd5: srvctl start mountfs -name <mountfs_name> [-node <node_list>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1100", new String[] {
          "\u7528\u6cd5: srvctl stop mountfs -name <mountfs_name> [-node <node_list>] [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1101", new String[] {
          "\u7528\u6cd5: srvctl status mountfs -name <mountfs_name>",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1102", new String[] {
          "\u7528\u6cd5: srvctl enable mountfs -name <mountfs_name> [-node <node_list>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1103", new String[] {
          "\u7528\u6cd5: srvctl disable mountfs -name <mountfs_name> [-node <node_list>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1104", new String[] {
          "\u5df2\u5728\u4ee5\u4e0b\u8282\u70b9\u4e0a\u88c5\u8f7d\u7f51\u7edc\u9644\u52a0\u5b58\u50a8{0}: {1}\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1105", new String[] {
          "\u672a\u88c5\u8f7d\u7f51\u7edc\u9644\u52a0\u5b58\u50a8{0}\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1106", new String[] {
          "\u5df2\u542f\u7528\u7f51\u7edc\u9644\u52a0\u5b58\u50a8{0}\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1107", new String[] {
          "\u5df2\u7981\u7528\u7f51\u7edc\u9644\u52a0\u5b58\u50a8{0}\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1108", new String[] {
          "\u540d\u79f0: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1109", new String[] {
          "\u88c5\u8f7d\u70b9\u8def\u5f84: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1110", new String[] {
          "\u88c5\u8f7d\u9009\u9879: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1111", new String[] {
          "\u5bfc\u51fa\u670d\u52a1\u5668: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1112", new String[] {
          "\u5bfc\u51fa\u8def\u5f84: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1113", new String[] {
          "\u7c7b\u578b: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1114", new String[] {
          "\u7528\u6237: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1115", new String[] {
          "\u7f51\u7edc\u9644\u52a0\u5b58\u50a8\u5df2\u5728\u4ee5\u4e0b\u8282\u70b9\u4e0a\u5206\u522b\u542f\u7528: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1116", new String[] {
          "\u7f51\u7edc\u9644\u52a0\u5b58\u50a8\u5df2\u5728\u4ee5\u4e0b\u8282\u70b9\u4e0a\u5206\u522b\u7981\u7528: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1117", new String[] {
          "\u5bfc\u51fa\u7c7b\u578b: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1118", new String[] {
          "\u8d44\u6e90{0}\u53ef\u4ee5\u5728\u8282\u70b9{1}\u4e4b\u4e00\u4e0a\u542f\u52a8\u3002",
          "*Cause: Output message",
          "*Action: Not an error"
        }},
        { "1119", new String[] {
          "\u6ca1\u6709\u8981\u4fee\u6539\u7684\u9879",
          "*Cause: No options were specified to modify.",
          "*Action: Specify at least one option with the 'modify' command."
        }},
        { "1120", new String[] {
          "CVU \u5df2\u914d\u7f6e\u4e3a\u6bcf{0}\u5206\u949f\u8fd0\u884c\u4e00\u6b21, CVU \u5de5\u4f5c\u76ee\u5f55\u4e3a ''{1}''\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1121", new String[] {
          "",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1122", new String[] {
          "",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1123", new String[] {
          "",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1124", new String[] {
          "",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1125", new String[] {
          "",
          "*Cause:",
          "*Action:"
        }},
        { "1126", new String[] {
          "\u5df2\u7981\u7528\u7f51\u7edc\u5b58\u50a8\u670d\u52a1\u3002",
          "*Cause: The network storage server resource could not be " +
                    "disabled because it was already disabled.",
          "*Action: None."
        }},
        { "1127", new String[] {
          "\u5df2\u542f\u7528\u7f51\u7edc\u5b58\u50a8\u670d\u52a1\u3002",
          "*Cause: The network storage server resource could not be " +
                    "enabled because it was already enabled.",
          "*Action: None."
        }},
        { "1128", new String[] {
          "\u65e0\u6cd5\u8bbf\u95ee\u4e3b\u673a{0}\u3002",
          "*Cause: The command ''srvctl modify nodeapps -remoteservers <hostname>'' specified a hostname that was not reachable.",
          "*Action: Ensure the host is up and reachable on the network and reissue the command."
        }},
        { "1129", new String[] {
          "\u4e3b\u673a {0} \u672a\u77e5\u3002",
          "*Cause: The command ''srvctl modify nodeapps -remoteservers <hostname>'' specified the indicated hostname, but that host " +
                   " was unknown.",
          "*Action: Reissue the command with a host name that is known to be correct."
        }},
        { "1130", new String[] {
          "\u7aef\u53e3 {0} \u65e0\u6548\u3002",
          "*Cause: The command ''srvctl modify nodeapps -remoteservers <hostname>:<port>'' specified the indicated port, which was not a valid port .",
          "*Action: Reissue the command with a port that is known to be correct."
        }},
        { "1131", new String[] {
          "\u4ec5 ASM \u5ba2\u6237\u673a\u96c6\u7fa4\u652f\u6301{0}\u3002",
          "*Cause: An attempt to execute a command using the specified object\n" +
          "         was rejected because the specified object was not supported\n" +
          "         for a ASM client cluster.",
          "*Action: Use valid objects ASM, disk group or volume."
        }},
        { "1132", new String[] {
          "QoS \u7ba1\u7406\u670d\u52a1\u5668\u5df2\u542f\u7528\u5b89\u5168\u6027: {0}\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1133", new String[] {
          "\u6210\u5458\u96c6\u7fa4\u4e0a\u7684\u7ba1\u7406\u8d44\u6599\u6863\u6848\u5e93\u72b6\u6001\u67e5\u8be2\u65e0\u6548",
          "*Cause: A request to query the management database from a member cluster " +
                   "was rejected because the management database status can only " +
                   "be queried on the domain services cluster.",
          "*Action: Check the documentation on commands related to the management " +
                   "database and execute commands from the appropriate cluster."
        }},
        { "1134", new String[] {
          "\u7528\u6cd5\uff1asrvctl config rhpplsnr [-exportfile <filename>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1135", new String[] {
          "\u7528\u6cd5: srvctl add rhpplsnr -storage <base_path> -diskgroup <dg_name> [-email <email_address> -mailserver <mail_server_address> -mailserverport <mail_server_port>] [-pl_port <RHP_progress_listener_port>] [-enableTLS {YES|NO}] [-verbose]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1136", new String[] {
          "\u7528\u6cd5: srvctl disable rhpplsnr [-node <node_name>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1137", new String[] {
          "\u7528\u6cd5: srvctl enable rhpplsnr [-node <node_name>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1138", new String[] {
          "\u7528\u6cd5: srvctl remove rhpplsnr [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1139", new String[] {
          "\u7528\u6cd5: srvctl modify rhpplsnr [-pl_port <RHP_progress_listener_port>] [-use '{YES|NO}'] [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1140", new String[] {
          "\u7528\u6cd5: srvctl stop rhpplsnr",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1141", new String[] {
          "\u7528\u6cd5: srvctl status rhpplsnr",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1142", new String[] {
          "\u7528\u6cd5: srvctl start rhpplsnr [-node <node_name>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1143", new String[] {
          "\u7531\u4e8e\u6570\u636e\u5e93 {0} \u5df2\u542f\u7528, \u65e0\u6cd5\u505c\u7528\u8be5\u6570\u636e\u5e93",
          "*Cause:  An attempt to mark the indicated database as ''Decommissioned'' was rejected " +
                   "because the database was currently enabled.",
          "*Action: Disable the database using the command ''srvctl disable database'' and retry " +
                   "the command."
        }},
        { "1144", new String[] {
          "\u6570\u636e\u5e93 {0} \u672a\u914d\u7f6e\u53ef\u63d2\u5165\u6570\u636e\u5e93",
          "*Cause: The ''srvctl config database'' request found no pluggable databases configured\n" +
                   "         for the database.",
          "*Action: Use the command ''srvctl add pdb'' to configure pluggable databases for"
        }},
        { "1200", new String[] {
          "CDP {0} \u5df2\u542f\u7528",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1201", new String[] {
          "CDP {0} \u5df2\u7981\u7528",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1202", new String[] {
          "CDP {0} \u6b63\u5728\u8282\u70b9 {1} \u4e0a\u8fd0\u884c",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1203", new String[] {
          "CDP {0} \u672a\u8fd0\u884c",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1204", new String[] {
          "\u6b63\u5728\u8282\u70b9 {0} \u4e0a\u505c\u6b62 CDP",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1205", new String[] {
          "\u4f5c\u4e3a\u4f7f\u7528 force \u9009\u9879\u5220\u9664 GNS VIP \u8d44\u6e90\u7684\u7ed3\u679c, GNS VIP \u5730\u5740 {0} \u53ef\u7ee7\u7eed\u5728\u8282\u70b9 {1} \u4e0a\u8bbf\u95ee",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1206", new String[] {
          "TFA \u5df2\u542f\u7528",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1207", new String[] {
          "TFA \u5df2\u7981\u7528",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1208", new String[] {
          "TFA \u6b63\u5728\u8282\u70b9 {0} \u4e0a\u8fd0\u884c",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1209", new String[] {
          "TFA \u672a\u8fd0\u884c",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1210", new String[] {
          "\u8d44\u6e90 {0} \u53ef\u5728\u8282\u70b9 {1} \u4e0a\u542f\u52a8\u3002",
          "*Cause: Output message",
          "*Action: Not an error"
        }},
        { "1211", new String[] {
          "QoS \u7ba1\u7406\u670d\u52a1\u5668\u5df2\u542f\u7528 HTTP \u5b89\u5168\u6027: {0}\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1213", new String[] {
          "VIP \u4f20\u8f93\u4e0d\u5b58\u5728",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1214", new String[] {
          "\u7531\u4e8e\u670d\u52a1 {0} \u5df2\u88ab\u8bc6\u522b\u4e3a Java \u670d\u52a1\uff0c\u65e0\u6cd5\u5728\u6253\u8865\u4e01\u8fc7\u7a0b\u4e2d\u542f\u7528\u670d\u52a1\u3002",
          "*Cause: An attempt to enable a Java-based service was rejected because patching of the Oracle Java Virtual Machine (OJVM) was in progress, " +
                   "and Java services must remain disabled during OJVM patching.",
          "*Action: Complete the patching process on all database instances."
        }},
        { "1215", new String[] {
          "\u670d\u52a1\u4f7f\u7528 Java\uff1atrue",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1216", new String[] {
          "\u670d\u52a1\u4f7f\u7528 Java\uff1afalse",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1217", new String[] {
          "ASM \u7f51\u7edc\u8d44\u6e90\u4e0d\u5b58\u5728\u3002",
          "*Cause: The ASM network resource to be operated on did not exist.",
          "*Action: The ASM network resource can be created using the command 'srvctl add asmnetwork'."
        }},
        { "1218", new String[] {
          "ASM \u7f51\u7edc\u8d44\u6e90\u5df2\u5728\u8282\u70b9\u4e0a\u542f\u52a8\uff1a{0}",
          "*Cause: The start asmnetwork command failed because ASM network resource is already started.",
          "*Action: None."
        }},
        { "1219", new String[] {
          "ASM \u7f51\u7edc\u8d44\u6e90\u5df2\u5728\u8282\u70b9\u4e0a\u505c\u6b62\uff1a{0}",
          "*Cause: The stop asmnetwork command failed because ASM network resource is already stopped.",
          "*Action: None."
        }},
        { "1220", new String[] {
          "\u7528\u6cd5\uff1asrvctl start asmnetwork [-netnum <asmnet_num>] [-node <node_name>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1221", new String[] {
          "\n\u542f\u52a8 ASM \u7f51\u7edc\u8d44\u6e90\u3002\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "1222", new String[] {
          "\n\u505c\u6b62 ASM \u7f51\u7edc\u8d44\u6e90\u3002\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "1223", new String[] {
          "\u7528\u6cd5\uff1asrvctl stop asmnetwork [-netnum <asmnet_num>] [-force] [-node <node_name>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1224", new String[] {
          "\u7528\u6cd5\uff1asrvctl config asmnetwork [-netnum <asmnet_num>] [-exportfile <filename>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1225", new String[] {
          "\n\u663e\u793a\u6307\u5b9a ASM \u7f51\u7edc\u7684\u914d\u7f6e\u4fe1\u606f\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "1226", new String[] {
          "ASM \u7f51\u7edc {0} \u672a\u8fd0\u884c\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1227", new String[] {
          "ASM \u7f51\u7edc {0} \u6b63\u5728 {1} \u4e0a\u8fd0\u884c",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1228", new String[] {
          "\u7528\u6cd5\uff1asrvctl status asmnetwork [-netnum <asmnet_num>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1229", new String[] {
          "\n\u663e\u793a\u6307\u5b9a ASM \u7f51\u7edc\u7684\u72b6\u6001\u4fe1\u606f\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "1230", new String[] {
          "\u5df2\u6210\u529f\u4fee\u6539 ASM \u7f51\u7edc\u8d44\u6e90\u3002",
          "*Cause: Status Message",
          "*Action: Not an error"
        }},
        { "1231", new String[] {
          "\u7528\u6cd5\uff1asrvctl modify asmnetwork [-deptype <dep_type>] [-netnum <asmnet_num>] [-subnet <subnet>/<netmask>[/if1[|if2...]]] [-verbose]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1232", new String[] {
          "\n \u4fee\u6539\u6307\u5b9a\u7684 ASM \u7f51\u7edc\u914d\u7f6e\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "1233", new String[] {
          "", "*Cause:", "*Action:"}
        },
        { "1234", new String[] {
          "\u6545\u969c\u6062\u590d\uff1a{0}  ",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1235", new String[] {
          "ASM \u7f51\u7edc {0} \u5b58\u5728",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1400", new String[] {
          "\u672a\u914d\u7f6e CVU \u7ba1\u7406\u5e2e\u52a9\u7a0b\u5e8f\u8d44\u6e90\u3002",
          "*Cause: The Configuration Verification Utility (CVU) administrative helper\n" +
          "         resource was not configured on the cluster or an unexpected\n" +
          "         error occurred while querying Clusterware for the CVU\n" +
          "         administrative helper resource.",
          "*Action: If the CVU administrative resource was not configured, then a new\n" +
          "         resource can be created using the command 'srvctl add cvuadmin'.\n" +
          "         If the resource was configured, then examine the accompanying\n" +
          "         error messages, resolve the indicated issues, and retry the\n" +
          "         operation."
        }},
        { "1401", new String[] {
          "CVU \u7ba1\u7406\u5e2e\u52a9\u7a0b\u5e8f\u8d44\u6e90\u6b63\u5728\u8fd0\u884c\u3002",
          "*Cause: The command 'srvctl remove cvuadmin' was issued while Cluster\n" +
          "         Verification Utility (CVU) administrative helper resource was\n" +
          "         running.",
          "*Action: Stop the CVU administrative helper resource using the command\n" +
          "         'srvctl stop cvuadmin' and then retry the operation."
        }},
        { "1402", new String[] {
          "CVU \u7ba1\u7406\u5e2e\u52a9\u7a0b\u5e8f\u8d44\u6e90\u5df2\u542f\u7528\u4e14\u6b63\u5728\u8282\u70b9\u4e0a\u8fd0\u884c\uff1a{0}",
          "*Cause:",
          "*Action:"
        }},
        { "1403", new String[] {
          "CVU \u7ba1\u7406\u5e2e\u52a9\u7a0b\u5e8f\u8d44\u6e90\u5df2\u542f\u7528\u4f46\u5e76\u672a\u8fd0\u884c",
          "*Cause:",
          "*Action:"
        }},
        { "1404", new String[] {
          "CVU \u7ba1\u7406\u5e2e\u52a9\u7a0b\u5e8f\u8d44\u6e90\u5df2\u7981\u7528",
          "*Cause:",
          "*Action:"
        }},
        { "1405", new String[] {
          "\u5feb\u901f\u8def\u5f84\u63d0\u4ea4\u7ed3\u679c\uff1aTRUE",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1406", new String[] {
          "\u5feb\u901f\u8def\u5f84\u63d0\u4ea4\u7ed3\u679c\uff1aFALSE",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1407", new String[] {
          "True Cache \u670d\u52a1\uff1a{0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "1408", new String[] {
          "\u76ee\u6807\u8282\u70b9 {0} \u4e0e\u9996\u9009\u5b9e\u4f8b\u6216\u53ef\u7528\u5b9e\u4f8b\u4e0d\u5bf9\u5e94\u3002",
          "*Cause: The target node does not correspond to either a preferred or\n" +
          "         available instance which defines nodes that can be used to run\n" +
          "         the specified service.",
          "*Action: Supply a node which corresponds to a preferred or available\n" +
          "         instance."
        }},
        { "5002", new String[] {
          "\u5df2\u6210\u529f\u5220\u9664 PDB {0}\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5003", new String[] {
          "\u5220\u9664 PDB {0}\uff1f",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5004", new String[] {
          "\u5df2\u53d6\u6d88 PDB \u5220\u9664\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5005", new String[] {
          "\u7528\u6cd5\uff1asrvctl remove pdb -db <db_unique_name> -pdb <pluggable_database> [-force] [-noprompt] [-verbose]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5006", new String[] {
          "\n\u5220\u9664\u6307\u5b9a\u7684 PDB \u914d\u7f6e\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5007", new String[] {
          "\u65e0\u6cd5\u5220\u9664\u53ef\u63d2\u5165\u6570\u636e\u5e93 {0}\uff0c\u56e0\u4e3a\u8be5\u6570\u636e\u5e93\u6b63\u5728\u8fd0\u884c\u3002",
          "*Cause: The command ''srvctl remove pdb'' failed because the database was running.",
          "*Action: Stop the database by using the command ''srvctl stop pdb'' and then try to remove it. You can also use the ''-force'' option to remove the running database."
        }},
        { "5008", new String[] {
          "\u7528\u6cd5\uff1asrvctl start pdb -db <db_unique_name> [-pdb <pluggable_database>] [-startoption <start_options>] [-node <node_list>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5009", new String[] {
          "\u7528\u6cd5\uff1asrvctl stop pdb -db <db_unique_name> [-pdb <pluggable_database>] [-node <node_list>] [-stopoption <stop_options>] [-drain_timeout <timeout>] [-stopsvcoption <stop_service_options>] [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5010", new String[] {
          "\n\u542f\u52a8\u53ef\u63d2\u5165\u6570\u636e\u5e93\u3002\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "5011", new String[] {
          "\n\u505c\u6b62\u53ef\u63d2\u5165\u6570\u636e\u5e93\u3002\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "5012", new String[] {
          "\u7528\u6cd5\uff1asrvctl enable pdb -db <db_unique_name> -pdb <pluggable_database> [-node <node_name>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5013", new String[] {
          "\u7528\u6cd5\uff1asrvctl disable pdb -db <db_unique_name> -pdb <pluggable_database> [-node <node_name>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5014", new String[] {
          "\n\u4e3a Oracle Clusterware \u7ba1\u7406\u542f\u7528\u53ef\u63d2\u5165\u6570\u636e\u5e93\u3002\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "5015", new String[] {
          "\n\u4ece Oracle Clusterware \u7ba1\u7406\u7981\u7528\u53ef\u63d2\u5165\u6570\u636e\u5e93\u3002\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "5016", new String[] {
          "\n \u663e\u793a\u6307\u5b9a\u53ef\u63d2\u5165\u6570\u636e\u5e93\u7684\u914d\u7f6e\u4fe1\u606f\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5017", new String[] {
          "\u7528\u6cd5\uff1asrvctl config pdb -db <db_unique_name> [-pdb <pluggable_database>] [-exportfile <filename>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5018", new String[] {
          "\u6700\u5927 CPU \u8ba1\u6570\uff08\u6574\u4f53 CPU \u6570\uff09\uff1a{0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5019", new String[] {
          "\u6700\u5c0f CPU \u8ba1\u6570\u5355\u4f4d\uff081/100 CPU \u8ba1\u6570\uff09\uff1a{0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5020", new String[] {
          "\u542f\u52a8\u9009\u9879\uff1a{0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5021", new String[] {
          "\u505c\u6b62\u9009\u9879\uff1a{0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5022", new String[] {
          "\u53ef\u63d2\u5165\u6570\u636e\u5e93\u540d\uff1a{0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5023", new String[] {
          "\u5e94\u7528\u7a0b\u5e8f\u6839 PDB\uff1a{0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5024", new String[] {
          "\u57fa\u6570\uff1a{0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5025", new String[] {
          "\u8017\u5c3d\u8d85\u65f6\uff1a{0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5026", new String[] {
          "\u5df2\u5728\u4ee5\u4e0b\u8282\u70b9\u4e0a\u5206\u522b\u542f\u7528\u53ef\u63d2\u5165\u6570\u636e\u5e93\uff1a{0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5027", new String[] {
          "\u5df2\u5728\u4ee5\u4e0b\u8282\u70b9\u4e0a\u5206\u522b\u7981\u7528\u53ef\u63d2\u5165\u6570\u636e\u5e93\uff1a{0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5028", new String[] {
          "\u6570\u636e\u5e93 {1} \u7684\u53ef\u63d2\u5165\u6570\u636e\u5e93 {0} \u672a\u5728\u8fd0\u884c\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5029", new String[] {
          "\u6570\u636e\u5e93 {1} \u7684\u53ef\u63d2\u5165\u6570\u636e\u5e93 {0} \u6b63\u5728\u4ee5\u4e0b\u8282\u70b9\u4e0a\u8fd0\u884c\uff1a{2}\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5030", new String[] {
          "\u53ef\u63d2\u5165\u6570\u636e\u5e93 {0} \u5df2\u542f\u7528\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5031", new String[] {
          "\u53ef\u63d2\u5165\u6570\u636e\u5e93 {0} \u5df2\u7981\u7528\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5032", new String[] {
          "", "*Cause:", "*Action:"}
        },
        { "5033", new String[] {
          "\u8981\u5220\u9664\u670d\u52a1\uff0c\u5fc5\u987b\u63d0\u4f9b\u9009\u9879 '-service' \u6216 '-pdb'",
          "*Cause: Options '-service' and '-pdb' were not specified when removing a service.",
          "*Action: Use the command 'srvctl remove service' with either '-service' or '-pdb' option."
        }},
        { "5034", new String[] {
          "\u6ca1\u6709\u4e3a\u53ef\u63d2\u5165\u6570\u636e\u5e93 {0} \u5b9a\u4e49\u4efb\u4f55\u670d\u52a1\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5035", new String[] {
          "\u6700\u5c0f {0} CPU \u6570\u8d85\u8fc7\u4e86\u6700\u5927 {1} CPU \u6570",
          "*Cause: An attempt to add or modify a PDB was rejected because the mininum CPU usage\n" +
          "         specified exceeded the maximum CPU usage.",
          "*Action: Retry the command, specifying a valid minimum CPU usage."
        }},
        { "5036", new String[] {
          "\u6700\u5927 CPU \u8ba1\u6570\uff08\u6574\u4f53 CPU \u6570\uff09\uff1a{0}",
          "*Cause: Status message.",
          "*Action: Not an error."
        }},
        { "1240", new String[] {
          "HTTP \u5b88\u62a4\u7a0b\u5e8f {0} \u5df2\u542f\u7528",
          "*Cause: Status message.",
          "*Action: Not an error."
        }},
        { "1241", new String[] {
          "HTTP \u5b88\u62a4\u7a0b\u5e8f {0} \u5df2\u7981\u7528",
          "*Cause: Status message.",
          "*Action: Not an error."
        }},
        { "1242", new String[] {
          "HTTP \u5b88\u62a4\u7a0b\u5e8f {0} \u6b63\u5728\u8282\u70b9 {1} \u4e0a\u8fd0\u884c",
          "*Cause: Status message.",
          "*Action: Not an error."
        }},
        { "1243", new String[] {
          "HTTP \u5b88\u62a4\u7a0b\u5e8f {0} \u672a\u8fd0\u884c",
          "*Cause: Status message.",
          "*Action: Not an error."
        }},
        { "5037", new String[] {
          "\u8282\u70b9 {0} \u4e0d\u5c5e\u4e8e\u5b9a\u4e49\u53ef\u63d2\u5165\u6570\u636e\u5e93 {2} \u7684\u8282\u70b9\u7684\u670d\u52a1\u5668\u6c60 {1}",
          "*Cause: This node did not belong to the server pool that defined the nodes that could be used to run the specified service.",
          "*Action: Supply a node that belongs to specified server pool."
        }},
        { "5038", new String[] {
          "\u53ef\u63d2\u5165\u6570\u636e\u5e93 {0} \u662f\u4e3a\u5355\u5b9e\u4f8b\u6570\u636e\u5e93 {1} \u5b9a\u4e49\u7684\uff0c\u56e0\u6b64\u4e0d\u80fd\u91cd\u65b0\u5b9a\u4f4d\u3002",
          "*Cause: An attempt to relocate the specified pluggable database (PDB) was rejected because the\n" +
          "         provided options could not be used to relocate a PDB for a single instance database.",
          "*Action: Issue the command ''srvctl relocate pdb'' for the PDB  that is not defined\n" +
          "         for a single instance database."
        }},
        { "5039", new String[] {
          "\u53ef\u63d2\u5165\u6570\u636e\u5e93 {0} \u662f\u4e3a Oracle RAC One Node \u6570\u636e\u5e93 {1} \u5b9a\u4e49\u7684\uff0c\u56e0\u6b64\u4e0d\u80fd\u91cd\u65b0\u5b9a\u4f4d",
          "*Cause: An attempt to relocate an Oracle RAC One Node pluggable database using the command\n" +
          "         ''srvctl relocate pdb'' was rejected.",
          "*Action: Use the command ''srvctl relocate database'' to relocate the Oracle RAC One Node database\n" +
          "         and its pluggable databases to the target server."
        }},
        { "5040", new String[] {
          "\u627e\u4e0d\u5230\u6570\u636e\u5e93 {0} \u7684\u5b9e\u4f8b {1}",
          "*Cause: An attempt to relocate the specified pluggable database (PDB) failed because the instance name\n" +
          "         specified was not valid.",
          "*Action: Issue the command ''srvctl relocate pdb'' with a valid instance name for the -oldinst option."
        }},
        { "5041", new String[] {
          "", "*Cause:", "*Action:"}
        },
        { "5042", new String[] {
          "\u5728\u672a\u4f7f\u7528 ''-pdb'' \u9009\u9879\u7684\u60c5\u51b5\u4e0b\uff0c\u65e0\u6cd5\u4e3a\u6570\u636e\u5e93 {1} \u521b\u5efa\u670d\u52a1 {0}",
          "*Cause: An attempt to create the specified service failed because the ''-pdb''\n" +
          "         option was not specified along with the ''-cardinality'' option.",
          "*Action: Retry the operation specifying the ''-pdb'' option."
        }},
        { "5043", new String[] {
          "", "*Cause:", "*Action:"}
        },
        { "5044", new String[] {
          "\u6392\u540d\u503c\uff1a{0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5045", new String[] {
          "\u672a\u80fd\u4f7f\u7528 ''-approot'' \u9009\u9879\u4e3a\u6570\u636e\u5e93 {0} \u6dfb\u52a0\u53ef\u63d2\u5165\u6570\u636e\u5e93 (PDB)\u3002",
          "*Cause: An attempt to add a PDB was rejected because the pluggable database name specified with the\n" +
          "         ''-approot'' option already has an application root PDB.",
          "*Action: Retry the command with a different application root PDB."
        }},
        { "5046", new String[] {
          "\u65e0\u6cd5\u5220\u9664\u53ef\u63d2\u5165\u6570\u636e\u5e93 {0}\uff0c\u56e0\u4e3a\u8be5\u6570\u636e\u5e93\u6b63\u5728\u8fd0\u884c\u3002",
          "*Cause: The command ''srvctl remove pdb'' failed because the database was running.",
          "*Action: Stop the database by using the command ''srvctl stop pdb'' and then attempt to remove it. You can also use the ''-force'' option to remove the running database."
        }},
        { "5050", new String[] {
          "\u627e\u4e0d\u5230\u6570\u636e\u5e93 {1} \u7684\u53ef\u63d2\u5165\u6570\u636e\u5e93 {0}\u3002",
          "*Cause: The pluggable database (PDB) specified did not exist.",
          "*Action: Ensure that the PDB name is valid."
        }},
        { "5051", new String[] {
          "", "*Cause:", "*Action:"}
        },
        { "5052", new String[] {
          "\u7528\u6cd5\uff1asrvctl add pdb -db <db_unique_name> -pdb <pluggable_database> [-cardinality <number_of_instances|ALL>] [-maxcpu <max_cpu_usage>] [-mincpuunit <min_cpu_usage>] [-approot <approot_database>] [-role <role>] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>] [-importfile <filename>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5053", new String[] {
          "\n\u5c06\u53ef\u63d2\u5165\u6570\u636e\u5e93\u914d\u7f6e\u6dfb\u52a0\u5230 Oracle Clusterware\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5054", new String[] {
          "\u7528\u6cd5\uff1asrvctl relocate pdb -db <db_unique_name> -currentnode <current_node> [-pdb <pluggable_database>] [-targetnode <target_node>] [-drain_timeout <timeout>] [-stopoption <stop_options>] [-force [-verbose]]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5055", new String[] {
          "\n\u5c06\u53ef\u63d2\u5165\u6570\u636e\u5e93\u4ece\u96c6\u7fa4\u7684\u4e00\u4e2a\u8282\u70b9\u91cd\u65b0\u5b9a\u4f4d\u5230\u53e6\u4e00\u4e2a\u8282\u70b9\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5056", new String[] {
          "\u7528\u6cd5\uff1asrvctl modify pdb -db <db_unique_name> -pdb <pluggable_database> [-cardinality <number_of_instances|ALL>] [-maxcpu <max_cpu_usage>] [-mincpuunit <min_cpu_usage>] [-rank <rank>] [-role <role>] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5057", new String[] {
          "\n\u4fee\u6539 Oracle Clusterware \u914d\u7f6e\u4e2d\u7684\u53ef\u63d2\u5165\u6570\u636e\u5e93\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5058", new String[] {
          "\u7528\u6cd5\uff1asrvctl status pdb -db <db_unique_name> [-pdb <pluggable_database>] [-detail] [-verbose]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5059", new String[] {
          "\n\u663e\u793a\u53ef\u63d2\u5165\u6570\u636e\u5e93\u7684\u5f53\u524d\u72b6\u6001\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5060", new String[] {
          "\u7531\u4e8e\u6570\u636e\u5e93 {2} \u7684\u53ef\u63d2\u5165\u6570\u636e\u5e93 {1} \u672a\u6ce8\u518c\uff0c\u56e0\u6b64\u65e0\u6cd5\u4fee\u6539\u670d\u52a1 {0}",
          "*Cause: The pluggable database (PDB) specified did not exist in Cluster\n" +
          "         Ready Services (CRS).",
          "*Action: Ensure that the PDB name is valid. Use the command ''srvctl config\n" +
          "         pdb'' to check whether the PDB is registered with Cluster Ready\n" +
          "         Service (CRS) and use the command ''srvctl add pdb'' to register it."
        }},
        { "5061", new String[] {
          "\u4e3a ASM \u6307\u5b9a\u4e86\u8d85\u8fc7 5 \u4e2a\u76d1\u542c\u7a0b\u5e8f",
          "*Cause: An attempt to add or modify the ASM resource because the number of\n" +
          "         the specified listeners was greater than 5 failed.",
          "*Action: Reissue the command with no more than 5 listeners."
        }},
        { "5062", new String[] {
          "\u6587\u4ef6\u7cfb\u7edf\u5df2\u5728\u4ee5\u4e0b\u8282\u70b9\u4e0a\u542f\u7528\uff1a{0}",
          "*Cause: The ''enable  filesystem'' command failed  because it was already enabled.",
          "*Action: None required."
        }},
        { "5063", new String[] {
          "\u6587\u4ef6\u7cfb\u7edf\u5df2\u5728\u4ee5\u4e0b\u8282\u70b9\u4e0a\u7981\u7528\uff1a{0}",
          "*Cause: The ''disable  filesystem'' command failed  because it was already disabled.",
          "*Action: None required."
        }},
        { "5064", new String[] {
          "\u4e3a\u5355\u5b9e\u4f8b\u6570\u636e\u5e93 {0} \u7684 PDB \u6307\u5b9a\u4e86 -cardinality",
          "*Cause: An attempt to configure a pluggable database (PDB) was rejected\n" +
          "         because cardinality was an invalid option for a single instance\n" +
          "         database.",
          "*Action: Issue the command for the PDB omitting the -cardinality option."
        }},
        { "5090", new String[] {
          "\u6307\u5b9a\u4e86\u8282\u70b9\u540d\u5217\u8868\uff0c\u4f46\u6ca1\u6709\u63d0\u4f9b -pdb \u9009\u9879",
          "*Cause:  The command was rejected because -node option was specified with a\n" +
          "         list of node names when -pdb option was not specified.",
          "*Action: Retry the command with a single node name or specify the -pdb\n" +
          "         option."
        }},
        { "5083", new String[] {
          "\n\u6dfb\u52a0\u8981\u7531 Oracle Restart \u7ba1\u7406\u7684\u53ef\u63d2\u5165\u6570\u636e\u5e93\u914d\u7f6e\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5084", new String[] {
          "\n\u4fee\u6539\u7531 Oracle Restart \u7ba1\u7406\u7684\u53ef\u63d2\u5165\u6570\u636e\u5e93\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5085", new String[] {
          "\n\u663e\u793a\u7531 Oracle Restart \u7ba1\u7406\u7684\u53ef\u63d2\u5165\u6570\u636e\u5e93\u7684\u5f53\u524d\u72b6\u6001\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5086", new String[] {
          "\n\u663e\u793a\u7531 Oracle Restart \u7ba1\u7406\u7684\u6307\u5b9a\u53ef\u63d2\u5165\u6570\u636e\u5e93\u7684\u914d\u7f6e\u4fe1\u606f\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5069", new String[] {
          "\n\u5220\u9664\u7531 Oracle Restart \u7ba1\u7406\u7684\u6307\u5b9a PDB \u914d\u7f6e\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5070", new String[] {
          "\n\u542f\u52a8\u7531 Oracle Restart \u7ba1\u7406\u7684\u53ef\u63d2\u5165\u6570\u636e\u5e93\u3002\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "5071", new String[] {
          "\n\u505c\u6b62\u7531 Oracle Restart \u7ba1\u7406\u7684\u53ef\u63d2\u5165\u6570\u636e\u5e93\u3002\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "5072", new String[] {
          "\u7528\u6cd5\uff1asrvctl add pdb -db <db_unique_name> -pdb <pluggable_database> [-approot <approot_database>] [-role {PRIMARY | PHYSICAL_STANDBY}] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>] [-importfile <filename>]",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "5073", new String[] {
          "\u7528\u6cd5\uff1asrvctl modify pdb -db <db_unique_name> -pdb <pluggable_database> [-rank <rank>] [-role {PRIMARY | PHYSICAL_STANDBY}] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5074", new String[] {
          "\u7528\u6cd5\uff1asrvctl config pdb -db <db_unique_name> [-pdb <pluggable_database>] [-exportfile <filename>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5075", new String[] {
          "\u7528\u6cd5\uff1asrvctl status pdb -db <db_unique_name> [-pdb <pluggable_database>] [-detail]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5076", new String[] {
          "\u7528\u6cd5\uff1asrvctl start pdb -db <db_unique_name> [-pdb <pluggable_database>] [-startoption <start_options>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5077", new String[] {
          "\u7528\u6cd5\uff1asrvctl stop pdb -db <db_unique_name> [-pdb <pluggable_database>] [-stopoption <stop_options>] [-drain_timeout <timeout>] [-stopsvcoption <stop_service_options>] [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5078", new String[] {
          "\u7528\u6cd5\uff1asrvctl enable pdb -db <db_unique_name> -pdb <pluggable_database>",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5079", new String[] {
          "\u7528\u6cd5\uff1asrvctl disable pdb -db <db_unique_name> -pdb <pluggable_database>",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5080", new String[] {
          "\n\u542f\u7528\u7531 Oracle Restart \u7ba1\u7406\u7684\u53ef\u63d2\u5165\u6570\u636e\u5e93\u3002\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "5081", new String[] {
          "\n\u7981\u7528\u7531 Oracle Restart \u7ba1\u7406\u7684\u53ef\u63d2\u5165\u6570\u636e\u5e93\u3002\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "5082", new String[] {
          "\u7528\u6cd5\uff1asrvctl remove pdb -db <db_unique_name> -pdb <pluggable_database> [-force] [-noprompt] [-verbose]",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "5065", new String[] {
          "\u6b63\u5728\u5c1d\u8bd5\u5728\u8282\u70b9 {1} \u4e0a\u542f\u52a8\u670d\u52a1 {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5066", new String[] {
          "\u5df2\u6210\u529f\u5728\u8282\u70b9 {1} \u4e0a\u542f\u52a8\u670d\u52a1 {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5067", new String[] {
          "\u6b63\u5728\u5c1d\u8bd5\u505c\u6b62\u8282\u70b9 {1} \u4e0a\u7684\u670d\u52a1 {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5068", new String[] {
          "\u5df2\u6210\u529f\u505c\u6b62\u8282\u70b9 {1} \u4e0a\u7684\u670d\u52a1 {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5091", new String[] {
          "\u65e0\u6cd5\u4fee\u6539\u6307\u5b9a IPV6 \u5b50\u7f51 {0} \u7684 ASM \u7f51\u7edc\u914d\u7f6e",
          "*Cause: An attempt to modify the subnet was rejected because the network type\n" +
          "         of the specified subnet did not match the existing IPV4 network.",
          "*Action: Use the command ''srvctl add asmnetwork'' to add a new IPV6 ASM network resource."
        }},
        { "5092", new String[] {
          "\u65e0\u6cd5\u4fee\u6539\u6307\u5b9a IPV4 \u5b50\u7f51 {0} \u7684 ASM \u7f51\u7edc\u914d\u7f6e ",
          "*Cause: An attempt to modify the subnet was rejected because the network type of the specified\n" +
          "         subnet did not match the existing IPV6 network.",
          "*Action: Use the command ''srvctl add asmnetwork'' to add a new IPV4 ASM network resource."
        }},
        { "5093", new String[] {
          "\u968f -global \u9009\u9879\u4e00\u8d77\u6307\u5b9a\u4e86 -policy \u9009\u9879\u503c AUTOMATIC",
          "*Cause: An attempt to add a service using the -policy option was rejected\n" +
          "         because the AUTOMATIC management policy is not supported for global services.",
          "*Action: Reissue the command without the -global option or with the MANUAL management policy."
        }},
        { "5094", new String[] {
          "{0} \u548c {1} \u4e2d\u6307\u5b9a\u7684\u670d\u52a1\u6570\u4e0d\u5339\u914d",
          "*Cause: An attempt to add a service was rejected because there was a\n" +
          "         mismatched number of services in the -service and -true_cache_service\n" +
          "         options.",
          "*Action: Ensure that the number of services and True Cache services are the\n" +
          "         same and reissue the command."
        }},
        { "5095", new String[] {
          "\u65e7 Oracle \u4e3b\u76ee\u5f55\uff1a{0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5096", new String[] {
          "\u5728\u4f20\u8f93\u4e2d\uff1a{0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5097", new String[] {
          "\u65e7\u6570\u636e\u5e93\u5b9e\u4f8b\uff1a{0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5098", new String[] {
          "\u4e3a\u65e7\u5b9e\u4f8b\u914d\u7f6e\u7684\u8282\u70b9\uff1a{0}",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "5099", new String[] {
          "\u672c\u5730\u6eda\u52a8\u72b6\u6001\uff1a{0}",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }},
        { "5100", new String[] {
          "",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5101", new String[] {
          "",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5102", new String[] {
          "",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "5103", new String[] {
          "",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "6000", new String[] {
          "\u6307\u5b9a\u4e86 -adminhelper\u3001-onsonly \u548c -relocate \u4e2d\u7684\u591a\u4e2a\u9009\u9879",
          "*Cause: More than one of the mutually exclusive options: adminhelper, onsonly, relocate was specified.",
          "*Action: Rerun the command 'srvctl stop nodeapps' again specifying only one of [-adminhelper | -onsonly | -relocate]"
        }},
        { "6001", new String[] {
          "\u53ef\u63d2\u5165\u6570\u636e\u5e93 {0} \u6b63\u5728\u8282\u70b9 {1} \u4e0a\u8fd0\u884c\uff0c\u5e76\u63d0\u4f9b\u670d\u52a1\uff1a{2}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "6002", new String[] {
          "\u8282\u70b9 {1} \u4e2d\u7684\u53ef\u63d2\u5165\u6570\u636e\u5e93 {0} \u6253\u5f00\u6a21\u5f0f\uff1a{2}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "6003", new String[] {
          "\u8282\u70b9 {1} \u4e0a\u7684 ASM \u4e3b\u76ee\u5f55 {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "6004", new String[] {
          "\u6307\u5b9a '-rhpsvip_addres' \u9009\u9879\u65f6\u4e0d\u5141\u8bb8\u4f7f\u7528\u4efb\u4f55\u5176\u4ed6\u9009\u9879\u3002",
          "*Cause:  If the '-rhpsvip_addres' option was specified, no other\n" +
          "         option can be specified because root privileges are needed for\n" +
          "         modification.",
          "*Action: Only specify the '-rhpsvip_addres' option."
        }},
        { "6005", new String[] {
          "\u53ef\u63d2\u5165\u6570\u636e\u5e93\u7684\u89d2\u8272\uff1a{0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "6006", new String[] {
          "\u8b66\u544a\uff1a\u5e26\u6709\u9884\u8fde\u63a5\u7684 -tafpolicy \u9009\u9879\u5df2\u5e9f\u5f03\uff0c\u5c06\u5ffd\u7565\u8be5\u9009\u9879\u3002",
          "*Cause: Deprecated option value preconnect is being used in the command line. The option will be ignored.",
          "*Action: Check the Oracle Database documentation for the new syntax of the command."
        }},
        { "6007", new String[] {
          "\u6570\u636e\u5e93 {0} \u662f\u5355\u5b9e\u4f8b\u6570\u636e\u5e93\uff0c\u56e0\u6b64\u65e0\u6cd5\u91cd\u65b0\u5b9a\u4f4d\u5176\u53ef\u63d2\u5165\u6570\u636e\u5e93\u3002",
          "*Cause: An attempt to relocate the pluggable databases (PDB) of the\n" +
          "         specified database is being rejected because the provided options\n" +
          "         cannot be used for single instance database.",
          "*Action: Issue the command ''srvctl relocate pdb'' for a PDB that is not in a\n" +
          "         single instance database."
        }},
        { "6008", new String[] {
          "\u6570\u636e\u5e93 {0} \u662f Oracle RAC One Node \u6570\u636e\u5e93\uff0c\u56e0\u6b64\u65e0\u6cd5\u91cd\u65b0\u5b9a\u4f4d\u5176\u53ef\u63d2\u5165\u6570\u636e\u5e93\u3002",
          "*Cause: An attempt to relocate the pluggable databases (PDB) of the\n" +
          "         specified database is being rejected because the provided options\n" +
          "         cannot be used for an Oracle RAC One Node database.",
          "*Action: Issue the command ''srvctl relocate pdb'' for a PDB that is not in an\n" +
          "         Oracle RAC One Node database."
        }},
        { "_001", new String[] {
          "    -{0}                                   \u8be6\u7ec6\u8f93\u51fa",
          "*Cause: Status message for -verbose(v)",
          "*Action: Not an error"
        }},
        { "_002", new String[] {
          "    -{0}                                      \u8f93\u51fa\u7528\u6cd5",
          "*Cause: Status message for -help(h)",
          "*Action: Not an error"
        }},
        { "_003", new String[] {
          "    -{0}                                     \u5f3a\u5236\u5220\u9664 (\u5ffd\u7565\u76f8\u5173\u6027)",
          "*Cause: Status message for -force(f)",
          "*Action: Not an error"
        }},
        { "_004", new String[] {
          "    -{0}                                     \u5f3a\u5236\u505c\u6b62",
          "*Cause: Status message for -force(f)",
          "*Action: Not an error"
        }},
        { "_005", new String[] {
          "    -{0}                                         \u8be6\u7ec6\u8f93\u51fa",
          "*Cause: Status message for -verbose(v)",
          "*Action: Not an error"
        }},
        { "_006", new String[] {
          "    -{0}                                            \u8f93\u51fa\u7528\u6cd5",
          "*Cause: Status message for -help(h)",
          "*Action: Not an error"
        }},
        { "_007", new String[] {
          "    -{0}     <node_name>                            \u8282\u70b9\u540d",
          "*Cause: Status message for -node(n)",
          "*Action: Not an error"
        }},
        { "_008", new String[] {
          "    -{0}   <network_number>                              \u7f51\u7edc\u7f16\u53f7 (\u9ed8\u8ba4\u7f16\u53f7\u4e3a 1)",
          "*Cause: Status message for -netnum(k)",
          "*Action: Not an error"
        }},
        { "_009", new String[] {
          "    -{0}                                           \u5f3a\u5236\u5220\u9664 (\u5ffd\u7565\u76f8\u5173\u6027)",
          "*Cause: Status message for -force(f)",
          "*Action: Not an error"
        }},
        { "_010", new String[] {
          "    -{0}                                           \u5f3a\u5236\u505c\u6b62",
          "*Cause: Status message for -force(f)",
          "*Action: Not an error"
        }},
        { "_011", new String[] {
          "    -{0}                                        \u7528\u4e8e\u9690\u85cf\u63d0\u793a\u7b26",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_012", new String[] {
          "    -{0}     <name_list>                            \u73af\u5883\u53d8\u91cf\u7684\u540d\u79f0",
          "*Cause: Status message for -envs(t)",
          "*Action: Not an error"
        }},
        { "_013", new String[] {
          "    -{0}     <name>=<val>,...                       \u73af\u5883\u53d8\u91cf\u7684\u540d\u79f0\u548c\u503c",
          "*Cause: Status message for -envs(t)",
          "*Action: Not an error"
        }},
        { "_014", new String[] {
          "    -{0}      <name>=<val>                           \u5355\u4e2a\u73af\u5883\u53d8\u91cf\u7684\u540d\u79f0\u548c\u503c",
          "*Cause: Status message for -env(T)",
          "*Action: Not an error"
        }},
        { "_015", new String[] {
          "    -{0}                                 \u663e\u793a\u5377\u5728\u5176\u4e2d\u8fd0\u884c\u7684\u6240\u6709\u8282\u70b9",
          "*Cause: Status message for -all(a)",
          "*Action: Not an error"
        }},
        { "_016", new String[] {
          "    -{0}                     \u6240\u6709\u7f51\u7edc\u7684 SCAN VIP",
          "*Cause: Status message for -all(a)",
          "*Action: Not an error"
        }},
        { "_017", new String[] {
          "    -{0}                     \u6240\u6709\u7f51\u7edc\u7684 SCAN \u76d1\u542c\u7a0b\u5e8f",
          "*Cause: Status message for -all(a)",
          "*Action: Not an error"
        }},
        { "_018", new String[] {
          "    -{0}  <network_number>                         \u8981\u4fee\u6539\u7684 SCAN \u7684\u7f51\u7edc\u7f16\u53f7",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_019", new String[] {
          "    -{0}  <network_number>                         \u8981\u4fee\u6539\u7684 SCAN \u76d1\u542c\u7a0b\u5e8f\u7684\u7f51\u7edc\u7f16\u53f7",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_020", new String[] {
          "", "*Cause:", "*Action:"}
        },
        { "_021", new String[] {
          "    -{0}                                 \u8df3\u8fc7 VIP \u5730\u5740\u7684\u53ef\u8bbf\u95ee\u6027\u68c0\u67e5",
          "*Cause: Status message for -skip(s)",
          "*Action: Not an error"
        }},
        { "_022", new String[] {
          "    -{0}                                 \u8df3\u8fc7 IP \u5730\u5740\u7684\u53ef\u8bbf\u95ee\u6027\u68c0\u67e5",
          "*Cause: Status message for -skip(s)",
          "*Action: Not an error"
        }},
        { "_023", new String[] {
          "", "*Cause:", "*Action:"}
        },
        { "_024", new String[] {
          "", "*Cause:", "*Action:"}
        },
        { "_025", new String[] {
          "    -clientdata < file>          \u5305\u542b\u8981\u5bfc\u5165\u7684 Wallet (\u4ee5\u4f7f\u7528 SSL \u786e\u4fdd ONS \u901a\u4fe1\u5b89\u5168) \u7684\u6587\u4ef6",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_026", new String[] {
          "    -clientdata < file>          \u5305\u542b\u8981\u5bfc\u5165\u7684 Wallet \u7684\u6587\u4ef6, \u6216\u8005\u4e3a\u7a7a\u5b57\u7b26\u4e32\u4ee5\u5220\u9664 Wallet (\u8be5 Wallet \u7528\u4e8e\u901a\u8fc7 SSL \u786e\u4fdd ONS \u901a\u4fe1\u5b89\u5168)",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_027", new String[] {
          "    -{0}                \u4ec5\u542f\u52a8 ONS",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_028", new String[] {
          "    -{0}                 \u4ec5\u505c\u6b62 ONS",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_029", new String[] {
          "\u53ea\u80fd\u6307\u5b9a -adminhelper \u6216 -onsonly \u4e4b\u4e00",
          "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly",
          "*Action: run the command 'srvctl start nodeapps' again specifying only one of [-adminhelper | -onsonly]"
        }},
        { "_031", new String[] {
          "    -{0} <node_name>          \u9996\u9009\u8282\u70b9, \u6216\u8005\u4e3a\u7a7a\u5b57\u7b26\u4e32\u4ee5\u6e05\u9664\u4e3b\u76ee\u5f55\u8282\u70b9",
          "*Cause: Status message for -homenode",
          "*Action: Not an error"
        }},
        { "_032", new String[] {
          "    -{0} \"<pingtarget_list>\"                  \u8981\u8bd5\u901a\u7684\u4ee5\u9017\u53f7\u5206\u9694\u7684 IP \u6216\u4e3b\u673a\u540d\u5217\u8868",
          "*Cause: Status message for -pingtarget",
          "*Action: Not an error"
        }},
        { "_033", new String[] {
          "    -{0}                                 \u8df3\u8fc7 VIP \u5730\u5740\u7684\u53ef\u8bbf\u95ee\u6027\u68c0\u67e5\u548c ONS \u7684\u7aef\u53e3\u9a8c\u8bc1",
          "*Cause: Status message for -skip(s)",
          "*Action: Not an error"
        }},
        { "_034", new String[] {
          "    -{0}     <mountfs_name>                            \u7f51\u7edc\u9644\u52a0\u5b58\u50a8\u7684\u552f\u4e00\u540d\u79f0",
          "*Cause: Status message for -name",
          "*Action: Not an error"
        }},
        { "_035", new String[] {
          "    -{0}     <mount_path>                              \u7f51\u7edc\u9644\u52a0\u5b58\u50a8\u7684\u88c5\u8f7d\u8def\u5f84",
          "*Cause: Status message for -path",
          "*Action: Not an error"
        }},
        { "_036", new String[] {
          "    -{0}     <server_name>                     \u5bfc\u51fa\u670d\u52a1\u5668\u540d",
          "*Cause: Status message for -exportserver",
          "*Action: Not an error"
        }},
        { "_037", new String[] {
          "    -{0}     <path>                              \u5bfc\u51fa\u6587\u4ef6\u8def\u5f84",
          "*Cause: Status message for -exportpath",
          "*Action: Not an error"
        }},
        { "_038", new String[] {
          "    -{0}     <mount_options>                      \u7f51\u7edc\u9644\u52a0\u5b58\u50a8\u7684\u88c5\u8f7d\u9009\u9879",
          "*Cause: Status message for -mountoptions",
          "*Action: Not an error"
        }},
        { "_039", new String[] {
          "    -{0}     <user>                                    \u5df2\u83b7\u6388\u6743\u88c5\u8f7d\u548c\u5378\u8f7d\u7f51\u7edc\u9644\u52a0\u5b58\u50a8\u7684\u7528\u6237",
          "*Cause: Status message for -user",
          "*Action: Not an error"
        }},
        { "_040", new String[] {
          "    -{0}                                   \u5220\u9664\u7f51\u7edc\u9644\u52a0\u5b58\u50a8\u65f6\u5ffd\u7565\u8d44\u6e90\u76f8\u5173\u6027",
          "*Cause: Status message for -force",
          "*Action: Not an error"
        }},
        { "_041", new String[] {
          "    -{0}                                    \u505c\u6b62\u7f51\u7edc\u9644\u52a0\u5b58\u50a8\u65f6\u5ffd\u7565\u8d44\u6e90\u76f8\u5173\u6027",
          "*Cause: Status message for -force",
          "*Action: Not an error"
        }},
        { "_042", new String[] {
          "    -{0}     <node_list>                          \u5c06\u88c5\u8f7d\u7f51\u7edc\u9644\u52a0\u5b58\u50a8\u7684\u8282\u70b9\u7684\u9017\u53f7\u5206\u9694\u5217\u8868",
          "*Cause: Status message for -node",
          "*Action: Not an error"
        }},
        { "_043", new String[] {
          "    -{0}     <node_list>                          \u5c06\u5378\u8f7d\u7f51\u7edc\u9644\u52a0\u5b58\u50a8\u7684\u8282\u70b9\u7684\u9017\u53f7\u5206\u9694\u5217\u8868",
          "*Cause: Status message for -node",
          "*Action: Not an error"
        }},
        { "_044", new String[] {
          "    -{0}     <node_list>                          \u5c06\u5206\u522b\u542f\u7528\u7f51\u7edc\u9644\u52a0\u5b58\u50a8\u7684\u8282\u70b9\u7684\u9017\u53f7\u5206\u9694\u5217\u8868",
          "*Cause: Status message for -node",
          "*Action: Not an error"
        }},
        { "_045", new String[] {
          "    -{0}     <node_list>                          \u5c06\u5206\u522b\u7981\u7528\u7f51\u7edc\u9644\u52a0\u5b58\u50a8\u7684\u8282\u70b9\u7684\u9017\u53f7\u5206\u9694\u5217\u8868",
          "*Cause: Status message for -node",
          "*Action: Not an error"
        }},
        { "_046", new String[] {
          "    -{0}     {1}                               \u5bfc\u51fa\u7c7b\u578b, \u5bf9\u4e8e UNIX \u9ed8\u8ba4\u503c\u4e3a NFS, \u5bf9\u4e8e Windows \u9ed8\u8ba4\u503c\u4e3a SMB",
          "*Cause: Status message for -type",
          "*Action: Not an error"
        }},
        { "_047", new String[] {
          "\u4f2a\u6d88\u606f\u3002\u672a\u4f7f\u7528",
          "*Cause:",
          "*Action:"
        }},
        { "_048", new String[] {
          "    -{0}    {1}                              \u4f7f\u7528\u63d0\u4f9b\u7684 ID \u505c\u6b62\u6307\u5b9a\u7c7b\u578b\u7684\u6240\u6709\u5171\u4eab, \u9ed8\u8ba4\u503c\u4e3a NFS",
          "*Cause: Status message for -type",
          "*Action: Not an error"
        }},
        { "_049", new String[] {
          "    -{0} <export_clients>  \u7528\u4e8e ''exportfs'' \u6587\u4ef6\u7cfb\u7edf\u7684\u9017\u53f7\u5206\u9694\u7684\u5ba2\u6237\u673a\u5217\u8868 (<hostname>|<IP address>|<subnet>)\u3002\u5b50\u7f51\u7684\u4efb\u4f55\u5b57\u6bb5\u4e2d\u90fd\u53ef\u4ee5\u5305\u62ec\u901a\u914d\u7b26\u3002\u5ba2\u6237\u673a\u5fc5\u987b\u5728 SMB \u7684\u5bfc\u51fa\u9009\u9879\u4e2d\u5b9a\u4e49\u3002",
          "*Cause: Status message for -clients",
          "*Action: Not an error"
        }},
        { "_050", new String[] {
          "\u9759\u6001 SCAN \u540d\u79f0: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_051", new String[] {
          "\u52a8\u6001 SCAN \u540d\u79f0: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_052", new String[] {
          "    -{0} <path>         \u7528\u4e8e\u590d\u5236\u548c\u6267\u884c CVU \u6587\u4ef6\u7684\u76ee\u5f55",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_053", new String[] {
          "    -{0} \"[TCP:]<port>[, ...][:FIREWALL='{'ON|OFF'}'][/IPC:<key>][/NMP:<pipe_name>][/'{'TCPS|SDP|EXADIRECT'}'<port>[:FIREWALL='{'ON|OFF'}']]\"       \u9017\u53f7\u5206\u9694\u7684 TCP \u7aef\u53e3\u6216\u76d1\u542c\u7a0b\u5e8f\u7aef\u70b9",
          "*Cause: Status message for -endpoints(p) for node listener",
          "*Action: Not an error"
        }},
        { "_054", new String[] {
          "    -{0}     <group>                                    \u5b89\u5168\u7aef\u70b9\u7684\u7ec4",
          "*Cause: Status message for -group",
          "*Action: Not an error"
        }},
        { "_055", new String[] {
          "\u7ec4: {0}",
          "*Cause: Status message for group.",
          "*Action: Not an error"
        }},
        { "_056", new String[] {
          "\u5df2\u914d\u7f6e\u7f51\u7edc\u5b58\u50a8\u670d\u52a1 {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_057", new String[] {
          "\u7a33\u5b9a\u5b58\u50a8: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_058", new String[] {
          "\u7f51\u7edc\u5b58\u50a8\u670d\u52a1 {0} \u6b63\u5728\u8282\u70b9 {1} \u4e0a\u8fd0\u884c",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_059", new String[] {
          "\u7f51\u7edc\u5b58\u50a8\u670d\u52a1 {0} \u672a\u8fd0\u884c\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_060", new String[] {
          "\u5df2\u542f\u7528\u7f51\u7edc\u5b58\u50a8\u670d\u52a1 {0}\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_061", new String[] {
          "\u5df2\u7981\u7528\u7f51\u7edc\u5b58\u50a8\u670d\u52a1 {0}\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_062", new String[] {
          "\u7f51\u7edc\u5b58\u50a8\u670d\u52a1\u8d44\u6e90\u5df2\u5728\u4ee5\u4e0b\u8282\u70b9\u4e0a\u5355\u72ec\u542f\u7528: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_063", new String[] {
          "\u7f51\u7edc\u5b58\u50a8\u670d\u52a1\u8d44\u6e90\u5df2\u5728\u4ee5\u4e0b\u8282\u70b9\u4e0a\u5355\u72ec\u7981\u7528: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_064", new String[] {
          "", "*Cause:", "*Action:"}
        },
        { "_065", new String[] {
          "    -{0} '{'YES|NO'}'       QoS \u7ba1\u7406\u670d\u52a1\u5668\u5b89\u5168\u6027\u5df2\u542f\u7528\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_067", new String[] {
          "    -proxy       \u4fee\u6539 ADVM \u4ee3\u7406\u5b9e\u4f8b\u914d\u7f6e    ",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_068", new String[] {
          "\n\u4e3a Oracle Clusterware \u7ba1\u7406\u542f\u7528\u5feb\u901f\u4e3b\u76ee\u5f55\u9884\u914d\u8fdb\u5ea6\u76d1\u542c\u7a0b\u5e8f\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_069", new String[] {
          "\n\u4ece Oracle Clusterware \u7ba1\u7406\u7981\u7528\u5feb\u901f\u4e3b\u76ee\u5f55\u9884\u914d\u8fdb\u5ea6\u76d1\u542c\u7a0b\u5e8f\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_070", new String[] {
          "\n\u5728\u96c6\u7fa4\u7684\u8282\u70b9\u4e4b\u4e00\u4e0a\u542f\u52a8\u5feb\u901f\u4e3b\u76ee\u5f55\u9884\u914d\u8fdb\u5ea6\u76d1\u542c\u7a0b\u5e8f\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_071", new String[] {
          "\n\u505c\u6b62\u5feb\u901f\u4e3b\u76ee\u5f55\u9884\u914d\u8fdb\u5ea6\u76d1\u542c\u7a0b\u5e8f\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_072", new String[] {
          "\n\u663e\u793a\u5feb\u901f\u4e3b\u76ee\u5f55\u9884\u914d\u8fdb\u5ea6\u76d1\u542c\u7a0b\u5e8f\u7684\u5f53\u524d\u72b6\u6001\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_073", new String[] {
          "\n\u4fee\u6539\u5feb\u901f\u4e3b\u76ee\u5f55\u9884\u914d\u8fdb\u5ea6\u76d1\u542c\u7a0b\u5e8f\u7684\u914d\u7f6e\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_074", new String[] {
          "\n\u663e\u793a\u5feb\u901f\u4e3b\u76ee\u5f55\u9884\u914d\u8fdb\u5ea6\u76d1\u542c\u7a0b\u5e8f\u7684\u914d\u7f6e\u4fe1\u606f\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_075", new String[] {
          "\n\u5c06\u5feb\u901f\u4e3b\u76ee\u5f55\u9884\u914d\u8fdb\u5ea6\u76d1\u542c\u7a0b\u5e8f\u6dfb\u52a0\u5230 Oracle Clusterware \u914d\u7f6e\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_076", new String[] {
          "\n\u5220\u9664\u96c6\u7fa4\u7684\u5feb\u901f\u4e3b\u76ee\u5f55\u9884\u914d\u8fdb\u5ea6\u76d1\u542c\u7a0b\u5e8f\u53ca\u5176\u8d44\u6599\u6863\u6848\u5e93\u4e2d\u7684\u6240\u6709\u6570\u636e\u3002\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_077", new String[] {
          "    -pl_port <RHP_progress_listener_port>     RHP \u8fdb\u5ea6\u76d1\u542c\u7a0b\u5e8f\u7aef\u53e3\u53f7",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_078", new String[] {
          "\u5feb\u901f\u4e3b\u76ee\u5f55\u9884\u914d\u8fdb\u5ea6\u76d1\u542c\u7a0b\u5e8f\u5df2\u542f\u7528",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_079", new String[] {
          "\u5feb\u901f\u4e3b\u76ee\u5f55\u9884\u914d\u8fdb\u5ea6\u76d1\u542c\u7a0b\u5e8f\u5df2\u7981\u7528",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_080", new String[] {
          "\u5feb\u901f\u4e3b\u76ee\u5f55\u9884\u914d\u8fdb\u5ea6\u76d1\u542c\u7a0b\u5e8f\u672a\u8fd0\u884c",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_081", new String[] {
          "\u5feb\u901f\u4e3b\u76ee\u5f55\u9884\u914d\u8fdb\u5ea6\u76d1\u542c\u7a0b\u5e8f\u6b63\u5728\u8282\u70b9 {0} \u4e0a\u8fd0\u884c",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_082", new String[] {
          "\u5feb\u901f\u4e3b\u76ee\u5f55\u9884\u914d\u8fdb\u5ea6\u76d1\u542c\u7a0b\u5e8f\u5df2\u5728\u4ee5\u4e0b\u8282\u70b9\u4e0a\u5206\u522b\u542f\u7528: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_083", new String[] {
          "\u5feb\u901f\u4e3b\u76ee\u5f55\u9884\u914d\u8fdb\u5ea6\u76d1\u542c\u7a0b\u5e8f\u5df2\u5728\u4ee5\u4e0b\u8282\u70b9\u4e0a\u5206\u522b\u7981\u7528: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_084", new String[] {
          "    -use '{YES|NO}'                \u662f\u5426\u4f7f\u7528\u5feb\u901f\u4e3b\u76ee\u5f55\u9884\u914d\u8fdb\u5ea6\u76d1\u542c\u7a0b\u5e8f\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_085", new String[] {
          "    -{0}                   \u6dfb\u52a0\u4e0d\u5e26\u8282\u70b9 VIP \u5730\u5740\u7684\u7f51\u7edc",
          "*Cause: Status message for -vipless",
          "*Action: Not an error"
        }},
        { "_086", new String[] {
          "    -port_range <low_val-high_val>  \u7528\u4e8e\u6587\u4ef6\u4f20\u8f93\u7684\u7aef\u53e3\u7684\u4e0b\u9650\u503c\u548c\u4e0a\u9650\u503c",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_087", new String[] {
          "    -{0}  \u4ec5\u663e\u793a\u4f20\u8f93 VIP \u8d44\u6e90\u7684\u4fe1\u606f",
          "*Cause: Status message for -transport",
          "*Action: Not an error"
        }},
        { "_088", new String[] {
          "    -{0}  \u542f\u52a8\u6240\u6709\u4f20\u8f93 VIP \u8d44\u6e90",
          "*Cause: Status message for -transport",
          "*Action: Not an error"
        }},
        { "_089", new String[] {
          "    -{0}  \u505c\u6b62\u6240\u6709\u4f20\u8f93 VIP \u8d44\u6e90",
          "*Cause: Status message for -transport",
          "*Action: Not an error"
        }},
        { "_090", new String[] {
          "    -{0}  \u542f\u7528\u6240\u6709\u4f20\u8f93 VIP \u8d44\u6e90",
          "*Cause: Status message for -transport",
          "*Action: Not an error"
        }},
        { "_091", new String[] {
          "    -{0}  \u7981\u7528\u6240\u6709\u4f20\u8f93 VIP \u8d44\u6e90",
          "*Cause: Status message for -transport",
          "*Action: Not an error"
        }},
        { "_092", new String[] {
          "    -clport <RHP_copy_listener_port> RHP \u590d\u5236\u76d1\u542c\u7a0b\u5e8f\u7684\u7aef\u53e3\u53f7",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_093", new String[] {
          "    -tmploc  \u7528\u4e8e\u5b89\u88c5\u5904\u7406\u7684\u4e34\u65f6\u4f4d\u7f6e",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_094", new String[] {
          "    -failback (YES|NO) \u5bf9\u4e8e\u7ba1\u7406\u5458\u7ba1\u7406\u7684\u6570\u636e\u5e93\uff0c\u6545\u969c\u6062\u590d\u5230\u9996\u9009\u5b9e\u4f8b",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_095", new String[] {
          "    -{0}          <asmnet_num>                         ASM \u7f51\u7edc\u7f16\u53f7\uff08\u9ed8\u8ba4\u7f16\u53f7\u4e3a 1\uff09",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_096", new String[] {
          "    -maxcpu <max_cpu_usage>       \u6700\u5927 cpu \u5360\u7528\u7387",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_097", new String[] {
          "  -mincpuunit <min_cpu_usage> \u6700\u5c0f cpu \u5360\u7528\u7387",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_098", new String[] {
          "  -approot <approot_database>   Approot \u53ef\u63d2\u5165\u6570\u636e\u5e93",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_099", new String[] {
          "   -instance <instance_list>            \u5b9e\u4f8b\u5217\u8868",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_100", new String[] {
          " -cardinality <number_of_instances|ALL> \u5b9e\u4f8b\u6570\u6216 ALL\uff08\u4e0e\u5176 CDB \u5177\u6709\u76f8\u540c\u57fa\u6570\uff09",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_101", new String[] {
          "    -stopsvcoption <stop_service_options> \u7528\u4e8e\u505c\u6b62\u670d\u52a1\u547d\u4ee4\u7684\u9009\u9879\uff08\u4f8b\u5982 TRANSACTIONAL \u6216 IMMEDIATE\uff09",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_102", new String[] {
          "",
          "*Cause:",
          "*Action: Not an error"
        }},
        { "_103", new String[] {
          "    -{0}                    \u8df3\u8fc7\u5b50\u7f51\u68c0\u67e5",
          "*Cause: Status message for -skip.",
          "*Action: Not an error."
        }},
        { "_104", new String[] {
          "    -maxcpu <max_cpu_usage>       \u6700\u5927 cpu \u5360\u7528\u7387",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_105", new String[] {
          "    -{0} <stop_options>        \u5173\u95ed\u547d\u4ee4\u9009\u9879\uff08\u4f8b\u5982 NORMAL\u3001IMMEDIATE \u6216 ABORT\uff09",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_106", new String[] {
          "   -currentnode <current_node>    \u8981\u4ece\u4e2d\u91cd\u65b0\u5b9a\u4f4d pdb \u7684\u8282\u70b9\u540d\u79f0",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_107", new String[] {
          "   -targetnode <target_node>   \u8981\u5c06 pdb \u91cd\u65b0\u5b9a\u4f4d\u5230\u7684\u8282\u70b9\u540d\u79f0",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_108", new String[] {
          "    -{0} <node_list>      \u8981\u5728\u5176\u4e0a\u542f\u52a8\u53ef\u63d2\u5165\u6570\u636e\u5e93\u7684\u4ee5\u9017\u53f7\u5206\u9694\u7684\u8282\u70b9\u5217\u8868",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_109", new String[] {
          "   -policy <policy>   \u53ef\u63d2\u5165\u6570\u636e\u5e93\u7684\u7ba1\u7406\u7b56\u7565 (AUTOMATIC, MANUAL, RESTART)",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_110", new String[] {
          "    -vault <vault_name>  \u7528\u4e8e\u521b\u5efa\u6620\u50cf\u5b58\u50a8\u7684 ACFS \u6587\u4ef6\u7cfb\u7edf\u7684 Vault\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_111", new String[] {
          "    -{0} <lsnr_list> \u76d1\u542c\u7a0b\u5e8f\u5217\u8868\uff0c\u6216\u8005\u8868\u793a\u4e0e\u4efb\u4f55\u76d1\u542c\u7a0b\u5e8f\u90fd\u4e0d\u5177\u6709\u76f8\u5173\u6027\u7684\u7a7a\u5b57\u7b26\u4e32",
          "*Cause: Status message for -listener",
          "*Action: Not an error"
        }},
        { "_112", new String[] {
          "    -{0} <node_list>      \u8981\u5728\u5176\u4e0a\u505c\u6b62\u53ef\u63d2\u5165\u6570\u636e\u5e93\u7684\u4ee5\u9017\u53f7\u5206\u9694\u7684\u8282\u70b9\u5217\u8868",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_113", new String[] {
          "    -clusternamealias  <clusternamealias>      \u8981\u6dfb\u52a0\u7684\u96c6\u7fa4\u540d\u522b\u540d",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_114", new String[] {
          "    -{0}   Java \u7cfb\u7edf\u7684\u65e9\u671f\u5347\u7ea7",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_115", new String[] {
          "    -{0} <eeujs_delay> \u6307\u5b9a\u7684 Java \u7cfb\u7edf\u5347\u7ea7\u7684\u65f6\u95f4\u5ef6\u8fdf\uff08\u79d2\uff09",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_116", new String[] {
          "    -usegnsvip \u5c06 GNS VIP \u7528\u4e8e FPP \u670d\u52a1\u5668",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_117", new String[] {
          "    -{0} '{'LOW|MEDIUM|HIGH'}'       Java \u5806\u5185\u5b58\u8bbe\u7f6e",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_118", new String[] {
          "    -rhpsvip_address <rhps_vip_address>  FPP \u670d\u52a1\u5668\u7684 VIP \u5730\u5740",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_119", new String[] {
          "    -{0} <role>                \u53ef\u63d2\u5165\u6570\u636e\u5e93\u7684\u89d2\u8272\uff08PRIMARY\u3001PHYSICAL_STANDBY \u6216\u7a7a\u5b57\u7b26\u4e32\uff09",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_120", new String[] {
          "    -{0} <check_utilities> \u8981\u8df3\u8fc7\u7684\u68c0\u67e5\u5b9e\u7528\u7a0b\u5e8f\u540d\u79f0\u7684\u9017\u53f7\u5206\u9694\u5217\u8868 (orachk,exachk,autoupgrade)\u3002\u5c06\u8df3\u8fc7\u6765\u81ea\u6307\u5b9a\u5b9e\u7528\u7a0b\u5e8f\u7684\u68c0\u67e5",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_121", new String[] {
          "    -ssh_port <ssh_port>       \u8981\u7528\u4e8e\u8fdc\u7a0b\u6267\u884c cmd \u7684 SSH \u7aef\u53e3\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "_122", new String[] {
          "    -{0} \u663e\u793a\u8f6c\u6362\u72b6\u6001",
          "*Cause: Status message for -verbose(v)",
          "*Action: Not an error"
        }},
        { "_123", new String[] {
          "    -{0} <days> \u4e24\u6b21\u5c06\u9519\u8bef\u5199\u5165\u9884\u8b66\u65e5\u5fd7\u4e4b\u95f4\u95f4\u9694\u7684\u65f6\u95f4\uff08\u5929\uff09",
          "*Cause: Status message",
          "*Action: Not an error"
        }},
        { "99999", new String[] {
          "\u4f2a\u6d88\u606f",
          "\u539f\u56e0",
          "\u64cd\u4f5c"
        }}
    };


}
