/*
 * Builds a SqlWorksheetUI over a SqlWorksheet that holds one connection and checks the page state
 * before any statement runs. The header follows the target name, and text is appended to the text
 * box. The selection and scroll values are handed to the onLoad script, and auto commit set on the
 * UI is seen on the connection.
 */
package oracle.sysman.emo.perf.bean.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The SQL worksheet before a statement has run: no SQL id for the explain plan button, no results,
 * the selection given back to the page's script; its auto commit is its connection's.
 */
class SqlWorksheetUITest
{
  @Test
  void worksheetKeepsTheSelectionAndCommitsAsItsConnection() throws Exception
  {
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("localhost:1521:orcl", "system", "pw", null, true))
    {
      SqlWorksheet worksheet = new SqlWorksheet();
      worksheet.setConnection(conn);
      SqlWorksheetUI ui = new SqlWorksheetUI();
      ui.setLocale(Locale.ENGLISH);
      ui.setSQLDetail(worksheet);
      // Before a target name is set, the header ends right after its label.
      assertEquals("SQL Worksheet: ", ui.getHeader());
      ui.setTargetName("orcl");
      assertEquals("SQL Worksheet: orcl", ui.getHeader());

      ui.setSQLTextInTextBox("select 1 from dual;");
      ui.appendSQLTextInTextBox(" select 2 from dual");
      assertEquals("select 1 from dual; select 2 from dual", ui.getSQLTextInTextBox());
      ui.setSelectionStart(20);
      ui.setSelectionEnd(38);
      ui.setFullTextLength(38);
      ui.setScrollPos(3);
      // The four values appear in the order selection start, selection end, full text length and
      // scroll position.
      assertEquals("javascript:onLoad(20, 38, 38, 3)", ui.getOnLoad());
      // With no statement run there is no SQL id, so the explain plan button has nothing to use,
      // the tabs are disabled and there are no results.
      assertFalse(ui.isSqlIDAvailable());
      assertTrue(ui.getDisableTabs());
      assertFalse(ui.getHasResult());

      ui.setAutoCommit(false);
      assertFalse(conn.getAutoCommit());
      ui.setAutoCommit(true);
      assertTrue(ui.getAutoCommit());
    }
  }
}
