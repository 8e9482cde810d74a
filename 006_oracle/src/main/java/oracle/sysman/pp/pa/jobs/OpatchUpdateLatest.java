/*
 * A job command that reads a patch number and a job owner from the job parameters, loads the
 * support-site credentials and search URL from the repository, and asks ARU for patch metadata in
 * product family 9800. executeCommand validates the input and writes a growing log to the job
 * output through the CommandManager. It then hands the first patch record returned to
 * startDownload, which saves the file into the configured dump directory and registers it as a
 * software component, deleting a matching existing component first. Each stage reports back as a
 * two-element array of step status and message code. validateRuntimeParameters must run first,
 * because startDownload reads the patch ID and owner fields it sets; the two resource bundles are
 * loaded lazily and cached in fields.
 */
package oracle.sysman.pp.pa.jobs;

import HTTPClient.HttpURLConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.emgc.provision.component.Component;
import oracle.sysman.emgc.provision.component.ComponentSummary;
import oracle.sysman.eml.admin.rep.proxy.Util;
import oracle.sysman.eml.ecm.patch.ARUConnection;
import oracle.sysman.eml.ecm.patch.ARUPatchData;
import oracle.sysman.eml.ecm.patch.ComponentUtil;
import oracle.sysman.eml.ecm.patch.repaccess.ARUSearchCriteriaSql;
import oracle.sysman.eml.ecm.util.EcmUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/*
 * Job command that downloads a patch from ARU and stores it as a component
 */
public class OpatchUpdateLatest implements CommandExecutor,
      LongRunningCommand
{
   /**
    * Shared by every instance; all log lines go to the "em.jobs" category.
    */
   private static final Category  s_log    = Category.getInstance("em.jobs");

   /**
    * Message codes returned as the second element of the result array: 18 for any exception
    * escaping executeCommand's main block, 19 when the ARU connection reports errors, 21 when no
    * patch data comes back, 22 for a bad patch number or download failure, and 17 for missing
    * credentials.
    */
   public static final int ARU_URL_ERROR   = 18;
   public static final int XML_RESULT_ERROR = 19;
   public static final int NO_RESOURCE_ERROR = 21;
   public static final int EXCEPTION       = 22;
   public static final int AUTHORIZATION_EXCEPTION = 17;

   /* final variables used for making this a job */
   private static final String PATCHID_PARAM = "patchIDn";
   /**
    * Job parameter holding the owner; stored in m_sUser and handed to ComponentUtil when the
    * component is created.
    */
   private static final String USER_PARAM = "jobOwner";
   /**
    * Patch type string passed to getPatchData.
    */
   private static final String PATCH_PATCHES = "patch";
   /**
    * Fixed product family sent with every ARU query; product and release are sent as -1.
    */
   private static final int PROD_FAMILY = 9800;

   /**
    * Filled by validateRuntimeParameters; executeCommand parses the patch ID, and startDownload
    * uses both fields in the component name, properties and owner.
    */
   private String m_sPatchID = null;
   private String m_sUser = null;

   /**
    * Null until the first getString or getPatchString call loads and caches them.
    */
   private ResourceBundle m_ecm_rb = null;
   private ResourceBundle m_patch_rb = null;

   /**
    * Method to execute the Command
    *
    * @param commandName Name of the command to be executed
    * @param commandParameters Contains the details of the setup and schedule
    *       of the job that is submitted.
    * @param manager CommandManager
    */

   public int[] executeCommand(String commandName,
                               HashMap commandParameters, CommandManager manager)
   {
      // Stays 5 with message 0 unless a failure path sets status 3 or 4, so a fully successful run
      // returns {5, 0}.
      int stepstatus = 5;
      int message = 0;

      Connection repConn = null;
      ARUConnection aruConn = null;
      ArrayList alPatchResults = null;
      String username = null;
      String password = null;
      String[] arrCreds = null;

      StringBuffer msgout = new StringBuffer();
      String aruUrl = null;

      s_log.info("OpatchUpdateLatest: IN executeCommand" );

      String[] arrErrMsg = new String[1];
      // On failure arrErrMsg[0] holds the reason supplied by CommandHelper.getStringParam, which
      // is written to the job output below.
      message = validateRuntimeParameters(commandParameters, arrErrMsg);

      if (message > 0)
      {
         //write this error to the output and log
         CommandHelper.writeOutput(manager, arrErrMsg[0]);
         s_log.error(
               "OpatchUpdateLatest: Aborting, improper initialization of Job.");
         // The message returned here is 1, the value from validateRuntimeParameters, not one of
         // the error constants.
         stepstatus = 3;

         return new int[]{stepstatus, message};
      }

      s_log.info("OpatchUpdateLatest: validated parameters");

      try
      {
         repConn = manager.getConnection();
         aruUrl = EcmUtil.getParameterValue(repConn,
               "Patch_Search_URL", "https://updates.oracle.com");
         // The returned array holds the username at index 0 and the password at index 1.
         arrCreds = EcmUtil.getMetalinkCredentials(repConn,
               new String[]{null, null});
         username = arrCreds[0];
         password = arrCreds[1];

         // lets print some values
         msgout.append("\n\n");
         msgout.append("\n").append(getString("PDL_METALINK_AUTH"));
         msgout.append("\n").append(getPatchString("LBL_METALINKUNAME")).append(": ").append(username != null ? username : " ");
         // Only whether a password exists is shown; its value is masked.
         msgout.append("\n").append(getPatchString("LBL_METALINKPW")).append(": ").append(password != null ? "******" : " ");
         msgout.append("\n").append(getPatchString("LBL_SEARCHURL")).append(": ").append(aruUrl != null ? aruUrl : " ");
         msgout.append("\n");

         CommandHelper.writeOutput(manager, msgout.toString());

         // Missing or empty credentials stop the job before any network call, with status 3 and
         // AUTHORIZATION_EXCEPTION.
         if (username == null || username.length() == 0 || password == null ||
             password.length() == 0)
         {
            s_log.error(
                  "OpatchUpdateLatest: Oracle MetaLink credentials are incorrect or missing. Click Patching Setup to set required parameters.");
            //the necessary credentials do not exist, output the log output and quit
            msgout.append("\n").append(getString(
                  "ARU_MISSING_CREDENTIALS"));

            CommandHelper.writeOutput(manager, msgout.toString());
            stepstatus = 3;
            message = AUTHORIZATION_EXCEPTION;
            return new int[]{stepstatus, message};
         }
         ServletContext ctx = manager.getServletContext();
         // Authentication and the URL test run before the connection object is built; any
         // exception they throw lands in the outer catch, giving status 4 and ARU_URL_ERROR.
         ARUConnection.authenticate(username, password, aruUrl);
         ARUConnection.testURL(ctx, username, password, aruUrl);
         aruConn = new ARUConnection(aruUrl, username, password, ctx);

         // parse the patch number, fail the job if it is not a number
         int patchID = -1;
         try
         {
            // trim lets surrounding whitespace through, so " 12345 " parses to 12345, while "12a"
            // ends the job with status 3 and EXCEPTION.
            patchID = Integer.parseInt(m_sPatchID.trim());
         }
         catch (NumberFormatException nfe)
         {
            msgout.append("\n\n");
            msgout.append("\n").append(getPatchString("ERR_INVALID_BUG_NUMBER"));
            CommandHelper.writeOutput(manager, msgout.toString());
            stepstatus = 3;
            message = EXCEPTION;
            return new int[]{stepstatus, message};
         }

         ArrayList al = null;

         int release = -1;
         int productId = -1;

         // Product and release are left at -1, and family is fixed at 9800, so the patch number
         // does most of the selecting.
         al = aruConn.getPatchData(patchID, PROD_FAMILY, productId, release,
               PATCH_PATCHES);

         // A null result ends the job with status 3 and NO_RESOURCE_ERROR.
         if (al == null)
         {
            msgout.append("\n").append(getPatchString("ERR_ARUGET"));
            stepstatus = 3;
            message = NO_RESOURCE_ERROR;
            return new int[]{stepstatus, message};
         }

         String msg = "\n";
         int dloadStatus[] = new int[]{5, 0};

         // download the first patch returned
         // pass msgout to hold the messages returned by this method
         dloadStatus = startDownload(aruConn, repConn, aruUrl,
               ctx, (ARUPatchData) al.get(0), msgout, manager, stepstatus, message, username, password);
         stepstatus = dloadStatus[0];
         message = dloadStatus[1];

         if (aruConn != null)
         {
            // The error list is filled by the ARU connection during the earlier calls; it is read
            // only after the download finishes.
            alPatchResults = aruConn.getErrorList();
         }

         // examine the results to make sure it run ok
         if (alPatchResults != null && alPatchResults.size() != 0)
         {
            s_log.error("OpatchUpdateLatest: failed");
            msgout.append("\n \n - " + getPatchString("ERRMSG_SAXERROR"));

            CommandHelper.writeOutput(manager, msgout.toString());

            stepstatus = 4;
            message = XML_RESULT_ERROR;
         }
         else
         {
            if (s_log.isEnabledFor(Priority.INFO))
            {
               s_log.info("OpatchUpdateLatest: successful");
            }
            msgout.append("\n \n" + getPatchString("BTN_OK"));

            CommandHelper.writeOutput(manager, msgout.toString());
         }

      }
      catch (Exception e)
      {
         // Any exception not handled inside startDownload, including a missing bundle key, ends
         // here with status 4 and ARU_URL_ERROR.
         s_log.error("OpatchUpdateLatest:", e);
         Object[] args = new Object[]
               {e.toString()
         };
         String msg = getString("UNEXPECTED_EXCEPTION");
         msgout.append("\n \n - ").append(EcmUtil.formatMessage(msg,
               args));

         CommandHelper.writeOutput(manager, msgout.toString());

         stepstatus = 4;
         message = ARU_URL_ERROR;
      }

      return new int[]{stepstatus, message};
   }

   /**
    * Extract the parameters and check for validity
    *
    * @param  commandParameters
    * @param  errMsg One element array with reason for error, possibly null.
    * @return 0 on success, 1 if a parameter is missing
    */
   private int validateRuntimeParameters(HashMap commandParameters,
                                         String[] errMsg)
   {
      // The patch ID is stored before the check, and the owner is looked up only when the patch ID
      // is present, so errMsg describes the first missing parameter.
      m_sPatchID = CommandHelper.getStringParam(commandParameters,
            PATCHID_PARAM, errMsg);

      if (m_sPatchID == null)
      {
         return 1;
      }

      // Get the jobs owner
      m_sUser = CommandHelper.getStringParam(commandParameters,
            USER_PARAM, errMsg);

      if (m_sUser == null)
      {
         return 1;
      }

      return 0;
   }

   /**
    * Start downloading from ARU and add patch to patch catalog
    */
   private int[] startDownload(
         ARUConnection aruConn, Connection repConn,
         String aruUrl, ServletContext ctx, ARUPatchData pd,
         StringBuffer msgout, CommandManager manager, int stepstatus, int message,
         String username, String password
   )
   {
      String dumpDir = null;
      String fullURL = null;
      String filePath = null;
      URL purl = null;

      // The dump directory comes from the repository; if Util.isValid rejects it, nothing is
      // downloaded and status 3 with EXCEPTION is returned.
      dumpDir = Util.getDumpARUDir(repConn);
      if (Util.isValid(dumpDir))
      {
         // The header is written before any file work. The matching footer at the end of this
         // branch runs after either catch, so the section is closed even when the download fails.
         _logARUDumpDetails(msgout, manager);

         try
         {
            File dumpDirF = new File(dumpDir);
            String filepath = dumpDirF.getAbsolutePath();

            msgout.append("\n").append(getPatchString("LBL_ARU_DUMP_DIR_PATH")).append(": ").append(filepath != null ? filepath : " ");

            CommandHelper.writeOutput(manager, msgout.toString());

            if (!dumpDirF.exists())
            {
               msgout.append("\n").append(getPatchString("CRE_ARU_DUMP_DIR"));

               CommandHelper.writeOutput(manager, msgout.toString());

               // If the directory cannot be created, opening the FileOutputStream below throws
               // IOException, which the IOException catch reports.
               dumpDirF.mkdirs();
            }

            // Create file in the ARU dump directory
            // building the URL where the component zip can be found...

            filePath = pd.getPatchUrl();
            // The patch URL from ARU is a path appended directly to the search URL.
            fullURL = aruUrl + filePath;

            // The local file name is the text after the last '=' in the patch path, so a path
            // ending "?file=p1.zip" gives "p1.zip". With no '=', lastIndexOf returns -1 and the
            // whole path is used.
            String theFile = dumpDir + File.separator + filePath.substring(
                  filePath.lastIndexOf("=") + 1);

            File file = new File(theFile);
            // Rejects names whose canonical path leaves the dump directory, such as "../x.zip",
            // before anything is written.
            if (!isInsideDir(dumpDirF, file))
            {
               throw new IOException(
                     "Patch file name does not resolve inside the dump directory: " +
                     filePath);
            }
            // The combined URL is percent-decoded as UTF-8 before it is parsed.
            purl = new URL(URLDecoder.decode(fullURL, "UTF-8"));
            HttpURLConnection urlConn = new HttpURLConnection(purl);
            // Sets the authentication in the url connection

            aruConn.authentication(urlConn);
            // The nested finally blocks close the input and then the output stream even when
            // writeZip throws, so a partial file is left closed.
            FileOutputStream os = new FileOutputStream(file);
            try
            {
               InputStream is = urlConn.getInputStream();
               try
               {
                  writeZip(is, os);
               }
               finally
               {
                  is.close();
               }
            }
            finally
            {
               os.close();
            }

            // Metadata taken from the ARU record becomes the component's properties and search
            // keys.
            String releaseId = pd.getRelease();
            long language = pd.getLanguage();
            long pFamily = pd.getFamily();
            long platform = pd.getPlatform();
            long productId = pd.getProduct();
            String parentCategory = "OracleSoftwareUpdates";

            // The saved file is reopened so createComponent can read its content; the finally
            // block closes it after creation.
            FileInputStream compFileStream = new FileInputStream(theFile);
            try
            {
               String releaseLov = releaseId;
               String platformName = ARUSearchCriteriaSql.getPlatformName(repConn,
                     platform);
               // unique name is p<BUGNUM>_<RELEASEID>_<PLATFORMNAME>
               // example p99999_9.0.4.0_ppc64
               String compName = "p" + m_sPatchID + "_" + releaseLov + "_" +
                                 platformName;
               String langName = ARUSearchCriteriaSql.getLanguageName(repConn,
                     language);
               String familyName = ARUSearchCriteriaSql.getFamilyName(repConn,
                     pFamily);
               String productLov = ARUSearchCriteriaSql.getProductName(repConn,
                     productId);
               ComponentUtil compUtil = new ComponentUtil(repConn, m_sUser);
               // attribute name / value pairs describing the component
               String[][] xmlProps = new String[][]
                  {
                  {"NAME_Created", pd.getPatchDate().toString()},
                  {"NAME_ProductType", "interim"},
                  {"NAME_ProductFamily", familyName},
                  {"NAME_Release", releaseLov},
                  {"NAME_Language", langName},
                  {"NAME_Platform", platformName},
                  {"NAME_ProductId", productLov},
               };

               // generic component properties
               String[] genericProps = new String[]
                  {
                  m_sPatchID, "interim", Long.toString(pFamily), releaseId,
                  Long.toString(platform), Long.toString(language),
                  Long.toString(productId)
               };

               // first check for a duplicate, if there is a duplicate then
               // remove duplicate and create newer patch
               Component[] comps = new Component[0];
               // A failed lookup is logged and sets status 3 with EXCEPTION, but processing
               // continues with an empty array, so the component is still created and the failure
               // status is returned.
               try
               {
                  ComponentSummary[] compSumm = compUtil.findComponents(
                        "SUB_OraSoftUpdate", compName, m_sPatchID,
                        "Any", "Any", releaseId,
                        Long.toString(platform), "Any",
                        Long.toString(productId));
                  comps = compUtil.getComponentsFromSummary(compSumm);
               }
               catch (Exception e)
               {
                  s_log.error("OpatchUpdateLatest:", e);
                  Object[] args = new Object[]
                        {e.toString()
                  };
                  String msg = getString("UNEXPECTED_EXCEPTION");
                  msgout.append("\n \n - ").append(EcmUtil.formatMessage(msg,
                        args));

                  CommandHelper.writeOutput(manager, msgout.toString());

                  stepstatus = 3;
                  message = EXCEPTION;
               }

               // Only the first matching component is deleted before the new one is created.
               if (comps.length != 0)
               {
                  ComponentUtil.COMP_FACTORY.getComponentManager().deleteComponent(
                        comps[0].getUrn());
               }
               compUtil.createComponent(compName, "SUB_OraSoftUpdate",
                     pd.getAbstract(), parentCategory, genericProps, xmlProps,
                     m_sPatchID, compFileStream);
            }
            finally
            {
               compFileStream.close();
            }
         }

         catch (IOException e)
         {
            //log exception
            s_log.error("OpatchUpdateLatest:", e);
            Object[] args = new Object[]
                  {e.toString()
            };
            String msg = getString("UNEXPECTED_IO_EXCEPTION");
            msgout.append("\n \n - ").append(EcmUtil.formatMessage(msg,
                  args));

            msgout.append("\n \n - ").append("There was some problem with retrieving or writing the file. Please verify Metalink connection and Dump directory permissions.");

            CommandHelper.writeOutput(manager, msgout.toString());

            stepstatus = 3;
            message = EXCEPTION;
         }
         catch (Exception e)
         {
            // log exception.
            s_log.error("OpatchUpdateLatest:", e);
            Object[] args = new Object[]
                  {e.toString()
            };
            String msg = getString("UNEXPECTED_EXCEPTION");
            msgout.append("\n \n - ").append(EcmUtil.formatMessage(msg,
                  args));

            CommandHelper.writeOutput(manager, msgout.toString());
            stepstatus = 3;
            message = EXCEPTION;
         }

         _logARUDumpDetailsEnd(msgout, manager);

      }
      else
      {
         s_log.error("OpatchUpdateLatest: The Dump Directory is not valid!");
         msgout.append("\n \n - ").append("The specified Dump directory is not valid.");
         CommandHelper.writeOutput(manager, msgout.toString());
         stepstatus = 3;
         message = EXCEPTION;
      }

      return new int[]{stepstatus, message};
              }

   /**
    * Appending the separator stops a sibling such as "/dump2/x" from passing for base "/dump".
    * Canonical paths resolve ".." and symbolic links before the prefix comparison.
    */
   private static boolean isInsideDir(File dir, File file) throws IOException
   {
      String base = dir.getCanonicalPath();
      if (!base.endsWith(File.separator))
      {
         base = base + File.separator;
      }
      return file.getCanonicalPath().startsWith(base);
   }

   /**
    * With a manager, the buffer is written but keeps its contents, so each later write sends the
    * whole log so far. Without one, the text goes to standard output and the buffer is cleared.
    */
   private void _logARUDumpDetails(StringBuffer buffer, CommandManager manager)
   {
      buffer.append("\n\n");
      buffer.append(getPatchString("MLK_ARU_DUMP_DIR")).append("\n");
      buffer.append("---------------------------\n");

      if (manager != null)
      {
         CommandHelper.writeOutput(manager, buffer.toString());
      }
      else
      {
         System.out.println(buffer);
         buffer.setLength(0);
      }
   }

   /**
    * Closes the section opened by _logARUDumpDetails, with the same handling for a null manager.
    */
   private void _logARUDumpDetailsEnd(StringBuffer buffer, CommandManager manager)
   {
      buffer.append("\n---------------------------\n");
      buffer.append("\n\n");

      if (manager != null)
      {
         CommandHelper.writeOutput(manager, buffer.toString());
      }
      else
      {
         System.out.println(buffer);
         buffer.setLength(0);
      }
   }

   /**
    * Write the file being downloaded from ARU
    *
    * @param is Input stream from the download
    * @param os OutputStream where the file is to be saved
    */
   private void writeZip(InputStream is, FileOutputStream os)
         throws IOException
   {
      // Copies in chunks of up to 100000 bytes until read returns -1. The input stream is closed
      // here, while the output stream is left for the caller to close.
      byte[] tempbuf = new byte[100000];
      int bytesRead = 0;
      while ( (bytesRead = is.read(tempbuf, 0, 100000)) != -1)
      {
         os.write(tempbuf, 0, bytesRead);
      }

      is.close();
   }

   /**
    * Gets the given string from the message bundle
    *
    * @param id the message resource id string
    * @return the localized string
    */
   private String getString(String id)
   {
      // ResourceBundle.getString throws MissingResourceException for an unknown key; callers let
      // it reach their catch blocks.
      return getBundle().getString(id);
   }

   /**
    * Retrieves the ECM resource bundle
    *
    * @return the resource bundle
    */
   private ResourceBundle getBundle()
   {
      // Loaded on the first call and reused afterwards.
      if (m_ecm_rb == null)
         m_ecm_rb = EcmUtil.getEcmResourceBundle(null);
      return m_ecm_rb;
   }

   /**
    * Gets the given string from the patch message bundle
    *
    * @param id the message resource id string
    * @return the localized string
    */
   private String getPatchString(String id)
   {
      return getPatchBundle().getString(id);
   }

   /**
    * Retrieves the patch resource bundle
    *
    * @return the resource bundle
    */
   private ResourceBundle getPatchBundle()
   {
      // Loaded on the first call and reused afterwards, separately from the ECM bundle.
      if (m_patch_rb == null)
         m_patch_rb = EcmUtil.getPatchResourceBundle(null);

      return m_patch_rb;
   }

}
