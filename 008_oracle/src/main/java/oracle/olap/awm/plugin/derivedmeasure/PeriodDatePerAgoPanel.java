/*
 * Edits a derived measure that lags a period-to-date aggregate. The aggregate is a sum, average,
 * maximum or minimum of a source measure over a range of a time hierarchy, and it is wrapped in a
 * LAG by a number of periods. init decodes a stored measure through getExpressionType into the
 * inherited setters, then fills the combo models; getPanel lays those combos into a sentence cut
 * from a localized template. Item and document events write each choice back through the setters
 * and rebuild the read-only preview via getExpression, which wraps getFunctionExpression's
 * aggregate. init replaces three combo objects, so getPanel should run after init to show them.
 */
package oracle.olap.awm.plugin.derivedmeasure;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.calcxml.HyperLabelActionListener;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.olapi.UBiBeanUtil;
import oracle.olap.awm.dataobject.dialog.olapi.UMeasureSelectionDialog;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmSchema;
import oracle.olapi.metadata.mdm.MdmTimeDimension;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.DimensionArgument;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.FunctionArgument;
import oracle.olapi.syntax.KeywordCatalog;
import oracle.olapi.syntax.NumberExpression;
import oracle.olapi.syntax.OLAPFunctionExpression;
import oracle.olapi.syntax.QDRExpression;
import oracle.olapi.syntax.Qualifier;
import oracle.olapi.syntax.TypedExpression;

/**
 * Acts as its own DocumentListener for the period count, and getPanel adds a second, anonymous
 * listener to the same document; both store the count and rebuild the preview.
 */
class PeriodDatePerAgoPanel extends PeriodDateCalcPanel implements DocumentListener
{
  /**
   * The one calc type this panel reports from getCalcTypes, and the type passed to setType on
   * every edit that rebuilds the preview.
   */
  public static final String CALCNAME = "TIMESERIES_PERIOD TO DATE PERIOD AGO";
  /**
   * Returned by getCategory whatever calctype is passed.
   */
  public static final String CALC_CATEGORY = "TIMESERIES_PERIOD_TO_DATE"; 
  public static final String CALC_CATEDESC = ResourceUtils.getString("MODELER.DERIVEDMEASURE.PERIODTODATECATEGORY_LABEL");
  /**
   * Keeps the anonymous listener getPanel registers, so that a later getPanel call can detach the
   * earlier one before adding its replacement.
   */
  private DocumentListener m_numbListener;

  public PeriodDatePerAgoPanel() 
  {
    // The template holds placeholders {0} to {6}; getPanel splits it on them to place label text
    // between the controls.
    m_param1String = ResourceUtils.getString("MODELER.DERIVEDMEASURE.PERIODTODATEPERIODAGO_LABEL");
  }
  
  public String getDescription(String calctype)
  {
      return ResourceUtils.getString("MODELER.DERIVEDMEASURE.PERIODTODATEPERIODAGOTYPE_LABEL");
  }

  public String getCategory(String calctype)
  {
    return CALC_CATEGORY;
  }

  public String getCategoryDescription(String calctype)
  {
    return CALC_CATEDESC;
  }

  public boolean hideCalc(String calctype)
  {  
  	return false;
  }

  /**
   * Used as owner of the qualify dialog, which casts it to Frame or otherwise to Dialog, so comp
   * must be one of these two.
   */
  public void setParent(String calctype, Component comp)
  {
    parentFrame = comp;
  }

  /**
   * Resets the calc state, reloads it from measure when one is given, then refills every combo
   * model. Listeners are detached for the whole fill so that model changes do not reach
   * itemStateChanged before the state is consistent. They are attached again at the end. Any
   * exception ends init in the catch, which logs and shows it, and the listeners then stay
   * detached.
   */
  public void init(String calcType, Connection dacConn, MdmMetadataProvider model,
       MdmCube cubeorDimension, MdmDerivedMeasure measure) throws Exception
  {
    // getExpression and getFunctionExpression later read the schema and the dimensions of this
    // cube.
    measCube = cubeorDimension;
    thismeas = measure;
    
    // Clearing these first keeps values from an earlier init from surviving; with no measure they
    // stay null until the defaults below are taken from the combos. setPeriodAgo(null) also makes
    // the number fall back to numDefaultValue.
    setCalcDimension(null);
    setCalcHierarchy(null);
    setCalcLevel(null);
    setPeriodAgo(null);  

    // Decodes the stored expression into the setters, so the lookups below can prefer the stored
    // dimension, hierarchy and measure.
    if(thismeas != null) getExpressionType(calcType);

    m_periodhlc0.removeItemListener(this);
    m_periodhlc01.removeItemListener(this);
    m_periodhlc02.removeItemListener(this);
    m_periodhlc03.removeItemListener(this);
    m_periodhlc04.removeItemListener(this);
    m_periodhlc05.removeItemListener(this);
    m_numbhlc03.getDocument().removeDocumentListener(this);

    // Read after getExpressionType, so when editing this is the measure decoded from the stored
    // expression.
    String srcMeasUniqueName = getFirstMeasure();
        
    String dimStr = null;
    try {      
      // Emptied first so that a repeated init does not stack entries onto the earlier lists.
      m_perioddcm0.removeAllElements();
      m_perioddcm01.removeAllElements();
      m_perioddcm02.removeAllElements();
      m_perioddcm03.removeAllElements();
      m_perioddcm04.removeAllElements(); 
      m_perioddcm05.removeAllElements();

      // The model object itself is replaced by the filtered measure list, and setItems hands it to
      // the measure combo.
      m_perioddcm01 = getFilteredMeasures();

      // The list ends with "|" and the m_strmore entry; choosing m_strmore makes itemStateChanged
      // open the measure selection dialog.
      m_perioddcm01.addElement("|");
      m_perioddcm01.addElement(m_strmore);
      m_periodhlc01.setItems(m_perioddcm01);
      // Row count equals the item count, so the whole list drops down without a scrollbar.
      m_periodhlc01.setMaximumRowCount(m_perioddcm01.size());

      // The stored count is parsed as a decimal integer, e.g. "3" gives 3; text that is not a
      // number throws NumberFormatException.
      Integer numb = new Integer(numDefaultValue);
      if(getPeriodAgo() != null) numb = Integer.valueOf(getPeriodAgo());
      m_numbhlc03.setNumber(numb);  

      // When editing, a source measure missing from the filtered list takes the place of item 0,
      // so the size stays the same: [A, B, |, more] with source C becomes [C, B, |, more].
      if(measure != null) {
        int idx = indexOf(m_periodhlc01, srcMeasUniqueName);
        if(idx == -1) {
          m_periodhlc01.removeItemAt(0);
          m_periodhlc01.insertItemAt(srcMeasUniqueName, 0);
        }
  
        m_periodhlc01.setSelectedItem(srcMeasUniqueName);      
      }

      // Only time dimensions are offered; dimStr is left holding the last one's name, which the
      // catch prints.
      List dimensions = measCube.getDimensions();
      for(Iterator iter = dimensions.iterator(); iter.hasNext(); ) {
         MdmPrimaryDimension dimension = (MdmPrimaryDimension) iter.next();
         if(dimension instanceof MdmTimeDimension) {
           dimStr = dimension.getName();
           m_perioddcm02.addElement(dimStr);
         }
      }

      // Assumes the cube has at least one time dimension; the first one is the default.
      String firstDimStr = (String) m_perioddcm02.getElementAt(0);
              
      // The first time dimension is chosen unless a dimension matches the stored calc dimension,
      // which then wins; for a new measure the calc dimension is null after the reset above, so
      // the first time dimension is used.
      MdmPrimaryDimension primaryDimension = null;
      for(Iterator iter = dimensions.iterator(); iter.hasNext(); ) {
         MdmPrimaryDimension dimension = (MdmPrimaryDimension) iter.next();
         dimStr = dimension.getName();
         if(dimStr.compareTo(firstDimStr) == 0) primaryDimension = dimension;
         if((getCalcDimension() != null) && (dimStr.compareTo(getCalcDimension()) == 0))
           primaryDimension = dimension;            
      }      
       
      // Every hierarchy name goes into the hierarchy model; the first hierarchy is the default and
      // a name match with the stored hierarchy replaces it. Each hierarchy picked is cast to
      // MdmLevelHierarchy, so it must be one.
      MdmLevelHierarchy defHier = null;
      List hierarchies = primaryDimension.getHierarchies();
      defHier = (MdmLevelHierarchy) hierarchies.get(0);
      for(Iterator iter = hierarchies.iterator(); iter.hasNext(); ) {
         MdmHierarchy hierarchy = (MdmHierarchy) iter.next();
         m_perioddcm03.addElement(hierarchy.getName());
         if((getCalcHierarchy() != null) && (hierarchy.getName().compareTo(getCalcHierarchy()) == 0))
           defHier = (MdmLevelHierarchy) hierarchy;           
      }      

      // The period type list is the four fixed Gregorian labels followed by the levels of the
      // chosen hierarchy; getFunctionExpression turns the four labels into GREGORIAN keywords and
      // any other entry into a level of that hierarchy.
      List levelsColl = defHier.getLevels();
      m_perioddcm0.addElement(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANYEAR_LABEL"));
      m_perioddcm0.addElement(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANQUARTER_LABEL"));
      m_perioddcm0.addElement(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANMONTH_LABEL"));
      m_perioddcm0.addElement(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANWEEK_LABEL"));
 
      // getFunctionExpression maps Sum, Average, Maximum and Minimum to SUM, AVG, MAX and MIN, and
      // getExpressionType maps those names back to these labels.
      m_perioddcm04.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.SUM_LABEL"));         
      m_perioddcm04.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.AVERAGE_LABEL"));         
      m_perioddcm04.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.MAXIMUM_LABEL"));         
      m_perioddcm04.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.MINIMUM_LABEL"));     

      // Beginning yields the range UNBOUNDED PRECEDING AND CURRENT MEMBER, Ending yields CURRENT
      // MEMBER AND UNBOUNDED FOLLOWING.
      m_perioddcm05.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.BEGINNING_LABEL"));         
      m_perioddcm05.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.ENDING_LABEL"));          

      // New combo objects are built over the filled models; the listener removals above applied to
      // the earlier objects, and these get the listener at the end of init.
      m_periodhlc04 = new HyperLinkCombo(m_perioddcm04);
      m_periodhlc05 = new HyperLinkCombo(m_perioddcm05);
  
      for(Iterator iter = levelsColl.iterator(); iter.hasNext(); ) {
        MdmHierarchyLevel hlevel = (MdmHierarchyLevel) iter.next();
        String levelName = hlevel.getName();         
        m_perioddcm0.addElement(levelName);
      }  

      m_periodhlc0 = new HyperLinkCombo(m_perioddcm0);  

      // When editing, each combo is set to the decoded value; otherwise the first entry of each
      // list becomes the state, so getExpression below has every value it reads.
      if(thismeas != null) {
        m_perioddcm02.setSelectedItem(getCalcDimension());
        m_perioddcm03.setSelectedItem(getCalcHierarchy());          
        m_periodhlc0.setSelectedItem(getPeriodDateType());            
        m_periodhlc01.setSelectedItem(getFirstMeasure());            
        m_periodhlc04.setSelectedItem(getPeriodCalcType());
        m_periodhlc05.setSelectedItem(getPeriodMethod());             
      }
      else {
        setFirstMeasure((String) m_periodhlc01.getItemAt(0));                  
        setCalcDimension((String) m_perioddcm02.getElementAt(0));
        setCalcHierarchy((String) m_perioddcm03.getElementAt(0));
        setPeriodCalcType((String) m_periodhlc04.getItemAt(0));
        setPeriodMethod((String) m_periodhlc05.getItemAt(0));
        setPeriodDateType((String) m_periodhlc0.getItemAt(0));             
        // The count comes from the text field's current text rather than from numb.
        setPeriodAgo(m_periodfld.getText());
      }
       
      // This label repeats the chosen period type inside the sentence; itemStateChanged keeps it
      // in step.
      m_periodRepeatLabel.setText((String) m_periodhlc0.getSelectedItem());
      // Remembered so that a cancelled measure dialog can restore the previous measure.
      m_oldhlcValue = (String) m_periodhlc01.getSelectedItem();

      processQDRCondition(qualListmeas1);
       
      Expression expr1 = getExpression(null);
      OLAPFunctionExpression exprx = (OLAPFunctionExpression) expr1;
      expArea.setText(exprx.toSyntax()); 

      // Only qualifiers decoded by getExpressionType reach this block. The owner cube is the cube
      // of a stored measure or the owning cube of a derived one, and stays null for any other
      // kind.
      if(qualmeacond1 != null && (qualmeacond1.size() > 0) ) {
        String qualifyDesc;
               
        UModelDO cubedo = getMeasureDO(srcMeasUniqueName);        
        UCubeDO bdo = null;
        if ( cubedo instanceof UMeasureDO ) {
          bdo = ((UMeasureDO)cubedo).getCubeDO();
        }
        else if (cubedo instanceof UDerivedMeasureDO ) {
          bdo = ((UDerivedMeasureDO)cubedo).getOwnerCubeDO();
        }          

        // The link text becomes the description of the decoded qualifiers, and qualListmeas1 is
        // pointed at the same list.
        qualifyDesc = processQDRDescription(qualmeacond1);          
        m_qualify1Label.setText(qualifyDesc);
             
        qualListmeas1 = qualmeacond1;
        processQDRQualifiers(bdo, qualmeacond1);
      }

      // Listeners return only after every model and selection is set, so none of the programmatic
      // setSelectedItem calls above fired itemStateChanged.
      m_periodhlc0.addItemListener(this);
      m_periodhlc01.addItemListener(this);
      m_periodhlc02.addItemListener(this);
      m_periodhlc03.addItemListener(this);           
      m_periodhlc04.addItemListener(this);
      m_periodhlc05.addItemListener(this);      
      m_numbhlc03.getDocument().addDocumentListener(this);
    }
    catch(Exception  ex) {
      System.out.println(dimStr);
      Logger.logError("init", ex);
      MiscUtils.showError(ex);
    }

  }

  /**
   * Builds a new panel on each call: a heading, a flow of labels and controls cut from the
   * template, and below it the read-only expression preview. The combos it adds are whatever
   * objects the fields hold at the time of the call.
   */
  public JPanel getPanel(String caltype)
  {
    // Main panel
     JPanel panel = new JPanel();
     panel.setLayout(new GridBagLayout());
     GridBagConstraints gbc = new GridBagConstraints();

    // RequiredPanel -- Parameters
    JPanel requiredPanel = new JPanel();
    requiredPanel.setLayout(new GridBagLayout());

    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 4;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.insets = PropertyPanel.getTextFieldInsets();
    gbc.insets = new Insets(5, 5, 5, 5);
    String requiredSettings = ResourceUtils.getString("MODELER.DERIVEDMEASURE.REQUIREDSETTNGS");
    JLabel requiredLbl = new JLabel(StringUtils.stripMnemonic(requiredSettings));
    requiredPanel.add(requiredLbl, gbc);  

    // Required/Mandatory panel 
    flowPanel = new JPanel();
    flowPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    flowPanel.setMaximumSize(panel.getSize());
    flowPanel.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);  

    // populate text label and text field

    String[] strArray = m_param1String.split("\\{0\\}");

    flowPanel.add(m_periodhlc0);     

    String gstrz01 = strArray[1];
    strArray = gstrz01.split("\\{1\\}");
    gstrz01 = strArray[1];

    m_period1Label = new JLabel(strArray[0]);
    flowPanel.add(m_period1Label);

    flowPanel.add(m_periodfld);

    // The earlier anonymous listener, if any, is detached first so repeated getPanel calls leave
    // one. Insertions and attribute changes store the count, rebuild the preview and mark the
    // parent changed; deletions are handled only by the panel's own removeUpdate, which init
    // registers.
    m_numbhlc03.getDocument().removeDocumentListener(m_numbListener);
    m_numbListener = new DocumentListener() {         
         public void insertUpdate(DocumentEvent ev)
         {
           String str = m_periodfld.getText();
           setPeriodAgo(str);      
           String calctype = null;
           setType(CALCNAME);
           OLAPFunctionExpression exprx = (OLAPFunctionExpression)getExpression(calctype);
           expArea.setText(exprx.toSyntax());
           m_parentPanel.changed();
         }

         public void removeUpdate(DocumentEvent ev)
         {
         }

         public void changedUpdate(DocumentEvent ev)
         {
           String str = m_periodfld.getText();
           setPeriodAgo(str);      
           String calctype = null;
           setType(CALCNAME);
           OLAPFunctionExpression exprx = (OLAPFunctionExpression)getExpression(calctype);
           expArea.setText(exprx.toSyntax());
           m_parentPanel.changed();
         }
      };
    m_numbhlc03.getDocument().addDocumentListener(m_numbListener);

    strArray = gstrz01.split("\\{2\\}");
    gstrz01 = strArray[1];

    m_period7Label = new JLabel(strArray[0]);
    flowPanel.add(m_period7Label);

    flowPanel.add(m_periodhlc01);

    // Styled as a link; its action opens the qualify dialog for the measure selected at that
    // moment.
    m_qualify1Label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    m_qualify1Label.setForeground(Color.BLUE);

    m_qualify1Label.addActionListener(new HyperLabelActionListener() {
       public void actionPerformed(Object o, String cmd)
       {
         // The cube is resolved as in init: a stored measure gives its cube, a derived measure its
         // owning cube.
         String measStr = (String) m_periodhlc01.getSelectedItem();
         UModelDO cubedo = getMeasureDO(measStr);        
         UCubeDO bdo = null;
         if ( cubedo instanceof UMeasureDO ) {
            bdo = ((UMeasureDO)cubedo).getCubeDO();
         }
         else if (cubedo instanceof UDerivedMeasureDO ) {
            bdo = ((UDerivedMeasureDO)cubedo).getOwnerCubeDO();
         }

         getLikeDimMap(bdo);

         Hashtable exalldims = new Hashtable();

         UBiBeanUtil bibeans = new UBiBeanUtil(m_workspaceDO);
         List qualds1 = getQualifyDimensions(bdo, m_cubeDO, qualmeacond1);         
         boolean flg = false;

         // Any parentFrame that is not a Frame is cast to Dialog.
         if ( parentFrame instanceof Frame )
         {
           flg = bibeans.getQualifyMeasureUI((Frame) parentFrame, cubedo, qualds1, null);
         }
         else
         {
           flg = bibeans.getQualifyMeasureUI((Dialog) parentFrame, cubedo, qualds1, null);
         }

         // Only a confirmed dialog changes anything. An empty qualifier list resets the link to
         // "(...)" and clears qualmeacond1; otherwise the link shows the symbolic condition. The
         // preview is rebuilt in both cases.
         if(flg) {           
           String alias = cmd;                      
           qualListmeas1 = getQualifiers(qualds1);
           if(qualListmeas1.size() == 0 || qualListmeas1 == null) {
             alias = "(...)";
             qualmeacond1.clear();
           }
           else {
             alias = processSymCondition(qualds1);
           }           

           processQDRCondition(qualListmeas1);
           m_qualify1Label.setText(alias);
           Expression exp = getExpression(null);
           expArea.setText(exp.toSyntax());
         }

       }
     });

    flowPanel.add(m_qualify1Label);

    strArray = gstrz01.split("\\{3\\}");
    gstrz01 = strArray[1];

    m_period2Label = new JLabel(strArray[0]);
    flowPanel.add(m_period2Label);

    m_periodhlc02.setModel(m_perioddcm02);
    flowPanel.add(m_periodhlc02);

    strArray = gstrz01.split("\\{4\\}");
    gstrz01 = strArray[1];

    m_period3Label = new JLabel(strArray[0]);

    flowPanel.add(m_period3Label);

    m_periodhlc03.setModel(m_perioddcm03);
    flowPanel.add(m_periodhlc03);    

    strArray = gstrz01.split("\\{5\\}");
    gstrz01 = strArray[1];

    m_period4Label = new JLabel(strArray[0]);
    flowPanel.add(m_period4Label);

    flowPanel.add(m_periodhlc04);    

    strArray = gstrz01.split("\\{6\\}");
    gstrz01 = strArray[1];

    m_period5Label = new JLabel(strArray[0]);
    flowPanel.add(m_period5Label);

    flowPanel.add(m_periodhlc05);    

    m_period6Label = new JLabel(strArray[1]);

    flowPanel.add(m_period6Label);

    // add FlowLayout control 
    gbc.gridx = 0;
    gbc.gridy++;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.weighty = 1.0;
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.EAST;
    requiredPanel.add(flowPanel, gbc);
      
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.EAST;
 
    JPanel exppanel = new JPanel();
    exppanel.setLayout(new GridBagLayout());
 
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;    
    gbc.fill = GridBagConstraints.HORIZONTAL;

    String expression = ResourceUtils.getString("MODELER.DERIVEDMEASURE.EXPRESSION");
    JLabel explabel = new JLabel(StringUtils.stripMnemonic(expression));
    exppanel.add(explabel, gbc);        
 
    // The preview is written only by code; word wrapping spreads long expressions over the four
    // rows.
    expArea.setRows(4);
    expArea.setLineWrap(true);
    expArea.setWrapStyleWord(true);
    expArea.setEditable(false);

    descScrollPane = new JScrollPane();
    descScrollPane.getViewport().add(expArea);
    descScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    // Keeps the preview at least 350 by 80 pixels when the dialog shrinks.
    descScrollPane.setMinimumSize(new Dimension(350, 80));
    gbc.weighty = 1.0;
    gbc.gridy++;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    exppanel.add(descScrollPane, gbc);
  
    // Add the required parameter panel to the main panel at top
    gbc.weighty = 1.0;
    gbc.gridy++;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.BOTH;
    panel.add(requiredPanel, gbc);

    gbc.gridy++;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    panel.add(exppanel, gbc);
    return panel;   
  }

  /**
   * Each typed character stores the text as the period count and rebuilds the LAG preview, then
   * tells the parent panel that the calc changed.
   */
  public void insertUpdate(DocumentEvent ev)
  {
    String str = m_periodfld.getText();
    setPeriodAgo(str);      
    String calctype = null;
    setType(CALCNAME);
    OLAPFunctionExpression exprx = (OLAPFunctionExpression)getExpression(calctype);
    expArea.setText(exprx.toSyntax());
    m_parentPanel.changed();
  }

  /**
   * Removals take the same steps as insertUpdate, but an emptied field (as while a number is typed
   * over) is stored without rebuilding the preview, which would only report that it is no number.
   */
  public void removeUpdate(DocumentEvent ev)
  {
    String str = m_periodfld.getText();
    setPeriodAgo(str);      
    String calctype = null;
    setType(CALCNAME);
    if(str.length() > 0) {
      OLAPFunctionExpression exprx = (OLAPFunctionExpression)getExpression(calctype);
      expArea.setText(exprx.toSyntax());
    }
    m_parentPanel.changed();
  }

  /**
   * Same steps as insertUpdate, for attribute changes of the document.
   */
  public void changedUpdate(DocumentEvent ev)
  {
    String str = m_periodfld.getText();
    setPeriodAgo(str);      
    String calctype = null;     
    setType(CALCNAME);
    OLAPFunctionExpression exprx = (OLAPFunctionExpression)getExpression(calctype);
    expArea.setText(exprx.toSyntax());
    m_parentPanel.changed();
  }

  /**
   * Only SELECTED events are handled, so the DESELECTED event of the same change is ignored. All
   * listeners are detached first so that the model rebuilds and setSelectedItem calls inside do
   * not re-enter this method.
   */
  public void itemStateChanged(ItemEvent event)
  {
    if (event.getStateChange() == ItemEvent.SELECTED )  
    {

      m_periodhlc0.removeItemListener(this);
      m_periodhlc01.removeItemListener(this);
      m_periodhlc02.removeItemListener(this);
      m_periodhlc03.removeItemListener(this);           
      m_periodhlc04.removeItemListener(this);
      m_periodhlc05.removeItemListener(this);      
      m_numbhlc03.getDocument().removeDocumentListener(this);

      if(event.getSource() == m_periodhlc0) {          
        setPeriodDateType((String) m_periodhlc0.getSelectedItem());
        m_periodRepeatLabel.setText((String) m_periodhlc0.getSelectedItem());        
      }
      else if (event.getSource() == m_periodhlc01) { 
        // Qualifiers belong to the previous measure, so they are dropped and the link reset
        // whenever the measure changes.
        qualmeacond1.clear();                 
        m_qualify1Label.setText("(...)");
        // Choosing the m_strmore entry opens the measure dialog. The chosen ID is cut after its
        // first dot, e.g. "A.B.C" becomes "B.C", and inserted at item 0 when missing, as in init.
        // Cancelling reselects the remembered measure so the m_strmore entry does not stay
        // selected.
        if(event.getItem().toString().equals(m_strmore)) {
          ArrayList arraylist = getAllMeasure();
          UMeasureSelectionDialog umeasuredialog = new UMeasureSelectionDialog(AwmFrame.getInstance(), titleMsg, arraylist);
          boolean flag = umeasuredialog.runDialog();
          if(flag) {                          
            String selMeas = umeasuredialog.getSelectedMeasureID();
            System.out.println(selMeas);
            
            String selstr = selMeas.substring(selMeas.indexOf(".") + 1);            
            int idx = indexOf(m_periodhlc01, selstr);
            m_oldhlcValue = selstr;
            
            if(idx == -1) {
              m_periodhlc01.removeItemAt(0);
              m_periodhlc01.insertItemAt(selstr, 0);
            }
      
            m_periodhlc01.setSelectedItem(selstr);      
          }
          else {
            m_periodhlc01.setSelectedItem(m_oldhlcValue);
          }
        }
        else
          m_oldhlcValue = (String)m_periodhlc01.getSelectedItem(); 
        setFirstMeasure((String) m_periodhlc01.getSelectedItem());
      }
      else if(event.getSource() == m_periodhlc02) {
 
        // A new dimension rebuilds the hierarchy list from its hierarchies and the period type
        // list from the first hierarchy's levels; both then take their first entry as state.
        m_periodhlc03.removeItemListener(this);      
        m_perioddcm03.removeAllElements();
        m_periodhlc0.removeItemListener(this);      
        m_perioddcm0.removeAllElements();

        // The dimension is looked up by name among all cube dimensions, not only the time
        // dimensions listed.
        List dimensions = measCube.getDimensions();
        String dimStr = (String) m_perioddcm02.getSelectedItem();
        setCalcDimension(dimStr);
        MdmPrimaryDimension primaryDimension = null;
        for(Iterator iter = dimensions.iterator(); iter.hasNext(); ) {
          MdmPrimaryDimension dimension = (MdmPrimaryDimension) iter.next();
          String dimString = dimension.getName();
          if (dimString.compareTo(dimStr) == 0) 
            primaryDimension = dimension;
        }

        MdmLevelHierarchy defHier = null;
        List hierarchies = primaryDimension.getHierarchies();

        defHier = (MdmLevelHierarchy) hierarchies.get(0);
        for(Iterator iter = hierarchies.iterator(); iter.hasNext(); ) {
          MdmHierarchy hierarchy = (MdmHierarchy) iter.next();
          m_perioddcm03.addElement(hierarchy.getName());
        }      

        String dstr = (String) m_perioddcm03.getElementAt(0);
        setCalcHierarchy(dstr);

        m_periodhlc03.addItemListener(this);
        List levelsColl = defHier.getLevels();
        m_perioddcm0.addElement(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANYEAR_LABEL"));
        m_perioddcm0.addElement(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANQUARTER_LABEL"));
        m_perioddcm0.addElement(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANMONTH_LABEL"));
        m_perioddcm0.addElement(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANWEEK_LABEL"));

        for(Iterator iter = levelsColl.iterator(); iter.hasNext(); ) {
          MdmHierarchyLevel hlevel = (MdmHierarchyLevel) iter.next();
          String levelName = hlevel.getName();         
          m_perioddcm0.addElement(levelName);
        }       

        // The period type falls back to item 0, which is the Gregorian year label added first.
        m_periodhlc0.setItems(m_perioddcm0);
        m_periodhlc0.addItemListener(this);
        String dstrx = (String) m_periodhlc0.getItemAt(0);   
        setPeriodDateType(dstrx);
      }         
      else if(event.getSource() == m_periodhlc03) {
        // A new hierarchy rebuilds only the period type list, from the levels of the hierarchy
        // whose name matches; if none matches, defHier stays null.
        setCalcHierarchy((String) m_perioddcm03.getSelectedItem());

        m_periodhlc0.removeItemListener(this);      
        m_perioddcm0.removeAllElements();
        List dimensions = measCube.getDimensions();
        String dimstr = (String) m_perioddcm02.getSelectedItem();
        MdmPrimaryDimension primaryDimension = null;
        for(Iterator iter = dimensions.iterator(); iter.hasNext(); ) {
          MdmPrimaryDimension dimension = (MdmPrimaryDimension) iter.next();
          String dimString = dimension.getName();
          if(dimString.compareTo(dimstr) == 0) primaryDimension = dimension;
        }      
 
        MdmLevelHierarchy defHier = null;
        List hierarchies = primaryDimension.getHierarchies();
      
        String hierStr = (String) m_perioddcm03.getSelectedItem();
        for(Iterator iter = hierarchies.iterator(); iter.hasNext(); ) {
          MdmHierarchy hierarchy = (MdmHierarchy) iter.next();
          if(hierStr.compareTo(hierarchy.getName()) == 0) 
            defHier = (MdmLevelHierarchy) hierarchy;
        }
       
        List levelsColl = defHier.getLevels();
        m_perioddcm0.addElement(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANYEAR_LABEL"));
        m_perioddcm0.addElement(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANQUARTER_LABEL"));
        m_perioddcm0.addElement(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANMONTH_LABEL"));
        m_perioddcm0.addElement(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANWEEK_LABEL"));
 
        for(Iterator iter = levelsColl.iterator(); iter.hasNext(); ) {
          MdmHierarchyLevel hlevel = (MdmHierarchyLevel) iter.next();
          String levelName = hlevel.getName();         
          m_perioddcm0.addElement(levelName);
        }     

        m_periodhlc0.setItems(m_perioddcm0);
        m_periodhlc0.addItemListener(this);
        setCalcHierarchy((String) m_perioddcm03.getSelectedItem());
        String dstrx = (String) m_periodhlc0.getItemAt(0);   
        // Again item 0, the Gregorian year label.
        setPeriodDateType(dstrx);
      }           
      else if (event.getSource() == m_periodhlc04) {       
        setPeriodCalcType((String) m_periodhlc04.getSelectedItem());         
      }
      else if (event.getSource() == m_periodhlc05) {
        setPeriodMethod((String) m_periodhlc05.getSelectedItem());         
      }


      // Whatever changed, the count is re-read, the type set and the preview rebuilt; the null
      // check skips the preview when getExpression yields nothing.
      String str = m_periodfld.getText();
      setPeriodAgo(str);      
      String calctype = null;
      setType(CALCNAME);
      OLAPFunctionExpression exprx = (OLAPFunctionExpression)getExpression(calctype);
      if(exprx != null)
        expArea.setText(exprx.toSyntax());

      // Listeners go back on only after the state and preview are updated.
      m_periodhlc0.addItemListener(this);
      m_periodhlc01.addItemListener(this);
      m_periodhlc02.addItemListener(this);
      m_periodhlc03.addItemListener(this);           
      m_periodhlc04.addItemListener(this);
      m_periodhlc05.addItemListener(this); 
     
      m_numbhlc03.getDocument().addDocumentListener(this);
    } 
  }

  /**
   * Decodes a stored LAG expression into the setters. The inner aggregate is argument 0 and the
   * lag count argument 1. Its hierarchy clause is read by position: 0 the dimension or hierarchy,
   * 2 and 3 the range start, 8 and 9 a Gregorian pair, or 11 the level after ANCESTOR AT LEVEL.
   * These positions match what getFunctionExpression writes. Expressions that are not
   * OLAPFunctionExpression leave the state unchanged.
   */
  public void getExpressionType(String calctype)
  {
    Expression expr = thismeas.getMeasureExpression(); 
    ColumnExpression cexpr;
    if(thismeas.getMeasureExpression() instanceof OLAPFunctionExpression)
    {
      FunctionArgument[] hierargs;      
      // The calc type is read from the measure's description of type AWMDescriptionType.
      MdmDescriptionType type = new MdmDescriptionType("AWMDescriptionType");
      setType(thismeas.getDescription(type));
      OLAPFunctionExpression exprx = (OLAPFunctionExpression) expr;
      FunctionArgument[] fucargs = exprx.getArguments();  
      hierargs = exprx.getHierarchyClauseArguments();

      OLAPFunctionExpression expr01 = (OLAPFunctionExpression)fucargs[0];

      NumberExpression nexp = (NumberExpression) fucargs[1];
      // E.g. a lag of 2 is stored as "2", the same text form the number field supplies.
      setPeriodAgo(nexp.getValue().toString());
   
      // The clause is read from the inner aggregate; the outer LAG clause that getExpression
      // writes holds only the hierarchy.
      fucargs = expr01.getArguments(); 
      hierargs = expr01.getHierarchyClauseArguments();      

      // A function name other than these four leaves the calc type as it was.
      if(expr01.getFunctionName().compareTo("SUM") == 0)              
        setPeriodCalcType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.SUM_LABEL"));         
      else if(expr01.getFunctionName().compareTo("MAX") == 0)        
        setPeriodCalcType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.MAXIMUM_LABEL"));         
      else if(expr01.getFunctionName().compareTo("MIN") == 0)        
        setPeriodCalcType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.MINIMUM_LABEL"));         
      else if(expr01.getFunctionName().compareTo("AVG") == 0)                      
        setPeriodCalcType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.AVERAGE_LABEL"));   

      TypedExpression texpr = (TypedExpression)fucargs[0];

      // A QDR around the measure contributes its qualifiers to qualmeacond1 and its base
      // expression; a bare column adds no qualifiers.
      if(qualmeacond1 != null) qualmeacond1.clear();
      if(fucargs[0] instanceof QDRExpression) {
 
        if(qualmeacond1 != null && (qualmeacond1.size() > 0) ) {
           qualmeacond1.clear();
        }

        QDRExpression qdexpr = (QDRExpression)fucargs[0];
        texpr = qdexpr.getBaseExpression();
        Qualifier quals[] = qdexpr.getQualifiers();

        for(int x = 0; x < quals.length; ++x) {
          Qualifier qualifier = quals[x];
          qualmeacond1.add(qualifier);
        }
      }

      cexpr = (ColumnExpression) texpr;

      // Keeps the text after the first dot of query name, dot, column name; a query name without a
      // dot leaves just the column name.
      String meaStr = cexpr.getQuery().getName() + "." + cexpr.getColumnName();
      String str = meaStr.substring(meaStr.indexOf(".") + 1);
      setFirstMeasure(str);
     
      DimensionArgument dimargs01 = (DimensionArgument)hierargs[0];

      MdmPrimaryDimension primaryDimension = null;
      MdmHierarchy defHier = null;
      MdmDimension dim = dimargs01.getDimension();
 
      // Only a hierarchy argument sets the calc hierarchy; for a primary dimension it stays unset
      // and init falls back to the first hierarchy.
      if (dim instanceof MdmPrimaryDimension) {
        primaryDimension = (MdmPrimaryDimension) dim;
      }      
      else if ( dim instanceof MdmHierarchy ) {
        defHier = (MdmHierarchy) dim;
        primaryDimension = defHier.getPrimaryDimension();
        setCalcHierarchy(defHier.getName());
      } 

      setCalcDimension(primaryDimension.getName());

      // Positions 2 and 3 decide the method: UNBOUNDED PRECEDING is Beginning, CURRENT MEMBER is
      // Ending; any other pair leaves it unchanged.
      if((hierargs[2] == KeywordCatalog.UNBOUNDED ) && 
           (hierargs[3] == KeywordCatalog.PRECEDING)) {
        setPeriodMethod(ResourceUtils.getString("MODELER.DERIVEDMEASURE.BEGINNING_LABEL")); 
      }
      else if((hierargs[2] == KeywordCatalog.CURRENT) && 
                (hierargs[3] == KeywordCatalog.MEMBER)) {        
        setPeriodMethod(ResourceUtils.getString("MODELER.DERIVEDMEASURE.ENDING_LABEL")); 
      }

      // Gregorian pairs map to their labels; any other clause is taken to end with a level
      // argument at position 11, whose name becomes the period type.
      if((hierargs[8] == KeywordCatalog.GREGORIAN ) && 
          (hierargs[9] == KeywordCatalog.YEAR)) {

        setPeriodDateType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANYEAR_LABEL")); 
      }
      else if((hierargs[8] == KeywordCatalog.GREGORIAN) && 
                 (hierargs[9] == KeywordCatalog.QUARTER)) {
        setPeriodDateType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANQUARTER_LABEL")); 
      }
      else if((hierargs[8] == KeywordCatalog.GREGORIAN ) && 
           (hierargs[9] == KeywordCatalog.WEEK)) {
        setPeriodDateType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANWEEK_LABEL")); 
      }
      else if((hierargs[8] == KeywordCatalog.GREGORIAN) && 
                (hierargs[9] == KeywordCatalog.MONTH)) {
        setPeriodDateType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANMONTH_LABEL")); 
      }
      else {
        DimensionArgument dimargs10 = (DimensionArgument) hierargs[11];
        dim = dimargs10.getDimension();
        if (dim instanceof MdmHierarchyLevel) {
          MdmHierarchyLevel level = (MdmHierarchyLevel) dim;
          setPeriodDateType(level.getName()); 
        }      
      }   
    }         
  }

 /**
  * Wraps the aggregate from getFunctionExpression as LAG(aggregate, count), whose own hierarchy
  * clause lists only the chosen hierarchy. With count "2", Sum, Beginning and Gregorian year, this
  * is a LAG of 2 over a SUM ranging UNBOUNDED PRECEDING AND CURRENT MEMBER within GREGORIAN YEAR.
  */
 public Expression getExpression(String calctype)
 {

  String as = "getExpression";
 
  OLAPFunctionExpression exprx = null;

  MdmCube mdmCube = null;
  ColumnExpression cexpr00 = null;   
 
  try {  
    exprx = getFunctionExpression();

    // The measure string must hold a dot: text before the first dot names the cube in the schema,
    // text after it names the column, e.g. "CUBE_A.MEAS_B" gives cube CUBE_A and column MEAS_B.
    List cubesColl = ((MdmSchema)measCube.getOwner()).getCubes();

    String measStr = getFirstMeasure();
    String cubeStr = measStr.substring(0, measStr.indexOf("."));   
   
    for(Iterator iter = cubesColl.iterator(); iter.hasNext(); ) {
     MdmCube cube = (MdmCube) iter.next();
     String cube1 = cube.getName();
     if(cube1.compareTo(cubeStr) == 0) mdmCube = cube;
    }       

    String lstr = measStr.substring(measStr.indexOf(".") + 1);
    cexpr00 = mdmCube.getQuery().getColumnExpression(lstr);     

    if(qualmeacond1 != null && (qualmeacond1.size() > 0) ) {
      QDRExpression qdrexp1 = new QDRExpression(cexpr00, qualmeacond1);
    }

    List dimensions = measCube.getDimensions();
    String dstrx;
    MdmPrimaryDimension primaryDimension = null;
    for(Iterator iter = dimensions.iterator(); iter.hasNext(); ) {
      MdmDimension dim = (MdmDimension) iter.next();
      dstrx = dim.getName();         
      if(dstrx.compareTo(getCalcDimension()) == 0) {
        System.out.println(dstrx);
        primaryDimension = (MdmPrimaryDimension) dim;         
      }
    }        

    DimensionArgument dimarg0 = new DimensionArgument(primaryDimension);
    MdmLevelHierarchy defHier = null;
    List hierarchies = primaryDimension.getHierarchies();

    // Each hierarchy is cast to MdmLevelHierarchy; the one named by the calc hierarchy is used.
    for(Iterator iter = hierarchies.iterator(); iter.hasNext(); ) {
      MdmLevelHierarchy hierarchy = (MdmLevelHierarchy) iter.next();
      String hierStr = hierarchy.getName();
      if(hierStr.compareTo(getCalcHierarchy()) == 0) {
        System.out.println(hierStr);
        defHier = hierarchy;
      }
    }

    DimensionArgument dimarg = new DimensionArgument(defHier);

    // LAG takes the aggregate and the count as its arguments, and the hierarchy alone as its
    // clause.
    ArrayList allargs = new ArrayList();
    ArrayList hierargs00 = new ArrayList();
    allargs.add(exprx);
    // The text is read as a decimal number, so "010" gives 10. Empty or non-numeric text throws.
    // exprx then still holds the bare aggregate, and that is what is returned.
    Integer numbs = Integer.valueOf(getPeriodAgo());
    allargs.add(new NumberExpression(numbs));
    hierargs00.add(dimarg); 

    exprx = new OLAPFunctionExpression("LAG", allargs, hierargs00);
  }
  catch(Exception ex1) {
    Logger.logError(as,ex1);
    MiscUtils.showError(ex1);
  }
  return exprx;  
 } 

 /**
  * Builds the aggregate: function name from the calc type, the measure column as argument, and a
  * hierarchy clause of hierarchy, BETWEEN, a two-keyword start, AND, a two-keyword end, WITHIN and
  * the period. exprx is assigned only on the last step, so any error is logged, shown, and null is
  * returned.
  */
 protected OLAPFunctionExpression getFunctionExpression()
 {  

  OLAPFunctionExpression exprx = null;
  Expression expr1 = null;

  MdmCube mdmCube = null;
  ColumnExpression cexpr00 = null;   
 
  try {  
    List cubesColl = ((MdmSchema)measCube.getOwner()).getCubes();
    String measStr = getFirstMeasure();
    String cubeStr = measStr.substring(0, measStr.indexOf("."));   
   
    for(Iterator iter = cubesColl.iterator(); iter.hasNext(); ) {
      MdmCube cube = (MdmCube) iter.next();
      String cube1 = cube.getName();
      if(cube1.compareTo(cubeStr) == 0) mdmCube = cube;
    }       

    String lstr = measStr.substring(measStr.indexOf(".") + 1);
    cexpr00 = mdmCube.getQuery().getColumnExpression(lstr);   
  
    // With qualifiers the column is wrapped in a QDRExpression that carries them; otherwise the
    // bare column is aggregated.
    if(qualmeacond1 != null && (qualmeacond1.size() > 0) ) {
      expr1 =  new QDRExpression(cexpr00, qualmeacond1);
    }
    else {
      expr1 = cexpr00;
    }

    List dimensions = measCube.getDimensions();
    String dstrx;
    MdmPrimaryDimension primaryDimension = null;
    for(Iterator iter = dimensions.iterator(); iter.hasNext(); ) {
      MdmDimension dim = (MdmDimension) iter.next();
      dstrx = dim.getName();         
      if(dstrx.compareTo(getCalcDimension()) == 0) { 
        System.out.println(dstrx);
        primaryDimension = (MdmPrimaryDimension) dim;         
      }
    }        

    DimensionArgument dimarg0 = new DimensionArgument(primaryDimension);
    MdmLevelHierarchy defHier = null;
    List hierarchies = primaryDimension.getHierarchies();

    for(Iterator iter = hierarchies.iterator(); iter.hasNext(); ) {
      MdmLevelHierarchy hierarchy = (MdmLevelHierarchy) iter.next();
      String hierStr = hierarchy.getName();
      if(hierStr.compareTo(getCalcHierarchy()) == 0) {
        System.out.println(hierStr);
        defHier = hierarchy;
      }
    }

    DimensionArgument dimarg = new DimensionArgument(defHier);

    List args = new ArrayList();
    args.add(expr1);

    ArrayList hierargs0x = new ArrayList();

    hierargs0x.add(dimarg); 
    hierargs0x.add(KeywordCatalog.BETWEEN);

    // The two checks are independent; a method matching neither label adds no range, so BETWEEN is
    // followed straight by WITHIN.
    if(getPeriodMethod().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.BEGINNING_LABEL")) == 0) {
      hierargs0x.add(KeywordCatalog.UNBOUNDED);
      hierargs0x.add(KeywordCatalog.PRECEDING);     
      hierargs0x.add(KeywordCatalog.AND);     
      hierargs0x.add(KeywordCatalog.CURRENT);     
      hierargs0x.add(KeywordCatalog.MEMBER);    
    }
    if(getPeriodMethod().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.ENDING_LABEL")) == 0) {
      hierargs0x.add(KeywordCatalog.CURRENT);
      hierargs0x.add(KeywordCatalog.MEMBER);     
      hierargs0x.add(KeywordCatalog.AND);     
      hierargs0x.add(KeywordCatalog.UNBOUNDED);     
      hierargs0x.add(KeywordCatalog.FOLLOWING);    
    }
    hierargs0x.add(KeywordCatalog.WITHIN);    
    // The four Gregorian labels map to GREGORIAN plus a unit; any other period type is looked up
    // by name among the hierarchy's levels and given as ANCESTOR AT LEVEL with that level, which
    // stays null if no name matches.
    if(getPeriodDateType().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANYEAR_LABEL")) == 0) {
      hierargs0x.add(KeywordCatalog.GREGORIAN);
      hierargs0x.add(KeywordCatalog.YEAR);      
    }
    else if(getPeriodDateType().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANQUARTER_LABEL")) == 0) {
      hierargs0x.add(KeywordCatalog.GREGORIAN);
      hierargs0x.add(KeywordCatalog.QUARTER);      
    }
    else if(getPeriodDateType().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANWEEK_LABEL")) == 0) {
      hierargs0x.add(KeywordCatalog.GREGORIAN);
      hierargs0x.add(KeywordCatalog.WEEK);      
    }
    else if(getPeriodDateType().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANMONTH_LABEL")) == 0) {
      hierargs0x.add(KeywordCatalog.GREGORIAN);
      hierargs0x.add(KeywordCatalog.MONTH);      
    }
    else {
      hierargs0x.add(KeywordCatalog.ANCESTOR);
      hierargs0x.add(KeywordCatalog.AT);
      hierargs0x.add(KeywordCatalog.LEVEL);      
      String pStr = getPeriodDateType();
      hierarchies = defHier.getLevels();
      MdmHierarchyLevel periodLevel = null;
      for(Iterator iter = hierarchies.iterator(); iter.hasNext(); ) {
        MdmHierarchyLevel level1 = (MdmHierarchyLevel) iter.next();  
        if(pStr.compareTo(level1.getName()) == 0) {
          periodLevel = level1;
        }
      }

      DimensionArgument dimarg00 = new DimensionArgument(periodLevel);

      hierargs0x.add(dimarg00); 
    }

    // aggregates   

    String aggrStr = null;         

    // Labels map to SUM, MAX, MIN and AVG; an unmatched label leaves aggrStr null.
    if(getPeriodCalcType().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.SUM_LABEL")) == 0) {
      aggrStr = "SUM";              
    }
    else if(getPeriodCalcType().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.MAXIMUM_LABEL")) == 0) {
      aggrStr = "MAX";              
    }
    else if(getPeriodCalcType().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.MINIMUM_LABEL")) == 0) {
      aggrStr = "MIN";              
    }
    else if(getPeriodCalcType().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.AVERAGE_LABEL")) == 0) {
      aggrStr = "AVG";              
    }
  
    exprx = new OLAPFunctionExpression(aggrStr, args, hierargs0x);
  }
  catch(Exception ex1) {
    Logger.logError("getFunctionExpression",ex1);
    MiscUtils.showError(ex1);
  }
  return exprx;  
 } 

 /**
  * The connection is not used; the list holds only CALCNAME.
  */
 public List<String> getCalcTypes(Connection dacConn) {
     List<String> calcTypes = new java.util.ArrayList<String>();
     calcTypes.add(CALCNAME);
     return calcTypes;
 }

}
