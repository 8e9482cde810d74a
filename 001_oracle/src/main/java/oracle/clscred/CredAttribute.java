/*
 * Enumerates credential attributes, each carrying a fixed int code.
 */
package oracle.clscred;

public enum CredAttribute
{
	INVALID(0),
	CREATE_TIME(1),
    MOD_TIME(2),
    OWNER(3),
    PRIVGRP(4),
    GROUP_PERMS(6),
    EXPIRATION_TIME(12),
    BOOTSTRAP(13),
    USERNAME(15),
    USERPASS(16);

	private final int m_attr;
	
	private CredAttribute(int attr)
	{
		m_attr = attr;
	}
	
	public int getAttr()
	{
		return m_attr;
	}
	
	public String getName()
	{
		// Yields the lower-cased constant name, e.g. USERNAME gives "username", which CredDom and
		// CredSet pass as attribute names.
		return name().toLowerCase();
	}
}
