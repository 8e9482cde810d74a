/*
 * Static validation helpers for installer input: paths, passwords, character sets, email and IP
 * address syntax, free disk space, CVU framework setup and SSH connectivity. Most checks return a
 * ValidationStatusMessage that is null on success, a StatusMessages collection that is empty on
 * success, or a boolean, while the CVU and SSH checks throw. Bad-character detection is layered:
 * validateBadCharGetList finds the matches, validateBadCharGetString joins them, and
 * validateForBadChars turns them into a message. Free-space checks all go through getFreeSpace,
 * which first climbs to the nearest existing directory. The only shared static state is the
 * logger.
 */
package oracle.install.library.util;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResultSet;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.net.support.SSHConnectivityDetails;
import oracle.install.commons.net.support.SSHSupportErrorCode;
import oracle.install.commons.net.support.SSHSupportManager;
import oracle.install.commons.net.support.SSHSupportManagerException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.validator.CVUActionableValidationStatusMessage;
import oracle.install.library.asm.ACFSUtil;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.memory.MemoryInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.install.library.util.cvu.CVUValidationException;

/**
 * Declared abstract, so it cannot be instantiated directly; every method is static and is called
 * through the class name.
 */
public abstract class GenericValidation {
    InstallException ie = new InstallException();
    /**
     * One logger shared by every static method here; it logs routine results at INFO and CVU
     * problems at WARNING.
     */
    private static Logger logger = Logger.getLogger(GenericValidation.class.getName());
    public static final int MINIMUM_PASSWORD_LEN = 8;

    public static final int MAXIMUM_PASSWORD_LEN = 30;

    /**
     * True for an existing file or directory; a relative name is resolved against the process
     * working directory.
     */
    public static boolean fileExists(String fName) {
        File givenFileObj = new File(fName);
        return givenFileObj.exists();
    }

    /*
     * This method will check if the input is Absolute Path or not. For eg: /opt/ggm will be considered an Absolute Path and ggm will not be considered as Absolute Path
     */
    public static ValidationStatusMessage checkAbsolutePath(String input, String pathDesc) {
        // Stays null when the path is absolute, and callers treat null as a pass.
        ValidationStatusMessage msg = null;
        File f = new File(input);
        // The result depends on the platform: on Unix a leading "/" is enough, while on Windows a
        // drive-qualified form such as "C:\app" is needed. A null input throws
        // NullPointerException from the File constructor.
        if (!f.isAbsolute()) {
            msg =
                    new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_NO_ABSOLUTE_PATH,
                                                new Object[] { pathDesc });
        }
        return msg;
    }

    /*
     * Method which takes badChar and FieldValue; returns the list of characters from badChar found in FieldValue (empty if none)
     */

    public static List validateBadCharGetList(String badCharList, String inputValue) {
        // A raw list of Character values with one entry per matching pair of bad character and
        // input position, so repeats are kept; for bad list "\"" and input "a\"b\"" it holds two
        // double quotes.
        List badCharListObj = new ArrayList();

        if (badCharList != null && inputValue != null) {
            // The outer loop runs over the bad list, so results follow the bad-list order, not the
            // input order: bad "ab" with input "ba" yields [a, b].
            for (int i = 0; i < badCharList.length(); i++) {
                // Input From User
                for (int j = 0; j < inputValue.length(); j++) {
                    // Compares the code points at char index i and j, which for ordinary BMP
                    // characters is plain character equality.
                    if (badCharList.codePointAt(i) == inputValue.codePointAt(j)) {

                        //find the list of bad chars found in a given string
                        badCharListObj.add(new Character(badCharList.charAt(i)));
                    }
                }
            }
        }
        return badCharListObj;
    }

    /**
     * This method checks that the given password contains an upper case letter, a lower case letter and a digit and is at least 8 characters long.
     * @param password - password to be validated
     * @param schemaUser - Schema user name of the account
     * @return Status message collection  
     */
    public static StatusMessages<ValidationStatusMessage> validateComplexPassword(String password,
                                                                                  String schemaUser) {
        // An empty collection means the password is acceptable or was not checked.
        StatusMessages<ValidationStatusMessage> msgs =
            new StatusMessages<ValidationStatusMessage>();

        String upperCaseMatch = ".*[A-Z].*";

        String lowerCaseMatch = ".*[a-z].*";

        String digitMatch = ".*[0-9].*";

        // A null or whitespace-only password gets no message here, so emptiness must be reported
        // by another check.
        if (!isEmpty(password))
            if (!Pattern.matches(upperCaseMatch, password) ||
                !Pattern.matches(lowerCaseMatch, password) ||
                !Pattern.matches(digitMatch, password) ||
                password.length() < MINIMUM_PASSWORD_LEN) {
                // Only one message is added whichever rule failed, and it carries the schema user
                // and the minimum length.
                msgs.add(new ValidationStatusMessage(oracle.install.library.resource.CommonErrorCode.PASSWORD_COMPLEXITY_ERR,
                                                     new Object[] {
                                                         schemaUser, "8" }));
            }
        return msgs;
    }

    /*
     * Generic method which checks for password is NonEmpty and NonNUll;If required Length of Password is passed in that case more than required no of charcters will be invalid
     **/
    public static ValidationStatusMessage validatePasswordLen(String password, String passwdDesc,
                                                              int maxPasswdLen) {
        // A null password returns null, which means no error; only an empty or an over-long value
        // is flagged.
        ValidationStatusMessage msg = null;
        if (password != null) {
            int length = password.length();
            if (length == 0) {
                msg =
                        new ValidationStatusMessage(oracle.install.library.resource.CommonErrorCode.PASSWORD_IS_EMPTY_ERR,
                                                    new Object[] { passwdDesc });
            } else if (length > maxPasswdLen) {
                Integer i = new Integer(maxPasswdLen);
                msg =
                        new ValidationStatusMessage(oracle.install.library.resource.CommonErrorCode.PASSWORD_EXCEED_LENGTH_ERR,
                                                    new Object[] {
                                                        passwdDesc, i.toString() });
            }
        }
        return msg;
    }

    /*
     * Validate if the password is the same in both the PASSWORD and the CONFIRM PASSWORD fields.
     */
    public static ValidationStatusMessage validatePasswdMatch(String password,
                                                              String confirmPassword,
                                                              String passwdDesc) {
        ValidationStatusMessage msg = null;
        // The comparison runs only when password is non-null and the confirmation is non-empty; an
        // empty confirmation returns null rather than a mismatch.
        if (password != null && confirmPassword.length() > 0) {
            // The comparison is exact and case-sensitive, so "Secret1" and "secret1" are reported
            // as different.
            if (!password.equals(confirmPassword)) {
                msg =
                        new ValidationStatusMessage(oracle.install.library.resource.CommonErrorCode.PASSWORDS_NOT_SAME_ERR,
                                                    new Object[] { passwdDesc });
            }
        }
        return msg;
    }

    /*
     * Checks the password for any of the given bad characters; a blank bad character list defaults to the double quote.
     */
    public static ValidationStatusMessage validateForBadChars(String password, String badChars,
                                                              String passwdDesc) {
        ValidationStatusMessage message = null;

        // An empty or whitespace-only list falls back to the double quote. A non-blank list is
        // used as given, including any spaces it contains, which then count as bad characters.
        if (badChars.trim().length() == 0) {
            badChars = "\"";
        }
        String badCharsFound = null;

        // Call the method that would return the bad character in string
        badCharsFound = validateBadCharGetString(badChars, password);

        if (badCharsFound != null && !badChars.equals("")) {
            // replace("", " ") puts a space before, between and after every character, and trim
            // drops the outer ones: found chars "\"'" become "\" '" in the message, and duplicates
            // stay, as in "\" \"".
            message =
                    new ValidationStatusMessage(oracle.install.library.resource.CommonErrorCode.PASSWORD_INVALID_ERR,
                                                new Object[] {
                                                    passwdDesc, badCharsFound.replace("", " ").trim() });
        }
        return message;
    }

    /*
     * Returns the bad characters found in the input as a single string, or null if none were found
     */
    public static String validateBadCharGetString(String badCharList, String inputValue) {
        // The joined result is never an empty string; no match gives null, so callers need only
        // test for null.
        StringBuffer badChars = new StringBuffer("");
        List listObj = validateBadCharGetList(badCharList, inputValue);
        // Each Character is appended in list order, so repeated matches appear repeatedly, in
        // bad-list order.
        if (!listObj.isEmpty()) {
            badChars = new StringBuffer();
            Iterator itObj = listObj.iterator();
            while (itObj.hasNext()) {
                badChars.append(itObj.next());
            }
            // Logs the bad characters found at INFO level each time this runs.
            logger.log(Level.INFO, "Bad Chars Found :" + badChars.toString());
        }
        if (badChars.length() == 0) {
            return null;
        }
        return badChars.toString();
    }

    /**
     * Behaves the same as isEmpty: true for null, "" or "   ".
     */
    public static boolean validateForEmptiness(String inputValue) {
        // This would return true when the inputValue is NULL or it has only spaces in it
        if (inputValue != null && inputValue.trim().length() != 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns 0 when free space exceeds the requirement, 1 when they are equal, and the negative
     * shortfall otherwise: requiring 500 with 350 free gives -150. The comparison assumes
     * getFreeSpace reports in the same unit as requiredSpaceInMB.
     */
    public static long validateForFreeSpace(long requiredSpaceInMB,
                                            String dirPath) throws InstallException {
        logger.log(Level.INFO, "PATH has :==>" + System.getProperty("java.library.path"));
        try {
            long freeSpace = getFreeSpace(dirPath);
            logger.log(Level.INFO,
                       "The required space in MB is: " + requiredSpaceInMB + " and the location " +
                       dirPath + " has " + freeSpace + " space");
            if (freeSpace > requiredSpaceInMB) {
                logger.log(Level.INFO, "There is enough free space in " + dirPath);
                return 0;
            } else if (freeSpace == requiredSpaceInMB) {
                logger.log(Level.INFO, "The required space and free space is the same");
                return 1;
            } else {
                logger.log(Level.INFO, "There is not enough free space in " + dirPath);
                return (freeSpace - requiredSpaceInMB);
            }
        } catch (Throwable t) {
            throw new InstallException(t);
        }
    }

    public static long getFreeSpace(String dirPath) throws InstallException {
        logger.log(Level.INFO, "PATH has :==>" + System.getProperty("java.library.path"));
        long freeSpace = 0;
        try {
            // The target directory may not exist yet, so space is measured on the nearest existing
            // ancestor, for example "/opt" for "/opt/app/new".
            dirPath = getLastExistingParent(dirPath);
            ACFSUtil acfsUtil = ACFSUtil.getInstance();
            boolean pathOnACFS = false;
            //Only if CRS exists we would need the path on ACFS
            if (CRSInfo.getInstance().getCRSHome() != null) {
                pathOnACFS = acfsUtil.isPathOnACFS(dirPath);
            }
            if (pathOnACFS) {
                logger.log(Level.INFO, "Calculating free space on ACFS");
                // The ACFS figure is taken at the mount point and converted from bytes to MB:
                // 5368709120 / (1024 * 1024) = 5120.
                freeSpace =
                        acfsUtil.getFreeSpace(FileInfo.getMountPoint(dirPath)) / (1024 * 1024);
            } else {
                logger.log(Level.INFO, "Calculating free space");
                freeSpace =
                        MemoryInfo.getInstance().getFreeDiskSpace(dirPath, true);
            }
            return freeSpace;
        } catch (Throwable t) {
            throw new InstallException(t);
        }
    }

    /**
     * Returns -1 below thresholdError, 1 from thresholdError up to just under thresholdWarning,
     * and 0 at or above thresholdWarning. With error 1000 and warning 2000: 500 gives -1, 1500
     * gives 1, 2000 gives 0. If warning is not above error, the middle band is empty.
     */
    public static long validateForOracleBaseFreeSpace(long thresholdError, long thresholdWarning,
                                                      String dirPath) throws InstallException {
        try {
            long freeSpace = getFreeSpace(dirPath);
            if (freeSpace < thresholdError) {
                logger.log(Level.INFO,
                           "Free space " + freeSpace + " is less than threshold error " +
                           thresholdError);
                return -1;
            } else if (freeSpace >= thresholdError && freeSpace < thresholdWarning) {
                logger.log(Level.INFO,
                           "Free space " + freeSpace + " is between threshold error " +
                           thresholdError + " and threshold warning " + thresholdWarning);
                return 1;
            } else {
                logger.log(Level.INFO,
                           "Free space " + freeSpace + " is higher than threshold warning " +
                           thresholdWarning);
                return 0;
            }
        } catch (Throwable t) {
            throw new InstallException(t);
        }
    }

    // Determines whether the file is writable by this process and then returns
    public static boolean validateFileForWritePermission(String inputFilePath) {
        // False for a null or non-existent path; an existing directory is tested the same way as a
        // file.
        boolean canWrite = false;

        if (inputFilePath != null) {
            if (new File(inputFilePath).exists()) {
                canWrite = new File(inputFilePath).canWrite();
            }
        }
        return canWrite;
    }

    // Checks whether a file can be read and returns.
    public static boolean validateFileForReadPermission(String inputFilePath) {
        // Returns false when the path does not exist.
        return new File(inputFilePath).canRead();
    }

    public static boolean validateEmailAddress(String inputEmailAddr) {
        // Any run of characters other than @<>:;"[]()\ followed by one character from the final
        // class. Inside that class, "+-/" is a range covering + , - . and /. No part allows @, so
        // a match has exactly one.
        String localPart = "[^@\\<\\>\\:\\;\\\"\\[\\]\\(\\)\\\\]*[\\w!#$%&'*+-/=?^_`{|}~]";

        // One or more labels of word characters or hyphens, each ending in a dot, so
        // "user@localhost" is rejected for lack of a dot.
        String domainPart = "([\\w-]+\\.)+";

        String finalDomainPart = "[a-zA-Z]{1,}$";

        String emailPattern = localPart + "@" + domainPart + finalDomainPart;

        Pattern p = Pattern.compile(emailPattern);

        // Leading and trailing spaces are trimmed before matching; a null address throws
        // NullPointerException from trim.
        Matcher m = p.matcher(inputEmailAddr.trim());

        return m.matches();
    }

    /**
     * Only the first character of inputStr is checked against eligibleList; a null or empty input
     * or list gives false. eligibleList "abc" with "apple" is true, with "pear" false.
     */
    public static boolean validateStartCharacter(String eligibleList, String inputStr) {
        boolean eligibleFirstChar = false;

        if (eligibleList != null && inputStr != null && inputStr.length() != 0) {

            for (int i = 0; i < eligibleList.length(); i++) {
                if (eligibleList.codePointAt(i) == inputStr.codePointAt(0)) {
                    eligibleFirstChar = true;
                    break;
                }
            }
        }
        return eligibleFirstChar;
    }

    /**
     * Rejects any UTF-16 char above 127, so accented Latin letters such as é (233) fail too; a
     * null or empty hostname counts as valid.
     */
    public static boolean validateMultiByteChars(String hostname) {
        boolean valid = true;

        if (hostname != null && hostname.length() > 0) {
            final char[] chars = hostname.toCharArray();
            for (char ch : chars) {
                if (ch > 127) {
                    valid = false;
                    break;
                }
            }
        }
        return valid;
    }


    /**
     * Delegates the writability decision for the directory to the FileSystemInfo singleton.
     */
    public static boolean isDirWritable(String dirPath) {

        return FileSystemInfo.getInstance().isDirWritable(dirPath);
    }

    // Returns true when the input is null or longer than the given size
    public static boolean validateForSize(String strInputValue, int iMaxSize) {
        if (strInputValue != null) {
            if (strInputValue.length() <= iMaxSize) {
                return false;
            }
        }
        return true;
    }

    public static boolean validateIP(String strIP) {

        // Dotted IPv4 is tried first; IPv6 is checked only when that fails.
        boolean valid = validateIPV4(strIP);
        if (valid == false) {
            valid = validateIPV6(strIP);
        }
        return valid;

    }

    public static boolean validateIPV4(String strIP) {
        boolean bReturn = true;

        try {
            // The -1 limit keeps trailing empty strings, so "1.2.3.4." splits into five parts and
            // is rejected, where a plain split would give four and pass.
            String[] strOctets = strIP.split("\\.", -1);
            if (strOctets.length != 4) {
                bReturn = false;
            } else {
                // only if length is 4
                for (int i = 0; i < 4 && bReturn == true; i++) {
                    // Each octet must have one to three characters; leading zeros are allowed, so
                    // "010" is parsed as 10.
                    if (strOctets[i].length() < 1 || strOctets[i].length() > 3) {
                        bReturn = false;
                    } else {
                        // Non-numeric octets throw NumberFormatException, which the catch below
                        // turns into false.
                        int iValue = Integer.parseInt(strOctets[i]);
                        if (iValue < 0 || iValue > 255) {
                            bReturn = false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // non-numeric octets or a null input are treated as invalid
            bReturn = false;
        }
        return bReturn;
    }

    public static boolean validateIPV6(String ip) {

        // With fewer than 3 characters only "::" can be a valid IPv6 address
        if (ip.length() < 3) {
            return "::".equals(ip);
        }

        // IPv4 part following the IPv6 part
        if (ip.indexOf('.') > 0) {

            int lastcolon = ip.lastIndexOf(':');
            if (!validateIPV4(ip.substring(lastcolon + 1)))
                return false;
            ip =
                    ip.substring(0, lastcolon) +
                    ":0:0"; //representation of ipv4 part. only pass ipv6 part
        }

        // if ip does not contain :: then the following pattern works
        if (ip.indexOf("::") < 0) {
            // The uncompressed form needs exactly eight groups of one to four hex digits; the \A
            // and \z anchors make find act as a full match.
            Pattern p = Pattern.compile("\\A(?:[0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}\\z");
            Matcher m = p.matcher(ip);
            if (m.find())
                return true;
        }


        // Counts colons because a compressed address with "::" must have fewer than eight of them;
        // "fe80::1" has two.
        int colonCount = 0;
        boolean bReturn = false;


        Pattern p = Pattern.compile(":");
        Matcher m = p.matcher(ip);
        while (m.find()) {
            colonCount++;
        }

        if (colonCount < 8) {

            //check if ip has one :: sequence

            p =
Pattern.compile("\\A"                                                              // begin
                                                             // blocks before the ::
                                + "((?:[0-9A-Fa-f]{1,4}(?::[0-9A-Fa-f]{1,4})*)?)"
                                +
                                "::"                                                    // any number of blocks
                                                                                        // following the ::
                                + "((?:[0-9A-Fa-f]{1,4}(?::[0-9A-Fa-f]{1,4})*)?)"
                                + "\\z");

            m = p.matcher(ip);
            if (m.find())
                return true;
        }

        // Reached when neither pattern matched; bReturn is still false.
        return bReturn;

    }

    /**
     * False for a missing path as well as for a regular file.
     */
    public static boolean isItDir(String dirPath) {
        File fileObj = new File(dirPath);
        return fileObj.isDirectory();
    }

    /**
     * Climbs recursively toward the root until an existing directory is found: "/opt/app/new/dir"
     * with only "/opt" present returns "/opt". An existing plain file is skipped in favor of its
     * parent. A relative name with no existing ancestor ends with getParent returning null, which
     * yields null.
     */
    public static String getLastExistingParent(String inputPath) {
        if (inputPath != null && inputPath.length() > 0) {
            File f = new File(inputPath);

            if (f.exists() && f.isDirectory()) {
                return inputPath;
            } else {
                if (f != null && f.getParent() != null) {
                    return getLastExistingParent(f.getParent().toString());
                }
            }
        }
        return null;
    }

    /**
     * Like getLastExistingParent, except that an existing regular file also stops the climb and is
     * returned.
     */
    public static String getLongestExistingPath(String inputPath) {
        if (inputPath != null && inputPath.length() > 0) {
            File f = new File(inputPath);

            if (f.exists()) {
                return inputPath;
            } else {
                if (f != null && f.getParent() != null) {
                    return getLongestExistingPath(f.getParent().toString());
                }
            }
        }
        return null;
    }

    /**
     * Null is treated as empty. The two checks are independent, so an empty password gets only the
     * empty error unless nMaxLength is negative. A 31-character password with a maximum of 30
     * gives one length error, whose argument is the Integer 30.
     */
    public static StatusMessages<ValidationStatusMessage> validatePassword(String password,
                                                                           int nMaxLength,
                                                                           String passwdDesc) {
        StatusMessages<ValidationStatusMessage> messages =
            new StatusMessages<ValidationStatusMessage>();

        if (password == null) {
            password = "";
        }


        int passlength = password.length();
        if (passlength == 0) {
            messages.add(new ValidationStatusMessage(oracle.install.library.resource.CommonErrorCode.PASSWORD_IS_EMPTY_ERR,
                                                     new Object[] { passwdDesc }));
        }

        if (passlength > nMaxLength) {

            messages.add(new ValidationStatusMessage(oracle.install.library.resource.CommonErrorCode.PASSWORD_EXCEED_LENGTH_ERR,
                                                     new Object[] { passwdDesc, nMaxLength }));
        }

        return messages;
    }

    /**
     * The first stage uses the default file system's parser, which throws InvalidPathException for
     * a string it cannot parse, and NullPointerException for null.
     */
    public static boolean isPathValid(String path) {

        try {
            Paths.get(path);
        }

        catch (Exception e) {
            logger.log(Level.INFO, "Invalid path:" + path);
            return false;
        }

        // The second stage resolves the canonical form, which may throw IOException. The path does
        // not need to exist to pass.
        try {
            File f = new File(path);
            f.getCanonicalFile();
            f.getCanonicalPath();
        }

        catch (Exception e) {
            logger.log(Level.INFO, "Cannot create path from:" + path);
            return false;
        }

        return true;
    }

    /**
     * Treats null, "" and whitespace-only text as empty.
     */
    public static boolean isEmpty(String text) {
        if (text != null && text.trim().length() > 0)
            return false;
        return true;
    }

    /**
     * A null or empty filename counts as valid, and a null unsupported list means no extra
     * characters are banned. With unsupported "*?", "a?b" fails, and so does any name with a char
     * above 127.
     */
    public static boolean isFilenameValid(String filename, String unsupportedCharacters) {
        boolean valid = true;

        if (filename != null && filename.length() > 0) {
            unsupportedCharacters =
                    unsupportedCharacters == null ? "" : unsupportedCharacters;
            final char[] chars = filename.toCharArray();
            for (char ch : chars) {
                if (ch > 127 || unsupportedCharacters.indexOf(ch) >= 0) {
                    valid = false;
                    break;
                }
            }
        }
        return valid;
    }

    /**
     * This method will check if the CVU Framework is properly setup on the
     * remote nodes sent as the parameter. If it is not, an actionable
     * validation message is added to the given messages.
     * 
     * Nothing is checked if the nodeList is null or empty.
     * @param nodeList
     * @param messages
     * @throws CVUValidationException
     */
    public static void validateForCVUFrameworkSetup(List<String> nodeList,
                                                    StatusMessages<ValidationStatusMessage> messages) throws CVUValidationException {
        // Nothing is checked when CVU is disabled or no nodes are given. Failures are added to
        // messages instead of being thrown.
        if (DriverHelper.isCVUEnabled() && nodeList != null && nodeList.size() > 0) {
            try {
                VerificationResultSet resultSet =
                    CVUHelper.getInstance().checkFrameworkSetup(nodeList.toArray(new String[0]));
                // A null result set is treated as success, and no message is added.
                if (resultSet != null &&
                    resultSet.getOverallStatus() !=
                    OverallStatus.SUCCESSFUL) {
                    messages.add(new CVUActionableValidationStatusMessage(oracle.install.library.resource.CommonErrorCode.ACTIONABLE_CVU_FRAMEWORK_INITIALIZATION_FAILED_REMOTELY,
                                                                          resultSet,
                                                                          resultSet.getFailedNodes())); //ACTIONABLE MESSAGE WITH OPTION TO CONTINUE
                }
            } catch (VerificationException e) {
                logger.log(Level.WARNING,
                           "Exception occurred during CVU Framework failure validation on remote nodes" +
                           e);
            }
        }
    }

    /**
     * This method will check if the CVU Framework is properly setup or not.
     * If the CVU Framework is not properly setup then this method will throw 
     * a CVUValidationException
     * 
     * If nodes is null or empty then the failure is reported as a local one,
     * otherwise as a failure on the remote nodes sent as the parameter.
     * @param nodes
     * @throws CVUValidationException
     */
    public static void validateForCVUFrameworkSetup(String[] nodes) throws CVUValidationException {
        // With CVU disabled, the method returns without showing a status or running the check.
        if (DriverHelper.isCVUEnabled()) {
            try {
                // Show Status message ["Verifying CVU Framework ...."]
                Application.showStatus(Application.getInstance().getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID").getString("CHECK_CVU_FRAMEWORK",
                                                                                                                                                    "Verifying setup for installer validations",
                                                                                                                                                    new Object[] {}));

                // A null array or an empty one is passed straight through, and the branch below
                // then reports the failure as local.
                VerificationResultSet resultSet = CVUHelper.getInstance().checkFrameworkSetup(nodes);
                // Any status other than SUCCESSFUL counts as a failure; a null result set is
                // treated as success.
                if (resultSet != null &&
                    resultSet.getOverallStatus() != OverallStatus.SUCCESSFUL) {
                    // With no nodes, the failure is reported as local. With nodes and a non-empty
                    // failed-node list, the remote code carries the list's toString form, such as
                    // "[node1, node2]". A failure with nodes but no failed nodes listed throws
                    // nothing.
                    if (nodes == null || nodes.length == 0) {
                        throw new CVUValidationException(oracle.install.library.resource.CommonErrorCode.CVU_FRAMEWORK_INITIALIZATION_FAILED);
                    } else if (resultSet.getFailedNodes() != null &&
                               resultSet.getFailedNodes().size() > 0) {
                        throw new CVUValidationException(oracle.install.library.resource.CommonErrorCode.CVU_FRAMEWORK_INITIALIZATION_FAILED_REMOTELY,
                                                         resultSet.getFailedNodes().toString());
                    }
                }
            } catch (VerificationException e) {
                // Whatever nodes were given, a VerificationException is logged with its stack
                // trace and rethrown as the local-failure code.
                logger.log(Level.WARNING, ExceptionManager.getStackTrace(e));
                throw new CVUValidationException(oracle.install.library.resource.CommonErrorCode.CVU_FRAMEWORK_INITIALIZATION_FAILED);
            }
        }
    }

    public static void validateSSHConnectivity(String[] nodes) throws ValidationException {
        // This check is only for *NIX base platfrom. Skip it if it is windows
        if (PlatformInfo.getInstance().isWindows())
            return;
        // A null or empty node array is accepted without any SSH check.
        if (nodes != null && nodes.length > 0) {
            //create the hostnames array so that we can pass it to get SSHConnectivityDetails
            ArrayList<String> nodeList = new ArrayList<String>();
            // Each node name goes through Node.getHostName before the connectivity lookup, and the
            // converted array replaces the parameter.
            for (String node : nodes) {
                nodeList.add(Node.getHostName(node, false));
            }
            nodes = nodeList.toArray(new String[0]);

            SSHSupportManager sshSupportManager = SSHSupportManager.getInstance();
            try {
                SSHConnectivityDetails sshConnectivityDetails =
                    sshSupportManager.getSSHConnectivityDetails(nodes);
                // Incomplete passwordless SSH setup is reported through the details' overall error
                // information.
                if (!sshConnectivityDetails.isConfigurationComplete()) {

                    ErrorMessage errorMessage = sshConnectivityDetails.getOverallErrorMessage();
                    throw new ValidationException(errorMessage.getErrorInfo());
                }
            } catch (SSHSupportManagerException e) {
                // There are three outcomes. A disabled setup check only logs a warning and lets
                // validation pass. A failure to get connectivity details is handed to
                // ExceptionManager.handle. Every other error code becomes a ValidationException
                // with the passwordless-SSH code and the original severity.
                ErrorCode errorCode = e.getErrorCode();
                if (errorCode == SSHSupportErrorCode.SETUP_CHECK_DISABLED) {
                    logger.log(Level.WARNING, "Passwordless SSH connectivity check disabled.");

                } else if (errorCode ==
                           SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS) {
                    ExceptionManager.handle(e);
                } else {
                    throw new ValidationException(e,
                                                  SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP,
                                                  e.getSeverity(), new Object[] {
                        });
                }
            }
        }
    }

    public static void validateSSHConnectivity(ClusterConfig clusterConfig) throws ValidationException {
        // Gathers the public node names, with false as the argument, and runs the array-based
        // check on them.
        List<String> publicNodeNames = clusterConfig.getPublicNodeNames(false);
        validateSSHConnectivity(publicNodeNames.toArray(new String[] {
                }));
    }
    
    /**
     * For non-empty input, this is the opposite of validateMultiByteChars: it returns true as soon
     * as a char above 127 appears, and false for null or empty input.
     */
    public static boolean containsNonAsciiChars(String str) {
        if (str == null || str.isEmpty())
            return false;
        for (char c: str.toCharArray())
        {
            if (c > 127)
                return true;
        }
        return false;
    }

    public static void main(String[] args) {
    }
}
