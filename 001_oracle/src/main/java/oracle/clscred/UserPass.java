/*
 * Immutable user name and password pair built through the nested Builder, whose constructor takes
 * both values; the private constructor copies them from the builder.
 */
package oracle.clscred;

public class UserPass 
{
	private final String m_user;
	private final String m_passwd;
	
	public static class Builder
	{
		private final String m_user;
		private final String m_passwd;
		
		public Builder(String user, String pass)
		{
			m_user = user;
			m_passwd = pass;
		}
		
		public UserPass build()
		{
			return new UserPass(this);
		}
	}
	
	private UserPass(Builder builder)
	{
		m_user = builder.m_user;
		m_passwd = builder.m_passwd;
	}
	
	public String getUserName()
	{
		return m_user;
	}
	
	public String getPassword()
	{
		return m_passwd;
	}

}
