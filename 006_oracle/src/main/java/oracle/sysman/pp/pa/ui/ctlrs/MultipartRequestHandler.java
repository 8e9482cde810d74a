package oracle.sysman.pp.pa.ui.ctlrs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.share.util.MultipartFormHandler;
import oracle.cabo.share.util.MultipartFormItem;

/**
 * Reads a multipart post of the patch advisor's pages: each field becomes a request attribute of
 * its name; an uploaded file gives "fileName" and "fileContent", its lines separated by '$' as
 * the pages read rows.
 */
public class MultipartRequestHandler
{
  private MultipartRequestHandler()
  {
  }

  public static void doMultipart(HttpServletRequest request) throws IOException
  {
    MultipartFormHandler handler = new MultipartFormHandler(request);
    MultipartFormItem item;
    while ((item = handler.getNextPart()) != null)
    {
      if (item.getFilename() == null)
      {
        request.setAttribute(item.getName(), item.getValue());
        continue;
      }
      ByteArrayOutputStream content = new ByteArrayOutputStream();
      item.writeFile(content);
      request.setAttribute("fileName", item.getFilename());
      request.setAttribute("fileContent", content.toString("UTF-8").replace("\r\n", "$").replace('\n', '$'));
    }
  }
}
