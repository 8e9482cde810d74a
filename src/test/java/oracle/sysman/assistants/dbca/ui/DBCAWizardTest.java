/*
 * Exercises the whole wizard in a separate JVM. The test builds a temporary home with an empty
 * template, a listener.ora and an orapwd script, plus an empty oratab. It then launches this
 * class's main with the home path, and the ORATAB variable set to the oratab's path. main builds
 * an InteractiveHost whose message handler prints and counts messages and whose summary is
 * printed, not shown. It walks the pages on the event dispatch thread, typing the name and
 * passwords, then finishes. Afterwards the test reads the child's combined output and the files
 * left in the home and oratab.
 */
package oracle.sysman.assistants.dbca.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.util.MessageHandler;

/**
 * The database assistant's wizard creating a database in a home with one listener: the pages of
 * the creation in their order (a global name left out refused), Finish carrying out the
 * instance's setup.
 */
class DBCAWizardTest
{
  @TempDir
  Path dir;

  /**
   * Collects editable text components depth-first, in the order each container returns its
   * children. An editable text component is added without searching inside it. A non-editable one
   * is searched as an ordinary container, since JTextComponent is a Container.
   */
  private static void textFields(Container c, List<JTextComponent> fields)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof JTextComponent && ((JTextComponent) child).isEditable())
      {
        fields.add((JTextComponent) child);
      }
      else if (child instanceof Container)
      {
        textFields((Container) child, fields);
      }
    }
  }

  /**
   * Fills the current page's editable fields in order; passing more texts than there are fields
   * throws IndexOutOfBoundsException.
   */
  private static void type(DBCAWizard wizard, String... texts)
  {
    List<JTextComponent> fields = new ArrayList<JTextComponent>();
    textFields((Container) wizard.getCurrentPage().getComponent(), fields);
    for (int i = 0; i < texts.length; i++)
    {
      fields.get(i).setText(texts[i]);
    }
  }

  /**
   * ORACLE_HOME: the wizard of the home with no operation given; Next through the pages of a
   * database's creation (orcl.example.com, first without a name), then Finish; prints each page's
   * label and the messages (the second one ends it: the operation's end).
   */
  public static void main(String[] args) throws Exception
  {
    // Two messages are expected: the refusal of the empty global name, then the end of the
    // operation. await returns after the second message or after 60 seconds.
    CountDownLatch done = new CountDownLatch(2);
    MessageHandler messages = new MessageHandler()
    {
      public int showMessage(String m) { return showMessage(m, 0); }
      public int showMessage(String m, int t) { System.out.println("message: " + m); done.countDown(); return 0; }
      public int showMessage(String m, int t, int c, int d) { return showMessage(m, t); }
      public int showMessage(String m, String title, int t, int c, int d) { return showMessage(m, t); }
    };
    InteractiveHost host = new InteractiveHost(args[0], new CommandLineArguments(new String[0]))
    {
      public MessageHandler getMessageHandler()
      {
        return messages;
      }

      // Prints the planned operations so the parent test can find the summary line, and returns
      // true without waiting for any user action.
      public boolean showSummary()
      {
        System.out.println("summary: " + String.join("; ", getSummaryOperations()));
        return true;
      }
    };
    host.setListenersToUpdate();
    DBCAWizard[] wizard = new DBCAWizard[1];
    // invokeAndWait runs the whole walk on the event dispatch thread and blocks main until it
    // ends; an exception thrown there reaches main wrapped in InvocationTargetException.
    SwingUtilities.invokeAndWait(() -> {
      wizard[0] = new DBCAWizard(host);
      wizard[0].addPages();
      wizard[0].show();
      // Fifteen iterations print the labels from Welcome to Database Storage. The label printed
      // after the loop is Creation Options, where onFinish runs.
      for (int i = 0; i < 15; i++)
      {
        System.out.println("page: " + wizard[0].getCurrentPage().getLabel());
        if (wizard[0].getCurrentPage() instanceof DatabaseNamePage)
        {
          // This next, with the name still empty, is refused with a message and leaves the page
          // current. The name is then typed, and the loop's own next moves on.
          wizard[0].next();
          type(wizard[0], "orcl.example.com");
        }
        else if (wizard[0].getCurrentPage() instanceof ServiceCredentialsPage)
        {
          // Password and confirmation, the page's first two editable fields.
          type(wizard[0], "Welcome#123", "Welcome#123");
        }
        wizard[0].next();
      }
      System.out.println("page: " + wizard[0].getCurrentPage().getLabel());
      wizard[0].onFinish();
    });
    done.await(60, TimeUnit.SECONDS);
    // The host's exit status becomes the child's exit code, which the test asserts is 0.
    System.exit(host.getExitStatus());
  }

  @Test
  void theCreationGoesThroughItsPagesToTheInstance() throws Exception
  {
    // Skipped where there is no display, since the wizard opens real windows.
    Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
    Path home = dir.resolve("home");
    Files.createDirectories(home.resolve("network/admin"));
    Files.createDirectories(home.resolve("dbs"));
    Files.createDirectories(home.resolve("assistants/dbca/templates"));
    Files.writeString(home.resolve("assistants/dbca/templates/General_Purpose.dbc"), "");
    Path orapwd = Files.createDirectories(home.resolve("bin")).resolve("orapwd");
    Files.writeString(orapwd, "#!/bin/sh\nfor a; do case $a in file=*) f=${a#file=};; password=*) p=${a#password=};; esac; done\n"
                      + "[ -n \"$p\" ] || read p\necho \"SYS $p\" > \"$f\"\n");
    Files.setPosixFilePermissions(orapwd, PosixFilePermissions.fromString("rwxr-xr-x"));
    Files.writeString(home.resolve("network/admin/listener.ora"), "LISTENER=(DESCRIPTION_LIST=(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST="
                      + InetAddress.getLocalHost().getHostName() + ")(PORT=1522))))\n");
    // Empty oratab handed to the child through ORATAB; after Finish it must hold the single line
    // orcl:<home>:N.
    Files.writeString(dir.resolve("oratab"), "");
    // A child JVM on this test's class path keeps System.exit and the Swing windows out of the
    // test's JVM. Standard error is merged into the log file.
    ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
      System.getProperty("java.class.path"), DBCAWizardTest.class.getName(), home.toString())
      .redirectErrorStream(true).redirectOutput(dir.resolve("log").toFile());
    pb.environment().put("ORATAB", dir.resolve("oratab").toString());
    Process child = pb.start();
    // After a timeout the child is killed. If it is still alive the assertion reports that.
    // Otherwise the killed process's nonzero exit value fails the next assertion, which prints the
    // log.
    assertTrue(child.waitFor(300, TimeUnit.SECONDS) || !child.destroyForcibly().isAlive(), "the wizard did not end");
    String log = Files.readString(dir.resolve("log"));
    assertEquals(0, child.exitValue(), log);

    // Page labels in order, with the refusal message between Database Identification and
    // Management Options.
    assertTrue(log.contains("page: Welcome\npage: Database Operations\npage: Database Templates\npage: Database Identification\n"
                            + "message: The global database name is not given. Give a global database name.\n"
                            + "page: Management Options\npage: Database Credentials\npage: Storage Options\n"
                            + "page: Database File Locations\npage: Recovery Configuration\npage: Database Content\n"
                            + "page: Vault Option\npage: Initialization Parameters\npage: Security Settings\n"
                            + "page: Automatic Maintenance Tasks\npage: Database Storage\npage: Creation Options\n"), log);
    assertTrue(log.contains("message: The instance \"orcl\" of the database \"orcl.example.com\" is set up"), log);
    assertTrue(log.contains("summary: Create the database \"orcl.example.com\" on this node\n"), log);
    // The global name is split at its first dot: orcl.example.com gives db_name=orcl and
    // db_domain=example.com.
    assertEquals("db_domain=example.com\ndb_name=orcl\nlocal_listener=LISTENER_ORCL",
                 Files.readString(home.resolve("dbs/initorcl.ora")).trim());
    assertEquals("SYS Welcome#123", Files.readString(home.resolve("dbs/orapworcl")).trim());
    assertEquals("orcl:" + home + ":N", Files.readString(dir.resolve("oratab")).trim());
  }
}
