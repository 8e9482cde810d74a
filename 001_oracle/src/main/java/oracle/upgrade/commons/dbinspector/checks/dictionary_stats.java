/*
 * Checks whether dictionary statistics were gathered recently enough before upgrade, and can
 * gather them. checkCode runs no query itself; it returns a PL/SQL action whose output is SUCCESS
 * or a documentation title. fixUpCode first reads the statistics history retention, then returns a
 * gather block shaped by that value. The check's time windows are derived from lag.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "devcontact3", fixable = true, lastModified = "07/18/22")
public class dictionary_stats extends Check {

	/**
	 * The window in days for the check block. Gather operations newer than lag days count, and the
	 * SEQ$ fallback applies when retention is between 0 and lag - 1.
	 */
	private final int lag = 8;

	public dictionary_stats(ChecksEngine engine) {
		super(engine);
		PDBCompatible = true;
		fixable = true;
		minIncVersion = Constants.NONE;
		maxExcVersion = Constants.NONE;
		stage = Stage.PRECHECKS;
		severity = Severity.RECOMMEND;
		rootOrder = RootOrder.ROOTORDER;
		isValidationCheck = true;
		runScope = RunScope.ALL;
	}

	@Override
	public Action checkCode(String oh, String conName) throws SQLException {

		// When the configuration excludes this check, SUCCESS is returned without building the
		// block.
		if (!uc.isRunCheck(this.getClass())) {
			return Action.newJavaResult("SUCCESS");
		}

		// Recent means a gather_dictionary_stats, or a gather_schema_stats on SYS or SYSTEM,
		// within lag days and not followed by a matching delete on the same target. nvl maps null
		// targets to 'D' so that two nulls compare equal. Failing that, retention of 0 to 7 days
		// plus SEQ$ analyzed within 8 days also passes. For example, retention 5 with SEQ$
		// analyzed 3 days ago gives SUCCESS even when no gather operation is logged.
		String checkCode = engine.assemble( //
				"DECLARE", //
				"dictionary_stats_retention   NUMBER := 0;", //
				"dictionary_stats_recent      NUMBER := 0;", //
				"dictionary_stats_recent_alt  NUMBER := 0;", //
				"doc_name                     VARCHAR2(80) := '';  -- holds the name of the doc that", //
				"                                                  -- points to the section on", //
				"                                                  -- managing optimizer statistics", //
				"BEGIN", //
				"  select dbms_stats.get_stats_history_retention into dictionary_stats_retention from sys.dual;", //
				"", "  select COUNT(operation) into dictionary_stats_recent", //
				"  from SYS.DBA_OPTSTAT_OPERATIONS doo1", //
				"  where ((operation  = 'gather_dictionary_stats') OR", //
				"         ((operation  = 'gather_schema_stats' AND", //
				"          (TARGET = 'SYS' OR TARGET = 'SYSTEM')))) AND", //
				"          not exists(select 1", //
				"                     from SYS.DBA_OPTSTAT_OPERATIONS doo2", //
				"                     where doo2.operation = replace(doo1.operation, 'gather', 'delete') AND", //
				"                           nvl(doo2.target, 'D') = nvl(doo1.target, 'D') AND", //
				"                           doo2.start_time > doo1.start_time) AND", //
				"        start_time > systimestamp -  INTERVAL '" + Integer.toString(lag) + "'  DAY;", //
				"", "  select count(1) INTO dictionary_stats_recent_alt", //
				"  from sys.DBA_TAB_STATISTICS", "  where owner = 'SYS'", //
				"    and table_name = 'SEQ$'", //
				"    and last_analyzed > sysdate - " + Integer.toString(lag) + ";", "", //
				"  -- If recent enough we are good",
				"  IF (dictionary_stats_recent != 0 or", //
				"      (dictionary_stats_retention between 0 and " + Integer.toString(lag-1) + " and dictionary_stats_recent_alt = 1) ) then", //
				"    DBMS_OUTPUT.PUT_LINE('SUCCESS');", //
				"  ELSE", //
				"    doc_name := 'DB_VERSION_3_DOTS';", //
				"    IF ('DB_VERSION_1_DOT' = '11.2') THEN", //
				"      doc_name := doc_name || ' Oracle Database Performance Tuning Guide';", //
				"    ELSIF ('DB_VERSION_1_DOT' = '12.1' OR 'DB_VERSION_3_DOTS' = '12.2.0.1') THEN", //
				"      doc_name := doc_name || ' Oracle Database SQL Tuning Guide';", //
				"    ELSE", //
				"      doc_name := doc_name || ' Oracle Database Upgrade Guide';", //
				"    END IF;", //
				"    DBMS_OUTPUT.PUT_LINE(doc_name);", //
				"  END IF;", //
				"END;", //
				"/");

		return Action.newPlSqlAction(checkCode);
	}

	@Override
	public Action fixUpCode(String oh, String conName, boolean run) throws SQLException {
		String query = "select dbms_stats.get_stats_history_retention from sys.dual;";
		// parseInt throws NumberFormatException if the query returns anything but an integer.
		int daysOfRetention = Integer.parseInt(sql.simpleQuery(conName, query));
		// if retention is <8, then gather for seq$ in SYS;
		boolean includeSeqGather = (daysOfRetention >= 0 && daysOfRetention < 8);
		// The I_OBJ# index is gathered first, then the SYS and SYSTEM schemas, each with force =>
		// true.
		String checkCode = engine.assemble( //
				"DECLARE", //
				"BEGIN", //
				"   SYS.DBMS_STATS.GATHER_INDEX_STATS(ownname => 'SYS', indname => 'I_OBJ#', force => true);", //
				"   SYS.DBMS_STATS.GATHER_SCHEMA_STATS(ownname => 'SYS', force => true);", //
				"   SYS.DBMS_STATS.GATHER_SCHEMA_STATS(ownname => 'SYSTEM', force => true);", //
				includeSeqGather ? "   SYS.DBMS_STATS.GATHER_TABLE_STATS(ownname => 'SYS', tabname => 'SEQ$', force => true);" : "", //
				"END;", //
				"/");

		return Action.newPlSqlAction(checkCode);
	}
}
