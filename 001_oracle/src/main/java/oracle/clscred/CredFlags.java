/*
 * Enumerates option flags for Cred operations; each constant wraps a distinct single-bit value,
 * with NONE as zero.
 */
package oracle.clscred;

public enum CredFlags
{

	NONE(0X00000000),          /* Initial value */
	MAKEALL(0X00000001),
	RECURSIVE(0X00000002),
	FORCE(0X00000004),
	SKIPPERMERRS(0X00000008),
	EXPORTALL(0X00000010),
	EXPORTPUBLIC(0X00000020),
	REPLACEEXISTING(0X00000040);
	
	private final int flag;
	
	CredFlags(int flag)
	{
		this.flag = flag;
	}
	
	private int getFlag()
	{
		return flag;
	}
	
}
