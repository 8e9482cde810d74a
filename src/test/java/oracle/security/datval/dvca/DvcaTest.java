package oracle.security.datval.dvca;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The assistant's actions on the stand-in database. */
class DvcaTest
{
  private static final String PROPERTY = "oracle.standin.db.url";
  private static final String JDBC = "jdbc:oracle:thin:@localhost:1521:orcl";

  @TempDir
  Path dir;
  private String savedUrl;

  @BeforeEach
  void standIn()
  {
    savedUrl = System.getProperty(PROPERTY);
    System.setProperty(PROPERTY, "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
  }

  @AfterEach
  void restore()
  {
    if (savedUrl == null)
      System.clearProperty(PROPERTY);
    else
      System.setProperty(PROPERTY, savedUrl);
  }

  private String[] args(String action, String... more)
  {
    List<String> a = new ArrayList<>(List.of("-action", action, "-oh", dir.toString(), "-jdbc_str", JDBC,
                                             "-sys_passwd", "welcome1"));
    a.addAll(List.of(more));
    return a.toArray(new String[0]);
  }

  private List<String> rows(String sql) throws Exception
  {
    List<String> rows = new ArrayList<>();
    try (Connection c = DriverManager.getConnection(JDBC, "system", "x"); Statement s = c.createStatement();
         ResultSet rs = s.executeQuery(sql))
    {
      while (rs.next())
        rows.add(rs.getString(1));
    }
    return rows;
  }

  @Test
  void disableThenEnableWithHardening() throws Exception
  {
    String[] owner = {"-owner_account", "dvowner", "-owner_passwd", "welcome1", "-harden"};
    new Dvca().startCA(args("disable", owner));
    assertEquals(List.of("DISABLED"), rows("SELECT STATUS FROM DBA_TRIGGERS WHERE OWNER = 'DVSYS' AND TRIGGER_NAME = 'DV_BEFORE_DDL_TRG'"));
    assertEquals(4, rows("SELECT PRIVILEGE FROM DBA_SYS_PRIVS WHERE GRANTEE = 'DBA'").size());

    new Dvca().startCA(args("enable", owner));
    assertEquals(List.of("ENABLED"), rows("SELECT STATUS FROM DBA_TRIGGERS WHERE TRIGGER_NAME = 'DV_BEFORE_DDL_TRG'"));
    assertEquals(List.of(), rows("SELECT PRIVILEGE FROM DBA_SYS_PRIVS WHERE GRANTEE = 'DBA'"));
  }

  @Test
  void addLanguagesRunsTheLanguageScriptsWithDvsysUnlockedThenLocksItAgain() throws Exception
  {
    Files.createDirectories(dir.resolve("dv/admin"));
    Files.writeString(dir.resolve("dv/admin/dvnls_fr.sql"),
                      "-- French\nCREATE TABLE DV_MESSAGES (LANG VARCHAR(8), TEXT VARCHAR(100));\n"
                      + "INSERT INTO DV_MESSAGES VALUES ('fr',\n 'Violation de royaume');\n");
    try (Connection c = DriverManager.getConnection(JDBC, "sys", "x"); Statement s = c.createStatement())
    {
      s.execute("ALTER USER DVSYS ACCOUNT LOCK");
    }
    new Dvca().startCA(args("addlanguages", "-dvsys_passwd", "dv", "-languages", "{\"fr\"}"));
    assertEquals(List.of("Violation de royaume"), rows("SELECT TEXT FROM DV_MESSAGES"));
    assertEquals(List.of("LOCKED"), rows("SELECT ACCOUNT_STATUS FROM DBA_USERS WHERE USERNAME = 'DVSYS'"));
  }

  @Test
  void argumentsAreChecked()
  {
    CommandArguments a = new CommandArguments();
    a.processArguments(new String[] {"-action", "enable", "-oh", dir.toString(), "-jdbc_str", JDBC, "-bogus", "1", "-logfile"});
    a.validateArguments();
    assertFalse(a.isValArg());
    String errors = a.getErrorsAsString();
    assertTrue(errors.contains("-bogus") && errors.contains("-logfile") && errors.contains("-sys_passwd")
               && errors.contains("-owner_account") && errors.contains("-owner_passwd"), errors);

    CommandArguments b = new CommandArguments();
    b.processArguments(new String[] {"-action", "nosuch", "-languages", "{\"fr\",\"de\"}"});
    b.validateArguments();
    assertTrue(b.isValArg(), "an unknown action is the assistant's to report");
    assertEquals(List.of("fr", "de"), List.of(b.getLanguages()));
  }
}
