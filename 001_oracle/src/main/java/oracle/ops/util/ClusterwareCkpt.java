/*
 * Parses the arguments of cluutil -ckpt, checks that exactly one of -writeckpt, -chkckpt and
 * -listckpt is given, and resolves the base that holds the checkpoints. A write opens a session
 * through the index of this host or of the cluster, adds or changes one checkpoint and closes the
 * session. A check or list reads a session of this node or of the node of -node and prints from
 * it. Every instance method reads the options through m_parser, which executeCkpt sets first.
 * Argument and lookup errors print a message and return 1; a CheckPointException is printed and
 * rethrown as ClusterwareCkptException.
 */
package oracle.ops.util;

import java.io.File;
import java.net.UnknownHostException;
import java.util.List;

import oracle.cluster.checkpoints.CheckPoint;
import oracle.cluster.checkpoints.CheckPointConstants;
import oracle.cluster.checkpoints.CheckPointException;
import oracle.cluster.checkpoints.CheckPointFactory;
import oracle.cluster.checkpoints.CheckPointIndexSession;
import oracle.cluster.checkpoints.CheckPointProperty;
import oracle.cluster.checkpoints.CheckPointSession;
import oracle.cluster.checkpoints.DownNodesException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.resource.PrkuMsgID;

/**
 * The verb -ckpt of cluutil: the checkpoints of the clusterware's configuration, by which a
 * rerun of the configuration tells the steps that are done from those that failed.
 * <pre>
 *   cluutil -ckpt (-oraclebase base | -crshome crs_home) [-global [-nodelist n1,...,nn]]
 *           -writeckpt -name ckpt [-state START|SUCCESS|FAIL] [-desc text] [-level MAJOR|MINOR]
 *                      [-pname property -pvalue value]
 *         | -chkckpt -name ckpt [-status | -pname property] [-node node]
 *         | -listckpt [-node node]
 * </pre>
 * The checkpoints are kept under the base (given, or that of the clusterware home): those
 * of this host, or with -global those of the whole cluster, which are copied to its nodes (all, or
 * those of -nodelist) when written. -writeckpt adds or changes a checkpoint; -chkckpt prints
 * whether it exists, or its state, or the value of a property; -listckpt prints the checkpoints
 * with their states and properties. -node reads those of another node.
 */
public class ClusterwareCkpt implements PrkuMsgID
{
  /**
   * Option names without the leading ClusterUtil.OPT; they are looked up in the parser by these
   * names.
   */
  static final String ORACLEBASE = "oraclebase";
  static final String CRSHOME = "crshome";
  static final String GLOBAL = "global";
  static final String NODELIST = "nodelist";
  static final String NODE = "node";
  static final String WRITECKPT = "writeckpt";
  static final String CHKCKPT = "chkckpt";
  static final String LISTCKPT = "listckpt";
  static final String NAME = "name";
  static final String STATE = "state";
  static final String DESC = "desc";
  static final String LEVEL = "level";
  static final String STATUS = "status";
  static final String PNAME = "pname";
  static final String PVALUE = "pvalue";

  /**
   * Flags take no value and are read with getFlag; the params below take one value and are read
   * with getParam.
   */
  private static final String[] FLAGS = {
    ClusterUtil.CKPT, GLOBAL, WRITECKPT, CHKCKPT, LISTCKPT, STATUS
  };
  private static final String[] PARAMS = {
    ORACLEBASE, CRSHOME, NODELIST, NODE, NAME, STATE, DESC, LEVEL, PNAME, PVALUE
  };
  /**
   * Every option is listed as optional, so the parser requires none; which options are needed is
   * checked in executeCkpt, getOracleBase and writeCheckPoint.
   */
  private static final String[] OPTIONAL = {
    GLOBAL, WRITECKPT, CHKCKPT, LISTCKPT, STATUS,
    ORACLEBASE, CRSHOME, NODELIST, NODE, NAME, STATE, DESC, LEVEL, PNAME, PVALUE
  };

  /** the component whose checkpoints these are, and its session (one checkpoint file) */
  static final String COMPONENT = "crsconfig";
  /**
   * Besides naming the session, this gives the file name SESSION + ".xml" that readSession reports
   * when nothing has been written.
   */
  static final String SESSION = "clusterware";

  private static final MessageBundle s_msgBundle = MessageBundle.getMessageBundle(facility);

  /**
   * Set by executeCkpt before any other method uses it, so the private methods are only valid
   * within an executeCkpt call on the same instance.
   */
  private CmdLineParser m_parser;

  public int executeCkpt(String[] argv) throws ClusterwareCkptException
  {
    m_parser = new CmdLineParser(ClusterUtil.OPT, FLAGS, PARAMS, OPTIONAL);
    try
    {
      m_parser.parseAllArgs(argv, false);
    }
    catch (MissingArgumentException | ParamMissingArgumentException |
           UnexpectedArgumentException e)
    {
      System.out.println(e.getMessage());
      showUsage();
      return 1;
    }

    boolean write = m_parser.getFlag(WRITECKPT);
    boolean check = m_parser.getFlag(CHKCKPT);
    boolean list = m_parser.getFlag(LISTCKPT);
    // Counts the verbs given: "-writeckpt -listckpt" sums to 2 and none sums to 0, and both are
    // rejected.
    if ((write ? 1 : 0) + (check ? 1 : 0) + (list ? 1 : 0) != 1)
    {
      System.out.println("One of -writeckpt, -chkckpt and -listckpt must be given");
      showUsage();
      return 1;
    }

    String base = getOracleBase();
    if (base == null)
      return 1;
    String name = m_parser.getParam(NAME);
    // A name is needed for writing and checking, but not for listing. It may hold only letters,
    // digits, '_', '.' and '-': "root.sh" passes, while "a b" and "x/y" print message 1040.
    if (!list && (name == null || !name.matches("[A-Za-z0-9_.\\-]+")))
    {
      System.out.println(s_msgBundle.getMessage("1040", true));
      return 1;
    }

    try
    {
      // Writing builds its own session, while checking and listing share the read path and return
      // 1 when nothing has been written yet.
      if (write)
        return writeCheckPoint(base, name);
      CheckPointSession session = readSession(base);
      if (session == null)
        return 1;
      return check ? checkCheckPoint(session, name) : listCheckPoints(session);
    }
    catch (CheckPointException cpe)
    {
      System.out.println(cpe.getMessage());
      // Both prints the message and rethrows, so the caller gets an exception rather than a
      // status.
      throw new ClusterwareCkptException(cpe.getMessage(), cpe);
    }
  }

  /**
   * @return the base given, or that of the clusterware home given; null (having printed
   *         why) if neither is given or valid
   */
  private String getOracleBase()
  {
    String base = m_parser.getParam(ORACLEBASE);
    String crsHome = m_parser.getParam(CRSHOME);
    if (base == null && crsHome == null)
    {
      System.out.println(new MissingArgumentException(ClusterUtil.OPT + ORACLEBASE).getMessage());
      showUsage();
      return null;
    }
    // Without -oraclebase, the base is derived from -crshome, which must first be an absolute path
    // to an existing directory.
    if (base == null)
    {
      if (!new File(crsHome).isAbsolute() || !new File(crsHome).isDirectory())
      {
        System.out.println(s_msgBundle.getMessage("1041", true));
        return null;
      }
      try
      {
        base = new ClusterwareInfo().getOracleBaseLoc(crsHome, new Version());
      }
      catch (InstallException ie)
      {
        System.out.println(ie.getMessage());
        return null;
      }
    }
    // Applies to a given base and to one derived from the home alike, so a relative base is always
    // rejected.
    if (!new File(base).isAbsolute())
    {
      System.out.println(s_msgBundle.getMessage("1041", true));
      return null;
    }
    Trace.out("Checkpoints under the base " + base);
    return base;
  }

  private CheckPointIndexSession getIndexSession(String base) throws CheckPointException
  {
    try
    {
      // -global selects the cluster-wide index instead of the one of this host, and the local node
      // name is passed alongside it.
      return CheckPointFactory.getIndexSession(base, COMPONENT, m_parser.getFlag(GLOBAL),
                                               Utils.getLocalNodeName());
    }
    catch (UnknownHostException uhe)
    {
      throw new CheckPointException(uhe);
    }
  }

  private int writeCheckPoint(String base, String name) throws CheckPointException
  {
    // Stays 0 when -state is absent. toState also returns 0 for a name it does not know, so 0
    // after a given name means an invalid state.
    int state = 0;
    String stateName = m_parser.getParam(STATE);
    if (stateName != null)
    {
      state = toState(stateName);
      if (state == 0)
      {
        System.out.println("The state " + stateName + " is not one of " +
                           CheckPointConstants.S_START + ", " + CheckPointConstants.S_SUCCESS +
                           ", " + CheckPointConstants.S_FAIL);
        return 1;
      }
    }
    String propName = m_parser.getParam(PNAME);
    String propValue = m_parser.getParam(PVALUE);
    // -pname and -pvalue go together. "-pname x" alone reports -pvalue as missing, and "-pvalue y"
    // alone reports -pname.
    if ((propName == null) != (propValue == null))
    {
      String missing = (propName == null) ? PNAME : PVALUE;
      System.out.println(new MissingArgumentException(ClusterUtil.OPT + missing).getMessage());
      return 1;
    }

    // Remains null without -global and is passed that way to createCheckPointSession. With -global
    // it is -nodelist, or all nodes of the cluster.
    String[] nodes = null;
    if (m_parser.getFlag(GLOBAL))
    {
      try
      {
        String nodeList = m_parser.getParam(NODELIST);
        nodes = (nodeList != null) ? ClusterUtil.getNodeListArray(nodeList) : Cluster.getNodes();
      }
      catch (ClusterException ce)
      {
        System.out.println(ce.getMessage());
        return 1;
      }
    }

    CheckPointSession session = getIndexSession(base).createCheckPointSession(SESSION, nodes);
    CheckPoint ckpt = session.getCheckPoint(name);
    String desc = m_parser.getParam(DESC);
    // A new checkpoint is MINOR only when -level equals MINOR in any case; anything else, or no
    // -level, makes it MAJOR. Its description defaults to its name. An existing checkpoint keeps
    // its level and gets a new description only when -desc is given.
    if (ckpt == null)
    {
      int level = CheckPointConstants.S_MINOR.equalsIgnoreCase(m_parser.getParam(LEVEL))
                  ? CheckPointConstants.S_I_MINOR : CheckPointConstants.S_I_MAJOR;
      ckpt = CheckPointFactory.constructCheckPoint(level, name, (desc != null) ? desc : name);
      session.addCheckPoint(ckpt);
    }
    else if (desc != null)
    {
      ckpt.setCheckPointDesc(desc);
    }
    // Without -state, a new checkpoint keeps the state it was constructed with and an existing one
    // keeps its own.
    if (state != 0)
      ckpt.setCheckPointState(state);
    if (propName != null)
      ckpt.addCheckPointProperty(CheckPointFactory.constructStringProperty(propName, propValue));

    try
    {
      // Runs after every change to the checkpoint is made. A DownNodesException from it is printed
      // but the method still returns 0.
      session.closeCheckPointSession();
    }
    catch (DownNodesException dne)
    {
      // the checkpoint is written here; the nodes that were not reached get it on the next write
      System.out.println(dne.getMessage());
    }
    return 0;
  }

  /**
   * @return the session of this node, or of the node of -node; null (having printed why) if no
   *         checkpoint has been written there
   */
  private CheckPointSession readSession(String base) throws CheckPointException
  {
    // For another node, the directory is built here only for the message below: base, then
    // S_CHECKPOINTDIR, then COMPONENT, then the node name.
    String node = m_parser.getParam(NODE);
    CheckPointSession session;
    String dir;
    if (node != null)
    {
      session = CheckPointFactory.getRemoteIndexSession(node, base, COMPONENT)
                                 .getCheckPointSession(SESSION);
      dir = new File(new File(new File(base, CheckPointConstants.S_CHECKPOINTDIR), COMPONENT),
                     node).getPath();
    }
    else
    {
      CheckPointIndexSession index = getIndexSession(base);
      session = index.getCheckPointSession(SESSION);
      dir = index.getCheckPointDir();
    }
    // Message 1062 names the file that was expected, for example dir/clusterware.xml.
    if (session == null)
    {
      System.out.println(s_msgBundle.getMessage("1062", true,
                                                new File(dir, SESSION + ".xml").getPath()));
    }
    return session;
  }

  private int checkCheckPoint(CheckPointSession session, String name)
  {
    CheckPoint ckpt = session.getCheckPoint(name);
    String propName = m_parser.getParam(PNAME);
    // Without -status or -pname, prints true or false and returns 0 even when the checkpoint is
    // missing. With either option, a missing checkpoint returns 1, and -status wins when both are
    // given.
    if (!m_parser.getFlag(STATUS) && propName == null)
    {
      System.out.println(ckpt != null);
      return 0;
    }
    if (ckpt == null)
    {
      System.out.println("The checkpoint " + name + " does not exist");
      return 1;
    }
    if (m_parser.getFlag(STATUS))
    {
      System.out.println(toStateName(ckpt.getCheckPointState()));
      return 0;
    }
    CheckPointProperty prop = ckpt.getCheckPointProperty(propName);
    if (prop == null)
    {
      System.out.println("The checkpoint " + name + " has no property " + propName);
      return 1;
    }
    System.out.println(toText(prop));
    return 0;
  }

  private int listCheckPoints(CheckPointSession session)
  {
    print(session.getAllCheckPoints(), "");
    return 0;
  }

  /**
   * Recurses into child checkpoints with two more spaces of indent per level. A child of "A"
   * prints as "  B SUCCESS", and its properties as "    p=v".
   */
  private void print(List checkPoints, String indent)
  {
    if (checkPoints == null)
      return;
    for (Object o : checkPoints)
    {
      CheckPoint ckpt = (CheckPoint)o;
      System.out.println(indent + ckpt.getCheckPointName() + " " +
                         toStateName(ckpt.getCheckPointState()));
      for (Object p : ckpt.getAllCheckPointProperties())
      {
        CheckPointProperty prop = (CheckPointProperty)p;
        System.out.println(indent + "  " + prop.getName() + "=" + toText(prop));
      }
      print(ckpt.getChildCheckPoints(), indent + "  ");
    }
  }

  /**
   * A String[] value is joined with the comma delimiter. Any other value goes through
   * String.valueOf, so a null value prints as "null".
   */
  private static String toText(CheckPointProperty prop)
  {
    if (prop.getValue() instanceof String[])
      return Utils.getString((String[])prop.getValue(), CheckPointConstants.S_DELIMITER_COMMA);
    return String.valueOf(prop.getValue());
  }

  /**
   * @return the state of that name (in any case), or 0 if none is
   */
  private static int toState(String name)
  {
    if (name.equalsIgnoreCase(CheckPointConstants.S_START))
      return CheckPointConstants.S_I_START;
    if (name.equalsIgnoreCase(CheckPointConstants.S_SUCCESS))
      return CheckPointConstants.S_I_SUCCESS;
    if (name.equalsIgnoreCase(CheckPointConstants.S_FAIL))
      return CheckPointConstants.S_I_FAIL;
    return 0;
  }

  /**
   * Any state other than SUCCESS or FAIL, including 0, prints as START.
   */
  private static String toStateName(int state)
  {
    if (state == CheckPointConstants.S_I_SUCCESS)
      return CheckPointConstants.S_SUCCESS;
    if (state == CheckPointConstants.S_I_FAIL)
      return CheckPointConstants.S_FAIL;
    return CheckPointConstants.S_START;
  }

  public static void showUsage()
  {
    System.out.println("cluutil -ckpt (-oraclebase <base> | -crshome <crs_home>) [-global [-nodelist <n1,...,nn>]]");
    System.out.println("        -writeckpt -name <ckpt> [-state START|SUCCESS|FAIL] [-desc <text>] [-level MAJOR|MINOR] [-pname <property> -pvalue <value>]");
    System.out.println("      | -chkckpt -name <ckpt> [-status | -pname <property>] [-node <node>]");
    System.out.println("      | -listckpt [-node <node>]");
  }
}
