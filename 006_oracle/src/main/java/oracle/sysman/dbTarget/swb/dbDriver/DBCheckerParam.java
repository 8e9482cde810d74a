package oracle.sysman.dbTarget.swb.dbDriver;

import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerParam;

/**
 * A checker parameter as the database lists it (v$hm_check_param).
 */
public class DBCheckerParam implements IDiagCheckerParam
{
	long m_id;
	String m_name;
	long m_checkerId;
	String m_type;
	String m_defaultValue;
	/**
	 * Bit 1 marks a parameter that the run must be given.
	 */
	int m_flags;
	String m_description;

	public static final int FLAG_MANDATORY = 1;

	public DBCheckerParam(long id, String name, long checkerId, String type,
			String defaultValue, int flags, String description)
	{
		m_id = id;
		m_name = name;
		m_checkerId = checkerId;
		m_type = type;
		m_defaultValue = defaultValue;
		m_flags = flags;
		m_description = description;
	}

	public String getName()
	{
		return m_name;
	}

	public String getDescription()
	{
		return m_description;
	}

	public String getDefaultValue()
	{
		return m_defaultValue;
	}

	public boolean isMandatory()
	{
		return (m_flags & FLAG_MANDATORY) != 0;
	}

	/**
	 * A parameter is the same whichever query listed it: runs' parameters are keyed by it.
	 */
	@Override
	public boolean equals(Object o)
	{
		return (o instanceof DBCheckerParam) && ((DBCheckerParam) o).m_id == m_id;
	}

	@Override
	public int hashCode()
	{
		return (int) (m_id ^ (m_id >>> 32));
	}
}
