package oracle.security.verifier;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class O3LogonVerifierTest
{
  private static String run(Runnable main)
  {
    PrintStream saved = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    try {
      main.run();
    }
    finally {
      System.setOut(saved);
    }
    return out.toString().trim();
  }

  @Test
  void printsDesVerifierOfUserAndPassword()
  {
    assertEquals("F894844C34402B67", run(() -> O3LogonVerifier.main(new String[] {"scott", "tiger"})));
    // the user name and password are upper-cased first
    assertEquals("F894844C34402B67", run(() -> O3LogonVerifier.main(new String[] {"SCOTT", "Tiger"})));
    assertEquals("{x- orcldbpwd}1.0:D4DF7931AB130E37",
                 run(() -> O3LogonLDAPVerifier.main(new String[] {"system", "manager"})));
  }

  @Test
  void eachVerifierKeepsItsOwnValue()
  {
    O3LogonVerifier scott = new O3LogonVerifier();
    scott.gen("scott", "tiger");
    new O3LogonVerifier().gen("system", "manager");
    assertEquals("F894844C34402B67", scott.toString());

    O3LogonLDAPVerifier ldap = new O3LogonLDAPVerifier();
    ldap.gen("scott", "tiger");
    new O5LogonLDAPVerifier().gen("scott", "tiger");
    assertEquals("{x- orcldbpwd}1.0:F894844C34402B67", ldap.toString());
  }

  @Test
  void generatesOnlyForKnownTagsThatSyncAlways()
  {
    String[] out = run(() -> VerifierGen.main(new String[0])).split("\\R");
    assertEquals("{x- orcldbpwd}1.0:F894844C34402B67", out[0]);
    assertEquals("null", out[1]);
    assertTrue(out[2].matches("\\{SHA-512\\}1\\.0:T:[0-9A-F]{160}"), out[2]);

    // a sync type other than ALWAYS, or a mapped attribute of another kind, yields no verifier
    assertArrayEquals(new String[] {null, null},
      VerifierGen.Generate(new String[] {"{x- orcldbpwd}:DefaultYes:orclPassword::", "{SHA-512}:ALWAYS:userPassword"},
                           "orclPassword", "scott", "tiger"));
  }

  @Test
  void valuesEndingEarlyYieldNoVerifier()
  {
    // no mapped attribute after the sync type; a crypto tag alone
    assertArrayEquals(new String[] {null, null},
      VerifierGen.Generate(new String[] {"{x- orcldbpwd}:ALWAYS", "{SHA-512}"}, "orclPassword", "scott", "tiger"));
  }
}
