package oracle.olap.awm.plugin;

import java.awt.Component;
import java.sql.Connection;
import java.util.List;

import javax.swing.JPanel;

import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.syntax.Expression;

/**
 * A plug-in that offers kinds of calculated measure, each with a description and a category, and
 * the panel that builds a calculation of its kind. The host hands it its parent window, whom to
 * tell of changes and its properties (the cube's and the workspace's data objects), then calls
 * init with the cube (and the measure edited, or null for a new one) before getPanel; getExpression
 * gives the calculation as set in the panel.
 */
public interface CalcPlugin
{
    /** The names of the calculations the plug-in offers on this database. */
    List<String> getCalcTypes(Connection connection);

    String getDescription(String calcType);

    String getCategory(String calcType);

    String getCategoryDescription(String calcType);

    boolean hideCalc(String calcType);

    void setParent(String calcType, Component parent);

    void setValueChanged(String calcType, PanelChanged panelChanged);

    void setProperty(String key, Object value);

    void init(String calcType, Connection connection, MdmMetadataProvider metaProvider, MdmCube cube,
              MdmDerivedMeasure measure) throws Exception;

    JPanel getPanel(String calcType);

    Expression getExpression(String calcType);

    void cleanup(String calcType);
}
