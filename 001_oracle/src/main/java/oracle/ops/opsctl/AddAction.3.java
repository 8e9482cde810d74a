package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.List;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSNeedForceException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.DualInstState;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.PDB;
import oracle.cluster.database.PDBArgs;
import oracle.cluster.database.PDBRole;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

/**
 * Add action. Covers the add-database-instance path and the add-PDB and
 * add-service entry points, which loop over the requested entries and
 * collect their failures into one result.
 */
public class AddAction extends Action implements oracle.ops.mgmt.cluster.Constants, HALiterals {

    @Override
    public void executeInstance() throws FrameworkException {
        String dbUniqueName = this.m_cmdline.getOptionVal(OptEnum.DB_D);
        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            Database db = df.getDatabase(dbUniqueName);
            DatabaseType dbType = db.databaseType();

            // Adding an instance is refused for RAC One Node databases.
            if (dbType == DatabaseType.RACOneNode) {
                throw new FrameworkException(this.m_msgBndl.getMessage("2134", true));
            }

            // An instance can be added only while the database reports no dual-instance state.
            DualInstState dualInstState = db.getDualInstState();
            if (dualInstState != DualInstState.NONE) {
                throw new FrameworkException(this.m_msgBndl_Prkf.getMessage("1562", true,
                                new Object[]{db.getUserAssignedName(), dualInstState.toString()}));
            }

            String instName = this.m_cmdline.getOptionVal(OptEnum.INSTANCE);
            String nodeName = this.m_cmdline.getOptionVal(OptEnum.NODE_N);
            boolean force = this.m_cmdline.isOptionSet(OptEnum.FORCE);
            // FORCE is passed on to addInstance, which throws CRSNeedForceException when it
            // requires force.
            DatabaseInstance dbInst = df.createDatabaseInstance(db, instName, nodeName);
            db.addInstance(dbInst, force);
        } catch (AlreadyExistsException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (CRSNeedForceException e) {
            throw new FrameworkException(e.getMessage());
        } catch (DatabaseException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    @Override
    public void executeSIHAPDB() throws FrameworkException{
        executePDB(true);
    }
    @Override
    public void executePDB() throws FrameworkException
    {
        executePDB(false);
    }


    public void executePDB(boolean siha) throws FrameworkException
    {
        Integer count = this.m_cmdline.getEntCount();

        int         retCode = 0;
        List<Exception> excepList = new ArrayList<Exception>();
        // A null count means the command has no entry list, so the options are read once and any
        // failure is thrown straight away.
        if (count == null) {
            try {
                internalExecutePDB(siha);

            } catch (AlreadyExistsException e) {
                throw new FrameworkException(true, e.getMessage());
            }
        } else {
            // Every entry is attempted even after one fails, and the failures are reported
            // together once the loop ends. A count of zero runs nothing and returns normally.
            for (int indx = 0; indx < count; indx++) {
                // Selects the entry whose option values the next call reads, so this must come
                // before internalExecutePDB.
                this.m_cmdline.setEntIndx(indx);
                Trace.out("Add PDB: " +indx);
                try {
                    internalExecutePDB(siha);
                } catch (AlreadyExistsException e) {
                    excepList.add(e);
                    // AlreadyExistsException only sets code 2 while no other error has been seen,
                    // so a run where every failure was "already exists" keeps the true flag. Any
                    // other failure fixes the code at 1, which later entries never lower.
                    if (retCode == 0) {
                        retCode = 2;
                    }
                } catch (FrameworkException e) {
                    excepList.add(e);
                    if (retCode != 1) {
                        retCode = 1;
                    }
                }
            }
        }
        // Messages are joined in the order the entries ran, each followed by a line separator, so
        // the text ends with one.
        if (retCode != 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Exception err : excepList) {
                stringBuilder.append(err.getMessage());
                stringBuilder.append(System.getProperty("line.separator"));
            }
            if (retCode == 2) {
                throw new FrameworkException(true, stringBuilder.toString());
            } else {
                throw new FrameworkException(stringBuilder.toString());
            }
        }
    }

    private void internalExecutePDB(boolean siha) throws FrameworkException, AlreadyExistsException {
        String dbUniqueName = this.m_cmdline.getOptionVal(OptEnum.DB_D);
        Trace.out("dbUniqueName is " +dbUniqueName);
        String pdbName = this.m_cmdline.getOptionVal(OptEnum.PDB);
        String maxCpu = this.m_cmdline.getOptionVal(OptEnum.MAXCPU);
        String mincpuUnit = this.m_cmdline.getOptionVal(OptEnum.MIN_CPUUNIT);
        String appRoot = this.m_cmdline.getOptionVal(OptEnum.APPROOT);
        String cardinality = this.m_cmdline.getOptionVal(OptEnum.CARDINALITY);
        String drainTimeout = this.m_cmdline.getOptionVal(OptEnum.DRAIN_TIMEOUT);
        String startOptions = this.m_cmdline.getOptionVal(OptEnum.STARTOPTION_O);
        String stopOptions = this.m_cmdline.getOptionVal(OptEnum.STOPOPTION_O);
        String mgmtPolicy = this.m_cmdline.getOptionVal(OptEnum.PDB_POLICY);
        String pdbRole = this.m_cmdline.getOptionVal(OptEnum.PDB_ROLE);


        Trace.out(" Mgmt policy " +mgmtPolicy);
        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            Database db = df.getDatabase(dbUniqueName);
            DatabaseType dbType = db.databaseType();
            // The PDB named as application root is rejected if it reports an application root of
            // its own.
            if (appRoot != null){
                PDB pdb = df.getPDB(dbUniqueName, appRoot);
                String appRootName = pdb.appRootName();
                Object[] args = { dbUniqueName };

                if (appRootName != null) {
                    throw new FrameworkException(this.m_msgBndl_Prkz.getMessage("5045", true, args));
                }
            }

            Trace.out("db type is " +dbType);
            // Cardinality is refused for SIDB databases whenever the option is present, whatever
            // its value.
            if (dbType.equals(DatabaseType.SIDB) && this.m_cmdline.isOptionSet(OptEnum.CARDINALITY)){
                Object[] args = { dbUniqueName };
                throw new FrameworkException(this.m_msgBndl_Prkz.getMessage("5064", true, args));
            }

            StartOptions[] startArr = getStartOptions(startOptions);
            StopOptions[] stopArr = getStopOptions(stopOptions, false);
            // MOUNT is not accepted as a PDB start option. Each comma-separated token is compared
            // exactly with the MOUNT string, after getStartOptions has parsed the whole list.
            if(startOptions != null) {
                String[] startOpt = startOptions.split(",");
                for(String option : startOpt) {
                    Trace.out("Compare option: '"+startOptions +"'to '" +StartOptions.MOUNT.toString() + "'");
                    if(option.equals(StartOptions.MOUNT.toString())) {
                        throw new DatabaseException(PrCdMsgID.INVALID_START_OPTION, new Object[]{option});
                    }
                }
            }
            PDBArgs pdbArgs = new PDBArgs();
            Trace.out("passing args");
            if(maxCpu != null) {
                pdbArgs.setMaxCpu(Integer.parseInt(maxCpu));
            }
            if(mincpuUnit != null) {
                if (maxCpu != null) {
                    // MIN_CPUUNIT is given in hundredths of a CPU. For example 250 gives 2.5,
                    // which exceeds a MAXCPU of 2 and is rejected. The check runs only when both
                    // options are set.
                    double mcpu = (Double.parseDouble(mincpuUnit)/100);
                    Trace.out("min cpu " +mcpu);
                    if (mcpu > Integer.parseInt(maxCpu)) {
                        Object[] args = { mcpu, maxCpu};
                        throw new FrameworkException(this.m_msgBndl_Prkz.getMessage("5035", true, args));
                    }
                }
                // Parsed as an int here, although the check above parses it as a double.
                pdbArgs.setMinCpuunit(Integer.parseInt(mincpuUnit));
            }

            // Start and stop options are passed only when given on the command line, so PDBArgs
            // keeps its own defaults otherwise.
            if (startOptions != null) {
                pdbArgs.setStartOptions(startArr);
            }
            if (stopOptions != null) {
                pdbArgs.setStopOptions(stopArr);
            }
            if (drainTimeout != null) {
                pdbArgs.setDrainTimeout(Integer.parseInt(drainTimeout));
            }
            if (appRoot != null) {
                Trace.out("pdb app root" +df.getPDB(dbUniqueName,appRoot));
                pdbArgs.setAppRoot(df.getPDB(dbUniqueName,appRoot));
            }
            if (cardinality != null) {
                pdbArgs.setPDBCardinality(cardinality);
            }
            if (pdbRole != null) {
                pdbArgs.setPDBRole(PDBRole.getEnumMember(pdbRole));
            }
            if (mgmtPolicy !=null) {
                Trace.out("Setting mgmt policy " + ManagementPolicy.getEnumMember(mgmtPolicy));
                pdbArgs.setMgmtPolicy(ManagementPolicy.getEnumMember(mgmtPolicy));
            }
            if (pdbRole != null) {
                Trace.out("Setting pdb role " + PDBRole.getEnumMember(pdbRole));
                pdbArgs.setPDBRole(PDBRole.getEnumMember(pdbRole));
            }
            Trace.out("Calling create PDB");
            df.createPDB(db, pdbName, pdbArgs, new Version());
        } catch (SoftwareModuleException | NotExistsException e) {
            throw new FrameworkException(e);
        } catch (NumberFormatException e) {
            throw new FrameworkException(e);
        }

    }

    @Override
    public void executeSIHAService() throws FrameworkException{
        executeService(true);
    }

    @Override
    public void executeService() throws FrameworkException{
        executeService(false);
    }

    private void executeService(boolean siha) throws FrameworkException{
        Integer count = this.m_cmdline.getEntCount();
        int         retCode = 0;
        List<Exception> excepList = new ArrayList<Exception>();
        if (count == null) {
            try {
                internalExecuteService(siha);
            } catch (AlreadyExistsException e) {
                throw new FrameworkException(true, e.getMessage());
            }
        } else {
            for (int indx = 0; indx < count; indx++) {
                this.m_cmdline.setEntIndx(indx);
                Trace.out("Add service: " +indx);
                try {
                    internalExecuteService(siha);
                } catch (AlreadyExistsException e) {
                    excepList.add(e);
                    if (retCode == 0) {
                        retCode = 2;
                    }
                } catch (FrameworkException e) {
                    excepList.add(e);
                    if (retCode != 1) {
                        retCode = 1;
                    }
                }
            }
        }
        if (retCode != 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Exception err : excepList) {
                // Unlike the PDB path, the separator goes only between messages, so there is no
                // trailing one.
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(System.getProperty("line.separator"));
                }
                stringBuilder.append(err.getMessage());
            }
            if (retCode == 2) {
                throw new FrameworkException(true, stringBuilder.toString());
            } else {
                throw new FrameworkException(stringBuilder.toString());
            }
        }
    }

}
