package oracle.sysman.emSDK.nav;

import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The links of the console's own pages, in the language of the request.
 */
public class LinkUtil
{
  /** The console's about page ("app/about" below the console servlet). */
  public static Link getAboutApplication(ServletContext context, HttpServletRequest request)
  {
    ResourceBundle bundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    Link link = new Link(bundle.getString("ABOUT_APPLICATION"), EMServletUtil.getConsoleServletPath(context) + "/app/about");
    link.setName("aboutApplication");
    return link;
  }
}
