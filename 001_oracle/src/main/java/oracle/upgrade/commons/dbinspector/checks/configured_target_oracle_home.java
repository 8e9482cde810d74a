/*
 * Verifies that the target home can launch SQL*Plus before an upgrade starts. When the configured
 * target home directory does not exist, checkCode passes at once. Otherwise it builds the target
 * environment, starts SQL*Plus without logging in, feeds it a prompt and an exit command, and
 * reads back what it printed through getProcessOutput. It passes only when the process exits with
 * 0 and a line reading exactly AutoUpgrade appears. Every other outcome becomes a '#'-separated
 * result: the SQL*Plus path, the environment's home, a message or the captured output, and the
 * runInstaller path.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.io.CoreReader;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(
    contact = "jdoe",
    fixable = false,
    lastModified = "01/21/22"
)
public class configured_target_oracle_home extends Check {
  /**
   * Registers an ERROR-severity precheck for every run scope, with no version bounds, that is not
   * run inside PDBs.
   */
  public configured_target_oracle_home(ChecksEngine engine) {
    super(engine);
    this.PDBCompatible = false;
    this.fixable = false;
    this.minIncVersion = Constants.NONE;
    this.maxExcVersion = Constants.NONE;
    this.stage = Stage.PRECHECKS;
    this.severity = Check.Severity.ERROR;
    this.runScope = Check.RunScope.ALL;
  }

  public Action checkCode(String oh, String conName) {
    Path targetHome = Paths.get(this.uc.getTargetHome());
    Path runInstaller = targetHome.resolve("runInstaller");
    // A missing target home is reported as SUCCESS here, so the SQL*Plus test only applies to a
    // home that is already present.
    if (!Files.exists(targetHome)) {
      return Action.newJavaResult("SUCCESS");
    } else {
      ExecutionEnv targetEnv = ExecutionEnv.getEnv(this.uc, ExecutionEnv.SelectDB.TARGET);
      ExecuteProcess executeProcess = new ExecuteProcess(targetEnv, this.logger);
      Path sqlplusPath = Paths.get(  targetEnv.getOracleHome(), "bin", "sqlplus" + Constants.OPTIONAL_WINDOWS_EXE_EXTENSION);

      Process sqlplusProcess;
      try {
        // If the process cannot be started, the localized TOH_NO_OUTPUT text takes the place where
        // the captured output would go in the result.
        sqlplusProcess = executeProcess.startSilentSqlProcessWithoutLogin();
      } catch (IOException e) {
        return Action.newJavaResult(sqlplusPath + "#" + targetEnv.getOracleHome() + "#" + this.lang.txt("TOH_NO_OUTPUT") + "#" + runInstaller.toString());
      }

      try {
        OutputStream outputStream = sqlplusProcess.getOutputStream();
        // Closing the input after the two commands lets SQL*Plus read exit and end, so waitFor can
        // return.
        outputStream.write("prompt AutoUpgrade\n".getBytes());
        outputStream.write("exit\n".getBytes());
        outputStream.close();
        sqlplusProcess.waitFor();

        // '#' is stripped because it separates the fields of the result string, and a '#' left in
        // the output would shift the fields that follow it.
        String output = this.getProcessOutput(sqlplusProcess).replace("#", "");
        // MULTILINE makes ^ and $ match at each line, so the prompt's echo is found among banner
        // or error lines, while a line holding anything besides AutoUpgrade does not match.
        Pattern validPattern = Pattern.compile("^AutoUpgrade$", Pattern.MULTILINE);
        boolean auTextFound = validPattern.matcher(output).find();
        if (sqlplusProcess.exitValue() == 0 && auTextFound) {
          return Action.newJavaResult("SUCCESS");
        }
        this.logger.info(output);
        return Action.newJavaResult(sqlplusPath + "#" + targetEnv.getOracleHome() + "#"  + output + "#" + runInstaller.toString());
      } catch (InterruptedException e) {
        // Restores the interrupt flag; both exceptions fall through to read whatever output exists
        // and return it as a failure.
        Thread.currentThread().interrupt();
      } catch (IOException e) {
      }

      String output = this.getProcessOutput(sqlplusProcess).replace("#", "");
      this.logger.info(output);
      return Action.newJavaResult(sqlplusPath + "#" + targetEnv.getOracleHome() + "#"  + output + "#" + runInstaller.toString());
    }
  }

  private String getProcessOutput(Process sqlplusProcess) {
    StringBuilder processOutput = new StringBuilder();
    // Each line read from the process's standard output is appended with Constants.NEW_LINE.
    // Because run is called directly, the reading happens on the calling thread before the text is
    // returned.
    CoreReader coreReader = (new CoreReader.CoreReaderBuilder(sqlplusProcess.getInputStream())).setLogger(this.logger).setLineConsumers(Collections.singletonList((Consumer<String>) line -> processOutput.append(line).append(Constants.NEW_LINE))).build();
    coreReader.run();
    return processOutput.toString();
  }
}
