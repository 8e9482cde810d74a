/*
 * Parses the services script output into one record per service name, then answers the console's
 * questions about each service and its instances. doParse hands config lines to parseConfig and
 * status lines to parseStatus. Both create records on first sight, keeping them in a map and a
 * name vector. The name vector's position is the index that every int-taking accessor uses, and
 * the sort methods reorder it. Lookups of an unknown name yield an empty record that is not
 * stored, so reads get defaults, while the instance-state setters create the service. Call doParse
 * before querying, and re-fetch indices after sorting.
 */
package oracle.sysman.db.rac.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The services of a cluster database as srvctl reports them, read from the output of the
 * services script (operation type 0: configuration, 1: status; the others: an operation on a
 * service) with its exit code, and the performance and alert values the console adds for each.
 * Lines read:
 * <pre>
 *   SVC PREF: ORCL1 ORCL2 AVAIL: ORCL3 TAF: BASIC      (srvctl config service)
 *   Service SVC is running on instance(s) ORCL1, ORCL2   (srvctl status service)
 *   Service SVC is not running.
 *   Service SVC is disabled on instance(s) ORCL3         (one or more instances disabled)
 *   Service SVC is disabled.                              (all instances disabled)
 * </pre>
 * An exit code other than 0, or a srvctl error line (PRKx-nnnn, CRS-nnnn), is an error of the
 * operation whose message is the output. The instances of a service are its preferred instances
 * followed by its available ones; an instance's state is unknown until a status is read.
 */
public class SrvctlServiceInfo
{
  /**
   * Replacing the output through setOutputStr does not parse it again; the services stay as the
   * last doParse left them.
   */
  private String m_output;
  private int m_exitCode;
  private int m_opType;
  private boolean m_hasError = false;
  /**
   * Starts at 1 and changes only through setErrorType; parsing never sets it.
   */
  private int m_errorType = 1;
  private String m_errorMsg = null;

  /** The services by name, in the order read. */
  private final Map m_services = new LinkedHashMap();
  /**
   * Holds the same names as the map keys. Sorting reorders only this vector, so index lookups
   * follow the sorted order while the map keeps read order.
   */
  private final Vector m_names = new Vector();

  /**
   * One service's configuration, status, performance values and alerts. Its vectors are handed out
   * live by the getters.
   */
  private static class Service
  {
    final String name;
    final Vector pref = new Vector();
    final Vector avail = new Vector();
    /**
     * The instances last reported running. Each "running" status line replaces the whole list.
     */
    final Vector started = new Vector();
    final Vector disabled = new Vector();
    /**
     * Tells "no instance is running" apart from "no status known yet". The stopped and unknown
     * queries depend on it.
     */
    boolean statusRead = false;
    /**
     * Stays "NONE" until a config line carries a word after TAF:.
     */
    String taf = "NONE";
    String minResp = "", minRespInst = "", avgResp = "", maxResp = "", maxRespInst = "", cpuLoad = "";
    String cpuLoadAlertKey = "", cpuLoadAlert = null;
    Object criticalCount = null, warningCount = null;
    /**
     * Keyed by instance name, each value is String[] {status, value}, read back through alert().
     */
    final Hashtable cpuTimeAlerts = new Hashtable();
    final Hashtable respTimeAlerts = new Hashtable();

    Service(String name)
    {
      this.name = name;
    }

    /**
     * Gives preferred, then available, then started instances not already listed, without
     * duplicates. For example, pref [A, B], avail [B, C] and started [D] give [A, B, C, D]. The
     * list is built afresh each call, so an instance index is only valid until the config or
     * status changes.
     */
    Vector all()
    {
      Vector all = new Vector(pref);
      for (int i = 0; i < avail.size(); i++)
        if (!all.contains(avail.elementAt(i)))
          all.add(avail.elementAt(i));
      for (int i = 0; i < started.size(); i++)
        if (!all.contains(started.elementAt(i)))
          all.add(started.elementAt(i));
      return all;
    }
  }

  public SrvctlServiceInfo(String output, int exitCode, int opType)
  {
    m_output = output;
    m_exitCode = exitCode;
    m_opType = opType;
  }

  /** Reads the services from the output; an exit code other than 0 or a srvctl error is an error. */
  public void doParse(String srvctlVersion)
  {
    // A null output counts as empty, so an error message is "" rather than a NullPointerException.
    String output = m_output == null ? "" : m_output;
    // With a non-zero exit code no line is parsed; the trimmed output becomes the message and no
    // services are read.
    if (m_exitCode != 0)
    {
      m_hasError = true;
      m_errorMsg = output.trim();
      return;
    }
    StringTokenizer lines = new StringTokenizer(output, "\n");
    while (lines.hasMoreTokens())
    {
      String line = lines.nextToken().trim();
      // Error lines are joined with newlines, and parsing goes on, so service lines after an error
      // are still read.
      if (line.startsWith("PRK") || line.startsWith("CRS-"))
      {
        m_hasError = true;
        m_errorMsg = m_errorMsg == null ? line : m_errorMsg + "\n" + line;
      }
      else if (line.startsWith("Service "))
        parseStatus(line);
      else if (line.indexOf(" PREF:") > 0)
        parseConfig(line);
    }
  }

  private void parseConfig(String line)
  {
    // words[0] is the service name; the indexOf check requires text before " PREF:", so it is not
    // empty.
    String[] words = line.split("\\s+");
    Service s = service(words[0], true);
    // Clearing first makes a repeated config line for a service replace its lists rather than
    // append to them.
    s.pref.clear();
    s.avail.clear();
    Vector list = null;
    // PREF: and AVAIL: pick the list the following words go to, and TAF: stops collecting; words
    // before PREF: are skipped. "SVC PREF: ORCL1 ORCL2 AVAIL: ORCL3 TAF: BASIC" gives pref [ORCL1,
    // ORCL2], avail [ORCL3], taf BASIC.
    for (int i = 1; i < words.length; i++)
    {
      if (words[i].equals("PREF:"))
        list = s.pref;
      else if (words[i].equals("AVAIL:"))
        list = s.avail;
      else if (words[i].equals("TAF:"))
      {
        list = null;
        // The ++i consumes the policy word so it is not taken as a marker or instance. A trailing
        // TAF: leaves the policy unchanged.
        if (i + 1 < words.length)
          s.taf = words[++i];
      }
      else if (list != null)
        list.add(words[i]);
    }
  }

  private void parseStatus(String line)
  {
    // The limit of 4 keeps the rest of the sentence whole. "Service SVC is running on instance(s)
    // ORCL1, ORCL2" gives name SVC and rest "running on instance(s) ORCL1, ORCL2".
    String[] words = line.split("\\s+", 4);
    if (words.length < 4)
      return;
    Service s = service(words[1], true);
    String rest = words[3];
    Vector insts = new Vector();
    int on = rest.indexOf("instance(s)");
    if (on >= 0)
    {
      // Comma, space and period are all delimiters, so "ORCL1, ORCL2" gives ORCL1 and ORCL2 and a
      // trailing period is dropped.
      StringTokenizer names = new StringTokenizer(rest.substring(on + "instance(s)".length()), ", .");
      while (names.hasMoreTokens())
        insts.add(names.nextToken());
    }
    // "not running" does not start with "running", so the two cases cannot be confused. A running
    // line without instance(s) leaves started empty, so the service then counts as not started.
    if (rest.startsWith("running"))
    {
      s.statusRead = true;
      s.started.clear();
      s.started.addAll(insts);
    }
    else if (rest.startsWith("not running"))
    {
      s.statusRead = true;
      s.started.clear();
    }
    else if (rest.startsWith("disabled"))
    {
      s.disabled.clear();
      // Without an instance list, all instances known at this moment are disabled. A disabled line
      // does not mark the status as read.
      s.disabled.addAll(on >= 0 ? insts : s.all());
    }
  }

  /**
   * With create false an unknown name returns null. The performance and alert setters use this to
   * ignore services that were never read.
   */
  private Service service(String name, boolean create)
  {
    Service s = (Service)m_services.get(name);
    if (s == null && create)
    {
      s = new Service(name);
      m_services.put(name, s);
      m_names.add(name);
    }
    return s;
  }

  /**
   * A null or unknown name gives a new empty record that is not stored: reads see defaults ("NONE"
   * policy, no instances), and changes made through its vectors are lost.
   */
  private Service service(String name)
  {
    Service s = name == null ? null : service(name, false);
    return s == null ? new Service(name) : s;
  }

  private Service service(int index)
  {
    // A bad index throws ArrayIndexOutOfBoundsException rather than returning an empty record.
    return service((String)m_names.elementAt(index));
  }

  // ---- the operation's result ----

  /** Whether the operation failed: its exit code is not 0 or an error was found or set. */
  public boolean hasError()
  {
    // The exit code is checked as well, so setHasError(false) cannot clear an error while the exit
    // code is non-zero.
    return m_hasError || m_exitCode != 0;
  }

  public void setHasError(boolean hasError)
  {
    m_hasError = hasError;
  }

  public int getErrorType()
  {
    return m_errorType;
  }

  public void setErrorType(int errorType)
  {
    m_errorType = errorType;
  }

  public String getErrorMsg()
  {
    return m_errorMsg;
  }

  public void setErrorMsg(String errorMsg)
  {
    m_errorMsg = errorMsg;
  }

  public int getExitCode()
  {
    return m_exitCode;
  }

  public void setExitCode(int exitCode)
  {
    m_exitCode = exitCode;
  }

  public String getResultStr()
  {
    return m_output;
  }

  public void setOutputStr(String output)
  {
    m_output = output;
  }

  public void setOpType(int opType)
  {
    m_opType = opType;
  }

  // ---- the services ----

  public Vector getServiceNames()
  {
    // Returns the live vector; changing it changes the order and indices of the services.
    return m_names;
  }

  public String getServiceName(int index)
  {
    return (String)m_names.elementAt(index);
  }

  public int getServiceIndex(String name)
  {
    return m_names.indexOf(name);
  }

  public boolean doesServiceExist(String name)
  {
    // Compares ignoring case, unlike getServiceIndex and every record lookup, so a true result
    // does not mean those lookups find the same spelling.
    for (int i = 0; i < m_names.size(); i++)
      if (((String)m_names.elementAt(i)).equalsIgnoreCase(name))
        return true;
    return false;
  }

  public String getTAFPolicy(String name)
  {
    return service(name).taf;
  }

  /** The number of instances the service is meant to run on: its preferred instances. */
  public int getServiceCardinality(String name)
  {
    // Available instances are not counted.
    return service(name).pref.size();
  }

  public boolean isServiceStarted(int index)
  {
    return !service(index).started.isEmpty();
  }

  public boolean isServiceStarted(String name)
  {
    return !service(name).started.isEmpty();
  }

  /** Sorts the services by name. */
  public void sortService(final boolean ascending)
  {
    // Sorts in place; afterwards every index passed to the int-taking methods refers to the new
    // order.
    Collections.sort(m_names, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        int c = ((String)a).compareToIgnoreCase((String)b);
        return ascending ? c : -c;
      }
    });
  }

  /** Sorts the services by status, those not running first when ascending, then by name. */
  public void sortByStatus(final boolean ascending)
  {
    Collections.sort(m_names, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        // false sorts before true, so services with no started instance come first when ascending.
        // Descending reverses the name order as well.
        int c = Boolean.compare(isServiceStarted((String)a), isServiceStarted((String)b));
        if (c == 0)
          c = ((String)a).compareToIgnoreCase((String)b);
        return ascending ? c : -c;
      }
    });
  }

  // ---- the instances of a service ----

  public Vector getAllInstances(String name)
  {
    return service(name).all();
  }

  public String getInstName(String name, int instIndex)
  {
    return (String)service(name).all().elementAt(instIndex);
  }

  public int getInstIndex(String name, String instName)
  {
    return service(name).all().indexOf(instName);
  }

  public Vector getStartedInsts(int index)
  {
    return service(index).started;
  }

  public Vector getStartedInsts(String name)
  {
    return service(name).started;
  }

  public Vector getStoppedInsts(String name)
  {
    Service s = service(name);
    Vector stopped = new Vector();
    // Before any status is read the list is empty, since unknown is not stopped. With all() [A, B]
    // and started [A], the result is [B].
    if (s.statusRead)
      for (int i = 0; i < s.all().size(); i++)
        if (!s.started.contains(s.all().elementAt(i)))
          stopped.add(s.all().elementAt(i));
    return stopped;
  }

  public Vector getDisabledInsts(String name)
  {
    return service(name).disabled;
  }

  public boolean areAllInstsDisabled(String name)
  {
    Vector all = service(name).all();
    // A service with no known instances is not counted as all disabled.
    return !all.isEmpty() && service(name).disabled.containsAll(all);
  }

  public boolean isAnyPrefInstStopped(String name)
  {
    Vector stopped = getStoppedInsts(name);
    for (int i = 0; i < stopped.size(); i++)
      if (service(name).pref.contains(stopped.elementAt(i)))
        return true;
    return false;
  }

  public boolean isAnyPrefInstDisabled(String name)
  {
    return !Collections.disjoint(service(name).pref, service(name).disabled);
  }

  public boolean isAnyAvailInstDisabled(String name)
  {
    return !Collections.disjoint(service(name).avail, service(name).disabled);
  }

  public boolean isInstPref(String name, String instName)
  {
    return service(name).pref.contains(instName);
  }

  public boolean isInstPref(String name, int instIndex)
  {
    return isInstPref(name, getInstName(name, instIndex));
  }

  public boolean isInstAvail(String name, String instName)
  {
    return service(name).avail.contains(instName);
  }

  public boolean isInstAvail(String name, int instIndex)
  {
    return isInstAvail(name, getInstName(name, instIndex));
  }

  public boolean isInstStarted(String name, String instName)
  {
    return service(name).started.contains(instName);
  }

  public boolean isInstStarted(String name, int instIndex)
  {
    return isInstStarted(name, getInstName(name, instIndex));
  }

  public boolean isInstStopped(String name, String instName)
  {
    return service(name).statusRead && !isInstStarted(name, instName);
  }

  public boolean isInstStopped(String name, int instIndex)
  {
    return isInstStopped(name, getInstName(name, instIndex));
  }

  public boolean isInstDisabled(String name, String instName)
  {
    return service(name).disabled.contains(instName);
  }

  public boolean isInstDisabled(String name, int instIndex)
  {
    return isInstDisabled(name, getInstName(name, instIndex));
  }

  /** The instance's state is unknown while no status of the service has been read. */
  public boolean isInstUnknown(String name, int instIndex)
  {
    // The index is not used; the state is unknown or known for the whole service at once.
    return !service(name).statusRead;
  }

  public void setInstStarted(String name, String instName)
  {
    // Creates the service if it is new, adding its name at the end of the name vector.
    Service s = service(name, true);
    if (!s.started.contains(instName))
      s.started.add(instName);
    s.statusRead = true;
  }

  public void setInstStopped(String name, String instName)
  {
    service(name, true).started.remove(instName);
    // Marks the status as read, so the instances left out of started now count as stopped.
    service(name, true).statusRead = true;
  }

  public void setInstEnabled(String name, String instName)
  {
    service(name, true).disabled.remove(instName);
  }

  public void setInstDisabled(String name, String instName)
  {
    Service s = service(name, true);
    if (!s.disabled.contains(instName))
      s.disabled.add(instName);
  }

  // ---- performance and alerts ----

  public void setRespTimeAndPercLoadCPUForService(String name, String minRespTime, String minRespInstance,
                                                  String avgRespTime, String maxRespTime, String maxRespInstance,
                                                  String percLoadCPU)
  {
    // Unknown services are ignored, so values must be set after doParse has read the service.
    Service s = service(name, false);
    if (s == null)
      return;
    s.minResp = minRespTime;
    s.minRespInst = minRespInstance;
    s.avgResp = avgRespTime;
    s.maxResp = maxRespTime;
    s.maxRespInst = maxRespInstance;
    s.cpuLoad = percLoadCPU;
  }

  public Object getMinResponseTimeForService(int index)
  {
    return service(index).minResp;
  }

  public Object getMinResponseTimeInstacneForService(int index)
  {
    return service(index).minRespInst;
  }

  public Object getAvgResponseTimeForService(int index)
  {
    return service(index).avgResp;
  }

  public Object getMaxResponseTimeForService(int index)
  {
    return service(index).maxResp;
  }

  public Object getMaxResponseTimeInstanceForService(int index)
  {
    return service(index).maxRespInst;
  }

  public String getPercentageCPULoadForService(int index)
  {
    return service(index).cpuLoad;
  }

  public String getPercentageCPULoadForService(String name)
  {
    return service(name).cpuLoad;
  }

  public void setPercentageCPULoadAlertKeyForService(String name, String key)
  {
    Service s = service(name, false);
    if (s != null)
      s.cpuLoadAlertKey = key;
  }

  public String getPercentageCPULoadAlertKeyForService(int index)
  {
    return service(index).cpuLoadAlertKey;
  }

  /** The condition (critical, warning) of the service's CPU load alert. */
  public void addPercentageCPULoadAlertDetails(String name, String condition)
  {
    Service s = service(name, false);
    if (s != null)
      s.cpuLoadAlert = condition;
  }

  public String getPercentageCPULoadAlertDetailsForService(int index)
  {
    return service(index).cpuLoadAlert;
  }

  public String getPercentageCPULoadAlertDetailsForService(String name)
  {
    return service(name).cpuLoadAlert;
  }

  /** The counts of critical and warning alerts by service name. */
  public void setInstanceAlertCountsForAllServices(Hashtable critical, Hashtable warning)
  {
    // A service missing from a table gets a null count; a null table throws NullPointerException.
    for (int i = 0; i < m_names.size(); i++)
    {
      Service s = service(i);
      s.criticalCount = critical.get(s.name);
      s.warningCount = warning.get(s.name);
    }
  }

  public Object getInstanceAlertCountCriticalForService(int index)
  {
    return service(index).criticalCount;
  }

  public Object getInstanceAlertCountWarningForService(int index)
  {
    return service(index).warningCount;
  }

  /** The status (critical, warning, Normal) and value of an instance's CPU time per call. */
  public void addInstanceCPUTimeAlertForService(String name, String status, String instName, String value)
  {
    Service s = service(name, false);
    if (s != null && instName != null)
      s.cpuTimeAlerts.put(instName, new String[] {status, value});
  }

  public void addInstanceResponseTimeAlertForService(String name, String status, String instName, String value)
  {
    Service s = service(name, false);
    if (s != null && instName != null)
      s.respTimeAlerts.put(instName, new String[] {status, value});
  }

  private static String alert(Hashtable alerts, String instName, int field)
  {
    // Field 0 is the status and 1 the value; a null instance name or an instance without an alert
    // gives null.
    String[] alert = instName == null ? null : (String[])alerts.get(instName);
    return alert == null ? null : alert[field];
  }

  public String getInstanceCPUTimeForServiceStatus(String name, String instName)
  {
    return alert(service(name).cpuTimeAlerts, instName, 0);
  }

  public String getInstanceCPUTimeForServiceValue(String name, String instName)
  {
    return alert(service(name).cpuTimeAlerts, instName, 1);
  }

  public String getInstanceResponseTimeForServiceStatus(String name, String instName)
  {
    return alert(service(name).respTimeAlerts, instName, 0);
  }

  public String getInstanceResponseTimeForServiceValue(String name, String instName)
  {
    return alert(service(name).respTimeAlerts, instName, 1);
  }
}
