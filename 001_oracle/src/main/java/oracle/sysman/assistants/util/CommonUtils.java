/*
 * Static helpers shared by the database assistants. They choose, migrate, start and extend cluster
 * listeners. They build catcon.pl and catctl.pl command lines and run them either as an argv
 * through a PerlEngine, with passwords passed apart as secret arguments, or as one "host" command
 * string through a StepSQLInterface. They run orapwd to create, upgrade, describe and delete
 * password files and place those files on cluster nodes. Listener work flows from getRacListener
 * into handleListeners, doListenerMigration and doListenerExtension. The class holds no state;
 * results come back through return values, shown messages and the StepContext listener update
 * list.
 */
package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.install.InstallException;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.wallet.CLSWAccessDeniedException;
import oracle.cluster.wallet.CLSWException;
import oracle.cluster.wallet.CLSWNotExistException;
import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.install.commons.util.StringUtils;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nodeapps.Listener;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.ha.HAMigrateListener;
import oracle.sysman.assistants.util.hasi.HAListenerUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Description: Class to hold common functions for DBCA/NETCA etc.
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class CommonUtils
{
  /**
   * handle logic of listener validation, migration and creation
   * 
   * @param stepContext
   * @param clusterDBUtils
   * @param oracleHome
   * @param nodes
   * @param isShared
   * 
   * @return true for success, false for failure or user chose "No".
   * 
   * @throws NetAPIException
   */
  public static boolean handleListeners(StepContext stepContext, ClusterDatabaseUtils clusterDBUtils, String oracleHome,
      String[] nodes, boolean isShared) throws NetAPIException
  {
    // The step context is passed so that, when several candidates exist, listeners registered with
    // the database are preferred; null means no candidate listener was found on the local node.
    RACListener racListener = CommonUtils.getRacListener(nodes, stepContext);
    String currHome = oracleHome;
    boolean bCurrIsShared = isShared;
    String racLsnrPrefix = null;
    boolean status = true;
    ClusterUtils clsUtils = stepContext.getClusterUtils();

    // if listener exists on cluster
    if (racListener != null)
    {
      Trace.out("Listener exists on cluster");

      // if listener needs migration
      if (racListener.getNeedMigration())
      {
        // A candidate needs migration when its home is pre-11.2 or when some node's home differs
        // from the local one. doListenerMigration returns false on a declined prompt, on the
        // default name LISTENER, or on a failed migration tool run.
        status = CommonUtils.doListenerMigration(stepContext, nodes, oracleHome, racListener, clsUtils);

        // if migration succeeds, update member variables
        if (status)
        {
          // After a successful migration the listener is rebuilt to point at the target home with
          // needMigration false, so the later steps treat it as current; its configured-node list
          // is null here.
          racListener = new RACListener(racListener.getLsnrPrefix(), oracleHome, isShared, false, null);
        }
        else
        {
          // On a failed or declined migration the listener is looked up again without the step
          // context. The method continues only if the new candidate no longer needs migration, and
          // then resets status to true; otherwise the false status is returned at once.
          racListener = CommonUtils.getRacListener(nodes, null);
          if (racListener == null || racListener.getNeedMigration())
            return status;
          else
            status = true;
        }
      }
      // get listener prefix
      racLsnrPrefix = racListener.getLsnrPrefix();
      Trace.out("listenerPrefix = " + racLsnrPrefix);
    }
    // if there is no racListener
    if (racListener == null)
    {
      // no listener found: report the validation error and fail
      Trace
          .out("no lsnr found, prompt user to create default lsnr in crs home or non default lsnr in current db home.");
      // The single empty argument fills the placeholder of LISTENER_VALIDATE_ERROR, which
      // doListenerExtension fills with a node list instead; the method then returns false without
      // touching the update list.
      Object[] listenerArgs = new Object[] { "" };
      stepContext.getMessageHandler().showMessage(
          MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("LISTENER_VALIDATE_ERROR"),
              listenerArgs), MessageHandler.ERROR);
      return false;
    }
    else
    {
      // start listener if it is down
      try
      {

        // Starting a stopped listener is best effort. Each caught exception is only traced, so a
        // listener that cannot be started still leaves the method queueing its prefix for update
        // and returning the status reached so far.
        HAListenerUtils haLsnr = new HAListenerUtils(racListener.getLsnrPrefix());

        if (!haLsnr.isRunning())
        {
          haLsnr.startListener();
        }
      }
      catch (NotExistsException nee)
      {
        Trace.out("handleListener NotExistsException: " + nee.getMessage());
      }
      catch (ListenerException le)
      {
        Trace.out("handleListener ListenerException: " + le.getMessage());
      }
      catch (SoftwareModuleException e)
      {
        Trace.out("convertToRacListener SoftwareException: " + e.getMessage());
      }
      catch (AlreadyRunningException are)
      {
        Trace.out("convertToRacListener AlreadyRunningException: " + are.getMessage());
      }
    }
    
    // add master listener to stepContext to update later
    stepContext.addListenerToUpdate(racListener.getLsnrPrefix());

    Trace.out("Listener is validated/created on all nodes = " + status);

    return status;
  }

  /**
   * @param stepContext
   * @param nodes
   * @param oracleHome
   * @param racListener
   * @param clsUtils
   * 
   * @return
   */
  public static boolean doListenerMigration(StepContext stepContext, String[] nodes, String oracleHome,
                                            RACListener racListener, ClusterUtils clsUtils)
  {
    boolean status = true;
    // The existing listener's home, not the target home, fills the placeholder of both prompt
    // messages below.
    String[] listenerArgs = new String[] { racListener.getOracleHome() };
    Trace.out("migrate listener from home=" + racListener.getOracleHome() + " to home=" + oracleHome);
    String lsnrPrefix = racListener.getLsnrPrefix();
    Trace.out("lsnrPrefix " + lsnrPrefix);
    Trace.out("default listener name LISTENER");
    // A listener with the default name LISTENER is never migrated here. The user only gets a
    // warning and false is returned, which makes handleListeners fall back to a fresh lookup.
    if (lsnrPrefix.equals("LISTENER"))
    {
      stepContext.getMessageHandler().showMessage(
          MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString(
              "DEFAULT_LISTENER_MIGRATION_PROMPT"), (Object[])listenerArgs),
          MessageHandler.WARNING);
      return false;
    }

    // do listener migration;
    int uiResult = stepContext.getMessageHandler().showMessage(
        MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("LISTENER_MIGRATION_PROMPT"),
            (Object[])listenerArgs),
        MessageHandler.WARNING, 3, 4);

    // user chose not to migrate
    if (uiResult == 5)
    {
      // A dialog result of 5 is treated as the user declining, as the trace says; any other result
      // goes ahead with the migration.
      Trace.out("User chose not to migrate listeners.");
      status = false;
    }
    else
    {
      Trace.out("migrating ilstener with prefix: " + lsnrPrefix);

      // HAMigrateListener moves the listener with this prefix to oracleHome on the given nodes,
      // and its exit code decides the outcome: 0 keeps status true, 1 shows
      // LISTENER_MIGRATION_START_FAILED, and any other value shows LISTENER_MIGRATION_FAILED
      // filled with the tool output.
      HAMigrateListener migLsnr = new HAMigrateListener(oracleHome, nodes, lsnrPrefix, clsUtils);
      migLsnr.doProcessing();
      Trace.out("Exit code from NetCA migration: " + migLsnr.getExitCode());
      Trace.out("Output from NetCA migration = " + migLsnr.getOutput());
      if (migLsnr.getExitCode() != 0)
      {

        if (migLsnr.getExitCode() == 1)
        {
          // listener migration unable to start migration tool
          stepContext.getMessageHandler().showMessage(
              UtilResource.getUtilResource().getMessageResource().getString("LISTENER_MIGRATION_START_FAILED"));
          status = false;
        }
        else
        {
          // all other listener migration failed;
          listenerArgs = new String[] { migLsnr.getOutput() };
          stepContext.getMessageHandler().showMessage(
              MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString(
                  "LISTENER_MIGRATION_FAILED"), (Object[])listenerArgs));
          status = false;
        }
      }
      
    }
    return status;
  }

  /**
   * 
   * @return random password
   * @throws NoSuchAlgorithmException
   */
  public static String getRandomPassword() throws NoSuchAlgorithmException
  {
    // Builds a password of 16 characters. Six random bytes Base64-encoded give 8 characters (48
    // bits, no padding); then a digit, a lowercase letter, a special character, an uppercase
    // letter, a digit, a lowercase letter, a special character and an uppercase letter are
    // appended. The tail always holds two lowercase letters, two uppercase letters and two digits,
    // so the result passes checkPasswordComplexity.
    Trace.out("entering getRandomPassword()");
    String alphaSmallChars = "abcdefghijklmnopqrstuvwxyz";
    String alphaUpperChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    String specialChars = "#%-_+~.,[]";
    SecureRandom random = null;
    // AIX hosts ask for the IBMSecureRandom algorithm and every other host for SHA1PRNG; if the
    // name is not available, getInstance throws NoSuchAlgorithmException to the caller.
    if (System.getProperty("os.name").startsWith("AIX"))
    {
      random = SecureRandom.getInstance("IBMSecureRandom");
    }
    else
    {
      random = SecureRandom.getInstance("SHA1PRNG");
    }

    byte[] bytes = new byte[6];
    random.nextBytes(bytes);
    // The MIME encoder only breaks lines after 76 characters, so these 8 characters contain no
    // line break; they may include '+' and '/' as well as letters and digits.
    String password = Base64.getMimeEncoder().encodeToString(bytes);

    int rndIndex = 0;
    rndIndex = random.nextInt(alphaSmallChars.length());
    char alphaSmallChar1 = alphaSmallChars.charAt(rndIndex);
    rndIndex = random.nextInt(alphaSmallChars.length());
    char alphaSmallChar2 = alphaSmallChars.charAt(rndIndex);

    rndIndex = 0;
    rndIndex = random.nextInt(alphaUpperChars.length());
    char alphaUpperChar1 = alphaUpperChars.charAt(rndIndex);
    rndIndex = random.nextInt(alphaUpperChars.length());
    char alphaUpperChar2 = alphaUpperChars.charAt(rndIndex);

    rndIndex = 0;
    rndIndex = random.nextInt(specialChars.length());
    char specialChar1 = specialChars.charAt(rndIndex);
    rndIndex = random.nextInt(specialChars.length());
    char specialChar2 = specialChars.charAt(rndIndex);

    // random.nextInt(10) yields an int from 0 to 9, and string concatenation writes it as a single
    // decimal digit.
    password = password + random.nextInt(10) + alphaSmallChar1 + specialChar1 + alphaUpperChar1 + random.nextInt(10)
        + alphaSmallChar2 + specialChar2 + alphaUpperChar2;

    return password;
  }

  /**
   * 
   * @param context
   * @param logFolder
   * @param logPrefix
   * @param numberOfLogs
   * @param script
   * @param secretIndex
   * @param numberOfSecrets
   * @param user
   * @param password
   * @param arguments
   * @throws IOException Ideally this API is used in scenario where the source and target home for oracle is same
   * @throws InvalidConfigurationException
   * @throws InterruptedException
   * @throws SQLFatalErrorException
   */
  public static void executeScriptUsingPerlEngine(ConfigContext context, String logFolder, String logPrefix,
      int numberOfLogs, String script, int secretIndex, int numberOfSecrets, String user, String password,
      String... arguments) throws IOException, SQLFatalErrorException, InterruptedException,
      InvalidConfigurationException
  {
    // Delegates with useSourceORACLE_HOME false, so the Perl engine runs against the context's
    // home and no source home is read.
    boolean useSourceORACLE_HOME = false;
    CommonUtils.executeScriptUsingPerlEngine(context, useSourceORACLE_HOME, logFolder, logPrefix, numberOfLogs, script,
        secretIndex, numberOfSecrets, user, password, arguments);

  }

  /**
   * 
   * @param skipOnContainers : -C
   * @param runOnContainers : -c
   * @param oracleSid
   * @param targetOracleHome
   * @param sourceOracleHome
   * @param useSourceORACLE_HOME
   * @param logFolder
   * @param logPrefix
   * @param numberOfLogs
   * @param script
   * @param secretIndex
   * @param numberOfSecrets
   * @param user
   * @param password
   * @param arguments
   * @throws IOException
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   * @throws InvalidConfigurationException
   */
  public static void executeScriptUsingPerlEngine(String skipOnContainers, String runOnContainers, String oracleSid,
                                                  String targetOracleHome, String sourceOracleHome,
                                                  boolean useSourceORACLE_HOME, String logFolder, String logPrefix,
                                                  int numberOfLogs, String script, int secretIndex,
                                                  int numberOfSecrets, String user, String password,
                                                  String... arguments) throws IOException, SQLFatalErrorException,
                                                                      InterruptedException,
                                                                      InvalidConfigurationException
  {
    // This is the core catcon.pl runner for explicit homes. catcon.pl comes from
    // targetOracleHome's rdbms/admin directory. The argv order is catcon.pl, -n count, -l folder,
    // -v, -G, -e, -b prefix, optional -C and -c, optional -u user, optional -A and -a tags, the
    // script, then the tagged script arguments.
    String perlPath = " -I " + targetOracleHome + CommonAttributes.FILE_SEPARATOR + "rdbms"
        + CommonAttributes.FILE_SEPARATOR + "admin";
    String perlScript = targetOracleHome + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR
        + "admin" + CommonAttributes.FILE_SEPARATOR + "catcon.pl";
    String sid = oracleSid;
    String sourceOH = null;

    // sourceOracleHome reaches the engine only when useSourceORACLE_HOME is set; otherwise a null
    // path is passed to the OracleHome constructor.
    if (useSourceORACLE_HOME)
    {
      sourceOH = sourceOracleHome;
    }
    
    Trace.out("sid " + sid + " " + oracleSid);
    PerlEngine perlEngine = new PerlEngine(sid, new OracleHome(targetOracleHome), useSourceORACLE_HOME, new OracleHome(
        sourceOH));

    // Error output of the Perl run is spooled to <logFolder>/<logPrefix>PerlErrorStream; logFolder
    // and logPrefix also name every catcon log below.
    perlEngine.setSpool(logFolder + File.separator + logPrefix + "PerlErrorStream", true);
    // One log path is made per count, named <logPrefix><n>.log. For example, numberOfLogs 3 and
    // prefix "utl" give utl0.log, utl1.log and utl2.log, each created empty if absent; a count of
    // 0 gives an empty array. A failed createNewFile propagates as IOException before anything
    // runs.
    String[] catconLog = new String[numberOfLogs];
    for (int iLogCount = 0; iLogCount < numberOfLogs; iLogCount++)
    {
      String logfile = logFolder + CommonAttributes.FILE_SEPARATOR + logPrefix + iLogCount + ".log";
      File file = new File(logfile);
      if (!file.exists())
        file.createNewFile();
      catconLog[iLogCount] = logFolder + CommonAttributes.FILE_SEPARATOR + logPrefix + iLogCount + ".log";
    }

    ArrayList<String> args = new ArrayList<String>();
    ArrayList<String> secretArgs = new ArrayList<String>();
    args.add(perlScript);
    args.add("-n");
    args.add("" + numberOfLogs);
    args.add("-l");
    args.add(logFolder);

    args.add("-v");
    args.add("-G");

    args.add("-e");
    args.add("-b");
    args.add(logPrefix);

    // Both container lists are honoured when set, so -C and -c can appear together here, unlike in
    // startCatconCommand, which picks one.
    if (skipOnContainers != null)
    {
      args.add("-C");
      args.add(skipOnContainers);
    }
    if (runOnContainers != null)
    {
      args.add("-c");
      args.add(runOnContainers);
    }

    // The user name goes on the command line and its password becomes the first secret argument,
    // so the password never enters args or the traces below. A null or empty user name, or a null
    // password, drops both.
    if (user != null && password != null && !user.equalsIgnoreCase(""))
    {
      args.add("-u");
      args.add(user);
      secretArgs.add(password);
    }
    // Each script argument gets a one-character position tag: "1" for plain arguments and "2" for
    // the secret one. The two tags are swapped when the secret is the first argument (secretIndex
    // 0). -A with the secret tag is added only when numberOfSecrets is positive, and -a with the
    // plain tag only when there are more arguments than secrets.
    String argsPosition = "1";
    String secretArgsPosition = "2";

    if (arguments != null && arguments.length > 0)
    {

      if (numberOfSecrets > 0)
      {
        if (secretIndex == 0)
        {
          secretArgsPosition = "1";
          argsPosition = "2";
        }
        args.add("-A");
        args.add(secretArgsPosition);
      }
      if (arguments.length > numberOfSecrets)
      {
        args.add("-a");
        args.add(argsPosition);
      }
    }
    // << add the path to the sql script
    args.add(script);

    // Worked example: arguments {"x","pw"}, numberOfSecrets 1 and secretIndex 1 give -A 2 -a 1,
    // the script, then "1x" and the placeholder "2secretArg1". "pw" joins secretArgs after any
    // user password. Only the argument at secretIndex is moved to the secrets, whatever
    // numberOfSecrets says.
    int argIndex = 0;
    for (String arg : arguments)
    {
      if (numberOfSecrets > 0 && argIndex == secretIndex)
      {
        args.add(secretArgsPosition + "secretArg" + argIndex);
        secretArgs.add(arg);
      }
      else
      {
        args.add(argsPosition + arg);
      }
      argIndex++;
    }

    String[] allArgs = new String[args.size()];
    args.toArray(allArgs);
    String[] allSecretArgs = new String[secretArgs.size()];
    secretArgs.toArray(allSecretArgs);
    // The trace prints the argv, which holds only placeholders for secrets, and the number of
    // secret arguments, never their values.
    Trace.out("executing : " + args + "; secretArgs: " + secretArgs.size());
    perlEngine.execute(allArgs, catconLog, allSecretArgs);
    Trace.out("executing2 : " + args + "; secretArgs: " + secretArgs.size());
  }

  /**
   * 
   * @param oracleSid
   * @param targetOracleHome
   * @param logFolder
   * @param logPrefix
   * @param numberOfLogs
   * @param script
   * @param secretIndex
   * @param numberOfSecrets
   * @param user
   * @param password
   * @param arguments
   * @throws IOException
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   * @throws InvalidConfigurationException
   */
  public static void executeScriptUsingPerlEngine(String oracleSid, String targetOracleHome, String logFolder,
                                                  String logPrefix, int numberOfLogs, String script, int secretIndex,
                                                  int numberOfSecrets, String user, String password,
                                                  String... arguments) throws IOException, SQLFatalErrorException,
                                                                      InterruptedException,
                                                                      InvalidConfigurationException
  {
    // Delegates without a source home, so the engine uses the target home only.
    String sourceOracleHome = null;
    boolean useSourceORACLE_HOME = false;

    CommonUtils.executeScriptUsingPerlEngine(oracleSid, targetOracleHome, sourceOracleHome, useSourceORACLE_HOME,
        logFolder, logPrefix, numberOfLogs, script, secretIndex, numberOfSecrets, user, password, arguments);
  }

  /**
   * 
   * @param oracleSid
   * @param targetOracleHome
   * @param sourceOracleHome
   * @param useSourceORACLE_HOME
   * @param logFolder
   * @param logPrefix
   * @param numberOfLogs
   * @param script
   * @param secretIndex
   * @param numberOfSecrets
   * @param user
   * @param password
   * @param arguments
   * @throws IOException
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   * @throws InvalidConfigurationException
   */
  public static void executeScriptUsingPerlEngine(String oracleSid, String targetOracleHome, String sourceOracleHome,
                                                  boolean useSourceORACLE_HOME, String logFolder, String logPrefix,
                                                  int numberOfLogs, String script, int secretIndex,
                                                  int numberOfSecrets, String user, String password,
                                                  String... arguments) throws IOException, SQLFatalErrorException,
                                                                      InterruptedException,
                                                                      InvalidConfigurationException
  {
    // Delegates with both container lists null, so catcon.pl gets neither -c nor -C.
    String skipOnContainers = null;
    String runOnContainers = null;

    CommonUtils.executeScriptUsingPerlEngine(skipOnContainers, runOnContainers, oracleSid, targetOracleHome,
        sourceOracleHome, useSourceORACLE_HOME, logFolder, logPrefix, numberOfLogs, script, secretIndex,
        numberOfSecrets, user, password, arguments);
  }

  // 'generic' API for 'catcon.pl' which passes the secret script arguments
  // via secret arguments rather than arguments
  /**
   * 
   * @param context
   * @param useSourceOracleHome
   * @param logFolder
   * @param logPrefix
   * @param numberOfLogs
   * @param script
   * @param secretIndex
   * @param numberOfSecrets
   * @param sysdba
   * @param sysdbaPassword
   * @param arguments
   * @throws IOException
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   * @throws InvalidConfigurationException
   */
  public static void executeScriptUsingPerlEngine(ConfigContext context, boolean useSourceOracleHome, String logFolder,
                                                  String logPrefix, int numberOfLogs, String script, int secretIndex,
                                                  int numberOfSecrets, String sysdba, String sysdbaPassword,
                                                  String... arguments) throws IOException, SQLFatalErrorException,
                                                                      InterruptedException,
                                                                      InvalidConfigurationException
  {
    // runOnContainers is read from the "runOnContainers" entry of the context parameters when both
    // are present; this path offers no skip list.
    String runOnContainers = null;
    if (context != null && context.getParameters() != null)
      runOnContainers = (String)context.getParameters().get("runOnContainers");

    String perlPath = " -I " + context.getOracleHome() + CommonAttributes.FILE_SEPARATOR + "rdbms"
        + CommonAttributes.FILE_SEPARATOR + "admin";
    String perlScript = context.getOracleHome() + CommonAttributes.FILE_SEPARATOR + "rdbms"
        + CommonAttributes.FILE_SEPARATOR + "admin" + CommonAttributes.FILE_SEPARATOR + "catcon.pl";
    // The SID always comes from the context's source database info. The source home also comes
    // from there, but only when useSourceOracleHome is set, while catcon.pl and the engine's main
    // home come from context.getOracleHome().
    String sid = context.getSourceDbInfo().getDbSid();
    String sourceOracleHome = null;

    if (useSourceOracleHome)
    {
      sourceOracleHome = context.getSourceDbInfo().getHome();
    }
    
    Trace.out("sid " + sid + " " + context.getOracleHome());
    PerlEngine perlEngine = new PerlEngine(sid, new OracleHome(context.getOracleHome()), useSourceOracleHome,
        new OracleHome(sourceOracleHome));

    perlEngine.setSpool(logFolder + File.separator + logPrefix + "PerlErrorStream", true);
    String[] catconLog = new String[numberOfLogs];
    // Unlike the explicit-home overload, a failure while creating log files is traced instead of
    // thrown. Execution proceeds with the paths filled so far; entries not reached stay null.
    try
    {
      for (int iLogCount = 0; iLogCount < numberOfLogs; iLogCount++)
      {
        String logfile = logFolder + CommonAttributes.FILE_SEPARATOR + logPrefix + iLogCount + ".log";
        File file = new File(logfile);
        Trace.out("file name is " + logfile);

        if (!file.exists())
          file.createNewFile();
        catconLog[iLogCount] = logFolder + CommonAttributes.FILE_SEPARATOR + logPrefix + iLogCount + ".log";
      }

    }
    catch (Exception s)
    {
      Trace.out(s);
    }
    Trace.out("went securety expcetion");

    ArrayList<String> args = new ArrayList<String>();
    ArrayList<String> secretArgs = new ArrayList<String>();

    args.add(perlScript);
    args.add("-n");
    args.add("" + numberOfLogs);
    args.add("-l");
    args.add(logFolder);

    args.add("-v");
    args.add("-G");

    args.add("-e");
    args.add("-b");
    args.add(logPrefix);

    if (runOnContainers != null)
    {
      args.add("-c");
      args.add(runOnContainers);
    }

    // As in the explicit-home overload, the sysdba name goes into args and its password is the
    // first secret argument, ahead of any secret script argument.
    if (sysdba != null && sysdbaPassword != null && !sysdba.equalsIgnoreCase(""))
    {
      args.add("-u");
      args.add(sysdba);
      secretArgs.add(sysdbaPassword);
    }
    String argsPosition = "1";
    String secretArgsPosition = "2";

    if (arguments != null && arguments.length > 0)
    {

      if (numberOfSecrets > 0)
      {
        if (secretIndex == 0)
        {
          secretArgsPosition = "1";
          argsPosition = "2";
        }
        args.add("-A");
        args.add(secretArgsPosition);
      }
      if (arguments.length > numberOfSecrets)
      {
        args.add("-a");
        args.add(argsPosition);
      }
    }
    // << add the path to the sql script
    args.add(script);

    int argIndex = 0;
    for (String arg : arguments)
    {
      if (numberOfSecrets > 0 && argIndex == secretIndex)
      {
        args.add(secretArgsPosition + "secretArg" + argIndex);
        secretArgs.add(arg);
      }
      else
      {
        args.add(argsPosition + arg);
      }
      argIndex++;
    }

    String[] allArgs = new String[args.size()];
    args.toArray(allArgs);
    String[] allSecretArgs = new String[secretArgs.size()];
    secretArgs.toArray(allSecretArgs);
    Trace.out("executing : " + args + "; secretArgs: " + secretArgs.size());
    perlEngine.execute(allArgs, catconLog, allSecretArgs);
    Trace.out("executing2 : " + args + "; secretArgs: " + secretArgs.size());
  }

  /**
   * 
   * @param stepContext
   * @param runOnContainers
   * @param skipOnContainers
   * @param isSQLCommand
   * @param logFolder
   * @param logPrefix
   * @param numberOfLogs
   * @param statement
   * @param secretIndex
   * @param numberOfSecrets
   * @param user
   * @param password
   * @param arguments
   * @throws IOException
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  public static void executeScriptOrCommandUsingPerlEngine(StepContext stepContext, List<String> runOnContainers,
      List<String> skipOnContainers, boolean isSQLCommand, String logFolder, String logPrefix, int numberOfLogs,
      String statement, int secretIndex, int numberOfSecrets, String user, String password, String... arguments)
      throws IOException, SQLFatalErrorException, InterruptedException
  {
    // Delegates with catconArgs null, so no extra catcon options are added.
    executeScriptOrCommandUsingPerlEngine(stepContext, runOnContainers, skipOnContainers, isSQLCommand, logFolder,
        logPrefix, numberOfLogs, statement, null, secretIndex, numberOfSecrets, user, password, arguments);
  }

  /**
   * 
   * @param stepContext
   * @param runOnContainers
   * @param skipOnContainers
   * @param isSQLCommand
   * @param logFolder
   * @param logPrefix
   * @param numberOfLogs
   * @param statement
   * @param catconArgs
   * @param secretIndex
   * @param numberOfSecrets
   * @param user
   * @param password
   * @param arguments
   * @throws IOException
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  public static void executeScriptOrCommandUsingPerlEngine(StepContext stepContext, List<String> runOnContainers,
      List<String> skipOnContainers, boolean isSQLCommand, String logFolder, String logPrefix, int numberOfLogs,
      String statement, List<String> catconArgs, int secretIndex, int numberOfSecrets, String user, String password,
      String... arguments) throws IOException, SQLFatalErrorException, InterruptedException
  {
    // The home, the catcon file path and the SYS credentials come from the step's common
    // attributes; the password is looked up under CommonAttributes.SYSDBA_USER_NAME, the same name
    // passed as the sysdba user.
    CommonAttributes attributes = stepContext.getCommonAttributes();
    String oraHome = attributes.getOracleHome();
    String catcon = attributes.getCatconfile();
    String sysdba = CommonAttributes.SYSDBA_USER_NAME;
    String sysdbaPassword = attributes.getPassword(CommonAttributes.SYSDBA_USER_NAME);

    int operationType = stepContext.getContextOperation();
    StepSQLInterface stepSQLEngine = null;
    PerlEngine perlEngine = null;
    // Operation 3 is script mode: the step's StepSQLInterface runs one "host" command string and
    // no PerlEngine is created. Any other operation creates a PerlEngine and leaves the SQL
    // interface null, so exactly one of the two is non-null in the delegate call.
    if (stepContext.getContextOperation() == 3)
    {
      stepSQLEngine = stepContext.getStepSQLInterface();
    }
    else
    {
      perlEngine = stepContext.createPerlEngine();
    }
    
    boolean isScriptMode = operationType == 3;
    executeScriptOrCommandUsingPerlEngine(oraHome, catcon, sysdba, sysdbaPassword, stepSQLEngine, perlEngine, logFolder,
        isScriptMode, runOnContainers, skipOnContainers, isSQLCommand, logPrefix, numberOfLogs, statement, catconArgs,
        secretIndex, numberOfSecrets, user, password, arguments);
  }

  /**
   * 
   * @param oracleHome
   * @param sid
   * @param sysdbaUsername
   * @param sysdbaPassword
   * @param stepSQLEngine
   * @param logFolder
   * @param runOnContainers
   * @param skipOnContainers
   * @param isSQLCommand
   * @param logPrefix
   * @param statement
   * @throws IOException
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  public static void executeScriptOrCommandUsingCatconPerlEngine(String oracleHome, String sid, String sysdbaUsername,
      String sysdbaPassword, StepSQLInterface stepSQLEngine, String logFolder, List<String> runOnContainers,
      List<String> skipOnContainers, boolean isSQLCommand, String logPrefix, String statement) throws IOException,
      SQLFatalErrorException, InterruptedException
  {
    // Runs one statement with a single catcon process and no extra options, arguments, secrets or
    // script user; with the script user null, only the sysdba credentials reach the command.
    executeScriptOrCommandUsingCatconPerlEngine(oracleHome, sid, sysdbaUsername, sysdbaPassword, stepSQLEngine,
        logFolder, runOnContainers, skipOnContainers, isSQLCommand, logPrefix, 1, statement, null, 0, 0, null, null);
  }

  /**
   * 
   * @param oracleHome
   * @param sid
   * @param sysdbaUsername
   * @param sysdbaPassword
   * @param stepSQLEngine
   * @param logFolder
   * @param runOnContainers
   * @param skipOnContainers
   * @param isSQLCommand
   * @param logPrefix
   * @param numberOfLogs
   * @param statement
   * @param catconArgs
   * @param secretIndex
   * @param numberOfSecrets
   * @param user
   * @param password
   * @param arguments
   * @throws IOException
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  public static void executeScriptOrCommandUsingCatconPerlEngine(String oracleHome, String sid, String sysdbaUsername,
      String sysdbaPassword, StepSQLInterface stepSQLEngine, String logFolder, List<String> runOnContainers,
      List<String> skipOnContainers, boolean isSQLCommand, String logPrefix, int numberOfLogs, String statement,
      List<String> catconArgs, int secretIndex, int numberOfSecrets, String user, String password, String... arguments)
      throws IOException, SQLFatalErrorException, InterruptedException
  {
    // Always takes the PerlEngine path (script mode false), even though stepSQLEngine is passed
    // on. catcon.pl is resolved under oracleHome's rdbms/admin, and a fresh engine is built for
    // sid and oracleHome.
    String perlFile = oracleHome + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR + "admin"
        + CommonAttributes.FILE_SEPARATOR + "catcon.pl";
    PerlEngine perlEngine = new PerlEngine(sid, new OracleHome(oracleHome));
    executeScriptOrCommandUsingPerlEngine(oracleHome, perlFile, sysdbaUsername, sysdbaPassword, stepSQLEngine,
        perlEngine, logFolder, false, runOnContainers, skipOnContainers, isSQLCommand, logPrefix, numberOfLogs,
        statement, catconArgs, secretIndex, numberOfSecrets, user, password, arguments);
  }

  // Shared builder for both execution paths. The common catcon options and user options come
  // first. In script mode, inline credentials, the statement, extra options and the buffered
  // arguments follow, sent as one string through stepSQLInterface. Otherwise, extra options and
  // tagged arguments become argv elements, with passwords and the secret argument moved into a
  // separate array for perlEngine. numberOfLogs sets -n, and on the engine path it also sets how
  // many log files are prepared.
  public static void executeScriptOrCommandUsingPerlEngine(String oracleHome, String perlFile, String sysdbaUsername,
      String sysdbaPassword, StepSQLInterface stepSQLInterface, PerlEngine perlEngine, String logFolder,
      boolean isScriptMode, List<String> runOnContainers, List<String> skipOnContainers, boolean isSQLCommand,
      String logPrefix, int numberOfLogs, String statement, List<String> catconArgs, int secretIndex,
      int numberOfSecrets, String scriptUsername, String scriptPassword, String... arguments) throws IOException,
      SQLFatalErrorException, InterruptedException
  {
    // << calling catcon to execute a script/statement
    String perlCmd = generatePerlExecutor(isScriptMode, oracleHome);
    // perlCmd is null outside script mode, which makes startCatconCommand omit the "host" prefix
    // and add -G instead.
    ArrayList<String> scriptCommand = CommonUtils.startCatconCommand(perlCmd, perlFile, numberOfLogs, logFolder,
        logPrefix, runOnContainers, skipOnContainers);
    // -u names the script user, or on the engine path falls back to sysdba; -U names the sysdba
    // user. Script mode puts passwords inline in both; the engine path passes names only and
    // supplies the passwords through generateSecretArguments in the same order.
    scriptCommand.addAll(generateUsername(isScriptMode, scriptUsername, scriptPassword, sysdbaUsername, sysdbaPassword));
    scriptCommand.addAll(generateIntUsername(isScriptMode, sysdbaUsername, sysdbaPassword));
    if (isScriptMode)
    {
      // Script mode sends all arguments as one element tagged 1, so a single -a 1 option covers
      // them; secretIndex and numberOfSecrets are not used on this path.
      if (arguments != null && arguments.length > 0)
        scriptCommand.add(" -a 1 ");

      scriptCommand.addAll(generateSQLScriptCommand(isSQLCommand, statement));
      scriptCommand.addAll(generateCatconArgs(catconArgs));
      scriptCommand.addAll(generateBufferArguments(arguments));

      CommonUtils.executeStepSQLEngine(scriptCommand, stepSQLInterface, statement, logFolder, logPrefix);
    }
    else
    {
      // On the engine path the extra catcon options precede -A/-a, the statement and the tagged
      // arguments, and the log files are created before the engine runs.
      scriptCommand.addAll(generateCatconArgs(catconArgs));
      scriptCommand.addAll(generateSQLSecretArguments(isSQLCommand, statement, numberOfSecrets, secretIndex, arguments));
      String[] allArgs = scriptCommand.toArray(new String[scriptCommand.size()]);
      String[] allSecretArgs = generateSecretArguments(scriptPassword, sysdbaPassword, numberOfSecrets, secretIndex,
          arguments);
      String[] catconLog = generateLogFilesLocation(logFolder, logPrefix, numberOfLogs);

      Trace.out("executing : " + scriptCommand + "; secretArgs: " + allSecretArgs.length);
      CommonUtils.executePerlEngine(perlEngine, allArgs, catconLog, allSecretArgs, statement, logFolder, logPrefix);
    }
  }

  // In script mode, returns the perl binary under the home, or plain "perl" if the computed path
  // is null or empty. It returns null otherwise, which the command builders read as engine mode.
  private static String generatePerlExecutor(boolean isScriptMode, String oracleHome)
  {
    String perlCmd = null;
    if (isScriptMode)
    {
      perlCmd = CommonUtils.getPerlCommand(oracleHome);
      if (perlCmd == null || perlCmd.isEmpty())
      {
        perlCmd = "perl";
      }
    }
    return perlCmd;
  }
  
  // Options carry padding spaces (" -n ") because script mode joins them into one string;
  // executePerlEngine trims them for the argv. Example in engine mode with prefix "utl", 2 logs,
  // folder /l and run list [CDB$ROOT]: after trimming, the elements are catcon.pl, -n, 2, -l, /l,
  // -v, -G, -b, utl, -c, 'CDB$ROOT'.
  private static ArrayList<String> startCatconCommand(String perlCmd, String perlFile, int numberOfLogs,
                                                      String logFolder, String logPrefix, List<String> runOnContainers,
                                                      List<String> skipOnContainers)
  {
    ArrayList<String> cmdArgs = new ArrayList<>();
    if (perlCmd != null && !perlCmd.isEmpty())
    {
      cmdArgs.add("host " + perlCmd + " ");
    }
    cmdArgs.add(perlFile);
    // << number of process
    cmdArgs.add(" -n ");
    cmdArgs.add("" + numberOfLogs);
    // << log location
    cmdArgs.add(" -l ");
    cmdArgs.add(logFolder);
    // << if we want logging feedback in console
    cmdArgs.add(" -v ");
    // << if script to be executed in non secure way via shell
    if (perlCmd == null || perlCmd.isEmpty())
    {
      cmdArgs.add("-G");
    }
    // << will create log name prefix
    cmdArgs.add(" -b ");
    cmdArgs.add(logPrefix);
    // << what containers we want to target
    if (runOnContainers != null && runOnContainers.size() > 0)
    {
      // A non-empty run list wins, and the skip list is used only when no run list is given, so -c
      // and -C never appear together from this builder.
      cmdArgs.add(" -c ");
      cmdArgs.add(" " + makeArgumentForRun(runOnContainers) + " ");
    }
    else if (skipOnContainers != null && skipOnContainers.size() > 0)
    {
      cmdArgs.add(" -C ");
      cmdArgs.add(" " + makeArgumentForRun(skipOnContainers) + " ");
    }
    return cmdArgs;
  }

  // Script credentials win when both user and password are given: script mode sends
  // "user/password" and the engine path sends the name alone. Without them, the engine path falls
  // back to -u with the sysdba name, and script mode adds no -u.
  private static ArrayList<String> generateUsername(boolean isScriptMode, String scriptUser, String scriptPassword,
                                                    String sysdbaUsername, String sysdbaPassword)
  {
    ArrayList<String> cmdArgs = new ArrayList<>();
    if (scriptUser != null && scriptPassword != null)
    {
      cmdArgs.add(" -u ");
      // << if we use perl shell, only one secure argument can be used, and we use password buffer set
      if (isScriptMode)
      {
        cmdArgs.add(scriptUser + "/" + scriptPassword);
      }
      else
      {
        cmdArgs.add(scriptUser);
      }
    }
    else
    {
      if (!isScriptMode && sysdbaUsername != null && !sysdbaUsername.isEmpty())
      {
        // << if we use perl shell, only one secure argument can be used, sysdba already used for password
        cmdArgs.add("-u");
        cmdArgs.add(sysdbaUsername);
      }
    }
    return cmdArgs;
  }
  
  // Adds -U whenever a sysdba name is given. Script mode quotes name and password separately, so
  // user sys and password p give "sys"/"p"; the engine path passes the name only.
  private static ArrayList<String> generateIntUsername(boolean isScriptMode, String sysdbaUsername, String sysdbaPassword)
  {
    ArrayList<String> cmdArgs = new ArrayList<>();
    if (sysdbaUsername != null && !sysdbaUsername.isEmpty())
    {
      cmdArgs.add("  -U ");
      if (isScriptMode)
      {
        cmdArgs.add("\"" + sysdbaUsername + "\"/\""
            + sysdbaPassword + "\"");
      }
      else
      {
        cmdArgs.add(sysdbaUsername);
      }
    }
    return cmdArgs;
  }
  
  // Creates any missing <logPrefix><n>.log in logFolder for n from 0 to numberOfLogs-1 and returns
  // the paths in that order. Existing files are kept as they are, and a failed create propagates
  // as IOException.
  private static String[] generateLogFilesLocation(String logFolder, String logPrefix, int numberOfLogs)
    throws IOException
  {
    String[] catconLog = new String[numberOfLogs];
    for (int iLogCount = 0; iLogCount < numberOfLogs; iLogCount++)
    {
      String logfile = logFolder + CommonAttributes.FILE_SEPARATOR + logPrefix + iLogCount + ".log";
      File file = new File(logfile);
      if (!file.exists())
        file.createNewFile();
      catconLog[iLogCount] = logFolder + CommonAttributes.FILE_SEPARATOR + logPrefix + iLogCount + ".log";
    }
    
    return catconLog;
  }
  
  // Copies caller-supplied catcon options in order, each with a leading space for the script-mode
  // join; null or empty input adds nothing.
  private static ArrayList<String> generateCatconArgs(List<String> catconArgs)
  {
    ArrayList<String> cmdArgs = new ArrayList<>();
    if (catconArgs != null && !catconArgs.isEmpty())
    {
      for (String catconArg : catconArgs)
      {
        cmdArgs.add(" " + catconArg);
      }
    }
    return cmdArgs;
  }
  
  // Packs every argument into one element, each prefixed " 1": {"a","b"} becomes " 1a 1b". Null or
  // empty input gives an empty list and an info trace.
  private static ArrayList<String> generateBufferArguments(String... arguments)
  {
    if (arguments == null || arguments.length <= 0)
    {
      Trace.out(Level.INFO, "No script arguments provided");
      return new ArrayList<>();
    }
    
    ArrayList<String> cmdArgs = new ArrayList<>();
    StringBuilder argBuffer = new StringBuilder();
    for (String args : arguments)
    {
      argBuffer.append(" 1" + args);
    }
    cmdArgs.add(argBuffer.toString());
    return cmdArgs;
  }
  
  // A SQL command becomes " --" followed by " --x\"<statement>\"", with the statement in double
  // quotes so it stays one token; otherwise the statement is passed as a script path.
  private static ArrayList<String> generateSQLScriptCommand(boolean isSQLCommand, String statement)
  {
    ArrayList<String> cmdArgs = new ArrayList<>();
    if (isSQLCommand)
    {
      cmdArgs.add(" --");
      cmdArgs.add(" --x\"" + statement + "\"");
    }
    else
    {
      cmdArgs.add(" " + statement);
    }
    return cmdArgs;
  }
  
  // Engine-path version of the position tagging in executeScriptUsingPerlEngine. It emits -A and
  // -a with their tags, then the statement, then each argument tagged, with the secret one
  // replaced by "<tag>secretArg<index>". The secret value itself is added by
  // generateSecretArguments, which must be given the same secretIndex so that placeholder and
  // value line up.
  private static ArrayList<String> generateSQLSecretArguments(boolean isSQLCommand,
                                                              String statement,  int numberOfSecrets, int secretIndex,
                                                              String... arguments)
  {
    ArrayList<String> cmdArgs = new ArrayList<>();
    
    String argsPosition = "1";
    String secretArgsPosition = "2";
    
    if (arguments != null && arguments.length > 0)
    {
      
      if (numberOfSecrets > 0)
      {
        if (secretIndex == 0)
        {
          secretArgsPosition = "1";
          argsPosition = "2";
        }
        cmdArgs.add("-A");
        cmdArgs.add(secretArgsPosition);
      }
      if (arguments.length > numberOfSecrets)
      {
        cmdArgs.add("-a");
        cmdArgs.add(argsPosition);
      }
    }
    
    // << add the sql statement that may be a script path or some DDL command
    cmdArgs.addAll(generateSQLScriptCommand(isSQLCommand, statement));
    
    int argIndex = 0;
    for (String arg : arguments)
    {
      if (numberOfSecrets > 0 && argIndex == secretIndex)
      {
        cmdArgs.add(secretArgsPosition + "secretArg" + argIndex);
      }
      else
      {
        cmdArgs.add(argsPosition + arg);
      }
      argIndex++;
    }
    return cmdArgs;
  }
  
  // Builds secrets in a fixed order: first the -u password (scriptPassword, or sysdbaPassword when
  // there is none), then the -U password (sysdbaPassword), then the argument at secretIndex.
  // Example: scriptPassword null, sysdbaPassword s and secret argument k at index 0 give [s, s,
  // k]. This order follows the -u then -U options built by generateUsername and
  // generateIntUsername.
  private static String[] generateSecretArguments(String scriptPassword, String sysdbaPassword, int numberOfSecrets,
                                                  int secretIndex, String... arguments)
  {
    ArrayList<String> secretArgs = new ArrayList<>();
    if (scriptPassword != null)
    {
      secretArgs.add(scriptPassword);
    }
    else if (sysdbaPassword != null)
    {
      secretArgs.add(sysdbaPassword);
    }
    
    if (sysdbaPassword != null)
    {
      secretArgs.add(sysdbaPassword);
    }
    
    int argIndex = 0;
    if (arguments != null && arguments.length > 0)
    {
      for (String arg : arguments)
      {
        if (numberOfSecrets > 0)
        {
          if (argIndex == secretIndex)
          {
            secretArgs.add(arg);
          }
        }
        argIndex++;
      }
    }
    
    return secretArgs.toArray(new String[secretArgs.size()]);
  }
  
  // Trims every element so that the padding added for the string path does not reach the argv. An
  // IOException from the engine is rethrown as IOException with SQL_SCRIPT_EXECUTION_FAILED naming
  // sqlScript and the first log, <logFolder>/<logPrefix>0.log, plus the original message.
  private static void executePerlEngine(PerlEngine perlEngine, String[] allArgs, String[] logFilesLocation,
                                        String[] allSecretArgs, String sqlScript,
                                        String logFolder, String logPrefix)
      throws IOException
  {
    if (allArgs == null)
    {
      Trace.out(Level.SEVERE, "Unable to execute Perl Engine, Command is empty");
    }
    
    for (int i = 0; i < allArgs.length; i++)
    {
      allArgs[i] = allArgs[i].trim();
    }
    
    try
    {
      perlEngine.execute(allArgs, logFilesLocation, allSecretArgs);
    }
    catch (IOException e)
    {
      ResourceBundle m_msgBundle = UtilResource.getUtilResource().getMessageResource();
      String msg = "";
      msg = MessageFormat.format(m_msgBundle.getString("SQL_SCRIPT_EXECUTION_FAILED"), sqlScript, logFolder
          + File.separatorChar + logPrefix + "0.log");
      throw new IOException(msg + " " + e.getMessage());
    }
  }
  
  // Joins the pieces with single spaces into one command for executeSql. SQLFatalErrorException
  // and InterruptedException are each rethrown as the same type with SQL_SCRIPT_EXECUTION_FAILED
  // prepended, naming the script and <logFolder>/<logPrefix>0.log.
  private static void executeStepSQLEngine(ArrayList<String> scriptCmd, StepSQLInterface stepSQLInterface,
                                           String sqlScript, String logFolder, String logPrefix)
      throws SQLFatalErrorException, InterruptedException
  {
    String scriptCommand = String.join(" ", scriptCmd);
    // the command holds the credentials, so only the script is traced
    Trace.out(Level.INFO, "Running StepSQLEngine for script: " + sqlScript);
    
    try
    {
      stepSQLInterface.executeSql(scriptCommand);
    }
    catch (SQLFatalErrorException e)
    {
      ResourceBundle m_msgBundle = UtilResource.getUtilResource().getMessageResource();
      String msg = MessageFormat.format(m_msgBundle.getString("SQL_SCRIPT_EXECUTION_FAILED"), sqlScript,
                                        logFolder + File.separatorChar + logPrefix + "0.log");
      throw new SQLFatalErrorException(msg + " " + e.getMessage());
    }
    catch (InterruptedException e)
    {
      ResourceBundle m_msgBundle = UtilResource.getUtilResource().getMessageResource();
      String msg = MessageFormat.format(m_msgBundle.getString("SQL_SCRIPT_EXECUTION_FAILED"), sqlScript,
                                        logFolder + File.separatorChar + logPrefix + "0.log");
      throw new InterruptedException(msg + " " + e.getMessage());
    }
  }

  // Builds <oracleHome>/perl/bin/perl with platform separators. On Windows the binary is perl.exe
  // and the whole path is wrapped in double quotes, so a path with spaces stays one token inside a
  // host command string.
  public static String getPerlCommand(String oracleHome)
  {
    Trace.out("getPerlCommand():: Begin ..");
    String perlCmd = oracleHome + File.separator + "perl" + File.separator + "bin";
    perlCmd = updatePathWithOSSeparator(perlCmd);
    if (OsUtilsBase.isWindows())
    {
      perlCmd = perlCmd + File.separator + "perl.exe";
      perlCmd = "\"" + perlCmd + "\"";
    }
    else
    {
      perlCmd = perlCmd + File.separator + "perl";
    }

    Trace.out("getPerlCommand():: returing perlCommand: " +  perlCmd);
    return perlCmd;
  }

  // java.io.File normalises the path: on Windows forward slashes become backslashes, and repeated
  // or trailing separators are dropped. Null is returned unchanged.
  public static String updatePathWithOSSeparator(String path)
  {
    if (path != null)
    {
      File pathObj = new File(path);
      path = pathObj.getPath();
    }

    return path;
  }

  // For a CDB the statement runs in CDB$ROOT and PDB$SEED only. For a non-CDB no container option
  // is passed, and no skip list is ever given by this overload.
  public static void executeScriptOrCommandUsingCatctlPerlEngine(StepContext stepContext, String logFolder,
      String logPrefix, String statement, int numberOfLogs, String sysdbaUsername, String sysdbaPassword)
      throws IOException, SQLFatalErrorException, InterruptedException
  {
    List<String> runOnContainers = null;
    if (stepContext.getCommonAttributes().isCDB())
    {
      runOnContainers = new ArrayList<String>();
      runOnContainers.add("CDB$ROOT");
      runOnContainers.add("PDB$SEED");
    }
    
    executeScriptOrCommandUsingCatctlPerlEngine(stepContext, logFolder, logPrefix, statement, numberOfLogs,
        runOnContainers, null, sysdbaUsername, sysdbaPassword);
  }

  // << CATCTL replacement for catpcat.sql or other statements which needs to be ran in each container
  public static void executeScriptOrCommandUsingCatctlPerlEngine(StepContext stepContext, String logFolder,
      String logPrefix, String statement, int numberOfLogs, List<String> runOnContainers,
      List<String> skipOnContainers, String sysdbaUserName, String sysdbaPassword)
      throws IOException, SQLFatalErrorException, InterruptedException
  {
    // Operation 3 sends one "host <perl> catctl.pl ..." string through the step's
    // StepSQLInterface, with name and password quoted inline. Any other operation passes an argv
    // to a PerlEngine, with the password as the only secret argument. Both forms point -d at the
    // home's rdbms/admin directory, send -l to logFolder and put the statement last.
    CommonAttributes commonAttributes = stepContext.getCommonAttributes();
    
    if (stepContext.getContextOperation() == 3)
    {
      StringBuilder scriptCmd = new StringBuilder();
      
      String perlCmd = CommonUtils.getPerlCommand(commonAttributes.getOracleHome());
      if (perlCmd == null || perlCmd.isEmpty())
      {
        perlCmd = "perl";
      }
      
      scriptCmd.append("host " + perlCmd + " ");
      String rdbmsAdminDir = commonAttributes.getOracleHome() + File.separator + "rdbms"
          + File.separator + "admin";
      scriptCmd.append(rdbmsAdminDir + File.separator + "catctl.pl ");
      // Credentials are added only when both name and password are non-empty; otherwise no -u
      // option is given at all.
      if (!StringUtils.isEmpty(sysdbaUserName) && !StringUtils.isEmpty(sysdbaPassword))
      {
        scriptCmd.append(" -u ");
        scriptCmd.append("\"" + sysdbaUserName + "\"/"
            + "\"" + sysdbaPassword + "\"");
      }
      scriptCmd.append(" -n ");
      scriptCmd.append(String.valueOf(numberOfLogs));
      // An empty logPrefix omits -i. In this string form the prefix follows " -i" with no space
      // between them.
      if (!logPrefix.isEmpty())
      {
        scriptCmd.append(" -i");
        scriptCmd.append(logPrefix);
      }
      
      // Same choice as startCatconCommand: a non-empty run list is used, else a non-empty skip
      // list, never both.
      if (runOnContainers != null && runOnContainers.size() > 0)
      {
        scriptCmd.append(" -c ");
        scriptCmd.append(makeArgumentForRun(runOnContainers));
      }
      else if (skipOnContainers != null && skipOnContainers.size() > 0)
      {
        scriptCmd.append(" -C ");
        scriptCmd.append(makeArgumentForRun(skipOnContainers));
      }
      
      scriptCmd.append(" -a ");
      scriptCmd.append(" -d ");
      scriptCmd.append(rdbmsAdminDir);
      scriptCmd.append(" -l ");
      scriptCmd.append(logFolder);
      scriptCmd.append(" " + statement);
      
      // Failures are rethrown as the same type, with SQL_SCRIPT_EXECUTION_FAILED naming
      // catpcat.sql and <logFolder>/<logPrefix>0.log.
      try
      {
        StepSQLInterface stepSQLengine = stepContext.getStepSQLInterface();
        stepSQLengine.executeSql(scriptCmd.toString());
      }
      catch (SQLFatalErrorException e)
      {
        ResourceBundle m_msgBundle = UtilResource.getUtilResource().getMessageResource();
        String msg = MessageFormat.format(m_msgBundle.getString("SQL_SCRIPT_EXECUTION_FAILED"), "catpcat.sql",
            logFolder + File.separatorChar + logPrefix + "0.log");
        throw new SQLFatalErrorException(msg + " " + e.getMessage());
      }
      catch (InterruptedException e)
      {
        ResourceBundle m_msgBundle = UtilResource.getUtilResource().getMessageResource();
        String msg = MessageFormat.format(m_msgBundle.getString("SQL_SCRIPT_EXECUTION_FAILED"), "catpcat.sql",
            logFolder + File.separatorChar + logPrefix + "0.log");
        throw new InterruptedException(msg + " " + e.getMessage());
      }
    }
    else
    {
      Trace.out("Preparing to execute catctl.pl perl Engine");
      
      List<String> argsList = new ArrayList<String>();
      String rdbmsAdminDir = commonAttributes.getOracleHome() + File.separator + "rdbms"
          + File.separator + "admin";
      argsList.add(rdbmsAdminDir + File.separator + "catctl.pl");
      
      // Left null when credentials are not both present, and then passed as null to the engine.
      String[] secreteArgs = null;
      if (!StringUtils.isEmpty(sysdbaUserName) && !StringUtils.isEmpty(sysdbaPassword))
      {
        argsList.add("-u");
        argsList.add(sysdbaUserName);
        secreteArgs = new String[] { sysdbaPassword };
      }
      
      argsList.add("-n");
      argsList.add(String.valueOf(numberOfLogs));
      
      if (!logPrefix.isEmpty())
      {
        argsList.add("-i");
        argsList.add(logPrefix);
      }
      
      if (runOnContainers != null && runOnContainers.size() > 0)
      {
        argsList.add("-c");
        argsList.add(makeArgumentForRun(runOnContainers));
      }
      else if (skipOnContainers != null && skipOnContainers.size() > 0)
      {
        argsList.add("-C");
        argsList.add(makeArgumentForRun(skipOnContainers));
      }
      
      argsList.add("-a");
      argsList.add("-d");
      argsList.add(rdbmsAdminDir);
      argsList.add("-l");
      argsList.add(logFolder);
      argsList.add(statement);
      
      try
      {
        PerlEngine perlEngine = stepContext.createPerlEngine();
        
        perlEngine.setSpool(logFolder + File.separator + logPrefix + "PerlErrorStream", true);
        // Engine-path logs are named catpcat<logPrefix><n>.log. Any existing one is deleted and
        // recreated empty, so each run starts with fresh files; for example, 2 logs with prefix
        // "u" give catpcatu0.log and catpcatu1.log.
        String[] outputLogs = new String[numberOfLogs];
        for (int i = 0; i < numberOfLogs; i++)
        {
          outputLogs[i] = logFolder + File.separator + "catpcat" + logPrefix + i + ".log";
          File logFile = new File(outputLogs[i]);
          if (logFile.exists())
          {
            logFile.delete();
          }
          logFile.createNewFile();
        }
        
        perlEngine.execute(argsList.toArray(new String[argsList.size()]), outputLogs, secreteArgs);
        // spoolOff runs only after execute returns normally; an IOException goes straight to the
        // handler below and is rethrown with the catpcat.sql failure message.
        perlEngine.spoolOff();
        
        Trace.out("Done executing catpcat.sql using catctl.pl perl engine");
      }
      catch (IOException e)
      {
        ResourceBundle m_msgBundle = UtilResource.getUtilResource().getMessageResource();
        String msg = MessageFormat.format(m_msgBundle.getString("SQL_SCRIPT_EXECUTION_FAILED"), "catpcat.sql",
            logFolder + File.separatorChar + logPrefix + "0.log");
        throw new IOException(msg + " " + e.getMessage());
      }
    }
  }
  
  /**
   * 
   * @param stepContext
   * @param nodeNames
   * @param nUtilOPS
   * @param racListener
   * @param clsDbUtil
   * @return
   */
  public static boolean doListenerExtension(StepContext stepContext, String[] nodeNames, NetworkUtilsOPS nUtilOPS,
      RACListener racListener, ClusterDatabaseUtils clsDbUtil)
  {
    // Returns false after a declined prompt, a validation error or a failed creation, showing
    // LISTENER_EXTENSION_FAILED in the two failure cases. On success it queues <prefix>_<local
    // node> for update and returns true.
    boolean status = true;
    boolean[] bConfiguredNodes = null;
    String errMsg = null;
    boolean showPrompt = true;

    String[] nodeArgs = null;
    // listenerProperties is read as port at index 0, name prefix at 1 and home at 2; a null port
    // or prefix skips extension entirely.
    String[] listenerProperties = getListenerProperties(racListener, nUtilOPS, clsDbUtil);
    // With a known listener, the nodes lacking it come from its configured-node list and the
    // prompt stays on. Without one, the nodes are validated on port 1521 and the prompt appears
    // only if some node lacks a listener.
    if (racListener != null)
    {
      // if racListener exists, find nodes needing listener.
      bConfiguredNodes = racListener.getConfiguredNodesMask(nodeNames);
    }
    else
    {
      // if racListener does not exist, find nodes needing listener.
      try
      {
        bConfiguredNodes = nUtilOPS.validateListeners(null, nodeNames,"1521",false);
      }
      catch (NetAPIException e)
      {
        Trace.out(e);
        errMsg = e.getMessage();
        status = false;
        // On a validation error every node is marked unconfigured, but status false skips both
        // prompt and creation and leads to the failure message.
        bConfiguredNodes = new boolean[nodeNames.length];
      }

      boolean allConfigured = true;
      // ANDs the mask, so only an all-true mask suppresses the prompt; for example, {true,false}
      // gives allConfigured false and a prompt.
      for (int i = 0; i < bConfiguredNodes.length; i++)
      {
        allConfigured &= bConfiguredNodes[i];
      }
      showPrompt = !allConfigured;
    }

    // The negated mask keeps unconfigured nodes: nodes {n1,n2,n3} with mask {true,false,false}
    // give [n2, n3], which fills the prompt texts.
    ArrayList nodesNeedListener = CommonUtils.filterList(nodeNames, bConfiguredNodes, true);

    String port = listenerProperties[0];
    String localListenerPrefix = listenerProperties[1];
    Trace.out("local listener: port=" + port + ", name prefix=" + localListenerPrefix);
    Trace.out("nodes needing listener = " + nodesNeedListener.toString());

    if (port != null && localListenerPrefix != null && status)
    {

      if (showPrompt)
      {
        // prompt user to extend listener;
        String[] extArgs = { port, localListenerPrefix, nodesNeedListener.toString() };

        // The validation error with the node list is shown ahead of the extension prompt in one
        // dialog; port, prefix and node list fill the prompt's placeholders.
        nodeArgs =new String[] { nodesNeedListener.toString() };
        
        String validErr = MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString(
            "LISTENER_VALIDATE_ERROR"), (Object[])nodeArgs);
        
        int uiResult = stepContext.getMessageHandler().showMessage(
            validErr +
            MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString(
                "LISTENER_EXTENSION_PROMPT"), (Object[])extArgs),
            MessageHandler.WARNING, 3, 4);

        // A result of 5 is treated as the user declining, as the trace says; false is returned
        // with no failure message.
        if (uiResult == 5)
        {
          // user chose not to extend the local listener;
          Trace.out("User chose not to extend listener.");
          return false;
        }
      }

      // do listener extension
      try
      {
        Trace.out("Extending local listener.");
        // createListeners gets the full node list together with the mask, not the filtered list,
        // and its boolean result becomes the status.
        status = nUtilOPS.createListeners(nodeNames, bConfiguredNodes, port, localListenerPrefix);
      }
      catch (NetAPIException e)
      {
        Trace.out(e);
        status = false;
        errMsg = e.getMessage();
      }
    }

    if (!status)
    {
      // errMsg stays null when createListeners returned false without throwing, so the failure
      // message then carries no detail.
      nodeArgs = new String[] { errMsg };
      stepContext.getMessageHandler().showMessage(
          MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString(
              "LISTENER_EXTENSION_FAILED"), (Object[])nodeArgs));
      Trace.out("Listener extension failed with error = " + errMsg);
      return false;
    }
    
    // at this point, listener extension succeeds
    stepContext.addListenerToUpdate(localListenerPrefix + "_" + clsDbUtil.getLocalNodeName());
    
    return true;
  }

  /**
   * 
   * @param stepContext
   * @param nodeNames
   * @param nUtilOPS
   * @return
   */
  public static boolean doDefaultListenerCreation(StepContext stepContext, String[] nodeNames, NetworkUtilsOPS nUtilOPS)
  {
    // Creates the default listener (prefix LISTENER, port 1521, as the trace says) on the nodes
    // lacking one. Unlike doListenerExtension, the prompt is shown whenever validation succeeds.
    boolean status = true;
    String errMsg = null;
    boolean[] bConfiguredNodes = null;
    try
    {
      bConfiguredNodes = nUtilOPS.validateListeners(null, nodeNames,"1521",false);
    }
    catch (NetAPIException e)
    {
      Trace.out(e);
      errMsg = e.getMessage();
      status = false;
      // A validation error marks every node unconfigured, skips prompt and creation, and leads to
      // LISTENER_CREATE_FAILED with the error text.
      bConfiguredNodes = new boolean[nodeNames.length];
    }
    ArrayList nodesNeedListener = CommonUtils.filterList(nodeNames, bConfiguredNodes, true);

    Trace.out("nodes needing listener = " + nodesNeedListener.toString());

    if (status)
    {
      // prompt user to create default listener;
      String[] nodeArgs = { nodesNeedListener.toString() };
      String validErr = MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString(
          "LISTENER_VALIDATE_ERROR"), (Object[])nodeArgs);
      int uiResult = stepContext.getMessageHandler().showMessage(
          validErr +
          MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString(
              "LISTENER_DEFAULT_CREATE_PROMPT"), (Object[])nodeArgs),
          MessageHandler.WARNING, 3, 4);

      // A result of 5 means the user declined; false is returned without a failure message.
      if (uiResult == 5)
      {
        // user chose not to create default listener;
        Trace.out("User chose not to create default listener.");
        return false;
      }

      // do default listener creation;
      try
      {
        Trace.out("Creating default listener with prefix LISTENER and port 1521.");
        // createDefaultListeners receives the full node list together with the validation mask,
        // and its result becomes the status.
        status = nUtilOPS.createDefaultListeners(nodeNames, bConfiguredNodes);
      }
      catch (NetAPIException e)
      {
        Trace.out(e);
        status = false;
        errMsg = e.getMessage();
      }
    }

    if (!status)
    {
      // default listener creation fails
      String[] args = new String[] { errMsg };

      stepContext.getMessageHandler().showMessage(
          MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString(
              "LISTENER_CREATE_FAILED"), (Object[])args));

      Trace.out("Listener creation failed with error = " + errMsg);
      return false;
    }
    
    return true;
  }

  // Builds a NetworkUtilsOPS over all nodes for oracleHome and reads the properties of the
  // listener chosen by getTBRACListenerName; a null name falls back to the utility's default
  // lookup. A NetAPIException gives an array of three nulls.
  public static String[] getListenerProperties(String oracleHome, String[] allNodes, ClusterDatabaseUtils clsDbUtil)
  {
    String currHome = oracleHome;
    String  racListener = getTBRACListenerName();
    try
    {
      NetworkUtilsOPS nUtilOPS = new NetworkUtilsOPS(allNodes, currHome, true);
      nUtilOPS.setClustDbUtils(clsDbUtil);
      return getListenerProperties(racListener, nUtilOPS, clsDbUtil);
    }
    catch (NetAPIException e)
    {
      Trace.out(e);

    }
    return new String[3];
  }

  /**
   * 
   * @return
   */
  public static String getTBRACListenerName() {
      // Chooses LISTENER when it exists and is running; otherwise the first running listener in
      // HAUtils' list order. An error while checking LISTENER is traced and the scan goes on,
      // while an error during the scan returns null, as does finding no running listener.
      String lsnrName = null;

      try {
          HAListenerUtils halsnr = new HAListenerUtils("LISTENER");
          try {
              if (halsnr.exists() && halsnr.isRunning())
                  return "LISTENER";
          } catch (Exception e) {
              Trace.out(e.getMessage());
          }

          HAUtils haUtils = HAUtils.getInstance();
          String lsnrs[] = haUtils.getALLListenerName();
          for (String lsnr : lsnrs) {
              halsnr = new HAListenerUtils(lsnr);
              if (halsnr.isRunning()) {
                  lsnrName = lsnr;
                  break;
              }
          }
      } catch (Exception e) {
          Trace.out(e.getMessage());
          Trace.out(e);
      }
      return lsnrName;
  }
  
  /**
   * 
   * @param racListener
   * @param nUtilOPS
   * @param clsDbUtil
   * @return
   */
  public static String[] getListenerProperties(RACListener racListener, NetworkUtilsOPS nUtilOPS, ClusterDatabaseUtils clsDbUtil)
  {
    // Reads the properties of "<prefix>_<local node>", the node-specific name of the cluster
    // listener, or of the utility's local listener when racListener is null. Index 2 is always
    // overwritten with the utility's home.
    String[] lsnrProps = new String[3];
    // get listener port and prefix;
    if (racListener != null)
    {
      String localNode = clsDbUtil.getLocalNodeName();
      lsnrProps = nUtilOPS.getLocalListenerProperties(racListener.getLsnrPrefix() + "_" + localNode);
    }
    else
    {
      // get from nUtilOPS when racListener is not available.
      lsnrProps = nUtilOPS.getLocalListenerProperties();
    }
    lsnrProps[2] = nUtilOPS.getOracleHome();
    return lsnrProps;
  }

  /**
   * 
   * @param listenerName
   * @param nUtilOPS
   * @param clsDbUtil
   * @return
   */
  public static String[] getListenerProperties(String listenerName, NetworkUtilsOPS nUtilOPS,
		  ClusterDatabaseUtils clsDbUtil)
  {
    // Same as the RACListener overload, but the name is used as given, with no node suffix.
    String[] lsnrProps = new String[3];
    // get listener port and prefix;
    if (listenerName != null)
    {
      lsnrProps = nUtilOPS.getLocalListenerProperties(listenerName);
    }
    else
    {
      // get from nUtilOPS when listenerName is not available.
      lsnrProps = nUtilOPS.getLocalListenerProperties();
    }
    lsnrProps[2] = nUtilOPS.getOracleHome();
    return lsnrProps;
  }

  
  /**
   * 
   * @param nodeList
   * @param listMask
   * @param negateMask
   * @return
   */
  public static ArrayList filterList(String[] nodeList, boolean[] listMask, boolean negateMask)
  {
    // Mismatched lengths give an empty list rather than an error. With negateMask false the
    // entries marked true are kept; with it true, the entries marked false are kept. Duplicates
    // are skipped only in the negated case.
    if (nodeList.length != listMask.length) return new ArrayList();

    ArrayList nodes = new ArrayList();

    for (int i = 0; i < nodeList.length; i++)
    {
      if (listMask[i] && !negateMask || !listMask[i] && negateMask && !nodes.contains(nodeList[i]))
        nodes.add(nodeList[i]);
    }
    return nodes;
  }

  public static void upgradePasswordFile(OracleHome oraHome, String sourcePasswordFile, String targetPasswordFile)
      throws IOException
  {
    // Passes a null format, so no format= option reaches orapwd.
    upgradePasswordFile(oraHome, sourcePasswordFile, targetPasswordFile, null);
  }

  /**
   * 
   * copy password file from source location to target location
   * 
   * 
   * @param oraHome
   * @param sourcePasswordFile
   * @param targetPasswordFile
   * @throws IOException
   */
  public static void upgradePasswordFile(OracleHome oraHome, String sourcePasswordFile, String targetPasswordFile,
      String format) throws IOException
  {
    // Runs orapwd to copy the source file into the target with force=y. For example, format "12"
    // gives orapwd input_file=<src> file=<dst> force=y format=12. A failed exec surfaces as
    // IOException.
    Trace.out("Entering CommonUtils.upgradePasswordFile");
    String[] progarray = getPasswordFileUpgradeCommand(oraHome, sourcePasswordFile, targetPasswordFile, format);
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    osUtls.execProg(progarray, null);
    Trace.out("Exiting CommonUtils.upgradePasswordFile");
  }

  public static void upgradeASMPasswordFile(OracleHome oraHome, String sourcePasswordFile, String targetPasswordFile,
      String format) throws IOException
  {
    // Same as upgradePasswordFile, but the command also carries asm=y.
    Trace.out("Entering CommonUtils.upgradeASMPasswordFile");
    String[] progarray = getASMPasswordFileUpgradeCommand(oraHome, sourcePasswordFile, targetPasswordFile, format);
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    osUtls.execProg(progarray, null);
    Trace.out("Exiting CommonUtils.upgradeASMPasswordFile");
  }

  public static void upgradeDBPasswordFileToASM(OracleHome oraHome, String sourcePasswordFile,
      String targetPasswordFile, String format, String unqName) throws IOException
  {
    // Copies a database password file into the target location with dbuniquename=<unqName> and
    // force=y, plus format= when given.
    Trace.out("Entering CommonUtils.upgradeDBPasswordFileToASM");
    String[] progarray = getDBPasswordFileUpgradeToASMCmd(oraHome, sourcePasswordFile, targetPasswordFile, format,
        unqName);
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    osUtls.execProg(progarray, null);
    Trace.out("Exiting CommonUtils.upgradeDBPasswordFileToASM");
  }

  /**
   * 
   * @param oraHome
   * @param sourcePasswordFile
   * @param targetPasswordFile
   * @param format
   * @param unqName
   * @return
   */
  private static String[] getDBPasswordFileUpgradeToASMCmd(OracleHome oraHome, String sourcePasswordFile,
      String targetPasswordFile, String format, String unqName)
  {
    // Array size follows the optional format: 5 entries without it and 6 with it, format= always
    // last. A null or empty format counts as not given.
    String[] progarray = null;
    boolean formatSpecified = (format != null && !format.equals(""));
    if (formatSpecified)
      progarray = new String[6];
    else
      progarray = new String[5];
    progarray[0] = oraHome.getOrapwd();
    progarray[1] = "input_file=" + sourcePasswordFile;
    progarray[2] = "file=" + targetPasswordFile;
    progarray[3] = "dbuniquename=" + unqName;
    progarray[4] = "force=y";
    if (formatSpecified)
    {
      progarray[5] = "format=" + format;
    }
    return progarray;
  }

  /**
   * 
   * @param oraHome
   * @param sourcePasswordFile
   * @param targetPasswordFile
   * @param format
   * @return
   */
  private static String[] getASMPasswordFileUpgradeCommand(OracleHome oraHome, String sourcePasswordFile,
      String targetPasswordFile, String format)
  {
    // Entries are input_file, file, force=y, asm=y, then the optional format=, which makes 5 or 6
    // in all.
    String[] progarray = null;
    boolean formatSpecified = (format != null && !format.equals(""));
    if (formatSpecified)
      progarray = new String[6];
    else
      progarray = new String[5];
    progarray[0] = oraHome.getOrapwd();
    progarray[1] = "input_file=" + sourcePasswordFile;
    progarray[2] = "file=" + targetPasswordFile;
    progarray[3] = "force=y";
    progarray[4] = "asm=y";
    if (formatSpecified)
    {
      progarray[5] = "format=" + format;
    }
    
    Trace.out("ASM pwdfile upgrade command: " + (Arrays.asList(progarray)).toString());
    return progarray;
  }

  /**
   * 
   * @param oraHome
   * @param sourcePasswordFile
   * @param targetPasswordFile
   * @param format
   * @return
   */
  private static String[] getPasswordFileUpgradeCommand(OracleHome oraHome, String sourcePasswordFile,
      String targetPasswordFile, String format)
  {
    // Entries are input_file, file, force=y, plus format= when a non-empty format is given, which
    // makes 4 or 5 in all.
    String[] progarray = null;
    boolean formatSpecified = (format != null && !format.equals(""));
    if (formatSpecified)
      progarray = new String[5];
    else
      progarray = new String[4];
    progarray[0] = oraHome.getOrapwd();
    progarray[1] = "input_file=" + sourcePasswordFile;
    progarray[2] = "file=" + targetPasswordFile;
    progarray[3] = "force=y";
    if (formatSpecified)
      progarray[4] = "format=" + format;
    
    Trace.out("pwdfile upgrade command: " + (Arrays.asList(progarray)).toString());
    return progarray;
  }

  /**
   * Create password file at target location.
   * 
   * @param oraHome
   * @param targetPasswordFile
   * @param asm
   * @throws IOException
   */
  public static void createPasswordFileAtLocation(OracleHome oraHome, String targetPasswordFile, boolean asm,
      String sysPassword) throws IOException
  {
    // The SYS password is passed as execProg's input array rather than as a command argument. The
    // file is always created with format=12, plus asm=y for an ASM target.
    Trace.out("calling orapwd for 11.1 or higher");
    String[] input = new String[1];
    input[0] = sysPassword;
    String[] progarray = null;
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    if (asm)
      progarray = new String[4];
    else
      progarray = new String[3];
    progarray[0] = oraHome.getOrapwd();
    progarray[1] = "file=" + targetPasswordFile;
    progarray[2] = "format=12";
    if (asm)
      progarray[3] = "asm=y";
    osUtls.execProg(progarray, null, input);
  }

  /**
   * Delete password file at target location.
   * 
   * @param oraHome
   * @param targetPasswordFile
   * @throws IOException
   */
  public static void deletePasswordFileAtLocation(OracleHome oraHome, String targetPasswordFile) throws IOException
  {
    Trace.out("Calling orapwd to delete password file with location, if any.");
    // Command: orapwd file=<path> delete=yes.
    String[] progarray = new String[3];
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    progarray[0] = oraHome.getOrapwd();
    progarray[1] = "file=" + targetPasswordFile;
    progarray[2] = "delete=yes";
    
    if( progarray != null && progarray.length > 0)
    	Trace.out("orapwd to delete password file with location:" + (Arrays.asList(progarray)).toString());
    osUtls.execProg(progarray, null);
  }
  /**
	 * Delete password file at location for Exascale.
	 * 
	 * @param oraHome
	 * @param targetPasswordFile
	 * @throws IOException
	 */
	public static void deletePasswordFileAtExascale(OracleHome oraHome,String targetPasswordFile, String dbUnqName) throws IOException
	{
		Trace.out("Calling orapwd to delete password file with location and dbuniquename, if any.");
		// Command: orapwd file=<path> dbuniquename=<name> delete=yes.
		String[] progarray = new String[4];
		OsUtils osUtls = OsUtilsBase.getOsUtils();
		progarray[0] = oraHome.getOrapwd();
		progarray[1] = "file=" + targetPasswordFile;
		progarray[2] = "dbuniquename=" + dbUnqName;
		progarray[3] = "delete=yes";
		
		if( progarray != null && progarray.length > 0)
			Trace.out("orapwd to delete password file with location and dbuniquename:" + (Arrays.asList(progarray)).toString());
		osUtls.execProg(progarray, null);
	}
  
  /**
   * Delete password file for db unique name at default location.
   * 
   * @param oraHome
   * @param dbUnqName
   * @throws IOException
   */
  public static void deletePasswordFileForDBUniqueName(OracleHome oraHome, String dbUnqName) throws IOException
  {
    Trace.out("Calling orapwd to delete password file, if any.");
    // Only dbuniquename= and delete=yes are passed, with no file= option.
    String[] progarray = new String[3];
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    
    progarray[0] = oraHome.getOrapwd();
    progarray[1] = "dbuniquename=" + dbUnqName;
    progarray[2] = "delete=yes";
    
    osUtls.execProg(progarray, null);
  }

  /**
   * Creates password file
   * 
   * @param oraHome
   * @param phyPwdFile
   * @param sysPassword
   * @throws IOException
   */
  public static void createPasswordFile(OracleHome oraHome, String phyPwdFile, String sysPassword) throws IOException
  {
    // Passes no unique name and skipPasswordComplexityCheck true, so a 12.1 or higher home gets
    // format=12.
    createPasswordFile(oraHome, phyPwdFile, sysPassword, null, true);
  }

  /**
   * Builds the orapwd command line for creating a password file.
   * @param oraHome
   * @param phyPwdFile
   * @param sysPassword
   * @param dbUniqueName
   * @param skipPasswordComplexityCheck
   * @return
   */
  public static String[] getPasswordFileCreateCmd(OracleHome oraHome, String phyPwdFile, String sysPassword,
						  String dbUniqueName, boolean skipPasswordComplexityCheck)
  {
    // For 11.1 or higher homes the entries are file=<trimmed path> and force=y, then one of three:
    // format=12 (12.1+ with the check skipped), format=12.2 (12.1+ with the check kept) or
    // extended=y (below 12.1). dbuniquename=<name> is added only for a path starting with + or @
    // and a non-blank name, and no password appears. Older homes get file, password=<pw> and
    // force=y.
    String[] progarray = null;
    if (oraHome.isVersion111OrHigher())
    {
      boolean supplyDBUniqeName = false;
      Trace.out("for new orapwd for 11.1 or higher");
      phyPwdFile = phyPwdFile.trim();
      if (phyPwdFile != null && (phyPwdFile.startsWith("+") || phyPwdFile.startsWith("@"))
	  && dbUniqueName != null && !dbUniqueName.trim().equals(""))
      {
	supplyDBUniqeName = true;
      }
      if (supplyDBUniqeName)
	progarray = new String[5];
      else
	progarray = new String[4];

      progarray[0] = oraHome.getOrapwd();
      progarray[1] = "file=" + phyPwdFile;
      progarray[2] = "force=y";
      if(oraHome.isVersion121OrHigher()){
	 if (skipPasswordComplexityCheck)
	   progarray[3] = "format=12";
         else
	   progarray[3] = "format=12.2";
      }else
	progarray[3] = "extended=y";
      if( supplyDBUniqeName )
	progarray[4] = "dbuniquename=" + dbUniqueName;
      for (int i=0; i<progarray.length; i++)
	Trace.out(progarray[i]);
    }
    else
    {
      Trace.out("for orapwd for lower version ");
      progarray = new String[4];
      progarray[0] = oraHome.getOrapwd();
      progarray[1] = "file=" + phyPwdFile;
      progarray[2] = "password=" + sysPassword;
      progarray[3] = "force=y";
    }
    return progarray;
  }


  /**
   * Creates password file.  takes dbuniquename.
   * 
   * @param oraHome
   * @param phyPwdFile
   * @param sysPassword
   * @param dbUniqueName
   * @throws IOException
   */
  public static void createPasswordFile(OracleHome oraHome, String phyPwdFile, String sysPassword, String dbUniqueName,
					boolean skipPasswordComplexityCheck)
	  throws IOException
  {
    String[] progarray = null;

    OsUtils osUtls = OsUtilsBase.getOsUtils();
    // On 11.1 or higher homes the password goes to execProg as its input array, matching the
    // command without password=. Older homes carry the password in the command and ignore
    // dbUniqueName and skipPasswordComplexityCheck.
    if (oraHome.isVersion111OrHigher())
    {
      Trace.out("calling new orapwd for 11.1 or higher");
      String[] input = new String[1];
      input[0] = sysPassword;
      progarray = getPasswordFileCreateCmd(oraHome, phyPwdFile, sysPassword, dbUniqueName,  skipPasswordComplexityCheck);
      osUtls.execProg(progarray, null, input);
    }else
    {
      Trace.out("calling orapwd for lower version ");
      progarray = getPasswordFileCreateCmd(oraHome, phyPwdFile, sysPassword, dbUniqueName, true);
      osUtls.execProg(progarray, null);
    }
  }

  public static void createOPSPasswordFiles(String oracleHome, boolean isOracleHomeShared, String[] nodeNames,
                                            String[] instanceNames, CommonAttributes commonAttributes,
                                            ClusterUtils clusterUtil, boolean isRawDevice)
  {
    // Sets deleteFile true, so the source password file is removed after it has been copied to
    // local files.
    createOPSPasswordFiles(oracleHome, isOracleHomeShared, nodeNames, instanceNames, commonAttributes, clusterUtil, isRawDevice, true);
  }

  /**
   * Creates the password files for the single-instance scenario.
   * 
   * With a shared oracle home, a symbolic link (unix) or a copy (windows) of the password file is created at the
   * default location, unless the password file is already there.
   * 
   * Otherwise, on each node a symbolic link is created for a shared password file on unix, or the password file
   * is copied to the node.
   */
  private static void createOPSPasswordfileforSC(String oracleHome, boolean isOracleHomeShared,
                                                 String[] nodeNames, CommonAttributes commonAttributes,
                                                 boolean sharedPwdFile)
 {  
	// << locate instance entry manipulator for 'oracle-home'
	InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(oracleHome);
	// << get utility objects from the different 'osutils'
	OsUtils osUtils = OsUtilsBase.getOsUtils();
	OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();

	// defPwdFileLoc is true when the user's password file path equals the default path for the
	// SID; with a shared home nothing is then linked or copied.
	boolean defPwdFileLoc = commonAttributes.getPasswordFile().equals(instanceEntryObj.getPasswordFile(commonAttributes.getSID()));

	if (isOracleHomeShared)
	{
	  // << if the default password file location is already same as the 'user sited' location, we are done
	  if (! defPwdFileLoc)
	  {
	  	// << otherwise, we create symbolic link for 'unix' and simple file copy for 'windows'
	  	if (OsUtilsBase.isUnix())
	  	{
	  		// On Unix a symbolic link is created between the default path and the user's file; on
	  		// other systems the user's file is copied to the default path.
	  		osUtils.createSymLink(instanceEntryObj.getPasswordFile(commonAttributes.getSID()),
	  						   commonAttributes.getPasswordFile());
	  	}
	  	else
	  	{
	  		osUtils.copyFile(commonAttributes.getPasswordFile(), 
	  					 	 instanceEntryObj.getPasswordFile(commonAttributes.getSID()));
	  	}
	  }
	} 
	else
	{
		// Without a shared home each node is handled in turn: a link when on Unix with a shared
		// password file, otherwise a copy to the node.
		for (int node = 0; node < nodeNames.length; node++)
		{
			// << for 'unix' with a shared password file create a sym link on the node
			if (OsUtilsBase.isUnix() && sharedPwdFile)
			{
				try
				{
					OsUtilsBaseOPS osUtilsbaseOPS  = (OsUtilsBaseOPS)osUtilsOPS;
					ClusterUtils cUtils = new ClusterUtils();
                    String pwdFile = commonAttributes.getPasswordFile();
                    String lnPwdFile = instanceEntryObj.getPasswordFile(commonAttributes.getSID());

                    // Paths meant for a remote node go through addEscapeChar first, while the
                    // local node, matched ignoring case, gets them unescaped. A ClusterException
                    // for one node is traced and the loop moves on.
                    if (!nodeNames[node].equalsIgnoreCase(cUtils.getLocalNode()))
                    {
                    	pwdFile = osUtilsbaseOPS.addEscapeChar(commonAttributes.getPasswordFile());
                        lnPwdFile = osUtilsbaseOPS.addEscapeChar(instanceEntryObj.getPasswordFile(commonAttributes.getSID()));
                    }
					osUtilsOPS.createSymLink(nodeNames[node], pwdFile, lnPwdFile);
				}
				catch (ClusterException e)
				{
					Trace.out(e.getMessage());
					Trace.out(e);
				} 
			}
			// << in all other scenarios copy the file to target nodes
			else
			{
				// Copies the user's file to the default path on every node, the local one
				// included.
				osUtilsOPS.copyFileToNode(nodeNames[node], commonAttributes.getPasswordFile(), 
      							          instanceEntryObj.getPasswordFile(commonAttributes.getSID()));
			}
		}
    }
 }

  /**
   * (password file) for DBASST
   * 
   * see the API with the pwdFile String param..
   * 
   * if deletefile is true, delete the source password file after copying.
   * not delete file if it's a raw device or on shared file system.
   */
  public static void createOPSPasswordFiles(String oracleHome, boolean isOracleHomeShared, String[] nodeNames,
                                            String[] instanceNames, CommonAttributes commonAttributes,
                                            ClusterUtils clusterUtil, boolean isRawDevice, boolean deleteFile)
  {
    // sharedPwdFile is checked only on Unix for a non-raw file, by whether the file's parent
    // directory is shared across the nodes; raw devices and non-Unix systems count as not shared.
    boolean sharedPwdFile;

    if (OsUtilsBase.isUnix() && !isRawDevice)
    {
      String dir = (new File(commonAttributes.getPasswordFile())).getParent();
      sharedPwdFile = ClusterUtils.isShared(dir, nodeNames);
    }
    else
    {
      sharedPwdFile = false;
    }

    Trace.out("sharedPwdFile=" + sharedPwdFile);

    // if instanceNames is null, we are running in a single-instance scenario, so call the other API
    if (instanceNames == null)
    {
      // A null instanceNames means a single-instance setup; the SID-based helper handles it and
      // deleteFile is ignored.
      createOPSPasswordfileforSC(oracleHome, isOracleHomeShared, nodeNames, commonAttributes, sharedPwdFile);
      return;
    }

    InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(oracleHome);
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();

    // nodeNames and instanceNames are walked in parallel, instanceNames[i] belonging to
    // nodeNames[i], so instanceNames must be at least as long. With a shared home each instance's
    // default path is linked or copied locally.
    for(int node = 0; node < nodeNames.length; node++)
    {
      if (isOracleHomeShared)
      {
        if (OsUtilsBase.isUnix())
        {
          // for unix do a softlink ..
          osUtils.createSymLink(instanceEntryObj.getPasswordFile(instanceNames[node]), commonAttributes.getPasswordFile());
        }
        else
        {
          // for windows do a file copy of the pwd file from source to destination
          osUtils.copyFile(commonAttributes.getPasswordFile(), instanceEntryObj.getPasswordFile(instanceNames[node]));
        }
      }
      else
      {
        // Raw devices and shared files are linked on each node instead of copied; the escaping and
        // per-node error handling match the single-instance helper.
        if(OsUtilsBase.isUnix() && (isRawDevice || sharedPwdFile ))
        // unix and raw device/shared pwd file
        {
          try
          {
        	  OsUtilsBaseOPS osUtilsbaseOPS  = (OsUtilsBaseOPS)osUtilsOPS;
        	  ClusterUtils cUtils = new ClusterUtils();
        	  String pwdFile = commonAttributes.getPasswordFile();
              String lnPwdFile = instanceEntryObj.getPasswordFile(instanceNames[node]);
         	  if (!nodeNames[node].equalsIgnoreCase(cUtils.getLocalNode()))
         	  {
         	     pwdFile = osUtilsbaseOPS.addEscapeChar(commonAttributes.getPasswordFile());
                 lnPwdFile = osUtilsbaseOPS.addEscapeChar(instanceEntryObj.getPasswordFile(instanceNames[node]));
         	  }
         	  osUtilsOPS.createSymLink(nodeNames[node], pwdFile, lnPwdFile);
          }
          catch (ClusterException e)
          {
        	Trace.out(e.getMessage());
        	Trace.out(e);
          }
        }
        else
        // windows or unix with pwd file on local fs
        {
          osUtilsOPS.copyFileToNode(nodeNames[node], commonAttributes.getPasswordFile(), instanceEntryObj
              .getPasswordFile(instanceNames[node]));
        }
      }
    }

    // The source is removed only when it was copied, that is, with deleteFile set and neither a
    // raw device nor a shared file, since those stay the link targets.
    if (deleteFile && !isRawDevice && !sharedPwdFile)
    {
      osUtils.deleteFile(commonAttributes.getPasswordFile());
    }
  }

  // Same flow as the CommonAttributes overload, but the source path is given directly and there is
  // no single-instance branch, so instanceNames must not be null.
  public static void createOPSPasswordFiles(String oracleHome, boolean isOracleHomeShared, String[] nodeNames,
                                            String[] instanceNames, String sourcePasswordFile,
                                            ClusterUtils clusterUtil, boolean isRawDevice, boolean deleteFile)
  {
    boolean sharedPwdFile;

    if (OsUtilsBase.isUnix() && !isRawDevice)
    {
      String dir = (new File(sourcePasswordFile)).getParent();
      sharedPwdFile = ClusterUtils.isShared(dir, nodeNames);
    }
    else
    {
      sharedPwdFile = false;
    }

    Trace.out("sharedPwdFile=" + sharedPwdFile);
    InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(oracleHome);
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();

    for (int node = 0; node < nodeNames.length; node++)
    {
      if (isOracleHomeShared)
      {
        if (OsUtilsBase.isUnix())
        {
          // for unix do a softlink ..
          osUtils.createSymLink(instanceEntryObj.getPasswordFile(instanceNames[node]), sourcePasswordFile);
        }
        else
        {
          // for windows do a file copy of the pwd file from source to destination
          osUtils.copyFile(sourcePasswordFile, instanceEntryObj.getPasswordFile(instanceNames[node]));
        }
      }
      else
      {
        if (OsUtilsBase.isUnix() && (isRawDevice || sharedPwdFile))
        // unix and raw device/shared pwd file
        {
          try
          {
        	  OsUtilsBaseOPS osUtilsbaseOPS  = (OsUtilsBaseOPS)osUtilsOPS;
        	  ClusterUtils cUtils = new ClusterUtils();
        	  String pwdFile = sourcePasswordFile;
              String lnPwdFile = instanceEntryObj.getPasswordFile(instanceNames[node]);
         	  if (!nodeNames[node].equalsIgnoreCase(cUtils.getLocalNode()))
         	  {
         	     pwdFile = osUtilsbaseOPS.addEscapeChar(sourcePasswordFile);
                 lnPwdFile = osUtilsbaseOPS.addEscapeChar(instanceEntryObj.getPasswordFile(instanceNames[node]));
         	  }
         	  osUtilsOPS.createSymLink(nodeNames[node], pwdFile, lnPwdFile);
          }
          catch (ClusterException e)
          {
        	  Trace.out(e.getMessage());
        	  Trace.out(e);
          }
        }
        else
        // windows or unix with pwd file on local fs
        {
          osUtilsOPS.copyFileToNode(nodeNames[node], sourcePasswordFile, instanceEntryObj
              .getPasswordFile(instanceNames[node]));
        }
      }
    }

    if (deleteFile && !isRawDevice && !sharedPwdFile)
    {
      osUtils.deleteFile(sourcePasswordFile);
    }
  }

  /**
   * get RACListener for the given nodes, without checking for registered listeners
   * 
   * @param nodeList
   * @return
   */
  public static RACListener getRacListener(String[] nodeList)
  {
    // Delegates without a step context, so registered-listener filtering is skipped.
    return getRacListener(nodeList, null);
  }

  /**
   * get RACListener class based on following logic
   * 
   * if stepContext is available and registered listeners are found, if only one listener is registered, use it if more
   * than one listener is registered, use 11.2 or higher over older ones; if several remain, use running ones; if
   * several remain, pick default listener if local one is there.
   * 
   * if stepContext is not available or no listener is registered, the same selection is done on all listeners found.
   * 
   * @param nodeList
   * @param context
   * @return null if no listener is found
   */
  public static RACListener getRacListener(String[] nodeList, StepContext context)
  {
    // Collects candidates from two sources. First come node-suffixed listeners found through the
    // management API, whose home is pre-11.2 and whose name ends in "_<LOCALNODE>". Then come the
    // listeners the HA layer lists, whatever their version, if their home on the local node has a
    // known version. Failures in either source are traced and keep the candidates found so far.
    String localHome = "";
    String[] allLsnrs = null;
    Listener currLsnr = null;
    String localNode = "";
    ArrayList allLsnrNames = new ArrayList();

    try
    {
      localNode = Cluster.getLocalNode();
      allLsnrs = Listener.getListenerNames(localNode);

      for (int i = 0; i < allLsnrs.length; i++)
      {

        Trace.out("found listener: " + allLsnrs[i]);
        // A listener whose home cannot be read this way is skipped without becoming a candidate.
        currLsnr = new Listener(allLsnrs[i], localNode, null);
        try
        {
          localHome = currLsnr.getOracleHome();
        }
        catch (Exception ex)
        {
          Trace.out("cannot get lsnr home of " + allLsnrs[i] + " using pre 11.2 srvm api");
          continue;
        }
        Trace.out("local home for listener: " + localHome);
        if (localHome != null)
        {
          String version = InventoryUtil.getHomeVersion(localHome);
          Trace.out("local home version for listener " + allLsnrs[i] + ": " + version);

          if (version != null && version.length() > 0)
          {
            if (!isVersion112orHigher(version) && allLsnrs[i].endsWith("_" + localNode.toUpperCase()))
            {
              Trace.out("listener " + allLsnrs[i] + " selected as a candidate.");
              ListenerInfo lsnrInfo = new ListenerInfo(allLsnrs[i], currLsnr.isRunning(), localHome, version);
              allLsnrNames.add(lsnrInfo);
            }
          }
        }
      }
    }
    catch (oracle.ops.mgmt.database.ListenerException lex)
    {
      Trace.out("getRacListener ListenerException: " + lex.getErrorMessage());
    }
    catch (ClusterException cex)
    {
      Trace.out("getRacListener ClusterException: " + cex.getErrorMessage());
    }
    try
    {
	HAUtils haUtils = HAUtils.getInstance();
	allLsnrs = haUtils.getALLListenerName();
      for (int i = 0; i < allLsnrs.length; i++)
      {

        Trace.out("found listener: " + allLsnrs[i]);
        HAListenerUtils halsnr = new HAListenerUtils(allLsnrs[i]);
        localHome = halsnr.getListenerHome(localNode);
        Trace.out("local home for listener: " + localHome);

        if (localHome != null)
        {
          String version = InventoryUtil.getHomeVersion(localHome);
          Trace.out("local home version for listener " + allLsnrs[i] + ": " + version);

          if (version != null && version.length() > 0)
          {
              Trace.out("listener " + allLsnrs[i] + " selected as a candidate.");
              ListenerInfo lsnrInfo = new ListenerInfo(allLsnrs[i], halsnr.isRunning(), localHome, version);
              allLsnrNames.add(lsnrInfo);
          }
        }
      }
    }
    catch (SoftwareModuleException smex)
    {
      Trace.out("getRacListener SoftwareModuleException: " + smex.getMessage());
    }
    catch (NotExistsException nee)
    {
      Trace.out("getRacListener NotExistsException: " + nee.getMessage());
    }
    catch (ServerException se)
    {
      Trace.out("getRacListener ServerException: " + se.getMessage());
    }
    catch (NodeException ne)
    {
      Trace.out("getRacListener NodeException: " + ne.getMessage());
    }

    // Narrowing stops as soon as one candidate is left: registered with the database (only with a
    // context), then 11.2 or higher, then running, then named LISTENER<localNode>, else the first.
    // An empty filter result keeps the previous set. Example: four candidates, none registered,
    // two at 11.2 or higher, both running, neither default: the first of those two is returned.
    if (allLsnrNames.size() == 0) return null;
    if (allLsnrNames.size() == 1) return convertToRACListener((ListenerInfo) allLsnrNames.get(0), localNode, nodeList);

    ArrayList currLsnrNames = allLsnrNames;

    // if more than one listener is found,
    // try to get registered listeners if stepContext is available;
    if (context != null)
    {
      currLsnrNames = getRegisteredListeners(allLsnrNames, context);
      if (currLsnrNames.size() == 0) currLsnrNames = allLsnrNames;

      if (currLsnrNames.size() == 1) return convertToRACListener((ListenerInfo) currLsnrNames.get(0), localNode, nodeList);

      allLsnrNames = currLsnrNames;
    }

    currLsnrNames = getLatestListeners(allLsnrNames);
    if (currLsnrNames.size() == 0) currLsnrNames = allLsnrNames;

    if (currLsnrNames.size() == 1) return convertToRACListener((ListenerInfo) currLsnrNames.get(0), localNode, nodeList);

    allLsnrNames = currLsnrNames;
    currLsnrNames = getRunningListeners(allLsnrNames);
    if (currLsnrNames.size() == 0) currLsnrNames = allLsnrNames;

    if (currLsnrNames.size() == 1) return convertToRACListener((ListenerInfo) currLsnrNames.get(0), localNode, nodeList);

    allLsnrNames = currLsnrNames;
    ListenerInfo def = getDefaultListener(allLsnrNames, localNode);
    if (def != null) return convertToRACListener(def, localNode, nodeList);
    else
      // no default listener, use the first one
      return convertToRACListener((ListenerInfo) allLsnrNames.get(0), localNode, nodeList);
  }

  /**
   * return listeners of version 11.2 or higher listed in the array list
   * 
   * @param all
   * @return
   */
  private static ArrayList getLatestListeners(ArrayList all)
  {
    ArrayList selected = new ArrayList();
    for (int i = 0; i < all.size(); i++)
    {
      if (isVersion112orHigher(((ListenerInfo) all.get(i)).getVersion())) selected.add(all.get(i));
    }
    return selected;
  }

  /**
   * return running listeners for a given array list.
   * 
   * @param all
   * @return
   */
  private static ArrayList getRunningListeners(ArrayList all)
  {
    ArrayList selected = new ArrayList();
    for (int i = 0; i < all.size(); i++)
    {
      if (((ListenerInfo) all.get(i)).isRunning()) selected.add(all.get(i));
    }
    return selected;
  }

  /**
   * @param all
   * @param localNode
   * @return
   */
  private static ListenerInfo getDefaultListener(ArrayList all, String localNode)
  {
    for (int i = 0; i < all.size(); i++)
    {
      if (((ListenerInfo) all.get(i)).getName().equalsIgnoreCase("LISTENER" + localNode))
        return (ListenerInfo) all.get(i);
    }
    return null;
  }

  /**
   * @param lsnrInfo
   * @param localNode
   * @param nodeList
   * @return
   */
  private static RACListener convertToRACListener(ListenerInfo lsnrInfo, String localNode, String[] nodeList)
  {

    // needMigration starts true for a pre-11.2 candidate and also becomes true when any node's
    // home differs from the candidate's local home.
    ArrayList configuredNodes = new ArrayList();
    boolean needMigration = false;
    if (!isVersion112orHigher(lsnrInfo.getVersion()))
    {
      Trace.out("set needMigration to true");
      needMigration = true;
    }
    Trace.out("after set needMigration " + needMigration);
    String home = "";
    String lsnrName = lsnrInfo.getName();
    String lsnrPrefix = "";

    // Prefix example: the pre-11.2 name "LISTENER_NODE1" on node "node1" is cut at the last
    // "NODE1", giving "LISTENER_"; an 11.2 name "LISTENER" gets "_" appended. The last character
    // is dropped at the end, so both give "LISTENER".
    if ( ! isVersion112orHigher(lsnrInfo.getVersion()) )
    {
      lsnrPrefix = lsnrName.substring(0, lsnrName.lastIndexOf(localNode.toUpperCase()));
    }
    else
    {
      lsnrPrefix = lsnrName + "_";
    }

    Listener currLsnr = null;
    String localHome = lsnrInfo.getLocalHome();
    // For pre-11.2 candidates the per-node name is the prefix plus the uppercase node. For 11.2
    // and higher one cluster listener name is checked on each pass, and that existence check does
    // not depend on the node. Nodes where it exists become configured nodes.
    for (int i = 0; i < nodeList.length; i++)
    {
      if ( ! isVersion112orHigher(lsnrInfo.getVersion()) )
      {
        lsnrName = lsnrPrefix + nodeList[i].toUpperCase();
        try
        {
          currLsnr = new Listener(lsnrName, nodeList[i], null);
          if (currLsnr.exists())
          {
            configuredNodes.add(nodeList[i]);
            // A node's home is read only while no migration need is known; once one is found,
            // later homes are not fetched.
            if (!needMigration)
              home = currLsnr.getOracleHome();
  
            if (home != null && home.length() > 0)
            {
              if ( ! home.equals(localHome) )
                needMigration = true;
            }
          }
        }
        catch (oracle.ops.mgmt.database.ListenerException lex)
        {
          Trace.out("getRacListener ListenerException: " + lex.getErrorMessage());
        }
      }
      else
      {
        try
        {
        HAListenerUtils halsnr = new HAListenerUtils(lsnrName);
          if (halsnr.exists())
          {
            configuredNodes.add(nodeList[i]);
            if (!needMigration)
                home = halsnr.getListenerHome(nodeList[i]);
  
            if (home != null && home.length() > 0)
            {
              if ( ! home.equals(localHome) )
                needMigration = true;
            }
          }
        }
        catch (ListenerException le)
        {
          Trace.out("convertToRacListener ListenerException: " + le.getMessage());
          Trace.out(le);
        }
        catch (SoftwareModuleException sme)
        {
          Trace.out("convertToRacListener SoftwareException: " + sme.getMessage());
          Trace.out(sme);
        }
        catch(NotExistsException nee)
        {
        	Trace.out("convertToRacListener NotExistsException: " + nee.getMessage());
        	Trace.out(nee);
        }
        catch(ServerException se)
        {
        	Trace.out("convertToRacListener ServerException: " + se.getMessage());
        	Trace.out(se);
        }
        catch (NodeException ne)
        {
        	Trace.out("convertToRacListener NodeException: " + ne.getMessage());
        	Trace.out(ne);
        }
      }
    }

    ClusterUtils util = ClusterUtils.getInstance();
    // isShared is whether the candidate's local home is shared across nodeList; the home itself
    // becomes the RACListener's home.
    boolean isShared = ClusterUtils.isShared(lsnrInfo.getLocalHome(), nodeList);

    return new RACListener(lsnrPrefix.substring(0, lsnrPrefix.length() - 1), localHome, isShared, needMigration,
        configuredNodes);

  }

  /**
   * 
   * @param version1
   * @param version2
   * @return
   */
  protected static int compareVersion(String version1, String version2)
  {
    int compareValue = 0;
    String separator = new String(".");
    StringTokenizer v1 = new StringTokenizer(version1.trim(), separator);
    StringTokenizer v2 = new StringTokenizer(version2.trim(), separator);
    int value1, value2;
    while (v1.hasMoreTokens() && v2.hasMoreTokens())
    {
      value1 = Integer.parseInt(v1.nextToken());
      value2 = Integer.parseInt(v2.nextToken());
      if (value1 < value2)
      {
        compareValue = -1;
        break;
      }
      if (value1 > value2)
      {
        compareValue = 1;
        break;
      }
    }
    return compareValue;
  }

  /**
   * @param v1
   * @param v2
   * @return
   */
  public static boolean isV1HigherThanV2(String v1, String v2)
  {
    return (compareVersion(v1, v2) >= 0);
  }

  protected static boolean isVersion102orHigher(String version)
  {
    Trace.out("isVersion102orHigher " + version);
    return isV1HigherThanV2(version, "10.2");
  }

  protected static boolean isVersion111orHigher(String version)
  {
    Trace.out("isVersion111orHigher " + version);
    return isV1HigherThanV2(version, "11.1");
  }

  protected static boolean isVersion112orHigher(String version)
  {
    Trace.out("isVersion112orHigher " + version);
    return isV1HigherThanV2(version, "11.2");
  }

  // Requires at least 8 characters with at least one lowercase letter, one uppercase letter and
  // one digit; other characters count toward the length only. "Abcdefg1" passes and "abcdefg1"
  // fails.
  public static boolean checkPasswordComplexity(String sysPassword)
  {

    final int MIN_LENGTH = 8;
    boolean hasLower = false;
    boolean hasUpper = false;
    boolean hasDigit = false;

    if (sysPassword.length() < MIN_LENGTH)
    {
      return false;
    }

    for (int i = 0; i < sysPassword.length(); i++)
    {
      char c = sysPassword.charAt(i);
      if (Character.isLowerCase(c))
      {
        hasLower = true;
      }
      else if (Character.isUpperCase(c))
      {
        hasUpper = true;
      }
      else if (Character.isDigit(c))
      {
        hasDigit = true;
      }
    }

    if (!hasLower)
    {
      return false;
    }

    if (!hasUpper)
    {
      return false;
    }

    if (!hasDigit)
    {
      return false;
    }

    return true;
  }

  /**
   * Inner class RACListener.
   */
  public static class RACListener
  {
    /**
     * Prefix with no trailing underscore, for example "LISTENER"; node-specific names are built as
     * prefix + "_" + node.
     */
    private String m_lsnrPrefix;

    private String m_oracleHome;

    private boolean m_isShared;

    private boolean m_needMigration;

    /**
     * Nodes where the listener exists, as found by convertToRACListener; handleListeners builds an
     * instance with null here after a migration.
     */
    private ArrayList m_configuredNodes;

    /**
     * constructor
     * 
     * @param prefix
     * @param oh
     * @param isShared
     * @param needed
     * @param nodeList
     */
    public RACListener(String prefix, String oh, boolean isShared, boolean needed, ArrayList nodeList)
    {
      // Every field is traced on construction so the selection made by getRacListener shows in the
      // trace.
      m_lsnrPrefix = prefix;
      m_oracleHome = oh;
      m_needMigration = needed;
      m_isShared = isShared;
      m_configuredNodes = nodeList;
      Trace.out("lsnrPrefix = " + m_lsnrPrefix);
      Trace.out("oracleHome = " + m_oracleHome);
      Trace.out("needMigration = " + m_needMigration);
      Trace.out("isShared = " + m_isShared);
      Trace.out("configuredNodes = " + m_configuredNodes);
    }

    public String getLsnrPrefix()
    {
      return m_lsnrPrefix;
    }

    public String getOracleHome()
    {
      return m_oracleHome;
    }

    public boolean isShared()
    {
      return m_isShared;
    }

    
    public boolean getNeedMigration()
    {
      return m_needMigration;
    }

    public ArrayList getConfiguredNodes()
    {
      return m_configuredNodes;
    }

    /**
     * Returns the nodes of nodeList missing from the configured list, in nodeList order; matching
     * is case-sensitive.
     */
    public ArrayList getNodesNeedingListener(String[] nodeList)
    {
      ArrayList nodes = new ArrayList();

      for (int i = 0; i < nodeList.length; i++)
      {
        if ( ! m_configuredNodes.contains(nodeList[i]) )
        {
          nodes.add(nodeList[i]);
        }
      }
      return nodes;
    }

    /**
     * Gives a mask aligned with nodeList for filterList and createListeners: configured {n1}
     * against {n1,n2} gives {true,false}.
     */
    public boolean[] getConfiguredNodesMask(String[] nodeList)
    {
      boolean[] bConfigured = new boolean[nodeList.length];

      for (int i = 0; i < nodeList.length; i++)
      {
        if ( m_configuredNodes.contains(nodeList[i]) ) 
        {
          bConfigured[i] = true;
        }
        else
        {
          bConfigured[i] = false;
        }
      }
      return bConfigured;
    }
  }

  // A candidate listener snapshot: its name, its running state at lookup time, its home on the
  // local node and that home's version string.
  protected static class ListenerInfo
  {

    String name = null;

    boolean bRunning;

    String localHome = null;

    String version = null;

    public ListenerInfo(String n, boolean isRunning, String home, String ver)
    {
      this.name = n;
      this.bRunning = isRunning;
      this.localHome = home;
      this.version = ver;
    }

    public String getName()
    {
      return this.name;
    }

    public boolean isRunning()
    {
      return this.bRunning;
    }

    public String getLocalHome()
    {
      return this.localHome;
    }

    public String getVersion()
    {
      return this.version;
    }
  }

  /**
   * getRegisteredListeners.
   * 
   * @param lsnrs ArrayList of ListenerInfo
   * @param stepContext StepContext
   * @return listeners registered with the database
   */
  public static ArrayList getRegisteredListeners(ArrayList lsnrs, StepContext stepContext)
  {
    // Keeps the candidates for which checkListenerStatus, given the name, the global unique
    // database name and the listener home, returns a non-null name; input order is preserved.
    ArrayList selectedLsnrsVec = new ArrayList();

    for (int i = 0; i < lsnrs.size(); i++)
    {
      ListenerInfo lsnrInfo = (ListenerInfo) lsnrs.get(i);
      String lsnr = lsnrInfo.getName();
      String lsnrName = stepContext.getNetworkUtil().checkListenerStatus(lsnr,
          stepContext.getCommonAttributes().getGlobalDBUniqueName(), lsnrInfo.getLocalHome());
      if (lsnrName != null)
      {
        selectedLsnrsVec.add(lsnrInfo);
        Trace.out("Selecting listener: " + lsnrName + " as registered listener");
      }
    }

    Trace.out("Total registered listeners: " + selectedLsnrsVec.size());
    return selectedLsnrsVec;
  }

  // Matching is exact on non-Windows hosts and case-insensitive on Windows; a null list or node
  // gives false.
  public static boolean isListContainsNode(List nodeList, String node)
  {
	  if(nodeList != null && node != null)
	  {
		  if (!OsUtilsBase.isWindows())
		  {
			  return nodeList.contains(node);
		  }
		  else for (int i = 0; i < nodeList.size(); i++)
		  {
			  if (node.equalsIgnoreCase(nodeList.get(i).toString())) return true;
		  }
		  return false;
	  }
	  return false;
  }
  
  // Case-insensitive on every platform; each element is compared through its toString.
  public static boolean isListContainsNodeIgnoreCase(List nodeList, String node)
  {
	  if(nodeList != null && node != null)
	  {
		  for (int i = 0; i < nodeList.size(); i++)
		  {
			  if (node.equalsIgnoreCase(nodeList.get(i).toString())) return true;
		  }
		  return false;
	  }
	  return false;
  }
  
  /**
   * Method to determine if Grid Infrastructure configured, running and it in LaunchPad mode
   * @param OracleHome
   * @return true or false depending on whether grid is running in LP mode or not
   */
  public static boolean isGridConfiguredWithLPUser(String oracleHome)
  {
    // Only Windows is checked; other platforms return false. True needs the clusterware to be
    // configured and running and its grid home to require a service user password; an
    // InstallException is traced and gives false.
    boolean isGridLPUser = false;
    if (OsUtilsBase.isWindows())
    {
        HAUtils haUtils = HAUtils.getInstance();
        try
        {
            if (haUtils.isCRSConfigured() && haUtils.isCRSRunning())
            {
                String gridHome = haUtils.getConfiguredGridHome(oracleHome);
                OsUtils osUtils = OsUtilsBase.getOsUtils();
                
                if (osUtils.isServiceUserPasswordRequired(gridHome))
                {
                    isGridLPUser = true;
                }
            }
        }
        catch (InstallException e)
        {
            Trace.out("Exception occurred while checking for CRS running status.");
            Trace.out(e.getMessage());        
        }
    }
    Trace.out("isGridOHConfiguredWithLPUser: " + isGridLPUser);
    return isGridLPUser;
  }

  /**
   * Method which creates wallet in Windows for saving Oracle home user's password
   * @param oracleHome
   * @param password
   * @throws WindowsSecurityException
   * @throws CLSWNotExistException
   * @throws CLSWAccessDeniedException
   * @throws CLSWException
   */
  public static void createWalletAndSaveWindowsServicePassword(String oracleHome, String password) 
      throws WindowsSecurityException, CLSWNotExistException, CLSWAccessDeniedException, CLSWException
  {
    // Does nothing unless running on Windows with a home that requires a service user password;
    // otherwise it sets the password on the home's credentials and stores them in a new wallet
    // through HAUtils.
    OsUtils osUtils = OsUtilsBase.getOsUtils();

    if (OsUtilsBase.isWindows() && osUtils.isServiceUserPasswordRequired(oracleHome))
    {
      HAUtils haUtils = HAUtils.getInstance(oracleHome);
      Credentials credentials = ((OsUtilsWindows) osUtils).getCredentials(oracleHome);
      credentials.setPassword(password);
      haUtils.createWallet(credentials);
      Trace.out("Saved in secure wallet");
    }
  }

  /**
   * Method which fetches stored saved password from Windows wallet
   * @param oracleHome
   * @return Oracle Home user's password
   */
  public static String getStoredWindowsSerivcePassword(String oracleHome)
  {
    // Casts to OsUtilsWindows, so it is meant for Windows hosts. Returns null when there are no
    // credentials or no wallet; otherwise it loads the wallet into the credentials and returns
    // their password.
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    String pass = null;
    HAUtils haUtils = HAUtils.getInstance(oracleHome);
    Credentials credentials = ((OsUtilsWindows) osUtils).getCredentials(oracleHome);
    if (credentials != null && haUtils.isWalletExists(credentials))
    {
      Trace.out("Oracle Home user wallet exists");
      haUtils.loadWalletContents(credentials);
      Trace.out("Oracle Home user wallet loaded");
      pass  = credentials.getPassword();
    }
    return pass;
  }
  
  /**
   * Method to check if the stored windows service password is valid or not for the given oracle home
   *  
   * @param oracleHome
   * @return {@code true} if password is valid and password exists in the windows wallet else {@code false}.
   */
  public static boolean checkStoredWindowsSerivcePassword(String oracleHome)
  {
    // Uses the same wallet lookup as getStoredWindowsSerivcePassword, then checks the stored
    // password against the home's service user; a WindowsSecurityException is traced and gives
    // false.
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    boolean ret = false;
    HAUtils haUtils = HAUtils.getInstance(oracleHome);
    Credentials credentials = ((OsUtilsWindows) osUtils).getCredentials(oracleHome);
    if (credentials != null && haUtils.isWalletExists(credentials))
    {
      Trace.out("Oracle Home user wallet exists");
      haUtils.loadWalletContents(credentials);
      Trace.out("Oracle Home user wallet loaded");
      try
      {
        ret =((OsUtilsWindows) osUtils).checkServiceUserCredentials(oracleHome, credentials.getPassword());
      }
      catch (WindowsSecurityException wex)
      {
        Trace.out(wex.getMessage());
      }
    }
    return ret;
  }

  // Joins container names with single spaces inside single quotes: [CDB$ROOT, PDB$SEED] gives
  // 'CDB$ROOT PDB$SEED'. Callers pass only non-empty lists; an empty one would make the substring
  // call throw.
  private static String makeArgumentForRun(List<String> runOnContainers) {
    String runOnStr = "";
    for (String container : runOnContainers) {
      runOnStr = runOnStr + container + " ";
    }
    
    runOnStr = runOnStr.substring(0, runOnStr.length() - 1);
    return "'" + runOnStr + "'";
  }

  /**
   * method to get file canonical form 
   * 
   * @param path to be canonized
   * @return string containing canonicalized path
   */
  public static String getCanonicalPath(String path, boolean mustCanonize)
  {
    // Canonicalises only when asked to and the path is not blank; on IOException the original path
    // is returned, and null stays null.
    String result = null;

    if (mustCanonize && path != null && !path.trim().isEmpty())
    {
      try
      {
        File fileObj = new File(path);
        result = fileObj.getCanonicalPath();
      }
      catch (IOException e)
      {
        // << in not working then just used non canonized path
	    result = path;
      }
    }
    else
    {
    	result = path;
    }

    return result;
  }

    /**
     * method to get the format of the given password file
     *
     * @param oracleHome target database BINARIES oracle home
	 * @param targetPwdFile path of the current password file
     * @return string containing the expected format of the given password file, or EMPTY if no password file was detected or any error occured
     */
    public static String getPasswordFileFormat(OracleHome oracleHome, String targetPwdFile) {
        // << holds the output of the orapwd command
        NativeResult commandResult = new NativeResult();
        // Runs orapwd describe file=<path> with no extra environment and scans the output for the
        // first line holding "format="; the text after the last '=' is returned trimmed, so "...
        // format=12.2" gives "12.2". A failed run or empty output gives "".
        String formatResult = "";

        String[] environmentVariables = null;

        int numberOfRequiedArguments = 3;
        String[] executionArguments = new String[numberOfRequiedArguments];
        executionArguments[0] = oracleHome.getOrapwd();
        executionArguments[1] = "describe";
        executionArguments[2] = "file=" + targetPwdFile;

        OsUtilsBase osUtils = (OsUtilsBase) OsUtilsBase.getOsUtils();

        try {
            Trace.out("Command to be executed: " + Arrays.deepToString(executionArguments));
            osUtils.execProgInheritAddEnv(executionArguments, environmentVariables, commandResult);
        } catch (IOException e) {
            Trace.out("There was an error while attempting to execute a command: " + e.getMessage());
            return formatResult;
        }

        String rawOutput = commandResult.getOutput();
        if (rawOutput == null || rawOutput.isEmpty()) {
            return formatResult;
        }

        BufferedReader buffer = new BufferedReader(new StringReader(rawOutput));
        try {
            String currentLine = buffer.readLine();
            String formatToken = "format=";
            while (currentLine != null) {
                if (currentLine.contains(formatToken)) {
                    String[] targetTokens = currentLine.split("=");
                    if (targetTokens != null && targetTokens.length > 0) {
                        formatResult = targetTokens[targetTokens.length - 1].trim();
                        Trace.out("Format detected for pwd file: " + formatResult);
                        break;
                    }
                } else {
                    currentLine = buffer.readLine();
                }
            }
        } catch (IOException e) {
            Trace.out("There was an error while parsing the password file format: " + e.getMessage());
            return formatResult;
        }
        
        return formatResult;
    }
    /**
     * Registers a cluster database with the clusterware: its resource (unique name, a global
     * unique name's domain as the database's domain, database name, home, server parameter file)
     * and an instance on each node (instanceNames[i] on
     * nodeNames[i]). Both callers pass false as the last argument, whose meaning no caller shows;
     * it changes nothing here.
     */
    public static void configureCluster(ClusterUtils clusterUtils, ClusterDatabaseUtils clustdbUtils,
                                        String dbUniqueName, String dbName, String oracleHome, String spfile,
                                        String[] instanceNames, String[] nodeNames, boolean bFlag)
        throws oracle.ops.mgmt.database.DatabaseException
    {
        try
        {
            oracle.cluster.database.DatabaseFactory factory = oracle.cluster.database.DatabaseFactory.getInstance();
            oracle.cluster.database.DatabaseOptionalArgs args = new oracle.cluster.database.DatabaseOptionalArgs();
            args.setDBName(dbName);
            args.setSPFile(spfile);
            // Example: if uniqueName reduces "db1.dom" to "db1", then 3 < 7 and the domain becomes
            // the text after the separating character, "dom"; an unchanged name sets no domain.
            String uniqueName = ClusterDatabaseUtils.uniqueName(dbUniqueName);
            if (uniqueName.length() < dbUniqueName.length())
            {
                args.setDBDomain(dbUniqueName.substring(uniqueName.length() + 1));
            }
            // an administrator-managed database: a server group of its own under the legacy one
            // (Generic), as srvctl's addition of a database makes it
            oracle.cluster.server.ServerFactory servers = oracle.cluster.server.ServerFactory.getInstance();
            // The new group is named after the unique name, with minimum size 0, the factory
            // default maximum size, importance 0 and the legacy group as its only parent.
            List<oracle.cluster.server.ServerGroup> parents = new ArrayList<oracle.cluster.server.ServerGroup>();
            parents.add(servers.getServerGroup(
                oracle.cluster.server.ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString()));
            oracle.cluster.server.ServerGroup group = servers.createServerGroup(uniqueName, 0, ServerFactory.SRVPOOL_DEFAULT_MAX_SIZE, parents);
            group.setImportance(0);
            List<oracle.cluster.server.ServerGroup> groups = new ArrayList<oracle.cluster.server.ServerGroup>();
            groups.add(group);
            oracle.cluster.database.Database db = factory.createDatabase(uniqueName, true, groups, oracleHome, args,
                                                                         new oracle.ops.mgmt.cluster.Version());
            // instanceNames[i] is placed on nodeNames[i], so nodeNames must be at least as long.
            // Any listed clusterware exception is rewrapped as DatabaseException with the cause
            // kept.
            for (int i = 0; i < instanceNames.length; i++)
            {
                db.addInstance(factory.createDatabaseInstance(db, instanceNames[i], nodeNames[i]));
                Trace.out("instance " + instanceNames[i] + " of " + dbUniqueName + " on " + nodeNames[i]);
            }
        }
        catch (SoftwareModuleException | oracle.cluster.util.AlreadyExistsException | ServerException
               | NotExistsException e)
        {
            throw new oracle.ops.mgmt.database.DatabaseException(e.getMessage(), e);
        }
    }

    /**
     * Registers the cluster's ASM with the clusterware (its instances, one a node, are the
     * clusterware's ASM resource on each node), with the server parameter file given (null: none).
     */
    public static void configureASMCluster(String oracleHome, String spfile, String[] instanceNames,
                                           String[] nodeNames)
        throws oracle.ops.mgmt.asm.ASMInstanceExistException, oracle.ops.mgmt.asm.ASMInstanceException
    {
        try
        {
            // Only spfile is passed to createASM. An existing ASM maps to
            // ASMInstanceExistException and other software-module errors to ASMInstanceException,
            // each keeping the cause.
            oracle.cluster.asm.ASMFactory.getInstance().createASM(null, null, spfile, null, null);
            Trace.out("ASM of " + oracleHome + " registered for " + Arrays.toString(nodeNames));
        }
        catch (oracle.cluster.util.AlreadyExistsException e)
        {
            throw new oracle.ops.mgmt.asm.ASMInstanceExistException(e.getMessage(), e);
        }
        catch (SoftwareModuleException e)
        {
            throw new oracle.ops.mgmt.asm.ASMInstanceException(e.getMessage(), e);
        }
    }

    /** starts the cluster's ASM instances on the nodes given */
    public static void startASMCluster(String oracleHome, String[] instanceNames, String[] nodeNames)
        throws oracle.ops.mgmt.asm.ASMInstanceRunningException, oracle.ops.mgmt.asm.ASMInstanceException
    {
        try
        {
            // Each node name is resolved to a Node through ServerFactory before one start call
            // covers them all. An already running ASM maps to ASMInstanceRunningException, and the
            // other listed errors to ASMInstanceException.
            List<oracle.cluster.server.Node> nodes = new ArrayList<oracle.cluster.server.Node>();
            for (String node : nodeNames)
            {
                nodes.add(oracle.cluster.server.ServerFactory.getInstance().getNode(node));
            }
            oracle.cluster.asm.ASMFactory.getInstance().getASM().start(nodes);
        }
        catch (AlreadyRunningException e)
        {
            throw new oracle.ops.mgmt.asm.ASMInstanceRunningException(e.getMessage(), e);
        }
        catch (SoftwareModuleException | NotExistsException | ServerException | oracle.ops.mgmt.nodeapps.NodeException
               | oracle.cluster.util.CompositeOperationException e)
        {
            throw new oracle.ops.mgmt.asm.ASMInstanceException(e.getMessage(), e);
        }
    }
}
