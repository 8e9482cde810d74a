/*
 * Declares what a calculation editor needs from its host: change notification, the connection,
 * cube and parent component, object lists and selection dialogs per parameter type, measure
 * qualification by dimension members, and calculation creation.
 */
package oracle.olap.awm.calcxml;

import java.awt.Component;
import java.sql.Connection;
import java.util.List;

import oracle.olap.awm.dataobject.dialog.olapi.QualifyDimension;
import oracle.olap.awm.plugin.PanelChanged;

public interface CalcManager {
    public void changed();
    public void setPanelChanged(PanelChanged panel);
    public boolean isEdit();
    public String  getType();
    public Object  getCube();
    public Connection getConnection();
    public Component getParent();
    public Object getObject(String name);
    public List getDimensionsForMeasure(String measure);
    public String getMemberforDimension(String dimension);
    public void qualify(String measure, List<QualifyDimension> selection);
    /**
     * CalcParam.populate calls this only with a non-null context and its own type, adding each
     * returned element to its combo box model unchanged.
     */
    public List getObjectList(Object obj, CalcParamType type);
    public String selectObjectDialog(CalcParamType  type, List<String> excluded, String currentSelection);
    public boolean dependsOn(CalcParamType  type1, CalcParamType type2);
    public String getDescForDimensionMember(String dim, String member) throws Exception;
    public void read(Calc calc) throws Exception;
    public boolean createCalc(String expr, String agg, String dim, String time, String cat);
}
