package oracle.install.lcm.impl.oui;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A home's product variables that cannot be written fail the step that records them, rather than
 * leaving the home without them.
 */
class OUIInputsTest
{
  @TempDir
  Path home;

  @Test
  void productVariablesThatCannotBeWrittenFailTheStep() throws Exception
  {
    Files.writeString(home.resolve("inventory"), "a file where the inventory folder goes");
    OUIInputs inputs = new OUIInputs();
    String xml = inputs.getProductVariablesXml(home.toString(), "oracle.client");
    assertThrows(IllegalStateException.class,
                 () -> inputs.setProductVariables(xml, Collections.singletonMap("oracle_install_client_installType", "Administrator")));
  }
}
