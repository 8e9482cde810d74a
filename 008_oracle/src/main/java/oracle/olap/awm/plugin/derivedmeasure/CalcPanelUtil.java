package oracle.olap.awm.plugin.derivedmeasure;

import java.util.List;

import javax.swing.JPanel;

import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.Qualifier;
import oracle.olapi.syntax.StringExpression;

/**
 * Base of the calculation panels: the qualifiers of a measure (the dimensions held at a member)
 * shown as text and tied to the dimensions of the measure's cube.
 */
public abstract class CalcPanelUtil extends JPanel
{
    /**
     * The qualifiers as the panel's link shows them: "(PRODUCT 'TV' , TIME 'Q1' )", or "(...)" when
     * there are none.
     */
    protected String processQDRDescription(List<Qualifier> qualifiers)
    {
        if (qualifiers == null || qualifiers.isEmpty())
            return "(...)";
        StringBuffer text = new StringBuffer("(");
        for (int i = 0; i < qualifiers.size(); i++)
        {
            Qualifier qualifier = qualifiers.get(i);
            String member = qualifier.getExpression() instanceof StringExpression
                ? "'" + ((StringExpression)qualifier.getExpression()).getValue() + "'"
                : qualifier.getExpression().toSyntax();
            text.append(i == 0 ? "" : ", ").append(qualifier.getDimension().getName()).append(" ").append(member).append(" ");
        }
        return text.append(")").toString();
    }

    /**
     * Ties qualifiers read back from a saved expression to the cube's own dimension objects (by
     * name), so that the qualify dialog finds each member on the dimension it shows.
     */
    protected void processQDRQualifiers(UCubeDO cubeDO, List<Qualifier> qualifiers)
    {
        if (cubeDO == null || qualifiers == null)
            return;
        List dimensionDOs = cubeDO.getDimensionDOs();
        for (int i = 0; i < qualifiers.size(); i++)
        {
            Qualifier qualifier = qualifiers.get(i);
            for (Object o : dimensionDOs)
            {
                MdmPrimaryDimension dimension = ((UDimensionDO)o).getDimension();
                if (dimension != qualifier.getDimension() && dimension.getName().equals(qualifier.getDimension().getName()))
                    qualifiers.set(i, new Qualifier(dimension, qualifier.getExpression()));
            }
        }
    }
}
