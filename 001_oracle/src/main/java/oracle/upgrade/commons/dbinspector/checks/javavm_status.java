/*
 * Checks that a loaded Java VM can answer a simple call. The PL/SQL block runs dbms_java.longname
 * dynamically and prints either SUCCESS or the SQLCODE and SQLERRM joined by '#'. The block is run
 * directly through sql.quickSQL, and its first output line becomes the Java result; empty output
 * gives FAILURE. A SQLException also becomes a result: the '-code#text' part of its message is
 * used when present, otherwise a fixed ORA-03114 text.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/*
 * JAVAVM Status check. 
 * This returns the status of the JVM in the database.
 */

@CheckInfo( contact = "checkowner2", fixable = false, lastModified = "11/18/20" )
public class javavm_status extends oracle.upgrade.commons.dbinspector.tools.Check
{
  /**
   * Matches, at the start of any line, a minus sign, one to five digits, '#', and the shortest
   * text up to the first ']'. Group 1 leaves out the ']', so the line '-1234#some text] rest'
   * yields '-1234#some text'. DOTALL lets that text span lines.
   */
  private static final Pattern FAILED_CHECK_PATTERN =  Pattern.compile("^(-[\\d]{1,5}#.*?)]", Pattern.DOTALL | Pattern.MULTILINE);

  /**
   * Set by hasCheckReportedError and read right after it within the same call.
   */
  private String reportedOraMsg;

  public javavm_status(ChecksEngine engine)
  {
    super(engine);
    PDBCompatible     = true;
    fixable           = false;
    minIncVersion     = Constants.NONE;
    maxExcVersion     = Constants.NONE;
    introducedInRelease = Version.V18;
    stage              = Stage.PRECHECKS;
    severity           = Check.Severity.ERROR;
  }

  @Override
	// Synchronized on the config so that instances of this check do not run in parallel.
  public Action checkCode(String oh, String conName) throws InterruptedException
  {
	// The lock is the shared config object uc, so this body also excludes any other code that
	// locks the same uc.
	synchronized (uc){
	    return checkCodeMain(oh,conName);
	}
  }
  
  private Action checkCodeMain(String oh, String conName)
  {
     String checkCode = engine.assemble("DECLARE",
               "  javavm      VARCHAR2(20):='ok';",
               "  error       VARCHAR2(20);",
               "  message     VARCHAR2(1000);",
               "BEGIN",
               "  ",
               "    IF sys.dbms_registry.is_loaded('JAVAVM') IS NOT NULL THEN",
               "        BEGIN",
               "            EXECUTE IMMEDIATE 'declare junk varchar2(10):=dbms_java.longname(''foo''); begin null; end;';",
               "        EXCEPTION",
               "            WHEN OTHERS THEN ",
               "                javavm  := 'notok'; ",
               "                error   := SQLCODE;", 
               "                message := SQLERRM;",
               "        END;",
               "    END IF;",
	    		  "  ",
	    		  "    if (javavm='ok') then",
               "        DBMS_OUTPUT.PUT_LINE('SUCCESS');",
               "    ELSE",
               "      DBMS_OUTPUT.PUT_LINE(error||'#'||message);",
               "    end if;",
               "END;",
               "/");
      List<String> result;
      try
      {
         result = sql.quickSQL(conName, checkCode);
      }
      catch (SQLException ex)
      {
         if (hasCheckReportedError(ex.getMessage()))
         {
            return Action.newJavaResult(this.reportedOraMsg);
         }
         //ORA-03114 - not connected to ORACLE.
         return Action.newJavaResult("ORA-03114#not connected to ORACLE");
      }
      if (result.size() != 0)
      {
         if (result.get(0).equals("SUCCESS"))
         {
            return Action.newJavaResult("SUCCESS");
         }
         return Action.newJavaResult(result.get(0));
      }
      else
      {
        // Output with no lines, even when no exception was thrown, is reported as FAILURE.
        return Action.newJavaResult("FAILURE");
     }
  }
  
  private boolean hasCheckReportedError(String erroStr)
  {
    Matcher m = FAILED_CHECK_PATTERN.matcher(erroStr);
    if (m.find())
    {
      this.reportedOraMsg = m.group(1).trim();
      return true;
    }
    return false;
  }

}
