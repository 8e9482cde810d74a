/*
 * Pre-upgrade recommendation check that tests whether fixed object statistics are present or were
 * gathered recently, paired with a fix that gathers them. The constructor sets the metadata the
 * engine reads when scheduling the check. checkCode sends no query itself: it builds a PL/SQL
 * block with engine.assemble and wraps it in an Action for the engine to run, and the block's
 * DBMS_OUTPUT line becomes the result. fixUpCode follows the same pattern with a single call to
 * DBMS_STATS.GATHER_FIXED_OBJECTS_STATS.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Pre-requisite : ensure fixed object statistics are recently gathered.
 */
@CheckInfo(contact = "dev_alpha", fixable = true, lastModified = "07/18/22")
public class pre_fixed_objects extends Check {

  public pre_fixed_objects(ChecksEngine engine) {
    super(engine);
    PDBCompatible = true;
    fixable = true;
    minIncVersion = Constants.NONE ;
    maxExcVersion =  Constants.NONE;
    introducedInRelease = Version.V122;
    stage = Stage.PRECHECKS;
    // RECOMMEND severity, with ROOTORDER as the container ordering setting the engine reads.
    severity = Severity.RECOMMEND;
    rootOrder = RootOrder.ROOTORDER;
  }

  @Override
  public Action checkCode(String oh, String conName) {

    // When the user configuration turns this check off, a Java SUCCESS is returned at once and no
    // PL/SQL is built or run.
    if (! uc.isRunCheck(this.getClass())){
      return Action.newJavaResult("SUCCESS");
    }

    // The block decides in two steps. If any gather_fixed_objects_stats operation started less
    // than 8 days before systimestamp, it prints SUCCESS and returns. Otherwise it counts SYS
    // tables named like X$% with a non-null last_analyzed. A count of 1 or more still prints
    // SUCCESS, even when those stats are old. Only a count of 0 prints the documentation name line
    // instead.
    String checkCode = engine.assemble(
        "DECLARE",
        "  fixed_objects_stats_recent  NUMBER := 0;",
        "  has_stats_cnt  number := 0;  -- # of fixed object tables that have stats",
        "  doc_name       VARCHAR2(80) := '';",
        "BEGIN",
        // check if stats have been gathered in the last 8 days
        // "we are good" case
        "  select COUNT(operation) into fixed_objects_stats_recent",
        "  from SYS.DBA_OPTSTAT_OPERATIONS ",
        "  where operation ='gather_fixed_objects_stats' ",
        "  and start_time > systimestamp -  INTERVAL '8'  DAY;",
        "  -- If recent enough we are good",
        "  IF (fixed_objects_stats_recent != 0) THEN",
        "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
        "    RETURN;",
        "  END IF;",
        "  -- find # of fixed object tables that have had stats collected",
        "  execute immediate 'select count(*) from sys.dba_tab_statistics",
        "               where owner = ''SYS'' and table_name like ''X$%''",
        "               and last_analyzed is not null'",
        "  into has_stats_cnt;",
        "",
        "  -- if none of the fixed obj tables have had stats collected",
        "  -- then gather fixed objects stats",
        "  -- else do nothing",
        "  if has_stats_cnt > 0 then",
        "     DBMS_OUTPUT.PUT_LINE('SUCCESS');",
        "  else",
        "      doc_name := 'DB_VERSION_3_DOTS';",
        "      IF ('DB_VERSION_1_DOT' = '11.2') THEN",
        "        doc_name := doc_name || ' Oracle Database Performance Tuning Guide';",
        "      ELSIF ('DB_VERSION_1_DOT' = '12.1' OR 'DB_VERSION_3_DOTS' = '12.2.0.1') THEN",
        "        doc_name := doc_name || ' Oracle Database SQL Tuning Guide';",
        "      ELSE",
        "        doc_name := doc_name || ' Oracle Database Upgrade Guide';",
        "      END IF;",
        "      DBMS_OUTPUT.PUT_LINE(doc_name);",
        "  end if;",
        "END;",
        "/"
    );

    return Action.newPlSqlAction(checkCode);

  }

  @Override
  public Action fixUpCode(String oh, String conName, boolean run){
    // The run flag is not read here, so the same gather block is returned on every call.
    String fixUpCode = engine.assemble(
        "DECLARE",
        "BEGIN",
        "   SYS.DBMS_STATS.GATHER_FIXED_OBJECTS_STATS;",
        "END;",
        "/"
    );
    return Action.newPlSqlAction(fixUpCode);
  }


}
