/*
 * Attribute of the system namespace whose value is computed from the owning session on each read
 * instead of being stored. getValue picks a session field by the attribute's name and turns it
 * into a string, formatting times through a per-instance SimpleDateFormat.
 */
package oracle.security.xs.internal;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import oracle.security.xs.InvalidXSAttributeException;

public class SystemAttribute extends SessionNamespaceAttributeImpl {
	private String DATE_FORMAT = "yyyy:MM:dd:HH:mm:ss";
	/**
	 * SimpleDateFormat formats in the JVM's default time zone, and each attribute has its own
	 * formatter.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);

	/**
	 * Returns null while the session is not attached, and null for any name not matched below,
	 * such as USER_GUID. Numeric fields become text by concatenating an empty string.
	 */
	@Override
	public String getValue()
	{
		if (!getParentNamespace().getParentSession().parentSession.isAttached()) {
			return null;
		}
		if (SystemNamespace.USER_NAME.equals(this.getAttributeName()))
		{
			return getParentNamespace().getParentSession().getSessionUser().getName();
		}
		else if (SystemNamespace.SESSION_ID.equals(this.getAttributeName()))      
		{
			return new String(getParentNamespace().getParentSession().sessionID);
		}
		else if (SystemNamespace.COOKIE.equals(this.getAttributeName()))      
		{
			return getParentNamespace().getParentSession().sessionCookie;
		}
		else if (SystemNamespace.PROXY_GUID.equals(this.getAttributeName()))      
		{
			return new String(getParentNamespace().getParentSession().proxyID);
		}
		else if (SystemNamespace.CREATED_BY.equals(this.getAttributeName()))      
		{
			return getParentNamespace().getParentSession().creatorID+"";
		}
		else if (SystemNamespace.LAST_UPDATED_BY.equals(this.getAttributeName()))      
		{
			return getParentNamespace().getParentSession().updatorID+"";
		}
		else if (SystemNamespace.CREATE_TIME.equals(this.getAttributeName()))      
		{
			// Uses the yyyy:MM:dd:HH:mm:ss pattern. A null calendar gives null.
			return formatDateTime(getParentNamespace().getParentSession().createTime);
		}
		else if (SystemNamespace.LAST_ACCESS_TIME.equals(this.getAttributeName()))      
		{
			return formatDateTime(getParentNamespace().getParentSession().accessTime);
		}
		else if (SystemNamespace.LAST_AUTHENTICATION_TIME.equals(this.getAttributeName()))      
		{
			return formatDateTime(getParentNamespace().getParentSession().lastAuthTime);
		}
		else if (SystemNamespace.INACTIVITY_TIMEOUT.equals(this.getAttributeName()))      
		{
			return getParentNamespace().getParentSession().inactivityTimeout+"";
		}
		else if (SystemNamespace.SESSION_SIZE.equals(this.getAttributeName()))      
		{
			return getParentNamespace().getParentSession().getObjectSize()+"";
		}		
		else return null;
	}
	private String formatDateTime(Calendar calendar)
	{
		if (calendar == null)
		{
			return null;
		}

		return sdf.format(calendar.getTime());
	} 
	/**
	 * The flag passed up is 0, and because getValue never reads the stored value, the value
	 * argument has no effect on what getValue returns.
	 */
	public SystemAttribute(SessionNamespaceImpl namespace, String name, String value) throws InvalidXSAttributeException 
	{
		super(namespace, name, value, 0L);
	}	
}
