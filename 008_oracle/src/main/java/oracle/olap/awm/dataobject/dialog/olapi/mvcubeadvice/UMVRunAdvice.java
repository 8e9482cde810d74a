package oracle.olap.awm.dataobject.dialog.olapi.mvcubeadvice;

import java.sql.Connection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olapi.metadata.mapping.CubeDimensionalityMap;
import oracle.olapi.metadata.mapping.CubeMap;
import oracle.olapi.metadata.mapping.MemberListMap;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

/**
 * The constraints that let the database rewrite queries of a cube's source tables to its
 * materialized view: the key of each dimension's table, and the reference from the fact table's
 * column of the dimension to that key, both RELY DISABLE NOVALIDATE (the data is not checked),
 * with the statements that drop them again. They are advised from the cube's mappings.
 */
public class UMVRunAdvice
{
    private final UCubeDO m_cubeDO;
    private String m_header = "";
    private final StringBuilder m_advice = new StringBuilder();
    private final StringBuilder m_drop = new StringBuilder();

    public UMVRunAdvice(Connection connection, UCubeDO cubeDO)
    {
        m_cubeDO = cubeDO;
    }

    /** Advises the constraints of the cube owner.cube; whether there is any to advise. */
    public boolean runMVCubeAdvise(String owner, String cube)
    {
        m_advice.setLength(0);
        m_drop.setLength(0);
        m_header = "-- " + owner + "." + cube;
        int n = 0;
        Set<String> keyedTables = new HashSet<String>();
        for (Iterator maps = m_cubeDO.getCube().getCubeMaps().iterator(); maps.hasNext();)
        {
            for (Iterator it = ((CubeMap)maps.next()).getDimensionalityMaps().iterator(); it.hasNext();)
            {
                CubeDimensionalityMap dmap = (CubeDimensionalityMap)it.next();
                if (dmap.getExpression() == null || !(dmap.getDimensionality().getDimension() instanceof MdmPrimaryDimension))
                    continue;
                MemberListMap members = ((MdmPrimaryDimension)dmap.getDimensionality().getDimension()).getMemberListMap();
                String key = members == null || members.getKeyExpression() == null ? "" : members.getKeyExpression().toSyntax();
                String column = dmap.getExpression().toSyntax();
                if (key.lastIndexOf('.') <= 0 || column.lastIndexOf('.') <= 0)
                    continue;
                n++;
                String dimTable = key.substring(0, key.lastIndexOf('.'));
                String factTable = column.substring(0, column.lastIndexOf('.'));
                String pk = cube + "_PK" + n;
                String fk = cube + "_FK" + n;
                boolean newKey = keyedTables.add(dimTable);
                if (newKey)
                    m_advice.append("ALTER TABLE ").append(dimTable).append(" ADD CONSTRAINT ").append(pk)
                      .append(" PRIMARY KEY (").append(key.substring(key.lastIndexOf('.') + 1)).append(") RELY DISABLE NOVALIDATE;\n");
                m_advice.append("ALTER TABLE ").append(factTable).append(" ADD CONSTRAINT ").append(fk)
                  .append(" FOREIGN KEY (").append(column.substring(column.lastIndexOf('.') + 1)).append(") REFERENCES ")
                  .append(dimTable).append(" RELY DISABLE NOVALIDATE;\n");
                m_drop.insert(0, "ALTER TABLE " + factTable + " DROP CONSTRAINT " + fk + ";\n");
                if (newKey)
                    m_drop.append("ALTER TABLE ").append(dimTable).append(" DROP CONSTRAINT ").append(pk).append(";\n");
            }
        }
        return n > 0;
    }

    public String getHeaderInformation()
    {
        return m_header;
    }

    public String getMVConstraintAdvice()
    {
        return m_advice.toString();
    }

    public String getMVDropConstraint()
    {
        return m_drop.toString();
    }
}
