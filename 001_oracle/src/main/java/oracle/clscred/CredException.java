/*
 * Checked exception carrying an int status code and an extended message beside the standard
 * message; CredDom fills the code from CredRet.BAD_ARG.
 */
package oracle.clscred;

public class CredException extends Exception
{
	public static final long serialVersionUID = 1L;

	private int m_clscredRet;
	private String m_extendedMsg;
	
	public CredException(int clscredRet, String message, String extendedMsg)
	{
		super(message);

		m_clscredRet = clscredRet;
		m_extendedMsg = extendedMsg;
	}
	
	public String getExtendedMsg()
	{
		return m_extendedMsg;
	}
	
	public int getRet()
	{
		return m_clscredRet;
	}
}
