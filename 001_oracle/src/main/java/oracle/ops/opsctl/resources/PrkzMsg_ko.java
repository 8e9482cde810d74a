/*
 * Supplies a Korean-locale table of srvctl-style message texts to Java's ResourceBundle machinery.
 * The single static table maps each message key to a three-element String array: the localized
 * message, a "*Cause:" line and an "*Action:" line. ListResourceBundle calls getContents to load
 * the table and then serves lookups by key. The message texts carry numbered placeholders such as
 * {0}, {1} and {2}, which callers fill in with values like a resource or node name. Callers must
 * read values with getObject or getStringArray, because each value is an array rather than a
 * single String.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * The "_ko" suffix follows ResourceBundle's naming rule, so ResourceBundle.getBundle with the base
 * name PrkzMsg and a Korean locale resolves to this class before falling back to the parent
 * bundle. Keys missing here are looked up in that parent chain, and getObject throws
 * MissingResourceException when none has them. The class keeps no instance state of its own;
 * everything it serves comes from the static contents table. Keys are plain strings, either four-
 * or five-digit numbers such as "1000" and "99999", or underscore-prefixed ones such as "_001", so
 * a caller must pass the exact string form of the key.
 */
public class PrkzMsg_ko extends ListResourceBundle implements PrkzMsgID {

  /**
   * ListResourceBundle calls this when it first needs a value and copies every key and value pair
   * into its own lookup map, so the order of rows in the table does not affect lookups. getString
   * on a key from this table fails with ClassCastException, because each value is a String[]
   * rather than a String. getStringArray returns the whole array, with the message text at index
   * 0, the Cause line at index 1 and the Action line at index 2.
   */
  @Override
  public Object[][] getContents() {
    // Hands back the static field itself, so every instance of this class reports the same shared
    // table.
    return contents;
  }

  static private final Object[][] contents = {
    {"1000",
      new String[] {"\n"+
        "Oracle Clusterware\uc5d0 \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c \uad6c\uc131\uc744 \ucd94\uac00\ud569\ub2c8\ub2e4.\n",
        "*Cause:    Status message",
        "*Action:   Not an error"
      }
    },
    {"1001",
      new String[] {"\n"+
        "Oracle Clusterware\uc5d0 HAVIP \uad6c\uc131\uc744 \ucd94\uac00\ud569\ub2c8\ub2e4.\n",
        "*Cause:    Status message",
        "*Action:   Not an error"
      }
    },
    {"1002",
      new String[] { "\n"+
        "\uc9c0\uc815\ub41c HAVIP \uad6c\uc131\uc744 \uc81c\uac70\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1003",
      new String[] {  "\n"+
        "\uc9c0\uc815\ub41c \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c \uad6c\uc131\uc744 \uc81c\uac70\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1004",
      new String[] {  "\n"+
        "\uc9c0\uc815\ub41c HAVIP\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1005",
      new String[] {  "\n"+
        "\uc9c0\uc815\ub41c \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc744 \uc2dc\uc791\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1006",
      new String[] {  "\n"+
        "\uc9c0\uc815\ub41c HAVIP\ub97c \uc815\uc9c0\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1007",
      new String[] {  "\n"+
        "\uc9c0\uc815\ub41c \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc744 \uc815\uc9c0\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1008",
      new String[] {  "\n"+
        "\uc9c0\uc815\ub41c HAVIP\uc5d0 \ub300\ud55c \uad6c\uc131 \uc815\ubcf4\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1009",
      new String[] {  "\n"+
        "\uc9c0\uc815\ub41c \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \uad6c\uc131 \uc815\ubcf4\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1010",
      new String[] {  "\n"+
        "\uc9c0\uc815\ub41c HAVIP\uc758 \ud604\uc7ac \uc0c1\ud0dc\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1011",
      new String[] {  "\n"+
        "\uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc758 \ud604\uc7ac \uc0c1\ud0dc\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1012",
      new String[] {  "\nOracle Clusterware \uad00\ub9ac\uc5d0 \ub300\ud574 HAVIP\ub97c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1013",
      new String[] {  "\nOracle Clusterware \uad00\ub9ac\uc5d0 \ub300\ud574 \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc744 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1014",
      new String[] {  "\nOracle Clusterware \uad00\ub9ac\uc5d0 \ub300\ud574 HAVIP\ub97c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1015",
      new String[] {  "\nOracle Clusterware \uad00\ub9ac\uc5d0 \ub300\ud574 \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc744 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1016",
      new String[] { "HAVIP {0}\uc774(\uac00) {1} \ub178\ub4dc\uc5d0\uc11c \uc2e4\ud589 \uc911\uc785\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1017",
      new String[] { "HAVIP {0}\uc774(\uac00) \uc2e4\ud589 \uc911\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1018",
      new String[] { "HAVIP {0}\uc774(\uac00) \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1019",
      new String[] { "HAVIP {0}\uc774(\uac00) \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1020",
      new String[] { "{1} \ub178\ub4dc\uc5d0\uc11c \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uc775\uc2a4\ud3ec\ud2b8\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1021",
      new String[] { " \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uc775\uc2a4\ud3ec\ud2b8\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1022",
      new String[] { "\uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1023",
      new String[] { "\uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1024",
      new String[] { "HAVIP\uac00 \uc874\uc7ac\ud568: {0} \ub124\ud2b8\uc6cc\ud06c \ubc88\ud638 {1}",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1025",
      new String[] { "\uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uad6c\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
      "*Cause: Status message",
	   "*Action: Not an error"
      }
    },
    {"1026",
      new String[] { "HAVIP {0}\uc774(\uac00) \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1027",
      new String[] { "HAVIP\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1028",
      new String[] { "\uc775\uc2a4\ud3ec\ud2b8\ub41c \uacbd\ub85c: {0}",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1029",
      new String[] { "HAVIP {0}\uc774(\uac00) \uc774\ubbf8 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "*Cause: The ''disable havip'' command failed because HAVIP was already disabled.",
         "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be enabled by ''srvctl enable havip'' command."
      }
    },
    {"1030",
      new String[] { "\uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uc774\ubbf8 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "*Cause: The ''disable exportfs'' command failed  because it was already disabled.",
         "*Action: If this is the expected state then this is not an error. If it is not then it can be enabled by ''srvctl enable exportfs'' command."
      }
    },
    {"1031",
      new String[] { "HAVIP {0}\uc774(\uac00) \uc774\ubbf8 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "*Cause: The ''enable havip'' failed because HAVIP was already enabled.",
         "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be disabled by ''srvctl disable havip'' command."
      }
    },
    {"1032",
      new String[] { "\uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uc774\ubbf8 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "*Cause: The ''enable  exportfs'' command failed  because it was already enabled.",
         "*Action: If this is the expected state then this is not an error. If it is not then it can be disabled by ''srvctl disable exportfs'' command."
      }
    },
    {"1033",
      new String[] { "\uc775\uc2a4\ud3ec\ud2b8 \uc635\uc158: {0}",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1034",
      new String[] { "\uad6c\uc131\ub41c \ud074\ub77c\uc774\uc5b8\ud2b8: {0}",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1035",
      new String[] { "HAVIP\uac00 \uc131\uacf5\uc801\uc73c\ub85c \uc7ac\ubc30\uce58\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1036",
      new String[] {  "\nOracle Clusterware\uc758 HAVIP \uad6c\uc131\uc744 \uc218\uc815\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1037",
      new String[] {  "\nOracle Clusterware\uc5d0\uc11c \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c \uad6c\uc131\uc744 \uc218\uc815\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1038",
      new String[] {  "HAVIP\ub97c \ud604\uc7ac \ub178\ub4dc\uc5d0\uc11c \ud074\ub7ec\uc2a4\ud130\uc758 \ub2e4\ub978 \ub178\ub4dc\ub85c \uc7ac\ubc30\ud558\uc2ed\uc2dc\uc624.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1039",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl add havip -id <id> -address {<name>|<ip>} [-netnum <network_number>] [-description <text>]",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1040",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl relocate havip -id <id> [-node <node_name>] [-force]",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
     {"1041",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl config havip [-id <id> | -transport] [-exportfile <filename>]",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1042",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl enable havip {-id <id> [-node <node_name>] | -transport}",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
     {"1043",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl disable havip {-id <id> [-node <node_name>] | -transport}",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1044",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl start havip {-id <id> [-node <node_name>] | -transport}",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1045",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl stop havip {-id <id> [-node <node_name>] | -transport} [-force]",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1046",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl status havip [-id <id> | -transport]",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
     {"1047",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl remove havip -id <id> [-force]",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1048",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum <network_number>]] [-description <text>]",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1049",
	  new String[] {  "\uc0ac\uc6a9\ubc95: srvctl add exportfs -name <expfs_name>  -id <id> " +
    		         "-path <export_path> [-clients <export_clients>] " +
    		         "[-options <export_options>] [-type {0}]",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1050",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl config exportfs [-name <expfs_name> | -id <havip_id>] [-exportfile <filename>]",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1051",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl enable exportfs -name <expfs_name>",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1052",
    	  new String[] {  "\uc0ac\uc6a9\ubc95: srvctl disable exportfs -name <expfs_name>",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1053",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl start exportfs {-name <expfs_name> | -id <havip_id>}",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1054",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl stop exportfs '{'-name <expfs_name> | -id <havip_id> [-type {0}]'}' [-force]",
        "*Cause: Status message",
        "*Action: Not an error"
      }
     },
    {"1055",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl status exportfs [-name <expfs_name> |-id <havip_id>]",
       "*Cause: Status message",
       "*Action: Not an error"
      }
    },
    {"1056",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl remove exportfs -name <expfs_name> [-force]",
       "*Cause: Status message",
       "*Action: Not an error"
      }
    },
    {"1057",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl modify exportfs -name <expfs_name> [-path <exportpath>] [-clients <export_clients>] " +
    		  	      "[-options <export_options>]",
       "*Cause: Status message",
       "*Action: Not an error"
      }
    },
    {"1058",
      new String[] { "{0} \uc8fc\uc18c\uc5d0 \ub300\ud55c HAVIP\uac00 \uc874\uc7ac\ud569\ub2c8\ub2e4.",
         "*Cause: An attempt to add a HAVIP found that it already exists",
         "*Action: Check the input and if HAVIP needs to be modified use the command ''srvctl modify havip''."
      }
    },
    {"1059",
      new String[] { "ID\uac00 {0}\uc778 HAVIP\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
         "*Cause: The ''add exportfs'' failed because the HAVIP with the specified ID does not exist.",
         "*Action: Specify the ID of an HAVIP that exists, or create the HAVIP for the specified ID using the command ''srvctl add havip -id <id> -address <vip>''."
      }
    },
    {"1060",
      new String[] { "\uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
         "*Cause: The export file system resource with the specified name does not exist.",
         "*Action: Check the name and retry with the export file system name that is already configured."
      }
    },
    {"1061",
      new String[] { "\uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1062",
      new String[] { "\ub124\ud2b8\uc6cc\ud06c \uc720\ud615 \"{0}\"(\uc73c)\ub85c \uc218\uc815\ud560 \uc11c\ube0c\ub137\uc744 \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub124\ud2b8\uc6cc\ud06c \uc720\ud615 \"{1}\"(\uc73c)\ub85c \uad6c\uc131\ub41c \ub450 \uac1c\uc758 \uc11c\ube0c\ub137\uc774 \ub124\ud2b8\uc6cc\ud06c \ub9ac\uc18c\uc2a4\uc5d0 \uc788\uc2b5\ub2c8\ub2e4.",
         "*Cause: The command ''srvctl modify network -nettype'' failed because the network had both IPv4 and IPv6 subnets, thus the subnet to modify could not be determined.",
         "*Action: Specify the ''-subnet'' option with the command ''srvctl modify network -nettype'' to indicate whether to change type for IPv4 or IPv6 subnet."
      }
    },
    {"1063",
      new String[] { "HAVIP {0}\uc774(\uac00) {1} \ub178\ub4dc\uc5d0\uc11c \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1064",
      new String[] { "HAVIP {0}\uc774(\uac00) {1} \ub178\ub4dc\uc5d0\uc11c \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1065",
      new String[] { "\ubd80\uc801\ud569\ud55c \uc635\uc158 \uc870\ud569\uc774 \uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
        "*Cause: The '-name' and '-id' options cannot be combined together.",
        "*Action: Issue the command with either '-name' or '-id' option."
      }
    },
    {"1066",
      new String[] { "\ubd80\uc801\ud569\ud55c \uc11c\ube0c\ub137 \ubb38\uc790\uc5f4: \"{0}\"",
         "*Cause: The given subnet string was not a valid IPv4 or IPv6 subnet number in dotted-decimal format.",
         "*Action: Make sure that the subnet string is a valid IPv4 or IPv6 subnet number in dotted-decimal format."
      }
    },
    {"1067",
      new String[] { "\ubd80\uc801\ud569\ud55c \uc11c\ube0c\ub137 \ub9c8\uc2a4\ud06c \ubb38\uc790\uc5f4: \"{0}\"",
         "*Cause: The given subnet mask string was not a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length.",
         "*Action: Make sure that the subnet mask string is a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length."
      }
    },
    {"1068",
      new String[] { "{0} \uac1d\uccb4\ub294 Windows \uc6b4\uc601\uccb4\uc81c\uc5d0\uc11c \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
         "*Cause: The <object> specified on the command line was not a valid object on Windows Operating System.",
         "*Action: Objects rhpserver|rhpclient|havip|exportfs are not valid on Windows Operating System. Use a valid object."
      }
    },
    {"1069",
      new String[] { "\"srvctl modify network -iptype both\"\uc5d0\ub294 {0} \uc635\uc158\uc774 \ud3ec\ud568\ub420 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
         "*Cause: The command ''srvctl modify network -iptype both'' request included conflicting options.",
         "*Action: Issue the command ''srvctl modify network -iptype both'' separate from other network changes."
      }
    },
    {"1070",
      new String[] { "\ub124\ud2b8\uc6cc\ud06c \uc720\ud615\uc744 {0}\uc5d0\uc11c {1}(\uc73c)\ub85c \ubcc0\uacbd\ud558\ub824\uba74 \uc0c8 VIP \uc8fc\uc18c\uac00 \ud544\uc694\ud569\ub2c8\ub2e4.",
         "*Cause: The command ''srvctl modify nodeapps -nettype mixed'' was issued without specifying the VIP address when the IPv4 or IPv6 network type was dynamic.",
         "*Action: Issue the command ''srvctl modify nodeapps -nettype mixed -address'' to specify the new VIP address."
      }
    },
    {"1071",
      new String[] { "'-netnum' \uc635\uc158\uc740 '-address' \uc635\uc158 \uc5c6\uc774 \uc81c\uacf5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
         "*Cause: The commande 'srvctl modify havip -netnum' was issued without specifying a VIP address that matches the new network Subnet.",
         "*Action: Retry the command 'srvctl modify havip' using '-address' option along with '-netnum' option to specify a new address for the HAVIP resource."
      }
    },
    {"1072",
      new String[] { "SCAN \uc774\ub984 \"{0}\"\uc774(\uac00) {1} \ub124\ud2b8\uc6cc\ud06c\uc5d0\uc11c \uc774\ubbf8 \ub4f1\ub85d\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "*Cause: The command ''srvctl add scan -scanname'' was issued for a Single Client Access Name (SCAN) name that was already registered on the specified network.",
         "*Action: Use a distinct SCAN name."
      }
    },
    {"1073",
      new String[] { "GNS\uac00 \uad6c\uc131\ub418\uc9c0 \uc54a\uc544 \ub124\ud2b8\uc6cc\ud06c \uc720\ud615\uc744 'mixed'\ub85c \uc218\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
         "*Cause: An attempt to modify the network type to 'mixed' failed because Grid Naming Service (GNS) was not configured.",
         "*Action: Configure Grid Naming Service (GNS) and retry 'srvctl modify network' command."
      }
    },
    {"1074",
      new String[] { "\uc9c0\uc815\ub41c \uc11c\ube0c\ub137 \"{0}\"\uc774(\uac00) \uad6c\uc131\ub41c \uc11c\ube0c\ub137\uacfc \uc77c\uce58\ud558\uc9c0 \uc54a\uc544 \ub124\ud2b8\uc6cc\ud06c \uc720\ud615 \uc218\uc815\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.",
         "*Cause: The specified subnet did not match any configured subnet in the network resource.",
         "*Action: Specify a configured subnet to modify its network type."
      }
    },
    {"1075",
      new String[] { "'-iptype' \uc635\uc158\uc744 '-subnet'\uacfc \ud568\uaed8 \uc81c\uacf5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
         "*Cause: A command attempted to modify both the network IP type and its subnet.",
         "*Action: Use 'srvctl modify network' with '-subnet' or '-iptype', not both."
      }
    },
    {"1076",
      new String[] { "\ub124\ud2b8\uc6cc\ud06c \uc720\ud615\uc774 'mixed'\uc778 \ub124\ud2b8\uc6cc\ud06c\ub97c \uc218\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
         "*Cause: An attempt to modify the subnet or IP type of a network resource with network type 'mixed' was issued.",
         "*Action: Use 'srvctl modify network -nettype' to modify the network type to STATIC, DHCP or AUTOCONFIG, before making any other change."
      }
    },
    {"1077",
      new String[] { "\uc804\ub2ec \uc911\uc778 \ub3c4\uba54\uc778\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.",
         "*Cause:",
         "*Action:"
      }
    },
    {"1078",
      new String[] { "{0} \uac1d\uccb4\uac00 ASM \ud074\ub77c\uc774\uc5b8\ud2b8 \ud074\ub7ec\uc2a4\ud130\uc5d0\uc11c \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
         "*Cause: The <object> specified on the command line was not a valid object for an ASM client cluster.",
         "*Action: Objects ASM, DISKGROUP, and VOLUME are not supported on an ASM client cluster. Use a valid object."
      }
    },
    {"1079",
      new String[] { "''-invitedsubnets'' \uc635\uc158\uc5d0 \ub300\ud55c \uc11c\ube0c\ub137 \uac12 {0}\uc774(\uac00) \ubd80\uc801\ud569\ud569\ub2c8\ub2e4.",
         "*Cause: The command was rejected because the invited subnets value was specified using incorrect syntax.",
         "*Action: Reissue the command specifying the invited subnets using either Classless Inter-Domain Routing (CIDR) syntax (e.g. 203.0.113.0/24) or wild cards."
      }
    },
    {"1080",
      new String[] { "'-netnum' \uc635\uc158\uacfc '-vip' \uc635\uc158\uc774 \ucda9\ub3cc\ud569\ub2c8\ub2e4.",
         "*Cause: The 'srvctl start|stop vip' command was rejected because the '-netnum' option was specified along with the '-vip' option.",
         "*Action: Use the command 'srvctl start|stop vip' with either '-netnum' or '-vip', not both."
      }
    },
    {"1081",
      new String[] { "\ud648 \ub178\ub4dc: {0}",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1082",
      new String[] { "VIP \uc774\ub984 \"{0}\"\uc744(\ub97c) \ubd84\uc11d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
         "*Cause: An unresolvable VIP name was specified.",
         "*Action: Make sure that the VIP name resolves to an IP address."
      }
    },
    {"1083",
      new String[] { "VIP \uc774\ub984 \"{0}\"\uc774(\uac00) VIP\uc5d0\uc11c \ucc3e\uc744 \uc218 \uc5c6\ub294 \"{1}\"(\uc73c)\ub85c \ubd84\uc11d\ub429\ub2c8\ub2e4.",
         "*Cause: An attempt to find a VIP with one of the specified addresses to which the VIP name resolved failed.\"",
         "*Action: Specify a VIP name that resolves to an address that is found in a VIP resource."
      }
    },
    {"1084",
      new String[] { "\ucd94\uac00\ud55c \uc9c0\uc815\ub41c \uc11c\ube0c\ub137({0})\uc5d0 \ub300\ud55c \ub124\ud2b8\uc6cc\ud06c \uc720\ud615\uc744 ''mixed''\ub85c \uc124\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
         "*Cause: An attempt was made to add an IPv4 or IPv6 subnet and set its network type directly to ''mixed''.",
         "*Action: Reissue the command and use a different value than ''mixed'' for the -nettype option."
      }
    },
    {"1085",
      new String[] { "\ub0b4\ubd80 \uc624\ub958: {0}",
         "*Cause: An internal error occurred. The included value is an internal identifier.",
         "*Action: Oracle internal error. Contact Oracle Support."
      }
    },
    {"1086",
      new String[] {  "\n"+
        "Oracle Clusterware\uc5d0 NAS(Network Attached Storage) \uad6c\uc131\uc744 \ucd94\uac00\ud569\ub2c8\ub2e4.\n",
        "*Cause:    Status message",
        "*Action:   Not an error"
      }
    },
    {"1087",
      new String[] {  "\n"+
        "Oracle Clusterware\uc758 NAS(Network Attached Storage) \uad6c\uc131\uc744 \uc218\uc815\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1088",
      new String[] { "\n"+
        "\uc9c0\uc815\ub41c NAS(Network Attached Storage) \uad6c\uc131\uc744 \uc81c\uac70\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1089",
      new String[] {  "\n"+
        "\uc9c0\uc815\ub41c NAS(Network Attached Storage)\ub97c \ub9c8\uc6b4\ud2b8\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
     {"1090",
      new String[] {  "\n"+
        "\uc9c0\uc815\ub41c NAS(Network Attached Storage)\ub97c \ub9c8\uc6b4\ud2b8 \ud574\uc81c\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
     {"1091",
      new String[] {  "\n"+
        "\uc9c0\uc815\ub41c NAS(Network Attached Storage)\uc5d0 \ub300\ud55c \uad6c\uc131 \uc815\ubcf4\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1092",
      new String[] {  "\n"+
        "\uc9c0\uc815\ub41c NAS(Network Attached Storage)\uc758 \ud604\uc7ac \uc0c1\ud0dc\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1093",
      new String[] {  "\n"+
        "Oracle Clusterware \uad00\ub9ac\uc5d0 \ub300\ud574 \uc9c0\uc815\ub41c NAS(Network Attached Storage)\ub97c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1094",
      new String[] {  "\n"+
        "Oracle Clusterware \uad00\ub9ac\uc5d0 \ub300\ud574 \uc9c0\uc815\ub41c NAS(Network Attached Storage)\ub97c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1095",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl add mountfs -name <mountfs_name> -path <mount_path> -exportserver <server_name> -exportpath <\uacbd\ub85c> [-mountoptions <mount_options>] [-user <\uc0ac\uc6a9\uc790>]",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1096",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl modify mountfs -name <mountfs_name> [-path <mount_path>] [-exportserver <server_name>] [-exportpath <\uacbd\ub85c>] [-mountoptions <mount_options>] [-user <\uc0ac\uc6a9\uc790>]",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1097",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl remove mountfs -name <mountfs_name> [-force]",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1098",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl config mountfs [-name <mountfs_name>] [-exportfile <filename>]",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1099",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl start mountfs -name <mountfs_name> [-node <node_list>]",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1100",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl stop mountfs -name <mountfs_name> [-node <node_list>] [-force]",
        "*Cause: Status message",
        "*Action: Not an error"
      }
     },
    {"1101",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl status mountfs -name <mountfs_name>",
       "*Cause: Status message",
       "*Action: Not an error"
      }
    },
    {"1102",
      new String[] {  "\uc0ac\uc6a9\ubc95: srvctl enable mountfs -name <mountfs_name> [-node <node_list>]",
        "*Cause: Status message",
        "*Action: Not an error"
      }
    },
    {"1103",
    	  new String[] {  "\uc0ac\uc6a9\ubc95: srvctl disable mountfs -name <mountfs_name> [-node <node_list>]",
        "*Cause: Status message",
        "*Action: Not an error"
      } 
    },
    {"1104",
      new String[] { "NAS(Network Attached Storage) {0}\uc774(\uac00) {1} \ub178\ub4dc\uc5d0 \ub9c8\uc6b4\ud2b8\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },   
    {"1105",
      new String[] { "NAS(Network Attached Storage) {0}\uc774(\uac00) \ub9c8\uc6b4\ud2b8\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },         
    {"1106",
      new String[] { "NAS(Network Attached Storage) {0}\uc774(\uac00) \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1107",
      new String[] { "NAS(Network Attached Storage) {0}\uc774(\uac00) \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1108",
      new String[] { "\uc774\ub984: {0}",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },    
    {"1109",
      new String[] { "\ub9c8\uc6b4\ud2b8 \uc704\uce58 \uacbd\ub85c: {0}",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1110",
      new String[] { "\ub9c8\uc6b4\ud2b8 \uc635\uc158: {0}",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1111",
      new String[] { "\uc775\uc2a4\ud3ec\ud2b8 \uc11c\ubc84: {0}",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1112",
      new String[] { "\uc775\uc2a4\ud3ec\ud2b8 \uacbd\ub85c: {0}",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },    
    {"1113",
      new String[] { "\uc720\ud615: {0}",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
     {"1114",
      new String[] { "\uc0ac\uc6a9\uc790: {0}",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },    
    {"1115",
      new String[] { "NAS(Network Attached Storage)\uac00 \ub178\ub4dc\uc5d0\uc11c \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub428: {0}",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1116",
      new String[] { "NAS(Network Attached Storage)\uac00 \ub178\ub4dc\uc5d0\uc11c \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub428: {0}",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },    
    {"1117",
      new String[] { "\uc775\uc2a4\ud3ec\ud2b8 \uc720\ud615: {0}",
         "*Cause: Status message",
         "*Action: Not an error"
      }
    },     
    {"1118",
      new String[] { "{1} \ub178\ub4dc \uc911 \ud558\ub098\uc5d0\uc11c {0} \ub9ac\uc18c\uc2a4\ub97c \uc2dc\uc791\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
         "*Cause: Output message",
         "*Action: Not an error"
      }
    }, 
    {"1119",
      new String[] { "\uc218\uc815\ud560 \ud56d\ubaa9\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.",
         "*Cause: No options were specified to modify.",
         "*Action: Specify at least one option with the 'modify' command."
      }
    },
    {"1120",
      new String[] { "CVU\uac00 {0}\ubd84\ub9c8\ub2e4 \ud55c \ubc88 \uc2e4\ud589\ub418\ub3c4\ub85d \uad6c\uc131\ub418\uc5c8\uc73c\uba70 CVU \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub294 ''{1}''\uc785\ub2c8\ub2e4.",
		 "*Cause: Status message",
         "*Action: Not an error"
      }
    },
    {"1121",
	      new String[] {  "",
		     "*Cause: Status message",
		     "*Action: Not an error"
		  }
		},
    {"1122",
      new String[] {  "",
	     "*Cause: Status message",
	     "*Action: Not an error"
	  }
	},
	{"1123",
	   new String[] {  "",
	    "*Cause: Status message",
	    "*Action: Not an error"
	   }
	},
	{"1124",
	  new String[] {  "",
		"*Cause: Status message",
		"*Action: Not an error"
	  }
	}, 
	{"1125",
	  new String[] {  "",
	    "*Cause:",
	    "*Action:"
	  }
	  },
	{"1126",
       new String[] {  "\ub124\ud2b8\uc6cc\ud06c \uc800\uc7a5 \uc601\uc5ed \uc11c\ube44\uc2a4\uac00 \uc774\ubbf8 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
          "*Cause: The network storage server resource could not be disabled because it was already disabled.",
          "*Action: None."
       }
	},
	{"1127",
      new String[] {  "\ub124\ud2b8\uc6cc\ud06c \uc800\uc7a5 \uc601\uc5ed \uc11c\ube44\uc2a4\uac00 \uc774\ubbf8 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "*Cause: The network storage server resource could not be enabled because it was already enabled.",
         "*Action: None."
      }
	}, 
	{"1128",
	  new String[] {  "{0} \ud638\uc2a4\ud2b8\uc5d0 \uc5f0\uacb0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
	     "*Cause: The command ''srvctl modify nodeapps -remoteservers <hostname>'' specified a hostname that was not reachable.",
	     "*Action: Ensure the host is up and reachable on the network and reissue the command."
	  }
       
	},
	{"1129",
	  new String[] {  "{0} \ud638\uc2a4\ud2b8\ub97c \uc54c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
	     "*Cause: The command ''srvctl modify nodeapps -remoteservers <hostname>'' specified the indicated hostname, but that host  was unknown.",
	     "*Action: Reissue the command with a host name that is known to be correct."
	  }
	},
	{"1130",
	  new String[] {  "{0} \ud3ec\ud2b8\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4.",
	     "*Cause: The command ''srvctl modify nodeapps -remoteservers <hostname>:<port>'' specified the indicated port, which was not a valid port .",
	     "*Action: Reissue the command with a port that is known to be correct."
	  }
       
	}, 
	{"1131",
	  new String[] {  "{0}\uc740(\ub294) ASM \ud074\ub77c\uc774\uc5b8\ud2b8 \ud074\ub7ec\uc2a4\ud130\uc5d0\uc11c\ub9cc \uc9c0\uc6d0\ub429\ub2c8\ub2e4.",
	     "*Cause: An attempt to execute a command using the specified object\n         was rejected because the specified object was not supported\n         for a ASM client cluster.",
	     "*Action: Use valid objects ASM, disk group or volume."
	  }
	},
	{"1132",
      new String[] { "QoS \uad00\ub9ac \uc11c\ubc84 \ubcf4\uc548\uc774 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub428: {0}.",
      "*Cause: Status message",
      "*Action: Not an error"
      }
    },
    {"1133",
      new String[] { "\uba64\ubc84 \ud074\ub7ec\uc2a4\ud130\uc5d0 \ub300\ud55c \uad00\ub9ac \uc800\uc7a5\uc18c \uc0c1\ud0dc \uc9c8\uc758\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4.",
         "*Cause: A request to query the management database from a member cluster was rejected because the management database status can only be queried on the domain services cluster.",
         "*Action: Check the documentation on commands related to the management database and execute commands from the appropriate cluster."
      }
    }, 
    {"1134",
		new String[] {  "\uc0ac\uc6a9\ubc95: srvctl config rhpplsnr [-exportfile <filename>]",
			"*Cause: Status message",
			"*Action: Not an error"
		 }
		},
    {"1135",
	    new String[] {
	    	"\uc0ac\uc6a9\ubc95: srvctl add rhpplsnr -storage <base_path> -diskgroup <dg_name> [-email <email_address> -mailserver <mail_server_address> -mailserverport <mail_server_port>] [-pl_port <RHP_progress_listener_port>] [-enableTLS {YES|NO}] [-verbose]",
			"*Cause: Status message",
			"*Action: Not an error"
	    }
	    },
   {"1136",
	   new String[] { "\uc0ac\uc6a9\ubc95: srvctl disable rhpplsnr [-node <node_name>]",
		   "*Cause: Status message",
           "*Action: Not an error"
	   }
	   },
   {"1137",
	   new String[] { "\uc0ac\uc6a9\ubc95: srvctl enable rhpplsnr [-node <node_name>]",
		   "*Cause: Status message",
		   "*Action: Not an error"
	   }
	   },
   {"1138",
	    new String[] {  "\uc0ac\uc6a9\ubc95: srvctl remove rhpplsnr [-force]",
	    	  "*Cause: Status message",
		      "*Action: Not an error"
	    }
	    },
   {"1139",
	    new String[] {  "\uc0ac\uc6a9\ubc95: srvctl modify rhpplsnr [-pl_port <RHP_progress_listener_port>] [-use '{YES|NO}'] [-force]",
	    	 "*Cause: Status message",
		     "*Action: Not an error"
	    }
	    },
   {"1140",
	     new String[] {  "\uc0ac\uc6a9\ubc95: srvctl stop rhpplsnr",
	       "*Cause: Status message",
		   "*Action: Not an error"
	     }
	    },
   {"1141",
	     new String[] {  "\uc0ac\uc6a9\ubc95: srvctl status rhpplsnr",
	        "*Cause: Status message",
		    "*Action: Not an error"
	     }
	    },
   {"1142",
	     new String[] {  "\uc0ac\uc6a9\ubc95: srvctl start rhpplsnr [-node <node_name>]",
	        "*Cause: Status message",
		    "*Action: Not an error"
	     }
	    },
   {"1143",
       new String[]  {"{0} \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub294 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5b4 \uc788\uc73c\ubbc0\ub85c \uc5ed\ud560\uc744 \uc885\ub8cc\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
          "*Cause:  An attempt to mark the indicated database as ''Decommissioned'' was rejected because the database was currently enabled.",
          "*Action: Disable the database using the command ''srvctl disable database'' and retry the command."
       }
    },
   {"1144",
       new String[]  {"{0} \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \uad6c\uc131\ub41c \ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.",
          "*Cause: The ''srvctl config database'' request found no pluggable databases configured\n         for the database.",
          "*Action: Use the command ''srvctl add pdb'' to configure pluggable databases for"
       }
  	},
	{"1200",
      new String[] { "CDP {0}\uc774(\uac00) \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
      "*Cause: Status message",
      "*Action: Not an error"
      }
    },
	{"1201",
      new String[] { "CDP {0}\uc774(\uac00) \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
      "*Cause: Status message",
      "*Action: Not an error"
      }
    },
	{"1202",
      new String[] { "CDP {0}\uc774(\uac00) {1} \ub178\ub4dc\uc5d0\uc11c \uc2e4\ud589 \uc911\uc785\ub2c8\ub2e4.",
      "*Cause: Status message",
      "*Action: Not an error"
      }
    },
	{"1203",
      new String[] { "CDP {0}\uc774(\uac00) \uc2e4\ud589 \uc911\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
      "*Cause: Status message",
      "*Action: Not an error"
      }
    },
	{"1204",
      new String[] { "CDP\uac00 {0} \ub178\ub4dc\uc5d0\uc11c \uc815\uc9c0 \uc911\uc785\ub2c8\ub2e4.",
      "*Cause: Status message",
      "*Action: Not an error"
      }
    },
	{"1205",
      new String[] { "force \uc635\uc158\uc73c\ub85c GNS VIP \ub9ac\uc18c\uc2a4\ub97c \uc81c\uac70\ud558\uba74 GNS VIP \uc8fc\uc18c {0}(\uc73c)\ub85c {1} \ub178\ub4dc\uc5d0 \uacc4\uc18d \uc5f0\uacb0\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
      "*Cause: Status message",
      "*Action: Not an error"
      }
    },
	{"1206",
      new String[] { "TFA\uac00 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
      "*Cause: Status message",
      "*Action: Not an error"
      }
    },
	{"1207",
      new String[] { "TFA\uac00 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
      "*Cause: Status message",
      "*Action: Not an error"
      }
    },
	{"1208",
      new String[] { "TFA\uac00 {0} \ub178\ub4dc\uc5d0\uc11c \uc2e4\ud589 \uc911\uc785\ub2c8\ub2e4.",
      "*Cause: Status message",
      "*Action: Not an error"
      }
    },
	{"1209",
      new String[] { "TFA\uac00 \uc2e4\ud589 \uc911\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
      "*Cause: Status message",
      "*Action: Not an error"
      }
    },
   {"1210",
      new String[] { "{0} \ub9ac\uc18c\uc2a4\ub97c {1} \ub178\ub4dc\uc5d0\uc11c \uc2dc\uc791\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
         "*Cause: Output message",
         "*Action: Not an error"
      }
    },
   {"1211",
      new String[] { "QoS \uad00\ub9ac \uc11c\ubc84\uc5d0 HTTP \ubcf4\uc548\uc774 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub428: {0}.",
      "*Cause: Status message",
      "*Action: Not an error"
      }
    },
        {"1213",
               new String[] {
                  "VIP \uc804\uc1a1\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
                  "*Cause: Status message",
                  "*Action: Not an error"
               }
        },{
            "1214",
            new String[] {
                "{0} \uc11c\ube44\uc2a4\uac00 Java \uc11c\ube44\uc2a4\ub85c \uc2dd\ubcc4\ub418\uc5c8\uc73c\ubbc0\ub85c \ud328\uce58 \uc801\uc6a9\uc774 \uc9c4\ud589 \uc911\uc778 \ub3d9\uc548\uc5d0\ub294 \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.", 
                "*Cause: An attempt to enable a Java-based service was rejected because patching of the Oracle Java Virtual Machine (OJVM) was in progress, and Java services must remain disabled during OJVM patching.",
                "*Action: Complete the patching process on all database instances."
            }
        }, {
            "1215",
            new String[] {
                "\uc11c\ube44\uc2a4\uc5d0 Java \uc0ac\uc6a9: true", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
       }, {
            "1216",
            new String[] {
                "\uc11c\ube44\uc2a4\uc5d0 Java \uc0ac\uc6a9: false", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
       }, {
           "1217",
           new String[] {
               "ASM \ub124\ud2b8\uc6cc\ud06c \ub9ac\uc18c\uc2a4\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.", 
               "*Cause: The ASM network resource to be operated on did not exist.",
               "*Action: The ASM network resource can be created using the command 'srvctl add asmnetwork'."
           }
       }, {
            "1218",
            new String[] {
                "ASM \ub124\ud2b8\uc6cc\ud06c \ub9ac\uc18c\uc2a4\uac00 \uc774\ubbf8 \ub178\ub4dc\uc5d0\uc11c \uc2dc\uc791\ub428: {0}", 
                "*Cause: The start asmnetwork command failed because ASM network resource is already started.",
                "*Action: None."
            }
       }, {
          "1219",
          new String[] {
                "ASM \ub124\ud2b8\uc6cc\ud06c \ub9ac\uc18c\uc2a4\uac00 \uc774\ubbf8 \ub178\ub4dc\uc5d0\uc11c \uc815\uc9c0\ub428: {0}", 
                "*Cause: The stop asmnetwork command failed because ASM network resource is already stopped.",
                "*Action: None."
             }
           }, {
             "1220",
            new String[] { "\uc0ac\uc6a9\ubc95: srvctl start asmnetwork [-netnum <asmnet_num>] [-node <node_name>]",
               "*Cause: Status message",
               "*Action: Not an error"
            }
         }, {
         "1221",
         new String[] {
            "\nASM \ub124\ud2b8\uc6cc\ud06c \ub9ac\uc18c\uc2a4\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"
         }
        }, {
         "1222",
         new String[] {
            "\nASM \ub124\ud2b8\uc6cc\ud06c \ub9ac\uc18c\uc2a4\ub97c \uc815\uc9c0\ud569\ub2c8\ub2e4.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"
         }
        }, {
          "1223",
            new String[] {
               "\uc0ac\uc6a9\ubc95: srvctl stop asmnetwork [-netnum <asmnet_num>] [-force] [-node <node_name>]",
               "*Cause: Status message",
               "*Action: Not an error"
            }
         }, {
          "1224",
          new String[] {
              "\uc0ac\uc6a9\ubc95: srvctl config asmnetwork [-netnum <asmnet_num>] [-exportfile <filename>]",
              "*Cause: Status message",
              "*Action: Not an error"
          }
         }, {
          "1225",
          new String[] {
               "\n\uc9c0\uc815\ub41c ASM \ub124\ud2b8\uc6cc\ud06c\uc5d0 \ub300\ud55c \uad6c\uc131 \uc815\ubcf4\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
               "*Cause:    Status message",
               "*Action:   Not an error"
          }
         }, {
            "1226",
            new String[] {
                  "ASM \ub124\ud2b8\uc6cc\ud06c {0}\uc774(\uac00) \uc2e4\ud589 \uc911\uc774 \uc544\ub2d9\ub2c8\ub2e4.", 
                  "*Cause: Status message",
                  "*Action: Not an error"
             }
          }, {
            "1227",
            new String[] {
                  "ASM \ub124\ud2b8\uc6cc\ud06c {0}\uc774(\uac00) {1}\uc5d0\uc11c \uc2e4\ud589 \uc911\uc785\ub2c8\ub2e4.", 
                  "*Cause: Status message",
                  "*Action: Not an error"
             }
          }, {
              "1228",
              new String[] {
                 "\uc0ac\uc6a9\ubc95: srvctl status asmnetwork [-netnum <asmnet_num>]",
                 "*Cause: Status message",
                 "*Action: Not an error"
              }
           }, {
                "1229",
                new String[] {
                      "\n\uc9c0\uc815\ub41c ASM \ub124\ud2b8\uc6cc\ud06c\uc5d0 \ub300\ud55c \uc0c1\ud0dc \uc815\ubcf4\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"
                }
            }, {
                "1230",
                new String[] {
                   "ASM \ub124\ud2b8\uc6cc\ud06c \ub9ac\uc18c\uc2a4\uac00 \uc131\uacf5\uc801\uc73c\ub85c \uc218\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                   "*Cause: Status Message",
                   "*Action: Not an error"
                }
            }, {
                "1231",
                new String[] { "\uc0ac\uc6a9\ubc95: srvctl modify asmnetwork [-deptype <dep_type>] [-netnum <asmnet_num>] [-subnet <subnet>/<netmask>[/if1[|if2...]]] [-verbose]",
                    "*Cause: Status message",
                    "*Action: Not an error"
                 }
            }, {
                "1232",
                new String[] {
                    "\n \uc9c0\uc815\ub41c ASM \ub124\ud2b8\uc6cc\ud06c \uad6c\uc131\uc744 \uc218\uc815\ud569\ub2c8\ub2e4.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error"
                }
            }, {
                "1233",
                new String[] {
                    "",
                    "*Cause:", 
                    "*Action:"
                }
                
            }, {
                "1234",
                new String[] {
                    "\ud398\uc77c\ubc31:  {0}  ",
                    "*Cause: Status message",
                    "*Action: Not an error"
                }
            }, {
                "1235",
                new String[] {
                    "ASM \ub124\ud2b8\uc6cc\ud06c {0}\uc774(\uac00) \uc874\uc7ac\ud569\ub2c8\ub2e4.", 
                    "*Cause: Status message",
                    "*Action: Not an error"
                } 
            }, 

         {"1400",
                new String[] {
                    "CVU \uad00\ub9ac \ud5ec\ud37c \ub9ac\uc18c\uc2a4\uac00 \uad6c\uc131\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.",
                    "*Cause: The Configuration Verification Utility (CVU) administrative helper\n         resource was not configured on the cluster or an unexpected\n         error occurred while querying Clusterware for the CVU\n         administrative helper resource.",
                    "*Action: If the CVU administrative resource was not configured, then a new\n         resource can be created using the command 'srvctl add cvuadmin'.\n         If the resource was configured, then examine the accompanying\n         error messages, resolve the indicated issues, and retry the\n         operation."
                }
            },
         {"1401",
              new String[] {
                  "CVU \uad00\ub9ac \ud5ec\ud37c \ub9ac\uc18c\uc2a4\uac00 \uc2e4\ud589 \uc911\uc785\ub2c8\ub2e4.",
                  "*Cause: The command 'srvctl remove cvuadmin' was issued while Cluster\n         Verification Utility (CVU) administrative helper resource was\n         running.",
                  "*Action: Stop the CVU administrative helper resource using the command\n         'srvctl stop cvuadmin' and then retry the operation."
               }
        },   
           {"1402",
                 new String[] {
                     "CVU \uad00\ub9ac \ud5ec\ud37c \ub9ac\uc18c\uc2a4\uac00 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc73c\uba70 \ub178\ub4dc\uc5d0\uc11c \uc2e4\ud589 \uc911\uc784: {0}",
                     "*Cause:",
                     "*Action:"
                  }
           },  
           {"1403",
               new String[] {
                   "CVU \uad00\ub9ac \ud5ec\ud37c \ub9ac\uc18c\uc2a4\uac00 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc9c0\ub9cc \uc2e4\ud589 \uc911\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
                   "*Cause:",
                   "*Action:"
               }
           },
           {"1404",
               new String[] {
                   "CVU \uad00\ub9ac \ud5ec\ud37c \ub9ac\uc18c\uc2a4\uac00 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                   "*Cause:",
                   "*Action:"
               }
          },
          {"1405",
              new String[] {
                  "\ucee4\ubc0b \uacb0\uacfc \ub2e8\ucd95\uacbd\ub85c: TRUE",
                  "*Cause: Status message",
                  "*Action: Not an error"
               }
          },
          {"1406",
              new String[] {
                  "\ucee4\ubc0b \uacb0\uacfc \ub2e8\ucd95\uacbd\ub85c: FALSE",
                  "*Cause: Status message",
                  "*Action: Not an error"
              }
         },
         {"1407",
             new String[] {
                 "True Cache \uc11c\ube44\uc2a4: {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"
             }
         }, 
        {"1408",
              new String[] {
                   "\ub300\uc0c1 \ub178\ub4dc {0}\uc740(\ub294) \uc120\ud638 \uc778\uc2a4\ud134\uc2a4\ub098 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc778\uc2a4\ud134\uc2a4\uc5d0 \ud574\ub2f9\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.", 
                   "*Cause: The target node does not correspond to either a preferred or\n         available instance which defines nodes that can be used to run\n         the specified service.",
                   "*Action: Supply a node which corresponds to a preferred or available\n         instance."
               }
       },
	{"5002",
      new String[] { "PDB {0}\uc744(\ub97c) \uc131\uacf5\uc801\uc73c\ub85c \uc81c\uac70\ud588\uc2b5\ub2c8\ub2e4. ",
      "*Cause: Status message",
      "*Action: Not an error"
      }
    },
    {"5003",
      new String[] { "PDB {0}\uc744(\ub97c) \uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?",
      "*Cause: Status message",
      "*Action: Not an error"
      }
    },
    {"5004",
      new String[] { "PDB \uc81c\uac70\uac00 \ucde8\uc18c\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
      "*Cause: Status message",
      "*Action: Not an error"
      }
    },
    {"5005",
		new String[] { "\uc0ac\uc6a9\ubc95: srvctl remove pdb -db <db_unique_name> -pdb <pluggable_database> [-force] [-noprompt] [-verbose]",
			"*Cause: Status message",
	        "*Action: Not an error"
		}
	},
    {"5006",
        new String [] { "\n\uc9c0\uc815\ub41c PDB \uad6c\uc131\uc744 \uc81c\uac70\ud569\ub2c8\ub2e4.\n",
            "*Cause: Status message",
            "*Action: Not an error"
        }
    },
    {"5007",
        new String[] { "\ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc740(\ub294) \uc2e4\ud589 \uc911\uc774\ubbc0\ub85c \uc81c\uac70\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.", 
           "*Cause: The command ''srvctl remove pdb'' failed because the database was running.",
           "*Action: Stop the database by using the command ''srvctl stop pdb'' and then try to remove it. You can also use the ''-force'' option to remove the running database."
        }
    },

    {"5008",
		new String[] { "\uc0ac\uc6a9\ubc95: srvctl start pdb -db <db_unique_name> [-pdb <pluggable_database>] [-startoption <start_options>] [-node <node_list>]",
			"*Cause: Status message",
	        "*Action: Not an error"
		}
	},
    {"5009",
		new String[] { "\uc0ac\uc6a9\ubc95: srvctl stop pdb -db <db_unique_name> [-pdb <pluggable_database>] [-node <node_list>] [-stopoption <stop_options>] [-drain_timeout <timeout>] [-stopsvcoption <stop_service_options>] [-force]",
			"*Cause: Status message",
	        "*Action: Not an error"
		}
	},
    {"5010",
        new String []  {
            "\n\ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"
        }
    },
    {"5011",
        new String []  {
            "\n\ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc815\uc9c0\ud569\ub2c8\ub2e4.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"
        }
    },
    {"5012",
		new String[] { "\uc0ac\uc6a9\ubc95: srvctl enable pdb -db <db_unique_name> -pdb <pluggable_database> [-node <node_name>]",
			"*Cause: Status message",
	        "*Action: Not an error"
		}
	},
    {"5013",
		new String[] { "\uc0ac\uc6a9\ubc95: srvctl disable pdb -db <db_unique_name> -pdb <pluggable_database> [-node <node_name>]",
			"*Cause: Status message",
	        "*Action: Not an error"
		}
	},
    {"5014",
        new String[] {
            "\nOracle Clusterware \uad00\ub9ac\uc5d0 \ub300\ud574 \ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"
        }
	},
    {"5015",
        new String[] {
            "\nOracle Clusterware \uad00\ub9ac\uc5d0\uc11c \ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"
        }
	},
    {"5016",
        new String[] {
            "\n \uc9c0\uc815\ub41c \ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c \uad6c\uc131 \uc815\ubcf4\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
            "*Cause: Status message",
            "*Action: Not an error"
        }
    },
    {"5017",
		new String[] { "\uc0ac\uc6a9\ubc95: srvctl config pdb -db <db_unique_name> [-pdb <pluggable_database>] [-exportfile <filename>]",
			"*Cause: Status message",
	        "*Action: Not an error"
		}
	},
    {"5018",
       new String [] {
           "\ucd5c\ub300 CPU \uc218(\uc804\uccb4 CPU): {0}",
              "*Cause: Status message",
              "*Action: Not an error"
       }
    },
    {"5019",
       new String [] {
              "\ucd5c\uc18c CPU \uc218 \ub2e8\uc704(1/100 CPU \ub2e8\uc704): {0}",
              "*Cause: Status message",
              "*Action: Not an error"
       }
    },
    {"5020",
        new String [] {
               "\uc2dc\uc791 \uc635\uc158: {0}",
               "*Cause: Status message",
               "*Action: Not an error"
        }
     },
     {"5021",
        new String [] {
               "\uc815\uc9c0 \uc635\uc158: {0}",
               "*Cause: Status message",
               "*Action: Not an error"
        }
     },
     {"5022",
        new String [] { 
               "\ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc774\ub984: {0}", 
               "*Cause: Status message",
               "*Action: Not an error"
        }
     },
     {"5023",
        new String [] { 
               "\uc560\ud50c\ub9ac\ucf00\uc774\uc158 \ub8e8\ud2b8 PDB: {0}", 
               "*Cause: Status message",
               "*Action: Not an error"
        }
     },
     {"5024",
        new String [] { 
               "\uae30\uc218: {0}", 
               "*Cause: Status message",
               "*Action: Not an error"
        }
     },
     {"5025",
        new String [] { 
               "\ube44\uc6b0\uae30 \uc2dc\uac04 \ucd08\uacfc: {0}", 
               "*Cause: Status message",
               "*Action: Not an error"
        }
     },
    {"5026",
        new String[] { "\ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uac00 \ub178\ub4dc\uc5d0\uc11c \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub428: {0}",
            "*Cause: Status message",
            "*Action: Not an error"
        }
     },
    {"5027",
        new String[] { "\ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uac00 \ub178\ub4dc\uc5d0\uc11c \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub428: {0}",
            "*Cause: Status message",
            "*Action: Not an error"
        }
     },
     {"5028",
                new String[]{
                    "{1} \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc758 \ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc774(\uac00) \uc2e4\ud589 \uc911\uc774\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
                    "*Cause: Status message",
                    "*Action: Not an error"
                }
     },
     {"5029",
                new String[]{
                    "{1} \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc758 \ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc774(\uac00) \ub178\ub4dc\uc5d0\uc11c \uc2e4\ud589 \uc911\uc784: {2}",
                    "*Cause: Status message",
                    "*Action: Not an error"
                }
     },
      {"5030",
                new String[] {
                    "\ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc774(\uac00) \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                    "*Cause: Status message",
                    "*Action: Not an error"
                }
            },
      {"5031",
                new String[] {
                    "\ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc774(\uac00) \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                    "*Cause: Status message",
                    "*Action: Not an error"
                }
            },
       {"5032",
                new String[] {
                   "",
                    "*Cause:",
                    "*Action:"
                }
            },
        {"5033",
                new String[] {
                    "\uc11c\ube44\uc2a4\ub97c \uc81c\uac70\ud558\ub824\uba74 '-service' \ub610\ub294 '-pdb' \uc635\uc158\uc744 \uc81c\uacf5\ud574\uc57c \ud569\ub2c8\ub2e4.", 
                    "*Cause: Options '-service' and '-pdb' were not specified when removing a service.",
                    "*Action: Use the command 'srvctl remove service' with either '-service' or '-pdb' option."
                }
            } , 
         {"5034",
                new String[] {
                    "\ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc5d0 \ub300\ud574 \uc815\uc758\ub41c \uc11c\ube44\uc2a4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." , 
                    "*Cause: Status message",
                    "*Action: Not an error"
                } 
            },
         {"5035",
                new String[] {
                    "\ucd5c\uc18c CPU \uc218\uc778 {0}\uc774(\uac00) \ucd5c\ub300 CPU \uc218\uc778 {1}\uc744(\ub97c) \ucd08\uacfc\ud569\ub2c8\ub2e4.",
                    "*Cause: An attempt to add or modify a PDB was rejected because the mininum CPU usage\n         specified exceeded the maximum CPU usage.",
                    "*Action: Retry the command, specifying a valid minimum CPU usage."
                }
            },
         {"5036",
            new String[] {
                   "\ucd5c\ub300 CPU \uc218(\uc804\uccb4 CPU): {0}",
                   "*Cause: Status message.",
                   "*Action: Not an error."
            }
         },
        {"1240",
               new String[] {
                  "HTTP \ub370\ubaac {0}\uc774(\uac00) \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                  "*Cause: Status message.",
                  "*Action: Not an error."
               }
        },

        {"1241",
               new String[] {
                  "HTTP \ub370\ubaac {0}\uc774(\uac00) \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                  "*Cause: Status message.",
                  "*Action: Not an error."
               }
        },

        {"1242",
               new String[] {
                  "HTTP \ub370\ubaac {0}\uc774(\uac00) {1} \ub178\ub4dc\uc5d0\uc11c \uc2e4\ud589 \uc911\uc785\ub2c8\ub2e4.",
                  "*Cause: Status message.",
                  "*Action: Not an error."
               }
        },

        {"1243",
               new String[] {
                  "HTTP \ub370\ubaac {0}\uc774(\uac00) \uc2e4\ud589 \uc911\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
                  "*Cause: Status message.",
                  "*Action: Not an error."
               }
        },
       {"5037",
           new String[] {
               "{0} \ub178\ub4dc\uac00 \ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {2}\uc5d0 \ub300\ud55c \ub178\ub4dc\ub97c \uc815\uc758\ud558\ub294 \uc11c\ubc84 \ud480 {1}\uc5d0 \uc18d\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
               "*Cause: This node did not belong to the server pool that defined the nodes that could be used to run the specified service.",
               "*Action: Supply a node that belongs to specified server pool."
           }
       },
       {"5038",
           new String[] {
               "\ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc740(\ub294) \ub2e8\uc77c \uc778\uc2a4\ud134\uc2a4 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {1}\uc5d0 \ub300\ud574 \uc815\uc758\ub418\uc5b4 \uc788\uc73c\ubbc0\ub85c \uc7ac\ubc30\uce58\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
               "*Cause: An attempt to relocate the specified pluggable database (PDB) was rejected because the\n         provided options could not be used to relocate a PDB for a single instance database.",
               "*Action: Issue the command ''srvctl relocate pdb'' for the PDB  that is not defined\n         for a single instance database."
           }
       },
       {"5039",
           new String[] {
               "\ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc740(\ub294) Oracle RAC One Node \ub370\uc774\ud130\ubca0\uc774\uc2a4 {1}\uc5d0 \ub300\ud574 \uc815\uc758\ub418\uc5b4 \uc788\uc73c\ubbc0\ub85c \uc7ac\ubc30\uce58\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
               "*Cause: An attempt to relocate an Oracle RAC One Node pluggable database using the command\n         ''srvctl relocate pdb'' was rejected.",
               "*Action: Use the command ''srvctl relocate database'' to relocate the Oracle RAC One Node database\n         and its pluggable databases to the target server."
           }
       },
       {"5040",
           new String[] {
               "{0} \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c {1} \uc778\uc2a4\ud134\uc2a4 \ucc3e\uae30\ub97c \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.",
               "*Cause: An attempt to relocate the specified pluggable database (PDB) failed because the instance name\n         specified was not valid.",
               "*Action: Issue the command ''srvctl relocate pdb'' with a valid instance name for the -oldinst option."
           }
       },
       {"5041",
           new String[] {
              "",
              "*Cause:",
              "*Action:"
           }
       },
       {"5042",
           new String[] {
               "''-pdb'' \uc635\uc158 \uc5c6\uc774 {1} \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c {0} \uc11c\ube44\uc2a4 \uc0dd\uc131\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.",
               "*Cause: An attempt to create the specified service failed because the ''-pdb''\n         option was not specified along with the ''-cardinality'' option.",
               "*Action: Retry the operation specifying the ''-pdb'' option."
           }
       },
       {"5043",
           new String[] {
              "",
              "*Cause:",
              "*Action:"
           }
       },
       {"5044",
           new String[] {
               "\uc21c\uc704 \uac12: {0}",
               "*Cause: Status message",
               "*Action: Not an error"
           }
       },
       {"5045",
           new String[] {
               "''-approot'' \uc635\uc158\uc73c\ub85c {0} \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud574 PDB(\ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4) \ucd94\uac00\ub97c \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.",
               "*Cause: An attempt to add a PDB was rejected because the pluggable database name specified with the\n         ''-approot'' option already has an application root PDB.",
               "*Action: Retry the command with a different application root PDB."
           }
       },
       {"5046",
           new String[] {
               "\ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc740(\ub294) \uc2e4\ud589 \uc911\uc774\ubbc0\ub85c \uc81c\uac70\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
               "*Cause: The command ''srvctl remove pdb'' failed because the database was running.",
               "*Action: Stop the database by using the command ''srvctl stop pdb'' and then attempt to remove it. You can also use the ''-force'' option to remove the running database."
           }
       },
       {"5050",
           new String[] {
               "{1} \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc758 \ud50c\ub7ec\uac70\ube14 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc744(\ub97c) \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
               "*Cause: The pluggable database (PDB) specified did not exist.",
               "*Action: Ensure that the PDB name is valid."
           }
       },
       {"5051",
           new String[] {
              "",
              "*Cause:",
              "*Action:"
           }
       },
       {"5052",
           new String[] {
              "\uc0ac\uc6a9\ubc95: srvctl add pdb -db <db_unique_name> -pdb <pluggable_database> [-cardinality <number_of_instances|ALL>] [-maxcpu <max_cpu_usage>] [-mincpuunit <min_cpu_usage>] [-approot <approot_database>] [-role <role>] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>] [-importfile <filename>]",
              "*Cause: Status message",
              "*Action: Not an error"
           }
       },
       {"5053",
           new String[] {
                 "\nOracle Clusterware\uc5d0 \ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uad6c\uc131\uc744 \ucd94\uac00\ud569\ub2c8\ub2e4.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"
            }
         },
       {"5054",
           new String[] {
                 "\uc0ac\uc6a9\ubc95: srvctl relocate pdb -db <db_unique_name> -currentnode <current_node> [-pdb <pluggable_database>] [-targetnode <target_node>] [-drain_timeout <timeout>] [-stopoption <stop_options>] [-force [-verbose]]",
                 "*Cause: Status message",
                 "*Action: Not an error"
            }
         },
         {"5055",
             new String[] {
                   "\n\ud074\ub7ec\uc2a4\ud130\uc758 \ub178\ub4dc \uac04\uc5d0 \ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc7ac\ubc30\uce58\ud569\ub2c8\ub2e4.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
         },
         {"5056",
             new String[] {
                   "\uc0ac\uc6a9\ubc95: srvctl modify pdb -db <db_unique_name> -pdb <pluggable_database> [-cardinality <number_of_instances|ALL>] [-maxcpu <max_cpu_usage>] [-mincpuunit <min_cpu_usage>] [-rank <rank>] [-role <role>] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>]",
                   "*Cause: Status message",
                   "*Action: Not an error"
              }
           },
          {"5057",
               new String[] {
                     "\nOracle Clusterware \uad6c\uc131\uc5d0\uc11c \ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc218\uc815\ud569\ub2c8\ub2e4.\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                 }
           },
           {"5058",
               new String[] {
                     "\uc0ac\uc6a9\ubc95: srvctl status pdb -db <db_unique_name> [-pdb <pluggable_database>] [-detail] [-verbose]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                }
           },
           {"5059",
               new String[] {
                     "\n\ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc758 \ud604\uc7ac \uc0c1\ud0dc\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                 }
           },
           {"5060",
              new String[]{
                  "{2} \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc758 \ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {1}\uc774(\uac00) \ub4f1\ub85d\ub418\uc9c0 \uc54a\uc544 {0} \uc11c\ube44\uc2a4 \uc218\uc815\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.",
                  "*Cause: The pluggable database (PDB) specified did not exist in Cluster\n         Ready Services (CRS).",
                  "*Action: Ensure that the PDB name is valid. Use the command ''srvctl config\n         pdb'' to check whether the PDB is registered with Cluster Ready\n         Service (CRS) and use the command ''srvctl add pdb'' to register it."
              }
           },
           {"5061",
               new String[] {
                   "ASM\uc5d0 \ub300\ud574 \uc5ec\uc12f \uac1c \uc774\uc0c1\uc758 \ub9ac\uc2a4\ub108\uac00 \uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                   "*Cause: An attempt to add or modify the ASM resource because the number of\n         the specified listeners was greater than 5 failed.",
                   "*Action: Reissue the command with no more than 5 listeners."
               }
           },
           {"5062",
               new String[] {
                   "\ud30c\uc77c \uc2dc\uc2a4\ud15c\uc774 \ub178\ub4dc\uc5d0\uc11c \uc774\ubbf8 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub428: {0}",
                   "*Cause: The ''enable  filesystem'' command failed  because it was already enabled.",
                   "*Action: None required."
               }
           },
           {"5063",
               new String[] {
                   "\ud30c\uc77c \uc2dc\uc2a4\ud15c\uc774 \ub178\ub4dc\uc5d0\uc11c \uc774\ubbf8 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub428: {0}",
                   "*Cause: The ''disable  filesystem'' command failed  because it was already disabled.",
                   "*Action: None required."
               }
           },
           {"5064",
                new String[] {
                    "\ub2e8\uc77c \uc778\uc2a4\ud134\uc2a4 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc758 PDB\uc5d0 \ub300\ud574 -cardinality\uac00 \uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                    "*Cause: An attempt to configure a pluggable database (PDB) was rejected\n         because cardinality was an invalid option for a single instance\n         database.",
                    "*Action: Issue the command for the PDB omitting the -cardinality option."
                }
        }, {
           "5090",
           new String[] { "\ub178\ub4dc \uc774\ub984 \ubaa9\ub85d\uc774 -pdb \uc635\uc158 \uc5c6\uc774 \uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                      "*Cause:  The command was rejected because -node option was specified with a\n         list of node names when -pdb option was not specified.",
                      "*Action: Retry the command with a single node name or specify the -pdb\n         option."
           }
          
         }, 
         {"5083",
            new String[] {
               "\nOracle Restart\ub85c \uad00\ub9ac\ud560 \ud50c\ub7ec\uac70\ube14 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uad6c\uc131\uc744 \ucd94\uac00\ud569\ub2c8\ub2e4.\n", 
               "*Cause: Status message", 
               "*Action: Not an error"
            }
          }, 
           {"5084",
             new String[] {
                "\nOracle Restart\ub85c \uad00\ub9ac\ub418\ub294 \ud50c\ub7ec\uac70\ube14 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc218\uc815\ud569\ub2c8\ub2e4.\n", 
                "*Cause: Status message", 
                "*Action: Not an error"
             }
           },
           {"5085",
             new String[] {
                "\nOracle Restart\ub85c \uad00\ub9ac\ub418\ub294 \ud50c\ub7ec\uac70\ube14 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc758 \ud604\uc7ac \uc0c1\ud0dc\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n", 
                "*Cause: Status message", 
                "*Action: Not an error"
             }
           },
           {"5086",
                 new String[] {
                    "\n Oracle Restart\ub85c \uad00\ub9ac\ub418\ub294 \uc9c0\uc815\ub41c \ud50c\ub7ec\uac70\ube14 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c \uad6c\uc131 \uc815\ubcf4\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n", 
                    "*Cause: Status message", 
                    "*Action: Not an error"
                 }
           }, 
           {"5069",
                new String [] { 
                            "\nOracle Restart\ub85c \uad00\ub9ac\ub418\ub294 \uc9c0\uc815\ub41c PDB \uad6c\uc131\uc744 \uc81c\uac70\ud569\ub2c8\ub2e4.\n",
                            "*Cause: Status message",
                            "*Action: Not an error"
                 }
           },
            {"5070",
                new String[] {
                    "\nOracle Restart\ub85c \uad00\ub9ac\ub418\ub294 \ud50c\ub7ec\uac70\ube14 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error"
                }
              },
               {"5071",
                     new String[] {
                         "\nOracle Restart\ub85c \uad00\ub9ac\ub418\ub294 \ud50c\ub7ec\uac70\ube14 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc815\uc9c0\ud569\ub2c8\ub2e4.\n",
                         "*Cause:    Status message",
                         "*Action:   Not an error"
                     }
                   }, 
          {"5072",
              new String[] {
                     "\uc0ac\uc6a9\ubc95: srvctl add pdb -db <db_unique_name> -pdb <pluggable_database> [-approot <approot_database>] [-role {PRIMARY | PHYSICAL_STANDBY}] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>] [-importfile <filename>]", 
                     "*Cause:    Status message", 
                     "*Action:   Not an error"
              }
           }, {
                "5073",
                new String[] {
                     "\uc0ac\uc6a9\ubc95: srvctl modify pdb -db <db_unique_name> -pdb <pluggable_database> [-rank <rank>] [-role {PRIMARY | PHYSICAL_STANDBY}] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>]", 
                     "*Cause: Status message", 
                     "*Action: Not an error"
                 }
             },{
                 "5074",
                 new String[] {
                     "\uc0ac\uc6a9\ubc95: srvctl config pdb -db <db_unique_name> [-pdb <pluggable_database>] [-exportfile <filename>]", 
                     "*Cause: Status message",
                     "*Action: Not an error"
                 } 
                }, {
                  "5075",
                  new String[] {
                      "\uc0ac\uc6a9\ubc95: srvctl status pdb -db <db_unique_name> [-pdb <pluggable_database>] [-detail]", 
                      "*Cause: Status message",
                      "*Action: Not an error"
                  }
                  }, {
                   "5076",
                   new String[] {
                        "\uc0ac\uc6a9\ubc95: srvctl start pdb -db <db_unique_name> [-pdb <pluggable_database>] [-startoption <start_options>]", 
                        "*Cause: Status message",
                        "*Action: Not an error"
                  }
             },
             {"5077",
                 new String[] { 
                      "\uc0ac\uc6a9\ubc95: srvctl stop pdb -db <db_unique_name> [-pdb <pluggable_database>] [-stopoption <stop_options>] [-drain_timeout <timeout>] [-stopsvcoption <stop_service_options>] [-force]", 
                      "*Cause: Status message", 
                      "*Action: Not an error"
                  }
              }, {
                  "5078",
                  new String[] {
                        "\uc0ac\uc6a9\ubc95: srvctl enable pdb -db <db_unique_name> -pdb <pluggable_database>", 
                        "*Cause: Status message", 
                         "*Action: Not an error"
                  }
                  }, {
                  "5079",
                  new String[] {
                         "\uc0ac\uc6a9\ubc95: srvctl disable pdb -db <db_unique_name> -pdb <pluggable_database>", 
                         "*Cause: Status message", 
                         "*Action: Not an error"
                  }
               }, {
                "5080",
                new String[] {
                    "\nOracle Restart\ub85c \uad00\ub9ac\ub418\ub294 \ud50c\ub7ec\uac70\ube14 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error"
                }
            },
            {"5081",
                new String[] {
                    "\nOracle Restart\ub85c \uad00\ub9ac\ub418\ub294 \ud50c\ub7ec\uac70\ube14 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error"
                }
            },
              {"5082",
                  new String[]{
                      "\uc0ac\uc6a9\ubc95: srvctl remove pdb -db <db_unique_name> -pdb <pluggable_database> [-force] [-noprompt] [-verbose]", 
                      "*Cause:    Status message", 
                      "*Action:   Not an error"
                  }
               },     
    {"5065",
	      new String[] { "{1} \ub178\ub4dc\uc5d0\uc11c {0} \uc11c\ube44\uc2a4\ub97c \uc2dc\uc791\ud558\ub824\uace0 \uc2dc\ub3c4\ud558\ub294 \uc911",
		 "*Cause: Status message",
         "*Action: Not an error"
	     }
	},
	{"5066",
	      new String[] { "{1} \ub178\ub4dc\uc5d0\uc11c {0} \uc11c\ube44\uc2a4\ub97c \uc131\uacf5\uc801\uc73c\ub85c \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4.",
		 "*Cause: Status message",
         "*Action: Not an error"
	     }
	},
	{"5067",
	      new String[] { "{1} \ub178\ub4dc\uc5d0\uc11c {0} \uc11c\ube44\uc2a4\ub97c \uc815\uc9c0\ud558\ub824\uace0 \uc2dc\ub3c4\ud558\ub294 \uc911",
		 "*Cause: Status message",
         "*Action: Not an error"
	     }
	},
	{"5068",
	      new String[] { "{1} \ub178\ub4dc\uc5d0\uc11c {0} \uc11c\ube44\uc2a4\ub97c \uc131\uacf5\uc801\uc73c\ub85c \uc815\uc9c0\ud588\uc2b5\ub2c8\ub2e4.",
		 "*Cause: Status message",
         "*Action: Not an error"
	     }
	},
      {"5091",
                new String[] {
                    "\uc9c0\uc815\ub41c IPV6 \uc11c\ube0c\ub137 {0}(\uc73c)\ub85c ASM \ub124\ud2b8\uc6cc\ud06c \uad6c\uc131 \uc218\uc815\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.", 
                    "*Cause: An attempt to modify the subnet was rejected because the network type\n         of the specified subnet did not match the existing IPV4 network.", 
                    "*Action: Use the command ''srvctl add asmnetwork'' to add a new IPV6 ASM network resource."
                }
            }, 
       {"5092",
                new String[] {
                    "\uc9c0\uc815\ub41c IPV4 \uc11c\ube0c\ub137 {0}(\uc73c)\ub85c ASM \ub124\ud2b8\uc6cc\ud06c \uad6c\uc131 \uc218\uc815\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. ", 
                    "*Cause: An attempt to modify the subnet was rejected because the network type of the specified\n         subnet did not match the existing IPV6 network.", 
                    "*Action: Use the command ''srvctl add asmnetwork'' to add a new IPV4 ASM network resource."
                }
            },
        {"5093",
                new String[] {
                    "-policy \uc635\uc158 \uac12 AUTOMATIC\uc774 -global \uc635\uc158\uacfc \ud568\uaed8 \uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.", 
                    "*Cause: An attempt to add a service using the -policy option was rejected\n         because the AUTOMATIC management policy is not supported for global services.", 
                    "*Action: Reissue the command without the -global option or with the MANUAL management policy."
                }
        }, 
            {"5094",
                new String[] {
                    "{0} \ubc0f {1}\uc5d0 \uc9c0\uc815\ub41c \uc11c\ube44\uc2a4 \uc218\uac00 \ubd88\uc77c\uce58\ud569\ub2c8\ub2e4.", 
                    "*Cause: An attempt to add a service was rejected because there was a\n         mismatched number of services in the -service and -true_cache_service\n         options.", 
                    "*Action: Ensure that the number of services and True Cache services are the\n         same and reissue the command."
                }
            },{
                "5095",
                new String[] {
                    "\uc774\uc804 Oracle \ud648: {0}", 
                    "*Cause: Status message", 
                    "*Action: Not an error"
                }
            },{
                "5096",
                new String[] {
                    "\uc804\uc1a1 \uc911: {0}", 
                    "*Cause: Status message", 
                    "*Action: Not an error"
                }
            },{
                "5097",
                new String[] {
                    "\uc774\uc804 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc778\uc2a4\ud134\uc2a4: {0}", 
                    "*Cause: Status message", 
                    "*Action: Not an error"
                }
            },{
                "5098",
                new String[] {
                    "\uc774\uc804 \uc778\uc2a4\ud134\uc2a4\uc5d0 \ub300\ud574 \uad6c\uc131\ub41c \ub178\ub4dc: {0}", 
                    "*Cause:    Status message", 
                    "*Action:   Not an error"
                }
            },{
                "5099",
                new String[] {
                    "\ub85c\uceec \ub864\ub9c1 \uc0c1\ud0dc: {0}", 
                    "*Cause:    Status message", 
                    "*Action:   Not an error"
                }
            }, { 
                "5100",
                new String[] {
                    "", 
                    "*Cause: Status message", 
                    "*Action: Not an error"
                }
            }, { 
                "5101",
                new String[] {
                    "", 
                    "*Cause: Status message", 
                    "*Action: Not an error"
                }
            }, { 
                "5102",
                new String[] {
                    "", 
                    "*Cause: Status message", 
                    "*Action: Not an error"
                }
            }, { 
               "5103",
               new String[] {
                   "", 
                   "*Cause: Status message", 
                   "*Action: Not an error"
               }
           },
           {"6000",
               new String[] {
                   "-adminhelper, -onsonly, -relocate \uc635\uc158 \uc911 \ub450 \uac1c \uc774\uc0c1\uc774 \uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                   "*Cause: More than one of the mutually exclusive options: adminhelper, onsonly, relocate was specified.",
                   "*Action: Rerun the command 'srvctl stop nodeapps' again specifying only one of [-adminhelper | -onsonly | -relocate]"
               }
           },
           {"6001",
               new String[] {
                   "\ud50c\ub7ec\uac70\ube14 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc774(\uac00) \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud574 {1} \ub178\ub4dc\uc5d0\uc11c \uc2e4\ud589 \uc911\uc784: {2}",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"6002",
               new String[] {
                   "\ud50c\ub7ec\uac70\ube14 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc774(\uac00) {1} \ub178\ub4dc\uc5d0\uc11c \uc5f4\uae30 \ubaa8\ub4dc\uc784: {2}",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"6003",
               new String[] {
                   "{1} \ub178\ub4dc\uc5d0\uc11c ASM \ud648: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"6004",
               new String[] {
                   "'-rhpsvip_addres' \uc635\uc158\uc774 \uc9c0\uc815\ub41c \uacbd\uc6b0 \ub2e4\ub978 \uc635\uc158\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                   "*Cause:  If the '-rhpsvip_addres' option was specified, no other\n         option can be specified because root privileges are needed for\n         modification.",
                   "*Action: Only specify the '-rhpsvip_addres' option."
               }
           },
           {"6005",
               new String[] {
                   "\ud50c\ub7ec\uac70\ube14 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub864: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"6006",
               new String[] {
                   "\uacbd\uace0: preconnect\uac00 \uc0ac\uc6a9\ub418\ub294 -tafpolicy \uc635\uc158\uc740 \ub354 \uc774\uc0c1 \uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc73c\ubbc0\ub85c \ubb34\uc2dc\ub429\ub2c8\ub2e4.",
                   "*Cause: Deprecated option value preconnect is being used in the command line. The option will be ignored.",
                   "*Action: Check the Oracle Database documentation for the new syntax of the command."
               }
           },
           {"6007",
               new String[] {
                   "{0} \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub294 \ub2e8\uc77c \uc778\uc2a4\ud134\uc2a4 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc774\ubbc0\ub85c \ud574\ub2f9 \ud50c\ub7ec\uac70\ube14 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc7ac\ubc30\uce58\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                   "*Cause: An attempt to relocate the pluggable databases (PDB) of the\n         specified database is being rejected because the provided options\n         cannot be used for single instance database.",
                   "*Action: Issue the command ''srvctl relocate pdb'' for a PDB that is not in a\n         single instance database."
               }
           },
           {"6008",
               new String[] {
                   "{0} \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub294 Oracle RAC One Node \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc774\ubbc0\ub85c \ud574\ub2f9 \ud50c\ub7ec\uac70\ube14 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc7ac\ubc30\uce58\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                   "*Cause: An attempt to relocate the pluggable databases (PDB) of the\n         specified database is being rejected because the provided options\n         cannot be used for an Oracle RAC One Node database.",
                   "*Action: Issue the command ''srvctl relocate pdb'' for a PDB that is not in an\n         Oracle RAC One Node database."
               }
           },
           {"_001",
               new String[] {
                   "    -{0}                                   \uc0c1\uc138 \uc815\ubcf4 \ucd9c\ub825",
                   "*Cause: Status message for -verbose(v)",
                   "*Action: Not an error"
               }
           },
           {"_002",
               new String[] {
                   "    -{0}                                      \uc0ac\uc6a9\ubc95 \uc778\uc1c4",
                   "*Cause: Status message for -help(h)",
                   "*Action: Not an error"
               }
           },
           {"_003",
               new String[] {
                   "    -{0}                                     \uac15\uc81c \uc81c\uac70(\uc885\uc18d\uc131 \ubb34\uc2dc)",
                   "*Cause: Status message for -force(f)",
                   "*Action: Not an error"
               }
           },
           {"_004",
               new String[] {
                   "    -{0}                                     \uac15\uc81c \uc815\uc9c0",
                   "*Cause: Status message for -force(f)",
                   "*Action: Not an error"
               }
           },
           {"_005",
               new String[] {
                   "    -{0}                                         \uc0c1\uc138 \uc815\ubcf4 \ucd9c\ub825",
                   "*Cause: Status message for -verbose(v)",
                   "*Action: Not an error"
               }
           },
           {"_006",
               new String[] {
                   "    -{0}                                            \uc0ac\uc6a9\ubc95 \uc778\uc1c4",
                   "*Cause: Status message for -help(h)",
                   "*Action: Not an error"
               }
           },
           {"_007",
               new String[] {
                   "    -{0}     <node_name>                            \ub178\ub4dc \uc774\ub984",
                   "*Cause: Status message for -node(n)",
                   "*Action: Not an error"
               }
           },
           {"_008",
               new String[] {
                   "    -{0}   <network_number>                              \ub124\ud2b8\uc6cc\ud06c \ubc88\ud638(\uae30\ubcf8 \ubc88\ud638: 1)",
                   "*Cause: Status message for -netnum(k)",
                   "*Action: Not an error"
               }
           },
           {"_009",
               new String[] {
                   "    -{0}                                           \uac15\uc81c \uc81c\uac70(\uc885\uc18d\uc131 \ubb34\uc2dc)",
                   "*Cause: Status message for -force(f)",
                   "*Action: Not an error"
               }
           },
           {"_010",
               new String[] {
                   "    -{0}                                           \uac15\uc81c \uc815\uc9c0",
                   "*Cause: Status message for -force(f)",
                   "*Action: Not an error"
               }
           },
           {"_011",
               new String[] {
                   "    -{0}                                        \ud504\ub86c\ud504\ud2b8 \ud45c\uc2dc \uc548\ud568",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_012",
               new String[] {
                   "    -{0}     <name_list>                            \ud658\uacbd \ubcc0\uc218 \uc774\ub984",
                   "*Cause: Status message for -envs(t)",
                   "*Action: Not an error"
               }
           },
           {"_013",
               new String[] {
                   "    -{0}     <name>=<val>,...                       \ud658\uacbd \ubcc0\uc218\uc758 \uc774\ub984 \ubc0f \uac12",
                   "*Cause: Status message for -envs(t)",
                   "*Action: Not an error"
               }
           },
           {"_014",
               new String[] {
                   "    -{0}      <name>=<val>                           \ub2e8\uc77c \ud658\uacbd \ubcc0\uc218\uc758 \uc774\ub984 \ubc0f \uac12",
                   "*Cause: Status message for -env(T)",
                   "*Action: Not an error"
               }
           },
           {"_015",
               new String[] {
                   "    -{0}                                 \ubcfc\ub968\uc774 \uc2e4\ud589 \uc911\uc778 \ubaa8\ub4e0 \ub178\ub4dc\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.",
                   "*Cause: Status message for -all(a)",
                   "*Action: Not an error"
               }
           },
           {"_016",
               new String[] {
                   "    -{0}                     \ubaa8\ub4e0 \ub124\ud2b8\uc6cc\ud06c\uc5d0 \ub300\ud55c SCAN VIP",
                   "*Cause: Status message for -all(a)",
                   "*Action: Not an error"
               }
           },
           {"_017",
               new String[] {
                   "    -{0}                     \ubaa8\ub4e0 \ub124\ud2b8\uc6cc\ud06c\uc5d0 \ub300\ud55c SCAN \ub9ac\uc2a4\ub108",
                   "*Cause: Status message for -all(a)",
                   "*Action: Not an error"
               }
           },
           {"_018",
               new String[] {
                   "    -{0}  <network_number>                         \uc218\uc815\ud560 SCAN\uc758 \ub124\ud2b8\uc6cc\ud06c \ubc88\ud638",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_019",
               new String[] {
                   "    -{0}  <network_number>                         \uc218\uc815\ud560 SCAN \ub9ac\uc2a4\ub108\uc758 \ub124\ud2b8\uc6cc\ud06c \ubc88\ud638",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_020",
               new String[] {
                   "",
                   "*Cause:",
                   "*Action:"
               }
           },
           {"_021",
               new String[] {
                   "    -{0}                                 VIP \uc8fc\uc18c\uc5d0 \ub300\ud55c \uc5f0\uacb0 \uac00\ub2a5\uc131 \uac80\uc0ac \uac74\ub108\ub6f0\uae30",
                   "*Cause: Status message for -skip(s)",
                   "*Action: Not an error"
               }
           },
           {"_022",
               new String[] {
                   "    -{0}                                 IP \uc8fc\uc18c\uc5d0 \ub300\ud55c \uc5f0\uacb0 \uac00\ub2a5\uc131 \uac80\uc0ac \uac74\ub108\ub6f0\uae30",
                   "*Cause: Status message for -skip(s)",
                   "*Action: Not an error"
               }
           },
           {"_023",
               new String[] {
                   "",
                   "*Cause:",
                   "*Action:"
               }
           },
           {"_024",
               new String[] {
                   "",
                   "*Cause:",
                   "*Action:"
               }
           },
           {"_025",
               new String[] {
                   "    -clientdata < file>          SSL\uc744 \uc0ac\uc6a9\ud558\uc5ec ONS \ud1b5\uc2e0\uc744 \ubcf4\uc548\ud558\uae30 \uc704\ud574 \uc784\ud3ec\ud2b8\ud560 \uc804\uc790 \uc9c0\uac11\uc774 \ud3ec\ud568\ub41c \ud30c\uc77c",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_026",
               new String[] {
                   "    -clientdata < file>          \uc784\ud3ec\ud2b8\ud560 \uc804\uc790 \uc9c0\uac11\uc774 \ud3ec\ud568\ub41c \ud30c\uc77c \ub610\ub294 \ube48 \ubb38\uc790\uc5f4(ONS \ud1b5\uc2e0 \ubcf4\uc548\uc744 \uc704\ud574 SSL\uc5d0 \uc0ac\uc6a9\ub41c \uc804\uc790 \uc9c0\uac11\uc744 \uc0ad\uc81c\ud558\ub824\ub294 \uacbd\uc6b0)",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_027",
               new String[] {
                   "    -{0}                ONS\ub9cc \uc2dc\uc791",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_028",
               new String[] {
                   "    -{0}                 ONS\ub9cc \uc815\uc9c0",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_029",
               new String[] {
                   "-adminhelper, -onsonly \uc911 \ud558\ub098\ub9cc \uc9c0\uc815\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                   "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly",
                   "*Action: run the command 'srvctl start nodeapps' again specifying only one of [-adminhelper | -onsonly]"
               }
           },
           {"_031",
               new String[] {
                   "    -{0} <node_name>          \uc120\ud638 \ub178\ub4dc \ub610\ub294 \ube48 \ubb38\uc790\uc5f4(\ud648 \ub178\ub4dc\ub97c \uc9c0\uc6b0\ub824\ub294 \uacbd\uc6b0)",
                   "*Cause: Status message for -homenode",
                   "*Action: Not an error"
               }
           },
           {"_032",
               new String[] {
                   "    -{0} \"<pingtarget_list>\"                  \ud551\ud560 \ucf64\ub9c8\ub85c \uad6c\ubd84\ub41c IP \ub610\ub294 \ud638\uc2a4\ud2b8 \uc774\ub984 \ubaa9\ub85d",
                   "*Cause: Status message for -pingtarget",
                   "*Action: Not an error"
               }
           },
           {"_033",
               new String[] {
                   "    -{0}                                 VIP \uc8fc\uc18c\uc5d0 \ub300\ud55c \uc5f0\uacb0 \uac00\ub2a5\uc131 \uac80\uc0ac \ubc0f ONS \ud3ec\ud2b8 \uac80\uc99d\uc744 \uac74\ub108 \ub701\ub2c8\ub2e4.",
                   "*Cause: Status message for -skip(s)",
                   "*Action: Not an error"
               }
           },
           {"_034",
               new String[] {
                   "    -{0}     <mountfs_name>                            NAS(Network Attached Storage)\uc5d0 \ub300\ud55c \uace0\uc720\ud55c \uc774\ub984\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message for -name",
                   "*Action: Not an error"
               }
           },
           {"_035",
               new String[] {
                   "    -{0}     <mount_path>                              NAS(Network Attached Storage)\uc758 \ub9c8\uc6b4\ud2b8 \uacbd\ub85c\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message for -path",
                   "*Action: Not an error"
               }
           },
           {"_036",
               new String[] {
                   "    -{0}     <server_name>                     \uc775\uc2a4\ud3ec\ud2b8 \uc11c\ubc84 \uc774\ub984\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message for -exportserver",
                   "*Action: Not an error"
               }
           },
           {"_037",
               new String[] {
                   "    -{0}     <\uacbd\ub85c>                              \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uacbd\ub85c\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message for -exportpath",
                   "*Action: Not an error"
               }
           },
           {"_038",
               new String[] {
                   "    -{0}     <mount_options>                      NAS(Network Attached Storage)\uc758 \ub9c8\uc6b4\ud2b8 \uc635\uc158\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message for -mountoptions",
                   "*Action: Not an error"
               }
           },
           {"_039",
               new String[] {
                   "    -{0}     <\uc0ac\uc6a9\uc790>                                    NAS(Network Attached Storage)\ub97c \ub9c8\uc6b4\ud2b8 \ubc0f \ub9c8\uc6b4\ud2b8 \ud574\uc81c\ud560 \uc218 \uc788\ub294 \uad8c\ud55c\uc774 \ubd80\uc5ec\ub41c \uc0ac\uc6a9\uc790\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message for -user",
                   "*Action: Not an error"
               }
           },
           {"_040",
               new String[] {
                   "    -{0}                                   NAS(Network Attached Storage)\ub97c \uc81c\uac70\ud558\ub294 \ub3d9\uc548 \ub9ac\uc18c\uc2a4 \uc885\uc18d\uc131\uc744 \ubb34\uc2dc\ud569\ub2c8\ub2e4.",
                   "*Cause: Status message for -force",
                   "*Action: Not an error"
               }
           },
           {"_041",
               new String[] {
                   "    -{0}                                   NAS(Network Attached Storage)\ub97c \uc815\uc9c0\ud558\ub294 \ub3d9\uc548 \ub9ac\uc18c\uc2a4 \uc885\uc18d\uc131\uc744 \ubb34\uc2dc\ud569\ub2c8\ub2e4.",
                   "*Cause: Status message for -force",
                   "*Action: Not an error"
               }
           },
           {"_042",
               new String[] {
                   "    -{0}     <node_list>                          NAS(Network Attached Storage)\ub97c \ub9c8\uc6b4\ud2b8\ud560 \ucf64\ub9c8\ub85c \uad6c\ubd84\ub41c \ub178\ub4dc \ubaa9\ub85d\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message for -node",
                   "*Action: Not an error"
               }
           },
           {"_043",
               new String[] {
                   "    -{0}     <node_list>                          NAS(Network Attached Storage)\ub97c \ub9c8\uc6b4\ud2b8 \ud574\uc81c\ud560 \ucf64\ub9c8\ub85c \uad6c\ubd84\ub41c \ub178\ub4dc \ubaa9\ub85d\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message for -node",
                   "*Action: Not an error"
               }
           },
           {"_044",
               new String[] {
                   "    -{0}     <node_list>                          NAS(Network Attached Storage)\ub97c \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud560 \ucf64\ub9c8\ub85c \uad6c\ubd84\ub41c \ub178\ub4dc \ubaa9\ub85d\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message for -node",
                   "*Action: Not an error"
               }
           },
           {"_045",
               new String[] {
                   "    -{0}     <node_list>                          NAS(Network Attached Storage)\ub97c \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud560 \ucf64\ub9c8\ub85c \uad6c\ubd84\ub41c \ub178\ub4dc \ubaa9\ub85d\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message for -node",
                   "*Action: Not an error"
               }
           },
           {"_046",
               new String[] {
                   "    -{0}     {1}                               \uc775\uc2a4\ud3ec\ud2b8 \uc720\ud615\uc785\ub2c8\ub2e4. \uae30\ubcf8\uac12\uc740 UNIX\uc758 \uacbd\uc6b0 NFS\uc774\uace0, Windows\uc758 \uacbd\uc6b0 SMB\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message for -type",
                   "*Action: Not an error"
               }
           },
           {"_047",
               new String[] {
                   "\ub354\ubbf8 \uba54\uc2dc\uc9c0\uc785\ub2c8\ub2e4. \uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.",
                   "*Cause:",
                   "*Action:"
               }
           },
           {"_048",
               new String[] {
                   "    -{0}     {1}                              \uc81c\uacf5\ub41c ID\ub97c \uc0ac\uc6a9\ud558\uc5ec \uc9c0\uc815\ub41c \uc720\ud615\uc758 \ubaa8\ub4e0 \uacf5\uc720\ub97c \uc815\uc9c0\ud569\ub2c8\ub2e4. \uae30\ubcf8\uac12\uc740 NFS\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message for -type",
                   "*Action: Not an error"
               }
           },
           {"_049",
               new String[] {
                   "    -{0} <export_clients>  ''exportfs'' \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \ucf64\ub9c8\ub85c \uad6c\ubd84\ub41c \ud074\ub77c\uc774\uc5b8\ud2b8 \ubaa9\ub85d(<hostname>|<IP address>|<subnet>)\uc785\ub2c8\ub2e4. \uc11c\ube0c\ub137\uc740 \ubaa8\ub4e0 \ud544\ub4dc\uc5d0 \uc640\uc77c\ub4dc \uce74\ub4dc \ubb38\uc790\ub97c \ud3ec\ud568\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. SMB\uc5d0 \ub300\ud55c \uc775\uc2a4\ud3ec\ud2b8 \uc635\uc158\uc5d0 \ud074\ub77c\uc774\uc5b8\ud2b8\uac00 \uc815\uc758\ub418\uc5b4 \uc788\uc5b4\uc57c \ud569\ub2c8\ub2e4.",
                   "*Cause: Status message for -clients",
                   "*Action: Not an error"
               }
           },
           {"_050",
               new String[] {
                   "\uc815\uc801 SCAN \uc774\ub984: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_051",
               new String[] {
                   "\ub3d9\uc801 SCAN \uc774\ub984: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_052",
               new String[] {
                   "    -{0} <path>         CVU \ud30c\uc77c\uc744 \ubcf5\uc0ac \ubc0f \uc2e4\ud589\ud558\uae30 \uc704\ud55c \ub514\ub809\ud1a0\ub9ac\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_053",
               new String[] {
                   "    -{0} \"[TCP:]<port>[, ...][:FIREWALL='{'ON|OFF'}'][/IPC:<key>][/NMP:<pipe_name>][/'{'TCPS|SDP|EXADIRECT'}'<port>[:FIREWALL='{'ON|OFF'}']]\"       \ucf64\ub9c8\ub85c \uad6c\ubd84\ub41c TCP \ud3ec\ud2b8 \ub610\ub294 \ub9ac\uc2a4\ub108 \ub05d\uc810Comma separated TCP ports or listener endpoints",
                   "*Cause: Status message for -endpoints(p) for node listener",
                   "*Action: Not an error"
               }
           },
           {"_054",
               new String[] {
                   "    -{0}     <group>                                    \ubcf4\uc548 \ub05d\uc810\uc5d0 \ub300\ud55c \uadf8\ub8f9\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message for -group",
                   "*Action: Not an error"
               }
           },
           {"_055",
               new String[] {
                   "\uadf8\ub8f9: {0}",
                   "*Cause: Status message for group.",
                   "*Action: Not an error"
               }
           },
           {"_056",
               new String[] {
                   "\ub124\ud2b8\uc6cc\ud06c \uc800\uc7a5 \uc601\uc5ed \uc11c\ube44\uc2a4 {0}\uc774(\uac00) \uad6c\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_057",
               new String[] {
                   "\uc548\uc815\uc801\uc778 \uc800\uc7a5 \uc601\uc5ed: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_058",
               new String[] {
                   "\ub124\ud2b8\uc6cc\ud06c \uc800\uc7a5 \uc601\uc5ed \uc11c\ube44\uc2a4 {0}\uc774(\uac00) \ub178\ub4dc\uc5d0\uc11c \uc2e4\ud589 \uc911\uc784: {1}",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_059",
               new String[] {
                   "\ub124\ud2b8\uc6cc\ud06c \uc800\uc7a5 \uc601\uc5ed \uc11c\ube44\uc2a4 {0}\uc774(\uac00) \uc2e4\ud589 \uc911\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_060",
               new String[] {
                   "\ub124\ud2b8\uc6cc\ud06c \uc800\uc7a5 \uc601\uc5ed \uc11c\ube44\uc2a4 {0}\uc774(\uac00) \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_061",
               new String[] {
                   "\ub124\ud2b8\uc6cc\ud06c \uc800\uc7a5 \uc601\uc5ed \uc11c\ube44\uc2a4 {0}\uc774(\uac00) \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_062",
               new String[] {
                   "\ub124\ud2b8\uc6cc\ud06c \uc800\uc7a5 \uc601\uc5ed \uc11c\ube44\uc2a4 \ub9ac\uc18c\uc2a4\uac00 \ub178\ub4dc\uc5d0\uc11c \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub428: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_063",
               new String[] {
                   "\ub124\ud2b8\uc6cc\ud06c \uc800\uc7a5 \uc601\uc5ed \uc11c\ube44\uc2a4 \ub9ac\uc18c\uc2a4\uac00 \ub178\ub4dc\uc5d0\uc11c \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub428: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_064",
               new String[] {
                   "",
                   "*Cause:",
                   "*Action:"
               }
           },
           {"_065",
               new String[] {
                   "    -{0} '{'YES|NO'}'       QoS \uad00\ub9ac \uc11c\ubc84 \ubcf4\uc548\uc774 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_067",
               new String[] {
                   "    -proxy       ADVM \ud504\ub85d\uc2dc \uc778\uc2a4\ud134\uc2a4 \uad6c\uc131\uc744 \uc218\uc815\ud569\ub2c8\ub2e4.    ",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_068",
               new String[] {
                   "\nOracle Clusterware \uad00\ub9ac\uc5d0 \ub300\ud574 Rapid Home Provisioning \uc9c4\ud589\ub960 \ub9ac\uc2a4\ub108\ub97c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_069",
               new String[] {
                   "\nOracle Clusterware \uad00\ub9ac\uc5d0\uc11c Rapid Home Provisioning \uc9c4\ud589\ub960 \ub9ac\uc2a4\ub108\ub97c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_070",
               new String[] {
                   "\n\ud074\ub7ec\uc2a4\ud130\uc758 \ub178\ub4dc \uc911 \ud558\ub098\uc5d0\uc11c Rapid Home Provisioning \uc9c4\ud589\ub960 \ub9ac\uc2a4\ub108\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_071",
               new String[] {
                   "\nRapid Home Provisioning \uc9c4\ud589\ub960 \ub9ac\uc2a4\ub108\ub97c \uc815\uc9c0\ud569\ub2c8\ub2e4.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_072",
               new String[] {
                   "\nRapid Home Provisioning \uc9c4\ud589\ub960 \ub9ac\uc2a4\ub108\uc758 \ud604\uc7ac \uc0c1\ud0dc\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_073",
               new String[] {
                   "\nRapid Home Provisioning \uc9c4\ud589\ub960 \ub9ac\uc2a4\ub108\uc758 \uad6c\uc131\uc744 \uc218\uc815\ud569\ub2c8\ub2e4.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_074",
               new String[] {
                   "\nRapid Home Provisioning \uc9c4\ud589\ub960 \ub9ac\uc2a4\ub108\uc5d0 \ub300\ud55c \uad6c\uc131 \uc815\ubcf4\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_075",
               new String[] {
                   "\nOracle Clusterware \uad6c\uc131\uc5d0 Rapid Home Provisioning \uc9c4\ud589\ub960 \ub9ac\uc2a4\ub108\ub97c \ucd94\uac00\ud569\ub2c8\ub2e4.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_076",
               new String[] {
                   "\n\ud074\ub7ec\uc2a4\ud130\uc758 Rapid Home Provisioning \uc9c4\ud589\ub960 \ub9ac\uc2a4\ub108 \ubc0f \ud574\ub2f9 \uc800\uc7a5\uc18c\uc5d0 \uc788\ub294 \ubaa8\ub4e0 \ub370\uc774\ud130\ub97c \uc81c\uac70\ud569\ub2c8\ub2e4.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_077",
               new String[] {
                   "    -pl_port <RHP_progress_listener_port>     RHP \uc9c4\ud589\ub960 \ub9ac\uc2a4\ub108 \ud3ec\ud2b8 \ubc88\ud638",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_078",
               new String[] {
                   "Rapid Home Provisioning \uc9c4\ud589\ub960 \ub9ac\uc2a4\ub108\uac00 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_079",
               new String[] {
                   "Rapid Home Provisioning \uc9c4\ud589\ub960 \ub9ac\uc2a4\ub108\uac00 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_080",
               new String[] {
                   "Rapid Home Provisioning \uc9c4\ud589\ub960 \ub9ac\uc2a4\ub108\uac00 \uc2e4\ud589 \uc911\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_081",
               new String[] {
                   "Rapid Home Provisioning \uc9c4\ud589\ub960 \ub9ac\uc2a4\ub108\uac00 {0} \ub178\ub4dc\uc5d0\uc11c \uc2e4\ud589 \uc911\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_082",
               new String[] {
                   "\ub2e4\uc74c \ub178\ub4dc\uc5d0\uc11c Rapid Home Provisioning \uc9c4\ud589\ub960 \ub9ac\uc2a4\ub108\uac00 \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub428: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_083",
               new String[] {
                   "\ub2e4\uc74c \ub178\ub4dc\uc5d0\uc11c Rapid Home Provisioning \uc9c4\ud589\ub960 \ub9ac\uc2a4\ub108\uac00 \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub428: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_084",
               new String[] {
                   "    -use '{YES|NO}'                Rapid Home Provisioning \uc9c4\ud589\ub960 \ub9ac\uc2a4\ub108\ub97c \uc0ac\uc6a9\ud560\uc9c0 \uc5ec\ubd80\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_085",
               new String[] {
                   "    -{0}                   \ub178\ub4dc VIP \uc8fc\uc18c\uac00 \uc5c6\ub294 \ub124\ud2b8\uc6cc\ud06c\ub97c \ucd94\uac00\ud569\ub2c8\ub2e4.",
                   "*Cause: Status message for -vipless",
                   "*Action: Not an error"
               }
           },
           {"_086",
               new String[] {
                   "    -port_range <low_val-high_val>  \ud30c\uc77c \uc804\uc1a1\uc5d0 \uc0ac\uc6a9\ud560 \ud3ec\ud2b8\uc758 \ud558\uc704 \ubc0f \uc0c1\uc704 \ud3ec\ud2b8 \uac12\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_087",
               new String[] {
                   "    -{0}  \uc804\uc1a1 VIP \ub9ac\uc18c\uc2a4\uc5d0 \ub300\ud55c \uc815\ubcf4\ub9cc \ud45c\uc2dc\ud569\ub2c8\ub2e4.",
                   "*Cause: Status message for -transport",
                   "*Action: Not an error"
               }
           },
           {"_088",
               new String[] {
                   "    -{0}  \ubaa8\ub4e0 \uc804\uc1a1 VIP \ub9ac\uc18c\uc2a4\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4.",
                   "*Cause: Status message for -transport",
                   "*Action: Not an error"
               }
           },
           {"_089",
               new String[] {
                   "    -{0}  \ubaa8\ub4e0 \uc804\uc1a1 VIP \ub9ac\uc18c\uc2a4\ub97c \uc815\uc9c0\ud569\ub2c8\ub2e4.",
                   "*Cause: Status message for -transport",
                   "*Action: Not an error"
               }
           },
           {"_090",
               new String[] {
                   "    -{0}  \ubaa8\ub4e0 \uc804\uc1a1 VIP \ub9ac\uc18c\uc2a4\ub97c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.",
                   "*Cause: Status message for -transport",
                   "*Action: Not an error"
               }
           },
           {"_091",
               new String[] {
                   "    -{0}  \ubaa8\ub4e0 \uc804\uc1a1 VIP \ub9ac\uc18c\uc2a4\ub97c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.",
                   "*Cause: Status message for -transport",
                   "*Action: Not an error"
               }
           },
           {"_092",
               new String[] {
                   "    -clport <RHP_copy_listener_port> RHP \ubcf5\uc0ac \ub9ac\uc2a4\ub108\uc5d0 \ub300\ud55c \ud3ec\ud2b8 \ubc88\ud638\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_093",
               new String[] {
                   "    -tmploc  \uc124\uce58 \ud504\ub85c\uc138\uc2a4\ub97c \uc704\ud55c \uc784\uc2dc \uc704\uce58\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_094",
               new String[] {
                   "    -failback (YES|NO) \uad00\ub9ac\uc790 \uad00\ub9ac \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c \uc120\ud638 \uc778\uc2a4\ud134\uc2a4\ub85c \ud398\uc77c\ubc31\ud569\ub2c8\ub2e4. ",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_095",
               new String[] {
                   "    -{0}          <asmnet_num>                         ASM \ub124\ud2b8\uc6cc\ud06c \ubc88\ud638(\uae30\ubcf8 \ubc88\ud638: 1)",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_096",
               new String[] {
                   "    -maxcpu <max_cpu_usage>       \ucd5c\ub300 CPU \uc0ac\uc6a9\ub7c9 ",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_097",
               new String[] {
                   "  -mincpuunit <min_cpu_usage> \ucd5c\uc18c CPU \uc0ac\uc6a9\ub7c9  ",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_098",
               new String[] {
                   "  -approot <approot_database>   Approot \ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4 ",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_099",
               new String[] {
                   "   -instance <instance_list>            \ub9ac\uc2a4\ub108 \ubaa9\ub85d ",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_100",
               new String[] {
                   " -cardinality <number_of_instances|ALL> \uc778\uc2a4\ud134\uc2a4 \uc218 \ub610\ub294 ALL(CDB\uc640 \ub3d9\uc77c\ud55c \uae30\uc218\ub97c \uc0ac\uc6a9\ud558\ub824\ub294 \uacbd\uc6b0)",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_101",
               new String[] {
                   "    -stopsvcoption <stop_service_options> \uc11c\ube44\uc2a4 \uba85\ub839 \uc815\uc9c0 \uc635\uc158(\uc608: TRANSACTIONAL \ub610\ub294 IMMEDIATE) ",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_102",
               new String[] {
                   "",
                   "*Cause:",
                   "*Action: Not an error"
               }
           },
           {"_103",
               new String[] {
                   "    -{0}                    \uc11c\ube0c\ub137 \ud655\uc778 \uac74\ub108\ub6f0\uae30",
                   "*Cause: Status message for -skip.",
                   "*Action: Not an error."
               }
           },
           {"_104",
               new String[] {
                   "    -maxcpu <max_cpu_usage>       \ucd5c\ub300 CPU \uc0ac\uc6a9\ub7c9 ",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_105",
               new String[] {
                   "    -{0} <stop_options>        \uc885\ub8cc \uba85\ub839 \uc635\uc158(\uc608: NORMAL, IMMEDIATE \ub610\ub294 ABORT)",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_106",
               new String[] {
                   "   -currentnode <current_node>    PDB\ub97c \uc7ac\ubc30\uce58\ud560 \uc18c\uc2a4 \ub178\ub4dc \uc774\ub984 ",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_107",
               new String[] {
                   "   -targetnode <target_node>   PDB\ub97c \uc7ac\ubc30\uce58\ud560 \ub300\uc0c1 \ub178\ub4dc \uc774\ub984 ",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_108",
               new String[] {
                   "    -{0} <node_list>      \ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc2dc\uc791\ud560 \ucf64\ub9c8\ub85c \uad6c\ubd84\ub41c \ub178\ub4dc \ubaa9\ub85d",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_109",
               new String[] {
                   "   -policy <policy>   \ud50c\ub7ec\uadf8\uc778\ud560 \uc218 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c \uad00\ub9ac \uc815\ucc45(AUTOMATIC, MANUAL, RESTART) ",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_110",
               new String[] {
                   "    -vault <vault_name>  \uc774\ubbf8\uc9c0 \uc800\uc7a5\uc6a9 ACFS \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc744 \uc0dd\uc131\ud560 \uc800\uc7a5\uc18c\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_111",
               new String[] {
                   "    -{0} <lsnr_list> \ub9ac\uc2a4\ub108 \ubaa9\ub85d \ub610\ub294 \ube48 \ubb38\uc790\uc5f4(\ub9ac\uc2a4\ub108\uc5d0 \uc885\uc18d\ub418\uc9c0 \uc54a\ub3c4\ub85d \ud558\ub824\ub294 \uacbd\uc6b0)\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message for -listener",
                   "*Action: Not an error"
               }
           },
           {"_112",
               new String[] {
                   "    -{0} <node_list>      \ud50c\ub7ec\uac70\ube14 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc815\uc9c0\ud560 \ucf64\ub9c8\ub85c \uad6c\ubd84\ub41c \ub178\ub4dc \ubaa9\ub85d",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_113",
               new String[] {
                   "    -clusternamealias  <clusternamealias>      \ucd94\uac00\ud560 \ud074\ub7ec\uc2a4\ud130 \uc774\ub984 \ubcc4\uce6d\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_114",
               new String[] {
                   "    -{0}   Java \uc2dc\uc2a4\ud15c\uc758 \uc870\uae30 \uc5c5\uadf8\ub808\uc774\ub4dc",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_115",
               new String[] {
                   "    -{0} <eeujs_delay>  \uc9c0\uc815\ub41c Java \uc2dc\uc2a4\ud15c \uc5c5\uadf8\ub808\uc774\ub4dc\uc758 \uc2dc\uac04 \uc9c0\uc5f0(\ucd08)\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_116",
               new String[] {
                   "    -usegnsvip FPP \uc11c\ubc84\uc5d0 GNS VIP \uc0ac\uc6a9",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_117",
               new String[] {
                   "    -{0} '{'LOW|MEDIUM|HIGH'}'       Java \ud799 \uba54\ubaa8\ub9ac \uc124\uc815",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_118",
               new String[] {
                   "    -rhpsvip_address <rhps_vip_address>  FPP \uc11c\ubc84\uc758 VIP \uc8fc\uc18c",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_119",
               new String[] {
                   "    -{0} <role>                \ud50c\ub7ec\uac70\ube14 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub864(PRIMARY, PHYSICAL_STANDBY \ub610\ub294 \ube48 \ubb38\uc790\uc5f4)",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_120",
               new String[] {
                   "    -{0} <check_utilities> \uac74\ub108\ub6f8 \uac80\uc0ac \uc720\ud2f8\ub9ac\ud2f0\uc758 \ucf64\ub9c8\ub85c \uad6c\ubd84\ub41c \uc774\ub984 \ubaa9\ub85d(orachk,exachk,autoupgrade)\uc785\ub2c8\ub2e4. \uc9c0\uc815\ub41c \uc720\ud2f8\ub9ac\ud2f0\uc758 \uac80\uc0ac\ub97c \uac74\ub108\ub701\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_121",
               new String[] {
                   "    -ssh_port <ssh_port>       \uc6d0\uaca9 cmd \uc2e4\ud589\uc5d0 \uc0ac\uc6a9\ud560 SSH \ud3ec\ud2b8\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
           {"_122",
               new String[] {
                   "    -{0} \uc804\ud658 \uc0c1\ud0dc\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.",
                   "*Cause: Status message for -verbose(v)",
                   "*Action: Not an error"
               }
           },
           {"_123",
               new String[] {
                   "    -{0} <days> \uacbd\ubcf4 \ub85c\uadf8\uc5d0 \uc624\ub958\ub97c \ub2e4\uc2dc \uae30\ub85d\ud560 \uac04\uaca9(\uc77c)\uc785\ub2c8\ub2e4.",
                   "*Cause: Status message",
                   "*Action: Not an error"
               }
           },
            {
              "99999",
              new String[]{
                  "\ub354\ubbf8 \uba54\uc2dc\uc9c0",
                  "\uc6d0\uc778",
                  "\uc870\uce58"
              }
            }
        };

}
