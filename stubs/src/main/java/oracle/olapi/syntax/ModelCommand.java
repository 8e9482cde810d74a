// Stand-in for the OLAP API: the command of a cube's solve specification that solves a dimension's calculation model.
package oracle.olapi.syntax;

import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;

public class ModelCommand extends ConsistentSolveCommand
{
    private final MdmDimensionCalculationModel m_model;

    public ModelCommand(MdmDimensionCalculationModel model)
    {
        super("MODEL " + (model == null ? "" : model.getID()));
        m_model = model;
    }

    public MdmDimensionCalculationModel getModel()
    {
        return m_model;
    }
}
