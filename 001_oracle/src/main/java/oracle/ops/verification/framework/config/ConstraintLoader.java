/*
 * Reads the constraint XML file with a validating DOM parser and turns it into a
 * ConstraintDataSegment holding one vector of Constraint objects per BranchConstraint element.
 * createSegment walks each branch, readConstraint flattens each Constraint element into a
 * Hashtable of attributes and text data, and createConstraint picks the concrete subclass from its
 * Type value. A constraint whose Condition variable is not true, or whose key data resolves to
 * nothing, is dropped rather than reported. Key data starting with "$" is resolved by
 * getDynamicData from CVU variables, defaults or environment variables. The file name and
 * parameter manager are static, so every caller shares them.
 */
package oracle.ops.verification.framework.config;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Loads constraints from XML.
 */
class ConstraintLoader
{
  // Branch Constraint
  static final String TAG_ROOTCONSTRAINT = "RootConstraint";
  /**
   * These tag names must match Constraint's KEY_ constants exactly, because the Hashtable built
   * here is read back through those keys.
   */
  static final String TAG_BRANCHCONSTRAINT = "BranchConstraint";
  static final String TAG_CONSTRAINT = "Constraint";
  static final String TAG_TYPE = "Type";
  static final String TAG_QUALIFIER = "Qualifier";
  static final String TAG_FBACTION = "FallbackAction";
  static final String TAG_KEYDATA = "KeyData";
  static final String TAG_REFDATA = "RefData";
  static final String TAG_CONDITION = "Condition";

  // Indirection for bookkeeping info
  static final String CHAR_INDIRECTION = "$";
  /**
   * Names that may follow CHAR_INDIRECTION in key data and get special resolution in
   * getDynamicData; any other name is read as an environment variable.
   */
  static final String USER_ORACLE = "CV_USER_ORACLE";
  static final String GROUP_ORAINV = "CV_GROUP_ORAINV";
  static final String GROUP_OSDBA = "CV_GROUP_OSDBA";
  static final String TMP_LOC = "CV_TMP";

  // Environment variables
  static final String VAR_TMP = "TMP";
  static final String VAR_TEMP = "TEMP";

  /**
   * Static and shared: each createSegment call parses whichever file was set last, either at class
   * load or by the one-argument constructor.
   */
  private static String m_conDataFile = VDMUtil.getConstraintDataFilename();
  private static ParamManager m_paramMgr = null;

  //METHODS
  ConstraintLoader()
  {

  }

  ConstraintLoader(String filename)
  {
    // Assigns the shared static, so it changes the input file for all later loads, not just for
    // this instance.
    m_conDataFile = filename;
  }

  /**
   * Static method that parses the constraint data file, creates constraints and
   * constructs ConstraintDataSegment instance.
   *
   * @return a ConstraintDataSegment instance.
   */
  static final ConstraintDataSegment createSegment() throws InvalidConstraintDataException
  {
    ConstraintDataSegment cds = new ConstraintDataSegment("constraint_data");
    // initialize
    try {
      // read document into DOM tree
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setValidating(true);
      DocumentBuilder parser = factory.newDocumentBuilder();

      ErrorHandler handler = new DefaultHandler();
      parser.setErrorHandler(handler);
      String confDataURI = m_conDataFile;

      // A plain file path is turned into a file: URI because parse(String) expects a URI; a
      // relative name resolves against the working directory.
      if (!VerificationUtil.isAbsoluteURI(confDataURI)) {
        confDataURI = new File(confDataURI).toURI().toString();
      }

      Document doc;
      doc = parser.parse(confDataURI);

      Trace.out("Parser validation set to: " + parser.isValidating());
      Trace.out(m_conDataFile + " is well-formed");

      Element root = doc.getDocumentElement();

      String rootElm = root.getTagName();

      // The root tag is compared ignoring case, while the branch and constraint tags below are
      // matched exactly by getElementsByTagName.
      if (!rootElm.equalsIgnoreCase(TAG_ROOTCONSTRAINT)) {
        Trace.out("ERROR: Invalid root element");
        throw new InvalidConstraintDataException("Invalid root element '" + rootElm + "'");
      }

      // for each branch concnstraint
      NodeList branches = root.getElementsByTagName(TAG_BRANCHCONSTRAINT);

      // getElementsByTagName returns matching descendants at any depth in document order, so
      // nested elements are included as well.
      for (int k = 0; k < branches.getLength(); k++) {
        Element branch = (Element) branches.item(k);
        // DOM returns an empty string for a missing Name attribute, so such a branch is added
        // under "".
        String brnName = branch.getAttribute("Name");

        Trace.out("Branch Name: " + brnName + "[index=" + k + "]");

        // for each constraint
        NodeList constraints = branch.getElementsByTagName(TAG_CONSTRAINT);
        Trace.out("This branch has " + constraints.getLength() + " Constraints");

        Vector conVec = new Vector();

        for (int i = 0; i < constraints.getLength(); i++) {
          Hashtable ht = readConstraint((Element) constraints.item(i));

          // Null means that the constraint attribute 'cond'
          // did not evaluate to true and hence the constraint
          // is skipped.
          if (ht == null) {
            continue;
          }

          // Object creation
          Constraint aCon = createConstraint(ht);
          // Constraints keep document order within the branch, and a branch whose constraints were
          // all skipped is still added with an empty vector. An exception from createConstraint is
          // not caught here, so one bad constraint aborts the whole load.
          conVec.add(aCon);
          Trace.out("==== Constraint added: " + aCon);
        }

        cds.addBranch(brnName, conVec);
      }

    } catch (SAXException e) {
      // This error will be triggered if
      // DTD violation is encountered or file is not
      // well-formed.
      String errtxt = "'" + m_conDataFile + " is not well-formed. ";
      // Each parser or I/O failure is rethrown as InvalidConstraintDataException carrying the
      // underlying message; an InvalidConstraintDataException raised inside the try passes through
      // unchanged.
      throw new InvalidConstraintDataException(errtxt + e.getMessage());
    } catch (IOException e) {
      throw new InvalidConstraintDataException(e.getMessage());
    } catch (FactoryConfigurationError e) {
      throw new InvalidConstraintDataException(e.getMessage());
    } catch (ParserConfigurationException e) {
      throw new InvalidConstraintDataException(e.getMessage());
    }

    return cds;
  }

  /**
   * Constraints are abstracted out in the form of a 'Hashtable'. This method is responsible to
   * create appropriate Constraint class instances depending on the constraint type.
   */
  private static Constraint createConstraint(Hashtable ht) throws InvalidConstraintDataException
  {
    Constraint con = null;

    // Get the constraint type
    String con_type = (String) ht.get(Constraint.KEY_TYPE);
    // For maps from readConstraint the type is never null, because getAttribute yields "" for an
    // absent attribute, which falls through to the unknown-type branch.
    Trace.out("==== Type of Constraint: " + con_type);

    // Object creation
    if (con_type.equals(Constraint.TYPE_SPACE)) {
      // Each subclass receives the whole attribute map.
      con = new SpaceConstraint(ht);
    } else if (con_type.equals(Constraint.TYPE_TOTALMEM)) {
      con = new TotalMemConstraint(ht);
    } else if (con_type.equals(Constraint.TYPE_SWAP)) {
      con = new SwapConstraint(ht);
    } else if (con_type.equals(Constraint.TYPE_ARCHITECTURE)) {
      con = new ArchitectureConstraint(ht);
    } else if (con_type.equals(Constraint.TYPE_OSVER)) {
      con = new OsVerConstraint(ht);
    } else if (con_type.equals(Constraint.TYPE_OSPATCH)) {
      con = new OsPatchConstraint(ht);
    } else if (con_type.equals(Constraint.TYPE_PACKAGE)) {
      con = new PackageConstraint(ht);
    } else if (con_type.equals(Constraint.TYPE_KRNPARAM)) {
      con = new KernelParamConstraint(ht);
    } else if (con_type.equals(Constraint.TYPE_ALIVE)) {
      con = new DaemonAliveConstraint(ht);
    } else if (con_type.equals(Constraint.TYPE_USER)) {
      con = new UserConstraint(ht);
    } else if (con_type.equals(Constraint.TYPE_GROUP)) {
      con = new GroupConstraint(ht);
    } else if (con_type.equals(Constraint.TYPE_REGENTRY)) {
      con = new RegKeyConstraint(ht);
    } else if (con_type.equals(Constraint.TYPE_KRNVER)) {
      con = new KernelVersionConstraint(ht);
    } else {
      // Matching is exact and case-sensitive, and only thirteen types map to a class here; other
      // types declared in Constraint, such as FILE or PORT, end up here.
      throw new InvalidConstraintDataException("Unknown Constraint type.");
    }

    return con;
  }

  /* 
   * Read out every constraint name/value pair from a
   * constraint node.
   */
  private static Hashtable readConstraint(Element con)
  {
    Hashtable ht = new Hashtable();

    // TYPE
    String type = con.getAttribute(TAG_TYPE);
    // Type, FallbackAction and Qualifier are always put, as empty strings when absent, so
    // Constraint.validate's presence checks pass for every map built here.
    ht.put(TAG_TYPE, type);

    // Fallback-action
    String fbaction = con.getAttribute(TAG_FBACTION);
    ht.put(TAG_FBACTION, fbaction);

    // Qualifier
    String qualifier = con.getAttribute(TAG_QUALIFIER);
    ht.put(TAG_QUALIFIER, qualifier);

    String condition = con.getAttribute(TAG_CONDITION);
    if (VerificationUtil.isStringGood(condition)) {
      Trace.out("Value of 'cond' for constraint type '" + type + "' = '" + condition + "'");
    }
    //Evaluate the condition if there is one.
    // Skip the constraint, otherwise
    if ((VerificationUtil.isStringGood(condition)) && !Boolean.valueOf(CVUVariables
        .getValue(condition))) {
      // Boolean.valueOf is true only for "true" in any letter case, so a condition naming an unset
      // variable drops the constraint, and so does any other value: "TRUE" keeps it while "yes"
      // drops it.
      return null;
    }

    // KeyData
    NodeList kdlist = con.getElementsByTagName(TAG_KEYDATA);
    int kdnum = kdlist.getLength();

    // We assume the first one is the right one
    if (kdnum > 0) {
      Node kdnode = kdlist.item(0);
      NodeList kdnlist = kdnode.getChildNodes();

      // Only the first KeyData element is read, and within it only the first text child decides: a
      // usable value is stored, and a blank or unresolved one discards the whole constraint.
      for (int j = 0; j < kdnlist.getLength(); j++) {
        if (Node.TEXT_NODE == kdnlist.item(j).getNodeType()) {
          String keydata = kdnlist.item(j).getNodeValue();
          // Indirection processing
          if (keydata.startsWith(CHAR_INDIRECTION)) {
            // The prefix is removed before lookup, e.g. "$CV_TMP" is resolved as "CV_TMP".
            keydata = getDynamicData(keydata.substring(CHAR_INDIRECTION.length()));
          }
          if (keydata != null && keydata.trim().length() > 0) {

            ht.put(TAG_KEYDATA, keydata);
            break;
          } else {
            Trace.out("==== Constraint skipped due to null keydata");
            // Reached when indirection returned null or the text is only whitespace; a value that
            // is stored keeps its original, untrimmed text.
            return null;
          }
        }
      }
    }

    // RefData
    NodeList rdlist = con.getElementsByTagName(TAG_REFDATA);
    int rdnum = rdlist.getLength();
    // Every RefData element anywhere under this constraint contributes each of its text children,
    // untrimmed and in document order.
    Vector rdVec = new Vector(rdnum);
    for (int k = 0; k < rdnum; k++) {
      Node rdnode = rdlist.item(k);
      NodeList rdnlist = rdnode.getChildNodes();

      for (int j = 0; j < rdnlist.getLength(); j++) {
        if (Node.TEXT_NODE == rdnlist.item(j).getNodeType()) {
          String refdata = rdnlist.item(j).getNodeValue();

          rdVec.add(refdata);
        }
      }
    }
    // Omitted when no text was found, so validate leaves the constraint's reference data null.
    if (!rdVec.isEmpty()) {
      ht.put(TAG_REFDATA, rdVec);
    }
    return ht;
  }

  private static String getDynamicData(String var)
  {
    Trace.out("==== Seeking redirection for " + var);

    String varval;

    // Fetched lazily; if the manager is not initialised the stack trace is printed, the field
    // stays null, and the fetch is tried again on the next call.
    if (m_paramMgr == null) {
      try {
        m_paramMgr = ParamManager.getInstance();
      } catch (UninitializedParamManagerException e) {
        e.printStackTrace();
      }
    }

    // Special handling due to runtime override of default
    if (var.equals(USER_ORACLE)) {
      // The override is looked up under the same name, CV_USER_ORACLE, and a null or blank value
      // falls back to the default user.
      String orauser = CVUVariables.getValue(USER_ORACLE);

      Trace.out("==== ParamManager reports '" + orauser + "' as orauser");

      if (orauser == null || orauser.trim().length() <= 0) {
        orauser = VerificationUtil.getDefaultOracleUser();
        Trace.out("==== Using default oracle user '" + orauser + "'");
      }

      return orauser;
    }

    if (var.equals(GROUP_OSDBA)) {
      // Unlike the user case, the group values are read under CVUVariableConstants names rather
      // than under the CV_ name that was matched.
      String dbagroup = CVUVariables.getValue(CVUVariableConstants.DBA_GROUP);
      Trace.out("==== ParamManager reports '" + dbagroup + "' as osdba");

      if (dbagroup == null || dbagroup.trim().length() <= 0) {
        dbagroup = VerificationUtil.getDefaultDbaGroup();
        Trace.out("==== Using default DBA group '" + dbagroup + "'");
      }

      return dbagroup;
    }

    if (var.equals(GROUP_ORAINV)) {
      String invgroup = CVUVariables.getValue(CVUVariableConstants.INSTALL_GROUP);
      Trace.out("==== ParamManager reports '" + invgroup + "' as orainv");

      if (invgroup == null || invgroup.trim().length() <= 0) {

        Result result = new Result(VerificationUtil.getLocalNode());
        // The default lookup records its diagnostics in this Result, which are traced only when no
        // group is found; that null is then returned, so readConstraint drops the constraint.
        invgroup = VerificationUtil.getDefaultOraInvGroup(result);
        if (invgroup == null) {
          Trace.out(5, "%s", new Object[] { result.traceResultInfo() });
        }
        Trace.out("==== Using default ORAINV group '" + invgroup + "'");
      }

      return invgroup;
    }

    // Tries TMP, then TEMP, then the default temporary directory, and returns the first one found.
    if (var.equals(TMP_LOC)) {
      NativeSystem nativeSystem = new SystemFactory().CreateSystem();
      String tmploc = null;

      tmploc = VerificationUtil.getEnv(VAR_TMP);
      if (tmploc != null) {
        Trace.out("==== Found variable: " + VAR_TMP + "=" + tmploc);
        if (!nativeSystem.isUnixSystem()) {
          // On non-Unix systems the value is cut just after the first backslash, keeping only the
          // drive root: "C:\Users\x\Temp" becomes "C:\", while "C:\" or a value with no backslash
          // stays as it is.
          int devIndex = tmploc.indexOf("\\");
          if (devIndex != -1 && devIndex + 1 != tmploc.length()) {
            String newtmploc = tmploc.substring(0, devIndex + 1);
            tmploc = newtmploc;
            Trace.out("==== Edited: " + VAR_TMP + "=" + tmploc);
          }
        }
        return tmploc;
      }

      // Handled like TMP, with the same trimming on non-Unix systems.
      tmploc = VerificationUtil.getEnv(VAR_TEMP);
      if (tmploc != null) {
        Trace.out("==== Found variable: " + VAR_TEMP + "=" + tmploc);
        if (!nativeSystem.isUnixSystem()) {
          int devIndex = tmploc.indexOf("\\");
          if (devIndex != -1 && devIndex + 1 != tmploc.length()) {
            String newtmploc = tmploc.substring(0, devIndex + 1);
            tmploc = newtmploc;
            Trace.out("==== Edited: " + VAR_TEMP + "=" + tmploc);
          }
        }
        return tmploc;
      }
      //Finally the default temp dir
      tmploc = VDMUtil.getDefaultTmpDir();
      Trace.out("==== Default temp variable=" + tmploc);
      return tmploc;
    }

    // Obtain from environment variable
    varval = VerificationUtil.getEnv(var);

    // Any other name is read as an environment variable; an unset one yields null, which makes
    // readConstraint skip the constraint.
    Trace.out("==== Environment variable is " + var + "=" + varval);

    return varval;
  }
}
