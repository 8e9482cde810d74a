/*
 * Supplies localized text for the command-line tool's messages as a standard Java list resource
 * bundle, keyed by message ID strings such as "1016" or "_007". Each key maps to a three-element
 * String array holding the message text, a "*Cause:" line and an "*Action:" line, in that order.
 * Message texts carry numbered placeholders like {0} and {1} that callers fill with arguments when
 * they format the message. The shared static array is the only state, and lookups go through the
 * inherited ResourceBundle methods rather than through this class directly.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its key-to-value lookup from getContents and answers getObject,
 * getStringArray and getKeys from that table. Because every value here is a String[], callers must
 * fetch entries with getStringArray or getObject. ResourceBundle.getString casts the value to
 * String and would throw ClassCastException on these entries.
 */
public class PrkzMsg extends ListResourceBundle implements PrkzMsgID
{
  /**
   * Called by the ListResourceBundle machinery when it builds its lookup table. It returns the
   * shared static array itself, not a copy, so every caller sees the same row arrays. Changing an
   * element would change what later lookups in this process return.
   */
  public Object[][] getContents()
  {
    // Each row must be a two-element Object array: a non-null String key, then a non-null value.
    // The bundle loader rejects a null key or value with an exception. Row order has no effect on
    // lookup, because entries are found by key. For example, "1240" appears after "5036" and
    // "5090" before "5083", and both still resolve.
    return contents;
  }

  /**
   * Keys are plain strings, so a numeric ID is looked up as text, for example "1016", and the
   * underscore IDs such as "_001" form a separate set. Each value array keeps index 0 for the
   * text, index 1 for the cause and index 2 for the action; code that reads only the text uses
   * index 0. In texts such as "1054" and "_053", braces wrapped in single quotes like '{' are
   * quoted so the formatter prints them literally instead of reading them as placeholders. Doubled
   * single quotes ('') in other texts stand for one printed quote under the same quoting rules.
   */
  private static final Object[][] contents =
  {
    {
      "1000", new String[]
      {
        "\nAdds the export file system configuration to the Oracle Clusterware\n",
        "*Cause:    Status message",
        "*Action:   Not an error"}
    },
    {
      "1001", new String[]
      {
        "\nAdds a HAVIP configuration to the Oracle Clusterware\n",
        "*Cause:    Status message",
        "*Action:   Not an error"}
    },
    {
      "1002", new String[]
      {
        "\nRemoves the specified HAVIP configuration\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1003", new String[]
      {
        "\nRemoves the specified export file system configuration\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1004", new String[]
      {
        "\nStarts the specified HAVIP\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1005", new String[]
      {
        "\nStarts the specified export file system\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1006", new String[]
      {
        "\nStops the specified HAVIP\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1007", new String[]
      {
        "\nStops the specified export file system\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1008", new String[]
      {
        "\nDisplays the configuration information for the specified HAVIP\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1009", new String[]
      {
        "\nDisplays the configuration information for the specified export file system\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1010", new String[]
      {
        "\nDisplays the current state of the specified HAVIP\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1011", new String[]
      {
        "\nDisplays the current state of the export file system\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1012", new String[]
      {
        "\nEnable HAVIP for Oracle Clusterware management\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1013", new String[]
      {
        "\nEnable export file system for Oracle Clusterware management\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1014", new String[]
      {
        "\nDisable HAVIP for Oracle Clusterware management\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1015", new String[]
      {
        "\nDisable export file system for Oracle Clusterware management\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1016", new String[]
      {
        "HAVIP {0} is running on nodes {1}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1017", new String[]
      {
        "HAVIP {0} is not running",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1018", new String[]
      {
        "HAVIP {0} is enabled",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1019", new String[]
      {
        "HAVIP {0} is disabled",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1020", new String[]
      {
        "export file system {0} is exported on node {1}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1021", new String[]
      {
        "export file system {0} is not exported",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1022", new String[]
      {
        "export file system {0} is enabled",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1023", new String[]
      {
        "export file system {0} is disabled",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1024", new String[]
      {
        "HAVIP exists: {0} network number {1}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1025", new String[]
      {
        "export file system {0} is configured",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    { "1026", new String[]
      {
        "HAVIP {0} does not exist",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    { "1027", new String[]
      {
        "HAVIP does not exist",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1028", new String[]
      {
        "Exported path: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1029", new String[]
      {
        "HAVIP {0} is already disabled",
        "*Cause: The ''disable havip'' command failed because HAVIP was already disabled.",
        "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be enabled by ''srvctl enable havip'' command."}
    },
    {
      "1030", new String[]
      {
          "export file system {0} is already disabled",
          "*Cause: The ''disable exportfs'' command failed  because it was already disabled.",
          "*Action: If this is the expected state then this is not an error. If it is not then it can be enabled by ''srvctl enable exportfs'' command."}
    },
    {
      "1031", new String[]
      {
          "HAVIP {0} is already enabled",
          "*Cause: The ''enable havip'' failed because HAVIP was already enabled.",
          "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be disabled by ''srvctl disable havip'' command."}
    },
    {
      "1032", new String[]
      {
          "export file system {0} is already enabled",
          "*Cause: The ''enable  exportfs'' command failed  because it was already enabled.",
          "*Action: If this is the expected state then this is not an error. If it is not then it can be disabled by ''srvctl disable exportfs'' command."}
    },
    {
      "1033", new String[]
      {
        "Export Options: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1034", new String[]
      {
        "Configured Clients: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1035", new String[]
      {
        "HAVIP was relocated successfully",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1036", new String[]
      {
        "\nModifies a HAVIP configuration in the Oracle Clusterware\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1037", new String[]
      {
        "\nModifies an export file system  configuration in the Oracle Clusterware.\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1038", new String[]
      {
        "Relocate HAVIP from its current node to another node of the cluster\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1039", new String[]
      {
        "Usage: srvctl add havip -id <id> -address {<name>|<ip>} [-netnum <network_number>] [-description <text>]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1040", new String[]
      {
        "Usage: srvctl relocate havip -id <id> [-node <node_name>] [-force]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1041", new String[]
      {
        "Usage: srvctl config havip [-id <id> | -transport] [-exportfile <filename>]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1042", new String[]
      {
        "Usage: srvctl enable havip {-id <id> [-node <node_name>] | -transport}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1043", new String[]
      {
        "Usage: srvctl disable havip {-id <id> [-node <node_name>] | -transport}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1044", new String[]
      {
        "Usage: srvctl start havip {-id <id> [-node <node_name>] | -transport}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1045", new String[]
      {
        "Usage: srvctl stop havip {-id <id> [-node <node_name>] | -transport} [-force]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1046", new String[]
      {
        "Usage: srvctl status havip [-id <id> | -transport]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1047", new String[]
      {
        "Usage: srvctl remove havip -id <id> [-force]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1048", new String[]
      {
        "Usage: srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum <network_number>]] [-description <text>]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1049", new String[]
      {
        "Usage: srvctl add exportfs -name <expfs_name>  -id <id> -path <export_path> [-clients <export_clients>] [-options <export_options>] [-type {0}]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1050", new String[]
      {
        "Usage: srvctl config exportfs [-name <expfs_name> | -id <havip_id>] [-exportfile <filename>]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1051", new String[]
      {
        "Usage: srvctl enable exportfs -name <expfs_name>",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1052", new String[]
      {
        "Usage: srvctl disable exportfs -name <expfs_name>",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1053", new String[]
      {
        "Usage: srvctl start exportfs {-name <expfs_name> | -id <havip_id>}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1054", new String[]
      {
        "Usage: srvctl stop exportfs '{'-name <expfs_name> | -id <havip_id> [-type {0}]'}' [-force]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1055", new String[]
      {
        "Usage: srvctl status exportfs [-name <expfs_name> |-id <havip_id>]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1056", new String[]
      {
        "Usage: srvctl remove exportfs -name <expfs_name> [-force]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1057", new String[]
      {
        "Usage: srvctl modify exportfs -name <expfs_name> [-path <exportpath>] [-clients <export_clients>] [-options <export_options>]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1058", new String[]
      {
        "HAVIP exists for address {0}",
        "*Cause: An attempt to add a HAVIP found that it already exists",
        "*Action: Check the input and if HAVIP needs to be modified use the command ''srvctl modify havip''."}
    },
    {
      "1059", new String[]
      {
        "HAVIP with ID {0} does not exist",
        "*Cause: The ''add exportfs'' failed because the HAVIP with the specified ID does not exist.",
        "*Action: Specify the ID of an HAVIP that exists, or create the HAVIP for the specified ID using the command ''srvctl add havip -id <id> -address <vip>''."}
    },
    {
      "1060", new String[]
      {
        "Export file system {0} does not exist",
        "*Cause: The export file system resource with the specified name does not exist.",
        "*Action: Check the name and retry with the export file system name that is already configured."}
    },
    {
      "1061", new String[]
      {
        "Export file system does not exist",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1062", new String[]
      {
        "Cannot determine which subnet to modify to network type \"{0}\". The network resource has two subnets configured with network type \"{1}\".",
        "*Cause: The command ''srvctl modify network -nettype'' failed because the network had both IPv4 and IPv6 subnets, thus the subnet to modify could not be determined.",
        "*Action: Specify the ''-subnet'' option with the command ''srvctl modify network -nettype'' to indicate whether to change type for IPv4 or IPv6 subnet."}
    },
    {
      "1063", new String[]
      {
        "HAVIP {0} is individually enabled on nodes {1}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1064", new String[]
      {
        "HAVIP {0} is individually disabled on nodes {1}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1065", new String[]
      {
        "Invalid combination of options specified",
        "*Cause: The '-name' and '-id' options cannot be combined together.",
        "*Action: Issue the command with either '-name' or '-id' option."}
    },
    {
      "1066", new String[]
      {
        "Invalid subnet string: \"{0}\"",
        "*Cause: The given subnet string was not a valid IPv4 or IPv6 subnet number in dotted-decimal format.",
        "*Action: Make sure that the subnet string is a valid IPv4 or IPv6 subnet number in dotted-decimal format."}
    },
    {
      "1067", new String[]
      {
        "Invalid subnet mask string: \"{0}\"",
        "*Cause: The given subnet mask string was not a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length.",
        "*Action: Make sure that the subnet mask string is a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length."}
    },
    {
      "1068", new String[]
      {
        "{0} object is not supported on Windows Operating System",
        "*Cause: The <object> specified on the command line was not a valid object on Windows Operating System.",
        "*Action: Objects rhpserver|rhpclient|havip|exportfs are not valid on Windows Operating System. Use a valid object."}
    },
    {
      "1069", new String[]
      {
        "\"srvctl modify network -iptype both\" cannot include the {0} option",
        "*Cause: The command ''srvctl modify network -iptype both'' request included conflicting options.",
        "*Action: Issue the command ''srvctl modify network -iptype both'' separate from other network changes."}
    },
    {
      "1070", new String[]
      {
        "Changing network type from {0} to {1} requires new VIP addresses",
        "*Cause: The command ''srvctl modify nodeapps -nettype mixed'' was issued without specifying the VIP address when the IPv4 or IPv6 network type was dynamic.",
        "*Action: Issue the command ''srvctl modify nodeapps -nettype mixed -address'' to specify the new VIP address."}
    },
    {
      "1071", new String[]
      {
        "'-netnum' option cannot be supplied without '-address' option",
        "*Cause: The commande 'srvctl modify havip -netnum' was issued without specifying a VIP address that matches the new network Subnet.",
        "*Action: Retry the command 'srvctl modify havip' using '-address' option along with '-netnum' option to specify a new address for the HAVIP resource."}
    },
    {
      "1072", new String[]
      {
        "SCAN name \"{0}\" is already registered on network {1}",
        "*Cause: The command ''srvctl add scan -scanname'' was issued for a Single Client Access Name (SCAN) name that was already registered on the specified network.",
        "*Action: Use a distinct SCAN name."}
    },
    {
      "1073", new String[]
      {
        "Cannot modify network type to 'mixed' because GNS is not configured.",
        "*Cause: An attempt to modify the network type to 'mixed' failed because Grid Naming Service (GNS) was not configured.",
        "*Action: Configure Grid Naming Service (GNS) and retry 'srvctl modify network' command."}
    },
    {
      "1074", new String[]
      {
        "Failed to modify network type because the specified subnet \"{0}\" does not match any configured subnet.",
        "*Cause: The specified subnet did not match any configured subnet in the network resource.",
        "*Action: Specify a configured subnet to modify its network type."}
    },
    {
      "1075", new String[]
      {
        "'-iptype' option cannot be given along with '-subnet'",
        "*Cause: A command attempted to modify both the network IP type and its subnet.",
        "*Action: Use 'srvctl modify network' with '-subnet' or '-iptype', not both."}
    },
    {
      "1076", new String[]
      {
        "Cannot modify network with network type 'mixed'",
        "*Cause: An attempt to modify the subnet or IP type of a network resource with network type 'mixed' was issued.",
        "*Action: Use 'srvctl modify network -nettype' to modify the network type to STATIC, DHCP or AUTOCONFIG, before making any other change."}
    },
    {
      "1077", new String[]
      {
        "No domain is being forwarded.",
        "*Cause:",
        "*Action:"}
    },
    {
      "1078", new String[]
      {
        "Object {0} is not supported on an ASM client cluster.",
        "*Cause: The <object> specified on the command line was not a valid object for an ASM client cluster.",
        "*Action: Objects ASM, DISKGROUP, and VOLUME are not supported on an ASM client cluster. Use a valid object."}
    },
    {
      "1079", new String[]
      {
        "Invalid subnet value {0} for ''-invitedsubnets'' option",
        "*Cause: The command was rejected because the invited subnets value was specified using incorrect syntax.",
        "*Action: Reissue the command specifying the invited subnets using either Classless Inter-Domain Routing (CIDR) syntax (e.g. 203.0.113.0/24) or wild cards."}
    },
    {
      "1080", new String[]
      {
        "'-netnum' and '-vip' options conflict.",
        "*Cause: The 'srvctl start|stop vip' command was rejected because the '-netnum' option was specified along with the '-vip' option.",
        "*Action: Use the command 'srvctl start|stop vip' with either '-netnum' or '-vip', not both."}
    },

    { "1081", new String[]
      {
        "Home Node: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },

    {
      "1082", new String[]
      {
        "The VIP name \"{0}\" cannot be resolved.",
        "*Cause: An unresolvable VIP name was specified.",
        "*Action: Make sure that the VIP name resolves to an IP address."}
    },
    {
      "1083", new String[]
      {
        "The VIP name \"{0}\" resolves to \"{1}\" which cannot be found in any VIP.",
        "*Cause: An attempt to find a VIP with one of the specified addresses to which the VIP name resolved failed.\"",
        "*Action: Specify a VIP name that resolves to an address that is found in a VIP resource."}
    },
    {
      "1084", new String[]
      {
        "The network type for the specified subnet ({0}) that is added cannot be set to ''mixed''.",
        "*Cause: An attempt was made to add an IPv4 or IPv6 subnet and set its network type directly to ''mixed''.",
        "*Action: Reissue the command and use a different value than ''mixed'' for the -nettype option."}
    },
    {
      "1085", new String[]
      {
        "Internal error: {0}",
        "*Cause: An internal error occurred. The included value is an internal identifier.",
        "*Action: Oracle internal error. Contact Oracle Support."}
    },
    {
      "1086", new String[]
    {
        "\nAdds the Network Attached Storage (NAS) configuration to Oracle Clusterware.\n",
        "*Cause:    Status message",
        "*Action:   Not an error"}
    },
    {
      "1087", new String[]
    {
        "\nModifies a Network Attached Storage (NAS) configuration in the Oracle Clusterware.\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1088", new String[]
    {
        "\nRemoves the specified Network Attached Storage (NAS) configuration.\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1089", new String[]
    {
        "\nMounts the specified Network Attached Storage (NAS).\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1090", new String[]
    {
        "\nUnmounts the specified Network Attached Storage (NAS).\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1091", new String[]
    {
        "\nDisplays the configuration information for the specified Network Attached Storage (NAS).\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1092", new String[]
    {
        "\nDisplays the current state of the specified Network Attached Storage (NAS).\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1093", new String[]
    {
        "\nEnables the specified Network Attached Storage (NAS) for Oracle Clusterware management.\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1094", new String[]
    {
        "\nDisables the specified Network Attached Storage (NAS) for Oracle Clusterware management.\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1095", new String[]
    {
        "Usage: srvctl add mountfs -name <mountfs_name> -path <mount_path> -exportserver <server_name> -exportpath <path> [-mountoptions <mount_options>] [-user <user>]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1096", new String[]
    {
        "Usage: srvctl modify mountfs -name <mountfs_name> [-path <mount_path>] [-exportserver <server_name>] [-exportpath <path>] [-mountoptions <mount_options>] [-user <user>]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1097", new String[]
    {
        "Usage: srvctl remove mountfs -name <mountfs_name> [-force]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1098", new String[]
    {
        "Usage: srvctl config mountfs [-name <mountfs_name>] [-exportfile <filename>]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1099", new String[]
    {
        "Usage: srvctl start mountfs -name <mountfs_name> [-node <node_list>]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1100", new String[]
    {
        "Usage: srvctl stop mountfs -name <mountfs_name> [-node <node_list>] [-force]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1101", new String[]
    {
        "Usage: srvctl status mountfs -name <mountfs_name>",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1102", new String[]
    {
        "Usage: srvctl enable mountfs -name <mountfs_name> [-node <node_list>]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1103", new String[]
    {
        "Usage: srvctl disable mountfs -name <mountfs_name> [-node <node_list>]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1104", new String[]
    {
        "Network Attached Storage {0} is mounted on nodes: {1}.",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1105", new String[]
    {
        "Network Attached Storage {0} is not mounted.",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1106", new String[]
    {
        "Network Attached Storage {0} is enabled.",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1107", new String[]
    {
        "Network Attached Storage {0} is disabled.",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    { "1108", new String[]
    {
        "Name: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    { "1109", new String[]
    {
        "Mount point path: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    { "1110", new String[]
    {
        "Mount options: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    { "1111", new String[]
    {
        "Export server: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    { "1112", new String[]
    {
        "Export path: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    { "1113", new String[]
    {
        "Type: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    { "1114", new String[]
    {
        "User: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    { "1115", new String[]
    {
        "Network Attached Storage is individually enabled on nodes: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    { "1116", new String[]
    {
        "Network Attached Storage is individually disabled on nodes: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1117", new String[]
         {
        "Export Type: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "1118", new String[]
    {
        "Resource {0} can be started on one of nodes {1}.",
        "*Cause: Output message",
        "*Action: Not an error"}
    },
    {
        "1119", new String[]
            {
            "nothing to modify",
            "*Cause: No options were specified to modify.",
            "*Action: Specify at least one option with the 'modify' command."}
    },
    {
        "1120", new String[]
            {
            "CVU is configured to run once every {0} minutes and the CVU work directory is ''{1}''.",
            "*Cause: Status message",
            "*Action: Not an error"}
    },
    {
        "1121", new String[]
        {
          "",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
        "1122", new String[]
        {
          "",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
        "1123", new String[]
        {
          "",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
        "1124", new String[]
        {
          "",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
        "1125", new String[]
        {
          "",
          "*Cause:",
          "*Action:"}
    },
    {
        "1126", new String[]
        {
            "The network storage service is already disabled.",
            "*Cause: The network storage server resource could not be disabled because it was already disabled.",
            "*Action: None."}
    },
    {
        "1127", new String[]
        {
            "The network storage service is already enabled.",
            "*Cause: The network storage server resource could not be enabled because it was already enabled.",
            "*Action: None."}
    },
    {
        "1128", new String[]
         {
             "Host {0} is not reachable.",
             "*Cause: The command ''srvctl modify nodeapps -remoteservers <hostname>'' specified a hostname that was not reachable.",
             "*Action: Ensure the host is up and reachable on the network and reissue the command."}
    },
    {
        "1129", new String[]
         {
             "Host {0} is unknown.",
             "*Cause: The command ''srvctl modify nodeapps -remoteservers <hostname>'' specified the indicated hostname, but that host  was unknown.",
             "*Action: Reissue the command with a host name that is known to be correct."}
    },
    {
        "1130", new String[]
         {
             "Port {0} is invalid.",
             "*Cause: The command ''srvctl modify nodeapps -remoteservers <hostname>:<port>'' specified the indicated port, which was not a valid port .",
             "*Action: Reissue the command with a port that is known to be correct."}
    },
    {
        "1131", new String[]
         {
             "{0} is only supported on an ASM client cluster.",
             "*Cause: An attempt to execute a command using the specified object\n         was rejected because the specified object was not supported\n         for a ASM client cluster.",
             "*Action: Use valid objects ASM, disk group or volume."}
    },
    {
        "1132", new String[]
         {
             "QoS Management Server has security enabled: {0}.",
             "*Cause: Status message",
             "*Action: Not an error"}
    },
    {
        "1133", new String[]
         {
             "invalid query of management repository status on member cluster",
             "*Cause: A request to query the management database from a member cluster was rejected because the management database status can only be queried on the domain services cluster.",
             "*Action: Check the documentation on commands related to the management database and execute commands " +
             "from the appropriate cluster."}
    },
    {
        "1134", new String[]
          {
          "Usage: srvctl config rhpplsnr [-exportfile <filename>]",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
        "1135", new String[]
          {
          "Usage: srvctl add rhpplsnr -storage <base_path> -diskgroup <dg_name> [-email <email_address> -mailserver <mail_server_address> -mailserverport <mail_server_port>] [-pl_port <RHP_progress_listener_port>] [-enableTLS {YES|NO}] [-verbose]",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
        "1136", new String[]
          {
          "Usage: srvctl disable rhpplsnr [-node <node_name>]",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
        "1137", new String[]
          {
          "Usage: srvctl enable rhpplsnr [-node <node_name>]",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
        "1138", new String[]
          {
          "Usage: srvctl remove rhpplsnr [-force]",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
        "1139", new String[]
          {
          "Usage: srvctl modify rhpplsnr [-pl_port <RHP_progress_listener_port>] [-use '{YES|NO}'] [-force]",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
        "1140", new String[]
          {
          "Usage: srvctl stop rhpplsnr",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
        "1141", new String[]
          {
          "Usage: srvctl status rhpplsnr",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
        "1142", new String[]
          {
          "Usage: srvctl start rhpplsnr [-node <node_name>]",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
        "1143", new String[]
          {
          "cannot decommission database {0} because it is enabled",
          "*Cause:  An attempt to mark the indicated database as ''Decommissioned'' was rejected because the database was currently enabled.",
          "*Action: Disable the database using the command ''srvctl disable database'' and retry the command."}
    },
    {
        "1144", new String[]
      {
          "Database {0} has no pluggable databases configured",
          "*Cause: The ''srvctl config database'' request found no pluggable databases configured\n"
              + "         for the database.",
          "*Action: Use the command ''srvctl add pdb'' to configure pluggable databases for"}
    },
    {
      "1200", new String[]
      {
          "CDP {0} is enabled",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
      "1201", new String[]
      {
          "CDP {0} is disabled",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
      "1202", new String[]
      {
          "CDP {0} is running on node {1}",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
      "1203", new String[]
      {
          "CDP {0} is not running",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
      "1204", new String[]
      {
          "CDP is being stopped on nodes {0}",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
      "1205", new String[]
      {
          "removing the GNS VIP resource with the force option results in the GNS VIP address {0} continuing to be reachable on node {1}",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
      "1206", new String[]
      {
          "TFA is enabled",
          "*Cause: Status message",
          "*Action: Not an error"}
    },

    {
      "1207", new String[]
      {
          "TFA is disabled",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
      "1208", new String[]
      {
          "TFA is running on nodes {0}",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
      "1209", new String[]
      {
          "TFA is not running",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
        "1210", new String[]
      {
          "Resource {0} can be started on nodes {1}.",
          "*Cause: Output message",
          "*Action: Not an error"}
    },
    {
        "1211", new String[]
         {
             "QoS Management Server has HTTP Secure enabled: {0}.",
             "*Cause: Status message",
             "*Action: Not an error"}
    },
    {
      "1213", new String[]
      {
          "VIP transport does not exist",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
      "1214",         new String[]
      {
         "Service cannot be enabled while patching is in progress because the service {0} has been identified as a Java service.",

         "*Cause: An attempt to enable a Java-based service was rejected because patching of the Oracle Java Virtual Machine (OJVM) was in progress, and Java services must remain disabled during OJVM patching.",

         "*Action: Complete the patching process on all database instances." }
    },
    {
      "1215",         new String[]
      {
         "Service uses Java: true",
         "*Cause: Status message",
         "*Action: Not an error" }
    },
    {
      "1216",         new String[]
      {
         "Service uses Java: false",
         "*Cause: Status message",
         "*Action: Not an error" }
    },
    {
        "1217",        new String[]
        {"ASM network resource does not exist.",

                "*Cause: The ASM network resource to be operated on did not exist.",

                "*Action: The ASM network resource can be created using the command 'srvctl add asmnetwork'." }
    },
    {
        "1218",        new String[]
         {"The ASM network resource is already started on nodes: {0}",

             "*Cause: The start asmnetwork command failed because ASM network resource is already started.",

             "*Action: None." }
    },
    {
        "1219",        new String[]
         {"ASM network resource is already stopped on nodes: {0}",

             "*Cause: The stop asmnetwork command failed because ASM network resource is already stopped.",

             "*Action: None." }
    },

    {
      "1220", new String[]
      {
          "Usage: srvctl start asmnetwork [-netnum <asmnet_num>] [-node <node_name>]",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
        "1221", new String[]
    {
        "\nStarts an ASM network resource.\n",
        "*Cause:    Status message",
        "*Action:   Not an error"}
    },
    {
        "1222", new String[]
    {
        "\nStops an ASM network resource.\n",
        "*Cause:    Status message",
        "*Action:   Not an error"}
    },
    {
      "1223", new String[]
      {
          "Usage: srvctl stop asmnetwork [-netnum <asmnet_num>] [-force] [-node <node_name>]",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
      "1224", new String[]
      {
          "Usage: srvctl config asmnetwork [-netnum <asmnet_num>] [-exportfile <filename>]",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
        "1225", new String[]
    {
        "\nDisplays the configuration information for the specified ASM network\n",
        "*Cause:    Status message",
        "*Action:   Not an error"}
    },
    {
      "1226", new String[]
      {
          "ASM network {0} is not running.",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
      "1227", new String[]
      {
          "ASM network {0} is running on {1}",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
      "1228", new String[]
      {
          "Usage: srvctl status asmnetwork [-netnum <asmnet_num>]",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
        "1229", new String[]
             {
             "\nDisplays the status information for the specified ASM network\n",
             "*Cause:    Status message",
             "*Action:   Not an error"}
     },
     {
         "1230", new String[]
           {
             "The ASM network resource was successfully modified.",
             "*Cause: Status Message",
             "*Action: Not an error"}
     },
     {
      "1231", new String[]
      {
          "Usage: srvctl modify asmnetwork [-deptype <dep_type>] [-netnum <asmnet_num>] "
          +"[-subnet <subnet>/<netmask>[/if1[|if2...]]] [-verbose]",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
     {
       "1232", new String[]
             {
               "\n Modifies the specified ASM network configuration\n",
               "*Cause:    Status message",
               "*Action:   Not an error"}
      },
     {
         "1233", new String[]
    {"",
        "*Cause:",
        "*Action:"}
    },
    {
        "1234", new String[]
           {
         "Failback :  {0}  ",
         "*Cause: Status message",
         "*Action: Not an error"}
   },
     {
      "1235", new String[]
             {
              "ASM network {0} exists",
              "*Cause: Status message",
              "*Action: Not an error"}
     },
   {
     "1400", new String[]
             {
             "The CVU administrative helper resource is not configured.",
             "*Cause: The Configuration Verification Utility (CVU) administrative helper\n" +
             "         resource was not configured on the cluster or an unexpected\n" +
             "         error occurred while querying Clusterware for the CVU\n" +
             "         administrative helper resource.",
             "*Action: If the CVU administrative resource was not configured, then a new\n" +
             "         resource can be created using the command 'srvctl add cvuadmin'.\n" +
             "         If the resource was configured, then examine the accompanying\n" +
             "         error messages, resolve the indicated issues, and retry the\n" +
             "         operation." }
   },
   {
     "1401", new String[]
             {
             "CVU administrative helper resource is running.",
             "*Cause: The command 'srvctl remove cvuadmin' was issued while Cluster\n" +
             "         Verification Utility (CVU) administrative helper resource was\n" +
             "         running.",
             "*Action: Stop the CVU administrative helper resource using the command\n" +
             "         'srvctl stop cvuadmin' and then retry the operation." }
   },
   {
     "1402", new String[]
             {
             "CVU administrative helper resource is enabled and running on nodes : {0}",
             "*Cause:",
             "*Action:" }
   },
   {
     "1403", new String[]
             {
             "CVU administrative helper resource is enabled but is not running",
             "*Cause:",
             "*Action:" }
   },
   {
     "1404", new String[]
             {
             "CVU administrative helper resource is disabled",
             "*Cause:",
             "*Action:" }
   },
    {
      "1405", new String[]
             {
               "Commit Outcome Fastpath: TRUE",
               "*Cause: Status message",
               "*Action: Not an error"}
    },
    {
      "1406", new String[]
             {
               "Commit Outcome Fastpath: FALSE",
               "*Cause: Status message",
               "*Action: Not an error"}
    },
    {
      "1407", new String[]
             {
               "True Cache service: {0}",
               "*Cause: Status message",
               "*Action: Not an error"}
    },
    {
      "1408", new String[]
             {
               "The target node {0} does not correspond to either a preferred or an available instance.",
               "*Cause: The target node does not correspond to either a preferred or\n" +
               "         available instance which defines nodes that can be used to run\n" +
               "         the specified service.",
               "*Action: Supply a node which corresponds to a preferred or available\n" +
               "         instance." }
    },
    {
      "5002", new String[]
             {
        "Successfully removed PDB {0}. ",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
        "5003", new String[]
                {
        "Remove the PDB {0}?",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
        "5004", new String[]
              {
        "PDB removal cancelled.",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
        "5005", new String[]
              {
      "Usage: srvctl remove pdb -db <db_unique_name> -pdb <pluggable_database> [-force] "
      + "[-noprompt] [-verbose]",
      "*Cause: Status message",
      "*Action: Not an error"}
    },
    {
        "5006", new String[]
      {
        "\nRemoves the specified PDB configuration.\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
        "5007", new String[]
      {
        "Pluggable database {0} could not be removed because it was running.",
        "*Cause: The command ''srvctl remove pdb'' failed because the database was running.",
        "*Action: Stop the database by using the command ''srvctl stop pdb'' and then try to remove it. You can also use the ''-force'' option to remove the running database."}
    },
    {
      "5008", new String[]
           {
        "Usage: srvctl start pdb -db <db_unique_name> "
        + "[-pdb <pluggable_database>] [-startoption <start_options>] "
        + "[-node <node_list>]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "5009", new String[]
           {
      "Usage: srvctl stop pdb -db <db_unique_name> "
      + "[-pdb <pluggable_database>] [-node <node_list>] "
      + "[-stopoption <stop_options>] [-drain_timeout <timeout>] [-stopsvcoption <stop_service_options>] "
      + "[-force]",
      "*Cause: Status message",
      "*Action: Not an error"}
    },
    {
      "5010", new String[]
           {
        "\nStarts the pluggable database.\n",
        "*Cause:    Status message",
        "*Action:   Not an error"}
    },
    {
      "5011", new String[]
           {
        "\nStops the pluggable database.\n",
        "*Cause:    Status message",
        "*Action:   Not an error"}
    },
    {
      "5012", new String[]
           {
        "Usage: srvctl enable pdb -db <db_unique_name> "
        + "-pdb <pluggable_database> [-node <node_name>]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "5013", new String[]
           {
      "Usage: srvctl disable pdb -db <db_unique_name> "
      + "-pdb <pluggable_database> [-node <node_name>]",
      "*Cause: Status message",
      "*Action: Not an error"}
    },
    {
      "5014", new String[]
           {
        "\nEnables the pluggable database for Oracle Clusterware management.\n",
        "*Cause:    Status message",
        "*Action:   Not an error"}
    },
    {
      "5015", new String[]
           {
      "\nDisables the pluggable database from Oracle Clusterware management.\n",
      "*Cause:    Status message",
      "*Action:   Not an error"}
    },
    {
        "5016", new String[]
             {
        "\n Displays the configuration information for the specified pluggable database.\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
        "5017", new String[]
             {
      "Usage: srvctl config pdb -db <db_unique_name> "
      + "[-pdb <pluggable_database>] [-exportfile <filename>]",
      "*Cause: Status message",
      "*Action: Not an error"}
    },
    {
      "5018", new String[]
           {
      "Maximum CPU count (whole CPUs): {0}",
      "*Cause: Status message",
      "*Action: Not an error"}
    },
    {
      "5019", new String[]
           {
      "Minimum CPU count unit (1/100 CPU count): {0}",
      "*Cause: Status message",
      "*Action: Not an error"}
    },
    {
      "5020", new String[]
          {
        "Start Option: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "5021", new String[]
          {
      "Stop Option: {0}",
      "*Cause: Status message",
      "*Action: Not an error"}
    },
    {
      "5022", new String[]
          {
        "Pluggable database name: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "5023", new String[]
          {
        "Application Root PDB: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "5024", new String[]
          {
        "Cardinality: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "5025", new String[]
          {
        "Drain Timeout: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
        "5026", new String[]
                {
        "Pluggable database is individually enabled on nodes: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },

    {
        "5027", new String[]
                {
         "Pluggable database is individually disabled on nodes: {0}",
         "*Cause: Status message",
         "*Action: Not an error"}
    },
    {
        "5028", new String[]
           {
        "Pluggable database {0} of database {1} is not running.",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
        "5029", new String[]
           {
        "Pluggable database {0} of database {1} is running on nodes: {2}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
        "5030", new String[]
               {
        "Pluggable database {0} is enabled.",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
        "5031", new String[]
               {
        "Pluggable database {0} is disabled.",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "5032", new String[]
          {"",
       "*Cause:",
       "*Action:"}
    },
    {
      "5033", new String[]
           {
      "Either option '-service' or '-pdb' must be supplied for removing a service",
      "*Cause: Options '-service' and '-pdb' were not specified when removing a service.",
      "*Action: Use the command 'srvctl remove service' with either '-service' or '-pdb' option."}
    },
    {
        "5034", new String[]
                 {
        "No services are defined for the pluggable database {0}.",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "5035", new String[]
           {
      "Minimum {0} CPUs exceeds the maximum of {1} CPU",
      "*Cause: An attempt to add or modify a PDB was rejected because the mininum CPU usage\n"
        +"         specified exceeded the maximum CPU usage.",
      "*Action: Retry the command, specifying a valid minimum CPU usage."}
    },
    {
        "5036", new String[]
                 {
        "Maximum CPU count (whole CPUs): {0}",
        "*Cause: Status message.",
        "*Action: Not an error."}
    },
        {
            "1240", new String[]
             {
                "HTTP daemon {0} is enabled",
                "*Cause: Status message.",
                "*Action: Not an error."}
        },

        {
            "1241", new String[]
             {
                "HTTP daemon {0} is disabled",
                "*Cause: Status message.",
                "*Action: Not an error."}
        },
        {
            "1242", new String[]
             {
                "HTTP daemon {0} is running on node {1}",
                "*Cause: Status message.",
                "*Action: Not an error."}
        },
        {
            "1243", new String[]
             {
                "HTTP daemon {0} is not running",
                "*Cause: Status message.",
                "*Action: Not an error."}
        },
    {
        "5037", new String[]
       {
           "node {0} does not belong to server pool {1} "+
           "which defines nodes for pluggable database {2}",
           "*Cause: This node did not belong to the server pool that defined the nodes that could be used to run the specified service.",
           "*Action: Supply a node that belongs to specified server pool."}
    },
    {
            "5038", new String[]
            {
                    "Pluggable database {0} is defined for single instance database {1} and therefore cannot be relocated.",
                    "*Cause: An attempt to relocate the specified pluggable database (PDB) was rejected because the\n"
      + "         provided options could not be used to relocate a PDB for a single instance database.",
                    "*Action: Issue the command ''srvctl relocate pdb'' for the PDB  that is not defined\n"
      + "         for a single instance database."}
    },
    {
      "5039", new String[]
      {
          "Pluggable database {0} is defined for Oracle RAC One Node database {1} and therefore cannot be relocated",
          "*Cause: An attempt to relocate an Oracle RAC One Node pluggable database using the command\n"
          + "         ''srvctl relocate pdb'' was rejected.",
          "*Action: Use the command ''srvctl relocate database'' to relocate the Oracle RAC One Node database\n"
          + "         and its pluggable databases to the target server."}
    },
    {
      "5040", new String[]
           {
      "failed to find an instance {1} for database {0}",
      "*Cause: An attempt to relocate the specified pluggable database (PDB) failed because the instance name\n"
      + "         specified was not valid.",
      "*Action: Issue the command ''srvctl relocate pdb'' with a valid instance name for the -oldinst option."}
    },
    {
      "5041", new String[]
          {"",
       "*Cause:",
       "*Action:"}
    },
    {
      "5042", new String[]
          {
        "failed to create service {0} for database {1} without ''-pdb'' option",
        "*Cause: An attempt to create the specified service failed because the ''-pdb''\n"
        +"         option was not specified along with the ''-cardinality'' option.",
        "*Action: Retry the operation specifying the ''-pdb'' option."}
    },
    {
      "5043", new String[]
          {"",
       "*Cause:",
       "*Action:"}
    },
    {
        "5044", new String[]
        {
        "Rank value: {0}",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "5045", new String[]
      {
          "Add pluggable database (PDB) failed for  database {0} with ''-approot'' option.",
          "*Cause: An attempt to add a PDB was rejected because the pluggable database name specified with the\n"
          +"         ''-approot'' option already has an application root PDB.",
          "*Action: Retry the command with a different application root PDB."}
    },
    {
      "5046", new String[]
      {
          "Pluggable database {0} could not be removed because it was running.",
          "*Cause: The command ''srvctl remove pdb'' failed because the database was running.",
          "*Action: Stop the database by using the command ''srvctl stop pdb'' " +
          "and then attempt to remove it. You can also use the ''-force'' option to remove the running database."}
    },
    {
      "5050", new String[]
      {
          "Pluggable database {0} of database {1} could not be found.",
          "*Cause: The pluggable database (PDB) specified did not exist.",
          "*Action: Ensure that the PDB name is valid."}
    },
    { "5051", new String[]
          {"",
       "*Cause:",
       "*Action:"}
    },
    {
      "5052", new String[]
      {
          "Usage: srvctl add pdb -db <db_unique_name> "
          + "-pdb <pluggable_database> [-cardinality <number_of_instances|"
          + "ALL>] [-maxcpu <max_cpu_usage>] [-mincpuunit <min_cpu_usage>] "
          + "[-approot <approot_database>] [-role <role>] "
          + "[-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>] "
          + "[-importfile <filename>]",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
      "5053", new String[]
      {
          "\nAdds a pluggable database configuration to the Oracle Clusterware.\n",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
      "5054", new String[]
           {
          "Usage: srvctl relocate pdb -db <db_unique_name> -currentnode <current_node> [-pdb <pluggable_database>]"
          + " [-targetnode <target_node>] [-drain_timeout <timeout>]"
          + " [-stopoption <stop_options>] [-force [-verbose]]",
          "*Cause: Status message",
          "*Action: Not an error"}
    },
    {
      "5055", new String[]
           {
      "\nRelocates pluggable database from one node of the cluster to another.\n",
      "*Cause: Status message",
      "*Action: Not an error"}
    },
    {
      "5056", new String[]
          {
        "Usage: srvctl modify pdb -db <db_unique_name> "
        + "-pdb <pluggable_database> [-cardinality <number_of_instances|"
        + "ALL>] [-maxcpu <max_cpu_usage>] [-mincpuunit <min_cpu_usage>]"
        + " [-rank <rank>] [-role <role>]"
        + " [-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "5057", new String[]
          {
        "\nModifies a pluggable database in the Oracle Clusterware configuration.\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "5058", new String[]
          {
        "Usage: srvctl status pdb -db <db_unique_name> "
        + "[-pdb <pluggable_database>] [-detail] [-verbose]",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "5059", new String[]
          {
        "\nDisplays the current state of the pluggable database.\n",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "5060", new String[]
          {
          "failed to modify service {0} because pluggable database {1} of database {2} was not registered",
          "*Cause: The pluggable database (PDB) specified did not exist in Cluster\n"
          +"         Ready Services (CRS).",
          "*Action: Ensure that the PDB name is valid. Use the command ''srvctl config\n"
          +"         pdb'' to check whether the PDB is registered with Cluster Ready\n"
          +"         Service (CRS) and use the command ''srvctl add pdb'' to register it."}
    },
    {
      "5061", new String[]
          {
          "more than 5 listeners specified for ASM",
          "*Cause: An attempt to add or modify the ASM resource because the number of\n"
          +"         the specified listeners was greater than 5 failed.",
          "*Action: Reissue the command with no more than 5 listeners."}
    },
    {
      "5062", new String[]
          {
        "file system is already enabled on nodes: {0}",
        "*Cause: The ''enable  filesystem'' command failed  because it was already enabled.",
        "*Action: None required."}
    },
    {
      "5063", new String[]
          {
        "file system is already disabled on node(s): {0}",
        "*Cause: The ''disable  filesystem'' command failed  because it was already disabled.",
        "*Action: None required."}
    },
    {
      "5064", new String[]
          {
          "-cardinality specified for a PDB of single instance database {0}",
          "*Cause: An attempt to configure a pluggable database (PDB) was rejected\n"
          +"         because cardinality was an invalid option for a single instance\n"
          +"         database.",
          "*Action: Issue the command for the PDB omitting the -cardinality option."}
    },
    {
        "5090", new String[]
          {
          "list of node names was specified without -pdb option",
          "*Cause:  The command was rejected because -node option was specified with a\n"
              + "         list of node names when -pdb option was not specified.",
          "*Action: Retry the command with a single node name or specify the -pdb\n"
              + "         option."}
    },
    {
      "5083", new String[]
      {
              "\nAdds a pluggable database configuration to be managed by Oracle Restart.\n",
              "*Cause: Status message",
              "*Action: Not an error"}
    },
    {
      "5084", new String[]
        {
              "\nModifies a pluggable database managed by Oracle Restart.\n",
              "*Cause: Status message",
              "*Action: Not an error"}
    },
    {
      "5085", new String[]
        {
              "\nDisplays the current state of the pluggable database managed by Oracle Restart.\n",
              "*Cause: Status message",
              "*Action: Not an error"}
    },
    {
      "5086", new String[]
        {
                   "\n Displays the configuration information for the specified pluggable database managed by Oracle Restart.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
    },
    {
          "5069", new String[]
        {
            "\nRemoves the specified PDB configuration managed by Oracle Restart.\n",
            "*Cause: Status message",
            "*Action: Not an error"}
    },
    {
          "5070", new String[]
        {
            "\nStarts the pluggable database managed by Oracle Restart.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}
    },

    {
         "5071", new String[]
        {
            "\nStops the pluggable database managed by Oracle Restart\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}
    },
    {
         "5072", new String[]
        {
            "Usage: srvctl add pdb -db <db_unique_name> "
            + "-pdb <pluggable_database> [-approot <approot_database>] "
            + "[-role {PRIMARY | PHYSICAL_STANDBY}] "
            + "[-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>] "
            + "[-importfile <filename>]",
            "*Cause:    Status message",
            "*Action:   Not an error"}
    },
    {
          "5073", new String[]
        {
              "Usage: srvctl modify pdb -db <db_unique_name> "
              + "-pdb <pluggable_database> [-rank <rank>] "
              + "[-role {PRIMARY | PHYSICAL_STANDBY}] "
              + "[-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>]",
              "*Cause: Status message",
              "*Action: Not an error"}
    },
    {
          "5074", new String[]
        {
            "Usage: srvctl config pdb -db <db_unique_name> "
            + "[-pdb <pluggable_database>] [-exportfile <filename>]",
            "*Cause: Status message",
            "*Action: Not an error"}
    },
    {
          "5075", new String[]
        {
            "Usage: srvctl status pdb -db <db_unique_name> "
            + "[-pdb <pluggable_database>] [-detail]",
            "*Cause: Status message",
            "*Action: Not an error"}
    },
    {
          "5076", new String[]
        {
            "Usage: srvctl start pdb -db <db_unique_name> "
            + "[-pdb <pluggable_database>] [-startoption <start_options>]",
            "*Cause: Status message",
            "*Action: Not an error"}
    },
    {
          "5077", new String[]
        {
            "Usage: srvctl stop pdb -db <db_unique_name> "
            + "[-pdb <pluggable_database>] [-stopoption <stop_options>] [-drain_timeout <timeout>] [-stopsvcoption <stop_service_options>] "
            + "[-force]",
            "*Cause: Status message",
            "*Action: Not an error"}
    },
    {
          "5078", new String[]
        {
            "Usage: srvctl enable pdb -db <db_unique_name> "
            + "-pdb <pluggable_database>",
            "*Cause: Status message",
            "*Action: Not an error"}
    },
    {
          "5079", new String[]
        {
           "Usage: srvctl disable pdb -db <db_unique_name> "
           + "-pdb <pluggable_database>",
           "*Cause: Status message",
           "*Action: Not an error"}
    },
    {
          "5080", new String[]
        {
            "\nEnables the pluggable database managed by Oracle Restart.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}
    },
    {
          "5081", new String[]
        {
            "\nDisables the pluggable database managed by Oracle Restart.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}
    },
    {
          "5082", new String[]
        {
            "Usage: srvctl remove pdb -db <db_unique_name> "
            + "-pdb <pluggable_database> [-force] "
            + "[-noprompt] [-verbose]",
            "*Cause:    Status message",
            "*Action:   Not an error"}
    },
    {
      "5065", new String[]
          {
              "Attempting to start services {0} on nodes {1}",
              "*Cause: Status message",
              "*Action: Not an error"}
    },
    {
      "5066", new String[]
          {
              "Successfully started services {0} on nodes {1}",
              "*Cause: Status message",
              "*Action: Not an error"}
    },
    {
      "5067", new String[]
          {"Attempting to stop services {0} on nodes {1}",
           "*Cause: Status message","*Action: Not an error"}
    },
    {
      "5068", new String[]
          {"Successfully stopped services {0} on nodes {1}",
           "*Cause: Status message","*Action: Not an error"}
    },
    {
      "5091", new String[]
      {
              "failed to modify the ASM network configuration with the specified IPV6 subnet {0}",
              "*Cause: An attempt to modify the subnet was rejected because the network type\n"
              +"         of the specified subnet did not match the existing IPV4 network.",
              "*Action: Use the command ''srvctl add asmnetwork'' to add a new IPV6 ASM network resource."}
    },
    {
      "5092", new String[]
        {
              "failed to modify the ASM network configuration with the specified IPV4 subnet {0} ",
              "*Cause: An attempt to modify the subnet was rejected because the network type of the specified\n"
              +"         subnet did not match the existing IPV6 network.",
              "*Action: Use the command ''srvctl add asmnetwork'' to add a new IPV4 ASM network resource."}
    },
    {
      "5093", new String[]
      {
              "-policy option value AUTOMATIC was specified with -global option",
              "*Cause: An attempt to add a service using the -policy option was rejected\n"
              +"         because the AUTOMATIC management policy is not supported for global services.",
              "*Action: Reissue the command without the -global option or with the MANUAL management policy."}
    },
    {
      "5094", new String[]
        {
              "mismatching number of services specified in {0} and {1}",
                "*Cause: An attempt to add a service was rejected because there was a\n"
                +"         mismatched number of services in the -service and -true_cache_service\n"
                +"         options.",
                "*Action: Ensure that the number of services and True Cache services are the\n"
                  +"         same and reissue the command."}
    },
    {
      "5095", new String[]
        {
            "Old Oracle home: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}
    },
    {
      "5096", new String[]
        {
            "In transfer: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}
    },
    {
      "5097", new String[]
        {
            "Old database instances: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}
    },
    {
      "5098", new String[]
        {
            "Configured nodes for old instances: {0}",
            "*Cause:    Status message",
            "*Action:   Not an error"}
    },
    {
      "5099", new String[]
        {
            "Local rolling state: {0}",
            "*Cause:    Status message",
            "*Action:   Not an error"}
    },
    {
      "5100",        new String[]
        {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}
    },
    {
      "5101",        new String[]
        {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}    },
    {
      "5102",        new String[]
        {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}    },
    {
      "5103",        new String[]
        {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}    },
    {
      "6000",        new String[]
        {
            "more than one of -adminhelper,-onsonly,-relocate options specified",
            "*Cause: More than one of the mutually exclusive options: adminhelper, onsonly, relocate was specified.",
            "*Action: Rerun the command 'srvctl stop nodeapps' again specifying only one of [-adminhelper | -onsonly | -relocate]"}
      },
      {
      "6001", new String[]
          {"Pluggable database {0} is running on node {1} with services: {2}",
           "*Cause: Status message","*Action: Not an error"}
      },
      {
      "6002", new String[]
          {"Pluggable database {0} open mode in node {1}: {2}",
          "*Cause: Status message","*Action: Not an error"}
      },
      {
      "6003", new String[]
          {"ASM home: {0} on node {1}",
          "*Cause: Status message","*Action: Not an error"}
      },
      {
      "6004", new String[]
           {
              "No other option is allowed when the \'-rhpsvip_addres\' option is specified.",
              "*Cause:  If the \'-rhpsvip_addres\' option was specified, no other\n" +
                      "         option can be specified because root privileges are needed for\n" +
                      "         modification.",
              "*Action: Only specify the \'-rhpsvip_addres\' option."}
      },
      {
      "6005", new String[]
          {"Pluggable database role: {0}",
          "*Cause: Status message","*Action: Not an error"}
      },
      {
      "6006", new String[]
           {
              "Warning: -tafpolicy option with preconnect is deprecated and will be ignored.",
              "*Cause: Deprecated option value preconnect is being used in the command line. The option will be ignored.",
              "*Action: Check the Oracle Database documentation for the new syntax of the command."}
      },
      {
      "6007", new String[]
              {
           "Database {0} is a single instance database and therefore its pluggable databases cannot be relocated.",
            "*Cause: An attempt to relocate the pluggable databases (PDB) of the\n"
                 + "         specified database is being rejected because the provided options\n"
                 + "         cannot be used for single instance database.",
            "*Action: Issue the command ''srvctl relocate pdb'' for a PDB that is not in a\n"
                 + "         single instance database."}
       },
       {
     "6008", new String[]
              {
           "Database {0} is an Oracle RAC One Node database and therefore its pluggable databases cannot be relocated.",
           "*Cause: An attempt to relocate the pluggable databases (PDB) of the\n"
                 + "         specified database is being rejected because the provided options\n"
                 + "         cannot be used for an Oracle RAC One Node database.",
           "*Action: Issue the command ''srvctl relocate pdb'' for a PDB that is not in an\n"
                 + "         Oracle RAC One Node database."}
        },

    {
      "_001", new String[]
    {"    -{0}                                   Verbose output",
    "*Cause: Status message for -verbose(v)",
    "*Action: Not an error"}
    },
    {
      "_002", new String[]
    {"    -{0}                                      Print usage",
    "*Cause: Status message for -help(h)",
    "*Action: Not an error"}
    },
    {
      "_003", new String[]
    { "    -{0}                                     Force remove (ignore dependencies)",
    "*Cause: Status message for -force(f)",
    "*Action: Not an error"}
    },
    {
      "_004", new String[]
    {"    -{0}                                     Force stop",
    "*Cause: Status message for -force(f)",
    "*Action: Not an error"}
    },
    {
      "_005", new String[]
    {"    -{0}                                         Verbose output",
    "*Cause: Status message for -verbose(v)",
    "*Action: Not an error"}
    },
    {
      "_006", new String[]
    {   "    -{0}                                            Print usage",
    "*Cause: Status message for -help(h)",
    "*Action: Not an error"}
    },
    {
      "_007", new String[]
    {"    -{0}     <node_name>                            Node name",
    "*Cause: Status message for -node(n)",
    "*Action: Not an error"}
    },
    {
      "_008", new String[]
    { "    -{0}   <network_number>                              Network number (default number is 1)",
        "*Cause: Status message for -netnum(k)",
        "*Action: Not an error"}
    },
    {
      "_009", new String[]
    { "    -{0}                                           Force remove (ignore dependencies)",
        "*Cause: Status message for -force(f)",
        "*Action: Not an error"}
    },
    {
      "_010", new String[]
    {   "    -{0}                                           Force stop",
    "*Cause: Status message for -force(f)",
    "*Action: Not an error"}
    },
    {
      "_011", new String[]
    {   "    -{0}                                        To suppress prompt",
    "*Cause: Status message",
    "*Action: Not an error"}
    },

    {"_012", new String[]
     {
        "    -{0}     <name_list>                            Names of environment variables",
        "*Cause: Status message for -envs(t)",
        "*Action: Not an error"}
     },
    {
      "_013", new String[]
     {
    "    -{0}     <name>=<val>,...                       Names and values of environment variables",
    "*Cause: Status message for -envs(t)",
    "*Action: Not an error"}
    },
    {
      "_014", new String[]
     {
    "    -{0}      <name>=<val>                           Name and value of a single environment variable",
    "*Cause: Status message for -env(T)",
    "*Action: Not an error"}
    },
    {
      "_015", new String[]
     {
    "    -{0}                                 Display all nodes where volume is running",
        "*Cause: Status message for -all(a)",
        "*Action: Not an error"}
    },
    {
      "_016", new String[]
     {
    "    -{0}                     SCAN VIPs for all networks",
    "*Cause: Status message for -all(a)",
    "*Action: Not an error"}
    },
    {
      "_017", new String[]
     {
    "    -{0}                     SCAN listeners for all networks",
    "*Cause: Status message for -all(a)",
    "*Action: Not an error"}
    },
    {
      "_018", new String[]
     {
    "    -{0}  <network_number>                         Network number of the SCAN to modify",
    "*Cause: Status message",
    "*Action: Not an error"}
    },
    {
      "_019", new String[]
     {
    "    -{0}  <network_number>                         Network number of the SCAN listener to modify",
    "*Cause: Status message",
    "*Action: Not an error"}
    },
    {
      "_020", new String[]
    {   "",
    "*Cause:",
    "*Action:"}
    },
    {
      "_021", new String[]
    {  "    -{0}                                 Skip reachability check of VIP address",
        "*Cause: Status message for -skip(s)",
        "*Action: Not an error"}
    },

    {
      "_022", new String[]
    {  "    -{0}                                 Skip reachability check for IP address",
        "*Cause: Status message for -skip(s)",
        "*Action: Not an error"}
    },
    {
      "_023", new String[]
    {   "",
    "*Cause:",
    "*Action:"}
    },
    {
      "_024", new String[]
    {  "",
        "*Cause:",
        "*Action:"}
    },
    {
      "_025",
      new String[]
    {   "    -clientdata < file>          file with wallet to import to use SSL to secure ONS communication",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "_026", new String[]
    {   "    -clientdata < file>          file with wallet to import, or empty string to delete wallet "
            + "used for SSL to secure ONS communication",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "_027", new String[]
    {"    -{0}                Start ONS only",
        "*Cause: Status message",
        "*Action: Not an error"}
    },
    {
      "_028", new String[]
     {   "    -{0}                 Stop ONS only",
            "*Cause: Status message",
            "*Action: Not an error"}
    },
    {
      "_029", new String[]
     {  "you can only specify one of -adminhelper,-onsonly",
        "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly",
        "*Action: run the command 'srvctl start nodeapps' again specifying only one of "
            + "[-adminhelper | -onsonly]"}
    },
    {
      "_031", new String[]
     {  "    -{0} <node_name>          Preferred node or empty string to clear the home node",
        "*Cause: Status message for -homenode",
        "*Action: Not an error"}
    },
    {
      "_032", new String[]
     {  "    -{0} \"<pingtarget_list>\"                  Comma-separated list of IPs or host names to ping",
        "*Cause: Status message for -pingtarget",
        "*Action: Not an error"}
    },
    {
      "_033", new String[]
     {  "    -{0}                                 Skip reachability check of VIP address and port validation "
            + "for ONS",
        "*Cause: Status message for -skip(s)",
        "*Action: Not an error"}
    },
    {
      "_034", new String[]
     {"    -{0}     <mountfs_name>                            unique name for the Network Attached Storage",
        "*Cause: Status message for -name",
        "*Action: Not an error"}
    },
    {
      "_035", new String[]
     {  "    -{0}     <mount_path>                              mount path of the Network Attached Storage",
        "*Cause: Status message for -path",
        "*Action: Not an error"}
    },
    {
      "_036", new String[]
     {   "    -{0}     <server_name>                     export server name",
        "*Cause: Status message for -exportserver",
        "*Action: Not an error"}
    },
    {
      "_037", new String[]
    {   "    -{0}     <path>                              export file path",
        "*Cause: Status message for -exportpath",
        "*Action: Not an error"}
    },
    {
      "_038", new String[]
    {   "    -{0}     <mount_options>                      mount options of the Network Attached Storage",
        "*Cause: Status message for -mountoptions",
        "*Action: Not an error"}
    },
    {
      "_039", new String[]
    {   "    -{0}     <user>                                    user authorized to mount and dismount the "
    + "Network Attached Storage",
        "*Cause: Status message for -user",
        "*Action: Not an error"}
    },
    {
      "_040", new String[]
    {  "    -{0}                                   ignore resource dependencies while removing the "
            + "Network Attached Storage",
        "*Cause: Status message for -force",
        "*Action: Not an error"}
    },
    {
      "_041", new String[]
    {   "    -{0}                                    ignore resource dependencies while stopping the "
            + "Network Attached Storage",
        "*Cause: Status message for -force",
        "*Action: Not an error"}
    },
    {
      "_042", new String[]
     {"    -{0}     <node_list>                          comma-separated list of "
            + "nodes on which the Network Attached Storage will be mounted",
        "*Cause: Status message for -node",
        "*Action: Not an error"}
    },
    {
      "_043", new String[]
    { "    -{0}     <node_list>                          comma-separated list of "
            + "nodes on which the Network Attached Storage "
            + "will be unmounted",
        "*Cause: Status message for -node",
        "*Action: Not an error"}
    },
    {
      "_044", new String[]
     {  "    -{0}     <node_list>                          comma-separated list of nodes on which the Network "
            + "Attached Storage will be enabled individually",
        "*Cause: Status message for -node",
        "*Action: Not an error"}
    },
    {
      "_045", new String[]
    {   "    -{0}     <node_list>                          comma-separated list of nodes on which the Network Attached Storage "
            + "will be disabled individually",
        "*Cause: Status message for -node",
        "*Action: Not an error"}
    },
    {
      "_046", new String[]
     {  "    -{0}     {1}                               export type, default is NFS for UNIX, SMB for Windows",
        "*Cause: Status message for -type",
        "*Action: Not an error"}
    },
    {
      "_047", new String[]
     {  "Dummy message. Not used",
        "*Cause:",
        "*Action:"}
    },
    {
      "_048", new String[]
     {  "    -{0}     {1}                              stop all shares of the specified "
            + "type using the provided ID, default is NFS",
        "*Cause: Status message for -type",
        "*Action: Not an error"}
    },
    {
      "_049", new String[]
     {"    -{0} <export_clients>"
            + "  Comma separated list of clients (<hostname>|<IP address>|<subnet>) for the ''exportfs''"
            + " file system. Subnet can include a wildcard in any field."
            + " Clients must be defined in the export options for SMB.",
        "*Cause: Status message for -clients",
        "*Action: Not an error"}
    },
    {
      "_050", new String[]
        {
    "Static SCAN name: {0}",
    "*Cause: Status message",
    "*Action: Not an error"}
    },
    {
      "_051", new String[]
        {
    "Dynamic SCAN name: {0}",
    "*Cause: Status message",
    "*Action: Not an error"}
    },
    {
      "_052", new String[]
        {   "    -{0} <path>         Directory for copying and executing CVU files",
    "*Cause: Status message",
    "*Action: Not an error"}
    },
    {
      "_053", new String[]
        {
    "    -{0} \"[TCP:]<port>[, ...][:FIREWALL='{'ON|OFF'}']"
            + "[/IPC:<key>][/NMP:<pipe_name>]"
            + "[/'{'TCPS|SDP|EXADIRECT'}'<port>[:FIREWALL='{'ON|OFF'}']]\""
            + "       Comma separated TCP ports or listener endpoints",
        "*Cause: Status message for -endpoints(p) for node listener",
        "*Action: Not an error"}
    },
    {
      "_054", new String[]
      {
        "    -{0}     <group>                                    Group for the secure endpoint",
        "*Cause: Status message for -group",
        "*Action: Not an error" }
    },

    {
      "_055", new String[]
      {
      "Group: {0}",
      "*Cause: Status message for group.",
      "*Action: Not an error" }
    },
    {
    "_056", new String[]
    {
      "network storage service {0} is configured",
      "*Cause: Status message",
      "*Action: Not an error" }
    },
    {
    "_057", new String[]
    {
      "Stable storage: {0}",
      "*Cause: Status message",
      "*Action: Not an error" }
    },
    {
    "_058", new String[]
    {
      "Network Storage Service {0} is running on nodes: {1}",
      "*Cause: Status message",
      "*Action: Not an error" }
    },
    {
    "_059", new String[]
    {
      "Network Storage Service {0} is not running.",
      "*Cause: Status message",
      "*Action: Not an error" }
    },
    {
    "_060", new String[]
    {
      "Network Storage Service {0} is enabled.",
      "*Cause: Status message",
      "*Action: Not an error" }
    },
    {
    "_061", new String[]
    {
      "Network Storage Service {0} is disabled.",
      "*Cause: Status message",
      "*Action: Not an error" }
    },
    {
    "_062", new String[]
    {
      "Network Storage Service resource is individually enabled on nodes: {0}",
      "*Cause: Status message",
      "*Action: Not an error" }
    },
    { "_063", new String[]
    {
      "Network Storage Service resource is individually disabled on nodes: {0}",
      "*Cause: Status message",
      "*Action: Not an error" }
    },
    {"_064", new String[]
    {"",    "*Cause:",    "*Action:"}
  },
  {
    "_065", new String[]
  {
      "    -{0} '{'YES|NO'}'       QoS Management Server security enabled.",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_067", new String[]
  {
      "    -proxy       To modify the ADVM proxy instance configuration    ",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_068", new String[]
  {
      "\nEnable Rapid Home Provisioning progress listener for Oracle Clusterware management.\n",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_069", new String[]
  {
      "\nDisable the Rapid Home Provisioning progress listener from Oracle Clusterware management.\n",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_070", new String[]
  {
      "\nStart the Rapid Home Provisioning progress listener on one of the nodes of the cluster.\n",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_071", new String[]
  {
      "\nStop the Rapid Home Provisioning progress listener.\n",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_072", new String[]
  {
      "\nDisplays the current state of the Rapid Home Provisioning progress listener.\n",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_073", new String[]
  {
      "\nModifies the configuration of Rapid Home Provisioning progress listener.\n",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_074", new String[]
  {
      "\nDisplays configuration information for the Rapid Home Provisioning progress listener.\n",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_075", new String[]
  {
      "\nAdds a Rapid Home Provisioning progress listener to the Oracle Clusterware configuration.\n",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_076", new String[]
  {
      "\nRemoves the Rapid Home Provisioning progress listener for the cluster and all of the data in its repository.\n",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_077", new String[]
  {
      "    -pl_port <RHP_progress_listener_port>     RHP progress listener port number",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_078", new String[]
  {
      "Rapid Home Provisioning progress listener is enabled",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_079", new String[]
  {
      "Rapid Home Provisioning progress listener is disabled",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_080", new String[]
  {
      "Rapid Home Provisioning progress listener is not running",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_081", new String[]
  {
      "Rapid Home Provisioning progress listener is running on node {0}",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_082", new String[]
  {
      "Rapid Home Provisioning progress listener is individually enabled on nodes: {0}",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_083", new String[]
  {
      "Rapid Home Provisioning progress listener is individually disabled on nodes: {0}",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_084", new String[]
  {
      "    -use '{YES|NO}'                use Rapid Home Provisioning progress listener or not.",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_085", new String[]
  {
      "    -{0}                   Adds a network without node VIP addresses",
      "*Cause: Status message for -vipless",
      "*Action: Not an error" }
  },
  {
      "_086", new String[]
  {
          "    -port_range <low_val-high_val>  The lower and upper port values for the ports to use for file transfer",
          "*Cause: Status message",
          "*Action: Not an error" }
  },
  {
    "_087", new String[]
  {
      "    -{0}  Display information for transport VIP resources only",
      "*Cause: Status message for -transport",
      "*Action: Not an error" }
  },
  {
    "_088", new String[]
  {
      "    -{0}  Start all transport VIP resources",
      "*Cause: Status message for -transport",
      "*Action: Not an error" }
  },
  {
    "_089", new String[]
  {
      "    -{0}  Stop all transport VIP resources",
      "*Cause: Status message for -transport",
      "*Action: Not an error" }
  },
  {
    "_090", new String[]
  {
      "    -{0}  Enable all transport VIP resources",
      "*Cause: Status message for -transport",
      "*Action: Not an error" }
  },
  {
    "_091", new String[]
  {
      "    -{0}  Disable all transport VIP resources",
      "*Cause: Status message for -transport",
      "*Action: Not an error" }
  },
  {
    "_092", new String[]
  {
      "    -clport <RHP_copy_listener_port> Port number for RHP copy listener",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_093", new String[]
  {
      "    -tmploc  Temporary location for installation processing",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_094", new String[]
  {
      "    -failback (YES|NO) Failback to a preferred instance for a administrator-managed database ",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_095", new String[]
  {
      "    -{0}          <asmnet_num>                         ASM Network number (default number is 1)",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_096", new String[]
  {
      "    -maxcpu <max_cpu_usage>       Max cpu usage ",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_097", new String[]
  {
      "  -mincpuunit <min_cpu_usage> Min cpu usage  ",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_098", new String[]
  {
      "  -approot <approot_database>   Approot pluggable database ",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_099", new String[]
  {
      "   -instance <instance_list>            List of instances ",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_100", new String[]
  {
      " -cardinality <number_of_instances|ALL> The Number of instances or ALL to have the same cardinality as its CDB",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_101", new String[]
  {
      "    -stopsvcoption <stop_service_options> Options to stop service command (for example, TRANSACTIONAL or IMMEDIATE) ",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_102", new String[]
  {
      "",
      "*Cause:",
      "*Action: Not an error" }
  },
  {
    "_103", new String[]
  {
      "    -{0}                    Skip the checking of subnet",
      "*Cause: Status message for -skip.",
      "*Action: Not an error." }
  },
  {
    "_104", new String[]
  {"    -maxcpu <max_cpu_usage>       Max cpu usage ",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_105", new String[]
  {
      "    -{0} <stop_options>        Options to shutdown command (e.g. NORMAL, IMMEDIATE, or ABORT)",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_106", new String[]
  {
      "   -currentnode <current_node>    Node name to relocate pdb from ",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_107", new String[]
  {
      "   -targetnode <target_node>   Node name to relocate pdb to ",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_108", new String[]
  {
      "    -{0} <node_list>      Comma-separated list of nodes on which to start the pluggable database",
      "*Cause: Status message",
      "*Action: Not an error" }
  },

  {
    "_109", new String[]
  {
      "   -policy <policy>   Management policy for the pluggable database (AUTOMATIC, MANUAL, RESTART) ",
      "*Cause: Status message",
      "*Action: Not an error" }
  },

  {
    "_110", new String[]
  {
      "    -vault <vault_name>  A vault from which to create the ACFS file systems for image storage.",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_111", new String[]
  {
      "    -{0} <lsnr_list> The list of listeners, or empty string to not have dependency on any listener",
      "*Cause: Status message for -listener",
      "*Action: Not an error" }
  },
  {
    "_112", new String[]
  {"    -{0} <node_list>      Comma-separated list of nodes on which to stop the pluggable database",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_113", new String[]
  {
      "    -clusternamealias  <clusternamealias>      cluster name alias to be added",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_114",
    new String[]
    {
      "    -{0}   early upgrade for java system",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_115",
    new String[]
    {
      "    -{0} <eeujs_delay>  time delay for java system upgrade specified in seconds",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_116",
    new String[]
    {
      "    -usegnsvip use GNS VIP for FPP server",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_117", new String[]
  {
      "    -{0} '{'LOW|MEDIUM|HIGH'}'       Java heap memory settings",
      "*Cause: Status message",
      "*Action: Not an error"
  }
  },
  {
    "_118", new String[]
  {
      "    -rhpsvip_address <rhps_vip_address>  VIP address for FPP server",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_119", new String[]
  {"    -{0} <role>                Role of the pluggable database "
      + "(PRIMARY, PHYSICAL_STANDBY, or empty string)",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_120", new String[]
  {
      "    -{0} <check_utilities> "
      + "List of comma-separated names of check utilities"
      + "(orachk,exachk,autoupgrade) to skip. "
      + "The checks from the specified utilities will be skipped",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_121", new String[]
  {
      "    -ssh_port <ssh_port>       SSH port to be used for remote cmd execution.",
      "*Cause: Status message",
      "*Action: Not an error" }
  },
  {
    "_122", new String[]
  {
      "    -{0} Display transitioning states",
      "*Cause: Status message for -verbose(v)",
      "*Action: Not an error" }
  },
  {
      "_123", new String[]
  {
          "    -{0} <days> Interval in days to write errors again into the alert log",
          "*Cause: Status message",
          "*Action: Not an error" }
  },
  {
    "99999", new String[]
    {"Dummy message", "Cause", "Action"}
  }
  };
}
