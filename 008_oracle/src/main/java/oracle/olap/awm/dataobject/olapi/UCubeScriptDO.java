/*
 * Wraps a cube's build specification, which is a named, ordered list of build commands, as an
 * editable list of USolveDO steps, and converts in both directions. The constructor parses the
 * specification's commands into steps through _setBuildCommandDOList and _getBuildCommandDO, then
 * copies them into a second edit list. createBuildSpecification goes the other way, turning each
 * step back into a bare or grouped command. create, update and delete apply the specification to
 * the cube's AWCubeOrganization, and create and update then commit through the workspace.
 * isDefault and isDuplicateName compare names against the organization's specifications, ignoring
 * case.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.syntax.AllocationCommand;
import oracle.olapi.syntax.AnalyzeCommand;
import oracle.olapi.syntax.BuildCommand;
import oracle.olapi.syntax.BuildSpecification;
import oracle.olapi.syntax.ClearCommand;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.ConsistentSolveSpecification;
import oracle.olapi.syntax.GroupCommand;
import oracle.olapi.syntax.IsCondition;
import oracle.olapi.syntax.LoadCommand;
import oracle.olapi.syntax.OLAPDMLCommand;
import oracle.olapi.syntax.PLSQLCommand;
import oracle.olapi.syntax.SimpleCommand;
import oracle.olapi.syntax.SolveCommand;
import oracle.olapi.syntax.SymmetricCondition;

public class UCubeScriptDO extends UModelDO implements Cloneable
{
    /**
     * Builds the step list from the given specification. With a null specification both lists stay
     * empty and no name is set. The edit list is set to null and then refilled by
     * addEditBuildCommandDO, so it holds the same step objects as the build list, in the same
     * order, not copies of them.
     */
    public UCubeScriptDO(WorkspaceDO workspacedo, UCubeDO ucubedo, BuildSpecification buildspecification)
    {
        // Passes null as the metadata object, because the specification is held in
        // m_buildSpecification instead.
        super(workspacedo, null);
        m_buildCommandDOs = new ArrayList();
        m_editBuildCommandDOs = new ArrayList();
        m_cubeDO = ucubedo;
        setBuildSpecification(buildspecification);
        if (buildspecification != null)
        {
            // All four names come from the specification's name, so getID and the name checks in
            // isDuplicateName work from it.
            setName(buildspecification.getName());
            setShortName(buildspecification.getName());
            setLongName(buildspecification.getName());
            setPluralName(buildspecification.getName());
            _setBuildCommandDOList(buildspecification);
            m_editBuildCommandDOs = null;
            // The loop body is empty; the update clause appends each build step to the edit list.
            for (Iterator iterator = getBuildCommandDOList().iterator(); iterator.hasNext(); addEditBuildCommandDO((USolveDO)iterator.next()));
        }
    }

    public String getID()
    {
        return getName();
    }

    public void setBuildSpecification(BuildSpecification buildspecification)
    {
        m_buildSpecification = buildspecification;
    }

    public BuildSpecification getBuildSpecification()
    {
        return m_buildSpecification;
    }

    /**
     * Recreates the list if it has been nulled, so callers never get null. The live list is
     * returned, so a caller's changes alter this script's steps.
     */
    public List<USolveDO> getBuildCommandDOList()
    {
        if (m_buildCommandDOs == null)
            m_buildCommandDOs = new ArrayList();
        return m_buildCommandDOs;
    }

    public void addBuildCommandDO(USolveDO usolvedo)
    {
        if (m_buildCommandDOs == null)
            m_buildCommandDOs = new ArrayList();
        m_buildCommandDOs.add(usolvedo);
    }

    public List<USolveDO> getEditBuildCommandDOList()
    {
        if (m_editBuildCommandDOs == null)
            m_editBuildCommandDOs = new ArrayList();
        return m_editBuildCommandDOs;
    }

    public void addEditBuildCommandDO(USolveDO usolvedo)
    {
        if (m_editBuildCommandDOs == null)
            m_editBuildCommandDOs = new ArrayList();
        m_editBuildCommandDOs.add(usolvedo);
    }

    /**
     * Removes the first element equal to the step and leaves a null edit list alone.
     */
    public void removeEditBuildCommandDO(USolveDO usolvedo)
    {
        if (m_editBuildCommandDOs != null)
        {
            m_editBuildCommandDOs.remove(usolvedo);
            System.out.println("removed from list");
        }
    }

    /** The OLAP DML of the script's OLAP DML steps, in order. */
    public String[] getOLAPDMLExpr()
    {
        List<String> dml = new ArrayList<String>();
        // Steps of other types are skipped, so a script with no OLAP DML steps yields an empty
        // array, not null.
        for (Iterator iterator = getBuildCommandDOList().iterator(); iterator.hasNext();)
        {
            Object step = iterator.next();
            if (step instanceof UOLAPDMLStepDO)
                dml.add(((UOLAPDMLStepDO)step).getOLAPDML());
        }
        return dml.toArray(new String[dml.size()]);
    }

    public UCubeDO getCubeDO()
    {
        return m_cubeDO;
    }

    /**
     * Adds the specification as it currently stands in m_buildSpecification and then commits
     * through the workspace; the connection is not used.
     */
    public void create(Connection connection)
        throws SQLException, Exception
    {
        ((AWCubeOrganization)m_cubeDO.getCube().getOrganization()).addBuildSpecification(getBuildSpecification());
        getWorkspaceDO().commitOLAPI();
    }

    /**
     * Takes the edited copy's steps and name, builds a new specification from them, and swaps it
     * for the current one on the cube organization. The step list is replaced by a new list that
     * holds the copy's step objects, not clones of them.
     */
    public void update(Connection connection, DataObject dataobject)
        throws SQLException
    {
        UCubeScriptDO ucubescriptdo = (UCubeScriptDO)dataobject;
        AWCubeOrganization awcubeorganization = (AWCubeOrganization)m_cubeDO.getCube().getOrganization();
        m_buildCommandDOs = new ArrayList();
        USolveDO usolvedo;
        for (Iterator iterator = ucubescriptdo.getBuildCommandDOList().iterator(); iterator.hasNext(); m_buildCommandDOs.add(usolvedo))
            usolvedo = (USolveDO)iterator.next();

        // Read before the old specification is removed, so a script that was the default stays the
        // default after it is rebuilt under a possibly new name.
        boolean wasDefault = isDefault();
        awcubeorganization.removeBuildSpecification(getBuildSpecification());
        BuildSpecification buildspecification = createBuildSpecification(ucubescriptdo.getName(), ucubescriptdo.getBuildCommandDOList());
        // The default check ran against the old specification's name, before this assignment.
        m_buildSpecification = buildspecification;
        // The new specification is made the default before it is added to the organization.
        if (wasDefault)
            awcubeorganization.setDefaultBuildSpecification(buildspecification);
        awcubeorganization.addBuildSpecification(buildspecification);
        getWorkspaceDO().commitOLAPI();
    }

    public void delete(Connection connection)
        throws SQLException
    {
        AWCubeOrganization awcubeorganization = (AWCubeOrganization)m_cubeDO.getCube().getOrganization();
        // The default is cleared before removal, so the organization does not keep a default
        // pointing at the removed specification.
        if (isDefault())
            awcubeorganization.setDefaultBuildSpecification(null);
        awcubeorganization.removeBuildSpecification(getBuildSpecification());
        super.delete(connection);
    }

    /**
     * The copy gets its own step list holding the same step objects, plus a new specification
     * built from those steps and the copy's name. Replacing the copy's list entries or its
     * specification therefore leaves this script's own alone. Other fields stay as super.clone set
     * them.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        UCubeScriptDO ucubescriptdo = (UCubeScriptDO)super.clone();
        ucubescriptdo.m_buildCommandDOs = new ArrayList();
        USolveDO usolvedo;
        for (Iterator iterator = getBuildCommandDOList().iterator(); iterator.hasNext(); ucubescriptdo.m_buildCommandDOs.add(usolvedo))
            usolvedo = (USolveDO)iterator.next();

        ucubescriptdo.m_buildSpecification = ucubescriptdo.createBuildSpecification();
        return ucubescriptdo;
    }

    public String fgetObjectMenuString()
    {
        return "Cube Script";
    }

    /**
     * True when another specification on the cube has this script's name, ignoring case. The
     * identity check skips this script's own specification, so a script named Load is not a
     * duplicate of its own specification named LOAD.
     */
    public boolean isDuplicateName()
    {
        AWCubeOrganization awcubeorganization = (AWCubeOrganization)m_cubeDO.getCube().getOrganization();
        List specifications = awcubeorganization.getBuildSpecifications();
        Iterator iterator = specifications.iterator();
        do
        {
            if (!iterator.hasNext())
                break;
            BuildSpecification buildspecification = (BuildSpecification)iterator.next();
            if (m_buildSpecification != buildspecification && getName().equalsIgnoreCase(buildspecification.getName()))
                return true;
        } while (true);
        return false;
    }

    /**
     * Compares names ignoring case, not object identity, so it matches a different specification
     * object with the same name. It returns false when the organization has no default.
     */
    public boolean isDefault()
    {
        AWCubeOrganization awcubeorganization = (AWCubeOrganization)m_cubeDO.getCube().getOrganization();
        BuildSpecification buildspecification = awcubeorganization.getDefaultBuildSpecification();
        if (buildspecification != null && buildspecification.getName().equalsIgnoreCase(getBuildSpecification().getName()))
            return true;
        return false;
    }

    public BuildSpecification createBuildSpecification()
    {
        return createBuildSpecification(getName(), getBuildCommandDOList());
    }

    /**
     * Translates each step into at most one command and keeps the list order. UAllocateStepDO and
     * UForecastStepDO steps, and any step that leaves command null, add nothing. The measure
     * selection and the dimension conditions decide whether a command is used bare or wrapped in a
     * GroupCommand that carries the condition and the target measures.
     */
    public BuildSpecification createBuildSpecification(String name, List<USolveDO> list)
    {
        ArrayList commands = new ArrayList();
        for (Iterator iterator = list.iterator(); iterator.hasNext();)
        {
            USolveDO usolvedo = (USolveDO)iterator.next();
            // The default condition has no dimensions and no conditions. It is used for steps that
            // carry no dimension status.
            SymmetricCondition condition = new SymmetricCondition(new ArrayList(), new ArrayList());
            List targetMeasures = new ArrayList();
            // Both flags start true, so a step with neither a measure selection nor dimension
            // status is emitted bare.
            boolean allMeasuresSelected = true;
            boolean onlyIsConditions = true;
            Object command = null;
            if (usolvedo instanceof UIMeasureSelectionDO)
            {
                // firstPass makes the inner loop copy the selected measures into targetMeasures
                // only while the first cube measure is checked, so each selected measure is added
                // once.
                boolean firstPass = true;
                List measureDOs = m_cubeDO.getMeasureDOs();
                List selectedMeasures = ((UIMeasureSelectionDO)usolvedo).getTargetMeasures();
                // When the cube has no measures this loop never runs, leaving targetMeasures empty
                // and allMeasuresSelected true.
                Iterator iterator1 = measureDOs.iterator();
                do
                {
                    if (!iterator1.hasNext())
                        break;
                    UMeasureDO umeasuredo = (UMeasureDO)iterator1.next();
                    boolean selected = false;
                    UMeasureDO umeasuredo1;
                    // Checks by ID, ignoring case, whether this cube measure is selected. Example:
                    // with cube measures SALES and COST and only SALES selected, COST gives
                    // selected false, so allMeasuresSelected becomes false and targetMeasures
                    // holds SALES.
                    for (Iterator iterator2 = selectedMeasures.iterator(); iterator2.hasNext();)
                    {
                        umeasuredo1 = (UMeasureDO)iterator2.next();
                        if (umeasuredo.getID().equalsIgnoreCase(umeasuredo1.getID()))
                            selected = true;
                        if (firstPass)
                            targetMeasures.add((MdmBaseMeasure)umeasuredo1.getMeasure());
                    }

                    if (!selected)
                        allMeasuresSelected = false;
                    firstPass = false;
                } while (true);
            }
            if (usolvedo instanceof UIDimensionStatusDO)
            {
                // The step's own condition replaces the default one. Any condition that is not an
                // IsCondition clears onlyIsConditions.
                condition = ((UIDimensionStatusDO)usolvedo).getDimensionConditions();
                Condition acondition[] = condition.getConditions();
                for (int i = 0; i < acondition.length; i++)
                    if (!(acondition[i] instanceof IsCondition))
                        onlyIsConditions = false;

            }
            // A step limited to some measures or dimension members is wrapped in a group command
            if (usolvedo instanceof UClearDataStepDO)
            {
                ClearCommand clearcommand = null;
                UClearDataStepDO uclearstepdo = (UClearDataStepDO)usolvedo;
                // The type is matched ignoring case. An unmatched type leaves clearcommand null,
                // and a bare null command is skipped where commands are collected.
                if (uclearstepdo.getType().equalsIgnoreCase("LEAVES"))
                    clearcommand = ClearCommand.CLEAR_LEAVES;
                else
                if (uclearstepdo.getType().equalsIgnoreCase("AGGREGATES"))
                    clearcommand = ClearCommand.CLEAR_AGGREGATES;
                else
                if (uclearstepdo.getType().equalsIgnoreCase("VALUES"))
                    clearcommand = ClearCommand.CLEAR_VALUES;
                // The step is wrapped when some measure is deselected or any condition is not an
                // IsCondition.
                if (!allMeasuresSelected || !onlyIsConditions)
                {
                    List groupCommands = new ArrayList();
                    groupCommands.add(clearcommand);
                    command = new GroupCommand(groupCommands, condition, targetMeasures);
                } else
                {
                    command = clearcommand;
                }
            } else
            if (usolvedo instanceof ULoadStepDO)
            {
                LoadCommand loadcommand = new LoadCommand(((ULoadStepDO)usolvedo).getLoadSynch());
                // Load wrapping depends only on the measure selection. The group still carries the
                // default empty condition, since load steps are not read for dimension status
                // above.
                if (allMeasuresSelected)
                {
                    command = loadcommand;
                } else
                {
                    List groupCommands = new ArrayList();
                    groupCommands.add(loadcommand);
                    command = new GroupCommand(groupCommands, condition, targetMeasures);
                }
            } else
            if (usolvedo instanceof UAggregateStepDO)
            {
                SolveCommand solvecommand = SolveCommand.SOLVE;
                if (!allMeasuresSelected || !onlyIsConditions)
                {
                    List groupCommands = new ArrayList();
                    groupCommands.add(solvecommand);
                    command = new GroupCommand(groupCommands, condition, targetMeasures);
                } else
                {
                    command = solvecommand;
                }
            } else
            if (!(usolvedo instanceof UAllocateStepDO) && !(usolvedo instanceof UForecastStepDO))
            {
                if (usolvedo instanceof UOLAPDMLStepDO)
                {
                    OLAPDMLCommand olapdmlcommand = new OLAPDMLCommand(((UOLAPDMLStepDO)usolvedo).getOLAPDML());
                    // This is the same test as for clear and solve, written the other way round:
                    // the command is bare only when all measures are selected and every condition
                    // is an IsCondition.
                    if (allMeasuresSelected && onlyIsConditions)
                    {
                        command = olapdmlcommand;
                    } else
                    {
                        List groupCommands = new ArrayList();
                        groupCommands.add(olapdmlcommand);
                        command = new GroupCommand(groupCommands, condition, targetMeasures);
                    }
                } else
                if (usolvedo instanceof UAnalyzeStepDO)
                {
                    // Analyze and PL/SQL steps are never wrapped.
                    command = AnalyzeCommand.INSTANCE;
                } else
                if (usolvedo instanceof UPLSQLStepDO)
                    command = new PLSQLCommand(((UPLSQLStepDO)usolvedo).getPLSQL());
            }
            if (command != null)
                commands.add(command);
        }

        BuildSpecification buildspecification = new BuildSpecification(name, commands);
        System.out.println(buildspecification.toSyntax());
        return buildspecification;
    }

    /**
     * Appends one step per simple command, and one per member of each group command, in command
     * order; commands of other kinds add nothing. For grouped steps, the group's measures replace
     * the default selection of all measures, and the group's where condition replaces the default
     * condition, only for the step types checked below.
     */
    private void _setBuildCommandDOList(BuildSpecification buildspecification)
    {
        BuildCommand abuildcommand[] = buildspecification.getCommands();
        for (int i = 0; i < abuildcommand.length; i++)
        {
            if (abuildcommand[i] instanceof SimpleCommand)
            {
                m_buildCommandDOs.add(_getBuildCommandDO((SimpleCommand)abuildcommand[i]));
                continue;
            }
            if (!(abuildcommand[i] instanceof GroupCommand))
                continue;
            GroupCommand groupcommand = (GroupCommand)abuildcommand[i];
            SimpleCommand asimplecommand[] = groupcommand.getCommands();
            MdmBaseMeasure amdmbasemeasure[] = groupcommand.getMeasures();
            SymmetricCondition symmetriccondition = groupcommand.getWhereCondition();
            for (int j = 0; j < asimplecommand.length; j++)
            {
                USolveDO usolvedo = _getBuildCommandDO(asimplecommand[j]);
                m_buildCommandDOs.add(usolvedo);
                // A null or empty measure array keeps the selection of all measures set by
                // _getBuildCommandDO.
                if ((usolvedo instanceof ULoadStepDO) || (usolvedo instanceof UAggregateStepDO) || (usolvedo instanceof UOLAPDMLStepDO) || (usolvedo instanceof UClearDataStepDO))
                    if (amdmbasemeasure != null && amdmbasemeasure.length > 0)
                    {
                        ((UIMeasureSelectionDO)usolvedo).removeAllTargetMeasures();
                        for (int k = 0; k < amdmbasemeasure.length; k++)
                            ((UIMeasureSelectionDO)usolvedo).addTargetMeasure(new UMeasureDO(getWorkspaceDO(), m_cubeDO, amdmbasemeasure[k]));

                    }
                if ((usolvedo instanceof UAggregateStepDO) || (usolvedo instanceof UOLAPDMLStepDO) || (usolvedo instanceof UClearDataStepDO) || (usolvedo instanceof UAllocateStepDO) || (usolvedo instanceof UForecastStepDO))
                    ((UIDimensionStatusDO)usolvedo).setDimensionConditions(symmetriccondition);
            }

        }

    }

    /**
     * Maps one simple command to a new step. An AllocationCommand or any unhandled kind gives
     * null. Steps that take measures start with every cube measure selected. Steps that take
     * dimension status start with one IsCondition per cube dimension. These are exactly the
     * defaults for which createBuildSpecification emits a bare command, so a bare command reads
     * back and writes out unchanged.
     */
    private USolveDO _getBuildCommandDO(SimpleCommand simplecommand)
    {
        USolveDO solveDO = null;
        List measureDOs = m_cubeDO.getMeasureDOs();
        List dimensionDOs = m_cubeDO.getDimensionDOs();
        ArrayList dimensions = new ArrayList();
        ArrayList conditions = new ArrayList();
        // Each dimension data object is cast to UDimensionPreSummarizationDO, and its condition is
        // built on the dimension's ET key column expression, looked up by name in the dimension's
        // query.
        for (Iterator iterator = dimensionDOs.iterator(); iterator.hasNext();)
        {
            UDimensionPreSummarizationDO udimensionpresummarizationdo = (UDimensionPreSummarizationDO)iterator.next();
            dimensions.add(udimensionpresummarizationdo.getDimension());
            String keyColumnName = udimensionpresummarizationdo.getDimension().getETKeyColumn().getName();
            ColumnExpression columnexpression = udimensionpresummarizationdo.getDimension().getQuery().getColumnExpression(keyColumnName);
            conditions.add(new IsCondition(columnexpression, true));
        }

        SymmetricCondition symmetriccondition = new SymmetricCondition(dimensions, conditions);
        if (!(simplecommand instanceof AllocationCommand))
        {
            if (simplecommand instanceof LoadCommand)
            {
                LoadCommand loadcommand = (LoadCommand)simplecommand;
                ULoadStepDO uloadstepdo = new ULoadStepDO(getWorkspaceDO(), m_cubeDO);
                uloadstepdo.setLoadSynch(loadcommand.isSynch());
                UMeasureDO umeasuredo;
                for (Iterator iterator1 = measureDOs.iterator(); iterator1.hasNext(); uloadstepdo.addTargetMeasure(umeasuredo))
                    umeasuredo = (UMeasureDO)iterator1.next();

                solveDO = uloadstepdo;
            } else
            if (simplecommand instanceof OLAPDMLCommand)
            {
                OLAPDMLCommand olapdmlcommand = (OLAPDMLCommand)simplecommand;
                UOLAPDMLStepDO uolapdmlstepdo = new UOLAPDMLStepDO(getWorkspaceDO(), m_cubeDO);
                uolapdmlstepdo.setOLAPDML(olapdmlcommand.getDML());
                UMeasureDO umeasuredo1;
                for (Iterator iterator2 = measureDOs.iterator(); iterator2.hasNext(); uolapdmlstepdo.addTargetMeasure(umeasuredo1))
                    umeasuredo1 = (UMeasureDO)iterator2.next();

                uolapdmlstepdo.setDimensionConditions(symmetriccondition);
                solveDO = uolapdmlstepdo;
            } else
            if (simplecommand instanceof PLSQLCommand)
            {
                PLSQLCommand plsqlcommand = (PLSQLCommand)simplecommand;
                UPLSQLStepDO uplsqlstepdo = new UPLSQLStepDO(getWorkspaceDO(), m_cubeDO);
                uplsqlstepdo.setPLSQL(plsqlcommand.getPLSQL());
                solveDO = uplsqlstepdo;
            } else
            if (simplecommand instanceof AnalyzeCommand)
            {
                AnalyzeCommand analyzecommand = (AnalyzeCommand)simplecommand;
                solveDO = new UAnalyzeStepDO(getWorkspaceDO(), m_cubeDO);
            } else
            if (simplecommand instanceof ClearCommand)
            {
                ClearCommand clearcommand = (ClearCommand)simplecommand;
                UClearDataStepDO uclearstepdo = new UClearDataStepDO(getWorkspaceDO(), m_cubeDO);
                uclearstepdo.setType(clearcommand.getClearTarget());
                UMeasureDO umeasuredo2;
                for (Iterator iterator3 = measureDOs.iterator(); iterator3.hasNext(); uclearstepdo.addTargetMeasure(umeasuredo2))
                    umeasuredo2 = (UMeasureDO)iterator3.next();

                uclearstepdo.setDimensionConditions(symmetriccondition);
                solveDO = uclearstepdo;
            } else
            if (simplecommand instanceof SolveCommand)
            {
                SolveCommand solvecommand = (SolveCommand)simplecommand;
                // The aggregate step is given the cube's consistent solve specification as it is
                // at the moment of parsing.
                ConsistentSolveSpecification consistentsolvespecification = m_cubeDO.getCube().getConsistentSolveSpecification();
                UAggregateStepDO uaggregatestepdo = new UAggregateStepDO(getWorkspaceDO(), m_cubeDO, consistentsolvespecification);
                UMeasureDO umeasuredo3;
                for (Iterator iterator4 = measureDOs.iterator(); iterator4.hasNext(); uaggregatestepdo.addTargetMeasure(umeasuredo3))
                    umeasuredo3 = (UMeasureDO)iterator4.next();

                uaggregatestepdo.setDimensionConditions(symmetriccondition);
                solveDO = uaggregatestepdo;
            }
        }
        return solveDO;
    }

    /**
     * The specification this script wraps; update and clone replace it.
     */
    private BuildSpecification m_buildSpecification;
    /**
     * Steps in command order; createBuildSpecification, getOLAPDMLExpr and clone read them.
     */
    private List<USolveDO> m_buildCommandDOs;
    /**
     * Working list for edits. After construction it holds the same step objects as the build list.
     */
    private List<USolveDO> m_editBuildCommandDOs;
    private UCubeDO m_cubeDO;
}
