package oracle.install.library.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.IOException;
import java.security.AccessController;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FileParser
{
  private static Logger logger = Logger.getLogger(FileParser.class.getName());

  /**
   * Returns the token after the key on the first line whose first token is valToGet. A null or
   * empty delimiter falls back to "=".
   */
  public String getValueFromFile(String fileName, String valToGet, String delimiter) throws Exception {
    String retval = "";
    String DEF_DELIMIT = "=";

    String source = fileName;
    String val = valToGet;
    try {
      File inputFile = new File(source);

      if (!inputFile.exists()) {
        String exString = null;
        String ParentDir = inputFile.getParent();
        try {
          // A denied check throws SecurityException, which selects the parent-directory message
          // instead of the not-found one.
          AccessController.checkPermission(new FilePermission(ParentDir,"read,execute"));
        }
        catch(java.lang.SecurityException f){
          exString = InstallResourceBundle.getString("oracle.install.library.resource.CommonErrorResID", "PARENTDIR_PERMISSION_EXCEPTION" );
          throw new Exception(exString); // Throw Exception
        }
        // Parent directory is accessible, but the file does not exist
        exString = InstallResourceBundle.getString("oracle.install.library.resource.CommonErrorResID", "FILENOTFOUND_EXCEPTION" );
        throw new Exception(exString); // Throw Exception
      }
      else if (!inputFile.isFile()) {
        String exString = InstallResourceBundle.getString("oracle.install.library.resource.CommonErrorResID", "NOT_REGULARFILE_EXCEPTION" );
        throw new Exception(exString);
      }
      else if (!inputFile.canRead()) {
        String exString = InstallResourceBundle.getString("oracle.install.library.resource.CommonErrorResID", "FILENOTREADABLE_EXCEPTION" );
        throw new Exception(exString);
      }
      FileReader in = new FileReader(inputFile);
      BufferedReader inp = new BufferedReader(in);
      String str;

      while ((str = inp.readLine()) != null) {
        if (delimiter == null || delimiter.isEmpty()) {
          delimiter = DEF_DELIMIT;
        }
        // StringTokenizer treats each delimiter character as a separator and collapses runs of
        // them, so "name==x" still yields "x".
        StringTokenizer st = new StringTokenizer(str, delimiter);
        // Skip lines that contain no tokens, such as blank lines
        if (!st.hasMoreTokens()) {
          continue;
        }
        String val2 = st.nextToken();

        // The first token must equal valToGet exactly, case and whitespace included. "name = x"
        // gives the token "name " and does not match.
        if (val2.equals(val)) {
          val2 = st.nextToken();
          retval = val2;
          break;
        }
      }
      if (retval == "") {
        String exString = InstallResourceBundle.getString("oracle.install.library.resource.CommonErrorResID", "STRINGNOTFOUND_EXCEPTION" );
        throw new Exception(exString);
      }
      inp.close();
      in.close();

    }
    catch (IOException e) {
      String exString = InstallResourceBundle.getString("oracle.install.library.resource.CommonErrorResID", "IO_EXCEPTION"  );
      throw new Exception(exString);
    }
    catch (Exception e) {

      String exString = InstallResourceBundle.getString("oracle.install.library.resource.CommonErrorResID", "EXCEPTION" );
      throw new Exception(exString);
    }
    return new String(retval);
  }

  /**
   * Returns Property from textfile
   * @param input
   * @param key
   * @return String , property as present in file
   */
  public static String getPropertyFromTextFile(File input, String key) {
    FileReader fr = null;
    BufferedReader br = null;
    String val = null;
    try{
      br = new BufferedReader(new FileReader(input));
      String curLine = "";
      while ((curLine = br.readLine()) != null) {
        // Every space is removed before matching, so values lose inner spaces too: "db.name = my
        // db" yields "mydb".
        curLine = curLine.replaceAll(" ","");
        if (!curLine.startsWith("#") && curLine.indexOf(key) != -1) {
          // The key may sit anywhere in the line, and exactly one character after it is skipped as
          // the separator. Key "name" also matches "db.name=orcl", giving "orcl".
          val = curLine.substring((curLine.indexOf(key) + key.length() + 1));
          break;
        }
      }
    } catch (Exception ex){
      val = "";
    } finally {
      if (br != null) {
        try {
          br.close();
        } catch (Exception e) {
          logger.log(Level.WARNING, "Exception occured while closing the buffered reader", e);
        }
      }
      if (fr != null) {
        try {
          fr.close();
        } catch (Exception e) {
          logger.log(Level.WARNING, "Exception occured while closing the file reader", e);
        }
      }
    }
    // Returns null when no line matches and an empty string when reading fails.
    return val;
  }

  public static void main(String[] args) {
    FileParser gp = new FileParser();
    String retVal = "";

    try {
      retVal = gp.getValueFromFile("d:\\bkt.txt", "name", "=");
      System.out.println("Return value is " + retVal);
    }
    catch (Exception oqe) {
      oqe.printStackTrace();
    }
  }
}
