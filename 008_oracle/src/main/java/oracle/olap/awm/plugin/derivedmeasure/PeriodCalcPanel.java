package oracle.olap.awm.plugin.derivedmeasure;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.plugin.CalcPlugin;
import oracle.olap.awm.plugin.PanelChanged;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmSchema;
import oracle.olapi.syntax.DimensionArgument;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.FunctionArgument;
import oracle.olapi.syntax.NumberExpression;
import oracle.olapi.syntax.OLAPFunctionExpression;
import oracle.olapi.syntax.QDRExpression;
import oracle.olapi.syntax.Qualifier;
import oracle.olapi.syntax.TypedExpression;

/**
 * Base of the calculations over periods of one measure (prior or future period, their
 * differences): the measure (CUBE.MEASURE), the dimension and hierarchy the periods are counted
 * along, and the number of periods, labelled by the subclass's m_param1String (no such row where it
 * is null). Subclasses build the expression, the period functions through getFunctionExpression.
 */
public abstract class PeriodCalcPanel extends CalcPanelUtil implements ItemListener, CalcPlugin
{
    protected Component parentFrame;
    protected String m_param1String;
    protected MdmCube measCube;
    protected MdmDerivedMeasure thismeas;
    protected List<Qualifier> qualmeacond1 = new ArrayList<Qualifier>();
    protected PanelChanged m_parentPanel;

    private final JComboBox m_measure = new JComboBox();
    private final JComboBox m_dimension = new JComboBox();
    private final JComboBox m_hierarchy = new JComboBox();
    private final JTextField m_periods = new JTextField("1", 4);
    private DocumentListener m_periodsListener;

    /** The cube whose measures and dimensions the panel offers, and the measure edited (null for a new one). */
    public void init(String pluginId, Connection connection, MdmMetadataProvider metaProvider, MdmCube cube,
                     MdmDerivedMeasure measure)
    {
        measCube = cube;
        thismeas = measure;
        qualmeacond1.clear();
        m_periods.setText("1");
    }

    public JPanel getPanel(String calculationName)
    {
        m_measure.removeItemListener(this);
        m_hierarchy.removeItemListener(this);
        m_measure.removeAllItems();
        m_dimension.removeItemListener(this);
        m_dimension.removeAllItems();
        if (measCube != null)
        {
            for (Iterator it = measCube.getMeasures().iterator(); it.hasNext();)
                m_measure.addItem(measCube.getName() + "." + ((MdmMeasure)it.next()).getName());
            for (Iterator it = measCube.getDimensions().iterator(); it.hasNext();)
                m_dimension.addItem(((MdmDimension)it.next()).getName());
        }
        m_dimension.addItemListener(this);
        fillHierarchies();
        m_measure.addItemListener(this);
        m_hierarchy.addItemListener(this);
        JPanel panel = new JPanel(new GridBagLayout());
        addRow(panel, 0, ResourceUtils.getString("MODELER.DERIVEDMEASURE.MEASURE_LABEL"), m_measure);
        addRow(panel, 1, ResourceUtils.getString("MODELER.DERIVEDMEASURE.DIMENSION_LABEL"), m_dimension);
        addRow(panel, 2, ResourceUtils.getString("MODELER.DERIVEDMEASURE.HIERARCHY_LABEL"), m_hierarchy);
        if (m_param1String != null)
        {
            addRow(panel, 3, m_param1String, m_periods);
            m_periods.getDocument().removeDocumentListener(m_periodsListener);
            m_periodsListener = new DocumentListener()
            {
                public void insertUpdate(DocumentEvent e)
                {
                    changed();
                }

                public void removeUpdate(DocumentEvent e)
                {
                    changed();
                }

                public void changedUpdate(DocumentEvent e)
                {
                    changed();
                }
            };
            m_periods.getDocument().addDocumentListener(m_periodsListener);
        }
        return panel;
    }

    protected static void addRow(JPanel panel, int row, String label, Component field)
    {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = row;
        c.insets = PropertyPanel.getTextFieldInsets();
        c.anchor = GridBagConstraints.WEST;
        panel.add(new JLabel(label), c);
        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        panel.add(field, c);
    }

    /** The hierarchies of the dimension chosen. */
    private void fillHierarchies()
    {
        m_hierarchy.removeAllItems();
        if (measCube == null)
            return;
        for (Iterator it = measCube.getDimensions().iterator(); it.hasNext();)
        {
            MdmDimension dimension = (MdmDimension)it.next();
            if (dimension.getName().equals(getCalcDimension()) && dimension instanceof MdmPrimaryDimension)
            {
                for (Iterator h = ((MdmPrimaryDimension)dimension).getHierarchies().iterator(); h.hasNext();)
                    m_hierarchy.addItem(((MdmDimension)h.next()).getName());
            }
        }
    }

    public void itemStateChanged(ItemEvent e)
    {
        if (e.getStateChange() != ItemEvent.SELECTED)
            return;
        if (e.getSource() == m_dimension)
        {
            m_hierarchy.removeItemListener(this);
            fillHierarchies();
            m_hierarchy.addItemListener(this);
        }
        changed();
    }

    /** Tells the host that the calculation changed. */
    protected void changed()
    {
        if (m_parentPanel != null)
            m_parentPanel.changed();
    }

    public void setValueChanged(String calculationName, PanelChanged panelChanged)
    {
        m_parentPanel = panelChanged;
    }

    /** The panel takes the cube from init; no property is kept. */
    public void setProperty(String key, Object value)
    {
    }

    public void cleanup(String calculationName)
    {
    }

    /**
     * The measure chosen (with its qualifiers, if any) as the first argument of the OLAP function,
     * then the given arguments, over the hierarchy chosen and the hierarchy clause's keywords, as
     * FutDiffPanel builds its LEAD_VARIANCE; null (the error shown) when the measure, dimension
     * or hierarchy is not found or the number of periods is not a number.
     */
    protected Expression getFunctionExpression(String functionName, List<FunctionArgument> arguments,
                                               List<FunctionArgument> clause)
    {
        try
        {
            String measureName = getFirstMeasure();
            MdmCube cube = null;
            for (Iterator it = ((MdmSchema)measCube.getOwner()).getCubes().iterator(); it.hasNext();)
            {
                MdmCube c = (MdmCube)it.next();
                if (c.getName().equals(measureName.substring(0, measureName.indexOf("."))))
                    cube = c;
            }
            TypedExpression measure =
                (TypedExpression)cube.getQuery().getColumnExpression(measureName.substring(measureName.indexOf(".") + 1));
            if (qualmeacond1.size() > 0)
                measure = new QDRExpression(measure, qualmeacond1);
            MdmLevelHierarchy hierarchy = null;
            for (Iterator it = measCube.getDimensions().iterator(); it.hasNext();)
            {
                MdmDimension dimension = (MdmDimension)it.next();
                if (!dimension.getName().equals(getCalcDimension()))
                    continue;
                for (Iterator h = ((MdmPrimaryDimension)dimension).getHierarchies().iterator(); h.hasNext();)
                {
                    MdmLevelHierarchy l = (MdmLevelHierarchy)h.next();
                    if (l.getName().equals(getCalcHierarchy()))
                        hierarchy = l;
                }
            }
            List listOfArgs = new ArrayList();
            listOfArgs.add(measure);
            listOfArgs.addAll(arguments);
            List listOfTypes = new ArrayList();
            listOfTypes.add(new DimensionArgument(hierarchy));
            listOfTypes.addAll(clause);
            return new OLAPFunctionExpression(functionName, listOfArgs, listOfTypes);
        }
        catch (Exception e)
        {
            Logger.logError("getFunctionExpression", e);
            MiscUtils.showError(e);
            return null;
        }
    }

    /**
     * The period function of the measure with the number of periods (a decimal number, as
     * FutDiffPanel reads it: "3", "010" is 10); null, the error shown, when it is not a number.
     */
    protected Expression getPeriodExpression(String functionName)
    {
        List<FunctionArgument> arguments = new ArrayList<FunctionArgument>();
        try
        {
            arguments.add(new NumberExpression(Integer.valueOf(getPeriodAgo())));
        }
        catch (NumberFormatException e)
        {
            Logger.logError("getPeriodExpression", e);
            MiscUtils.showError(e);
            return null;
        }
        return getFunctionExpression(functionName, arguments, new ArrayList<FunctionArgument>());
    }

    /** The measure chosen, CUBE.MEASURE. */
    protected String getFirstMeasure()
    {
        return (String)m_measure.getSelectedItem();
    }

    protected String getCalcDimension()
    {
        return (String)m_dimension.getSelectedItem();
    }

    protected String getCalcHierarchy()
    {
        return (String)m_hierarchy.getSelectedItem();
    }

    /** The number of periods, as typed. */
    protected String getPeriodAgo()
    {
        return m_periods.getText().trim();
    }
}
