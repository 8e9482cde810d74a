/*
 * Adapts StandbyRedoLogsTable to the create wizard, where only the primary is known. The
 * constructor marks the primary DBInfo enabled and online and copies the version and RAC flags
 * from the bean. It then wraps the primary in a ConfigInfo whose ConfigBean holds the primary
 * session, and calls init. getTotalSRLSize sums the sizes for one database.
 */
package oracle.sysman.db.dg.crt;

import java.util.Vector;

import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.dg.StandbyRedoLogsTable;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.emSDK.svlt.PageInfo;

public class CreateStandbyRedoLogsTable extends StandbyRedoLogsTable{
	
	CreateStandbyRedoLogsTable()
	{
		super();
	}
	
	CreateStandbyRedoLogsTable ( CreateBean bean, DBInfo pinfo) {
		createBean = bean;
		pInfo = pinfo;
		// set target info for dbs.
		pInfo.setDBTargetInfo(bean.getPrmyInfo());
		pInfo.setEnabled("Yes");
		pInfo.setStatus("SUCCESS");
		pInfo.setState("ONLINE");
		pInfo.set10iVer(bean.getIs10i());
		pInfo.setIs102(bean.getIs102());
		pInfo.setIs110(bean.getIs11g());
		
		if ( bean.getRACTarget() != null )
			pInfo.setRAC(true);
		
		ConfigBean cbean = new ConfigBean(bean.getPageInfo());
		cbean.setDGBundle(bean.getBundle());
		// Registered under the primary's name, so the table's queries reuse the wizard's primary
		// session.
		cbean.getConnMgr().addConnection(pInfo.getName(), bean.getPrmySess());
		ConfigInfo config_info = new ConfigInfo();
		config_info.setIs102(bean.getIs102());
		config_info.setIs110(bean.getIs11g());
		config_info.setConfigBean(cbean);
		config_info.addDB(pInfo);
		cbean.setConfig(config_info);
		// Kept so callers can reach the config bean through getConfig, for example to add host
		// credentials.
		m_config = config_info;
		
		init(cbean);
	}
	
	protected PageInfo getFreshPageInfo()
	{
		return createBean.getPageInfo();
	}
	
	private Vector dblist = new Vector();
	private DBInfo pInfo;
	private DBInfo sInfo;
	private CreateBean createBean;

	private ConfigInfo m_config;

	/** The configuration of the primary alone that the table is worked out for. */
	public ConfigInfo getConfig()
	{
		return m_config;
	}

	/** The bytes of the standby redo log files the database lacks; null when it lacks none. */
	public String getTotalSRLSize(String dbName)
	{
		long kb = 0;
		boolean any = false;
		for (int i = 0; i < getRowCount(); i++)
			if (dbName.equals(getDataAt(i, 0)))
			{
				// Column 0 must equal dbName and column 2 is summed. Two rows of "51200" give
				// 102400, returned as "104857600". A value with a fraction throws
				// NumberFormatException.
				kb += Long.parseLong((String) getDataAt(i, 2));
				any = true;
			}
		return any ? Long.toString(kb * 1024) : null;
	}
}
