/*
 * Supplies the history queries for one disk within a disk group, taking the refresh choice, names
 * and locale from its parent DiskGroup. getSqlBindings lists values in the same order as the %s
 * placeholders in getMetricSql, and leaves out the day count for the last-24-hour hourly query.
 * The disk name is always the last value, matching the key_value2 clause that getMetricSql always
 * appends.
 */
package oracle.sysman.emo.adm.osm;

import java.util.Vector;

public class DiskHistPerfBean extends DiskGroupHistPerfBean {
	private DiskGroup m_diskGroup = null;

	public DiskHistPerfBean(DiskGroup parent) {	
		m_diskGroup = parent;
		m_timeOption = m_diskGroup.getRefreshChoice();
		m_targetName = m_diskGroup.getName();
		m_locale = m_diskGroup.getLocale();
	    m_asmTargetName = m_diskGroup.getTargetName();
	}

  @Override
  protected String getMetricName()
  {
		return "Disk_Performance";
	}

	@Override
	protected Vector<String> getSqlBindings() {
		// The list is built once and then reused, so a later change to the time option won't alter
		// it.
		if (m_sqlBindings != null) {
			return m_sqlBindings;
		}
		m_sqlBindings = new Vector<String>();

		m_sqlBindings.add(m_asmTargetName);
		m_sqlBindings.add(m_targetName);
		m_sqlBindings.add(getMetricName());
		m_sqlBindings.add(getResponseMetricColumn());

   			boolean bLast24Hr =
            	m_timeOption.equals("last24Hr");

   			// The hourly query uses a fixed sysdate-1 and has no day-count placeholder, so this
   			// value is left out.
   			if(bLast24Hr != true)
				m_sqlBindings.add(getLastNumDays());

				// This must come last, since key_value2 is the last placeholder in the SQL.
				m_sqlBindings.add(m_diskGroup.getDiskDetails().getName());
		return m_sqlBindings;
	}

	@Override
	protected String getMetricSql() {
    // The placeholders are target name, key value, metric name, metric columns and day count, in
    // the same order as getSqlBindings.
    String sql =
        "select metric_column, to_char(rollup_timestamp, 'MM/DD/YY'), average "
            + "from mgmt$metric_daily "
            + "where target_type='osm_instance' "
            + "  and target_name='%s' "
            + "  and key_value='%s' "
            + "  and metric_name='%s' "
            + "  and metric_column in (%s) "
            + "  and rollup_timestamp > to_date(to_char(sysdate-%s, 'YYYY-MM-DD'), 'YYYY-MM-DD')";

    boolean bLast24Hr =
        m_timeOption.equals("last24Hr");
    if (bLast24Hr) {
    		sql =
            "select metric_column, to_char(rollup_timestamp, 'MM/DD/YY HH24'), average "
                + "from mgmt$metric_hourly "
                + "where target_type='osm_instance' "
                + "  and target_name='%s' "
                + "  and key_value='%s' "
                + "  and metric_name='%s' "
                + "  and metric_column in (%s) "
                + "  and rollup_timestamp > "
                + "to_date(to_char(sysdate-1, 'YYYY-MM-DD HH24'), 'YYYY-MM-DD HH24')";
    }

    StringBuffer sqlBuff = new StringBuffer(sql);

    // for disk metrics
    sqlBuff.append(" and key_value2 = \'%s\'");

    return sqlBuff.toString();
	}

}
