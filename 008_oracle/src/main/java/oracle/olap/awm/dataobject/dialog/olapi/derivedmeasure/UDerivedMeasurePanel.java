package oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.plugin.CalcPlugin;
import oracle.olap.awm.plugin.PanelChanged;
import oracle.olap.awm.plugin.derivedmeasure.CalcManager;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.Lookup;
import oracle.olap.awm.util.MiscUtils;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.syntax.Expression;

/**
 * The calculation of a calculated measure. Editing a measure: its type of calculation and its
 * expression, which the user may edit. Making one (CREATE): the types of calculation of the
 * calculation plug-ins (CalcManager's registry, hidden ones left out) and, for the type chosen,
 * its plug-in's panel on the measure's cube; the measure gets the type and the plug-in's
 * expression.
 */
public class UDerivedMeasurePanel extends PropertyPanel
{
    private final JLabel m_typeLabel = new JLabel();
    private final JTextArea m_expressionTextArea = new JTextArea(5, 40);
    private final JComboBox m_typeCombo = new JComboBox();
    private final JPanel m_pluginPanel = new JPanel(new BorderLayout());
    private Lookup m_calcTypes;
    private Map<String, CalcPlugin> m_plugins;
    private CalcPlugin m_plugin;
    private String m_calcType;
    private UDerivedMeasureDO m_measureDO;

    public UDerivedMeasurePanel(PropertyViewer viewer)
    {
        super(viewer, "awmmod_cs_prop_calcmeas_gen_tab");
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(5, 0, 5, 5);
        add(MiscUtils.NewJLabel(isCreate() ? "MODELER.DERIVEDMEASURE.CALCULATION_TYPE.CHOOSE"
                                           : "MODELER.DERIVEDMEASURE.CALCULATION_TYPE.LABEL"), c);
        c.gridx = 1;
        c.weightx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        if (isCreate())
        {
            add(m_typeCombo, c);
            m_typeCombo.addActionListener(e -> showPlugin());
            c.gridx = 0;
            c.gridy = 1;
            c.gridwidth = 2;
            c.weighty = 1;
            c.fill = GridBagConstraints.BOTH;
            add(m_pluginPanel, c);
            return;
        }
        add(m_typeLabel, c);
        c.gridx = 0;
        c.gridy = 1;
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        JLabel expressionLabel = MiscUtils.NewJLabel("MODELER.DERIVEDMEASURE.EXPRESSION.LABEL");
        expressionLabel.setLabelFor(m_expressionTextArea);
        add(expressionLabel, c);
        c.gridy = 2;
        c.gridwidth = 2;
        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        m_expressionTextArea.setLineWrap(true);
        add(new JScrollPane(m_expressionTextArea), c);
        m_expressionTextArea.getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent e)
            {
                fieldValueChanged();
            }

            public void removeUpdate(DocumentEvent e)
            {
                fieldValueChanged();
            }

            public void changedUpdate(DocumentEvent e)
            {
                fieldValueChanged();
            }
        });
    }

    /**
     * Shows the measure's type of calculation (kept in its description of the type
     * AWMDescriptionType once the measure is made) and its expression; for a new measure, the
     * types of calculation of the plug-ins, the first one's panel shown.
     */
    public void initialiseFieldsFast(DataObject dataObject)
    {
        UDerivedMeasureDO measureDO = (UDerivedMeasureDO)dataObject;
        m_measureDO = measureDO;
        if (isCreate())
        {
            try
            {
                Connection connection = measureDO.getConnection();
                m_calcTypes = new CalcManager().getCalcLookup(connection);
                m_plugins = CalcManager.GetNames(connection);
            }
            catch (Exception e)
            {
                Logger.logError("UDerivedMeasurePanel.initialiseFieldsFast", e);
                MiscUtils.showError(e);
                return;
            }
            m_typeCombo.removeAllItems();
            String[] keys = m_calcTypes.getKeys();
            for (int i = 0; i < keys.length; i++)
            {
                if (!m_plugins.get(keys[i]).hideCalc(keys[i]))
                    m_typeCombo.addItem(m_calcTypes.getValue(keys[i]));
            }
            showPlugin();
            return;
        }
        String type = measureDO.getType();
        if (type == null && measureDO.getDerivedMeasure() != null)
            type = measureDO.getDerivedMeasure().getDescription(new MdmDescriptionType("AWMDescriptionType"));
        m_typeLabel.setText(type == null ? "" : type);
        Expression expression = measureDO.getCalcExpression();
        if (expression == null && measureDO.getDerivedMeasure() != null)
            expression = measureDO.getDerivedMeasure().getMeasureExpression();
        m_expressionTextArea.setText(expression == null ? "" : expression.toSyntax());
    }

    /**
     * The panel of the type of calculation chosen (again only when another is chosen): a new object
     * of its plug-in's class is given the window, the viewer to tell of changes and the cube's and
     * workspace's objects, and is set going on the cube.
     */
    private void showPlugin()
    {
        if (m_measureDO == null || m_typeCombo.getSelectedItem() == null)
            return;
        String calcType = m_calcTypes.getKey((String)m_typeCombo.getSelectedItem());
        if (calcType.equals(m_calcType))
            return;
        if (m_plugin != null)
            m_plugin.cleanup(m_calcType);
        m_calcType = calcType;
        m_plugin = null;
        m_pluginPanel.removeAll();
        try
        {
            // the registry keeps one object of each plug-in class: each viewer sets going its own
            m_plugin = newPlugin(m_plugins.get(m_calcType));
            m_plugin.setParent(m_calcType, SwingUtilities.getWindowAncestor(this));
            m_plugin.setValueChanged(m_calcType, new PanelChanged()
            {
                public void changed()
                {
                    fieldValueChanged();
                }
            });
            m_plugin.setProperty("CUBE", m_measureDO.getOwnerCubeDO());
            m_plugin.setProperty("WORKSPACE", m_measureDO.getWorkspaceDO());
            m_plugin.init(m_calcType, m_measureDO.getConnection(), m_measureDO.getMetadataProvider(),
                          m_measureDO.getOwnerCubeDO().getCube(), null);
            m_pluginPanel.add(m_plugin.getPanel(m_calcType), BorderLayout.CENTER);
        }
        catch (Exception e)
        {
            Logger.logError("UDerivedMeasurePanel.showPlugin", e);
            MiscUtils.showError(e);
        }
        m_pluginPanel.revalidate();
        m_pluginPanel.repaint();
        fieldValueChanged();
    }

    /** A new object of the plug-in's class (the registry's classes need not be public). */
    private static CalcPlugin newPlugin(CalcPlugin plugin) throws Exception
    {
        java.lang.reflect.Constructor<? extends CalcPlugin> constructor = plugin.getClass().getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    /** The type of calculation chosen (its name in the registry) while a measure is made. */
    public String getCalcType()
    {
        return m_calcType;
    }

    /**
     * Gives the measure the expression as edited, of the type shown; a new measure, the type
     * chosen and its plug-in's expression (null when the plug-in has none to give).
     */
    public void populateDataObject(DataObject dataObject)
    {
        if (isCreate())
        {
            ((UDerivedMeasureDO)dataObject).setType(m_calcType);
            ((UDerivedMeasureDO)dataObject).setCalcExpression(m_plugin == null ? null : m_plugin.getExpression(m_calcType));
            return;
        }
        ((UDerivedMeasureDO)dataObject).setType(m_typeLabel.getText());
        ((UDerivedMeasureDO)dataObject).setCalcExpression(new Expression(m_expressionTextArea.getText().trim()));
    }
}
