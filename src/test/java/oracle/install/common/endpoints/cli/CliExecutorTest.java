package oracle.install.common.endpoints.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import oracle.install.common.commands.CommandHandler;
import oracle.install.common.exception.ValidationException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CliExecutorTest
{
  @BeforeAll
  static void configWithLogInTempDir() throws Exception
  {
    Path dir = Files.createTempDirectory("invctl");
    Path ini = dir.resolve("config.ini");
    Files.writeString(ini, "command.log.dir=" + dir.resolve("logs") + "\ncommand.version=9.9.9\n");
    System.setProperty("oracle.command.config", ini.toString());
  }

  @Test
  void versionHelpAndRejectedInputs()
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try
    {
      assertEquals(0, CliExecutor.handle(new String[] { "-version" }));
      assertTrue(buf.toString().startsWith("9.9.9"), buf.toString());
      buf.reset();
      assertEquals(0, CliExecutor.handle(new String[] { "-h", "-invLoc", "/tmp" }));
      assertTrue(buf.toString().contains("listInventory: "), buf.toString());
      assertEquals(-1, CliExecutor.handle(new String[] { "-invLoc", "/tmp", "-homes", "/tmp" }));
    }
    finally
    {
      System.setOut(out);
    }
  }

  @Test
  void rulesOfTheChosenSubCommand() throws Exception
  {
    CliInputParser inputs = new CliInputParser(CommandHandler.getCliCommandConfig(),
                                               new String[] { "-patches", "-nodes", "n1,n2", "-baseHome" });
    ValidationException e = assertThrows(ValidationException.class, inputs::validate);
    assertEquals(Arrays.asList("Missing mandatory options: [homes]",
                                "Options not supported with the other options given: [baseHome]"), e.getValidationMessages());
    inputs = new CliInputParser(CommandHandler.getCliCommandConfig(), new String[] { "-baseHome", "/", "-missingPatches" });
    e = assertThrows(ValidationException.class, inputs::validate);
    assertEquals(Arrays.asList("Missing mandatory options: [targetHome]"), e.getValidationMessages());
    inputs = new CliInputParser(CommandHandler.getCliCommandConfig(), new String[] { "-json", "-homes", "/a,/b" });
    assertTrue(inputs.validate());
    assertEquals("{\n  \"jsonOutput\" : \"true\",\n  \"homes\" : [ \"/a\", \"/b\" ]\n}", inputs.toJson());
  }
}
