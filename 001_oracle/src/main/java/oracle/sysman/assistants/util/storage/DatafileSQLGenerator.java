/*
 * Turns a StorageDatafileBean into the file-specification text of a datafile SQL clause: quoted
 * name, SIZE, REUSE and AUTOEXTEND with NEXT and MAXSIZE. getDefinitionText returns null.
 */
package oracle.sysman.assistants.util.storage;

public class DatafileSQLGenerator extends SQLGenerator {
	private StorageDatafileBean m_datafileBean;

	protected DatafileSQLGenerator(StorageDatafileBean bean) {
		m_datafileBean = bean;
	}
	@Override
	public String getDefinitionText() {
		return null;
	}

	@Override
	public String filespecsClause() {
		StringBuffer cb = new StringBuffer();
		// datafile clause
		if (!m_datafileBean.OMFMode) {
			cb.append(" '" + m_datafileBean.getName() + "'");
		}

		// size clause
		cb.append(" SIZE " + m_datafileBean.getSize());
		cb.append(getUnitForSQL(m_datafileBean.getSizeUnit()));

		// reuse clause
		if (m_datafileBean.isReuse() && !m_datafileBean.OMFMode) {
			cb.append(" REUSE");
		}

		// autoextend clause
		if (m_datafileBean.isAutoExtend()) {
			cb.append(" AUTOEXTEND ON ");
			// next clause
			if (m_datafileBean.getIncrement() > 0) {
				cb.append("NEXT  ");
				cb.append(m_datafileBean.getIncrement());
				cb
						.append(getUnitForSQL(m_datafileBean
								.getIncrementUnit()));
			}

			// max size
			cb.append(" MAXSIZE ");
			// Unlimited takes precedence, so maxSize and its unit are ignored.
			if (m_datafileBean.isUnlimited()) {
				cb.append("UNLIMITED ");
			} else {
				cb.append(m_datafileBean.getMaxSize());
				cb
						.append(getUnitForSQL(m_datafileBean
								.getMaxSizeUnit()));
			}
		}
		return cb.toString();
	}	
}
