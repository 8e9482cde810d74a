/*
 * Supplies the table that Java's ListResourceBundle turns into key lookups for this facility's
 * English messages: each key is a numeric string such as "3503", and each value is a three-element
 * String array whose cause and action entries hold only the bare labels "*Cause:" and "*Action:".
 * ListResourceBundle calls getContents when the bundle is first searched and copies the key/value
 * pairs into its own map, so the array's row order does not affect lookup. Texts carry positional
 * placeholders such as {0} and {1} for the caller to fill with the symbol, option or value in
 * question. The class also implements PrvpMsgID, whose members are not declared here.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * The English base bundle of the command line messages of CV (facility Prvp): the texts the
 * command line prints (its errors, the usage and the descriptions of its options), worded from the
 * translations beside it. Each value is {text, cause, action}.
 */
public class PrvpMsg extends ListResourceBundle implements PrvpMsgID
{
  /**
   * ListResourceBundle invokes this when it first needs a key and builds its lookup map from the
   * rows; if any key or value in a row is null, that load throws NullPointerException, and if two
   * rows share a key the later row's value replaces the earlier one. A key missing here, and from
   * any parent bundle, makes getObject throw MissingResourceException. Because every value is a
   * String[], read entries with getObject or getStringArray; getString would fail with
   * ClassCastException on these values.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every bundle instance hands out the
    // same object; editing a row here changes the text of every later load of this bundle class.
    return contents;
  }

  /**
   * Built once when the class is initialized and shared by all instances; each row is {key,
   * String[]{text, cause, action}}. Placeholders are filled by position: for key 3503 with the
   * arguments "abc" and "-n", the text reads "\"abc\" is not a valid value for \"-n\". Refer to
   * the usage information for details." In key 3756 the doubled single quotes print as one quote
   * each, giving '-time_out', only if the text is run through java.text.MessageFormat. The numeric
   * ranges written in texts such as 5205 (128 to 2048), 5209 (5 to 60) and 5210 (2 to 30) exist
   * here only as wording; nothing in this class checks them.
   */
  static private final Object[][] contents = {

      { "1000", new String[] { "Parameter manager has not been initialized",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "1001", new String[] { "Invalid command line syntax.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "1012", new String[] { "An operation must be specified. Refer to the usage information for details.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "1070", new String[] { "The cluvfy command with arguments \"{0}\" is not supported through the REST API call. \n[ Unsupported arguments = \"{1}\" ]",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2002", new String[] { "is the node to be used as the reference.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2003", new String[] { "is the node from which the reachability test is performed.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2005", new String[] { "is the comma-separated list of storage paths.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2006", new String[] { "is the storage path.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2007", new String[] { "is the required disk space, in bytes (B), kilobytes (K), megabytes (M) or gigabytes (G).",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2013", new String[] { "is the release number of the product.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2014", new String[] { "is the location of the home.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2015", new String[] { "is the name of the OSDBA group. Default: \"dba\".",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2016", new String[] { "is the name of the inventory group. Default: \"oinstall\".",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2017", new String[] { "is the comma-separated list of interface names.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2019", new String[] { "is the name of the file system.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2024", new String[] { "post-check for hardware and operating system",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2025", new String[] { "pre-check for CFS setup",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2026", new String[] { "post-check for CFS setup",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2027", new String[] { "pre-check for CRS installation",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2028", new String[] { "post-check for CRS installation",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2029", new String[] { "pre-check for cluster database installation",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2031", new String[] { "pre-check for cluster database configuration",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2032", new String[] { "pre-check for node addition.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2033", new String[] { "post-check for node addition.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2038", new String[] { "checks reachability between nodes",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2039", new String[] { "checks node connectivity",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2040", new String[] { "checks CFS integrity",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2041", new String[] { "checks shared storage accessibility",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2042", new String[] { "checks space availability",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2043", new String[] { "checks minimum system requirements",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2044", new String[] { "checks cluster integrity",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2045", new String[] { "checks cluster manager integrity",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2046", new String[] { "checks OCR integrity",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2047", new String[] { "checks CRS integrity",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2048", new String[] { "checks administrative privileges",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2049", new String[] { "compares properties with peers",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2050", new String[] { "checks node applications existence",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2052", new String[] { "checks OLR integrity",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2053", new String[] { "checks HA integrity",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2054", new String[] { "pre-check for HA configuration",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2055", new String[] { "post-check for HA configuration",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2057", new String[] { "checks software distribution",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2058", new String[] { "checks ACFS integrity",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2067", new String[] { "pre-check for ACFS configuration.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2068", new String[] { "post-check for ACFS configuration.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2069", new String[] { "checks ASM integrity",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2072", new String[] { "checks GPNP integrity",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2075", new String[] { "checks GNS integrity",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2076", new String[] { "checks SCAN configuration",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2077", new String[] { "checks OHASD integrity",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2078", new String[] { "checks clock synchronization",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2080", new String[] { "post-check for node deletion.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2081", new String[] { "does not check the cluster synchronization services, checks only the platform's native time synchronization service (such as NTP)",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2082", new String[] { "checks the configuration and UDEV settings of the voting disks",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2083", new String[] { "is the type of the database file that will be stored on the storage device.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2084", new String[] { "checks DNS configuration",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2085", new String[] { "checks DHCP configuration",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2086", new String[] { "checks free space in the CRS home",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2087", new String[] { "discover all the storage usable by ASM",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2089", new String[] { "pre-check for patch application",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2090", new String[] { "Performs the appropriate pre-checks for patch application on all the nodes. By default the checks are performed for non-rolling patch application.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2091", new String[] { "post-check for patch application",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2092", new String[] { "Performs the appropriate post-checks for patch application on all the nodes.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2093", new String[] { "The patch application mode is rolling.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2100", new String[] { "Checks the reachability of the nodes in the node list from the source node. The source node is given with the '-srcnode' option. If no source node is given, the local node is used as the source node.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2101", new String[] { "Checks the connectivity among the nodes in the node list. If the -networks option is given, the connectivity is checked through the given network interfaces. Otherwise the available interfaces are discovered and the connectivity is checked through each of them.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2102", new String[] { "Checks the integrity of the OCFS file system given with the '-f' option. The sharing of this file system is checked from the nodes in the node list. If no '-n' option is given, the sharing is checked from the local node.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2103", new String[] { "Checks the sharing of the locations given with the '-s' option. If no '-s' option is given, the supported storage types are discovered and the sharing of each is checked. The sharing is checked from the nodes in the node list. If no '-t' option is given, the discovery is made for the type 'data'. If no '-n' option is given, the sharing is checked from the local node.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2104", new String[] { "Checks the free disk space at the location given with the '-l' option on all the nodes in the node list. If no '-n' option is given, the local node is used for the check.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2105", new String[] { "Checks the minimum system requirements of the product given with the '-p' option on all the nodes in the node list. If no '-n' option is given, the local node is used for the check.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2106", new String[] { "This command is being deprecated. Checks the integrity of the cluster on all the nodes.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2107", new String[] { "Checks the integrity of the cluster synchronization services (CSS) on all the nodes in the node list. If no '-n' option is given, the local node is used for the check.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2108", new String[] { "Checks the existence of the node applications on all the nodes in the node list. If no '-n' option is given, the local node is used for the check.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2109", new String[] { "Checks the integrity of the cluster registry (OCR) on all the nodes in the node list. If no '-n' option is given, the local node is used for the check.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2110", new String[] { "Checks the integrity of the cluster ready services (CRS) on all the nodes in the node list. If no '-n' option is given, the local node is used for the check.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2111", new String[] { "Checks the administrative privileges for the operation given with the '-o' option on all the nodes in the node list. The operations are mutually exclusive and only one can be given at a time. If no '-n' option is given, the local node is used for the check.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2112", new String[] { "Checks the compatibility of the nodes in the node list with the reference node given with the '-refnode' option. If no '-refnode' option is given, the values of all the nodes in the node list are reported.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2113", new String[] { "Checks the integrity of the local registry (OLR) on all the nodes in the node list. If no '-n' option is given, only the local node is checked.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2114", new String[] { "Checks the integrity of High Availability on the local node.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2115", new String[] { "Checks the attributes of the files installed by the installation of the database software.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2116", new String[] { "Checks the integrity of the ASM Cluster File System (ACFS) on all the nodes in the node list. If no '-n' option is given, the local node is used for the check.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2117", new String[] { "Checks the integrity of Automatic Storage Management (ASM) on all the nodes in the node list. If no '-n' option is given, the local node is used for the check.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2118", new String[] { "Checks the integrity of GPNP on all the nodes in the node list. If no '-n' option is given, the check is run on the local node.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2120", new String[] { "Checks the configuration of the SCAN name.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2121", new String[] { "Checks the integrity of OHASD on all the nodes in the node list. If no '-n' option is given, the local node is used for the check.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2123", new String[] { "Checks the clock synchronization on all the nodes in the node list. If no '-n' option is given, the local node is used for the check.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2124", new String[] { "Checks the Udev settings and the configuration of the clusterware voting disks on all the nodes in the node list. If no '-n' option is given, the local node is used for the check.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2125", new String[] { "Name of the cluster",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2126", new String[] { "Comma-separated list of application VIP names",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2127", new String[] { "Port on which the DHCP packets are sent. The default port is 67.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2128", new String[] { "Name of the GNS subdomain",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2130", new String[] { "Port on which the test DNS server listens. The default port is 53.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2135", new String[] { "Checks whether the delegation of the GNS subdomain has been configured correctly in the DNS server. Start 'cluvfy comp dns -server' on one node of the cluster. On each node of the cluster run 'cluvfy comp dns -client' to check the DNS server configuration for the cluster. On the last node give the '-last' option to stop the 'cluvfy comp dns -server' instance. If the port number is below 1024, the Cluster Verification Utility (CVU) must run as root. This check must not be run while the GNS CRS resource is online.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2136", new String[] { "Start a test DNS server for the GNS subdomain",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2137", new String[] { "Validate the connectivity to a test DNS server started on the given address",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2138", new String[] { "Validate the connectivity to a test DNS server started on the given address and stop it once all the validations are done",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2139", new String[] { "Checks that a DHCP server exists on the network and can provide the required number of IP addresses. The response time of the DHCP server is checked too. All the checks are performed on the local node. If the port values are below 1024, CVU must run as the root user. If the -networks option is given and contains a PUBLIC network, the DHCP packets are sent on the public network. By default the network of the host's IP address is used. This check must not be run while the default network CRS resource, configured to use the IP address provided by DHCP, is online.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2140", new String[] { "GNS virtual IP address in the form {<IP_name>|<IP_address>}/<net_mask>/<interface_name>. IP_name is a name that resolves to an IP address. IP_address is an IP address. net_mask is the subnet mask of the IP address. interface_name is the interface on which the IP address is started.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2141", new String[] { "Checks the integrity of GNS on all the nodes in the node list. If no '-n' option is given, the check is run on the local node.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2151", new String[] { "Checks that the mandatory requirements and/or the best practice recommendations are met for the clusterware, ASM and the databases configured on the system to work well. The clusterware checks include, among others, the operating system specific software requirements, the network and storage configurations and the clusterware components such as OCR, CRS and SCAN. The scope of the validation is given by the combination of the command line options -collect, -bestpractice and -mandatory. If validations of databases are asked for and no database is named on the command line, all the databases configured on the system are discovered and validated. The results can be shown as text or HTML (where possible). The detailed report of the results can be asked for and saved for later reference.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2152", new String[] { "checks that the mandatory requirements and/or the best practice recommendations are met",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2153", new String[] { "specifies that the database checks are performed for the database whose unique name is given as <db_unique_name>. If this option is missing, all the cluster databases configured on the system are discovered and the best practice checks are performed on each of them.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2154", new String[] { "specifies that only the deviations from the best practice recommendations and/or the mandatory requirements (according to the -bestpractice and -mandatory options) are reported.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2155", new String[] { "specifies that the detailed report is generated in HTML format. If a browser known to the Cluster Verification Utility (CVU) is available on the system, the report of the results is shown in that browser. Otherwise the -save option gives a copy in HTML format, to be viewed with a browser of the user's choice. If the -html option is missing, the detailed report is generated as text.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2156", new String[] { "specifies that the reports of the validations (as text and HTML) are saved for later reference. The reports (named cvucheckreport_<timestamp>.txt and cvucheckreport_<timestamp>.htm) are saved in the location given with the -savedir option. If no -savedir option is given, the reports are saved in the default location <CV-HOME>/cv/report.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2157", new String[] { "-collect specifies that only the checks of the clusterware, of the databases or of ASM are performed. Without the -collect option the checks of the clusterware, of the databases and of ASM are all performed. 'cluster' performs only the checks of the clusterware, 'database' only those of the databases, 'asm' only those of ASM.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2158", new String[] { "specifies that only the mandatory requirements are validated. The -bestpractice and -mandatory options are mutually exclusive. Without either option both the best practice recommendations and the mandatory requirements are validated.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2159", new String[] { "specifies that only the best practice recommendations are validated.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2160", new String[] { "Checks the free space of the file system on which the clusterware home is installed and reports an error if it is below 5 GB or 5% of the total size of the file system, whichever is greater.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2200", new String[] { "Performs the required network and storage checks on all the nodes in the node list. If the '-s' option is given, the sharing of the given storage locations is checked for the supported storage types. If no '-s' option is given, these storage types are discovered and the sharing of each is checked.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2201", new String[] { "Performs the required checks on all the nodes in the node list before setting up the cluster file system (OCFS).",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2202", new String[] { "Performs the required checks after setting up the cluster file system (OCFS). The check covers all the nodes in the node list of the file system given with the '-f' option.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2203", new String[] { "Performs the required checks on all the nodes in the node list before setting up Cluster Ready Services (CRS) for a first installation, and when upgrading from an existing installation. For a first installation the -n option must be given; use -upgrade for the upgrade checks.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2204", new String[] { "Performs the required checks on all the nodes in the node list after setting up Cluster Ready Services (CRS).",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2205", new String[] { "Performs the required checks on all the nodes in the node list before installing a RAC database.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2206", new String[] { "Performs the appropriate checks on all the nodes in the node list before configuring a RAC database.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2207", new String[] { "Performs the required checks on the local node before configuring a High Availability (HA) installation.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2208", new String[] { "Performs the required checks on the local node after configuring a High Availability installation.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2209", new String[] { "Performs the required checks on the nodes to be added to the existing cluster, and checks the integrity of the cluster before the nodes are added.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2211", new String[] { "Performs the required checks on the existing cluster to check its integrity after the nodes were added.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2212", new String[] { "Performs the required checks on the existing cluster to check its integrity after the nodes were removed.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2213", new String[] { "Performs the required checks on the existing cluster before the ASM Cluster File System is configured.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2214", new String[] { "Performs the required checks on the existing cluster after the ASM Cluster File System was configured.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2225", new String[] { "shows the detailed output of the checks being run.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "2227", new String[] { "Location of the destination CRS home to which the patch is applied.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3102", new String[] { "If the '-fixup' option is given, fixup operations are performed where possible for the checks that fail.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3105", new String[] { "is the product: 'crs' for the cluster, 'database' for the cluster database and 'ha' for High Availability",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3106", new String[] { "is the comma-separated list of non domain qualified node names on which the test is performed. The '-n all' option is being deprecated.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3111", new String[] { "If the '-fixupnoexec' option is given, the fixup data is generated for the checks that fail and the instruction to run the generated fixups manually is shown.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3500", new String[] { "Valid {0} elements are:",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3501", new String[] { "SYNTAX (for {0}):",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3502", new String[] { "Symbol \"{0}\" not recognized. Refer to the usage information for details.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3503", new String[] { "\"{0}\" is not a valid value for \"{1}\". Refer to the usage information for details.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3504", new String[] { "\"{0}\" is mandatory for \"{1}\". Refer to the usage information for details.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3505", new String[] { "A value is required for \"{0}\". Refer to the usage information for details.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3506", new String[] { "The element \"{0}\" cannot hold more than one value. Refer to the usage information for details.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3507", new String[] { "\"{0}\" cannot hold an IP address. Refer to the usage information for details.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3508", new String[] { "The value \"{0}\" given for \"{1}\" is not a number. Refer to the usage information for details.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3509", new String[] { "Unexpected symbol \"{0}\". Refer to the usage information for details.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3510", new String[] { "Missing mandatory option for \"{0}\". Refer to the usage information for details.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3511", new String[] { "The element \"{0}\" can be used only with \"{1}\". Refer to the usage information for details.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3512", new String[] { "The element \"{0}\" cannot be combined. Refer to the usage information for details.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3513", new String[] { "Conflicting or missing arguments. Refer to the usage information for details.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3520", new String[] { "is the '/'-separated list of networks. Each network can be given as \"<if_name>\"[:<subnet_id>[-<subnet_mask>][:<if_type>[,<if_type>...]]]. if_name may hold \"*\", as in \"eth*\", for interfaces such as eth1, eth02 and so on. subnet_id is the subnet number of the network interface. subnet_mask is the subnet mask or prefix length of the network interface. if_type is the comma-separated list of interface types {CLUSTER_INTERCONNECT | PUBLIC | ASM}",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3550", new String[] { "is the location of the source CRS home.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3551", new String[] { "is the location of the destination CRS home.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3553", new String[] { "is the version to which the upgrade is made, patch sets included. For example 11.2.0.1.0, 11.2.0.2.0 and so on.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3555", new String[] { "to check the upgrade prerequisites",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3600", new String[] { "collect and compare baselines",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3601", new String[] { "Collects and compares baselines. Use the -collect option to collect baselines and the -compare option to compare them. The -bestpractice and -mandatory options are mutually exclusive; without either option both the best practice recommendations and the mandatory requirements are collected. When a database baseline is collected, <oracle_home> collects it for all the databases running from that home and <db_unique_name> only for the given database; without either, all the cluster databases configured on the system are discovered and collected.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3603", new String[] { "collect baselines of the clusterware, of the databases or of both",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3604", new String[] { "collect the baselines of the mandatory requirements only",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3605", new String[] { "collect the baseline of the best practice recommendations only",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3606", new String[] { "unique name of the database",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3610", new String[] { "file system directory in which the validation reports are saved",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3611", new String[] { "database home",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3750", new String[] { "checks the requirements of instance group systems",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3751", new String[] { "Checks that the requirements are met for a database and Clusterware installation to work well on the given instance group system.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3756", new String[] { "The value \"{0}\" given for the command line option ''-time_out'' is not a number.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3757", new String[] { "The value \"{0}\" given for the command line option \"-time_out\" is below the minimum of 30 seconds",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3758", new String[] { "performs diagnostic checks of clusterware resources",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3759", new String[] { "Performs diagnostics and reports the potential problems that make clusterware resources fail.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3760", new String[] { "performs the essential checks of the clusterware home",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3761", new String[] { "Performs the essential checks and reports the problems that may affect the stability of the clusterware.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3765", new String[] { "performs the system requirement checks of the container host",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3766", new String[] { "Performs the system requirement checks of the container host and reports the problems that may prevent the creation of containers hosting the clusterware and the database.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "3767", new String[] { "type of the container manager configured on the host.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "5006", new String[] { "If this option is given, the attributes of all the files of the given home are checked. Otherwise the attributes of the files in 'lib', 'jlib' and 'bin' of the given home are checked.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "5008", new String[] { "is the location of the database home to check. Leave it out to check the clusterware home. If it is given, the command must run as the owner of the software home.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "5050", new String[] { "is the name of the OSOPER group.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "5100", new String[] { "post-check for the installation of a clusterware application cluster",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "5101", new String[] { "Performs the appropriate stage post-checks for the installation of a clusterware application cluster on all the nodes.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "5102", new String[] { "pre-check for the installation of a clusterware application cluster",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "5103", new String[] { "Performs the appropriate stage pre-checks for the installation of a clusterware application cluster on all the nodes.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "5150", new String[] { "Clusterware prerequisite checks for an operating system upgrade.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "5151", new String[] { "Performs the clusterware prerequisite checks on all the nodes in the node list to make sure that they are ready for the operating system upgrade.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "5204", new String[] { "Performs only the multicast connectivity check.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "5205", new String[] { "The packet size \"{0}\" given to test the multicast connectivity is not in the allowed range (128 to 2048).",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "5207", new String[] { "Number of iterations to repeat the network connectivity checks.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "5208", new String[] { "Interval between two successive runs.",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "5209", new String[] { "The number of iterations \"{0}\" given is not in the allowed range (5 to 60).",
                               "*Cause:",
                               "*Action:"
                             }
      },

      { "5210", new String[] { "The interval \"{0}\" given is not in the allowed range (2 to 30).",
                               "*Cause:",
                               "*Action:"
                             }
      },
  };
}
