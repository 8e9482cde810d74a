/*
 * Launches external programs and sqlplus sessions with a prepared environment, feeds them input
 * and captures their output. startProcess and startSqlPlusProcess build a ProcessBuilder in the
 * work directory, merge stderr into stdout, copy the ExecutionEnv variables and put the home's bin
 * and library directories in front of the search paths. doCmds ties these together: it starts the
 * process, records it in processList, may write a keystore password, then executeCmds streams the
 * command lines into stdin while a reader thread collects output. The exit code and text come back
 * as a ProcessResult. The sqlplus entry points instead return the live process once login and
 * session setup have been written to its stdin, and the caller drives it from there.
 */
package oracle.commonx.processes;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commons.helpers.Utilities;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.utils.errors.COM101;
import oracle.commons.utils.errors.CommonException;
import oracle.commons.utils.errors.TDE100;
import oracle.commonx.io.CoreReader;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.security.Security;
import oracle.upgrade.autoupgrade.utils.security.keystore.KeyStore;
import oracle.upgrade.autoupgrade.utils.security.keystore.PWDUtils;

public class ExecuteProcess
{
    /**
     * Outcome of one doCmds run: the captured output text and the exit code, where 0 means success
     * and -1 marks a process that never ran, failed its password step or was still alive after the
     * wait. It is an inner class because trimNewLines reads the enclosing instance's NEW_LINE.
     */
    public class ProcessResult
    {
        /**
         * Not final because trimNewLines rewrites it in place; the constructor makes sure it is
         * never null.
         */
        private String outputStr;
        private final int errorCode;
        private final static int SUCCESS = 0;

        private ProcessResult(String outputStr, int errorCode) {
            // Null output becomes the empty string, so hadNoOutput and trimNewLines can call
            // String methods without a null check.
            this.outputStr = outputStr != null ? outputStr : "";
            this.errorCode = errorCode;
        }

        public String getRawOutput()         {
          return (outputStr);
        }

        /**
         * Substitutes the EMPTY_RESULT text from lang.entxt when the output is blank, so log lines
         * never show an empty value; getLoggedLocalOutput does the same through lang.txt.
         */
        public String getLoggedOutput() {
            return hadNoOutput() ? lang.entxt("EMPTY_RESULT") : outputStr;
          }

        public String getLoggedLocalOutput() {
          return (hadNoOutput() ? lang.txt("EMPTY_RESULT") : outputStr);
        }

        /**
         * Whitespace-only output counts as empty, so a lone newline from the process still reports
         * no output.
         */
        public boolean hadNoOutput() {
          return (outputStr.trim().length() == 0);
        }

        public int getErrorCode() {
                return errorCode;
        }

        /**
         * Removes every line separator, which joins lines together rather than only trimming the
         * ends: on Unix "a\nb\n" becomes "ab". NEW_LINE is used as a regex, which matches
         * literally for "\n" and "\r\n". The change persists for all later getters.
         */
        public void trimNewLines() {
            outputStr = outputStr.replaceAll(NEW_LINE,"").trim();
        }

        public boolean wasSuccessful() {
            return(getErrorCode() == SUCCESS);
        }

        /**
         * Looks for the "ORA-" prefix anywhere in the text, so an error code printed inside
         * ordinary output also counts.
         */
        public boolean hasOraError() {
          return (outputStr != null && outputStr.contains("ORA-"));
        }
    }

    /**
     * Lowercased once so setLibsForSqlplus can match "linux", "sunos" and "aix" with plain
     * contains checks, whatever the case os.name reports.
     */
    private final String OS_NAME = System.getProperty("os.name").toLowerCase();
    /**
     * Platform line separator, used to end each line written to a child's stdin and stripped again
     * by ProcessResult.trimNewLines.
     */
    private final String NEW_LINE = System.getProperty("line.separator");
    private final ExecutionEnv env;
    private final UpgLogger logger;
    /**
     * Processes started by doCmds and not yet finished, kept so destroyAllProcesses can kill them
     * from another thread. Adds and removes happen under this object's monitor, the same one
     * destroyAllProcesses holds.
     */
    private final List<Process> processList = Collections.synchronizedList(new ArrayList<Process>());
    /**
     * Prefix on every log line from this instance, so the interleaved logs of concurrent runs can
     * be told apart.
     */
    private final String iProcessControlId;
    private static final Language lang = Language.getInstance();

    /**
     * These message fragments are built once at class load from lang.entxt and reused as BEGIN/END
     * markers around each step.
     */
    private static final String EXECUTING_CMDS_MSG =
      lang.entxt("EXECUTING_CMDS") + " " + lang.entxt("COMMANDS");
    private static final String SQL_COMMAND_MSG =
      lang.entxt("SQL_COMMAND") + " " + lang.entxt("COMMAND");
    private static final String VALIDATE_CMD_MSG =
      lang.entxt("VALIDATING") + " " + lang.entxt("COMMAND");
    private static final String CALLING_REDIRECT_MSG =
      lang.entxt("PROCESSBUILDER") + lang.entxt("REDIRECTERRSTREAM");
    private static final String SETTING_ENVIRONMENT_MSG =
      lang.entxt("SETTING") + " " + lang.entxt("ORACLE_ENV");
    private static final String SQL_SENDING_MSG =
      lang.entxt("SENDING") + " " + SQL_COMMAND_MSG + ":" + " ";
    private static final String SENDING_COMMAND_MSG =
      lang.entxt("SENDING") + " " + lang.entxt("COMMANDS");

    public ExecuteProcess(ExecutionEnv env, UpgLogger logger) {
        this.logger = logger;
        this.env = env;
        // The random UUID is uppercased with Locale.ENGLISH so the result does not vary with the
        // default locale; it is formatted as "[ID] " so it reads as a prefix.
        String controlId = Utilities.genUUID().toUpperCase(Locale.ENGLISH);
        this.iProcessControlId = String.format("[%s] ", controlId);
    }

    public ExecuteProcess(ExecutionEnv env, UpgLogger logger, String processId) {
        this.logger = logger;
        this.env = env;
        // The caller's id is used verbatim, with no brackets or trailing space added, unlike the
        // generated form.
        this.iProcessControlId = processId;
    }

    /**
     * Validates runCommand.get(0) as an existing executable file and starts it. It returns null if
     * validation or start fails, so callers must check the result, as doCmds does. When doCmds
     * calls it on Windows, element 0 is the shell path, so the shell is the file checked here.
     */
    public Process startProcess(List<String> runCommand) {
        // start with ORACLE_HOME/bin in the path.
        String oracleHome = env.getOracleHome();
        String oracleBin = oracleHome + File.separator + "bin";
        String currPath = System.getenv("PATH");
        // Example: with the home at /u01/db and PATH=/usr/bin on Unix, the child gets
        // /u01/db/bin:/usr/bin, so programs from that bin directory win over same-named ones
        // elsewhere.
        String newPath = oracleBin + File.pathSeparator + currPath;
        String command = runCommand.get(0);

        logger.info(iProcessControlId + lang.entxt("START"));
        logger.info(iProcessControlId + lang.entxt("BEGIN") + command);

        // perform command validation step
        logger.info(iProcessControlId + lang.entxt("BEGIN") + VALIDATE_CMD_MSG);
        File file = new File(command);

        // For Windows, we'll have to verify whether the command invoked includes an
        // extension (.exe,.cmd,.bat).
        // If none of these are present, then we'll have to make multiple atempts to see if the
        // required extension is there.
        if(!file.exists() && Constants.IS_WINDOWS) {
          // Probing goes .exe, then .cmd, then .bat, and the first file that exists wins. If none
          // exists, file is left pointing at the .bat name and the check below reports the command
          // as invalid.
          file = new File(command + ".exe");
          if(!file.exists()) {
            file = new File(command + ".cmd");
          }
          
          if(!file.exists()) {
            file = new File(command + ".bat");
          }
        }
        
        if (!file.exists()) {
            String msgeng = iProcessControlId + lang.entxt("INVALID_COMMAND", command);
            String msgloc = iProcessControlId + lang.txt("INVALID_COMMAND", command);
            logger.warn(msgeng, msgloc);
            return null;
        }

        // A file that exists but lacks execute permission is refused here instead of failing later
        // inside ProcessBuilder.start.
        if (!file.canExecute()) {
            logger.warn(iProcessControlId + lang.entxt("COMMAND_UNABLE_EXECUTE", command),
                    lang.txt("COMMAND_UNABLE_EXECUTE", command));
            return null;
        }
        logger.info(iProcessControlId + lang.entxt("END") + VALIDATE_CMD_MSG);

        File workDir = new File(env.getWorkDir());
        logger.info(iProcessControlId + lang.entxt("BEGIN") + lang.entxt("PROCESSBUILDER"));
        // The child runs in the ExecutionEnv work directory, so relative paths in its arguments
        // and output files resolve there.
        ProcessBuilder processBuilder = new ProcessBuilder(runCommand).directory(workDir);
        logger.info(iProcessControlId + lang.entxt("END") + lang.entxt("PROCESSBUILDER"));

        logger.info(iProcessControlId + lang.entxt("BEGIN") + CALLING_REDIRECT_MSG);
        // Stderr is merged into stdout, so one reader thread captures both streams in order and
        // the child cannot stall on a full, unread stderr pipe.
        processBuilder.redirectErrorStream(true);
        logger.info(iProcessControlId + lang.entxt("END") + CALLING_REDIRECT_MSG);

        logger.info(iProcessControlId + lang.entxt("BEGIN") + SETTING_ENVIRONMENT_MSG);
        Map<String, String> processEnv = processBuilder.environment();

        // Set entire environment
        env.addEnvToProcess(processEnv, logger);

        // Add to beginning of both path and LD_LIBRARY_PATH
        processEnv.put("PATH", newPath);
        // PATH and the library path are put after addEnvToProcess, so these values replace any
        // copies of the same keys that it set.
        setLibsForSqlplus(processEnv, oracleHome);

        logger.info(iProcessControlId + lang.entxt("END") + SETTING_ENVIRONMENT_MSG);

        Process process;

        logger.info(iProcessControlId + lang.entxt("BEGIN") + lang.entxt("CREATE_PROCESS"));
        try {
            process = processBuilder.start();
        } catch (IOException e) {
            // A start failure is logged and reported as null instead of thrown; the finally block
            // still writes the END/STOP markers on both paths.
            process = null;
            String msgeng = iProcessControlId + lang.entxt("IOEXCEPTION_ERROR") + lang.entxt("PROCESS_CREATION_FAILED_MSG") + e.getMessage();
            String msgloc = iProcessControlId + lang.txt("IOEXCEPTION_ERROR") + lang.txt("PROCESS_CREATION_FAILED_MSG");
            logger.error(msgeng, e, msgloc);
        } finally {
            logger.info(iProcessControlId + lang.entxt("END") + lang.entxt("CREATE_PROCESS"));
            logger.info(iProcessControlId + lang.entxt("END") + command);
            logger.info(iProcessControlId + lang.entxt("STOP"));
        }

        return process;
    }

    /**
     * Writes a "connect user/password as sysdba" line to sqlplus's stdin. If PWDUtils finds no
     * entry for the SID, credentials come from Security. Otherwise the password for the entry's
     * alias is supplied by the keystore only inside the usePassword callback.
     */
    private void login(final OutputStream stdin) throws CommonException, IOException {
      KeyStore keyStore = KeyStore.getInstance();
      String username = PWDUtils.lookUpPasswordInfo(this.env.getOracleSid());
      logger.debug(iProcessControlId + "Adding connection information");
      if (username == null) {
        Security security = Security.newInstance();
        stdin.write("connect ".getBytes());
        stdin.write(security.getUser());
        stdin.write("/".getBytes());
        stdin.write(security.getPass());
        stdin.write(" as sysdba".getBytes());
        stdin.write(NEW_LINE.getBytes());
      } else {
        try {
          String alias = PWDUtils.getAlias(this.env.getOracleSid(), username);
          keyStore.usePassword((pw) -> {
            try {
              logger.debug(iProcessControlId + "Adding connection information");
              stdin.write("connect ".getBytes());
              stdin.write(username.getBytes());
              stdin.write("/".getBytes());
              // The char[] password is encoded to UTF-8 and only the first limit() bytes are
              // written, because the backing array of an encoded ByteBuffer can be longer than the
              // bytes it holds.
              ByteBuffer byteBuffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(pw));
              stdin.write(Arrays.copyOf(byteBuffer.array(), byteBuffer.limit()));
              stdin.write(" as sysdba".getBytes());
              stdin.write(NEW_LINE.getBytes());
              logger.debug(iProcessControlId + "Done adding connection information");
            } catch (Exception ex) {
              // The callback cannot throw checked exceptions, so write failures are wrapped in
              // TDE100.
              throw new TDE100(ex);
            }
          }, alias);
        } catch (CommonException e) {
          // A CommonException from usePassword is logged with its message and rethrown, so
          // startSilentSqlProcessWithLogin and startNonSilentSqlProcessWithLogin destroy the
          // half-started process.
          String msgeng = iProcessControlId + lang.entxt("ENTER_PWD_ERROR", e.getMessage());
          String msgloc = iProcessControlId + lang.txt("ENTER_PWD_ERROR", e.getMessage());
          logger.info(msgeng, msgloc);
          throw e;
        }
      }
      logger.debug(iProcessControlId + "Done adding connection information");
    }
    
    //
    // Starts sqlplus in silent mode and logs in.
    //
    public Process startSilentSqlProcessWithLogin(CommonConfig uc, String conName) throws IOException, CommonException {

        // The process is destroyed if any login step throws, so a sqlplus that was started but
        // never logged in is not left running.
        Process sqlplusProcess = startSqlPlusProcess(true);

        try {
          logIntoSqlplus(sqlplusProcess, uc, conName);
        } catch (Exception e) {
          sqlplusProcess.destroy();
          throw e;
        }

        return sqlplusProcess;
    }

    //
    // Starts sqlplus in silent mode.
    // No authentication is done during this step.
    //
    public Process startSilentSqlProcessWithoutLogin() throws IOException {
      // The caller must write its own connect statement, since "/nolog" starts sqlplus without a
      // session.
      return startSqlPlusProcess(true);
    }

    public Process startNonSilentSqlProcessWithLogin(CommonConfig uc, String conName) throws IOException, CommonException {
      // Same as the silent variant, but without "-silent", so sqlplus prints its banner and
      // prompts into the output.
      Process sqlplusProcess = startSqlPlusProcess(false);
      try {
        logIntoSqlplus(sqlplusProcess, uc, conName);
      } catch (Exception e) {
        sqlplusProcess.destroy();
        throw e;
      }
      return sqlplusProcess;
    }
    
    /**
     * Runs the sqlplus binary under the home's bin directory with "/nolog", adding "-silent" when
     * asked. It sets up the environment the same way startProcess does but skips the file checks,
     * and an IOException from start reaches the caller instead of becoming null.
     */
    private Process startSqlPlusProcess(boolean useSilentMode) throws IOException {
      String oracleBin = env.getOracleHome() + File.separator + "bin";
      String sqlPlus = oracleBin + File.separator + "sqlplus";
      List<String> sqlplusCmd;

      if (useSilentMode)
        sqlplusCmd = Arrays.asList(sqlPlus, "-silent", "/nolog");
      else
        sqlplusCmd = Arrays.asList(sqlPlus, "/nolog");

      logger.info(iProcessControlId + lang.entxt("BEGIN") + sqlplusCmd);

      File workDir = new File(env.getWorkDir());
      ProcessBuilder processBuilder = new ProcessBuilder(sqlplusCmd).directory(workDir);

      processBuilder.redirectErrorStream(true);

      logger.info(iProcessControlId + lang.entxt("BEGIN") + SETTING_ENVIRONMENT_MSG);
      Map<String, String> processEnv = processBuilder.environment();

      // Set entire environment
      env.addEnvToProcess(processEnv, logger);

      String currPath = System.getenv("PATH");
      String newPath = oracleBin + File.pathSeparator + currPath;
      processEnv.put("PATH", newPath);
      logger.debug(iProcessControlId + "PATH=" + newPath);
      setLibsForSqlplus(processEnv, env.getOracleHome());

      logger.info(iProcessControlId + lang.entxt("END") + SETTING_ENVIRONMENT_MSG);

      Process process;

      logger.info(iProcessControlId + lang.entxt("BEGIN") + lang.entxt("CREATE_PROCESS"));
      process = processBuilder.start();
      logger.info(iProcessControlId + lang.entxt("END") + lang.entxt("CREATE_PROCESS"));

      return process;
    }
    
    // After the process gets started, login will need to be done. 
    private void logIntoSqlplus(Process process, CommonConfig uc, String conName) throws CommonException, IOException {
      
      final OutputStream stdin = process.getOutputStream();

      login(stdin);

      // conName is not null when we are interested in connecting to a container of a CDB.
      if (uc.isCdb() && conName != null && !conName.equals("CDB$ROOT") && (!conName.equals(uc.getSid()) || uc.getContainer(uc.getSid()).isPresent())) {
        Optional<Container> container;
        Optional<Container> tmpContainer = uc.getContainer(conName);

        // fall back to the initial container when working with the source database
        if (!tmpContainer.isPresent() && env.getSelectDB() == ExecutionEnv.SelectDB.SOURCE ) {
          container = uc.getInitialContainer(conName);
        } else {
          container = tmpContainer;
        }

        if (!container.isPresent()) {
          throw new COM101(conName);
        }

        logger.debug(iProcessControlId + "alter session set \"_oracle_script\"=true;\n");
        stdin.write("alter session set \"_oracle_script\"=true;\n".getBytes());
        // WHENEVER SQLERROR EXIT is in force only around the container switch, so a failed switch
        // ends sqlplus instead of letting later commands run in the wrong container. CONTINUE
        // restores normal handling right after.
        String exitOnError = "WHENEVER SQLERROR EXIT;" + NEW_LINE;
        logger.debug(iProcessControlId + exitOnError);
        stdin.write(exitOnError.getBytes());

        logger.debug(iProcessControlId + "ALTER SESSION SET NLS_SORT=BINARY;\n");
        stdin.write("ALTER SESSION SET NLS_SORT=BINARY;\n".getBytes());

        String setContainer = "alter session set container=\"" + conName + "\";" + NEW_LINE;
        logger.debug(iProcessControlId + setContainer);
        stdin.write(setContainer.getBytes());
        
        String continueOnError = "WHENEVER SQLERROR CONTINUE;" + NEW_LINE;
        logger.debug(iProcessControlId + continueOnError);
        stdin.write(continueOnError.getBytes());

        // The version is taken from whichever database this environment targets, source or target,
        // and may be the text "N/A".
        String currentVersion = (env.getSelectDB() == ExecutionEnv.SelectDB.SOURCE)?uc.getSourceVersion():uc.getTargetVersion();

        // set off _oracle_script unless this is a proxy pdb on a version before 19c or with no version info.
        // TODO: better handling with no dbinfo when performing catalog task
        boolean setOracleScriptOff = ((!container.get().isProxyPdb())
                || (!currentVersion.equals("N/A") && Utilities.cmpVersions(currentVersion, Version.V19) >= 0));



        if (setOracleScriptOff) {
          logger.debug(iProcessControlId + "alter session set \"_oracle_script\"=false;\n");
          stdin.write("alter session set \"_oracle_script\"=false;\n".getBytes());
        }

      } 
      // Otherwise only the sort order of the session is set.
      else {
        // Non-container sessions still get binary sorting, so output ordering matches the
        // container path.
        logger.debug(iProcessControlId + "ALTER SESSION SET NLS_SORT=BINARY;\n");
        stdin.write("ALTER SESSION SET NLS_SORT=BINARY;\n".getBytes());
      }
    }

    //
    // Called whenever a process gets built, to put the ORACLE_HOME libraries
    // in the library path of the process.
    //
    private void setLibsForSqlplus(Map<String, String> env, String oracleHome) {
        final String LIBRARY_PATH;
        logger.info(iProcessControlId + lang.entxt("START"));
        if (OS_NAME.contains("linux")) {
            if (System.getenv("LD_LIBRARY_PATH") != null) {
                LIBRARY_PATH = oracleHome + File.separator + "lib" + File.pathSeparator + System.getenv("LD_LIBRARY_PATH");
                env.put("LD_LIBRARY_PATH", LIBRARY_PATH);
            } else {
                LIBRARY_PATH = oracleHome + File.separator + "lib";
                env.put("LD_LIBRARY_PATH", LIBRARY_PATH);
            }
        } else if (OS_NAME.contains("sunos")) {
            // LD_LIBRARY_PATH_64 is extended only when it is already set; it is never created from
            // scratch.
            if (System.getenv("LD_LIBRARY_PATH_64") != null) {
                String libpath = oracleHome + File.separator + "lib" + File.pathSeparator + System.getenv("LD_LIBRARY_PATH_64");
                env.put("LD_LIBRARY_PATH_64", libpath);
            }
            if (System.getenv("LD_LIBRARY_PATH") != null) {
                LIBRARY_PATH = oracleHome + File.separator + "lib" + File.pathSeparator + System.getenv("LD_LIBRARY_PATH");
                env.put("LD_LIBRARY_PATH", LIBRARY_PATH);
            } else {
                LIBRARY_PATH = oracleHome + File.separator + "lib";
                env.put("LD_LIBRARY_PATH", LIBRARY_PATH);
            }
        } else if (OS_NAME.contains("aix")) {
            if (System.getenv("LIBPATH") != null) {
                LIBRARY_PATH = oracleHome + File.separator + "lib" + File.pathSeparator + System.getenv("LIBPATH");
                env.put("LIBPATH", LIBRARY_PATH);
            } else {
                LIBRARY_PATH = oracleHome + File.separator + "lib";
                env.put("LIBPATH", LIBRARY_PATH);
            }
        } else {
            // On any other OS, a lib32 directory under the home is preferred and prepended to
            // LD_LIBRARY_PATH. Without it, home/lib alone is used and the JVM's current value is
            // dropped.
            String libPth32 = oracleHome + File.separator + "lib32";
            File file = new File(libPth32);
            if (file.exists()) {
                String currLibPath = System.getenv("LD_LIBRARY_PATH");
                LIBRARY_PATH = currLibPath != null ? libPth32 + File.pathSeparator + currLibPath : libPth32;
                env.put("LD_LIBRARY_PATH", LIBRARY_PATH);
            } else {
                LIBRARY_PATH = oracleHome + File.separator + "lib";
                env.put("LD_LIBRARY_PATH", LIBRARY_PATH);
            }
        }
        logger.debug(iProcessControlId + "LIBRARY_PATH=" + LIBRARY_PATH);
        logger.info(iProcessControlId + lang.entxt("STOP"));
    }

    /**
     * Feeds each command as a line to stdin and returns everything the process printed. The reader
     * thread starts before any write, so output is drained while input is still being sent. A
     * non-null commands list must have at least one element, since get(0) is read for the log.
     */
    private String executeCmds(Process process, List<String> commands, String fileName, List<Consumer<String>> lineConsumers) {
      StringBuilder retResult = new StringBuilder();
      
      String cmd = commands != null?commands.get(0):"None";
      String processMsg = (process != null)?process.toString():"0";
      String startMsg = lang.entxt("PROCESS_EQ") + processMsg + " " + lang.entxt("COMMAND") + " " + cmd;
      logger.info(iProcessControlId + lang.entxt("START"));
      logger.info(iProcessControlId + lang.entxt("BEGIN") + startMsg);
      
      if(process == null) {
        String msgeng = lang.entxt("INVALID_PROCID");
        String msgloc = lang.txt("INVALID_PROCID");
        logger.info(msgeng,msgloc);
        logger.info(iProcessControlId + lang.entxt("END") + startMsg);
        logger.info(iProcessControlId + lang.entxt("STOP"));
        return fileName;
      }
      
      try {
        logger.info(iProcessControlId + lang.entxt("BEGIN") + SENDING_COMMAND_MSG);
        final OutputStream outputStream = process.getOutputStream();

        final PrintWriter sqlplusPrintWriter = new PrintWriter(outputStream);

        final StringBuffer stdout = new StringBuffer();
        Thread stdoutThread = CoreReader.startAsynchronousReadThread(process.getInputStream(), stdout, fileName,
                                                                     logger, lineConsumers);
        if (commands != null) {
          for(String command:commands){
            logger.info(iProcessControlId + lang.entxt("BEGIN") + SQL_SENDING_MSG + command);
            sqlplusPrintWriter.println(command);
            logger.info(iProcessControlId + lang.entxt("END") + SQL_SENDING_MSG + command);
          }
        }
        // Closing the writer flushes the buffered lines and closes stdin, which gives the child
        // end of input; a program that reads until EOF would otherwise never exit and join would
        // wait forever.
        sqlplusPrintWriter.close();
        logger.info(iProcessControlId + lang.entxt("END") + SENDING_COMMAND_MSG);
        
        logger.info(iProcessControlId + lang.entxt("BEGIN") + lang.entxt("RETRIEVING_RESULTS"));
        // The reader thread is joined before waitFor so that all output, up to end of stream, is
        // in stdout before it is copied.
        stdoutThread.join();
        process.waitFor();
        logger.info(iProcessControlId + lang.entxt("END") + lang.entxt("RETRIEVING_RESULTS"));
        logger.info(iProcessControlId + lang.entxt("END") + startMsg);
        
        retResult.append(stdout);
      } catch (InterruptedException e) {
        // The interrupt flag is restored for callers. Nothing is appended on this path, so the
        // result is empty even if some output was read.
        Thread.currentThread().interrupt();
        String msgeng = iProcessControlId + lang.entxt("IOEXCEPTION_ERROR") + e.getMessage();
        String msgloc = iProcessControlId + lang.txt("IOEXCEPTION_ERROR");
        logger.error(msgeng, e, msgloc);
      }
      finally {
        logger.info(iProcessControlId + lang.entxt("STOP"));
      }
      return retResult.toString();
    }

    //
    // Runs a command, sends the given lines to its input and collects its output.
    //

    public ProcessResult doCmds(List<String> runCommand, List<String> commands, String fileName) {
      // The doCmds overloads differ only in defaults: no line consumers, warnings logged on
      // failure, and no keystore alias.
      return doCmds(runCommand,commands,fileName, Collections.emptyList());
    }

    public ProcessResult doCmds(List<String> runCommand, List<String> commands, String fileName, List<Consumer<String>> lineConsumers) {
      return doCmds(runCommand, commands, fileName, false, lineConsumers);
    }
    public ProcessResult doCmds(List<String> runCommand, List<String> commands, String fileName, boolean suppressWarningOnError) {
      return doCmds(runCommand, commands, fileName, suppressWarningOnError, Collections.emptyList());
    }
    public ProcessResult doCmds(List<String> runCommand, List<String> commands, String fileName, boolean suppressWarningOnError, List<Consumer<String>> lineConsumers) {
      return doCmds(runCommand, commands, fileName, suppressWarningOnError, lineConsumers, null);
    }

    /**
     * Main entry point. It builds the OS command, starts it, tracks it in processList, writes the
     * keystore password first when an alias is given, then runs executeCmds. It always destroys
     * and untracks the process before returning. Failures before the commands run return
     * newFailedProcessResult with code -1 instead of throwing.
     */
    public ProcessResult doCmds(List<String> runCommand, List<String> commands, String fileName, boolean suppressWarningOnError, List<Consumer<String>> lineConsumers, String keystoreAlias) {
      String fileNam = fileName != null?fileName:"None";
      String cmd = commands != null?commands.get(0):"None";
      String runCmd;
      final String EQUAL_MSG = "=";
      runCmd = runCommand.toString();
      String startMsg = lang.entxt("ORACLE_HOME") + EQUAL_MSG + env.getOracleHome() + " "
        + lang.entxt("ORACLE_SID") + EQUAL_MSG + env.getOracleSid() + " "
        + lang.entxt("RUN_COMMAND") + " " + EQUAL_MSG + runCmd + " "
        + lang.entxt("COMMAND") + EQUAL_MSG + cmd + " "
        + lang.entxt("FILENAME") + EQUAL_MSG + fileNam;

      logger.info(iProcessControlId + lang.entxt("START"));
      logger.info(iProcessControlId + lang.entxt("BEGIN") + startMsg);
      
      List<String> runOsCommand = new ArrayList<String>();
      
      // On Windows the command is run through the shell with "/C", so scripts and built-ins work.
      // The shell then becomes element 0 that startProcess validates.
      if(Constants.IS_WINDOWS) {
        runOsCommand.add(Constants.WINDOWS_CMD_PTH);
        runOsCommand.add("/C");
      }
      
      runOsCommand.addAll(runCommand);

      logger.info(iProcessControlId + lang.entxt("BEGIN") + lang.entxt("START_PROCESS"));
      Process process = startProcess(runOsCommand);
      
      if (process == null) {
        String msgeng = iProcessControlId + lang.entxt("INVALID_PROCID");
        String msgloc = iProcessControlId + lang.txt("INVALID_PROCID");
        logger.info(msgeng,msgloc);
        // runCommand.get(0) is the caller's program name, not the Windows shell, so the failure
        // text names what was asked for.
        ProcessResult pResult = newFailedProcessResult(runCommand.get(0));
        logger.warn(iProcessControlId + lang.entxt("PROCESS_RESULT",
                        pResult.getErrorCode() , pResult.getLoggedOutput()));
        return pResult;
      }

      // Add the process to the list.
      synchronized (this) {
        // The process is tracked only after it has started, so destroyAllProcesses can kill it
        // while executeCmds is blocked waiting.
        processList.add(process);
      }

      String processMsg = process.toString();
      
      logger.info(iProcessControlId + lang.entxt("END") + lang.entxt("START_PROCESS") + " " + processMsg);

      if(keystoreAlias != null) {
        try {
          KeyStore keyStore = KeyStore.getInstance();
          keyStore.usePassword((pw) ->
          {
            try
            {
                // The password is written as the first stdin line, ahead of every command from
                // executeCmds, for programs that prompt for it before reading other input.
                final OutputStream stdin = process.getOutputStream();
                ByteBuffer byteBuffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(pw));
                stdin.write(Arrays.copyOf(byteBuffer.array(), byteBuffer.limit()));
                stdin.write(NEW_LINE.getBytes());
            }
            catch (IOException ex) {
              throw new TDE100(ex);
            }
          }, keystoreAlias);
        } catch (CommonException e) {
          String msgeng = iProcessControlId + lang.entxt("ENTER_PWD_ERROR", e.getMessage());
          String msgloc = iProcessControlId + lang.txt("ENTER_PWD_ERROR", e.getMessage());
          logger.info(msgeng, msgloc);
          // On a password failure the process is destroyed and untracked before returning, since
          // no command will ever close its stdin.
          destroyProcess(process);
          synchronized (this) {
            processList.remove(process);
          }
          ProcessResult pResult = newFailedProcessResult(runCommand.get(0));
          logger.warn(iProcessControlId + lang.entxt("PROCESS_RESULT",
              pResult.getErrorCode() , pResult.getLoggedOutput()));
          return pResult;
        }
      }

      logger.info(iProcessControlId + lang.entxt("BEGIN") + EXECUTING_CMDS_MSG);

      String retBuffer = executeCmds(process, commands, fileName, lineConsumers);

      logger.info(iProcessControlId + lang.entxt("END") + EXECUTING_CMDS_MSG);
      logger.info(iProcessControlId + lang.entxt("END") + startMsg);

      // exitValue is read only once the process has ended; a process still running after an
      // interrupted wait counts as failed.
      ProcessResult pResult = newProcessResult(retBuffer, process.isAlive() ? -1 : process.exitValue());

      // Log level follows the outcome: success is info, failure is warn unless
      // suppressWarningOnError lowers it to info.
      if(pResult.wasSuccessful()) {
        logger.info(iProcessControlId + lang.entxt("PROCESS_OK", pResult.getLoggedOutput()));
      } else if (suppressWarningOnError == true) {
        logger.info(iProcessControlId + lang.entxt("PROCESS_RESULT",
                                                   pResult.getErrorCode() , pResult.getLoggedOutput()));
      } else {
        logger.warn(iProcessControlId + lang.entxt("PROCESS_RESULT",
                                                   pResult.getErrorCode() , pResult.getLoggedOutput()));
      }

      // Destroy the process and remove the process from the list.
      destroyProcess(process);
      synchronized (this) {
        processList.remove(process);
      }

      logger.info(iProcessControlId + lang.entxt("STOP"));

      return pResult;
    }

    //
    // Used to destroy processes.
    //
    private void destroyProcess(Process process) {
        logger.info(iProcessControlId + lang.entxt("START"));
        if (process != null) {
            logger.info(iProcessControlId + lang.entxt("BEGIN") + lang.entxt("EXIT_PROC"));
            process.destroy();
            logger.info(iProcessControlId + lang.entxt("END") + lang.entxt("EXIT_PROC"));
        }
        logger.info(iProcessControlId + lang.entxt("STOP"));
    }

    //
    // Destroys every process that is still tracked and clears the list.
    //
    public synchronized void destroyAllProcesses() {
        Iterator<Process> processIterator = processList.iterator();
        while(processIterator.hasNext()) {
            destroyProcess(processIterator.next());
            processIterator.remove();
        }
    }

    private ProcessResult newProcessResult(String outputStr, int errorCode) {
        return new ProcessResult(outputStr, errorCode);
    }

    /**
     * Code -1 makes wasSuccessful false, and the output names the program that could not run, so
     * log lines and callers see why.
     */
    private ProcessResult newFailedProcessResult(String processName) {
      return new ProcessResult(lang.entxt("PROCESS_NO_EXECUTION", processName), -1);
    }

    @Override
    public String toString() {
      return "ExecuteProcess{" +
              "OS_NAME='" + OS_NAME + '\'' +
              ", NEW_LINE='" + NEW_LINE + '\'' +
              ", env=" + env +
              ", logger=" + logger +
              ", processList=" + processList +
              '}';
    }
}
