/*
 * Builds the options panel for an "INDEX" derived measure, whose expression divides a chosen
 * measure by the same measure fixed at qualifying dimension values, optionally multiplied by 100.
 * init takes the cube and any existing derived measure, parses that measure's expression through
 * getExpressionType, fills the measure combo and qualifier panel, then builds the expression with
 * getExpression and shows its syntax. itemStateChanged and the percent check box rebuild the
 * expression whenever the user changes the measure, the qualifiers or the flag, and notify the
 * parent panel. The fields firstmeasure, qualmeacond1 and m_addpercentflag carry the definition
 * between these steps. setProperty must supply the UCubeDO and WorkspaceDO, and setValueChanged
 * the parent panel, before init and user events run.
 */
package oracle.olap.awm.plugin.derivedmeasure;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import oracle.dss.datautil.gui.hierLevel.HyperLinkField;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.olapi.UBiBeanUtil;
import oracle.olap.awm.dataobject.dialog.olapi.statusui.UQualifyPanel;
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
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmSchema;
import oracle.olapi.syntax.BinaryOperatorExpression;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.NumberExpression;
import oracle.olapi.syntax.QDRExpression;
import oracle.olapi.syntax.Qualifier;
import oracle.olapi.syntax.Query;
import oracle.olapi.syntax.StringExpression;
import oracle.olapi.syntax.SymmetricCondition;
import oracle.olapi.syntax.TypedExpression;

/**
 * Calculation plug-in panel for the INDEX measure type, listening to item events from its own
 * combo and qualifier panel.
 */
public class IndexPanel extends CalcPanelUtil implements ItemListener, CalcPlugin {
    
    
    /**
     * Sole calculation type reported by getCalcTypes and recorded by itemStateChanged through
     * setCalcType.
     */
    public static final String CALCNAME = "INDEX";
    public static final String CALC_CATEGORY = "SIMPLEMATH";
    public static final String CALC_CATEDESC = ResourceUtils.getString("MODELER.DERIVEDMEASURE.SIMPLECATEGORY_LABEL");
    
    protected String m_param1String;
    
    protected JLabel m_param1Label;
    protected JLabel m_param2Label;
    protected JLabel m_param3Label;

    /**
     * Items of the measure combo: up to ten "cube.measure" names followed by a "|" entry and the
     * "more measures" entry.
     */
    protected Vector dcm = new Vector();
    protected DefaultComboBoxModel dcm4;

    /**
     * Combo for the measure being indexed; its selection is mirrored into firstmeasure.
     */
    protected HyperLinkCombo hlc = new HyperLinkCombo();
    protected Vector dcm1 = new Vector();
    protected HyperLinkCombo hlc1 = new HyperLinkCombo();

    protected HyperLinkField m_qualify1Label;
    protected JLabel m_qualify2Label;

    protected JPanel
        flowPanel;
        
    /**
     * Qualifier panel where the user fixes dimension values for the denominator; its getQDR output
     * becomes qualmeacond1.
     */
    protected UQualifyPanel
      qdrPanel = new UQualifyPanel(null,null,null,"");
     
    /**
     * Check box that switches the multiply-by-100 flag and rebuilds the expression on each click.
     */
    private JCheckBox
    m_addpercent = new JCheckBox( ResourceUtils.getString ("MODELER.DERIVEDMEASURE.MULTIPLYBY100" ));
    
    /**
     * Read-only area that shows the syntax of the current expression.
     */
    protected JTextArea expArea = new JTextArea();
    protected JScrollPane descScrollPane;   
    protected JScrollPane descScrollPane1;   
    
    protected DefaultComboBoxModel dcmll;
    protected HyperLinkCombo hlcll = new HyperLinkCombo();
   
    protected DefaultComboBoxModel dcm3; 
    protected HyperLinkCombo hlc3 = new HyperLinkCombo();
        
    /**
     * Receives changed() after every user edit so the definition is marked as needing a save.
     */
    protected PanelChanged m_parentPanel;
    /**
     * When true, getExpression multiplies the ratio by 100; set from the check box or when a
     * parsed expression ends in a number.
     */
    private boolean  m_addpercentflag = false;
    
    /**
     * Measure and derived measure DOs gathered by getAllMeasureDOs; the list is kept across calls
     * and only grows, with contains() stopping the same DO being added twice.
     */
    protected ArrayList availMeasList = new ArrayList();
    /**
     * MDM measures gathered by getAllMeasure, kept and grown the same way as availMeasList.
     */
    protected ArrayList avlMeasList = new ArrayList();
    protected String calculationType = null;
    /**
     * Selected measure as "cube.measure"; getExpression splits it at the first dot into cube name
     * and column name.
     */
    protected String firstmeasure = null;
    protected String secondmeasure = null;
    protected MdmCube  measCube = null;
    protected MdmDerivedMeasure  thismeas = null;
    protected UCubeDO m_cubeDO;
    protected WorkspaceDO m_workspaceDO;

    protected SymmetricCondition m_symcond1, m_symcond2;
    protected List<Qualifier> qualListmeas1, qualListmeas2;
    /**
     * Qualifiers applied to the denominator; only string-valued qualifiers survive
     * processQDRCondition.
     */
    protected List<Qualifier> qualmeacond1 = new ArrayList<Qualifier>(), qualmeacond2 = new ArrayList<Qualifier>();
    
    /**
     * Text of the combo entry that opens the full measure chooser; itemStateChanged matches
     * selections against it.
     */
    protected String m_strmore = ResourceUtils.getString ( "MODELER.DERIVEDMEASURE.MOREMEASURES_LABEL" );
    protected Component parentFrame;
    /**
     * Last real measure selected in the combo, restored when the user picks the "|" entry or
     * cancels the chooser.
     */
    protected String m_oldhlcValue;
         
    public String getDescription(String name) {
        return ResourceUtils.getString("MODELER.DERIVEDMEASURE.INDEXTYPE_LABEL");
    }    
    
    public boolean hideCalc(String name) {
        return false;
    }
    
    public void setParent(String name, Component parent) {
    		parentFrame = parent;
    }

    public void setValueChanged(String name, PanelChanged parent) {
    		// Cache the parent panel so we can set whether the calculation
    		// definition has changed and needs to be saved.
    		m_parentPanel = parent;
    }
    
    /**
     * Stores the cube DO or workspace DO handed in by the host; other object types are ignored.
     * getAllMeasureDOs and getLikeDimMap need the cube DO, and the measure chooser and
     * getnewCubeDO need the workspace DO.
     */
    public void setProperty(String name, Object obj) {
        if (obj instanceof oracle.olap.awm.dataobject.olapi.UCubeDO){
            m_cubeDO = (UCubeDO) obj;
        }
        else if (obj instanceof oracle.olap.awm.dataobject.aw.WorkspaceDO){
            m_workspaceDO = (WorkspaceDO)obj;
        }
    } 
    
     /**
      * Parses the saved expression of thismeas back into panel state: calc type from the AWM
      * description, percent flag, denominator qualifiers and the first measure. The expected shape
      * is column / column-with-qualifiers, optionally wrapped as (ratio) * 100.
      */
     public void getExpressionType(String name){
      
        thismeas.getMeasureExpression();      
        
        // The description stored under this type holds the calculation type name.
        MdmDescriptionType dob = new MdmDescriptionType("AWMDescriptionType");
        String calctype = thismeas.getDescription(dob);
        setCalcType(calctype); 
        BinaryOperatorExpression measureExpression = (BinaryOperatorExpression) (Object) thismeas.getMeasureExpression(); 
        int optype = -1;
        
        optype = measureExpression.getOperator();
       
        if ((Object)thismeas.getMeasureExpression() instanceof BinaryOperatorExpression)
        {   
            TypedExpression arg1st  = null;
            TypedExpression arg2nd  = null;
            TypedExpression[] args = measureExpression.getArguments();
            arg1st = args[0];
            arg2nd = args[1];
   
            
        
            // a numeric second argument means the ratio was multiplied by 100
            if ( arg2nd instanceof NumberExpression ){
                // Steps into the ratio inside the multiplication so the checks below see its
                // numerator and denominator.
                args = ((BinaryOperatorExpression)(Object)args[0]).getArguments();
                arg1st = args[0];
                arg2nd = args[1];
                m_addpercentflag = true;
            }
            // Only a qualified denominator carries qualifiers; a plain column denominator leaves
            // qualmeacond1 empty after the clear in init.
            if (arg2nd instanceof QDRExpression)
            {   
                if (qualmeacond1 != null &&  qualmeacond1.size() > 0 )
                qualmeacond1.clear();
                 QDRExpression qdrexp = (QDRExpression) arg2nd; 
                 Expression exp1 = qdrexp.getBaseExpression();
                         
                 Qualifier[] qualarr = qdrexp.getQualifiers();
                 for (int i=0; i < qualarr.length ; i++ ) {
                     Qualifier q = qualarr[i];
                 qualmeacond1.add(q);
                     
                 }
                              
             }
                           
            // The numerator column identifies the first measure; everything after the first dot of
            // "queryName.columnName" is kept as the measure name.
            ColumnExpression cole = (ColumnExpression) arg1st;
            String measnamenew = cole.getQuery().getName() + "."+cole.getColumnName();
            setFirstMeasure(measnamenew.substring(measnamenew.indexOf(".")+1));
                      
        }
    }
    
     
   /**
    * Renders the string-valued qualifiers as text, each as dimension ID followed by the quoted
    * value looked up in disableQualDimMap by that ID. Example: qualifiers on TIME and PRODUCT with
    * the map TIME to 2001 and PRODUCT to TOTAL give "(TIME '2001' ,  PRODUCT 'TOTAL' )".
    */
   protected String processSymCondition(List symcond,Hashtable disableQualDimMap) {
     
        MdmPrimaryDimension d1 = null;
        TypedExpression    e1 = null;
         
        List<Qualifier> qualList = symcond;
        Iterator<Qualifier> i = qualList.iterator();
        StringBuffer sb = new StringBuffer("(");
        
        Qualifier q = null;

        int size = qualList.size();
         
        i = qualList.iterator();
              
        while (i.hasNext())  
        {
            q = i.next();
            e1 = q.getExpression();
            d1 = q.getDimension();
            if  (e1 instanceof StringExpression)
            {
                // A separator is needed only once something follows the opening parenthesis.
                if(!sb.toString().equals("(")) 
                sb.append(",  ");
                String value = (String)disableQualDimMap.get( d1.getID());
                sb.append(d1.getID());
                sb.append(" ");
                sb.append("'");
                sb.append(value);
                sb.append("' ");
                
            }   
        }
        
        // With no string-valued qualifiers the result is "(...)".
        if (sb.toString().equals("("))
            sb.append("...");
        
        
        sb.append(")");
        
         return sb.toString();
   }
      
    
    /**
     * Replaces qualmeacond1 with the string-valued qualifiers of the list; a null list leaves
     * qualmeacond1 unchanged.
     */
    protected void processQDRCondition (List<Qualifier> list) {
        
        if(list != null) 
        {
            if ( qualmeacond1 != null )
                    qualmeacond1.clear();
            Iterator<Qualifier> i = list.iterator();
            TypedExpression    e1 = null;
            Qualifier q = null;
            while (i.hasNext()) 
            {
                q =  i.next();
                e1 = q.getExpression();
                
                if  (e1 instanceof StringExpression) {
                    qualmeacond1.add(q);
                }
            }
               
         }
    }
              
                
    /**
     * Lays out three stacked sections on a GridBag: the required row (label, measure combo,
     * label), the scrolled qualifier panel, and the optional section with the percent check box
     * and expression area. The shared constraints object c is reset per section, so fields not set
     * again carry over.
     */
    public JPanel getPanel(String name) {
       
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
 
        GridBagConstraints c = new GridBagConstraints();
        
        JPanel rpn1 = new JPanel();
        rpn1.setLayout(new GridBagLayout());
       
             
       // ----------REQUIRED SETTINGS
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 4;
        c.gridheight = 1;
        c.weightx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTH;
        c.insets = PropertyPanel.getTextFieldInsets();
        
        c.insets = new Insets(5, 5, 5, 5);
        String tmp;
        
        tmp = ResourceUtils.getString ( "MODELER.DERIVEDMEASURE.REQUIREDSETTNGS" );                
        rpn1.add(new JLabel(StringUtils.stripMnemonic(tmp)), c);
      
     
        
        flowPanel = new JPanel();
        flowPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        
        tmp = ResourceUtils.getString ( "MODELER.DERIVEDMEASURE.INDEX_LABEL" ); 
        // The label resource must contain {0} with text after it: the combo goes where {0} stands,
        // and split drops a trailing empty piece, so index 1 would otherwise be missing.
        String[] tmparray = tmp.split("\\{0\\}");
        String tempparam2 = tmparray[1];
                    
        m_param1Label  = new JLabel(tmparray[0]);
        flowPanel.add(m_param1Label);
       
        flowPanel.add(hlc);
               
        m_param2Label  = new JLabel(tmparray[1]);
        flowPanel.add(m_param2Label);
        
        c.gridx = 0;
        c.gridy = c.gridy + 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.WEST;   
        rpn1.add(flowPanel,c);   
        
      
        
        // The qualifier panel sits in its own scroll pane so a long qualifier list does not
        // stretch the dialog.
        qdrPanel.setMinimumSize(new Dimension(300, 80));
        descScrollPane1 = new JScrollPane();
        descScrollPane1.getViewport().add(qdrPanel);
        descScrollPane1.setVerticalScrollBarPolicy(JScrollPane.
          VERTICAL_SCROLLBAR_AS_NEEDED);
        descScrollPane1.setMinimumSize(new Dimension(350, 80));
           
        // -----------OPTIONAL SETTTINGS              
        JPanel rpn2 = new JPanel();
        rpn2.setLayout(new GridBagLayout());

       
        JLabel OptionalLbl = new JLabel(ResourceUtils.getString("MODELER.DERIVEDMEASURE.OPTIONALSETTNGS"));
          
        
       
        
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.EAST;     
       
        
        c.insets = new Insets(0, 5, 0, 5);
       
  
        // Both branches set the flag, rebuild the expression with the new flag, show it and notify
        // the parent; this relies on setValueChanged having been called first.
        m_addpercent.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
               
                if (m_addpercent.isSelected())
                {
                    m_addpercentflag = true;
                    String cubeName = null;
                    Expression n = getExpression(cubeName);
                    expArea.setText(n.toSyntax()); 
                    m_parentPanel.changed();
                                 
                }
                else{
                    m_addpercentflag = false;
                     String cubeName = null; 
                   Expression n = getExpression(cubeName);
                   expArea.setText(n.toSyntax()); 
                   m_parentPanel.changed();
                    
                   }
            }
        });
       
       // gridy was reset to 0 above, so the check box lands in row 1 of the optional section.
       c.gridy = c.gridy + 1;
       rpn2.add(m_addpercent, c);
      
       //EXPRESSION
        
        JLabel expressionLbl = new JLabel(StringUtils.stripMnemonic(ResourceUtils.getString("MODELER.DERIVEDMEASURE.EXPRESSION")));
        c.gridy = c.gridy + 1;
        rpn2.add(expressionLbl, c);
       
        expArea.setRows(4);
        expArea.setLineWrap(true);
        expArea.setWrapStyleWord(true);
        expArea.setEditable(false);
            
       
        descScrollPane = new JScrollPane();
        descScrollPane.getViewport().add(expArea);
        descScrollPane.setVerticalScrollBarPolicy(JScrollPane.
          VERTICAL_SCROLLBAR_AS_NEEDED);
        descScrollPane.setMinimumSize(new Dimension(350, 80));
      
        // weighty 1 lets the expression area take the extra vertical space of the optional
        // section.
        c.weighty = 1.0;
        c.gridy = c.gridy + 1;
        rpn2.add(descScrollPane, c);
      
       
       // ----------ADD in Main Panels
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 2;
        c.weighty = 1.0;
        c.gridheight = 1;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets( 0, 5, 0, 5);
        c.weightx = 1.0;   
        c.weighty = 1.0;
        panel.add(rpn1, c);
        
        c.gridy = c.gridy + 1;
        c.gridheight = 1;
        // The qualifier panel and optional section get weighty 2 against 1 for the required row,
        // so they grow twice as fast when the dialog is resized.
        c.weighty = 2.0;
        panel.add(descScrollPane1, c);

        // -----------OPTIONAL SETTTINGS
            
        
        c.gridy = c.gridy + 1;
        c.weightx = 1.0;
        c.weighty = 2;
        panel.add(rpn2, c);
             
       
       


        return panel;
    }
       
  /**
   * Returns a cube DO for the cube owning the first or second measure, chosen by posn
   * ("FIRSTMEASURE" or "SECONDMEASURE"). The name must equal some "cube.measure" from
   * getAllMeasure, and the workspace DO from setProperty is used to wrap the cube.
   */
  public UCubeDO getnewCubeDO(String posn)
  {
      
      String firstMeasureGl = null;
      ArrayList firstconditionGl = new ArrayList();
      if (posn.compareTo("FIRSTMEASURE") ==0) {
          firstMeasureGl = getFirstMeasure();
      }
      else if (posn.compareTo("SECONDMEASURE") == 0) {
          firstMeasureGl = getSecondMeasure();
      }
      this.measCube.getOwner(); 
     
      MdmMeasure measure;
      List totmeas =  getAllMeasure() ;
      Iterator it = totmeas.iterator();
      measure = null; 
      while(it.hasNext()) { 
          MdmMeasure currMeasure = (MdmMeasure) it.next();
          // Matching is on the full "cube.measure" form; if several match, the last one wins.
          String fullmeasureName = currMeasure.getCube().getName().concat(".").concat(currMeasure.getName()); 
          if (fullmeasureName.compareTo(firstMeasureGl) == 0){
                measure = currMeasure; 
          }              
      }
      MdmCube cube = measure.getCube();
      
      return new UCubeDO(m_workspaceDO, cube);
  }

 /**
  * Maps each dimension ID of ucdo to whether m_cubeDO has a dimension with the same ID. Example:
  * ucdo with TIME and PRODUCT against a cube with TIME and GEOGRAPHY gives TIME to true and
  * PRODUCT to false. The map is passed to the qualifier panel's init; on an exception the error is
  * logged and shown, and the map built so far is returned.
  */
 private Hashtable<String, Boolean> getLikeDimMap(UCubeDO ucdo)
 {
  final String methodName = "getLikeDimMap";
  List db = ucdo.getDimensionDOs();
  List eb = m_cubeDO.getDimensionDOs();
  
    Hashtable dimMap = new Hashtable();
    int tot = 0;
    try {
        Iterator i1 = db.iterator();
         while(i1.hasNext()) {
             
             UDimensionDO dimf1 = (UDimensionDO)i1.next();
             String name1 = dimf1.getID();
             boolean taken = false;
             
             Iterator i2 = eb.iterator();
             while(i2.hasNext()) { 
                 UDimensionDO dimf2 = (UDimensionDO)i2.next();
                 String name2 = dimf2.getID();
                 
                 if (name1.compareTo(name2) == 0 ) {
                     taken = true;
                 }
             }
      
             Boolean dimenval = new Boolean(taken);
             dimMap.put(name1,dimenval);
         }                   
      } catch (Exception e) {
             
            Logger.logError(methodName, e);
            MiscUtils.showError(e);
      }
        
      return dimMap; 
          
 }
 

 public void checkcondition(SymmetricCondition symcond1,String posn)
 {
     int dimnum = symcond1.getDimensions().length;
     int condnum = symcond1.getConditions().length;
     String firstMeasureGl = null;
      if (posn.compareTo("FIRSTMEASURE") ==0) {
          firstMeasureGl = getFirstMeasure();
      }
      else if (posn.compareTo("SECONDMEASURE") == 0) {
          firstMeasureGl = getSecondMeasure();
      }
      
      List totmeas =  getAllMeasure() ;
      Iterator it = totmeas.iterator();
      MdmMeasure measure = null; 
      this.measCube.getOwner();
      while(it.hasNext()) { 
          MdmMeasure currMeasure = (MdmMeasure) it.next();
          String fullmeasureName = currMeasure.getCube().getName().concat(".").concat(currMeasure.getName()); 
          if (fullmeasureName.compareTo(firstMeasureGl) == 0){
                measure = currMeasure; 
          }              
      }
      
      List dimlist = measure.getDimensions();
 }
    
    /**
     * Finds the DO whose ID, after its first dot, equals firstString; returns null if none matches
     * and the last match if several do.
     */
    public UModelDO getMeasureDO(String firstString){
        List allmeas = getAllMeasureDOs();
        Iterator it = allmeas.iterator();
        UModelDO measTemp = null;
        while(it.hasNext()){
            UModelDO mdmmeas = (UModelDO) it.next();
            int poscom = mdmmeas.getID().indexOf(".");
            String fullMeasName = mdmmeas.getID().substring(poscom+1);
            if (fullMeasName.equals(firstString))
                measTemp = mdmmeas;
        }
        return measTemp;
     }
         
    /**
     * Collects the measures the index can draw on: the current cube plus each workspace cube
     * sharing at least one dimension name with it, then all their measure and derived measure DOs.
     * Results go into availMeasList, which is returned and keeps earlier entries.
     */
    public ArrayList getAllMeasureDOs(){
        final String methodName = "getAllMeasures";
        List dims  = m_cubeDO.getDimensionDOs();
        ArrayList cubes = new ArrayList();
        // The current cube is listed first so its own measures head the list that
        // getFilteredMeasures cuts to ten.
        cubes.add(m_cubeDO);
       
        int s = 0;
       try{
            List childCubes = m_cubeDO.getWorkspaceDO().getCubeDOs();
           
            Iterator i = dims.iterator();
            while(i.hasNext()) {
                UDimensionDO f = (UDimensionDO)i.next();
                String name = f.getName();
                boolean hasDimension = false;
                 
                Iterator i1 = childCubes.iterator();
                while(i1.hasNext()) {
                    UCubeDO cube1 = (UCubeDO)i1.next();
                    hasDimension = false;
                    List dimens = cube1.getDimensionDOs();
                    Iterator i2 = dimens.iterator();
                    while(i2.hasNext()) { 
                        UDimensionDO dimf = (UDimensionDO)i2.next();
                        String name2 = dimf.getName();
                        if (name.compareTo(name2) == 0 ) {
                            hasDimension = true;
                        }
                    }
                    // A cube sharing several dimensions is still listed once.
                    if (hasDimension == true && !(cubes.contains(cube1)))
                    cubes.add(cube1);
                   
                }
            }
            Iterator i1 = cubes.iterator();
            while(i1.hasNext()) {
                UCubeDO cube1 = (UCubeDO)i1.next();
                MdmCube mdmcube1 = cube1.getCube();
                List meas = cube1.getMeasureDOs();
                Iterator m = meas.iterator();
                while(m.hasNext()) {
                    UModelDO m1 = (UModelDO) m.next();
                    if (!(availMeasList.contains(m1)))
                        availMeasList.add(m1);
                }
                
                List derivedmeas = cube1.getDerivedMeasureDOs();
                Iterator d = derivedmeas.iterator();
                while(d.hasNext()) {
                    UModelDO d1 = (UModelDO) d.next();
                    if (!(availMeasList.contains(d1)))
                        availMeasList.add(d1);
                }
            }
       } 
       catch (Exception e) {
          
         Logger.logError(methodName, e);
         MiscUtils.showError(e);
    }
    return availMeasList;  
   }
 
     
/**
 * MDM-level counterpart of getAllMeasureDOs, starting from measCube and the cubes of its owning
 * schema. Only base measures are gathered, into avlMeasList, which getnewCubeDO searches by
 * "cube.measure".
 */
public ArrayList getAllMeasure(){
        final String methodName = "getAllMeasures";
        List dims  = measCube.getDimensions();
        ArrayList cubes = new ArrayList();
        
       
        int s = 0;
       try{
            List childCubes = ((MdmSchema) measCube.getOwner()).getCubes();
           
            Iterator i = dims.iterator();
            while(i.hasNext()) {
                MdmDimension f = (MdmDimension)i.next();
                String name = f.getName();
                boolean hasDimension = false;
                 
                Iterator i1 = childCubes.iterator();
                while(i1.hasNext()) {
                    MdmCube cube1 = (MdmCube)i1.next();
                    hasDimension = false;
                    List dimens = cube1.getDimensions();
                    Iterator i2 = dimens.iterator();
                    while(i2.hasNext()) { 
                        MdmDimension dimf = (MdmDimension)i2.next();
                        String name2 = dimf.getName();
                        if (name.compareTo(name2) == 0 ) {
                            hasDimension = true;
                        }
                    }
                    if (hasDimension == true && !(cubes.contains(cube1)))
                    cubes.add(cube1);
                   
                }
            }
            Iterator i1 = cubes.iterator();
            while(i1.hasNext()) {
                MdmCube cube1 = (MdmCube)i1.next();
                List meas = cube1.getMeasures();
                Iterator m = meas.iterator();
                while(m.hasNext()) {
                    MdmMeasure m1 = (MdmMeasure) m.next();
                    if (!(avlMeasList.contains(m1)))
                        avlMeasList.add(m1);
                }
            }
       } 
       catch (Exception e) {
          
         Logger.logError(methodName, e);
         MiscUtils.showError(e);
    }
    return avlMeasList;  
}
 
      public String getCategory(String name) {
        return CALC_CATEGORY;    
    }
      
      public String getCategoryDescription(String name) {
        return CALC_CATEDESC;    
    }
    
    protected void setFirstMeasure (String f){
        this.firstmeasure = f;
    }
    
    /**
     * Builds the short combo list as "cube.measure" names for the first ten measure or derived
     * measure DOs; other entries are reached through the "more measures" entry. DOs of other types
     * are skipped.
     */
    protected Vector getFilteredMeasures (){
       Vector filteredMeasures = new Vector();
       List allmeasures = getAllMeasureDOs();
       Iterator i = allmeasures.iterator();
       while (i.hasNext()){
           int curr_size = filteredMeasures.size();
           UModelDO currElem = (UModelDO) i.next();
           if (currElem instanceof UDerivedMeasureDO){
              UDerivedMeasureDO deriv = (UDerivedMeasureDO) currElem;
              // curr_size is taken before adding, so the list stops at exactly ten names.
              if (curr_size < 10){
                  filteredMeasures.addElement(deriv.getOwnerCubeDO().getName().concat(".").concat(deriv.getName()));
              }
           }
           else if (currElem instanceof UMeasureDO){
               UMeasureDO meas = (UMeasureDO) currElem;
               if (curr_size < 10){
                  filteredMeasures.addElement(meas.getCubeDO().getName().concat(".").concat(meas.getName()));
              }
           }
        }
       
       return filteredMeasures;
    }
      
      /**
       * Builds the index expression: the first measure's column divided by the same column
       * qualified by qualmeacond1, or by the plain column if there are no qualifiers, then times
       * 100 when m_addpercentflag is set. Example: "SALES.AMT" with a TIME qualifier gives AMT
       * divided by AMT at that TIME value. Any failure, such as a name without a dot or no cube of
       * that name in the schema, is logged and shown and null is returned.
       */
      public Expression getExpression(String name) {
        Expression expr = null;
        
         MdmCube    mdmcube  = null;
        
          try{
             List  cubelist  = ((MdmSchema) measCube.getOwner()).getCubes();
             
             // The cube is found by the text before the first dot of the measure name, among the
             // cubes of measCube's owning schema.
             String firstString = getFirstMeasure().substring(0,getFirstMeasure().indexOf("."));
             Iterator it = cubelist.iterator();
             while(it.hasNext()) {
                 MdmCube mdmcube2 = (MdmCube)it.next();
                 if (mdmcube2.getName().compareTo(firstString) == 0 )
                    mdmcube = mdmcube2;
             }
             Query q = mdmcube.getQuery();
           
             TypedExpression colexpr1 = q.getColumnExpression(getFirstMeasure().substring(getFirstMeasure().indexOf(".")+1));
             QDRExpression qdrexp = null;
             ColumnExpression baseExp = q.getColumnExpression(getFirstMeasure().substring(getFirstMeasure().indexOf(".")+1));
                        
          
             // A QDR expression is built only when there are qualifiers; an empty qualifier list
             // selects the plain-column denominator below.
             if (colexpr1 != null && qualmeacond1.size() > 0) {
                
                 qdrexp = new QDRExpression(colexpr1,qualmeacond1);
               
        }
        
        TypedExpression nexpr = null;
               
        if ( colexpr1 != null && qdrexp != null ) 
           nexpr = colexpr1.div(qdrexp);
        else if ( colexpr1 != null && baseExp != null ) 
           nexpr = colexpr1.div(baseExp);
        // Multiplication wraps the whole ratio, the shape getExpressionType detects by a numeric
        // second argument.
        if (m_addpercentflag) {
            nexpr = nexpr.times(100);
        }
          
          expr = nexpr;
         
          String exp = expr.toSyntax();
          
          System.out.println(exp);
          
        }
        catch (Exception e) {
          Logger.logError("getExpression", e);
          MiscUtils.showError(e);
         }     
        return expr;
    }
    
    /**
     * Sets up the panel for a cube and an optional existing derived measure; a null derivedMeasure
     * starts a new definition from the first listed measure. Listeners are detached while combo
     * and qualifier panel are filled so the programmatic changes do not reach itemStateChanged,
     * and reattached at the end.
     */
    public void init(String name,Connection con,MdmMetadataProvider mmp, MdmCube mdmcube,MdmDerivedMeasure derivedMeasure )    throws Exception{
        
        measCube = mdmcube; 
        thismeas = derivedMeasure;
        String cubeName = name;
        
        hlc.removeItemListener( this); 
        qdrPanel.removeItemListener(this);
        // Qualifiers from a previous init must not leak into this one; getExpressionType refills
        // the list from the saved expression.
        qualmeacond1.clear();
        if (derivedMeasure != null){
             getExpressionType(cubeName);
            
        }
             
        String firstMeasureGl = getFirstMeasure();
      
        try {
            List aList = getAllMeasureDOs();
            int vectlen = aList.size();
            dcm.removeAllElements();
           
           
           // The old vector is emptied, then replaced by a fresh filtered list.
           dcm = getFilteredMeasures();
           
           
           
           // "|" acts as a divider before the entry that opens the full measure chooser.
           dcm.addElement("|");
           dcm.addElement(m_strmore);
           hlc.setItems(dcm);
           hlc.setMaximumRowCount(dcm.size());
           if (firstMeasureGl != null) {
               // A saved measure outside the first ten replaces item 0, so the combo keeps its
               // length and the saved measure can still be selected.
               if(indexOf(hlc, firstMeasureGl) == -1 ){
                   hlc.removeItemAt(0);
                   
                   hlc.insertItemAt(firstMeasureGl, 0);
               }
               hlc.setSelectedItem(firstMeasureGl);
              
           }
         
           String firstmeasure =  (String) hlc.getSelectedItem();
            
                
           // With no saved measure and no selection, item 0 (the first listed measure) becomes the
           // default.
           if(firstmeasure==null) 
                firstmeasure = (String) hlc.getItemAt(0);
            setFirstMeasure(firstmeasure);
            m_oldhlcValue = (String) hlc.getSelectedItem();
             UModelDO firstmeasDO = getMeasureDO(firstmeasure);
             UCubeDO ucdo = null;
             // Base measures and derived measures reach their cube DO through different getters;
             // any other result leaves ucdo null.
             if (firstmeasDO instanceof UMeasureDO)
                  ucdo = ((UMeasureDO) firstmeasDO).getCubeDO();
              else if (firstmeasDO instanceof UDerivedMeasureDO)
                  ucdo = ((UDerivedMeasureDO) firstmeasDO).getOwnerCubeDO();
              Hashtable firstMeasureMap  = getLikeDimMap(ucdo);
                                      
              Hashtable
              disableQualDimMap = new Hashtable();
            
              // Qualifiers are prepared by the base class before the qualifier panel is
              // initialised with them.
              processQDRQualifiers(ucdo,qualmeacond1);
              qdrPanel.init( firstmeasDO, qualmeacond1, firstMeasureMap, null);
              String cal_name = null;
              
              // setSelected fires no ActionEvent, so the check box listener does not run here.
              if (m_addpercentflag ==true ) {
                  m_addpercent.setSelected(true);
              }
              ArrayList cond2 = new ArrayList();
              String meas2 = getFirstMeasure();
              this.measCube.getOwner();
             
              // The panel's current qualifiers are read back and filtered into qualmeacond1 before
              // the expression is built from them.
              qualListmeas1= qdrPanel.getQDR(disableQualDimMap);
              processQDRCondition(qualListmeas1);
              Expression expr = getExpression(cal_name);
              expArea.setText(expr.toSyntax());
             
              hlc.addItemListener(this);
              qdrPanel.addItemListener(this);
        }
         catch (Exception e) {
          Logger.logError("IndexPanel.init", e);

          MiscUtils.showError(e);
      }
    }   

  
 /**
  * Finds the position of an item by comparing toString() values, so a String matches a combo item
  * with the same text; returns -1 for a null combo or item, or when nothing matches.
  */
 protected int indexOf(JComboBox comboBox, Object item) {

    if(comboBox == null || item == null)
       return -1;
    int
      i = 0,
      count = comboBox.getItemCount();
    String
      val = item.toString();
    for(i = 0; i < count; ++i) {
      if( (comboBox.getItemAt(i)).toString().equals(val) )
         return i;
    }

    return -1;
 }

    /**
     * Rebuilds the definition when a new item is selected in the measure combo or the qualifier
     * panel; deselection events are ignored. Both listeners are detached during the update so the
     * combo changes made here do not re-enter this method.
     */
    public void itemStateChanged(ItemEvent ie) {
      if(ie.getStateChange() == ItemEvent.SELECTED ) {
         hlc.removeItemListener(this);
         qdrPanel.removeItemListener( this);
         if(ie.getSource() == hlc) {
             // The previous measure's qualifiers are cleared because a new measure brings its own
             // dimensions.
             if (qualListmeas1 != null &&  qualListmeas1.size() > 0 )
                qualListmeas1.clear();
             // The "more measures" entry opens the full measure chooser over all measure DOs; a
             // non-null result is stripped up to its first dot, put in slot 0 if not already
             // listed, and selected. A null result restores the previous selection.
             if((ie.getItem()).toString().equals(m_strmore)) {
                  String measuresUI;
                  ArrayList cubelist = getAllMeasureDOs();
                  UBiBeanUtil bb = new UBiBeanUtil(m_workspaceDO);
                  measuresUI = bb.getMeasuresUI(cubelist,null);
                  if ( measuresUI != null ){
                      String newMeas = measuresUI.substring(measuresUI.indexOf(".")+1);
                       if(indexOf(hlc, newMeas) == -1 ) {
                           hlc.removeItemAt(0);
                   
                           hlc.insertItemAt(newMeas, 0);
                       }
                       hlc.setSelectedItem(newMeas);
                       m_oldhlcValue = newMeas;
                   }
                   else  
                       hlc.setSelectedItem(m_oldhlcValue);
                  System.out.println(measuresUI);
             } 
             else if ((ie.getItem()).toString().equals("|")) {
                 // The "|" divider is not a measure, so the previous selection is restored.
                 hlc.setSelectedItem(m_oldhlcValue);
             }
             else {
                 // Any other item is a real measure and becomes the value to fall back on.
                 m_oldhlcValue = (String) hlc.getSelectedItem();
             }

             // Whatever is selected after the branches above becomes the first measure, and the
             // qualifier panel is rebuilt for its cube.
             String meas1 = (String) hlc.getSelectedItem();
             setFirstMeasure(meas1);
             UModelDO firstmeasDO = getMeasureDO(meas1);
              UCubeDO ucdo = null;
             if (firstmeasDO instanceof UMeasureDO)
                  ucdo = ((UMeasureDO) firstmeasDO).getCubeDO();
              else if (firstmeasDO instanceof UDerivedMeasureDO)
                  ucdo = ((UDerivedMeasureDO) firstmeasDO).getOwnerCubeDO();
              Hashtable firstMeasureMap  = getLikeDimMap(ucdo);
              // Cleared so processQDRQualifiers starts from an empty list for the newly chosen
              // measure.
              qualmeacond1.clear();
              processQDRQualifiers(ucdo,qualmeacond1);
              qdrPanel.init( firstmeasDO, qualmeacond1, firstMeasureMap, null );
        }
        
        Hashtable
        disableQualDimMap = new Hashtable();
       
        // Shared by both event sources: the current qualifiers are read from the panel, filtered,
        // and the expression rebuilt and shown.
        qualListmeas1= qdrPanel.getQDR(disableQualDimMap);
        String cal_name = null;
        // Any user change marks the definition as an INDEX calculation, replacing a type read from
        // a saved description.
        setCalcType(CALCNAME);
        
        processQDRCondition(qualListmeas1);
        
       
        Expression expr = getExpression(cal_name);
        
        // getExpression returns null on failure; the area then keeps its previous text.
        if (expr != null)
          expArea.setText(expr.toSyntax());
        expArea.validate();
        hlc.addItemListener(this);
        qdrPanel.addItemListener( this);
       
        // Needs setValueChanged to have supplied the parent panel.
        m_parentPanel.changed();
      }
    }

     
         /**
          * Releases the qualifier panel's resources when the host closes this calculation.
          */
         public void cleanup(String name) {
        qdrPanel.cleanup();
    }

    /**
     * Copies the current combo selections into the first and second measure fields.
     */
    public void setCalc( )  {
         setFirstMeasure((String) hlc.getSelectedItem());
         setSecondMeasure((String) hlc1.getSelectedItem());
    }


     /**
      * Offers exactly one calculation type, CALCNAME, regardless of the connection.
      */
     public List<String> getCalcTypes(Connection conn) {
    
        List<String> temp = new ArrayList();

        temp.add(CALCNAME);
         
        return temp;
    }
    protected void setSecondMeasure (String s ){
        this.secondmeasure = s;
    }
    
      protected String getFirstMeasure (){
        return (this.firstmeasure);
    } 
     protected String getSecondMeasure (){
        return this.secondmeasure;
    }
    
    protected void setCalcType (String caltype){
        this.calculationType = caltype;
    }
    
     protected String getCalcType (){
        return this.calculationType;
    }
        
}
