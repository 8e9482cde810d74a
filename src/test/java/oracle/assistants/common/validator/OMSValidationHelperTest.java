/*
 * Checks OMSValidationHelper.validateDBSNMPCredentials against a DBInfo for a home built in the
 * temporary folder. setUp points the driver's URL property at an H2 file database and installs
 * SqlPlus under that home. The test feeds each password through check, and code pulls out the
 * single error code that check collected. tearDown puts the property back, since system properties
 * are shared by the whole JVM.
 */
package oracle.assistants.common.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.jdbc.OracleDriver;
import standin.SqlPlus;

/** The DBSNMP password check of an upgrade's EM registration, on the stand-in database of a home. */
class OMSValidationHelperTest
{
  @TempDir
  Path dir;

  /**
   * Value of the URL property before setUp, or null if it was unset; tearDown restores it from
   * here.
   */
  private String m_url;

  @BeforeEach
  void setUp() throws Exception
  {
    m_url = System.getProperty(OracleDriver.STANDIN_URL_PROPERTY);
    // An H2 file database in Oracle compatibility mode under the temp folder; AUTO_SERVER=TRUE
    // lets more than one process open the same database file.
    System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle;AUTO_SERVER=TRUE");
    // The SqlPlus install goes under the same home folder that the test's DBInfo is built on.
    SqlPlus.install(dir.resolve("home").toFile());
  }

  @AfterEach
  void tearDown()
  {
    // An absent property is cleared rather than set back, because System.setProperty rejects a
    // null value.
    if (m_url == null)
      System.clearProperty(OracleDriver.STANDIN_URL_PROPERTY);
    else
      System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, m_url);
  }

  @Test
  void dbsnmpAccountAndPassword() throws Exception
  {
    DBInfo db = new DBInfo(dir.resolve("home").toString(), "orcl");

    // no DBSNMP account: the password counts as invalid; none given: not supplied
    assertEquals(AssistantErrorCode.INVALID_DBSNMP_PASSWORD_ERR, code(check(db, "Secret1")));
    // Both checks run before the connection below, so at this point the validator sees no DBSNMP
    // login that the password opens.
    assertEquals(AssistantErrorCode.PASSWORD_NOT_SUPPLIED_ERR, code(check(db, null)));

    // an open account the password logs in to passes
    assertTrue(db.checkConnection("DBSNMP", "Secret1"));
    // An empty message list means the validator added nothing once the DBSNMP login with that
    // password succeeded.
    assertEquals(0, check(db, "Secret1").size());
  }

  /**
   * Each call gets a fresh StatusMessages, so the returned list holds only what this one
   * validation added.
   */
  private static StatusMessages<ValidationStatusMessage> check(DBInfo db, String password)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    OMSValidationHelper.validateDBSNMPCredentials(messages, password, db);
    return messages;
  }

  private static ErrorCode code(StatusMessages<ValidationStatusMessage> messages)
  {
    // Exactly one message is required, and the whole list is the failure text, so a wrong count
    // shows what was reported.
    assertEquals(1, messages.size(), messages.toString());
    // The first message's error code, e.g. INVALID_DBSNMP_PASSWORD_ERR for a password given when
    // no account exists.
    return messages.get(0).getErrorInfo().getErrorCode();
  }
}
