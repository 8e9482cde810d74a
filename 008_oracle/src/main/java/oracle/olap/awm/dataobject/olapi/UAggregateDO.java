package oracle.olap.awm.dataobject.olapi;

import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.AggregationCommand;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.ConsistentSolveSpecification;
import oracle.olapi.syntax.SymmetricCondition;

/**
 * The aggregation of a cube: how its dimensions are aggregated (an operator per dimension, over
 * its hierarchies) and what is precomputed, either a percentage of the cube chosen by cost
 * (cost-based) or the selected levels of each dimension (level-based).
 */
public class UAggregateDO extends UModelDO
{
    public enum AggregationType
    {
        COST_BASED_AGG,
        LEVEL_BASED_AGG
    }

    private UCubeDO m_cubeDO;
    private ConsistentSolveSpecification m_solveSpecification;
    private AggregationType m_aggregationType = AggregationType.COST_BASED_AGG;
    private int m_precomputePercent;
    private int m_precomputePercentTop = -1;

    /**
     * The aggregation as the cube's organization has it: level-based when it keeps a precompute
     * condition, else cost-based with its precompute percentages.
     */
    public UAggregateDO(WorkspaceDO workspaceDO, UCubeDO cubeDO, ConsistentSolveSpecification solveSpecification)
    {
        super(workspaceDO, null);
        m_cubeDO = cubeDO;
        m_solveSpecification = solveSpecification;
        if (cubeDO != null && cubeDO.getCube() != null && cubeDO.getCube().getOrganization() instanceof AWCubeOrganization)
        {
            AWCubeOrganization org = (AWCubeOrganization)cubeDO.getCube().getOrganization();
            if (org.getPrecomputeCondition() != null)
                m_aggregationType = AggregationType.LEVEL_BASED_AGG;
            m_precomputePercent = org.getPrecomputePercent();
            m_precomputePercentTop = org.getPrecomputePercentTop();
        }
    }

    public UCubeDO getCubeDO()
    {
        return m_cubeDO;
    }

    public ConsistentSolveSpecification getConsistentSolveSpecification()
    {
        return m_solveSpecification;
    }

    public AggregationType getAggregationType()
    {
        return m_aggregationType;
    }

    public void setAggregationType(AggregationType type)
    {
        m_aggregationType = type;
    }

    public int getPrecomputePercent()
    {
        return m_precomputePercent;
    }

    public void setPrecomputePercent(int percent)
    {
        m_precomputePercent = percent;
    }

    /** The percentage precomputed of the top partition; -1 leaves the cube's as it is. */
    public int getPrecomputePercentTop()
    {
        return m_precomputePercentTop;
    }

    public void setPrecomputePercentTop(int percent)
    {
        m_precomputePercentTop = percent;
    }

    /**
     * The members precomputed by level: for each dimension with selected levels, the members of
     * those levels (LEVEL_NAME of the dimension's view in the levels' names); null when no level
     * is selected.
     */
    public SymmetricCondition getPrecomputeCondition(List<UDimensionPreSummarizationDO> dimensionDOs)
    {
        List dimensions = new ArrayList();
        List conditions = new ArrayList();
        for (UDimensionPreSummarizationDO dimensionDO : dimensionDOs)
        {
            StringBuffer levels = new StringBuffer();
            for (ULevelDO levelDO : dimensionDO.getLevelDOs())
            {
                if (levelDO.isSelected())
                    levels.append(levels.length() == 0 ? "" : ", ").append("'").append(levelDO.getName()).append("'");
            }
            if (levels.length() == 0)
                continue;
            MdmPrimaryDimension dimension = dimensionDO.getDimension();
            dimensions.add(dimension);
            conditions.add(new Condition(dimension.getQuery().getColumnExpression("LEVEL_NAME").toSyntax() + " IN (" + levels + ")"));
        }
        return conditions.isEmpty() ? null : new SymmetricCondition(dimensions, conditions);
    }

    /**
     * The solve commands of a cube of these dimensions: for each dimension that aggregates, its
     * operator over the dimension's hierarchies, a weighted operator with its weight measure.
     */
    public static List GetConsistentSolveCommands(List<UDimensionPreSummarizationDO> dimensionDOs)
    {
        List commands = new ArrayList();
        for (UDimensionPreSummarizationDO dimensionDO : dimensionDOs)
        {
            if (dimensionDO.isUIOperatorNoAgg())
                continue;
            MdmMeasure weight = null;
            if (IsWeightedOperator(dimensionDO.getOperator()) && dimensionDO.getMeasureId() != null)
            {
                MdmMetadataProvider provider = dimensionDO.getMetadataProvider();
                weight = (MdmMeasure)provider.getMetadataObject(dimensionDO.getMeasureId());
            }
            commands.add(new AggregationCommand(dimensionDO.getOperator(), dimensionDO.getDimension().getHierarchies(), weight));
        }
        return commands;
    }

    /** Whether the operator weighs each value by a measure (WSUM, WAVG, HWAVG, ...). */
    public static boolean IsWeightedOperator(String operator)
    {
        return operator != null && (operator.startsWith("W") || operator.startsWith("HW"));
    }
}
