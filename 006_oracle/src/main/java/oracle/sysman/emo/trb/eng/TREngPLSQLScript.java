/*
 * Turns the rows of a stored reorganization script into a single SQL*Plus file of PL/SQL. The file
 * creates helper procedures, one procedure per step and per handler, a comment-header procedure
 * and a cleanup procedure. It then calls them in order against a checkpoint table, so that a rerun
 * resumes at the recorded step, and finally drops what it created. savePLSQL drives everything:
 * the row loop emits section and step boundaries plus each row's body code, and fills
 * m_highestStep and m_handlersteps, which the tail methods need afterwards. m_cleanupStepActive
 * and m_copyDataStepActive carry state between the body lines of one step until finishStep resets
 * them.
 */
package oracle.sysman.emo.trb.eng;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sql.CLOB;
import oracle.sysman.db.rsc.reorg.TRBMsg;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBResultSet;
import oracle.sysman.emo.trb.adap.TRDBStatement;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Step and handler counters are set only in the constructor or field initialisers, so a second
 * savePLSQL call on the same instance starts from the counts the first call left behind.
 */
public class TREngPLSQLScript
{
  /**
   * Connection identity, platform and library path are read from the script once, here; later they
   * are pasted as literal text into the generated procedures and calls.
   */
  public TREngPLSQLScript (TREngScript script, 
                           String scriptFilename, String spoolFilename,
                           ResourceBundle msgs)
  {
    m_script = script;
    m_scriptFilename = scriptFilename;
    m_spoolFilename = spoolFilename;

    m_scriptId = m_script.getScriptId ();
    m_user = m_script.getUser ();
    m_encryptedPasswd = m_script.getEncryptedPasswd ();
    m_role = m_script.getRole ();
    m_sess = m_script.getTargetDBAccess ();
    m_desc = m_script.getConnectionDescriptor ();
    m_oracleHome = m_script.getOracleHome ();
    // Directory prefix that the external-library declaration in initPrologue2 concatenates
    // directly with the library file name.
    m_oracleLibPath = m_script.getOracleLibPath (m_oracleHome);
    m_unix = m_script.isUnix();
    // Checkpoint table name passed as a literal to setUpJobTable, every step procedure, and the
    // cleanup call in the epilogue.
    m_checkpointTable = "MGMT$REORG_CHECKPOINT";
    m_steps = 0;
    m_highestStep = 0;

    if (msgs == null)
    {
      // use default locale messages
      msgs = ResourceBundle.getBundle (TRBMsg.class.getName (), Locale.getDefault ());
    }

    m_msgs = msgs;
  }

  /**
   * The trailing parts (main body, handlers, steps, epilogue) depend on m_highestStep and
   * m_handlersteps, which are counted in the row loop, so they must be written after it. A query
   * failure is logged and rethrown to the caller.
   */
  public void savePLSQL ()
    throws TRDBAccessException, IOException
  {
    // Opening the writer creates or truncates the target file before any query runs, so a failed
    // query leaves a file holding only the first prologue.
    FileWriter file = new FileWriter (m_scriptFilename);
    // i counts buffered records rather than bytes; with these values the buffer starts with 1000 *
    // 1000 = 1,000,000 chars of capacity.
    int flushLimit = 1000; // 1000 records
    int i = 0;
    int avgElementSize = 1000; // bytes

    StringBuffer buffer = new StringBuffer (flushLimit * avgElementSize);

    try
    {
      // The set and spool commands go straight to the file, ahead of everything else, so spooling
      // covers all later output; i++ counts them as one record.
      file.write (initPrologue1 ()); i++;
      
      TRDBStatement stmt = null;
      TRDBResultSet result = null;

      try
      {
        // An empty lastSection means no row has been seen yet, and lastStep 0 means no step
        // procedure is open; the section-change tests below depend on both.
        int lastStep = 0;
        String lastSection = "";
        boolean cleanup = false;

        // Result columns are read as step number, line type, section name and CLOB text, and the
        // query's row order alone decides how sections and steps are grouped.
        stmt = m_sess.createStatement(TREngSQLList.m_PLSQLSelectScriptLines);

        result = m_sess.executeQuery (stmt);

        while (result.next ())
        {
          // m_steps must hold the current row's step before startStep runs, because startProceed
          // and startHandler name their procedures from it.
          m_steps = result.getInt (1);
          String lineType = result.getString (2);
          String section = result.getString (3);
          CLOB textClob = result.getClob (4);

          String text = TRDBAccess.readClob (textClob);

          // m_highestStep is the largest step number seen on any row, whatever its section;
          // initStepbody and initEpilogue later loop 1..m_highestStep.
          if (m_steps > m_highestStep)
          {
            m_highestStep = m_steps;
          }

          // Flush the buffer to file, so overflow does not occur
          if (i++ > flushLimit)
          {
            file.write(buffer.toString());
            // Once i exceeds 1000, the buffer is written out, flushed and emptied, and i restarts
            // at 0; prologue2 adds 10 and each comment-section start adds 1 extra toward that
            // threshold.
            file.flush();
            buffer.setLength(0);
            i = 0;
          }
                                       
          if (! lastSection.equals(section))
          {
            // start COMMENTS or CLEANUP/PROCEED/HANDLER section;
            // also finish CLEANUP or PROCEED/HANDLER section at bottom of loop
            // One exception: Step selected orders such that an ERROR section
            // is sorted to the top of the list; we need to disregard and wait
            // for the next section from which to start

            // finish a COMMENT or CLEANUP section
            if (lastSection.equals("CLEANUP"))
            {
              // Closes the cleanup procedure whenever the rows move out of the CLEANUP section.
              buffer.append (finishCleanup ());
            }
            else if (lastSection.equals ("") && (! section.equals ("ERROR"))
              || lastSection.equals ("ERROR"))
            {
              // The ERROR section is always sorted to the top. However,
              // we do not care about the error section in post processing,
              // as it has already been written to sql plus script.
              // Thus, need to write out the prologue, which normally is
              // written when first section comes around
              buffer.append (initPrologue2 ());
              // Reached when no row has been seen and the section is not ERROR, or when leaving
              // ERROR, since && binds tighter than ||. With sections ERROR then PROCEED, the ERROR
              // row emits no prologue and the PROCEED row does. The large prologue counts as ten
              // records toward the flush threshold.
              i += 10;
            }

            if (section.equals("CLEANUP"))
            {
              // we have a cleanup section to process
              buffer.append (startCleanup ());
            }
            else if (section.equals("COMMENT"))
            {
              // Closes the last open step using the previous row's section name, so only a step
              // whose section came directly before COMMENT gets its PROCEED or HANDLER closing;
              // any other section yields just a newline.
              if (m_highestStep != 0)
              {
                // start of post processing and no more BEFORE PROCEED steps
                buffer.append (finishStep (lastSection, m_highestStep));
              }
              // -- assume only one cleanup step and that occurs after the steps
              if (! lastSection.equals("CLEANUP"))
              {
                // no cleanup step defined
                // so we have to add it here to code empty finishCleanup method
                buffer.append (startCleanup ());
                // An empty cleanup procedure is still created, so the epilogue's exec and DROP of
                // mgmt$reorg_cleanup_<id> always have an object to refer to.
                buffer.append (finishCleanup ());
              }
     
              // we have a comment section to process
              buffer.append (startComments ());
              i++;
            }
          }
     
          // start PROCEED or HANDLER section
          if ((section.equals("PROCEED") || section.equals("HANDLER")) && 
              (m_steps != lastStep || ! section.equals(lastSection)))
          {
            // A step change or a PROCEED/HANDLER switch closes the open procedure first, using the
            // previous section so that the closing text matches how it was opened.
            if (lastStep != 0)
            {
              // finish a Proceed or Handler section stored for the last step
              buffer.append (finishStep (lastSection, lastStep));
            }

            // Step 0 rows open no procedure; their body code is appended to whatever is currently
            // open.
            if (m_steps != 0)
            {
              // Only the row that opens the step decides whether cleanup_text is declared; the
              // leading space must match the literal tested in bodyCode.
              cleanup = lineType.equals(" SQL CLEANUP");
              buffer.append (startStep (section, cleanup, text));
            }

            lastStep = m_steps;
          }

          // Every row, whatever its section, is rendered after any boundary text, so a row that
          // opens a step also supplies that step's first body line.
          buffer.append (bodyCode (lineType, text));
          lastSection = section;
        }
      }
      catch (TRDBAccessException e)
      {
        // The exception is logged and rethrown.
        if (s_log.isEnabledFor(Priority.INFO))
        {
          // The reason and failing statement are logged at INFO only if that level is enabled; the
          // exception is always rethrown, so the tail sections are not written.
          s_log.info( "savePLSQL: " + e.getReason() + " : " + e.getSQLStatement());
        }
        throw e;
      }
      finally
      {
        // Result set and statement are closed whether the loop completes or throws.
        if (result != null) result.close();
        if (stmt != null) stmt.close();
      }
     
      // finish COMMENT section;
      // Only objects in the comment section,
      // no objects in the post-processing section

      buffer.append (finishComments ());

      file.write (buffer.toString());
      file.flush(); // get rid of buffer info at end of loop
      buffer.setLength (0); // reuse buffer for vanilla objects
      // The order fixes the generated script's run order: the main body loads :step_num from the
      // checkpoint, then handlers run, then steps, then the epilogue cleans up and drops the
      // procedures.
      file.write (initMainbody ());
      file.write (initHandlerbody ());
      file.write (initStepbody ());
      file.write (initEpilogue ());
    }
    finally
    {
      // The file is flushed and closed even when the query or a write throws.
      file.flush ();
      file.close ();
    }
  }

  /**
   * serveroutput on lets the dbms_output lines written by the generated sendMsg appear in the
   * spooled file; pagesize 0 and echo/feedback off keep other output out of it.
   */
  protected String initPrologue1 ()
  {
    StringBuffer buffer = new StringBuffer (100);

    buffer.append ("set echo off\n");
    buffer.append ("set feedback off\n");
    buffer.append ("set serveroutput on\n");
    buffer.append ("set pagesize 0\n");
    buffer.append ("\n");
    buffer.append ("spool " + m_spoolFilename + "\n");
    buffer.append ("\n");

    return buffer.toString ();
  }

  /**
   * Every localized message is escaped with checkDouble true before being placed inside a quoted
   * PL/SQL literal, so quotes already doubled in the bundle text are not doubled again.
   */
  protected String initPrologue2 ()
  {
    StringBuffer buffer = new StringBuffer (7500);

    buffer.append ("-- " + m_msgs.getString("6001") + "\n");
    buffer.append ("-- ==============================================\n\n");
    buffer.append ("");
    buffer.append ("-- functions and procedures\n");
    buffer.append ("\n");
    // sendMsg prints a message in 255-character slices; for a 600-character message it prints
    // slices at offsets 1, 256 and 511, while len goes 600, 345, 90, -165 and then ends the loop.
    buffer.append ("CREATE OR REPLACE PROCEDURE mgmt$reorg_sendMsg (msg IN VARCHAR2) IS\n");
    buffer.append ("    msg1 VARCHAR2(1020);\n");
    buffer.append ("    len INTEGER := length(msg);\n");
    buffer.append ("    i INTEGER := 1;\n");
    buffer.append ("BEGIN\n");
    buffer.append ("    dbms_output.enable (1000000);\n");
    buffer.append ("\n");
    buffer.append ("    LOOP\n");
    buffer.append ("      msg1 := SUBSTR (msg, i, 255);\n");
    buffer.append ("      dbms_output.put_line (msg1);\n");
    buffer.append ("      len := len - 255;\n");
    buffer.append ("      i := i + 255;\n");
    buffer.append ("    EXIT WHEN len <= 0;\n");
    buffer.append ("    END LOOP;\n");
    buffer.append ("END mgmt$reorg_sendMsg;\n");
    buffer.append ("/\n");
    buffer.append ("\n");
    // errorExit prints the message followed by a fixed marker line; errorExitOraError below adds
    // the database error text between the two.
    buffer.append ("CREATE OR REPLACE PROCEDURE mgmt$reorg_errorExit (msg IN VARCHAR2) IS\n");
    buffer.append ("BEGIN\n");
    buffer.append ("    mgmt$reorg_sendMsg (msg);\n");
    buffer.append ("    mgmt$reorg_sendMsg ('errorExit!');\n");
    buffer.append ("END mgmt$reorg_errorExit;\n");
    buffer.append ("/\n");
    buffer.append ("\n");
    buffer.append ("CREATE OR REPLACE PROCEDURE mgmt$reorg_errorExitOraError (msg IN VARCHAR2, errMsg IN VARCHAR2) IS\n");
    buffer.append ("BEGIN\n");
    buffer.append ("    mgmt$reorg_sendMsg (msg);\n");
    buffer.append ("    mgmt$reorg_sendMsg (errMsg);\n");
    buffer.append ("    mgmt$reorg_sendMsg ('errorExitOraError!');\n");
    buffer.append ("END mgmt$reorg_errorExitOraError;\n");
    buffer.append ("/\n");
    buffer.append ("\n");
    // The privilege check only prints messages when the user lacks the DBA role; the script keeps
    // running.
    buffer.append ("CREATE OR REPLACE PROCEDURE mgmt$reorg_checkDBAPrivs (user_name IN VARCHAR2)\n");
    buffer.append ("AUTHID CURRENT_USER IS\n");
    buffer.append ("    granted_role REAL := 0;\n");
    buffer.append ("BEGIN\n");
    buffer.append ("    EXECUTE IMMEDIATE 'SELECT 1 FROM SYS.DBA_ROLE_PRIVS WHERE GRANTED_ROLE = ''DBA'' AND GRANTEE = (SELECT USER FROM DUAL)'\n");
    buffer.append ("      INTO granted_role;\n");
    buffer.append ("EXCEPTION\n");
    buffer.append ("    WHEN NO_DATA_FOUND THEN\n");
    buffer.append ("      mgmt$reorg_sendMsg ( '"+addEscapeChars(m_msgs.getString("6022"),true)+"' || user_name);\n");
    buffer.append ("      mgmt$reorg_sendMsg ( '"+addEscapeChars(m_msgs.getString("6023"), true)+"' );\n");
    buffer.append ("      mgmt$reorg_sendMsg ( '"+addEscapeChars(m_msgs.getString("6024"),true)+"' );\n");
    buffer.append ("END mgmt$reorg_checkDBAPrivs;\n");
    buffer.append ("/\n");
    buffer.append ("\n");
    // setUpJobTable returns through step_num the step to resume at: the stored last_step if a row
    // exists for the script, otherwise it inserts a row with 0 and returns 1.
    buffer.append ("CREATE OR REPLACE PROCEDURE mgmt$reorg_setUpJobTable (script_id IN INTEGER, job_table IN VARCHAR2, step_num OUT INTEGER)\n");
    buffer.append ("AUTHID CURRENT_USER IS\n");
    buffer.append ("    ctsql_text VARCHAR2(200) := 'CREATE TABLE ' || job_table || '(SCRIPT_ID NUMBER, LAST_STEP NUMBER, unique (SCRIPT_ID))';\n");
    buffer.append ("    itsql_text VARCHAR2(200) := 'INSERT INTO ' || job_table || ' (SCRIPT_ID, LAST_STEP) values (:1, :2)';\n");
    buffer.append ("    stsql_text VARCHAR2(200) := 'SELECT last_step FROM ' || job_table || ' WHERE script_id = :1';\n");
    buffer.append ("\n");
    buffer.append ("    TYPE CurTyp IS REF CURSOR;  -- define weak REF CURSOR type\n");
    buffer.append ("    stsql_cur CurTyp;  -- declare cursor variable\n");
    buffer.append ("\n");
    buffer.append ("BEGIN\n");
    buffer.append ("    step_num := 0;\n");
    buffer.append ("    BEGIN\n");
    // CREATE TABLE failures are ignored, so an existing checkpoint table from an earlier run is
    // reused.
    buffer.append ("      EXECUTE IMMEDIATE ctsql_text;\n");
    buffer.append ("    EXCEPTION\n");
    buffer.append ("      WHEN OTHERS THEN\n");
    buffer.append ("        NULL;\n");
    buffer.append ("    END;\n");
    buffer.append ("\n");
    buffer.append ("    BEGIN\n");
    buffer.append ("      OPEN stsql_cur FOR  -- open cursor variable\n");
    buffer.append ("        stsql_text USING  script_id;\n");
    buffer.append ("      FETCH stsql_cur INTO step_num;\n");
    buffer.append ("      IF stsql_cur%FOUND THEN\n");
    buffer.append ("        NULL;\n");
    buffer.append ("      ELSE\n");
    buffer.append ("        EXECUTE IMMEDIATE itsql_text USING script_id, step_num;\n");
    buffer.append ("        COMMIT;\n");
    buffer.append ("        step_num := 1;\n");
    buffer.append ("      END IF;\n");
    buffer.append ("      CLOSE stsql_cur;\n");
    buffer.append ("    EXCEPTION\n");
    buffer.append ("      WHEN OTHERS THEN\n");
    buffer.append ("        mgmt$reorg_errorExit ('"+addEscapeChars(m_msgs.getString("6025"),true)+"' || job_table);\n");
    buffer.append ("        return;\n");
    buffer.append ("    END;\n");
    buffer.append ("\n");
    buffer.append ("    return;\n");
    buffer.append ("\n");
    buffer.append ("EXCEPTION\n");
    buffer.append ("      WHEN OTHERS THEN\n");
    buffer.append ("        mgmt$reorg_errorExit ('"+addEscapeChars(m_msgs.getString("6026"),true)+"' || job_table);\n");
    buffer.append ("        return;\n");
    buffer.append ("END mgmt$reorg_setUpJobTable;\n");
    buffer.append ("/\n");
    buffer.append ("\n");
    // deleteJobTableEntry removes the checkpoint row only when step_num exceeds highest_step, that
    // is after every step has run; a failed run keeps its row for resumption.
    buffer.append ("CREATE OR REPLACE PROCEDURE mgmt$reorg_deleteJobTableEntry(script_id IN INTEGER, job_table IN VARCHAR2, step_num IN INTEGER, highest_step IN INTEGER)\n");
    buffer.append ("AUTHID CURRENT_USER IS\n");
    buffer.append ("    delete_text VARCHAR2(200) := 'DELETE FROM ' || job_table || ' WHERE SCRIPT_ID = :1';\n");
    buffer.append ("BEGIN\n");
    buffer.append ("\n");
    buffer.append ("    IF step_num <= highest_step THEN\n");
    buffer.append ("      return;\n");
    buffer.append ("    END IF;\n");
    buffer.append ("\n");
    buffer.append ("    BEGIN\n");
    buffer.append ("      EXECUTE IMMEDIATE delete_text USING script_id;\n");
    buffer.append ("      IF SQL%NOTFOUND THEN\n");
    buffer.append ("        mgmt$reorg_errorExit ('"+addEscapeChars(m_msgs.getString("6027"),true)+"' || job_table);\n");
    buffer.append ("        return;\n");
    buffer.append ("      END IF;\n");
    buffer.append ("    EXCEPTION\n");
    buffer.append ("        WHEN OTHERS THEN\n");
    buffer.append ("          mgmt$reorg_errorExit ('"+addEscapeChars(m_msgs.getString("6027"),true)+"' || job_table);\n");
    buffer.append ("          return;\n");
    buffer.append ("    END;\n");
    buffer.append ("\n");
    buffer.append ("    COMMIT;\n");
    buffer.append ("END mgmt$reorg_deleteJobTableEntry;\n");
    buffer.append ("/\n");
    buffer.append ("\n");
    // setStep records step_num as the last step; updating no row counts as an error, because
    // setUpJobTable must already have inserted it.
    buffer.append ("CREATE OR REPLACE PROCEDURE mgmt$reorg_setStep (script_id IN INTEGER, job_table IN VARCHAR2, step_num IN INTEGER)\n");
    buffer.append ("AUTHID CURRENT_USER IS\n");
    buffer.append ("    update_text VARCHAR2(200) := 'UPDATE ' || job_table || ' SET last_step = :1 WHERE script_id = :2';\n");
    buffer.append ("BEGIN\n");
    buffer.append ("    -- update job table\n");
    buffer.append ("    EXECUTE IMMEDIATE update_text USING step_num, script_id;\n");
    buffer.append ("    IF SQL%NOTFOUND THEN\n");
    buffer.append ("      mgmt$reorg_sendMsg ('"+addEscapeChars(m_msgs.getString("6028"),true)+"' || update_text);\n");
    buffer.append ("      mgmt$reorg_errorExit ('"+addEscapeChars(m_msgs.getString("6026"),true)+"' || job_table);\n");
    buffer.append ("      return;\n");
    buffer.append ("    END IF;\n");
    buffer.append ("    COMMIT;\n");
    buffer.append ("EXCEPTION\n");
    buffer.append ("    WHEN OTHERS THEN\n");
    buffer.append ("      mgmt$reorg_errorExit ('"+addEscapeChars(m_msgs.getString("6026"),true)+"' || job_table);\n");
    buffer.append ("      return;\n");
    buffer.append ("END mgmt$reorg_setStep;\n");
    buffer.append ("/\n");
    buffer.append ("\n");

    // The copy and long-move helpers, and the external library, are only generated when the script
    // involves a table with a LONG column.
    if (m_script.getTableWithLong())
    {
      buffer.append ("CREATE OR REPLACE PROCEDURE mgmt$reorg_copyData (sourcecols VARCHAR2, sourcesql VARCHAR2, destsql VARCHAR2, column_number INTEGER, commit_interval INTEGER)\n");
      buffer.append ("AUTHID CURRENT_USER IS\n");
      // copyData builds and runs an anonymous block that loops over sourcesql and inserts each row
      // through destsql, committing every commit_interval rows when that value is positive.
      buffer.append ("    source VARCHAR2(32767) := '';\n");
      buffer.append ("    plsqlblock VARCHAR2(32767) := '';\n");
      buffer.append ("BEGIN\n");
      buffer.append ("    plsqlblock := 'declare ';\n");
      buffer.append ("    plsqlblock := plsqlblock || '    ';\n");
      buffer.append ("    plsqlblock := plsqlblock || 'cursor c1 IS    ';\n");
      buffer.append ("    plsqlblock := plsqlblock || ' ';\n");
      buffer.append ("    plsqlblock := plsqlblock || sourcesql;\n");
      buffer.append ("    plsqlblock := plsqlblock || ';    ';\n");
      buffer.append ("    IF (commit_interval > 0) THEN\n");
      buffer.append ("        plsqlblock := plsqlblock || ' ';\n");
      buffer.append ("        plsqlblock := plsqlblock || 'counter NUMBER;        ';\n");
      buffer.append ("    END IF;\n");
      buffer.append ("    plsqlblock := plsqlblock || 'BEGIN    ';\n");
      buffer.append ("    IF (commit_interval > 0) THEN\n");
      buffer.append ("        plsqlblock := plsqlblock || ' ';\n");
      buffer.append ("        plsqlblock := plsqlblock || 'counter := 0;';\n");
      buffer.append ("    END IF;\n");
      buffer.append ("    plsqlblock := plsqlblock || ' ';\n");
      buffer.append ("    plsqlblock := plsqlblock || 'FOR c1rec IN c1 LOOP    ';\n");
      buffer.append ("    plsqlblock := plsqlblock || ' ';\n");
      buffer.append ("    plsqlblock := plsqlblock || destsql;\n");
      buffer.append ("    plsqlblock := plsqlblock || '(';\n");
      buffer.append ("\n");
      // Turns the blank-separated quoted column list into record references; the input string [
      // "A" "B"] becomes [ "A", c1rec."B"] after the first REPLACE and [c1rec."A", c1rec."B"]
      // after the second.
      buffer.append ("    source := REPLACE (sourcecols, '\" \"', '\", c1rec.\"');\n");
      buffer.append ("    source := REPLACE (source, ' \"', 'c1rec.\"');\n");
      buffer.append ("    plsqlblock := plsqlblock || source;\n");
      buffer.append ("    plsqlblock := plsqlblock || ');    ';\n");
      buffer.append ("\n");
      buffer.append ("    IF (commit_interval > 0) THEN\n");
      buffer.append ("        plsqlblock := plsqlblock || ' ';\n");
      buffer.append ("        plsqlblock := plsqlblock || 'counter := counter + 1;    ';\n");
      buffer.append ("        plsqlblock := plsqlblock || ' ';\n");
      buffer.append ("        plsqlblock := plsqlblock || 'IF MOD(counter, ' || commit_interval || ') = 0 THEN ';\n");
      buffer.append ("        plsqlblock := plsqlblock || '   COMMIT;';\n");
      buffer.append ("        plsqlblock := plsqlblock || 'END IF;';\n");
      buffer.append ("    END IF;\n");
      buffer.append ("\n");
      buffer.append ("    plsqlblock := plsqlblock || ' ';\n");
      buffer.append ("    plsqlblock := plsqlblock || 'END loop; ';\n");
      buffer.append ("    plsqlblock := plsqlblock || 'commit; ';\n");
      buffer.append ("    plsqlblock := plsqlblock || 'END; ';\n");
      buffer.append ("    mgmt$reorg_sendMsg (plsqlblock);\n");
      buffer.append ("    EXECUTE IMMEDIATE plsqlblock;\n");
      buffer.append ("END mgmt$reorg_copyData;\n");
      buffer.append ("/\n");
      buffer.append ("\n");
      
      // The library file name depends on the platform flag; the path prefix comes from
      // m_oracleLibPath unchanged.
      if (m_unix)
      {
        buffer.append ("CREATE OR REPLACE LIBRARY nmuc_utils AS '" + m_oracleLibPath + "libnmuc.so'\n");
      }
      else
      {
        buffer.append ("CREATE OR REPLACE LIBRARY nmuc_utils AS '" + m_oracleLibPath + "oranmuc.dll'\n");
      }

      buffer.append ("/\n");
      buffer.append ("\n");

      // Declares a PL/SQL wrapper around the C routine nmuc_movelong in that library, passing
      // every parameter as a string except the commit interval and the integer return value.
      buffer.append ("create or replace function mgmt$reorg_movelongcommand (dns IN VARCHAR2, user IN VARCHAR2, passwd IN VARCHAR2, role IN VARCHAR2, selStmt IN VARCHAR2, insStmt IN VARCHAR2, commitInterval IN BINARY_INTEGER) return BINARY_INTEGER\n");
      buffer.append ("  AUTHID CURRENT_USER \n");
      buffer.append ("  IS\n");
      buffer.append ("  EXTERNAL\n");
      buffer.append ("  LANGUAGE C\n");
      buffer.append ("  LIBRARY nmuc_utils\n");
      buffer.append ("  NAME \"nmuc_movelong\"\n");
      buffer.append ("PARAMETERS (dns STRING, user STRING, passwd STRING, role STRING, selStmt STRING, insStmt STRING, commitInterval INT, RETURN INT);\n");
      buffer.append ("/\n");
      buffer.append ("\n");
      
      buffer.append ("CREATE OR REPLACE PROCEDURE mgmt$reorg_moveLong (sourcecols VARCHAR2, sourcesql VARCHAR2, destsql VARCHAR2, column_number INTEGER, commit_interval INTEGER)\n");
      buffer.append ("AUTHID CURRENT_USER IS\n");
      buffer.append ("  sql_text VARCHAR2(32767);\n");
      buffer.append ("  connect_desc VARCHAR2(32767);\n");
      buffer.append ("  username VARCHAR2(32767);\n");
      buffer.append ("  password VARCHAR2(32767);\n");
      buffer.append ("  role VARCHAR2(32767);\n");
      buffer.append ("  retval number;\n");
      buffer.append ("BEGIN\n");
      // Builds the insert with one positional bind per column; for column_number 3 the text
      // becomes destsql followed by (:1,:2,:3).
      buffer.append ("    sql_text := destsql || '(';\n");
      buffer.append ("    FOR i IN 1..column_number LOOP\n");
      buffer.append ("      IF (i>1) THEN\n");
      buffer.append ("        sql_text := sql_text || ',';\n");
      buffer.append ("      END IF;\n");
      buffer.append ("      sql_text := sql_text || ':' || i;\n");
      buffer.append ("    END LOOP;\n");
      buffer.append ("    sql_text := sql_text || ')';\n");
      // Connection descriptor, user, encrypted password and role from the constructor are embedded
      // as literals without escaping; a non-zero return from the external call is raised as an
      // application error with that number.
      buffer.append ("    connect_desc := '" + m_desc + "';\n");
      buffer.append ("    username := '" + m_user + "';\n");
      buffer.append ("    password := '" + m_encryptedPasswd + "';\n");
      buffer.append ("    role := '" + m_role + "';\n");
      buffer.append ("    retval := Mgmt$Reorg_MoveLongCommand (connect_desc, username, password, role, sourcesql, sql_text, commit_interval);\n"); 
      buffer.append ("    IF retval <> 0 THEN\n");
      buffer.append ("       mgmt$reorg_sendMsg ('Mgmt$Reorg_MoveLongCommand: ' || retval);\n");
      buffer.append ("       raise_application_error(retval, ' " + addEscapeChars(m_msgs.getString("6008"),true) + " ');\n");
      buffer.append ("    END IF;\n");
      buffer.append ("END mgmt$reorg_moveLong;\n");
      buffer.append ("/\n");
      buffer.append ("\n");
    }

    // Only generated when the script uses tablespace renaming; the quotes are stripped from the
    // name only for the dictionary lookup.
    if (m_script.getUseRenameTablespace())
    {
      buffer.append ("CREATE OR REPLACE PROCEDURE mgmt$reorg_dropTbsp (tbsp_name IN VARCHAR2)\n");
      buffer.append ("AUTHID CURRENT_USER IS\n");
      buffer.append ("  sql_text VARCHAR2(2000) := 'SELECT count(*) FROM sys.seg$ s, sys.ts$ t ' ||\n");
      buffer.append ("                             'WHERE s.ts# = t.ts# and t.name = :1 and rownum = 1';\n");
      buffer.append ("  seg_count INTEGER := 1;\n");
      buffer.append ("  tbsp_name_r VARCHAR2(30);\n");
      buffer.append ("BEGIN\n");
      buffer.append ("  tbsp_name_r := REPLACE(tbsp_name, '\"', '');\n");
      buffer.append ("  EXECUTE IMMEDIATE sql_text INTO seg_count USING tbsp_name_r;\n");
      // A tablespace with no segments is dropped together with its contents and datafiles;
      // otherwise a plain DROP TABLESPACE is issued.
      buffer.append ("  IF (seg_count = 0) THEN\n");
      buffer.append ("    mgmt$reorg_sendMsg ('DROP TABLESPACE ' || tbsp_name || ' INCLUDING CONTENTS AND DATAFILES CASCADE CONSTRAINTS');\n");
      buffer.append ("    EXECUTE IMMEDIATE 'DROP TABLESPACE ' || tbsp_name || ' INCLUDING CONTENTS AND DATAFILES CASCADE CONSTRAINTS';\n");
      buffer.append ("  ELSE\n");
      buffer.append ("    mgmt$reorg_sendMsg ('DROP TABLESPACE ' || tbsp_name);\n");
      buffer.append ("    EXECUTE IMMEDIATE 'DROP TABLESPACE ' || tbsp_name;\n");
      buffer.append ("  END IF;\n");
      buffer.append ("END mgmt$reorg_dropTbsp;\n");
      buffer.append ("/\n");
      buffer.append ("\n");
    }

    return buffer.toString ();
  }

  /**
   * Runs at script level: it declares the step_num bind variable, runs the comment-header
   * procedure, checks privileges, then lets setupJobTable fill :step_num.
   */
  protected String initMainbody ()
  {
    StringBuffer buffer = new StringBuffer (500);

    buffer.append ("-- " + m_msgs.getString("6002") + "\n");
    buffer.append ("-- ==============================================\n");
    buffer.append ("\n");
    buffer.append ("variable step_num number;\n");
    buffer.append ("exec mgmt$reorg_commentheader_" + m_scriptId + ";\n");
    buffer.append ("exec mgmt$reorg_sendMsg ('" + addEscapeChars(m_msgs.getString("6003"),true) + "');\n");
    buffer.append ("exec mgmt$reorg_sendMsg ('" + addEscapeChars(m_msgs.getString("6005"),true) + "' || '" + m_user + "');\n");
    buffer.append ("exec mgmt$reorg_checkDBAPrivs ('" + m_user + "');\n");
    buffer.append ("exec mgmt$reorg_setupJobTable (" + m_scriptId + ", '" + m_checkpointTable + "', :step_num);\n");
    buffer.append ("\n");
    return buffer.toString ();
  }

  /**
   * Capacity is estimated at 200 chars plus 50 per DROP line; for example 3 handlers and 10 steps
   * give 200 + 150 + 500 = 850.
   */
  protected String initEpilogue ()
  {
      int dropSize = 50; // bytes
      int bufferSize = 200 + m_handlersteps*dropSize + m_highestStep*dropSize;

      StringBuffer buffer = new StringBuffer (bufferSize);
  
      buffer.append ("exec mgmt$reorg_sendMsg ('" + addEscapeChars(m_msgs.getString("6009"),true) + "');\n");
      buffer.append ("\n");
      // Cleanup receives the final :step_num; after a failure that is -1, so cleanup returns early
      // and the checkpoint row survives.
      buffer.append ("exec mgmt$reorg_cleanup_" + m_scriptId + " (" + m_scriptId + ", '" + m_checkpointTable + "', " + ":step_num, " + m_highestStep + ");\n");
      buffer.append ("\n");
      buffer.append ("exec mgmt$reorg_sendMsg ('" + addEscapeChars(m_msgs.getString("6012"),true) + "');\n");
      buffer.append ("\n");
      // Drops one handler procedure for each number 1..m_handlersteps and one step procedure for
      // each number 1..m_highestStep, whether or not a row used that number.
      for (int i = 1; i < m_handlersteps + 1; i++)
      {
        buffer.append ("DROP PROCEDURE mgmt$handler_" + i + "_" + m_scriptId + ";\n");
      }
      if (m_handlersteps > 0)
      {
        buffer.append ("\n");
      }
      for (int i = 1; i < m_highestStep + 1; i++)
      {
        buffer.append ("DROP PROCEDURE mgmt$step_" + i + "_" + m_scriptId + ";\n");
      }
      buffer.append ("\n");
      buffer.append ("DROP PROCEDURE mgmt$reorg_cleanup_" + m_scriptId + ";\n");
      buffer.append ("DROP PROCEDURE mgmt$reorg_commentheader_" + m_scriptId + ";\n");
      buffer.append ("\n");

      buffer.append ("exec mgmt$reorg_sendMsg ('" + addEscapeChars(m_msgs.getString("6013"),true) + "');\n");
      buffer.append ("\n");
      buffer.append ("exec mgmt$reorg_sendMsg ('" + addEscapeChars(m_msgs.getString("6004"),true) + "');\n");
      buffer.append ("\n");
      buffer.append ("spool off\n");
      buffer.append ("set pagesize 24\n");
      buffer.append ("set serveroutput off\n");
      buffer.append ("set feedback on\n");
      buffer.append ("set echo on\n");
  
      return buffer.toString ();
   }

  /**
   * Emits one handler call for each number from 1 to m_handlersteps, each passing :step_num, which
   * the handler may change.
   */
  protected String initHandlerbody ()
  {
    int avgElementSize = 50; // bytes

    int bufferSize = m_handlersteps*avgElementSize;
    StringBuffer buffer = new StringBuffer (bufferSize);

    for (int i = 1; i < (m_handlersteps + 1); i++)
    {
      buffer.append ("exec mgmt$handler_" + i + "_" + m_scriptId + "(:step_num);\n");
    }
    if (m_handlersteps > 0)
    {
      buffer.append ("\n");
    }
    return buffer.toString ();
  }

  /**
   * Calls every step procedure in order, and each procedure returns unless :step_num equals its
   * own number. With a checkpoint of 3, steps 1 and 2 return, step 3 runs and moves :step_num to
   * 4, and so on. A failing step sets -1, so every later step returns.
   */
  protected String initStepbody ()
  {
    int avgElementSize = 100; // bytes

    int bufferSize = m_highestStep*avgElementSize;
    StringBuffer buffer = new StringBuffer (bufferSize);

    for (int i = 1; i < (m_highestStep + 1); i++)
    {
      buffer.append ("exec mgmt$step_" + i + "_" + m_scriptId +  "(" + m_scriptId + ", '" + m_checkpointTable + "', " + ":step_num);\n");
    }
    buffer.append ("\n");
    return buffer.toString ();
  }

  /**
   * Sections other than PROCEED or HANDLER produce only a newline.
   */
  protected String startStep (String section, boolean cleanupSetStep, String text)
  {
    String tmp = newLine;

    if (section.equals("PROCEED"))
    {
      tmp = startProceed (cleanupSetStep, text);
    }
    else if (section.equals("HANDLER"))
    {
      tmp = startHandler ();
    }
    
    return tmp;
  }

  /**
   * Clearing the two flags keeps a cleanup or copy-data state from the finished step from
   * affecting how the next step is generated.
   */
  protected String finishStep (String section, int step)
  {
    String tmp= newLine;
      
    if (section.equals("PROCEED"))
    {
      tmp = finishProceed (step);
    }
    else if (section.equals ("HANDLER"))
    {
      tmp = finishHandler ();
    }
      
    m_cleanupStepActive = false;
    m_copyDataStepActive = false;
    
    return tmp;
  }
  
  /**
   * Escaped without checkDouble, so every quote is doubled once; the same text is both echoed and
   * executed as dynamic SQL.
   */
  protected String addOraSql (String whatText)
  {
    StringBuffer buffer = new StringBuffer (1000);

    String escapedText = addEscapeChars (whatText);

    buffer.append ("      mgmt$reorg_sendMsg ('" + escapedText + "');\n");
    buffer.append ("      EXECUTE IMMEDIATE '" + escapedText + "';\n");
  
    return buffer.toString ();
  }

  /**
   * Assigns to the local cleanup_text, which exists only if startProceed declared it; setting
   * m_cleanupStepActive lets a later COPY DATA line in the same step rerun this statement.
   */
  protected String addOraSqlCleanup (String whatText)
  {
    StringBuffer buffer = new StringBuffer (1000);

    String escapedText = addEscapeChars (whatText);

    buffer.append ("      cleanup_text := '" + escapedText + "';\n");
    buffer.append ("      EXECUTE IMMEDIATE cleanup_text;\n");

    m_cleanupStepActive = true;
  
    return buffer.toString ();
  }

  /**
   * whatText is pasted unescaped as the argument list. The code opens the inner block's EXCEPTION
   * part, which is why finishProceed then skips its own EXCEPTION keyword. On VALUE_ERROR it falls
   * back from copyData to moveLong; if that fails too, step_num becomes -1.
   */
  protected String addCopyData (String whatText)
  {
    StringBuffer buffer = new StringBuffer (5000);

    m_copyDataStepActive = true;
    buffer.append ("      mgmt$reorg_sendMsg ('" + addEscapeChars(m_msgs.getString("6006"),true) + " ');\n");
    buffer.append ("      mgmt$reorg_copyData ( " + whatText + " );\n");
    buffer.append ("    EXCEPTION\n");
    buffer.append ("      WHEN VALUE_ERROR THEN\n");
    buffer.append ("        BEGIN\n");
    // Reruns the step's cleanup statement before the fallback copy, but only if a SQL CLEANUP line
    // came earlier in this step.
    if (m_cleanupStepActive)
    {
      buffer.append ("          EXECUTE IMMEDIATE cleanup_text;\n");
    }
    buffer.append ("          mgmt$reorg_sendMsg (' " + addEscapeChars(m_msgs.getString("6007"),true) + " ');\n");
    buffer.append ("          mgmt$reorg_moveLong ( " + whatText + " );\n");
    buffer.append ("        EXCEPTION\n");
    buffer.append ("          WHEN OTHERS THEN\n");
    buffer.append ("            mgmt$reorg_errorExit (' " + addEscapeChars(m_msgs.getString("6008"),true) + " ');\n");
    buffer.append ("            step_num := -1;\n");
    buffer.append ("            return;\n");
    buffer.append ("        END;\n");
  
    return buffer.toString ();
  }

  protected String addOraCommit ()
  {
    StringBuffer buffer = new StringBuffer (1000);

    buffer.append ("    mgmt$reorg_sendMsg ('COMMIT');\n");
    buffer.append ("    COMMIT;\n");

    return buffer.toString ();
  }

  /**
   * The comment is placed inside a quoted literal as is, without escaping; a null comment yields
   * just a newline.
   */
  protected String addComment (String comment)
  {
    if (comment != null)
    {
      return "     mgmt$reorg_sendMsg ('" + comment + "');\n";
    }
    else
    {
      return newLine;
    }
  }

  protected String addPLSQL (String text)
  {
    if (text != null)
    {
      return text + newLine;
    }
    else
    {
      return newLine;
    }
  }

  /**
   * Emitted at script level rather than inside a procedure: the script reports the error, then
   * exit ends the session.
   */
  protected String addExit (String text)
  {
    if (text != null)
    {
      StringBuffer buffer = new StringBuffer (1000);

      buffer.append ("exec mgmt$reorg_errorExit ('" + text + "');\n");
      buffer.append ("exit;\n");
      buffer.append ("\n");

      return buffer.toString ();
    }
    else
    {
      return newLine;
    }
  }

  /**
   * Expects text of the form {user}statement, with a closing brace; for {SCOTT}GRANT SELECT ON T
   * TO U, user is SCOTT and the grant text is GRANT SELECT ON T TO U.
   */
  protected String addProcessGrant (String whatText)
  {
    StringBuffer buffer = new StringBuffer (1000);

    buffer.append ("    mgmt$reorg_sendMsg ('" + addEscapeChars(m_msgs.getString("6029"),true) + "');\n");

    // got text in the form  {user-to-execute-block}<grant> statement

    int i1 = whatText.indexOf ("{");
    int i2 = whatText.indexOf ("}", i1);
    
    String user = whatText.substring (i1+1, i2);
    String grantText = whatText.substring (i2+1, whatText.length());

    // create plsql block
    String grantStmt1 = "CREATE OR REPLACE procedure \"" + user + "\".MGMT$REORG_GRANT_" + m_scriptId + " AS \n" +  
                        "                grant_cur INTEGER; \n" +  
                        "                BEGIN \n" +  
                        "                  grant_cur := DBMS_SQL.OPEN_CURSOR; \n" +  
                        "                  DBMS_SQL.PARSE (grant_cur, '" + grantText + "', DBMS_SQL.NATIVE); \n" +  
                        "                  DBMS_SQL.CLOSE_CURSOR (grant_cur); \n" +  
                        "                END; ";
    
    // The grant runs as that user: a temporary procedure in the user's schema parses the statement
    // through DBMS_SQL, is called, and is then dropped, and all three statements are echoed first.
    String grantStmt2 = "BEGIN \"" + user + "\".MGMT$REORG_GRANT_" + m_scriptId + "; END; ";
    String grantStmt3 = "DROP procedure \"" + user + "\".MGMT$REORG_GRANT_" + m_scriptId;

    // Each statement is escaped once more because it sits inside the quoted literal of an EXECUTE
    // IMMEDIATE.
    String escapedText1 = addEscapeChars (grantStmt1);
    String escapedText2 = addEscapeChars (grantStmt2);
    String escapedText3 = addEscapeChars (grantStmt3);

    buffer.append ("    mgmt$reorg_sendMsg ('" + escapedText1 + " ');\n");
    buffer.append ("    mgmt$reorg_sendMsg ('" + escapedText2 + " ');\n");
    buffer.append ("    mgmt$reorg_sendMsg ('" + escapedText3 + " ');\n");

    // create procedure        
    buffer.append ("    EXECUTE IMMEDIATE '" + escapedText1 + "';\n");

    // execute it        
    buffer.append ("    EXECUTE IMMEDIATE '" + escapedText2 + "';\n");

    // drop it        
    buffer.append ("    EXECUTE IMMEDIATE '" + escapedText3 + "';\n");

    return buffer.toString ();
  }

  /**
   * The text is used as a PL/SQL statement inside the step, typically a call to
   * mgmt$reorg_dropTbsp.
   */
  protected String addProcessDropTbsp (String whatText)
  {
    return "      " + whatText + ";\n";
  }

  /**
   * Opens the cleanup procedure, which does nothing unless step_num is past highest_step, meaning
   * every step finished; finishCleanup closes it.
   */
  protected String startCleanup ()
  {
    StringBuffer buffer = new StringBuffer (200);

    buffer.append ("CREATE OR REPLACE PROCEDURE mgmt$reorg_cleanup_" + m_scriptId + " (script_id IN INTEGER, job_table IN VARCHAR2, step_num IN INTEGER, highest_step IN INTEGER)\n");
    buffer.append ("AUTHID CURRENT_USER IS\n");
    buffer.append ("BEGIN\n");
    buffer.append ("    IF step_num <= highest_step THEN\n");
    buffer.append ("      return;\n");
    buffer.append ("    END IF;\n");
    buffer.append ("\n");
    buffer.append ("    mgmt$reorg_sendMsg ('" + addEscapeChars(m_msgs.getString("6010"),true) + "');\n");
    buffer.append ("\n");
  
    return buffer.toString ();
   }

  /**
   * COMMENT rows between this and finishComments become sendMsg lines in the header procedure,
   * which initMainbody runs first.
   */
  protected String startComments ()
  {
    StringBuffer buffer = new StringBuffer (200);
  
    buffer.append ("CREATE OR REPLACE PROCEDURE mgmt$reorg_commentheader_" + m_scriptId + " IS\n");
    buffer.append ("BEGIN\n");
  
    return buffer.toString ();
  }

  protected String addEscapeChars (String text)
  {
    return addEscapeChars (text, false);
  }

  /**
   * Doubles each single quote, so it's becomes it''s. With checkDouble, an existing pair stays as
   * one pair, so it''s is unchanged; without it, the pair becomes four quotes. Text must not be
   * null.
   */
  protected String addEscapeChars (String text, boolean checkDouble)
  {
    String escapedText = text;

    int minLen = text.length ();  // initial capacity; grows as quotes are doubled
    StringBuffer buf = new StringBuffer (minLen);

    boolean charInserted = false;
    int lineLength = 0, bufIndex = 0;
    int lastSpacePos = -1;
    boolean inDQuotedString = false, inSQuotedString = false;

    for (int i = 0; i < minLen; i++)
    {
      char ch = text.charAt (i);

      if (ch == '\'')
      {
        // A doubled pair is copied as is and skipped as a whole, so it neither toggles the quote
        // state nor counts as a change.
        if (checkDouble && i < minLen - 1 && text.charAt (i + 1) == '\'')  // is the next one as well ?
        {
          buf.append ("''");
          bufIndex += 2;
          lineLength += 2;
          i++;  // go to next
          continue;
        }

        buf.append ("'");
        bufIndex++;
        lineLength++;
        charInserted = true;
        // The first quote is appended here and the same character again below, giving the doubled
        // pair; the toggle tracks whether following blanks fall inside a literal.
        inSQuotedString = !inSQuotedString; // toggle

      }
      else if (ch == '"')
      {
        inDQuotedString = !inDQuotedString; // toggle
      }
      else if (ch == ' ' && !inSQuotedString && !inDQuotedString)
      {
        // blank outside of string literal
        lastSpacePos = bufIndex;
      }

      buf.append (ch);
      lineLength++;
      bufIndex++;
      
      // break overlong lines at the last blank outside of string literals
      if (lineLength >= 2400 && lastSpacePos >= 0)
      {
        // Lines of 2400 or more chars are broken by turning the most recent blank outside quoted
        // text into a newline; the length then restarts from the chars after that blank. If no
        // such blank exists, nothing is broken.
        buf.setCharAt (lastSpacePos, '\n');
        charInserted = true;
        lineLength = bufIndex - lastSpacePos;
      }
    }
    
    // Input with no quotes and no line breaks is returned as the original string rather than the
    // copy.
    if (charInserted) // text was changed, use the escaped copy
    {
      escapedText = new String (buf);
    }

    return escapedText;
  }

  /**
   * Creates mgmt$step_<m_steps>_<id>, which runs only when step_num equals its number and
   * otherwise returns at once; the inner BEGIN that is opened here is closed by finishProceed.
   */
  protected String startProceed (boolean cleanupSetStep, String text)
  {
    StringBuffer buffer = new StringBuffer (1000);

    buffer.append ("CREATE OR REPLACE PROCEDURE mgmt$step_" + m_steps + "_" + m_scriptId + "(script_id IN INTEGER, job_table IN VARCHAR2, step_num IN OUT INTEGER)\n");
    buffer.append ("AUTHID CURRENT_USER IS\n");
    if (cleanupSetStep)
    {
      // To support cleanup step as part of PROCEED step: declare local cleanup variable
      buffer.append ("    cleanup_text VARCHAR2(200);\n");
    }

    buffer.append ("    sqlerr_msg VARCHAR2(100);\n");
    buffer.append ("BEGIN\n");
    buffer.append ("    IF step_num <> " + m_steps + " THEN\n");
    buffer.append ("      return;\n");
    buffer.append ("    END IF;\n");
    buffer.append ("\n");
    // The checkpoint is stored before step_num is incremented, so it holds the step being run; if
    // the step fails, a rerun starts at that same step.
    buffer.append ("    mgmt$reorg_setStep (" + m_scriptId + ", '" + m_checkpointTable + "', step_num);\n");
    buffer.append ("    step_num := step_num + 1;\n");
    buffer.append ("    BEGIN\n");

    return buffer.toString ();
  }

  /**
   * m_handlersteps keeps the largest handler step number seen, which sets the upper bound of the
   * handler call and DROP loops.
   */
  protected String startHandler ()
  {
    StringBuffer buffer = new StringBuffer (1000);

    if (m_steps > m_handlersteps)
    {
      m_handlersteps = m_steps;
    }

    buffer.append ("CREATE OR REPLACE PROCEDURE mgmt$handler_" + m_steps + "_" + m_scriptId + "(step_num IN OUT INTEGER)\n");
    buffer.append ("AUTHID CURRENT_USER IS\n");
    buffer.append ("BEGIN\n");

    return buffer.toString ();
  }

  /**
   * The handler sends the first 100 chars of SQLERRM with the error-exit marker and sets step_num
   * to -1, so every later step procedure returns without running.
   */
  protected String finishProceed (int step)
  {
    StringBuffer buffer = new StringBuffer (1000);

    // a COPY DATA step already opened the EXCEPTION section
    if (!m_copyDataStepActive)
    {
      buffer.append ("    EXCEPTION\n");
    }
    buffer.append ("      WHEN OTHERS THEN\n");    
    buffer.append ("        sqlerr_msg := SUBSTR(SQLERRM, 1, 100);\n");
    buffer.append ("        mgmt$reorg_errorExitOraError('" + addEscapeChars(m_msgs.getString("6030"),true) + "',  sqlerr_msg);\n");
    buffer.append ("        step_num := -1;\n");
    buffer.append ("        return;\n");

    buffer.append ("    END;\n");
    buffer.append ("END mgmt$step_" + step + "_" + m_scriptId + ";\n");
    buffer.append ("/\n");
    buffer.append ("\n");

    return buffer.toString ();
  }

  /**
   * A handler procedure has no inner block, so a single END closes it.
   */
  protected String finishHandler ()
  {
    StringBuffer buffer = new StringBuffer (100);
    
    buffer.append ("END;\n");
    buffer.append ("/\n");
    buffer.append ("\n");
  
    return buffer.toString ();
  }

  /**
   * Dispatches on the exact line-type string, leading blank in " SQL CLEANUP" included; unknown
   * types produce just a newline.
   */
  protected String bodyCode (String lineType, String text)
  {
    String tmp = newLine;
    
    if (lineType.equals("SQL"))
    {
      tmp = addOraSql (text);
    }
    else if (lineType.equals (" SQL CLEANUP"))
    {
      tmp = addOraSqlCleanup(text);
    }
    else if (lineType.equals ("COPY DATA"))
    {
      tmp = addCopyData (text);
    }
    else if (lineType.equals ("COMMENT"))
    {
      tmp = addComment (text);
    }
    else if (lineType.equals ("COMMIT"))
    {
      tmp = addOraCommit ();
    }
    else if (lineType.equals("TCL"))
    {
      tmp = addPLSQL (text);
    }
    else if (lineType.equals("PROCESS GRANT"))
    {
      tmp = addProcessGrant (text);
    }
    else if (lineType.equals("DROP TABLESPACE"))
    {
      tmp = addProcessDropTbsp (text);
    }
    else if (lineType.equals("EXIT"))
    {
      tmp = addExit (text);
    }
    
    return tmp;
  }

  /**
   * Deletes the checkpoint row only after a complete run; the guard itself is inside
   * mgmt$reorg_deleteJobTableEntry.
   */
  protected String finishCleanup ()
  {
    StringBuffer buffer = new StringBuffer (200);

    buffer.append ("    mgmt$reorg_deleteJobTableEntry(script_id, job_table, step_num, highest_step);\n");
    buffer.append ("\n");
    buffer.append ("    mgmt$reorg_sendMsg ('" + addEscapeChars(m_msgs.getString("6011"),true) + "');\n");
    buffer.append ("END mgmt$reorg_cleanup_" + m_scriptId + ";\n");
    buffer.append ("/\n");
    buffer.append ("\n");
    
    return buffer.toString ();
  }

  /**
   * Written once after the row loop, whether or not a COMMENT section opened the header procedure.
   */
  protected String finishComments ()
  {
    StringBuffer buffer = new StringBuffer (100);
  
    buffer.append ("END mgmt$reorg_commentheader_" + m_scriptId + ";\n");
    buffer.append ("/\n");
    buffer.append ("\n");
    
    return buffer.toString ();
  }

  /**
   * Source of connection details and of the flags that choose the optional prologue procedures.
   */
  private TREngScript m_script;

  // Output script file and the file named in the spool command.
  private String m_scriptFilename, m_spoolFilename;

  /**
   * Session the script rows are queried through; savePLSQL closes the statement and result set it
   * opens but not the session.
   */
  private TRDBAccess m_sess;

  /**
   * Suffix on every generated procedure name, so that scripts with different ids can define their
   * procedures side by side.
   */
  private int m_scriptId;
  private String m_user;
  /**
   * Copied into the generated moveLong procedure as a literal.
   */
  private String m_encryptedPasswd;
  private String m_role;
  private String m_desc;
  private String m_oracleHome;

  /**
   * Prefix joined directly with the platform's library file name in the library declaration.
   */
  private String m_oracleLibPath;

  /**
   * The initial value is always overwritten by the constructor from the script.
   */
  private boolean m_unix = true;

  private String m_checkpointTable;

  /**
   * Step number of the row being processed; startProceed and startHandler read it when naming the
   * procedure they open.
   */
  protected int m_steps;
  /**
   * Largest step number on any row, which bounds the step call and DROP loops and is passed as
   * highest_step to the cleanup call.
   */
  private int m_highestStep;
  /**
   * Largest handler step number, updated only in startHandler.
   */
  protected int m_handlersteps = 0;

  private ResourceBundle m_msgs = null;

  /**
   * Set by a SQL CLEANUP line and cleared by finishStep; tells addCopyData whether to rerun
   * cleanup_text.
   */
  private boolean m_cleanupStepActive = false;
  /**
   * Set by a COPY DATA line and cleared by finishStep; stops finishProceed from emitting a second
   * EXCEPTION keyword.
   */
  private boolean m_copyDataStepActive = false;

  private static final String newLine = "\n";

  /**
   * Log category for query failures in savePLSQL.
   */
  private static final Category s_log = Category.getInstance("emo.trb.eng");
}
