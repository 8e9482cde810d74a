/*
 * Represents a derived (calculated) measure on a cube and writes it to the cube's metadata. The
 * calculation type is stored as the measure's description under the AWMDescriptionType description
 * type, and the calculation as its measure expression. create and update both look the measure up
 * with findOrCreateDerivedMeasure under this object's name before passing on to the superclass.
 * getAllMeasure gathers the measures of every schema cube that shares a dimension name with the
 * owning cube.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmObjectFactory;
import oracle.olapi.metadata.mdm.MdmSchema;
import oracle.olapi.syntax.Expression;

public class UDerivedMeasureDO extends UModelDO
{
    /**
     * type and expression start as null; setType and setCalcExpression fill them before create or
     * update read them.
     */
    public UDerivedMeasureDO(WorkspaceDO workspacedo, UCubeDO ucubedo, MdmDerivedMeasure mdmderivedmeasure)
    {
        super(workspacedo, mdmderivedmeasure);
        type = null;
        availMeasList = new ArrayList();
        isValid = true;
        expression = null;
        cubeDO = ucubedo;
        isValid = true;
    }

    public MdmDerivedMeasure getDerivedMeasure()
    {
        return (MdmDerivedMeasure)getMetadataObject();
    }

    public UCubeDO getOwnerCubeDO()
    {
        return cubeDO;
    }

    public boolean isValid()
    {
        return isValid;
    }

    public void setType(String calculationType)
    {
        type = calculationType;
    }

    public String getType()
    {
        return type;
    }

    /**
     * Collects schema cubes that have a dimension whose name exactly matches one of the owning
     * cube's, then every measure of those cubes, each once. Example: if the owner has TIME and
     * PRODUCT, a cube with TIME qualifies and a cube with only GEOGRAPHY does not. Results build
     * up in availMeasList across calls. An error is logged and shown, and the list gathered so far
     * is returned.
     */
    public ArrayList getAllMeasure()
    {
        String methodName = "getAllMeasures";
        UCubeDO ucubedo = getOwnerCubeDO();
        MdmCube mdmcube = ucubedo.getCube();
        List dimensions = mdmcube.getDimensions();
        ArrayList relatedCubes = new ArrayList();
        WorkspaceDO workspacedo = ucubedo.getWorkspaceDO();
        try
        {
            MdmSchema mdmschema = (MdmSchema)workspacedo.getSchema();
            List cubes = mdmschema.getCubes();
            Iterator iterator = dimensions.iterator();
            do
            {
                if (!iterator.hasNext())
                    break;
                MdmDimension mdmdimension = (MdmDimension)iterator.next();
                String dimensionName = mdmdimension.getName();
                Iterator iterator1 = cubes.iterator();
                do
                {
                    if (!iterator1.hasNext())
                        break;
                    MdmCube mdmcube1 = (MdmCube)iterator1.next();
                    // Collect the cubes that share this dimension
                    boolean sharesDimension = false;
                    Iterator iterator2 = mdmcube1.getDimensions().iterator();
                    while (iterator2.hasNext()) 
                    {
                        MdmDimension mdmdimension1 = (MdmDimension)iterator2.next();
                        // compareTo makes the match exact and case-sensitive. The loop keeps
                        // scanning after a match.
                        int j = dimensionName.compareTo(mdmdimension1.getName());
                        if (j == 0)
                            sharesDimension = true;
                    }
                    if (sharesDimension && !relatedCubes.contains(mdmcube1))
                        relatedCubes.add(mdmcube1);
                } while (true);
            } while (true);
            for (Iterator iterator3 = relatedCubes.iterator(); iterator3.hasNext();)
            {
                MdmCube mdmcube2 = (MdmCube)iterator3.next();
                Iterator iterator4 = mdmcube2.getMeasures().iterator();
                while (iterator4.hasNext()) 
                {
                    MdmMeasure mdmmeasure = (MdmMeasure)iterator4.next();
                    if (!availMeasList.contains(mdmmeasure))
                        availMeasList.add(mdmmeasure);
                }
            }

        }
        catch (Exception exception)
        {
            Logger.logError(methodName, exception);
            MiscUtils.showError(exception);
        }
        return availMeasList;
    }

    public List getCubeMeasures()
    {
        String methodName = "getCubeMeasures";
        UCubeDO ucubedo = getOwnerCubeDO();
        MdmCube mdmcube = ucubedo.getCube();
        return mdmcube.getMeasures();
    }

    /**
     * Loads type from the measure's AWMDescriptionType description, where create and update store
     * the calculation type.
     */
    public void getExpressionType()
    {
        MdmDerivedMeasure mdmderivedmeasure = getDerivedMeasure();
        Object measureExpression = mdmderivedmeasure.getMeasureExpression();
        setType(mdmderivedmeasure.getDescription(new MdmDescriptionType("AWMDescriptionType")));
    }

    public void setCalcExpression(Expression calcExpression)
    {
        expression = calcExpression;
    }

    /**
     * The OLAP DML expressions of the calculation: the text of each OLAP_DML_EXPRESSION('...', type)
     * in the measure's expression.
     */
    public String[] getOLAPDMLExpr()
    {
        List<String> dml = new ArrayList<String>();
        Expression measureExpression = getDerivedMeasure().getMeasureExpression();
        // A measure with no expression yields an empty array.
        if (measureExpression != null)
        {
            // The match is case-insensitive and captures the first quoted argument, allowing
            // doubled quotes inside it. Example: OLAP_DML_EXPRESSION('A(''x'')', NUMBER) captures
            // A(''x''), which becomes A('x') once the doubled quotes are collapsed.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)OLAP_DML_EXPRESSION\\s*\\(\\s*'((?:[^']|'')*)'")
                .matcher(measureExpression.toSyntax());
            while (m.find())
                dml.add(m.group(1).replace("''", "'"));
        }
        return dml.toArray(new String[dml.size()]);
    }

    public Expression getCalcExpression()
    {
        return expression;
    }

    /**
     * Copies the cube's measures into a new list and checks against it with the inherited
     * isDuplicate(List).
     */
    public boolean isDuplicate()
    {
        MdmCube mdmcube = cubeDO.getCube();
        List measures = mdmcube.getMeasures();
        ArrayList arraylist = new ArrayList();
        Iterator iterator = measures.iterator();
        do
        {
            if (!iterator.hasNext())
                break;
            MdmMeasure mdmmeasure = (MdmMeasure)iterator.next();
            arraylist.add(mdmmeasure);
        } while (true);
        return isDuplicate(arraylist);
    }

    /**
     * Requires an owning cube, which is checked only when assertions are enabled. The measure is
     * found or created by name, so an existing measure with this name is reused and its type and
     * expression are overwritten. It is recorded as this object's metadata object before
     * super.create.
     */
    public void create(Connection connection)
        throws Exception
    {
        assert cubeDO != null;
        new MdmObjectFactory(getWorkspaceDO().getMetadataProvider());
        MdmCube mdmcube = cubeDO.getCube();
        MdmDescriptionType mdmdescriptiontype = new MdmDescriptionType("AWMDescriptionType");
        String name = getName();
        MdmDerivedMeasure mdmderivedmeasure = mdmcube.findOrCreateDerivedMeasure(getName());
        mdmderivedmeasure.setDescription(mdmdescriptiontype, getType());
        setMetadataObject(mdmderivedmeasure);
        mdmcube.getQuery();
        mdmderivedmeasure.setMeasureExpression(getCalcExpression());
        super.create(connection);
    }

    /**
     * Writes the edited copy's type and expression onto the measure found or created under this
     * object's name; the copy's name is not applied. super.update receives this object, not the
     * copy.
     */
    public void update(Connection connection, DataObject dataobject)
        throws SQLException
    {
        assert cubeDO != null;
        UDerivedMeasureDO uderivedmeasuredo = (UDerivedMeasureDO)dataobject;
        MdmCube mdmcube = cubeDO.getCube();
        String calculationType = uderivedmeasuredo.getType();
        MdmDescriptionType mdmdescriptiontype = new MdmDescriptionType("AWMDescriptionType");
        MdmDerivedMeasure mdmderivedmeasure = mdmcube.findOrCreateDerivedMeasure(getName());
        mdmderivedmeasure.setDescription(mdmdescriptiontype, calculationType);
        mdmderivedmeasure.setMeasureExpression(uderivedmeasuredo.getCalcExpression());
        super.update(connection, this);
    }

    public void delete(Connection connection)
        throws SQLException
    {
        MdmDerivedMeasure mdmderivedmeasure = getDerivedMeasure();
        MdmCube mdmcube = cubeDO.getCube();
        // The measure is removed from the owning cube before the superclass delete runs.
        mdmcube.removeMeasure(mdmderivedmeasure);
        super.delete(connection);
    }

    private UCubeDO cubeDO;
    private String type;
    /**
     * getAllMeasure fills and returns this list. Nothing here clears it, so earlier results remain
     * in it.
     */
    private ArrayList availMeasList;
    private boolean isValid;
    private Expression expression;
}
