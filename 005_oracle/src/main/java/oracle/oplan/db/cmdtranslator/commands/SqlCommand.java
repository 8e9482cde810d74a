/*
 * Turns an apply-sql automation action into execution steps that run sqlplus against RAC or
 * single-instance databases. generateExecutionSteps builds a context for each applicable target
 * and calls getExecutionStep. For apply, rollback, switchback and restore actions,
 * getExecutionStep takes one SQL script per patch, in patch-id order, from the patch metadata or
 * the wrapper path. Other action types use the SQL commands listed in the action. Outside
 * standalone mode the SQL is echoed into a per-home temp file, closed with EXIT; and run by one
 * final sqlplus command; in standalone mode a sqlplus command is followed by SQL-typed commands.
 * The firstSqlCommand flag, shared by getExecutionStep and wrapSqlSteps, decides whether an echo
 * creates the temp file or appends to it.
 */
package oracle.oplan.db.cmdtranslator.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;
import model.db_crs.SIDatabase;
import model.patchmodel.CompositePatch;
import model.patchmodel.GenericPatch;
import model.patchmodel.OPatchSingleton;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.ApplySqlAction;
import oracle.opatch.system.automation.jaxb.SqlCommandType;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.db.cmdtranslator.DBCommandUtils;
import oracle.oplan.db.cookies.CRSMakeCloneHome;
import oracle.oplan.db.engine.CRSContextPopulator;
import oracle.oplan.db.patch.CRSApplicabilityTarget;
import oracle.oplan.sdk.ExecutionMode;
import oracle.oplan.sdk.OPlanException;
import oracle.oplan.sdk.cmdtranslator.Command;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.CommandUtils;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.OPlan;
import oracle.oplan.sdk.oplan.SystemModelUtils;
import oracle.oplan.sdk.oplan.VariableResolver;
import oracle.oplan.sdk.patch.Patchmd;

public class SqlCommand extends Command {

	/**
	 * Action type names, each compared to the action's type ignoring case.
	 */
	private static String applyType = "apply";
	private static String rollbackType = "rollback";
	private static String switchbackType = "switchback";
	private static String restoreType = "restore";
	private static String streamsType = "Streams";
	private static String startDGBrokerType="startDGBroker";
	/**
	 * Log directory under a home's cfgtoollogs/oplan. It is static, so all instances share it;
	 * only the upgrade-mode helpers set it, each one right before use.
	 */
	private static String OPLAN_LOG = null;
	Logger logger = Logger.getLogger(SqlCommand.class.getName());
	/**
	 * The same object as the inherited automationAction, kept with its ApplySqlAction type so the
	 * SQL-specific getters can be called.
	 */
	ApplySqlAction sqlAutomationAction = null;

	public SqlCommand(ApplySqlAction automationAction) {
		super(automationAction);
		this.sqlAutomationAction = automationAction;
	}

	/**
	 * Returns null when no step is needed. The patch-driven types return null when
	 * shouldExecuteSqlCommand rejects the target or no patch yields metadata or a wrapper path;
	 * startDGBroker returns null unless the target is a broker-managed Data Guard setup.
	 */
	public ExecutionStep getExecutionStep(CommandContext context) {
		AbstractBaseTarget primaryTarget = context.getPrimaryTarget();
		OracleHome oh = context.getFirstTarget(OracleHome.class);
		// Reset for every step, so the first echo into the temp file uses ">" and overwrites
		// whatever a previous target or run left there.
		firstSqlCommand = true;
		// Apply, rollback, switchback and restore take their SQL from the patches; every other
		// type uses the commands listed in the action.
		if(applyType.equalsIgnoreCase(sqlAutomationAction.getType()) ||rollbackType.equalsIgnoreCase(sqlAutomationAction.getType()) ||switchbackType.equalsIgnoreCase(sqlAutomationAction.getType()) ||
			restoreType.equalsIgnoreCase(sqlAutomationAction.getType())){
			// Patches are looked up for the RAC applicability target type, whatever kind of target
			// the primary target is.
			List<GenericPatch> patches = OPlan.getInstance().getOPlanEnv()
					.getPatchesBag()
					.getPatchesForTargetType(
							CommandUtils.getApplicabilityTargetType(CRSApplicabilityTarget.OPlanRecognizedCRSApplicabilityTarget.rac.toString()));
			ExecutionStep executionStep;
			boolean isPatchmdExist = false;
			String wrapperSqlPath = null;
			if (DBCommandUtils.shouldExecuteSqlCommand(primaryTarget,
					patches, sqlAutomationAction)) {
				// A physical standby gets a new context from resetContextForStandbyDB, and the
				// step and all later lookups use that context; the local primaryTarget still holds
				// the original target.
				if (DBCommandUtils.isPhysicalStandbyDatabase(primaryTarget)) {
					context = DBCommandUtils
							.resetContextForStandbyDB(primaryTarget);
				}
				executionStep = CommandUtils.getBasicExecutionStep(
						sqlAutomationAction, context, null);
				// A step for a remote database is not marked as acting on the clone;
				// getScriptLocationRoot likewise falls back to the original home for remote
				// databases.
				if (this.automationAction.isActsOnClone()
						&& DBCommandUtils.isRemoteDB(context.getPrimaryTarget())) {
					logger.info("Current step is running on remote db "
							+ context.getPrimaryTarget().getDisplayName()
							+ ". Set acts_on_clone property to null");
					executionStep.getAutomationAction().setActsOnClone(null);
				}
				List<GenericPatch> sortedPatches = CommandUtils
						.sortPatchesById(patches);
				for (GenericPatch patch : sortedPatches) {
					// Only singleton and composite patches carry patch metadata or a wrapper path;
					// any other patch kind adds nothing to the step.
					if (!(patch instanceof OPatchSingleton)
							&& !(patch instanceof CompositePatch)) {
						continue;
					}
					String patchmdXMLContent = null;
					String patchWrapperSqlPath = null;
					if (patch instanceof OPatchSingleton) {
						OPatchSingleton opatchPatch = (OPatchSingleton) patch;
						patchmdXMLContent = opatchPatch.getPatchMDxml();
						if (null != opatchPatch.getWrapperSqlPath()
								&& !"".equals(opatchPatch.getWrapperSqlPath())) {
							// For a wrapper path "123" this gives "@sqlpatch/123" on Unix, and
							// "/postinstall.sql" or "/postdeinstall.sql" is appended later. The
							// per-patch value serves this patch only, while wrapperSqlPath records
							// that some patch had one.
							patchWrapperSqlPath = wrapperSqlPath = "@sqlpatch"
									+ File.separator
									+ opatchPatch.getWrapperSqlPath();
						}
					} else {
						CompositePatch comPatch = (CompositePatch) patch;
						patchmdXMLContent = comPatch.getPatchMDxml();
					}
					// Metadata takes precedence: the continue at the end of this block skips the
					// wrapper-path handling, even when the same patch also has a wrapper path.
					if (patchmdXMLContent != null
							&& patchmdXMLContent.length() > 0) {
						isPatchmdExist = true;
						try {
							Patchmd patchmd = new Patchmd(patchmdXMLContent);
							String sqlcmd = null;
							// Apply and rollback use their own script through buildSqlCmd.
							// Switchback first tries the action's PATCH_TYPE command and falls
							// back to the rollback script. Restore points the apply script at the
							// clone home.
							if(applyType.equalsIgnoreCase(sqlAutomationAction.getType()))
								sqlcmd = buildSqlCmd(patchmd.getApplySQLPlusCommand());
							else if(rollbackType.equalsIgnoreCase(sqlAutomationAction.getType()))
								sqlcmd = buildSqlCmd(patchmd.getRollbackSQLPlusCommand());
							else if(switchbackType.equalsIgnoreCase(sqlAutomationAction.getType())){
								sqlcmd = buildSwitchbackCmd(context,patchmd.getRollbackSQLPlusCommand());
								if(sqlcmd==null){
									sqlcmd = buildSqlCmd(patchmd.getRollbackSQLPlusCommand());
								}
							}
							else if(restoreType.equalsIgnoreCase(sqlAutomationAction.getType()))
								sqlcmd = buildRestoreCmd(context,patchmd.getApplySQLPlusCommand());
							List<String> cmds = new ArrayList<String>();
							if ((primaryTarget instanceof SIDatabase
									|| primaryTarget instanceof RACDatabase)
									&& primaryTarget instanceof RACDatabase) {
								for (String s : cmds) {
									executionStep.getCommand().add(
											new ExecutionStep.Command(s));
								}
							}
							// Outside standalone mode the script is echoed into the temp file. In
							// standalone mode each patch adds its own sqlplus command, followed by
							// the script as a SQL-typed command.
							if (!IsStandaloneExecutionMode()) {
								ExecutionStep.Command exeStepCmd = new ExecutionStep.Command(
										wrapSqlSteps(sqlcmd, context));
								executionStep.getCommand().add(exeStepCmd);
							} else {
								String cmd = getSqlPlusStepCommand(executionStep, context);
								executionStep.getCommand().add(new ExecutionStep.Command(cmd));
								
								ExecutionStep.Command exeStepCmd = new ExecutionStep.Command(sqlcmd,ExecutionStep.Command.CommandType.SQL);
								executionStep.getCommand().add(exeStepCmd);
							}
						} catch (Patchmd.PatchmdParsingException e) {
							// The patch contributes nothing, but isPatchmdExist is already true,
							// so the step is still returned rather than dropped.
							logger.log(
									Level.WARNING,
									"PatchmdParsingException occurred in SqlCommand.getExecutionStep()",
									e);
						}
						continue;
					}
					//handle the case when a patch is applied/rolled back with wrapper sqlpath
					if (patchWrapperSqlPath != null) {
						String sqlcmd = null;
						if(applyType.equalsIgnoreCase(sqlAutomationAction.getType())||restoreType.equalsIgnoreCase(sqlAutomationAction.getType()))
							sqlcmd = patchWrapperSqlPath + File.separator + "postinstall.sql";
						else if(rollbackType.equalsIgnoreCase(sqlAutomationAction.getType())||switchbackType.equalsIgnoreCase(sqlAutomationAction.getType()))
							sqlcmd = patchWrapperSqlPath + File.separator + "postdeinstall.sql";
						if (!IsStandaloneExecutionMode()) {
							ExecutionStep.Command exeStepCmd = new ExecutionStep.Command(
									wrapSqlSteps(sqlcmd, context));
							executionStep.getCommand().add(exeStepCmd);
						} else {
							String cmd = getSqlPlusStepCommand(executionStep, context);
							executionStep.getCommand().add(new ExecutionStep.Command(cmd));
							
							ExecutionStep.Command exeStepCmd = new ExecutionStep.Command(sqlcmd,ExecutionStep.Command.CommandType.SQL);
							executionStep.getCommand().add(exeStepCmd);
						}
					}
				}
				// No usable source in any patch means no step for this target;
				// generateExecutionSteps drops the null.
				if (!isPatchmdExist && null==wrapperSqlPath) {
					return null;
				}
				// With two patches the step becomes: mkdir plus "echo '@a.sql' > f", then "echo
				// '@b.sql' >> f", then "echo 'EXIT;' >> f", then "cd ... sqlplus / as <connectAs>
				// @f".
				if (!IsStandaloneExecutionMode()) {
					executionStep.getCommand().add(
							new ExecutionStep.Command(wrapSqlSteps("EXIT;",
									context)));
					executionStep.getCommand().add(
							new ExecutionStep.Command(getSqlPlusStep(
									executionStep, context, true)));
				}
				List<String> cmds = new ArrayList<String>();
				if ((primaryTarget instanceof SIDatabase
						|| primaryTarget instanceof RACDatabase)
						&& primaryTarget instanceof RACDatabase) {
					for (String s : cmds) {
						executionStep.getCommand().add(
								new ExecutionStep.Command(s));
					}
				}
				return executionStep;
			}
		}
		else {
			ExecutionStep executionStep = null; 
			// startDGBroker runs only where Data Guard is managed by the broker, and on a physical
			// standby it also uses the standby context.
			if(startDGBrokerType.equalsIgnoreCase(sqlAutomationAction.getType())){
				if (!DBCommandUtils.isDataGuardConfig(primaryTarget) || !DBCommandUtils.isUsingBroker(primaryTarget) ) return executionStep;
				if (DBCommandUtils.isPhysicalStandbyDatabase(primaryTarget)) {
					context = DBCommandUtils
							.resetContextForStandbyDB(primaryTarget);
				}
			}
			// Each listed command is echoed into the temp file, then EXIT; is appended, and the
			// last command runs sqlplus on that file.
			if (!IsStandaloneExecutionMode()) {
				executionStep = CommandUtils.getBasicExecutionStep(
						sqlAutomationAction, context, null);
				executionStep.getCommand().addAll(getWrapSqlCommand(context));
				executionStep.getCommand().add(
						new ExecutionStep.Command(wrapSqlSteps("EXIT;",
								context)));
				executionStep.getCommand().add(
						new ExecutionStep.Command(getSqlPlusStep(
								executionStep, context, true)));
			} else {
				// Here the sqlplus command comes first and the action's commands follow as
				// SQL-typed commands.
				executionStep = getSqlPlusStep(context);
				executionStep.getCommand().addAll(getSqlCommand(context));
			}
			return executionStep;
		}
		return null;
	}
	/**
	 * Shared between getExecutionStep, which sets it true, and wrapSqlSteps, which clears it after
	 * the first write.
	 */
	boolean firstSqlCommand = true;
	/**
	 * The first call creates the parent directory and truncates the file with ">", and every later
	 * call appends with ">>". For "EXIT;" and file /h/f.sql, a later call gives "echo 'EXIT;' >>
	 * /h/f.sql".
	 */
	private String wrapSqlSteps(String cmd, String tmpSqlFile) {
		String wrapedStep;
		if(firstSqlCommand){
			wrapedStep ="mkdir -p " + new File(tmpSqlFile).getParent() + " && echo " + quoteForShell(cmd) + " > " + tmpSqlFile;
			firstSqlCommand = false;
		}
		else
			wrapedStep = "echo " + quoteForShell(cmd) + " >> " + tmpSqlFile;
		return wrapedStep;
	}

	/**
	 * Wraps the text in single quotes and turns each embedded quote into '\'' so the shell passes
	 * the text unchanged; "it's" becomes 'it'\''s'.
	 */
	private static String quoteForShell(String text) {
		return "'" + text.replace("'", "'\\''") + "'";
	}

	/**
	 * Replaces every ${Uppercase_ORACLE_SID} with the database name from getOracleSID in upper
	 * case, so "orcl" gives "ORCL".
	 */
	private String wrapSqlSteps(String cmd, CommandContext context) {
		String tmpSqlFile = getTmpSqlFile(context);
		if (cmd.contains("${Uppercase_ORACLE_SID}")) {
			cmd = cmd.replaceAll("\\$\\{Uppercase_ORACLE_SID\\}",
					getOracleSID(context).toUpperCase());
		}
		return wrapSqlSteps(cmd, tmpSqlFile);
	}

	private String getTmpSqlFile(CommandContext context) {
		OracleHome oh = context.getFirstTarget(OracleHome.class);
		String ohName = oh.getName() == null ? "" : oh.getName().replace(" ",
				"");
		String user = oh.getOwner();
		// One temp file per home and owner, with spaces removed from the home name. Home "db
		// home1" owned by "oracle" gives <home>/cfgtoollogs/oplan/dbhome1_oracle.sql, and a null
		// name gives <home>/cfgtoollogs/oplan/_oracle.sql.
		return oh.getPath() + File.separator + "cfgtoollogs"
				+ File.separator + "oplan" + File.separator + ohName + "_" + user + ".sql";
	}

	/**
	 * The mode is read from the global OPlan environment on every call rather than being stored on
	 * the command.
	 */
	private boolean IsStandaloneExecutionMode() {
		return ExecutionMode.STANDALONE.equals(OPlan.getInstance()
				.getOPlanEnv().getExecutionMode());
	}

	/**
	 * When flag is true and the mode is not standalone, appends " @<temp file>" so sqlplus runs
	 * the echoed script.
	 */
	private String getSqlPlusStep(ExecutionStep executionStep,
			CommandContext context, boolean flag) {
		String cmd = getSqlPlusStepCommand(executionStep, context);
		if (!IsStandaloneExecutionMode() && flag) {
			String tmpSqlFile = getTmpSqlFile(context);
			cmd += " @" + tmpSqlFile;
		}
		return cmd;
	}

	/**
	 * Builds a new basic step whose first command is the bare sqlplus invocation.
	 */
	private ExecutionStep getSqlPlusStep(CommandContext context) {
		ExecutionStep executionStep = CommandUtils.getBasicExecutionStep(
				sqlAutomationAction, context, null);
		String cmd = getSqlPlusStepCommand(executionStep, context);
		executionStep.getCommand().add(new ExecutionStep.Command(cmd));
		return executionStep;
	}

	/**
	 * Builds, for example, "cd /u01/db ; ORACLE_HOME=/u01/db ORACLE_SID=orcl1 /u01/db/bin/sqlplus
	 * / as sysdba". ORACLE_HOME may be the clone path for switchback, while the sqlplus binary
	 * always comes from the first home's path.
	 */
	private String getSqlPlusStepCommand(ExecutionStep executionStep,
			CommandContext context) {
		String cmd = null;
		OracleHome oh = context.getFirstTarget(OracleHome.class);
		AbstractBaseTarget primaryTarget = context.getPrimaryTarget();
		String scriptLocationRoot = getScriptLocationRoot(context);
		String oracleHomePath = getOracleHomePath(context);
		String OracleSid = DBCommandUtils.getOracleSID(executionStep,
				primaryTarget);
		// RAC instances are accepted here, unlike in getOracleSID; any other target type throws
		// OPlanException.
		if (primaryTarget instanceof SIDatabase
				|| primaryTarget instanceof RACDatabase || primaryTarget instanceof RACDBInstance) {
			cmd = "cd " + scriptLocationRoot + " ; " + "ORACLE_HOME="
					+ oracleHomePath + " ORACLE_SID=" + OracleSid + " "
					+ oh.getPath() + "/bin/sqlplus / as "
					+ this.sqlAutomationAction.getConnectAs();
		} else {
			throw new OPlanException(
					"SqlCommand action can act only on RACDatabase, SIDatabase, but found: "
							+ primaryTarget.getClass().getName());
		}
		return cmd;
	}

	/**
	 * Each listed command is trimmed and its context properties are resolved, and it is attached
	 * as a SQL-typed command that carries the fatal error message when error handling is given.
	 */
	private List<ExecutionStep.Command> getSqlCommand(CommandContext context) {
		List<ExecutionStep.Command> cmdList = new ArrayList<ExecutionStep.Command>();
		for (oracle.opatch.system.automation.jaxb.SqlCommand sc : sqlAutomationAction
				.getSqlCommand()) {
			String rep_sqlcmd = VariableResolver.replaceContextProperties(sc.getCommand().trim(), context);
			ExecutionStep.Command sqlcmd = new ExecutionStep.Command(rep_sqlcmd,ExecutionStep.Command.CommandType.SQL);
			if (sc.getErrorHandling() != null) {
				sqlcmd.setErrorMessage(sc.getErrorHandling().getFatalError());
			}
			cmdList.add(sqlcmd);
		}
		return cmdList;
	}

	/**
	 * Like getSqlCommand, but each command also gets the upper-case SID and becomes an echo line
	 * into the temp file.
	 */
	private List<ExecutionStep.Command> getWrapSqlCommand(CommandContext context) {
		List<ExecutionStep.Command> cmdList = new ArrayList<ExecutionStep.Command>();
		String tmpSqlFile = getTmpSqlFile(context);
		for (oracle.opatch.system.automation.jaxb.SqlCommand sc : sqlAutomationAction
				.getSqlCommand()) {
			String rep_sqlcmd = VariableResolver.replaceContextProperties(sc
					.getCommand().trim(), context);
			if (rep_sqlcmd.contains("${Uppercase_ORACLE_SID}")) {
				rep_sqlcmd = rep_sqlcmd.replaceAll(
						"\\$\\{Uppercase_ORACLE_SID\\}",
						getOracleSID(context).toUpperCase());
			}
			// Multi-line commands are flattened so each one becomes a single line in the file:
			// "select\n  1\nfrom dual;" becomes "select 1 from dual;".
			if(rep_sqlcmd.contains("\n")){
				rep_sqlcmd = rep_sqlcmd.replaceAll("\n", " ");
				rep_sqlcmd = rep_sqlcmd.replaceAll("[ ]+"," ");
			}
			ExecutionStep.Command sqlcmd = new ExecutionStep.Command(
					wrapSqlSteps(rep_sqlcmd, tmpSqlFile));
			if (sc.getErrorHandling() != null) {
				sqlcmd.setErrorMessage(sc.getErrorHandling().getFatalError());
			}
			cmdList.add(sqlcmd);
		}
		return cmdList;
	}

	/**
	 * The clone path is considered only for switchback. There INLINE_SOURCE counts as
	 * SCRIPT_IN_ORACLE_HOME, all commands must otherwise share one type, and an empty command
	 * list uses the original home path.
	 */
	private String getOracleHomePath(CommandContext context) {
		if (switchbackType.equalsIgnoreCase(sqlAutomationAction.getType())) {
			SqlCommandType type = null;
			for (oracle.opatch.system.automation.jaxb.SqlCommand cmd : sqlAutomationAction
					.getSqlCommand()) {
				SqlCommandType cmdType = cmd.getType();
				if (cmdType.equals(SqlCommandType.INLINE_SOURCE)) {
					cmdType = SqlCommandType.SCRIPT_IN_ORACLE_HOME;
				}
				if (type == null) {
					type = cmdType;
				} else if (!cmdType.equals(type)) {
					throw new IllegalArgumentException(
							"Invalid automation xml: SQL command types under one apply-sql-action must all either be (INLINE_SOURCE and SCRIPT_IN_ORACLE_HOME) or (SCRIPT_IN_CLONED_ORACLE_HOME). "
									+ "Found both one of each variety in this case.");
				}
			}
			if (SqlCommandType.SCRIPT_IN_CLONED_ORACLE_HOME.equals(type)) {
				// Returns whatever getClonePath gives, which is null when the target is neither
				// RAC nor single-instance.
				return getClonePath(context);
			} else {
				return context
						.getFirstTarget(OracleHome.class).getPath();
			}

		} else {
			return context.getFirstTarget(OracleHome.class)
					.getPath();
		}
	}

	/**
	 * Uses the same type consistency check as getOracleHomePath but for every action type. A
	 * remote database always uses the original home, and an empty command list also falls back to
	 * it.
	 */
	private String getScriptLocationRoot(CommandContext context) {
		SqlCommandType type = null;
		for (oracle.opatch.system.automation.jaxb.SqlCommand cmd : sqlAutomationAction
				.getSqlCommand()) {
			SqlCommandType cmdType = cmd.getType();
			if (cmdType.equals(SqlCommandType.INLINE_SOURCE)) {
				cmdType = SqlCommandType.SCRIPT_IN_ORACLE_HOME;
			}
			if (type == null) {
				type = cmdType;
			} else if (!cmdType.equals(type)) {
				throw new IllegalArgumentException(
						"Invalid automation xml: SQL command types under one apply-sql-action must all either be (INLINE_SOURCE and SCRIPT_IN_ORACLE_HOME) or (SCRIPT_IN_CLONED_ORACLE_HOME). "
								+ "Found both one of each variety in this case.");
			}
		}
		if(DBCommandUtils.isRemoteDB(context.getPrimaryTarget())){
			type = SqlCommandType.SCRIPT_IN_ORACLE_HOME;
		}
		if (SqlCommandType.SCRIPT_IN_CLONED_ORACLE_HOME.equals(type)) {
			return getClonePath(context);
		} else {
			return context.getFirstTarget(OracleHome.class)
					.getPath();
		}
	}

	/**
	 * Returns the database name, not an instance SID, and rejects RAC instances with
	 * OPlanException.
	 */
	private String getOracleSID(CommandContext context) {
		AbstractBaseTarget primaryTarget = context.getPrimaryTarget();
		if (primaryTarget instanceof RACDatabase) {
			RACDatabase racDB = (RACDatabase) primaryTarget;
			return racDB.getDatabaseName();
		} else if (primaryTarget instanceof SIDatabase) {
			SIDatabase siDB = (SIDatabase) primaryTarget;
			return siDB.getDatabaseName();
		} else {
			throw new OPlanException(
					"SqlCommand action can act only on RACDatabase, SIDatabase, but found: "
							+ primaryTarget.getClass().getName());
		}
	}

	/**
	 * Builds one context per target and keeps only the non-null steps, in target order.
	 */
	protected List<ExecutionStep> generateExecutionSteps(ConfigGraph g,
			List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
		List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
		CRSContextPopulator contextPopulator = new CRSContextPopulator();
		for (AbstractBaseTarget target : actsOnlyOnTargets) {
			CommandContext context = contextPopulator.populateContext(g, target);
			// The clone context is applied for actsOnClone actions, except for savePDBState and
			// discardPDBState (matched exactly) on a target that has the skip cookie set.
			if (!(CommandUtils.isSkipTargetCookieSet(this, target) && (sqlAutomationAction
					.getType().equals("savePDBState") || sqlAutomationAction
					.getType().equals("discardPDBState")))) {
				if (this.sqlAutomationAction.isActsOnClone()) {
					contextPopulator.fixCloneContext(context);
				}
			}
			if(target instanceof RACDBInstance){
				RACDBInstance dbInst = (RACDBInstance)target;
				// A RAC One Node instance that is not running gets no step.
				if("racone".equals(dbInst.getDbRAC().getDatabaseType())&&"no".equals(dbInst.getIsRunning())){
					continue;
				}
			}
			ExecutionStep executionStep = getExecutionStep(context);
			if (executionStep != null) {
				steps.add(executionStep);
			}
		}
		return steps;
	}

	/**
	 * The target class is looked up from the actsOn type name, and the targets are limited to the
	 * action's stripe.
	 */
	protected List<? extends AbstractBaseTarget> getApplicableTargets(
			ConfigGraph g) {
		@SuppressWarnings("unchecked")
		Class<? extends AbstractBaseTarget> type = (Class<? extends AbstractBaseTarget>) SystemModelUtils
				.getClassForType(this.automationAction.getActsOn());
		return g.getTargets(type, this.automationAction.getStripe());
	}

	public static class Builder implements CommandBuilder<SqlCommand> {

		@Override
		public SqlCommand getCommand(ActionType a, Strategy s) {
			// Returns null for any action that is not an ApplySqlAction, so other builders can
			// claim it.
			if (!(a instanceof ApplySqlAction)) {
				return null;
			}
			return new SqlCommand((ApplySqlAction) a);
		}
	}

	private String buildSqlCmd(String sqlScript) {
		if (sqlScript == null) {
			logger.log(Level.WARNING,
					"SqlCommand.buildSqlCmd(): Sql command is empty.");
			return "";
		}
		return sqlScript.replaceFirst("\\$ORACLE_HOME\\/", "@");
	}
	
	/**
	 * The patch type comes from the script name, checked in the order catexa, catpsu, catcpu,
	 * giving EXA, PSU or CPU. A script matching none of them, or a null script, returns null so
	 * the caller falls back to buildSqlCmd.
	 */
	private String buildSwitchbackCmd(CommandContext context,String sqlScript) {
		String patchType = null;
		if(sqlScript==null) return null;
		if(sqlScript.contains("catexa")){
			patchType = "EXA";
		}else if (sqlScript.contains("catpsu")) {
			patchType = "PSU";
		}else if (sqlScript.contains("catcpu")){
			patchType = "CPU";
		}
		if(patchType==null) return null;
		String repSqlcmd = null;
		// Each command gets its first ${PATCH_TYPE} replaced and its context properties resolved,
		// but only the last command's result is returned; an empty list returns null.
		for (oracle.opatch.system.automation.jaxb.SqlCommand sc : sqlAutomationAction.getSqlCommand()) {
			String sqlcmd = sc.getCommand().trim();
			System.out.println("sqlcmd: " + sqlcmd);
			repSqlcmd = VariableResolver.replaceContextProperties(sqlcmd.replaceFirst("\\$\\{PATCH_TYPE\\}", patchType),context);
		}
		return repSqlcmd;
	}
	
	/**
	 * Points the script at the clone home: with clone /u01/clone, "$ORACLE_HOME/rdbms/admin/x.sql"
	 * gives "@/u01/clone/rdbms/admin/x.sql".
	 */
	private String buildRestoreCmd(CommandContext context, String sqlScript) {
		if (sqlScript == null) {
			logger.log(Level.WARNING,
					"SqlCommand.buildSqlCmd(): Sql command is empty.");
			return "";
		}
		String clonePath = getClonePath(context);
		return sqlScript.replaceFirst("\\$ORACLE_HOME",
				"@" + clonePath);
	}

	/**
	 * Casts the global make-clone-home object to CRSMakeCloneHome and asks it for the RAC or
	 * single-instance clone path; any other target type gives null.
	 */
	private String getClonePath(CommandContext context) {
		OracleHome oh = context.getFirstTarget(OracleHome.class);
		AbstractBaseTarget db = context.getPrimaryTarget();
		String clonePath = null;
		if (db instanceof RACDatabase) {
			RACDatabase racDB = (RACDatabase) db;
			clonePath = ((CRSMakeCloneHome) OPlan.getInstance()
					.getMakeCloneHome()).getClonePathforRAC(racDB, oh);
		} else if (db instanceof SIDatabase) {
			SIDatabase siDB = (SIDatabase) db;
			clonePath = ((CRSMakeCloneHome) OPlan.getInstance()
					.getMakeCloneHome()).getClonePathforSIDB(siDB, oh);
		}
		return clonePath;
	}

	/**
	 * Appends shell commands to cmds in order: write and run a script that sets
	 * cluster_database=false, stop the home on every host in the context, then write and run a
	 * startup upgrade script that, for PDBs, also opens all pluggable databases in upgrade mode.
	 */
	private void getStartSqlUpgradeModeStep(OracleHome oh, List<String> cmds,
			ExecutionStep executionStep, CommandContext context, boolean isPDB) {
		OPLAN_LOG = oh.getPath() + File.separator + "cfgtoollogs"
				+ File.separator + "oplan";
		String dataPatchfileForSetClusterFalse = OPLAN_LOG + File.separator
				+ "dataPatchfileForSetClusterFalse"
				+ ".sql";
		cmds.add("echo 'alter system set cluster_database=false scope=spfile;' > "
				+ dataPatchfileForSetClusterFalse);
		cmds.add("echo 'quit' >> " + dataPatchfileForSetClusterFalse);
		String sqlPlusCmd = getSqlPlusStepCommand(executionStep, context);
		cmds.add(sqlPlusCmd + dataPatchfileForSetClusterFalse);

		List<Host> hosts = context.getTargets(Host.class);
		for (Host host : hosts) {
			getStopStartHomeCommand(oh, "stop", cmds, host.getHostName());
		}
		String dataPatchfileForStartupUpgrade = OPLAN_LOG + File.separator
				+ "dataPatchfileForStartupUpgrade.sql";
		cmds.add("echo 'startup upgrade' > "
				+ dataPatchfileForStartupUpgrade);
		if (isPDB) {
			cmds.add("echo 'alter pluggable database all open upgrade;' >> "
					+ dataPatchfileForStartupUpgrade);
		}
		cmds.add("echo 'quit' >> " + dataPatchfileForStartupUpgrade);
		cmds.add(sqlPlusCmd + dataPatchfileForStartupUpgrade);
	}

	/**
	 * The reverse of the start helper: runs a script that sets cluster_database=true and shuts
	 * down, then starts the home on every host.
	 */
	private void getExitSqlUpgradeModeStep(OracleHome oh, List<String> cmds,
			ExecutionStep executionStep, CommandContext context, boolean isPDB) {
		OPLAN_LOG = oh.getPath() + File.separator + "cfgtoollogs"
				+ File.separator + "oplan";
		String sqlPlusCmd = getSqlPlusStepCommand(executionStep, context);
		String dataPatchfileForSetClusterTrue = OPLAN_LOG + File.separator
				+ "dataPatchfileForSetClusterTrue"
				+ ".sql";
		cmds.add("echo 'alter system set cluster_database=true scope=spfile;' > "
				+ dataPatchfileForSetClusterTrue);
		cmds.add("echo 'shutdown' >> " + dataPatchfileForSetClusterTrue);
		cmds.add("echo 'quit' >> " + dataPatchfileForSetClusterTrue);
		cmds.add(sqlPlusCmd + dataPatchfileForSetClusterTrue);
		List<Host> hosts = context.getTargets(Host.class);
		for (Host host : hosts) {
			getStopStartHomeCommand(oh, "start", cmds, host.getHostName());
		}
	}

	/**
	 * A clone home uses the unique id of its original home with "_clone" added, and colons become
	 * underscores, so id "a:b" on a clone gives "a_b_clone".
	 */
	private static String getUUID(OracleHome oh) {
		boolean clone = false;
		if (oh.getOriginalOracleHome() != null) {
			oh = oh.getOriginalOracleHome();
			clone = true;
		}
		String str = oh.getUniqueId().replace(':', '_');
		if (clone) {
			str = str + "_clone";
		}
		return str;
	}

	/**
	 * Stop and start build the same state file path from the home and host name, so the start
	 * command is given the file that the stop command recorded.
	 */
	private void getStopStartHomeCommand(OracleHome oh, String type,
			List<String> cmds, String hostName) {
		String uuid = getUUID(oh);
		String staFileLoc = oh.getPath() + File.separator + "cfgtoollogs"
				+ File.separator + "oplan" + File.separator + "statfile"
				+ File.separator + hostName;
		cmds.add("mkdir -p " + staFileLoc);
		File statefile = new File(staFileLoc, uuid + "_" + hostName + ".stat");
		String cmd = "cd " + oh.getPath() + "; ORACLE_HOME=" + oh.getPath()
				+ " ./bin/srvctl " + type + " home" + " -o " + oh.getPath()
				+ " -n " + hostName;
		// Stop is forced. For rac homes it also stops transactionally when the DB version is
		// known: a version starting with "11" uses "-t TRANSACTIONAL", any other version uses
		// "-stopoption TRANSACTIONAL".
		if (type.equalsIgnoreCase("stop")) {
			cmd += " -f";
			if (oh.getHomeType().equals("rac")) {
				String version = DBCommandUtils
						.getRACDBVersionForCurrentHome(oh);
				if (version != null) {
					if (version.startsWith("11")) {
						cmd += " -t TRANSACTIONAL";
					} else {
						cmd += " -stopoption TRANSACTIONAL";
					}
				} else {
					java.util.logging.Logger
					.getLogger(
							SqlPatchCommand.class.getName())
					.info("Unable to get the DB version, so not performing stop DB home in transactional mode");
				}
			}
		}
		cmd += " -s " + statefile.getAbsolutePath();
		cmds.add(cmd);
		// After a start, the host's state directory is removed so the next stop begins with no
		// leftover state.
		if (type.equalsIgnoreCase("start")) {
			cmds.add("rm -rf " + staFileLoc);
		}
	}
	
	/**
	 * The step is left out only in OPATCH mode for a Streams action, with the type compared
	 * ignoring case; every other combination keeps it.
	 */
	@Override
	public boolean shouldIncludeStepInExecutionMode(ExecutionMode exeMode)
	{
		if (!ExecutionMode.OPATCH.equals(exeMode)
				|| !streamsType.equalsIgnoreCase(this.sqlAutomationAction
						.getType())) {
			return true;
		}
		return false;
	}
}
