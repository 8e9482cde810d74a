package oracle.ops.verification.framework.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.CheckFileCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskPackage;
import oracle.ops.verification.framework.engine.factory.data.OperationMode;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;

/**
 * The helpers of the verification framework: text and list handling, the tagged output of the
 * CVU helper (exectask), the platform and the local node, versions, tracing and logging.
 *
 * The CVU helper answers each command with tagged text: the result of the execution in
 * CV_ERES (0 when it ran), the result of the verification in CV_VRES (0 when it passed), the
 * value found in CV_VAL, an error in CV_ERR, the command that ran in CV_CMD and a trace in CV_TRC.
 */
public class VerificationUtil
{
  public static final String LSEP = System.getProperty("line.separator");
  public static final String LINE_SEPARATOR = LSEP;
  public static final String FSEP = System.getProperty("file.separator");
  public static final String FILE_SEPARATOR = FSEP;

  private static final String TAG_ERES = "CV_ERES";
  private static final String TAG_VRES = "CV_VRES";
  private static final String TAG_VAL = "CV_VAL";
  private static final String TAG_ERR = "CV_ERR";
  private static final String TAG_CMD = "CV_CMD";

  private static String s_localHostName = null;

  // ================================================================== text and lists

  /**
   * @return true if the string is neither null nor blank
   */
  public static boolean isStringGood(String str)
  {
    return str != null && str.trim().length() > 0;
  }

  public static String strArr2List(String[] arr)
  {
    return strArr2List(arr, ",");
  }

  /**
   * @return the elements joined by the separator ("" for null)
   */
  public static String strArr2List(String[] arr, String sep)
  {
    if (arr == null)
    {
      return "";
    }
    return join(Arrays.asList(arr), sep);
  }

  public static String strArr2String(String[] arr)
  {
    return strArr2List(arr, ",");
  }

  public static String strArr2String(String[] arr, String sep)
  {
    return strArr2List(arr, sep);
  }

  public static String strCollection2String(Collection coll)
  {
    return strCollection2String(coll, ",");
  }

  public static String strCollection2String(Collection coll, String sep)
  {
    if (coll == null)
    {
      return "";
    }
    return join(coll, sep);
  }

  public static String strList2List(List list)
  {
    return strCollection2String(list, ",");
  }

  public static String strList2List(List list, String sep)
  {
    return strCollection2String(list, sep);
  }

  public static String strVect2List(Vector vect)
  {
    return strCollection2String(vect, ",");
  }

  public static String objArr2String(Object[] arr)
  {
    if (arr == null)
    {
      return "";
    }
    return join(Arrays.asList(arr), ",");
  }

  private static String join(Collection coll, String sep)
  {
    StringBuilder sb = new StringBuilder();
    for (Object o : coll)
    {
      if (sb.length() > 0)
      {
        sb.append(sep);
      }
      sb.append(o);
    }
    return sb.toString();
  }

  /**
   * @return the comma separated elements of the string (null for null)
   */
  public static String[] string2strArr(String str)
  {
    return string2strArr(str, ",");
  }

  /**
   * @return the elements of the string between the (literal) separator; blank elements are
   *         dropped and the others trimmed
   */
  public static String[] string2strArr(String str, String sep)
  {
    if (str == null)
    {
      return null;
    }
    List<String> list = new ArrayList<String>();
    int from = 0;
    while (true)
    {
      int i = str.indexOf(sep, from);
      String part = (i < 0) ? str.substring(from) : str.substring(from, i);
      if (part.trim().length() > 0)
      {
        list.add(part.trim());
      }
      if (i < 0)
      {
        break;
      }
      from = i + sep.length();
    }
    return list.toArray(new String[0]);
  }

  /**
   * @return the tokens of the string split at any of the delimiter characters
   */
  public static String[] getTokensAsArray(String str, String delims)
  {
    if (str == null)
    {
      return new String[0];
    }
    StringTokenizer st = new StringTokenizer(str, delims);
    List<String> list = new ArrayList<String>();
    while (st.hasMoreTokens())
    {
      list.add(st.nextToken());
    }
    return list.toArray(new String[0]);
  }

  public static boolean inListIgnoreCase(List<String> list, String str)
  {
    if (list == null || str == null)
    {
      return false;
    }
    for (String s : list)
    {
      if (str.equalsIgnoreCase(s))
      {
        return true;
      }
    }
    return false;
  }

  public static boolean inVectorIgnoreCase(Vector<String> vect, String str)
  {
    return inListIgnoreCase(vect, str);
  }

  public static String parseObjectToString(int value)
  {
    return String.valueOf(value);
  }

  public static String parseObjectToString(long value)
  {
    return String.valueOf(value);
  }

  public static String parseObjectToString(double value)
  {
    return String.valueOf(value);
  }

  /**
   * @return the number the string holds, or -1 when it holds none
   */
  public static double parseStringToNumber(String str)
  {
    if (!isStringGood(str))
    {
      return -1;
    }
    try
    {
      return Double.parseDouble(str.trim());
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  /**
   * Adds the key to the vector kept in the table under the value.
   */
  @SuppressWarnings("unchecked")
  public static void updateResultMap(Hashtable table, Object value, String key)
  {
    Vector<Object> v = (Vector<Object>) table.get(value);
    if (v == null)
    {
      v = new Vector<Object>();
      table.put(value, v);
    }
    v.add(key);
  }

  public static void updateResultMap(Hashtable table, int value, String key)
  {
    updateResultMap(table, Integer.valueOf(value), key);
  }

  // ================================================================== tagged output

  /**
   * @return the text between the first start tag and the end tag after it, trimmed; null when
   *         the tags are not both there
   */
  public static String fetchTextByTags(String text, String startTag, String endTag)
  {
    if (text == null || startTag == null || endTag == null)
    {
      return null;
    }
    int b = text.indexOf(startTag);
    if (b < 0)
    {
      return null;
    }
    b += startTag.length();
    int e = text.indexOf(endTag, b);
    if (e < 0)
    {
      return null;
    }
    return text.substring(b, e).trim();
  }

  /**
   * @return the text of the element &lt;tag&gt;...&lt;/tag&gt;
   */
  public static String fetchTextByTags(String text, String tag)
  {
    return fetchTextByTags(text, "<" + tag + ">", "</" + tag + ">");
  }

  /**
   * @return the text between the tags, or the default text when the tags are not there
   */
  public static String fetchTextByTags(String text, String defaultText, String startTag,
                                       String endTag)
  {
    String found = fetchTextByTags(text, startTag, endTag);
    return (found == null) ? defaultText : found;
  }

  /**
   * @return the error of an NLS-tagged message (ID, FACILITY, DATA for each argument): the text of
   *         the message in its facility's bundle, with its number when displayFac; a text without
   *         an ID stands as it is
   */
  public static ErrorDescription nlsTagsToErrorDescription(String nlsMsg, boolean displayFac)
  {
    String id = fetchTextByTags(nlsMsg, VerificationConstants.TAG_ID);
    String facility = fetchTextByTags(nlsMsg, VerificationConstants.TAG_FACILITY);
    if (!isStringGood(id) || !isStringGood(facility))
    {
      return new ErrorDescription(nlsMsg);
    }
    MessageBundle bundle = getMessageBundle(facility.trim());
    String[] args = fetchTextByTagsRepeat(nlsMsg, "DATA");
    return new ErrorDescription(bundle.getMessage(id.trim(), displayFac, args), bundle, id.trim());
  }

  /**
   * @return the text of every pair of tags, in order
   */
  public static String[] fetchTextByTagsRepeat(String text, String startTag, String endTag)
  {
    List<String> list = new ArrayList<String>();
    if (text != null && startTag != null && endTag != null)
    {
      int from = 0;
      while (true)
      {
        int b = text.indexOf(startTag, from);
        if (b < 0)
          break;
        b += startTag.length();
        int e = text.indexOf(endTag, b);
        if (e < 0)
          break;
        list.add(text.substring(b, e).trim());
        from = e + endTag.length();
      }
    }
    return list.toArray(new String[0]);
  }

  public static String[] fetchTextByTagsRepeat(String text, String tag)
  {
    return fetchTextByTagsRepeat(text, "<" + tag + ">", "</" + tag + ">");
  }

  /**
   * @return the values of the repeated element &lt;tag&gt;...&lt;/tag&gt;
   */
  public static Vector<String> tagHashFilter(String text, String tag)
  {
    return new Vector<String>(Arrays.asList(fetchTextByTagsRepeat(text, tag)));
  }

  /**
   * @return true if the helper ran the command (its execution result is 0)
   */
  public static boolean fetchExecResult(String output)
  {
    String eres = fetchTextByTags(output, TAG_ERES);
    return eres != null && eres.equals("0");
  }

  /**
   * @return the result of the verification ("0" when it passed), or "" when there is none
   */
  public static String fetchVerificationResult(String output)
  {
    String vres = fetchTextByTags(output, TAG_VRES);
    return (vres == null) ? "" : vres;
  }

  /**
   * @return true if the verification passed
   */
  public static boolean fetchVerificationStatus(String output)
  {
    return "0".equals(fetchVerificationResult(output));
  }

  /**
   * @return the value found, or null
   */
  public static String fetchVerificationValue(String output)
  {
    return fetchTextByTags(output, TAG_VAL);
  }

  /**
   * @return the error reported, or "" when there is none
   */
  public static String fetchError(String output)
  {
    String err = fetchTextByTags(output, TAG_ERR);
    return (err == null) ? "" : err;
  }

  /**
   * @return the command the helper ran, or null
   */
  public static String fetchCommandValue(String output)
  {
    return fetchTextByTags(output, TAG_CMD);
  }

  /**
   * @return the message followed by the details of the execution (the error the helper
   *         reported) when there are any
   */
  public static String fetchExecutionDetailsMessage(String message, String output)
  {
    String err = fetchError(output);
    if (!isStringGood(err))
    {
      return message;
    }
    return message + LSEP + err;
  }

  /**
   * @return the message followed by the details of the execution recorded in the result
   */
  public static String getMsgWithExecutionDetails(String message, Result result)
  {
    if (result == null)
    {
      return message;
    }
    String details = result.getExecutionErrorDetails();
    if (!isStringGood(details))
    {
      return message;
    }
    return message + LSEP + details;
  }

  // ================================================================== messages, trace, log

  public static MessageBundle getMessageBundle(String facility)
  {
    return MessageBundle.getMessageBundle(facility);
  }

  /**
   * Traces the message (a format when arguments are given) and logs it in the session log.
   */
  public static void traceAndLog(String format, Object... args)
  {
    String msg = (args == null || args.length == 0) ? format : String.format(format, args);
    VerificationLogData.log(msg);
  }

  public static void traceAndLogError(String msg)
  {
    VerificationLogData.logError(msg);
  }

  public static void traceAndLogWarning(String msg)
  {
    VerificationLogData.logWarning(msg);
  }

  /**
   * @return the duration as "h:mm:ss.mmm"
   */
  public static String timeInMillisToString(long millis)
  {
    long h = millis / 3600000;
    long m = (millis / 60000) % 60;
    long s = (millis / 1000) % 60;
    long ms = millis % 1000;
    return String.format("%d:%02d:%02d.%03d", h, m, s, ms);
  }

  public static String getDateAndTimeString(Calendar cal)
  {
    if (cal == null)
    {
      return "";
    }
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(cal.getTime());
  }

  /**
   * @return the whole days from the first date to the second
   */
  public static long getDaysElapsed(Date from, Date to)
  {
    return (to.getTime() - from.getTime()) / (24L * 3600 * 1000);
  }

  /** When this session started: it names the files the session's checks write. */
  private static final Date s_sessionStart = new Date();

  /**
   * @return the start of this session as "yyyy-MM-dd_HH-mm-ss" (for file names)
   */
  public static String getCurrentSessionTimeStampStr()
  {
    return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(s_sessionStart);
  }

  /**
   * @return the start of this session as "yyyyMMdd_HHmmss" (for report names)
   */
  public static String getCurrentSessionTimeStampYYYYMMDDTimeFormat()
  {
    return new SimpleDateFormat("yyyyMMdd_HHmmss").format(s_sessionStart);
  }

  /**
   * @return the messages of the errors, one a line
   */
  public static String errorCollection2String(List<VerificationError> errors)
  {
    StringBuilder sb = new StringBuilder();
    if (errors != null)
    {
      for (VerificationError error : errors)
      {
        if (sb.length() > 0)
        {
          sb.append(LSEP);
        }
        sb.append(error.getErrorMessage());
      }
    }
    return sb.toString();
  }

  /** the relaxation, in percent, of a comparison that asks for the default one: none */
  private static final int DEFAULT_RELAX_FACTOR = 0;

  /**
   * Compares a value with the expected one by the operator, the expected value relaxed by the
   * given percentage: lowered for GE and GT, raised for LE and LT, a band around it for EQ
   * (NE: outside that band).
   *
   * @return true if the actual value meets the expected one
   */
  public static boolean compareByOperator(RangeOperator operator, long expected, long actual, int relaxFactor)
  {
    long relax = (long) Math.floor(Math.abs((double) expected) * relaxFactor / 100.0);
    switch (operator)
    {
      case GE:
        return actual >= expected - relax;
      case GT:
        return actual > expected - relax;
      case LE:
        return actual <= expected + relax;
      case LT:
        return actual < expected + relax;
      case NE:
        return Math.abs(actual - expected) > relax;
      default:
        return Math.abs(actual - expected) <= relax;
    }
  }

  /**
   * Compares a value with the expected one by the operator, relaxed by the default factor where
   * useDefaultRelaxFactor is set, else exactly.
   */
  public static boolean compareByOperator(RangeOperator operator, long expected, long actual, boolean useDefaultRelaxFactor)
  {
    return compareByOperator(operator, expected, actual, useDefaultRelaxFactor ? DEFAULT_RELAX_FACTOR : 0);
  }

  // ================================================================== versions

  /**
   * Compares two versions part by part: the parts between the separator (and then between dots)
   * compare as numbers where both are numbers, else as text.
   *
   * @return negative, zero or positive as the first version is lower, equal or higher
   */
  public static int compareVersions(String v1, String v2, String sep)
  {
    String[] a = v1.trim().split(java.util.regex.Pattern.quote(sep) + "|\\.");
    String[] b = v2.trim().split(java.util.regex.Pattern.quote(sep) + "|\\.");
    int n = Math.max(a.length, b.length);
    for (int i = 0; i < n; i++)
    {
      String x = (i < a.length) ? a[i] : "0";
      String y = (i < b.length) ? b[i] : "0";
      int c;
      String nx = leadingDigits(x), ny = leadingDigits(y);
      if (!nx.isEmpty() && !ny.isEmpty())
      {
        c = new java.math.BigInteger(nx).compareTo(new java.math.BigInteger(ny));
        if (c == 0)
          c = x.substring(nx.length()).compareTo(y.substring(ny.length()));
      }
      else
      {
        c = x.compareTo(y);
      }
      if (c != 0)
        return c;
    }
    return 0;
  }

  private static String leadingDigits(String s)
  {
    int i = 0;
    while (i < s.length() && Character.isDigit(s.charAt(i)))
      i++;
    return s.substring(0, i);
  }

  /**
   * @return true if the version is lower than the other ("11.2.0.4" is pre "12.2")
   */
  public static boolean isVersionPre(String version, String other)
  {
    if (!isStringGood(version) || !isStringGood(other))
    {
      return false;
    }
    return compareVersions(version, other, ".") < 0;
  }

  /**
   * @return true if the version is the other or higher ("12.2.0.1" is post "12.2")
   */
  public static boolean isVersionPost(String version, String other)
  {
    if (!isStringGood(version) || !isStringGood(other))
    {
      return false;
    }
    return compareVersions(version, other, ".") >= 0;
  }

  /**
   * @return the version the string gives
   * @throws ConfigurationException when the string is no version
   */
  public static Version getVersionObject(String version) throws ConfigurationException
  {
    return Version.getVersion(version);
  }

  /**
   * @return the version, or null (traced) when the string is no version
   */
  private static Version versionOrNull(String version)
  {
    try
    {
      return getVersionObject(version);
    }
    catch (ConfigurationException e)
    {
      Trace.out("Not a version: " + version + ": " + e.getMessage());
      return null;
    }
  }

  // ================================================================== platform

  public static String getCurrentOS()
  {
    return System.getProperty("os.name");
  }

  public static String getOperatingSystemName()
  {
    return System.getProperty("os.name");
  }

  public static boolean isPlatform(String osName)
  {
    return osName != null && getCurrentOS().toLowerCase().startsWith(osName.toLowerCase());
  }

  public static boolean isPlatformLinux()
  {
    return isPlatform("Linux");
  }

  public static boolean isPlatformWindows()
  {
    return isPlatform("Windows");
  }

  public static boolean isPlatformSolaris()
  {
    return isPlatform("SunOS") || isPlatform("Solaris");
  }

  public static boolean isPlatformAix()
  {
    return isPlatform("AIX");
  }

  public static boolean isPlatformHp()
  {
    return isPlatform("HP-UX");
  }

  // ================================================================== session modes

  private static boolean isVariableTrue(CVUVariableConstants name)
  {
    return "TRUE".equalsIgnoreCase(CVUVariables.getValue(name));
  }

  /**
   * @return true when the verification runs as the clusterware's CVU resource
   */
  public static boolean isCVUResource()
  {
    return isVariableTrue(CVUVariableConstants.MODE_CVU_RESOURCE);
  }

  public static boolean isHealthCheckMode()
  {
    return isVariableTrue(CVUVariableConstants.MODE_HEALTH_CHECK);
  }

  public static boolean isBaselineMode()
  {
    return isVariableTrue(CVUVariableConstants.MODE_BASELINE);
  }

  public static boolean isBaselineCollectionMode()
  {
    return isVariableTrue(CVUVariableConstants.BASELINE_COLLECT);
  }

  public static boolean isDiagnosticsMode()
  {
    return isVariableTrue(CVUVariableConstants.MODE_DIAGNOSTICS);
  }

  /**
   * @return true when the verification was asked for through the REST service (CV_OP_MODE)
   */
  public static boolean isRESTMode()
  {
    return "REST".equalsIgnoreCase(getEnv(VerificationConstants.CV_OP_MODE));
  }

  /**
   * @return the release the checks are made for (-r), or null when none was given
   */
  public static String getRequestedRelease()
  {
    String release = CVUVariables.getValue(CVUVariableConstants.RELEASE);
    return isStringGood(release) ? release.trim() : null;
  }

  /**
   * @return true for the checks of an upgrade (-upgrade)
   */
  public static boolean isUpgrade()
  {
    return isVariableTrue(CVUVariableConstants.UPGRADE);
  }

  /**
   * @return true for the checks of an upgrade made node by node (-upgrade -rolling)
   */
  public static boolean isRollingUpgrade()
  {
    return isUpgrade() && isVariableTrue(CVUVariableConstants.ISROLLING);
  }

  /**
   * @return true when the session was started from a command line
   */
  public static boolean isCLIMode()
  {
    try
    {
      return ParamManager.getInstance().getOperationMode() == OperationMode.cli;
    }
    catch (UninitializedParamManagerException e)
    {
      // no command line was taken: the checks were asked for through the API
      return false;
    }
  }

  /**
   * @return true when the checks were asked for through the API (no command line was taken)
   */
  public static boolean isAPIMode()
  {
    return !isCLIMode();
  }

  // ================================================================== kind of system

  public static boolean isOracleCloud()
  {
    return Utils.isOracleCloud();
  }

  public static boolean isExadataCloud()
  {
    return Utils.isExadataCloud();
  }

  public static boolean isExadataCloudAtCustomer()
  {
    return Utils.isExadataCloudAtCustomer();
  }

  public static boolean isODASystem()
  {
    return Utils.isODAEnvironment();
  }

  /**
   * @return true on a database appliance of the lite kind (false also when it cannot be
   *         told)
   */
  public static boolean isODALiteEnv()
  {
    try
    {
      return new oracle.cluster.deployment.ClusterwareInfo().isODALiteEnv();
    }
    catch (oracle.cluster.install.InstallException e)
    {
      Trace.out("Whether this is an ODA Lite could not be told: " + e.getMessage());
      return false;
    }
  }

  /**
   * @param preCheck true before the clusterware is installed: the networks of the interconnect
   *        list (INTERCONNECT_LIST), else those the clusterware's oifcfg classifies
   * @return the networks of the cluster whose subnet holds the address (by the network's mask)
   * @throws CVUException when the networks of the cluster cannot be read
   * @throws oracle.cluster.install.InstallException when the address has no subnet to compare
   */
  public static java.util.Set<oracle.ops.verification.framework.network.NetworkInfo> getIPNetworks(
      String node, InetAddress address, boolean preCheck, ResultSet resultSet)
    throws oracle.cluster.verification.common.CVUException, oracle.cluster.install.InstallException
  {
    if (address == null)
    {
      throw new oracle.cluster.install.InstallException("no address to find the networks of on " + node);
    }
    java.util.Set<oracle.ops.verification.framework.network.NetworkInfo> networks = preCheck
      ? oracle.ops.verification.framework.network.NetworkDataDiscovery.getClusterNetworksFromCVUVariable(resultSet)
      : oracle.ops.verification.framework.network.NetworkDataDiscovery.getClusterNetworksFromOifcfg(resultSet);
    java.util.Set<oracle.ops.verification.framework.network.NetworkInfo> found =
      new java.util.LinkedHashSet<oracle.ops.verification.framework.network.NetworkInfo>();
    byte[] addr = address.getAddress();
    for (oracle.ops.verification.framework.network.NetworkInfo network : networks)
    {
      InetAddress subnet = network.getSubnet();
      InetAddress mask = network.getSubnetMask();
      if (subnet == null || mask == null || subnet.getAddress().length != addr.length
          || mask.getAddress().length != addr.length)
      {
        continue;
      }
      byte[] net = subnet.getAddress();
      byte[] m = mask.getAddress();
      boolean inSubnet = true;
      for (int i = 0; i < addr.length && inSubnet; i++)
      {
        inSubnet = (addr[i] & m[i]) == (net[i] & m[i]);
      }
      if (inSubnet)
      {
        found.add(network);
      }
    }
    Trace.out("Networks of " + address.getHostAddress() + " on " + node + ": " + found.size());
    return found;
  }

  /**
   * Asks the name server at the given address (not the resolver of this node) for the addresses
   * of a name.
   * @param ipv4 true for its IPv4 addresses (A records), else its IPv6 ones (AAAA)
   * @return the addresses, null with status 2 and the error in the result when the server cannot
   *         resolve the name
   */
  public static List<String> resolveIPAddressbyName(String name, String nameServer, boolean ipv4, Result result)
  {
    String server = (nameServer.indexOf(':') >= 0 && !nameServer.startsWith("[")) ? "[" + nameServer + "]"
                                                                                  : nameServer;
    Hashtable<String, String> env = new Hashtable<String, String>();
    env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.dns.DnsContextFactory");
    env.put(javax.naming.Context.PROVIDER_URL, "dns://" + server);
    String type = ipv4 ? "A" : "AAAA";
    try
    {
      javax.naming.directory.DirContext ctx = new javax.naming.directory.InitialDirContext(env);
      try
      {
        javax.naming.directory.Attribute attr = ctx.getAttributes(name, new String[] { type }).get(type);
        List<String> addresses = new ArrayList<String>();
        for (int i = 0; attr != null && i < attr.size(); i++)
        {
          addresses.add(String.valueOf(attr.get(i)));
        }
        if (addresses.isEmpty())
        {
          throw new javax.naming.NameNotFoundException(name + " has no " + type + " record");
        }
        Trace.out(name + " at " + nameServer + ": " + addresses);
        result.setStatus(Result.SUCCESSFUL);
        return addresses;
      }
      finally
      {
        ctx.close();
      }
    }
    catch (javax.naming.NamingException e)
    {
      Trace.out("The name server " + nameServer + " did not resolve " + name + ": " + e.getMessage());
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorDescription(new ErrorDescription("The name server " + nameServer + " did not resolve " + name
                                                      + ": " + e.getMessage()));
      return null;
    }
  }

  /**
   * @return true if this node is a database server of an engineered system (it holds the cell
   *         network configuration)
   */
  public static boolean isExadataSystem()
  {
    return new java.io.File(Utils.EXADATA_CHECK_FILE).isFile();
  }

  /**
   * @return true on an engineered system (the engineered storage or a database appliance)
   */
  public static boolean isEngineeredSystem()
  {
    return isExadataSystem() || isODASystem();
  }

  // ================================================================== environment, homes

  /**
   * @return the value of the environment variable, or of the system property of that name when
   *         the environment has none
   */
  public static String getEnv(String name)
  {
    if (name == null)
    {
      return null;
    }
    String value = System.getenv(name);
    if (value == null)
    {
      value = System.getProperty(name);
    }
    return value;
  }

  /**
   * @return the location of the local registry pointer file (the property srvm.olr.loc
   *         names another, with this host's name appended, as the native layer reads it)
   */
  public static String getOLRLocFile()
  {
    if (System.getProperty("srvm.olr.loc") != null)
      return new SystemFactory().CreateSystem().getOLRConfigLocation(getLocalNode(), null);
    return isPlatformLinux() ? "/etc/oracle/olr.loc" : "/var/opt/oracle/olr.loc";
  }

  /**
   * @return the pointer file of the cluster registry (ocr.loc; the property srvm.ocr.loc names
   *         another)
   */
  static String getOCRLocFile()
  {
    return System.getProperty("srvm.ocr.loc", isPlatformLinux() ? "/etc/oracle/ocr.loc" : "/var/opt/oracle/ocr.loc");
  }

  /**
   * Reads the cluster registry with the ocrdump of the clusterware home (ocrdump -stdout, of the
   * key and its subkeys when a key is given).
   *
   * @return the dump (the result's status 1); null with the status 2 and the error when ocrdump
   *         gives nothing
   */
  public static StringBuffer getKeyValueFromOCRDump(String crsHome, String key, Result result)
  {
    String[] lines = (key == null) ? runHomeCommand(crsHome, "ocrdump", "-stdout")
                                   : runHomeCommand(crsHome, "ocrdump", "-stdout", "-keyname", key);
    if (lines == null || lines.length == 0)
    {
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorDescription(new ErrorDescription("The cluster registry could not be read with ocrdump of the home "
                                                      + crsHome + ((key == null) ? "" : " for the key " + key)));
      return null;
    }
    result.setStatus(Result.SUCCESSFUL);
    StringBuffer dump = new StringBuffer();
    for (String line : lines)
    {
      dump.append(line).append(LSEP);
    }
    return dump;
  }

  /**
   * @return the value of the key in a "key=value" file, or null
   */
  private static String readKeyValue(String file, String key)
  {
    java.io.File f = new java.io.File(file);
    if (!f.isFile())
    {
      return null;
    }
    try (java.io.BufferedReader r = new java.io.BufferedReader(new java.io.FileReader(f)))
    {
      String line;
      while ((line = r.readLine()) != null)
      {
        int eq = line.indexOf('=');
        if (eq > 0 && line.substring(0, eq).trim().equalsIgnoreCase(key))
        {
          return line.substring(eq + 1).trim();
        }
      }
    }
    catch (java.io.IOException e)
    {
      Trace.out("Failed to read " + file + ": " + e.getMessage());
    }
    return null;
  }

  /**
   * @return the inventory pointer file (oraInst.loc) of this platform (the installer's
   *         -Doracle.installer.invPtrLoc when the checks run in the installer that names another)
   */
  private static String getInventoryPointerFile()
  {
    if (System.getProperty("oracle.installer.invPtrLoc") != null)
      return System.getProperty("oracle.installer.invPtrLoc");
    return (isPlatformSolaris() || isPlatformHp()) ? "/var/opt/oracle/oraInst.loc"
                                                   : "/etc/oraInst.loc";
  }

  /**
   * @return the inventory file (inventory_loc/ContentsXML/inventory.xml) that the inventory
   *         pointer file of this node names
   * @throws InvalidOUIInventoryDataException when the pointer file names no inventory
   */
  public static String getInventoryFileLocation() throws InvalidOUIInventoryDataException
  {
    String invLoc = readKeyValue(getInventoryPointerFile(), "inventory_loc");
    if (!isStringGood(invLoc))
    {
      throw new InvalidOUIInventoryDataException("No inventory location in "
                                                 + getInventoryPointerFile());
    }
    return invLoc + FSEP + "ContentsXML" + FSEP + "inventory.xml";
  }

  /**
   * @return the group of the inventory (inst_group of the inventory pointer file), or null
   */
  public static String getOraInventoryGroup()
  {
    return readKeyValue(getInventoryPointerFile(), "inst_group");
  }

  /**
   * @return the clusterware home of this node: the one given for the session, else the one the
   *         local registry's pointer file names; null when there is none
   */
  public static String getCRSHome()
  {
    String home = CVUVariables.getValue(CVUVariableConstants.CRS_HOME);
    if (!isStringGood(home))
    {
      home = readKeyValue(getOLRLocFile(), "crs_home");
    }
    return isStringGood(home) ? home.trim() : null;
  }

  /**
   * @return true if the clusterware of a cluster is configured on this node
   */
  public static boolean isCRSConfigured()
  {
    return getCRSHome() != null && !"TRUE".equalsIgnoreCase(readKeyValue(getOCRLocFile(), "local_only"))
           && new java.io.File(getOCRLocFile()).isFile();
  }

  /**
   * @return true if the clusterware is configured for a single instance (the high availability configuration)
   */
  public static boolean isHAConfigured()
  {
    return getCRSHome() != null && "TRUE".equalsIgnoreCase(readKeyValue(getOCRLocFile(), "local_only"));
  }

  public static String getHAHome()
  {
    return isHAConfigured() ? getCRSHome() : null;
  }

  /**
   * Runs a command of the clusterware home on this node.
   *
   * @return its output lines, or null when it could not run or failed
   */
  public static String[] runHomeCommand(String crsHome, String... cmd)
  {
    if (!isStringGood(crsHome))
    {
      return null;
    }
    String[] full = new String[cmd.length];
    full[0] = crsHome + FSEP + "bin" + FSEP + cmd[0];
    System.arraycopy(cmd, 1, full, 1, cmd.length - 1);
    if (!new java.io.File(full[0]).canExecute())
    {
      Trace.out("Not executable: " + full[0]);
      return null;
    }
    try
    {
      Process p = new ProcessBuilder(full).redirectErrorStream(true).start();
      List<String> lines = new ArrayList<String>();
      try (java.io.BufferedReader r =
               new java.io.BufferedReader(new java.io.InputStreamReader(p.getInputStream())))
      {
        String line;
        while ((line = r.readLine()) != null)
        {
          lines.add(line);
        }
      }
      int rc = p.waitFor();
      Trace.out("Command " + Arrays.toString(full) + " returned " + rc + ": " + lines);
      return (rc == 0) ? lines.toArray(new String[0]) : null;
    }
    catch (Exception e)
    {
      Trace.out("Failed to run " + Arrays.toString(full) + ": " + e.getMessage());
      return null;
    }
  }

  /**
   * @return the version in the last brackets of the clusterware's answer, as in
   *         "... version on node [node1] is [19.0.0.0.0]"
   */
  private static String bracketVersion(String[] lines)
  {
    if (lines == null)
    {
      return null;
    }
    for (String line : lines)
    {
      String[] all = fetchTextByTagsRepeat(line, "[", "]");
      if (all.length > 0 && isStringGood(all[all.length - 1]))
      {
        return all[all.length - 1];
      }
    }
    return null;
  }

  /**
   * @return the version of the clusterware software installed on the node, as the clusterware
   *         of the given home reports it (null when it cannot tell)
   */
  public static String getCRSSoftwareVersion(String crsHome, String node)
  {
    return bracketVersion(runHomeCommand(crsHome, "crsctl", "query", "crs", "softwareversion",
                                         node));
  }

  public static String getCRSSoftwareVersion(String node)
  {
    return getCRSSoftwareVersion(getCRSHome(), node);
  }

  /**
   * @return the active version of the clusterware of the cluster (crsctl query crs
   *         activeversion), or null when there is no clusterware or it cannot tell
   */
  public static String getCRSActiveVersion()
  {
    if (s_crsActiveVersion == null)
    {
      s_crsActiveVersion = bracketVersion(runHomeCommand(getCRSHome(), "crsctl", "query", "crs",
                                                         "activeversion"));
    }
    return s_crsActiveVersion;
  }

  /** the active version of the clusterware, once asked */
  private static String s_crsActiveVersion = null;

  /**
   * @return the active version of the clusterware as a version, or null
   */
  public static Version getCRSActiveVersionObj()
  {
    return getCRSActiveVersionObj(false);
  }

  /**
   * @param refresh true to ask the clusterware again instead of using the version found before
   * @return the active version of the clusterware as a version, or null
   */
  public static Version getCRSActiveVersionObj(boolean refresh)
  {
    if (refresh)
    {
      s_crsActiveVersion = null;
    }
    String version = getCRSActiveVersion();
    return (version == null) ? null : versionOrNull(version);
  }

  /**
   * @return true when the devices of this node are given their owners and permissions by udev
   *         rules (Linux with the rules directory /etc/udev/rules.d)
   */
  public static boolean isUDEVSupported()
  {
    return isPlatformLinux() && new java.io.File("/etc/udev/rules.d").isDirectory();
  }

  /**
   * @return the owner the devices of the ASM cluster file system (ADVM volumes) must have
   */
  public static String getUSMDeviceOwner()
  {
    return "root";
  }

  /**
   * @return the octal permissions the devices of the ASM cluster file system (ADVM volumes) must
   *         have: read and write for their owner and group
   */
  public static String getDefaultUSMDevPerms()
  {
    return "0660";
  }

  /**
   * @return the owner the devices of the cluster registry (OCR) must have
   */
  public static String getOCROwner()
  {
    return "root";
  }

  /**
   * @return the octal permissions the devices of the cluster registry (OCR) must have: read and
   *         write for their owner, read for their group
   */
  public static String getOCRPermissions()
  {
    return "0640";
  }

  /**
   * @return the octal permissions the voting disks must have: read and write for their owner,
   *         read for their group
   */
  public static String getVDiskPermissions()
  {
    return "0640";
  }

  /**
   * @param version the version of the clusterware (traced)
   * @param resultSet receives status 2 for this node when the registry's location file cannot be
   *        read
   * @return the locations of the cluster registry that its location file (ocr.loc) names:
   *         ocrconfig_loc, ocrmirrorconfig_loc, ocrconfig_loc3, ...; none when it cannot be read
   */
  public static String[] getOCRLocations(Version version, ResultSet resultSet)
  {
    Trace.out("Cluster registry locations of the " + version + " clusterware from " + getOCRLocFile());
    List<String> locations = new ArrayList<String>();
    if (!new java.io.File(getOCRLocFile()).isFile())
    {
      resultSet.addResult(getLocalNode(), Result.OPERATION_FAILED);
      resultSet.addErrorDescription(getLocalNode(), new ErrorDescription("The location file of the cluster registry "
                                                                         + getOCRLocFile() + " is not there"));
      return new String[0];
    }
    for (String key : new String[] { "ocrconfig_loc", "ocrmirrorconfig_loc", "ocrconfig_loc3", "ocrconfig_loc4",
                                     "ocrconfig_loc5" })
    {
      String location = readKeyValue(getOCRLocFile(), key);
      if (isStringGood(location))
      {
        locations.add(location.trim());
      }
    }
    resultSet.addResult(getLocalNode(), Result.SUCCESSFUL);
    return locations.toArray(new String[0]);
  }

  /**
   * @param crsHome the clusterware home whose crsctl is run
   * @param node the node to ask (a hub node of the cluster)
   * @return the voting disks the node's clusterware uses (crsctl query css votedisk: the path in
   *         parentheses of each line)
   * @throws VerificationException when crsctl cannot be run or fails on the node
   */
  public static oracle.ops.mgmt.cluster.VoteDiskInfo[] getVoteDiskListFromNode(String crsHome, String node)
    throws VerificationException
  {
    oracle.ops.mgmt.command.CommandResult result;
    try
    {
      result = new oracle.cluster.cmdtools.CmdToolUtil(new SystemFactory().CreateSystem().getExeName("crsctl"),
                                                       crsHome + FSEP + "bin")
        .execute(node, new String[] { "query", "css", "votedisk" }, null, true);
    }
    catch (oracle.cluster.cmdtools.CmdToolUtilException e)
    {
      throw new VerificationException(e);
    }
    String[] lines = result.getResultString();
    if (!result.getStatus())
    {
      throw new VerificationException("crsctl query css votedisk failed on node " + node + ": "
                                      + (lines == null ? "" : String.join(" ", lines)));
    }
    List<oracle.ops.mgmt.cluster.VoteDiskInfo> disks = new ArrayList<oracle.ops.mgmt.cluster.VoteDiskInfo>();
    java.util.regex.Pattern path = java.util.regex.Pattern.compile("\\(([^)]+)\\)");
    for (String line : (lines == null) ? new String[0] : lines)
    {
      java.util.regex.Matcher m = path.matcher(line);
      if (m.find())
      {
        disks.add(new oracle.ops.mgmt.cluster.VoteDiskInfo(m.group(1).trim()));
      }
    }
    return disks.toArray(new oracle.ops.mgmt.cluster.VoteDiskInfo[0]);
  }

  /**
   * @param node the node kfod is to run on (its homes are those of this node)
   * @param isPreGIInst true before the clusterware is installed: the tool's own home (CV_HOME)
   *        comes first, then the clusterware home
   * @return the home whose bin directory holds kfod
   * @throws VerificationException when no such home has kfod
   */
  public static String getKFODLocation(String node, boolean isPreGIInst) throws VerificationException
  {
    List<String> homes = new ArrayList<String>();
    if (isPreGIInst)
    {
      homes.add(getCVHome());
    }
    homes.add(getCRSHome());
    for (String home : homes)
    {
      if (isStringGood(home) && new java.io.File(home + FSEP + "bin" + FSEP + "kfod").canExecute())
      {
        Trace.out("kfod of " + home + " for node " + node);
        return home;
      }
    }
    throw new VerificationException("No home of node " + node + " has the ASM discovery tool kfod: "
                                    + strList2List(homes, ", "));
  }

  /**
   * @return the program that asks the DHCP server: crsctl of the configured clusterware home,
   *         else cvunetquery of the tool's home (bin); null with the result failed (status 2)
   *         when neither is there
   */
  public static CvunetQueryData getCvunetqueryLocation(Result result)
  {
    String crsHome = getCRSHome();
    if (isStringGood(crsHome) && isCRSConfigured())
    {
      java.io.File crsctl = new java.io.File(crsHome + FSEP + "bin" + FSEP + "crsctl");
      if (crsctl.canExecute())
      {
        result.setStatus(Result.SUCCESSFUL);
        return new CvunetQueryData(crsctl.getPath(), false);
      }
    }
    String cvHome = getCVHome();
    java.io.File lite = new java.io.File(cvHome + FSEP + "bin" + FSEP + "cvunetquery");
    if (isStringGood(cvHome) && lite.canExecute())
    {
      result.setStatus(Result.SUCCESSFUL);
      return new CvunetQueryData(lite.getPath(), true);
    }
    result.setStatus(Result.OPERATION_FAILED);
    result.addErrorDescription(new ErrorDescription("neither crsctl of a configured clusterware home nor "
                                                    + lite.getPath() + " is there to ask the DHCP server"));
    return null;
  }

  /**
   * @return the ASM administrator group (OSASM) of the clusterware home, or null when there is
   *         no clusterware home
   * @throws CVUException when the clusterware home cannot tell it
   */
  public static String getASMAdminGroup() throws oracle.cluster.verification.common.CVUException
  {
    return getASMAdminGroup(null);
  }

  /**
   * @param home the clusterware home to ask; null for the configured one
   * @return the ASM administrator group (OSASM) of the clusterware home, or null when there is
   *         no clusterware home
   * @throws CVUException when the clusterware home cannot tell it
   */
  public static String getASMAdminGroup(String home) throws oracle.cluster.verification.common.CVUException
  {
    String crsHome = isStringGood(home) ? home : getCRSHome();
    if (crsHome == null)
    {
      return null;
    }
    try
    {
      return new SystemFactory().CreateSystem().getASMAdminGroup(crsHome);
    }
    catch (NativeException e)
    {
      Trace.out("Failed to get the ASM administrator group of " + crsHome + ": " + e.getMessage());
      throw new oracle.cluster.verification.common.CVUException(e);
    }
  }

  /**
   * @return the nodes of the list where ASMLib is installed (its oracleasm command is there);
   *         resultSet gets each node's answer (2 for a node that did not answer)
   */
  public static List<String> getASMLibInstalledNodes(String[] nodeList, ResultSet resultSet)
  {
    List<String> installed = new ArrayList<String>();
    ResultSet cmdRS = new ResultSet();
    new oracle.ops.verification.framework.global.GlobalExecution().runGenericCmd(nodeList, "test -x /usr/sbin/oracleasm", cmdRS);
    for (String node : nodeList)
    {
      Result result = cmdRS.getResult(node);
      if (result == null || result.getStatus() != Result.SUCCESSFUL || result.getResultInfoSet().isEmpty())
      {
        resultSet.addResult(node, Result.OPERATION_FAILED);
        continue;
      }
      resultSet.addResult(node, Result.SUCCESSFUL);
      if ("0".equals(fetchVerificationResult((String) result.getResultInfoSet().get(0))))
      {
        installed.add(node);
      }
    }
    return installed;
  }

  /**
   * @return the ASM administrator group (OSASM) the ASM devices belong to when none is
   *         configured
   */
  public static String getDefaultAsmAdminGroup()
  {
    return oracle.ops.verification.framework.config.VDMUtil.getDefaultAsmAdminGroup();
  }

  /**
   * @return the user that is to own the clusterware before it is installed: the user that runs
   *         the verification (the installing user)
   */
  public static String getDefaultCRSUser()
  {
    return System.getProperty("user.name");
  }

  /** the database administrator group (OSDBA) that an installation proposes */
  private static final String DEFAULT_DBA_GROUP = "dba";

  /**
   * @return the database administrator group (OSDBA) of the home of the session, else the
   *         group an installation proposes ("dba")
   */
  public static String getDefaultDbaGroup()
  {
    String oracleHome = CVUVariables.getValue(CVUVariableConstants.ORACLE_HOME);
    if (isStringGood(oracleHome))
    {
      try
      {
        return new SystemFactory().CreateSystem().getOracleGroup(oracleHome);
      }
      catch (NativeException e)
      {
        Trace.out("Failed to get the OSDBA group of " + oracleHome + ": " + e.getMessage());
      }
    }
    return DEFAULT_DBA_GROUP;
  }

  /**
   * @return the release version of the clusterware of a single instance (the high availability configuration) home
   *         of this node, or null when there is none or it cannot tell
   */
  public static String getSIHAReleaseVersion()
  {
    return isHAConfigured() ? getCRSReleaseVersion(getHAHome(), true) : null;
  }

  /**
   * @param refresh true to ask the home again (the version is not kept between calls, so it is
   *        always asked)
   * @return the release version of the single instance clusterware (the high availability configuration), or null
   */
  public static String getSIHAReleaseVersion(boolean refresh)
  {
    Trace.out("Release version of the single instance clusterware (refresh " + refresh + ")");
    return getSIHAReleaseVersion();
  }

  /**
   * @return the release version of the single instance clusterware as a version, or null
   */
  public static Version getSIHAReleaseVersionObj()
  {
    String version = getSIHAReleaseVersion();
    return (version == null) ? null : versionOrNull(version);
  }

  /**
   * @return the release version of the clusterware of the given home
   */
  public static String getCRSReleaseVersion(String crsHome, String node)
  {
    return bracketVersion(runHomeCommand(crsHome, "crsctl", "query", "crs", "releaseversion"));
  }

  /**
   * @return the home of the verification tool: CV_HOME, else the directory it runs in
   */
  public static String getCVHome()
  {
    String home = getEnv("CV_HOME");
    return isStringGood(home) ? home : System.getProperty("user.dir");
  }

  /**
   * @return the value of a property of the tool's configuration file (CV_HOME/cv/admin/cvu_config,
   *         lines "NAME=value", '#' starts a comment); where envOverride is true a variable of
   *         that name in the environment comes first. null when neither has it.
   */
  public static String getConfiguredValue(String name, boolean envOverride)
  {
    if (envOverride)
    {
      String value = getEnv(name);
      if (isStringGood(value))
      {
        return value.trim();
      }
    }
    String file = getCVHome() + FSEP + "cv" + FSEP + "admin" + FSEP + "cvu_config";
    java.io.File f = new java.io.File(file);
    if (!f.isFile())
    {
      return null;
    }
    try (java.io.BufferedReader r = new java.io.BufferedReader(new java.io.FileReader(f)))
    {
      String line;
      while ((line = r.readLine()) != null)
      {
        line = line.trim();
        int eq = line.indexOf('=');
        if (line.startsWith("#") || eq <= 0)
        {
          continue;
        }
        if (line.substring(0, eq).trim().equals(name))
        {
          String value = line.substring(eq + 1).trim();
          return isStringGood(value) ? value : null;
        }
      }
    }
    catch (java.io.IOException e)
    {
      Trace.out("Failed to read " + file + ": " + e.getMessage());
    }
    return null;
  }

  /**
   * @return true when the path is one of ASM ("+DATA/..."), not of a file system
   */
  public static boolean isASMPath(String path)
  {
    return path != null && path.trim().startsWith("+");
  }

  /**
   * @return true when the tool runs in its test environment (CVU_TEST_ENV is true)
   */
  public static boolean isCVUTestEnv()
  {
    return "true".equalsIgnoreCase(getEnv("CVU_TEST_ENV"));
  }

  /**
   * @return the directory of this tool's files on each node, ending with the file separator:
   *         CVU_&lt;version&gt;_&lt;user&gt; under the system's temporary directory
   */
  public static String getCVUSubDirPath()
  {
    String tmp = System.getProperty("java.io.tmpdir");
    if (tmp.endsWith(FSEP))
    {
      tmp = tmp.substring(0, tmp.length() - 1);
    }
    return tmp + FSEP + "CVU_" + VerificationConstants.FRAMEWORK_VERSION + "_"
           + getDefaultOracleUser() + FSEP;
  }

  /**
   * @return the work area of the session on each node, ending with the file separator: the
   *         CV_DESTLOC property when it is set, else the tool's directory under the temporary
   *         directory
   */
  public static String getDestLoc()
  {
    String dest = getConfiguredValue(VerificationConstants.CV_DESTLOC, true);
    if (!isStringGood(dest))
    {
      dest = getCVUSubDirPath();
    }
    return dest.endsWith(FSEP) ? dest : dest + FSEP;
  }

  /** the stand-in of the CVU helper, run where the native helper is not installed */
  private static final String EXECTASK_STANDIN = "standin.exectask.ExecTask";

  /**
   * @return the command that starts the CVU helper: the native helper of the CVU home
   *         (CV_HOME/cv/remenv/exectask) when there is one, else its stand-in run by this JVM
   */
  public static String getPathToExectask()
  {
    String home = getEnv("CV_HOME");
    if (isStringGood(home))
    {
      java.io.File exe = new java.io.File(home + FSEP + "cv" + FSEP + "remenv" + FSEP + "exectask");
      if (exe.canExecute())
      {
        return exe.getPath();
      }
    }
    return System.getProperty("java.home") + FSEP + "bin" + FSEP + "java -cp "
           + System.getProperty("java.class.path") + " " + EXECTASK_STANDIN;
  }

  // ================================================================== data files

  /** The prerequisite data of the stages and components (tasks per verification type). */
  public static final String PREREQ_XML_FILE = "cvu_prereq.xml";

  /** The definitions of the tasks that the prerequisite data and conditions refer to. */
  public static final String TASK_DEFINITION_XML_FILE = "cvu_task_definitions.xml";

  /** Where the data files shipped with the classes lie. */
  private static final String DATA_RESOURCE_DIR = "/oracle/ops/verification/framework/engine/factory/data/";

  /**
   * @return the URI of a data file: CV_HOME/cv/cvdata[/subDir]/name when the CVU home holds it,
   *         else the copy shipped with the classes
   * @throws XmlFilePathException when neither exists
   */
  private static String getDataFileURI(String subDir, String name) throws XmlFilePathException
  {
    String home = getEnv("CV_HOME");
    if (isStringGood(home))
    {
      String dir = home + FSEP + "cv" + FSEP + "cvdata";
      java.io.File f = new java.io.File(isStringGood(subDir) ? dir + FSEP + subDir : dir, name);
      if (f.isFile())
      {
        return f.toURI().toString();
      }
      Trace.out("No " + f.getPath() + " in the CVU home");
    }
    java.net.URL url = VerificationUtil.class.getResource(DATA_RESOURCE_DIR + name);
    if (url == null)
    {
      throw new XmlFilePathException("The data file " + name + " was not found");
    }
    return url.toString();
  }

  /**
   * @return the URI of the task definitions file
   */
  public static String getTaskDefinitionXmlURI() throws XmlFilePathException
  {
    return getDataFileURI(null, TASK_DEFINITION_XML_FILE);
  }

  /**
   * @return the URI of the prerequisite data of the verification type for the release of the
   *         tool
   */
  public static String getPreReqXmlPath(VerificationType type) throws XmlFilePathException
  {
    return getPreReqXmlPath(type, null);
  }

  /**
   * @return the URI of the prerequisite data of the verification type for the release: the
   *         release's own data (CV_HOME/cv/cvdata/release/) when there is some, else the tool's
   */
  public static String getPreReqXmlPath(VerificationType type, String release)
      throws XmlFilePathException
  {
    Trace.out("Prereq data for " + type + ", release " + release);
    if (isStringGood(release))
    {
      String home = getEnv("CV_HOME");
      java.io.File f = new java.io.File(home + FSEP + "cv" + FSEP + "cvdata" + FSEP
                                        + release.trim(), PREREQ_XML_FILE);
      if (isStringGood(home) && f.isFile())
      {
        return f.toURI().toString();
      }
    }
    return getDataFileURI(null, PREREQ_XML_FILE);
  }

  /**
   * @return true if the string is a URI that names its scheme (file:, jar:, http: ...)
   */
  public static boolean isAbsoluteURI(String str)
  {
    if (!isStringGood(str))
    {
      return false;
    }
    try
    {
      // A one-letter scheme is a drive letter (C:/...), not a URI.
      java.net.URI uri = new java.net.URI(str);
      return uri.isAbsolute() && uri.getScheme().length() > 1;
    }
    catch (java.net.URISyntaxException e)
    {
      return false;
    }
  }

  // ================================================================== distribution

  private static final String OS_RELEASE_FILE = "/etc/os-release";

  private static String s_distributionID = null;

  /**
   * @return the ID of this node's operating system distribution: the distribution's short name
   *         and major version from /etc/os-release (OL8, RHEL9, SUSE15, DEBIAN12 ...), on other
   *         systems the name and major version of the operating system (SUNOS5, AIX7 ...)
   * @throws VerificationException when the distribution cannot be told
   */
  public static String getUniqueDistributionIDWithException() throws VerificationException
  {
    if (s_distributionID != null)
    {
      return s_distributionID;
    }
    String name;
    String version;
    if (isPlatformLinux())
    {
      name = unquote(readKeyValue(OS_RELEASE_FILE, "ID"));
      version = unquote(readKeyValue(OS_RELEASE_FILE, "VERSION_ID"));
      if (!isStringGood(name))
      {
        throw new VerificationException("The distribution of this node could not be read from "
                                        + OS_RELEASE_FILE);
      }
      name = name.toUpperCase();
      if (name.equals("SLES") || name.startsWith("OPENSUSE"))
      {
        name = "SUSE";
      }
    }
    else
    {
      name = System.getProperty("os.name").replace(" ", "").toUpperCase();
      version = System.getProperty("os.version");
    }
    if (isStringGood(version))
    {
      int dot = version.indexOf('.');
      name += (dot > 0) ? version.substring(0, dot) : version;
    }
    s_distributionID = name;
    Trace.out("Distribution ID: " + s_distributionID);
    return s_distributionID;
  }

  /**
   * @return the ID of this node's distribution (see getUniqueDistributionIDWithException), or
   *         the name of the operating system when the distribution cannot be told
   */
  public static String getUniqueDistributionID()
  {
    try
    {
      return getUniqueDistributionIDWithException();
    }
    catch (VerificationException e)
    {
      Trace.out(e.getMessage());
      return System.getProperty("os.name").replace(" ", "").toUpperCase();
    }
  }

  /**
   * @return true if this node runs a Debian-based distribution (Debian, Ubuntu)
   */
  public static boolean isDistributionDebian()
  {
    String id = getUniqueDistributionID();
    return id.startsWith("DEBIAN") || id.startsWith("UBUNTU");
  }

  private static String unquote(String value)
  {
    if (value != null && value.length() >= 2
        && (value.startsWith("\"") || value.startsWith("'")) && value.endsWith(value.substring(0, 1)))
    {
      return value.substring(1, value.length() - 1);
    }
    return value;
  }

  // ================================================================== node list

  private static String[] s_nodeList = null;

  /**
   * Sets the nodes of the session (as given on the command line).
   */
  public static void setNodelist(String[] nodeList)
  {
    s_nodeList = nodeList;
  }

  /**
   * @return the nodes of the session: those given, else the nodes of the cluster when the
   *         clusterware is configured here, else this node
   * @throws NodelistNotFoundException when the cluster's nodes cannot be found
   */
  public static String[] getNodelist() throws NodelistNotFoundException
  {
    if (s_nodeList != null && s_nodeList.length > 0)
    {
      return s_nodeList;
    }
    if (isCRSConfigured())
    {
      return getNodelistFromOlsnodesWithException();
    }
    return new String[] {getLocalNode()};
  }

  /**
   * @return the nodes of the cluster as the clusterware's olsnodes lists them, this node first
   * @throws NodelistNotFoundException when olsnodes cannot be run or lists no node
   */
  public static String[] getNodelistFromOlsnodesWithException() throws NodelistNotFoundException
  {
    String[] lines = runHomeCommand(getCRSHome(), "olsnodes");
    if (lines == null || lines.length == 0)
    {
      throw new NodelistNotFoundException(
          getMessageBundle("Prvf").getMessage("7508", true));
    }
    List<String> nodes = new ArrayList<String>();
    for (String l : lines)
    {
      if (isStringGood(l))
        nodes.add(l.trim());
    }
    setLocalNodeFirst(nodes);
    return nodes.toArray(new String[0]);
  }

  /**
   * Looks on each node for the clusterware of this node's clusterware home (its crsctl). The
   * result set is left as it is: the callers report the nodes without it.
   *
   * @return the nodes that have it, or null when there is no clusterware home or no node has it
   */
  public static String[] getNodesWithCRSInstall(String[] nodeList, ResultSet resultSet)
  {
    String crsHome = getCRSHome();
    if (crsHome == null || nodeList == null || nodeList.length == 0)
    {
      return null;
    }
    String crsctl = crsHome + FSEP + "bin" + FSEP + "crsctl";
    Command[] cmds = new Command[nodeList.length];
    for (int i = 0; i < nodeList.length; i++)
    {
      cmds[i] = new CheckFileCommand(nodeList[i], crsctl);
    }
    ResultSet checkRS = new ResultSet();
    new GlobalHandler().submit(cmds, 0, checkRS);
    List<String> nodes = new ArrayList<String>();
    for (String node : nodeList)
    {
      Result result = checkRS.getResult(node);
      if (result != null && result.getStatus() == Result.SUCCESSFUL)
      {
        nodes.add(node);
      }
      else
      {
        Trace.out("No clusterware installation " + crsHome + " on node " + node);
      }
    }
    return nodes.isEmpty() ? null : nodes.toArray(new String[0]);
  }

  /**
   * @return the nodes of the cluster's configuration (olsnodes) when the clusterware is configured
   *         here, else this node; the nodes given for the session do not count
   * @throws NodelistNotFoundException when the cluster's nodes cannot be found
   */
  public static String[] getStaticNodelist() throws NodelistNotFoundException
  {
    return isCRSConfigured() ? getNodelistFromOlsnodesWithException()
                             : new String[] {getLocalNode()};
  }

  /**
   * @return the name of the cluster (olsnodes -c), or null when the clusterware cannot tell
   */
  public static String getClusternameFromOlsnodes()
  {
    String[] lines = runHomeCommand(getCRSHome(), "olsnodes", "-c");
    if (lines == null)
    {
      return null;
    }
    for (String l : lines)
    {
      if (isStringGood(l))
        return l.trim();
    }
    return null;
  }

  /**
   * @return the name of the cluster that the olsnodes of the clusterware home on the node gives
   *         (olsnodes -c), or null when it gives none
   */
  public static String getClusternameFromOlsnodes(String node, String crsHome)
  {
    if (!isStringGood(crsHome))
    {
      return null;
    }
    ResultSet rs = new ResultSet();
    Command[] cmds = { new oracle.ops.verification.framework.command.RunExeCommand(node,
      crsHome + FSEP + "bin" + FSEP + "olsnodes -c", true) };
    new GlobalHandler().submit(cmds, 0, rs);
    Result ran = rs.getResult(node);
    if (ran == null || ran.getStatus() != Result.SUCCESSFUL || ran.getResultInfoSet().isEmpty())
    {
      Trace.out("olsnodes -c of " + crsHome + " gave no cluster name on node " + node);
      return null;
    }
    for (String l : ((String) ran.getResultInfoSet().firstElement()).split("\\r?\\n"))
    {
      if (isStringGood(l))
        return l.trim();
    }
    return null;
  }

  /**
   * @return true when new volumes are mounted automatically (Windows' automount, diskpart) on
   *         any of the nodes; other systems have no such setting
   */
  public static boolean isAutoMountEnabled(String[] nodeList)
  {
    if (!isPlatformWindows())
    {
      return false;
    }
    for (String node : nodeList)
    {
      ResultSet rs = new ResultSet();
      Command[] cmds = { new oracle.ops.verification.framework.command.RunExeCommand(node,
        "cmd /c \"echo automount | diskpart\"", true) };
      new GlobalHandler().submit(cmds, 0, rs);
      Result ran = rs.getResult(node);
      if (ran != null && ran.getStatus() == Result.SUCCESSFUL && !ran.getResultInfoSet().isEmpty()
          && ((String) ran.getResultInfoSet().firstElement()).toLowerCase().contains("enabled"))
      {
        Trace.out("Automount is enabled on node " + node);
        return true;
      }
    }
    return false;
  }

  /**
   * @return the release of the database software the checks are made for: this tool's own
   */
  public static String getRDBMSVersion()
  {
    return Version.getCurrentVersion().toString();
  }

  // ================================================================== local node

  /**
   * @return the short name of this host
   */
  public static String getLocalHost() throws UnknownHostException
  {
    String name = InetAddress.getLocalHost().getHostName();
    int dot = name.indexOf('.');
    if (dot > 0 && !Character.isDigit(name.charAt(0)))
    {
      name = name.substring(0, dot);
    }
    return name;
  }

  public static void setLocalHostName(String hostName)
  {
    s_localHostName = hostName;
  }

  public static String getLocalHostName()
  {
    if (s_localHostName == null)
    {
      try
      {
        s_localHostName = getLocalHost();
      }
      catch (UnknownHostException e)
      {
        Trace.out("Failed to get the local host name: " + e.getMessage());
        s_localHostName = "localhost";
      }
    }
    return s_localHostName;
  }

  public static String getLocalNode()
  {
    return getLocalHostName();
  }

  /**
   * @return the name of this node in the cluster (olsnodes -l) where the clusterware is
   *         configured, else the host name
   * @throws NodelistNotFoundException when the clusterware does not tell it
   */
  public static String getLocalNodename() throws NodelistNotFoundException
  {
    if (!isCRSConfigured())
    {
      return getLocalHostName();
    }
    String[] lines = runHomeCommand(getCRSHome(), "olsnodes", "-l");
    if (lines == null || lines.length == 0 || !isStringGood(lines[0]))
    {
      throw new NodelistNotFoundException("The name of this node could not be found with olsnodes -l");
    }
    return lines[0].trim();
  }

  /**
   * @return the user the tool runs as: the owner of the software being checked by default
   */
  public static String getDefaultOracleUser()
  {
    return System.getProperty("user.name");
  }

  /**
   * @return the login shell of the user the tool runs as (its entry in the user database, else
   *         SHELL), or null when neither names one
   */
  public static String getLoginShell()
  {
    RuntimeExec exec = new RuntimeExec(new String[] { "getent", "passwd", getDefaultOracleUser() },
                                       null, null);
    String[] out = (exec.runCommand() == 0) ? exec.getOutput() : null;
    if (out != null && out.length > 0 && isStringGood(out[0]))
    {
      String[] fields = out[0].trim().split(":");
      if (fields.length >= 7 && isStringGood(fields[6]))
      {
        return fields[6];
      }
    }
    String shell = getEnv("SHELL");
    return isStringGood(shell) ? shell : null;
  }

  /**
   * @return the primary group of the user the tool runs as
   * @throws InvalidEnvironmentException when the group cannot be told
   */
  public static String getCurrentGroup() throws InvalidEnvironmentException
  {
    RuntimeExec exec = new RuntimeExec(new String[] { "id", "-gn" }, null, null);
    int rc = exec.runCommand();
    String[] out = exec.getOutput();
    if (rc != 0 || out == null || out.length == 0 || !isStringGood(out[0]))
    {
      throw new InvalidEnvironmentException("The primary group of user " + getDefaultOracleUser()
                                            + " could not be determined: "
                                            + strArr2String(exec.getError()));
    }
    return out[0].trim();
  }

  /**
   * @return the host name of the node without its domain (an address stays as it is)
   */
  public static String getNodeName(String node)
  {
    if (!isStringGood(node))
    {
      return node;
    }
    String n = node.trim();
    int dot = n.indexOf('.');
    if (dot > 0 && !Character.isDigit(n.charAt(0)) && n.indexOf(':') < 0)
    {
      return n.substring(0, dot);
    }
    return n;
  }

  /**
   * Marks the operation as made on this node alone (LOCAL_FLAG), or on the nodes given.
   */
  public static void setLocalNodeOperation(boolean local)
  {
    CVUVariables.setValue(CVUVariableConstants.LOCAL_FLAG, String.valueOf(local));
  }

  /**
   * @return true when the operation is made on this node alone
   */
  public static boolean isLocalNodeOperation()
  {
    return isVariableTrue(CVUVariableConstants.LOCAL_FLAG);
  }

  /**
   * @return true when the networks of the cluster interconnect were given
   */
  public static boolean isInterconnectListDefined()
  {
    return isStringGood(CVUVariables.getValue(CVUVariableConstants.INTERCONNECT_LIST));
  }

  /**
   * @return true if the node is this host (by its short name, its full name or an address of
   *         this host)
   */
  public static boolean isLocalNode(String node)
  {
    if (!isStringGood(node))
    {
      return false;
    }
    String local = getLocalHostName();
    String n = node.trim();
    if (n.equalsIgnoreCase(local) || n.equalsIgnoreCase("localhost"))
    {
      return true;
    }
    int dot = n.indexOf('.');
    if (dot > 0 && !Character.isDigit(n.charAt(0))
        && n.substring(0, dot).equalsIgnoreCase(local))
    {
      return true;
    }
    try
    {
      InetAddress addr = InetAddress.getByName(n);
      return addr.isLoopbackAddress()
             || java.net.NetworkInterface.getByInetAddress(addr) != null;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /**
   * @return the node list with this host added first when it is not in it
   */
  public static String[] addLocalNodeToNodeList(String[] nodeList)
  {
    List<String> list = new ArrayList<String>();
    list.add(getLocalNode());
    if (nodeList != null)
    {
      for (String n : nodeList)
      {
        if (!isLocalNode(n))
          list.add(n);
      }
    }
    return list.toArray(new String[0]);
  }

  /**
   * Moves this host to the front of the list.
   */
  public static void setLocalNodeFirst(List<String> nodeList)
  {
    for (int i = 0; i < nodeList.size(); i++)
    {
      if (isLocalNode(nodeList.get(i)))
      {
        String local = nodeList.remove(i);
        nodeList.add(0, local);
        return;
      }
    }
  }

  // ================================================================== session of the command line

  /** the operating system and the hardware this distribution of the tool is built for */
  private static final String SUPPORTED_OS = "Linux";
  private static final String[] SUPPORTED_ARCH = { "amd64", "x86_64" };

  private static boolean s_noReportException = false;

  /**
   * @return the operating system this distribution of the tool runs on
   */
  public static String getSupportedOSPlatform()
  {
    return SUPPORTED_OS;
  }

  /**
   * @return the hardware architecture this distribution of the tool runs on
   */
  public static String getSupportedArch()
  {
    return SUPPORTED_ARCH[SUPPORTED_ARCH.length - 1];
  }

  /**
   * @return true when this machine's operating system and architecture are the ones this
   *         distribution is built for
   */
  public static boolean checkPlatform()
  {
    String arch = System.getProperty("os.arch");
    return isPlatform(SUPPORTED_OS) && Arrays.asList(SUPPORTED_ARCH).contains(arch);
  }

  // ================================================================== checks of the nodes (a6b)

  /**
   * @return true where the clusterware can give the private interconnect highly available
   *         addresses (HAIP): every platform but Windows
   */
  public static boolean isHAIPSupported()
  {
    return !isPlatformWindows();
  }

  /**
   * Whether the cvuqdisk package (it lets the checks read the signatures of the disks) is
   * installed on the nodes, in the version the tool ships (cvuqdisk-1.0.10) or later.
   *
   * @param resultSet receives the results of the package check of each node
   * @param parentTask the task the package check is a child of
   */
  public static boolean isCVUQDiskAvailable(String[] nodeList, ResultSet resultSet, Task parentTask)
  {
    TaskPackage task = new TaskPackage("cvuqdisk", "1.0.10", null);
    task.setNodeList(nodeList);
    parentTask.addChildTask(task);
    boolean available = task.perform();
    resultSet.uploadResultSet(task.getResultSet());
    return available;
  }

  /**
   * @return true when the ACFS driver (kernel module oracleacfs) is loaded on this node; with
   *         logFailure a node where it is not gets a log entry
   */
  public static boolean isACFSLoaded(boolean logFailure)
  {
    boolean loaded = isModuleLoaded("oracleacfs");
    if (!loaded && logFailure)
    {
      traceAndLog("The ACFS driver is not loaded on node " + getLocalNode());
    }
    return loaded;
  }

  /**
   * @return true when the ACFS drivers of the clusterware home support this node (the home's
   *         acfsdriverstate supported); with logFailure a node where they do not, or where no
   *         home is known, gets a log entry
   */
  public static boolean isACFSSupported(boolean logFailure)
  {
    boolean supported = false;
    String crsHome = getCRSHome();
    if (isStringGood(crsHome))
    {
      try
      {
        supported = new oracle.cluster.deployment.ClusterwareInfo().isACFSDriversSupported(crsHome);
      }
      catch (oracle.cluster.install.InstallException e)
      {
        Trace.out(e);
      }
    }
    if (!supported && logFailure)
    {
      traceAndLog("ACFS is not supported on node " + getLocalNode());
    }
    return supported;
  }

  /**
   * @return true when ACFS is installed on this node (its acfsutil in /sbin); with logFailure a
   *         node where it is not gets a log entry
   */
  public static boolean isACFSInstalled(boolean logFailure)
  {
    boolean installed = new java.io.File("/sbin/acfsutil").isFile();
    if (!installed && logFailure)
    {
      traceAndLog("ACFS is not installed on node " + getLocalNode());
    }
    return installed;
  }

  private static boolean isModuleLoaded(String module)
  {
    try
    {
      for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get("/proc/modules")))
      {
        if (line.startsWith(module + " "))
        {
          return true;
        }
      }
    }
    catch (java.io.IOException e)
    {
      Trace.out(e);
    }
    return false;
  }

  /**
   * @return true when the clusterware of this node is configured for a single instance
   */
  public static boolean isHAInstalled()
  {
    return isHAConfigured();
  }

  /**
   * Checks that the file has the set-user-ID bit on the nodes: status 1 where it has, 3 where it
   * has not, 2 where it could not be checked.
   *
   * @return true when it has it on all
   */
  public static boolean checkSetUID(String[] nodeList, String filePath, ResultSet resultSet)
  {
    Command[] cmds = new Command[nodeList.length];
    for (int i = 0; i < nodeList.length; i++)
    {
      cmds[i] = new oracle.ops.verification.framework.command.RunExeCommand(nodeList[i], "test -u " + filePath, true);
    }
    new GlobalHandler().submit(cmds, 0, resultSet);
    for (String node : nodeList)
    {
      Result result = resultSet.getResult(node);
      if (result != null && result.getStatus() == Result.VERIFICATION_FAILED)
      {
        resultSet.addErrorDescription(node, new ErrorDescription("The file " + filePath
                                                                 + " does not have the set-user-ID bit on node " + node));
      }
    }
    return resultSet.allSuccess();
  }

  /**
   * @return the release version of the clusterware of the home: of a cluster, or with isSIHA of a
   *         single instance (crsctl query has releaseversion)
   */
  public static String getCRSReleaseVersion(String crsHome, boolean isSIHA)
  {
    return isSIHA ? bracketVersion(runHomeCommand(crsHome, "crsctl", "query", "has", "releaseversion"))
                  : getCRSReleaseVersion(crsHome, getLocalNode());
  }

  /**
   * @return true when the nodes of the cluster all have one and the same IP address (a cluster of
   *         a single machine), where the clocks cannot differ
   */
  public static boolean isSingleIPEnv()
  {
    String[] nodes;
    try
    {
      nodes = getNodelistFromOlsnodesWithException();
    }
    catch (NodelistNotFoundException e)
    {
      return false;
    }
    java.util.Set<String> addresses = new java.util.HashSet<String>();
    for (String node : nodes)
    {
      try
      {
        addresses.add(InetAddress.getByName(node).getHostAddress());
      }
      catch (UnknownHostException e)
      {
        return false;
      }
    }
    return nodes.length > 1 && addresses.size() == 1;
  }

  /**
   * @return the largest offset in milliseconds of a node's clock from the cluster time service's
   *         (CV_CTSS_OFFSET_LIMIT of the configuration, else 1000)
   */
  public static float getCTSSOffsetLimit()
  {
    String limit = getConfiguredValue("CV_CTSS_OFFSET_LIMIT", true);
    return isStringGood(limit) ? (float) parseStringToNumber(limit) : 1000.0F;
  }

  /**
   * @return true when the session checks a host of containers (a container manager is given)
   */
  public static boolean isContainerHostCheck()
  {
    return isStringGood(CVUVariables.getValue(CVUVariableConstants.CONTAINER_MANAGER_TYPE));
  }

  /**
   * @return true when the tool runs in its test environment on the vendor's cloud
   */
  public static boolean isOCIFarmEnv()
  {
    return isCVUTestEnv() && isOracleCloud();
  }

  /**
   * @return the nodes where process IDs can have six digits (kernel.pid_max above 99999)
   */
  public static String[] getNodesWith6digitPID(String[] nodeList)
  {
    Command[] cmds = new Command[nodeList.length];
    for (int i = 0; i < nodeList.length; i++)
    {
      cmds[i] = new oracle.ops.verification.framework.command.GetKernelParamCommand(nodeList[i], "kernel.pid_max");
    }
    ResultSet rs = new ResultSet();
    new GlobalHandler().submit(cmds, 0, rs);
    List<String> nodes = new ArrayList<String>();
    for (String node : nodeList)
    {
      Result result = rs.getResult(node);
      if (result != null && result.getStatus() == Result.SUCCESSFUL && !result.getResultInfoSet().isEmpty()
          && parseStringToNumber(((String) result.getResultInfoSet().firstElement()).trim()) > 99999)
      {
        nodes.add(node);
      }
    }
    return nodes.toArray(new String[0]);
  }

  /**
   * @return true when this node is a storage cell or a database server of an engineered system
   *         (it has the cells' address file)
   */
  public static boolean isCellOSSetup()
  {
    return new java.io.File("/etc/oracle/cell/network-config/cellip.ora").isFile();
  }

  /**
   * @return true when this node is a virtual machine (its processors show the hypervisor flag)
   */
  public static boolean isVirtualEnvironment()
  {
    try
    {
      for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get("/proc/cpuinfo")))
      {
        if (line.startsWith("flags") && (" " + line + " ").contains(" hypervisor "))
        {
          return true;
        }
      }
    }
    catch (java.io.IOException e)
    {
      Trace.out(e);
    }
    return false;
  }

  /**
   * @return the group of the cvuqdisk package: CVUQDISK_GRP, else the inventory's group
   */
  public static String getCVUQDiskGroup()
  {
    String group = getEnv("CVUQDISK_GRP");
    return isStringGood(group) ? group : getOraInventoryGroup();
  }

  /**
   * Looks for the path on the nodes: with type 1 a directory, 2 a file, otherwise anything.
   *
   * @return true when it is on all; the nodes go to succNodes or failNodes
   */
  public static boolean pathExists(String[] nodeList, String path, int type, Collection<String> succNodes,
                                   Collection<String> failNodes)
  {
    String test = (type == 1) ? "-d" : (type == 2) ? "-f" : "-e";
    Command[] cmds = new Command[nodeList.length];
    for (int i = 0; i < nodeList.length; i++)
    {
      cmds[i] = new oracle.ops.verification.framework.command.RunExeCommand(nodeList[i], "test " + test + " " + path, true);
    }
    ResultSet rs = new ResultSet();
    new GlobalHandler().submit(cmds, 0, rs);
    for (String node : nodeList)
    {
      Result result = rs.getResult(node);
      if (result != null && result.getStatus() == Result.SUCCESSFUL)
      {
        succNodes.add(node);
      }
      else
      {
        failNodes.add(node);
      }
    }
    return failNodes.isEmpty();
  }

  /**
   * @return the information of the file on each node that gave it (owner, group, permissions),
   *         by node; the others fail in the result set
   */
  public static Hashtable<String, FileInfo> getFileAttributes(String file, String[] nodeList, ResultSet resultSet)
  {
    Hashtable<String, FileInfo> attributes = new Hashtable<String, FileInfo>();
    String listFile = getDestLoc() + "fileattr_" + ProcessHandle.current().pid() + "_" + System.nanoTime() + ".lst";
    try
    {
      new java.io.File(listFile).getParentFile().mkdirs();
      java.nio.file.Files.write(java.nio.file.Paths.get(listFile), (file + LSEP).getBytes());
    }
    catch (java.io.IOException e)
    {
      resultSet.addResult(nodeList, Result.OPERATION_FAILED);
      resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
      return attributes;
    }
    Command[] copies = new Command[nodeList.length];
    for (int i = 0; i < nodeList.length; i++)
    {
      copies[i] = new oracle.ops.verification.framework.command.CopyFileCommand(nodeList[i], listFile, listFile);
    }
    new GlobalHandler().submit(copies, 0, new ResultSet());
    Command[] cmds = new Command[nodeList.length];
    for (int i = 0; i < nodeList.length; i++)
    {
      cmds[i] = new oracle.ops.verification.framework.command.GetFileInfoCommand(nodeList[i], listFile);
    }
    new GlobalHandler().submit(cmds, 0, resultSet);
    for (String node : nodeList)
    {
      Result result = resultSet.getResult(node);
      if (result == null || result.getStatus() != Result.SUCCESSFUL || result.getResultInfoSet().isEmpty())
      {
        continue;
      }
      FileInfo info = ((Hashtable<String, FileInfo>) result.getResultInfoSet().firstElement()).get(file);
      if (info != null)
      {
        attributes.put(node, info);
      }
      else
      {
        resultSet.addResult(node, Result.OPERATION_FAILED);
        resultSet.addErrorDescription(node, new ErrorDescription("no information of " + file + " on node " + node));
      }
    }
    new java.io.File(listFile).delete();
    return attributes;
  }

  /**
   * @return the owner of the home on the node (of its bin/oracle), or null with the result's
   *         status 2
   */
  public static String getOracleUser(String oracleHome, String node, Result result)
  {
    oracle.ops.verification.framework.command.RunExeCommand cmd =
      new oracle.ops.verification.framework.command.RunExeCommand(node, "stat -c %U " + oracleHome + FSEP + "bin" + FSEP
                                                                 + "oracle", true);
    new GlobalHandler().submit(new Command[] { cmd }, 0, new ResultSet());
    if (cmd.getResult().getStatus() != Result.SUCCESSFUL || cmd.getResult().getResultInfoSet().isEmpty())
    {
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorDescription(new ErrorDescription("The owner of the home " + oracleHome
                                                      + " could not be found on node " + node));
      return null;
    }
    result.setStatus(Result.SUCCESSFUL);
    return ((String) cmd.getResult().getResultInfoSet().firstElement()).trim();
  }

  /**
   * Checks that the path is a home on the nodes (it holds bin/oracle): status 1 where it
   * is, 3 where it is not.
   */
  public static void validateOracleHome(String[] nodeList, String oracleHome, ResultSet resultSet)
  {
    Command[] cmds = new Command[nodeList.length];
    for (int i = 0; i < nodeList.length; i++)
    {
      cmds[i] = new CheckFileCommand(nodeList[i], oracleHome + FSEP + "bin" + FSEP + "oracle");
    }
    new GlobalHandler().submit(cmds, 0, resultSet);
    for (String node : nodeList)
    {
      Result result = resultSet.getResult(node);
      if (result != null && result.getStatus() == Result.VERIFICATION_FAILED)
      {
        resultSet.addErrorDescription(node, new ErrorDescription(oracleHome + " is not a home on node " + node));
      }
    }
  }


  /**
   * @return the user mask the checks require of the installation user
   */
  public static String getDefaultUmask()
  {
    return "0022";
  }

  /**
   * @return the user mask that the system property of CVU's OS settings (CVU_OS_SETTINGS, entries
   *         NAME=VALUE separated by commas) gives this node as SHELL_UMASK, or null
   */
  public static String getLocalNodeUmaskFromCVUSystemProperty()
  {
    String settings = System.getProperty(VerificationConstants.SYS_PROP_CVU_OS_SETTINGS);
    if (!isStringGood(settings))
    {
      return null;
    }
    for (String entry : settings.split(","))
    {
      int eq = entry.indexOf('=');
      if (eq > 0 && entry.substring(0, eq).trim().equals(VerificationConstants.SYS_VAL_NAME_SHELL_UMASK))
      {
        return entry.substring(eq + 1).trim();
      }
    }
    return null;
  }

  /**
   * @return the directory of the traces: CV_TRACELOC, else cv/log under the tool's home
   */
  public static String getTraceLoc()
  {
    String loc = getEnv("CV_TRACELOC");
    if (!isStringGood(loc))
    {
      loc = getCVHome() + FSEP + "cv" + FSEP + "log";
    }
    return loc;
  }

  /**
   * @return the log of the session in the trace directory
   */
  public static String getLogFileName()
  {
    return getTraceLoc() + FSEP + "cvu.log";
  }

  /**
   * Writes the trace of a command line session to cvutrace.log.0 in the trace directory, when
   * tracing was asked for (SRVM_TRACE true).
   *
   * @return status 1; 2 with the error when the trace directory cannot be used
   */
  public static Result setupTracingCLIMode()
  {
    Result result = new Result(getLocalNode());
    result.setStatus(Result.SUCCESSFUL);
    if (!"true".equalsIgnoreCase(getEnv("SRVM_TRACE")))
    {
      return result;
    }
    String traceLoc = getTraceLoc();
    try
    {
      Assert.assertWritableOrCreatableDir(traceLoc);
    }
    catch (InvalidPathException e)
    {
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorDescription(new ErrorDescription(e.getMessage()));
      return result;
    }
    Trace.configure(false, false, true, false, traceLoc + FSEP + "cvutrace.log.0", false);
    return result;
  }

  /**
   * Grows the trace file limit with the number of nodes (CV_TRACE_SIZE_MULTIPLIER, default 1,
   * times the nodes), before the trace gets the details of each node.
   */
  public static void adjustTraceSize(int nodeCount)
  {
    int multiplier = 1;
    double configured = parseStringToNumber(getConfiguredValue(VerificationConstants.TRACE_SIZE_MULTIPLIER, true));
    if (configured > 0)
    {
      multiplier = (int) configured;
    }
    int size = Math.max(1, nodeCount) * multiplier;
    Trace.out("trace size: " + size + " times the size of one node's");
    System.setProperty("oracle.ops.mgmt.trace.SIZE_MULTIPLIER", String.valueOf(size));
  }

  /**
   * @return true when the run only lists the tasks it would perform (-print_task_list)
   */
  public static boolean isPrintTaskListOnly()
  {
    return "TRUE".equalsIgnoreCase(CVUVariables.getValue("PRINT_TASK_LIST"));
  }

  /**
   * @return true when the run reports how long each check took (CV_PERF_METRICS true)
   */
  public static boolean isCVUPerformanceMetricsRequested()
  {
    return "true".equalsIgnoreCase(getConfiguredValue("CV_PERF_METRICS", true));
  }

  /**
   * Keeps the errors of the environment checks from being reported while they run.
   */
  public static void setNoReportException(boolean noReport)
  {
    s_noReportException = noReport;
  }

  public static boolean isNoReportException()
  {
    return s_noReportException;
  }

  /**
   * @return true when this is the tool's own kit (a CVU home that is not a clusterware home)
   */
  public static boolean isOTN()
  {
    String home = getEnv("CV_HOME");
    return isStringGood(home)
      && !new java.io.File(home + FSEP + "bin" + FSEP + "crsctl").exists();
  }

  /**
   * @return the date this build of the tool was made: the time of its classes
   * @throws VerificationException when it cannot be found
   */
  public static Date getCVUBuildDate() throws VerificationException
  {
    try
    {
      java.net.URL location = VerificationUtil.class.getProtectionDomain().getCodeSource().getLocation();
      java.io.File built = new java.io.File(location.toURI());
      if (built.isDirectory())
      {
        built = new java.io.File(built, VerificationUtil.class.getName().replace('.', '/') + ".class");
      }
      if (built.lastModified() == 0L)
      {
        throw new VerificationException("The build date of " + built + " is unknown");
      }
      return new Date(built.lastModified());
    }
    catch (java.net.URISyntaxException | SecurityException | NullPointerException e)
    {
      throw new VerificationException("The build date is unknown: " + e.getMessage(), e);
    }
  }

  /**
   * @return the file the CVU resource keeps its process ID in, in its work area
   */
  public static String getCVUResourcePidFile()
  {
    return getCVUSubDirPath() + "cvu.pid";
  }

  /**
   * Deletes the tool's work area on this node (the files copied there for the session).
   */
  public static void cleanupCVUSubDirectory()
  {
    java.io.File dir = new java.io.File(getDestLoc());
    if (!dir.isDirectory())
    {
      return;
    }
    try (java.util.stream.Stream<java.nio.file.Path> paths = java.nio.file.Files.walk(dir.toPath()))
    {
      paths.sorted(java.util.Comparator.reverseOrder()).map(java.nio.file.Path::toFile)
           .forEach(java.io.File::delete);
    }
    catch (java.io.IOException e)
    {
      Trace.out("Failed to clean up " + dir + ": " + e.getMessage());
    }
  }

  /**
   * @return the CVU profiles (cvu_profile*.json) of the data directory of the CVU home, empty
   *         when there are none
   */
  public static String[] getCVUProfileJsonFilePaths()
  {
    java.io.File dir = new java.io.File(getCVHome() + FSEP + "cv" + FSEP + "cvdata");
    java.io.File[] files = dir.listFiles((d, name) -> name.startsWith("cvu_profile") && name.endsWith(".json"));
    if (files == null)
    {
      return new String[0];
    }
    String[] paths = new String[files.length];
    for (int i = 0; i < files.length; i++)
    {
      paths[i] = files[i].getPath();
    }
    Arrays.sort(paths);
    return paths;
  }

  /**
   * @return the file of the external references (knowledge notes and links) of the checks, in the
   *         data directory of the CVU home
   */
  public static String getExternalReferencesJsonFilePath()
  {
    return getCVHome() + FSEP + "cv" + FSEP + "cvdata" + FSEP + "cvu_external_references.json";
  }

  /**
   * @return the number of nodes that are asked at once over the remote shell
   *         (CV_REMOTE_SSH_BATCH_SIZE, default 64)
   */
  public static int getRemoteSSHBatchSize()
  {
    double size = parseStringToNumber(getConfiguredValue("CV_REMOTE_SSH_BATCH_SIZE", true));
    return (size >= 1) ? (int) size : 64;
  }

  /**
   * Checks that the work area (getDestLoc) is on each node, creating it on this node where asked.
   * The nodes that have it go to succNodes, the others to failNodes with an error in resultSet.
   *
   * @return true when all the nodes have it
   */
  public static boolean checkDestLoc(String[] nodeList, ResultSet resultSet, Vector succNodes,
                                     Vector failNodes, boolean create)
  {
    boolean all = true;
    String destLoc = getDestLoc();
    if (create)
    {
      try
      {
        Assert.assertWritableOrCreatableDir(destLoc);
      }
      catch (InvalidPathException e)
      {
        Trace.out("Work area " + destLoc + " on this node: " + e.getMessage());
      }
    }
    Command[] cmds = new Command[nodeList.length];
    for (int i = 0; i < nodeList.length; i++)
    {
      cmds[i] = new CheckFileCommand(nodeList[i], destLoc);
    }
    ResultSet checkRS = new ResultSet();
    new GlobalHandler().submit(cmds, 0, checkRS);
    for (String node : nodeList)
    {
      Result result = checkRS.getResult(node);
      if (result != null && result.getStatus() == Result.SUCCESSFUL)
      {
        succNodes.add(node);
        resultSet.addResult(node, Result.SUCCESSFUL);
      }
      else
      {
        failNodes.add(node);
        all = false;
        resultSet.addResult(node, Result.OPERATION_FAILED);
        resultSet.addErrorDescription(node, new ErrorDescription(
          getMessageBundle("Prvg").getMessage("11030", true, new String[] { destLoc, node })));
      }
    }
    return all;
  }

  /**
   * Forgets the details found earlier in the session (the active version of the clusterware and
   * the distribution of this node), so that they are looked up again.
   */
  public static synchronized void clearCache()
  {
    s_crsActiveVersion = null;
    s_distributionID = null;
  }

  /** asks the node's package database for all packages (dpkg: for broken ones); a healthy one answers nothing */
  private static final String PACKAGE_DB_QUERY =
    "if command -v rpm >/dev/null 2>&1; then rpm --quiet -qa 2>&1; else dpkg --audit 2>&1; fi";

  /**
   * Checks the package database (rpm, or dpkg where there is no rpm) on each node: it is healthy
   * when its query succeeds with no output.
   *
   * @return status 1 for each node with a healthy database, 3 with the output for the others, 2
   *         where the query could not run
   */
  public static ResultSet checkRPMDatabase(String[] nodeList)
  {
    Command[] cmds = new Command[nodeList.length];
    for (int i = 0; i < nodeList.length; i++)
    {
      cmds[i] = new oracle.ops.verification.framework.command.RunGenericCommand(nodeList[i], PACKAGE_DB_QUERY);
    }
    ResultSet ranRS = new ResultSet();
    new GlobalHandler().submit(cmds, 0, ranRS);
    ResultSet resultSet = new ResultSet();
    for (String node : nodeList)
    {
      Result ran = ranRS.getResult(node);
      if (ran == null || ran.getStatus() != Result.SUCCESSFUL || ran.getResultInfoSet().isEmpty())
      {
        resultSet.addResult(node, Result.OPERATION_FAILED);
        continue;
      }
      String answer = (String) ran.getResultInfoSet().firstElement();
      String output = fetchVerificationValue(answer);
      if ("0".equals(fetchVerificationResult(answer).trim()) && !isStringGood(output))
      {
        resultSet.addResult(node, Result.SUCCESSFUL);
      }
      else
      {
        Trace.out("Package database query on node " + node + " failed: " + output);
        resultSet.addResult(node, Result.VERIFICATION_FAILED);
        resultSet.addErrorDescription(node, new ErrorDescription(
          getMessageBundle("Prvg").getMessage("13701", true, new String[] { node }) + LSEP + output));
      }
    }
    resultSet.setStatus();
    return resultSet;
  }

  /**
   * @return the clusterware home on the node: this node's, or the one the olr.loc of a remote
   *         node names; null with the result's status 2 and the error when there is none
   */
  public static String getCRSHome(String node, Result result)
  {
    String home = null;
    if (isLocalNode(node))
    {
      home = getCRSHome();
    }
    else
    {
      ResultSet rs = new ResultSet();
      Command[] cmds = { new oracle.ops.verification.framework.command.RunGenericCommand(node,
        "sed -n 's/^crs_home=//p' " + getOLRLocFile()) };
      new GlobalHandler().submit(cmds, 0, rs);
      Result ran = rs.getResult(node);
      if (ran != null && ran.getStatus() == Result.SUCCESSFUL)
      {
        home = fetchVerificationValue((String) ran.getResultInfoSet().firstElement());
      }
    }
    if (!isStringGood(home))
    {
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorDescription(new ErrorDescription(
        getMessageBundle("Prvg").getMessage("11132", true, new String[] { node })));
      return null;
    }
    result.setStatus(Result.SUCCESSFUL);
    return home.trim();
  }

  /**
   * @return the release version of the clusterware of this node's home on the node
   */
  public static String getCRSReleaseVersion(String node)
  {
    return getCRSReleaseVersion(getCRSHome(), node);
  }

  /**
   * @return the version of the clusterware software of this node's home, or null
   */
  public static Version getCRSSoftwareVersionObj()
  {
    String version = getCRSSoftwareVersion(getLocalNode());
    return isStringGood(version) ? versionOrNull(version) : null;
  }

  /**
   * As getNodesWithCRSInstall(String[], ResultSet); with reportMissing, each node without the
   * installation gets an error in the result set.
   */
  public static String[] getNodesWithCRSInstall(String[] nodeList, ResultSet resultSet,
                                                boolean reportMissing)
  {
    String[] nodes = getNodesWithCRSInstall(nodeList, resultSet);
    if (reportMissing && nodeList != null)
    {
      List<String> with = (nodes == null) ? new ArrayList<String>() : Arrays.asList(nodes);
      for (String node : nodeList)
      {
        if (!with.contains(node))
        {
          resultSet.addErrorDescription(node, new ErrorDescription(
            getMessageBundle("Prvg").getMessage("1451", true, new String[] { node })));
        }
      }
    }
    return nodes;
  }

  /**
   * @return the file that keeps the time zone of the system: /etc/sysconfig/clock where it is
   *         (Red Hat, SUSE), else /etc/timezone (Debian), else /etc/localtime
   */
  public static String getTZFileLoc()
  {
    for (String f : new String[] { "/etc/sysconfig/clock", "/etc/timezone" })
    {
      if (new java.io.File(f).isFile())
      {
        return f;
      }
    }
    return "/etc/localtime";
  }

  /**
   * @return true on the vendor's Linux, Red Hat or CentOS of release 7 or later (systemd's)
   */
  public static boolean isPostOL7OrRHEL7System()
  {
    if (!isPlatformLinux())
    {
      return false;
    }
    String id = unquote(readKeyValue(OS_RELEASE_FILE, "ID"));
    String version = unquote(readKeyValue(OS_RELEASE_FILE, "VERSION_ID"));
    if (!isStringGood(id) || !isStringGood(version))
    {
      return false;
    }
    id = id.trim().toLowerCase();
    return (id.equals("ol") || id.equals("rhel") || id.equals("centos"))
      && parseStringToNumber(version.split("\\.")[0]) >= 7;
  }

  /**
   * @return true on SUSE Linux (SLES, openSUSE) of release 15 or later
   */
  public static boolean isPostSUSE15System()
  {
    if (!isPlatformLinux())
    {
      return false;
    }
    String id = unquote(readKeyValue(OS_RELEASE_FILE, "ID"));
    String version = unquote(readKeyValue(OS_RELEASE_FILE, "VERSION_ID"));
    if (!isStringGood(id) || !isStringGood(version))
    {
      return false;
    }
    id = id.trim().toLowerCase();
    return (id.startsWith("sles") || id.startsWith("opensuse"))
      && parseStringToNumber(version.split("\\.")[0]) >= 15;
  }

  /**
   * @return the name of a daemon as the reports show it: its process name without the suffix
   *         "-daemon" or "d" (avahi-daemon: avahi, proxyt: proxyt)
   */
  public static String getDaemonDisplayName(String dmnName)
  {
    if (dmnName == null)
    {
      return null;
    }
    if (dmnName.endsWith("-daemon"))
    {
      return dmnName.substring(0, dmnName.length() - "-daemon".length());
    }
    return dmnName;
  }

  /**
   * @return the nodes of the list that are non-global zones of Solaris (zonename answers other
   *         than "global"); none on other platforms. A node that does not answer is put in
   *         resultSet with its error.
   */
  public static String[] getSolarisNonGlobalZoneNodes(String[] nodeList, ResultSet resultSet)
  {
    List<String> zoneNodes = new ArrayList<String>();
    if (!isPlatformSolaris() || nodeList == null)
    {
      return zoneNodes.toArray(new String[0]);
    }
    ResultSet zoneRS = new ResultSet();
    new oracle.ops.verification.framework.global.GlobalExecution().runGenericCmd(nodeList, "/usr/bin/zonename", zoneRS);
    for (String node : nodeList)
    {
      Result result = zoneRS.getResult(node);
      if (result == null || result.getStatus() != Result.SUCCESSFUL || result.getResultInfoSet().size() < 2)
      {
        resultSet.addResult(node, Result.OPERATION_FAILED);
        resultSet.addErrorDescription(node, new ErrorDescription("the zone of node " + node + " could not be found"));
        continue;
      }
      String[] lines = (String[]) result.getResultInfoSet().get(1);
      if (lines.length > 0 && isStringGood(lines[0]) && !lines[0].trim().equals("global"))
      {
        zoneNodes.add(node);
      }
    }
    return zoneNodes.toArray(new String[0]);
  }

  /**
   * @return the orachk of the clusterware home (suptools/orachk), or null where there is none
   */
  public static String getOraChkLocation()
  {
    String home = getCRSHome();
    if (!isStringGood(home))
    {
      return null;
    }
    java.io.File orachk = new java.io.File(home + FSEP + "suptools" + FSEP + "orachk");
    return orachk.isDirectory() ? orachk.getPath() : null;
  }

  /**
   * @return the tool's directory on the nodes (see getCVUSubDirPath)
   */
  public static String getCVUSubDir()
  {
    return getCVUSubDirPath();
  }

  /**
   * Makes the work area of this node (getDestLoc), where it is not there yet.
   */
  public static void setupDestLocLocalNode() throws VerificationException
  {
    try
    {
      Assert.assertWritableOrCreatableDir(getDestLoc());
    }
    catch (InvalidPathException e)
    {
      throw new VerificationException(e.getMessage(), e);
    }
  }

  /**
   * Makes sure commands can be run on the nodes: the helper answers on this node (the nodes are
   * reached through the remote shell, which needs no server of its own).
   *
   * @throws VerificationException when the helper does not run
   */
  public static void startRemoteExecServer() throws VerificationException
  {
    String node = getLocalNode();
    ResultSet rs = new ResultSet();
    new GlobalHandler().submit(new Command[] {
      new oracle.ops.verification.framework.command.GetExectaskVerCommand(node) }, 0, rs);
    Result result = rs.getResult(node);
    if (result == null || result.getStatus() != Result.SUCCESSFUL)
    {
      throw new VerificationException("The CVU helper " + getPathToExectask() + " does not run on node "
                                      + node + ((result == null) ? "" : ": " + result.getErrMessage()));
    }
  }

  /**
   * Checks the environment the tool runs in: its home exists and the user's group can be found.
   *
   * @return the tool's home
   * @throws InvalidEnvironmentException when it cannot run here
   */
  public static String getExecutionEnvironment() throws InvalidEnvironmentException
  {
    String home = getCVHome();
    if (!new java.io.File(home).isDirectory())
    {
      throw new InvalidEnvironmentException("The CVU home " + home + " is no directory");
    }
    getCurrentGroup();
    return home;
  }

  /**
   * @return true on the vendor's public cloud
   */
  public static boolean isOPC()
  {
    return isOracleCloud();
  }

  /**
   * @return true when this node reaches the node through the remote shell without a password
   *         (with xwinCheck, forwarding no X display); always for this node itself
   */
  public static boolean isUserEquivalenceOnNode(String node, boolean xwinCheck)
  {
    if (isLocalNode(node))
    {
      return true;
    }
    ResultSet rs = new ResultSet();
    new GlobalHandler().submit(new Command[] {
      new oracle.ops.verification.framework.command.CheckUserEquivCommand(node, xwinCheck) }, 0, rs);
    Result result = rs.getResult(node);
    return result != null && result.getStatus() == Result.SUCCESSFUL;
  }

  /**
   * Traces and logs the networks, one a line.
   */
  public static void logNetworkInterfaces(java.util.Set<oracle.ops.verification.framework.network.NetworkInfo> networks)
  {
    if (networks == null)
    {
      return;
    }
    for (oracle.ops.verification.framework.network.NetworkInfo network : networks)
    {
      traceAndLog("Network interface: %s", network.toString());
    }
  }

  /**
   * @return true when this node has RDMA over converged Ethernet: an RDMA device
   *         (/sys/class/infiniband) with a port whose link layer is Ethernet
   */
  public static boolean isRoCEEnvironment()
  {
    java.io.File[] devices = new java.io.File("/sys/class/infiniband").listFiles();
    for (java.io.File device : (devices == null) ? new java.io.File[0] : devices)
    {
      java.io.File[] ports = new java.io.File(device, "ports").listFiles();
      for (java.io.File port : (ports == null) ? new java.io.File[0] : ports)
      {
        try
        {
          java.util.List<String> layer = java.nio.file.Files.readAllLines(new java.io.File(port, "link_layer").toPath());
          if (!layer.isEmpty() && "Ethernet".equalsIgnoreCase(layer.get(0).trim()))
          {
            return true;
          }
        }
        catch (java.io.IOException e)
        {
          Trace.out("No link layer for " + port + ": " + e.getMessage());
        }
      }
    }
    return false;
  }

  /**
   * Deletes the old session logs (cvu.log and its older copies cvu.log.N) in the trace directory.
   */
  public static void deleteLogFiles()
  {
    final String logName = new java.io.File(getLogFileName()).getName();
    java.io.File[] logs = new java.io.File(getTraceLoc()).listFiles(
      (dir, name) -> name.equals(logName) || name.matches(java.util.regex.Pattern.quote(logName) + "\\.\\d+"));
    for (java.io.File log : (logs == null) ? new java.io.File[0] : logs)
    {
      if (!log.delete())
      {
        Trace.out("Failed to delete the log " + log);
      }
    }
  }
  /**
   * Deletes on each node the files of the directory whose names end with the suffix; the result
   * of each node goes to the result set.
   */
  public static void purgeFiles(String[] nodeList, String dir, String suffix, ResultSet resultSet)
  {
    Command[] cmds = new Command[nodeList.length];
    for (int i = 0; i < nodeList.length; i++)
    {
      cmds[i] = new oracle.ops.verification.framework.command.RunGenericCommand(nodeList[i],
        "rm -f " + dir + FSEP + "*" + suffix);
    }
    new GlobalHandler().submit(cmds, 0, resultSet);
  }

  /**
   * @return true if the node answers on the network (this node always does)
   */
  public static boolean isNodeReachable(String node)
  {
    if (isLocalNode(node))
    {
      return true;
    }
    try
    {
      return InetAddress.getByName(node).isReachable(3000);
    }
    catch (java.io.IOException e)
    {
      Trace.out("Node " + node + " is not reachable: " + e.getMessage());
      return false;
    }
  }

  /**
   * @return the inventory group (inst_group of the inventory pointer file), else the group of the
   *         user; null with the result's status 2 and the error when neither is known
   */
  public static String getDefaultOraInvGroup(Result result)
  {
    String group = getOraInventoryGroup();
    if (!isStringGood(group))
    {
      try
      {
        group = getCurrentGroup();
      }
      catch (InvalidEnvironmentException e)
      {
        result.setStatus(Result.OPERATION_FAILED);
        result.addErrorDescription(new ErrorDescription(e.getMessage()));
        return null;
      }
    }
    result.setStatus(Result.SUCCESSFUL);
    return group;
  }

  /**
   * @return the paths where ASM looks for its disks by default: the disks of ASMLib where it is
   *         installed, else the block devices of the system
   */
  public static String[] getDefaultDiscoveryDevice(String release)
  {
    Trace.out("Default ASM discovery paths for release " + release);
    if (isPlatformLinux())
    {
      return new java.io.File("/dev/oracleasm/disks").isDirectory()
             ? new String[] { "/dev/oracleasm/disks/*" } : new String[] { "/dev/sd*" };
    }
    return new String[] { "/dev/rdsk/*" };
  }

  /** The configuration of the software component check (the files of each home). */
  public static final String COMP_SOFTWARE_CONFIG_XML_FILE = "cvu_software_config.xml";

  /** The ownership and permissions of the files and directories of the clusterware home. */
  public static final String GI_FILE_DIR_PERM_OWNER_FILE = "gi_file_dir_perm_owner.txt";

  /**
   * @return the URI of the configuration of the software component check
   */
  public static String getCompSoftwareConfigXmlPath() throws XmlFilePathException
  {
    return getDataFileURI(null, COMP_SOFTWARE_CONFIG_XML_FILE);
  }

  /**
   * @return the file of the ownership and permissions the clusterware home's files must have, in
   *         the data directory of the CVU home
   */
  public static String getGIFileDirPermOwnerConstraintsPath()
  {
    return getCVHome() + FSEP + "cv" + FSEP + "cvdata" + FSEP + GI_FILE_DIR_PERM_OWNER_FILE;
  }

  /**
   * @return the type of the cluster: application when the clusterware's cluster class says so,
   *         else standard (flex where the cluster class says so)
   */
  public static String getClusterType()
  {
    String[] lines = runHomeCommand(getCRSHome(), "crsctl", "get", "cluster", "class");
    String clusterClass = (lines == null) ? "" : strArr2String(lines, " ").toLowerCase();
    if (clusterClass.contains(VerificationConstants.APP_CLUSTER_TYPE))
    {
      return VerificationConstants.APP_CLUSTER_TYPE;
    }
    if (clusterClass.contains(VerificationConstants.FLEX_CLUSTER_TYPE))
    {
      return VerificationConstants.FLEX_CLUSTER_TYPE;
    }
    return "standard";
  }

  /**
   * @return true when the user running the tool owns the clusterware home (of the high availability configuration when
   *         that is what is configured); false when there is no such home
   */
  public static boolean isCurrentUserCRSUser()
  {
    Result result = new Result(getLocalNode());
    String crsUser = getCRSUser(result, isHAConfigured());
    return crsUser != null && crsUser.equals(System.getProperty("user.name"));
  }

  /**
   * @return the owner of the clusterware home (of the high availability configuration when haConfigured), as the owner
   *         of its crsctl; null with the result's status 2 and the error when there is none
   */
  public static String getCRSUser(Result result, boolean haConfigured)
  {
    String home = haConfigured ? getHAHome() : getCRSHome();
    if (!isStringGood(home))
    {
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorDescription(new ErrorDescription(
        getMessageBundle("Prvg").getMessage("11132", true, new String[] { result.getNode() })));
      return null;
    }
    try
    {
      String owner = java.nio.file.Files.getOwner(
        java.nio.file.Paths.get(home, "bin", "crsctl")).getName();
      result.setStatus(Result.SUCCESSFUL);
      return owner;
    }
    catch (java.io.IOException e)
    {
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorDescription(new ErrorDescription(e.getMessage()));
      return null;
    }
  }

  /**
   * @return the nodes of the list where the clusterware is configured
   */
  public static String[] filterCRSConfiguredNodes(String[] nodeList)
  {
    List<String> nodes = ClusterwareUtil.getCRSConfiguredNodes(nodeList, new ResultSet());
    return nodes.toArray(new String[0]);
  }

  /**
   * @return the hub nodes of the list: those the clusterware's node roles (olsnodes -a) name Hub;
   *         all of them where the roles cannot be had (a cluster without leaf nodes, or none yet)
   */
  public static String[] filterHubNodeList(String[] nodeList)
  {
    if (nodeList == null)
    {
      return null;
    }
    String[] roles = runHomeCommand(getCRSHome(), "olsnodes", "-a");
    if (roles == null)
    {
      return nodeList;
    }
    List<String> hubs = new ArrayList<String>();
    for (String line : roles)
    {
      String[] fields = line.trim().split("\\s+");
      if (fields.length >= 2 && fields[1].equalsIgnoreCase("Hub"))
      {
        for (String node : nodeList)
        {
          if (node.equalsIgnoreCase(fields[0]))
          {
            hubs.add(node);
          }
        }
      }
    }
    Trace.out("Hub nodes of " + Arrays.toString(nodeList) + ": " + hubs);
    return hubs.toArray(new String[0]);
  }

  /**
   * @return true when the public network of the cluster is one of IPv6: the node's name resolves
   *         to IPv6 addresses only (before the clusterware is installed, preCrsInst, there is no
   *         other source)
   * @throws VerificationException when the node's name does not resolve
   */
  public static boolean isIPv6Cluster(String node, boolean preCrsInst) throws VerificationException
  {
    try
    {
      boolean v4 = false;
      boolean v6 = false;
      for (InetAddress address : InetAddress.getAllByName(node))
      {
        v4 |= address instanceof java.net.Inet4Address;
        v6 |= address instanceof java.net.Inet6Address;
      }
      Trace.out("Node " + node + " has IPv4 addresses: " + v4 + ", IPv6 addresses: " + v6
                + " (before the installation: " + preCrsInst + ")");
      return v6 && !v4;
    }
    catch (UnknownHostException e)
    {
      throw new VerificationException("The addresses of node " + node + " could not be found: "
                                      + e.getMessage(), e);
    }
  }

  /**
   * @return the home of this node's clusterware: of the high availability configuration where it is configured, else
   *         of the cluster; null when there is none
   */
  public static String getConfiguredCRSOrHAHome()
  {
    return isHAConfigured() ? getHAHome() : getCRSHome();
  }

  /**
   * Looks for the home of the given type (HA: the high availability configuration, CRS: the cluster, BOTH: whichever
   * is configured) on the nodes.
   *
   * @param nodesWithHome takes the nodes where the home exists
   * @return the home, or null with the nodes failing in the result set when it is not configured
   *         or exists on none of them
   */
  public static String getHAorCRSHome(String[] nodeList, String homeType, List<String> nodesWithHome,
                                      ResultSet resultSet)
  {
    String home;
    if ("HA".equalsIgnoreCase(homeType))
    {
      home = getHAHome();
    }
    else if ("CRS".equalsIgnoreCase(homeType))
    {
      home = isHAConfigured() ? null : getCRSHome();
    }
    else
    {
      home = getConfiguredCRSOrHAHome();
    }
    Trace.out("The " + homeType + " home is " + home);
    if (!isStringGood(home))
    {
      for (String node : nodeList)
      {
        resultSet.addResult(node, Result.OPERATION_FAILED);
        resultSet.addErrorDescription(node, new ErrorDescription(
          getMessageBundle("Prvg").getMessage("11132", true, new String[] { node })));
      }
      return null;
    }
    ResultSet homeRS = new ResultSet();
    checkFileExistence(nodeList, home, homeRS);
    for (String node : nodeList)
    {
      Result result = homeRS.getResult(node);
      if (result != null && result.getStatus() == Result.SUCCESSFUL)
      {
        nodesWithHome.add(node);
      }
      else
      {
        resultSet.addResult(node, Result.OPERATION_FAILED);
        resultSet.addErrorDescription(node, new ErrorDescription("The " + homeType + " home " + home
                                                                 + " does not exist on node " + node));
      }
    }
    return nodesWithHome.isEmpty() ? null : home;
  }

  /**
   * Looks for the file on the nodes: those where it exists succeed in the result set, the others
   * fail.
   */
  public static boolean checkFileExistence(String[] nodeList, String path, ResultSet resultSet)
  {
    return new oracle.ops.verification.framework.global.GlobalExecution().checkFileExistence(nodeList, path,
                                                                                               resultSet);
  }

  /**
   * @return the value of the property of this node's olr.loc; null, with the result's status 2
   *         (and its error where reportError), when the file does not give it
   */
  public static String getOLRPropertyValueLocalNode(String property, Result result, boolean reportError)
  {
    String value = readKeyValue(getOLRLocFile(), property);
    return olrPropertyValue(getLocalNode(), property, value, result, reportError);
  }

  /**
   * @return the value of the property of the node's olr.loc; null, with the result's status 2
   *         (and its error where reportError), when the file does not give it
   */
  public static String getOLRPropertyValue(String node, String property, Result result, boolean reportError)
  {
    ResultSet rs = new ResultSet();
    Command[] cmds = { new oracle.ops.verification.framework.command.RunGenericCommand(node,
      "sed -n 's/^" + property + "=//p' " + getOLRLocFile()) };
    new GlobalHandler().submit(cmds, 0, rs);
    Result ran = rs.getResult(node);
    String value = null;
    if (ran != null && ran.getStatus() == Result.SUCCESSFUL)
    {
      value = fetchVerificationValue((String) ran.getResultInfoSet().firstElement());
    }
    return olrPropertyValue(node, property, value, result, reportError);
  }

  private static String olrPropertyValue(String node, String property, String value, Result result,
                                         boolean reportError)
  {
    if (!isStringGood(value))
    {
      result.setStatus(Result.OPERATION_FAILED);
      if (reportError)
      {
        result.addErrorDescription(new ErrorDescription("The property " + property + " of " + getOLRLocFile()
                                                        + " could not be read on node " + node));
      }
      return null;
    }
    result.setStatus(Result.SUCCESSFUL);
    return value.trim();
  }

  /**
   * @return the owner of the clusterware home (of the high availability configuration when haConfigured) on the node,
   *         as the owner of its crsctl there; null with the result's status 2 and the error when
   *         there is none
   */
  public static String getCRSUser(String node, Result result, boolean haConfigured)
  {
    if (isLocalNode(node))
    {
      return getCRSUser(result, haConfigured);
    }
    String home = getCRSHome(node, result);
    if (home == null)
    {
      return null;
    }
    ResultSet rs = new ResultSet();
    Command[] cmds = { new oracle.ops.verification.framework.command.RunExeCommand(node,
      "stat -c %U " + home + FSEP + "bin" + FSEP + "crsctl", true) };
    new GlobalHandler().submit(cmds, 0, rs);
    Result ran = rs.getResult(node);
    if (ran == null || ran.getStatus() != Result.SUCCESSFUL || !isStringGood((String) ran.getResultInfoSet().firstElement()))
    {
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorDescription(new ErrorDescription("The owner of " + home + " could not be found on node "
                                                      + node + ((ran == null) ? "" : ": " + ran.getErrMessage())));
      return null;
    }
    result.setStatus(Result.SUCCESSFUL);
    return ((String) ran.getResultInfoSet().firstElement()).trim();
  }

  /**
   * @return true if the checks of the utility are to be skipped (CV_SKIP_ORACHK, CV_SKIP_EXACHK,
   *         ... TRUE in the configuration or the environment)
   */
  public static boolean isCheckUtilitySkipped(
    oracle.ops.verification.framework.engine.factory.data.CheckUtilityType type)
  {
    return "TRUE".equalsIgnoreCase(getConfiguredValue("CV_SKIP_" + type.name(), true));
  }

  /**
   * @return the ID of this node's distribution that the prerequisite data holds: this node's own
   *         (see getUniqueDistributionID), else the one of the same distribution with the highest
   *         version below it, else this node's own
   */
  public static String getUniqueDistributionID(VerificationType type, String xmlFile)
  {
    String id = getUniqueDistributionID();
    List<String> known = new ArrayList<String>();
    try
    {
      org.w3c.dom.NodeList dists = javax.xml.parsers.DocumentBuilderFactory.newInstance()
        .newDocumentBuilder().parse(xmlFile).getElementsByTagName("DISTRIBUTION");
      for (int i = 0; i < dists.getLength(); i++)
      {
        known.add(((org.w3c.dom.Element) dists.item(i)).getAttribute("ID"));
      }
    }
    catch (Exception e)
    {
      Trace.out("Failed to read the distributions of " + xmlFile + ": " + e.getMessage());
      return id;
    }
    if (known.contains(id))
    {
      return id;
    }
    String name = id.replaceAll("\\d+$", "");
    String best = null;
    for (String k : known)
    {
      if (k.replaceAll("\\d+$", "").equals(name) && compareVersions(k.substring(name.length()), id.substring(name.length()), ".") < 0
          && (best == null || compareVersions(k.substring(name.length()), best.substring(name.length()), ".") > 0))
      {
        best = k;
      }
    }
    Trace.out("Distribution of " + type + " in " + xmlFile + ": " + ((best == null) ? id : best));
    return (best == null) ? id : best;
  }

  /**
   * @return the name of the script (in cv/remenv) that starts the CVU helper on a node
   */
  public static String getCmd4RemExec()
  {
    return isPlatformWindows() ? "exectask.bat" : "exectask.sh";
  }

  /**
   * @return true when the task is to be skipped in this session (see CVUCheckSkipper)
   */
  public static boolean skipTask(oracle.ops.verification.framework.engine.task.Task task)
  {
    return CVUCheckSkipper.getInstance().isSkipTask(task);
  }

  /**
   * Gives the cluster interfaces that have no subnet mask the mask of the same interface and
   * subnet in the list of the node's interfaces.
   *
   * @return the cluster interfaces
   */
  public static List<oracle.cluster.cmdtools.OIFCFGResult> resolveSubNetMask(List<oracle.cluster.cmdtools.OIFCFGResult> clusterIfs,
                                                                             List<oracle.cluster.cmdtools.OIFCFGResult> nodeIfs,
                                                                             oracle.cluster.cmdtools.OIFCFGUtil oifcfgUtil)
  {
    for (oracle.cluster.cmdtools.OIFCFGResult clusterIf : clusterIfs)
    {
      if (clusterIf.getSubnetMask() != null)
      {
        continue;
      }
      for (oracle.cluster.cmdtools.OIFCFGResult nodeIf : nodeIfs)
      {
        if (nodeIf.getInterfaceName().equals(clusterIf.getInterfaceName())
            && nodeIf.getSubnet() != null && nodeIf.getSubnet().equals(clusterIf.getSubnet())
            && nodeIf.getSubnetMask() != null)
        {
          clusterIf.setSubnetMask(nodeIf.getSubnetMask(), nodeIf.getSubnetMaskPrefix());
          break;
        }
      }
    }
    return clusterIfs;
  }
}
