package oracle.sysman.emo.util.rec.idr;

import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The calls of the database's data recovery package (DBMS_IR) that IdrBean makes: each is
 * prepared with its input values bound and its OUT parameters registered; the caller runs it.
 */
public class IdrPLSQLGenerator
{
  private static final String REEVALUATE = "BEGIN dbms_ir.reevaluateOpenFailures(); END;";
  private static final String ADVISE = "BEGIN dbms_ir.adviseFailures(?, ?); END;";
  private static final String CHANGE_PRIORITY = "BEGIN dbms_ir.changePriority(?, ?, ?); END;";
  private static final String CLOSE_FAILURES = "BEGIN dbms_ir.closeFailures(?, ?); END;";
  private static final String GET_ERROR = "BEGIN dbms_ir.getError(?, ?, ?, ?); END;";
  private static final String GET_SCRIPT = "BEGIN dbms_ir.getRepairScript(?, ?); END;";

  /** Has the open failures checked again, so that those no longer there are closed. */
  public static OracleCallableStatement reevaluateStmt(EMConnection conn) throws SQLException
  {
    return (OracleCallableStatement)conn.prepareCall(REEVALUATE);
  }

  /**
   * Makes an advise for the failures given (their ids separated by commas): OUT parameter 2 is
   * the advise's id.
   */
  public static OracleCallableStatement adviseRepairOptionsStmt(EMConnection conn, String failures)
    throws SQLException
  {
    OracleCallableStatement stmt = (OracleCallableStatement)conn.prepareCall(ADVISE);
    stmt.setString(1, failures);
    stmt.registerOutParameter(2, Types.VARCHAR);
    return stmt;
  }

  /**
   * Gives the failures the priority (2: HIGH, 3: LOW): OUT parameter 3 is the id of the errors
   * met, 0 when none.
   */
  public static OracleCallableStatement changePriorityStmt(EMConnection conn, String failures, int priority)
    throws SQLException
  {
    OracleCallableStatement stmt = (OracleCallableStatement)conn.prepareCall(CHANGE_PRIORITY);
    stmt.setString(1, failures);
    stmt.setInt(2, priority);
    stmt.registerOutParameter(3, Types.INTEGER);
    return stmt;
  }

  /** Closes the failures: OUT parameter 2 is the id of the errors met, 0 when none. */
  public static OracleCallableStatement closeFailuresStmt(EMConnection conn, String failures)
    throws SQLException
  {
    OracleCallableStatement stmt = (OracleCallableStatement)conn.prepareCall(CLOSE_FAILURES);
    stmt.setString(1, failures);
    stmt.registerOutParameter(2, Types.INTEGER);
    return stmt;
  }

  /**
   * Reads the text of the errors of that id, a piece a run: OUT parameters 2 (the error's
   * number), 3 (the piece) and 4 (1 on the last piece).
   */
  public static OracleCallableStatement getErrorStmt(EMConnection conn, int errorID) throws SQLException
  {
    OracleCallableStatement stmt = (OracleCallableStatement)conn.prepareCall(GET_ERROR);
    stmt.setInt(1, errorID);
    stmt.registerOutParameter(2, Types.INTEGER);
    stmt.registerOutParameter(3, Types.VARCHAR);
    stmt.registerOutParameter(4, Types.INTEGER);
    return stmt;
  }

  /** Reads the RMAN script of a repair: OUT parameter 2. */
  public static OracleCallableStatement getEntireScriptFileStmt(EMConnection conn, int repairID)
    throws SQLException
  {
    OracleCallableStatement stmt = (OracleCallableStatement)conn.prepareCall(GET_SCRIPT);
    stmt.setInt(1, repairID);
    stmt.registerOutParameter(2, Types.VARCHAR);
    return stmt;
  }
}
