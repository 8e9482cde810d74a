package oracle.sysman.pp.paf.ui.controller.admin;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.swing.filechooser.FileSystemView;

import oracle.cabo.share.util.MultipartFormHandler;
import oracle.cabo.share.util.MultipartFormItem;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.par.PARFile;
import oracle.sysman.pp.paf.ui.PARFileBean;
import oracle.sysman.pp.paf.ui.controller.ProvisioningAdvisorBasePageHandler;
import oracle.sysman.pp.paf.ui.util.PAUtil;

import org.apache.log4j.Category;

/**
 * ProcedureInstallController.java 
 *
 *   Controller/Event handler for the ProcedureInstall page in Admin pages
 */
public class ProcedureInstallController extends ProvisioningAdvisorBasePageHandler {
  private static final Category LOGGER = Category.getInstance(ProcedureInstallController.class);
  /**
   * Prepare the JSP pages for rendering and store objects that the JSP pages need as attributes into the request object.
   *
   * @param pageInfo  <code>PageInfo</code> object
   * @return          <code>PageForward</code> object producing the resource to forward to
   *
   * @throws ServletException
   * @throws IOException
   */
  protected PageForward prepareData(PageInfo pageInfo)
    throws ServletException, IOException {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Called for its side effect: getSession() creates a session if the request has none, so the
    // page always renders with a session in place.
    request.getSession();

    // Every button flag is set again on each request, so the page never inherits button state from
    // another page.
    initializeRenderedAttributes(request);
    request.setAttribute("sideBarIndex", new Integer(1));
    request.setAttribute("usesUpload", Boolean.TRUE);
    // Check if software library directories are defined or not, if not we need
    // to show an error
    try {
      String[] swlibDirs = PAFDataSource.instance().getSoftwareLibraryDirectories();
      // A null result and an empty array both count as "no software library configured" and show
      // the warning.
      if ((swlibDirs == null) || (swlibDirs.length == 0)) {
        request.setAttribute("swlibPathNotFoundRendered", Boolean.TRUE);
      } else {
        request.setAttribute("swlibPathNotFoundRendered", Boolean.FALSE);
      }
    } catch (SQLException sqle) {
      LOGGER.error("Error while checking software library directories", sqle);
      request.setAttribute("swlibPathNotFoundRendered", Boolean.FALSE);
      // don't do anything, we'll just not show the warning
    }
    return super.prepareData(pageInfo);
  }
  /**
   * Handle the user event (event that lead to this <code>PageHandler</code> to be triggered. The jsp name to forward to will be filled in and returned
   * 
   * @param pageInfo <code>PageInfo</code> object
   * @return         <code>PageForward</code> object producing the resource to forward to
   * 
   * @throws IOException
   * @throws ServletException
   *
   */
  protected PageForward handleEvent(PageInfo pageInfo)
    throws IOException, ServletException {
    HttpServletRequest request = pageInfo.getServletRequest();
    @SuppressWarnings("unused")
    String path = pageInfo.getPath();
    @SuppressWarnings("unused")
    HttpSession session = request.getSession();

    PageForward pForward = null;
    // Only a multipart post carries the uploaded file and its hidden fields. Any other request
    // goes to the generic event dispatch, and pForward stays null.
    if (MultipartFormHandler.isMultipartRequest(request))
    {
      // this should be a real multiform-data handled upload
      MultipartFormHandler handler = new MultipartFormHandler(request);
      // set the encoding for the request as UTF-8, we'll write out in UTF-8
      try
      {
        // The encoding is set before the first part is read. A failure here is only logged, and
        // parsing continues.
        handler.setCharacterEncoding("UTF-8");
      }
      catch (UnsupportedEncodingException uee)
      {
        LOGGER.info("Error while setting characted encoding for file upload", uee);
      }
      MultipartFormItem item;
      String parFilename = null;
      File fileToUpload = null;
      byte[] fileContent = null;
      String requestController = null;
      String eventName = null;
      // Parts arrive in form order, so the hidden requestController and event fields may come
      // after the file. The decision waits until every part is read, and the file bytes are held
      // in memory until then.
      while ((item = handler.getNextPart()) != null)
      {
        String filename = item.getFilename();
        String paramName = item.getName();
        String paramValue = item.getValue();

        // A part with a non-empty filename is a file. If several file parts are sent, each one
        // replaces parFilename, fileToUpload and fileContent, so only the last is kept.
        if (filename != null && filename.length() > 0)
        {
          BufferedOutputStream outStream = null;
          try
          {
            // Trim the name of whitespaces
            filename = filename.trim();
            // The name is kept as the client sent it, path included. The file created below may
            // have a different name.
            parFilename = filename;
            // Try to write out this file in the software library directory
            // in the paftemp directory
            String[] swlibDirs = null;
            try
            {
              swlibDirs = PAFDataSource.instance().getSoftwareLibraryDirectories();
            }
            catch (SQLException sqle)
            {
              // Log this error
              LOGGER.error("Error while getting software library directories", sqle);
            }
            // Only the first configured directory is used. If there is none, or the lookup failed,
            // the file goes to the JVM temp directory instead.
            if ((swlibDirs != null) && (swlibDirs.length > 0))
            {
              // always take the first one
              File swlibDir = new File(swlibDirs[0]);
              FileSystemView fsv = FileSystemView.getFileSystemView();
              File pafDir = fsv.createFileObject(swlibDir, "paftemp");
              // create the paftemp directory if it does not exist
              pafDir.mkdirs();
              // keep only the last path component of the client supplied name
              String baseName = filename.substring(Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\')) + 1);
              // now we have to create the file
              fileToUpload = new File(pafDir.getPath() + File.separator + baseName);
              // Returns false when the file already exists, e.g. another user's pending upload of
              // the same name. That file is left alone and a new name unique within paftemp is used.
              if (!fileToUpload.createNewFile())
              {
                int baseDot = baseName.lastIndexOf('.');
                String basePrefix = ((baseDot > 0) ? baseName.substring(0, baseDot) : baseName);
                String baseSuffix = ((baseDot > 0) ? baseName.substring(baseDot) : null);
                if (basePrefix.length() < 3)
                {
                  basePrefix = basePrefix + "___";
                }
                fileToUpload = File.createTempFile(basePrefix, baseSuffix, pafDir);
              }
            }
            else
            {
              // If we could not find the software library directory to create the file,
              // we will create it in the temp directory
              int dotIndex = filename.lastIndexOf('.');
              String prefix = ((dotIndex > 0) ? filename.substring(0, dotIndex) : filename);
              if (prefix.length() < 3)
              {
                prefix = prefix + "___";
              }
              String suffix = ((dotIndex > 0) ? filename.substring(dotIndex) : null);
              fileToUpload = File.createTempFile(prefix, suffix);
            }
            // create a byte array output stream
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // The part is copied into memory only. The target file gets its bytes after the event
            // is known.
            outStream = new BufferedOutputStream(byteStream);
            // Write out the file to the stream
            item.writeFile(outStream);
            outStream.flush();
            // Reached only when the whole part was read. After a failure, fileContent keeps its
            // earlier value, which is null if this is the first file.
            fileContent = byteStream.toByteArray();
          } // try
          catch (EOFException eofe)
          {
            LOGGER.error("File size larger than maximum size", eofe);
          } // catch (EOFException eofe)
          catch (IOException ioe)
          {
            LOGGER.error("Error while creating file", ioe);
          } // catch IOException
          finally
          {
            if (outStream != null)
            {
              // An IOException from close() is not caught and leaves handleEvent.
              outStream.close();
            }
          } // finally
        } // if file upload
          // No, we did not, we are probably uploading params to the page
          // we need to know the name of the serlvet
        else if (paramName != null && paramValue != null)
        { // it is a hidden parameter that we have sent over
          paramName = paramName.trim();
          paramValue = paramValue.trim();
          if (paramName.equals("requestController"))
          {
            requestController = paramValue;
          } // if paramName.equals("requestController")
          else if (paramName.equals("event"))
          {
            eventName = paramValue;
          } // else if event
        } // else (paramName != null && paramValue != null)
      } // while ((item = handler.getNextPart()) != null)
      // We have all information at this point
      if (requestController != null && requestController.equals(this.getClass().getName())
          && eventName != null && eventName.equals("fileUpload"))
      {
        // File uploaded successfully, we need to write this out in the respective directory
        // in the software library

        // only if the fileToUpload is not null
        if (fileToUpload != null && fileContent != null)
        {
          // write this out in the this file object
          BufferedOutputStream outStream = null;
          boolean written = false;
          try
          {
            // FileOutputStream truncates the file that was already created.
            outStream = new BufferedOutputStream(new FileOutputStream(fileToUpload));
            outStream.write(fileContent, 0, fileContent.length);
            outStream.flush();
            written = true;
          } // try
          catch (IOException ioe)
          {
            // A write failure is logged, and the incomplete file is rejected below as an invalid
            // PAR.
            LOGGER.error("Error while writing upload file", ioe);
          } // catch IOException
          finally
          {
            if (outStream != null)
            {
              outStream.close();
            }
          } // finally
          // Now we are ready to handle the upload
          try
          {
            if (!written)
            {
              throw new IOException("Upload file was not written completely");
            }
            // Create the par file object
            PARFile parFile = new PARFile(fileToUpload);
            // add it to the bean
            createPARFileBean(request, parFile, parFilename);
            // and forward to the parDeploy page
            pForward = PAUtil.forwardPage(request, "paf/admin/parDeploy");
          } // try
          catch (IOException ioe)
          {
            LOGGER.error("Error while creating PAR file object", ioe);
            // show an invalid par error
            showErrorMessage(request, "PA_ADMIN_INVALID_PAR_ERR_MSG_HDR", "PA_ADMIN_INVALID_PAR_ERR_MSG");
            // delete the bad PAR file
            fileToUpload.delete();
          } // catch (IOException ioe)
        } // if (fileToUpload != null)
        else
        {
          // Not a valid file, show an invalid par error
          showErrorMessage(request, "PA_ADMIN_INVALID_PAR_ERR_MSG_HDR", "PA_ADMIN_INVALID_PAR_ERR_MSG");
        } // else
      } // if file upload
      // canceled, just forward to provisoning advisor
      else if (requestController != null && requestController.equals(this.getClass().getName())
               && eventName != null && eventName.equals("cancel"))
      {
        // cleanup temporary files, if any exists
        if (fileToUpload != null && fileToUpload.exists())
        {
          fileToUpload.delete();
        }
        pForward = PAUtil.redirectPage(request, "paf/provisioningAdvisor");
      } // cancel
      else if (requestController != null && requestController.equals(this.getClass().getName())
               && eventName != null && eventName.equals("done"))
      {
        // cleanup temporary files, if any exists
        if (fileToUpload != null && fileToUpload.exists())
        {
          fileToUpload.delete();
        }
        pForward = PAUtil.redirectPage(request, "paf/provisioningAdvisor");
      } // done
    } // if MultipartFormHandler.isMultipartRequest(request)
    else
    {
      PAUtil.getEventToHandle(pageInfo, this.getClass());

    } // else

    // Null when the request is not multipart or no known event matched.
    return pForward;
  }

  //--------------------------------------------------------------------------
  private void initializeRenderedAttributes(HttpServletRequest request)
  {
    // ->> Define attributes that will control the rendering of the corresponding
    //     properties/fragments/jsps of the JSF page

    // Header Buttonbar
    request.setAttribute( "pageButtonBarRendered", Boolean.TRUE);
    // Cancel is the only button shown in the header bar on this page.
    request.setAttribute( "viewBtnRendered", Boolean.FALSE);
    request.setAttribute( "editBtnRendered", Boolean.FALSE);
    
    request.setAttribute( "createLikeBtnRendered", Boolean.FALSE);
    request.setAttribute( "runBtnRendered", Boolean.FALSE);
    request.setAttribute( "cancelBtnRendered", Boolean.TRUE);
    request.setAttribute( "saveBtnRendered", Boolean.FALSE);
    request.setAttribute( "revertBtnRendered", Boolean.FALSE);

    // Procedure status buttons
    request.setAttribute( "stopBtnRendered", Boolean.FALSE);
    request.setAttribute( "abortBtnRendered", Boolean.FALSE);
    request.setAttribute( "pauseBtnRendered", Boolean.FALSE);
    request.setAttribute( "resumeBtnRendered", Boolean.FALSE);
    request.setAttribute( "retryBtnRendered", Boolean.FALSE);
    
    // Par deploy specific
    request.setAttribute( "deployBtnRendered", Boolean.FALSE);
    request.setAttribute( "doneBtnRendered", Boolean.FALSE);
  }
  @Override
  protected void initializeHelpTopicLink(HttpServletRequest request)
  {
    setHelpTopic(request, "paf_cs_par_install");
  }
  /**
   * Create a new <code>PARFileBean</code> object and push it in as a session & request scoped attribute.
   * An existing bean in the session is cleaned up first unless it refers to the same PAR file.
   *
   * @param  request  HttpServletRequest object
   * @param  parFile  the uploaded PAR file
   * @param  filename name of the uploaded file
   * @return          PARFileBean object
   */
  protected static PARFileBean createPARFileBean(HttpServletRequest request, PARFile parFile, String filename)
  {
    PARFileBean bean;

    HttpSession session = request.getSession();

    bean = (PARFileBean)session.getAttribute("parFileBean");

    // is there a change?
    if (bean != null && (parFile == null || parFile.getFile() == null
                        || bean.getPARFile() == null || bean.getPARFile().getFile() == null
                        || !parFile.getFile().equals(bean.getPARFile().getFile())))
    {
      bean.cleanup();
    }

    bean = new PARFileBean(parFile, filename);

    // The bean is stored in both scopes. The session copy lets the next call compare files and
    // clean up.
    session.setAttribute("parFileBean", bean);
    request.setAttribute("parFileBean", bean);
    
    if (bean != null)
    {
      bean.setRequestObject(request);
    }
    return bean;
  }
}
