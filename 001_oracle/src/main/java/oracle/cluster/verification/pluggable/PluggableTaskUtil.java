/*
 * Runs the executables and SQL queries behind pluggable verification tasks and turns their tagged
 * text output into Result objects keyed by node or row. execExecutable picks one of three paths.
 * SQL types go through executeSQL against ASM or a database. Root-privileged runs go through a
 * single RunGenericRootCommand. Other runs submit one RunExeCommand per node through
 * GlobalHandler. The last two pass their raw output to mapResultSet, which calls mapResult once
 * for each tagged block. getSeverityType reduces a mapped set to its heaviest <SEVERITY>.
 * isDatabaseEnabledWithRDSTCP caches its answer in two static flags that staticCVUCleanUp resets,
 * and the remaining helpers look up task messages reflectively, add script extensions, find
 * constructors and remove directories.
 */
package oracle.cluster.verification.pluggable;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetFactory;
import javax.sql.rowset.RowSetProvider;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.impl.database.DatabaseFactoryImpl;
import oracle.cluster.sql.DBConnectionException;
import oracle.cluster.sql.SQLFactory;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationMessage;
import oracle.cluster.verification.VerificationMessageType;
import oracle.cluster.verification.database.DatabaseConnectInfo;
import oracle.cluster.verification.util.DBUtils;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.cluster.verification.util.DatabaseInfo;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.RunExeCommand;
import oracle.ops.verification.framework.command.RunGenericRootCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultKeyType;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.data.ArgType;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.engine.factory.data.ExecutableType;
import oracle.ops.verification.framework.engine.factory.data.InstanceType;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.RootAutomationUtility;
import oracle.ops.verification.framework.util.RootUserCredentials;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.resources.PrveMsgID;

public class PluggableTaskUtil
{
  /**
   * Shared bundle for the "Prve" messages behind every error this class raises, including those
   * looked up reflectively by getPluggableMsg.
   */
  protected static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prve");
  /**
   * Separator used to join multi-line command output into one string before its tags are searched,
   * so a tag pair may span several lines.
   */
  static final String LSEP = System.getProperty("line.separator");
  /**
   * Used to build the path to the database binary under a database home.
   */
  static final String FSEP = System.getProperty("file.separator");
  // Cached result of the RDSTCP check
  private static boolean m_isDBEnabledWithRDSTCPChecked = false;
  /**
   * Only meaningful once m_isDBEnabledWithRDSTCPChecked is true. Both flags are static, so one
   * cached answer is shared by every caller in the process until staticCVUCleanUp clears them.
   */
  private static boolean m_isDBEnabledWithRDSTCP = false;

  /**
   * Creates a new PluggableTaskUtil object.
   */
  public static PluggableTaskUtil createPluggableTaskUtil()
  {
    // Plain factory; the new object carries no instance state, because every field of the class is
    // static.
    return new PluggableTaskUtil();
  }

  /**
   * This method returns a result set of the result of running the executable
   * name in the ExecutableInfo object on the nodes.
   *
   *
   * @param nodeList
   *          String[] array of nodes
   * @param execInfo
   *          class object containing info on how to run the executable.
   *
   * @return ResultSet
   *         The result set contains a list of results, one result per node
   *         (or per row id when the output provides one).
   *
   *         The output of the executable is read from the following tags:
   *         <RESULT>VERIFICATION_RESULT</RESULT> (or <STATUS>),
   *         <NLS_MSG>error description</NLS_MSG>, <EXPECTED>Expected
   *         value</EXPECTED>, <COLLECTED>Collected value</COLLECTED>,
   *         <EXEC_ERROR>execution error</EXEC_ERROR>,
   *         <GLOBAL_ERROR>global error</GLOBAL_ERROR> and <TRACE>trace</TRACE>.
   *
   *         VERIFICATION_RESULT: This is a String value which equals SUCC,
   *         WARN, VFAIL or EFAIL. SUCC means the verification passed. VFAIL
   *         means the verification ran, but the checked condition failed.
   *         EFAIL means the verification itself failed because of an error.
   *         Any other value leaves the result undetermined.
   *
   *         Expected and collected values are given in NLS message format and
   *         are set on the result as expected and actual value.
   */
  public ResultSet execVerificationExecutable(String[] nodeList, ExecutableInfo execInfo)
    throws VerificationExecutableException
  {
    // Delegates to the static execExecutable, so the same exceptions and result layout apply.
    Trace.out("Starting execVerificationExecutable...");

    ResultSet resultSet;

    resultSet = execExecutable(nodeList, execInfo);
    return resultSet;
  }

  /**
   * Runs the executable described by execInfo and returns mapped results. SQL types run once
   * through executeSQL and ignore the nodes. Other types first validate the name, the local file
   * and each argument, and throw VerificationExecutableException before anything is submitted if
   * any check fails.
   */
  public static ResultSet execExecutable(String[] nodeList,
                                         ExecutableInfo execInfo)
    throws VerificationExecutableException
  {
    Trace.out("Starting execExecutable...");

    // nodeList must be non-null even for SQL executables, since its length is read before the type
    // is checked.
    int numOfNodes = nodeList.length;
    // Each argument is appended after a single space; for example command /x/chk with arguments a
    // and b gives the command line "/x/chk a b".
    String delim = " ";

    String command = null;
    String executableArgs = null;
    ResultSet resultSet = new ResultSet();
    if (execInfo.getExecutableType().equals(ExecutableType.SQL))
    {
      resultSet = executeSQL(execInfo);
    }
    else
    {

      Command[] cmdList = new Command[numOfNodes];
      String execName = null;
      List<String> execArgs = null;
      // Start Executable.

      // Validate arguments
      if (execInfo.getExecutableName() == null)
      {
        Trace.out("Command not available with ExecuteInfo");
        throw new VerificationExecutableException(s_msgBundle.getMessage("0008",
                                                                         true));
      }

      // The full path, not the bare name tested above, is what gets checked and run.
      execName = execInfo.getExecutableNameWithPath();

      // Check if executable is a SCRIPT.
      if (execInfo.getExecutableType().equals(ExecutableType.SCRIPT))
      {
        // A script name gets its platform extension before the existence check; for example
        // "/t/chk" becomes "/t/chk.sh" on Unix and "/t/chk.bat" elsewhere.
        command = getScriptNameWithExtension(execName);
      }
      else
      {
        command = execName;
      }

      Trace.out("Command: " + command);

      // Check file existence.
      if (!(new File(command).exists()))
      {
        Trace.out("Command '" + command + "' does not exist");
        throw new VerificationExecutableException(s_msgBundle.getMessage("0007",
                                                                         true,
                                                                         new String[] {command}));
      }

      // Derive the list of arguments to be submitted.
      StringBuilder commandLine = new StringBuilder();
      commandLine.append(command);

      List<ExecutableArgument> argList = execInfo.getExecutableArgs();
      List<String> args = new ArrayList<String>();

      for (ExecutableArgument eArg : argList)
      {
        // getArgVal(false) gives the raw value; for a DERIVED argument that raw value is used as
        // the variable name in the error below, and getArgVal(true) supplies the resolved value.
        String argVal = eArg.getArgVal(false);

        // A missing or empty raw value fails the whole run with message 0018 before any node is
        // touched.
        if ((argVal == null) || (argVal.length() == 0))
        {
          throw new VerificationExecutableException(s_msgBundle.getMessage("0018",
                                                                           true));
        }
        else
        {
          // For example, a DERIVED argument whose variable resolves to an empty value raises
          // message 0009 naming that variable.
          if (eArg.getArgType() == ArgType.DERIVED)
          {
            String varName = argVal;
            argVal = eArg.getArgVal(true);

            if ((argVal == null) || (argVal.length() == 0))
            {
              throw new VerificationExecutableException(s_msgBundle.getMessage("0009",
                                                                               true,
                                                                               new String[] {varName}));
            }
          }
        }
        // args feeds the root path as a separate array, while commandLine feeds the per-node path
        // as one string; both keep the argument order.
        args.add(argVal);
        commandLine.append(delim + argVal);
      }

      ResultSet rSet = new ResultSet();

      // Set Executable parameters.
      String preferredUserRole = execInfo.getPreferredUserRole();
      // Root execution is used when the task requires root, or when it prefers the root role and
      // root automation is configured. A root preference without that configuration falls through
      // to a normal per-node run.
      if (execInfo.isRootPrivRequired() ||
          ("root".equalsIgnoreCase(preferredUserRole) &&
           (RootAutomationUtility.isRootExecutionConfigured())))
      {
        RootUserCredentials creds = null;
        try
        {
          // Get root credentials
          creds = RootAutomationUtility.getRootExecutionInfo();

          // One root command covers every node in nodeList, with offset 0 and no extra environment
          // argument.
          RunGenericRootCommand runRootCommand =
            new RunGenericRootCommand(nodeList, command, null,
                                      args.toArray(new String[0]), creds,
                                      0);
          runRootCommand.execute();
          // The root command's output is read from the first result info element, which is why
          // mapResultSet is called with true below.
          rSet = runRootCommand.getResultSet();
        }
        catch (VerificationException e)
        {
          // A credential or execution failure becomes an OPERATION_FAILED set carrying the message
          // rather than an exception, so the caller still receives a result set.
          rSet.setStatus(Result.OPERATION_FAILED);
          rSet.addErrorDescription(new ErrorDescription(e.getMessage()));
        }
        // Map output information
        resultSet = mapResultSet(rSet, true);
      }
      else
      {
        for (int i = 0; i < numOfNodes; i++)
        {
          // Every node runs the same full command line as its own command.
          cmdList[i] = new RunExeCommand(nodeList[i], commandLine.toString(),
                                         false);
        }

        // Submit execution.
        GlobalHandler gh = new GlobalHandler();
        // GlobalHandler fills resultSet with one Result per node, keyed by node name; the loop
        // below reads those results back by node.
        gh.submit(cmdList, 0, resultSet);

        // Map output information
        Hashtable ht = resultSet.getResultTable();
        Enumeration<String> e = ht.keys();

        for (int i = 0; i < numOfNodes; i++)
        {
          String node = cmdList[i].getNode();
          // Joins the node's output lines with LSEP so that tag searches later see one string.
          String[] rsltStr = cmdList[i].getCommandResult().getResultString();
          String reoutput = VerificationUtil.strArr2List(rsltStr, LSEP);
          Result tempRes = (Result)ht.get(node);
          // The joined output is appended as the latest result info, which is why mapResultSet is
          // called with false to read the last element.
          tempRes.addResultInfo(reoutput);
          rSet.addResult(node, tempRes);
        }
        resultSet = mapResultSet(rSet, false);
      }
    }
    return resultSet;
  }

  /**
   * Runs the query held in the executable name once, against ASM or against the database named by
   * the DB_NAME argument, and returns a set with one result that carries a CachedRowSet on
   * success. Connection, SQL and DBUtils failures are recorded as OPERATION_FAILED with the
   * exception message instead of being thrown.
   */
  private static ResultSet executeSQL(ExecutableInfo execInfo)
    throws VerificationExecutableException
  {

    String dbName = null;
    // Default role for ASM queries, replaced when a ROLE_ASM argument is given.
    String roleASM = "sysdba";
    for (ExecutableArgument eArg : execInfo.getExecutableArgs())
    {
      String argName = eArg.getArgName();
      String argVal = eArg.getArgVal(false);
      if ((argVal == null) || (argVal.length() == 0))
      {
        // Same argument checks as execExecutable, but the messages are built with false where
        // execExecutable passes true.
        throw new VerificationExecutableException(s_msgBundle.getMessage("0018",
                                                                         false));
      }
      else
      {


        if (eArg.getArgType() == ArgType.DERIVED)
        {
          String varName = argVal;
          argVal = eArg.getArgVal(true);
          if ((argVal == null) || (argVal.length() == 0))
          {
            throw new VerificationExecutableException(s_msgBundle.getMessage("0009",
                                                                             false,
                                                                             new String[] {varName}));
          }
        }
        // Only DB_NAME and ROLE_ASM are read here; other arguments are validated and then ignored.
        // Without DB_NAME, dbName stays null and is used as the result key.
        if (CVUVariableConstants.DB_NAME.name().equals(argName))
        {
          dbName = argVal;
        }
        if (CVUVariableConstants.ROLE_ASM.name().equals(argName))
        {
          roleASM = argVal;
        }

      }
    }
    InstanceType insType = execInfo.getInstanceType();
    ResultSet rsltSet = new ResultSet();
    String query = execInfo.getExecutableName();
    Trace.out("executing query: " + query + " on " + insType);


    if (insType.equals(InstanceType.ASM))
    {
      // The ASM result is keyed by the instance type's string form rather than by a node name.
      String asmName = insType.toString();
      Result asmRes = new Result(asmName, execInfo.getExecInfoKeyType());
      // asmRes is passed in so runASMQuery can record its own details on it; a null row set is
      // treated as a failed query.
      CachedRowSet rowSet =
        CVUHelperUtil.runASMQuery(query, roleASM, asmRes);

      rsltSet.addResult(asmName, asmRes);
      if (rowSet != null)
      {
        asmRes.addResultInfo(rowSet);

        rsltSet.addResult(asmName,
                          Result.SUCCESSFUL);
      }
      else
      {
        rsltSet.addResult(asmName,
                          Result.OPERATION_FAILED);
      }
    }
    else
    {
      Result dbRes = new Result(dbName, execInfo.getExecInfoKeyType());

      java.sql.Connection connection;
      String userName = null;
      String password = null;
      String connectString = null;
      // dbRes is registered before connecting, so a failure below is still reported under dbName.
      rsltSet.addResult(dbName, dbRes);
      try
      {
        Version crsVer = VerificationUtil.getCRSActiveVersionObj();
        DBUtils dbUtils = new DBUtils(crsVer);
        DatabaseConnectInfo dbConnInfo =
          DatabaseConnectInfo.getDBConnectInfo(dbName);
        // Without connect info, the user, password and connect string stay null and are passed to
        // getDBConnection as null.
        if (dbConnInfo != null)
        {
          userName = dbConnInfo.userName();
          password = dbConnInfo.userPassword();
          connectString = dbUtils.getConnectDescriptor(dbConnInfo);
        }
        connection =
            SQLFactory.getDBConnection(connectString, userName, password);
        Statement st = connection.createStatement();
        Trace.out("executing query: " + query + " on " + insType);
        java.sql.ResultSet rs = st.executeQuery(query);
        RowSetFactory aFactory = RowSetProvider.newFactory();
        // The rows are copied into a CachedRowSet so they stay readable after the statement and
        // connection are closed.
        CachedRowSet rowSet = aFactory.createCachedRowSet();

        rowSet.populate(rs);


        dbRes.addResultInfo(rowSet);
        rsltSet.addResult(dbName, Result.SUCCESSFUL);
        rs.close();
        st.close();
        connection.close();

      }
      catch (DBConnectionException e)
      {
        // Each catch block reports the same way: OPERATION_FAILED plus the exception message keyed
        // by dbName, with the stack sent to trace.
        rsltSet.addResult(dbName,
                          Result.OPERATION_FAILED);
        rsltSet.addErrorDescription(dbName,
                                    new ErrorDescription(e.getMessage()));
        Trace.out("DBConnectionException occured. message:" + e.getMessage());
        Trace.out(e);
      }
      catch (SQLException e)
      {
        rsltSet.addResult(dbName,
                          Result.OPERATION_FAILED);
        rsltSet.addErrorDescription(dbName,
                                    new ErrorDescription(e.getMessage()));
        Trace.out("SQLException occured. message:" + e.getMessage());
        Trace.out(e);
      }
      catch (DBUtilsException e)
      {
        rsltSet.addResult(dbName,
                          Result.OPERATION_FAILED);
        rsltSet.addErrorDescription(dbName,
                                    new ErrorDescription(e.getMessage()));
        Trace.out("DBUtilsException occured. message:" + e.getMessage());
        Trace.out(e);
      }
    }

    return rsltSet;

  }

  /**
   * Returns the heaviest SeverityType found in the <SEVERITY> tags of all results, or null when
   * none is present or parseable. For example, severities of weight 1 and 3 yield the weight-3
   * one; ties keep whichever came first in hashtable order, because only a strictly greater weight
   * replaces it.
   */
  public static SeverityType getSeverityType(ResultSet resultSet)
  {
    SeverityType newSeverity = null;

    Hashtable ht = resultSet.getResultTable();

    Enumeration<String> e = ht.keys();

    while (e.hasMoreElements())
    {
      String node = e.nextElement();
      Result result = (Result)ht.get(node);

      // Get all the result info
      Vector resInfo = result.getResultInfoSet();
      // All result info entries are joined, so the tag is searched across the node's whole stored
      // output.
      String reoutput = VerificationUtil.strCollection2String(resInfo, LSEP);


      String resultSeverity =
        VerificationUtil.fetchTextByTags(reoutput, "<SEVERITY>", "</SEVERITY>");
      if (VerificationUtil.isStringGood(resultSeverity))
      {
        try
        {
          // valueOf accepts only an exact constant name; any other text throws
          // IllegalArgumentException and is skipped.
          SeverityType severity = SeverityType.valueOf(resultSeverity);

          if (severity != null)
          {
            if (newSeverity == null)
            {
              newSeverity = severity;
            }
            else if (severity.getWeight() > newSeverity.getWeight())
            {
              newSeverity = severity;
            }
          }
        }
        catch (IllegalArgumentException iae)
        {
          // severity type is not valid. Ignore.
          Trace.out("Ignoring failed attempt to parse " + resultSeverity +
                    " as SeverityType.");
        }
      }
    }

    return newSeverity;
  }

  /**
   * This method maps the result set to include one result for one node. If
   * the output of a node contains a <RESULTSET> with several <RESULT>
   * entries, each entry is mapped to its own result in the returned result
   * set, keyed by its <ROW_ID> when one is given.
   *
   * @param resultSet
   *          result set holding the raw output of the execution per node
   * @param isOpFirstElement
   *          if true the output is read from the first element of the result
   *          info, otherwise from the last element
   * @return A ResultSet The returned result set contains a list of mapped
   *         Results.
   *
   *         The output is read from the tags <STATUS> or <RESULT> (SUCC,
   *         WARN, VFAIL or EFAIL), <NLS_MSG>, <EXPECTED>, <COLLECTED>,
   *         <EXEC_ERROR>, <GLOBAL_ERROR> and <TRACE>. Outputs that are empty
   *         are kept unchanged.
   */
  public static ResultSet mapResultSet(ResultSet resultSet,
                                       boolean isOpFirstElement)
  {
    Trace.out("Starting mapResultSet...");

    Hashtable ht = resultSet.getResultTable();
    Enumeration<String> e = ht.keys();
    int i = 0;
    ResultSet rsltSet = new ResultSet();

    while (e.hasMoreElements())
    {
      String node = e.nextElement();
      Result result = (Result)ht.get(node);
      // Starts empty so that a result without usable output falls through to the unmapped branch.
      String vfRslt = "";
      // Pick the element of the result info that holds the tagged output
      if (isOpFirstElement)
        vfRslt =
            (String)result.getResultInfoSet().firstElement();
      else
        vfRslt = (String)result.getResultInfoSet().lastElement();

      // Empty output keeps the original Result unchanged, so the status set by the run stays in
      // place.
      if (VerificationUtil.isStringGood(vfRslt))
      {


        // A <RESULTSET> block means one run reported several rows; each <RESULT> inside it becomes
        // its own Result.
        String resultSetString =
          VerificationUtil.fetchTextByTags(vfRslt, "<RESULTSET>",
                                           "</RESULTSET>");
        if (VerificationUtil.isStringGood(resultSetString))
        {
          // Multiple results
          String[] resultStringArray =
            VerificationUtil.fetchTextByTagsRepeat(resultSetString, "<RESULT>",
                                                   "</RESULT>");
          for (String resultString : resultStringArray)
          {
            String rowIdStr =
              VerificationUtil.fetchTextByTags(resultSetString, "<ROW_ID>",
                                               "</ROW_ID>");

            // A found row id replaces the node name as the key passed to mapResult.
            if (VerificationUtil.isStringGood(rowIdStr))
            {
              node = rowIdStr;
            }

            result = mapResult(node, resultString, resultSet);

            rsltSet.addResult(result.getNode(), result);

          }
        }
        else
        {
          // Single result
          result = mapResult(node, vfRslt, resultSet);
          // A block without <RESULTSET> yields exactly one mapped Result for this node.
          rsltSet.addResult(result.getNode(), result);
        }
      }
      else
      {
        rsltSet.addResult(node, result);
      }
    }

    return rsltSet;
  }

  /**
   * Builds a new Result from one tagged block. <STATUS> wins over <RESULT> for the status, and
   * <NLS_MSG> entries become messages. <EXPECTED> and <COLLECTED> become the expected and actual
   * values, and <EXEC_ERROR> and <TRACE> become error and trace info. When <GLOBAL_ERROR> holds
   * more than one character, messages go onto the passed result set instead of the result.
   */
  private
  static Result mapResult(String node, String vfRslt, ResultSet rsltSet)
  {
    String execResult = new String();
    String execStatus = new String();
    String expectedVal = new String();
    String collectedVal = new String();
    String execErr = new String();
    String[] nlsMsgArr = null;
    String[] data = null;
    String traceMsg = null;
    String global_err = null;
    String rowIdStr = null;
    String resultId = null;
    // Cleared only for SUCC; it decides whether NLS messages become error descriptions with their
    // facility shown, or verbose messages.
    boolean displayFac = true;

    execStatus =
        VerificationUtil.fetchTextByTags(vfRslt, "<STATUS>", "</STATUS>");
    execResult =
        VerificationUtil.fetchTextByTags(vfRslt, "<RESULT>", "</RESULT>");
    expectedVal =
        VerificationUtil.fetchTextByTags(vfRslt, "<EXPECTED>", "</EXPECTED>");
    collectedVal =
        VerificationUtil.fetchTextByTags(vfRslt, "<COLLECTED>", "</COLLECTED>");
    execErr =
        VerificationUtil.fetchTextByTags(vfRslt, "<EXEC_ERROR>",
                                         "</EXEC_ERROR>");
    global_err =
        VerificationUtil.fetchTextByTags(vfRslt, "<GLOBAL_ERROR>",
                                         "</GLOBAL_ERROR>");
    // NLS messages come from the verification value section when fetchVerificationValue finds one,
    // and otherwise from the whole block.
    if (VerificationUtil.isStringGood(VerificationUtil.fetchVerificationValue(vfRslt)))
    {
      nlsMsgArr =
          VerificationUtil.fetchTextByTagsRepeat(VerificationUtil.fetchVerificationValue(vfRslt),
                                                 "<NLS_MSG>", "</NLS_MSG>");
    }
    else
    {
      nlsMsgArr =
          VerificationUtil.fetchTextByTagsRepeat(vfRslt, "<NLS_MSG>",
                                                 "</NLS_MSG>");
    }

    rowIdStr =
        VerificationUtil.fetchTextByTags(vfRslt, "<ROW_ID>", "</ROW_ID>");

    // For example, a block with <STATUS>WARN</STATUS> and <RESULT>SUCC</RESULT> is marked WARNING.
    if (VerificationUtil.isStringGood(execStatus))
    {
      execResult = execStatus;
    }

    // Determine result key and type.
    ResultKeyType resultKeyType = null;
    // A row id makes this a DB_INSTANCE result keyed by that id; otherwise it is a NODE result
    // keyed by the node name.
    if (VerificationUtil.isStringGood(rowIdStr))
    {
      resultId = rowIdStr;
      resultKeyType = ResultKeyType.DB_INSTANCE;
    }
    else
    {
      resultId = node;
      resultKeyType = ResultKeyType.NODE;
    }

    Result result = new Result(resultId, resultKeyType);

    // Matching ignores case, so "succ" and "SUCC" both count as success; any unrecognized word
    // gives UNKNOWN.
    if (execResult != null)
    {
      if (execResult.equalsIgnoreCase("SUCC"))
      {
        result.setStatus(Result.SUCCESSFUL);
        displayFac = false;
      }
      else if (execResult.equalsIgnoreCase("WARN"))
      {
        result.setStatus(Result.WARNING);
      }
      else if (execResult.equalsIgnoreCase("VFAIL"))
      {
        result.setStatus(Result.VERIFICATION_FAILED);
      }
      else if (execResult.equalsIgnoreCase("EFAIL"))
      {
        result.setStatus(Result.OPERATION_FAILED);
      }
      else
      {
        result.setStatus(Result.UNKNOWN);
      }
    }
    else
    {
      // Null status text adds message 0010 quoting the whole block and marks the result UNKNOWN.
      Trace.out("<RESULT> tags contain empty string.");
      result.addErrorInfo(s_msgBundle.getMessage("0010", false,
                                                 new String[] {vfRslt}));
      result.setStatus(Result.UNKNOWN);
    }


    traceMsg = null;
    ErrorDescription errDesc = null;


    // if nlsArray, then read nls.
    for (String nlsMsg : nlsMsgArr)
    {
      // Each message is converted with the facility shown only when the result did not succeed.
      Trace.out("Creating error description for nlsMsg: '" + nlsMsg + "'");
      errDesc = VerificationUtil.nlsTagsToErrorDescription(nlsMsg, displayFac);
      if (displayFac)
      {

        // Requiring more than one character means a single-character <GLOBAL_ERROR> is treated as
        // absent, so for example "x" keeps the messages on the result.
        if ((global_err != null) && (global_err.length() > 1))
        {
          rsltSet.addErrorDescription(errDesc);
        }
        else
        {
          result.addErrorDescription(errDesc);
        }
      }
      else
      {
        // The result passed, so the message is kept as a verification
        // message of the result
        String errMsg = errDesc.getErrorMessage();
        // Only the message text is kept; it is logged at VERBOSE level rather than as an error.
        VerificationMessage vfyMsg =
          new VerificationMessage(VerificationMessageType.VERBOSE, errMsg);
        // Verbose information
        if ((global_err != null) && (global_err.length() > 1))
        {
          rsltSet.addVerificationMessage(vfyMsg);
        }
        else
        {
          result.addVerificationMessage(vfyMsg);
        }
      }
    }

    traceMsg =
        VerificationUtil.fetchTextByTags(vfRslt, "<TRACE>", "</TRACE>");

    // Expected and collected values are NLS-tagged text; converting them without the facility
    // gives the plain message, and either one marks the result as having values.
    if (expectedVal != null)
    {
      result.setHasResultValues(true);
      Trace.out("Creating error description for expectedVal: '" + expectedVal +
                "'");
      errDesc =
          VerificationUtil.nlsTagsToErrorDescription(expectedVal, false);
      expectedVal = errDesc.getErrorMessage();
      result.setExpectedValue(expectedVal);
    }
    if (collectedVal != null)
    {
      result.setHasResultValues(true);
      Trace.out("Creating error description for collectedVal: '" + collectedVal +
                "'");
      errDesc =
          VerificationUtil.nlsTagsToErrorDescription(collectedVal, false);
      collectedVal = errDesc.getErrorMessage();
      result.setActualValue(collectedVal);
    }

    // Keep error and trace output apart from the verbose messages
    if (execErr != null)
    {
      result.addErrorInfo(execErr);
    }
    if (traceMsg != null)
    {
      result.addTraceInfo(traceMsg);
    }

    // Set result.
    result.addResultInfo(vfRslt);

    // The raw block stored above stays in the result info, where getSeverityType searches for
    // <SEVERITY>.
    Trace.out("output " + execResult);
    Trace.out("expectedVal " + expectedVal);
    Trace.out("collecetdVal " + collectedVal);
    Trace.out("execError " + execErr);
    Trace.out("Trace " + traceMsg);
    Trace.out("nlsMsg " + VerificationUtil.strArr2String(nlsMsgArr));

    return result;
  }

  /**
   * Reports whether a running database on the node list has its "_lm_comm_channel" parameter set
   * to msgq_rdstcp. Only the first call does the work; later calls return the cached answer,
   * including the false left by an exception or by a missing CRS version, until staticCVUCleanUp.
   */
  public static boolean isDatabaseEnabledWithRDSTCP()
  {
    // Do check only once during life of OPS process
    // and return cached value in calls except the first one.
    if (m_isDBEnabledWithRDSTCPChecked)
    {
      return m_isDBEnabledWithRDSTCP;
    }
    // Setting the checked flag before doing the work means a failure below still caches false.
    m_isDBEnabledWithRDSTCPChecked = true;

    Version actCRSVerObj = VerificationUtil.getCRSActiveVersionObj();
    // No check without an active CRS version
    if (actCRSVerObj != null)
    {
      String MSGQ_RDSTCP = "msgq_rdstcp";
      String ROLE_DB = "sysdba";
      String sqlQuery =
        "select a.ksppinm, b.ksppstvl from x$ksppi a, x$ksppcv b where a.indx = b.indx and a.ksppinm = '_lm_comm_channel'";
      // Only one of the two connect descriptor fragments is kept: Unix keeps the SETUSER clause,
      // other systems keep the NTS security clause, and the other fragment is emptied.
      String enableSetuser = "(ENABLE=SETUSER)";
      String security = "(SECURITY=(AUTHENTICATION_SERVICES=NTS))";
      String lmCommChannel = null;
      String dbName;
      String dbHome;
      List<String> nodeList;

      // Check NativeSystem to decide Security
      NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();

      //Form node list
      nodeList = new ArrayList<String>();

      //Check NativeSystem to decide difference scenarios
      if (!nativeSystem.isUnixSystem())
      {
        enableSetuser = "";
      }
      else
      {
        security = "";
      }

      try
      {
        //Form node list
        String nodeListStr = CVUVariables.getValue(CVUVariableConstants.NODE_LIST);
        // The node list comes from NODE_LIST; when that variable is empty, only the local node is
        // searched.
        if(VerificationUtil.isStringGood(nodeListStr)) {
            String[] nodeListArr = VerificationUtil.string2strArr(nodeListStr);
            nodeList = new ArrayList<String>(Arrays.asList(nodeListArr));
        } else {            
            //fall back to the local node name
            nodeList.add(VerificationUtil.getLocalNode());
        }

        //Pick any running DB to know the RDS status
        DBUtils dbUtils = new DBUtils(actCRSVerObj);
        for (DatabaseInfo dbInfo : dbUtils.getDatabaseInfos())
        {
          dbName = dbInfo.getUniqueName();
          dbHome = dbInfo.getHome();

          //Proceed only if there is a running instance,
          //otherwise pick next DB
          DatabaseFactoryImpl df = DatabaseFactoryImpl.getInstance();
          // Takes the running instances across nodeList and keeps only those whose database's
          // user-assigned name matches this database's unique name, ignoring case.
          List<DatabaseInstance> dbInstanceList =
            df.getRunningInstances(nodeList);
          // Only this database's own instances run from its home
          for (Iterator<DatabaseInstance> it = dbInstanceList.iterator(); it.hasNext();)
          {
            if (!it.next().database().getUserAssignedName().equalsIgnoreCase(dbName))
            {
              it.remove();
            }
          }
          if (!dbInstanceList.isEmpty())
          {
            // Only the first of its running instances on the listed nodes is queried.
            DatabaseInstance dbInstance = dbInstanceList.get(0);
            String oracleSid = dbInstance.getInstanceName();
            // getExeName adapts the name to the platform; for example home /h gives a binary under
            // /h/bin named after "oracle".
            String oracleBinary = nativeSystem.getExeName(dbHome + FSEP + "bin"
                                                          + FSEP + "oracle");

            // Form internal connect string
            MessageFormat msFm =
              new MessageFormat("(DESCRIPTION={0}(ADDRESS_LIST=(ADDRESS=(PROTOCOL=beq)(PROGRAM={1})"
                                +
                                "(ARGV0=oracle{2})(ENVS=''ORACLE_HOME={3},ORACLE_SID={2}'')" +
                                "(ARGS=''(DESCRIPTION=(LOCAL=YES)(ADDRESS=(PROTOCOL=beq)))'')){4}))");
            // Fills {0} with security, {1} with the binary, {2} with the SID (used in both ARGV0
            // and ORACLE_SID), {3} with the home and {4} with SETUSER. The doubled single quotes
            // in the pattern produce literal quotes around the ENVS and ARGS values.
            String connectString =
              msFm.format(new String[] {security, oracleBinary, oracleSid,
                                        dbHome, enableSetuser});
            // Connects as sysdba with a null user and password over the bequeath descriptor built
            // above.
            java.sql.Connection connection =
              SQLFactory.getConnection(connectString, null, null, ROLE_DB,
                                       false);
            Statement st = connection.createStatement();
            Trace.out("executing query: " + sqlQuery + " on " +
                      InstanceType.DB.toString());

            java.sql.ResultSet rs = st.executeQuery(sqlQuery);
            RowSetFactory aFactory = RowSetProvider.newFactory();
            CachedRowSet rowSet = aFactory.createCachedRowSet();
            rowSet.populate(rs);

            //From the returned result set, get value of _lm_comm_channel
            while (rowSet.next())
            {
              // If several rows come back, the value from the last row wins.
              lmCommChannel = rowSet.getString(2);
              Trace.out("Parameter " + rowSet.getString(1) + " Value = " +
                        lmCommChannel);
            }

            //Check rdstcp
            if (lmCommChannel != null &&
                lmCommChannel.equalsIgnoreCase(MSGQ_RDSTCP))
            {
              Trace.out("Database " + dbName +
                        " configured to use IPC protocol RDSTCP");
              m_isDBEnabledWithRDSTCP = true;
            }
            rs.close();
            st.close();
            connection.close();

            //If database configured to use RDS, stop looking
            if (m_isDBEnabledWithRDSTCP)
            {
              break;
            }
          }
        }
      }
      catch (DBUtilsException | SoftwareModuleException | NotExistsException |
             NotRunningException | SQLException e)
      {
        // An exception ends the whole search, leaving whatever m_isDBEnabledWithRDSTCP held as the
        // cached answer.
        Trace.out("Exception occured. message:" + e.getMessage() + "\n" + e);
      }
    }

    return m_isDBEnabledWithRDSTCP;
  }

  /**
   * Removes the directory on the given nodes if it exists locally.
   *
   *
   * @param node local or remote node names
   * @param dirPath dir path
   * @param isRecurse if true then removes dirPath recursively
   * @return false if the removal failed, true otherwise
   */
  public static boolean cleanUp(String[] node, String dirPath, boolean isRecurse)
  {
    // Returns false only when removeDirectory throws ClusterException. A path missing locally
    // skips removal on all nodes and still returns true.
    ClusterCmd cmd = new ClusterCmd();

    boolean ret = true;
    try
    {
      if (new File(dirPath).exists())
        cmd.removeDirectory(node, dirPath, isRecurse);
    }
    catch (ClusterException ce)
    {
      ret = false;
      Trace.out(ce.getMessage());
    }

    return ret;
  }

  /* Implements PrveMsgID so its message id fields can be read reflectively */
  private class GetPrveMsgID implements PrveMsgID
  {
  }

  /**
   * Reads the PrveMsgID constant named by the type's extension, an underscore and taskID, so
   * extension X and task T read field X_T, and formats that message id. Returns null after tracing
   * the cause when the class or field cannot be found or read.
   */
  public String getPluggableMsg(PluggableMsgType msgType, String taskID,
                                String[] msgParams, boolean displayErrCode)
  {
    String msgStr = null;
    try {
        String fieldName = msgType.getMsgIDExtn() + "_" + taskID; // name of the message id field
        Class c = Class.forName("oracle.ops.verification.resources.PrveMsgID");
        Field f = c.getField(fieldName); // finds that field in PrveMsgID
        // Interface constants are static, so Field.get ignores the instance passed; it only needs
        // to be a PrveMsgID.
        msgStr = s_msgBundle.getMessage((String)f.get(new GetPrveMsgID()), displayErrCode, msgParams); // returns the message of the Msg id provided
    } catch (ClassNotFoundException e) {
        Trace.out("ClassNotFoundException encountered:" + e);
    } catch (NoSuchFieldException e) {
        Trace.out("NoSuchFieldException encountered:" + e);
    } catch (IllegalAccessException e) {
        Trace.out("IllegalAccessException encountered:" + e);
    }
    return msgStr;
  }
  public String getPluggableMsg(PluggableMsgType msgType, String taskID, String[] msgParams)
  {
    // Defaults displayErrCode to false.
    return getPluggableMsg(msgType, taskID, msgParams, false);
  }

  public String getPluggableMsg(PluggableMsgType msgType, String taskID)
  {
    // Defaults the parameters to null and displayErrCode to false.
    return getPluggableMsg(msgType, taskID, null);
  }
  /**
   * Unix systems get ".sh"; every other system gets ".bat".
   */
  public static String getScriptNameWithExtension(String scriptFile)
  {
    NativeSystem nativeSys = (new SystemFactory()).CreateSystem();

    if (nativeSys.isUnixSystem())
    {
      return scriptFile + ".sh";
    }
    else
    {
      return scriptFile + ".bat";
    }

  }


  /**
   * Loads the class named by package plus class name, so "a.b" and "Chk" give "a.b.Chk", and
   * returns its public constructor matching args. Lookup failures propagate to the caller.
   */
  public static Constructor getClassConstructFromPackage(String className,
                                                         String packageLocation,
                                                         Class[] args)
    throws ClassNotFoundException, SecurityException, NoSuchMethodException
  {
    Constructor constructor = null;

    String classLocation = packageLocation + "." + className;
    Trace.out("Creating Java object for \n" + "Class: " + classLocation);

    Class javaClass = Class.forName(classLocation);
    constructor = javaClass.getConstructor(args);

    Trace.out("Successfully Created constructor of \n" + "Class: " +
              constructor.getName() + "\n" + "Constructor Details: " +
              constructor.toGenericString());


    return constructor;
  }

  /**
   * Method to reset cached values.
   */
  public static void staticCVUCleanUp()
  {
    // Clearing both flags makes the next isDatabaseEnabledWithRDSTCP call query the databases
    // again.
    m_isDBEnabledWithRDSTCPChecked = false;
    m_isDBEnabledWithRDSTCP = false;
  }
}
