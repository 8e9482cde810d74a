/*
 * Abstract base recording a credential's CredType; subclasses must implement create().
 */
package oracle.clscred;

public abstract class Credential
{
	private CredType type = null;
	
	protected abstract void create();
	
	public Credential(CredType credType)
	{
		this.type = credType;
	}
	
	public CredType getType()
	{
		return type;
	}
}
