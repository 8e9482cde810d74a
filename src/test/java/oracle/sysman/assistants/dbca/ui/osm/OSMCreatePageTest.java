/*
 * Drives the ASM-instance creation page with a session whose message handler records each message
 * it is given, then calls doNext twice and checks each refusal's text by its position in the list.
 * The first try has both password fields blank and the second has two different entries. The host
 * must be set through DBCAWizardPageExt.setHost before the page is built and activated. The
 * password fields are reached by walking the page's component tree.
 */
package oracle.sysman.assistants.dbca.ui.osm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.dbca.ui.DBCAWizardPageExt;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

/**
 * The database assistant's page that creates the ASM instance: Next is refused, with its message,
 * while the SYS password is blank or its two entries differ.
 */
class OSMCreatePageTest
{
  /**
   * JUnit's per-test temporary folder; the Oracle home is placed under it, so the page works on a
   * path inside it.
   */
  @TempDir
  Path dir;

  /**
   * Filled in the order the messages are shown; the test reads entries 0 and 1, so it relies on
   * each refused Next adding exactly its one message.
   */
  private final List<String> m_messages = new ArrayList<String>();

  /** a session of the assistant whose messages are kept */
  private class Session extends Host
  {
    /**
     * Passes the attributes, zero for both int arguments, and a handler whose overloads all end in
     * the one-argument form.
     */
    Session(CommonAttributes attributes)
    {
      super(attributes, 0, new MessageHandler()
      {
        public int showMessage(String message)
        {
          // Returns 0 as the answer for every message.
          m_messages.add(message);
          return 0;
        }

        // The other overloads drop the type, title and choices and delegate, so every message ends
        // up in m_messages.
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
      }, 0);
    }

    /**
     * Fixed answers keep the host's replies independent of the machine: not OPS, no node names,
     * role PRIMARY.
     */
    public boolean isOPS()
    {
      return false;
    }

    public String[] getNodeNames()
    {
      return new String[0];
    }

    public String getDatabaseRole()
    {
      return "PRIMARY";
    }

    public CommandLineArguments getCommandLineArguments()
    {
      // The only argument the page sees on the command line is -configureASM.
      return new CommandLineArguments(new String[] {"-configureASM"});
    }
  }

  @AfterEach
  void clear()
  {
    // Runs after each test, so ASMInstance state left by the page's activation does not carry into
    // another test.
    ASMInstance.destroy();
  }

  /**
   * Depth-first search that collects password fields in getComponents order; a password field's
   * own children are not searched. The test's fields.get(0) and get(1) depend on this order.
   */
  private static void passwordFields(Container c, List<LWPasswordField> fields)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof LWPasswordField)
      {
        fields.add((LWPasswordField) child);
      }
      else if (child instanceof Container)
      {
        passwordFields((Container) child, fields);
      }
    }
  }

  @Test
  void theSysPasswordMustBeGivenTwiceAlike()
  {
    CommonAttributes attributes = new CommonAttributes();
    attributes.setOracleHome(dir.resolve("home").toString());
    // The host is set before the page is constructed.
    DBCAWizardPageExt.setHost(new Session(attributes));
    OSMCreatePage page = new OSMCreatePage();
    page.activate();

    // Both fields are still blank here.
    assertFalse(page.doNext());
    assertEquals("The passwords are missing or not valid.", m_messages.get(0));

    List<LWPasswordField> fields = new ArrayList<LWPasswordField>();
    // The first two fields found are taken as the password and its confirmation.
    passwordFields((Container) page.getComponent(), fields);
    fields.get(0).setText("welcome1");
    fields.get(1).setText("welcome2");
    // With "welcome1" against "welcome2", the refusal is for the mismatch, recorded as the second
    // message.
    assertFalse(page.doNext());
    assertEquals("The passwords given for SYS do not match.", m_messages.get(1));
  }
}
