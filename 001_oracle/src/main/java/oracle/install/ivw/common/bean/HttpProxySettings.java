/*
 * Holds the HTTP proxy host, port, user, password and realm under autoupdates property keys and
 * exposes them as a Properties object. Each getter's PropertyDef names its key.
 */
package oracle.install.ivw.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Properties;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Http Proxy Settings. 
 */
@BeanDef("HttpProxySettings")
public class HttpProxySettings extends Bean
{
	// Http Proxy Host and Port.
	private String			httpProxyHost;
	/**
	 * Zero means no port is set, and getProperties omits the port in that case.
	 */
	private int				httpProxyPort;
	
	private String			httpProxyUserId;
	
	@JsonIgnore
	private String			httpProxyPassword;
	
	private String          httpProxyRealm;
	
	
	@PropertyDef("oracle_install_autoupdates_httpProxyHost")
	public String getHttpProxyHost()
	{
		return httpProxyHost;
	}
	
	public void setHttpProxyHost(String httpProxyHost)
	{
		this.httpProxyHost = httpProxyHost;
	}
	
	@PropertyDef("oracle_install_autoupdates_httpProxyPort")
	public int getHttpProxyPort()
	{
		return httpProxyPort;
	}
	
	public void setHttpProxyPort(int httpProxyPort)
	{
		this.httpProxyPort = httpProxyPort;
	}
	
	@PropertyDef("oracle_install_autoupdates_httpProxyUser")
	public String getHttpProxyUserId()
	{
		return httpProxyUserId;
	}
	
	public void setHttpProxyUserId(String httpProxyUserId)
	{
		this.httpProxyUserId = httpProxyUserId;
	}
	
	@PropertyDef("oracle_install_autoupdates_httpProxyRealm")
	public String getHttpProxyRealm()
	{
		return httpProxyRealm;
	}
	
	public void setHttpProxyRealm(String httpProxyRealm)
	{
		this.httpProxyRealm = httpProxyRealm;
	}
	
	/**
	 * persist = false and secure = true mark the password as not saved and sensitive, and
	 * JsonIgnore keeps it out of JSON output.
	 */
	@JsonIgnore
	@PropertyDef(value = "oracle_install_autoupdates_httpProxyPassword", persist = false, secure = true)
	public String getHttpProxyPassword()
	{
		return httpProxyPassword;
	}
	
	public void setHttpProxyPassword(String httpProxyPassword)
	{
		this.httpProxyPassword = httpProxyPassword;
	}
	
	/**
	 * Gets this Settings as a Properties object.
	 * @return Properties
	 */
	public Properties getProperties()
	{
		// Only set values are written, so null strings and a zero port are left out. With just a
		// host and port 8080 set, the result has two entries: proxy.host, and proxy.port = "8080".
		Properties prp = new Properties();
		
		if (this.getHttpProxyHost() != null)
			prp.setProperty("proxy.host", this.getHttpProxyHost());
		if (this.getHttpProxyPort() != 0)
			prp.setProperty("proxy.port", Integer.toString(this.getHttpProxyPort()));
		if (this.getHttpProxyUserId() != null)
			prp.setProperty("proxy.user", this.getHttpProxyUserId());
		if (this.getHttpProxyPassword() != null)
			prp.setProperty("proxy.pwd", this.getHttpProxyPassword());
		if (this.getHttpProxyRealm() != null)
			prp.setProperty("proxy.realm", this.getHttpProxyRealm());
		
		return prp;
	}
}
