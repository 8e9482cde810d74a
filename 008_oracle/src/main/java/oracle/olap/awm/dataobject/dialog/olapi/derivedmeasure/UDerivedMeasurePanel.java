package oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.syntax.Expression;

/**
 * The calculation of a calculated measure: its type of calculation and its expression, which the
 * user may edit.
 */
public class UDerivedMeasurePanel extends PropertyPanel
{
    private final JLabel m_typeLabel = new JLabel();
    private final JTextArea m_expressionTextArea = new JTextArea(5, 40);

    public UDerivedMeasurePanel(PropertyViewer viewer)
    {
        super(viewer, "awmmod_cs_prop_calcmeas_gen_tab");
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(5, 0, 5, 5);
        add(MiscUtils.NewJLabel("MODELER.DERIVEDMEASURE.CALCULATION_TYPE.LABEL"), c);
        c.gridx = 1;
        c.weightx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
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
     * AWMDescriptionType once the measure is made) and its expression.
     */
    public void initialiseFieldsFast(DataObject dataObject)
    {
        UDerivedMeasureDO measureDO = (UDerivedMeasureDO)dataObject;
        String type = measureDO.getType();
        if (type == null && measureDO.getDerivedMeasure() != null)
            type = measureDO.getDerivedMeasure().getDescription(new MdmDescriptionType("AWMDescriptionType"));
        m_typeLabel.setText(type == null ? "" : type);
        Expression expression = measureDO.getCalcExpression();
        if (expression == null && measureDO.getDerivedMeasure() != null)
            expression = measureDO.getDerivedMeasure().getMeasureExpression();
        m_expressionTextArea.setText(expression == null ? "" : expression.toSyntax());
    }

    /** Gives the measure the expression as edited, of the type shown. */
    public void populateDataObject(DataObject dataObject)
    {
        ((UDerivedMeasureDO)dataObject).setType(m_typeLabel.getText());
        ((UDerivedMeasureDO)dataObject).setCalcExpression(new Expression(m_expressionTextArea.getText().trim()));
    }
}
