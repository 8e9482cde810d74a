/*
 * Extends the 10g create job with standby redo log handling for the primary. validatePage2 builds
 * a CreateStandbyRedoLogsTable and works out the logs needed; validatePage3 registers the primary
 * host credentials, validates the table and stores the total log size in bytes. initRecSize then
 * turns that total into megabytes and reserves twice that in destSize. getReinitTables appends the
 * rows to the template's log file list, and createSRLs creates them. validatePage2 must run first,
 * because srlTable is null until then.
 */
package oracle.sysman.db.dg.crt;

import java.sql.SQLException;
import java.util.Hashtable;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.util.convert.ConvertBeanValidator;
import oracle.sysman.emo.util.dbclone.xml.TemplateAttributes;
import oracle.sysman.util.jdbc.JDBCUtil;

public class CreateJob102 extends CreateJob10g {
	
	private String srlSize;
	
	private CreateStandbyRedoLogsTable srlTable;
	
	private boolean srlCalc;
	
	public CreateJob102(CreateBean bean) {
		super(bean);
	}
	
	
	protected void initRecSize() throws VxxStandbyException, SQLException {
		super.initRecSize();
		
		if ( srlSize == null || destSize == null)
			return;
		
		Hashtable errors = new Hashtable();
		// srlSize arrives in bytes from getTotalSRLSize. The division is done in double, and the
		// cast truncates it to whole megabytes, so 209715200 becomes 200. srlSize is overwritten
		// with that megabyte value.
		long lsize = (long) (Long.parseLong(srlSize) / (Math.pow(2, 20)));
		srlSize = Long.toString(lsize);
		
		// reserve twice the standby redo log size in the recovery area
		String recadd = Long.toString(lsize * 2);
		// For 200 MB of standby logs, 400 is added to destSize. addString records any problems in
		// errors, and checkErrors reports them.
		destSize = ConvertBeanValidator.addString(recadd, destSize, errors,
				createBean.getBeanLocale());
		StandbyUtil.checkErrors(errors);
		
	}
	
	protected boolean getReinitTables() throws VxxStandbyException, SQLException {
		
		
		OraclePreparedStatement pstmt = null;
		OracleResultSet rset = null;
		
		int maxgroup = 0;
		try
		{
			// Reads the highest log group number on the primary; if the query returns no row,
			// maxgroup stays 0.
			pstmt = (OraclePreparedStatement) prmySess.prepareStatement(MAX_GROUP_SQL);
			rset = (OracleResultSet) pstmt.executeQuery();
			
			if ( rset.next())
				maxgroup = rset.getInt(1);
		}
		finally
		{
			JDBCUtil.close(pstmt, rset);
		}
		
		
		// With no rows the template's log list is left untouched.
		if( srlTable.getRowCount() == 0)
			return false;
		
		// update the config.
		TemplateAttributes tempattr = createBean.getTemplateAttributes();
		if( tempattr == null || tempattr.logFileList == null)
		{
			StandbyUtil.logger.error("CreateJob11g.validatePage4(): Null template");
			return false;
		}
		// New groups follow the highest existing one: with a maximum of 3 and two table rows, the
		// rows get groups 4 and 5.
		int group = maxgroup;
		
		// add a standby log file row after the highest existing group
		for ( int i=0; i<srlTable.getRowCount(); i++)
		{
			String[] row = new String[5];
			group ++;
			row[0] = Integer.toString(group);
			row[1] = (String) srlTable.getDataAt(i, 3);
			// Column 2 is parsed as a double, truncated and multiplied by 1024, so "51200" becomes
			// 52428800. Column 3 fills both row[1] and row[3].
			long _nsize = (Double.valueOf( (String) srlTable.getDataAt(i, 2) )).longValue() * 1024;
			row[2] = Long.toString(_nsize);
			row[3] = (String) srlTable.getDataAt(i, 3);
			row[4] = "INACTIVE";
			tempattr.logFileList.add( row );
		}
		return true;
	}
	
	public String validatePage3() throws VxxStandbyException, SQLException {
		
		String warn = super.validatePage3();
		
		// Do SRL verification
		
		String[] phostcreds = new String[2];
		phostcreds[0] = createBean.getSrcHostUserName();
		phostcreds[1] = createBean.getSrcHostPassword();
		
		// The table's own config bean needs the primary host credentials and the current page info
		// before validate can run against the host.
		srlTable.getConfig().getConfigBean().getHostCredMgr().addCredentials(
				createBean.getPrmyInfo().hostName, phostcreds);
		srlTable.getConfig().getConfigBean().setPageInfo(createBean.getPageInfo());
		
		srlTable.validate(createBean.getRepConnection());
		// A null result, when no row matches the primary target name, makes initRecSize skip the
		// recovery area addition.
		srlSize = srlTable.getTotalSRLSize(createBean.getPrmyInfo().targetName);
		
		return warn;
	}
	
	public String validatePage2() throws VxxStandbyException, SQLException {
		
		String warn = super.validatePage2();
		
		// srl table
		srlTable = new CreateStandbyRedoLogsTable(createBean, primarySite);
		// getSRLsNeeded runs only on the first call, because srlCalc stays true afterwards.
		if (!srlCalc) {
			srlTable.getSRLsNeeded();
			srlCalc = true;
		}
		
		return warn;
		
	}
	
	protected void createSRLs() throws VxxStandbyException, SQLException {
		// srlTable is null until validatePage2 has run.
		if( srlTable == null || srlTable.getRowCount() == 0 )
			return;
		
		srlTable.createSRLs();
	}
	
	public String getUseOMFTip()
	{
		if(srlTable != null && srlTable.getIsAnyASM())
			return m_DGBundle.getString("SRL_OMF_ASM_CHECKBOX_TIP");

		return m_DGBundle.getString("SRL_OMF_CHECKBOX_TIP");
	}
	
	public CreateStandbyRedoLogsTable getStandbyRedoLogsTable()
	{
		return this.srlTable;
	}
	
	public boolean getShowSRLTable()
	{
		// Needs validatePage2 to have built srlTable first.
		return srlTable.getRowCount() != 0;
	}
	
	public static final String MAX_GROUP_SQL = "select max(group#) from v$logfile";
	
}
