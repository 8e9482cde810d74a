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

import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.plugin.CalcPlugin;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.Qualifier;

/**
 * Base of the calculations over periods of one measure (prior or future period, their
 * differences): the measure (CUBE.MEASURE), the dimension and hierarchy the periods are counted
 * along, and the number of periods, labelled by the subclass's m_param1String. Subclasses build
 * the expression.
 */
public abstract class PeriodCalcPanel extends CalcPanelUtil implements ItemListener, CalcPlugin
{
    protected Component parentFrame;
    protected String m_param1String;
    protected MdmCube measCube;
    protected MdmDerivedMeasure thismeas;
    protected List<Qualifier> qualmeacond1 = new ArrayList<Qualifier>();

    private final JComboBox m_measure = new JComboBox();
    private final JComboBox m_dimension = new JComboBox();
    private final JComboBox m_hierarchy = new JComboBox();
    private final JTextField m_periods = new JTextField("1", 4);

    /** The cube whose measures and dimensions the panel offers, and the measure edited (null for a new one). */
    public void init(String pluginId, Connection connection, MdmMetadataProvider metaProvider, MdmCube cube,
                     MdmDerivedMeasure measure)
    {
        measCube = cube;
        thismeas = measure;
        qualmeacond1.clear();
    }

    public JPanel getPanel(String calculationName)
    {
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
        JPanel panel = new JPanel(new GridBagLayout());
        addRow(panel, 0, ResourceUtils.getString("MODELER.DERIVEDMEASURE.MEASURE_LABEL"), m_measure);
        addRow(panel, 1, ResourceUtils.getString("MODELER.DERIVEDMEASURE.DIMENSION_LABEL"), m_dimension);
        addRow(panel, 2, ResourceUtils.getString("MODELER.DERIVEDMEASURE.HIERARCHY_LABEL"), m_hierarchy);
        addRow(panel, 3, m_param1String, m_periods);
        return panel;
    }

    private static void addRow(JPanel panel, int row, String label, Component field)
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
        if (e.getStateChange() == ItemEvent.SELECTED && e.getSource() == m_dimension)
            fillHierarchies();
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
