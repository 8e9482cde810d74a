package oracle.sysman.pp.racprov.ui.ctlrs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.share.util.MultipartFormHandler;
import oracle.cabo.share.util.MultipartFormItem;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.common.ui.ccf.ProvCommonCCFUploadUtil;
import oracle.sysman.pp.common.ui.ccf.beans.ProvCommonCCFUploadBean;
import oracle.sysman.pp.racprov.ui.RacProvisioningUtil;

/**
 * The RAC provisioning pages' upload of a cluster configuration file (racprov/CCFUpload), the
 * pop-up that the identify page opens (ProvCommonCCFUploadUtil.getCCFUploadURL): a multipart
 * post of the file (field "ccfFile") reads its nodes into the session's upload bean and returns
 * to the bean's page with the event "uploadCCF"; no file, or a line that is no node, is an error
 * of the page (CCF_MISSING, CCF_UPLOAD_ERROR).
 */
public class CCFUploadCtlr extends RacProvisioningTrainWizCtlr
{
  /** The form field of the file. */
  public static final String CCF_FILE_FIELD = "ccfFile";

  protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ProvCommonCCFUploadBean bean = ProvCommonCCFUploadUtil.getCCFUploadBean(pageInfo);
    request.setAttribute("CCF_UPLOAD_BEAN", bean);
    if (bean == null || !MultipartFormHandler.isMultipartRequest(request))
      return null;

    String fileName = null;
    byte[] content = null;
    MultipartFormHandler handler = new MultipartFormHandler(request);
    for (MultipartFormItem item = handler.getNextPart(); item != null; item = handler.getNextPart())
    {
      if (CCF_FILE_FIELD.equals(item.getName()) && item.getFilename() != null && item.getFilename().length() > 0)
      {
        fileName = item.getFilename();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        item.writeFile(out);
        content = out.toByteArray();
      }
    }
    if (content == null)
    {
      setErrorMsg(pageInfo, "CCF_MISSING", "CCF_MISSING_ERROR");
      return null;
    }
    Map nodes;
    try
    {
      nodes = ProvCommonCCFUploadUtil.parseCCF(new InputStreamReader(new ByteArrayInputStream(content),
                                                                     StandardCharsets.UTF_8));
    }
    catch (IllegalArgumentException e)
    {
      String text = RacProvisioningUtil.getResourceBundle(request).getString("CCF_UPLOAD_ERROR");
      setErrorMsg(pageInfo, "HDR_CCF", MessageFormat.format(text, fileName));
      return null;
    }
    bean.setHostBeanMap(nodes);
    return new PageForward(RacProvisioningUtil.getConsolePath(request) + bean.getReturnPageName() + "?event=uploadCCF",
                           true);
  }
}
