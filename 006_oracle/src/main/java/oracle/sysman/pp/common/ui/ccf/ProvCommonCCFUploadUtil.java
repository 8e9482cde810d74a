package oracle.sysman.pp.common.ui.ccf;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.pp.common.ui.ccf.beans.ProvCommonCCFUploadBean;

/**
 * The upload of a cluster configuration file (CCF) for the provisioning pages: a page opens the
 * upload page (CCF_UPLOAD_PAGE) with its ProvCommonCCFUploadBean, kept in the session; the upload
 * page reads the file into the bean (parseCCF) and returns to the page, which takes the bean
 * back (getCCFUploadCompletion).
 *
 * A CCF has a line a node: its public name, private name, private address, virtual (VIP) name and
 * virtual address, separated by blanks; an address may be "-" (none given), the names may not.
 * Empty lines and lines starting with "#" are skipped.
 */
public class ProvCommonCCFUploadUtil
{
  /** The upload page that the console registers (RACProvIntegration). */
  public static final String CCF_UPLOAD_PAGE = "racprov/CCFUpload";
  /** The session attribute of the upload's bean. */
  public static final String CCF_BEAN_ATTR = ProvCommonCCFUploadUtil.class.getName() + ".bean";

  private ProvCommonCCFUploadUtil()
  {
  }

  /** Keeps the upload's bean for the upload page and gives the page's URL. */
  public static String getCCFUploadURL(PageInfo pageInfo, ProvCommonCCFUploadBean bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession().setAttribute(CCF_BEAN_ATTR, bean);
    return request.getContextPath() + request.getServletPath() + "/" + CCF_UPLOAD_PAGE;
  }

  /** The upload's bean of the session, null when there is none. */
  public static ProvCommonCCFUploadBean getCCFUploadBean(PageInfo pageInfo)
  {
    return (ProvCommonCCFUploadBean)pageInfo.getServletRequest().getSession().getAttribute(CCF_BEAN_ATTR);
  }

  /** The upload whose file was read, which the session then forgets; null while there is none. */
  public static ProvCommonCCFUploadBean getCCFUploadCompletion(PageInfo pageInfo)
  {
    ProvCommonCCFUploadBean bean = getCCFUploadBean(pageInfo);
    if (bean == null || bean.getHostBeanMap() == null)
      return null;
    HttpSession session = pageInfo.getServletRequest().getSession();
    session.removeAttribute(CCF_BEAN_ATTR);
    return bean;
  }

  /**
   * The nodes of the file (public name to ProvCommonRACHostDataBean, not yet known as managed).
   *
   * @throws IllegalArgumentException for a line that lacks a name
   */
  public static Map parseCCF(Reader ccf) throws IOException
  {
    Map nodes = new LinkedHashMap();
    BufferedReader in = new BufferedReader(ccf);
    for (String line = in.readLine(); line != null; line = in.readLine())
    {
      line = line.trim();
      if (line.length() == 0 || line.startsWith("#"))
        continue;
      String[] fields = line.split("\\s+");
      if (fields.length != 5 || "-".equals(fields[0]) || "-".equals(fields[1]) || "-".equals(fields[3]))
        throw new IllegalArgumentException("Not a node of a cluster configuration file: " + line);
      ProvCommonRACHostDataBean node = new ProvCommonRACHostDataBean(fields[0], false, null, null);
      node.setPrivateNodeName(fields[1]);
      node.setPrivateInetAddress("-".equals(fields[2]) ? "" : fields[2]);
      node.setVipNodeName(fields[3]);
      node.setVipInetAddress("-".equals(fields[4]) ? "" : fields[4]);
      nodes.put(fields[0], node);
    }
    return nodes;
  }
}
