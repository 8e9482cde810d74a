/*
 * Models one NFS mount as one node sees it, and checks that mount's options against the option
 * expression defined for a file usage type. The constructor normalizes the mounted-system name,
 * flags quorum disks listed in the global context, builds the sharedness signature
 * "system:mountpoint" and derives the read-only and noac flags from the option string.
 * checkStorageAttributes walks every node's NFSData and, for each node, loads that node's options
 * into m_mountOptsForParse and clears m_unsupportedMountOpts before calling matchesXmlConstraints,
 * because all parsing helpers read those shared fields. The expression is split on commas, each
 * part is evaluated recursively for | and &, and each leaf term is compared by
 * validateOptionValue, with trace text gathered in m_msgXmlChecks.
 */
package oracle.ops.verification.framework.storage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.PatternSyntaxException;

import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.StorageType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.Entity;
import oracle.ops.verification.framework.engine.EntityStatus;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

public class NFSData extends StorageData implements StorageConstants, StorageWithSignature {

   private String m_mountedSystem;
   private String m_mountPoint;
   private String m_mountOptions = null;
   private boolean m_isReadOnly = false;
   private boolean m_isNoac = false;
   /**
    * Set in the constructor when the mount point or the raw mounted-system argument appears in the
    * global ASM quorum disk list. It changes both the expected options and which error message is
    * chosen.
    */
   private boolean m_isQuorumDisk = false;

   // entity of FSDetails class
   private Entity<FSDetails> m_fsDetails = new Entity<FSDetails>();

   // Message buffer to store the xml nfs options check results
   private StringBuffer m_msgXmlChecks;

   /**
    * Keys of negated ("!") options that were found present in the options being checked. It is
    * cleared once per node in checkStorageAttributes.
    */
   private List<String> m_unsupportedMountOpts = new ArrayList<String>();

   /**
    * Option string of the node currently being checked. The validation helpers read this field
    * rather than m_mountOptions, so it must be set before matchesXmlConstraints runs.
    */
   private String m_mountOptsForParse;

   /**
    * Builds an entry from an id alone: mount fields stay null and no signature is set.
    */
   public NFSData(String id) {
      super(id, StorageType.NFS);
   }

   public NFSData(String mountPoint, String mountedSystem, String mountOptions,
         Entity<FSDetails> fsDetails) {
      super(mountPoint, StorageType.NFS);
      m_mountPoint = mountPoint;
      // if we are on ODA system and NFS system file name contains a colon (:)
      // then the part before the colon is replaced with ODA-SERVER
      if (VerificationUtil.isODASystem() && mountedSystem.contains(":")) {
         // Keeps everything from the first colon onward, so "host:/export" becomes
         // "ODA-SERVER:/export".
         m_mountedSystem = "ODA-SERVER" + mountedSystem.substring(mountedSystem.indexOf(":"));
      } else {
         m_mountedSystem = mountedSystem;
      }
      // strip trailing slashes, keeping one directly after a colon
      if (m_mountedSystem.endsWith("/")) {
         // Walks left over a run of slashes. For "srv:/vol//" endInx starts at 9, steps to 8 and
         // stops at 'l', giving "srv:/vol". For "srv:/" the ':' bumps endInx back to 5, giving
         // "srv:/".
         int endInx = m_mountedSystem.lastIndexOf("/");
         while (endInx > 0) {
            char prevChar = m_mountedSystem.charAt(endInx - 1);
            if (prevChar == '/') {
               endInx--;
            } else {
               if (prevChar == ':')
                  endInx++;
               break;
            }
         }
         m_mountedSystem = m_mountedSystem.substring(0, endInx);
      }
      String quorumDisks = GlobalVerificationContext.getInstance().getASMQuorumGroupDisks();
      if (VerificationUtil.isStringGood(quorumDisks)) {
         List<String> quorumDiskList = Arrays.asList(quorumDisks.split(","));
         // Compares against the original mountedSystem argument, before the ODA rewrite and slash
         // stripping.
         if (quorumDiskList.contains(mountPoint) || quorumDiskList.contains(mountedSystem)) {
            m_isQuorumDisk = true;
         }
      }
      // The signature is built from the normalized name, so trailing slashes do not alter it.
      setStorageSignature(new StorageSignature(m_mountedSystem + ":" + m_mountPoint));
      m_mountOptions = mountOptions;
      // Both helpers dereference the string, so mountOptions must not be null.
      m_isReadOnly = isMountReadOnly(m_mountOptions);
      m_isNoac = isMountNoac(m_mountOptions);
      m_fsDetails = fsDetails;
      // Size and free space are copied only from VALID details; otherwise they stay at whatever
      // the base class holds.
      if (fsDetails.getStatus() == EntityStatus.VALID) {
         setFreeSpace(fsDetails.getValue().getFreeSpace());
         setStorageSize(fsDetails.getValue().getSize());
      }
   }

   public Entity<FSDetails> getFSDetails() {
      return m_fsDetails;
   }

   protected String getMountPoint() {
      return m_mountPoint;
   }

   protected String getMountedSystem() {
      return m_mountedSystem;
   }

   protected boolean isReadOnly() {
      return m_isReadOnly;
   }

   protected boolean isNoAttribCaching() {
      return m_isNoac;
   }

   protected String getMountOptions() {
      return m_mountOptions;
   }

   /**
    * This method returns true if noac is there in the specified mount options.
    */
   private static boolean isMountNoac(String mntOpts) {
      // Matches "noac" anywhere in the string, not only as a whole comma-separated token.
      boolean isNoac = (-1 != mntOpts.indexOf("noac"));
      return isNoac;
   }

   /**
    * This method returns true if nfs is in read-only mode or false for read-write mode.
    */
   private static boolean isMountReadOnly(String mntOpts) {
      // The first "ro" or "rw" token decides, so "rw,ro" gives false. If neither token appears,
      // the mount counts as read-write.
      boolean isReadOnly = false;
      boolean found = false;
      StringTokenizer stComma = new StringTokenizer(mntOpts, ",");
      while (stComma.hasMoreTokens() && !found) {
         String currOpt = stComma.nextToken();
         if (currOpt.equalsIgnoreCase("ro")) {
            isReadOnly = true;
            found = true;
         } else if (currOpt.equalsIgnoreCase("rw")) {
            isReadOnly = false;
            found = true;
         }
      }
      return isReadOnly;
   }

   @Override
   public void checkSharedness(HashMap<String, StorageData> nodeSDmap, ResultSet rSet) {
      // Sharedness is decided purely by comparing the per-node signatures.
      StorageDataHandler.checkSignatures(nodeSDmap, rSet);
   }

   @Override
   public void checkStorageAttributes(HashMap<String, StorageData> nodeSDmap,
         StorageCheckContext stChkContext, ResultSet rSet) {
      String[] nodeList = (String[]) nodeSDmap.keySet().toArray(new String[0]);

      OracleFileType usageType = stChkContext.getUsageType();
      VerificationUtil.traceAndLog("usageType=" + usageType);
      // Without a usage type there is no option expression to check, so every node receives result
      // 1.
      if (usageType == null) {
         rSet.addResult(nodeList, 1);
      } else {
         // check if nfs options satisfies xml nfsoptions requirement
         for (String node : nodeList) {
            NFSData nfsData = (NFSData) nodeSDmap.get(node);
            // The shared parse state is reset for this node before the match. Skipping the clear
            // would carry unsupported options over from the previous node.
            m_mountOptsForParse = nfsData.getMountOptions();
            m_unsupportedMountOpts.clear();

            if (matchesXmlConstraints(usageType)) {
               rSet.addResult(node, 1);
            } else {
               // These additional messages are to trace the xml constraint checking process
               VerificationUtil.traceAndLog("XML options check message: " + m_msgXmlChecks);

               rSet.addResult(node, 3);

               // The expected options are shown without negations (false), next to the node's
               // actual option string.
               String errMsg = (s_gMsgBundle.getMessage("0809", true, new String[] {
                     nfsData.getMountedSystem(), nfsData.getMountPoint(), node,
                     getExpectedMountOptions(usageType, false), m_mountOptsForParse }));

               nfsData.addErrDesc(new ErrorDescription(errMsg));
               rSet.addErrorDescription(node, new ErrorDescription(errMsg));
               // A second message is added only when negated options were found present. This
               // instance's quorum flag picks which message id is used.
               if (!m_unsupportedMountOpts.isEmpty()) {
                  if (m_isQuorumDisk) {
                     errMsg = s_gMsgBundle.getMessage(
                           "0825",
                           true,
                           new String[] {
                                 VerificationUtil.strCollection2String(m_unsupportedMountOpts),
                                 nfsData.getMountedSystem(), nfsData.getMountPoint(), node });
                  } else {
                     errMsg = s_gMsgBundle.getMessage(
                           "0808",
                           true,
                           new String[] {
                                 VerificationUtil.strCollection2String(m_unsupportedMountOpts),
                                 nfsData.getMountedSystem(), nfsData.getMountPoint(), node });
                  }
                  nfsData.addErrDesc(new ErrorDescription(errMsg));
                  rSet.addErrorDescription(node, new ErrorDescription(errMsg));
               }
            }
         }
      }
   }

   /**
    * Fetches the expression with negations and splits it on commas, so the commas act as an AND.
    * The first failing part returns false. For "hard,!soft" both parts must pass.
    */
   private boolean matchesXmlConstraints(OracleFileType fileType) {
      // Get the xml nfs options
      String xmlOptions = getExpectedMountOptions(fileType, true);

      String[] xmlOptionsArray = xmlOptions.split(",");
      for (int i = 0; i < xmlOptionsArray.length; i++) {
         // A fresh buffer is created for each part because validateConstraints and
         // validateOptionValue append to it unconditionally.
         m_msgXmlChecks = new StringBuffer();
         if (!validateConstraints(xmlOptionsArray[i])) {
            // These additional messages are to trace the xml constraint checking process
            if (Trace.isLevelEnabled(1)) {
               VerificationUtil.traceAndLog("XML options check message: " + m_msgXmlChecks);
            }
            return false;
         }
         m_msgXmlChecks = null;
      }
      // These additional messages are to trace the xml constraint checking process
      if (Trace.isLevelEnabled(1))
         VerificationUtil.traceAndLog("XML options check message: " + m_msgXmlChecks);

      return true;
   }

   /**
    * Splits on the first '|' before looking for '&', so '|' binds looser: "a&b|c" becomes "a&b" or
    * "c". The split limit of 2 leaves the rest for recursion, so "a|b|c" is evaluated as "a" or
    * "b|c". OR returns on a true left side and AND returns on a false left side, so the right side
    * is skipped in those cases.
    */
   private boolean validateConstraints(String xmlOptionsStr) {
      if (Trace.isLevelEnabled(1))
         VerificationUtil.traceAndLog("Validating constraint from xml:  " + xmlOptionsStr);

      String[] condsArray = new String[2];
      if (xmlOptionsStr.indexOf("|") != -1) {
         if (Trace.isLevelEnabled(1))
            VerificationUtil.traceAndLog("Found an OR constraint..");

         condsArray = xmlOptionsStr.split("\\|", 2);
         boolean lvalue = validateConstraints(condsArray[0]);
         if (lvalue) {
            return true;
         } else {
            m_msgXmlChecks.append(s_msgBundle.getMessage("7025", false));

            boolean rvalue = validateConstraints(condsArray[1]);
            if (rvalue)
               return true;
            else
               return false;
         }
      } else if (xmlOptionsStr.indexOf("&") != -1) {
         if (Trace.isLevelEnabled(1))
            VerificationUtil.traceAndLog("Found an AND constraint..");

         condsArray = xmlOptionsStr.split("\\&", 2);
         boolean lvalue = validateConstraints(condsArray[0]);
         if (!lvalue) {
            return false;
         } else {
            m_msgXmlChecks.append(s_msgBundle.getMessage("7024", false));

            boolean rvalue = validateConstraints(condsArray[1]);
            if (!rvalue)
               return false;
            else
               return true;
         }
      } else {
         // A term with no operator character is a leaf. A line separator is appended to the trace
         // only when the leaf passes.
         boolean retvalue = validateOptionValue(xmlOptionsStr);

         if (retvalue) {
            m_msgXmlChecks.append(LSEP);
         }
         return retvalue;
      }
   }

   /**
    * A leading "!" sets validateAbsence, which only affects the key-not-found case and the
    * bare-key branch. Operator branches are tried in the order <=, >=, <, >, =, which matters
    * because "<=" also contains "<" and "=". A null value on either side fails the comparison.
    */
   private boolean validateOptionValue(String xmlOption) {
      // boolean value for result of this function
      boolean retvalue = false;
      // value for the xml option
      Object xmlOptionValue = null;
      // value for the same option in the mount options retrieved from the system
      Object nfsOptionValue = null;
      // result of the resulting comparison between corresponding values belonging to the same
      // option
      // in xml file and mount options retrieved from system
      int comparisonResult = 0;

      // true indicates that absence of the specified mount option will be checked
      boolean validateAbsence = false;

      // check whether we need to validate absence of specified option
      if (VerificationUtil.isStringGood(xmlOption) && xmlOption.trim().startsWith("!")) {
         validateAbsence = true;
         xmlOption = xmlOption.substring(xmlOption.indexOf("!") + 1);
         if (Trace.isLevelEnabled(1))
            VerificationUtil.traceAndLog("Validating the absence of option (" + xmlOption + ")");
      }

      // get the key for this option (without the value appended)
      String optionKey = extractOptionKey(xmlOption);

      String[] nfsoption = new String[1];
      nfsoption[0] = optionKey;

      // The check message for this nfs option
      m_msgXmlChecks.append(s_msgBundle.getMessage("7023", false, nfsoption));

      // Looks the key up by exact key match against each comma-separated mount option.
      String[] mntOptionsArray = m_mountOptsForParse.split(",");

      boolean found = false;
      for (String mntOptionStr : mntOptionsArray) {
         if (extractOptionKey(mntOptionStr).equals(optionKey)) {
            found = true;
            // Mount options are always key=value, so the node's value is split on "=" whatever
            // operator the expression uses.
            nfsOptionValue = extractOptionValue(mntOptionStr, optionKey, "=");
            break;
         }
      }

      // An absent option passes only for a negated term.
      if (!found) {
         m_msgXmlChecks.append(s_msgBundle.getMessage("7027", false, nfsoption));
         return validateAbsence;
      }

      if (xmlOption.indexOf("<=") != -1) {
         optionKey = xmlOption.split("<=")[0].trim();
         xmlOptionValue = extractOptionValue(xmlOption, optionKey, "<=");

         nfsoption[0] = optionKey;
         if (nfsOptionValue != null && xmlOptionValue != null) {
            // Values are compared numerically when both parsed as Integer, otherwise as strings.
            // For "rsize>=32768" against "rsize=65536", compareTo gives 1, so the >= branch
            // passes.
            if (nfsOptionValue instanceof Integer && xmlOptionValue instanceof Integer) {
               comparisonResult = ((Integer) nfsOptionValue).compareTo((Integer) xmlOptionValue);
            } else {
               // for comparison, use the string formats of the objects
               comparisonResult = (nfsOptionValue.toString()).compareTo(xmlOptionValue.toString());
            }
            if (comparisonResult <= 0) {
               retvalue = true;
               m_msgXmlChecks.append(s_msgBundle.getMessage("7033", false, nfsoption));
            } else {
               m_msgXmlChecks.append(s_msgBundle.getMessage("7030", false, nfsoption));
            }

         } else {
            m_msgXmlChecks.append(s_msgBundle.getMessage("7027", false, nfsoption));
         }

      } else if (xmlOption.indexOf(">=") != -1) {
         optionKey = xmlOption.split(">=")[0].trim();
         xmlOptionValue = extractOptionValue(xmlOption, optionKey, ">=");

         nfsoption[0] = optionKey;
         if (nfsOptionValue != null && xmlOptionValue != null) {
            if (nfsOptionValue instanceof Integer && xmlOptionValue instanceof Integer) {
               comparisonResult = ((Integer) nfsOptionValue).compareTo((Integer) xmlOptionValue);
            } else {
               // for comparison, use the string formats of the objects
               comparisonResult = (nfsOptionValue.toString()).compareTo(xmlOptionValue.toString());
            }
            if (comparisonResult >= 0) {
               retvalue = true;
               nfsoption[0] = optionKey;
               m_msgXmlChecks.append(s_msgBundle.getMessage("7031", false, nfsoption));
            } else {
               m_msgXmlChecks.append(s_msgBundle.getMessage("7032", false, nfsoption));
            }

         } else {
            m_msgXmlChecks.append(s_msgBundle.getMessage("7027", false, nfsoption));
         }

      } else if (xmlOption.indexOf("<") != -1) {
         optionKey = xmlOption.split("<")[0].trim();
         xmlOptionValue = extractOptionValue(xmlOption, optionKey, "<");

         nfsoption[0] = optionKey;
         if (nfsOptionValue != null && xmlOptionValue != null) {
            if (nfsOptionValue instanceof Integer && xmlOptionValue instanceof Integer) {
               comparisonResult = ((Integer) nfsOptionValue).compareTo((Integer) xmlOptionValue);
            } else {
               // for comparison, use the string formats of the objects
               comparisonResult = (nfsOptionValue.toString()).compareTo(xmlOptionValue.toString());
            }
            if (comparisonResult < 0) {
               retvalue = true;
               nfsoption[0] = optionKey;
               m_msgXmlChecks.append(s_msgBundle.getMessage("7032", false, nfsoption));
            } else {
               m_msgXmlChecks.append(s_msgBundle.getMessage("7031", false, nfsoption));
            }

         } else {
            m_msgXmlChecks.append(s_msgBundle.getMessage("7027", false, nfsoption));
         }

      } else if (xmlOption.indexOf(">") != -1) {
         optionKey = xmlOption.split(">")[0].trim();
         xmlOptionValue = extractOptionValue(xmlOption, optionKey, ">");

         nfsoption[0] = optionKey;
         if (nfsOptionValue != null && xmlOptionValue != null) {
            if (nfsOptionValue instanceof Integer && xmlOptionValue instanceof Integer) {
               comparisonResult = ((Integer) nfsOptionValue).compareTo((Integer) xmlOptionValue);
            } else {
               // for comparison, use the string formats of the objects
               comparisonResult = (nfsOptionValue.toString()).compareTo(xmlOptionValue.toString());
            }
            if (comparisonResult > 0) {
               retvalue = true;
               nfsoption[0] = optionKey;
               m_msgXmlChecks.append(s_msgBundle.getMessage("7030", false, nfsoption));
            } else {
               m_msgXmlChecks.append(s_msgBundle.getMessage("7033", false, nfsoption));
            }

         } else {
            m_msgXmlChecks.append(s_msgBundle.getMessage("7027", false, nfsoption));
         }

      } else if (xmlOption.indexOf("=") != -1) {
         optionKey = xmlOption.split("=")[0].trim();
         xmlOptionValue = extractOptionValue(xmlOption, optionKey, "=");

         nfsoption[0] = optionKey;
         if (nfsOptionValue != null && xmlOptionValue != null) {
            if (nfsOptionValue instanceof Integer && xmlOptionValue instanceof Integer) {
               comparisonResult = ((Integer) nfsOptionValue).compareTo((Integer) xmlOptionValue);
            } else {
               // for comparison, use the string formats of the objects
               comparisonResult = (nfsOptionValue.toString()).compareTo(xmlOptionValue.toString());
            }
            if (comparisonResult == 0) {
               retvalue = true;
               nfsoption[0] = optionKey;
               m_msgXmlChecks.append(s_msgBundle.getMessage("7028", false, nfsoption));

            } else {
               m_msgXmlChecks.append(s_msgBundle.getMessage("7029", false, nfsoption));
            }
         } else {
            m_msgXmlChecks.append(s_msgBundle.getMessage("7027", false, nfsoption));
         }

      } else {
         // optionKey contains only the key of this option
         optionKey = xmlOption;
         if (Trace.isLevelEnabled(1))
            VerificationUtil.traceAndLog("Checking for XML option key: " + optionKey
                  + ", nfs options = " + m_mountOptsForParse);

         // checking for optionKey in m_mountOptsForParse
         if (-1 != m_mountOptsForParse.indexOf(optionKey)) {
            retvalue = true;
            m_msgXmlChecks.append(s_msgBundle.getMessage("7026", false, nfsoption));
            if (validateAbsence) {
               // specified mount option found
               m_unsupportedMountOpts.add(optionKey);
               retvalue = false;
            }
         } else {
            m_msgXmlChecks.append(s_msgBundle.getMessage("7027", false, nfsoption));
            if (validateAbsence) {
               retvalue = true;
            }
         }
      }

      return retvalue;
   }

   /**
    * includeNegations is passed straight to VDMUtil. The rewrite applies only when
    * EXTENDED_CLUSTER parses as true, this is a quorum disk and the expression is non-empty.
    */
   private String getExpectedMountOptions(OracleFileType usageType, boolean includeNegations) {
      String xmlOptions = VDMUtil.getNFSOptionsRegExp(usageType, includeNegations);
      String isExtendedCluster = CVUVariables.getValue(CVUVariableConstants.EXTENDED_CLUSTER);
      if (VerificationUtil.isStringGood(isExtendedCluster)) {
         if (Boolean.valueOf(isExtendedCluster) && m_isQuorumDisk
               && VerificationUtil.isStringGood(xmlOptions)) {
            // Traces: "rw,hard" becomes "rw,!hard", then "rw,!hard|soft". "rw" becomes "rw,soft".
            // "rw,hard,!soft" becomes "rw,!hard,!soft", then "rw,!hard,soft".
            if (xmlOptions.contains("hard") && !xmlOptions.contains("!hard")) {
               xmlOptions = xmlOptions.replaceAll("hard", "!hard");
            }
            if (!xmlOptions.contains("soft")) {
               if (xmlOptions.contains("hard")) {
                  xmlOptions = xmlOptions.replaceAll("hard", "hard|soft");
               } else {
                  xmlOptions += ",soft";
               }
            }
            if (xmlOptions.contains("!soft")) {
               xmlOptions = xmlOptions.replaceAll("!soft", "soft");
            }
         }
      }
      return xmlOptions;
   }

   /**
    * This is used to extract the option key without the value.
    */
   private String extractOptionKey(String xmlOption) {
      // The regex splits at the leftmost operator, trying two-character operators first at each
      // position, so "rsize<=8192" yields "rsize" and a bare "hard" yields "hard".
      String optionKey = xmlOption.split("<=|>=|<|>|=", 2)[0].trim();
      if (Trace.isLevelEnabled(1))
         VerificationUtil.traceAndLog("Verify Option key: XML option = " + xmlOption + ", key = "
               + optionKey);
      return optionKey;
   }

   /**
    * Takes the text from the first occurrence of the key up to the next comma or the end, then
    * splits it on condition, which is used as a regex. Returns null when the key is absent, when
    * the slice has no condition (index out of bounds), or when the pattern is invalid.
    */
   private Object extractOptionValue(String mntOpts, String optionKey, String condition) {
      try {
         if (-1 == mntOpts.indexOf(optionKey)) {
            return null;
         }
         Object optValue = null;

         int startIndex = mntOpts.indexOf(optionKey);

         if (startIndex == -1) {
            return null;
         }
         int endIndex = mntOpts.indexOf(',', startIndex);
         if (endIndex == -1) {
            // means that the nfsoption specified in nfs is the last option
            endIndex = mntOpts.length();
         }

         String optionsString = new String(mntOpts.substring(startIndex, endIndex));

         String[] optParts = optionsString.split(condition, 2);
         try {
            // For "rw,rsize=65536,hard" with key "rsize", the slice "rsize=65536" yields Integer
            // 65536. A value such as "32k" fails to parse and stays a String.
            optValue = new Integer(optParts[1].trim()); // try to convert to int
         } catch (NumberFormatException e) {
            optValue = optParts[1].trim(); // let it be a string
         }
         if (Trace.isLevelEnabled(1)) {
            VerificationUtil.traceAndLog("Found nfs option, value: option =" 
                                         + optionKey
                                         + ",nfs value = " 
                                         + optValue); 
         }
         return optValue;

      } catch (IndexOutOfBoundsException ioobe) {
         return null;
      } catch (PatternSyntaxException pse) {
         return null;
      }
   }

   @Override
   public List<ErrorDescription> getEntityErrors() {
      // Entity errors come only from the file-system details. When those are null, a new empty
      // list is returned.
      if (m_fsDetails != null) {
         return m_fsDetails.getErrors();
      }
      return new ArrayList<ErrorDescription>();
   }

   @Override
   public String toString() {
      return super.toString() + LSEP + "mountedSystem=" + m_mountedSystem
            + " | mountPoint=" + m_mountPoint + " | <" + m_mountOptions + "> | FSDetails: "
            + m_fsDetails;
   }
}
