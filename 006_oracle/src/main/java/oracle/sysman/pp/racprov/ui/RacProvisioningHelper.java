/*
 * Provides input checks and host lookups for a cluster provisioning UI. String checks on node
 * names, IP addresses and subnets return "SUCCESS"/"FAILURE" strings, while static methods query
 * the management repository over JDBC or run Perl scripts on target hosts through the EM agent.
 * The instance methods track two asynchronous jobs, a kfod run and a Windows host-information run:
 * each submit method stores its targets and job ID in fields, getJobStatus polls the repository
 * with that ID, getJobOutput reads each target's output text, and the matching delete method
 * removes the job and clears the fields. The expected order is submit, poll until completed, read
 * output, then delete; status or output calls made after a delete find no job ID.
 */
package oracle.sysman.pp.racprov.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emgc.provision.URN;
import oracle.sysman.emgc.provision.component.ComponentManager;
import oracle.sysman.emgc.provision.component.ComponentManagerFactory;
import oracle.sysman.eml.ecm.patch.ComponentUtil;
import oracle.sysman.eml.ecm.patch.PatchVerify;
import oracle.sysman.eml.ecm.util.Util;
import oracle.sysman.eml.host.admin.HostAdminUtils;
import oracle.sysman.pp.paf.api.ExecutionPrivilege;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * An instance holds the state of at most one kfod job and one Windows host-info job at a time,
 * because each submit overwrites that job's ID and target fields; the static helpers keep no state
 * between calls.
 */
public class RacProvisioningHelper {

  //********************  INSTANCE ATTRIBUTES ***********************
  /**
   * Instance attributes; job IDs & target lists for async jobs submitted by
   * the instance.
   */
  private String  windowsHostInformationJobID = null;
  /**
   * Set by submitKfodJob, read by getJobStatus("kfod") and getJobOutput, and reset to null by
   * deleteKfodJob; the Windows ID field goes through the same cycle with its own submit and delete
   * methods.
   */
  private String  kfodJobID                   = null;
  /**
   * Targets for the Windows job, kept so getJobOutput can bind one query parameter per host name;
   * cleared together with the job ID on delete.
   */
  private String[] windowsHostInfoTargets     = null;
  /**
   * Targets for the kfod job; submitKfodJob assigns this before it looks up component URNs or
   * submits, so it is replaced even when the submission then fails.
   */
  private String[] kfodJobTargets             = null;

  //********************* CLASS ATTRIBUTES ************************
  private static final Category LOGGER = Category
                                           .getInstance(
                                               RacProvisioningHelper.class);
  //Query needed to get target emd URL.
  private static final String   getTargetEmdURL             = "SELECT t.emd_url as emd_url "
                                                              + "FROM mgmt_targets t, mgmt_ecm_snapshot s, mgmt_hc_os_summary os "
                                                              + "WHERE "
                                                              + "(t.target_type = 'host' AND "
                                                              + "(t.target_name = ? OR t.display_name = ?) AND "
                                                              + "s.snapshot_type = 'host_configuration' AND "
                                                              + "s.target_type = 'host' AND "
                                                              + "s.is_current = 'Y' AND "
                                                              + "s.snapshot_guid = os.snapshot_guid) ";

  /**
   * Sent as the "args" parameter of the OSCommand job, so each target's Perl interpreter runs this
   * script; the %emd_root% token is left for the job side to expand.
   */
  private static final String   WINDOWS_HOSTINFO_SCRIPT_PATH = "%emd_root%\\sysman\\admin\\scripts\\provisioning\\sampledirectives\\hwInfo.pl";

  /**
   * Polled by getJobStatus; only the first returned row is read.
   */
  private static final String   JOB_STATUS_QUERY            = "SELECT STATUS FROM MGMT_JOB_EXEC_SUMMARY WHERE JOB_ID = ?";

  /**
   * Perl program that loads the agent's rfsGetFileList.pl library, prints the list that
   * getFileList returns for the script arguments, and exits with 0.
   */
  private static final String   GET_FILES_SCRIPT            =
      "require \"$ENV{EMDROOT}/sysman/admin/scripts/rfsGetFileList.pl\";\n"
          + "my @outFileList = getFileList(@ARGV);\n"
          + "print  @outFileList;\n" + "exit (0);\n";

  /**
   * Perl program that runs "df -l" from the root directory, skips the header row, and reads column
   * 3 as free space and column 5 as mount point; it keeps the mount with the most free space and
   * joins tied mounts with commas, e.g. two mounts with 900 free each print "/u01,/u02".
   */
  private static final String   GET_ORABASE_CANDIDATES      =
      "chdir(\"/\");\n"
          + "my @temp = `/bin/df -l`;\n"
          + "my $oraBase = \"\";\n"
          + "my $freeKB = 0;\n"
          + "my $size = @temp;\n"
          + "for (my $i = 1; $i < $size; $i++)\n" + "{\n"
          + "$line = $temp[$i];\n" + "$_ = $line;\n" + "my @tokens = split;\n"
          + "my $tfree = int($tokens[3]);\n"
          + "if($tfree > $freeKB)\n"
          + "{$freeKB = $tfree;$oraBase = $tokens[5];}\n"
          + "elsif($tfree == $freeKB)\n"
          + "{$oraBase = $oraBase.\",\".$tokens[5];}\n" + "}\n"
          + "print $oraBase;\n";

  private static final String   fetchFileType               = "RFS_DIRS";

  private static final String   MAX_FILES                   = "500";

  /**
   * Reads the current value of one metric column for one host, keyed by the filesystem name in
   * key_value; both GUIDs come from the two lookups below.
   */
  private static final String   GET_METRIC_VALUE            = "SELECT value FROM mgmt_current_metrics WHERE "
                                                              + "(metric_guid = ?) "
                                                              + " and (target_guid = ?) "
                                                              + "and (key_value = ?)";

  /**
   * Resolves the GUID of one column of the host "Filesystems" metric, such as PCT_AVAILABLE or
   * SIZE.
   */
  private static final String   GET_METRIC_GUID             = "SELECT unique metric_guid FROM mgmt_metrics WHERE (target_type = 'host') and (metric_name = 'Filesystems') and (metric_column = ?)";

  private static final String   GET_TARGET_GUID             = "SELECT unique target_guid FROM mgmt_targets WHERE (target_type = 'host') and (target_name = ?) ";

  /**
   * Metric column names passed to GET_METRIC_GUID by the repository-based getFreeSpace.
   */
  private static final String   PCT_AVAILABLE               = "pctAvailable";

  private static final String   SIZE                        = "size";
  
  /**
   * @param   strIP
   * @param   strSubNet
   * @return
   */
  public String findSubNet(final String strIP, final String strSubNet) {
    final String[] ip = strIP.split("\\.");
    final String[] subnet = strSubNet.split("\\.");

    // Any other part count, such as "10.0.1", makes the method print a message and return null
    // rather than throw.
    if (ip.length != 4 || subnet.length != 4) {
      System.out.println("Incorrect IP address or subnet");
      return null;
    }

    try {
      return (Integer.parseInt(ip[0]) & Integer.parseInt(subnet[0])) + "."
          + (Integer.parseInt(ip[1]) & Integer.parseInt(subnet[1])) + "."
          + (Integer.parseInt(ip[2]) & Integer.parseInt(subnet[2])) + "."
          + (Integer.parseInt(ip[3]) & Integer.parseInt(subnet[3]));
    } catch (final Exception e) {
      // A non-numeric octet such as "10.a.0.1" lands here, and null is returned just as for a bad
      // part count.
      e.printStackTrace();

      return null;
    }
  }
  
  /**
   * @return
   */
  public String getLocalHostName() {
    // Returns the fully qualified name of the machine running this code, not of a target host.
    try {
      final InetAddress ipAdd = InetAddress.getLocalHost();

      return ipAdd.getCanonicalHostName();
    } catch (final UnknownHostException uhe) {
      uhe.printStackTrace();
    } catch (final Exception e) {
      e.printStackTrace();

    }

    // On lookup failure the literal text "NULL" is returned, not a null reference, so callers must
    // compare strings.
    return "NULL";
  }
  
  /**
   * @param   str
   * @param   badChars
   * @return
   */
  public String validateForBadCharacter(String str, String badChars) {
    String status = "SUCCESS";
    str = str.trim();

    // Empty or all-space input counts as valid here; callers that need a value must check for
    // blanks on their own.
    if (str == null || str.trim().length() == 0) {
      return "SUCCESS"; //blank entries are not validated.It should be validated if its mandatory
    }

    // Every character of badChars is searched for in the trimmed input, so one match anywhere
    // fails the whole value.
    for (int i = 0; i < badChars.length(); i++) {
      if (str.indexOf(badChars.charAt(i)) != -1) {
        return "FAILURE";
      }
    }
    // Any char above 'z' fails, which covers '{', '|', '}', '~' and every non-ASCII character;
    // e.g. "nodé" fails on é even when badChars is empty.
    for (int i = 0; i < str.length(); i++) {
      if (str.charAt(i) > 'z') {
        // Multibyte characters are not allowed!
        LOGGER.debug("Multibyte char " + str.charAt(i));
        return "FAILURE";
      }
    }
    return status;
  }
  
  /**
   * @param   strList
   * @param   badChars
   * @return
   */
  public String validateForBadCharacter(final String[] strList,
      final String badChars) {

    // Stops at the first failing entry; the empty-input rule of the single-value overload means
    // blank entries never fail here.
    for (int i = 0; i < strList.length; i++) {
      if (validateForBadCharacter(strList[i], badChars).equalsIgnoreCase(
          "FAILURE")) {
        return "FAILURE";
      }
    }
    return "SUCCESS";

  }
  
  /**
   * @param   nodes
   * @return
   */
  public String checkForDuplicateEntry(final String[] nodes) {

    // A fresh list is used so that only duplicates inside this one array are found.
    final List nodeList = new ArrayList();

    return verifyDuplicates(nodes, nodeList);
  }
  
  /**
   * @param   nodes
   * @return
   */
  public String checkForDuplicateIPEntry(final String[] nodes) {
    // A fresh list limits the check to this array; blank entries are skipped by
    // verifyDuplicateIPs.
    final List nodeList = new ArrayList();

    return verifyDuplicateIPs(nodes, nodeList);

  }

  /**
   * @param   nodes
   * @param   nodeList
   * @return
   */
  private String verifyDuplicates(final String[] nodes, final List nodeList) {
    // The list passed in is both read and extended, so a caller can run several arrays through one
    // list to find duplicates across them.
    String status = "SUCCESS";
    for (int i = 0; i < nodes.length; i++) {
      // Writes the trimmed value back into the caller's array, so callers see their entries
      // trimmed after the check.
      nodes[i] = nodes[i].trim();

      String node = nodes[i];
      // Only the part before the first dot is compared, so "node1.example.com" and "NODE1" are
      // both "node1" and count as duplicates.
      if (nodes[i].indexOf(".") != -1) {
        node = nodes[i].substring(0, nodes[i].indexOf("."));
      }
      if (nodeList.indexOf(node.toLowerCase()) != -1) { //check for Duplicate
        // The loop keeps going after a duplicate, so every entry is still trimmed and added to the
        // shared list before FAILURE is returned.
        status = "FAILURE";

      } else {
        nodeList.add(node.toLowerCase());
      }

    }
    return status;
  }
  
  /**
   * @param   nodes1
   * @param   nodes2
   * @return
   */
  public String checkForDuplicateEntry(final String[] nodes1,
      final String[] nodes2) {

    // One list is shared by both calls, so a name in nodes1 that reappears in nodes2, e.g. "node1"
    // and "node1.priv", fails the check.
    final List nodeList = new ArrayList();

    // The second array is only checked, and so only trimmed, when the first has no duplicates.
    if (verifyDuplicates(nodes1, nodeList).equals("FAILURE")) {
      return "FAILURE";
    }
    if (verifyDuplicates(nodes2, nodeList).equals("FAILURE")) {
      return "FAILURE";
    }
    return "SUCCESS";
  }
  
  private String verifyDuplicateIPs(final String[] nodes, final List nodeList) {
    String status = "SUCCESS";
    for (int i = 0; i < nodes.length; i++) {
      // Trims the caller's array in place, like verifyDuplicates, but keeps the full address
      // instead of cutting at the first dot.
      nodes[i] = nodes[i].trim();

      final String node = nodes[i];
      // Blank entries are skipped, so several empty optional IP fields never count as duplicates
      // of each other.
      if (node.equalsIgnoreCase("")) {
        continue;
      }
      if (nodeList.indexOf(node) != -1) { //check for Duplicate
        status = "FAILURE";
      } else {
        nodeList.add(node.toLowerCase());
      }
    }
    return status;

  }
  
  /**
   * @param   nodes1
   * @param   nodes2
   * @return
   */
  public String checkForDuplicateIPEntry(final String[] nodes1,
      final String[] nodes2) {
    // The shared list finds an address that appears in both arrays, e.g. the same IP entered as a
    // public and a virtual address.
    final List nodeList = new ArrayList();

    if (verifyDuplicateIPs(nodes1, nodeList).equals("FAILURE")) {
      return "FAILURE";
    }
    if (verifyDuplicateIPs(nodes2, nodeList).equals("FAILURE")) {
      return "FAILURE";
    }
    return "SUCCESS";
  }
  
  /**
   * @param   ipList
   * @return
   */
  public String validateIPs(final String[] ipList) {
    // Returns FAILURE at the first invalid address; null or blank entries pass because validateIP
    // accepts them.
    for (int i = 0; i < ipList.length; i++) {
      if (!validateIP(ipList[i])) {
        return "FAILURE";
      }
    }
    return "SUCCESS";
  }
  
  /**
   * @param   ipAddress
   * @return
   */
  public boolean validateIP(final String ipAddress) {
    // A missing or blank address is treated as valid, so optional IP fields can be left empty.
    if (ipAddress == null) {
      return true;
    }

    if (ipAddress.trim().equalsIgnoreCase("")) {
      return true;
    }

    final String validChars = ".0123456789";

    try {

      if (ipAddress == null) {
        return false;
      }

      int dots = 0;

      // Only digits and dots may appear, so signs, spaces, letters and hex forms are rejected
      // before any parsing.
      for (int i = 0; i < ipAddress.length(); i++) {

        final String chr = ipAddress.substring(i, i + 1);

        if (validChars.indexOf(chr) == -1) {
          return false;
        }

        if (chr.equalsIgnoreCase(".")) {
          dots++;
        }

      }

      // Exactly three dots are required, e.g. "10.0.1" and "10.0.0.1.5" both fail here.
      if (dots != 3) {
        return false;
      }

      final int dot1 = ipAddress.indexOf(".");
      final int dot2 = ipAddress.indexOf(".", dot1 + 1);
      final int dot3 = ipAddress.indexOf(".", dot2 + 1);

      // A leading or trailing dot fails here, because the part before it or after it would be
      // empty.
      if (".".equalsIgnoreCase(ipAddress.substring(0, 1))
          || ".".equalsIgnoreCase(ipAddress.substring(
              ipAddress.length() - 1, ipAddress.length()))) {
        return false;
      }

      // An empty middle part, as in "10..0.1", makes parseInt throw and the catch returns false;
      // negatives cannot occur because '-' was already rejected.
      final int ip1 = Integer.parseInt(ipAddress.substring(0, dot1));
      if (ip1 > 255) {
        return false;
      }

      final int ip2 = Integer.parseInt(ipAddress.substring(dot1 + 1, dot2));
      if (ip2 > 255) {
        return false;
      }
      final int ip3 = Integer.parseInt(ipAddress.substring(dot2 + 1, dot3));
      if (ip3 > 255) {
        return false;
      }
      final int ip4 = Integer.parseInt(ipAddress.substring(dot3 + 1,
          ipAddress.length()));
      if (ip4 > 255) {
        return false;
      }

      if (ip1 == 0 && ip2 == 0 && ip3 == 0 && ip4 == 0) {
        return false;
      }

      return true;

    } catch (final Exception e) {

      return false;

    }
  }
  
  /**
   * @param   nodeNames
   * @return
   */
  public String validateNodeNames(final String[] nodeNames) {

    // Unlike validateForBadCharacter, a blank entry fails here because validateNodeName rejects
    // empty names.
    for (int i = 0; i < nodeNames.length; i++) {
      if (validateNodeName(nodeNames[i]).equalsIgnoreCase("FAILURE")) {
        return "FAILURE";
      }
    }
    return "SUCCESS";
  }
  
  /**
   * @param nodeName
   * @return
   */
  public String validateNodeName(String nodeName) {

    // Space, '#' and '$' are in this list too, so a name must consist of letters, digits, dots,
    // hyphens and underscores; anything above 'z' is also refused by validateForBadCharacter.
    final String badChars = "!@%^&*()+=\\|`~[{]};:'\",<>/?#$ ";
    nodeName = nodeName.trim();

    // Blank names fail here, unlike the blank pass rule of validateForBadCharacter, so a node name
    // is always required.
    if (nodeName == null || nodeName.trim().length() == 0) {
      return "FAILURE";
    }
    if (validateForBadCharacter(nodeName, badChars).equals("FAILURE")) {
      return "FAILURE";
    }
    // Dots and hyphens may only sit between other characters and never twice in a row, e.g.
    // "rac..1", "-rac1" and "rac1." fail while "rac-node1.dom" passes.
    if (nodeName.indexOf("..") != -1 || nodeName.indexOf("--") != -1
        || nodeName.startsWith(".") || nodeName.endsWith(".")
        || nodeName.startsWith("-") || nodeName.endsWith("-")) {
      return "FAILURE";
    }

    // At least one ASCII letter is required, so a purely numeric name such as "1234" fails even
    // though it passes every earlier check.
    if (!nodeName.matches(".*[a-zA-Z].*")) {
      System.out.println("No alphabet found");
      return "FAILURE";
    }

    return "SUCCESS";
  }
  
  /**
   * @param name
   * @param minLength
   * @param maxLength
   * @return
   */
  public String checkMaxMinlength(final String name, final int minLength,
      final int maxLength) {

    // Both bounds are inclusive: with min 1 and max 15, a 15-character name passes and a
    // 16-character one fails.
    if ((name.length() < minLength) || (name.length() > maxLength)) {
      return "FAILURE";
    } else {
      return "SUCCESS";
    }

  }
  
  public static String subnetValidation( final String[] nodeNames,
      final String subnetMask) {
    // Null inputs give NOT_EXECUTED so callers can tell a skipped check from a failed one; an
    // array with fewer than two names leaves the loop unused and returns PASSED.
    String status = "PASSED";
    if (subnetMask == null || nodeNames == null) {
      return "NOT_EXECUTED";
    }
    // Only neighbouring names are compared, so for n1, n2, n3 the pairs (n1,n2) and (n2,n3) are
    // tested; matching every neighbour implies all share the masked network.
    for (int i = 0; i < (nodeNames.length - 1); i++) {
      try {
        // Each name is resolved through the resolver of the machine running this code, so the
        // result depends on its DNS or hosts file.
        final String ip1 = InetAddress.getByName(nodeNames[i])
            .getHostAddress();
        final String ip2 = InetAddress.getByName(nodeNames[i + 1])
            .getHostAddress();
        if (!isSameSubnet(subnetMask, ip1, ip2)) {
          // A subnet mismatch ends the scan at once, while an unresolved name below only marks
          // FAILED and lets the remaining pairs run.
          return "FAILED";
        }
      } catch (final UnknownHostException e) {
        System.out.println("Unknown host " + nodeNames[i]);
        status = "FAILED";
      }
    }
    return status;
  }  
  
  /**
   * @param subnetMask
   * @param ip1
   * @param ip2
   * @return
   */
  private static boolean isSameSubnet(final String subnetMask,
      final String ip1, final String ip2) {
    final int[] subnetOctets = getOctets(subnetMask);

    final int[] ip1Octets = getOctets(ip1);
    final int[] ip2Octets = getOctets(ip2);
    if (((subnetOctets[0] & ip1Octets[0]) == (subnetOctets[0] & ip2Octets[0]))
        && ((subnetOctets[1] & ip1Octets[1]) == (subnetOctets[1] & ip2Octets[1]))
        && ((subnetOctets[2] & ip1Octets[2]) == (subnetOctets[2] & ip2Octets[2]))
        && ((subnetOctets[3] & ip1Octets[3]) == (subnetOctets[3] & ip2Octets[3]))) {
      return true;
    }

    return false;
  }
  
  /**
   * @param subnetMask
   * @param ip
   * @return
   */
  public static String getSubnetNumber(final String subnetMask,
      final String ip) {
    final int[] subnetOctets = getOctets(subnetMask);

    final int[] ip1Octets = getOctets(ip);
    return "" + (subnetOctets[0] & ip1Octets[0]) + "."
        + (subnetOctets[1] & ip1Octets[1]) + "."
        + (subnetOctets[2] & ip1Octets[2]) + "."
        + (subnetOctets[3] & ip1Octets[3]);

  }
  
  /**
   * @param nodeName
   * @return
   */
  private static int[] getOctets(final String nodeName) {
    // Octets start as zeros, so any input that cannot be read ends as 0 in the affected positions.
    String[] tokens = nodeName.split("\\.");
    final int[] octets = new int[4];
    try {
      if (tokens.length == 1) {
        // A single token shorter than 8 characters cannot supply four two-digit groups, so all
        // four octets stay 0.
        if (nodeName.length() < 8) {
          return octets;
        }
        // Value given as hex digits: read the last 8 as four octets
        tokens = new String[4];
        for (int j = 0; j < 4; j++) {
          final String tmp = nodeName.substring(nodeName.length() - j
              * 2 - 2,
              nodeName.length() - j * 2);
          tokens[3 - j] = ("" + Integer.parseInt(tmp, 16));
        }
      }
    } catch (final Exception e) {
      e.printStackTrace();
    }

    try {
      // Parsing stops at the first bad token and leaves the later octets at 0, while earlier ones
      // keep their parsed values.
      for (int i = 0; i < 4; i++) {
        octets[i] = Integer.parseInt(tokens[i]);
      }
    } catch (final NumberFormatException nex) {
      nex.printStackTrace();
    }

    return octets;

  }

  /**
   * Gets target EM agent URL from database.
   * 
   * @param conn
   *          Database connection
   * @param hostName
   *          Name of the target host
   * @return String Host EM agent URL
   */
  public static String getHostEmdURL(final Connection conn,
      final String hostName) {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    // The same host name is bound to both placeholders, so it matches on either the target name or
    // the display name of a host target.
    final String sql = RacProvisioningHelper.getTargetEmdURL;
    String retEmdURL = null;

    try {
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, hostName);
      stmt.setString(2, hostName);
      rs = stmt.executeQuery();
      // Only the first matching row is used; the join requires a current host_configuration
      // snapshot with an OS summary, so a host lacking one gives no row.
      if (rs.next()) {
        retEmdURL = rs.getString(1);
      }
    } catch (final SQLException sqle) {
      // A SQL error yields an empty string while a host with no matching row yields null, so
      // callers can tell the two apart.
      retEmdURL = "";
    } finally {
      JDBCUtil.close(stmt, rs);
    }
    return retEmdURL;
  }

  public static long getFreeSpace(final String targetEmdUrl,
      final Locale locale, final String host, final String username,
      final String password, final String dir) {

    long freeKB = 0;
    String freeSpace = "0";

    String stdin = null;

    int exitVal = 0;

    try {
      // The directory is placed inside a single-quoted Perl literal, so it is escaped first; a
      // quote in the path would otherwise end the literal and change the script.
      stdin = "use strict;\n"
          + "require \"$ENV{EMDROOT}/sysman/admin/scripts/osm/ecmCloneHome.pl\";\n"
          + "setOutputAutoflush();\n"
          + "my $freeKB = int(getFreeSpace('"
          + escapePerlSingleQuoted(dir)
          + "'));\n"
          + "print $freeKB;\n" + "exit 0;\n";

      final EMDClient ec = EMDClient
          .createRemoteEMDClient(targetEmdUrl);

      final String command = "%perlbin%/perl";

      // The script text goes in as stdin, and the "-" argument makes perl read its program from
      // standard input instead of a file.
      final String[] args = { "-" };

      final RemoteOperationResult result = PatchVerify
          .remoteOp(locale, ec, username, password, command, args,
              stdin);

      exitVal = result.getExitVal();

      // Output is only taken on exit code 0; a nonzero exit keeps "0", and any exception during
      // connection or execution also resets the value to "0".
      if (exitVal == 0) {
        freeSpace = result.getOutput();
      }
    } catch (final Exception e) {
      freeSpace = "0";
    }

    // The script prints a bare integer, which is converted here, so a failed run reports 0 free
    // space rather than an error.
    freeKB = Util.parseLong(freeSpace);


    return freeKB;
  }

  /**
   * Escapes a value for use inside a single-quoted Perl string literal.
   *
   * @param value
   * @return
   */
  private static String escapePerlSingleQuoted(final String value) {
    if (value == null) {
      return null;
    }
    final StringBuffer buf = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      final char c = value.charAt(i);
      // In a single-quoted Perl string only backslash and quote are special, so prefixing just
      // those two keeps the value literal, e.g. O'Brien\x becomes O\'Brien\\x.
      if (c == '\\' || c == '\'') {
        buf.append('\\');
      }
      buf.append(c);
    }
    return buf.toString();
  }

  public static double getFreeSpace(final Connection conn,
      final String host, final String dir) {

    double freeMB = 0;
    long pctAvail = 0L;
    long absSize = 0L;
    // Three lookups come first: the GUIDs of the pctAvailable and size columns and the host's
    // target GUID, which then key the two current-value queries for dir.
    final String pctAvailableMG = getMetricGuid(conn, PCT_AVAILABLE);
    final String sizeMG = getMetricGuid(conn, SIZE);
    final String targetGuid = getTargetGuid(conn, host);
    final String pctAvailable = getMetricValue(conn, pctAvailableMG, targetGuid,
        dir);
    // dir must equal the metric key_value exactly, so it has to name the filesystem as the metric
    // reports it.
    final String size = getMetricValue(conn, sizeMG, targetGuid, dir);

    pctAvail = Util.parseLong(pctAvailable);
    absSize = Util.parseLong(size);

    System.out.println("pctAv:" + pctAvail);
    System.out.println("absSize:" + absSize);

    // Free space is size times percent available divided by 100, e.g. 40 percent of 2000 gives
    // 800; it is in whatever unit the size column holds.
    freeMB = (pctAvail * absSize * 0.01);


    return freeMB;
  }

  /**
   * @param conn
   * @param metricGuid
   * @param targetGuid
   * @param dir
   * @return
   */
  public static String getMetricValue(final Connection conn,
      final String metricGuid, final String targetGuid,
      final String dir) {

    PreparedStatement stmt = null;
    ResultSet rs = null;
    final String sql = GET_METRIC_VALUE;
    // Defaults to "0" so a missing row or a SQL error reads as zero after parsing instead of
    // failing the caller.
    String metricValue = "0";

    try {
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, metricGuid);
      stmt.setString(2, targetGuid);
      stmt.setString(3, dir);

      rs = stmt.executeQuery();

      if (rs != null) {
        if (rs.next()) {
          metricValue = rs.getString(1);
        }
      }

    } catch (final SQLException sqle) {
      LOGGER.error("Exception while querying metric value", sqle);
    } finally {
      JDBCUtil.close(stmt, rs);
    }
    System.out.println("metricValue:" + metricValue);
    return metricValue;
  }

  public static String getMetricGuid(final Connection conn,
      final String metric) {

    PreparedStatement stmt = null;
    ResultSet rs = null;
    final String sql = GET_METRIC_GUID;
    // An empty GUID is returned when no row exists or a SQL error is swallowed, which makes the
    // later metric query match no row.
    String metricGuid = "";

    try {
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, metric);
      rs = stmt.executeQuery();

      if (rs != null) {
        if (rs.next()) {
          metricGuid = rs.getString(1);
        }
      }

    } catch (final SQLException sqle) {
    } finally {
      JDBCUtil.close(stmt, rs);
    }
    System.out.println("metric:" + metric);
    System.out.println("metricGuid:" + metricGuid);
    return metricGuid;
  }

  public static String getTargetGuid(final Connection conn,
      final String targetName) {

    PreparedStatement stmt = null;
    ResultSet rs = null;
    final String sql = GET_TARGET_GUID;
    // Returns "" when no host target has this exact name; unlike getHostEmdURL, display names are
    // not matched.
    String targetGuid = "";

    try {
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, targetName);
      rs = stmt.executeQuery();

      if (rs != null) {
        if (rs.next()) {
          targetGuid = rs.getString(1);
        }
      }

    } catch (final SQLException sqle) {
    } finally {
      JDBCUtil.close(stmt, rs);
    }
    System.out.println("target:" + targetName);
    System.out.println("targetGuid:" + targetGuid);
    return targetGuid;
  }

  /**
   * Executes the command with the username and password specified and returns
   * boolean status and command output
   * 
   * @param pageInfo
   *          Contains HttpServletRequest
   * @param host
   *          Name of the target host
   * @param username
   *          User name for executing commands on host
   * @param password
   *          Password to execute commands on host
   * @param command
   *          Perl binary
   * @param commandToExecute
   *          Perl command
   * @param commandParamsArr
   *          Parameters needed to execute commands using Perl binary
   * @param output
   *          Contains command output
   * @return True / False
   */
  public static boolean executeCommand(final PageInfo pageInfo,
      final String host, final String username, final String password,
      final String command, final String commandToExecute,
      final String[] commandParamsArr, final String[] output) {

    Exception ex = null;
    int remOpExitVal = 0;
    boolean status = true;
    try {
      // The agent client is found from the host name and page context, then the command runs under
      // the given OS credentials with its text output written into output[0].
      final EMDClient emdClient = HostAdminUtils.getEMDClient(host,
          pageInfo);
      remOpExitVal = HostAdminUtils.executeRemoteCommand(emdClient,
          username, password, command, commandParamsArr,
          commandToExecute, output);
    } catch (final RemoteOperationException remOpEx) {
      ex = remOpEx;
    } catch (final CommException commEx) {
      ex = commEx;
    } catch (final Exception e) {
      ex = e;
    }

    // Failure is reported for a nonzero exit, any exception, or no output; the exception itself is
    // not logged or passed on, so callers only see false.
    if (remOpExitVal != 0 || ex != null || output[0] == null) {
      status = false;
    }

    return status;
  }

  /**
   * Returns the candidate oracle base paths.
   * 
   * @param pageInfo
   *          Contains HttpServletRequest
   * @param host
   *          Name of the target host
   * @param username
   *          User name for executing commands on host
   * @param password
   *          Password to execute commands on host
   * @return String Oracle base path
   */
  public static String getOraBaseCandidate(final PageInfo pageInfo,
      final String host, final String username, final String password) {
    // "/u10" is a sentinel that sorts after every "/u0N/app/<user>" path, since '0' is less than
    // '1' in the third character, so any real match replaces it.
    String oraBase = "/u10";
    final String output[] = new String[1];
    // The username is joined into the ls pattern, and field 8 of each "ls -ld" line is the path;
    // each path is prefixed with a comma, so the output starts with one.
    final String GET_DIRS_UNDER_ROOT = "open(TEST, \"ls -ld /u0*/app/"
        + username + " |\");"
        + "my $oraBase = \"\";" + "while(<TEST>)" + "{"
        + "my @tokens = split;" + "$oraBase = $oraBase.\",\".$tokens[8];"
        + "}" + "print $oraBase;";
    String commandToExecute = GET_DIRS_UNDER_ROOT;

    final String command = "%perlbin%/perl";
    final String[] commandParamsArr = new String[] { "-" };
    boolean status = executeCommand(pageInfo, host, username, password,
        command, commandToExecute, commandParamsArr, output);
    LOGGER.debug("getOraBaseCandidate: output of dir under root: " + output[0]);
    if (status) {
      // StringTokenizer skips the empty token made by the leading comma, so
      // ",/u02/app/dba,/u01/app/dba" yields two paths.
      final StringTokenizer str = new StringTokenizer(output[0], ",");
      String temp = "";
      while (str.hasMoreTokens()) {
        temp = str.nextToken();
        // Only exact "/u01" to "/u09" matches for this user count, and the lowest sorts first, so
        // the example above picks "/u01/app/dba".
        for (int i = 1; i <= 9; i++) {
          if (temp.equals("/u0" + i + "/app/" + username)) {
            if (temp.compareTo(oraBase) < 0) {
              oraBase = temp;
            }
          }
        }
      }
    }
    // When no /u0N directory matched, the df-based script is tried instead, picking the local
    // mount with the most free space.
    if (oraBase.equals("") || oraBase.equals("/u10")) {
      oraBase = "";
      commandToExecute = GET_ORABASE_CANDIDATES;
      status = executeCommand(pageInfo, host, username, password, command,
          commandToExecute, commandParamsArr, output);
      LOGGER.debug("getOraBaseCandidate: output of dir under root: " + output[0]);
      if (status) {
        // Each token overwrites oraBase, so when mounts tie on free space the last one printed
        // wins.
        final StringTokenizer str = new StringTokenizer(output[0], ",");
        while (str.hasMoreTokens()) {
          oraBase = str.nextToken();
        }
      }
      // A path under /net/ has its first two segments cut, e.g. "/net/server1/export" becomes
      // "/export".
      if (oraBase.indexOf("/net/") == 0) {
        oraBase = oraBase.substring(oraBase.indexOf("/", 5));
      }
      // The user's app directory under the chosen mount is returned; if the df run also fails,
      // oraBase is still "" and the result is "/app/<user>".
      oraBase = oraBase + "/app/" + username;
    }

    return oraBase;
  }

  /**
   * Function for submitting a Job to find the Kfod.
   * 
   * @param pageInfo
   *          Contains HttpServletRequest
   * @param targets
   *          Nodes list in the cluster
   * @param username
   *          User name for executing commands on host
   * @param password
   *          Password to execute commands on host
   * @param procGUID
   *          Procedure GUID
   * @param diskString
   *          Disk String
   * @return boolean returns true if submitted successfully, else false
   */
  public boolean submitKfodJob(final PageInfo pageInfo,
      final String[] targets, final String username, final String password,
      final String procGUID, final String diskString) {

    LOGGER.debug("submitKfodJob(): Requesting for a connection.");
    final Connection conn = RacProvisioningUtil.getConnection(pageInfo
        .getServletRequest());

    this.kfodJobTargets = targets;
    final Target jobTargets[] = new Target[this.kfodJobTargets.length];
    final String TARGET_TYPE = "host";

    for (int tgtCnt = 0; tgtCnt < this.kfodJobTargets.length; tgtCnt++) {
      jobTargets[tgtCnt] = new Target(this.kfodJobTargets[tgtCnt],
          TARGET_TYPE);
    }

    URN compURN = null;
    URN dirURN = null;
    try {
      final String user = LoginUtil
          .getUserName(pageInfo.getServletRequest());
      // ComponentUtil is built with this connection and user before its static COMP_FACTORY is
      // read; the instance itself is not kept.
      new ComponentUtil(conn, user);
      final ComponentManagerFactory compFactory = ComponentUtil.COMP_FACTORY;
      final ComponentManager compMgr = compFactory.getComponentManager();
      // Both URNs come from fixed repository paths; an exception in this lookup returns false
      // before any job is submitted.
      compURN = compMgr
          .getURNForPath("Components/Oracle Components/RAC Provisioning/10.2.0.1.0/all_platforms/Kfod");
      dirURN = compMgr
          .getURNForPath("Directives/Oracle Directives/RAC Provisioning/10.2.0.1.0/all_platforms/Run Kfod Utility");

    } catch (final Exception e) {
      LOGGER.error("Exception in submitKfodJob(): ", e);
      return false;
    }

    // Names and values are parallel arrays, so index 0 of each supplies the DISK_STRING
    // command-line variable for the directive.
    final String[] paramNames = { "Directive.NAME_CmdLineVars.DISK_STRING" };
    final String[] paramValues = { diskString };
    final String runAs = ExecutionPrivilege.NORMAL.toString();

    // All nine slots are filled, and the username and password go along as job parameters so the
    // directive runs as that OS user.
    Parameter[] jobParams = new Parameter[9];
    jobParams[0] = new Parameter("command", "%perlbin%/perl");
    jobParams[1] = new Parameter("procedure_guid", procGUID);
    jobParams[2] = new Parameter("property_names", paramNames);
    jobParams[3] = new Parameter("component_urn", compURN.toString());
    jobParams[4] = new Parameter("directive_urn", dirURN.toString());
    jobParams[5] = new Parameter("missing_property_values", paramValues);
    jobParams[6] = new Parameter("username", username);
    jobParams[7] = new Parameter("password", password);
    jobParams[8] = new Parameter("run_as", runAs);

    // The millisecond timestamp keeps names of repeated submissions distinct.
    final String jobName = "RunKfod " + System.currentTimeMillis();
    String[] ids = null;
    try {

      ids = JobManager.instance().submitJob(conn, jobName,
          "ComponentStepJob", "Kfod Execution", jobTargets,
          jobParams);
    } catch (final SQLException sqlE) {
      LOGGER.error("Exception while submitting kfod job", sqlE);
      return false;
    }
    // Only the first returned ID is stored; getJobStatus and getJobOutput use it until
    // deleteKfodJob clears it.
    this.kfodJobID = ids[0];
    LOGGER.debug("submitKfodJob(): Kfod job submitted. Job-ID: "
        + this.kfodJobID);
    return true;

  }

  /**
   * Schedules an asynchronous job for the specified targets. The job will run
   * the host information collection script on all nodes simultaneously
   * 
   * @param pageInfo
   *          Contains HttpServletRequest
   * @param targets
   *          Nodes list in the cluster
   * @param username
   *          User name for executing commands on host
   * @param password
   *          Password to execute commands on host
   * @return boolean returns true if submitted successfully, else false
   */
  public boolean submitWindowsHostInformationJob(final PageInfo pageInfo,
      final String[] targets, final String username, final String password) {
    
    LOGGER.debug("getWindowsHostInformationJobStatus(): Requesting for a connection.");
    final Connection conn = RacProvisioningUtil.getConnection(pageInfo
        .getServletRequest());

    // Targets are stored on the instance before submission so getJobOutput can later bind the same
    // host names.
    windowsHostInfoTargets = targets;
    final Target jobTargets[] = new Target[windowsHostInfoTargets.length];
    final String TARGET_TYPE = "host";
    for (int tgtCnt = 0; tgtCnt < windowsHostInfoTargets.length; tgtCnt++) {
      jobTargets[tgtCnt] = new Target(windowsHostInfoTargets[tgtCnt],
          TARGET_TYPE);
    }

    Parameter[] jobParams = new Parameter[4];
    jobParams[0] = new Parameter("command", "%perlbin%/perl");
    jobParams[1] = new Parameter("username", username);
    jobParams[2] = new Parameter("password", password);
    // The single argument is the host-info script path, run by the perl command on every target as
    // one job.
    jobParams[3] = new Parameter("args", WINDOWS_HOSTINFO_SCRIPT_PATH);

    final String jobName = "HostInfo " + System.currentTimeMillis();
    String[] ids = null;
    try {
     
      // A SQL error returns false and leaves the earlier job ID in place, while the target field
      // has already been replaced.
      ids = JobManager.instance().submitJob(conn, jobName, "OSCommand",
          "Host Information", jobTargets, jobParams);
    } catch (final SQLException sqlE) {
      LOGGER.error("Exception while submitting windows host-info job", sqlE);
      return false;
    }
    // The first ID returned is the one later polled, read and deleted.
    windowsHostInformationJobID = ids[0];
    LOGGER.debug("submitWindowsHostInformationJob(): Windows host-info job submitted. Job-ID: "
        + windowsHostInformationJobID);
    return true;
  }

  /**
   * Gets the job status.
   * 
   * @param pageInfo
   *          Contains HttpServletRequest
   * @param jobType
   *          Kind of job
   * @return boolean[] Array containing job completed status and job status
   */
  public boolean[] getJobStatus(final PageInfo pageInfo,
      final String jobType) {

    LOGGER.debug("getJobStatus(): Requesting for a connection.");
    final Connection conn = RacProvisioningUtil.getConnection(pageInfo
        .getServletRequest());

    PreparedStatement pStmt = null;
    ResultSet rs = null;
    String jobID = "";
    // Any jobType other than "kfod" or "windowsHostInfo" leaves the ID empty, which matches no row
    // and reports the job as still running.
    if (jobType.equals("kfod")) {
      jobID = this.kfodJobID;
    } else if (jobType.equals("windowsHostInfo")) {
      jobID = this.windowsHostInformationJobID;
    }

    // Index 0 means the job finished either way and index 1 means it succeeded, so {false,false}
    // tells the caller to keep polling.
    final boolean[] results = new boolean[] { false, false };
    // Stays -1 when no row is found or the query fails, so neither branch below runs and both
    // flags remain false.
    int jobStatus = -1;
    try {
      pStmt = conn.prepareStatement(JOB_STATUS_QUERY);
      pStmt.setString(1, jobID);

      rs = pStmt.executeQuery();

      if (rs.next()) {
        jobStatus = rs.getInt(1);
      }
    } catch (final SQLException sqlE) {
      LOGGER.error("Exception while waiting for status of job " + jobID,
          sqlE);
    } finally {
      JDBCUtil.close(pStmt, rs);
      pStmt = null;
      rs = null;
    }

    LOGGER.debug("getJobStatus(): Status of job " + jobID + " = "
        + jobStatus);
    // 5: succeeded; 3 / 4: aborted or failed
    if (jobStatus == 5) {
      LOGGER.debug("getJobStatus(): Job " + jobID
          + " completed successfully.");
      results[0] = true;
      results[1] = true;
    } else if (jobStatus == 3 || jobStatus == 4) {
      LOGGER.debug("getJobStatus(): Job " + jobID + " aborted / failed.");
      // A failed or aborted job is reported as finished but not successful, so callers stop
      // polling without reading output.
      results[0] = true; //result_performed=true
      results[1] = false;
    }
    return results;
  }

  /**
   * Gets output from the completed job.
   * 
   * @param pageInfo
   *          Contains HttpServletRequest
   * @param jobType
   *          Kind of Operation
   * @return List Holds the job output
   */
  public List getJobOutput(final PageInfo pageInfo, final String jobType) {

    String[] targetList = null;
    String jobID = "";
    // Any jobType other than "windowsHostInfo" reads the kfod fields, so an unknown type is
    // handled as kfod.
    if (jobType.equals("windowsHostInfo")) {
      targetList = windowsHostInfoTargets;
      jobID = this.windowsHostInformationJobID;
    } else {
      targetList = kfodJobTargets;
      jobID = this.kfodJobID;
    }

    final List jobOutput = new ArrayList();

    // With no submitted job, or after a delete, an empty list is returned and no connection is
    // taken.
    if (jobID == null) {
      return jobOutput;
    }
    synchronized (jobID) {
      if (jobID == null) {
        return jobOutput;
      }

      LOGGER.debug("getJobOutput(): Requesting for a connection.");
      final Connection conn = RacProvisioningUtil
          .getConnection(pageInfo.getServletRequest());

      // One placeholder per target, e.g. three targets give "?,?,?" once the leading comma is
      // removed.
      final StringBuffer targetBuf = new StringBuffer();
      for (int tgtCnt = 0; tgtCnt < targetList.length; tgtCnt++) {
        targetBuf.append(",?");
      }

      if (targetBuf.length() > 0) {
        targetBuf.deleteCharAt(0);
      }

      String JOB_OUTPUT_QUERY = "";
      // The two queries differ only in which job step they read: kfod output comes from the
      // "execNormal" step with sequence number 3, host-info output from the "Command" step.
      if (jobType.equals("kfod")) {
        JOB_OUTPUT_QUERY = "select jo.OUTPUT"
            + " from " + "  MGMT_JOB_TARGET jt," + "   MGMT_TARGETS t,"
            + "   MGMT_JOB_HISTORY jh," + "   MGMT_JOB_OUTPUT jo"
            + " where t.TARGET_NAME in (" + targetBuf + ")"
            + "   and t.TARGET_TYPE = 'host'" + "   and jt.JOB_ID = ?"
            + "   and jt.TARGET_GUID = t.TARGET_GUID"
            + "   and jt.EXECUTION_ID = jh.EXECUTION_ID"
            + "   and jh.STEP_NAME = 'execNormal'"
            + "   and jh.SEQUENCE_NUMBER = 3"
            + "   and jh.STEP_TYPE = 1" + "   and jh.STEP_STATUS = 5"
            + "   and jo.OUTPUT_ID = jh.OUTPUT_ID";
      } else {
        JOB_OUTPUT_QUERY = "select jo.OUTPUT"
            + " from " + "  MGMT_JOB_TARGET jt," + "   MGMT_TARGETS t,"
            + "   MGMT_JOB_HISTORY jh," + "   MGMT_JOB_OUTPUT jo"
            + " where t.TARGET_NAME in (" + targetBuf + ")"
            + "   and t.TARGET_TYPE = 'host'" + "   and jt.JOB_ID = ?"
            + "   and jt.TARGET_GUID = t.TARGET_GUID"
            + "   and jt.EXECUTION_ID = jh.EXECUTION_ID"
            + "   and jh.STEP_NAME = 'Command'"
            + "   and jh.STEP_TYPE = 1" + "   and jh.STEP_STATUS = 5"
            + "   and jo.OUTPUT_ID = jh.OUTPUT_ID";
      }

      LOGGER.debug("Job query is " + JOB_OUTPUT_QUERY);
      PreparedStatement stmt = null;
      ResultSet rs = null;
      BufferedReader reader = null;
      try {
        stmt = conn.prepareStatement(JOB_OUTPUT_QUERY);
        // Targets are bound first, in array order, to the IN list; the job ID goes to the last
        // placeholder, matching the order of "?" in the query text.
        int paramIdx = 1;
        for (int tgtCnt = 0; tgtCnt < targetList.length; tgtCnt++) {
          stmt.setString(paramIdx++, targetList[tgtCnt]);
        }
        stmt.setString(paramIdx, jobID);
        rs = stmt.executeQuery();
        // One list entry per matching row, in the order the database returns them, since the query
        // sets no ORDER BY.
        while (rs.next()) {
          reader = new BufferedReader(rs.getClob(1)
              .getCharacterStream());
          final StringBuffer output = new StringBuffer();
          String out = null;

          // readLine drops line breaks, so a multi-line output is joined into one string with no
          // separators.
          while ((out = reader.readLine()) != null) {
            output.append(out);
            LOGGER.debug("out read is " + out);
          }
          reader.close();
          reader = null;
          jobOutput.add(output.toString());
        }
      } catch (final Exception e) {
        e.printStackTrace();
        LOGGER.error("Exception while retrieving host info output", e);
      } finally {
        JDBCUtil.close(stmt, rs);
        try {
          if (reader != null) {
            reader.close();
          }
        } catch (final IOException ioE) {
          LOGGER.debug("IOException while closing output reader: "
              + ioE.getMessage());
        }
        stmt = null;
      }

      // Comparing this count with the target count shows how many hosts produced output for the
      // step.
      LOGGER.debug(jobOutput.size() + " of " + targetList.length
          + " outputs retrieved.");
    }
    return jobOutput;
  }

  /**
   * Deletes the job from the repository tables.
   * 
   * @param pageInfo
   *          Contains HttpServletRequest
   */
  public void deleteWindowsHostInformationJob(final PageInfo pageInfo) {
    // Nothing happens when no Windows job was submitted or it was already deleted.
    if (windowsHostInformationJobID == null) {
      return;
    }
    synchronized (windowsHostInformationJobID) {
      if (windowsHostInformationJobID == null) {
        return;
      }

      LOGGER.debug("getWindowsHostInformationOutput(): Requesting for a connection.");
      final Connection conn = RacProvisioningUtil.getConnection(pageInfo
          .getServletRequest());

      try {
        // A delete error is only logged at debug level, and the fields below are cleared anyway,
        // so the job ID is lost even if the repository still holds the job.
        JobManager.instance().deleteJob(conn, windowsHostInformationJobID,
            false);
      } catch (final SQLException se) {
        LOGGER.debug("Exception while deleting job: " + se.getMessage());
      }
      LOGGER.debug("Job " + windowsHostInformationJobID + " deleted.");
      // Clearing both fields makes later getJobOutput calls return an empty list and frees the
      // instance for a new submission.
      windowsHostInformationJobID = null;
      windowsHostInfoTargets = null;
    }
  }

  /**
   * Deletes the job from the repository tables.
   * 
   * @param pageInfo
   *          Contains HttpServletRequest
   */
  public void deleteKfodJob(final PageInfo pageInfo) {
    // Nothing happens when no kfod job is pending; the steps mirror
    // deleteWindowsHostInformationJob.
    if (kfodJobID == null) {
      return;
    }
    synchronized (kfodJobID) {
      if (kfodJobID == null) {
        return;
      }

      LOGGER.debug("getWindowsHostInformationOutput(): Requesting for a connection.");
      final Connection conn = RacProvisioningUtil.getConnection(pageInfo
          .getServletRequest());

      try {
        // A failed delete is logged at debug level only, and the ID and targets below are cleared
        // regardless.
        JobManager.instance().deleteJob(conn, kfodJobID, false);
      } catch (final SQLException se) {
        LOGGER.debug("Exception while deleting job: " + se.getMessage());
      }
      LOGGER.debug("Job " + kfodJobID + " deleted.");
      kfodJobID = null;
      kfodJobTargets = null;
    }
  }

  public static void main(final String[] argv) {

  }

}
