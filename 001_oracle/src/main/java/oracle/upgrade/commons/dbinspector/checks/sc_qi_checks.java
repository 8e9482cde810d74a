/*
 * Runs three sub-checks in a fixed order: sessions holding a named lock, the pending-activity XML
 * from dbms_qopatch, and the xml_inventory column of sys.opatch_xml_inv. It returns the first
 * result whose code is not SUCCESS. A failure result is three localized messages joined with
 * DELIMITER_CHAR, here /=/. The two failure flags and the xml fields are shared state: when a flag
 * is set through its setter, the matching sub-check skips its SQL and evaluates the preset fields,
 * while the lock query and the other sub-check return SUCCESS.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(
    contact = "checkowner2",
    fixable = false,
    lastModified = "02/21/23")

public class sc_qi_checks extends Check {
  
  // length of the xml result
  private String lengthXmlResult;
  // first result for sc_qi_external_table check
  private String xmlResult1;
  // second result for sc_qi_external_table check
  private String xmlResult2;
  // result for sc_qi_package check
  private String xmlResult;
  // To identify if the sc_qi_package check failed
  private boolean isPackageFailure;
  // To identify if the sc_qi_external_table check failed
  private boolean isExternalTableFailure;
  
  /**
   * All cached results start empty and both flags start false, so by default every sub-check
   * queries the database. Severity is ERROR, and DELIMITER_CHAR is set to /=/ for joining the
   * message parts.
   */
  public sc_qi_checks(ChecksEngine engine) {
    super(engine);
    // attributes assignation
    this.lengthXmlResult = "";
    this.xmlResult1 = "";
    this.xmlResult2 = "";
    this.isPackageFailure = false;
    this.isExternalTableFailure = false;
    this.xmlResult = "";
    
    PDBCompatible = false;
    fixable = false;
    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;
    stage = Stage.PRECHECKS;
    severity = Severity.ERROR;
    runScope = RunScope.DATAPATCH;
    DELIMITER_CHAR = "/=/";
  }
  
  public Action checkCode(String oh, String conName) throws SQLException, IOException,
                                                            InterruptedException {
    // Each sub-check's code is compared with SUCCESS, and the first other code stops the chain, so
    // later sub-checks never run once an earlier one fails.
    Action sc_qi_locksAction = sc_qi_locks(conName);
    if (!sc_qi_locksAction.getCode().equals("SUCCESS")) {
      return sc_qi_locksAction;
    }
    Action sc_qi_packageAction = sc_qi_package();
    if (!sc_qi_packageAction.getCode().equals("SUCCESS")) {
      return sc_qi_packageAction;
    }
    Action sc_qi_external_tableAction = sc_qi_external_table();
    if (!sc_qi_external_tableAction.getCode().equals("SUCCESS")) {
      return sc_qi_external_tableAction;
    }
    return Action.newJavaResult("SUCCESS");
  }
  
  /**
   * Finds sessions holding a lock whose id1 equals the lockid allocated under the name
   * ORA$QP_CONTROL_LOCK, joining v$session to v$process to show sid, OS process id, machine and
   * program. Any such row produces the failure messages, with the string from uc.getDbName()
   * passed into the broken-rule text.
   */
  public Action sc_qi_locks(String conName) throws SQLException {
    // skip the lock query when a simulated failure is set
    if ((this.isPackageFailure == true) || (this.isExternalTableFailure == true)) {
      return Action.newJavaResult("SUCCESS");
    }
    
    List<String> result =
        sql.quickSQL(conName, "SELECT s.sid, p.spid, s.machine, s.program "
                + "FROM sys.v$session s, sys.v$process p "
                + "WHERE s.paddr = p.addr "
                + "AND s.sid IN (SELECT sid "
                + "             FROM sys.v$lock "
                + "             WHERE id1 = (SELECT lockid "
                + "                          FROM sys.dbms_lock_allocated "
                + "                          WHERE name = 'ORA$QP_CONTROL_LOCK'));");
    
    if (result.isEmpty()) {
      return Action.newJavaResult("SUCCESS");
    }
    
    String rule = lang.entxt("SC_QI_LOCKS_RULE");
    String brokenRule = lang.entxt("SC_QI_LOCKS_BROKEN_RULE", uc.getDbName());
    String action = lang.entxt("SC_QI_LOCKS_ACTION");
    
    return Action.newJavaResult(rule + DELIMITER_CHAR + brokenRule + DELIMITER_CHAR + action);
  }
  
  /**
   * Reads the pending-activity XML through SQL*Plus in two steps: first its serialized length,
   * then the full document with SET LONG sized to that length. The check passes only when the
   * output holds both the opening and the closing activityRoot tags, meaning the whole document
   * was printed.
   */
  public Action sc_qi_package() {
    if (this.isExternalTableFailure == true) {
      return Action.newJavaResult("SUCCESS");
      // this check we execute the first sql to determinate the length of the xml's query line
    } else {
      String rule = lang.entxt("SC_QI_PACKAGE_RULE");
      String brokenRule = lang.entxt("SC_QI_PACKAGE_BROKEN_RULE");
      String action = lang.entxt("SC_QI_PACKAGE_ACTION");
      
      String checkMessages = rule + DELIMITER_CHAR + brokenRule + DELIMITER_CHAR + action;
      
      String lengthXmlSql =
          "SELECT trim(dbms_lob.getlength(XMLSerialize(CONTENT dbms_qopatch.get_pending_activity INDENT))) FROM sys.dual;";
      List<String> lengthXmlSqlList = Collections.singletonList(lengthXmlSql);
      // first result
      if (this.isPackageFailure == false) {
        // Runs in CDB$ROOT whatever container was passed to checkCode; the trimmed output goes
        // into the shared lengthXmlResult field, which the external table fallback later
        // overwrites when it runs its own length query.
        String lengthSqlXmlResult = this.sql.doSqlCmds(lengthXmlSqlList, "CDB$ROOT", null,
                                                       /*isSQLCmd*/true);
        this.lengthXmlResult = lengthSqlXmlResult.trim();
      }
      
      CheckForErrors checkForErrors =
        new CheckForErrors(this.uc.getSourceHome(), this.uc.getSID(), this.logger,
                           Collections.<String>emptyList(), this.getJob());
      // A nonzero checkBuf status returns the failure messages; only a zero status lets the text
      // reach parseInt, which needs it to be a plain integer.
      int retStat = checkForErrors.checkBuf("CDB$ROOT", this.lengthXmlResult).getStatus();
      
      if (retStat != 0) {
        return Action.newJavaResult(checkMessages);
      }
      // the second sql with the length of the query line and creation of results array
      int lengthXml = Integer.parseInt(this.lengthXmlResult);
      String XmlSql = "SELECT XMLSerialize(CONTENT dbms_qopatch.get_pending_activity INDENT) FROM sys.dual;";
      // SET LONG raises how many characters SQL*Plus prints of a LOB value; with a length of 5230
      // the first command is SET LONG 5230, so the serialized XML is shown in full rather than cut
      // off.
      String longResult = "SET LONG " + lengthXml;
      
      List<String> sqlCommands = new ArrayList<String>();
      sqlCommands.add(longResult);
      sqlCommands.add(XmlSql);
      
      if (this.isPackageFailure == false) {
        // When isPackageFailure is true this query is skipped, and the value from setXmlResult is
        // tested instead.
        this.xmlResult = this.sql.doSqlCmds(sqlCommands, "CDB$ROOT", null, /*doSep*/false,
                                            /*isSQLCmd*/true);
      }
      
      // These are plain substring tests, so a truncated document without the closing tag fails,
      // and so does empty output.
      boolean startAttributeExists = this.xmlResult.contains("<activityRoot>");
      boolean endAttributeExists = this.xmlResult.contains("</activityRoot>");

      if ((startAttributeExists) && (endAttributeExists)) {
        return Action.newJavaResult("SUCCESS");
      }
      return Action.newJavaResult(checkMessages);
    }
  }
  
  /**
   * Reads xml_inventory from sys.opatch_xml_inv in CDB$ROOT and passes if the output contains the
   * lowercase substring xml anywhere. Otherwise it repeats the length-then-SET LONG sequence and
   * passes only if that second read contains xml.
   */
  public Action sc_qi_external_table() {
    if (this.isPackageFailure == true) {
      return Action.newJavaResult("SUCCESS");
    } else {
      String rule = lang.entxt("SC_QI_EXTERNAL_TABLE_RULE");
      String brokenRule = lang.entxt("SC_QI_EXTERNAL_TABLE_BROKEN_RULE");
      String action = lang.entxt("SC_QI_EXTERNAL_TABLE_ACTION");
      
      String checkMessages = rule + DELIMITER_CHAR + brokenRule + DELIMITER_CHAR + action;
      
      String xml = "xml";
      
      String xmlSql = "SELECT xml_inventory FROM sys.opatch_xml_inv;";
      List<String> xmlSqlList = Collections.singletonList(xmlSql);
      
      if (this.isExternalTableFailure == false) {
        String sqlXmlResult = this.sql.doSqlCmds(xmlSqlList, "CDB$ROOT", null,
                                                 /*isSQLCmd*/true);
        // The output is kept in xmlResult1 so that, when isExternalTableFailure is set, a value
        // from setXmlResult1 is tested in its place.
        xmlResult1 = sqlXmlResult.trim();
      }
      
      boolean resultContainsXml = xmlResult1.contains(xml);

      if (resultContainsXml) {
        return Action.newJavaResult("SUCCESS");
      } else {
        // if xml_inventory shows no xml, query its length and retry with SET LONG to resolve legacy entries
        // first result
        String lengthXmlSql = "SELECT trim(dbms_lob.getlength(xml_inventory)) FROM sys.opatch_xml_inv;";
        List<String> lengthXmlSqlList = Collections.singletonList(lengthXmlSql);
        if (this.isExternalTableFailure == false) {
          String lengthSqlXmlResult = this.sql.doSqlCmds(lengthXmlSqlList, "CDB$ROOT", null,
                                                         /*isSQLCmd*/true);
          // When isExternalTableFailure is set, this query is skipped and lengthXmlResult keeps
          // the value from setLengthXmlResult; the package sub-check has returned early in that
          // case, so it has not written the field.
          this.lengthXmlResult = lengthSqlXmlResult.trim();
        }
        
        CheckForErrors checkForErrors =
          new CheckForErrors(this.uc.getSourceHome(), this.uc.getSID(), this.logger,
                             Collections.<String>emptyList(), this.getJob());
        int retStat = checkForErrors.checkBuf("CDB$ROOT", this.lengthXmlResult).getStatus();
        
        if (retStat != 0) {
          return Action.newJavaResult(checkMessages);
        }
        // second result
        int lengthXml = Integer.parseInt(this.lengthXmlResult);
        String longResult = "SET LONG " + lengthXml;
        
        List<String> sqlCommands = new ArrayList<String>();
        sqlCommands.add(longResult);
        sqlCommands.add(xmlSql);
        if (this.isExternalTableFailure == false) {
          this.xmlResult2 =
              this.sql.doSqlCmds(sqlCommands, "CDB$ROOT", null, /*doSep*/false, /*isSQLCmd*/true);
        }
        boolean xmlEntryExists = xmlResult2.contains(xml);

        if (!xmlEntryExists) {
          return Action.newJavaResult(checkMessages);
        }
        return Action.newJavaResult("SUCCESS");
      }
    }
  }

  /**
   * The setters preset the shared fields; a preset value survives only when the matching failure
   * flag suppresses the query that would otherwise overwrite it.
   */
  public void setLengthXmlResult(String lengthXmlResult) {
    this.lengthXmlResult = lengthXmlResult;
  }

  public void setXmlResult(String xmlResult) {
    this.xmlResult = xmlResult;
  }
  
  public void setXmlResult1(String xmlResult1) {
    this.xmlResult1 = xmlResult1;
  }
  
  public void setXmlResult2(String xmlResult2) {
    this.xmlResult2 = xmlResult2;
  }
  
  /**
   * Setting this flag makes sc_qi_locks and sc_qi_external_table return SUCCESS without querying,
   * and makes sc_qi_package evaluate the preset fields.
   */
  public void setPackageFailure(boolean packageFailure) {
    this.isPackageFailure = packageFailure;
  }
  
  /**
   * Setting this flag makes sc_qi_locks and sc_qi_package return SUCCESS, and makes
   * sc_qi_external_table evaluate the preset fields.
   */
  public void setExternalTableFailure(boolean externalTableFailure) {
    this.isExternalTableFailure = externalTableFailure;
  }
  
}
