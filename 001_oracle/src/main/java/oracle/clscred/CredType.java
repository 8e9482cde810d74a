/*
 * Enumerates credential kinds, each with an int code, NONE being 0.
 */
package oracle.clscred;

public enum CredType
{
	NONE(0),
	USERPASS(1),
	KEYPAIR(2);
	
	private final int type;
	
	CredType(int type)
	{
		this.type = type;
	}
	
	public int getType()
	{
		return type;
	}
	
}
