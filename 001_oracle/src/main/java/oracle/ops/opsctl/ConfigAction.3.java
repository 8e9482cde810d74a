/*
 * Prints the configuration of one named PDB, or of every PDB of a database, for either a cluster
 * or a single-instance (SIHA) setup. Each public entry point only passes a siha flag on to a
 * shared internal method. Command-line options pick the database and PDB and choose among plain
 * messages, OEM key/value rows or JSON. PDBs come from the DatabaseFactory singleton, and each one
 * is turned into output in a single loop. JSON rows are collected during the loop and written once
 * at the end, to the export file if one was given.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.List;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.PDB;
import oracle.cluster.database.PDBArgs;
import oracle.cluster.database.PDBRole;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants {

    /**
     * Passing true drops the cardinality and CPU lines from plain output. It does not change OEM
     * or JSON rows.
     */
    @Override
    public void executeSIHAPDB() throws FrameworkException {
        internalExecutePDB(true);
    }

    @Override
    public void executePDB() throws FrameworkException {
        internalExecutePDB(false);
    }

    /**
     * Prints the configuration of one PDB or of all PDBs of a database, either as
     * plain messages or as key/value output for OEM or JSON.
     */
    private void internalExecutePDB(boolean siha) throws FrameworkException {
        // The database unique name is needed in every mode. A null PDB name means "list all PDBs".
        final String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
        final String PDBName = m_cmdline.getOptionVal(OptEnum.PDB);
        final boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);

        List<PDB> pdbs = new ArrayList<PDB>();

        // The modes nest. An export file forces JSON, and JSON forces the OEM key/value branch.
        // For example, setting -exportfile gives isJSON=true and isOEM=true.
        final boolean isJSON = isExportFile ? true : isJSONEnabled();
        final boolean isOEM = isJSON ? true : m_cmdline.toDisplay2OEM();

        // Stays null unless exporting. It is handed to flushJsonArrayNode, which then gets either
        // a path or null.
        final String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            // Only the all-PDBs branch below uses db.
            Database db = df.getDatabase(dbUniqueName);

            if (PDBName != null) {
                // A named PDB becomes a one-element list, so the loop below handles both cases the
                // same way.
                PDB pdb = df.getPDB(dbUniqueName, PDBName);
                pdbs.add(pdb);
                Trace.out("pdb length" + pdbs.size());
            } else {
                pdbs = df.getPDBs(db, true);
                // This return comes before the JSON flush and before checkCompositeException. No
                // JSON array is written for a database without PDBs.
                if (pdbs == null || pdbs.size() == 0) {
                    if (!m_cmdline.toDisplay2OEM())
                        msgOut("1144", dbUniqueName);
                    return;
                }
            }

            // Row index for OEM output. It advances only when a row is printed in OEM (non-JSON)
            // form.
            int indx = 0;
            for (PDB pdb : pdbs) {
                PDBArgs args = pdb.getArgs();
                // Seeds val with the user-assigned name, which the plain branch prints first.
                String val = pdb.getUserAssignedName();

                // These start empty, so the start and stop keys are still emitted, with blank
                // values, when no options are set.
                String stopOption = "";
                String startOption = "";
                String container = null;

                if (isOEM) {
                    // The keys and values lists are parallel, and entry i of one pairs with entry
                    // i of the other. Each add to one must be matched by an add to the other.
                    ArrayList<String> keys = new ArrayList<String>();
                    ArrayList<String> values = new ArrayList<String>();

                    keys.add("res_name");
                    values.add(pdb.getName());

                    keys.add(OptEnum.DB_D.getCfgKey());
                    values.add(dbUniqueName);

                    keys.add(OptEnum.PDB.getCfgKey());
                    values.add(pdb.getUserAssignedName());

                    keys.add(OptEnum.APPROOT.getCfgKey());
                    values.add(pdb.appRootName());

                    // The cardinality key appears only for floating PDBs, so OEM and JSON rows can
                    // differ in length between PDBs.
                    if (args.getFloatingFlag()) {
                        Trace.out("The pdb is floating pdb");
                        keys.add(OptEnum.CARDINALITY.getCfgKey());
                        values.add(args.getPDBCardinality());
                    }

                    keys.add(OptEnum.MAXCPU.getCfgKey());
                    values.add(args.getMaxCpu().toString());

                    keys.add(OptEnum.MIN_CPUUNIT.getCfgKey());
                    values.add(args.getMinCpuunit().toString());

                    keys.add(OptEnum.PDB_POLICY.getCfgKey());
                    values.add(args.getMgmtPolicy().toString());

                    keys.add(OptEnum.RANK.getCfgKey());
                    values.add(pdb.getPDBRank().toString());

                    // The OEM row takes the role from the PDBArgs. The plain branch takes it from
                    // the PDB itself.
                    keys.add(OptEnum.ROLE.getCfgKey());
                    values.add(args.getPDBRole().toString());

                    if (args.getStartOptions() != null) {
                        final StartOptions[] soArr = args.getStartOptions();
                        // Joins the options with commas. sep is empty on the first pass, so
                        // options A and B give "A,B" with no leading comma.
                        String sep = "";
                        val = "";
                        for (StartOptions opt : soArr) {
                            startOption = startOption + sep + opt.toString();
                            sep = ",";
                        }
                    }

                    keys.add(OptEnum.STARTOPTION_O.getCfgKey());
                    values.add(startOption);

                    if (args.getStopOptions() != null) {
                        final StopOptions[] soArr = args.getStopOptions();
                        String sep = "";
                        val = "";
                        for (StopOptions opt : soArr) {
                            stopOption = stopOption + sep + opt.toString();
                            sep = ",";
                        }
                    }

                    keys.add(OptEnum.STOPOPTION_O.getCfgKey());
                    values.add(stopOption);

                    // JSON rows are buffered until the flush after the loop. OEM rows are printed
                    // right away with their index. continue skips the plain-message output.
                    if (isJSON)
                        Output.output2JSONArray(keys, values);
                    else
                        Output.output2OEM(indx++, keys, values);
                    continue;
                }

                Trace.out(" pdb name is " + val);
                // Plain output starts here. Each field goes through a message bundle with val as
                // its only argument.
                Output.msg(m_msgBndl_Prkz.getMessage("5022", false, new Object[]{val}));

                val = pdb.appRootName();
                Trace.out("val is " + val);
                // A null app root prints as an empty value rather than "null".
                if (val == null) {
                    val = "";
                }
                Output.msg(m_msgBndl_Prkz.getMessage("5023", false, new Object[]{val}));

                // Cardinality and CPU settings are shown only in the cluster case. Each missing
                // value prints as empty.
                if (!siha) {
                    if (args.getPDBCardinality() != null)
                        val = args.getPDBCardinality();
                    else
                        val = "";
                    Output.msg(m_msgBndl_Prkz.getMessage("5024", false, new Object[]{val}));

                    if (args.getMaxCpu() != null)
                        val = args.getMaxCpu().toString();
                    else
                        val = "";
                    Output.msg(m_msgBndl_Prkz.getMessage("5018", false, new Object[]{val}));

                    if (args.getMinCpuunit() != null)
                        val = args.getMinCpuunit().toString();
                    else
                        val = "";
                    Output.msg(m_msgBndl_Prkz.getMessage("5019", false, new Object[]{val}));
                }

                if (args.getMgmtPolicy() != null)
                    val = args.getMgmtPolicy().toString();
                else
                    val = "";
                // The policy line uses m_msgBndl, while the other lines use m_msgBndl_Prkz.
                Output.msg(m_msgBndl.getMessage("3010", false, new Object[]{val}));

                if (pdb.getPDBRank() != null)
                    val = pdb.getPDBRank().toString();
                else
                    val = "";
                Output.msg(m_msgBndl_Prkz.getMessage("5044", false, new Object[]{val}));

                final PDBRole pdbRole = pdb.getPDBRole();
                // The role line is left out entirely when there is no role, unlike the other
                // fields, which print as empty.
                if (pdbRole != null) {
                    val = pdbRole.toString();
                    Output.msg(m_msgBndl_Prkz.getMessage("6005", false, new Object[]{val}));
                }

                // Same comma join as in the OEM branch. Null options print an empty value.
                if (args.getStartOptions() != null) {
                    final StartOptions[] stArr = args.getStartOptions();
                    String sep = "";
                    val = "";
                    for (StartOptions opt : stArr) {
                        val = val + sep + opt.toString();
                        sep = ",";
                    }
                } else
                    val = "";
                Output.msg(m_msgBndl_Prkz.getMessage("5020", false, new Object[]{val}));

                if (args.getStopOptions() != null) {
                    StopOptions[] soArr = args.getStopOptions();
                    String sep = "";
                    val = "";
                    for (StopOptions opt : soArr) {
                        val = val + sep + opt.toString();
                        sep = ",";
                    }
                } else
                    val = "";
                Output.msg(m_msgBndl_Prkz.getMessage("5021", false, new Object[]{val}));
            }

            // One flush after the loop puts every buffered PDB row into a single JSON array.
            if (isJSON)
                Output.flushJsonArrayNode(exportFile);

            // Called only after all PDBs have been written, so it runs after the output is
            // complete.
            checkCompositeException();
            return;
        } catch (DatabaseException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException smException) {
            throw new FrameworkException(smException.getMessage());
        } catch (NotExistsException notExistsException) {
            throw new FrameworkException(notExistsException.getMessage());
        }
    }

    @Override
    public void executeSIHAService() throws FrameworkException {
        // The service paths follow the same pattern as the PDB ones: the SIHA variant passes true
        // and the cluster variant passes false.
        internalExecuteService(true);
    }

    @Override
    public void executeService() throws FrameworkException {
        internalExecuteService(false);
    }
}
