/*
 * Checks whether a named OS package, optionally with a minimum version or version range and an
 * architecture pattern, is installed on each node of the task's node list, and also gathers each
 * node's installed instances for peer comparison. The package settings come from init (context
 * arguments) or from one of the two field constructors, and isTaskApplicable may narrow or reject
 * the node list before the check runs. performTask gets raw package output per node through
 * checkPackageAvailability, which reads the system parameter table when every node is cached and
 * otherwise runs a remote GlobalExecution query. Nodes that fail are retried under alternate
 * names. Each node's PACKAGE blocks are then parsed and the node is classed as passed, failed,
 * missing or unknown in the report table, result set and collection elements. performPeer and
 * matchesReferenceNode reduce each node to a sorted comma-separated package list and compare it
 * with a reference node.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.fixup.FixupData;
import oracle.cluster.verification.nodemgr.NodeManager;
import oracle.cluster.verification.nodemgr.NodeManagerException;
import oracle.cluster.verification.nodemgr.NodeManagerFactory;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.engine.factory.data.SystemParamType;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.ClusterwareUtil;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.SystemUtil;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.GenericUtil;
import oracle.ops.verification.util.ParsingException;

public class TaskPackage extends TaskPeerCompatibility implements PeerCompatibleTask
{
  private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1055", false);
  
  /**
   * Compared case-insensitively in isTaskApplicable; a match switches on the Linux-only node
   * filtering by six-digit PIDs.
   */
  private String  PSMISC_PKG_NAME = "psmisc";

  /**
   * When true, performTask still fills every result but does not print the verbose report table.
   */
  private boolean m_mute          = false;

  private String  m_name;

  /**
   * Required version; null when none was given or when the "..." placeholder was supplied. When
   * set, it takes precedence over m_range in matchesVersionRequirement.
   */
  private String  m_val;

  /**
   * Architecture pattern in which '*' and '?' act as wildcards (see
   * matchesArchitectureRequirement); null or empty means any architecture is accepted.
   */
  private String  m_arch;

  /**
   * Acceptable version range, consulted only when m_val is not a usable string and a reference
   * version is expected.
   */
  private RangeOfValue m_range;

  /**
   * True only when the whole name is "cvuqdisk", because String.matches needs a full match. It
   * selects the special applicability rules, the fixup path and the separate error message IDs and
   * bundle.
   */
  private boolean m_isCvuqdiskPkg;

  /**
   * Variable to capture whether a reference is specified or not.
   */
  private boolean m_hasReferenceVersion = true;

  /**
   * Maps a package name to the names tried, in list order, on nodes where the name itself was not
   * found. Being static, it is shared by every instance and filled once at class load.
   */
  private static HashMap<String, List<String>> m_packageAlternateNameMap = new HashMap<String, List<String>>();

  static
  {
    // Only AIX gets an entry, so on every other platform getAlternatePackageName returns null and
    // performTask skips the retry step.
    if (VerificationUtil.isPlatformAix())
    {
      m_packageAlternateNameMap.put("unzip", Arrays.asList(new String[] { "aixtools.unzip.rte", "unzip-64bit" }));
    }
  }

  /**
   * Constructor.
   * 
   * @param ctx
   *          a VerificationTaskContext object
   */
  public TaskPackage(VerificationTaskContext ctx)
  {
    // This constructor sets no package fields; init fills m_name, m_val and m_arch from the
    // context's executable arguments.
    super(ctx);
  }

  @Override
  protected void init()
  {
    // Without a context or executable info the fields keep their defaults, so m_name stays null
    // and isTaskApplicable returns false.
    if (m_ctx != null && m_ctx.getExecInfo() != null)
    {
      ExecutableInfo execInfo = m_ctx.getExecInfo();

      // Extract all the parameter
      for (ExecutableArgument arg : execInfo.getExecutableArgs())
      {
        String argName = arg.getArgName();
        String argVal = arg.getArgVal(true);

        if ("NAME".equals(argName))
        {
          m_name = argVal;
        }
        else if ("VERSION".equals(argName))
        {
          m_val = argVal;
          // A VERSION of "..." means no reference version: m_val is cleared and
          // m_hasReferenceVersion becomes false, so any installed version is accepted and the
          // report shows the required text as the actual value.
          if (VerificationUtil.isStringGood(m_val) && m_val.equals("..."))
          {
            m_val = null;
            m_hasReferenceVersion = false;
          }
        }
        else if ("ARCH".equals(argName))
        {
          // An empty ARCH is normalised to null so that every architecture test treats it as "no
          // restriction".
          m_arch = (VerificationUtil.isStringGood(argVal) ? argVal : null);
        }
        else
        {
          // Unrecognised arguments are only traced and otherwise ignored.
          Trace.out("unknown argument. name=" + argName + ". value=" + argVal);
        }
      }

      if (VerificationUtil.isStringGood(m_name))
      {
        // When NAME is missing, m_isCvuqdiskPkg keeps its default of false.
        m_isCvuqdiskPkg = m_name.matches("cvuqdisk");
      }

      // In case of node add, restrict the node list to the hub nodes
      // (or the valid new cluster nodes).
      if (m_globalContext.isNodeAdd())
      {
        Trace.out("Reinitializing the node list for node add scenario. Current nodeList ("
            + VerificationUtil.strArr2List(m_nodeList));
        setNodeListForNodeAdd();
        Trace.out("Reinitialized node list for node add scenario as nodeList ("
            + VerificationUtil.strArr2List(m_nodeList));
      }
    }
  }

  @Override
  protected boolean isTaskApplicable() throws VerificationException
  {
    // The cvuqdisk package is decided entirely by its own rules, so the psmisc and name checks
    // below are not reached for it.
    if (m_isCvuqdiskPkg)
      return isCVUQDiskPacakageCheckApplicable();

    if (VerificationUtil.isStringGood(m_name) && m_name.equalsIgnoreCase(PSMISC_PKG_NAME))
    {
      if (VerificationUtil.isPlatformLinux())
      {
        // For psmisc on Linux, the node list is narrowed to the nodes reported as having six-digit
        // PIDs. This side effect carries into performTask; with no such nodes, or on any other
        // platform, the check does not apply.
        String[] nodesWith6digitPID = VerificationUtil.getNodesWith6digitPID(m_nodeList);
        if (nodesWith6digitPID != null && nodesWith6digitPID.length > 0)
        {
          setNodeList(nodesWith6digitPID);
        }
        else
        {
          Trace.out("No nodes with 6 digits PID, psmisc package check is not applicable");
          return false;
        }
      }
      else
      {
        return false;
      }
    }

    // Every other package applies whenever a name is present.
    if (VerificationUtil.isStringGood(m_name))
    {
      return true;
    }

    return false;
  }

  /**
   * Checks if CVUQDisk package check is applicable. It is required when ASM disks, OCR locations or voting disks
   * are configured.
   * 
   * @return true if cvuqdisk package check is applicable and false if not
   */
  private boolean isCVUQDiskPacakageCheckApplicable()
  {
    // Applicable only for Linux platforms
    if (!VerificationUtil.isPlatformLinux() || VerificationUtil.isDistributionDebian())
    {
      Trace.out("CVUQDisk package not applicable. Non Linux platform or Ubuntu distribution");
      return false;
    }

    boolean isCellOSSetup = VerificationUtil.isCellOSSetup();
    boolean isVirtualEnv = VerificationUtil.isVirtualEnvironment();
    // Cell OS setups are always excluded. Virtual environments are excluded unless isCVUTestEnv
    // reports a test environment.
    if (isCellOSSetup || (isVirtualEnv && !VerificationUtil.isCVUTestEnv()))
    {
      Trace.out("CVUQDisk package is not applicable on engineered systems with cell setup or on virtual environment. Is Cell OS setup : "
          + isCellOSSetup + ", Is virtual env : " + isVirtualEnv);
      return false;
    }

    boolean cvuqdiskRequired = false;

    // configured ASM disk discovery string or asm disk groups
    if (m_globalContext.isASMCheck()
        || CVUVariables.getValue(CVUVariableConstants.ASM_DISKGROUP_DISKS) != null
        || CVUVariables.getValue(CVUVariableConstants.ASM_DISK_DISCOVERY_STRING) != null)
    {
      cvuqdiskRequired = true;
    }

    // ocr locations configured
    if (!cvuqdiskRequired)
    {
      String[] ocrLocations = null;
      try
      {
        // ocrLocations stays null only when the lookup throws. Any array that toArray returns,
        // even one of length zero, makes the check required, and a failed lookup simply drops this
        // signal.
        ocrLocations = ClusterwareUtil.getOCRLocations().toArray(new String[0]);
      }
      catch(VerificationException e)
      {
        Trace.out("Failed to retrieve the ocr locations");
        Trace.out(e);
      }

      if (ocrLocations != null)
      {
        cvuqdiskRequired = true;
      }
    }

    // vote disk
    if (!cvuqdiskRequired)
    {
      String[] votLocArr = null;
      try
      {
        // Same rule as for the OCR locations, except that ClusterInfoException is the failure
        // caught here.
        votLocArr = ClusterwareUtil.getVoteDiskLocations().toArray(new String[0]);
      }
      catch(ClusterInfoException e)
      {
        Trace.out("Failed to retrieve the vote disk locations");
        Trace.out(e);
      }
      if (votLocArr != null)
      {
        cvuqdiskRequired = true;
      }
    }

    // Records in the shared global context that the cvuqdisk check has been added. The flag is
    // only ever set here, never cleared.
    if (cvuqdiskRequired && !m_globalContext.isCVUQdiskPackageCheckAdded())
    {
      m_globalContext.setCVUQdiskPackageCheckAdded(true);
    }

    // Always returns false past the platform and environment gates unless at least one of the
    // three storage signals was found.
    return cvuqdiskRequired;
  }

  /**
   * Constructor.
   * 
   * @param name
   *          name of the package
   * @param val
   *          version of the package
   * @param arch
   *          architecture for the package
   */
  public TaskPackage(String name, String val, String arch)
  {
    // The name must not be null, since matches is called on it below. The "..." version
    // placeholder is handled the same way as in init.
    Trace.out("name = " + name + ", val = " + val + ", arch=" + arch);
    m_name = name;
    m_val = val;
    if (VerificationUtil.isStringGood(val) && val.equals("..."))
    {
      m_val = null;
      m_hasReferenceVersion = false;
    }
    m_arch = arch;

    m_isCvuqdiskPkg = m_name.matches("cvuqdisk");
  }

  /**
   * Constructor.
   * 
   * @param name
   *          name of the package
   * @param range
   *          a RangeOfValue representing acceptable range for package
   * @param arch
   *          architecture for the package
   */
  public TaskPackage(String name, RangeOfValue range, String arch)
  {
    // m_val stays null and m_hasReferenceVersion stays true, so matchesVersionRequirement judges
    // installed versions against this range.
    Trace.out("name = " + name + ", range = " + range + ", arch=" + arch);
    m_name = name;
    m_range = range;
    m_arch = arch;

    m_isCvuqdiskPkg = m_name.matches("cvuqdisk");
  }

  /**
   * Mutes the report output.
   * 
   * @param flag
   *          mute the output if set to true
   */
  public void setMute(boolean flag)
  {
    m_mute = flag;
  }

  /**
   * Perform the TaskPackage task.
   */
  @Override
  public boolean performTask()
  {
    String requiredPackage = null;
    String requiredPackageWithVersion = null;
    // Looked up by exact name, so it is null for every package without an entry in the alternate
    // map.
    List<String> alternatePackageNames = getAlternatePackageName(m_name);
    requiredPackage = m_name;

    FixupData fixupData = null;

    // A fixup is prepared only outside containers, when a fixup is requested, and only for
    // cvuqdisk. Nodes that fail are added to it later in the node loop.
    if (!SystemUtil.isContainerEnv())
    {
      if (isFixupReqd() && m_name.matches("cvuqdisk"))
      {
        fixupData = new FixupData(null);
      }
    }

    // Example: name "libaio", arch "x86_64" and version "0.3.105" give requiredPackage
    // "libaio(x86_64)" and requiredPackageWithVersion "libaio(x86_64)-0.3.105". With a range
    // instead of a version, ": " and the range text are appended.
    if (m_arch != null && m_arch.length() > 0)
    {
      requiredPackage += "(" + m_arch + ")";
    }

    requiredPackageWithVersion = requiredPackage;
    if (VerificationUtil.isStringGood(m_val))
    {
      if (m_hasReferenceVersion)
        requiredPackageWithVersion += "-" + m_val;
    }
    else if (m_range != null)
    {
      requiredPackageWithVersion += ": " + m_range.toString();
    }

    // Determine the result first.
    // Let's fetch the required package information from the System Table for a node.
    ResultSet rsltSet = checkPackageAvailability(m_nodeList, m_name);

    // In case we didn't find the required packages on some nodes, let's find the alternate packages.
    if (!rsltSet.allSuccess() && alternatePackageNames != null && alternatePackageNames.size() > 0)
    {
      ResultSet combinedResSet = new ResultSet();

      // Save the successful result so that we don't query about them.
      for (String node : rsltSet.getSuccessfulNodes())
      {
        combinedResSet.addResult(node, rsltSet.getResult(node));
      }

      for (String alternateName : alternatePackageNames)
      {
        Trace.out("Checking if the alternate package(" + alternateName
            + ") is available as the required package(" + m_name + ") was not found on nodes "
            + rsltSet.getFailedNodes());

        rsltSet = checkPackageAvailability(rsltSet.getFailedNodes().toArray(new String[0]), alternateName);

        // combine the results.
        for (String node : rsltSet.getSuccessfulNodes())
        {
          combinedResSet.addResult(node, rsltSet.getResult(node));
        }

        if (rsltSet.allSuccess())
        {
          break;
        }
      }

      // Preserve the results for failed nodes.
      for (String node : rsltSet.getFailedNodes())
      {
        combinedResSet.addResult(node, rsltSet.getResult(node));
      }

      rsltSet = combinedResSet;
    }

    // The query results are merged into the task-level m_resultSet, whose per-node Results are
    // then updated below. The loop itself walks rsltSet.
    m_resultSet.addResultSetData(rsltSet);

    // Processing is required to ensure the required version and node list.
    // Let's prepare the result and fill up the result table.
    ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME, ReportUtil.AVAILABLE, ReportUtil.REQUIRED,
        ReportUtil.STATUS });

    Hashtable ht = rsltSet.getResultTable();
    Enumeration e = ht.keys();
    String pkgStatus = ReportUtil.MISSING;
    String nstatus = null;

    while (e.hasMoreElements())
    {
      boolean verificationFailed = false;
      String node = (String) e.nextElement();
      List<String> pkgsFound = new ArrayList<String>();

      Result result = (Result) ht.get(node);

      CollectionElement collectionElement = new CollectionElement(getElementName(), null, null, null,
          getDefaultDescription(), 5);
      m_resultSet.addCollectionElement(node, collectionElement);

      // SUCCESSFUL here only means the query produced output; whether the package meets the
      // requirement is decided from that output below.
      if (result.getStatus() == Result.SUCCESSFUL)
      {
        String pkgInfo = "";
        boolean requiredPkgFound = false;
        m_resultSet.getResult(node).setHasResultValues(true);
        m_resultSet.getResult(node).setExpectedValue(requiredPackageWithVersion);
        m_resultSet.getResult(node).setStatus(Result.SUCCESSFUL);

        if (!VerificationUtil.isStringGood(pkgInfo) && result.getResultInfoSet().size() > 0)
        {
          // The first info element has the form "<PKG_INFO>name|output</PKG_INFO>" (as built by
          // checkPackageAvailability). Only the segment after the first '|' is kept as the package
          // output.
          String packageInfo = (String) result.getResultInfoSet().elementAt(0);
          packageInfo = VerificationUtil.fetchTextByTags(packageInfo, "PKG_INFO");
          if (VerificationUtil.isStringGood(packageInfo))
          {
            String[] pkgInfoArr = packageInfo.split("\\|");

            // Extract the package Info from pkgInfoArr.
            if (pkgInfoArr != null && pkgInfoArr.length > 1)
            {
              pkgInfo = pkgInfoArr[1];
            }
          }
        }

        if (pkgInfo != null)
        {
          // Removing newlines lets the whole-string ".*" regexes in isPackageMissing match output
          // that spanned several lines, since '.' does not match a line break by default.
          pkgInfo = pkgInfo.trim();
          pkgInfo = pkgInfo.replaceAll("\n", "");
        }

        Trace.out("Package info : " + pkgInfo);

        boolean pkgMissing = isPackageMissing(pkgInfo);
        if (!pkgMissing)
        {
          boolean first = true;
          // A node can have multiple version (probably with different arch also) of the same package.
          String[] pkgInfoArr = VerificationUtil.fetchTextByTagsRepeat(pkgInfo, "PACKAGE");
          for (String pkgInfoStr : pkgInfoArr)
          {
            String avlPkgName = null;
            String avlPkgArch = null;
            String avlPkgVersion = null;
            try
            {
              avlPkgName = GenericUtil.getValueByKey(pkgInfoStr, "NAME");
              avlPkgArch = GenericUtil.getValueByKey(pkgInfoStr, "ARCH");
              avlPkgVersion = GenericUtil.getValueByKey(pkgInfoStr, "VERSION");

              // On Solaris, a block with a STATE other than Installed stops the scan of the
              // remaining blocks for this node.
              if (VerificationUtil.isPlatformSolaris())
              {
                String installedState = GenericUtil.getValueByKey(pkgInfoStr, "STATE");
                if (VerificationUtil.isStringGood(installedState))
                {
                  Trace.out("Solaris 11 packages found.  Checking whether " + m_name
                      + " package is installed or not.");

                  if (!installedState.equalsIgnoreCase("Installed"))
                  {
                    Trace.out("Package " + m_name + " is not Installed.");
                    pkgMissing = true;
                    break;
                  }
                }
              }
            }
            catch(ParsingException p)
            {
              Trace.out("Parsing Exception, while parsing: " + VerificationUtil.strArr2List(pkgInfoArr));
            }

            // Verify architecture if specified for getting the status, and keep checking the other
            // packages, if it has any.
            if (!matchesArchitectureRequirement(avlPkgArch))
            {
              Trace.out("Package = " + avlPkgName + " Version=" + avlPkgVersion + " Available arch " + avlPkgArch
                  + "' did not meet required architecture =" + m_arch);
              continue;
            }

            // The first arch-matching instance becomes the displayed actual value, so a failure
            // message shows that instance.
            if (first)
            {
              first = false;
              pkgStatus = avlPkgName;
              if (m_arch != null && m_arch.length() > 0)
              {
                pkgStatus += "(" + avlPkgArch + ")";
              }
              pkgStatus += "-" + avlPkgVersion;
            }

            // pkgsFound holds every arch-matching instance. A non-empty list with no acceptable
            // instance sends the node down the "found but not acceptable" path.
            pkgsFound.add(avlPkgName + "(" + avlPkgArch + ")" + "-" + avlPkgVersion);

            // May be we have gotten an acceptable package.
            if (!avlPkgName.equals(m_name))
            {
              requiredPkgFound = true;
              pkgStatus = avlPkgName;
              if (m_arch != null && m_arch.length() > 0)
              {
                pkgStatus += "(" + avlPkgArch + ")";
              }
              pkgStatus += "-" + avlPkgVersion;
              break;
            }

            // Verify version and architecture if specified for getting the status.
            if (matchesVersionRequirement(avlPkgVersion, avlPkgArch))
            {
              requiredPkgFound = true;
              pkgStatus = avlPkgName;
              if (m_arch != null && m_arch.length() > 0)
              {
                pkgStatus += "(" + avlPkgArch + ")";
              }
              pkgStatus += "-" + avlPkgVersion;
            }
          }
        }

        if (requiredPkgFound)
        {
          nstatus = ReportUtil.PASSED;

          // Without a reference version, report the required package as the actual value.
          if (!m_hasReferenceVersion)
            pkgStatus = requiredPackageWithVersion;
          m_resultSet.getResult(node).setActualValue(pkgStatus);
          m_resultSet.getResult(node).setStatus(Result.SUCCESSFUL);
          collectionElement.setValue(pkgStatus);
          collectionElement.setExpectedValue(requiredPackageWithVersion);
          // Collection status 1 is used on this pass path, 3 on each failure path and 2 on the
          // unknown path.
          collectionElement.setStatus(1);
        }
        else
        {
          // The package is installed but no instance meets the version or architecture rule.
          // cvuqdisk uses its own message ID and the global bundle, and both messages include the
          // found value.
          if (pkgsFound.size() > 0)
          {
            verificationFailed = true;
            nstatus = ReportUtil.FAILED;
            ErrorDescription errDesc;
            if (m_isCvuqdiskPkg)
              errDesc = new ErrorDescription("11551", new String[] { m_name, node, requiredPackageWithVersion,
                  pkgStatus }, s_gMsgBundle);
            else
              errDesc = new ErrorDescription("7533", new String[] { m_name, node, requiredPackageWithVersion,
                  pkgStatus }, s_msgBundle);
            m_resultSet.getResult(node).addErrorDescription(errDesc);
            m_resultSet.getResult(node).setActualValue(pkgStatus);
            // addResult with VERIFICATION_FAILED sets the node's status, and the actual value is
            // then set again on the node's Result.
            m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
            m_resultSet.getResult(node).setActualValue(pkgStatus);

            collectionElement.setValue(pkgStatus);
            collectionElement.setExpectedValue(requiredPackageWithVersion);
            collectionElement.setStatus(3);
            collectionElement.addErrorDescription(errDesc);
          }
          else
          {
            // Required package is missing.
            verificationFailed = true;
            pkgStatus = ReportUtil.MISSING;
            ErrorDescription errDesc;
            if (m_isCvuqdiskPkg)
              errDesc = new ErrorDescription("11550", new String[] { requiredPackageWithVersion, node }, s_gMsgBundle);
            else
              errDesc = new ErrorDescription("7532", new String[] { requiredPackageWithVersion, node }, s_msgBundle);
            m_resultSet.getResult(node).addErrorDescription(errDesc);
            m_resultSet.getResult(node).setHasResultValues(true);
            m_resultSet.getResult(node).setActualValue(pkgStatus);
            m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
            nstatus = ReportUtil.FAILED;

            collectionElement.setValue(pkgStatus);
            collectionElement.setExpectedValue(requiredPackageWithVersion);
            collectionElement.setStatus(3);
            collectionElement.addErrorDescription(errDesc);
          }
        }
      }
      else if (result.getStatus() == Result.VERIFICATION_FAILED)
      {
        verificationFailed = true;
        pkgStatus = ReportUtil.MISSING;
        ErrorDescription errDesc;
        if (m_isCvuqdiskPkg)
          errDesc = new ErrorDescription("11550", new String[] { requiredPackageWithVersion, node }, s_gMsgBundle);
        else
          errDesc = new ErrorDescription("7532", new String[] { requiredPackageWithVersion, node }, s_msgBundle);
        m_resultSet.getResult(node).addErrorDescription(errDesc);
        m_resultSet.getResult(node).setHasResultValues(true);
        m_resultSet.getResult(node).setActualValue(pkgStatus);
        m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
        nstatus = ReportUtil.FAILED;

        collectionElement.setValue(pkgStatus);
        collectionElement.setExpectedValue(requiredPackageWithVersion);
        collectionElement.setStatus(3);
        collectionElement.addErrorDescription(errDesc);
      }
      else
      {
        pkgStatus = ReportUtil.UNKNOWN;
        ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7534", true, new String[] { node }));
        m_resultSet.getResult(node).addErrorDescription(errDesc);
        nstatus = ReportUtil.UNKNOWN;
        collectionElement.setValue(pkgStatus);
        collectionElement.setStatus(2);
        collectionElement.setExpectedValue(requiredPackageWithVersion);
        collectionElement.addErrorDescription(errDesc);
      }

      // Only failed and missing nodes join the fixup. Nodes with an unknown result do not.
      if (verificationFailed)
      {
        if (fixupData != null)
        {
          Trace.out("Generating fix-up for package: \"cvuqdisk\" on node " + node);
          fixupData.addParticipatingNode(node);

        }
      }

      // Before going to next node.
      table.addRecord(node, pkgStatus, requiredPackageWithVersion, nstatus);
    }

    if (!m_mute)
    {
      ReportUtil.verbosePrintTable(table);
    }

    // Reads the overall status of m_resultSet. The success summary names requiredPackage without
    // its version.
    if (m_resultSet.getStatus() == Result.SUCCESSFUL)
    {
      m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0318", false, new String[] { requiredPackage }));
    }
    else
    {
      // Fixup instructions are attached only when the overall check failed and a fixup was
      // prepared, which means cvuqdisk outside a container.
      if (fixupData != null)
      {
        Trace.out("Adding the generated fixup data for Task Package package name (" + m_name + ")");
        VerificationLogData.logInfo("Adding the generated fixup data for Task Package package name (" + m_name + ")");

        fixupData.addFixupInstruction("NAME", "cvuqdisk-1.0.10-1.rpm");
        fixupData.addFixupInstruction("LOC", VerificationUtil.getCVUSubDirPath());
        fixupData.addFixupInstruction("GROUP", VerificationUtil.getCVUQDiskGroup());

        setFixupData(fixupData);
      }

      m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0299", false, new String[] {
          getElementName(),
          VerificationUtil.strCollection2String(m_resultSet.getFailedNodes()) }));
    }

    return m_resultSet.allSuccess();
  }

  /**
   * Returns the map's own fixed-size list (from Arrays.asList), so callers must not add to it.
   */
  private List<String> getAlternatePackageName(String originalPkgName)
  {
    if (m_packageAlternateNameMap.containsKey(originalPkgName))
    {
      return m_packageAlternateNameMap.get(originalPkgName);
    }

    return null;
  }

  /**
   * Each pattern must match the whole trimmed output. On platforms other than Linux and Solaris,
   * the package counts as missing when the output does not contain m_name anywhere. pkgInfo must
   * not be null.
   */
  private boolean isPackageMissing(String pkgInfo)
  {
    boolean pkgMissing = false;

    if (VerificationUtil.isPlatformLinux())
    {
      pkgMissing = Pattern.matches(".*package.*is not installed.*", pkgInfo)
          || Pattern.matches(".*modinfo: could not find module .*", pkgInfo);
    }
    else
    if (VerificationUtil.isPlatformSolaris())
    {
      // For solaris, output - "ERROR: information for <pkg> was not found"
      // (or) "pkginfo: no packages matching search criteria found"
      pkgMissing = Pattern.matches("ERROR: information for .* was not found.*", pkgInfo)
          || Pattern.matches(".*no packages matching.*Try specifying -r .*", pkgInfo);
    }
    else
    {
      pkgMissing = !Pattern.matches(".*" + m_name + ".*", pkgInfo);
    }
    return pkgMissing;
  }

  /**
   * Cached output is classed per node as follows: containing "<PACKAGE>" gives SUCCESSFUL, a
   * missing phrase gives VERIFICATION_FAILED, and anything else, including no value, gives
   * OPERATION_FAILED. The output is wrapped as "<PKG_INFO>name|output</PKG_INFO>" so performTask
   * can split it.
   */
  private ResultSet checkPackageAvailability(String[] nodes, String pkgName)
  {
    ResultSet rsltSet = new ResultSet();
    GlobalExecution globalExec = new GlobalExecution();
    Map<String, String> pkgNodeValueMap = SystemUtil.getParamNodeValueMap(pkgName, SystemParamType.PACKAGE);
    List<String> pkgNodeList = new ArrayList<String>(pkgNodeValueMap.keySet());

    // If even one node is absent from the system table, all the given nodes are queried remotely.
    if (pkgNodeList.containsAll(Arrays.asList(nodes)))
    {
      Trace.out("package " + pkgName + " info already retrieved");

      for (String node : nodes)
      {
        Result nodeRes = new Result(node);
        String pkgInfo = pkgNodeValueMap.get(node);
        if (pkgInfo != null && pkgInfo.contains("<PACKAGE>"))
        {
          nodeRes.setStatus(Result.SUCCESSFUL);
        }
        else if (pkgInfo != null && isPackageMissing(pkgInfo.trim()))
        {
          nodeRes.setStatus(Result.VERIFICATION_FAILED);
        }
        else
        {
          nodeRes.setStatus(Result.OPERATION_FAILED);
        }

        nodeRes.addResultInfo("<PKG_INFO>" + pkgName + "|" + pkgInfo + "</PKG_INFO>");

        rsltSet.addResult(node, nodeRes);
      }
    }
    else
    {
      globalExec.getPackage(nodes, pkgName, rsltSet);
    }

    // settle is called on both the cached and the remote path before the set is returned.
    rsltSet.settle();

    return rsltSet;
  }

  /**
   * Rules are applied in order: no reference version accepts any version; otherwise m_val is
   * accepted when compareVersions(installed, m_val, "-") returns zero or more; otherwise the range
   * must contain the version; with neither, the check fails. A version that passes must also pass
   * the architecture check.
   */
  private boolean matchesVersionRequirement(String avlPkgVersion, String avlPkgArch)
  {
    boolean matched = true;

    if (!m_hasReferenceVersion)
    {
      Trace.out("Version is ignorable for the package " + m_name);
      matched = true;
    }
    else if (VerificationUtil.isStringGood(m_val))
    {
      matched &= (VerificationUtil.compareVersions(avlPkgVersion, m_val, "-") >= 0);
    }
    else if (m_range != null)
    {
      try
      {
        matched &= m_range.contains(avlPkgVersion);
      }
      catch(InvalidRangeManipulationException e)
      {
        // A range that cannot evaluate the version is treated as a mismatch rather than an error.
        Trace.out(e);
        matched = false;
      }
    }
    else
    {
      matched &= false;
    }

    if (matched)
    {
      // Chech if the architecture also meets the requirement.
      Trace.out("Package version meets the requirement. Package Architecture specified. Required Arch = " + m_arch
          + " Available Arch =" + avlPkgArch);
      matched &= matchesArchitectureRequirement(avlPkgArch);
    }

    return matched;
  }

  private boolean matchesArchitectureRequirement(String arch)
  {
    if (m_arch != null && m_arch.length() > 0)
    {
      // Example: "x86*" becomes "x86.*" and matches "x86_64"; "i?86" becomes "i.?86" and matches
      // both "i686" and "i86". Other regex characters in m_arch keep their regex meaning, and the
      // whole string must match.
      String archRegEx = m_arch.replaceAll("\\*", ".*");
      archRegEx = archRegEx.replaceAll("\\?", ".?");
      return Pattern.matches(archRegEx, arch);
    }
    return true;
  }

  /**
   * Returns more details about the task.
   * 
   * @return more details about the task
   */
  public String getDefaultElementName()
  {
    // Example: name "libaio", version "0.3.105" and arch "x86_64" give "libaio-0.3.105 (x86_64)"
    // after the message prefix. With the "..." placeholder, m_val is null and no version appears.
    String pkgName = m_name;
    if (m_val != null)
    {
      pkgName += ("-" + m_val);
    }

    if (m_arch != null)
    {
      // <PACKAGE_NAME>-m_val (<ARCH>)
      pkgName += " (" + m_arch + ")";
    }

    return s_msgBundle.getMessage("4415", false) + ": " + pkgName;
  }

  /**
   * Returns textual description about the task.
   * 
   * @return textual description about the task
   */
  public String getDefaultDescription()
  {
    // Builds the same name, version and arch text as getDefaultElementName and inserts it into a
    // description message.
    String pkgName = m_name;
    if (m_val != null)
    {
      pkgName += ("-" + m_val);
    }

    if (m_arch != null)
    {
      // <PACKAGE_NAME>-m_val (<ARCH>)
      pkgName += " (" + m_arch + ")";
    }

    return s_msgBundle.getMessage("4466", false, new String[] { pkgName });
  }

  /**
   * Collects the available packages on each node for the peer comparison.
   */
  public ResultSet performPeer() throws VerificationException
  {
    // On the cached path every node is marked SUCCESSFUL without any info, so the output is taken
    // from pkgNodeValueMap below. Otherwise the remote query supplies it in the result info.
    ResultSet rsltSet = new ResultSet();

    GlobalExecution globalExec = new GlobalExecution();

    Map<String, String> pkgNodeValueMap = SystemUtil.getParamNodeValueMap(m_name, SystemParamType.PACKAGE);
    List<String> pkgNodeList = new ArrayList<String>(pkgNodeValueMap.keySet());
    // Package info for all the nodes is already in the system table or not.
    if (pkgNodeList.containsAll(Arrays.asList(m_nodeList)))
    {
      Trace.out("package " + m_name + " info already retrieved");
      rsltSet.addResult(m_nodeList, Result.SUCCESSFUL);
    }
    else
    {
      globalExec.getPackage(m_nodeList, m_name, rsltSet);
    }

    // Now lets process the output
    Hashtable ht = rsltSet.getResultTable();
    Enumeration e = ht.keys();

    while (e.hasMoreElements())
    {
      String node = (String) e.nextElement();
      Result result = (Result) ht.get(node);

      // Nodes whose query did not succeed are left untouched and get no package summary.
      if (result.getStatus() == Result.SUCCESSFUL)
      {
        String pkgInfo = "";
        boolean requiredPkgFound = false;
        if (pkgNodeValueMap.get(node) != null)
        {
          pkgInfo = pkgNodeValueMap.get(node);
        }
        // Not found in the system table, fetch it from the result info
        if (!VerificationUtil.isStringGood(pkgInfo) && result.getResultInfoSet().size() > 0)
        {
          String packageInfo = (String) result.getResultInfoSet().elementAt(0);
          packageInfo = VerificationUtil.fetchTextByTags(packageInfo, "PKG_INFO");
          String[] pkgInfoArr = packageInfo.split("\\|");

          // Extract the package Info from pkgInfoArr.
          if (pkgInfoArr != null && pkgInfoArr.length > 1)
          {
            pkgInfo = pkgInfoArr[1];
          }
        }

        Trace.out("Package info : " + pkgInfo);

        boolean pkgMissing = false;

        // The same missing-package patterns as isPackageMissing, inlined here; both copies must
        // change together or peer and plain checks will disagree.
        if (VerificationUtil.isPlatformLinux())
        {
          pkgMissing = Pattern.matches(".*package.*is not installed.*", pkgInfo)
              || Pattern.matches(".*modinfo: could not find module .*", pkgInfo);
        }
        else if (VerificationUtil.isPlatformSolaris())
        {
          // For solaris, output - "ERROR: information for <pkg> was not found"
          // (or) "pkginfo: no packages matching search criteria found"
          pkgMissing = Pattern.matches("ERROR: information for .* was not found.*", pkgInfo)
              || Pattern.matches(".*no packages matching.*Try specifying -r .*", pkgInfo);
        }
        else
        {
          pkgMissing = !Pattern.matches(".*" + m_name + ".*", pkgInfo);
        }

        List<String> pkgsFound = new ArrayList<String>();

        if (!pkgMissing)
        {
          // A node can have multiple version (probably with different arch also) of the same package.
          String[] pkgInfoArr = VerificationUtil.fetchTextByTagsRepeat(pkgInfo, "PACKAGE");
          // Unlike performTask, no architecture filter is applied here, so every installed
          // instance is listed. An arch suffix is added only when m_arch is set.
          for (String pkgInfoStr : pkgInfoArr)
          {
            String avlPkgName = null;
            String avlPkgArch = null;
            String avlPkgVersion = null;

            try
            {
              avlPkgName = GenericUtil.getValueByKey(pkgInfoStr, "NAME");
              avlPkgArch = GenericUtil.getValueByKey(pkgInfoStr, "ARCH");
              avlPkgVersion = GenericUtil.getValueByKey(pkgInfoStr, "VERSION");

              if (VerificationUtil.isPlatformSolaris())
              {
                String installedState = GenericUtil.getValueByKey(pkgInfoStr, "STATE");
                if (VerificationUtil.isStringGood(installedState))
                {
                  Trace.out("Solaris 11 packages found.  Checking whether " + m_name
                      + " package is installed or not.");
                  if (!installedState.equalsIgnoreCase("Installed"))
                  {
                    Trace.out("Package " + m_name + " is not Installed.");
                    pkgMissing = true;
                    break;
                  }

                }

              }
              // On Solaris, a block that is not installed ends the scan, and the node is reported
              // as MISSING even if earlier blocks had already been added.
              if (!pkgMissing)
              {
                String avlPkg = avlPkgName + "-" + avlPkgVersion;
                if (m_arch != null && m_arch.length() > 0)
                {
                  // <PACKAGE_NAME>-m_val (<ARCH>)
                  avlPkg += " (" + avlPkgArch + ")";
                }
                pkgsFound.add(avlPkg);

              }
            }
            catch(ParsingException p)
            {
              Trace.out("Parsing Exception, while parsing: " + VerificationUtil.strArr2List(pkgInfoArr));
            }
          }

          // Sort the package name.
          if (pkgsFound.size() > 1)
          {
            Collections.sort(pkgsFound);
          }
        }

        if (pkgMissing)
        {
          // A missing package is recorded as the MISSING value with a SUCCESSFUL status, so it is
          // compared as a value rather than treated as an error. Inserting at index 0 places the
          // summary ahead of any info already stored.
          result.getResultInfoSet().add(0, ReportUtil.MISSING);
          result.setStatus(Result.SUCCESSFUL);
        }
        else
        {
          // Preserve the order.
          result.getResultInfoSet().add(0, VerificationUtil.strCollection2String(pkgsFound));
        }
      }
    }

    return rsltSet;
  }

  /**
   * Returns the task name. The task name should be constant across diff instances of the task
   * 
   * @return the task name
   */
  public String getTaskName()
  {
    // This name is constant for every instance, while getTaskID appends the package name (for
    // example "CHECK_PACKAGE_EXISTENCE_libaio").
    return "CHECK_PACKAGE_EXISTENCE";
  }

  /**
   * Returns the task id. The task id is used for cross referencing a task from fix-up classes
   * 
   * @return the task id
   */
  public String getTaskID()
  {
    return getTaskName() + "_" + m_name;
  }

  @Override
  public String getElementDisplayName()
  {
    // The display name includes the architecture but never the version.
    String name = m_name;
    if (m_arch != null)
    {
      name += " (" + m_arch + ")";
    }

    return s_msgBundle.getMessage("9975", false, new String[] { name });
  }

  /**
   * Comparison between two objects. A node can have multiple version of the same package in the system, for example
   * there can be 2 packages unixODBC and unixODBC-devel for OEL and on other nodes we may have unixODBC but not
   * unixODBC-devel package. Comparing packages here means comparing couple of different packages and each package has
   * its version.
   * 
   * @param nodeValue
   *          comma separated packages available on the node
   * @param referenceNodeValue
   *          comma separated packages available on the reference node
   * @return true if the compared objects are same and false if not
   */
  protected boolean matchesReferenceNode(Object nodeValue, Object referenceNodeValue)
  {
    // The same reference, or both null, counts as a match. Otherwise the two lists must have equal
    // length, and every node entry must compare zero or more against the reference entry at the
    // same position. Example: "a-1,b-2" against "a-1" fails on length alone.
    if (nodeValue == referenceNodeValue)
    {
      return true;
    }

    if (nodeValue == null || referenceNodeValue == null)
    {
      return false;
    }

    // A node can have multiple version (probably with different arch also) of the same package.
    String[] nodePackages = String.valueOf(nodeValue).split(",");
    String[] refNodePackages = String.valueOf(referenceNodeValue).split(",");

    if (nodePackages.length != refNodePackages.length)
    {
      return false;
    }

    boolean matched = true;
    for (int i = 0; i < nodePackages.length; i++)
    {
      matched &= (VerificationUtil.compareVersions(nodePackages[i], refNodePackages[i], "-") >= 0);
    }

    return matched;
  }

  /**
   * Restricts the nodelist for node add scenario to post-node add known quantities (hub nodes)
   */
  private void setNodeListForNodeAdd()
  {
    try
    {
      // On a big cluster the list becomes the configured hub nodes from the current list plus the
      // local node. A NodeManagerException falls through to the variable-based path below.
      NodeManager nodeMgr = NodeManagerFactory.getInstance().getNodeManager();
      boolean bigCluster = nodeMgr.isBigCluster();
      if (bigCluster)
      {
        Trace.out("Checking for HUB nodes for TaskVotingDisk...");
        String[] hubNodes = nodeMgr.getConfiguredHubNodes(m_nodeList);
        List<String> nodeList = new ArrayList<String>(Arrays.asList(hubNodes));
        nodeList.add(VerificationUtil.getLocalNode());
        setNodeList(nodeList.toArray(new String[0]));
        return;
      }
    }
    catch(NodeManagerException nmEx)
    {
      Trace.out("NODEMANAGEREXCEPTION: " + nmEx.getMessage());
    }

    // If VALID_NEW_CLUSTER_NODES is not set, the node list is left unchanged.
    String validNewClusterNodes = CVUVariables.getValue(CVUVariableConstants.VALID_NEW_CLUSTER_NODES);
    if (VerificationUtil.isStringGood(validNewClusterNodes))
    {
      setNodeList(VerificationUtil.string2strArr(validNewClusterNodes));
    }
  }

  /**
   * Two packages are equal if their names, architectures, versions and ranges are equal.
   * 
   * @param obj
   *          the object to compare to
   * @return true if two packages are same and false if not
   */
  public boolean equals(Object obj)
  {
    // Compares the name, architecture, cvuqdisk flag, version, reference-version flag and range.
    // m_name must be non-null.
    if (obj == null)
    {
      return false;
    }

    if (obj == this)
    {
      return true;
    }

    if (!(obj instanceof TaskPackage))
    {
      return false;
    }

    boolean eq = true;

    TaskPackage otherTaskPackage = (TaskPackage) obj;

    try
    {
      // First compare name then arch, isCvuqdiskPkg, version and range.
      eq = m_name.equals(otherTaskPackage.m_name);
      eq &= (m_arch == null && otherTaskPackage.m_arch == null)
          || (m_arch != null && m_arch.equals(otherTaskPackage.m_arch));
      eq &= m_isCvuqdiskPkg == otherTaskPackage.m_isCvuqdiskPkg;
      eq &= (m_val == null && otherTaskPackage.m_val == null)
          || (m_val != null && m_val.equals(otherTaskPackage.m_val));
      eq &= m_hasReferenceVersion == otherTaskPackage.m_hasReferenceVersion;
      eq &= (m_range == null && otherTaskPackage.m_range == null)
          || (m_range != null && m_range.equals(otherTaskPackage.m_range));
    }
    catch(InvalidRangeManipulationException e)
    {
      Trace.out(e);
      eq = false;
    }
    return eq;
  }

  public int hashCode()
  {
    // Uses only the name, arch and version, a subset of the fields equals compares, so equal
    // packages always hash alike. Null fields skip a step, so packages that differ only by range,
    // or with arch and version swapped, get the same hash.
    int result = 1;
    result = result * 31 + m_name.hashCode();
    if (m_arch != null)
    {
      result = result * 31 + m_arch.hashCode();
    }
    if(m_val != null)
    {
      result = result * 31 + m_val.hashCode();
    }
    
    return result;
  }
}
