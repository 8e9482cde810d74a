/*
 * Runs the database registration step in script mode on a home and a log folder made under a
 * temporary directory, and checks the script it leaves instead of any command it runs. The
 * anonymous MessageHandler sends every showMessage overload to the one-argument form, which
 * records the text. That lets the test require that the step showed no message at all.
 */
package oracle.sysman.assistants.util.step.hasi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.StepContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HASIDBRegistrationStepTest
{
  @TempDir
  Path dir;

  @Test
  void scriptModeWritesTheRegistrationAndDisableCommands() throws Exception
  {
    Path home = Files.createDirectories(dir.resolve("dbhome"));
    Path logs = Files.createDirectories(dir.resolve("logs"));
    CommonAttributes attributes = new CommonAttributes();
    attributes.setOracleHome(home.toString());
    attributes.setSID("orcl");
    attributes.setDBName("orcl");
    attributes.setDBDomain("example.com");
    // Filled by the handler below; the test requires it to be empty at the end.
    final List<String> messages = new ArrayList<String>();
    MessageHandler handler = new MessageHandler()
    {
      public int showMessage(String message)
      {
        messages.add(message);
        return 0;
      }

      public int showMessage(String message, int messageType)
      {
        return showMessage(message);
      }

      public int showMessage(String message, int messageType, int msgChoice, int defChoice)
      {
        return showMessage(message);
      }

      public int showMessage(String message, String title, int messageType, int msgChoice, int defChoice)
      {
        return showMessage(message);
      }
    };
    // OPERATION_SCRIPT makes the step write its commands into a script in the logging folder set
    // on the next line.
    StepContext context = new StepContext(attributes, StepContext.OPERATION_SCRIPT, handler);
    context.setLoggingFolder(logs.toString());
    context.getInitParamAttributes().setSPFile("{ORACLE_HOME}/dbs/spfile{SID}.ora");

    HASIDBRegistrationStep step = new HASIDBRegistrationStep();
    step.execute(context);

    List<String> script = Files.readAllLines(logs.resolve("orcl.sql"));
    String srvctl = home.resolve("bin").resolve("srvctl").toString();
    // The script is named after the SID, orcl.sql, and holds just two lines, the add and the
    // disable command, each a host call of bin/srvctl under the home.
    assertEquals(2, script.size());
    // Only the start of the line is compared, as the add command may carry further options after
    // the domain.
    assertTrue(script.get(0).startsWith("host " + srvctl + " add database -d orcl -o " + home + " -n orcl -m example.com"),
               script.get(0));
    assertEquals("host " + srvctl + " disable database -d orcl", script.get(1));
    assertTrue(step.isDone());
    assertEquals(0, messages.size(), messages.toString());
  }
}
