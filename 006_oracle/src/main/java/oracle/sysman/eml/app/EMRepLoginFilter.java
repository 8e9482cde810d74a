package oracle.sysman.eml.app;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.sec.auth.EMBaseLoginAdapterImpl;
import oracle.sysman.emSDK.svlt.EMServletUtil;

import org.apache.log4j.Category;

/**
 * This class authenticates a user based on username, password,
 *
 * if the user is authenticated then the user is allowed to proceed
 * to the next level of processing
 * if the user fails authentication then he/she is forwarded to login page
 */
public class EMRepLoginFilter implements Filter
{
  private static final Category m_log = Category.getInstance(EMRepLoginFilter.class);

  private FilterConfig m_config = null;

  public void init(FilterConfig config) throws ServletException
  {
      m_config =config;
  }

  public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException
  {
    // m_config is set in init, so doFilter depends on the container calling init first.
    ServletContext ctxt = m_config.getServletContext();
    HttpServletRequest request = (HttpServletRequest)req;
    // Every request gets a session, including those passed on below without a login check.
    request.getSession(true);
    HttpServletResponse response = (HttpServletResponse)res;
    String userName = null;

    // Only enterprise and embedded DB console modes require a login; every other mode goes
    // straight to the chain.
    if (EMServletUtil.isEnterpriseMode(ctxt) || EMServletUtil.isEmbeddedDBConsoleMode(ctxt))
    {
	    if (EMServletUtil.isEmbeddedDBConsoleMode(ctxt))
		{
		    String ctxtInitStr = (String)ctxt.getAttribute("oracle.sysman.emSDK.svlt.ConsoleInitStatus");
		    //we don't have to authenticate in the following scenarios
		    //1. In process of starting console, when called from agent installation
		    //2. Console has been already started
		    if (ctxtInitStr == null || ctxtInitStr.equals("2"))
		    {
			    chain.doFilter(req, res);
			    return;
		    }
		}

		EMBaseLoginAdapterImpl emLoginAdapter = EMBaseLoginAdapterImpl.instance();
	  	userName = emLoginAdapter.login(request, response);
	  	// A null user name ends the request here without calling the chain, and the response is
	  	// left as the login adapter wrote it.
	  	if(userName == null)
	    {
	    	if(m_log.isDebugEnabled()) m_log.debug("redirected to login page");
	    	return;
	    }
    }

    chain.doFilter(req, res);
  }

 public void destroy()
 {
 }
}
