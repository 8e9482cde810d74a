/*
 * Reads a constraints file and turns the lines that apply to this host and verification type into
 * PathOwnershipPermissionsConstraints. parse first sorts the file into '@' mapping lines and
 * bracketed constraint lines. parseVerificationTypeMapping loads the mapping lines into a map from
 * verification type to phase tokens, and each constraint line goes to processLine. processLine
 * encodes the flag tokens with mapConstraintFlags and decodes them through Flags. It then runs the
 * applicability checks, resolves ${...} variables in path, owner and groups, and expands wildcard
 * names into one constraint per path. The mapping must be loaded before any constraint line, and
 * the SIHA flag set by parse is read by the verification type check.
 */
package oracle.ops.verification.framework.engine.factory.parser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.diagnose.DiagnosticsConstants;
import oracle.ops.verification.framework.diagnose.DiagnosticsReporter;
import oracle.ops.verification.framework.diagnose.DiagnosticsUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.data.PathConstraintType;
import oracle.ops.verification.framework.engine.factory.data.PathOwnershipPermissionsConstraints;
import oracle.ops.verification.framework.storage.StorageUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.SystemUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Since the class extends nothing and implements only DiagnosticsConstants, the unqualified fields
 * used below, such as s_vhMsgBundle, m_localNode and FSEP, come through that interface.
 */
public class FDOwnershipPermissionsConstraintsParser implements
        DiagnosticsConstants
{
    /**
     * Fixed at construction; each parse call reopens and rereads this file.
     */
    private String m_inputFilePath;
    /**
     * Set at the start of each parse(VerificationType) call and read by
     * isApplicableToVerificationType to reject CRS(...) lines under SIHA and SIHA(...) lines
     * otherwise.
     */
    private boolean m_isSIHAConfiguration = false;

    private HashMap<VerificationType, Set<String>> vTypeToConstantTokenListMap = new HashMap<>();
    /**
     * Optional regular expression matched against the raw path token; while it is null,
     * isApplicablePathPattern reports false for every path.
     */
    private String m_pattern = null;

    public FDOwnershipPermissionsConstraintsParser(String inputFilePath)
    {
        m_inputFilePath = inputFilePath;
    }


    /**
     * Returns an empty list without reading the file when CRS is not configured. Otherwise it
     * parses as COMPONENT_CLUSTERWARE, which isApplicableToVerificationType accepts for every line
     * that passes its CRS/SIHA gate.
     */
    public Collection<PathOwnershipPermissionsConstraints> parse()
    {
        if (!VerificationUtil.isCRSConfigured())
        {
            Trace.out("CRS not configured skip checking file perms constraints list");
            return new ArrayList<>();
        }

        return parse(VerificationType.COMPONENT_CLUSTERWARE);
    }

    public Collection<PathOwnershipPermissionsConstraints> parse(VerificationType vType)
    {
        List<PathOwnershipPermissionsConstraints> consList = new ArrayList<>();

        // A null type yields an empty list without reading the file and without touching the SIHA
        // flag.
        if (vType == null)
        {
            return consList;
        }

        // SIHA holds for the three single-instance HA verification types, or whenever HA is
        // installed, whatever the type.
        m_isSIHAConfiguration = (vType == VerificationType.PREREQ_SI_HA_INST ||
                vType == VerificationType.PREREQ_SI_HA_CONFIG ||
                vType == VerificationType.POSTREQ_SI_HA_CONFIG ||
                VerificationUtil.isHAInstalled());

        Trace.out("Parsing " + m_inputFilePath + " for " + vType +" isSIHAConfiguration=" +m_isSIHAConfiguration);

        List<String> constraintLines = new ArrayList<>();
        List<String> vTypeMappingLines = new ArrayList<>();

        // The whole file is read before any line is processed, so every mapping line is loaded
        // before a constraint line needs it, whatever their order in the file.
        File file = new File(m_inputFilePath);
        try (FileReader fileReader = new FileReader(file);
             BufferedReader buffReader = new BufferedReader(fileReader))
        {
            String line;
            while ((line = buffReader.readLine()) != null)
            {
                // Lines that pass isStringGood are trimmed first, so indented markers are still
                // recognised. '#' comments and the two checksum exception list lines are then
                // dropped.
                if (VerificationUtil.isStringGood(line))
                {
                    line = line.trim();

                    if (!line.startsWith("#")
                            && !line.startsWith("@CONFIGURED_CRS_HOME_CHECKSUM_EXCEPTION_LIST")
                            && !line.startsWith("@CONFIGURED_DB_HOME_CHECKSUM_EXCEPTION_LIST"))
                    {
                        // Every leading '@' is stripped, so '@@X=Y' and '@X=Y' are both stored as
                        // 'X=Y'.
                        if (line.startsWith("@"))
                        {
                            while (line.startsWith("@"))
                            {
                                line = line.substring(1);
                            }

                            vTypeMappingLines.add(line);
                        }
                        else
                        {
                            constraintLines.add(line);
                        }
                    }
                }
            }
        }
        catch (FileNotFoundException fnfe)
        {
            // Read failures are reported with message 0150, carrying the path, m_localNode and the
            // exception text. Parsing then goes on with whatever lines were collected. After a
            // FileNotFoundException there are none, so the result is empty.
            DiagnosticsReporter.reportError(new ErrorDescription(s_vhMsgBundle.getMessage("0150", true, new String[]
                    {
                            m_inputFilePath,
                            m_localNode,
                            fnfe.getMessage()
                    })));
        }
        catch (IOException ioe)
        {
            DiagnosticsReporter.reportError(new ErrorDescription(s_vhMsgBundle.getMessage("0150", true, new String[]
                    {
                            m_inputFilePath,
                            m_localNode,
                            ioe.getMessage()
                    })));
        }

        // Must run before the loop below, because processLine consults the map through
        // isApplicableToVerificationType.
        parseVerificationTypeMapping(vTypeMappingLines);

        for (String constraintLine : constraintLines)
        {
            // A line can expand to several constraints when its path ends in a wildcard; empty
            // results add nothing.
            List<PathOwnershipPermissionsConstraints> cList = processLine(constraintLine, vType);
            if (cList != null && !cList.isEmpty())
            {
                consList.addAll(cList);
            }
        }

        Trace.out("Returning total [" + consList.size() + "] parsed constraints for " + vType);

        return consList;
    }

    /**
     * Adds TOKEN to the set of each verification type named after '='. For example
     * 'X=PREREQ_SI_HA_INST,PREREQ_SI_HA_CONFIG' puts X into the sets of both types. Lines without
     * '=' or with nothing after it are ignored. Type names are not trimmed, so a space after a
     * comma becomes part of the name.
     */
    private void parseVerificationTypeMapping(List<String> vTypeMappingLines)
    {
        if (vTypeMappingLines != null)
        {
            for (String line : vTypeMappingLines)
            {
                if (line.contains("="))
                {
                    // Only the first two pieces are used, so in 'T=A=B' the text after the second
                    // '=' is ignored.
                    String[] splitted = line.split("=");

                    if (splitted.length > 1)
                    {
                        String tokenConstant = splitted[0];

                        List<String> vTypeList = new ArrayList<>();
                        if (splitted[1].contains(","))
                        {
                            vTypeList.addAll(Arrays.asList(splitted[1].split(",")));
                        }
                        else
                        {
                            vTypeList.add(splitted[1]);
                        }

                        for (String vType : vTypeList)
                        {
                            try
                            {
                                // The name is tried first through VerificationType.getType and
                                // then as an enum constant name. valueOf throws
                                // IllegalArgumentException for an unknown name; it is caught
                                // below, so a bad name skips only itself.
                                VerificationType vt = VerificationType.getType(vType);
                                if (vt == null)
                                {
                                    vt = VerificationType.valueOf(vType);
                                }

                                // Because the value is a set, a token mapped twice to the same
                                // type is stored once.
                                if (!vTypeToConstantTokenListMap.containsKey(vt))
                                {
                                    Set<String> tokenList = new HashSet<>();
                                    vTypeToConstantTokenListMap.put(vt, tokenList);
                                }

                                vTypeToConstantTokenListMap.get(vt).add(tokenConstant);
                            }
                            catch (IllegalArgumentException iae)
                            {
                                Trace.out("Failed to process the unknown verification type " + vType);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns one '[path],[owner],[groups],[field4],[flags]' line into zero or more constraints. The
     * list comes back empty when the line is blank or fails an applicability check. It is also
     * empty when a multi-valued owner or group list resolves to at most one value, or when path,
     * owner or groups resolve to null.
     */
    private List<PathOwnershipPermissionsConstraints> processLine(String line,VerificationType vType)
    {
        List<PathOwnershipPermissionsConstraints> eopList = new ArrayList<>();

        if (VerificationUtil.isStringGood(line))
        {
            String path;
            String owner;
            String owningGroups;
            String[] expectedTokens = new String[5];

            expectedTokens[4] = null;

            line = line.trim();
            // Splitting on '],[' leaves '[' on the first piece and ']' on the last, and the loop
            // strips both. Pieces past the fifth are ignored, and missing pieces stay null. For
            // example '[/a/b],[root],[oinstall],[x],[LINUX,EXIST]' gives '/a/b', 'root',
            // 'oinstall', 'x' and 'LINUX,EXIST'.
            String[] splitted = line.split("\\]\\,\\[");
            if (splitted != null && splitted.length > 0)
            {
                for (int i = 0; i < splitted.length && i < expectedTokens.length; i++)
                {
                    String token = splitted[i];
                    token = token.trim();
                    if (token.startsWith("["))
                    {
                        token = token.substring(1);
                    }

                    if (token.endsWith("]"))
                    {
                        token = token.substring(0, token.lastIndexOf("]"));
                    }

                    expectedTokens[i] = token.trim();
                }

                Set<String> constraints = new HashSet<>();
                // Without a fifth field the set is empty and mapConstraintFlags returns all '-'.
                // Flags then leaves the line applicable and critical, with presence and absence
                // both false.
                if (expectedTokens[4] != null)
                {
                    // Flag tokens are split on ',', so the phase list inside CRS(...) or SIHA(...)
                    // has to use '|' between phases.
                    constraints.addAll(Arrays.asList(expectedTokens[4].split(",")));
                }

                String flagStr = mapConstraintFlags(constraints);

                Flags flags = new Flags(flagStr);
                // A line is kept only if every check passes: its platform flags allow this host,
                // its DBAAS/EXACS/EXACC conditions hold, and any AFD or ACFS dependency is
                // installed. It must also fit the verification type or have a raw path that
                // matches m_pattern. The pattern replaces only the verification type check.
                if (flags.isApplicableToCurrentPlatform() && (isApplicableToVerificationType(vType, constraints) || isApplicablePathPattern(expectedTokens[0])) && isApplicableToPlatformConfType(constraints) && isApplicableToConfType(flags))
                {
                    // The type comes from the unresolved path, because resolution replaces the
                    // '${...}' variable names it looks for.
                    PathConstraintType pct = getPathConstraintType(expectedTokens[0]);

                    // Paths are resolved per FSEP segment; owners and groups are resolved per '|'
                    // alternative.
                    path = resolve(expectedTokens[0], FSEP);
                    owner = resolve(expectedTokens[1], "|");
                    owningGroups = resolve(expectedTokens[2], "|");

                    // A line whose specified owner list had several entries is dropped when the
                    // resolved result has no '|' left. For example, in 'root|${X}' with X
                    // unresolved only 'root' survives, so nothing is returned for the line.
                    if (owner != null && expectedTokens[1].contains("|") && !owner.trim().contains("|"))
                    {
                        Trace.out("Skipping constraints for path [" + line + "] as the owner list failed to resolve, specified [" +
                                expectedTokens[1] + "] and resolved [" + owner + "]");
                        return eopList;
                    }

                    if (owningGroups != null && expectedTokens[2].contains("|") && !owningGroups.trim().contains("|"))
                    {
                        Trace.out("Skipping constraints for path [" + line + "] as the group list failed to resolve, specified [" +
                                expectedTokens[2] + "] and resolved [" + owningGroups + "]");
                        return eopList;
                    }

                    // A null path, owner or group, for instance from a variable that failed to
                    // resolve, yields no constraint for this line.
                    if (path != null)
                    {
                        if (owner != null)
                        {
                            if (owningGroups != null)
                            {
                                Set<String> pathList = new HashSet<>();
                                path = path.trim();
                                // Only the last path element is examined for wildcard and filter
                                // syntax; the directory part is used as resolved.
                                String fName = new File(path).getName();
                                if (VerificationUtil.isStringGood(fName))
                                {
                                    String filter = fName.trim();
                                    if (filter.contains("*"))
                                    {
                                        List<String> inclFileNameList = new ArrayList<>();
                                        List<String> exclFileNameList = new ArrayList<>();

                                        // A '(...)' suffix on a wildcard name holds
                                        // comma-separated substrings. Those starting with '!'
                                        // exclude entries and the rest include them. For example
                                        // '*(!.log,!.trc)' leaves filter '*' with exclusions
                                        // '.log' and '.trc'.
                                        if (filter.contains("(") && filter.contains(")"))
                                        {
                                            String fileNameFilters = filter.substring(filter.indexOf("(") + 1, filter.lastIndexOf(")"));
                                            filter = filter.substring(0, filter.indexOf("("));

                                            String[] fileNameFilterArr = {fileNameFilters};
                                            if (fileNameFilters.contains(","))
                                            {
                                                fileNameFilterArr = fileNameFilters.split(",");
                                            }

                                            for (String f : fileNameFilterArr)
                                            {
                                                f = f.trim();
                                                if (f.startsWith("!"))
                                                {
                                                    exclFileNameList.add(f.substring(1));
                                                }
                                                else
                                                {
                                                    inclFileNameList.add(f);
                                                }
                                            }
                                        }

                                        // '*' lists the directory with
                                        // DiagnosticsUtil.listFiles(dir, true), and '*.*' with
                                        // listFiles(dir, false). '.*' lists directories with
                                        // listDirectories(dir, true). Any other wildcard, such as
                                        // 'ora*.ctl', is passed as a filter to
                                        // listFilesUnderDirectory. In every case the directory is
                                        // the path without its last element.
                                        if (filter.equals("*"))
                                        {
                                            path = path.substring(0, path.lastIndexOf(FSEP));
                                            List<String> fileList = DiagnosticsUtil.listFiles(path, true);
                                            pathList.addAll(filterFileList(fileList, inclFileNameList, exclFileNameList));
                                        }
                                        else if (filter.equals("*.*"))
                                        {
                                            path = path.substring(0, path.lastIndexOf(FSEP));
                                            List<String> fileList = DiagnosticsUtil.listFiles(path, false);
                                            pathList.addAll(filterFileList(fileList, inclFileNameList, exclFileNameList));
                                        }
                                        else if (filter.equals(".*"))
                                        {
                                            path = path.substring(0, path.lastIndexOf(FSEP));
                                            List<String> dirList = DiagnosticsUtil.listDirectories(path, true);
                                            pathList.addAll(filterFileList(dirList, inclFileNameList, exclFileNameList));
                                        }
                                        else
                                        {
                                            path = path.substring(0, path.lastIndexOf(FSEP));
                                            List<String> fileList = DiagnosticsUtil.listFilesUnderDirectory(path, filter);
                                            pathList.addAll(filterFileList(fileList, inclFileNameList, exclFileNameList));
                                            Trace.out("Total files matching filter (" + filter + ") under path are " + fileList.size());
                                        }
                                    }
                                    else if (filter.equals("."))
                                    {
                                        path = path.substring(0, path.lastIndexOf(FSEP));
                                        List<String> dirList = DiagnosticsUtil.listDirectories(path, false);
                                        pathList.addAll(dirList);
                                    }
                                    else
                                    {
                                        // A name without wildcard syntax is checked as the single
                                        // resolved path.
                                        pathList.add(path);
                                    }
                                }
                                else
                                {
                                    pathList.add(path);
                                }

                                // Each expanded path gets its own constraint with the same owner,
                                // groups, fourth field and flags; an empty expansion yields none.
                                for(String fp: pathList){
                                    PathOwnershipPermissionsConstraints pc =
                                            new PathOwnershipPermissionsConstraints(fp,
                                                    owner,
                                                    owningGroups,
                                                    expectedTokens[3]);
                                    pc.setFixable(flags.isFixable());
                                    pc.setAFDConf(flags.isAFDConf());
                                    pc.setACFSConf(flags.isACFSConf());
                                    pc.setAbsenceMust(flags.isAbsenceMust());
                                    pc.setPresenceMust(flags.isPresenceMust());
                                    // The emptiness constraint is set only when the flags held
                                    // 'ZB' or '!ZB'; otherwise the constraint is left untouched.
                                    if (flags.pathMustBeEmpty() || flags.pathMustNotBeEmpty())
                                    {
                                        pc.setEmptinessConstraint(flags.pathMustBeEmpty());
                                    }
                                    pc.setCriticalForCRSStartup(flags.isCriticalForCRSStartup());
                                    pc.setPathConstraintType(pct);

                                    eopList.add(pc);
                                }
                            }
                        }
                    }
                }
                else
                {
                    Trace.out("Skipping - OS OR Context applicability flag is false for path [" + expectedTokens[0] +
                            "] with constraints " + constraints);
                }
            }
        }

        return eopList;
    }

    /**
     * Keeps an entry when it contains any include token, or when there are no include tokens, and
     * when it contains no exclude token. Matching is a plain substring test on the full entry.
     * With no tokens at all the input list is returned as is. Otherwise a new set is returned, so
     * order is lost and duplicates merge. For example, exclusion 'log' drops both '/d/a.log' and
     * '/d/catalog/x'.
     */
    private Collection<String> filterFileList(List<String> fileList, List<String> inclTokens, List<String> exclTokens)
    {
        Trace.out(fileList);
        Trace.out(inclTokens);
        Trace.out(exclTokens);

        Set<String> filteredList = new HashSet<>();
        Set<String> inclList = new HashSet<>();

        if (inclTokens.isEmpty() && exclTokens.isEmpty())
        {
            return fileList;
        }

        if (!inclTokens.isEmpty())
        {
            for (String entry : fileList)
            {
                boolean add = false;

                for (String inTok : inclTokens)
                {
                    if (entry.contains(inTok))
                    {
                        add = true;
                        break;
                    }
                }

                if (add)
                {
                    inclList.add(entry);
                }
            }
        }
        else
        {
            inclList.addAll(fileList);
        }

        Trace.out(inclList);

        if (!exclTokens.isEmpty())
        {
            for (String entry : inclList)
            {
                boolean add = true;

                for (String excTok : exclTokens)
                {
                    if (entry.contains(excTok))
                    {
                        add = false;
                        break;
                    }
                }

                if (add)
                {
                    filteredList.add(entry);
                }
            }
        }
        else
        {
            filteredList.addAll(inclList);
        }

        Trace.out(filteredList);

        return filteredList;
    }

    /**
     * Looks the name up first as an FP_VARIABLES constant, then through CVUVariables.getValue. The
     * fallback also runs when the constant exists but its value fails isStringGood. An unknown
     * constant name throws IllegalArgumentException, which is swallowed so the fallback can run.
     */
    private String getVariableValue(String variable)
    {
        String value = null;

        try
        {
            FP_VARIABLES fpVar = FP_VARIABLES.valueOf(variable);
            if (fpVar != null)
            {
                value = fpVar.getValue();
            }
        }
        catch (IllegalArgumentException e)
        {
        }

        if (!VerificationUtil.isStringGood(value))
        {
            value = CVUVariables.getValue(variable);
        }

        return value;
    }

    /**
     * Classifies the unresolved path. Without '$' it is LOCAL_HOST. With '$' it is ORACLE_BASE if
     * the GI_ORACLE_BASE name appears, else SOFTWARE_HOME if CONFIGURED_CRS_HOME appears, else
     * UNKNOWN. Input failing isStringGood also gives UNKNOWN. GI_ORACLE_BASE is tested first, so a
     * path naming both variables counts as ORACLE_BASE.
     */
    private PathConstraintType getPathConstraintType(String path)
    {
        PathConstraintType type = PathConstraintType.UNKNOWN;

        if (!VerificationUtil.isStringGood(path))
        {
            return type;
        }

        path = path.trim();

        if (path.contains("$"))
        {
            if (path.contains(CVUVariableConstants.GI_ORACLE_BASE.toString()))
            {
                type = PathConstraintType.ORACLE_BASE;
            }
            else if (path.contains(CVUVariableConstants.CONFIGURED_CRS_HOME.toString()))
            {
                type = PathConstraintType.SOFTWARE_HOME;
            }
        }
        else
        {
            type = PathConstraintType.LOCAL_HOST;
        }

        return type;
    }

    /**
     * Without '$' the trimmed input is returned unchanged, and with '$' but no delimiter the whole
     * value goes to the single-token resolve. Otherwise each piece is resolved on its own, failed
     * pieces are dropped, and the survivors go to VerificationUtil.strList2List with the
     * delimiter. If every piece fails the result is null, since resolvedVal still holds the last
     * failed piece.
     */
    private String resolve(String input, String delim)
    {
        String actual = input;
        String resolvedVal = null;

        if (VerificationUtil.isStringGood(input))
        {
            input = input.trim();

            if (input.contains("$"))
            {
                if (VerificationUtil.isStringGood(delim) && input.contains(delim))
                {
                    String[] tokens = null;
                    List<String> resolvedTokens = new ArrayList<>();

                    // '|' is a regex metacharacter and is escaped here; any other delimiter goes
                    // to split as given and is read as a regular expression.
                    if (delim.equals("|"))
                    {
                        tokens = input.split("\\|");
                    }
                    else
                    {
                        tokens = input.split(delim);
                    }

                    for (String token : tokens)
                    {
                        resolvedVal = resolve(token.trim());
                        if (VerificationUtil.isStringGood(resolvedVal))
                        {
                            resolvedTokens.add(resolvedVal);
                        }
                        else
                        {
                            Trace.out("Failed to resolve variable " + token);
                        }
                    }

                    if (!resolvedTokens.isEmpty())
                    {
                        resolvedVal = VerificationUtil.strList2List(resolvedTokens, delim);
                    }
                }
                else
                {
                    resolvedVal = resolve(input);
                }
            }
            else
            {
                resolvedVal = input;
            }
        }

        Trace.out("RESOLVED - [" + actual + "] TO [" + resolvedVal + "]");
        return resolvedVal;
    }

    /**
     * Strips any run of leading '!', resolves the rest, then puts back a single '!'. So '!!${G}'
     * with G set to 'dba' gives '!dba'. A lone '!' is returned as itself. The result is null when
     * the resolved text fails isStringGood.
     */
    private String resolve(String token)
    {
        String actual = token;
        boolean negation = false;
        token = token.trim();

        while (token.startsWith("!") && token.length() > 1)
        {
            token = token.substring(1);
            negation = true;
        }

        String resolvedVal = null;

        if (VerificationUtil.isStringGood(token) && token.contains("${"))
        {
            resolvedVal = resolveVariables(token);
        }
        else
        {
            resolvedVal = token;
        }

        if (VerificationUtil.isStringGood(resolvedVal))
        {
            resolvedVal = (negation ? "!" : "") + resolvedVal;
        }
        else
        {
            Trace.out("Failed to resolve variable " + token);
            resolvedVal = null;
        }

        if (Trace.isLevelEnabled(1))
        {
            Trace.out("Returning " + "INPUT[" + actual + "]" + " OUTPUT[" + resolvedVal + "]");
        }

        return resolvedVal;
    }

    /**
     * Replaces each '${NAME}' from left to right with getVariableValue(NAME), copying the text in
     * front of it. For example '${H}/bin' with H set to '/opt/h' first gives '/opt/h', then
     * appends the remaining '/bin'. Any variable whose value fails isStringGood makes the whole
     * result null. Input lacking either '${' or '}' is returned unchanged.
     */
    private String resolveVariables(String input)
    {
        if (input.contains("${") && input.contains("}"))
        {
            String output = "";

            while (input.contains("${") && input.contains("}"))
            {
                String currentToken = input.substring(input.indexOf("${") + 2, input.indexOf("}"));
                String tokenVal = getVariableValue(currentToken);

                if (!VerificationUtil.isStringGood(tokenVal))
                {
                    Trace.out("Failed to resolve variable " + currentToken);
                    output = null;
                    break;
                }
                else
                {
                    output += input.substring(0, input.indexOf("${"));
                    output += tokenVal;
                    input = input.substring(input.indexOf("}") + 1);
                    if (!input.contains("${"))
                    {
                        output += input;
                        break;
                    }
                }
            }

            return (output);
        }
        else
        {
            return (input);
        }
    }

    /**
     * Builds a 16-character string with one slot per flag, in the order listed below. A slot holds
     * '1' for a token, '0' for its '!' negation and '-' when absent. Tokens not listed here, such
     * as CRS(...) or DBAAS, leave every slot unchanged; other checks handle them.
     */
    private static String mapConstraintFlags(Collection<String> constraintsList)
    {
        char[] flags = {'-', '-', '-', '-', '-' /* PLATFORM */, '-', '-', '-',  '-', '-' /* CONTEXT */, '-', '-', '-', '-', '-', '-'};
        // ORDER
        // 0 - all
        // 1 - LINUX
        // 2 - SOLARIS
        // 3 - AIX
        // 4 - HP
        // 5 - RESERVED for other platforms
        // 6 - EXADATA
        // 7 - ODA
        // 8 - CONTAINER ENV
        // 9 - RESERVED for other contexts
        // 10 - EXIST - file should exist or not exist
        // 11 - EMPTY - dir is empty or is not empty
        // 12 - CRSSTACK - check during CRS STACK startup validation
        // 13 - FIXABLE - is the higher level constraint fixable? i.e is the file perms fixable
        // 14 - AFD CONF - the path depends on AFD
        // 15 - ACFS CONF - the path depends on ACFS

        for (String constraint : constraintsList)
        {
            constraint = constraint.trim();

            boolean negation = constraint.startsWith("!");
            if (negation)
            {
                constraint = constraint.substring(1);
            }

            switch (constraint)
            {
                case "LINUX":
                    // Naming a platform without '!' also sets every still-unset platform slot to
                    // '0', so the line applies only to the platforms named. For example {LINUX,
                    // EXIST} gives '-1000-----1-----'. A negation sets only its own slot, so
                    // '!LINUX' leaves the other platform slots '-'.
                    flags[1] = negation ? '0' : '1';
                    if (!negation)
                    {
                        for (int i = 1; i < 5; i++)
                        {
                            if (flags[i] == '-')
                            {
                                flags[i] = '0';
                            }
                        }
                    }
                    break;

                case "SOL":
                    flags[2] = negation ? '0' : '1';
                    if (!negation)
                    {
                        for (int i = 1; i < 5; i++)
                        {
                            if (flags[i] == '-')
                            {
                                flags[i] = '0';
                            }
                        }
                    }
                    break;

                case "AIX":
                    flags[3] = negation ? '0' : '1';
                    if (!negation)
                    {
                        for (int i = 1; i < 5; i++)
                        {
                            if (flags[i] == '-')
                            {
                                flags[i] = '0';
                            }
                        }
                    }
                    break;

                case "HP":
                    flags[4] = negation ? '0' : '1';
                    if (!negation)
                    {
                        for (int i = 1; i < 5; i++)
                        {
                            if (flags[i] == '-')
                            {
                                flags[i] = '0';
                            }
                        }
                    }
                    break;

                case "EXIST":
                    flags[10] = negation ? '0' : '1';
                    break;

                case "CRSSTACK":
                    flags[12] = negation ? '0' : '1';
                    break;

                case "FIXABLE":
                    flags[13] = negation ? '0' : '1';
                    break;
                case "AFD":
                    flags[14] = negation ? '0' : '1';
                    break;
                case "ACFS":
                    flags[15] = negation ? '0' : '1';
                    break;


                case "EXA":
                    flags[6] = negation ? '0' : '1';
                    break;

                case "ODA":
                    flags[7] = negation ? '0' : '1';
                    break;

                case "CONTAINER":
                    flags[8] = negation ? '0' : '1';
                    break;

                // Fills the emptiness slot: '1' when the directory must be empty, '0' when it must
                // not be.
                case "ZB":
                    flags[11] = negation ? '0' : '1';
                    break;
                default:
                    break;
            }
        }

        return (new String(flags));
    }

    /**
     * Matches m_pattern against the whole raw, unresolved path token, so the pattern has to be
     * written against the '${...}' forms where a path uses them.
     */
    private boolean isApplicablePathPattern(String path)
    {
        Trace.out("Checking the Applicablity of the path "+path);
        boolean isPatternApplicable = false;
        if(m_pattern != null)
        {
            isPatternApplicable = Pattern.matches(m_pattern,path);
            Trace.out("Value of isPatternApplicable is: " + isPatternApplicable);
        }
        return isPatternApplicable;
    }

    /**
     * AFD takes precedence: a path flagged for both is kept only if AFD is installed, and ACFS is
     * not consulted. Paths with neither flag always pass.
     */
    private boolean isApplicableToConfType(Flags flags) {
        if(flags.isAFDConf()) {
            return(StorageUtil.isAFDInstalled());
        }
        else if(flags.isACFSConf()) {
            return(VerificationUtil.isACFSInstalled(false));
        }
        return true;
    }

    /**
     * Handles DBAAS, EXACS and EXACC tokens, each optionally negated with '!'. A plain token
     * passes when its environment test is true, and a negated one when it is false. Each
     * recognised token overwrites the result, so with several of them the last one visited
     * decides. Lines with none pass.
     */
    private boolean isApplicableToPlatformConfType(Collection<String> constraintsList)
    {
        boolean applicable = true;

        for (String cons : constraintsList)
        {
            cons = cons.trim();

            PlatformConfigurationType confType = null;

            boolean negation = cons.startsWith("!");
            if (negation)
            {
                cons = cons.substring(1);
            }

            for (PlatformConfigurationType conf : PlatformConfigurationType.values())
            {
                if (cons.equals(conf.toString()))
                {
                    confType = conf;
                    break;
                }
            }

            if (confType != null)
            {
                switch (confType)
                {
                    case DBAAS:
                        if (SystemUtil.isDBAASEnvironment())
                        {
                            applicable = (negation ? false : true);
                        }
                        else
                        {
                            applicable = (negation ? true : false);
                        }

                        break;
                    case EXACS:
                        if (VerificationUtil.isExadataCloud())
                        {
                            applicable = (negation ? false : true);
                        }
                        else
                        {
                            applicable = (negation ? true : false);
                        }

                        break;
                    case EXACC:
                        if (VerificationUtil.isExadataCloudAtCustomer())
                        {
                            applicable = (negation ? false : true);
                        }
                        else
                        {
                            applicable = (negation ? true : false);
                        }

                        break;
                    default:
                        break;
                }
            }
        }

        return applicable;
    }

    /**
     * Finds a 'NAME(...)' token whose NAME is a ConfigurationType constant and keeps its inner
     * text; if there are several, the last one visited wins. CRS(...) is rejected under SIHA, and
     * SIHA(...) when not SIHA. COMPONENT_CLUSTERWARE then accepts the line. Other types accept it
     * only through the '|' phase list; a line without such a token is rejected.
     */
    private boolean isApplicableToVerificationType(VerificationType vType, Collection<String> constraintsList)
    {
        String verTypeConstraint = null;
        ConfigurationType confType = null;

        for (String cons : constraintsList)
        {
            for (ConfigurationType conf : ConfigurationType.values())
            {
                if (cons.startsWith(conf.toString() + "(") && cons.contains(")"))
                {
                    confType = conf;
                    verTypeConstraint = cons.substring((conf + "(").length(), cons.lastIndexOf(")"));
                    break;
                }
            }
        }

        if (confType != null)
        {
            switch (confType)
            {
                case CRS:
                    if (m_isSIHAConfiguration)
                    {
                        Trace.out("Constraint [" + verTypeConstraint + "] not applicable to " + "SIHA configuration");
                        return false;
                    }
                    break;
                case SIHA:
                    if (!m_isSIHAConfiguration)
                    {
                        Trace.out("Constraint [" + verTypeConstraint + "] not applicable " +
                                "as the current configuration is NOT SIHA.");
                        return false;
                    }
                    break;
            }
        }

        if (vType == VerificationType.COMPONENT_CLUSTERWARE)
        {
            return true;
        }

        if (VerificationUtil.isStringGood(verTypeConstraint))
        {
            // Even UPGRADE and PRE_PATCH need vType to appear in the '@' mapping; otherwise the
            // line is rejected before they are tested.
            if (!vTypeToConstantTokenListMap.containsKey(vType))
            {
                Trace.out("Not applicable to current verification type " + vType);
                return false;
            }

            String[] applicablePhaseList = verTypeConstraint.split("\\|");
            GlobalVerificationContext m_globalContext = GlobalVerificationContext.getInstance();

            for (String phs : applicablePhaseList)
            {
                // A phase passes if it is UPGRADE during an upgrade, or PRE_PATCH while the global
                // verification type is PREREQ_PATCH. Any other phase passes if it is one of the
                // tokens mapped to vType.
                if (phs.equals("UPGRADE") && VerificationUtil.isUpgrade())
                {
                    return true;
                }
                else if (phs.equals("PRE_PATCH") && m_globalContext.getVerificationType() == VerificationType.PREREQ_PATCH) {
                    return true;
                }
                else
                {
                    if (vTypeToConstantTokenListMap.get(vType).contains(phs))
                    {
                        Trace.out("Constraint [" + verTypeConstraint + "] is applicable " +
                                "to the current phase " + vType);
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public String getPathPattern() {
        return m_pattern;
    }

    /**
     * Affects every later parse call; null turns the path pattern alternative off again.
     */
    public void setPathPattern(String Pattern)  {
        m_pattern = Pattern;
    }

    /**
     * Decodes the string from mapConstraintFlags into booleans. A string of 15 or fewer characters
     * after trimming keeps the defaults: applicable, critical, presence and absence both true, and
     * every other flag false.
     */
    public static class Flags
    {
        private boolean m_isApplicableToCurrentPlatform = true;
        private boolean m_isCriticalForCRSStartup = true;
        private boolean m_isPresenceMust = true;
        private boolean m_isAbsenceMust = true;
        private boolean m_isFixable = false;
        private boolean m_mustBeEmpty = false;
        private boolean m_mustNotBeEmpty = false;
        private boolean m_isAFDConf = false;
        private boolean m_isACFSConf = false;

        public Flags(String flagString)
        {
            if (VerificationUtil.isStringGood(flagString) && flagString.trim().length() > 15)
            {
                flagString = flagString.trim();
                // 0 - all
                // 1 - LINUX
                // 2 - SOLARIS
                // 3 - AIX
                // 4 - HP
                // 5 - RESERVED for other platforms
                // 6 - EXADATA
                // 7 - ODA
                // 8 - CONTAINER ENV
                // 9 - RESERVED for other
                // 10 - EXIST - file should exist or not exist
                // 11 - EMPTY - dir is empty or is not empty
                // 12 - CRSSTACK - check during CRS STACK startup validation
                // 13 - FIXABLE - is the higher level constraint fixable? i.e is the file perms fixable
                // 14 - AFD CONF - the path depends on AFD
                // 15 - ACFS CONF - the path depends on ACFS

                m_isCriticalForCRSStartup = (flagString.charAt(12) != '0' ? true : false);
                // Critical is on unless slot 12 is '0', but fixable needs an explicit '1'. So a
                // '-' slot counts as critical yet not fixable.
                m_isFixable = (flagString.charAt(13) == '1' ? true : false);
                // Slot 10 sets at most one of presence and absence: '1' gives presence, '0'
                // absence, '-' neither. Slot 11 works the same way for the must-be-empty and
                // must-not-be-empty pair.
                m_isPresenceMust = (flagString.charAt(10) == '1');
                m_isAbsenceMust = (flagString.charAt(10) == '0');
                m_mustBeEmpty = (flagString.charAt(11) == '1');
                m_mustNotBeEmpty = (flagString.charAt(11) == '0');
                m_isAFDConf = (flagString.charAt(14) == '1');
                m_isACFSConf = (flagString.charAt(15) == '1');

                // Platform slots count only if at least one of them is not '-'. The check for the
                // running platform then decides: '1' or '-' allows it, '0' rejects it. With
                // '-1000...' a Linux host is allowed and an AIX host rejected. With '!LINUX',
                // which gives '-0--...', a Solaris host is allowed.
                if (flagString.charAt(1) != '-' || flagString.charAt(2) != '-' ||
                        flagString.charAt(3) != '-' || flagString.charAt(4) != '-')
                {
                    if (VerificationUtil.isPlatformLinux())
                    {
                        m_isApplicableToCurrentPlatform = flagString.charAt(1) != '0';
                    }

                    if (VerificationUtil.isPlatformSolaris())
                    {
                        m_isApplicableToCurrentPlatform = flagString.charAt(2) != '0';
                    }

                    if (VerificationUtil.isPlatformAix())
                    {
                        m_isApplicableToCurrentPlatform = flagString.charAt(3) != '0';
                    }

                    if (VerificationUtil.isPlatformHp())
                    {
                        m_isApplicableToCurrentPlatform = flagString.charAt(4) != '0';
                    }
                }

                // The Exadata, ODA and container slots are AND-ed into the platform result. '1'
                // requires that kind of system, '0' forbids it, and '-' ignores it.
                if (flagString.charAt(6) != '-')
                {
                    switch (flagString.charAt(6))
                    {
                        case '0':
                            m_isApplicableToCurrentPlatform &= !VerificationUtil.isExadataSystem();
                            break;
                        case '1':
                            m_isApplicableToCurrentPlatform &= VerificationUtil.isExadataSystem();
                            break;
                    }
                }

                if (flagString.charAt(7) != '-')
                {
                    switch (flagString.charAt(7))
                    {
                        case '0':
                            m_isApplicableToCurrentPlatform &= !VerificationUtil.isODASystem();
                            break;
                        case '1':
                            m_isApplicableToCurrentPlatform &= VerificationUtil.isODASystem();
                            break;
                    }
                }
                if (flagString.charAt(8) != '-')
                {
                    switch (flagString.charAt(8))
                    {
                        case '0':
                            m_isApplicableToCurrentPlatform &= !SystemUtil.isContainerEnv();
                            break;
                        case '1':
                            m_isApplicableToCurrentPlatform &= SystemUtil.isContainerEnv();
                            break;
                    }
                }
            }
        }

        public boolean isApplicableToCurrentPlatform()
        {
            return m_isApplicableToCurrentPlatform;
        }

        public boolean isCriticalForCRSStartup()
        {
            return m_isCriticalForCRSStartup;
        }

        /**
         * Each call writes a trace line, and processLine calls these getters more than once for a
         * line.
         */
        public boolean isAFDConf() {
            Trace.out("Value of AFD conf: " + m_isAFDConf);
            return m_isAFDConf;
        }
        public boolean isACFSConf() {
            Trace.out("Value of ACFS conf: " + m_isACFSConf);
            return m_isACFSConf;
        }

        public boolean pathMustBeEmpty()
        {
            return m_mustBeEmpty;
        }

        public boolean pathMustNotBeEmpty()
        {
            return m_mustNotBeEmpty;
        }

        public boolean isPresenceMust()
        {
            return m_isPresenceMust;
        }

        public boolean isAbsenceMust()
        {
            return m_isAbsenceMust;
        }

        public boolean isFixable()
        {
            return m_isFixable;
        }
    }
}
