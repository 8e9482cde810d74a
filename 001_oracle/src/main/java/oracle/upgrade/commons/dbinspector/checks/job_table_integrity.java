/*
 * Builds a PL/SQL block that scans every row of sys.job$ in job order and collects a problem
 * report instead of stopping at the first bad job. Each job is tested three ways: a null 'what', a
 * powner that sys.dba_users cannot return, and an interval expression that fails to parse as a
 * timestamp with time zone. If any test fails, the whole report is printed; otherwise the block
 * prints SUCCESS.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/*
The job check can make sure the intervals are valid timestamps
Returns:
    'SUCCESS'     : no invalid jobs
    non-empty str : FAILURE [description]
*/
@CheckInfo(contact = "checkowner1", fixable = false, lastModified = "11/14/2018")
public class job_table_integrity extends oracle.upgrade.commons.dbinspector.tools.Check
{
  public job_table_integrity(oracle.upgrade.commons.dbinspector.tools.ChecksEngine engine)
  {
    super(engine);
    PDBCompatible     = true;
    fixable           = false;
    minIncVersion     = Constants.NONE;
    maxExcVersion     = Version.V19;
    introducedInRelease = Version.V19;
    stage              = Stage.PRECHECKS;
    severity           = Check.Severity.WARNING;
  }
  
  @Override
  public Action checkCode(String oh, String conName)
  {
      // One job can add several report entries, each '<job> <reason> <br>'. For example, job 42
      // with a null what adds "42 cannot have a null 'what' field <br>", because the doubled quote
      // prints as one. Any error from the dba_users lookup counts as an invalid owner. Intervals
      // that are null, or the text NULL in any case, are skipped. The interval is only parsed with
      // dbms_sql inside a select cast from sys.dual, never executed. On a parse error the cursor
      // is closed if still open, so none stays open as the loop goes on. The have_errors flag, not
      // the report length, decides the output.
      String checkCode = engine.assemble(
        "DECLARE",
        "  next_date int;",
        "  invalid_jobs CLOB := '';",
        "  interval_col CLOB ;",
        "  uname VARCHAR2(128);",
        "  have_errors NUMBER := 0;",
        "BEGIN",
        "  for job in (select job, interval#, what, powner from sys.job$ order by job) loop",
        "    if job.what is null then",
        "      invalid_jobs :=    invalid_jobs",
        "                      || job.job",
        "                      || ' cannot have a null ''what'' field <br>';",
        "      have_errors := 1;",
        "    end if;",
        "    begin",
        "      select username into uname from sys.dba_users where username = job.powner;",
        "    exception when others then",
        "      invalid_jobs :=    invalid_jobs",
        "                      || job.job",
        "                      || ' has an invalid powner field: '",
        "                      || job.powner || ' <br>';",
        "      have_errors := 1;",
        "    end;",
        "    if job.interval# is not null and upper(job.interval#) <> 'NULL' then",
        "",                                                                     
        "      /*",                                                              
        "       *  interval_col is only used to parse a statement, not execute, so this is safe",
        "       *  only other alternative is to add a sink node, which may not be available for values returned from cursors",
        "       */",   
        "      interval_col := sys.dbms_assert.noop(job.interval#);",                                     
        "      begin",
        "        next_date := dbms_sql.open_cursor();",
        "        " 
            + "dbms_sql.parse(next_date,"
            + "                       'select cast((' || interval_col || ') as timestamp with time zone) from sys.dual',"
            + "                       dbms_sql.native);",
        "        dbms_sql.close_cursor(next_date);",
        "      exception when others then",
        "        if dbms_sql.is_open(next_date) then",
        "          dbms_sql.close_cursor(next_date);",
        "        end if;",
        "        invalid_jobs :=    invalid_jobs",
        "                        || job.job",
        "                        || ' has invalid interval expression: '",
        "                        || interval_col || ' <br>';",
        "        have_errors := 1;",
        "      end;",
        "    end if;",
        "  end loop;",
        "",
        "  if have_errors = 1 then",
        "    dbms_output.put_line(invalid_jobs);",
        "    return;",
        "  end if;",
        "",
        "  dbms_output.put_line('SUCCESS');",
        "END;",
        "/"	
       );
    // Returned as PL/SQL text for the caller to run; nothing touches the database here.
    return Action.newPlSqlAction(checkCode);
  }

}
