/*
 * Has the proxy generator write its PL/SQL scripts into a temporary directory and checks the grant
 * script. The output directory in Options is static state, so it is saved for each test and
 * restored afterwards.
 */
package oracle.jpub.genproxy;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.jpub.Options;
import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.mesg.Messages;
import oracle.jpub.publish.JavaOptions;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The PL/SQL scripts that the proxy generator writes beside the proxies. */
class WriteFileTest
{
  private final String previousDir = Options.getDir();

  @AfterEach
  void restore()
  {
    Options.setDir(previousDir);
  }

  @Test
  void grantScriptConnectsAsTheSysUserWithoutItsPassword(@TempDir Path dir) throws Exception
  {
    JPubMessages messages = new JPubMessages();
    // The same messages object is installed globally and passed to the options, the generator and
    // the writer.
    Messages.setMessages(messages);
    JavaOptions options = new JavaOptions(new String[] {"-user=scott/tiger", "-sysuser=sys/change_on_install",
                                                        "-proxyopts=jaxrpc", "-dir=" + dir}, messages);
    WriteFile writer = new WriteFile(new GenProxy(options, null, messages), options, messages);
    // writePlsql is given a package spec of one function and an empty second buffer. getFiles then
    // leaves the scripts under the -dir directory.
    writer.writePlsql(new StringBuffer("  FUNCTION add(a NUMBER, b NUMBER) RETURN NUMBER;\n"), new StringBuffer());
    writer.getFiles();
    String grant = Files.readString(dir.resolve("plsql_grant.sql"));
    // The grant script connects as the -sysuser name AS SYSDBA without that user's password, and
    // grants Java permissions to the -user name in upper case.
    assertTrue(grant.contains("CONN sys AS SYSDBA"), grant);
    assertFalse(grant.contains("change_on_install"), grant);
    assertTrue(grant.contains("dbms_java.grant_permission('SCOTT', "), grant);
  }
}
