/*
 * Supplies the Japanese-locale table of message texts for a cluster command-line tool, served
 * through the standard Java ResourceBundle lookup. Each row pairs a string key, either a number
 * such as "1016" or an underscore form such as "_007", with a three-element String array. The
 * array holds the display text, then a "*Cause:" line and an "*Action:" line. Callers fetch an
 * array by key and run its text through java.text.MessageFormat, where {0}, {1} and {2} receive
 * arguments and doubled single quotes print as one quote. Quoted braces such as '{'...'}' in key
 * "1054" print as literal braces, while the bare {0} in the same text is still substituted.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * The _ja suffix follows the ResourceBundle naming rule for a Japanese variant, so
 * ResourceBundle.getBundle picks this class when the requested locale is Japanese. Extending
 * ListResourceBundle means lookup works on keys only, so the rows in the table need not be in
 * numeric order; for example "5090" comes before "5083". Implementing PrkzMsgID makes any
 * constants that interface declares usable here without qualification. Every value is a String[]
 * rather than a String, so callers must use getStringArray or getObject. A plain getString on any
 * key here would fail with a ClassCastException.
 */
public class PrkzMsg_ja extends ListResourceBundle implements PrkzMsgID
{
  /**
   * ListResourceBundle calls this the first time a key is looked up and builds its key-to-value
   * map from the rows returned. Each row must hold exactly two elements, a non-null String key and
   * its value, for that map to be built. A key missing from the table makes the bundle fall back
   * to its parent bundle. If no bundle in the chain has the key, ResourceBundle throws
   * MissingResourceException.
   */
  public Object[][] getContents()
  {
    // Returns the one static array shared by all instances, which is already filled in when the
    // class is initialised. No new table is built per call, so repeated calls and separate bundle
    // instances all see the same rows.
    return contents;
  }

  // The following messages will be fed through MessageFormat, with
  // arguments substituted for {0}, {1}.
  // Any message that contains a single quote must have that quote
  // doubled for correct operation with java.text.MessageFormat.

  static private final Object[][] contents = {
    { "1000", 
        new String [] {
            "\nOracle Clusterware\u306b\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u8ffd\u52a0\u3057\u307e\u3059\n", 
            "*Cause:    Status message", "*Action:   Not an error"
        }
    },

    { "1001",
        new String [] {
            "\nOracle Clusterware\u306bHAVIP\u69cb\u6210\u3092\u8ffd\u52a0\u3057\u307e\u3059\n",
            "*Cause:    Status message", "*Action:   Not an error"
        }
    },

    { "1002",
        new String [] {
           "\n\u6307\u5b9a\u3057\u305fHAVIP\u69cb\u6210\u3092\u524a\u9664\u3057\u307e\u3059\n", 
           "*Cause: Status message", 
           "*Action: Not an error"
        }
    },

    { "1003",
        new String [] {
           "\n\u6307\u5b9a\u3057\u305f\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u524a\u9664\u3057\u307e\u3059\n", 
           "*Cause: Status message", 
           "*Action: Not an error"
        }
    },

    { "1004",
        new String [] {
           "\n\u6307\u5b9a\u3057\u305fHAVIP\u3092\u8d77\u52d5\u3057\u307e\u3059\n", 
           "*Cause: Status message", 
           "*Action: Not an error"
        }
    },

    { "1005",
        new String [] {
          "\n\u6307\u5b9a\u3057\u305f\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u3092\u8d77\u52d5\u3057\u307e\u3059\n",
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1006",
        new String [] {
          "\n\u6307\u5b9a\u3057\u305fHAVIP\u3092\u505c\u6b62\u3057\u307e\u3059\n", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1007",
        new String [] {
          "\n\u6307\u5b9a\u3057\u305f\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u3092\u505c\u6b62\u3057\u307e\u3059\n", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1008",
        new String [] {
          "\n\u6307\u5b9a\u3057\u305fHAVIP\u306e\u69cb\u6210\u60c5\u5831\u3092\u8868\u793a\u3057\u307e\u3059\n", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1009",
        new String [] {
          "\n\u6307\u5b9a\u3057\u305f\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u306e\u69cb\u6210\u60c5\u5831\u3092\u8868\u793a\u3057\u307e\u3059\n", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1010",
        new String [] {
          "\n\u6307\u5b9a\u3057\u305fHAVIP\u306e\u73fe\u5728\u306e\u72b6\u614b\u3092\u8868\u793a\u3057\u307e\u3059\u3002\n", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1011",
        new String [] {
          "\n\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u306e\u73fe\u5728\u306e\u72b6\u614b\u3092\u8868\u793a\u3057\u307e\u3059\n", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1012",
        new String [] {
          "\nOracle Clusterware\u7ba1\u7406\u7528\u306eHAVIP\u3092\u6709\u52b9\u5316\u3057\u307e\u3059\n", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1013",
        new String [] {
          "\nOracle Clusterware\u7ba1\u7406\u7528\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u3092\u6709\u52b9\u5316\u3057\u307e\u3059\n", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1014",
        new String [] {
          "\nOracle Clusterware\u7ba1\u7406\u7528\u306eHAVIP\u3092\u7121\u52b9\u5316\u3057\u307e\u3059\n", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1015",
        new String [] {
          "\nOracle Clusterware\u7ba1\u7406\u7528\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u3092\u7121\u52b9\u5316\u3057\u307e\u3059\n", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1016",
        new String [] {
          "HAVIP {0}\u306f\u30ce\u30fc\u30c9{1}\u3067\u5b9f\u884c\u4e2d\u3067\u3059", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1017",
        new String [] {
          "HAVIP {0}\u306f\u5b9f\u884c\u3055\u308c\u3066\u3044\u307e\u305b\u3093", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1018",
        new String [] {
          "HAVIP {0}\u306f\u6709\u52b9\u3067\u3059", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1019",
        new String [] {
          "HAVIP {0}\u306f\u7121\u52b9\u3067\u3059", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },
 
    { "1020",
        new String [] {
          "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0{0}\u304c\u30ce\u30fc\u30c9{1}\u306b\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3055\u308c\u307e\u3059", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1021",
        new String [] {
          "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0{0}\u306f\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3055\u308c\u307e\u305b\u3093", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1022",
        new String [] {
          "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0{0}\u306f\u6709\u52b9\u3067\u3059", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1023",
        new String [] {
          "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0{0}\u306f\u7121\u52b9\u3067\u3059", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1024",
        new String[] {
          "HAVIP\u304c\u5b58\u5728\u3057\u307e\u3059: {0}\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u756a\u53f7{1}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },

    { "1025",
        new String[] {
          "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0{0}\u304c\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u3059",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },

    { "1026",
        new String[] {
          "HAVIP {0}\u304c\u5b58\u5728\u3057\u307e\u305b\u3093",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },

    { "1027",
        new String[] {
          "HAVIP\u304c\u5b58\u5728\u3057\u307e\u305b\u3093",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },

    { "1028",
        new String[] {
          "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d1\u30b9: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },

    { "1029",
        new String[] {
          "HAVIP {0}\u306f\u3059\u3067\u306b\u7121\u52b9\u3067\u3059",
          "*Cause: The ''disable havip'' command failed because HAVIP was already disabled.",
          "*Action: If this is the expected state then this is not an error. " +
          "If it is not then HAVIP can be enabled by ''srvctl enable havip'' command."
        }
    },

    { "1030",
        new String[] {
          "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0{0}\u306f\u3059\u3067\u306b\u7121\u52b9\u3067\u3059",

          "*Cause: The ''disable exportfs'' command failed  because it was already disabled.",
          
          "*Action: If this is the expected state then this is not an error. " +
          "If it is not then it can be enabled by ''srvctl enable exportfs'' command."
        }
    },

    { "1031",
        new String[] {
          "HAVIP {0}\u306f\u3059\u3067\u306b\u6709\u52b9\u3067\u3059",
          "*Cause: The ''enable havip'' failed because HAVIP was already enabled.",
          "*Action: If this is the expected state then this is not an error. " +
          "If it is not then HAVIP can be disabled by ''srvctl disable havip'' command."
        }
    },

    { "1032",
        new String[] {
          "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0{0}\u306f\u3059\u3067\u306b\u6709\u52b9\u3067\u3059",

          "*Cause: The ''enable  exportfs'' command failed  because it was already enabled.",

          "*Action: If this is the expected state then this is not an error. " +
          "If it is not then it can be disabled by ''srvctl disable exportfs'' command."
        }
    },

    { "1033",
        new String[] {
          "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },

    { "1034",
        new String[] {
          "\u69cb\u6210\u6e08\u30af\u30e9\u30a4\u30a2\u30f3\u30c8: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },

    { "1035",
        new String[] {
          "HAVIP\u306f\u6b63\u5e38\u306b\u518d\u914d\u7f6e\u3055\u308c\u307e\u3057\u305f",
          "*Cause: Status message",
          "*Action: Not an error"
        } 
    },

    { "1036",
        new String [] {
          "\nOracle Clusterware\u306eHAVIP\u69cb\u6210\u3092\u5909\u66f4\u3057\u307e\u3059\n", 
          "*Cause: Status message", "*Action: Not an error"
        }
     },

    { "1037",
        new String [] {
          "\nOracle Clusterware\u3067\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u5909\u66f4\u3057\u307e\u3059\u3002\n", 
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1038",
        new String [] {
          "\nHAVIP\u3092\u73fe\u5728\u306e\u30ce\u30fc\u30c9\u304b\u3089\u30af\u30e9\u30b9\u30bf\u306e\u5225\u306e\u30ce\u30fc\u30c9\u306b\u518d\u914d\u7f6e\u3057\u307e\u3059\n", 
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1039",
        new String [] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl add havip -id <id> -address {<name>|<ip>} [-netnum <network_number>] [-description <text>]", 
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1040",
        new String [] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl relocate havip -id <id> [-node <node_name>] [-force]", 
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1041",
        new String [] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl config havip [-id <id> | -transport] [-exportfile <filename>]",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1042",
        new String [] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl enable havip {-id <id> [-node <node_name>] | -transport}",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1043",
        new String [] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl disable havip {-id <id> [-node <node_name>] | -transport}", 
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1044",
        new String [] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl start havip {-id <id> [-node <node_name>] | -transport}",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1045",
        new String [] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl stop havip {-id <id> [-node <node_name>] | -transport} [-force]", 
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1046", 
        new String [] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl status havip [-id <id> | -transport]", 
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1047",
        new String [] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl remove havip -id <id> [-force]",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1048",
        new String [] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum <network_number>]] [-description <text>]", 
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1049",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl add exportfs -name <expfs_name>  -id <id> -path <export_path> [-clients <export_clients>] [-options <export_options>] [-type {0}]",
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1050",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl config exportfs [-name <expfs_name> | -id <havip_id>] [-exportfile <filename>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },

    { "1051",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl enable exportfs -name <expfs_name>", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1052",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl disable exportfs -name <expfs_name>",
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1053",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl start exportfs {-name <expfs_name> | -id <havip_id>}",
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1054",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl stop exportfs '{'-name <expfs_name> | -id <havip_id> [-type {0}]'}' [-force]", 
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1055",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl status exportfs [-name <expfs_name> |-id <havip_id>]",
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1056",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl remove exportfs -name <expfs_name> [-force]",
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

     { "1057",
         new String [] {
           "\u4f7f\u7528\u65b9\u6cd5: srvctl modify exportfs -name <expfs_name> [-path <exportpath>] [-clients <export_clients>] [-options <export_options>]",
           "*Cause: Status message", "*Action: Not an error"
         }
     },

    { "1058", 
      new String[] {
          "\u30a2\u30c9\u30ec\u30b9{0}\u306bHAVIP\u304c\u5b58\u5728\u3057\u307e\u3059",
           "*Cause: An attempt to add a HAVIP found that it already exists",
           "*Action: Check the input and if HAVIP needs to be modified use the command ''srvctl modify havip''."
      }
    },

    { "1059",
        new String[]  {
          "ID {0}\u306eHAVIP\u304c\u5b58\u5728\u3057\u307e\u305b\u3093",
           "*Cause: The ''add exportfs'' failed because the HAVIP with the specified ID does not exist.", 
           "*Action: Specify the ID of an HAVIP that exists, or create the HAVIP for the specified ID using the command ''srvctl add havip -id <id> -address <vip>''."
        }
    },

    { "1060",
        new String[] {
          "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0{0}\u306f\u5b58\u5728\u3057\u307e\u305b\u3093",

          "*Cause: The export file system resource with the specified name does not exist.",

          "*Action: Check the name and retry with the export file system name " +
          "that is already configured."
        }
    }, 

    { "1061",
        new String[] {
          "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u304c\u5b58\u5728\u3057\u307e\u305b\u3093",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1062",
        new String[] {
          "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30bf\u30a4\u30d7\"{0}\"\u306b\u5909\u66f4\u3059\u308b\u30b5\u30d6\u30cd\u30c3\u30c8\u3092\u5224\u5225\u3067\u304d\u307e\u305b\u3093\u3002\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30ea\u30bd\u30fc\u30b9\u306b\u306f\u3001\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30bf\u30a4\u30d7\"{1}\"\u3092\u4f7f\u7528\u3057\u3066\u69cb\u6210\u3055\u308c\u305f\u30b5\u30d6\u30cd\u30c3\u30c8\u304c2\u3064\u3042\u308a\u307e\u3059\u3002",

          "*Cause: The command ''srvctl modify network -nettype'' failed because " +
          "the network had both IPv4 and IPv6 subnets, thus the subnet to modify " +
          "could not be determined.",

          "*Action: Specify the ''-subnet'' option with the command ''srvctl modify " +
          "network -nettype'' to indicate whether to change type for IPv4 or IPv6 subnet."
        }
    },

    { "1063",
        new String[] {
          "HAVIP{0}\u306f\u30ce\u30fc\u30c9{1}\u3067\u500b\u5225\u306b\u6709\u52b9\u306b\u306a\u3063\u3066\u3044\u307e\u3059",
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1064",
        new String[] {
          "HAVIP{0}\u306f\u30ce\u30fc\u30c9{1}\u3067\u500b\u5225\u306b\u7121\u52b9\u306b\u306a\u3063\u3066\u3044\u307e\u3059",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },

    { "1065",
        new String[] {
          "\u6307\u5b9a\u3055\u308c\u305f\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u7d44\u5408\u305b\u304c\u7121\u52b9\u3067\u3059",
          "*Cause: The '-name' and '-id' options cannot be combined together.", 
          "*Action: Issue the command with either '-name' or '-id' option."
        }
    },

    { "1066",
        new String[] {
          "\u30b5\u30d6\u30cd\u30c3\u30c8\u6587\u5b57\u5217\u304c\u7121\u52b9\u3067\u3059: \"{0}\"",

          "*Cause: The given subnet string was not a valid IPv4 or IPv6 subnet number " +
          "in dotted-decimal format.", 
          "*Action: Make sure that the subnet string is a valid IPv4 or IPv6 subnet " +
          "number in dotted-decimal format."
        }
    },

    { "1067",
        new String[] {
          "\u30b5\u30d6\u30cd\u30c3\u30c8\u30fb\u30de\u30b9\u30af\u6587\u5b57\u5217\u304c\u7121\u52b9\u3067\u3059: \"{0}\"",

          "*Cause: The given subnet mask string was not a valid IPv4 subnet mask " +
          "in dotted-decimal format or IPv6 prefix length.",

          "*Action: Make sure that the subnet mask string is a valid IPv4 subnet " +
          "mask in dotted-decimal format or IPv6 prefix length."
        }
    }, 

    { "1068",
        new String[] {
          "{0}\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306fWindows\u30aa\u30da\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0\u30fb\u30b7\u30b9\u30c6\u30e0\u3067\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093",

          "*Cause: The <object> specified on the command line was not a valid object " +
          "on Windows Operating System.",

          "*Action: Objects rhpserver|rhpclient|havip|exportfs are not valid on Windows " +
          "Operating System. Use a valid object."
        }
    },

    { "1069",
        new String[] {
          "\"srvctl modify network -iptype both\"\u306b{0}\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u542b\u3081\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093",
          "*Cause: The command ''srvctl modify network -iptype both'' request included conflicting options.",
          "*Action: Issue the command ''srvctl modify network -iptype both'' separate from other network changes."
        }
    },

    { "1070",
        new String [] {
          "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30bf\u30a4\u30d7{0}\u304b\u3089{1}\u3078\u306e\u5909\u66f4\u306b\u306f\u3001\u65b0\u3057\u3044VIP\u30a2\u30c9\u30ec\u30b9\u304c\u5fc5\u8981\u3067\u3059",

           "*Cause: The command ''srvctl modify nodeapps -nettype mixed'' was issued " +
           "without specifying the VIP address when the IPv4 or IPv6 network type " +
           "was dynamic.", 
           "*Action: Issue the command ''srvctl modify nodeapps -nettype mixed -address'' " +
           "to specify the new VIP address."
        }
    },	  

    { "1071",
        new String[] {
          "'-netnum'\u30aa\u30d7\u30b7\u30e7\u30f3\u306f'-address'\u30aa\u30d7\u30b7\u30e7\u30f3\u306a\u3057\u3067\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093",
          "*Cause: The commande 'srvctl modify havip -netnum' was issued without specifying a VIP address that matches the new network Subnet.",
          "*Action: Retry the command 'srvctl modify havip' using '-address' option along with '-netnum' option to specify a new address for the HAVIP resource.",
        }
    },

    { "1072",
        new String[] {
          "SCAN\u540d\"{0}\"\u306f\u3001\u30cd\u30c3\u30c8\u30ef\u30fc\u30af{1}\u4e0a\u306b\u3059\u3067\u306b\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u3059",

          "*Cause: The command ''srvctl add scan -scanname'' was issued for a Single Client Access " +
          "Name (SCAN) name that was already registered on the specified network.",
          "*Action: Use a distinct SCAN name."
        }
    },

    { "1073",
        new String[] {
          "GNS\u304c\u69cb\u6210\u3055\u308c\u3066\u3044\u306a\u3044\u305f\u3081\u3001\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30bf\u30a4\u30d7\u3092'mixed'\u306b\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002",

          "*Cause: An attempt to modify the network type to 'mixed' failed because " +
          "Grid Naming Service (GNS) was not configured.",
          "*Action: Configure Grid Naming Service (GNS) and retry 'srvctl modify network' command."
        }
    },

    { "1074",
        new String[] {
          "\u6307\u5b9a\u3057\u305f\u30b5\u30d6\u30cd\u30c3\u30c8\"{0}\"\u304c\u69cb\u6210\u3055\u308c\u305f\u30b5\u30d6\u30cd\u30c3\u30c8\u306b\u4e00\u81f4\u3057\u306a\u3044\u305f\u3081\u3001\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30bf\u30a4\u30d7\u306e\u5909\u66f4\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002",

          "*Cause: The specified subnet did not match any configured " +
          "subnet in the network resource.",
          "*Action: Specify a configured subnet to modify its network type."
        }
    },

    { "1075",
        new String[] {
          "'-iptype'\u30aa\u30d7\u30b7\u30e7\u30f3\u306f'-subnet'\u3068\u3068\u3082\u306b\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093",

          "*Cause: A command attempted to modify both the network IP " +
          "type and its subnet.",

          "*Action: Use 'srvctl modify network' with '-subnet' or '-iptype', not both."
        }
    },

    { "1076",
        new String[] {
          "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30bf\u30a4\u30d7'mixed'\u306e\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u3092\u5909\u66f4\u3067\u304d\u307e\u305b\u3093",

          "*Cause: An attempt to modify the subnet or IP type of a " +
          "network resource with network type 'mixed' was issued.",

          "*Action: Use 'srvctl modify network -nettype' to modify the " +
          "network type to STATIC, DHCP or AUTOCONFIG, before making any other change."
        }   
    },

    { "1077",
        new String[] {
          "\u30c9\u30e1\u30a4\u30f3\u306f\u8ee2\u9001\u3055\u308c\u307e\u305b\u3093\u3002",
          "*Cause:",
          "*Action:"
        }
    }, 

    { "1078",
        new String[] {
          "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8{0}\u306fASM\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30af\u30e9\u30b9\u30bf\u3067\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
          "*Cause: The <object> specified on the command line was not a valid object for an ASM client cluster.",
          "*Action: Objects ASM, DISKGROUP, and VOLUME are not supported on an ASM client cluster. Use a valid object."
        }
    },

    { "1079",
        new String[] {
          "''-invitedsubnets''\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u7121\u52b9\u306a\u30b5\u30d6\u30cd\u30c3\u30c8\u5024{0}",
          "*Cause: The command was rejected because the invited subnets value was specified using incorrect syntax.",
          "*Action: Reissue the command specifying the invited subnets using either Classless Inter-Domain Routing (CIDR) syntax (e.g. 192.196.16.0/24) or wild cards."
        }
    },

    { "1080",
        new String[] {
          "'-netnum'\u30aa\u30d7\u30b7\u30e7\u30f3\u3068'-vip'\u30aa\u30d7\u30b7\u30e7\u30f3\u304c\u7af6\u5408\u3057\u3066\u3044\u307e\u3059\u3002",
          "*Cause: The 'srvctl start|stop vip' command was rejected because the '-netnum' option was specified along with the '-vip' option.",
          "*Action: Use the command 'srvctl start|stop vip' with either '-netnum' or '-vip', not both."
        }
    },

    { "1081",
        new String[] {
          "\u30db\u30fc\u30e0\u30fb\u30ce\u30fc\u30c9: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1082",
        new String[] {
          "VIP\u540d\"{0}\"\u3092\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\u3002",
          "*Cause: An unresolvable VIP name was specified.", 
          "*Action: Make sure that the VIP name resolves to an IP address."
        }
    },

    { "1083",
        new String[] {
            "VIP\u540d\"{0}\"\u306f\u3001VIP\u3067\u898b\u3064\u304b\u3089\u306a\u3044\"{1}\"\u306b\u89e3\u6c7a\u3055\u308c\u307e\u3059\u3002",

            "*Cause: An attempt to find a VIP with one of the specified addresses to " +
            "which the VIP name resolved failed.\"",
            "*Action: Specify a VIP name that resolves to an address that is found in a VIP resource."
        }
    },

    { "1084",
        new String[] {
          "\u8ffd\u52a0\u3055\u308c\u308b\u6307\u5b9a\u3057\u305f\u30b5\u30d6\u30cd\u30c3\u30c8({0})\u306e\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30bf\u30a4\u30d7\u3092''mixed''\u306b\u8a2d\u5b9a\u3067\u304d\u307e\u305b\u3093\u3002",
          "*Cause: An attempt was made to add an IPv4 or IPv6 subnet and set its network type directly to ''mixed''.",
          "*Action: Reissue the command and use a different value than ''mixed'' for the -nettype option."
        }
    },

    { "1085",
        new String[] {
          "\u5185\u90e8\u30a8\u30e9\u30fc: {0}",
          "*Cause: An internal error occurred. The included value is an internal identifier.",
          "*Action: Oracle internal error. Contact Oracle Support."
        }
    },

    { "1086",
        new String[] {
            "\nOracle Clusterware\u306bNetwork Attached Storage (NAS)\u69cb\u6210\u3092\u8ffd\u52a0\u3057\u307e\u3059\u3002\n",
            "*Cause:    Status message", "*Action:   Not an error"
        }
    },

    { "1087",
        new String[] {
            "\nOracle Clusterware\u306eNetwork Attached Storage (NAS)\u69cb\u6210\u3092\u5909\u66f4\u3057\u307e\u3059\u3002\n",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1088",
        new String[] {
            "\n\u6307\u5b9a\u3057\u305fNetwork Attached Storage (NAS)\u69cb\u6210\u3092\u524a\u9664\u3057\u307e\u3059\u3002\n",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1089",
        new String[] {
            "\n\u6307\u5b9a\u3057\u305fNetwork Attached Storage (NAS)\u3092\u30de\u30a6\u30f3\u30c8\u3057\u307e\u3059\u3002\n",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1090",
        new String[] {
            "\n\u6307\u5b9a\u3057\u305fNetwork Attached Storage (NAS)\u3092\u30a2\u30f3\u30de\u30a6\u30f3\u30c8\u3057\u307e\u3059\u3002\n",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1091",
        new String[] {
            "\n\u6307\u5b9a\u3057\u305fNetwork Attached Storage (NAS)\u306e\u69cb\u6210\u60c5\u5831\u3092\u8868\u793a\u3057\u307e\u3059\u3002\n",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1092",
        new String[] {
            "\n\u6307\u5b9a\u3057\u305fNetwork Attached Storage (NAS)\u306e\u73fe\u5728\u306e\u72b6\u614b\u3092\u8868\u793a\u3057\u307e\u3059\u3002\n",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1093",
        new String[] {
            "\nOracle Clusterware\u7ba1\u7406\u7528\u306b\u6307\u5b9a\u3057\u305fNetwork Attached Storage (NAS)\u3092\u6709\u52b9\u5316\u3057\u307e\u3059\u3002\n",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1094",
        new String[] {
            "\nOracle Clusterware\u7ba1\u7406\u7528\u306b\u6307\u5b9a\u3057\u305fNetwork Attached Storage (NAS)\u3092\u7121\u52b9\u5316\u3057\u307e\u3059\u3002\n",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1095",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl add mountfs -name <mountfs_name> -path <mount_path> -exportserver <server_name> -exportpath <path> [-mountoptions <mount_options>] [-user <user>]",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1096",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl modify mountfs -name <mountfs_name> [-path <mount_path>] [-exportserver <server_name>] [-exportpath <path>] [-mountoptions <mount_options>] [-user <user>]",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1097",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl remove mountfs -name <mountfs_name> [-force]",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1098",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl config mountfs [-name <mountfs_name>] [-exportfile <filename>]",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1099",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl start mountfs -name <mountfs_name> [-node <node_list>]",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1100",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl stop mountfs -name <mountfs_name> [-node <node_list>] [-force]",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1101",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl status mountfs -name <mountfs_name>",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1102",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl enable mountfs -name <mountfs_name> [-node <node_list>]",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1103",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl disable mountfs -name <mountfs_name> [-node <node_list>]",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1104",
        new String[] {
            "Network Attached Storage{0}\u306f\u30ce\u30fc\u30c9: {1}\u306b\u30de\u30a6\u30f3\u30c8\u3055\u308c\u3066\u3044\u307e\u3059\u3002",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1105",
        new String[] {
            "Network Attached Storage{0}\u306f\u30de\u30a6\u30f3\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1106",
        new String[] {
            "Network Attached Storage{0}\u306f\u6709\u52b9\u3067\u3059\u3002",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1107",
        new String[] {
            "Network Attached Storage{0}\u306f\u7121\u52b9\u3067\u3059\u3002",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1108",
        new String[] {
            "\u540d\u524d: {0}",
            "*Cause: Status message", "*Action: Not an error"
        }
    },
 
    { "1109",
        new String[] {
            "\u30de\u30a6\u30f3\u30c8\u30fb\u30dd\u30a4\u30f3\u30c8\u30fb\u30d1\u30b9: {0}",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1110",
        new String[] {
            "\u30de\u30a6\u30f3\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3: {0}",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1111",
        new String[] {
            "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30b5\u30fc\u30d0\u30fc: {0}",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1112",
        new String[] {
            "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d1\u30b9: {0}",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1113",
        new String[] {
            "\u30bf\u30a4\u30d7: {0}",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1114",
        new String[] {
            "\u30e6\u30fc\u30b6\u30fc: {0}",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1115",
        new String[] {
          "Network Attached Storage\u306f\u30ce\u30fc\u30c9: {0}\u3067\u500b\u5225\u306b\u6709\u52b9\u306b\u306a\u3063\u3066\u3044\u307e\u3059",
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1116",
        new String[] {
          "Network Attached Storage\u306f\u30ce\u30fc\u30c9: {0}\u3067\u500b\u5225\u306b\u7121\u52b9\u306b\u306a\u3063\u3066\u3044\u307e\u3059",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },

    { "1117",
        new String[] {
          "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30bf\u30a4\u30d7: {0}",
          "*Cause: Status message", 
          "*Action: Not an error"
        }
    },

    { "1118",
        new String[] {
          "\u30ea\u30bd\u30fc\u30b9{0}\u3092\u30ce\u30fc\u30c9{1}\u306e1\u3064\u3067\u8d77\u52d5\u3067\u304d\u307e\u3059\u3002",
          "*Cause: Output message",
          "*Action: Not an error"
        }
    },

    { "1119",
        new String[] {
          "\u5909\u66f4\u5bfe\u8c61\u306f\u3042\u308a\u307e\u305b\u3093",
          "*Cause: No options were specified to modify.",
          "*Action: Specify at least one option with the 'modify' command."
        }    
    },

    { "1120",
        new String[] {
          "CVU\u306f{0}\u5206\u3054\u3068\u306b\u5b9f\u884c\u3059\u308b\u3088\u3046\u306b\u69cb\u6210\u3055\u308c\u3001CVU\u306e\u4f5c\u696d\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306f''{1}''\u3067\u3059\u3002",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },

    { "1121",
        new String[] {
            "", "*Cause: Status message", "*Action: Not an error"
        }
    },
    { "1122",
        new String[] {
            "", "*Cause: Status message", "*Action: Not an error"
        }
    },
    { "1123",
        new String[] {
            "", "*Cause: Status message", "*Action: Not an error"
        }
    },
    { "1124",
        new String[] {
            "", "*Cause: Status message", "*Action: Not an error"
        }
    },
    { "1125",
        new String[] {
            "", "*Cause:", "*Action:"
        }
    },
    { "1126",
        new String[] {
            "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30b9\u30c8\u30ec\u30fc\u30b8\u30fb\u30b5\u30fc\u30d3\u30b9\u306f\u3059\u3067\u306b\u7121\u52b9\u5316\u3055\u308c\u3066\u3044\u307e\u3059\u3002",
            "*Cause: The network storage server resource could not be disabled " +
            "because it was already disabled.",
            "*Action: None."
        }
    },
    { "1127",
        new String[] {
            "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30b9\u30c8\u30ec\u30fc\u30b8\u30fb\u30b5\u30fc\u30d3\u30b9\u306f\u3059\u3067\u306b\u6709\u52b9\u5316\u3055\u308c\u3066\u3044\u307e\u3059\u3002",
            "*Cause: The network storage server resource could not be enabled " +
            "because it was already enabled.",
            "*Action: None."
        }
    },
    { "1128",
        new String[] {
            "\u30db\u30b9\u30c8{0}\u306b\u5230\u9054\u3067\u304d\u307e\u305b\u3093\u3002",
            "*Cause: The command ''srvctl modify nodeapps -remoteservers " +
            "<hostname>'' specified a hostname that was not reachable.",
            "*Action: Ensure the host is up and reachable on the network and reissue the command."
        }
    },
    { "1129",
        new String[] {
            "\u30db\u30b9\u30c8{0}\u304c\u4e0d\u660e\u3067\u3059\u3002",
            "*Cause: The command ''srvctl modify nodeapps -remoteservers " +
            "<hostname>'' specified the indicated hostname, but that host  was unknown.",
            "*Action: Reissue the command with a host name that is known to be correct."
        }
    },
    { "1130",
        new String[] {
            "\u30dd\u30fc\u30c8{0}\u306f\u7121\u52b9\u3067\u3059\u3002",
            "*Cause: The command ''srvctl modify nodeapps -remoteservers " +
            "<hostname>:<port>'' specified the indicated port, which was not a valid port .",
            "*Action: Reissue the command with a port that is known to be correct."
        }
    },
    { "1131",
        new String[] {
            "{0}\u306fASM\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30af\u30e9\u30b9\u30bf\u3067\u306e\u307f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u3059\u3002",
            "*Cause: An attempt to execute a command using the specified object\n" +
            "         was rejected because the specified object was not supported\n" +
            "         for a ASM client cluster.",
            "*Action: Use valid objects ASM, disk group or volume."
        }
    },
    { "1132",
        new String[] {
          "QoS\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u3067\u306f\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u304c\u6709\u52b9\u3067\u3059: {0}\u3002",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1133",
        new String[] {
            "\u30e1\u30f3\u30d0\u30fc\u30fb\u30af\u30e9\u30b9\u30bf\u306e\u7ba1\u7406\u30ea\u30dd\u30b8\u30c8\u30ea\u30fb\u30b9\u30c6\u30fc\u30bf\u30b9\u306e\u554f\u5408\u305b\u304c\u7121\u52b9\u3067\u3059",
            "*Cause: A request to query the management database from a member " +
            "cluster was rejected because the management database status can only " +
            "be queried on the domain services cluster.",
            "*Action: Check the documentation on commands related to " +
            "the management database and execute commands from the appropriate cluster."
        }
    },
    { "1134",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl config rhpplsnr [-exportfile <filename>]", "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1135",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl add rhpplsnr -storage <base_path> -diskgroup <dg_name> [-email <email_address> -mailserver <mail_server_address> -mailserverport <mail_server_port>] [-pl_port <RHP_progress_listener_port>] [-enableTLS {YES|NO}] [-verbose]", "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1136",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl disable rhpplsnr [-node <node_name>]", "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1137",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl enable rhpplsnr [-node <node_name>]", "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1138",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl remove rhpplsnr [-force]", "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1139",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl modify rhpplsnr [-pl_port <RHP_progress_listener_port>] [-use '{YES|NO}'] [-force]", "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1140",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl stop rhpplsnr", "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1141",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl status rhpplsnr", "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1142",
        new String[] {
            "\u4f7f\u7528\u65b9\u6cd5: srvctl start rhpplsnr [-node <node_name>]", "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1143",
        new String[] {
       "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u306f\u6709\u52b9\u306a\u305f\u3081\u3001\u5ec3\u6b62\u3067\u304d\u307e\u305b\u3093",
       "*Cause:  An attempt to mark the indicated database as ''Decommissioned'' " +
          "was rejected because the database was currently enabled.",
        "*Action: Disable the database using the command ''srvctl disable database'' " +
            "and retry the command."
        }
    },

    { "1144",
        new String[] {
       "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u306b\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304c\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
          "*Cause: The ''srvctl config database'' request found no pluggable databases configured\n" +
          "         for the database.",
        "*Action: Use the command ''srvctl add pdb'' to configure pluggable databases for"
        }
    },

    { "1200",
        new String[] {
          "CDP {0}\u306f\u6709\u52b9\u3067\u3059",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
    { "1201",
        new String[] {
          "CDP {0}\u306f\u7121\u52b9\u3067\u3059",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
    { "1202",
        new String[] {
          "CDP {0}\u306f\u30ce\u30fc\u30c9{1}\u3067\u5b9f\u884c\u4e2d\u3067\u3059",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
    { "1203",
        new String[] {
          "CDP {0}\u306f\u5b9f\u884c\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
    { "1204",
        new String[] {
          "CDP\u3092\u30ce\u30fc\u30c9{0}\u3067\u505c\u6b62\u3057\u3066\u3044\u307e\u3059",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
    { "1205",
        new String[] {
          "GNS VIP\u30ea\u30bd\u30fc\u30b9\u3092force\u30aa\u30d7\u30b7\u30e7\u30f3\u4ed8\u304d\u3067\u524a\u9664\u3057\u3066\u3082\u3001GNS VIP\u30a2\u30c9\u30ec\u30b9{0}\u306b\u306f\u30ce\u30fc\u30c9{1}\u3067\u5f15\u304d\u7d9a\u304d\u30a2\u30af\u30bb\u30b9\u53ef\u80fd\u3067\u3059",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "1206",
     new String[] {
                   "TFA\u306f\u6709\u52b9\u3067\u3059",
                   "*Cause: Status message", "*Action: Not an error"
     }
    },
    { "1207",
     new String[] {
                   "TFA\u306f\u7121\u52b9\u3067\u3059",
                   "*Cause: Status message", "*Action: Not an error"
     }
    },
    { "1208",
     new String[] {
                   "TFA\u306f\u30ce\u30fc\u30c9{0}\u3067\u5b9f\u884c\u4e2d\u3067\u3059",
                   "*Cause: Status message", "*Action: Not an error"
     }
    },
    { "1209",
     new String[] {
                   "TFA\u306f\u5b9f\u884c\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
                   "*Cause: Status message", "*Action: Not an error"
     }
    },
 
    { "1210", 
      new String[] {
                    "\u30ea\u30bd\u30fc\u30b9{0}\u3092\u30ce\u30fc\u30c9{1}\u3067\u8d77\u52d5\u3067\u304d\u307e\u3059\u3002", 
                    "*Cause: Output message", "*Action: Not an error" }
    },

    { "1211",
      new String[] {
                    "QoS\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u3067\u306fHTTP\u30bb\u30ad\u30e5\u30a2\u304c\u6709\u52b9\u3067\u3059: {0}\u3002",
                    "*Cause: Status message", "*Action: Not an error"
      }
    },

    { "1213",
      new String[] {
                    "VIP\u30c8\u30e9\u30f3\u30b9\u30dd\u30fc\u30c8\u304c\u5b58\u5728\u3057\u307e\u305b\u3093",
                    "*Cause: Status message", "*Action: Not an error"
      }
    },

    { "1214",
      new String[] {
                    "\u30b5\u30fc\u30d3\u30b9{0}\u306fJava\u30b5\u30fc\u30d3\u30b9\u3068\u3057\u3066\u8b58\u5225\u3055\u308c\u3066\u3044\u308b\u305f\u3081\u3001\u30d1\u30c3\u30c1\u9069\u7528\u306e\u9032\u884c\u4e2d\u306f\u30b5\u30fc\u30d3\u30b9\u3092\u6709\u52b9\u306b\u3067\u304d\u307e\u305b\u3093\u3002",
                    "*Cause: An attempt to enable a Java-based service was rejected " +
                    "because patching of the Oracle Java Virtual Machine (OJVM) was in " +
                    "progress, and Java services must remain disabled during OJVM patching.",
                    "*Action: Complete the patching process on all database instances."
      }
    },

    { "1215",
      new String[] {
                    "\u30b5\u30fc\u30d3\u30b9\u304cJava\u3092\u4f7f\u7528\u3059\u308b: true",
                    "*Cause: Status message", "*Action: Not an error"
      }
    },

    { "1216",
      new String[] {
                    "\u30b5\u30fc\u30d3\u30b9\u304cJava\u3092\u4f7f\u7528\u3059\u308b: false",
                    "*Cause: Status message", "*Action: Not an error"
      }
    },

    { "1217",
      new String[] {
                    "ASM\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30ea\u30bd\u30fc\u30b9\u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002",
                    "*Cause: The ASM network resource to be operated on did not exist.",
                    "*Action: The ASM network resource can be created using the command 'srvctl add asmnetwork'."
      }
    },

    { "1218",
      new String[] {
                    "ASM\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30ea\u30bd\u30fc\u30b9\u306f\u30ce\u30fc\u30c9\u3067\u3059\u3067\u306b\u8d77\u52d5\u3057\u3066\u3044\u307e\u3059: {0}",
                    "*Cause: The start asmnetwork command failed because ASM network resource is already started.",
                    "*Action: None."
      }
    },

    { "1219",
      new String[] {
                    "ASM\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30ea\u30bd\u30fc\u30b9\u306f\u30ce\u30fc\u30c9\u3067\u3059\u3067\u306b\u505c\u6b62\u3057\u3066\u3044\u307e\u3059: {0}",
                    "*Cause: The stop asmnetwork command failed because ASM network resource is already stopped.",
                    "*Action: None."
      }
    },
    { "1220",
      new String[] {
                    "\u4f7f\u7528\u65b9\u6cd5: srvctl start asmnetwork [-netnum <asmnet_num>] [-node <node_name>]", "*Cause: Status message", "*Action: Not an error"
      }
    },
    { "1221",
      new String[] {
                    "\nASM\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30ea\u30bd\u30fc\u30b9\u3092\u8d77\u52d5\u3057\u307e\u3059\u3002\n", "*Cause:    Status message", "*Action:   Not an error"
      }
    },
    { "1222",
      new String[] {
                    "\nASM\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30ea\u30bd\u30fc\u30b9\u3092\u505c\u6b62\u3057\u307e\u3059\u3002\n", "*Cause:    Status message", "*Action:   Not an error"
      }
    },
    { "1223",
      new String[] {
                    "\u4f7f\u7528\u65b9\u6cd5: srvctl stop asmnetwork [-netnum <asmnet_num>] [-force] [-node <node_name>]", "*Cause: Status message", "*Action: Not an error"
      }
    },
    { "1224",
      new String[] {
                    "\u4f7f\u7528\u65b9\u6cd5: srvctl config asmnetwork [-netnum <asmnet_num>] [-exportfile <filename>]", "*Cause: Status message", "*Action: Not an error"
      }
    },
    { "1225",
      new String[] {
                    "\n\u6307\u5b9a\u3057\u305fASM\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u306e\u69cb\u6210\u60c5\u5831\u3092\u8868\u793a\u3057\u307e\u3059\n", "*Cause:    Status message", "*Action:   Not an error"
      }
    },
    { "1226",
      new String[] {
                    "ASM\u30cd\u30c3\u30c8\u30ef\u30fc\u30af{0}\u306f\u5b9f\u884c\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
                    "*Cause: Status message", "*Action: Not an error"
      }
    },
    { "1227",
      new String[] {
                    "ASM\u30cd\u30c3\u30c8\u30ef\u30fc\u30af{0}\u306f{1}\u3067\u5b9f\u884c\u4e2d\u3067\u3059",
                    "*Cause: Status message", "*Action: Not an error"
      }
    },
    { "1228",
      new String[] {
                    "\u4f7f\u7528\u65b9\u6cd5: srvctl status asmnetwork [-netnum <asmnet_num>]", "*Cause: Status message", "*Action: Not an error"
      }
    },
    { "1229",
      new String[] {
                    "\n\u6307\u5b9a\u3057\u305fASM\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u306e\u30b9\u30c6\u30fc\u30bf\u30b9\u60c5\u5831\u3092\u8868\u793a\u3057\u307e\u3059\n", "*Cause:    Status message", "*Action:   Not an error"
      }
    },
    { "1230",
      new String[] {
                    "ASM\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30ea\u30bd\u30fc\u30b9\u304c\u6b63\u5e38\u306b\u5909\u66f4\u3055\u308c\u307e\u3057\u305f\u3002",
                    "*Cause: Status Message", "*Action: Not an error"
      }
    },
    { "1231",
      new String[] {
                    "\u4f7f\u7528\u65b9\u6cd5: srvctl modify asmnetwork [-deptype <dep_type>] [-netnum <asmnet_num>] [-subnet <subnet>/<netmask>[/if1[|if2...]]] [-verbose]",
                    "*Cause: Status message", "*Action: Not an error"
      }
    },
    { "1232",
      new String[] {
                    "\n \u6307\u5b9a\u3057\u305fASM\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u69cb\u6210\u3092\u5909\u66f4\u3057\u307e\u3059\n", "*Cause:    Status message", "*Action:   Not an error"
      }
    },
 
    { "1233",
        new String[] {
            "", "*Cause:", "*Action:"
        }
    },
 
    { "1234",
        new String[] {
          "\u30d5\u30a7\u30a4\u30eb\u30d0\u30c3\u30af :  {0}  ",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
 
    { "1235",
        new String[] {
          "ASM\u30cd\u30c3\u30c8\u30ef\u30fc\u30af{0}\u306f\u5b58\u5728\u3057\u307e\u3059",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
 
    { "1400",
      new String[] {
                    "CVU\u7ba1\u7406\u30d8\u30eb\u30d1\u30fc\u30fb\u30ea\u30bd\u30fc\u30b9\u306f\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
                    "*Cause: The Configuration Verification Utility (CVU) administrative helper\n" +
                    "         resource was not configured on the cluster or an unexpected\n" +
                    "         error occurred while querying Clusterware for the CVU\n" +
                    "         administrative helper resource.",
                    "*Action: If the CVU administrative resource was not configured, then a new\n" +
                    "         resource can be created using the command 'srvctl add cvuadmin'.\n" +
                    "         If the resource was configured, then examine the accompanying\n" +
                    "         error messages, resolve the indicated issues, and retry the\n" +
                    "         operation."
      }
    },
 
   { "1401",
     new String[] {
       "CVU\u7ba1\u7406\u30d8\u30eb\u30d1\u30fc\u30fb\u30ea\u30bd\u30fc\u30b9\u306f\u5b9f\u884c\u4e2d\u3067\u3059\u3002",
       "*Cause: The command 'srvctl remove cvuadmin' was issued while Cluster\n" +
       "         Verification Utility (CVU) administrative helper resource was\n" +
       "         running.",
       "*Action: Stop the CVU administrative helper resource using the command\n" +
        "         'srvctl stop cvuadmin' and then retry the operation."
      }
    },
    
    { "1402",
      new String[] {
                    "CVU\u7ba1\u7406\u30d8\u30eb\u30d1\u30fc\u30fb\u30ea\u30bd\u30fc\u30b9\u306f\u6709\u52b9\u3067\u3001\u30ce\u30fc\u30c9\u3067\u5b9f\u884c\u3055\u308c\u3066\u3044\u307e\u3059: {0}",
                    "*Cause:", "*Action:"
      }      
    },
     
    { "1403",
      new String[] {
                    "CVU\u7ba1\u7406\u30d8\u30eb\u30d1\u30fc\u30fb\u30ea\u30bd\u30fc\u30b9\u306f\u6709\u52b9\u3067\u3059\u304c\u3001\u5b9f\u884c\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
                    "*Cause:", "*Action:"
      }      
    },
    
    { "1404",
      new String[] {
                    "CVU\u7ba1\u7406\u30d8\u30eb\u30d1\u30fc\u30fb\u30ea\u30bd\u30fc\u30b9\u306f\u7121\u52b9\u3067\u3059",
                    "*Cause:", "*Action:"
      }      
    },
    
    { "1405",
      new String[] {
                 "\u30b3\u30df\u30c3\u30c8\u7d50\u679cFastpath: TRUE",
                 "*Cause: Status message", "*Action: Not an error"
      }      
    },
    
    { "1406",
      new String[] {
                    "\u30b3\u30df\u30c3\u30c8\u7d50\u679cFastpath: FALSE",
                    "*Cause: Status message", "*Action: Not an error"
      }      
    },
       
    { "1407",
      new String[] {
                    "True Cache\u30b5\u30fc\u30d3\u30b9: {0}", 
                    "*Cause: Status message", "*Action: Not an error"
      }
    },
       
    { "1408",
      new String[] {
                    "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30ce\u30fc\u30c9{0}\u306f\u512a\u5148\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306b\u3082\u4f7f\u7528\u53ef\u80fd\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306b\u3082\u5bfe\u5fdc\u3057\u3066\u3044\u307e\u305b\u3093\u3002",
                    "*Cause: The target node does not correspond to either a preferred or\n" +
                    "         available instance which defines nodes that can be used to run\n" +
                    "         the specified service.",
                    "*Action: Supply a node which corresponds to a preferred or available\n" +
                    "         instance."
      }
    },

    { "5002",
        new String[] {
          "PDB {0}\u306f\u6b63\u5e38\u306b\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002 ",
		  "*Cause: Status message", "*Action: Not an error"
        }
    },
	
    { "5003",
        new String[] {
          "PDB {0}\u3092\u524a\u9664\u3057\u307e\u3059\u304b\u3002",
		  "*Cause: Status message", "*Action: Not an error"
        }
    },
	
    { "5004",
        new String[] {
          "PDB\u306e\u524a\u9664\u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f\u3002",
		  "*Cause: Status message", "*Action: Not an error"
        }
    },
   
    { "5005",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl remove pdb -db <db_unique_name> -pdb <pluggable_database> [-force] [-noprompt] [-verbose]",
		  "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5006",
        new String[] {
          "\n\u6307\u5b9a\u3057\u305fPDB\u69cb\u6210\u3092\u524a\u9664\u3057\u307e\u3059\u3002\n",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5007",
        new String[] {
          "\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u306f\u3001\u7a3c\u50cd\u4e2d\u306e\u305f\u3081\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002",
          "*Cause: The command ''srvctl remove pdb'' failed because " +
          "the database was running.",
          "*Action: Stop the database by using the command ''srvctl stop pdb'' " +
          "and then try to remove it. You can also use the ''-force'' option " +
          "to remove the running database."
        }
    },

    { "5008",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl start pdb -db <db_unique_name> [-pdb <pluggable_database>] [-startoption <start_options>] [-node <node_list>]",
		  "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5009",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl stop pdb -db <db_unique_name> [-pdb <pluggable_database>] [-node <node_list>] [-stopoption <stop_options>] [-drain_timeout <timeout>] [-stopsvcoption <stop_service_options>] [-force]",
		  "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5010",
        new String[] {
          "\n\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u8d77\u52d5\u3057\u307e\u3059\u3002\n",
          "*Cause:    Status message", "*Action:   Not an error"
        }
    },

    { "5011",
        new String[] {
          "\n\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u505c\u6b62\u3057\u307e\u3059\u3002\n",
          "*Cause:    Status message", "*Action:   Not an error"
        }
    },

    { "5012",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl enable pdb -db <db_unique_name> -pdb <pluggable_database> [-node <node_name>]",
		  "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5013",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl disable pdb -db <db_unique_name> -pdb <pluggable_database> [-node <node_name>]",
		  "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5014",
        new String[] {
          "\nOracle Clusterware\u7ba1\u7406\u7528\u306e\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u6709\u52b9\u5316\u3057\u307e\u3059\u3002\n",
          "*Cause:    Status message", "*Action:   Not an error"
        }
    },

    { "5015",
        new String[] {
          "\nOracle Clusterware\u7ba1\u7406\u304b\u3089\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u7121\u52b9\u5316\u3057\u307e\u3059\u3002\n",
          "*Cause:    Status message", "*Action:   Not an error"
        }
    },

    { "5016",
        new String[] {
          "\n \u6307\u5b9a\u3057\u305f\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u69cb\u6210\u60c5\u5831\u3092\u8868\u793a\u3057\u307e\u3059\u3002\n",
		  "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5017",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl config pdb -db <db_unique_name> [-pdb <pluggable_database>] [-exportfile <filename>]",
		  "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5018",
        new String[] {
          "\u6700\u5927CPU\u6570(CPU\u5168\u4f53): {0}",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
    
    { "5019",
        new String[] {
          "\u6700\u5c0fCPU\u6570\u306e\u5358\u4f4d(1/100 CPU\u6570): {0}",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
    
    { "5020",
        new String[] {
          "\u958b\u59cb\u30aa\u30d7\u30b7\u30e7\u30f3: {0}",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5021",
        new String[] {
          "\u505c\u6b62\u30aa\u30d7\u30b7\u30e7\u30f3: {0}",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
    
    { "5022",
        new String[] {
          "\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u540d: {0}",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
    
    { "5023",
        new String[] {
          "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30eb\u30fc\u30c8PDB: {0}",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

	{ "5024",
        new String[] {
          "\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3: {0}",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

	{ "5025",
        new String[] {
          "\u30c9\u30ec\u30a4\u30f3\u30fb\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8: {0}",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
	
	{ "5026",
        new String[] {
          "\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f\u30ce\u30fc\u30c9: {0}\u3067\u500b\u5225\u306b\u6709\u52b9\u306b\u306a\u3063\u3066\u3044\u307e\u3059",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
    
    { "5027",
        new String[] {
          "\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f\u30ce\u30fc\u30c9: {0}\u3067\u500b\u5225\u306b\u7121\u52b9\u306b\u306a\u3063\u3066\u3044\u307e\u3059",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
    
    { "5028",
        new String[] {
          "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{1}\u306e\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u306f\u5b9f\u884c\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5029",
        new String[] {
          "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{1}\u306e\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u306f\u3001\u30ce\u30fc\u30c9: {2}\u3067\u5b9f\u884c\u4e2d\u3067\u3059",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
    
    { "5030",
        new String[] {
          "\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u306f\u6709\u52b9\u3067\u3059\u3002",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
        
    { "5031",
        new String[] {
          "\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u306f\u7121\u52b9\u3067\u3059\u3002",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5032", new String[] {
          "", "*Cause:", "*Action:"
    } },

    { "5033",
        new String[] {
          "\u30b5\u30fc\u30d3\u30b9\u3092\u524a\u9664\u3059\u308b\u306b\u306f\u3001\u30aa\u30d7\u30b7\u30e7\u30f3'-service'\u307e\u305f\u306f'-pdb'\u306e\u3044\u305a\u308c\u304b\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059",
          "*Cause: Options '-service' and '-pdb' were not specified when removing a service.",
          "*Action: Use the command 'srvctl remove service' with either '-service' or '-pdb' option."
        }
    },
    
    { "5034",
        new String[] {
          "\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u306b\u30b5\u30fc\u30d3\u30b9\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5035",
        new String[] {
          "\u6700\u5c0f{0} CPU\u304cCPU\u306e\u6700\u5927\u5024{1}\u3092\u8d85\u3048\u3066\u3044\u307e\u3059",
          "*Cause: An attempt to add or modify a PDB was rejected because the mininum CPU usage\n" +
          "         specified exceeded the maximum CPU usage.",
          "*Action: Retry the command, specifying a valid minimum CPU usage."
        }
    },
    
    { "5036",
        new String[] {
          "\u6700\u5927CPU\u6570(CPU\u5168\u4f53): {0}",
          "*Cause: Status message.",
          "*Action: Not an error."
        }
    },

    { "1240",
        new String[] {
          "HTTP\u30c7\u30fc\u30e2\u30f3{0}\u306f\u6709\u52b9\u3067\u3059",
          "*Cause: Status message.",
          "*Action: Not an error."
        }
    },
    
    { "1241",
        new String[] {
          "HTTP\u30c7\u30fc\u30e2\u30f3{0}\u306f\u7121\u52b9\u3067\u3059",
          "*Cause: Status message.",
          "*Action: Not an error."
        }
    },
    
    { "1242",
        new String[] {
          "HTTP\u30c7\u30fc\u30e2\u30f3{0}\u306f\u30ce\u30fc\u30c9{1}\u3067\u5b9f\u884c\u4e2d\u3067\u3059",
          "*Cause: Status message.",
          "*Action: Not an error."
        }
    },
    
    { "1243",
        new String[] {
          "HTTP\u30c7\u30fc\u30e2\u30f3{0}\u306f\u5b9f\u884c\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
          "*Cause: Status message.",
          "*Action: Not an error."
        }
    },

    { "5037",
        new String[] {
            "\u30ce\u30fc\u30c9{0}\u306f\u3001\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{2}\u306e\u30ce\u30fc\u30c9\u3092\u5b9a\u7fa9\u3059\u308b\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb{1}\u306b\u5c5e\u3057\u3066\u3044\u307e\u305b\u3093",
            "*Cause: This node did not belong to the server pool that defined the nodes that could be used to run the specified service.",
            "*Action: Supply a node that belongs to specified server pool."
        }
    },

    { "5038",
        new String[] {
          "\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u306f\u5358\u4e00\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{1}\u306b\u5bfe\u3057\u3066\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u305f\u3081\u3001\u518d\u914d\u7f6e\u3067\u304d\u307e\u305b\u3093\u3002",
          "*Cause: An attempt to relocate the specified pluggable database (PDB) was rejected because the\n" +
		  "         provided options could not be used to relocate a PDB for a single instance database.",
          "*Action: Issue the command ''srvctl relocate pdb'' for the PDB  that is not defined\n" +
		  "         for a single instance database."
        }
    },

    { "5039",
        new String[] {
          "\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u306fOracle RAC One Node\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{1}\u306b\u5bfe\u3057\u3066\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u305f\u3081\u3001\u518d\u914d\u7f6e\u3067\u304d\u307e\u305b\u3093",
          "*Cause: An attempt to relocate an Oracle RAC One Node pluggable database using the command\n" +
     	  "         ''srvctl relocate pdb'' was rejected.",
		  "*Action: Use the command ''srvctl relocate database'' to relocate the Oracle RAC One Node database\n" +
		  "         and its pluggable databases to the target server."
        }
    },

    { "5040",
        new String[] {
          "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9{1}\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f",
          "*Cause: An attempt to relocate the specified pluggable database (PDB) failed because the instance name\n" +
          "         specified was not valid.",
          "*Action: Issue the command ''srvctl relocate pdb'' with a valid instance name for the -oldinst option."
        }
    },

    { "5041",
        new String[] {
          "", "*Cause:", "*Action:"
    } },
    { "5042",
        new String[] {
          "''-pdb''\u30aa\u30d7\u30b7\u30e7\u30f3\u306a\u3057\u3067\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{1}\u306e\u30b5\u30fc\u30d3\u30b9{0}\u306e\u4f5c\u6210\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
          "*Cause: An attempt to create the specified service failed because the ''-pdb''\n" +
          "         option was not specified along with the ''-cardinality'' option.",
          "*Action: Retry the operation specifying the ''-pdb'' option."
    } },
    { "5043",
        new String[] {
          "", "*Cause:", "*Action:"
    } },
    { "5044", new String[] {
        "\u30e9\u30f3\u30af\u5024: {0}",
        "*Cause: Status message", "*Action: Not an error"
    } },

    { "5045",
       new String[] {
        "''-approot''\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u4f7f\u7528\u3057\u305f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u306b\u5bfe\u3059\u308b\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9(PDB)\u306e\u8ffd\u52a0\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002",
        "*Cause: An attempt to add a PDB was rejected because the pluggable database name specified with the\n" +
        "         ''-approot'' option already has an application root PDB.",
        "*Action: Retry the command with a different application root PDB."
       }
    },

    { "5046",
        new String[] {
          "\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u306f\u3001\u7a3c\u50cd\u4e2d\u306e\u305f\u3081\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002",
          "*Cause: The command ''srvctl remove pdb'' failed because " +
          "the database was running.",
          "*Action: Stop the database by using the command ''srvctl stop pdb'' " +
          "and then attempt to remove it. You can also use the ''-force'' option " +
          "to remove the running database."
        }
    },

    { "5050",
        new String [] {
          "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{1}\u306e\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u3092\u5b9f\u884c\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002",
          "*Cause: The pluggable database (PDB) specified did not exist.",
          "*Action: Ensure that the PDB name is valid."
        }
    }, 
    
    { "5051",
        new String [] {
          "", "*Cause:", "*Action:"
        }
    },

    { "5052",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl add pdb -db <db_unique_name> -pdb <pluggable_database> [-cardinality <number_of_instances|ALL>] [-maxcpu <max_cpu_usage>] [-mincpuunit <min_cpu_usage>] [-approot <approot_database>] [-role <role>] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>] [-importfile <filename>]",
		  "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5053",
        new String[] {
          "\nOracle Clusterware\u306b\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u69cb\u6210\u3092\u8ffd\u52a0\u3057\u307e\u3059\u3002\n",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5054",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl relocate pdb -db <db_unique_name> -currentnode <current_node> [-pdb <pluggable_database>] [-targetnode <target_node>] [-drain_timeout <timeout>] [-stopoption <stop_options>] [-force [-verbose]]",
		  "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5055",
        new String[] {
          "\n\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u30af\u30e9\u30b9\u30bf\u306e\u30ce\u30fc\u30c9\u9593\u3067\u518d\u914d\u7f6e\u3057\u307e\u3059\u3002\n",
	      "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5056",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl modify pdb -db <db_unique_name> -pdb <pluggable_database> [-cardinality <number_of_instances|ALL>] [-maxcpu <max_cpu_usage>] [-mincpuunit <min_cpu_usage>] [-rank <rank>] [-role <role>] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>]",
	      "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5057",
        new String[] {
          "\nOracle Clusterware\u69cb\u6210\u5185\u306e\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u5909\u66f4\u3057\u307e\u3059\u3002\n",
	      "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5058",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl status pdb -db <db_unique_name> [-pdb <pluggable_database>] [-detail] [-verbose]",
		  "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5059",
        new String[] {
          "\n\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u73fe\u5728\u306e\u72b6\u614b\u3092\u8868\u793a\u3057\u307e\u3059\u3002\n",
	      "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5060",
        new String[] {
          "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{2}\u306e\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{1}\u304c\u767b\u9332\u3055\u308c\u3066\u3044\u306a\u304b\u3063\u305f\u305f\u3081\u3001\u30b5\u30fc\u30d3\u30b9{0}\u3092\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f",
          "*Cause: The pluggable database (PDB) specified did not exist in Cluster\n" +
          "         Ready Services (CRS).",
          "*Action: Ensure that the PDB name is valid. Use the command ''srvctl config\n" +
          "         pdb'' to check whether the PDB is registered with Cluster Ready\n" +
          "         Service (CRS) and use the command ''srvctl add pdb'' to register it."
        }
    },

    { "5061",
      new String[] {
        "ASM\u306b5\u3064\u3092\u8d85\u3048\u308b\u30ea\u30b9\u30ca\u30fc\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059",
        "*Cause: An attempt to add or modify the ASM resource because the number of\n" +
        "         the specified listeners was greater than 5 failed.",
        "*Action: Reissue the command with no more than 5 listeners."
      }  
    },

    { "5062",
        new String[] {
          "\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u306f\u30ce\u30fc\u30c9: {0}\u3067\u3059\u3067\u306b\u6709\u52b9\u306b\u306a\u3063\u3066\u3044\u307e\u3059",
          "*Cause: The ''enable  filesystem'' command failed  because it was already enabled.",
          "*Action: None required."
        }
    },

    { "5063",
        new String[] {
          "\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u306f\u30ce\u30fc\u30c9: {0}\u3067\u3059\u3067\u306b\u7121\u52b9\u306b\u306a\u3063\u3066\u3044\u307e\u3059",
          "*Cause: The ''disable  filesystem'' command failed  because it was already disabled.",
          "*Action: None required."
        }
    },

    { "5064",
        new String[] {
          "\u5358\u4e00\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u306ePDB\u306b-cardinality\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059",
          "*Cause: An attempt to configure a pluggable database (PDB) was rejected\n" +
          "         because cardinality was an invalid option for a single instance\n" +
          "         database.",
          "*Action: Issue the command for the PDB omitting the -cardinality option."
        }
    },

    /* A list of node names is not allowed without the -pdb option */
    { "5090",
        new String[] {
          "\u30ce\u30fc\u30c9\u540d\u306e\u30ea\u30b9\u30c8\u304c-pdb\u30aa\u30d7\u30b7\u30e7\u30f3\u306a\u3057\u3067\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f",
          "*Cause:  The command was rejected because -node option was specified with a\n" +
          "         list of node names when -pdb option was not specified.",
          "*Action: Retry the command with a single node name or specify the -pdb\n" +
          "         option."
        }
    },

    { "5083",
        new String[] {
          "\nOracle Restart\u306b\u3088\u3063\u3066\u7ba1\u7406\u3055\u308c\u308b\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u69cb\u6210\u3092\u8ffd\u52a0\u3057\u307e\u3059\u3002\n",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5084",
        new String[] {
          "\nOracle Restart\u306b\u3088\u3063\u3066\u7ba1\u7406\u3055\u308c\u308b\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u5909\u66f4\u3057\u307e\u3059\u3002\n",
	      "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5085",
        new String[] {
          "\nOracle Restart\u306b\u3088\u3063\u3066\u7ba1\u7406\u3055\u308c\u308b\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u73fe\u5728\u306e\u72b6\u614b\u3092\u8868\u793a\u3057\u307e\u3059\u3002\n",
	      "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5086",
        new String[] {
          "\n Oracle Restart\u306b\u3088\u3063\u3066\u7ba1\u7406\u3055\u308c\u308b\u3001\u6307\u5b9a\u3057\u305f\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u69cb\u6210\u60c5\u5831\u3092\u8868\u793a\u3057\u307e\u3059\u3002\n",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5069",
        new String[] {
          "\nOracle Restart\u306b\u3088\u3063\u3066\u7ba1\u7406\u3055\u308c\u308b\u3001\u6307\u5b9a\u3057\u305fPDB\u69cb\u6210\u3092\u524a\u9664\u3057\u307e\u3059\u3002\n",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5070",
        new String[] {
          "\nOracle Restart\u306b\u3088\u3063\u3066\u7ba1\u7406\u3055\u308c\u308b\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u8d77\u52d5\u3057\u307e\u3059\u3002\n",
          "*Cause:    Status message", "*Action:   Not an error"
        }
    },

    { "5071",
        new String[] {
          "\nOracle Restart\u306b\u3088\u3063\u3066\u7ba1\u7406\u3055\u308c\u308b\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u505c\u6b62\u3057\u307e\u3059\n",
          "*Cause:    Status message", "*Action:   Not an error"
        }
    },

    { "5072",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl add pdb -db <db_unique_name> -pdb <pluggable_database> [-approot <approot_database>] [-role {PRIMARY | PHYSICAL_STANDBY}] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>] [-importfile <filename>]", 
          "*Cause:    Status message", "*Action:   Not an error"
        }
    },

    { "5073",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl modify pdb -db <db_unique_name> -pdb <pluggable_database> [-rank <rank>] [-role {PRIMARY | PHYSICAL_STANDBY}] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>]",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5074",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl config pdb -db <db_unique_name> [-pdb <pluggable_database>] [-exportfile <filename>]",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5075",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl status pdb -db <db_unique_name> [-pdb <pluggable_database>] [-detail]",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5076",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl start pdb -db <db_unique_name> [-pdb <pluggable_database>] [-startoption <start_options>]",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5077",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl stop pdb -db <db_unique_name> [-pdb <pluggable_database>] [-stopoption <stop_options>] [-drain_timeout <timeout>] [-stopsvcoption <stop_service_options>] [-force]",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

   { "5078",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl enable pdb -db <db_unique_name> -pdb <pluggable_database>",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

   { "5079",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl disable pdb -db <db_unique_name> -pdb <pluggable_database>",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5080",
        new String[] {
          "\nOracle Restart\u306b\u3088\u3063\u3066\u7ba1\u7406\u3055\u308c\u308b\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u6709\u52b9\u306b\u3057\u307e\u3059\u3002\n",
          "*Cause:    Status message", "*Action:   Not an error"
        }
    },

    { "5081",
        new String[] {
          "\nOracle Restart\u306b\u3088\u3063\u3066\u7ba1\u7406\u3055\u308c\u308b\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u7121\u52b9\u306b\u3057\u307e\u3059\u3002\n",
          "*Cause:    Status message", "*Action:   Not an error"
        }
    },

    { "5082",
        new String[] {
          "\u4f7f\u7528\u65b9\u6cd5: srvctl remove pdb -db <db_unique_name> -pdb <pluggable_database> [-force] [-noprompt] [-verbose]",
          "*Cause:    Status message", "*Action:   Not an error"
        }
    },

    { "5065",
        new String[] {
            "\u30ce\u30fc\u30c9{1}\u3067\u30b5\u30fc\u30d3\u30b9{0}\u3092\u958b\u59cb\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307e\u3059",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5066",
        new String[] {
            "\u30ce\u30fc\u30c9{1}\u3067\u30b5\u30fc\u30d3\u30b9{0}\u3092\u6b63\u5e38\u306b\u958b\u59cb\u3057\u307e\u3057\u305f",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5067",
        new String[] {
            "\u30ce\u30fc\u30c9{1}\u3067\u30b5\u30fc\u30d3\u30b9{0}\u3092\u505c\u6b62\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307e\u3059",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5068",
        new String[] {
            "\u30ce\u30fc\u30c9{1}\u3067\u30b5\u30fc\u30d3\u30b9{0}\u3092\u6b63\u5e38\u306b\u505c\u6b62\u3057\u307e\u3057\u305f",
            "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5091",
        new String[] {
            "\u6307\u5b9a\u3055\u308c\u305fIPV6\u30b5\u30d6\u30cd\u30c3\u30c8{0}\u3067\u306eASM\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u69cb\u6210\u306e\u5909\u66f4\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
            "*Cause: An attempt to modify the subnet was rejected because the network type\n" +
            "         of the specified subnet did not match the existing IPV4 network.",
            "*Action: Use the command ''srvctl add asmnetwork'' to add a new IPV6 ASM network resource."
        }
    },

    { "5092",
        new String[] {
            "\u6307\u5b9a\u3055\u308c\u305fIPV4\u30b5\u30d6\u30cd\u30c3\u30c8{0}\u3067\u306eASM\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u69cb\u6210\u306e\u5909\u66f4\u306b\u5931\u6557\u3057\u307e\u3057\u305f ",
            "*Cause: An attempt to modify the subnet was rejected because the network type of the specified\n" +
            "         subnet did not match the existing IPV6 network.",
            "*Action: Use the command ''srvctl add asmnetwork'' to add a new IPV4 ASM network resource."
        }
    },

    { "5093",
        new String[] {
                    "-policy\u30aa\u30d7\u30b7\u30e7\u30f3\u5024AUTOMATIC\u304c-global\u30aa\u30d7\u30b7\u30e7\u30f3\u3067\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f",
                    "*Cause: An attempt to add a service using the -policy option was rejected\n" + 
                    "         because the AUTOMATIC management policy is not supported for global services.",
                    "*Action: Reissue the command without the -global option or with the MANUAL management policy."
        }
    },

    { "5094",
        new String[] {
            "{0}\u3068{1}\u306b\u6307\u5b9a\u3055\u308c\u305f\u30b5\u30fc\u30d3\u30b9\u306e\u6570\u304c\u4e00\u81f4\u3057\u307e\u305b\u3093",
            "*Cause: An attempt to add a service was rejected because there was a\n" +
            "         mismatched number of services in the -service and -true_cache_service\n" +
            "         options.",
            "*Action: Ensure that the number of services and True Cache services are the\n" +
            "         same and reissue the command."
        }
    },

    { "5095",
        new String[] {
          "\u65e7Oracle\u30db\u30fc\u30e0: {0}",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5096",
        new String[] {
          "\u8ee2\u9001\u4e2d: {0}",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5097",
        new String[] {
          "\u65e7\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9: {0}",
          "*Cause: Status message", "*Action: Not an error"
        }
    },

    { "5098",
        new String[] {
          "\u65e7\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306b\u69cb\u6210\u3055\u308c\u3066\u3044\u305f\u30ce\u30fc\u30c9: {0}",
          "*Cause:    Status message", "*Action:   Not an error"
        }
    },

    { "5099",
        new String[] {
          "\u30ed\u30fc\u30ab\u30eb\u30fb\u30ed\u30fc\u30ea\u30f3\u30b0\u72b6\u614b: {0}",
          "*Cause:    Status message", "*Action:   Not an error"
        }
    },
    { "5100",
        new String[] {
                      "",
                      "*Cause: Status message", "*Action: Not an error"
        }
    },
    { "5101",
        new String[] {
                      "",
                      "*Cause: Status message", "*Action: Not an error"
        }
    },
    { "5102",
        new String[] {
                      "",
                      "*Cause: Status message", "*Action: Not an error"
        }
    },
    { "5103",
        new String[] {
                      "",
                      "*Cause: Status message", "*Action: Not an error"
        }
    },
   { "6000",
        new String[] {
          "\u8907\u6570\u306e-adminhelper\u3001-onsonly\u3001-relocate\u30aa\u30d7\u30b7\u30e7\u30f3\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059",
          "*Cause: More than one of the mutually exclusive options: adminhelper, onsonly, relocate was specified.",
          "*Action: Rerun the command 'srvctl stop nodeapps' again specifying only one of [-adminhelper | -onsonly | -relocate]",
      }  
    },

    { "6001",
        new String [] {
          "\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u306f\u30b5\u30fc\u30d3\u30b9: {2}\u3092\u4f7f\u7528\u3057\u3066\u30ce\u30fc\u30c9{1}\u3067\u5b9f\u884c\u4e2d\u3067\u3059",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    }, 
   { "6002",
        new String[] {
          "\u30ce\u30fc\u30c9{1}\u3067\u306e\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u30aa\u30fc\u30d7\u30f3\u30fb\u30e2\u30fc\u30c9: {2}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    }, 
    { "6003",
        new String[] {
          "ASM\u30db\u30fc\u30e0: \u30ce\u30fc\u30c9{1}\u3067\u306e{0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
   { "6004",
        new String[] {
          "'-rhpsvip_addres'\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u6307\u5b9a\u3059\u308b\u5834\u5408\u306f\u3001\u4ed6\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002",
          "*Cause:  If the '-rhpsvip_addres' option was specified, no other\n" +
          "         option can be specified because root privileges are needed for\n" +
          "         modification.",
          "*Action: Only specify the '-rhpsvip_addres' option."
        }
    },  
    { "6005",
        new String[] {
          "\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30ed\u30fc\u30eb: {0}",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
    { "6006",
      new String[] {
        "\u8b66\u544a: preconnect\u3092\u6307\u5b9a\u3057\u305f-tafpolicy\u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u63a8\u5968\u3055\u308c\u3066\u304a\u3089\u305a\u3001\u7121\u8996\u3055\u308c\u307e\u3059\u3002",
        "*Cause: Deprecated option value preconnect is being used in the command line. The option will be ignored.",
        "*Action: Check the Oracle Database documentation for the new syntax of the command."
      }
    },
    { "6007",
        new String[] {
          "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u306f\u5358\u4e00\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067\u3042\u308b\u305f\u3081\u3001\u305d\u306e\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f\u518d\u914d\u7f6e\u3067\u304d\u307e\u305b\u3093\u3002",
          "*Cause: An attempt to relocate the pluggable databases (PDB) of the\n" +
          "         specified database is being rejected because the provided options\n" +
          "         cannot be used for single instance database.",
          "*Action: Issue the command ''srvctl relocate pdb'' for a PDB that is not in a\n" +
          "         single instance database."
        }
    },

    { "6008",
        new String[] {
          "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u306fOracle RAC One Node\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067\u3042\u308b\u305f\u3081\u3001\u305d\u306e\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f\u518d\u914d\u7f6e\u3067\u304d\u307e\u305b\u3093\u3002",
          "*Cause: An attempt to relocate the pluggable databases (PDB) of the\n" +
          "         specified database is being rejected because the provided options\n" +
          "         cannot be used for an Oracle RAC One Node database.",
          "*Action: Issue the command ''srvctl relocate pdb'' for a PDB that is not in an\n" +
          "         Oracle RAC One Node database."
        }
    },

    { "_001",
        new String[] {
          "    -{0}                                   \u5197\u9577\u51fa\u529b",
          "*Cause: Status message for -verbose(v)",
          "*Action: Not an error"
        }
    },
    { "_002",
        new String[] {
          "    -{0}                                      \u4f7f\u7528\u65b9\u6cd5\u306e\u8868\u793a",
          "*Cause: Status message for -help(h)",
          "*Action: Not an error"
        }
    },
    { "_003",
        new String[] {
          "    -{0}                                     \u5f37\u5236\u524a\u9664(\u4f9d\u5b58\u6027\u3092\u7121\u8996)",
          "*Cause: Status message for -force(f)",
          "*Action: Not an error"
        }
    },
    { "_004",
        new String[] {
          "    -{0}                                     \u5f37\u5236\u505c\u6b62",
          "*Cause: Status message for -force(f)",
          "*Action: Not an error"
        }
    },
    { "_005",
        new String[] {
          "    -{0}                                         \u5197\u9577\u51fa\u529b",
          "*Cause: Status message for -verbose(v)",
          "*Action: Not an error"
        }
    },
    { "_006",
        new String[] {
          "    -{0}                                            \u4f7f\u7528\u65b9\u6cd5\u306e\u8868\u793a",
          "*Cause: Status message for -help(h)",
          "*Action: Not an error"
        }
    },
    { "_007",
        new String[] {
          "    -{0}     <node_name>                            \u30ce\u30fc\u30c9\u540d",
          "*Cause: Status message for -node(n)",
          "*Action: Not an error"
        }
    },
    { "_008",
        new String[] {
          "    -{0}   <network_number>                              \u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u756a\u53f7(\u30c7\u30d5\u30a9\u30eb\u30c8\u756a\u53f7\u306f1)",
          "*Cause: Status message for -netnum(k)",
          "*Action: Not an error"
        }
    },
    { "_009",
        new String[] {
          "    -{0}                                           \u5f37\u5236\u524a\u9664(\u4f9d\u5b58\u6027\u3092\u7121\u8996)",
          "*Cause: Status message for -force(f)",
          "*Action: Not an error"
        }
    },
    { "_010",
        new String[] {
          "    -{0}                                           \u5f37\u5236\u505c\u6b62",
          "*Cause: Status message for -force(f)",
          "*Action: Not an error"
        }
    },
    { "_011",
        new String[] {
          "    -{0}                                        \u30d7\u30ed\u30f3\u30d7\u30c8\u306e\u6291\u5236",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "_012",
        new String[] {
          "    -{0}     <name_list>                            \u74b0\u5883\u5909\u6570\u306e\u540d\u524d",
          "*Cause: Status message for -envs(t)",
          "*Action: Not an error"
        }
    },
    { "_013",
        new String[] {
          "    -{0}     <name>=<val>,...                       \u74b0\u5883\u5909\u6570\u306e\u540d\u524d\u3068\u5024",
          "*Cause: Status message for -envs(t)",
          "*Action: Not an error"
        }
    },
    { "_014",
        new String[] {
          "    -{0}      <name>=<val>                           \u5358\u4e00\u74b0\u5883\u5909\u6570\u306e\u540d\u524d\u3068\u5024",
          "*Cause: Status message for -env(T)",
          "*Action: Not an error"
        }
    },
    { "_015",
        new String[] {
          "    -{0}                                 \u30dc\u30ea\u30e5\u30fc\u30e0\u304c\u5b9f\u884c\u4e2d\u306e\u3059\u3079\u3066\u306e\u30ce\u30fc\u30c9\u3092\u8868\u793a\u3057\u307e\u3059",
          "*Cause: Status message for -all(a)",
          "*Action: Not an error"
        }
    },
    { "_016",
        new String[] {
          "    -{0}                     \u3059\u3079\u3066\u306e\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u306eSCAN VIP",
          "*Cause: Status message for -all(a)",
          "*Action: Not an error"
        }
    },
    { "_017",
        new String[] {
          "    -{0}                     \u3059\u3079\u3066\u306e\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u306eSCAN\u30ea\u30b9\u30ca\u30fc",
          "*Cause: Status message for -all(a)",
          "*Action: Not an error"
        }
    },
    { "_018",
        new String[] {
          "    -{0}  <network_number>                         \u5909\u66f4\u3059\u308bSCAN\u306e\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u756a\u53f7",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "_019",
        new String[] {
          "    -{0}  <network_number>                         \u5909\u66f4\u3059\u308bSCAN\u30ea\u30b9\u30ca\u30fc\u306e\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u756a\u53f7",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "_020",
        new String[] {
          "", "*Cause:", "*Action:"
        }
    },
    { "_021",
        new String[] {
          "    -{0}                                 VIP\u30a2\u30c9\u30ec\u30b9\u306e\u5230\u9054\u53ef\u80fd\u6027\u30c1\u30a7\u30c3\u30af\u3092\u30b9\u30ad\u30c3\u30d7\u3057\u307e\u3059",
          "*Cause: Status message for -skip(s)",
          "*Action: Not an error" }
    },
    { "_022",
        new String[] {
          "    -{0}                                 IP\u30a2\u30c9\u30ec\u30b9\u306e\u5230\u9054\u53ef\u80fd\u6027\u30c1\u30a7\u30c3\u30af\u3092\u30b9\u30ad\u30c3\u30d7\u3057\u307e\u3059",
          "*Cause: Status message for -skip(s)",
          "*Action: Not an error" }
    },
    { "_023",
        new String[] {
          "", "*Cause:", "*Action:"
        }
    },
    { "_024",
        new String[] {
          "", "*Cause:", "*Action:"
        }
    },
    { "_025",
        new String[] {
          "    -clientdata < file>          ONS\u901a\u4fe1\u3092\u4fdd\u8b77\u3059\u308bSSL\u3092\u4f7f\u7528\u3059\u308b\u305f\u3081\u306b\u30a4\u30f3\u30dd\u30fc\u30c8\u3059\u308b\u30a6\u30a9\u30ec\u30c3\u30c8\u3092\u6301\u3064\u30d5\u30a1\u30a4\u30eb",
          "*Cause: Status message",
          "*Action: Not an error" }
    },
    { "_026",
        new String[] {
          "    -clientdata < file>          \u30a4\u30f3\u30dd\u30fc\u30c8\u3059\u308b\u30a6\u30a9\u30ec\u30c3\u30c8\u3092\u6301\u3064\u30d5\u30a1\u30a4\u30eb\u3001\u307e\u305f\u306fONS\u901a\u4fe1\u3092\u4fdd\u8b77\u3059\u308bSSL\u306b\u4f7f\u7528\u3055\u308c\u305f\u30a6\u30a9\u30ec\u30c3\u30c8\u3092\u524a\u9664\u3059\u308b\u7a7a\u306e\u6587\u5b57\u5217",
          "*Cause: Status message",
          "*Action: Not an error" }
    },
    { "_027",
        new String[] {
          "    -{0}                ONS\u306e\u307f\u306e\u8d77\u52d5",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
    { "_028",
        new String[] {
          "    -{0}                 ONS\u306e\u307f\u306e\u505c\u6b62",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
    { "_029",
        new String[] {
          "-adminhelper\u3001-onsonly\u306e\u3046\u30611\u3064\u306e\u307f\u3092\u6307\u5b9a\u3067\u304d\u307e\u3059",
          "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly",
          "*Action: run the command 'srvctl start nodeapps' again specifying only one of [-adminhelper | -onsonly]"
        }
    },
    { "_031",
       new String[] {
          "    -{0} <node_name>          \u30db\u30fc\u30e0\u30fb\u30ce\u30fc\u30c9\u3092\u30af\u30ea\u30a2\u3059\u308b\u512a\u5148\u30ce\u30fc\u30c9\u307e\u305f\u306f\u7a7a\u306e\u6587\u5b57\u5217",
       "*Cause: Status message for -homenode",
       "*Action: Not an error" }
    },
    { "_032",
       new String[] {
          "    -{0} \"<pingtarget_list>\"                  ping\u3078\u306eIP\u307e\u305f\u306f\u30db\u30b9\u30c8\u540d\u306e\u30ab\u30f3\u30de\u533a\u5207\u308a\u306e\u30ea\u30b9\u30c8",
       "*Cause: Status message for -pingtarget",
       "*Action: Not an error"
        }
    },
    { "_033",
        new String[] {
          "    -{0}                                 VIP\u30a2\u30c9\u30ec\u30b9\u306e\u5230\u9054\u53ef\u80fd\u6027\u30c1\u30a7\u30c3\u30af\u304a\u3088\u3073ONS\u306e\u30dd\u30fc\u30c8\u691c\u8a3c\u3092\u30b9\u30ad\u30c3\u30d7\u3057\u307e\u3059",
          "*Cause: Status message for -skip(s)",
          "*Action: Not an error" }
    },
    { "_034",
        new String[] {
          "    -{0}     <mountfs_name>                            Network Attached Storage\u306e\u4e00\u610f\u306e\u540d\u524d",
          "*Cause: Status message for -name",
          "*Action: Not an error"
        }
    },  
  
    { "_035",
        new String[] {
          "    -{0}     <mount_path>                              Network Attached Storage\u306e\u30de\u30a6\u30f3\u30c8\u30fb\u30d1\u30b9",
          "*Cause: Status message for -path",
          "*Action: Not an error"
        }
    },
    { "_036",
        new String[] {
          "    -{0}     <server_name>                     \u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30b5\u30fc\u30d0\u30fc\u540d",
          "*Cause: Status message for -exportserver",
          "*Action: Not an error"
        }
    },
    { "_037",
        new String[] {
          "    -{0}     <path>                              \u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30d1\u30b9",
          "*Cause: Status message for -exportpath",
          "*Action: Not an error"
        }
    },
    { "_038",
        new String[] {
          "    -{0}     <mount_options>                      Network Attached Storage\u306e\u30de\u30a6\u30f3\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3",
          "*Cause: Status message for -mountoptions",
          "*Action: Not an error"
        }
    },
    { "_039",
        new String[] {
          "    -{0}     <user>                                    Network Attached Storage\u3092\u30de\u30a6\u30f3\u30c8\u304a\u3088\u3073\u30c7\u30a3\u30b9\u30de\u30a6\u30f3\u30c8\u3059\u308b\u6a29\u9650\u306e\u3042\u308b\u30e6\u30fc\u30b6\u30fc",
          "*Cause: Status message for -user",
          "*Action: Not an error"
        }
    },
    { "_040",
        new String[] {
          "    -{0}                                   Network Attached Storage\u306e\u524a\u9664\u306e\u969b\u306b\u30ea\u30bd\u30fc\u30b9\u4f9d\u5b58\u95a2\u4fc2\u3092\u7121\u8996",
          "*Cause: Status message for -force",
          "*Action: Not an error"
        }
    },
    { "_041",
        new String[] {
          "    -{0}                                   Network Attached Storage\u306e\u505c\u6b62\u306e\u969b\u306b\u30ea\u30bd\u30fc\u30b9\u4f9d\u5b58\u95a2\u4fc2\u3092\u7121\u8996",
          "*Cause: Status message for -force",
          "*Action: Not an error"
        }
    },
    { "_042",
        new String[] {
          "    -{0}     <node_list>                          Network Attached Storage\u3092\u30de\u30a6\u30f3\u30c8\u3059\u308b\u30ce\u30fc\u30c9\u306e\u30ab\u30f3\u30de\u533a\u5207\u308a\u306e\u30ea\u30b9\u30c8",
          "*Cause: Status message for -node",
          "*Action: Not an error"
        }
    },
    { "_043",
        new String[] {
          "    -{0}     <node_list>                          Network Attached Storage\u3092\u30a2\u30f3\u30de\u30a6\u30f3\u30c8\u3059\u308b\u30ce\u30fc\u30c9\u306e\u30ab\u30f3\u30de\u533a\u5207\u308a\u306e\u30ea\u30b9\u30c8",
          "*Cause: Status message for -node",
          "*Action: Not an error"
        }
    },
    { "_044",
        new String[] {
          "    -{0}     <node_list>                          Network Attached Storage\u304c\u500b\u5225\u306b\u6709\u52b9\u306b\u306a\u308b\u30ce\u30fc\u30c9\u306e\u30ab\u30f3\u30de\u533a\u5207\u308a\u306e\u30ea\u30b9\u30c8",
          "*Cause: Status message for -node",
          "*Action: Not an error"
        }
    },
    { "_045",
        new String[] {
          "    -{0}     <node_list>                          Network Attached Storage\u304c\u500b\u5225\u306b\u7121\u52b9\u306b\u306a\u308b\u30ce\u30fc\u30c9\u306e\u30ab\u30f3\u30de\u533a\u5207\u308a\u306e\u30ea\u30b9\u30c8",
          "*Cause: Status message for -node",
          "*Action: Not an error"
        }
    },
    { "_046",
        new String[] {
          "    -{0}     {1}                               \u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30bf\u30a4\u30d7\u3067\u3042\u308a\u3001\u30c7\u30d5\u30a9\u30eb\u30c8\u306f\u3001UNIX\u306e\u5834\u5408\u306fNFS\u3001Windows\u306e\u5834\u5408\u306fSMB\u3067\u3059",
          "*Cause: Status message for -type",
          "*Action: Not an error"
        }
    },
    { "_047",
        new String[] {
          "\u30c0\u30df\u30fc\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8\u3002\u4f7f\u7528\u3055\u308c\u307e\u305b\u3093", "*Cause:", "*Action:"
        }
    },
    { "_048",
        new String[] {
          "    -{0}     {1}                              \u6307\u5b9a\u3057\u305fID\u3092\u4f7f\u7528\u3057\u3066\u6307\u5b9a\u3057\u305f\u30bf\u30a4\u30d7\u306e\u3059\u3079\u3066\u306e\u5171\u6709\u3092\u505c\u6b62\u3057\u307e\u3059\u3002\u30c7\u30d5\u30a9\u30eb\u30c8\u306fNFS\u3067\u3059",
          "*Cause: Status message for -type",
          "*Action: Not an error"
        }
    },
    { "_049",
        new String[] {
          "    -{0} <export_clients>  ''exportfs''\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u306e\u30af\u30e9\u30a4\u30a2\u30f3\u30c8(<hostname>|<IP address>|<subnet>)\u306e\u30ab\u30f3\u30de\u533a\u5207\u308a\u30ea\u30b9\u30c8\u3002\u30b5\u30d6\u30cd\u30c3\u30c8\u306f\u4efb\u610f\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u30ef\u30a4\u30eb\u30c9\u30ab\u30fc\u30c9\u3092\u542b\u3081\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306fSMB\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3\u306b\u5b9a\u7fa9\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
          "*Cause: Status message for -clients",
          "*Action: Not an error"
        }
    },
    { "_050",
        new String[] {
          "\u9759\u7684SCAN\u540d: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "_051",
        new String[] {
          "\u52d5\u7684SCAN\u540d: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "_052",
        new String[] {
          "    -{0} <path>         CVU\u30d5\u30a1\u30a4\u30eb\u3092\u30b3\u30d4\u30fc\u304a\u3088\u3073\u5b9f\u884c\u3059\u308b\u30c7\u30a3\u30ec\u30af\u30c8\u30ea",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    { "_053",
        new String[] {
          "    -{0} \"[TCP:]<port>[, ...][:FIREWALL='{'ON|OFF'}'][/IPC:<key>][/NMP:<pipe_name>][/'{'TCPS|SDP|EXADIRECT'}'<port>[:FIREWALL='{'ON|OFF'}']]\"       \u30ab\u30f3\u30de\u3067\u533a\u5207\u3089\u308c\u305fTCP\u30dd\u30fc\u30c8\u307e\u305f\u306f\u30ea\u30b9\u30ca\u30fc\u30fb\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8",
          "*Cause: Status message for -endpoints(p) for node listener",
          "*Action: Not an error"
        }
    },
    {
     "_054",
     new String[] {
                   "    -{0}     <group>                                    \u30bb\u30ad\u30e5\u30a2\u30fb\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8\u7528\u306e\u30b0\u30eb\u30fc\u30d7",
                   "*Cause: Status message for -group",
                   "*Action: Not an error"
                  }
    },
    {
     "_055",
     new String[] {
                   "\u30b0\u30eb\u30fc\u30d7: {0}",
                   "*Cause: Status message for group.",
                   "*Action: Not an error"
                  }
    },
    {
     "_056",
     new String[] {
                   "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30b9\u30c8\u30ec\u30fc\u30b8\u30fb\u30b5\u30fc\u30d3\u30b9{0}\u304c\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u3059",
                   "*Cause: Status message",
                   "*Action: Not an error"
                  }
    },
    {
     "_057",
     new String[] {
                   "\u5b89\u5b9a\u30b9\u30c8\u30ec\u30fc\u30b8: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"
                  }
    },
    {
     "_058",
     new String[] {
                   "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30b9\u30c8\u30ec\u30fc\u30b8\u30fb\u30b5\u30fc\u30d3\u30b9{0}\u306f\u30ce\u30fc\u30c9\u3067\u5b9f\u884c\u4e2d\u3067\u3059: {1}",
                   "*Cause: Status message",
                   "*Action: Not an error"
                  }
    },
    {
     "_059",
     new String[] {
                   "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30b9\u30c8\u30ec\u30fc\u30b8\u30fb\u30b5\u30fc\u30d3\u30b9{0}\u304c\u5b9f\u884c\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
                   "*Cause: Status message",
                   "*Action: Not an error"
                  }
    },
    {
     "_060",
     new String[] {
                   "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30b9\u30c8\u30ec\u30fc\u30b8\u30fb\u30b5\u30fc\u30d3\u30b9{0}\u304c\u6709\u52b9\u5316\u3055\u308c\u3066\u3044\u307e\u3059\u3002",
                   "*Cause: Status message",
                   "*Action: Not an error"
                  }
    },
    {
     "_061",
     new String[] {
                   "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30b9\u30c8\u30ec\u30fc\u30b8\u30fb\u30b5\u30fc\u30d3\u30b9{0}\u304c\u7121\u52b9\u5316\u3055\u308c\u3066\u3044\u307e\u3059\u3002",
                   "*Cause: Status message",
                   "*Action: Not an error"
                  }
    },
    {
     "_062",
     new String[] {
                   "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30b9\u30c8\u30ec\u30fc\u30b8\u30fb\u30b5\u30fc\u30d3\u30b9\u30fb\u30ea\u30bd\u30fc\u30b9\u306f\u30ce\u30fc\u30c9: {0}\u3067\u500b\u5225\u306b\u6709\u52b9\u306b\u306a\u3063\u3066\u3044\u307e\u3059",
                   "*Cause: Status message",
                   "*Action: Not an error"
                  }
    },
    {
     "_063",
     new String[] {
                   "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30b9\u30c8\u30ec\u30fc\u30b8\u30fb\u30b5\u30fc\u30d3\u30b9\u30fb\u30ea\u30bd\u30fc\u30b9\u306f\u30ce\u30fc\u30c9: {0}\u3067\u500b\u5225\u306b\u7121\u52b9\u306b\u306a\u3063\u3066\u3044\u307e\u3059",
                   "*Cause: Status message",
                   "*Action: Not an error"
                  }
    },
    {
     "_064",
     new String[] {
                   "", "*Cause:", "*Action:"
                  }
    },
    {
     "_065",
     new String[] {
                   "    -{0} '{'YES|NO'}'       QoS\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u306e\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u306f\u6709\u52b9\u3067\u3059\u3002",
                   "*Cause: Status message",
                   "*Action: Not an error"
                  }
    },
    { "_067",
        new String[] {
          "    -proxy       ADVM\u30d7\u30ed\u30ad\u30b7\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u69cb\u6210\u3092\u5909\u66f4\u3057\u307e\u3059    ",
          "*Cause: Status message", "*Action: Not an error" }
    },
    { "_068",
      new String[] {
                    "\nOracle Clusterware\u7ba1\u7406\u7528\u306e\u9ad8\u901f\u30db\u30fc\u30e0\u30fb\u30d7\u30ed\u30d3\u30b8\u30e7\u30cb\u30f3\u30b0\u30fb\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u3092\u6709\u52b9\u5316\u3057\u307e\u3059\u3002\n",
                    "*Cause: Status message", "*Action: Not an error" }
    },
    { "_069",
      new String[] {
                    "\nOracle Clusterware\u7ba1\u7406\u304b\u3089\u9ad8\u901f\u30db\u30fc\u30e0\u30fb\u30d7\u30ed\u30d3\u30b8\u30e7\u30cb\u30f3\u30b0\u30fb\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u3092\u7121\u52b9\u5316\u3057\u307e\u3059\u3002\n",
                    "*Cause: Status message", "*Action: Not an error" }
    },
    { "_070",
      new String[] {
                    "\n\u30af\u30e9\u30b9\u30bf\u306e\u3044\u305a\u308c\u304b\u306e\u30ce\u30fc\u30c9\u3067\u9ad8\u901f\u30db\u30fc\u30e0\u30fb\u30d7\u30ed\u30d3\u30b8\u30e7\u30cb\u30f3\u30b0\u30fb\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u3092\u8d77\u52d5\u3057\u307e\u3059\u3002\n",
                    "*Cause: Status message", "*Action: Not an error" }
    },
    { "_071",
      new String[] {
                    "\n\u9ad8\u901f\u30db\u30fc\u30e0\u30fb\u30d7\u30ed\u30d3\u30b8\u30e7\u30cb\u30f3\u30b0\u30fb\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u3092\u505c\u6b62\u3057\u307e\u3059\u3002\n",
                    "*Cause: Status message", "*Action: Not an error" }
    },
    { "_072",
      new String[] {
                    "\n\u9ad8\u901f\u30db\u30fc\u30e0\u30fb\u30d7\u30ed\u30d3\u30b8\u30e7\u30cb\u30f3\u30b0\u30fb\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u306e\u73fe\u5728\u306e\u72b6\u614b\u3092\u8868\u793a\u3057\u307e\u3059\u3002\n",
                    "*Cause: Status message", "*Action: Not an error" }
    },
    { "_073",
      new String[] {
                    "\n\u9ad8\u901f\u30db\u30fc\u30e0\u30fb\u30d7\u30ed\u30d3\u30b8\u30e7\u30cb\u30f3\u30b0\u30fb\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u306e\u69cb\u6210\u3092\u5909\u66f4\u3057\u307e\u3059\u3002\n",
                    "*Cause: Status message", "*Action: Not an error" }
    },
    { "_074",
      new String[] {
                    "\n\u9ad8\u901f\u30db\u30fc\u30e0\u30fb\u30d7\u30ed\u30d3\u30b8\u30e7\u30cb\u30f3\u30b0\u30fb\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u306e\u69cb\u6210\u60c5\u5831\u3092\u8868\u793a\u3057\u307e\u3059\u3002\n",
                    "*Cause: Status message", "*Action: Not an error" }
    },
    { "_075",
      new String[] {
                    "\n\u9ad8\u901f\u30db\u30fc\u30e0\u30fb\u30d7\u30ed\u30d3\u30b8\u30e7\u30cb\u30f3\u30b0\u30fb\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u3092Oracle Clusterware\u69cb\u6210\u306b\u8ffd\u52a0\u3057\u307e\u3059\u3002\n",
                    "*Cause: Status message", "*Action: Not an error" }
    },
    { "_076",
      new String[] {
                    "\n\u30af\u30e9\u30b9\u30bf\u306e\u9ad8\u901f\u30db\u30fc\u30e0\u30fb\u30d7\u30ed\u30d3\u30b8\u30e7\u30cb\u30f3\u30b0\u30fb\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u304a\u3088\u3073\u30ea\u30dd\u30b8\u30c8\u30ea\u5185\u306e\u3059\u3079\u3066\u306e\u30c7\u30fc\u30bf\u3092\u524a\u9664\u3057\u307e\u3059\u3002\n",
                    "*Cause: Status message", "*Action: Not an error" }
    },
    { "_077",
        new String[] {
          "    -pl_port <RHP_progress_listener_port>     RHP\u30fb\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u30fb\u30dd\u30fc\u30c8\u756a\u53f7",
          "*Cause: Status message", "*Action: Not an error" }
    },
    { "_078",
      new String[] {
                    "\u9ad8\u901f\u30db\u30fc\u30e0\u30fb\u30d7\u30ed\u30d3\u30b8\u30e7\u30cb\u30f3\u30b0\u30fb\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u304c\u6709\u52b9\u3067\u3059",
                    "*Cause: Status message", "*Action: Not an error"
      }
    },

    { "_079",
      new String[] {
                    "\u9ad8\u901f\u30db\u30fc\u30e0\u30fb\u30d7\u30ed\u30d3\u30b8\u30e7\u30cb\u30f3\u30b0\u30fb\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u304c\u7121\u52b9\u3067\u3059",
                    "*Cause: Status message", "*Action: Not an error"
      }
    },

    { "_080",
      new String[] {
                    "\u9ad8\u901f\u30db\u30fc\u30e0\u30fb\u30d7\u30ed\u30d3\u30b8\u30e7\u30cb\u30f3\u30b0\u30fb\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u304c\u5b9f\u884c\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
                    "*Cause: Status message", "*Action: Not an error"
      }
    },

    { "_081",
      new String[] {
                    "\u9ad8\u901f\u30db\u30fc\u30e0\u30fb\u30d7\u30ed\u30d3\u30b8\u30e7\u30cb\u30f3\u30b0\u30fb\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u306f\u30ce\u30fc\u30c9{0}\u3067\u5b9f\u884c\u4e2d\u3067\u3059",
                    "*Cause: Status message", "*Action: Not an error"
      }
    },

    { "_082",
      new String[] {
                    "\u9ad8\u901f\u30db\u30fc\u30e0\u30fb\u30d7\u30ed\u30d3\u30b8\u30e7\u30cb\u30f3\u30b0\u30fb\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u306f\u3001\u30ce\u30fc\u30c9: {0}\u3067\u500b\u5225\u306b\u6709\u52b9\u306b\u306a\u3063\u3066\u3044\u307e\u3059",
                    "*Cause: Status message", "*Action: Not an error"
      }
    },

    { "_083",
      new String[] {
                    "\u9ad8\u901f\u30db\u30fc\u30e0\u30fb\u30d7\u30ed\u30d3\u30b8\u30e7\u30cb\u30f3\u30b0\u30fb\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u306f\u3001\u30ce\u30fc\u30c9: {0}\u3067\u500b\u5225\u306b\u7121\u52b9\u306b\u306a\u3063\u3066\u3044\u307e\u3059",
                    "*Cause: Status message", "*Action: Not an error"
      }
    },

    { "_084",
        new String[] {
          "    -use '{YES|NO}'                \u9ad8\u901f\u30db\u30fc\u30e0\u30fb\u30d7\u30ed\u30d3\u30b8\u30e7\u30cb\u30f3\u30b0\u30fb\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u3092\u4f7f\u7528\u3059\u308b\u304b\u3069\u3046\u304b\u3002", 
           "*Cause: Status message", "*Action: Not an error" }
    },
    { "_085",
        new String[] {
          "    -{0}                   \u30ce\u30fc\u30c9VIP\u30a2\u30c9\u30ec\u30b9\u306a\u3057\u306e\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u3092\u8ffd\u52a0\u3057\u307e\u3059", 
          "*Cause: Status message for -vipless", "*Action: Not an error" }
    },
    { "_086",
        new String[] {
          "    -port_range <low_val-high_val>  \u30d5\u30a1\u30a4\u30eb\u8ee2\u9001\u306b\u4f7f\u7528\u3059\u308b\u30dd\u30fc\u30c8\u306e\u4e0b\u9650\u304a\u3088\u3073\u4e0a\u9650\u30dd\u30fc\u30c8\u306e\u5024", 
           "*Cause: Status message", "*Action: Not an error" }
    },

    { "_087",
        new String[] {
          "    -{0}  \u30c8\u30e9\u30f3\u30b9\u30dd\u30fc\u30c8VIP\u30ea\u30bd\u30fc\u30b9\u306e\u60c5\u5831\u306e\u307f\u3092\u8868\u793a\u3057\u307e\u3059", 
           "*Cause: Status message for -transport", "*Action: Not an error" }
    },
    { "_088",
        new String[] {
          "    -{0}  \u3059\u3079\u3066\u306e\u30c8\u30e9\u30f3\u30b9\u30dd\u30fc\u30c8VIP\u30ea\u30bd\u30fc\u30b9\u3092\u8d77\u52d5\u3057\u307e\u3059", 
           "*Cause: Status message for -transport", "*Action: Not an error" }
    },

    { "_089",
        new String[] {
          "    -{0}  \u3059\u3079\u3066\u306e\u30c8\u30e9\u30f3\u30b9\u30dd\u30fc\u30c8VIP\u30ea\u30bd\u30fc\u30b9\u3092\u505c\u6b62\u3057\u307e\u3059", 
           "*Cause: Status message for -transport", "*Action: Not an error" }
    },
    { "_090",
        new String[] {
          "    -{0}  \u3059\u3079\u3066\u306e\u30c8\u30e9\u30f3\u30b9\u30dd\u30fc\u30c8VIP\u30ea\u30bd\u30fc\u30b9\u3092\u6709\u52b9\u5316\u3057\u307e\u3059", 
           "*Cause: Status message for -transport", "*Action: Not an error" }
    },

    { "_091",
        new String[] {
          "    -{0}  \u3059\u3079\u3066\u306e\u30c8\u30e9\u30f3\u30b9\u30dd\u30fc\u30c8VIP\u30ea\u30bd\u30fc\u30b9\u3092\u7121\u52b9\u5316\u3057\u307e\u3059", 
           "*Cause: Status message for -transport", "*Action: Not an error" }
    },
    { "_092",
        new String[] {
          "    -clport <RHP_copy_listener_port> RHP\u30b3\u30d4\u30fc\u30fb\u30ea\u30b9\u30ca\u30fc\u306e\u30dd\u30fc\u30c8\u756a\u53f7", 
           "*Cause: Status message", "*Action: Not an error" }
    },
    { "_093",
        new String[] {
          "    -tmploc  \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u51e6\u7406\u306e\u305f\u3081\u306e\u4e00\u6642\u7684\u306a\u5834\u6240", 
           "*Cause: Status message", "*Action: Not an error" }
    },
    { "_094",
        new String[] {
          "    -failback (YES|NO) \u7ba1\u7406\u8005\u7ba1\u7406\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u512a\u5148\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3078\u306e\u30d5\u30a7\u30a4\u30eb\u30d0\u30c3\u30af ", 
           "*Cause: Status message", "*Action: Not an error" }
    },
    { "_095",
        new String[] {
          "    -{0}          <asmnet_num>                         ASM\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u756a\u53f7(\u30c7\u30d5\u30a9\u30eb\u30c8\u756a\u53f7\u306f1)",
           "*Cause: Status message",
           "*Action: Not an error" }
    },
  
    { "_096",
        new String[] {
          "    -maxcpu <max_cpu_usage>       \u6700\u5927CPU\u4f7f\u7528\u7387 ",
           "*Cause: Status message",
          "*Action: Not an error" }
   },

   { "_097",
      new String[] {
         "  -mincpuunit <min_cpu_usage> \u6700\u5c0fCPU\u4f7f\u7528\u7387  ", 
         "*Cause: Status message",
         "*Action: Not an error" }
    },
    
    { "_098",
        new String[] {
          "  -approot <approot_database>   \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30eb\u30fc\u30c8\u30fb\u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9 ",
          "*Cause: Status message", "*Action: Not an error" }
    },
    
    { "_099",
        new String[] {
          "   -instance <instance_list>            \u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u30ea\u30b9\u30c8 ",
          "*Cause: Status message",
          "*Action: Not an error" }
    },

    { "_100",
        new String[] {
          " -cardinality <number_of_instances|ALL> \u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u6570\u3001\u307e\u305f\u306fCDB\u3068\u540c\u3058\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3\u3092\u6301\u3064\u3088\u3046\u306b\u3059\u308b\u5834\u5408\u306fALL",
          "*Cause: Status message", "*Action: Not an error"
        }
    },
    { "_101",
        new String[] {
          "    -stopsvcoption <stop_service_options> \u30b5\u30fc\u30d3\u30b9\u30fb\u30b3\u30de\u30f3\u30c9\u3092\u505c\u6b62\u3059\u308b\u30aa\u30d7\u30b7\u30e7\u30f3(\u305f\u3068\u3048\u3070\u3001TRANSACTIONAL\u307e\u305f\u306fIMMEDIATE) ", 
          "*Cause: Status message", "*Action: Not an error" }
    },
    { "_102",
        new String[] {
          "", "*Cause:", "*Action: Not an error"
        }
    },
    { "_103",
        new String[] {
          "    -{0}                    \u30b5\u30d6\u30cd\u30c3\u30c8\u306e\u30c1\u30a7\u30c3\u30af\u3092\u30b9\u30ad\u30c3\u30d7\u3057\u307e\u3059",
          "*Cause: Status message for -skip.",
          "*Action: Not an error."
        }
    },
    { "_104",
        new String[] {
                      "    -maxcpu <max_cpu_usage>       \u6700\u5927CPU\u4f7f\u7528\u7387 ", 
                      "*Cause: Status message", "*Action: Not an error" }
    },
    { "_105",
        new String[] {
          "    -{0} <stop_options>        shutdown\u30b3\u30de\u30f3\u30c9\u7528\u306e\u30aa\u30d7\u30b7\u30e7\u30f3(\u305f\u3068\u3048\u3070\u3001NORMAL\u3001IMMEDIATE\u307e\u305f\u306fABORT)",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "_106",
        new String[] {
                      "   -currentnode <current_node>    pdb\u306e\u518d\u914d\u7f6e\u5143\u306e\u30ce\u30fc\u30c9\u540d ", 
                      "*Cause: Status message", "*Action: Not an error" }
    },
    { "_107",
        new String[] {
                      "   -targetnode <target_node>   pdb\u306e\u518d\u914d\u7f6e\u5148\u306e\u30ce\u30fc\u30c9\u540d ", 
                      "*Cause: Status message", "*Action: Not an error" }
    },
    { "_108",
        new String[] {
                      "    -{0} <node_list>      \u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u8d77\u52d5\u3059\u308b\u30ce\u30fc\u30c9\u306e\u30ab\u30f3\u30de\u533a\u5207\u308a\u30ea\u30b9\u30c8", 
                      "*Cause: Status message", "*Action: Not an error" }
    },
    { "_109",
        new String[] {
                      "   -policy <policy>   \u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u7ba1\u7406\u30dd\u30ea\u30b7\u30fc(AUTOMATIC\u3001MANUAL\u3001RESTART) ", 
                      "*Cause: Status message", "*Action: Not an error" }
    },
    { "_110",
        new String[] {
                      "    -vault <vault_name>  \u30a4\u30e1\u30fc\u30b8\u3092\u683c\u7d0d\u3059\u308b\u305f\u3081\u306bACFS\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u3092\u4f5c\u6210\u3059\u308b\u30dc\u30fc\u30eb\u30c8\u3002", 
                      "*Cause: Status message", "*Action: Not an error"}
    },
    {"_111",
        new String[] {
                      "    -{0} <lsnr_list> \u30ea\u30b9\u30ca\u30fc\u306e\u30ea\u30b9\u30c8\u3001\u307e\u305f\u306f\u30ea\u30b9\u30ca\u30fc\u306b\u4f9d\u5b58\u3057\u306a\u3044\u305f\u3081\u306e\u7a7a\u306e\u30ea\u30b9\u30c8",
                      "*Cause: Status message for -listener",
                      "*Action: Not an error"
        }
    },
    { "_112",
        new String[] {
                      "    -{0} <node_list>      \u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u505c\u6b62\u3059\u308b\u30ce\u30fc\u30c9\u306e\u30ab\u30f3\u30de\u533a\u5207\u308a\u30ea\u30b9\u30c8", 
                      "*Cause: Status message", "*Action: Not an error"}
    },
    {"_113",
        new String[] {
                      "    -clusternamealias  <clusternamealias>      \u8ffd\u52a0\u3059\u308b\u30af\u30e9\u30b9\u30bf\u540d\u306e\u5225\u540d", 
                      "*Cause: Status message", "*Action: Not an error"}
    },    
    {"_114",
        new String[] {
                      "    -{0}   Java\u30b7\u30b9\u30c6\u30e0\u306e\u65e9\u671f\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9", 
                      "*Cause: Status message", "*Action: Not an error"}
    },
    {"_115",
        new String[] {
                      "    -{0} <eeujs_delay>  Java\u30b7\u30b9\u30c6\u30e0\u30fb\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u306e\u9045\u5ef6\u6642\u9593(\u79d2\u5358\u4f4d\u3067\u6307\u5b9a)", 
                      "*Cause: Status message", "*Action: Not an error"}
    },
    {"_116",
        new String[] {
                      "    -usegnsvip\u306fFPP\u30b5\u30fc\u30d0\u30fc\u306bGNS VIP\u3092\u4f7f\u7528\u3057\u307e\u3059", 
                      "*Cause: Status message", "*Action: Not an error"}
    },
    {"_117",
        new String[] {
                      "    -{0} '{'LOW|MEDIUM|HIGH'}'       Java\u30d2\u30fc\u30d7\u30fb\u30e1\u30e2\u30ea\u30fc\u8a2d\u5b9a", 
                      "*Cause: Status message", "*Action: Not an error"}
    },
    {"_118",
        new String[] {
                      "    -rhpsvip_address <rhps_vip_address>  FPP\u30b5\u30fc\u30d0\u30fc\u306eVIP\u30a2\u30c9\u30ec\u30b9", 
                      "*Cause: Status message", "*Action: Not an error"}
    },
    {"_119",
        new String[] {
                      "    -{0} <role>                \u30d7\u30e9\u30ac\u30d6\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30ed\u30fc\u30eb(PRIMARY\u3001PHYSICAL_STANDBY\u307e\u305f\u306f\u7a7a\u306e\u6587\u5b57\u5217)", 
                      "*Cause: Status message", "*Action: Not an error"}
    },
    {"_120",
        new String[] {
                      "    -{0} <check_utilities> \u30b9\u30ad\u30c3\u30d7\u3059\u308b\u30c1\u30a7\u30c3\u30af\u30fb\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3(orachk\u3001exachk\u3001autoupgrade)\u306e\u30ab\u30f3\u30de\u533a\u5207\u308a\u540d\u306e\u30ea\u30b9\u30c8\u3002\u6307\u5b9a\u3057\u305f\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3\u304b\u3089\u306e\u30c1\u30a7\u30c3\u30af\u306f\u30b9\u30ad\u30c3\u30d7\u3055\u308c\u307e\u3059",  
                      "*Cause: Status message", "*Action: Not an error"}
    },   
    {"_121",
        new String[] {
                      "    -ssh_port <ssh_port>       \u30ea\u30e2\u30fc\u30c8cmd\u306e\u5b9f\u884c\u306b\u4f7f\u7528\u3055\u308c\u308bSSH\u30dd\u30fc\u30c8\u3002",  
                      "*Cause: Status message", "*Action: Not an error"}
    },
    {"_122",
        new String[] {
                      "    -{0} \u79fb\u884c\u72b6\u614b\u306e\u8868\u793a",  
                      "*Cause: Status message for -verbose(v)", "*Action: Not an error"}
    },
    {"_123",
        new String[] {
                      "    -{0} <days> \u30a2\u30e9\u30fc\u30c8\u30fb\u30ed\u30b0\u306b\u30a8\u30e9\u30fc\u3092\u518d\u3073\u66f8\u304d\u8fbc\u3080\u9593\u9694(\u65e5\u6570)",  
                      "*Cause: Status message", "*Action: Not an error"}
    },

    { "99999",
        new String [] {
            "\u30c0\u30df\u30fc\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8", 
            "\u539f\u56e0",
            "\u51e6\u7f6e"
		}
    }
  };
}
