/*
 * Checks summary texts built from command-line arguments, and the summary dialog for adding an
 * instance. The first argument serves as the home path, and the whole array is parsed by
 * CommandLineArguments. For an option missing its value, the parser's error list and SID are
 * checked directly. The dialog test walks every component of the content pane, collecting label
 * texts and the OK and Save buttons. It then clicks OK and expects the status to turn true.
 */
package oracle.sysman.assistants.dbca.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;

public class OPSSummaryDialogTest
{
  /**
   * Adds every descendant in depth-first pre-order, each parent before its children.
   */
  private static void collect(Container c, List<Component> out)
  {
    for (Component k : c.getComponents())
    {
      out.add(k);
      if (k instanceof Container)
        collect((Container) k, out);
    }
  }

  private static OPSSummaryDialog dialog(String... args)
  {
    CommandLineArguments cmd = new CommandLineArguments(args);
    // args[0] is the home path and is also handed to the parser together with the rest.
    return new OPSSummaryDialog(new InteractiveHost(args[0], cmd), OPSSummaryDialog.SHOW_SUMMARY);
  }

  @Test
  public void aTemplateOfADatabaseNamedBySidNamesThatDatabase()
  {
    String[] args = {"/u01/db", "-createTemplateFromDB", "-templateName", "gold", "-sid", "prod"};
    assertEquals("Generate the template \"gold\" from the database \"prod\"",
                 new InteractiveHost(args[0], new CommandLineArguments(args)).getSummaryOperations()[0]);
  }

  @Test
  public void anOptionWithoutItsValueLeavesTheNextOptionRead()
  {
    // -templateName is followed by another option, so it gets no value and an error is recorded,
    // yet -sid prod is still read.
    CommandLineArguments cmd = new CommandLineArguments(
        new String[] {"/u01/db", "-createTemplateFromDB", "-templateName", "-sid", "prod"});
    assertEquals(List.of("The argument -templateName needs a value"), cmd.getErrors());
    assertEquals("prod", cmd.getSID());
  }

  @Test
  public void addInstanceSummaryListsTheOperationAndOkAccepts() throws Exception
  {
    Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
    OPSSummaryDialog dlg = dialog("/u01/db", "-addInstance", "-gdbName", "orcl",
                                  "-instanceName", "orcl3", "-nodelist", "node3");
    List<Component> all = new ArrayList<Component>();
    collect(dlg.getContentPane(), all);
    List<String> labels = new ArrayList<String>();
    AbstractButton ok = null;
    AbstractButton save = null;
    for (Component c : all)
    {
      if (c instanceof ConstrainedMultiLineLabel)
        labels.add(((ConstrainedMultiLineLabel) c).getText());
      if (c instanceof AbstractButton && "OK".equals(((AbstractButton) c).getText()))
        ok = (AbstractButton) c;
      if (c instanceof AbstractButton && ((AbstractButton) c).getText().startsWith("Save"))
        save = (AbstractButton) c;
    }
    assertEquals("The following operations will be performed to add the instance:", labels.get(0));
    assertEquals("Add the instance \"orcl3\" on the node \"node3\" to the cluster database \"orcl\"",
                 labels.get(1));
    // no HTML details for an added instance, so no save button
    assertEquals(null, save);
    // The status stays false until OK is pressed.
    assertFalse(dlg.getStatus());
    ok.doClick();
    assertTrue(dlg.getStatus());
  }
}
