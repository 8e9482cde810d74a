package oracle.ops.verification.framework.config;

import java.io.File;
import java.util.HashMap;
import java.util.regex.Pattern;

import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.util.Permissions;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Holds the reference data of a software file listed under a product
 * component: its destination path, file name, owner, group, permissions and
 * the platform it applies to.
 */

public class SoftwareFileReferenceData implements VerificationConstants
{

   private String m_filePath         = null;

   private String m_fileDestPath     = null;

   private String m_fileName         = null;

   private String m_fileOwner        = null;

   private String m_fileGroup        = null;

   private String m_filePermissions  = null;

   private Permissions m_permissions = null;

   private String m_component        = null;

   /**
    * Stays ALL unless processPath finds a recognised platform token directly after the component
    * name.
    */
   private SoftwareConfigConstants.ApplicablePlatform m_appPlatform = SoftwareConfigConstants.ApplicablePlatform.ALL;

   /**
    * Constructor for SoftwareFileReferenceData with source component name and
    * file path.
    * 
    * @param component
    *            Name of the product component
    * @param filePath
    *            complete path of the source file
    */
   public SoftwareFileReferenceData(String component, String filePath)
   {
      m_component = component;
      m_filePath = filePath;
      // Path parsing runs only when both values are non-empty and the component name occurs
      // somewhere in the path. Otherwise the destination and file name stay null and the platform
      // stays ALL.
      if (VerificationUtil.isStringGood(m_component)
          && VerificationUtil.isStringGood(m_filePath)
          && m_filePath.contains(m_component))
         processPath(filePath);
   }

   /**
    * Constructor for SoftwareFileReferenceData with destination file path
    * 
    * @param destinationPath
    *            complete destination path of the file
    */
   public SoftwareFileReferenceData(String destinationPath)
   {
      m_fileDestPath = destinationPath;
      // The file name is the last element of the destination path, e.g. "bin/tool" gives "tool". A
      // null path makes the File constructor throw NullPointerException.
      m_fileName = new File(m_fileDestPath).getName();

   }

   /**
    * Constructor for SoftwareFileReferenceData with destination file path and
    * other attributes of the file
    * 
    * @param destinationPath
    * @param attributes
    */
   public SoftwareFileReferenceData(String destinationPath,
      HashMap<String, String> attributes)
   {
      this(destinationPath);

      // With null or empty attributes, owner, group and permissions all stay null.
      if (attributes != null && !attributes.isEmpty())
      {
         m_filePermissions = attributes.get("PERMISSIONS");

         // The Permissions object exists only when a PERMISSIONS entry is given, so
         // getFilePermissionsObj may return null.
         if (m_filePermissions != null)
            m_permissions = new Permissions(m_filePermissions);

         m_fileOwner = attributes.get("OWNER");
         m_fileGroup = attributes.get("GROUP");
      }
   }

   /**
    * Returns the applicable platform for the component/file.
    * 
    * @return ApplicablePlatform
    */
   public SoftwareConfigConstants.ApplicablePlatform getApplicablePlatform()
   {
      return m_appPlatform;
   }

   /**
    * Returns name of the component file
    * 
    * @return file name
    */
   public String getFileName()
   {
      return m_fileName;
   }

   /**
    * Returns the destination path
    * 
    * @return file Destination
    */
   public String getDestination()
   {
      return m_fileDestPath;
   }

   /**
    * Returns component file owner
    * 
    * @return file owner
    */
   public String getFileOwner()
   {
      return m_fileOwner;
   }

   /**
    * Sets the component file owner
    * 
    * @param fileOwner
    *            - component file owner
    */
   public void setFileOwner(String fileOwner)
   {
      m_fileOwner = fileOwner;
   }

   /**
    * Returns the component file group
    * 
    * @return file group
    */
   public String getFileGroup()
   {
      return m_fileGroup;
   }

   /**
    * Sets the component file group
    * 
    * @param fileGroup
    *            - component file group
    */
   public void setFileGroup(String fileGroup)
   {
      m_fileGroup = fileGroup;
   }

   /**
    * Returns the component file permission
    * 
    * @return file permission
    */
   public String getFilePermissions()
   {
      return m_filePermissions;
   }

   /**
    * Returns the Permissions object for the file
    * 
    * @return Permissions object
    */
   public Permissions getFilePermissionsObj()
   {
      return m_permissions;
   }

   /**
    * Sets the component file permission
    * 
    * @param filePermissions
    *            - component file permission
    */
   public void setFilePermissions(String filePermissions)
   {
      m_filePermissions = filePermissions;
      m_permissions = new Permissions(m_filePermissions);
   }

   /**
    * Processes the path and gathers destination, platform and file name
    * attributes in SoftwareFileReferenceData object.
    * 
    * @param path
    *            - complete path of the file
    */
   private void processPath(String path)
   {
      String sourceHome = SoftwareConfigUtil.getSourceHome();
      // The path is made absolute so it can be compared with the source home prefix.
      String pathToProcess = new File(path).getAbsolutePath();

      if (VerificationUtil.isStringGood(sourceHome)
          && pathToProcess.startsWith(sourceHome))
      {
         // Strips the source home and any leading separators so the first token is the top
         // directory under it. For example, home "/src" and "/src/comp/LINUX/bin/tool" give
         // "comp/LINUX/bin/tool".
         pathToProcess = pathToProcess.substring(sourceHome.length());
         while (pathToProcess.startsWith(FSEP))
            pathToProcess = pathToProcess.substring(1);
      }

      // split takes a regular expression, so the separator is quoted to be matched literally.
      String[] splitted = pathToProcess.split(Pattern.quote(FSEP));

      if (splitted != null && splitted.length > 0)
      {
         int totalTokens = splitted.length;
         int componentIndex = -1;

         // Find out the index where the source component name matches
         int index = 0;
         for (String token : splitted)
         {
            componentIndex++;
            // Only the first token equal to the component name counts; later repeats are ignored.
            if (m_component.equals(token))
            {
               componentIndex = index;
               break;
            }
            index++;
         }

         // If the componentName is present
         if (componentIndex >= 0)
         {
            // See if the next token after componentName is the Platform
            int platIndex = componentIndex + 1;

            if (totalTokens > platIndex) // At least one more token should be there
            {
               // The token after the component sets the platform only if it is recognised; a null
               // from getApplicablePlatform keeps ALL.
               SoftwareConfigConstants.ApplicablePlatform plat = SoftwareConfigUtil.getApplicablePlatform(splitted[platIndex]);
               if (plat != null)
                  m_appPlatform = plat;
            }

            // Now we have reached a stage where we have to find out
            // if the length of the destPath is at least more than 0
            int desPathElems = totalTokens - (platIndex + 1);
            // The token after the component is left out of the destination whether or not it named
            // a platform. Example: "comp/LINUX/bin/tool" has 4 tokens, with the component at 0 and
            // the platform at 1. That leaves 4 - 2 = 2 elements, so "bin" and "tool" form the
            // destination and "tool" is the file name. With nothing past the platform token, the
            // destination and name stay null.
            if (desPathElems > 0)
            {
               String[] destPathArr = new String[desPathElems];
               System.arraycopy(splitted, platIndex + 1, destPathArr, 0,
                  desPathElems);
               m_fileDestPath = VerificationUtil.strArr2String(destPathArr, FSEP);

               // If the destPath is found we assume that the
               // last token is the file name
               m_fileName = new File(m_fileDestPath).getName();
            }
         }
      }
   }

}
