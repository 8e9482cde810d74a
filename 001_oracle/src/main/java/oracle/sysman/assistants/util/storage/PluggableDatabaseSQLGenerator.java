/*
 * Builds the text of a CREATE PLUGGABLE DATABASE statement from a PluggableDatabaseBean and the
 * step context, choosing clauses by the bean's integer creation mode. getDefinitionText assembles
 * the statement in a fixed order and calls filespecsClause for the file placement part.
 * filespecsClause dispatches to helpers that turn metadata-file, RMAN and custom-location maps
 * into quoted source and destination path pairs. Paths pass through replaceVariables before use,
 * and generated temp file names carry a timestamp from getTimeStamp. Substitution errors are
 * recorded with setErrorMessage and surface as a null clause, which makes getDefinitionText return
 * null instead of a statement.
 */
package oracle.sysman.assistants.util.storage;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.dbca.backend.helper.PDBManagementHelper;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * The bean is held by reference and read again on every call, so changes made to it between calls
 * show up in the next generated statement.
 */
public class PluggableDatabaseSQLGenerator extends SQLGenerator

{
    /**
     * Source of the TDE settings, SQL interface, logging folder, init parameters and variable
     * substitution; it stays null when the bean-only constructor is used, and replaceVariables
     * then returns paths unchanged.
     */
    private StepContext m_context = null;

    private PluggableDatabaseBean m_pluggableDatabaseBean = null;

    /**
     * This field and the two below are read only for creation mode 4, where they fill
     * source_file_name_convert, file_name_convert and the COPY or NOCOPY choice; only the
     * four-argument constructor sets them.
     */
    private String m_sourceFileNameConvert = null;

    private String m_pdbFileNameConvert = null;

    private boolean m_copyPDBFiles;

    /**
     * Subtracted from 48 in getDatafilesDestMapping, which caps an ASM PDB name directory at 15
     * characters.
     */
    private static int TEMP_FILE_TIMESTAMP_PATH_LENGTH = 33;

    /**
     * The same object as m_context viewed as a Host; it supplies the parallel clause, the home
     * version checks and the database role.
     */
    private Host host;

    /**
     * Constructor.
     * 
     * @param context
     */
    protected PluggableDatabaseSQLGenerator(StepContext context) {

        this.m_context = context;
        // The cast through Object compiles for any StepContext, but at run time the context must
        // also be a Host, otherwise a ClassCastException is thrown here.
        this.host = (Host) (Object) context;

        // This is the same bean that getDefaultFileNameConvert and getDataFiles later read back
        // through the context's storage attributes.
        this.m_pluggableDatabaseBean = context.getDBStorageAtributes().getPluggableDatabaseBean();

    }


    /**
     * Constructor
     * 
     * @param context
     * @param sourceFileNameConvert
     * @param pdbFileNameConvert
     * @param copyPDBFiles
     */
    protected PluggableDatabaseSQLGenerator(StepContext context,
            String sourceFileNameConvert,
            String pdbFileNameConvert,
            boolean copyPDBFiles)
    {

        // Delegates first so the context, host and bean are set before the mode 4 conversion
        // values are stored.
        this(context);

        this.m_sourceFileNameConvert = sourceFileNameConvert;
        this.m_pdbFileNameConvert = pdbFileNameConvert;
        this.m_copyPDBFiles = copyPDBFiles;

    }


    /**
     * Sets only the bean and leaves m_context and host null, so methods that read the context or
     * host need an instance built by one of the other constructors.
     */
    protected PluggableDatabaseSQLGenerator(PluggableDatabaseBean pluggableDatabaseBean) {
        this.m_pluggableDatabaseBean = pluggableDatabaseBean;

    }


    /**
     * Pluggable database definition
     */
    @Override
    public String getDefinitionText() {
        // Wrapping the PDB name in double quotes keeps its case exactly as stored in the bean.
        StringBuffer plugDBSQL =
                new StringBuffer("CREATE PLUGGABLE DATABASE " + "\"" + this.m_pluggableDatabaseBean.m_pdbDBName + "\"");

        plugDBSQL.append(getIdentifyingClause());

        // Modes 1 and 5 already get the ADMIN USER clause from getIdentifyingClause; only mode 1
        // also gets the parallel clause here.
        int pdbCreationMode = this.m_pluggableDatabaseBean.getCreatePDBType();
        if (pdbCreationMode == 1)
            plugDBSQL.append(PDBManagementHelper.pdbParallelClause(host));

        // append from or as clause
        if (pdbCreationMode == 2 ||
                pdbCreationMode == 4 ||
                pdbCreationMode == 3) {
            // With the clone flag set, the plugged-in PDB is created AS CLONE, and that text comes
            // before the USING clause.
            if (this.m_pluggableDatabaseBean.isCreateAsCloneSet()) {
                plugDBSQL.append(" AS CLONE ");
            }

            // The clone XML location wins when it is set. Otherwise the metadata file name is
            // used, prefixed by its folder and the file separator only when a folder is given; for
            // example, folder /stage and name sales.xml give /stage/sales.xml on a slash-separated
            // system.
            String pdbXml = this.m_pluggableDatabaseBean.getClonePDBXmlLoc();
            if(pdbXml==null) {
              pdbXml = this.m_pluggableDatabaseBean.m_metaDataFileName;
              if(this.m_pluggableDatabaseBean.m_metaDataFileLocation != null)
                  pdbXml = this.m_pluggableDatabaseBean.m_metaDataFileLocation+ CommonAttributes.FILE_SEPARATOR + pdbXml;
            }
            plugDBSQL.append(" USING '" + pdbXml + "' ");

            // add tde parameter if these conditions are fulfilled
            // create pdb as clone
            if (m_context.isConfigureTDE() && m_context.getTdeWalletPassword() != null
                    && !this.m_pluggableDatabaseBean.m_pdbDBName.equalsIgnoreCase("PDB$SEED")) {

                // Keystore and DECRYPT USING text is added only when TDE is configured, a wallet
                // password exists and the target is not PDB$SEED, compared case-insensitively. The
                // USING text above ends with a space, so no separator is needed here.
                plugDBSQL.append(String.format("KEYSTORE IDENTIFIED BY \"%s\"", m_context.getTdeWalletPassword())
                        + " DECRYPT USING " + m_context.getPdbTDEKeyTransportSecret());
            }

        }
        else if (pdbCreationMode == 6) {
            // Mode 6 clones from a named source PDB, and the source name is quoted the same way as
            // the target name.
            plugDBSQL.append(" from " + "\"" + this.m_pluggableDatabaseBean.getSourcePDBName() + "\"");

            // USING SNAPSHOT <SNAP_NAME>
            if (this.m_pluggableDatabaseBean.isCreateFromSnapshot()) {
                plugDBSQL.append(" USING SNAPSHOT " + this.m_pluggableDatabaseBean.getPdbSnapshotName());
            }

            // ACTIONS: SNAPSHOT [<SNAP_NAME>] [ COPY|NOCOPY] [IN <INDEX_TBS_NAME>]
            // | [SPARSE] [[FULL] SNAPSHOT COPY|NOCOPY] ]] > ]
            if (this.m_pluggableDatabaseBean.isSnapshot()
                    || this.m_pluggableDatabaseBean.isCreateFromSnapshot()
                            && !this.m_pluggableDatabaseBean.isCopyDataFiles()) {
                // Because && binds tighter than ||, SNAPSHOT COPY is added when the bean is a
                // snapshot, or when it is created from a snapshot and data files are not copied.
                plugDBSQL.append(" SNAPSHOT COPY");
            }
            plugDBSQL.append(PDBManagementHelper.pdbParallelClause(host));
        }

        // A null clause means filespecsClause met a mode outside 1 to 6, or hit an error it
        // already recorded with setErrorMessage. The whole statement is then abandoned and null is
        // returned.
        String convertClause = filespecsClause();
        if (convertClause == null) {
            return convertClause;
        }

        Trace.out("convertClause=" + convertClause);

        plugDBSQL.append(convertClause);

        // The conversion list comes from the source PDB's service names; a null or empty result
        // adds nothing to the statement.
        String serviceNameConvertClause =
                PDBManagementHelper
                        .getSerivceNameConvertClause(this.m_pluggableDatabaseBean.getSourcePDBServiceConvertList());
        Trace.out("serviceNameConvertClause=" + serviceNameConvertClause);
        if (serviceNameConvertClause != null && !serviceNameConvertClause.isEmpty()) {
            plugDBSQL.append(serviceNameConvertClause);
        }

        // Storage clause for setting PDB space limitations in the pdb at creation time
        String storageClause = "";
        // For example, a max size of 2G with no temp size gives ' STORAGE (  MAXSIZE 2G ) '. When
        // both are empty, only homes for which isVersion23OrHigher holds get ' STORAGE INHERIT ',
        // and older homes get nothing.
        String pdbMaxSize = this.m_pluggableDatabaseBean.getPdbStorageMAXSize();
        String pdbMaxTempSIze = this.m_pluggableDatabaseBean.getPdbStorageMAXTempSize();
        if ((pdbMaxSize != null && !pdbMaxSize.isEmpty()) ||
                (pdbMaxTempSIze != null && !pdbMaxTempSIze.isEmpty())) {
            storageClause = " STORAGE ( ";
            if (pdbMaxSize != null && !pdbMaxSize.isEmpty()) {
                storageClause += " MAXSIZE " + pdbMaxSize;
            }

            if (pdbMaxTempSIze != null && !pdbMaxTempSIze.isEmpty()) {
                storageClause += " MAX_SHARED_TEMP_SIZE " + pdbMaxTempSIze;
            }

            storageClause += " ) ";
        }
        else {
            // Else for 23C,since as per new DB features for 23C storage inherit is always there.
            if (host.getCommonAttributes().getOracleHomeObject().isVersion23OrHigher())
                storageClause = storageClause + " STORAGE INHERIT ";
        }

        plugDBSQL.append(storageClause);

        // add keystore clause if PDB is created from a source pdb and TDE is configured
        if (this.m_context.isConfigureTDE() && pdbCreationMode == 6
                && this.host.getCommonAttributes().getOracleHomeObject().isVersion122OrHigher()) {
            // Mode 6 with TDE gets its keystore password here when isVersion122OrHigher holds,
            // because the USING branch above covers only modes 2, 3 and 4.
            Trace.out("Adding keystore clause wrt TDE");
            plugDBSQL.append(String.format("KEYSTORE IDENTIFIED BY \"%s\"", this.m_context.getTdeWalletPassword()));
        }

        // The && terms bind first, so this holds for every mode 6 statement, and for mode 1 only
        // when TDE is configured through a FILE keystore. STANDBYS=NONE is then added only if the
        // host reports the PRIMARY role.
        if (m_context.isConfigureTDE()
                && m_context.getTDEKeystoreConfigType() == StepContext.TDEKeystoreConfigType.FILE
                && pdbCreationMode == 1
                || pdbCreationMode == 6) {
            // If the database role is primary then we need to add STANDBYS=NONE
            if ("PRIMARY".equals(host.getDatabaseRole())) {
                Trace.out("Database role is primary. Adding STANDBYS=NONE.");
                plugDBSQL.append(" STANDBYS=NONE");
            }
        }

        // Tablespace exclusion and NO DATA come last, after the storage and keystore parts.
        String userTablespacesClause = getUserTablespacesClause(this.m_pluggableDatabaseBean);
        if (userTablespacesClause != null && !userTablespacesClause.isEmpty()) {
            plugDBSQL.append(userTablespacesClause);
        }

        boolean excludePDBData = this.m_pluggableDatabaseBean.isExcludePDBData();

        if (excludePDBData)
            plugDBSQL.append(" NO DATA");

        // The statement is logged only when the SQL interface is a SQLEngine, using that engine's
        // getLogCommand form. An IOException there is only traced, and the statement is still
        // returned.
        try {
            if (this.m_context.getStepSQLInterface() instanceof SQLEngine) {
                Trace.out("Executing SQL to create a PDB clone ..SQL is "
                        + ((SQLEngine) this.m_context.getStepSQLInterface()).getLogCommand(plugDBSQL.toString()));
            }
        }
        catch (IOException e) {
            Trace.out("Warning: Unable to log sql stmt " + e);
        }

        return plugDBSQL.toString();
    }


    /**
     * Returns null for a null or empty list, which the caller treats as no clause. A single entry
     * of all, in any case, gives USER_TABLESPACES=NONE. Otherwise the names are joined in list
     * order, so [USERS, APP] gives ' USER_TABLESPACES=ALL EXCEPT('USERS','APP')'.
     */
    private String getUserTablespacesClause(PluggableDatabaseBean pluggableDatabaseBean) {
        List<String> excludeUserTablespaces = pluggableDatabaseBean.getExcludePDBTablespaces();
        Trace.out("getUserTablespacesClause " + excludeUserTablespaces);

        String userTablespacesClause = null;
        if (excludeUserTablespaces != null && !excludeUserTablespaces.isEmpty()) {
            if (excludeUserTablespaces.size() == 1 && "all".equalsIgnoreCase(excludeUserTablespaces.get(0))) {
                Trace.out("Adding user_tablespaces clause..excluding all tablespaces");
                userTablespacesClause = " USER_TABLESPACES=NONE";
            }
            else {
                String usrTablespacesWithQuotes = String.join("','", excludeUserTablespaces);
                usrTablespacesWithQuotes = "'" + usrTablespacesWithQuotes + "'";
                Trace.out("Adding user_tablespaces clause");
                userTablespacesClause = " USER_TABLESPACES=ALL EXCEPT(" + usrTablespacesWithQuotes + ")";
            }

        }

        return userTablespacesClause;
    }


    /**
     * Method to generate part of CREATE PDB statement . Clauses Generated:
     * 1. file_name_convert clause
     * 2. source_file_name_convert clause
     * 3. Copy clause
     */
    @Override
    public String filespecsClause() {


        // Stays null for any mode outside 1 to 6, and also when a helper throws, because each case
        // assigns it only after its buffer is complete.
        String filespecsClause = null;
        int pdbCreationMode = this.m_pluggableDatabaseBean.getCreatePDBType();

        try {
            switch (pdbCreationMode) {
                // Modes 1, 5 and 6 share the default conversion, which does not read the metadata
                // file maps.
                case 1:
                case 6:
                case 5:
                    filespecsClause = getDefaultFileNameConvert();
                    break;

                case 2:
                    StringBuffer sb = new StringBuffer("");
                    // When a metadata file is used, the files stay where they are: there is no
                    // name conversion, and NOCOPY is added.
                    if (this.m_pluggableDatabaseBean.useMetaDataFile()) {
                        sb.append(" file_name_convert=NONE ");
                        sb.append(" NOCOPY ");
                    }
                    else {
                        String commonDatafileDest = null;
                        // For OMF or ASM targets, files are staged under the work area, or under
                        // the logging folder when the work area is null or blank, in a subfolder
                        // named after the PDB; PDB$SEED maps to pdbseed. In every other case the
                        // bean's datafile folder is used directly.
                        if (this.m_pluggableDatabaseBean.useOMFLocation() || this.m_pluggableDatabaseBean.isASM()) {
                            commonDatafileDest = this.m_pluggableDatabaseBean.m_workArea;
                            if (commonDatafileDest == null || commonDatafileDest.trim().length() == 0)
                                commonDatafileDest = this.m_context.getLoggingFolder();

                            commonDatafileDest = replaceVariables(commonDatafileDest);
                            String pdbNameDir = this.m_pluggableDatabaseBean.m_pdbDBName;
                            if (this.m_pluggableDatabaseBean.m_pdbDBName.equals("PDB$SEED"))
                                pdbNameDir = "pdbseed";
                            commonDatafileDest = commonDatafileDest + CommonAttributes.FILE_SEPARATOR + pdbNameDir;

                        }
                        if (commonDatafileDest == null) {
                            commonDatafileDest = this.m_pluggableDatabaseBean.getPdbDatafileFolder();
                            commonDatafileDest = replaceVariables(commonDatafileDest);
                        }

                        Trace.out("PDB Common datafile loc=" + commonDatafileDest);

                        // The source conversion maps each file recorded in the metadata to a place
                        // under the common destination, before file_name_convert and the copy
                        // choice are appended.
                        sb.append(getSFNConvertClause(commonDatafileDest));

                        // OMF gets no name conversion and ASM gets explicit per-file names. Files
                        // are copied only in these two cases and are left in place otherwise.
                        if (this.m_pluggableDatabaseBean.useOMFLocation()) {
                            sb.append(" file_name_convert=NONE ");
                        }
                        else if (this.m_pluggableDatabaseBean.isASM()) {
                            sb.append(getASMDBfromArchiveFLNConvert(commonDatafileDest));
                        }

                        if (this.m_pluggableDatabaseBean.useOMFLocation() || this.m_pluggableDatabaseBean.isASM())
                            sb.append(" COPY ");
                        else
                            sb.append(" NOCOPY ");

                    }

                    filespecsClause = sb.toString();

                    break;

                case 3:
                    StringBuffer rmanSb = new StringBuffer("");
                    // Without a metadata file, the RMAN backup mapping supplies
                    // source_file_name_convert; NOCOPY is appended in every branch of this mode.
                    if (!this.m_pluggableDatabaseBean.useMetaDataFile()) {
                        rmanSb.append(getSFNConvertForRmanBackup());
                    }

                    // file_name_convert=NONE is added when either a metadata file or an OMF
                    // location is used.
                    if (this.m_pluggableDatabaseBean.useMetaDataFile()
                            || this.m_pluggableDatabaseBean.useOMFLocation())
                        rmanSb.append(" file_name_convert=NONE ");

                    rmanSb.append(" NOCOPY ");

                    filespecsClause = rmanSb.toString();
                    break;

                case 4:
                    StringBuffer xmlSb = new StringBuffer("");
                    // A null value becomes NONE. Any other value is wrapped in parentheses only
                    // where they are missing, so 'a','b' becomes ('a','b') while ('a','b') is kept
                    // as it is.
                    String sfcClause = this.m_sourceFileNameConvert;

                    if (sfcClause == null) {
                        sfcClause = "NONE";
                    }
                    else {
                        if (!sfcClause.startsWith("("))
                            sfcClause = "(" + sfcClause;
                        if (!sfcClause.endsWith(")"))
                            sfcClause = sfcClause + ")";
                    }

                    xmlSb.append(" source_file_name_convert=" + sfcClause);

                    // Unlike the source conversion, an empty string here also yields NONE.
                    String fncClause = this.m_pdbFileNameConvert;
                    if (fncClause == null || fncClause.isEmpty()) {
                        xmlSb.append(" file_name_convert=NONE");
                    }
                    else {
                        if (!fncClause.startsWith("("))
                            fncClause = "(" + fncClause;
                        if (!fncClause.endsWith(")"))
                            fncClause = fncClause + ")";
                        xmlSb.append(" file_name_convert=" + fncClause);
                    }

                    // Files are copied only when copying was requested and either a conversion
                    // string was given or the CDB is in OMF mode. Otherwise the files stay in
                    // place and their temp files are reused.
                    boolean copypdbfiles = this.m_copyPDBFiles;
                    boolean isCDBOMF = m_context.getInitParamAttributes().isOMFMode();
                    if ((copypdbfiles && this.m_pdbFileNameConvert != null) ||
                            (copypdbfiles && isCDBOMF)) {
                        xmlSb.append(" COPY ");
                    }
                    else {
                        xmlSb.append(" NOCOPY TEMPFILE REUSE");
                    }

                    filespecsClause = xmlSb.toString();

                    break;
            }

        }
        catch (VariableNotFoundException e) {
            // Each failure here is traced and recorded as the generator's error message, and
            // filespecsClause then returns null.
            Trace.out(e.getMessage());
            this.setErrorMessage(e.getMessage());

        }
        catch (VariableFormatException e) {
            Trace.out(e.getMessage());
            this.setErrorMessage(e.getMessage());
        }
        catch (SQLFatalErrorException e) {
            Trace.out(e.getMessage());
            this.setErrorMessage(e.getMessage());
        }
        catch (InterruptedException e) {
            Trace.out(e.getMessage());
            this.setErrorMessage(e.getMessage());
        }

        return filespecsClause;
    }


    /**
     * Only modes 5 and 1 get an admin user, and that user is granted only the CONNECT role. The
     * password is wrapped in double quotes unless it is already quoted at that end, so abc becomes
     * "abc" while "abc" stays unchanged.
     */
    private String getIdentifyingClause() {
        StringBuffer identifyingClause = new StringBuffer("");
        int pdbCreationMode = this.m_pluggableDatabaseBean.getCreatePDBType();
        if (pdbCreationMode == 5 ||
                pdbCreationMode == 1) {
            String pwd = this.m_pluggableDatabaseBean.getAdminUserPassword();
            if (!pwd.startsWith("\""))
                pwd = "\"" + pwd;
            if (!pwd.endsWith("\""))
                pwd = pwd + "\"";
            identifyingClause.append(" ADMIN USER " + this.m_pluggableDatabaseBean.getAdminUserName()
                    + " IDENTIFIED BY " + pwd
                    + " ROLES=(CONNECT) ");
        }
        return identifyingClause.toString();
    }


    /**
     * OMF locations need no conversion. Context operation 3 maps a pdbseed folder beside the
     * datafile folder onto that folder, so a datafile folder /data/cdb/sales gives
     * ('/data/cdb/pdbseed', '/data/cdb/sales'). Every other case emits one pair per map entry,
     * taking the map value as the source and the key as the destination.
     */
    private String getDefaultFileNameConvert() throws VariableFormatException, VariableNotFoundException,
            SQLFatalErrorException, InterruptedException {

        // Check whether the user has specified "Use Oracle-Managed File"
        // option in the step deployment location

        StringBuffer sb = null;
        if (this.m_pluggableDatabaseBean.useOMFLocation()) {
            sb = new StringBuffer(" file_name_convert=NONE ");
        }
        else if (this.m_context.getContextOperation() == 3) {
            // If this is a non-OMF Seed given the db_files_name_convert value
            // refer this seed to the PDB Store so that all subsequent pdbs are not cloned from the seed , rather
            // they are created the same way the created this new seed .
            DatabaseStorageAttributes storageAttr = m_context.getDBStorageAtributes();
            // Reads the bean again through the context's storage attributes; inside this branch,
            // the local variable shadows the field of the same name.
            PluggableDatabaseBean m_pluggableDatabaseBean = storageAttr.getPluggableDatabaseBean();
            String defPDBPath = m_pluggableDatabaseBean.getPdbDatafileFolder();
            defPDBPath = replaceVariables(defPDBPath);
            File file = new File(defPDBPath);

            String pdbSeedPath = file.getParent() + CommonAttributes.FILE_SEPARATOR + "pdbseed";
            sb = new StringBuffer(" file_name_convert=(");
            sb.append("'" + pdbSeedPath + "'");
            sb.append(",\n");
            sb.append("'" + defPDBPath + "'");
            sb.append(") ");
        }
        else {

            sb = new StringBuffer(" file_name_convert=(");

            // Get source to destination datafiles mapping from PDB bean
            // If user has chosen
            // 1. All the datafiles to be stored in one location
            // source_file_name = destination location/source_file_name
            // 2. Flexible datafile location
            // source_file_name= location based on user input

            Map<String, String> datafileToSourceFileMap = this.m_pluggableDatabaseBean.getDatafileToSourceFileMap();
            Iterator<Map.Entry<String, String>> mapIterator = datafileToSourceFileMap.entrySet().iterator();
            // count tracks the pairs written, so the comma and newline go only between pairs; an
            // empty map yields ' file_name_convert=() '.
            int count = 1;
            while (mapIterator.hasNext()) {
                Map.Entry<String, String> entry = mapIterator.next();
                sb.append("'" + entry.getValue() + "',");
                sb.append("'" + entry.getKey() + "'");
                if (count < datafileToSourceFileMap.size()) {
                    sb.append(",\n");
                    count++;
                }
            }

            sb.append(") ");
        }

        return sb.toString();

    }


    /**
     * Strips a leading pdbseed_ prefix up to its first underscore. For ASM, the extension becomes
     * .dbf, the PDB name and an underscore are prefixed, and leading characters of the file part
     * are cut so the result is at most 48 characters. For example, pdbseed_system01.dbf for PDB
     * SALES gives SALES_system01.dbf, and a result that would be 52 characters loses the first 4
     * characters of its file part. Outside ASM, only names starting with o1_mf, in any case, get
     * the PDB prefix.
     */
    private String getFileNameForConvert(String seedFileName) {
        File file = new File(seedFileName);
        String fileName = file.getName();
        if (fileName.startsWith("pdbseed_")) {
            fileName = fileName.substring(fileName.indexOf("_") + 1);
        }

        if (m_pluggableDatabaseBean.isASM()) {
            Trace.out("fileName =>" + fileName);
            if (fileName.indexOf(".") > 0)
                fileName = fileName.substring(0, fileName.indexOf(".")) + ".dbf";

            String tempFilName = m_pluggableDatabaseBean.getName() + "_" + fileName;
            if (tempFilName.length() > 48) {
                int fileLen = tempFilName.length();
                int extraChar = fileLen - 48;
                fileName = fileName.substring(extraChar);

            }
            fileName = m_pluggableDatabaseBean.getName() + "_" + fileName;
            Trace.out("fileName =>" + fileName);
        }
        else if (fileName.toLowerCase().startsWith("o1_mf")) {
            fileName = m_pluggableDatabaseBean.getName() + "_" + fileName;
            Trace.out("fileName =>" + fileName);

        }

        return fileName;
    }


    /**
     * Builds one pair for each temp file, then one for each data file, both read from the metadata
     * maps. Custom target folders apply only when the target is neither OMF nor ASM and the custom
     * map is non-empty. That map is keyed by the source path exactly as read from the metadata.
     */
    private String getSFNConvertClause(String commonDatafileDest) {

        HashMap<String, String> tarDatafileMap = m_pluggableDatabaseBean.getCustomPDBLocationMap();
        boolean isCustomized = !m_pluggableDatabaseBean.useOMFLocation() && !m_pluggableDatabaseBean.isASM()
                && (tarDatafileMap != null && !tarDatafileMap.isEmpty());

        StringBuffer sfnConvert = new StringBuffer(" source_file_name_convert = ");
        sfnConvert.append("(");

        HashMap metaTempFileMap = m_pluggableDatabaseBean.getTempfileIDNameMapFromMDFile();
        Iterator itTemp = metaTempFileMap.entrySet().iterator();
        String pathSeparator = File.separator;
        int tempIdx = 1;
        while (itTemp.hasNext()) {
            Map.Entry entry = (Map.Entry) itTemp.next();
            String sourceDF = (String) entry.getValue();
            String destDF = null;

            String filedestPath = commonDatafileDest;

            if (isCustomized) {
                filedestPath = tarDatafileMap.get(sourceDF);
            }

            // Temp files get a new name made of temp0, the running index, a timestamp and .dbf, so
            // the second temp file starts with temp02. A separator is added only when the folder
            // lacks a trailing one, and the index keeps names distinct even if two timestamps
            // match.
            filedestPath = CommonUtils.updatePathWithOSSeparator(filedestPath);
            destDF = filedestPath
                    + (!filedestPath.endsWith(pathSeparator) ? pathSeparator : "")
                    + "temp0" + tempIdx + getTimeStamp() + ".dbf";

            // For ASM, the temp file keeps its original file name under the destination folder
            // instead of the generated name.
            if (m_pluggableDatabaseBean.isASM()) {
                sourceDF = CommonUtils.updatePathWithOSSeparator(sourceDF);
                File srcDF = new File(sourceDF);
                String filename = srcDF.getName();
                destDF = filedestPath + pathSeparator + filename;
            }

            sfnConvert.append("'" + sourceDF + "',");
            sfnConvert.append("'" + destDF + "'");
            if (itTemp.hasNext()) {
                sfnConvert.append(",\n");
            }

            tempIdx++;

        }

        // When there was at least one temp file, a comma and newline separate the temp list from
        // the data file list.
        if (metaTempFileMap.size() > 0)
            sfnConvert.append(",\n");

        HashMap metaDataFileMap = m_pluggableDatabaseBean.getDatafileIDNameMapFromMDFile();
        Iterator it = metaDataFileMap.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String sourceDF = (String) entry.getValue();
            // Data files keep their own file names; only the folder changes, either to the common
            // destination or to the custom folder mapped for that file.
            String destDF = commonDatafileDest;
            if (isCustomized) {
                destDF = tarDatafileMap.get(sourceDF);
            }
            sourceDF = CommonUtils.updatePathWithOSSeparator(sourceDF);
            File srcDF = new File(sourceDF);
            String fileName = srcDF.getName();
            destDF = destDF + (!destDF.endsWith(pathSeparator) ? pathSeparator : "") + fileName;

            sfnConvert.append("'" + sourceDF + "',");
            sfnConvert.append("'" + destDF + "'");
            if (it.hasNext()) {
                sfnConvert.append(",\n");
            }

        }

        sfnConvert.append(")");

        Trace.out("Source_File_Name_Convert clause " + sfnConvert.toString());
        return sfnConvert.toString();

    }


    /**
     * Wraps the RMAN mapping in parentheses; when there are no datafiles the clause is '
     * source_file_name_convert = ()'.
     */
    private String getSFNConvertForRmanBackup() throws VariableFormatException, VariableNotFoundException {

        StringBuffer sfnConvert = new StringBuffer(" source_file_name_convert = ");
        sfnConvert.append("(");

        String datafileDestMaping = getDatafilesDestMapping();
        if (datafileDestMaping != null && !datafileDestMaping.isEmpty())
            sfnConvert.append(datafileDestMaping);
        sfnConvert.append(")");
        Trace.out("sourcefileNameConvert : " + sfnConvert.toString());
        return sfnConvert.toString();


    }


    /**
     * Produces the separated pairs for RMAN-restored files, each pair being the source found by
     * destination path, then the destination itself. Returns an empty string when the bean has no
     * datafiles.
     */
    private String getDatafilesDestMapping() {

        StringBuffer sfnConvert = new StringBuffer();
        String pathSeparator = File.separator;

        Map<String, String> datafileToSourceFileMap = this.m_pluggableDatabaseBean.getDatafileToSourceFileMap();

        ArrayList<CloneDataFileAttributes> datafiles = this.m_pluggableDatabaseBean.getDatafiles();

        if ((datafiles != null) && (!datafiles.isEmpty())) {
            int tempIdx = 1;
            int datafileSize = datafiles.size();
            int currentFileIndex = 0;

            String tempfileDest = null;
            Map<String, String> datafileCopiesMap = this.m_pluggableDatabaseBean.getDatafileCopiesMap();

            // Take the destination of the first non-temporary datafile as location for temp files
            for (CloneDataFileAttributes datafile : datafiles) {
                // The first non-temporary datafile decides where temp files go: its copy location
                // if one is mapped, otherwise its current name.
                if ("TEMPORARY".equals(datafile.m_tblSpaceContents)) {
                    continue;
                }

                tempfileDest = datafileCopiesMap.get(datafile.m_ID);
                if (tempfileDest == null || tempfileDest.isEmpty()) {
                    tempfileDest = datafile.getName();
                }

                break;
            }

            for (CloneDataFileAttributes datafile : datafiles) {
                String destfile = "";
                // A non-temporary file with a non-empty copy location uses that location as its
                // destination. Every other file, each temp file included at this point, starts
                // from its own name.
                if ((!"TEMPORARY".equals(datafile.m_tblSpaceContents)) &&
                        (datafileCopiesMap != null) && (datafileCopiesMap.get(datafile.m_ID) != null) &&
                        (!datafileCopiesMap.get(datafile.m_ID).isEmpty())) {
                    destfile = datafileCopiesMap.get(datafile.m_ID);
                }
                else {
                    destfile = datafile.getName();
                }

                // datafileToSourceFileMap is keyed by destination path, so the lookup must come
                // after the destination chosen just above and before temp files are renamed below.
                String sourceFile = datafileToSourceFileMap.get(destfile);

                // A temp file is placed in the folder of the chosen temp destination, unless that
                // destination starts with &&pdbfile; in that case the temp file's own folder is
                // used.
                if ("TEMPORARY".equals(datafile.m_tblSpaceContents)) {
                    if (tempfileDest != null && !tempfileDest.isEmpty())
                        if (!tempfileDest.startsWith("&&pdbfile"))
                            destfile = tempfileDest;
                    File datafileObj = new File(destfile);
                    String datafileDir = datafileObj.getParent();
                    String pdbName = ((this.m_pluggableDatabaseBean.m_pdbDBName.equals("PDB$SEED"))) ? "pdbseed"
                            : this.m_pluggableDatabaseBean.m_pdbDBName;

                    String pdbNameDir = pdbName;
                    if (this.m_pluggableDatabaseBean.isASM()) {
                        if ((pdbNameDir != null) && (pdbNameDir.length() > 48 - TEMP_FILE_TIMESTAMP_PATH_LENGTH)) {
                            pdbNameDir = pdbNameDir.substring(0, 48 - TEMP_FILE_TIMESTAMP_PATH_LENGTH);
                        }
                    }

                    
                    // In OMF mode on ASM, the destination is the db_create_file_dest value itself.
                    // Otherwise it is a generated temp0 name, with index and timestamp, inside the
                    // chosen folder.
                    if ((m_context.getInitParamAttributes().isOMFMode()) && this.m_pluggableDatabaseBean.isASM()) {
                        destfile = m_context.getInitParamAttributes().getDBParameter("db_create_file_dest").getStringValue() ;
                    }
                    else {
                        destfile = datafileDir + pathSeparator + "temp0" + tempIdx + getTimeStamp() + ".dbf";
                    }
                    tempIdx++;
                }
                destfile = CommonUtils.updatePathWithOSSeparator(destfile);
                currentFileIndex++;
                sfnConvert.append("'" + sourceFile + "',");
                sfnConvert.append("'" + destfile + "'");
                // currentFileIndex counts every file, temp files included, so no separator follows
                // the last pair.
                if(currentFileIndex < datafileSize) {
                    sfnConvert.append(",\n");
                }

            }
        }
        else {
            Trace.out("Customized location map is either null or empty");
        }


        return sfnConvert.toString();

    }


    /**
     * Maps each datafile staged under untarLoc to the PDB's target folder, with the PDB name
     * prefixed to the file name. For example, system01.dbf staged in /stage/sales for PDB SALES
     * with folder /data/sales gives '/stage/sales/system01.dbf','/data/sales/SALES_system01.dbf'.
     * PDB$SEED, in any case, is written as pdbseed.
     */
    private String getASMDBfromArchiveFLNConvert(String untarLoc) {

        String destLoc = m_pluggableDatabaseBean.getPdbDatafileFolder();

        StringBuffer sb = new StringBuffer(" file_name_convert= (");


        String sourceFileName = "";
        int count = 1;

        List<StorageDatafileBean> datafiles = getDataFiles();
        Trace.out("datafile list size " + datafiles.size());

        HashMap<String, String> tarDatafileMap = m_pluggableDatabaseBean.getCustomPDBLocationMap();
        // When a custom location map is present, it replaces the folder for each file, looked up
        // by that file's full name from the metadata.
        boolean isCustomized = ((tarDatafileMap != null && !tarDatafileMap.isEmpty())) ? true : false;

        for (StorageDatafileBean datafileBean : datafiles) {
            String datafile = datafileBean.getName();

            Trace.out("datafile name : " + datafile);
            datafile = CommonUtils.updatePathWithOSSeparator(datafile);
            File file = new File(datafile);
            sourceFileName = file.getName();

            sb.append("'" + untarLoc + File.separator + sourceFileName + "'");
            sb.append(",");

            String pdbName = m_pluggableDatabaseBean.getName();
            if (pdbName.equalsIgnoreCase("PDB$SEED"))
                pdbName = "pdbseed";

            String destFile = destLoc;
            if (isCustomized) {
                destFile = tarDatafileMap.get(datafileBean.getName());
            }

            // A substitution error is traced and recorded, and the unreplaced path is kept, so the
            // clause is still built.
            try {
                destFile = replaceVariables(destFile);
            }
            catch (VariableFormatException e) {
                Trace.out(e.getMessage());
                setErrorMessage(e.getMessage());
            }
            catch (VariableNotFoundException e) {
                Trace.out(e.getMessage());
                setErrorMessage(e.getMessage());
            }
            destFile = CommonUtils.updatePathWithOSSeparator(destFile);
            destFile = destFile + File.separator + pdbName + "_" + sourceFileName;
            sb.append("'" + destFile + "'");

            if (count < datafiles.size()) {
                sb.append(",\n");
                count++;
            }

        }

        sb.append(") ");

        Trace.out(sb.toString());
        return sb.toString();

    }


    /**
     * Flattens the datafile lists of every tablespace parsed from the metadata file, keeping
     * tablespace order. It reads the bean through the context rather than through the field.
     */
    private List<StorageDatafileBean> getDataFiles() {
        List<StorageDatafileBean> dataFileList = new ArrayList<StorageDatafileBean>();
        DatabaseStorageAttributes storageAttr = m_context.getDBStorageAtributes();

        PluggableDatabaseBean pdbAttr = storageAttr.getPluggableDatabaseBean();
        for (int i = 0; i < pdbAttr.getDataFileListFromMDFile().size(); i++) {
            StorageTablespaceBean stb = pdbAttr.getDataFileListFromMDFile().get(i);
            List<StorageDatafileBean> dfList = stb.getDatafilesList();

            for (StorageDatafileBean dfBean : dfList) {
                dataFileList.add(dfBean);
            }
        }

        return dataFileList;


    }


    /**
     * Expands variables through the context's common attributes; when there is no context, the
     * path comes back unchanged, null included.
     */
    public String replaceVariables(final String path) throws VariableFormatException, VariableNotFoundException {
        String sReplacedPath = path;
        if (this.m_context != null) {
            sReplacedPath = this.m_context.getCommonAttributes().replaceVariables(path);
        }

        return sReplacedPath;
    }


    /**
     * A new SimpleDateFormat is made on each call, because instances of that class are not
     * thread-safe. The English locale fixes the AM/PM marker, and the millisecond field makes
     * successive calls usually differ.
     */
    private String getTimeStamp() {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS-a", Locale.ENGLISH);

        return sdf.format(new Date());
    }
}
