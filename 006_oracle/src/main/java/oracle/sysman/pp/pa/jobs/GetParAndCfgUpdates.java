/*
 * Runs a job step that either downloads patch archives from an ARU service and, for CFGSTD
 * (policy-group) patches, imports their XML into the repository, or, when the patch id is "0",
 * imports policy-group XML already present in a dump directory. executeCommand first calls
 * validateRuntimeParameters, which stores the patch id, type and destination directory in instance
 * fields that every later step reads, so it must run first. Online, it authenticates, queries
 * patch data, downloads each matching patch through startDownload, and passes CFGSTD archives to
 * importCfgStdFromZip, which extracts them with unzip. Offline, unzipZipsInDir extracts every zip
 * under the directory before searchRecursiveAndImport imports each XML file it finds. Progress
 * text accumulates in one StringBuffer that is written to the job output after each step, and the
 * result is a two-element array of step status and status code.
 */
package oracle.sysman.pp.pa.jobs;

import HTTPClient.HttpURLConnection;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.eml.ecm.compliance.cli.ImportStandard;
import oracle.sysman.eml.ecm.patch.ARUConnection;
import oracle.sysman.eml.ecm.patch.ARUPatchData;
import oracle.sysman.eml.ecm.util.EcmUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Per-run state lives in instance fields that validateRuntimeParameters fills, so one instance
 * carries the parameters of the run it last validated.
 */
public class GetParAndCfgUpdates
  implements CommandExecutor, LongRunningCommand
{
  private static final Category s_log = Category.getInstance("em.jobs");
  /**
   * Codes returned as the second element of executeCommand's result; the method writes the
   * matching literals (17, 18, 19, 21, 22) directly rather than these names.
   */
  public static final int ARU_URL_ERROR = 18;
  public static final int XML_RESULT_ERROR = 19;
  public static final int NO_RESOURCE_ERROR = 21;
  public static final int EXCEPTION = 22;
  public static final int AUTHORIZATION_EXCEPTION = 17;
  private static final String PATCHID_PARAM = "patchIDn";
  private static final String PATCHTYPE_PARAM = "patchType";
  private static final String PATCH_PATCHES = "patch";
  private static final String DESTDIR_PARAM = "destDir";
  /**
   * Product family id; executeCommand passes the same value 9800 as a literal when searching ARU
   * by product.
   */
  private static final int PROD_FAMILY = 9800;
  /**
   * Filled from the "patchIDn" parameter: "0" selects the offline import, any other value must
   * parse as an int after trimming.
   */
  private String m_sPatchID = null;
  private String m_sPatchType = null;
  private String m_sDestDir = null;
  private ResourceBundle m_ecm_rb = null;
  private ResourceBundle m_patch_rb = null;
  /**
   * Patch type that switches on policy-group handling: it selects the PolicyGroupsProductID
   * property and triggers import of each downloaded archive.
   */
  private String CFGSTD_PATCH = "CFGSTD";

  public int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager)
  {
    // Starts at 5 and is changed only on abort paths (3) or on failures after work has begun (4).
    int stepStatus = 5;
    int statusCode = 0;
    int patchID = -1;
    Connection repConn = null;
    String[] credentials = null;
    StringBuffer msgout = new StringBuffer();
    String aruUrl = null;

    s_log.info("GetParAndCfgUpdates: In executeCommand()");

    // One-element array so validateRuntimeParameters can hand back the message that is written to
    // the job output when a parameter is missing.
    String[] output = new String[1];

    // Must precede every other step, because the patch id, type and directory it stores are read
    // by the branches below and by startDownload.
    statusCode = validateRuntimeParameters(commandParameters, output);
    if (statusCode > 0)
    {
      CommandHelper.writeOutput(manager, output[0]);
      s_log.error("GetParAndCfgUpdates: Aborting, insufficient params specified.");
      stepStatus = 3;
      return new int[] { stepStatus, statusCode };
    }

    s_log.info("GetParAndCfgUpdates: Validated parameters.");

    // A patch id of "0" means offline import from the dump directory
    if (!this.m_sPatchID.equals("0"))
    {
      s_log.info("GetParAndCfgUpdates: Getting the patches from ARU.");
      try
      {
        msgout.append("Connecting to Metalink...");
        CommandHelper.writeOutput(manager, msgout.toString());

        repConn = manager.getConnection();

        String paramName = "Patch_Search_URL";
        String defaultUrl = "https://updates.oracle.com";

        // The search URL is a repository parameter, with defaultUrl passed as the fallback value.
        aruUrl = EcmUtil.getParameterValue(repConn, paramName, defaultUrl);

        credentials = EcmUtil.getMetalinkCredentials(repConn, new String[] { null, null });
        String username = credentials[0];
        String password = credentials[1];

        msgout.append("\n");

        msgout.append("\n").append(getString("PDL_METALINK_AUTH"));
        msgout.append("\n").append(getPatchString("LBL_METALINKUNAME")).append(": ").append(username != null ? username : " ");
        // The password itself is never echoed; only a mask is shown when one is set.
        msgout.append("\n").append(getPatchString("LBL_METALINKPW")).append(": ").append(password != null ? "******" : " ");
        msgout.append("\n").append(getPatchString("LBL_SEARCHURL")).append(": ").append(aruUrl != null ? aruUrl : " ");
        msgout.append("\n");
        CommandHelper.writeOutput(manager, msgout.toString());

        // A null or empty username or password aborts before any network call, returning 3 with
        // code 17 (AUTHORIZATION_EXCEPTION).
        if ((username == null) || (username.length() == 0) || (password == null) || (password.length() == 0))
        {
          s_log.error("GetParAndCfgUpdates: Oracle MetaLink credentials are incorrect or missing. Click Patching Setup to set required parameters.");
          msgout.append("\n").append(getString("ARU_MISSING_CREDENTIALS"));
          CommandHelper.writeOutput(manager, msgout.toString());
          stepStatus = 3;
          statusCode = 17;
          return new int[] { stepStatus, statusCode };
        }

        ServletContext ctx = manager.getServletContext();

        // Both checks run before the connection object is built; an exception from either falls to
        // the general catch and yields 4 with code 18.
        ARUConnection.authenticate(username, password, aruUrl);

        ARUConnection.testURL(ctx, username, password, aruUrl);

        ARUConnection aruConn = new ARUConnection(aruUrl, username, password, ctx);
        try
        {
          // Trimming lets " 123 " parse as 123; any non-numeric id aborts with 3 and code 22.
          patchID = Integer.parseInt(this.m_sPatchID.trim());
        }
        catch (NumberFormatException e)
        {
          msgout.append("\n\n");
          msgout.append("\n").append(getPatchString("ERR_INVALID_BUG_NUMBER"));
          CommandHelper.writeOutput(manager, msgout.toString());
          stepStatus = 3;
          statusCode = 22;
          return new int[] { stepStatus, statusCode };
        }

        ArrayList al = null;

        int productId = -1;
        int release = -1;

        ConfigManager cm = ConfigManager.getInstance(ctx);

        // These defaults are replaced by the property values; if a property comes back null or
        // empty, the matching id stays 0 below.
        String csProdId = "9804";
        String parProdId = "9804";
        try
        {
          csProdId = cm.getProperty("PolicyGroupsProductID");
          parProdId = cm.getProperty("PARProductID");
        }
        catch (Exception e)
        {
          msgout.append("\n\n");
          msgout.append("\n").append("Please reconfigure the properties file with correct Product ID");
          stepStatus = 3;
          statusCode = 22;
          return new int[] { stepStatus, statusCode };
        }

        int cspid = 0;
        int parpid = 0;
        // Example: PolicyGroupsProductID "9804" gives cspid 9804; an unset property leaves cspid
        // 0, and a value such as "abc" aborts with code 22.
        if ((csProdId != null) && (csProdId.length() != 0))
        {
          try
          {
            cspid = Integer.parseInt(csProdId.trim());
          }
          catch (NumberFormatException e)
          {
            msgout.append("\n\n");
            msgout.append("\n").append("Please reconfigure the properties file with correct Product ID");
            stepStatus = 3;
            statusCode = 22;
            return new int[] { stepStatus, statusCode };
          }
        }

        if ((parProdId != null) && (parProdId.length() != 0))
        {
          try
          {
            parpid = Integer.parseInt(parProdId.trim());
          }
          catch (NumberFormatException e)
          {
            msgout.append("\n\n");
            msgout.append("\n").append("Please reconfigure the properties file with correct Product ID");
            stepStatus = 3;
            statusCode = 22;
            return new int[] { stepStatus, statusCode };
          }

        }

        // CFGSTD patches are matched against the policy-group product id, every other type against
        // the PAR product id.
        if (this.m_sPatchType.equals(this.CFGSTD_PATCH))
          productId = cspid;
        else
          productId = parpid;

        // patchID is -1 only when the parameter is literally "-1"; then ARU is searched by family
        // and product for a release list holding "-1", otherwise the given bug number is fetched.
        // release stays -1 in both calls.
        if (patchID == -1)
        {
          ArrayList releases = new ArrayList();
          releases.add(Integer.toString(release));
          al = aruConn.getPatchData(9800, productId, releases, -1, -1, "patch", null, null);
        }
        else
        {
          al = aruConn.getPatchData(patchID, -1, -1, release, "patch");
        }

        // A null list means the ARU lookup gave nothing usable and ends the step with code 21
        // (NO_RESOURCE_ERROR).
        if (al == null)
        {
          msgout.append("\n").append(getPatchString("ERR_ARUGET"));
          CommandHelper.writeOutput(manager, msgout.toString());
          stepStatus = 3;
          statusCode = 21;
          return new int[] { stepStatus, statusCode };
        }

        Iterator it = al.iterator();
        // The destination directory is created with mkdirs when it does not exist yet; downloads
        // are written into it.
        File dumpDirF = new File(this.m_sDestDir);
        String filepath = dumpDirF.getAbsolutePath();
        if (!dumpDirF.exists())
        {
          msgout.append("\n").append(getPatchString("CRE_ARU_DUMP_DIR"));
          dumpDirF.mkdirs();
        }
        msgout.append("\n" + getPatchString("LBL_ARU_DUMP_DIR_PATH")).append(": ").append(filepath == null ? " " : filepath);
        CommandHelper.writeOutput(manager, msgout.toString());

        while (it.hasNext())
        {
          ARUPatchData pd = (ARUPatchData)it.next();

          // Rows whose product differs from productId are skipped, so a bug spanning several
          // products yields only the rows for the chosen product.
          long dndProID = pd.getProduct();

          if (dndProID != productId)
          {
            s_log.info("GetParAndCfgUpdates: skipping patch \"" + pd.getBugNo() + "\" as it not of the correct product.");
          }
          else
          {
            String aruPatchUrl = pd.getPatchUrl();
            s_log.info("GetParAndCfgUpdates: successful download of patch:" + aruPatchUrl);

            // startDownload returns null on failure; a non-empty ARU error list is also treated as
            // a failed download.
            String fileName = startDownload(aruConn, repConn, aruUrl, msgout, manager, aruPatchUrl);

            if ((fileName == null) || ((aruConn.getErrorList() != null) && (aruConn.getErrorList().size() != 0)))
            {
              s_log.error("GetParAndCfgUpdates: failed to download patch " + fileName);
              msgout.append("\n\n - " + getPatchString("ERRMSG_SAXERROR"));
              CommandHelper.writeOutput(manager, msgout.toString());
              // A failure sets 4 with code 19, but the loop goes on with the next patch and later
              // successes do not reset the status.
              stepStatus = 4;
              statusCode = 19;
            }
            else
            {
              if (s_log.isEnabledFor(Priority.INFO)) {
                s_log.info("GetParAndCfgUpdates: successful download of patch " + fileName);
              }

              if (this.m_sPatchType.equals(this.CFGSTD_PATCH))
              {
                s_log.info("GetParAndCfgUpdates: Patch is CFGSTD, calling import on it...");
                msgout.append("\nImporting Policy Groups from " + fileName + "...");
                CommandHelper.writeOutput(manager, msgout.toString());
                // Per-file import failures are reported inside importCfgStdFromZip; only an
                // extraction failure propagates, landing in the general catch.
                importCfgStdFromZip(fileName, this.m_sDestDir, manager, msgout);
                msgout.append(" Done.");
                CommandHelper.writeOutput(manager, msgout.toString());
              }
            }
          }
        }
        if (this.m_sPatchType.equals(this.CFGSTD_PATCH))
          msgout.append("\n\nFinished downloading and importing the Policy Groups.");
        else
          msgout.append("\n\nFinished downloading the patch(es).");
        CommandHelper.writeOutput(manager, msgout.toString());
      }
      catch (Exception e)
      {
        // Any exception on the online path ends the step with 4 and code 18; the formatted message
        // goes only to the log, while the job output gets a generic line.
        s_log.error("GetParAndCfgUpdates::exceuteCommand - exception occured.", e);
        Object[] args = new Object[] { e.toString() };

        String msg = getString("UNEXPECTED_EXCEPTION");
        msg = EcmUtil.formatMessage(msg, args);
        s_log.info("GetParAndCfgUpdates: " + msg);
        msgout.append("\n\nUnknown error occured, exiting...");
        CommandHelper.writeOutput(manager, msgout.toString());
        stepStatus = 4;
        statusCode = 18;
      }
      catch (Error e) {
        // Errors are caught as well and handled exactly like exceptions.
        s_log.error("GetParAndCfgUpdates::exceuteCommand - exception occured.", e);
        Object[] args = new Object[] { e.toString() };

        String msg = getString("UNEXPECTED_EXCEPTION");
        msg = EcmUtil.formatMessage(msg, args);
        s_log.info("GetParAndCfgUpdates: " + msg);
        msgout.append("\n\nUnknown error occured, exiting...");
        CommandHelper.writeOutput(manager, msgout.toString());
        stepStatus = 4;
        statusCode = 18;
      }

    }
    else
    {
      // Offline mode is only valid for CFGSTD; another type sets step status 3 while the status
      // code stays 0.
      if (!this.m_sPatchType.equals(this.CFGSTD_PATCH))
      {
        msgout.append("ERROR: Invalid initialization - Patch Type should be Policy Groups.");
        CommandHelper.writeOutput(manager, msgout.toString());
        s_log.error("GetParAndCfgUpdates: Aborting, invalid patch type for patch id 0");
        stepStatus = 3;
      }
      else
      {
        s_log.info("GetParAndCfgUpdates: Offline mode of importing Policy Groups...");
        msgout.append("Getting the Policy Groups from dump directory for import...\n");
        CommandHelper.writeOutput(manager, msgout.toString());
        File destDir = new File(this.m_sDestDir);
        // The dump directory must already exist here; offline mode never creates it.
        if ((!destDir.exists()) || (!destDir.isDirectory()))
        {
          msgout.append("\n\nDump directory does not exist or is not a directory.");
          CommandHelper.writeOutput(manager, msgout.toString());
          s_log.error("GetParAndCfgUpdates: Dump dir does not exist or is not dir.");
          stepStatus = 3;
        }
        else
        {
          // Extraction runs over the whole tree first so that XML files unpacked from zips are
          // found by the search that follows.
          unzipZipsInDir(manager, msgout, destDir);
          msgout.append("\n\nLooking for Policy Groups xml files...");
          CommandHelper.writeOutput(manager, msgout.toString());
          searchRecursiveAndImport(manager, msgout, destDir);
          msgout.append("\n\nFinished importing Policy Groups.");
          CommandHelper.writeOutput(manager, msgout.toString());
        }
      }
    }

    return new int[] { stepStatus, statusCode };
  }

  /**
   * Extracts the archive into toLocation and imports each extracted path ending in ".xml"; import
   * failures are logged and reported, and the loop continues with the next file.
   */
  private void importCfgStdFromZip(String fileName, String toLocation, CommandManager manager, StringBuffer msgout)
    throws Exception
  {
    // The list holds every entry path, directories included, so the ".xml" suffix test is what
    // selects importable files.
    ArrayList files = unzip(fileName, toLocation);
    Iterator it = files.iterator();
    while (it.hasNext())
    {
      String tmp = (String)it.next();
      if (tmp.endsWith(".xml"))
        try
        {
          msgout.append("\n\nImporting Policy Groups from " + tmp + "...");
          CommandHelper.writeOutput(manager, msgout.toString());
          // Each import asks the manager for the repository connection and reads the file through
          // a buffered stream.
          ImportStandard.importStandard(manager.getConnection(), new BufferedInputStream(new FileInputStream(tmp)));
          msgout.append(" Done.");
          CommandHelper.writeOutput(manager, msgout.toString());
        }
        catch (Exception e)
        {
          msgout.append("\nUnable to import the Policy Groups, probably xml file is not a valid policygroup or it is already imported.");
          CommandHelper.writeOutput(manager, msgout.toString());
          s_log.error("GetParAndCfgUpdates::importCfgStdFromZip - exception occured.", e);
        }
    }
  }

  /**
   * Extracts every entry of the zip under toLocation and returns the extraction paths in entry
   * order; directory entries are created, file entries overwrite any existing file.
   */
  private ArrayList unzip(String zipFileName, String toLocation)
    throws IOException
  {
    BufferedInputStream in = new BufferedInputStream(new FileInputStream(zipFileName));
    ZipInputStream zin = new ZipInputStream(in);
    ArrayList fileNames = new ArrayList();
    // The canonical base path is what each entry's canonical path is compared against.
    String basePath = new File(toLocation + File.separator).getCanonicalPath();
    ZipEntry entry;
    try
    {
      while ((entry = zin.getNextEntry()) != null)
      {
        String extractPath = toLocation + File.separator + entry.getName();
        // Example: with toLocation "/d", entry "../x" canonicalises to "/x", which is outside
        // "/d/", so extraction stops with an IOException; files already written by earlier entries
        // stay on disk.
        if (!isWithinDir(basePath, new File(extractPath).getCanonicalPath()))
        {
          throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
        }
        // Paths are recorded before extraction, so directory entries appear in the list too.
        fileNames.add(extractPath);
        if (entry.isDirectory())
        {
          File dirFile = new File(extractPath);
          if (!dirFile.exists())
            dirFile.mkdirs();
        }
        else
        {
          File entryFile = new File(extractPath);
          // An existing file is deleted first so the entry's content replaces it entirely.
          if (entryFile.exists())
            entryFile.delete();
          int count;
          byte[] data = new byte[512];

          FileOutputStream fos = new FileOutputStream(extractPath);
          BufferedOutputStream dest = new BufferedOutputStream(fos, 512);
          try
          {
            // Copies the current entry in 512-byte chunks; read returns -1 at the end of this
            // entry, not of the whole archive.
            while ((count = zin.read(data, 0, 512)) != -1) {
              dest.write(data, 0, count);
            }
            dest.flush();
          }
          finally
          {
            dest.close();
          }
        }
      }
    }
    finally
    {
      // Closing the zip stream also closes the underlying file stream, including when an entry is
      // rejected.
      zin.close();
    }
    return fileNames;
  }

  /**
   * The separator-suffixed prefix keeps a sibling such as "/dump2/a" from matching base "/dump";
   * the equality test admits the base directory itself.
   */
  private static boolean isWithinDir(String basePath, String path)
  {
    String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
    return path.equals(basePath) || path.startsWith(prefix);
  }

  /**
   * Walks the tree depth-first and extracts each zip into the directory that holds it; a failing
   * archive is logged and skipped. The listing is taken once, so files extracted during the loop
   * are not visited in this pass.
   */
  private void unzipZipsInDir(CommandManager manager, StringBuffer msgout, File dir)
  {
    String[] fileList = dir.list();
    String fileName = null;
    for (int i = 0; i < fileList.length; i++)
    {
      fileName = fileList[i];
      fileName = dir.getAbsolutePath() + File.separator + fileName;
      File fDir = new File(fileName);
      if (fDir.isDirectory())
        unzipZipsInDir(manager, msgout, fDir);
      if ((fDir.isFile()) && (fileName.endsWith(".zip")))
        try
        {
          msgout.append("\nUnzipping the file " + fileName + "...");
          CommandHelper.writeOutput(manager, msgout.toString());
          unzip(fileName, dir.getAbsolutePath());
          msgout.append(" Done.");
          CommandHelper.writeOutput(manager, msgout.toString());
        }
        catch (Exception e)
        {
          s_log.error("GetParAndCfgUpdates::unzipZipsInDir - exception occured", e);
        }
    }
  }

  /**
   * Walks the tree depth-first and imports every file ending in ".xml"; a failed import is logged
   * and reported, and the walk goes on.
   */
  private void searchRecursiveAndImport(CommandManager manager, StringBuffer msgout, File dir)
  {
    String[] fileList = dir.list();
    String fileName = null;
    for (int i = 0; i < fileList.length; i++)
    {
      fileName = fileList[i];
      fileName = dir.getAbsolutePath() + File.separator + fileName;
      File fDir = new File(fileName);
      if (fDir.isDirectory())
        searchRecursiveAndImport(manager, msgout, fDir);
      if ((fDir.isFile()) && (fileName.endsWith(".xml")))
        try
        {
          msgout.append("\n\nImporting Policy Groups from " + fileName + "...");
          CommandHelper.writeOutput(manager, msgout.toString());
          ImportStandard.importStandard(manager.getConnection(), new BufferedInputStream(new FileInputStream(fileName)));
          msgout.append(" Done.");
          CommandHelper.writeOutput(manager, msgout.toString());
        }
        catch (Exception e)
        {
          msgout.append("\nUnable to import the Policy Groups, probably xml file is not a valid policygroup or it is already imported.");
          CommandHelper.writeOutput(manager, msgout.toString());
          s_log.error("GetParAndCfgUpdates::searchRecursiveAndImport - exception occured.", e);
        }
    }
  }

  /**
   * Downloads one patch into the destination directory and returns its local path, or null if any
   * exception occurs.
   */
  private String startDownload(ARUConnection aruConn, Connection repConn, String aruUrl, StringBuffer msgout, CommandManager manager, String aruPatchUrl)
  {
    String theFile = null;
    String fileName = null;
    try
    {
      String fullURL = aruUrl + aruPatchUrl;
      // The local name is whatever follows the last "=" in the patch URL, e.g. "...?file=p123.zip"
      // gives "p123.zip"; with no "=", lastIndexOf returns -1 and the whole URL part is used.
      fileName = aruPatchUrl.substring(aruPatchUrl.lastIndexOf("=") + 1);

      theFile = this.m_sDestDir + File.separator + fileName;

      msgout.append("\n\nDownloading patch " + fileName + "...");
      CommandHelper.writeOutput(manager, msgout.toString());

      File file = new File(theFile);
      // The joined URL is URL-decoded as UTF-8 before the URL object is built.
      URL url = new URL(URLDecoder.decode(fullURL, "UTF-8"));
      HttpURLConnection urlConn = new HttpURLConnection(url);

      // Credentials are applied to the connection before the input stream is opened.
      aruConn.authentication(urlConn);

      FileOutputStream os = new FileOutputStream(file);
      try
      {
        InputStream is = urlConn.getInputStream();
        try
        {
          // writeZip closes the input itself; the finally block still closes it if writeZip
          // throws.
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

      msgout.append(" Done.");
      CommandHelper.writeOutput(manager, msgout.toString());
    }
    catch (IOException e)
    {
      // The path is cleared so the caller sees a failure; the output file may already exist
      // partially written.
      theFile = null;
      s_log.error("GetParAndCfgUpdates:", e);
      Object[] args = { e.toString() };

      String msg = getString("UNEXPECTED_IO_EXCEPTION");
      msg = EcmUtil.formatMessage(msg, args);
      s_log.info("GetParAndCfgUpdates: " + msg);

      msgout.append("\nFailed to download the patch : " + fileName);
      CommandHelper.writeOutput(manager, msgout.toString());
    }
    catch (Exception e) {
      theFile = null;
      s_log.error("GetParAndCfgUpdates:", e);
      Object[] args = { e.toString() };

      String msg = getString("UNEXPECTED_EXCEPTION");
      msg = EcmUtil.formatMessage(msg, args);
      s_log.info("GetParAndCfgUpdates: " + msg);

      msgout.append("\nFailed to download the patch : " + fileName);
      CommandHelper.writeOutput(manager, msgout.toString());
    }

    return theFile;
  }

  /**
   * Copies the stream to the output in 100000-byte chunks until end of stream, then closes the
   * input; the output is left for the caller to close.
   */
  private void writeZip(InputStream is, OutputStream os)
    throws IOException
  {
    byte[] tempbuf = new byte[100000];
    int bytesRead = 0;
    while ((bytesRead = is.read(tempbuf, 0, 100000)) != -1)
    {
      os.write(tempbuf, 0, bytesRead);
    }
    is.close();
  }

  /**
   * Reads patch id, type and destination directory in that order and returns 1 at the first one
   * missing, leaving later fields unchanged; 0 means all three were set.
   */
  private int validateRuntimeParameters(HashMap commandParameters, String[] output)
  {
    this.m_sPatchID = CommandHelper.getStringParam(commandParameters, "patchIDn", output);
    if (this.m_sPatchID == null)
    {
      return 1;
    }
    this.m_sPatchType = CommandHelper.getStringParam(commandParameters, "patchType", output);
    if (this.m_sPatchType == null)
      return 1;
    this.m_sDestDir = CommandHelper.getStringParam(commandParameters, "destDir", output);
    if (this.m_sDestDir == null)
    {
      return 1;
    }
    return 0;
  }

  /**
   * Looks up a message in the lazily loaded bundle; a missing key makes ResourceBundle.getString
   * throw MissingResourceException.
   */
  private String getString(String id)
  {
    return getBundle().getString(id);
  }

  /**
   * Loads the bundle on first use and reuses it for the rest of the instance's life.
   */
  private ResourceBundle getBundle()
  {
    if (this.m_ecm_rb == null)
    {
      this.m_ecm_rb = EcmUtil.getEcmResourceBundle(null);
    }
    return this.m_ecm_rb;
  }

  private String getPatchString(String id)
  {
    return getPatchBundle().getString(id);
  }

  /**
   * Loads the patch bundle on first use and keeps it in its own field, separate from the other
   * bundle.
   */
  private ResourceBundle getPatchBundle()
  {
    if (this.m_patch_rb == null)
    {
      this.m_patch_rb = EcmUtil.getPatchResourceBundle(null);
    }
    return this.m_patch_rb;
  }
}
