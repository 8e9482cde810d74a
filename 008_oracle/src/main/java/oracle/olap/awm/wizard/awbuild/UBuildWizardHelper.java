/*
 * Runs a cube build once the build wizard closes. runBuild makes sure a CUBE_BUILD_LOG table and a
 * CUBE_BUILD_ID sequence exist in the node's schema, then turns the selected dimensions, cubes,
 * measures and cube scripts into BuildItems. Depending on the wizard's options it writes a SQL
 * script, runs the build in the session on a background worker, or submits it as a scheduler job,
 * in that order; several of these may happen in one call. The static nBuildID carries the build id
 * from the session result or the sequence to the log query and the job name. The other static
 * methods wrap statement text into a CLOB-writing PL/SQL block, test which navigator nodes can
 * launch a build, and parse database or user-entered time strings into DescribeTime.
 */
package oracle.olap.awm.wizard.awbuild;

import java.awt.Cursor;
import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.express.idl.util.OlapiException;
import oracle.jdbc.OracleResultSet;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.connection.AwAttachmentManager;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeScriptDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.dataobject.olapi.UMntScriptDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.WorkspaceNode;
import oracle.olap.awm.navigator.node.olapi.UCubeFolderNode;
import oracle.olap.awm.navigator.node.olapi.UCubeNode;
import oracle.olap.awm.navigator.node.olapi.UCubeScriptNode;
import oracle.olap.awm.navigator.node.olapi.UDimensionFolderNode;
import oracle.olap.awm.navigator.node.olapi.UDimensionNode;
import oracle.olap.awm.navigator.node.olapi.UMeasureFolderNode;
import oracle.olap.awm.navigator.node.olapi.UMeasureNode;
import oracle.olap.awm.querydialog.QueryDialog;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.util.DescribeTime;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;
import oracle.olapi.data.source.BuildResult;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.syntax.BuildItem;
import oracle.olapi.syntax.BuildProcess;
import oracle.olapi.syntax.BuildSpecification;
import oracle.olapi.syntax.CompileCommand;
import oracle.olapi.syntax.GroupCommand;
import oracle.olapi.syntax.LoadCommand;
import oracle.olapi.syntax.SolveCommand;
import oracle.olapi.syntax.SymmetricCondition;

public class UBuildWizardHelper {
	
	/**
	 * Shared across calls: set from the BuildResult after a session build and from the
	 * CUBE_BUILD_ID sequence before a queued job, then read to filter the log query and to name
	 * the job. Being static, it keeps the last value between builds.
	 */
	public static int nBuildID = 0;
	/*
	///////////////////////////////////////////////////////////////////////////
	 Responsibilities:
		1>Fires the UBuildWizard
		2>depending on what parameters user inputs creates the build items
	    and runs the BuildProcess in the session, as a scheduler job,
	    or writes it to a SQL script
	 Collaboration:
		1>UBuildWizard
		2>BuildSpecification
		3>BuildProcess
	///////////////////////////////////////////////////////////////////////////
	*/
	public static void runBuild(BaseNode node) {
		UBuildWizard wizard = new UBuildWizard(node);
		
		// Everything below runs only when the dialog returns true; otherwise the cursor is just
		// set to wait and reset at the end.
		boolean cancelled = wizard.showInDialog(AwmFrame.getInstance());
		node.getNavigator().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		int nLog = 0;
		int numOfSlaves = 0;

		DataObject dataObject = node.getDataObject();
		WorkspaceDO wkspDO ;
		// Precondition: the node's data object is a WorkspaceDO or a UModelDO, since any other
		// type fails the cast with ClassCastException.
		if (dataObject instanceof WorkspaceDO) {
			wkspDO = (WorkspaceDO)node.getDataObject();
		} else {
			wkspDO = ((UModelDO)node.getDataObject()).getWorkspaceDO();
		}

		if (cancelled) {
			Vector buildObjects = wizard.getBuildCandidates();

			UDimensionDO uDimensionDO = null;
			UCubeDO ucubeDO = null;
			List buildSpec = new ArrayList(); //For the buildSpecifications
			// Maps a cube id to the list of its selected measures, while cubeMeasureGroup holds
			// each such cube once, in first-seen order, so the second loop visits every cube a
			// single time.
			Hashtable dimMeasureGroup = new  Hashtable();
			List cubeMeasureGroup = new ArrayList();
			List measureDOs = new ArrayList();
			List dimensionDOs = new ArrayList();
			String outputString = new String();
			String cubeName = new String();
			boolean incrementalBuild = wizard.isMVEnabledOnAnyDimension();
			
			SQLParam param = null;
			Connection connx = node.getConnection();
			OracleResultSet rsOracle = null;
			// The count is read as text, so only the string "0" creates the table and sequence,
			// which happens on the first build in this schema. The loop keeps the last row's
			// value.
			String query = "select count(*) from user_tables where table_name like 'CUBE_BUILD_LOG'";

			try{
				param = SQLWrapper.execute(connx, query);
				rsOracle = param.getResultSet();
				String result = "";
				while(rsOracle.next()){
					result = rsOracle.getString(1);
				}
				param.closeResultSet();
				param = null;

				if (result.equalsIgnoreCase("0")) {
					// Both objects are qualified with the node's schema id; the sequence's next
					// value later becomes the build id and job suffix of queued builds.
					query = "CREATE TABLE " + node.getDatabaseDO().getSchema().getID() + ".CUBE_BUILD_LOG (BUILD_ID NUMBER,SLAVE_NUMBER NUMBER,STATUS VARCHAR2(10),COMMAND VARCHAR2(20),BUILD_OBJECT VARCHAR2(500),BUILD_OBJECT_TYPE VARCHAR2(10),OUTPUT CLOB,AW VARCHAR2(30),OWNER VARCHAR2(30),PARTITION VARCHAR2(10),SCHEDULER_JOB VARCHAR2(100),TIME TIMESTAMP)";
					param = SQLWrapper.execute(connx, query);
					param.closeResultSet();
					param = null;
					query = "CREATE SEQUENCE " + node.getDatabaseDO().getSchema().getID() + ".CUBE_BUILD_ID MINVALUE 1";
					param = SQLWrapper.execute(connx, query);
				}
			} catch (Exception e) {
				Logger.logError("Exception in UBuildWizardHelper.runBuild", e);
				MiscUtils.showError(e);
			} finally {
				if (param != null) param.closeResultSet();
			}

			// Dimensions and whole cubes become items directly, and cube scripts reuse their
			// stored BuildSpecification against their cube. Measures are only collected per cube
			// for the next loop. Objects of any other type add nothing.
			for (UModelDO umdo : (Vector<UModelDO>)buildObjects) {
				if (umdo instanceof UDimensionDO) {
					// check to see if incrementalbuild is enabled and create the buildspecification accordingly
					if (incrementalBuild == true) {
						uDimensionDO = (UDimensionDO)umdo;
						// Incremental case: the dimension gets a BuildItem with no explicit
						// BuildSpecification.
						buildSpec.add(new BuildItem(uDimensionDO.getDimension()));	
					} else {
						List dimBuildSpec = new ArrayList();
						
						// Non-incremental case: an explicit spec that holds LoadCommand(false) and
						// then the compile command.
						dimBuildSpec.add(new LoadCommand(false));
						dimBuildSpec.add(CompileCommand.INSTANCE);
						uDimensionDO = (UDimensionDO)umdo;
						buildSpec.add(new BuildItem(uDimensionDO.getDimension(), new BuildSpecification("", dimBuildSpec)));	
					}
				} else if (umdo instanceof UCubeDO) {
					ucubeDO = (UCubeDO)umdo;
					
					buildSpec.add(new BuildItem(ucubeDO.getCube()));
				} else if (umdo instanceof UMeasureDO) {
					List measureDOList = new ArrayList();
					
					UMeasureDO measureDO = (UMeasureDO)umdo;
					UCubeDO cube = measureDO.getCubeDO();
					
					// The first measure of a cube starts a fresh list and records the cube; later
					// measures append to the stored list. put after the first one stores the same
					// list object again.
					if (dimMeasureGroup.containsKey(cube.getID())){
						measureDOList = (List)dimMeasureGroup.get(cube.getID());
					} else {
						cubeMeasureGroup.add(cube);
					}
					measureDOList.add(measureDO);
					dimMeasureGroup.put(cube.getID(), measureDOList);
				} else if(umdo instanceof UCubeScriptDO) {
					ucubeDO = ((UCubeScriptDO)umdo).getCubeDO();
					BuildSpecification buildSpecification = ((UCubeScriptDO)umdo).getBuildSpecification();
					buildSpec.add(new BuildItem(ucubeDO.getCube(),buildSpecification));
				}
			}
			
			// If the measure is selected for building then group it together
			for (UCubeDO ucdo : (List<UCubeDO >)cubeMeasureGroup) {
				SymmetricCondition loadCondition = new SymmetricCondition(new ArrayList(), new ArrayList());
				List measureBuildSpec = new ArrayList();
				measureBuildSpec.add(new LoadCommand(true));
				measureBuildSpec.add(SolveCommand.SOLVE);
	  			List measureDOList = (List)dimMeasureGroup.get(ucdo.getID());

				if (ucdo.getMeasureDOs().size() == measureDOList.size()) {
					buildSpec.add(new BuildItem(ucdo.getCube()));
				} else {
					List measures = new ArrayList();
		  			for (UMeasureDO mdo : (List<UMeasureDO>)measureDOList) {
						measures.add((MdmBaseMeasure)mdo.getMeasure());
					}
		  			GroupCommand groupCommand = new GroupCommand(measureBuildSpec, loadCondition, measures);
		  			List back = new ArrayList();
		  			back.add(groupCommand);
		  			buildSpec.add(new BuildItem(ucdo.getCube(), new BuildSpecification("", back)));
				}
			}

			BuildProcess buildProcess;
			// When launched from a maintenance script, that script's stored BuildProcess is used,
			// and the buildSpec assembled above is ignored.
			if (dataObject instanceof UMntScriptDO) {
				buildProcess = ((UMntScriptDO)dataObject).getBuildProcess();
			} else {
				buildProcess = new BuildProcess(buildSpec);
			}

			// Parallelism count for DBMS_CUBE.BUILD; it is read again just before the job is
			// created.
			int nCount = wizard.getBuildProcNumber();
			GregorianCalendar jobScheduleTime = wizard.getJobScheduleTime();

			BusyBarDialog docking = null;

			try {
				// Script generation, session run and queued job are independent checks done in
				// this order. An exception in any of them skips the remaining ones.
				if (wizard.getGenerateSQL()) {
					generateSQLScripts(wizard, buildProcess);
				}

				if (wizard.getRunNowInSession()) {
					String strTitle = ResourceUtils.getString("BUILD_WIZARD.BUILD.BUSY.TITLE");
					String strMessage = ResourceUtils.getString("BUILD_WIZARD.BUILD.BUSY.MESSAGE");
					// Title and message default to generic build text and are made specific for
					// workspace, dimension and cube nodes.
					if (node instanceof WorkspaceNode) {
						strTitle = ResourceUtils.getString("NAVIGATOR.MODEL_VIEW.WORKSPACE_NODE.POPUP_MENU.BUILD_AW", node.getDataObject().getName());
						strMessage = ResourceUtils.getString("IMPORT_WIZARD.PAGE.CREATE_WORKSPACE_OPTIONS.REFRESH_CUBE_AND_DIMENSIONS");
					} else if (node instanceof UDimensionNode) {
						strTitle = ResourceUtils.getString("NAVIGATOR.POPUP_MENU.BUILD_DIMENSION.LABEL", node.getDataObject().getName());
						strMessage = ResourceUtils.getString("NAVIGATOR.MODELER.DIMENSION.BUILD.INPROGRESS.MESSAGE", node.getDataObject().getName());
					} else if (node instanceof UCubeNode) {
						strTitle = ResourceUtils.getString("NAVIGATOR.POPUP_MENU.BUILD_CUBE.LABEL", node.getDataObject().getName());
						strMessage = ResourceUtils.getString("NAVIGATOR.MODELER.CUBE.BUILD.INPROGRESS.MESSAGE", node.getDataObject().getName());
					}

					docking = new BusyBarDialog(AwmFrame.getInstance(), strTitle, strMessage);
					final BusyBarDialog busyDialog = docking;
					
					// Runs the build off the calling thread. construct returns null on success, or
					// the exception it caught, so the failure can be rethrown on this side.
					SwingWorker worker = new SwingWorker() {
						public Object construct() {
							try {
								String strBuildProcess = buildProcess.toSyntax();
								Logger.logDebug("BuildWizardHelper.runBuild", "\n--- Build Start\n" + strBuildProcess + "\n--- Build End\n");
								BuildResult result = new BuildResult();
								// executeBuild fills the BuildResult, and its build id selects
								// this run's rows from the log table.
								wkspDO.getDatabaseDO().getMetadataProvider().getDataProvider().executeBuild(buildProcess, 0, result);
								nBuildID = result.getBuildID();
								return null;
							} catch (SQLException e) {
								return e;
							} catch (OlapiException e) {
								return e;
							} catch (Exception e) {
								return e;
							}
						}

						public void finished() {
							busyDialog.stop();
						}
					};

					worker.start();
					busyDialog.startModal();
					// A non-null worker result is the exception caught in construct. Rethrowing it
					// skips the results dialog and goes to the outer handler.
					if (worker.get() != null) {
						throw (Exception)worker.get();
					}
					
					// The build id is concatenated into the query text, so the results dialog
					// shows only rows logged for this run.
					query = "select * from " + node.getDatabaseDO().getSchema().getID() + ".cube_build_log where build_id = " + (new Integer(nBuildID)).toString();

					QueryDialog.show(node.getConnection(), AwmFrame.getInstance(), ResourceUtils.getString("BUILD_WIZARD.BUILD.RESULTS.TITLE"), query);	
					// Cleared so the finally block does not stop the dialog a second time after
					// finished() stopped it.
					docking = null;
				}

				// a job run right away detaches the workspace afterwards
				if (wizard.getRunNowInQ()) {
					// Marks a run-now job, the only case in which the workspace is committed and
					// detached after the job is created.
					nLog =1;
				}

				if ((wizard.getRunNowInQ()) || (wizard.getRunScheduledInQ())) {
					// The text "null" goes into CREATE_JOB unquoted, as a SQL NULL start date. Any
					// other value is quoted as the start time.
					String scheduler_table = "null";
					
					if (wizard.getRunScheduledInQ()) {
						Logger.logDebug("BuildWizardHelper.runBuild", "Time to run Job = " + jobScheduleTime.getTime());
						
						String jobtime = new String();
						
						// MONTH is zero-based, hence the +1. Fields are not zero-padded, which the
						// MM-DD-YYYY HH24:MI mask below accepts.
						jobtime =  (jobScheduleTime.get(Calendar.MONTH)+1) + "-" + jobScheduleTime.get(Calendar.DAY_OF_MONTH) + "-" + jobScheduleTime.get(Calendar.YEAR) + " " + jobScheduleTime.get(Calendar.HOUR_OF_DAY) + ":" + jobScheduleTime.get(Calendar.MINUTE);
						// Offset in seconds at the chosen instant, so daylight saving applies.
						// Example: -18000 gives sign "-", 18000/3600 = 5 and (18000/60) % 60 = 0,
						// so the suffix is -05:00. A positive offset gets no sign.
						long offset = jobScheduleTime.getTimeZone().getOffset(jobScheduleTime.getTime().getTime())/1000;
						jobtime = jobtime + " " + String.format("%1$s%2$02d:%3$02d", offset < 0 ? "-" : "", Math.abs(offset)/3600, (Math.abs(offset)/60) % 60);

						// The database parses the string in that offset and returns it as national
						// character text, which becomes the job's start time.
						query = "select to_nchar(to_timestamp_tz('" + jobtime + "', 'MM-DD-YYYY HH24:MI TZH:TZM')) from dual";
						System.out.println(query);
						param = null;
						param = SQLWrapper.execute(node.getConnection(), query);
						rsOracle = param.getResultSet();
						
						while(rsOracle.next()){
							scheduler_table = rsOracle.getString(1);
						}
						param.closeResultSet();
					}

					// A fresh sequence value gives each queued job its own build id and job name;
					// for example, 42 yields OLAP$_42.
					query = "select " + node.getDatabaseDO().getSchema().getID()+ ".CUBE_BUILD_ID.nextval from dual";
					param = null;
					param = SQLWrapper.execute(node.getConnection(), query);
					rsOracle = param.getResultSet();
					while(rsOracle.next()){
						nBuildID = rsOracle.getInt(1);
					}
					
					String strBuildProcess = buildProcess.toSyntax();
					
					nCount = wizard.getBuildProcNumber();
					// Drops the first six characters of the build syntax and doubles single quotes
					// so the text fits inside the DBMS_CUBE.BUILD string literal.
					String statement = strBuildProcess.substring(6).replaceAll("'", "''");
					String jobname = "OLAP$_"+(new Integer(nBuildID)).toString();
					// The arguments after the statement are positional: NULL, false, the
					// parallelism count, false, true, true, then the job name. They follow the
					// labelled order written by generateSQLScripts, plus the job name.
					String procedure = "BEGIN DBMS_CUBE.BUILD('" + statement + "', NULL, false, " + (new Integer(nCount)).toString() + ", false, true, true, '" + jobname + "'); END;";
					// Quotes are doubled again because the whole block is itself a literal inside
					// CREATE_JOB. A single quote in the build text ends up as four quotes.
					procedure = procedure.replaceAll("'", "''");
					System.out.println(procedure);
					
					// Positional CREATE_JOB arguments: job name, block type, PL/SQL text, zero
					// arguments, start time or NULL, no repeat interval or end date, default job
					// class, enabled and auto-drop both true, and the workspace's owner-qualified
					// name as the comment.
					query = "begin DBMS_SCHEDULER.CREATE_JOB('" + jobname + "', 'plsql_block', '" + procedure + "', 0, " + (scheduler_table.equalsIgnoreCase("null") ? "null" : ("'" + scheduler_table + "'")) + ", null, null, 'DEFAULT_JOB_CLASS', true, true, '" + wkspDO.getSchema().getName() + "." + wkspDO.getName() + "'); end;";
					System.out.println(query);
					// The statement is closed in finally even when job creation throws.
					Statement stat = node.getConnection().createStatement();
					try {
						stat.executeUpdate(query);
					} finally {
						stat.close();
					}
							
					// Only for run-now jobs that are not maintenance scripts: commit first unless
					// the attachment mode is "ro", then detach. Errors from either step go to the
					// outer handler, and the job-name message is then not shown.
					if ((nLog != 0) && !(dataObject instanceof UMntScriptDO)) {
						if (!wizard.getAttachmentMode().equalsIgnoreCase("ro")) {
							updateAndCommitWorkspace(node);
						}
						detachWorkspace(node);
					}

					MiscUtils.showMessage(MessageFormat.format(ResourceUtils.getString("BUILD_WIZARD.BUILD.JOB.NAME.MESSAGE"), jobname), ResourceUtils.getString("BUILD_WIZARD.BUILD.JOB.NAME.TITLE"));	
				}
			} catch (Exception e) {
				Logger.logError("BuildWizardHelper.runBuild", e);
				MiscUtils.showError(e);
			}  finally {
				if (param != null) {
					param.closeResultSet();
				}
				if (docking != null) {
					docking.stop();
				}
			}
		}
		
		// Reached whether or not the wizard was confirmed, so the wait cursor is always reset.
		node.getNavigator().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	
	/* Invoked in the runBuild()
	   call this function if SQL script generation is selected
	   which writes the build as a SQL script to the file given by the user*/
	 private static void generateSQLScripts(UBuildWizard wizard, BuildProcess buildProcess) {
		// Writes the same DBMS_CUBE.BUILD call as the queued job, but with no job name and ended
		// by a slash line. Quotes are doubled only once because the block is not nested in another
		// literal.
		String fileName = wizard.getSQLFileName();
		String sql = buildProcess.toSyntax();
		int nCount = wizard.getBuildProcNumber();
		String statement = sql.substring(6).replaceAll("'", "''");
		String procedure = "BEGIN\n  DBMS_CUBE.BUILD(\n    '" + statement + "',\n" + 
						"    NULL,\n" + 
						"    false, -- refresh after errors\n" + 
						"    " + (new Integer(nCount)).toString() + ", -- parallelism\n" + 
						"    false, -- atomic refresh \n" + 
						"    true, -- automatic order\n" + 
						"    true); -- add dimensions\n" + 
						"END;\n" +
						"/\n";
		Logger.logDebug("BuildWizardHelper.generateSQLScripts", procedure);
		FileOutputStream fos = null;
		try {
			File f = new File(fileName);
			// createNewFile returns false for an existing file; the stream below then overwrites
			// that file from the start.
			f.createNewFile();
			fos = new FileOutputStream(f);	
	        // getBytes encodes with the platform default charset.
	        fos.write(procedure.getBytes());
		} catch (Exception e) {
			  // The error is logged and shown but not rethrown, so runBuild continues to its run
			  // options.
			  Logger.logError("BuildWizardHelper.generateSQLScripts",e);
			  MiscUtils.showError(e);
		} finally {
			 if (fos != null) {
				 try {
					 fos.close();
				 } catch (Exception e) {
				 }
			 }
		}
	}
    
	// Wraps the statement text in a PL/SQL block that writes it to a CLOB and executes it
	public static String ConvertToClob
		(String clobName, String rsName, String statement, String owner, String partition) {
		
		// tmp buffers one line with each quote doubled, while cnt counts that line's characters as
		// they will appear in the CLOB, one per quote.
		StringBuffer out = new StringBuffer();
		StringBuffer tmp = new StringBuffer();
		int n = 0;
		int cnt = 0;
		
		// The newline and quote delimiters are returned as tokens, so each line ending and each
		// quote can be handled on its own.
		StringTokenizer st = new StringTokenizer(statement,"\n\'",true);
		
		out.append("declare\n");
		out.append(clobName + " clob;\n");
		out.append(rsName + " varchar2(4000);\n");
		out.append("isAW number;\n");
		out.append("begin\n");
		out.append("DBMS_LOB.CREATETEMPORARY("+ clobName + ",TRUE);\n");
		out.append("dbms_lob.open(" + clobName + ", DBMS_LOB.LOB_READWRITE);\n");
		
		while (st.hasMoreElements()) {
			String str = (String) st.nextElement();
			if (str.equals("\n")) {
				int k = 0;
				
				// Lines longer than 200 characters are written in 200-character pieces. end steps
				// over a doubled quote as 2 buffer characters that count as 1, so the length
				// argument matches the written text. Example: cnt 450 gives writes of 200, 200,
				// then 50.
				while (cnt > 200) {
					int end = k;
					for (int c = 0; c < 200; c++) {
						end += (tmp.charAt(end) == '\'') ? 2 : 1;
					}
					out.append("dbms_lob.writeappend(" + clobName + ", " + (200) + ", '" + tmp.substring(k,end) + "');\n");
					cnt -= 200;
					k = end;
				}
				// Remainder of the line; an empty line produces a write with length 0. The newline
				// itself is never written to the CLOB.
				out.append("dbms_lob.writeappend(" + clobName + ", " + cnt + ", '" + tmp.substring(k) + "');\n");
				
				tmp = new StringBuffer();
				cnt = 0;
			}
			else if (str.equals("\'")) {
				tmp.append("\'\'");
				cnt ++;
			}
			else {
				tmp.append(str);
				cnt += str.length();
			}
		}
		
		// Flushes a last line that has no trailing newline.
		if (tmp.length() > 0) {
			out.append("dbms_lob.writeappend(" + clobName + ", " + cnt + ", \'" + tmp + "\');\n");
		}
		
		out.append("dbms_lob.close(" + clobName + ");\n");
		// The CLOB is closed before being passed on, and the text returned is printed through
		// dbms_output.
		out.append(rsName + " := sys.interactionExecute(" + clobName + ");\n");
		out.append("dbms_output.put_line("+ rsName + ");\n");
		out.append("end;\n");
		out.append("/\n");
		
		return out.toString(); 	
	}//ConvertToClob
	
	// Committing the changes made to the workspace.
	private static void updateAndCommitWorkspace(BaseNode node) throws SQLException {
		// Resolves the workspace the same way runBuild does and commits it. A SQLException passes
		// to the caller.
		WorkspaceDO wkspDO;
		DataObject dataObject = node.getDataObject();
		wkspDO = null;
		Connection connection = null;

		if (dataObject instanceof WorkspaceDO) {
			wkspDO = (WorkspaceDO)node.getDataObject();
		} else {
			wkspDO = ((UModelDO)node.getDataObject()).getWorkspaceDO();
		}
		connection = wkspDO.getConnection();
		try {
			wkspDO.commit();
		} catch (SQLException e) {
			throw e;
		}
	}
	
	// Detaching the workspace.
	private static void detachWorkspace(BaseNode node) throws SQLException {
		// Detaches by qualified name, then clears the workspace's model data and refreshes the
		// navigator tree, in that order. A SQLException passes to the caller.
		WorkspaceDO wkspDO;
		DataObject dataObject = node.getDataObject();
		wkspDO = null;
		if (dataObject instanceof WorkspaceDO) {
			wkspDO = (WorkspaceDO)node.getDataObject();
		} else {
			wkspDO = ((UModelDO)node.getDataObject()).getWorkspaceDO();
		}
		Connection connection = wkspDO.getConnection();
		try {
			AwAttachmentManager.getInstance().detach(connection, wkspDO, wkspDO.getQualifiedName(), false);
			wkspDO.clearModelAW();
			AwmFrame.getInstance().getNavigator().refreshTree();

		} catch (SQLException e) {
			throw e;
		}
	}
	
	//	checks if nodes are instances are from where Build can be launched
	public static boolean isInstanceOfAnyFolderNodesFromWhereBuildCanBeLaunched(BaseNode node){
		// Folder-level check: true for dimension, cube and measure folder nodes and for workspace
		// nodes. A null node fails every instanceof test and gets false.
		if (! (node instanceof UDimensionFolderNode) && 
				 !(node instanceof UCubeFolderNode) && 
				 !(node instanceof UMeasureFolderNode)&&
				 !(node instanceof WorkspaceNode))
			return false;
		return true;
	}

	public static boolean isInstanceOfAnyNodesFromWhereBuildCanBeLaunched(BaseNode node){
		// Item-level counterpart of the method above, covering dimension, cube, measure and cube
		// script nodes. A null node gives false.
		if (! (node instanceof UDimensionNode) && 
				 !(node instanceof UCubeNode) && 
				 !(node instanceof UMeasureNode)&&
				 !(node instanceof UCubeScriptNode))
			return false;
		return true;
	}

	public static DescribeTime getDatabaseTime(Connection connection) {
		// Day-first format, matching the field order parseResult expects; getTimeSelected takes
		// month-first input instead.
		String columnInfo = "select TO_CHAR(SYSTIMESTAMP, 'DD-MM-YYYY HH24:MI:SS') from dual";
		Statement statement = null;
		ResultSet resultset = null;
		String databaseTime = "";
		DescribeTime describeTime = null;

		try {
			statement = connection.createStatement();
			resultset = statement.executeQuery(columnInfo);
			while (resultset.next()) {
				databaseTime = resultset.getString(1);
			}
		} catch (Exception e) {
			// Errors are only logged, which leaves databaseTime empty, so the method returns null.
			Logger.logError("Exception in BuildWizardHelper.getDatabaseTime", e);
		} finally {
			try {
				if (statement != null) {
					statement.close();
				}
			} catch (SQLException e) {
				Logger.logError("Exception in BuildWizardHelper.getDatabaseTime. Problem in Closing statement object.\n", e);  
			}
			try {
				if (resultset != null) {
					resultset.close();
				}
			} catch (SQLException e) {
				Logger.logError("Exception in BuildWizardHelper.getDatabaseTime. Problem in Closing Result Object object.\n", e);  
			}
		}

		// Null signals that no time was read. Otherwise the text is split into day, month, year,
		// hour, minute and second.
		if (databaseTime.length() != 0){
			describeTime = parseResult(databaseTime);
		}
		return describeTime;
	}

	/**
	 * Splits at the first space: the date part by "-" into date, month and year, and the time part
	 * by ":" into hour, minute and second. Tokens after the third are counted but ignored.
	 */
	private static DescribeTime parseResult(String result){		    
		String dateStr = "";
		String timeStr = "";				
		String token = "";
		DescribeTime describeTime = new DescribeTime();

		int index = result.indexOf(" ");
		// With no space in the input, the DescribeTime is returned as constructed.
		if (index != -1) {
			dateStr = result.substring(0, index);
			timeStr = result.substring(index);
			StringTokenizer dateToken = new StringTokenizer(dateStr, "-");
			int dateTokenCount = 1;
			int intToken;
			while (dateToken.hasMoreTokens()) {
				// A non-numeric date token is logged and skipped without advancing the count, so
				// the next token takes its slot: "x-03" sets only the date, to 3.
				try {
					token = dateToken.nextToken();
					intToken = (new Integer(token)).intValue();
					if (dateTokenCount == 1) {
						describeTime.setDate(intToken);
					}
					if (dateTokenCount == 2) {
						describeTime.setMonth(intToken);
					}
					if (dateTokenCount == 3) {
						describeTime.setYear(intToken);
					}
					dateTokenCount++;
				} catch (Exception e) {
					Logger.logDebug("Exception in BuildWizardHelper.parseResult", e);
				}
			}

			int timeTokenCount = 1;	  
			StringTokenizer timetoken = new StringTokenizer(timeStr, ":");
			while (timetoken.hasMoreTokens()) {
				// Trimming is needed because timeStr keeps the leading space. Unlike the date
				// loop, a non-numeric time token throws NumberFormatException out of the method.
				token = timetoken.nextToken().trim();
				intToken = (new Integer(token)).intValue();
				if (timeTokenCount == 1) {
					describeTime.setHour(intToken);
				}
				if (timeTokenCount == 2) {
					describeTime.setMinute(intToken);
				}
				if (timeTokenCount == 3) {
					describeTime.setSec(intToken);
				}
				timeTokenCount++;
			}
		}
		return describeTime;
	}

	/**
	 * Same scheme as parseResult, but month first and split by "/". For "3/7/YYYY 14:05" it sets
	 * month 3, date 7, hour 14 and minute 5, and leaves seconds unset when absent.
	 */
	public static DescribeTime getTimeSelected(String value){
		String dateStr = "";
		String timeStr = "";			  
		String token = "";
		DescribeTime describeTime = new DescribeTime();

		int index = value.indexOf(" ");
		if (index != -1) {
			dateStr = value.substring(0, index);
			timeStr = value.substring(index);

			StringTokenizer dateToken = new StringTokenizer(dateStr, "/");
			int dateTokenCount = 1;
			int intToken;
			while (dateToken.hasMoreTokens()) {
				try {
					token = dateToken.nextToken();
					intToken = (new Integer(token)).intValue();
					if (dateTokenCount == 1){
						describeTime.setMonth(intToken);
					}
					if (dateTokenCount == 2) {
						describeTime.setDate(intToken);
					}
					if (dateTokenCount == 3){
						describeTime.setYear(intToken);
					}
					dateTokenCount++;
				} catch (Exception e) {
					// As in parseResult, a bad date token is skipped without advancing the count,
					// while a bad time token below throws to the caller.
					Logger.logDebug("Exception in BuildWizardHelper.getTimeSelected()", e);
				}
			}

			int timeTokenCount = 1;
			StringTokenizer timeToken = new StringTokenizer(timeStr, ":");
			while (timeToken.hasMoreTokens()) {
				token = timeToken.nextToken().trim();
				intToken = (new Integer(token)).intValue();
				if (timeTokenCount == 1){
					describeTime.setHour(intToken);
				}
				if (timeTokenCount == 2){
					describeTime.setMinute(intToken);
				}
				if (timeTokenCount == 3){
					describeTime.setSec(intToken);
				}
				timeTokenCount++;
			}
		}
		return describeTime;
	}

	/**
	 * True as soon as any selected object is a cube or a measure. False for null, empty or
	 * dimension-only selections.
	 */
	public static boolean getnumofProcesses(Vector buildObjects) {
		boolean dimenbuild = false;

		if (buildObjects != null) {
			for (DataObject dataObject: (Vector<DataObject>)buildObjects){
				if ((dataObject instanceof UCubeDO) || (dataObject instanceof UMeasureDO)) {
					dimenbuild = true;
					break;
				}
			}
		}
		return dimenbuild;
	}
}
