package oracle.sysman.emo.util.convert;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;

/**
 * The class <code>ConvertVerify</code> is used for the verification 
 * which is performed in the convert wizard. 
 */
public class ConvertVerify extends DBVerify
{ 
  private static final Category m_logger = Category.getInstance("em.jobs.convert");  
  private static final String DB_COMMON_PL = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n";
  private static final String CONVERT_PL   = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/convert/convert.pl\";\n";
    
  /**
   * Results of the verification on the migration page.
   * @param repConn a connection to the repository database.
   * @param targetName host name
   * @param targetType host type
   * @param username host user name
   * @param password host password   
   * @param location the location for which you want to find free space. 
   * @param uniqueDir the name of the folder. 
   * @param filePath the name of the file.  
   * @param locale locale to use for getting the localized messages. 
   * @return list of results returned by the verification script
   */
  public static ArrayList verifyMigrationPage(Connection repConn,
                         String targetName,
                         String targetType,
                         String username, 
                         String password,
                         String location,
                         String uniqueDir,
                         String filePath,
                         Locale locale)
  {
      // Prints up to six fields, each followed by "###": file-exists flag (OK or NOK), directory
      // permission result, nearest existing parent of location, its write permission, unique
      // directory name, free space divided by 1024. If no usable parent is found (empty or "."),
      // the script stops after an empty third field.
      String script = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/convert/convert.pl\";\n"+

                          "$filePath = $ARGV[0];\n" + 
                          "$location = $ARGV[1];\n" +
                          "$uniqueDir = $ARGV[2];\n" +                                                    

                          "$retVal = \"\";\n" +
                          
                          // check if file exists
                          "$fileExist = filesExist($filePath);\n" +
                          "if($fileExist eq \"OK:\"){\n" +
                          "  $retVal .= \"OK###\";\n" +
                          "}\n" +
                          "else{\n" +
                          "  $retVal .= \"NOK###\";\n" +
                          "}\n" +
                          
                          // Check if file directory can be opened
                          "$fileDir = getDirname($filePath);\n" +
                          "$retVal .= dirPermission($fileDir);\n" +
                          "$retVal .= \"###\";\n" +
                          
                          // get nearest existing parent dir for the given path
                          "$location = findNearestExistingParentDir($location);\n" +
                          "if(($location eq \"\") || ($location eq \".\")){\n" +
                          "  $retVal .= \"###\";\n" +
                          "  print \"$retVal\";\n" +
                          "  exit 0;\n" +
                          "}\n" +
                          "$retVal .= \"$location\";\n" +
                          "$retVal .= \"###\";\n" +
                          
                          // check if nearest existing parent dir is writable
                          "$retVal .= dirWritePermission($location);\n" +
                          "$retVal .= \"###\";\n" +
                          
                          // check if folder already exists
                          "$uniqueDir = getUniqueDirName($uniqueDir);\n" +
                          "$retVal .= \"$uniqueDir\";\n" +
                          "$retVal .= \"###\";\n" +
                        
                          // Get free space on the given path
                          "$retVal .= (getFreeSpace($location)/1024);\n"+  
                          "$retVal .= \"###\";\n" +
                        
                          "print \"$retVal\";\n" + 
                          "exit 0;\n";
          
      // Order must match $ARGV[0..2] in the script: filePath, location, uniqueDir.
      String[] arguments = {filePath, location, uniqueDir};
      
      // Must equal the separator the script prints, or the result list will not split into fields.
      String outputDelimeter = "###";
          
      return runPerlScript(repConn, targetName, targetType,  username,  password,  script,  arguments, outputDelimeter, locale);
  }
}
