package oracle.assistants.common.validator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.lib.MachineInfo;
import oracle.assistants.common.lib.WindowsSecurityInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.library.util.PlatformInfo;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * GenericValidator contains all validation methods used for validation function.
 * It is component Level.Do not put any component(e.g., DB or EM) specific validation
 * method inside of here.
 *
 */
public class GenericValidator
{
  private static Logger logger = Logger.getLogger(GenericValidator.class.getName());

  /**
   * Function that checks if a string contains any of the characters
   * in the provided string.
   *
   * @param badCharList String containing the "bad" characters
   * @param inputValue  String containing the input to check
   * @return The String containing just the bad characters found, if any
   */
  public static String validateBadCharGetString(String badCharList, String inputValue)
  {
    // Returns null rather than "" when nothing is found; a bad char appears once per occurrence,
    // so bad list "'" and input "a'b'" give "''".
    StringBuffer badChars = new StringBuffer("");
    List<Character> listObj = validateBadCharGetList(badCharList, inputValue);
    if ( !listObj.isEmpty() )
    {
      badChars = new StringBuffer();
      Iterator<Character> itObj = listObj.iterator();
      while ( itObj.hasNext() )
        badChars.append(itObj.next());

      logger.log(Level.INFO, "Bad Chars Found :" + badChars.toString());
    }
    if ( badChars.length() == 0 )
    {
      return null;
    }
    else
    {
      return badChars.toString();
    }
  }

  /**
   * Function that checks if a string has at least one non-ASCII character.
   *
   * @param inputValue the string to check
   * @return true if has non-ASCII character, false otherwise
   */
  public static boolean containsNonASCIIChar(String inputValue)
  {
    boolean hasNonASCII = false;
    if(inputValue != null && inputValue.length() > 0)
    {
      for(char ch : inputValue.toCharArray())
      {
        // Compares UTF-16 units, so any char above 0x7F, including each half of a surrogate pair,
        // counts as non-ASCII; null or empty input gives false.
        if(ch > 0x7f)
        {
          hasNonASCII = true;
          break;
        }
      }
    }

    return hasNonASCII;
  }

  /**
   * Given a string containing the "bad" characters and another
   * containing the strings to check for bad characters, this
   * method will return a List containing the "bad" characters found
   * in the input string.
   * <br/>
   * IMPORTANT: THIS IS NOT A GENERIC METHOD AND REALLY MEANT TO VALIDATE INPUTS THAT CAN BE
   * PROVIDED WHEN ENTERING STUFF HERE AND THERE. IF THE TWO (2) PARAMETERS PASSED
   * IN CONTAIN ANY SINGLE BYTE CHARACTER MISSED THE MAX BYTE PER CHARACTER WILL NOT
   * WORK. CALL IT AT YOUR OWN RISK.
   *
   * @param badCharList String containing the "bad" characters
   * @param inputValue  String containing the input to check
   * @return List containing the characters which are "bad", if any.
   */
  public static List<Character> validateBadCharGetList(String badCharList, String inputValue)
  {
    List<Character> badCharListObj = new ArrayList<Character>();
    // A null list or input gives an empty list, never null; entries follow badCharList order, one
    // per matching input position.
    if ( badCharList != null && inputValue != null )
    {
      for ( int i = 0; i < badCharList.length(); i++ )
      {
        for ( int j = 0; j < inputValue.length(); j++ )
        {
          // NOTE: This is a very simple and dangerous comparison if non single
          // byte characters are involved.
          if ( badCharList.codePointAt(i) ==inputValue.codePointAt(j))
          {
            badCharListObj.add(badCharList.charAt(i));
          }
        }
      }
    }
    return badCharListObj;
  }

  /**
   * Method Checks the file name for non-ASCII and unsupported characters.
   * @param filename Filename
   * @param unsupportedCharacters
   * @return true if the filename has no non-ASCII or unsupported characters, false otherwise.
   */
  public static boolean checkFileNameForBadCharacters(String filename, String unsupportedCharacters)
  {
    boolean valid = true;
    // A null or empty filename counts as valid; a null unsupportedCharacters leaves only the ASCII
    // rule.
    if(filename != null && filename.length() > 0)
    {
      unsupportedCharacters = unsupportedCharacters == null ? "" : unsupportedCharacters;
      for(char ch : filename.toCharArray())
      {
        if(ch > 0x7F || unsupportedCharacters.indexOf(ch) >= 0)
        {
          valid = false;
          break;
        }
      }
    }

    return valid;
  }

   /**
   * This method throws a validation exception if the path
   * component contains a folder name with length more than 255 chars.
   * The label to pass in this case would be the field name
   * for which the error needs to be thrown.
   *
   * @param path The path which is validated
   * @param label The name for which needs to be displayed in the error.
   *
   * @throws ValidationException
   */
  public static void validateForFolderNameLength(String path, String label) throws ValidationException
  {
    // Every separator char splits, and empty segments from repeated separators are skipped; length
    // is counted in chars, not bytes. A null path throws NullPointerException here.
    StringTokenizer tokenizer = new StringTokenizer(path, File.separator);
    while (tokenizer.hasMoreTokens())
    {
      if (tokenizer.nextToken().length() > 255)
      {
        throw new ValidationException(
          AssistantErrorCode.ASSISTANT_COMMON_FOLDER_NAME_LENGTH_EXCEEDED_ERR,
          new Object[] {label, "255"} );
      }
    }
  }

 /**
   * checking write permission for dir by passed path
   * it can be used by model. for directories specifically.
   *
   * @param  dirPath
   * @return true if writable, false otherwise
   */
  public static boolean isDirWritable(String dirPath)
  {
    return FileSystemInfo.getInstance().isDirWritable(dirPath);
  }

  /**
   * Method that validates if a file is readable by the home user.
   * Impact it is making sure that a file is readable by Oracle Home user on Windows operating system.
   * It is not for Linux and Unix and ASM based files
   *
   * @param file
   * @param oracleHome
   * @return messages, with an error if the file is not readable by the Oracle home user
   */
  public static StatusMessages<ValidationStatusMessage> validateFileReadableByOHUser(String file, String oracleHome)
  {
    StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
    try
    {
      // Only non-empty, non-ASM paths on Windows are checked; in every other case the result is
      // empty.
      boolean isValApplcble = file != null && !file.isEmpty() && !DBStorageLocationHelper.isASMPath(file) ;
      isValApplcble = isValApplcble && PlatformInfo.getInstance().isWindows();
      if(isValApplcble)
      {
        final boolean readable = WindowsSecurityInfo.getInstance().checkAclsForOHUser(
            file, oracleHome);
        if (!readable)
        {
          msgs.add(new ValidationStatusMessage(
              AssistantErrorCode.FILE_NOT_READABLE_BY_OHUSER_ERR, new Object[]
              {file}));
        }
      }
    }
    catch (AssistantException e)
    {
      // A failed ACL lookup is only logged; the file is then treated as readable and no message is
      // returned.
      logger.log(Level.WARNING,
          "Failed to check if given home is Oracle home user owned. Considering Home is local system home." + e);
    }

    return msgs;
  }

  /**
   * Validate IP adress
   * @param strIP
   * @return boolean true/false
   */
  public static boolean validateIP(String strIP)
  {
    return MachineInfo.getInstance().isValidIP(strIP);
  }

  /**
   * Common method to validate password and confirm password are same or not.
   *
   * @param password         Password
   * @param confirmPassword  Confirm Password
   * @param label            The label of Password
   * @return
   */
  public static StatusMessages<ValidationStatusMessage> validatePasswordAndConfirmPassword(String password
    , String confirmPassword, String label)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    // An empty password is reported instead of a mismatch, so at most one message results; a null
    // confirmation counts as a mismatch.
    if(password == null || password.isEmpty())
    {
      messages.add(new ValidationStatusMessage(AssistantErrorCode.PASSWORD_NOT_SUPPLIED_ERR, new Object[]{label}));
    }
    else if (!password.equals(confirmPassword))
    {
      messages.add(new ValidationStatusMessage(AssistantErrorCode.PASSWORDS_NOT_MATCH_ERR, new Object[]{label}));
    }
    return messages;
  }

  /**
   * Validate password for database user account. This method checks
   * password specific rules.
   *
   * @param password
   * @param userDesc
   * @param oracleHome
   * @param skipPasswordComplexityCheck
   *        <ul>
   *          <li> Setting this input to true allow to use passwords that are not complex; the
   *               complexity check then only reports a warning.
   *          </li>
   *          <li> Setting this input to false means that all the passwords must be complex.
   *          </li>
   *        </ul>
   *          
   * 
   * @return
   */

  public static StatusMessages<ValidationStatusMessage> validatePassword(String password, String userDesc
    , String oracleHome, boolean skipPasswordComplexityCheck)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    // isEmpty also treats a whitespace-only password as empty, so no further rule runs for it.
    if(isEmpty(password))
    {
      messages.add(new ValidationStatusMessage(AssistantErrorCode.PASSWORD_IS_EMPTY_ERR, new Object[]{userDesc}));
    }
    else
    {
      int maxPassLen = getMaxPassLength(oracleHome);
      messages.add(validatePasswordLen(password, userDesc, maxPassLen));
      // A double quote is always refused, whatever the home version.
      String badChars = "\"";
      messages.add(validateForBadChars(password, badChars, userDesc));

      // Complexity is verified by orapwd unless skipped; otherwise the Java check only warns
      if(!skipPasswordComplexityCheck)
      {
        messages.addAll(validatePasswordComplexityByOrapwd(password, userDesc, oracleHome));
      }
      else
      {
        // Skipping only relaxes severity: the Java rules still run, but their message is a
        // WARNING.
        messages.addAll(validateComplexPassword(password, userDesc));
      }

      //  Need to check whether it is SYS/SYSTEM/PDBADMIN/DBSNMP user or Not
      if (!(userDesc.equalsIgnoreCase("SYS") || userDesc.equalsIgnoreCase("SYSTEM") || userDesc.equalsIgnoreCase("PDBADMIN") || userDesc.equalsIgnoreCase("DBSNMP")))
      {
        userDesc = "ADMIN";
      }
    }
    return messages;
  }

  /**
   * Get the maximum allowed password length for the specified oracle home
   * @param oracleHome
   * @return
   */
  public static int getMaxPassLength(String oracleHome)
  {
    // The default of 30 also applies to a null home; homes of version 23 and later allow 1024.
    int maxLen = 30;
    if (oracleHome != null)
    {
      OracleHome oracleHomeObj = new OracleHome(oracleHome);
      if(oracleHomeObj.isVersion23OrHigher())
      {
        maxLen = 1024;
      }
    }
    return maxLen;
  }
  /**
   * Validates password length, and on-empty.
   * Returns a message if the password is empty or longer than the maximum length,
   * null otherwise (also for a null password).
   *
   * @param password
   * @param passwdDesc
   * @param maxPasswdLen
   * @return
   */
  public static ValidationStatusMessage  validatePasswordLen(String password,
                                                             String passwdDesc,
                                                             int    maxPasswdLen)
  {
    ValidationStatusMessage msg=null;

    // A null password yields a null message, so callers must handle null.
    if (password != null)
    {
      int length = password.length();
      // Length counts UTF-16 chars, and unlike isEmpty a password of only spaces is not reported
      // as empty here.
      if (length == 0)
      {
        msg = new ValidationStatusMessage(AssistantErrorCode.PASSWORD_IS_EMPTY_ERR,
                                          new Object[] {passwdDesc});
      }
      else if (length > maxPasswdLen)
      {
        msg = (new ValidationStatusMessage(AssistantErrorCode.PASSWORD_EXCEED_LENGTH_ERR,
                                            new Object[] {passwdDesc, Integer.valueOf(maxPasswdLen)}));
      }
    }

    return msg;
  }

  /**
   * Verify SYSDBA password
   *
   * @param sysDBAUserName
   * @param sysDBAPassword
   * @param oracleHome
   * @return ValidationStatusMessage
   */
  public static ValidationStatusMessage validateSysDbaPassword(String sysDBAUserName, String sysDBAPassword, String oracleHome)
  {
    // No check runs when the password or the home is null; the result is null, as for a valid
    // password.
    if (sysDBAPassword == null || oracleHome == null)
    {
      return null;
    }
    else if (sysDBAPassword.isEmpty())
    {
      return new ValidationStatusMessage(AssistantErrorCode.PASSWORD_IS_EMPTY_ERR, new Object[] {sysDBAUserName});
    }
    else if (sysDBAPassword.length() > getMaxPassLength(oracleHome))
    {
      logger.log(Level.SEVERE, "Sysdba password maximum length has been exceeded");
      // An over-long SYSDBA password gets the invalid-password error, not the length error that
      // validatePasswordLen uses.
      return new ValidationStatusMessage(AssistantErrorCode.INVALID_SYSDBA_PASSWORD_ERR, new Object[] {sysDBAUserName});
    }
    else
    {
      return null;
    }
  }

  /**
   * Validate bad characters found in the password. The assumptions are that if any of the
   * characters in the string are found then they are bad and we will return a message.
   * @param password
   * @param badChars
   * @param passwdDesc
   * @return
   */
  public static ValidationStatusMessage validateForBadChars(String password, String badChars,
                                                            String passwdDesc)
  {
    ValidationStatusMessage message = null;
    // A null or empty badChars list disables the check.
    if (badChars != null && badChars.length() > 0)
    {
    //validate for presence of any special and unsupported characters in
      //password field
      String badCharsFound = null;
      badCharsFound = validateBadCharGetString(badChars, password);
      if (badCharsFound != null && !badChars.equals(""))
      {
        logger.log(Level.WARNING, "Password provided contains space or single quote.");
        // The message lists the whole badChars set, not only the characters found.
        message =
          new ValidationStatusMessage(
            AssistantErrorCode.PASSWORD_INVALID_ERR, new Object[]
            {passwdDesc, badChars});
      }
    }
    return message;
  }

   /**
   * This method will verify whether the password is complex
   * @param password
   * @param schemaUser
   * @param severty
   * @return List of statusMessages
   */
  public static StatusMessages<ValidationStatusMessage> validateComplexPassword(String password, String schemaUser,
                                                                                Severity severty)
  {
    StatusMessages<ValidationStatusMessage> msgs = new StatusMessages();
    String upperCaseMatch = ".*[A-Z].*";
    String lowerCaseMatch = ".*[a-z].*";
    String digitMatch = ".*[0-9].*";

    // Needs one ASCII uppercase letter, one lowercase letter, one digit and at least 8 chars;
    // "Passw0rd" passes, "password1" fails. A blank password gives no message here. Since "." does
    // not match line terminators, a password holding a newline never matches and is reported.
    if (!GenericValidator.isEmpty(password) && ((!Pattern.matches(upperCaseMatch, password)) || (!Pattern.matches(lowerCaseMatch, password)) ||
                                                (!Pattern.matches(digitMatch, password)) || (password.length() < 8)))
    {
      msgs.add(new ValidationStatusMessage(AssistantErrorCode.PASSWORD_COMPLEXITY_ERR, severty, new Object[] {schemaUser, "8"}));
    }

    return msgs;
  }

  /**
   * Overload that invokes validateComplexPassword(password,schemaUser,severity) 
   * with value for severity as WARNING
   * @param password
   * @param schemaUser
   * @return List of StatusMessages
   */
  public static StatusMessages<ValidationStatusMessage> validateComplexPassword(String password, String schemaUser)
  {
    return validateComplexPassword(password, schemaUser, Severity.WARNING);
  }

  /**
   * Validates the password complexity of the password by orapwd in case of 12.2 and higher oracle home
   * and by using local password complexity method in case of version less than that.
   * @param password
   * @param user
   * @param oracleHome
   * @return
   */
  public static StatusMessages<ValidationStatusMessage> validatePasswordComplexityByOrapwd(String password, String user, String oracleHome)
  {
    StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
    if (isEmpty(password))
    {
      msgs.add(new ValidationStatusMessage(AssistantErrorCode.PASSWORD_IS_EMPTY_ERR, new Object[] {user}));
    }
    else if (isEmpty(oracleHome))
    {
      msgs.add(new ValidationStatusMessage(AssistantErrorCode.ORACLE_HOME_IS_EMPTY_ERR, new Object[0]));
    }
    else
    {
      OracleHome oracleHomeObj = new OracleHome(oracleHome);
      if(oracleHomeObj.isVersion122OrHigher())
      {
        final OsUtils osUtils = OsUtilsBase.getOsUtils();
        try
        {
          List<String> args = new ArrayList<String>();
          args.add(oracleHomeObj.getOrapwd());
          args.add("verifypass");
          args.add("user=" + user);

          // The password is passed as input to orapwd, not on the command line
          osUtils.execProg(args.toArray(new String[0]), null, new String[] {password});
        }
        catch (IOException e)
        {
          // The orapwd failure is reported as not complex, with 8 as the minimum and the exception
          // text attached as extra detail.
          ValidationStatusMessage msg = new ValidationStatusMessage(AssistantErrorCode.PASSWORD_IS_NOT_COMPLEX_BY_ORAPWD_ERR
                  , new Object[] {user, Integer.valueOf(8)});
          ErrorInfo errorInfo = msg.getErrorInfo();
          errorInfo.setExtraDetails(new PlainContent(e.getMessage()));
          msgs.add(msg);
          logger.log(Level.INFO, e.getMessage());
        }
      }
      else
      {
        logger.log(Level.WARNING, "Verify password complexity through orapwd is not supported for home version less than 12.2.");
        logger.log(Level.INFO, "Using java implementation for password validation");
        // Below 12.2 the Java rules apply with FATAL severity, unlike the WARNING used when the
        // complexity check is skipped.
        msgs.addAll(validateComplexPassword(password, user, Severity.FATAL));
      }
    }

    return msgs;
  }

  /**
   *
   * @param text
   * @return boolean
   */
  public static boolean isEmpty(String text)
  {
    boolean isNullOrWhiteSpace = true;
    // trim drops chars up to U+0020, so null, "" and blank strings all count as empty.
    if (text != null && text.trim().length() > 0)
    {
      isNullOrWhiteSpace = false;
    }
    return isNullOrWhiteSpace;
  }

  /**
   *
   * @param ownerName
   * @param ownerPassword
   * @param dbInfo
   * @param label
   * @return StatusMessages messages
   */
  public static StatusMessages<ValidationStatusMessage> validateCredentials(String ownerName, String ownerPassword, DBInfo dbInfo, String label)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    boolean isConnected;
    String role = null;
    // Only the exact upper-case "SYS" gets the SYSDBA role; other names connect with a null role.
    if ("SYS".equals(ownerName))
    {
      role = "SYSDBA";
    }
    isConnected = dbInfo.checkConnection(ownerName, ownerPassword, role);
    if (!isConnected)
    {
      messages.add(new ValidationStatusMessage(AssistantErrorCode.INVALID_CREDENTIALS_ERR, new Object[]{ownerName, label}));
    }
    return messages;
  }

  /**
   *
   * @param dbInfo
   * @param dbUniqueName
   * @param dbUserName
   * @param sysDBAPassword
   * @return StatusMessages messages
   */
  public static StatusMessages<ValidationStatusMessage> validateConnection(DBInfo dbInfo, String dbUniqueName, String dbUserName, String sysDBAPassword)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    boolean isConnected = false;

    // user name and password are present, connect as normal
    if( dbUserName != null &&  sysDBAPassword != null
        && ( dbUserName == null || !dbUserName.equals("") )
        && (sysDBAPassword == null || !sysDBAPassword.equals("")) )
    {
      isConnected = dbInfo.checkConnection(dbUserName, sysDBAPassword);
    }
    else
    {
      // otherwise connect as sysdba
      isConnected = dbInfo.checkConnection(dbUserName, sysDBAPassword, "sysdba");
    }

    if (!isConnected)
    {
      messages.add(new ValidationStatusMessage(AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_WARN, Severity.FATAL,
                                               new Object[] {dbUniqueName}));
    }
    return messages;
  }

  /**
   * This method  will validate whether the passed in value is null or empty
   * @param value  validating
   * @param context
   * @throws AssistantException
   */
  public static void verifyNullAndEmpty(String value, String context) throws AssistantException
  {
    // Blank strings throw too, because isEmpty treats them as empty.
    if (GenericValidator.isEmpty(value))
    {
      throw new AssistantException(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR, context);
    }
  }

  /**
   * Helper method that will verify whether passed object is null or not
   * @param ob  verifying object
   * @throws AssistantException
   */
  public static void verifyNull(Object ob, String msg) throws AssistantException
  {
    if (ob == null)
    {
      throw new AssistantException(AssistantErrorCode.OBJECT_NULL_ERR, msg);
    }
  }
}
