/*
 * Builds the Swing form for a calculation that combines two measures. A sentence template in
 * m_param1String is cut at its {0} and {1} placeholders into labels. Between them sit two
 * hyperlink combo boxes that choose the measures and two hyperlink labels that open a dialog for
 * pinning dimension members. init fills the combos from measures of cubes that share a dimension
 * with the current cube, then restores any earlier selections and qualifiers. Combo changes and
 * qualify dialogs update the shared state (firstmeasure, secondmeasure, qualmeacond1/2,
 * qualListmeas1/2), ask the subclass's getExpression for a new expression, show its syntax in the
 * read-only text area and call the PanelChanged callback. setProperty must supply the cube and
 * workspace objects before the panel is used, since listing measures and opening dialogs read
 * them.
 */
package oracle.olap.awm.plugin.derivedmeasure;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.calcxml.HyperLabel;
import oracle.olap.awm.calcxml.HyperLabelActionListener;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.olapi.QualifyDimension;
import oracle.olap.awm.dataobject.dialog.olapi.UBiBeanUtil;
import oracle.olap.awm.dataobject.dialog.olapi.UMeasureSelectionDialog;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.plugin.CalcPlugin;
import oracle.olap.awm.plugin.PanelChanged;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmSchema;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.Qualifier;
import oracle.olapi.syntax.StringExpression;
import oracle.olapi.syntax.SymmetricCondition;
import oracle.olapi.syntax.TypedExpression;

/**
 * Abstract base for two-measure calculation panels; subclasses provide the template text,
 * getExpression and getExpressionType, and the panel registers itself as the item listener of both
 * measure combos.
 */
public abstract class SimpleCalcPanel extends CalcPanelUtil
    implements ItemListener, CalcPlugin
{

    /**
     * The plugin id is ignored; the stored callback is invoked after every expression refresh in
     * this class.
     */
    public void setValueChanged(String pluginId, PanelChanged panelChanged)
    {
        m_parentPanel = panelChanged;
    }

    
    /**
     * The key is ignored and the runtime type of the value decides the target field; values that
     * are neither a cube nor a workspace object are dropped.
     */
    public void setProperty(String key, Object value)
    {
        if(value instanceof UCubeDO)
        {
            m_cubeDO = (UCubeDO)value;
        } else
        if(value instanceof WorkspaceDO)
            m_workspaceDO = (WorkspaceDO)value;
    }

    /**
     * Builds the qualifier summary shown on a link label: for each qualifier holding a string
     * expression it writes the dimension ID and, in quotes, the value that the hashtable maps to
     * that ID (not the qualifier's own value). Example: TIME mapped to 2001 and PRODUCT mapped to
     * TOTAL give "(TIME '2001' ,  PRODUCT 'TOTAL' )".
     */
    protected String processSymCondition(List qualifiers, Hashtable m_dimHashtable)
    {
        StringExpression sexp = null;
        StringBuffer measqStr = null;
        TypedExpression exp = null;
        SymmetricCondition symCondition = null;
        measqStr = new StringBuffer("(");
        QualifyDimension qualdim = null;
        List qualifierList = qualifiers;
        List qualQualifyList = null;
        int size = qualifiers.size();
        for(Iterator iterator = qualifierList.iterator(); iterator.hasNext();)
        {
            Qualifier qualifer = (Qualifier)iterator.next();
            exp = qualifer.getExpression();
            MdmPrimaryDimension dim = qualifer.getDimension();
            if(exp instanceof StringExpression)
            {
                sexp = null;
                StringExpression val = null;
                String dimmem = null;
                // A buffer still equal to "(" means nothing has been written yet, so the first
                // entry gets no separator.
                if(measqStr.toString().equals("("))
                    measqStr.append("");
                else
                    measqStr.append(",  ");
                String stValue = (String)m_dimHashtable.get(dim.getID());
                measqStr.append(dim.getID());
                measqStr.append(" '");
                measqStr.append(stValue);
                measqStr.append("' ");
            }
        }

        // With no entries the result is "(...)", the same placeholder the labels start with, so an
        // empty qualification reads the same as none.
        if(measqStr.toString().equals("("))
            measqStr.append("...");
        measqStr.append(")");
        return measqStr.toString();
    }

    /**
     * Same summary format, built from the dialog's QualifyDimension entries and their
     * descriptions; the qualify label listeners call this after the dialog is confirmed.
     */
    protected String processSymCondition(List qualifiers)
    {
        StringExpression sexp = null;
        StringBuffer measqStr = null;
        measqStr = new StringBuffer("(");
        MdmPrimaryDimension dim = null;
        List qualQualifyList = null;
        int size = qualifiers.size();
        QualifyDimension qualdim;
        for(Iterator iterator = qualifiers.iterator(); iterator.hasNext();)
        {
            qualdim = (QualifyDimension)iterator.next();
            String dimmem = qualdim.getDescription();
            // A null description is replaced by the literal "" so the identity check below skips
            // that dimension instead of writing a null into the text.
            if(dimmem == null)
                dimmem = "";
            dim = qualdim.getDimension();
            if(dimmem == "")
                continue;
            if(measqStr.toString().equals("("))
                measqStr.append("");
            else
                measqStr.append(",  ");
            measqStr.append(dim.getID());
            measqStr.append(" '");
            measqStr.append(dimmem);
            measqStr.append("' ");
        }

        if(measqStr.toString().equals("("))
            measqStr.append("...");
        measqStr.append(")");
        return measqStr.toString();
    }

    /**
     * Rebuilds qualmeacond1 and qualmeacond2 from the given lists, keeping only qualifiers whose
     * expression is a StringExpression. A null argument leaves that side unchanged. The targets
     * are cleared before copying, so each source must be a separate list; init passes copies and
     * getQualifiers returns new lists.
     */
    protected void processQDRCondition(List<Qualifier> qual1, List<Qualifier> qual2)
    {
        if(qual1 != null)
        {
            if(qualmeacond1 != null)
                qualmeacond1.clear();
            for(Iterator iterator = qual1.iterator(); iterator.hasNext();)
            {
                Qualifier q = (Qualifier)iterator.next();
                if(q.getExpression() instanceof StringExpression)
                    qualmeacond1.add(q);
            }

        }
        if(qual2 != null)
        {
            if(qualmeacond2 != null)
                qualmeacond2.clear();
            for(Iterator iterator1 = qual2.iterator(); iterator1.hasNext();)
            {
                Qualifier qu = (Qualifier)iterator1.next();
                if(qu.getExpression() instanceof StringExpression)
                    qualmeacond2.add(qu);
            }

        }
    }

    /**
     * Lays out two stacked sub-panels: the required settings (heading plus the sentence row of
     * labels, combos and qualify links) on top, and the expression text area below. m_param1String
     * must contain {0} followed by {1}; otherwise the split yields too few pieces and the array
     * indexing throws.
     */
    public JPanel getPanel(String pluginId)
    {
        JPanel cPane = new JPanel();
        cPane.setLayout(new GridBagLayout());
        GridBagConstraints gridConstraints = new GridBagConstraints();
        JPanel p1Panel = new JPanel();
        p1Panel.setLayout(new GridBagLayout());
        gridConstraints.gridx = 0;
        gridConstraints.gridy = 0;
        gridConstraints.gridwidth = 4;
        gridConstraints.gridheight = 1;
        gridConstraints.weightx = 1.0D;
        // fill 2 is GridBagConstraints.HORIZONTAL and anchor 11 is NORTH, so the heading stretches
        // across the four-column width at the top.
        gridConstraints.fill = 2;
        gridConstraints.anchor = 11;
        gridConstraints.insets = PropertyPanel.getTextFieldInsets();
        gridConstraints.insets = new Insets(5, 5, 5, 5);
        String sel = ResourceUtils.getString("MODELER.DERIVEDMEASURE.REQUIREDSETTNGS");
        JLabel selLbl = new JLabel(StringUtils.stripMnemonic(sel));
        p1Panel.add(selLbl, gridConstraints);
        flowPanel = new JPanel();
        flowPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        // Example: "Sum of {0} and {1}." splits into "Sum of " and " and {1}.", and the second
        // piece then splits into " and " and ".", giving the text before, between and after the
        // two combos.
        String measlist[] = m_param1String.split("\\{0\\}");
        String measlist2[] = measlist[1].split("\\{1\\}");
        m_param1Label = new JLabel(measlist[0]);
        flowPanel.add(m_param1Label);
        flowPanel.add(hlc);
        m_qualify1Label.setForeground(Color.BLUE);
        // The hand cursor marks the label as a link.
        m_qualify1Label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // Opens the qualify dialog for the first measure. It finds the model object for the
        // selected combo text, takes its cube (the cube of a plain measure, the owner cube of a
        // derived one) and builds one QualifyDimension per dimension of that cube, preset from
        // qualmeacond1. On OK it turns the chosen members into qualifiers, resyncs both qualifier
        // lists, updates the label, regenerates the expression and reports the change.
        m_qualify1Label.addActionListener(new HyperLabelActionListener() {
            public void actionPerformed(Object source, String command){
                String measqStr = null;
                String hl1str = (String)hlc.getSelectedItem();
                List qualifyDimList;
                UModelDO udo = getMeasureDO(hl1str);
                UCubeDO contructcubeDO = null;
                if(udo instanceof UMeasureDO)
                    contructcubeDO = ((UMeasureDO)udo).getCubeDO();
                else
                if(udo instanceof UDerivedMeasureDO)
                    contructcubeDO = ((UDerivedMeasureDO)udo).getOwnerCubeDO();
                Hashtable likeDimStatus = getLikeDimMap(contructcubeDO);
                Hashtable measDimStatus = new Hashtable();
                UBiBeanUtil ubiutil = new UBiBeanUtil(m_workspaceDO);
                qualifyDimList = getQualifyDimensions(contructcubeDO, m_cubeDO, qualmeacond1);
                boolean isDialogOK = false;
                // Anything other than a Frame is cast to Dialog, so parentFrame has to be a Frame
                // or a Dialog when a link is clicked.
                if(parentFrame instanceof Frame)
                    isDialogOK = ubiutil.getQualifyMeasureUI((Frame)parentFrame, udo, qualifyDimList, null);
                else
                    isDialogOK = ubiutil.getQualifyMeasureUI((Dialog)parentFrame, udo, qualifyDimList, null);
                if(isDialogOK)
                {
                    // Stays as the label text when the dialog returns no pinned members.
                    String qualifiymeas1 = "(...)";
                    qualListmeas1 = getQualifiers(qualifyDimList);
                    if(qualListmeas1.size() != 0 && qualListmeas1 != null)
                    {
                        qualifiymeas1 = processSymCondition(qualifyDimList);
                    } else
                    {
                        // No members chosen means the first measure is unqualified, so its applied
                        // qualifiers are emptied.
                        qualmeacond1.clear();
                    }
                    // Both sides are passed so the second measure's qualifiers are rebuilt from
                    // qualListmeas2 alongside the edited first side.
                    processQDRCondition(qualListmeas1, qualListmeas2);
                    m_qualify1Label.setText(qualifiymeas1);
                    // getExpression receives null here, the same argument itemStateChanged passes.
                    Expression exp = getExpression(measqStr);
                    expArea.setText(exp.toSyntax());
                    m_parentPanel.changed();
                }
            }
        });
        flowPanel.add(m_qualify1Label);
        m_param2Label = new JLabel(measlist2[0]);
        flowPanel.add(m_param2Label);
        flowPanel.add(hlc1);
        m_qualify2Label.setForeground(Color.BLUE);
        m_qualify2Label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // Mirror of the first link for the second combo, reading and writing the second set of
        // qualifier fields.
        m_qualify2Label.addActionListener(new HyperLabelActionListener() {
            public void actionPerformed(Object source, String command){
                String measqStr = null;
                String hl1str = (String)hlc1.getSelectedItem();
                List qualifyDimList;
                UModelDO udo = getMeasureDO(hl1str);
                UCubeDO contructcubeDO = null;
                if(udo instanceof UMeasureDO)
                    contructcubeDO = ((UMeasureDO)udo).getCubeDO();
                else
                if(udo instanceof UDerivedMeasureDO)
                    contructcubeDO = ((UDerivedMeasureDO)udo).getOwnerCubeDO();
                Hashtable likeDimStatus = getLikeDimMap(contructcubeDO);
                Hashtable measDimStatus = new Hashtable();
                UBiBeanUtil ubiutil = new UBiBeanUtil(m_workspaceDO);
                qualifyDimList = getQualifyDimensions(contructcubeDO, m_cubeDO, qualmeacond2);
                boolean isDialogOK = false;
                if(parentFrame instanceof Frame)
                    isDialogOK = ubiutil.getQualifyMeasureUI((Frame)parentFrame, udo, qualifyDimList, null);
                else
                    isDialogOK = ubiutil.getQualifyMeasureUI((Dialog)parentFrame, udo, qualifyDimList, null);
                if(isDialogOK)
                {
                    qualListmeas2 = getQualifiers(qualifyDimList);
                    String qualifiymeas2 = "(...)";
                    // As for the first link, an empty qualifier list resets the label to "(...)"
                    // and empties qualmeacond2.
                    if(qualListmeas2.size() != 0 && qualListmeas2 != null)
                    {
                        qualifiymeas2 = processSymCondition(qualifyDimList);
                    } else
                    {
                        qualmeacond2.clear();
                    }
                    processQDRCondition(qualListmeas1, qualListmeas2);
                    m_qualify2Label.setText(qualifiymeas2);
                    Expression exp = getExpression(measqStr);
                    expArea.setText(exp.toSyntax());
                    m_parentPanel.changed();
                }
            }
        });
        flowPanel.add(m_qualify2Label);
        // The text after {1} closes the sentence row.
        m_param3Label = new JLabel(measlist2[1]);
        flowPanel.add(m_param3Label);
        gridConstraints.gridx = 0;
        gridConstraints.gridy++;
        gridConstraints.gridwidth = 1;
        gridConstraints.gridheight = 1;
        gridConstraints.weightx = 1.0D;
        gridConstraints.weighty = 1.0D;
        // fill 1 is BOTH and anchor 13 is EAST; weighty 1 lets the sentence row take spare
        // vertical space inside its sub-panel.
        gridConstraints.fill = 1;
        gridConstraints.anchor = 13;
        p1Panel.add(flowPanel, gridConstraints);
        JPanel p2Panel = new JPanel();
        p2Panel.setLayout(new GridBagLayout());
        JLabel note = new JLabel(ResourceUtils.getString("MODELER.DERIVEDMEASURE.OPTIONALSETTNGS"));
        gridConstraints.gridx = 0;
        gridConstraints.gridy = 0;
        gridConstraints.gridwidth = 1;
        gridConstraints.gridheight = 1;
        gridConstraints.weightx = 1.0D;
        gridConstraints.weighty = 0.0D;
        gridConstraints.fill = 2;
        gridConstraints.anchor = 13;
        gridConstraints.insets = new Insets(5, 5, 5, 5);
        gridConstraints.gridy++;
        selLbl = new JLabel(StringUtils.stripMnemonic(ResourceUtils.getString("MODELER.DERIVEDMEASURE.EXPRESSION")));
        p2Panel.add(selLbl, gridConstraints);
        // The area only displays generated syntax; it is read-only and wraps on word boundaries
        // across four visible rows.
        expArea.setRows(4);
        expArea.setLineWrap(true);
        expArea.setWrapStyleWord(true);
        expArea.setEditable(false);
        descScrollPane = new JScrollPane();
        descScrollPane.getViewport().add(expArea);
        // The vertical scroll bar is shown only when it is needed.
        descScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        // The minimum size keeps the expression area from collapsing when the dialog gives the
        // layout too little room.
        descScrollPane.setMinimumSize(new Dimension(350, 80));
        gridConstraints.weighty = 1.0D;
        gridConstraints.gridy++;
        p2Panel.add(descScrollPane, gridConstraints);
        gridConstraints.gridx = 0;
        gridConstraints.gridy = 0;
        gridConstraints.gridwidth = 2;
        gridConstraints.gridheight = 1;
        gridConstraints.weighty = 1.0D;
        gridConstraints.anchor = 13;
        gridConstraints.fill = 1;
        gridConstraints.weightx = 1.0D;
        // The top sub-panel gets weighty 1 and takes spare height, while the expression sub-panel
        // below gets weighty 0.
        cPane.add(p1Panel, gridConstraints);
        gridConstraints.gridy++;
        gridConstraints.weightx = 1.0D;
        gridConstraints.weighty = 0.0D;
        // gridheight 0 is GridBagConstraints.REMAINDER, making the expression sub-panel the last
        // component in its column.
        gridConstraints.gridheight = 0;
        gridConstraints.anchor = 13;
        gridConstraints.fill = 2;
        cPane.add(p2Panel, gridConstraints);
        return cPane;
    }

    /**
     * None of the three descriptive plugin methods supplies a value; each returns null for any
     * plugin id.
     */
    public String getDescription(String pluginId)
    {
        return null;
    }

    public String getCategory(String pluginId)
    {
        return null;
    }

    public String getCategoryDescription(String pluginId)
    {
        return null;
    }

    /**
     * Resolves the cube of the first or second selected measure. s must be "FIRSTMEASURE" or
     * "SECONDMEASURE". Each measure from getAllMeasure is compared as "CUBE.MEASURE" with the
     * stored name, for example cube SALES and measure UNITS match "SALES.UNITS". The last match
     * wins, and its MdmCube is wrapped in a new UCubeDO for the workspace.
     */
    public UCubeDO getnewCubeDO(String s)
    {
        UCubeDO newCubeDO = null;
        Object cubeList = new ArrayList();
        String cName = null;
        if(s.compareTo("FIRSTMEASURE") == 0)
            cName = getFirstMeasure();
        else
        if(s.compareTo("SECONDMEASURE") == 0)
            cName = getSecondMeasure();
        measCube.getOwner();
        List measList = getAllMeasure();
        MdmMeasure measure = null;
        for(Iterator iterator = measList.iterator(); iterator.hasNext();)
        {
            MdmMeasure mes = (MdmMeasure)iterator.next();
            if(mes.getCube().getName().concat(".").concat(mes.getName()).compareTo(cName) == 0)
                measure = mes;
        }

        MdmCube cube = measure.getCube();
        newCubeDO = new UCubeDO(m_workspaceDO, cube);
        return newCubeDO;
    }

    /**
     * Maps each dimension ID of the given cube to whether the current cube has a dimension with
     * the same ID. Example: dimensions TIME and GEOG against current TIME and PRODUCT give
     * {TIME=true, GEOG=false}. On an exception the error is logged and shown, and the entries
     * built so far are returned.
     */
    protected Hashtable<String, Boolean> getLikeDimMap(UCubeDO newCubeDO)
    {
        String methodName = "getLikeDimMap";
        List dimList1 = newCubeDO.getDimensionDOs();
        List dimList2 = m_cubeDO.getDimensionDOs();
        Hashtable<String, Boolean> likeDMap = new Hashtable<String, Boolean>();
        int iteration = 0;
        try
        {
            for(Iterator iterator = dimList1.iterator(); iterator.hasNext();)
            {
                UDimensionDO d1DO = (UDimensionDO)iterator.next();
                String id1 = d1DO.getID();
                boolean psameD = false;
                for(Iterator iterator2 = dimList2.iterator(); iterator2.hasNext();)
                {
                    UDimensionDO d2DO = (UDimensionDO)iterator2.next();
                    if(id1.compareTo(d2DO.getID()) == 0)
                        psameD = true;
                }

                Boolean prst = new Boolean(psameD);
                likeDMap.put(id1, prst);
            }

        }
        catch(Exception ex)
        {
            Logger.logError(methodName, ex);
            MiscUtils.showError(ex);
        }
        return likeDMap;
    }

    /**
     * Picks the first or second stored name and matches it against bare measure names, unlike
     * getnewCubeDO, which matches the "CUBE.MEASURE" form.
     */
    public void checkcondition(SymmetricCondition symCond, String meastype)
    {
        int no = symCond.getDimensions().length;
        int cond = symCond.getConditions().length;
        String cName = null;
        if(meastype.compareTo("FIRSTMEASURE") == 0)
            cName = getFirstMeasure();
        else
        if(meastype.compareTo("SECONDMEASURE") == 0)
            cName = getSecondMeasure();
        List measList = getAllMeasure();
        MdmMeasure measure = null;
        measCube.getOwner();
        for(Iterator iterator = measList.iterator(); iterator.hasNext();)
        {
            MdmMeasure mes = (MdmMeasure)iterator.next();
            if(mes.getName().compareTo(cName) == 0)
                measure = mes;
        }

        List mdmdimensionList = measure.getDimensions();
    }

    /**
     * Finds the model object whose ID, after its first dot, equals the given name, so a combo
     * entry such as SALES.UNITS matches an ID whose remainder is SALES.UNITS. An ID with no dot is
     * compared whole, because indexOf returns -1. The last match wins, and the result is null when
     * nothing matches.
     */
    public UModelDO getMeasureDO(String name)
    {
        List measList = getAllMeasureDOs();
        UModelDO measureDO = null;
        for(Iterator iterator = measList.iterator(); iterator.hasNext();)
        {
            UModelDO meas = (UModelDO)iterator.next();
            String measID = meas.getID();
            int index = measID.indexOf(".");
            String actmeasid = measID.substring(index + 1);
            if(actmeasid.equals(name))
                measureDO = meas;
        }

        return measureDO;
    }

    /**
     * Collects base and derived measure objects from the current cube and from every workspace
     * cube that shares at least one dimension name with it. availMeasDOList is replaced on each
     * call. The contains checks keep cubes and measures distinct, and the order is by cube, then
     * base measures before derived ones.
     */
    public ArrayList getAllMeasureDOs()
    {
        String methodName = "getAllMeasures";
        availMeasDOList = new ArrayList();
        List cubeDimList = null;
        List cubeDOList = null;
        List dimList = m_cubeDO.getDimensionDOs();
        ArrayList list = new ArrayList();
        int iteration = 0;
        // The current cube goes first so its measures head the list; getFilteredMeasures keeps
        // only the first ten entries.
        list.add(m_cubeDO);
        try
        {
            cubeDOList = m_cubeDO.getWorkspaceDO().getCubeDOs();
            for(Iterator iterator = dimList.iterator(); iterator.hasNext();)
            {
                String dim = null;
                boolean flag = false;
                UDimensionDO dtemp = (UDimensionDO)iterator.next();
                dim = dtemp.getName();
                for(Iterator iterator2 = cubeDOList.iterator(); iterator2.hasNext();)
                {
                    UCubeDO cdo = (UCubeDO)iterator2.next();
                    flag = false;
                    cubeDimList = cdo.getDimensionDOs();
                    for(Iterator iterator3 = cubeDimList.iterator(); iterator3.hasNext();)
                    {
                        UDimensionDO cdimob = (UDimensionDO)iterator3.next();
                        // Cubes are related by dimension name here, whereas getLikeDimMap and
                        // getQualifyDimensions compare dimension IDs.
                        if(dim.compareTo(cdimob.getName()) == 0)
                            flag = true;
                    }

                    if(flag && !list.contains(cdo))
                        list.add(cdo);
                }

            }

            for(Iterator iterator1 = list.iterator(); iterator1.hasNext();)
            {
                UCubeDO cube = (UCubeDO)iterator1.next();
                MdmCube mdmcube = cube.getCube();
                List measures = cube.getMeasureDOs();
                for(Iterator iterator3 = measures.iterator(); iterator3.hasNext();)
                {
                    UMeasureDO measDO = (UMeasureDO)iterator3.next();
                    if(!availMeasDOList.contains(measDO))
                        availMeasDOList.add(measDO);
                }

                List dmeasures = cube.getDerivedMeasureDOs();
                for(Iterator iterator4 = dmeasures.iterator(); iterator4.hasNext();)
                {
                    UDerivedMeasureDO dmsdo = (UDerivedMeasureDO)iterator4.next();
                    if(!availMeasDOList.contains(dmsdo))
                        availMeasDOList.add(dmsdo);
                }

            }

        }
        catch(Exception ex)
        {
            Logger.logError(methodName, ex);
            MiscUtils.showError(ex);
        }
        return availMeasDOList;
    }

    /**
     * Same cube discovery as getAllMeasureDOs, but on OLAP metadata: cubes come from the schema
     * that owns measCube, and only base measures are gathered. avlMeasList is created once in the
     * constructor and not cleared here, so entries from earlier calls remain; the contains check
     * keeps them distinct.
     */
    public ArrayList getAllMeasure()
    {
        String methodName = "getAllMeasures";
        List cubeDimList = null;
        List cubeList = null;
        List dimList = measCube.getDimensions();
        ArrayList list = new ArrayList();
        int iteration = 0;
        try
        {
            // The owner of measCube must be an MdmSchema; any other owner fails the cast, and the
            // catch below logs and shows the error.
            MdmSchema schema = (MdmSchema)measCube.getOwner();
            cubeList = schema.getCubes();
            for(Iterator iterator = dimList.iterator(); iterator.hasNext();)
            {
                MdmDimension dim = (MdmDimension)iterator.next();
                String dimName = null;
                boolean flag = false;
                dimName = dim.getName();
                for(Iterator iterator2 = cubeList.iterator(); iterator2.hasNext();)
                {
                    MdmCube cdo = (MdmCube)iterator2.next();
                    flag = false;
                    cubeDimList = cdo.getDimensions();
                    for(Iterator iterator3 = cubeDimList.iterator(); iterator3.hasNext();)
                    {
                        MdmDimension cdimob = (MdmDimension)iterator3.next();
                        if(dimName.compareTo(cdimob.getName()) == 0)
                            flag = true;
                    }

                    if(flag && !list.contains(cdo))
                        list.add(cdo);
                }

            }

            for(Iterator iterator1 = list.iterator(); iterator1.hasNext();)
            {
                MdmCube cube = (MdmCube)iterator1.next();
                List measures = cube.getMeasures();
                for(Iterator iterator3 = measures.iterator(); iterator3.hasNext();)
                {
                    MdmMeasure measDO = (MdmMeasure)iterator3.next();
                    if(!avlMeasList.contains(measDO))
                        avlMeasList.add(measDO);
                }

            }

        }
        catch(Exception ex)
        {
            Logger.logError(methodName, ex);
            MiscUtils.showError(ex);
        }
        return avlMeasList;
    }

    protected void setFirstMeasure(String measure)
    {
        firstmeasure = measure;
    }

    /**
     * Produces the combo entries as "CUBE.NAME" strings, using the owner cube for derived
     * measures. The size is checked before each add, so at most ten entries are kept: with
     * fourteen measures the first ten appear, and the rest are reachable only through the "more"
     * entry that init appends.
     */
    protected Vector getFilteredMeasures()
    {
        Vector filter = new Vector();
        Object measList = null;
        List list = getAllMeasureDOs();
        for(Iterator iterator = list.iterator(); iterator.hasNext();)
        {
            int vsize = filter.size();
            UModelDO modeldo = (UModelDO)iterator.next();
            if(modeldo instanceof UDerivedMeasureDO)
            {
                UDerivedMeasureDO dmdo = (UDerivedMeasureDO)modeldo;
                if(vsize < 10)
                    filter.addElement(dmdo.getOwnerCubeDO().getName().concat(".").concat(dmdo.getName()));
                continue;
            }
            if(modeldo instanceof UMeasureDO)
            {
                UMeasureDO mdo = (UMeasureDO)modeldo;
                if(vsize < 10)
                    filter.addElement(mdo.getCubeDO().getName().concat(".").concat(mdo.getName()));
            }
        }

        return filter;
    }

    /**
     * Builds the calculation from the current selections and qualifiers. init passes the plugin
     * id; the other callers here pass null. itemStateChanged tolerates a null result, but init and
     * the qualify listeners call toSyntax on it directly.
     */
    public abstract Expression getExpression(String s);

    /**
     * Called by init only when an existing derived measure is being edited, and before init reads
     * the stored names. Whatever it leaves in firstmeasure, secondmeasure and qualmeacond1/2 is
     * what init then shows.
     */
    public abstract void getExpressionType(String s);

    /**
     * Prepares the panel for a cube and an optional existing measure. It resets the stored names,
     * lets the subclass read the existing measure, refills both combos, restores selections and
     * qualifier labels, and shows the initial expression. The item listeners are attached only at
     * the end.
     */
    public void init(String pluginId, Connection connection, MdmMetadataProvider metaProvider, MdmCube cube, MdmDerivedMeasure measure)
        throws Exception
    {
        measCube = cube;
        thismeas = measure;
        // Clearing both names first means a new measure starts with no selection unless
        // getExpressionType supplies one.
        setFirstMeasure(null);
        setSecondMeasure(null);
        if(thismeas != null)
            getExpressionType(pluginId);
        // Listeners are detached so that the programmatic refill and selection below do not fire
        // itemStateChanged, which would clear qualifiers and rebuild the expression.
        hlc.removeItemListener(this);
        hlc1.removeItemListener(this);
        String hlc1str = getFirstMeasure();
        String hlc2str = getSecondMeasure();
        String label = "(...)";
        m_qualify1Label.setText(label);
        m_qualify2Label.setText(label);
        // Each list is the filtered measures plus a "|" separator and the "more" entry. With three
        // measures that makes five items, and the maximum row count of five lets every item show
        // without scrolling.
        dcm.clear();
        dcm1.clear();
        dcm = getFilteredMeasures();
        dcm.addElement("|");
        dcm.addElement(m_strmore);
        hlc.setItems(dcm);
        hlc.setMaximumRowCount(dcm.size());
        dcm1 = getFilteredMeasures();
        dcm1.addElement("|");
        dcm1.addElement(m_strmore);
        hlc1.setItems(dcm);
        hlc1.setMaximumRowCount(dcm1.size());
        // A stored measure that is not among the first ten replaces item 0 so it can still be
        // selected; for example "SALES.UNITS" absent from the list takes the first slot.
        if(hlc1str != null)
        {
            if(indexOf(hlc, hlc1str) == -1)
            {
                hlc.removeItemAt(0);
                hlc.insertItemAt(hlc1str, 0);
            }
            hlc.setSelectedItem(hlc1str);
        }
        if(hlc2str != null)
        {
            if(indexOf(hlc1, hlc2str) == -1)
            {
                hlc1.removeItemAt(0);
                hlc1.insertItemAt(hlc2str, 0);
            }
            hlc1.setSelectedItem(hlc2str);
        }
        // When nothing is selected, item 0 becomes the stored first measure, so the name is set
        // whenever the combo has items.
        String selectedFirst = (String)hlc.getSelectedItem();
        if(selectedFirst == null)
            selectedFirst = (String)hlc.getItemAt(0);
        setFirstMeasure(selectedFirst);
        String selectedSecond = (String)hlc1.getSelectedItem();
        if(selectedSecond == null)
            selectedSecond = (String)hlc1.getItemAt(0);
        setSecondMeasure(selectedSecond);
        Object cubeList = new ArrayList();
        String cName = getFirstMeasure();
        measCube.getOwner();
        Expression exp = getExpression(pluginId);
        expArea.setText(exp.toSyntax());
        UModelDO udomodelDO;
        // Restores the existing measure's qualifiers for the first measure. The label text is
        // derived from the qualifiers, they are processed against the measure's cube, and a copy
        // goes into qualListmeas1 so later processQDRCondition calls rebuild qualmeacond1 from it.
        if(qualmeacond1 != null && qualmeacond1.size() > 0)
        {
            // hlc1str is the name read before the fallback to item 0, so this is the measure the
            // existing calculation referred to.
            udomodelDO = getMeasureDO(hlc1str);
            UCubeDO ucubeDO = null;
            if(udomodelDO instanceof UMeasureDO)
                ucubeDO = ((UMeasureDO)udomodelDO).getCubeDO();
            else
            if(udomodelDO instanceof UDerivedMeasureDO)
                ucubeDO = ((UDerivedMeasureDO)udomodelDO).getOwnerCubeDO();
            label = processQDRDescription(qualmeacond1);
            m_qualify1Label.setText(label);
            processQDRQualifiers(ucubeDO, qualmeacond1);
            qualListmeas1 = new ArrayList<Qualifier>(qualmeacond1);
        }
        // Same restoration for the second measure, against the cube of the originally stored
        // second name.
        if(qualmeacond2 != null && qualmeacond2.size() > 0)
        {
            udomodelDO = getMeasureDO(hlc2str);
            UCubeDO ucubeDO = null;
            if(udomodelDO instanceof UMeasureDO)
                ucubeDO = ((UMeasureDO)udomodelDO).getCubeDO();
            else
            if(udomodelDO instanceof UDerivedMeasureDO)
                ucubeDO = ((UDerivedMeasureDO)udomodelDO).getOwnerCubeDO();
            processQDRQualifiers(ucubeDO, qualmeacond2);
            qualListmeas2 = new ArrayList<Qualifier>(qualmeacond2);
            label = processQDRDescription(qualmeacond2);
            m_qualify2Label.setText(label);
        }
        // These values are what a cancelled "more" dialog returns the combos to.
        m_oldhlcValue = (String)hlc.getSelectedItem();
        m_oldhlc1Value = (String)hlc1.getSelectedItem();
        hlc.addItemListener(this);
        hlc1.addItemListener(this);
    }

    /**
     * Compares items by their toString text, so any item whose text equals the value counts.
     * Returns -1 for a null combo, a null value or no match; for example "B.C" in ["A.X", "B.C"]
     * gives 1.
     */
    protected int indexOf(JComboBox cb, Object value)
    {
        int retval = -1;
        int size;
        if(cb == null)
            return retval;
        if(value == null)
            return retval;
        size = cb.getItemCount();
        String s = value.toString();
        for(int i = 0; i < size; i++)
            if(cb.getItemAt(i).toString().equals(s))
                return i;

        return retval;
    }

    /**
     * Reacts only to selection events (state change 1 is ItemEvent.SELECTED). Changing either
     * combo drops that side's qualifiers and resets its label, since they refer to the previous
     * measure's dimensions. Picking the "more" entry opens the full measure dialog. The expression
     * is then regenerated and the change reported.
     */
    public void itemStateChanged(ItemEvent ie)
    {
        if(ie.getStateChange() != 1)
            return;
        // Listeners are detached because the setSelectedItem calls below would otherwise re-enter
        // this method.
        hlc.removeItemListener(this);
        hlc1.removeItemListener(this);
        if(ie.getSource() == hlc)
        {
            qualmeacond1.clear();
            qualListmeas1 = null;
            m_qualify1Label.setText("(...)");
            if(ie.getItem().toString().equals(m_strmore))
            {
                ArrayList list = getAllMeasure();
                UMeasureSelectionDialog dlg = new UMeasureSelectionDialog(AwmFrame.getInstance(), titleMsg, list);
                if(dlg.runDialog())
                {
                    String measstr = dlg.getSelectedMeasureID();
                    System.out.println(measstr);
                    // The dialog's ID is cut after its first dot, so "A.B.C" becomes "B.C", the
                    // same form as the combo entries.
                    String qName = measstr.substring(measstr.indexOf(".") + 1);
                    if(indexOf(hlc, qName) == -1)
                    {
                        hlc.removeItemAt(0);
                        hlc.insertItemAt(qName, 0);
                    }
                    hlc.setSelectedItem(qName);
                    m_oldhlcValue = qName;
                } else
                {
                    // On cancel the combo returns to the last real selection instead of staying on
                    // the "more" entry.
                    hlc.setSelectedItem(m_oldhlcValue);
                }
            } else
            {
                m_oldhlcValue = (String)hlc.getSelectedItem();
            }
            setFirstMeasure((String)hlc.getSelectedItem());
        } else
        if(ie.getSource() == hlc1)
        {
            m_qualify2Label.setText("(...)");
            qualmeacond2.clear();
            qualListmeas2 = null;
            if(ie.getItem().toString().equals(m_strmore))
            {
                ArrayList list = getAllMeasure();
                UMeasureSelectionDialog dlg = new UMeasureSelectionDialog(AwmFrame.getInstance(), titleMsg, list);
                if(dlg.runDialog())
                {
                    String measstr = dlg.getSelectedMeasureID();
                    System.out.println(measstr);
                    String qName = measstr.substring(measstr.indexOf(".") + 1);
                    if(indexOf(hlc1, qName) == -1)
                    {
                        hlc1.removeItemAt(0);
                        hlc1.insertItemAt(qName, 0);
                    }
                    hlc1.setSelectedItem(qName);
                    m_oldhlc1Value = qName;
                } else
                {
                    hlc1.setSelectedItem(m_oldhlc1Value);
                }
            } else
            {
                m_oldhlc1Value = (String)hlc1.getSelectedItem();
            }
            setSecondMeasure((String)hlc1.getSelectedItem());
        }
        // The calculation type is cleared and the expression is rebuilt from null, the same
        // argument the qualify links pass.
        String type = null;
        setCalcType(type);
        Expression exp = getExpression(type);
        // Listeners are reattached before the text update so later user selections are handled
        // again.
        hlc.addItemListener(this);
        hlc1.addItemListener(this);
        if(exp != null)
            expArea.setText(exp.toSyntax());
        m_parentPanel.changed();
    }

    /**
     * Copies the visible combo selections into the stored names, for callers that read the names
     * without an item event.
     */
    public void setCalc()
    {
        setFirstMeasure((String)hlc.getSelectedItem());
        setSecondMeasure((String)hlc1.getSelectedItem());
    }

    public void cleanup(String pluginId)
    {
    }

    /**
     * Builds one QualifyDimension per dimension of newDO, in that cube's order. The flag is true
     * when originalDO has no dimension with the same ID, so a measure cube with TIME and GEOG
     * against an original cube with TIME gives TIME false and GEOG true. The preset member is the
     * value of the last string qualifier on that dimension, or null if there is none. On an
     * exception the error is logged and shown, and the partial list is returned.
     */
    public List<QualifyDimension> getQualifyDimensions(UCubeDO newDO, UCubeDO originalDO, List<Qualifier> list)
    {
        List qdList = new ArrayList();
        String methodName = "getQualifyDimensions";
        List listDimDO1 = newDO.getDimensionDOs();
        List listDimDO2 = originalDO.getDimensionDOs();
        int iteration = 0;
        try
        {
            for(Iterator iterator = listDimDO1.iterator(); iterator.hasNext();)
            {
                UDimensionDO d1DO = (UDimensionDO)iterator.next();
                MdmPrimaryDimension pDim = d1DO.getDimension();
                String id1 = d1DO.getID();
                boolean psameD = true;
                String memberstr = null;
                for(Iterator iterator2 = listDimDO2.iterator(); iterator2.hasNext();)
                {
                    UDimensionDO d2DO = (UDimensionDO)iterator2.next();
                    if(id1.compareTo(d2DO.getID()) == 0)
                        psameD = false;
                }

                // The loop runs over every qualifier and stops only when the iterator is
                // exhausted.
                Iterator iterator1 = list.iterator();
                do
                {
                    if(!iterator1.hasNext())
                        break;
                    Qualifier qualifer = (Qualifier)iterator1.next();
                    // Dimensions are compared by object identity, so qualifiers must hold the same
                    // MdmPrimaryDimension instances that UDimensionDO.getDimension returns.
                    if(qualifer.getDimension() == pDim && (qualifer.getExpression() instanceof StringExpression))
                        memberstr = ((StringExpression)qualifer.getExpression()).getValue();
                } while(true);
                QualifyDimension qualDim = new QualifyDimension(pDim, memberstr, null, psameD);
                qdList.add(qualDim);
            }

        }
        catch(Exception ex)
        {
            Logger.logError(methodName, ex);
            MiscUtils.showError(ex);
        }
        return qdList;
    }

    /**
     * Turns each dialog entry that has a chosen member into a Qualifier holding that member as a
     * StringExpression. Entries with a null member are skipped, so an all-unset dialog yields an
     * empty list, which the callers treat as unqualified.
     */
    public List<Qualifier> getQualifiers(List<QualifyDimension> qdList)
    {
        List listQualifier = new ArrayList();
        StringExpression stexp = null;
        List qualList = new ArrayList();
        for(Iterator iterator = qdList.iterator(); iterator.hasNext();)
        {
            QualifyDimension qualdim = (QualifyDimension)iterator.next();
            MdmPrimaryDimension dim = qualdim.getDimension();
            String attrValue = qualdim.getDimensionMember();
            if(attrValue != null)
            {
                StringExpression attrExp = new StringExpression(attrValue);
                Qualifier qualifier = new Qualifier(dim, attrExp);
                listQualifier.add(qualifier);
            }
        }

        return listQualifier;
    }

    protected void setSecondMeasure(String measure)
    {
        secondmeasure = measure;
    }

    protected String getFirstMeasure()
    {
        return firstmeasure;
    }

    protected String getSecondMeasure()
    {
        return secondmeasure;
    }

    /**
     * itemStateChanged resets this to null before each expression rebuild.
     */
    protected void setCalcType(String type)
    {
        calculationType = type;
    }

    protected String getCalcType()
    {
        return calculationType;
    }

    /**
     * Creates the widgets once per panel, reads the "more" label and dialog title from resources,
     * and creates both applied-qualifier lists empty. Those two lists are only ever cleared and
     * refilled, never reassigned.
     */
    public SimpleCalcPanel()
    {
        dcm = new Vector();
        hlc = new HyperLinkCombo();
        dcm1 = new Vector();
        hlc1 = new HyperLinkCombo();
        m_qualify1Label = new HyperLabel("(...)");
        m_qualify2Label = new HyperLabel("(...)");
        expArea = new JTextArea();
        dcmll = null;
        hlcll = new HyperLinkCombo();
        dcm3 = null;
        hlc3 = new HyperLinkCombo();
        availMeasList = new ArrayList();
        avlMeasList = new ArrayList();
        availMeasDOList = new ArrayList();
        calculationType = null;
        firstmeasure = null;
        secondmeasure = null;
        measCube = null;
        thismeas = null;
        m_symcond1 = null;
        m_symcond2 = null;
        qualmeacond1 = new ArrayList<Qualifier>();
        qualmeacond2 = new ArrayList<Qualifier>();
        m_strmore = ResourceUtils.getString("MODELER.DERIVEDMEASURE.MOREMEASURES_LABEL");
        m_oldhlcValue = null;
        m_oldhlc1Value = null;
        parentFrame = null;
        titleMsg = ResourceUtils.getString("MEASURE_SELECTION_DIALOG_TITLE");
    }

    /**
     * Sentence template supplied by the subclass before getPanel; it must contain {0} and then
     * {1}.
     */
    protected String m_param1String;
    protected JLabel m_param1Label;
    protected JLabel m_param2Label;
    protected JLabel m_param3Label;
    /**
     * Item list for the first combo; init replaces it with a new filtered vector on each call.
     */
    protected Vector dcm;
    protected DefaultComboBoxModel dcm4;
    /**
     * Combo for the first measure; its entries are "CUBE.NAME" strings, a "|" separator and the
     * "more" entry.
     */
    protected HyperLinkCombo hlc;
    protected Vector dcm1;
    protected HyperLinkCombo hlc1;
    /**
     * Link labels showing each side's qualifier summary, "(...)" when a side has no qualifiers.
     */
    protected HyperLabel m_qualify1Label;
    protected HyperLabel m_qualify2Label;
    protected JPanel flowPanel;
    protected JCheckBox m_qual;
    protected JTextArea expArea;
    protected JScrollPane descScrollPane;
    protected DefaultComboBoxModel dcmll;
    protected HyperLinkCombo hlcll;
    protected DefaultComboBoxModel dcm3;
    protected HyperLinkCombo hlc3;
    protected PanelChanged m_parentPanel;
    protected ArrayList availMeasList;
    /**
     * Base measures collected by getAllMeasure; entries accumulate across calls.
     */
    protected ArrayList avlMeasList;
    /**
     * Measure and derived measure objects, rebuilt by each getAllMeasureDOs call.
     */
    protected ArrayList availMeasDOList;
    protected String calculationType;
    /**
     * Selected names in the "CUBE.NAME" form used by the combos.
     */
    protected String firstmeasure;
    protected String secondmeasure;
    /**
     * Cube passed to init; getAllMeasure finds related cubes through its owning schema.
     */
    protected MdmCube measCube;
    protected MdmDerivedMeasure thismeas;
    protected UCubeDO m_cubeDO;
    protected WorkspaceDO m_workspaceDO;
    protected SymmetricCondition m_symcond1;
    protected SymmetricCondition m_symcond2;
    /**
     * Last qualifier lists produced for each side, used as sources by processQDRCondition; set to
     * null when that side's measure changes.
     */
    protected List<Qualifier> qualListmeas1;
    protected List<Qualifier> qualListmeas2;
    /**
     * String-valued qualifiers currently applied to each side, used to preset the qualify dialog.
     */
    protected List<Qualifier> qualmeacond1;
    protected List<Qualifier> qualmeacond2;
    /**
     * Combo entry text that opens the full measure selection dialog instead of selecting a
     * measure.
     */
    protected String m_strmore;
    /**
     * Last real selections, restored when the "more" dialog is cancelled.
     */
    protected String m_oldhlcValue;
    protected String m_oldhlc1Value;
    protected JCheckBox m_addpercent;
    /**
     * Owner window for the qualify dialogs; the constructor leaves it null, and the link listeners
     * cast it to Frame or Dialog.
     */
    protected Component parentFrame;
    protected String titleMsg;

}
