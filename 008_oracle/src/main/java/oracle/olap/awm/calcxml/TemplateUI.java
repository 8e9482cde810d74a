/*
 * Builds Swing editors for the parameters of a calculation template and turns the filled-in
 * template back into an expression. getHyperPanel parses the template's UI text into a
 * left-flowing sentence of labels and inline controls, calling renderParam for each {TYPE:arg}
 * placeholder; renderParam creates the control, wires its listeners and appends the parameter to
 * the Calc. getParamPanel instead lays existing parameters out as a label/editor grid. Every edit
 * is reported through the shared static CalcManager, which also supplies cube objects, selection
 * dialogs and the database connection. getExpression reads the values back, either by calling a
 * PL/SQL function or by substituting them into the expression's placeholders.
 */
package oracle.olap.awm.calcxml;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.text.NumberTextField;
import oracle.olap.app.db.DatabaseUtils;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.datautil.gui.hierLevel.HyperLinkField;
import oracle.olap.awm.dataobject.dialog.olapi.QualifyDimension;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

public class TemplateUI 
{

    /**
     * Static, so every TemplateUI shares one manager: each constructor call replaces it, and
     * listeners created earlier read the newest value when they fire.
     */
    private static CalcManager mgr;
    private JCheckBox qualifyCheckBox;
    /**
     * Labels toggled by the qualify check box; getHyperPanel replaces this with a fresh list on
     * each call, and while it is null the check box does nothing.
     */
    private java.util.List qualifyLabels;
       
    private static final int DIMENSION_LIST = 1;    
    private static final int BEANS_QUALIFY = 2;    
    private static final int QualifyDialogUI = 2;  

    public TemplateUI(CalcManager calcMgr)
    {
        TemplateUI.mgr = calcMgr;
        qualifyCheckBox = new JCheckBox();
    }
    
    public JCheckBox getQualifyCheckBox()
    {
        // A click flips each stored label's own visibility, so labels keep their relative shown or
        // hidden states instead of all following the check box; the list is read at click time,
        // not when the listener is added.
        qualifyCheckBox.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if(qualifyLabels != null){
                    Iterator iter = qualifyLabels.iterator();
                    while(iter.hasNext()){
                        HyperLabelMenu label = (HyperLabelMenu)iter.next();
                        label.setVisible(!label.isVisible());
                    }
                }
            }});
        return qualifyCheckBox;
    }

    /**
     * Lays the calc's existing parameters out in a two-column GridBagLayout, name label in column
     * 0 and editor in column 1, one row per parameter; unlike getHyperPanel it reads the parameter
     * list without adding to it.
     */
    public JPanel getParamPanel(final Calc calc)
    {
        final List params = calc.getParams();
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = 2;    
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        // Starts at -1 so the increment at the top of the loop puts the first parameter on row 0;
        // the gridwidth and gridy set above are overwritten before any add.
        gbc.gridy = -1;
        gbc.gridwidth = 1;
        for (Iterator iter = params.iterator(); iter.hasNext();) {
            CalcParam param = (CalcParam)iter.next();
            gbc.gridy++;           
            // The label column takes no spare width; the editor column gets weightx 1 below and
            // absorbs resizing.
            gbc.weightx = 0;
            gbc.gridx = 0;
            panel.add(new JLabel(param.getName()), gbc);
            JComponent comp = null;

            if (param.getType() == CalcParamType.DIMENSION
                   || param.getType() == CalcParamType.TIME_DIMENSION
                   || param.getType() == CalcParamType.HIERARCHY
                   || param.getType() == CalcParamType.ATTRIBUTE
                   || param.getType() == CalcParamType.LEVEL
                   || param.getType() == CalcParamType.MEASURE_LIST
                   || param.getType() == CalcParamType.TIME_MEASURE_LIST
                   || param.getType() == CalcParamType.LIST)
            {
                // LIST choices come from the parameter's own fixed values; the cube-based types
                // are filled from the manager's cube, and stay unpopulated when no manager has
                // been set.
                if(param.getType() == CalcParamType.LIST){
                    DefaultComboBoxModel model = new DefaultComboBoxModel(param.getValues());
                    param.setModel(model);
                }
                else if((param.getType() == CalcParamType.MEASURE_LIST
                   || param.getType() == CalcParamType.TIME_MEASURE_LIST
                   || param.getType() == CalcParamType.DIMENSION
                   || param.getType() == CalcParamType.TIME_DIMENSION) && mgr != null)
                {
                    param.populate(mgr.getCube());
                }
                // A plain combo is made first and replaced for dimension types, since only a
                // DimensionComboBox selection drives repopulation of dependent parameters.
                JComboBox cbox = new JComboBox(param.getComboBoxModel());
                if(param.getType() == CalcParamType.TIME_DIMENSION
                   || param.getType() == CalcParamType.DIMENSION)
                {
                    cbox = new DimensionComboBox(param.getComboBoxModel());
                }
                comp = cbox;
                // This listener has no state-change filter, so one selection change reports a
                // change for both the deselected and the newly selected item.
                cbox.addItemListener(new java.awt.event.ItemListener() {
                    public void itemStateChanged(java.awt.event.ItemEvent e) {
                        mgr.changed();
                        JComboBox comboBox = (JComboBox) e.getSource();
                  		if(!(comboBox instanceof DimensionComboBox)) return;
                        // The selected name is resolved to a cube object, and every parameter
                        // whose type the manager says depends on DIMENSION is repopulated from it;
                        // an unresolved name leaves them untouched.
                        String selected = (String) comboBox.getSelectedItem();
                        Object dimension = mgr.getObject(selected);
                        if (dimension != null) {
                            for (Iterator iter = calc.getParams().iterator();
                            iter.hasNext();
                            ) {
                                CalcParam iterParam = (CalcParam) iter.next();
                                if (mgr.dependsOn(CalcParamType.DIMENSION, iterParam.getType()
                            )) {
                                    iterParam.populate(dimension);
                                }
                            }
                        }
                    }
                });
            }

            // Text and numeric fields report every insert, remove or attribute change of their
            // document as a change to the calc.
            if (param.getType() == CalcParamType.TEXT_FIELD) {
                JTextField textField = new JTextField(param.getDefaultValue());
                comp = textField;
                param.setComponent(comp);   //set underlying component
                textField.getDocument().addDocumentListener(new DocumentListener()
                {
                    public void insertUpdate(DocumentEvent e)
                    {
                        mgr.changed();
                    }   

                    public void removeUpdate(DocumentEvent e)
                    {
                        mgr.changed();
                    }

                    public void changedUpdate(DocumentEvent e)
                    {
                        mgr.changed();
                    }
                });
            }

            // Numeric types get a plain JTextField here with no numeric checking, unlike the
            // NumberTextField used by renderParam.
            if (param.getType() == CalcParamType.NUMERIC_FIELD
                   || param.getType() == CalcParamType.NUMBER)
            {
                JTextField textField = new JTextField(param.getDefaultValue());
                comp = textField;
                param.setComponent(comp);   //set underlying component
                textField.getDocument().addDocumentListener(new DocumentListener()
                {
                    public void insertUpdate(DocumentEvent e)
                    {
                        mgr.changed();
                    }   

                    public void removeUpdate(DocumentEvent e)
                    {
                        mgr.changed();
                    }

                    public void changedUpdate(DocumentEvent e)
                    {
                        mgr.changed();
                    }
                });
            }  
                 
            gbc.gridx = 1;
            gbc.weightx = 1;
            // Types with no editor case skip this, leaving the row with only its label.
            if(comp != null){panel.add(comp, gbc);}
        }
        return panel;
    }

    /**
     * Turns the template's UI text into a left-aligned flow of labels and inline editors,
     * resetting the calc's parameter list so it ends up holding the parameters rendered from this
     * text, in template order. Example: for "Lag of {MEASURE} by {NUMBER:1}" the pieces " Lag of "
     * and " by " become labels, then renderParam gets type MEASURE with arg "" and type NUMBER
     * with arg "1".
     */
    public JPanel getHyperPanel(final Calc calc)
    {
        JPanel panel = new JPanel();
        // Fresh list for this panel's qualify labels, replacing any kept from an earlier panel.
        qualifyLabels = new ArrayList();
        
        FlowLayout flowLayout = new FlowLayout();
        flowLayout.setAlignment(FlowLayout.LEFT);
        panel.setLayout(flowLayout);

        // The leading space gives the tokenizer a non-empty piece before a template that starts
        // with '{'; StringTokenizer skips empty tokens, so without it the first placeholder's
        // contents would be read as literal text.
        StringBuffer buff = new StringBuffer(" " + calc.getUi());
        StringTokenizer tokenText = new StringTokenizer(buff.toString(), "{");
        calc.setParams(new ArrayList());
        while (tokenText.hasMoreTokens()) {
            String left = tokenText.nextToken();
            // Whitespace-only pieces between placeholders produce no label.
            if(left.trim().length() > 0) {panel.add(new JLabel(left));}
            // buff holds the unparsed text; removing the piece and its '{' leaves buff starting
            // just inside the placeholder. StringBuffer.delete clamps its end, so a final piece
            // with no '{' after it is removed without error.
            buff.delete(0, (left.length() + 1));
            // A placeholder is parsed only when text follows the '{'; otherwise the loop ends.
            if (tokenText.hasMoreTokens()) {
                StringTokenizer temp = new StringTokenizer(buff.toString(), "}");
                int tmpLen = temp.nextToken().length() + 1;
                // Finds the '}' matching this placeholder while counting nested braces, so a spec
                // such as "X:{Y}" stays whole; the spec is everything before it, and buff then
                // drops the spec and that '}'.
                int risetOrdinal = GetEndingBraceIndex(buff.toString());
                String paramSpec = buff.substring(0, (risetOrdinal + 1) - 1);
                buff.delete(0, (risetOrdinal + 1));

                // Only the first two ':'-separated parts are used, the type name and an argument
                // that stays empty when there is no ':'.
                StringTokenizer sTok = new StringTokenizer(paramSpec, ":");
                String t = paramSpec;
                String arg = "";
                if(sTok.hasMoreTokens()) {t = sTok.nextToken();}
                if(sTok.hasMoreTokens()){arg = sTok.nextToken();}
                CalcParamType pType = CalcParamType.valueOf(t);
                CalcParam newParam = new CalcParam(mgr, "", pType, arg); 
                // A failure while rendering one placeholder is printed and skipped so the
                // remaining text and placeholders still render; a param that fails before the end
                // of renderParam is not added to the calc.
                try{
                    renderParam(calc, newParam, t, arg, panel);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                // Re-adds the spacer when two placeholders are adjacent, as in "{A}{B}", for the
                // same reason as the leading space, then restarts tokenizing on what is left.
                if(buff.length() > 0 && buff.charAt(0) == '{'){buff.insert(0, " ");}
                tokenText = new StringTokenizer(buff.toString(), "{");
            }
        }

        return panel;
    }

    /**
     * Creates the inline editor for one parameter, adds it to the panel, and wires listeners that
     * keep the param's value in step and report changes to the manager. It then appends the param
     * to the calc and renders its dependent param right after it, hidden. Whatever construction or
     * lookups throw propagates, such as a NumberFormatException for a non-integer numeric default.
     */
    private CalcParam renderParam(final Calc calc, final CalcParam param, String ofType, String defVal, JPanel panel) throws Exception
    {
        CalcParamType.valueOf(ofType);    
        Component comp = null;
        
        if (param.getType() == CalcParamType.DIMENSION
           || param.getType() == CalcParamType.TIME_DIMENSION
           || param.getType() == CalcParamType.DIMENSION_MEMBER
           || param.getType() == CalcParamType.HIERARCHY
           || param.getType() == CalcParamType.ATTRIBUTE
           || param.getType() == CalcParamType.LEVEL
           || param.getType() == CalcParamType.MEASURE_LIST
           || param.getType() == CalcParamType.TIME_MEASURE_LIST
           || param.getType() == CalcParamType.LIST)
        {
            // Same population rules as getParamPanel: fixed values for LIST, the manager's cube
            // for measure-list and dimension types when a manager exists.
            if(param.getType() == CalcParamType.LIST){
                DefaultComboBoxModel model = new DefaultComboBoxModel(param.getValues());
                param.setModel(model);
            }
            else if((param.getType() == CalcParamType.MEASURE_LIST
               || param.getType() == CalcParamType.TIME_MEASURE_LIST
               || param.getType() == CalcParamType.DIMENSION
               || param.getType() == CalcParamType.TIME_DIMENSION) && mgr != null)
            {
                param.populate(mgr.getCube());
            }
            // The combo class decides which listener branches apply below: dimension combos
            // repopulate dependent params, measure combos handle the more-measures entry, member
            // combos handle the dialog entry at the end of the list.
            HyperLinkCombo cbox = new HyperLinkCombo(param.getComboBoxModel());
            if(param.getType() == CalcParamType.TIME_DIMENSION
               || param.getType() == CalcParamType.DIMENSION)
            {
                cbox = new HyperLinkDimensionCombo(param.getComboBoxModel());           
            }
            //add a special case for type MEASURE_LIST, want a customized combobox here
            if(param.getType() == CalcParamType.MEASURE_LIST
               || param.getType() == CalcParamType.TIME_MEASURE_LIST)
            {
                cbox = new HyperLinkMeasureCombo(param.getComboBoxModel());
            }               
            // These take their choices from the dimension chosen by the calc's DIMENSION param, or
            // its TIME_DIMENSION param if there is none. Params are appended to the calc's list
            // only as they finish rendering, so a dimension placed later in the template is not in
            // that list yet.
            if(param.getType() == CalcParamType.HIERARCHY
              || param.getType() == CalcParamType.LEVEL
              || param.getType() == CalcParamType.ATTRIBUTE   
            )
            {
                CalcParam dimensionParam = calc.getParam(CalcParamType.DIMENSION,-1);
                if(dimensionParam == null){dimensionParam = calc.getParam(CalcParamType.TIME_DIMENSION,-1);}
                if(dimensionParam != null)
                {
                    param.populate(mgr.getObject(dimensionParam.getValue()));
                }
            }
            
            // Replaces any combo chosen above; members are populated with no dimension object.
            if(param.getType() == CalcParamType.DIMENSION_MEMBER)
            {
                cbox = new HyperLinkDimensionMemberCombo(param.getComboBoxModel());
                param.populate(null);
            }

            comp = cbox;
            param.setComponent(cbox); // set our underlying component
            cbox.addItemListener(new java.awt.event.ItemListener()
            {
                public void itemStateChanged(java.awt.event.ItemEvent e)
                {
                    // JComboBox also reports a DESELECTED event for the old item; only the
                    // SELECTED event for the new item is handled.
                    if(e.getStateChange() != e.SELECTED){return;}
                    HyperLinkCombo comboBox = (HyperLinkCombo) e.getSource();
                    
                    // Captured before the dialog branches below, which may change the combo's
                    // selection, so dimension repopulation uses the item that raised this event.
                    String selected = (String)comboBox.getSelectedItem();
                    
                    //disable the dependant qualifier if Non_QDR is selected
                    { 
                        // The dependent param's editor is shown only while this param's value
                        // contains a '{', and hidden otherwise.
                        CalcParam dependsOn = param.getDependsOnParam();
                        if(dependsOn != null){
                            String qualifierValue = param.getValue();
                            if(qualifierValue != null && qualifierValue.indexOf("{") >= 0){ 
                                dependsOn.getComponent().setVisible(true);
                            }
                            else{
                                dependsOn.getComponent().setVisible(false);
                            }
                        }
                    }
                    
                    // For measure combos an ordinary entry is stored as the value, while the entry
                    // whose text equals the more-measures resource string opens a selection dialog
                    // instead.
                    if(comboBox instanceof HyperLinkMeasureCombo)
                    {
                        String more_measures_label = ResourceUtils.getString("MODELER.DERIVEDMEASURE.MOREMEASURE_LABEL");        
                        //not a magical entry that pops up a dialog, it is a
                        //measure entry
                        if(!e.getItem().toString().equals(more_measures_label))
                        {
                            param.setValue(e.getItem().toString());
                        }
                        else
                        {
                            // Puts the previous value back first, so the more-measures entry never
                            // stays selected even when the dialog is cancelled; this fires the
                            // listener again for the restored item.
                            comboBox.setSelectedItem(param.getValue());
                            ResourceUtils.getString("MEASURE_SELECTION_DIALOG_TITLE");
                            List filter = new ArrayList();
                            ComboBoxModel model = comboBox.getModel();
                            // Stops one short of the model size, so the last entry, taken to be
                            // the more-measures entry, is left out of the list passed to the
                            // dialog.
                            for(int ordinal = 0; ordinal < model.getSize() - 1;ordinal++){
                                filter.add((String)model.getElementAt(ordinal));
                            }
                            // A null result means nothing was chosen, leaving the restored value
                            // in place.
                            String objID =  mgr.selectObjectDialog(param.getType(), filter, param.getValue());
                            if(objID != null){
                                comboBox.setSelectedItem(objID);
                                param.setValue(objID);
                            }
                        }
                    }
                    // For member combos the last index is the dialog entry: with 5 items, size is
                    // 4 and selecting index 4 opens an unfiltered member dialog.
                    if(comboBox instanceof HyperLinkDimensionMemberCombo)
                    {
                        int index = comboBox.getSelectedIndex();
                        int size = comboBox.getModel().getSize()-1;
                        if(index == size)
                        {
                            String objID = mgr.selectObjectDialog(param.getType(), null, param.getValue());
                            if(objID != null){
                                comboBox.setSelectedItem(objID);
                                param.setValue(objID);
                            }
                        }
                    }
                    // Reported for every handled selection, including one whose dialog was
                    // cancelled.
                    mgr.changed();
                    //then display valid members for dependant dimension param
                    
                    if(!(comboBox instanceof HyperLinkDimensionCombo)){return;}
                    // Every param whose type the manager says depends on DIMENSION is refilled
                    // from the chosen dimension object; an unknown name leaves them unchanged.
                    Object dimension = mgr.getObject(selected);
                    if (dimension != null) 
                    {
                        for (Iterator iter = calc.getParams().iterator(); iter.hasNext();) 
                        {
                            CalcParam iterParam = (CalcParam) iter.next();
                            if (mgr.dependsOn(CalcParamType.DIMENSION, iterParam.getType()))
                            {
                                iterParam.populate(dimension);
                            }
                        }
                    }
                }
            });
        }
           
        // Single measures are a clickable label rather than a combo. The first measure of this
        // type in the cube becomes the initial value; with none, the label is empty and the value
        // is left unset.
        if(param.getType() == CalcParamType.MEASURE 
           || param.getType() == CalcParamType.TIME_MEASURE)
        {
            List list = mgr.getObjectList(mgr.getCube(),param.getType());
            String def = "";
            if(list.size() > 0)
            {
                def = (String)list.get(0);
                param.setValue(def);
            }
            final HyperLabel bind = new HyperLabel(param, def);
            param.setComponent(bind); // set our underlying component
            comp = bind;
            param.setComponent(bind);
            // A click opens the selection dialog over all cube measures of this type, fetched at
            // click time, and on a choice updates both the label text and the value.
            bind.addActionListener(new HyperLabelActionListener()
            {
                public void actionPerformed(Object param, String s)
                {
                    CalcParam qdParam = (CalcParam)param;
                    List list = mgr.getObjectList(mgr.getCube(),qdParam.getType());
                    String objID = mgr.selectObjectDialog(qdParam.getType(), list, qdParam.getValue());
                    if(objID != null){
                        bind.setText(objID);
                        qdParam.setValue(objID);
                        mgr.changed();
                    }
                }}
            );
        }
              
        // The panel shows the HyperLinkField wrapper, but the param keeps the inner text field as
        // its component, so its value is read from the field itself.
        if (param.getType() == CalcParamType.TEXT_FIELD) 
        {
            JTextField textField = new JTextField(param.getDefaultValue());
            comp = new HyperLinkField(textField);
            param.setComponent(textField);
            textField.getDocument().addDocumentListener(new DocumentListener()
            {
                public void insertUpdate(DocumentEvent e)
                {
                    mgr.changed();
                }   

                public void removeUpdate(DocumentEvent e)
                {
                    mgr.changed();
                }

                public void changedUpdate(DocumentEvent e)
                {
                    mgr.changed();
                }
            });
        }

        if(param.getType() == CalcParamType.NUMERIC_FIELD
               || param.getType() == CalcParamType.NUMBER)
        {
            String defValue = param.getDefaultValue();
            // An empty or missing default becomes 1; a default such as "2.5" makes the Integer
            // constructor throw out of this method.
            if(defValue == null || defValue.length() == 0){defValue = "1";}
            Number newValue = new Integer(defValue);
            NumberTextField num = new NumberTextField(newValue,4);
            comp = new HyperLinkField2(num);
            // The number field is the value component and the wrapper is kept as the second
            // component.
            param.setComponent(num);
            param.setComponent2((HyperLinkField2)comp);
            num.getDocument().addDocumentListener(new DocumentListener()
            {
                public void insertUpdate(DocumentEvent e)
                {
                    mgr.changed();
                }   

                public void removeUpdate(DocumentEvent e)
                {
                    mgr.changed();
                }

                public void changedUpdate(DocumentEvent e)
                {
                    mgr.changed();
                }
            });
        }

        // Types with no editor case add nothing to the panel but are still appended to the calc
        // below.
        if(comp != null)
        {
            panel.add(comp);
                     
            // Measure types get a trailing "(...)" label for qualifying the measure by dimension
            // members, kept as the param's second component.
            if (IsMeasureType(param.getType())) 
            {
                HyperLabel qualifyLabel;
                qualifyLabel = new HyperLabel(param, "(...)");
                panel.add(qualifyLabel);
                param.setComponent2(qualifyLabel);
                qualifyLabel.addActionListener(new HyperLabelActionListener()
                {
                    public void actionPerformed(Object param, String s){
                        CalcParam qdrParam = (CalcParam)param;
                        // The qualification context is built once from the param's map of
                        // dimension ID to member unique name and cached on the param; later clicks
                        // reuse the cached list instead of rebuilding it.
                        Object obj = qdrParam.getQDRContext();
                        java.util.List qdList = null;
                        if(obj != null && obj instanceof List){
                            qdList = (List)obj;
                        }
                        else{
                            qdList = new ArrayList();
                            Map theQDRMember = qdrParam.getQDRMember();
                            String id;
                            String memberUniqueName;
                            Iterator iter = theQDRMember.keySet().iterator();
                            while(iter.hasNext()){
                                id = (String)iter.next();
                                memberUniqueName = (String)theQDRMember.get(id);
                                Object dimension = mgr.getObject(id);
                                // The object looked up by ID must be an MdmPrimaryDimension for
                                // this cast to succeed.
                                QualifyDimension dim = new QualifyDimension((MdmPrimaryDimension)dimension,memberUniqueName, null, false);
                                qdList.add(dim);
                            }
                            qdrParam.setQDRContext(qdList);
                        }

                            //This QDR can impact the existance of underlying dependant measures, invoke a parse here to determine
                            //new underlying measure set
                        // The current measure is qualified; a measure list's value carries its
                        // qualification in brackets, which is cut off here.
                        String measureID = qdrParam.getValue();
                        if(measureID != null && measureID.indexOf('[') >= 0){measureID = measureID.substring(0, measureID.indexOf('['));}
                        mgr.qualify(measureID, qdList);

                        // After the manager's qualify step the param's qualification is rebuilt
                        // from the list: entries with a null member are dropped, the others are
                        // stored with member and description.
                        qdrParam.clearQDR();
                        for(Iterator iter = qdList.iterator();iter.hasNext();){
                            QualifyDimension curDim = (QualifyDimension)iter.next();
                            String id = curDim.getDimension().getID();
                            if(curDim.getDimensionMember() != null){
                                qdrParam.setQDR(id, curDim.getDimensionMember(), curDim.getDescription());
                            }
                        }
                        qdrParam.updateQualifyLabel();
                        mgr.changed();
                    }                    
                });                
            }

        }

        // Appended even when no component was made; getHyperPanel relies on this to rebuild the
        // calc's parameter list in template order.
        calc.getParams().add(param);
        CalcParam dependsOn = param.getDependsOnParam();
        if(dependsOn != null)
        {
            // The dependent param is rendered straight after its owner in the same panel and stays
            // hidden until a selection on the owner leaves the owner's value containing a '{'.
            renderParam(calc, dependsOn, dependsOn.getType().toString(), null, panel);
            dependsOn.getComponent().setVisible(false);
        }
        return param;
    }
	
	/**
	 * True for the two single-measure and two measure-list types, the ones that get a qualify
	 * label.
	 */
	private static boolean IsMeasureType(CalcParamType type)
	{
        if(type == CalcParamType.MEASURE_LIST
           || type == CalcParamType.TIME_MEASURE_LIST
           || type == CalcParamType.MEASURE
           || type == CalcParamType.TIME_MEASURE)
        {
			return true;
		}
		return false;
	}

    /**
     * Rebuilds the param's qualification context from its member map on every call, unlike the
     * qualify label's listener, which reuses a cached list; each entry pairs the dimension looked
     * up by ID with its member unique name.
     */
    private void setupQualify(CalcParam param, boolean fetchDescriptions)throws Exception
    {
        java.util.List qdList = null;
        qdList = new ArrayList();
        
        Map theQDRMember = param.getQDRMember();
        String id;
        String memberUniqueName;
        String description;
        Iterator iter = theQDRMember.keySet().iterator();
        while(iter.hasNext()){
            id = (String)iter.next();
            memberUniqueName = (String)theQDRMember.get(id);
            description = param.getQDRDesc().get(id);
            if(memberUniqueName != null && description == null){
                if(fetchDescriptions){
                    mgr.getDescForDimensionMember(id, memberUniqueName);
                }
            }
            Object dimension = mgr.getObject(id);
            QualifyDimension dim = new QualifyDimension((MdmPrimaryDimension)dimension,memberUniqueName, null, false);
            qdList.add(dim);
        }
        param.setQDRContext(qdList);
    }

    
    // Returns the index of the '}' closing an already opened '{', or the length if unbalanced
    private static int GetEndingBraceIndex(String buffer)
    {
        // Starts at 1 because the caller has already removed the opening '{'. For "a{b}c}d" the
        // count reaches 2 at index 1, 1 at index 3 and 0 at index 5, so 5 is returned; an
        // unbalanced buffer returns its length and the whole rest becomes the spec.
        int braceCount = 1;
        for (int Cntr = 0; Cntr < buffer.length(); Cntr++) {
            char thisChar = buffer.charAt(Cntr);
            if(thisChar == '{'){braceCount++;}
            if(thisChar == '}'){braceCount--;}
            if(braceCount == 0){return Cntr;}
        }
        return buffer.length();
    }

    /**
     * Produces the calc's final expression text. With a PL/SQL function set, that function is run
     * on the parameter values and its result returned; otherwise the stored expression's
     * placeholders are replaced with parameter values, and null is returned when there is no
     * expression.
     */
    public  String getExpression(Calc calc)
    {
        if(calc.getPlsqlFunction() != null && calc.getPlsqlFunction().length() > 0)
        {
            StringBuffer buff = new StringBuffer("");
            Iterator iter = calc.getParams().iterator();
            while(iter.hasNext()) {
                // Each value becomes a quoted SQL literal in parameter order; a null value becomes
                // the text 'null' through String.valueOf.
                CalcParam param = (CalcParam)iter.next();
                // quotes are doubled so a value cannot end the SQL literal
                buff.append("'" + String.valueOf(param.getValue()).replace("'", "''") + "'" + ",");
            }
            // Drops the final separator; with no parameters buff stays empty and the function is
            // called with no arguments.
            if(buff.length() > 0 && buff.charAt(buff.length() -1) == ','){buff.delete(buff.length() - 1, buff.length());}

            // Selected from dual so one row holds the function result, as in "select F('a','b')
            // from dual".
            String plsqlFunct = "select " + calc.getPlsqlFunction() + "(" + buff.toString() + ") from dual";
            try{
            java.util.List result = DatabaseUtils.ExecuteSQL(mgr.getConnection(), plsqlFunct);
            // The first column of the first row is the result; an empty result gives an empty
            // string.
            if(result.size() > 0){
                java.util.List nCol = (java.util.List)result.get(0);
                if(nCol.size() > 0){ return (String)nCol.get(0);}
            }
            } 
            catch(java.sql.SQLException db)
            {
                // A database error is returned as the expression text, with the statement and
                // message, rather than thrown.
                return "invoking " + plsqlFunct + " Error=" + db.getMessage();
            }

            return "";

        }
        if(calc.getExpression() == null){return null;}
        
        String newExpr = getFullExpression(calc, calc.getExpression());
        // A second pass replaces placeholders brought in by substituted values; any left after it
        // stay as they are.
        if(newExpr.indexOf("{") >= 0){newExpr = getFullExpression(calc,newExpr);}

        return newExpr;
    }

    /**
     * Replaces each {TYPE}, {TYPE:n} or {n} placeholder in expr with the value of the matching
     * calc parameter, keeping the literal text between placeholders.
     */
    private String getFullExpression(Calc calc, String expr)
    {
        StringBuffer buff = new StringBuffer(expr);
        // The literal text between placeholders holds only letters, digits, '_' and ':'. For
        // "{A}+{B}" the split gives ["", "+", ""], because trailing empty strings are kept.
        String[] split = expr.split("\\{[_:A-Za-z0-9]*\\}", -1);
        StringBuffer newExpr = new StringBuffer();
        
        // dCntr walks the literal pieces while buff holds the unconsumed source; each round
        // removes one piece and one placeholder from buff, and the loop ends when the source runs
        // out.
        int dCntr = 0;
        try{
            while(dCntr < split.length && buff.length() > 0)
            {
                buff.delete(0, split[dCntr].length());
                newExpr.append(split[dCntr]);
                // Text that ends without a further placeholder stops here after its last literal.
                if(buff.length() <= 0){break;}
                buff.delete(0, 1);

                StringBuffer updText = new StringBuffer("");
                // The placeholder runs to the next '}', or to the end of the source if none
                // follows.
                while(buff.length() > 0 && buff.charAt(0) != '}')
                {
                    updText.append(buff.charAt(0));
                    buff.delete(0, 1);
                }
                buff.delete(0, 1);
                
                int ordinal = -1;
                StringTokenizer upd = new StringTokenizer(updText.toString(), ":");
                String type = "";

                CalcParamType t;
                // One part: a type name gives ordinal -1, and when valueOf returns null the part
                // is read as a 1-based position, so "{3}" asks for ordinal 2 with a null type.
                if(upd.countTokens() == 1)
                {
                    type = upd.nextToken();
                    t = CalcParamType.valueOf(type);
                    if(t == null){ordinal = Integer.parseInt(new StringBuffer(type).toString()) - 1;}
                }
                else
                {
                    t = CalcParamType.valueOf(upd.nextToken());
                    ordinal = Integer.parseInt(new StringBuffer(upd.nextToken()).toString()) - 2;
                }
                CalcParam p = calc.getParam(t, ordinal);
                // A missing param contributes nothing, so its placeholder disappears from the
                // result.
                if(p != null){newExpr.append(p.getValue());}
                dCntr++;
            }
        }
        catch(NumberFormatException ne)
        {
            // A position that is not an integer, such as "{MEASURE:x}", logs the template and
            // remaining text to standard output and replaces the whole result with "Invalid
            // Expression".
            System.out.println("From template:" + calc.getExpression());
            System.out.println("Current " + buff);
            newExpr = new StringBuffer("Invalid Expression");
        }
        return newExpr.toString();
       }
}
