/*
 * Checks that CommandLineArgumentHandler parses arguments against a tool's XML definitions
 * registered by tool name. It covers aliases, name=value pairs, mutual exclusion, required
 * dependents, missing values and unknown arguments. Strict processing throws on broken rules,
 * while the tolerant pass keeps unknown arguments. Definitions that fail validation are reported
 * as an ApplicationException naming the file.
 */
package oracle.install.commons.base.util.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;

import oracle.install.commons.util.exception.ApplicationException;

import org.junit.jupiter.api.Test;

class CommandLineArgumentHandlerTest
{
  /**
   * Definitions for the installer tool: silent and interactive share the mutually exclusive group
   * mode, responseFile takes a value and has the alias rsp, and executeConfigTools requires
   * responseFile.
   */
  private static final String ARGS_XML =
    "<CommandLineArgsList toolName='installer' ignoreCase='true'>\n"
    + " <CommandLineArg name='silent' type='flag' valueExpected='false' mutualExclusivesGroupId='mode'/>\n"
    + " <CommandLineArg name='interactive' type='flag' valueExpected='false' mutualExclusivesGroupId='mode'/>\n"
    + " <CommandLineArg name='responseFile' type='option' valueExpected='true' aliasNames='rsp'/>\n"
    + " <CommandLineArg name='executeConfigTools' type='flag' valueExpected='false' mandatoryDependents='responseFile'/>\n"
    + " <MutualExclusiveArgsGroup id='mode' argsList='silent,interactive'/>\n"
    + "</CommandLineArgsList>\n";

  @Test
  void parsesTheArgumentsAgainstTheToolsDefinitionsAndRefusesWhatTheyForbid() throws Exception
  {
    Path xml = Files.createTempFile("cli_args", ".xml");
    Files.writeString(xml, ARGS_XML);
    // Registration must come before getInstance, which looks the definitions up by tool name.
    CommandLineArgumentHandler.registerSupportedCommandtArgsXML("installer", xml.toString());
    // Set before processing so the required-dependents rule for executeConfigTools is checked.
    System.setProperty("application.commandline.validateForMandatoryDependentArgs", "true");
    CommandLineArgumentHandler handler = CommandLineArgumentHandler.getInstance("installer");

    // The alias -rsp fills responseFile, and the bare ORACLE_BASE=/u01 is kept as a name and value
    // in the passed-arguments map.
    handler.processCommandLineArguments(new ArrayList<>(Arrays.asList("-silent", "-rsp", "/tmp/db.rsp",
                                                                      "-executeConfigTools", "ORACLE_BASE=/u01")), false);
    assertTrue(handler.isArgumentPassed("silent"));
    assertFalse(handler.isArgumentPassed("interactive"));
    assertEquals("/tmp/db.rsp", handler.getArgumentValue("responseFile"));
    // Asking by the alias gives the main name first, then the alias.
    assertEquals(Arrays.asList("responseFile", "rsp"), handler.getSupportedNamesForArg("rsp"));
    assertEquals("/u01", handler.getPassedArgumentsAsMap().get("ORACLE_BASE"));

    // With the tolerant flag false, each broken rule throws an IllegalArgumentException whose
    // message names the arguments involved.
    assertEquals("The arguments [silent, interactive] cannot be passed together.",
                 assertThrows(IllegalArgumentException.class,
                              () -> handler.processCommandLineArguments(Arrays.asList("-silent", "-interactive"), false))
                 .getMessage());
    assertEquals("The argument executeConfigTools needs the arguments [responseFile].",
                 assertThrows(IllegalArgumentException.class,
                              () -> handler.processCommandLineArguments(Arrays.asList("-executeConfigTools"), false))
                 .getMessage());
    assertEquals("The argument -responseFile needs a value.",
                 assertThrows(IllegalArgumentException.class,
                              () -> handler.processCommandLineArguments(Arrays.asList("-responseFile"), false))
                 .getMessage());
    assertEquals("The argument -force is not supported here.",
                 assertThrows(IllegalArgumentException.class,
                              () -> handler.processCommandLineArguments(Arrays.asList("-force"), false)).getMessage());
    // the first, tolerant pass of a session takes what the definitions do not know
    handler.processCommandLineArguments(Arrays.asList("-force", "-silent"), true);
    // The unknown -force did not stop the tolerant pass from recording -silent.
    assertTrue(handler.isArgumentPassed("silent"));

    // definitions that the schema refuses stop the tool
    Path bad = Files.createTempFile("cli_args", ".xml");
    // valueExpected='maybe' is not a boolean, so the definitions are refused when the handler
    // first uses them.
    Files.writeString(bad, "<CommandLineArgsList><CommandLineArg name='silent' valueExpected='maybe'/></CommandLineArgsList>");
    CommandLineArgumentHandler.registerSupportedCommandtArgsXML("broken", bad.toString());
    ApplicationException e = assertThrows(ApplicationException.class,
        () -> CommandLineArgumentHandler.getInstance("broken").processCommandLineArguments(Arrays.asList("-silent"), false));
    assertEquals("The command line argument definitions " + bad + " could not be found or are not valid.",
                 e.getErrorInfo().getMessage());
  }

  @Test
  void takesAHyphenatedWordAsTheValueOfAnUnknownArgument() throws Exception
  {
    Path xml = Files.createTempFile("cli_args", ".xml");
    Files.writeString(xml, ARGS_XML);
    CommandLineArgumentHandler.registerSupportedCommandtArgsXML("installer", xml.toString());
    CommandLineArgumentHandler handler = CommandLineArgumentHandler.getInstance("installer");

    handler.processCommandLineArguments(Arrays.asList("-force", "db-home", "-silent"), true);
    // In the tolerant pass the word after the unknown -force is taken as its value although it
    // contains a hyphen, and the key keeps its leading hyphen.
    assertEquals("db-home", handler.getPassedArgumentsAsMap().get("-force"));
    assertFalse(handler.getPassedArgumentsAsMap().containsKey("db-home"));
  }
}
