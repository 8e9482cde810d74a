package oracle.sysman.assistants.util.asm;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import oracle.ops.mgmt.asm.ASMConfigurationException;
import oracle.ops.mgmt.asm.ASMInstanceException;
import oracle.ops.mgmt.asm.ASMInstanceNotExistException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.hasi.HAListenerUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * The ASM instance of a step context (its home and SID): whether it is configured on this host
 * and running, and SQL on it through the home's command-line client, logged in as SYSASM by the operating
 * system. The instance asked for last is kept until destroy().
 */
public class ASMInstance
{
  /** validateASM: no ASM instance of this SID is configured on this host */
  public static final int ASM_NOT_PRESENT = 2;
  /** validateASM: the instance is configured and started */
  public static final int ASM_RUNNING = 4;
  /** validateASM: the instance is configured but does not run */
  public static final int ASM_NOT_RUNNING = 8;

  private static final String ROLE = "sysasm";

  private static ASMInstance s_instance = null;

  protected final StepContext m_context;
  private final String m_sid;
  private String m_oracleHome;
  private String m_previousOracleHome = null;
  private SQLEngine m_sqlEngine = null;
  private ASMParameters m_parameters = null;
  private String m_password = null;
  /** the disk groups loaded (loadDiskGroups), in the order the pages that list them sort them */
  public final Vector<DiskGroup> m_diskGroupList = new Vector<DiskGroup>();
  /** the disks discovered (loadCandidateDisks), in the order the pages that list them sort them */
  public final Vector<MemberDisk> m_candidateDiskList = new Vector<MemberDisk>();

  protected ASMInstance(StepContext context)
  {
    m_context = context;
    m_sid = asmSID(context);
    m_oracleHome = context.getCommonAttributes().getOracleHome();
  }

  /**
   * the ASM SID of a context: its own SID when that is an ASM instance's (+ASM...), else the
   * first ASM SID this host's oratab lists for its home, else +ASM
   */
  private static String asmSID(StepContext context)
  {
    String sid = context.getCommonAttributes().getSID();
    if (sid != null && sid.startsWith("+"))
    {
      return sid;
    }
    String[] sids = OsUtilsBase.getOsUtils().enumerateASMSIDs(context.getCommonAttributes().getOracleHome());
    return (sids.length > 0) ? sids[0] : "+ASM";
  }

  /**
   * @return the ASM instance of the context (its ASM SID in its home), the cluster's
   *         (ASMInstanceRAC) for a cluster database's session: the one kept when it is of the
   *         same SID, home and kind; whether it is configured and runs is told by validateASM
   */
  public static ASMInstance getInstance(StepContext context)
  {
    String sid = asmSID(context);
    String home = context.getCommonAttributes().getOracleHome();
    boolean cluster = context.getCommonAttributes().isOPS();
    synchronized (ASMInstance.class)
    {
      if (s_instance == null || !sid.equals(s_instance.getSID()) || !home.equals(s_instance.m_context.getCommonAttributes().getOracleHome())
          || (s_instance instanceof ASMInstanceRAC) != cluster)
      {
        destroy();
        s_instance = cluster ? new ASMInstanceRAC(context) : new ASMInstance(context);
      }
      return s_instance;
    }
  }

  public String getSID()
  {
    return m_sid;
  }

  /** the home the instance runs from: the context's, until setCurrentOracleHome */
  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public String getASMOracleHome()
  {
    return m_oracleHome;
  }

  /**
   * The instance runs from another home from now on (an upgrade): the command-line client kept is ended, so
   * that getSQLEngine starts the new home's.
   */
  public void setCurrentOracleHome(String oracleHome)
  {
    Trace.out("ASM instance " + m_sid + " now runs from " + oracleHome);
    endSQLEngine();
    m_previousOracleHome = m_oracleHome;
    m_oracleHome = oracleHome;
  }

  private void endSQLEngine()
  {
    if (m_sqlEngine != null)
    {
      try
      {
        m_sqlEngine.done();
      }
      catch (IOException ioe)
      {
        Trace.out(ioe);
      }
      m_sqlEngine = null;
    }
  }

  /** logs in to the instance anew (after the command-line client kept was ended) */
  public void connectToASM() throws SQLFatalErrorException
  {
    m_sqlEngine = null;
    getSQLEngine();
  }

  /** runs a statement on the instance (a disk group's ALTER DISKGROUP ...) */
  public void executeSQL(String sql) throws SQLFatalErrorException, InterruptedException
  {
    getSQLEngine().executeSql(sql);
  }

  /**
   * @return the instance's version (v$instance), e.g. 19.0.0.0.0
   * @throws IllegalStateException when it cannot be read (the cause says why)
   */
  public String getASMVersion()
  {
    try
    {
      return getSQLEngine().executeQuery("select version from v$instance")[0].trim();
    }
    catch (SQLFatalErrorException | InterruptedException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /** shuts the instance down: 0 immediate, 1 abort */
  public void shutdown(int mode) throws SQLFatalErrorException, InterruptedException
  {
    getSQLEngine().executeSql((mode == 1) ? "shutdown abort" : "shutdown immediate");
  }

  /** starts the instance, with the parameter file given (none: its default one) */
  public void startup(String pfile) throws SQLFatalErrorException, InterruptedException
  {
    getSQLEngine().executeSql((pfile == null || pfile.length() == 0) ? "startup" : "startup pfile=" + pfile);
  }

  /**
   * After a switch of home: the parameter file of the instance in the home it ran from before
   * (its spfile&lt;SID&gt;.ora, else its init&lt;SID&gt;.ora) is copied to the instance folder of the
   * context's home ({ORACLE_HOME} of its attributes, switched with the instance), so that the
   * instance starts there with the same parameters.
   *
   * @throws VariableNotFoundException when the context names no home
   */
  public void recreateASMInitfile() throws VariableNotFoundException, VariableFormatException
  {
    String home = m_context.getCommonAttributes().replaceVariables("{ORACLE_HOME}");
    if (m_previousOracleHome == null || m_previousOracleHome.equals(home))
    {
      Trace.out("the ASM instance " + m_sid + " has not changed its home: nothing to recreate");
      return;
    }
    String sourceDir = InstanceEntryManager.getInstanceEntryManipulator(m_previousOracleHome).getDatabaseDirectory();
    String targetDir = InstanceEntryManager.getInstanceEntryManipulator(home).getDatabaseDirectory();
    for (String fileName : new String[] {"spfile" + m_sid + ".ora", "init" + m_sid + ".ora"})
    {
      File source = new File(sourceDir, fileName);
      if (source.isFile())
      {
        Trace.out("copying " + source + " to " + targetDir);
        OsUtilsBase.getOsUtils().copyFile(source.getPath(), targetDir + File.separator + fileName);
        return;
      }
    }
    Trace.out("no parameter file of " + m_sid + " in " + sourceDir);
  }

  /**
   * @return ASM_NOT_PRESENT when this host's oratab lists no such ASM instance of the home,
   *         ASM_RUNNING when its v$instance answers, ASM_NOT_RUNNING when it does not
   * @throws ASMConfigurationException when the command-line client of the home cannot be run
   */
  public int validateASM() throws ASMConfigurationException
  {
    if (!Arrays.asList(OsUtilsBase.getOsUtils().enumerateASMSIDs(getOracleHome())).contains(getSID()))
    {
      Trace.out("ASM instance " + getSID() + " of " + getOracleHome() + " is not configured");
      return ASM_NOT_PRESENT;
    }
    try
    {
      String[] status = getSQLEngine().executeQuery("select status from v$instance");
      Trace.out("ASM instance " + getSID() + ": " + Arrays.toString(status));
      return (status.length > 0) ? ASM_RUNNING : ASM_NOT_RUNNING;
    }
    catch (SQLFatalErrorException sfe)
    {
      Trace.out("ASM instance " + getSID() + " does not run: " + sfe.getMessage());
      return ASM_NOT_RUNNING;
    }
    catch (InterruptedException ie)
    {
      throw new ASMConfigurationException(ie.getMessage(), ie);
    }
  }

  /**
   * @return the command-line client of the instance, logged in when first asked for
   * @throws SQLFatalErrorException when it cannot be started or the login fails
   */
  public SQLEngine getSQLEngine() throws SQLFatalErrorException
  {
    if (m_sqlEngine == null)
    {
      try
      {
        SQLEngine engine = new SQLPlusEngine(getOracleHome(), getSID());
        engine.connect(null, null, ROLE);
        m_sqlEngine = engine;
      }
      catch (IOException ioe)
      {
        throw new SQLFatalErrorException(ioe.getMessage(), ioe);
      }
      catch (InterruptedException ie)
      {
        throw new SQLFatalErrorException(ie.getMessage(), ie);
      }
    }
    return m_sqlEngine;
  }

  /**
   * Checks that the instance is configured on this host and runs.
   *
   * @throws ASMInstanceNotExistException when the oratab lists no such instance of the home
   * @throws ASMInstanceException when it does not run
   */
  public void detectASMInstance() throws ASMInstanceNotExistException, ASMInstanceException, ASMConfigurationException
  {
    switch (validateASM())
    {
      case ASM_NOT_PRESENT:
        throw new ASMInstanceNotExistException("the ASM instance " + getSID() + " of " + getOracleHome()
                                               + " is not configured on this node");
      case ASM_NOT_RUNNING:
        throw new ASMInstanceException("the ASM instance " + getSID() + " is not running");
      default:
        Trace.out("ASM instance " + getSID() + " detected");
    }
  }

  /**
   * @return the instance's initialization parameters (v$parameter); for an instance that does not
   *         run, the parameters of the one to create (ASM's defaults, kept for the pages that set
   *         them until createInstance)
   */
  public ASMParameters getASMParameters()
  {
    if (m_parameters != null)
    {
      return m_parameters;
    }
    ASMParameters parameters = new ASMParameters();
    try
    {
      for (String[] row : getSQLEngine().getResultFromQuery("select name, value from v$parameter", 2))
      {
        parameters.setValue(row[0], (row[1] == null || row[1].length() == 0) ? null : row[1]);
      }
      return parameters;
    }
    catch (SQLFatalErrorException | InterruptedException e)
    {
      Trace.out("ASM instance " + m_sid + " does not run (" + e.getMessage() + "): the parameters of one to create");
      parameters.getDBParameter("instance_type").setValue("asm");
      m_parameters = parameters;
      return parameters;
    }
  }


  /**
   * Reads the disk groups: name, redundancy, total and free MB, state, compatibilities.
   *
   * @throws IllegalStateException when they cannot be read (the cause says why)
   */
  public void loadDiskGroups()
  {
    try
    {
      String[][] rows = getSQLEngine().getResultFromQuery(
        "select name, type, total_mb, free_mb, state, compatibility, database_compatibility from v$asm_diskgroup", 7);
      m_diskGroupList.clear();
      for (String[] row : rows)
      {
        m_diskGroupList.add(new DiskGroup(row[0], row[1], Long.parseLong(row[2]), Long.parseLong(row[3]),
                                       row[4], row[5], row[6]));
      }
      Trace.out("ASM disk groups: " + m_diskGroupList);
    }
    catch (SQLFatalErrorException | InterruptedException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /**
   * Reads the disks that the instance discovers (v$asm_disk) into m_candidateDiskList, by path:
   * with mode 0 all of them, else those that a new disk group can take (header status CANDIDATE,
   * PROVISIONED or FORMER). A disk of no disk group has an empty name and failure group, which
   * the pages fill in.
   *
   * @throws IllegalStateException when they cannot be read (the cause says why)
   */
  public void loadCandidateDisks(int mode)
  {
    try
    {
      String[] rows = getSQLEngine().executeQuery(
        "select path||'|'||header_status||'|'||name||'|'||failgroup||'|'||os_mb from v$asm_disk where path is not null"
        + (mode == 0 ? "" : " and header_status in ('CANDIDATE', 'PROVISIONED', 'FORMER')") + " order by path");
      m_candidateDiskList.clear();
      for (String row : rows)
      {
        String[] disk = row.trim().split("\\|", -1);
        m_candidateDiskList.add(new MemberDisk(disk[0], disk[1], disk[2], disk[3], Integer.parseInt(disk[4])));
      }
      Trace.out("ASM disks: " + m_candidateDiskList);
    }
    catch (SQLFatalErrorException | InterruptedException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /**
   * Reads the templates of the disk group (v$asm_template): name, redundancy, striping and whether
   * it is a system template (YES, NO).
   *
   * @throws IllegalStateException when they cannot be read (the cause says why)
   */
  public void loadTemplateDetails(DiskGroup diskGroup)
  {
    try
    {
      String[][] rows = getSQLEngine().getResultFromQuery(
        "select g.name, t.name, t.redundancy, t.stripe, t.system from v$asm_template t, v$asm_diskgroup g"
        + " where t.group_number = g.group_number order by t.name", 5);
      diskGroup.getTemplatesInfo().clear();
      for (String[] row : rows)
      {
        if (row[0].equalsIgnoreCase(diskGroup.getDiskGroupName()))
        {
          ASMTemplate template = new ASMTemplate();
          template.setName(row[1]);
          template.setRedundancy(row[2]);
          template.setStripe(row[3]);
          template.setSystem("Y".equals(row[4]) ? "YES" : "NO");
          diskGroup.getTemplatesInfo().add(template);
        }
      }
    }
    catch (SQLFatalErrorException | InterruptedException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /** the number of disk groups loaded */
  public int getNumberOfDiskGroups()
  {
    return m_diskGroupList.size();
  }

  /**
   * @return the disk group of that name (any case) among those loaded, or null
   */
  public DiskGroup getDiskGroupByName(String name)
  {
    for (DiskGroup diskGroup : m_diskGroupList)
    {
      if (diskGroup.getDiskGroupName().equalsIgnoreCase(name))
      {
        return diskGroup;
      }
    }
    return null;
  }

  /**
   * Mounts each disk group loaded that is not mounted, then loads them again.
   */
  public void iterateAndMountAllDiskGroups() throws SQLFatalErrorException, InterruptedException
  {
    for (DiskGroup diskGroup : m_diskGroupList)
    {
      if (!diskGroup.isMounted())
      {
        Trace.out("mounting disk group " + diskGroup.getDiskGroupName());
        getSQLEngine().executeSql("alter diskgroup " + diskGroup.getDiskGroupName() + " mount");
      }
    }
    loadDiskGroups();
  }

  /**
   * Sets the instance's asm_diskgroups to the disk groups loaded that are mounted, so that it
   * mounts them when it starts.
   */
  public void updateDiskGroupsParameter() throws SQLFatalErrorException, InterruptedException
  {
    StringBuilder names = new StringBuilder();
    for (DiskGroup diskGroup : m_diskGroupList)
    {
      if (diskGroup.isMounted())
      {
        names.append(names.length() > 0 ? "," : "").append(diskGroup.getDiskGroupName());
      }
    }
    String value = (names.length() == 0) ? "''" : ASMParameters.parseParameter(names.toString());
    getSQLEngine().executeSql("alter system set asm_diskgroups = " + value);
  }

  private int validateASMQuietly()
  {
    try
    {
      return validateASM();
    }
    catch (ASMConfigurationException ace)
    {
      Trace.out(ace.getMessage());
      return ASM_NOT_RUNNING;
    }
  }

  /** whether the instance is configured on this host */
  public boolean isASMPresent()
  {
    return validateASMQuietly() != ASM_NOT_PRESENT;
  }

  /** whether the instance is configured on this host and runs */
  public boolean isASMRunning()
  {
    return validateASMQuietly() == ASM_RUNNING;
  }

  /** the password of SYS of the instance to create (its password file) */
  public void setPassword(String password)
  {
    m_password = password;
  }

  /**
   * Whether a listener is there for the instance to register with: the clusterware's (or the high
   * availability configuration's) LISTENER, else one in the listener.ora of the home (TNS_ADMIN, else network/admin).
   */
  public boolean handleListeners()
  {
    try
    {
      if (new HAListenerUtils("LISTENER").exists())
      {
        return true;
      }
    }
    catch (Exception e)
    {
      Trace.out("no clusterware listener: " + e.getMessage());
    }
    String tnsAdmin = System.getenv("TNS_ADMIN");
    File listenerOra = new File((tnsAdmin != null) ? tnsAdmin : getOracleHome() + File.separator + "network"
                                + File.separator + "admin", "listener.ora");
    return listenerOra.isFile();
  }

  /**
   * Creates the instance of its parameters: its parameter file (the one the parameters name), its
   * password file (SYS with the password set), its oratab entry, then starts it, and makes its
   * server parameter file when the parameters use one.
   */
  public void createInstance() throws IOException, InstanceAccessException, VariableNotFoundException,
                                      VariableFormatException, SQLFatalErrorException, InterruptedException
  {
    CommonAttributes comnAtr = m_context.getCommonAttributes();
    ASMParameters parameters = getASMParameters();
    String pfile = comnAtr.replaceVariables(parameters.getInitFile());
    parameters.createInitFile(pfile, comnAtr);
    InstanceEntryManipulator entries = InstanceEntryManager.getInstanceEntryManipulator(getOracleHome());
    CommonUtils.createPasswordFileAtLocation(new OracleHome(getOracleHome()), entries.getPasswordFile(m_sid), true,
                                             m_password);
    entries.addOSMEntry(m_sid, comnAtr.isOPS(), "SYS", m_password, parameters.useSPFile());
    startup(pfile);
    if (parameters.useSPFile())
    {
      getSQLEngine().executeSql(SQLEngine.doSQLSubstitution("create spfile='%s' from pfile='%s'",
                                new String[] {comnAtr.replaceVariables(parameters.getSPFile()), pfile}));
    }
    m_parameters = null;
  }

  /**
   * Adds the instance as a target of the EM agent of the home given (its sysman/emd/targets.xml),
   * one already there kept.
   */
  public void registerWithCentralAgent(String agentHome) throws IOException
  {
    File targets = new File(agentHome, "sysman" + File.separator + "emd" + File.separator + "targets.xml");
    try
    {
      DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
      Document doc = targets.isFile() ? builder.parse(targets) : builder.newDocument();
      Element root = doc.getDocumentElement();
      if (root == null)
      {
        root = (Element) doc.appendChild(doc.createElement("Targets"));
      }
      String name = m_sid + "_" + ClusterUtils.getInstance().getLocalNode();
      NodeList list = root.getElementsByTagName("Target");
      for (int i = 0; i < list.getLength(); i++)
      {
        if (name.equals(((Element) list.item(i)).getAttribute("NAME")))
        {
          return;
        }
      }
      Element target = (Element) root.appendChild(doc.createElement("Target"));
      target.setAttribute("TYPE", "osm_instance");
      target.setAttribute("NAME", name);
      String[][] properties = {{"SID", m_sid}, {"OracleHome", getOracleHome()}, {"UserName", "SYS"}, {"Role", "SYSASM"}};
      for (String[] property : properties)
      {
        Element p = (Element) target.appendChild(doc.createElement("Property"));
        p.setAttribute("NAME", property[0]);
        p.setAttribute("VALUE", property[1]);
      }
      targets.getParentFile().mkdirs();
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(targets));
    }
    catch (ParserConfigurationException | SAXException | TransformerException e)
    {
      throw new IOException(targets + ": " + e.getMessage(), e);
    }
  }

  /** ends the command-line client of the instance kept and forgets it, so that the next getInstance logs in anew */
  public static synchronized void destroy()
  {
    if (s_instance != null && s_instance.m_sqlEngine != null)
    {
      try
      {
        s_instance.m_sqlEngine.done();
      }
      catch (IOException ioe)
      {
        Trace.out(ioe);
      }
      s_instance.m_sqlEngine = null;
    }
    s_instance = null;
  }

  /** the disk groups loaded (loadDiskGroups) */
  public Vector<DiskGroup> getAvailDiskgroups()
  {
    return m_diskGroupList;
  }
}
