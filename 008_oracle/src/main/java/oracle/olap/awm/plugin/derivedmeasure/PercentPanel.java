/*
 * Builds and drives a Swing editor for a percent-difference derived measure, whose expression is
 * (first − second) / abs(second), optionally multiplied by 100. init fills two measure combo boxes
 * and, when an existing derived measure is passed, first parses its expression back into the two
 * measure names, their qualifiers and the multiply flag. Combo selections, the two qualify links
 * and the checkbox update the shared fields firstmeasure, secondmeasure, qualmeacond1/2 and
 * m_addpercentflag. Each of them then rebuilds the expression with getExpression and shows its
 * syntax in a read-only text area. init relies on setProperty having supplied the cube and on
 * getPanel having created the checkbox, and the listeners call the PanelChanged given to
 * setValueChanged.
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
 * Serves as the CalcPlugin for one calculation type and as the ItemListener of its own two measure
 * combo boxes.
 */
class PercentPanel
  extends CalcPanelUtil
  implements ItemListener, CalcPlugin
{


  /**
   * The single calculation name reported by getCalcTypes.
   */
  public static final String CALCNAME =
    "PERCENT DIFFERENCE";

  /**
   * Category key returned by getCategory whatever name is passed.
   */
  public static final String CALC_CATEGORY =
    "SIMPLEMATH";

  public static final String CALC_CATEDESC  = 
    ResourceUtils.getString("MODELER.DERIVEDMEASURE.SIMPLECATEGORY_LABEL");

  /**
   * Hold the text before the {0} placeholder and the text between {0} and {1} of the localized
   * sentence laid out in getPanel.
   */
  private JLabel m_percent1Label;
  private JLabel m_percent2Label;

  /**
   * Clickable links placed after each combo that open the qualify dialog; their text shows the
   * current qualifiers, or "(...)" when there are none.
   */
  private HyperLabel m_qualify1Label = new HyperLabel("(...)");
  private HyperLabel m_qualify2Label = new HyperLabel("(...)");

  /**
   * Items of the first combo: up to ten 'cube.measure' names, then a '|' entry and the
   * more-measures entry; init replaces the whole vector.
   */
  private Vector m_dcm = new Vector();
  /**
   * True when the difference is multiplied by 100; set from the checkbox or by parsing an existing
   * expression that ends in a number.
   */
  private boolean m_addpercentflag=false;
  private HyperLinkCombo m_hlc =  new HyperLinkCombo();

  /**
   * Same as m_dcm and m_hlc, for the second measure, which is also the base of the percentage.
   */
  private Vector m_dcm1 = new Vector();
  private HyperLinkCombo m_hlc1 =  new HyperLinkCombo();

  /**
   * Left-aligned flow of label, combo, link, label, combo, link that reads as one sentence.
   */
  private JPanel flowPanel;

  private JCheckBox m_qual;
  private JCheckBox m_addpercent;

  /**
   * Read-only display of the current expression syntax, refreshed after every selection, qualify
   * or checkbox change.
   */
  private JTextArea expArea=
    new JTextArea();

  protected JScrollPane descScrollPane;

  /**
   * Receives changed() after a combo selection or confirmed qualification; must be set before the
   * user acts on the panel.
   */
  private PanelChanged m_parentPanel;

  /**
   * Set from the measure's AWM description when an existing measure is parsed, and set to null
   * after any combo selection.
   */
  private String calculationType=
    null;

  /**
   * Selected first measure in 'cube.measure' form; getExpression splits it at the first period.
   */
  private String firstmeasure=
    null;

  private String secondmeasure=
    null;

  /**
   * Cube given to init; its owning schema supplies the cubes searched by getExpression and
   * getAllMeasure, so it must be set before either runs.
   */
  private MdmCube measCube
    = null;
  private ArrayList availMeasList
    = new ArrayList();

  /**
   * Derived measure being edited, or null for a new one; read only by getExpressionType.
   */
  private MdmDerivedMeasure thismeas
    = null;
  protected UCubeDO m_cubeDO;
  protected WorkspaceDO m_workspaceDO;  
  /**
   * Qualifiers produced by the last confirmed qualify dialog for each measure; set to null when
   * that measure's combo selection changes.
   */
  protected List<Qualifier> qualListmeas1;
  protected List<Qualifier> qualListmeas2;
  /**
   * Qualifiers actually applied to each operand in getExpression; processQDRCondition keeps only
   * string-valued ones. These lists are cleared and refilled in place, not replaced.
   */
  protected List<Qualifier> qualmeacond1 = new ArrayList<Qualifier>();
  protected List<Qualifier> qualmeacond2 = new ArrayList<Qualifier>();
  protected SymmetricCondition m_symcond;  
  protected String m_strmore = 
    ResourceUtils.getString("MODELER.DERIVEDMEASURE.MOREMEASURES_LABEL");
  protected Component parentFrame;     
  /**
   * Last confirmed selection of each combo, restored when the more-measures dialog is cancelled.
   */
  protected String m_oldhlcValue;
  protected String m_oldhlc1Value;  
  /**
   * Measures found by getAllMeasure; kept across calls, with contains() preventing duplicates.
   */
  protected ArrayList avlMeasList= new ArrayList();
  private String titleMsg= ResourceUtils.getString("MEASURE_SELECTION_DIALOG_TITLE");
  public PercentPanel()
  {
  }
  public String getDescription(String name)
  {
          return ResourceUtils.getString("MODELER.DERIVEDMEASURE.PERCENTDIFFTYPE_LABEL");
  }

  /**
   * The calculation is never hidden.
   */
  public boolean hideCalc(String name)
  {
    return false;
  }

  /**
   * The stored component becomes the owner of the qualify dialogs and must be a Frame or a Dialog,
   * because the listeners cast it to one of the two.
   */
  public void setParent(String name, Component parentFrame)
  {
    this.parentFrame = parentFrame;
  }

  public String getCategory(String name)
  {
    return CALC_CATEGORY;
  }

  public String getCategoryDescription(String name)
  {
    return CALC_CATEDESC;
  }

  /**
   * Only a cube or a workspace value is kept: the cube decides which other cubes' measures are
   * offered and which dimensions need qualifying, and the workspace backs the qualify dialog. Any
   * other value is ignored.
   */
  public void setProperty(String name, Object value)
  {
    if (value instanceof UCubeDO)
    {
      m_cubeDO = (UCubeDO) value;
    } else if (value instanceof WorkspaceDO)
    {
      m_workspaceDO = (WorkspaceDO) value;
    }
  }

  public void setValueChanged(String name, PanelChanged parentPanel)
  {
    m_parentPanel= parentPanel;
  }

  public void setFirstMeasure(String value)
  {
    firstmeasure= value;
  }

  public void setSecondMeasure(String value)
  {
    secondmeasure= value;
  }


  public String getFirstMeasure()
  {

    return firstmeasure;
  }


  public String getSecondMeasure()
  {
        return secondmeasure;
  }

  public void setCalcType(String value)
  {

    calculationType= value;
  }

  public String getCalcType()
   {

        return calculationType;
    }

  public void cleanup(String name)
  {

  }

  /**
   * Lays out a required block (the measure sentence) above an optional block (multiply checkbox
   * and expression area). The combos, links and text area are fields reused across calls, so each
   * call adds them to the new panel again, while the checkbox is created anew.
   */
  public JPanel getPanel(String name)
  {
    JPanel panel
      = new JPanel();
    panel.setLayout(new GridBagLayout());
    GridBagConstraints constraints
      =  new GridBagConstraints();

    JPanel myPanel = new JPanel();
    myPanel.setLayout(new GridBagLayout());

    // Row 0 spans four columns for the required-settings heading.
    constraints.gridx= 0;
    constraints.gridy= 0;
    constraints.gridwidth= 4;
    constraints.gridheight= 1;
    constraints.weightx= 1;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.anchor= GridBagConstraints.NORTH;
    constraints.insets= PropertyPanel.getTextFieldInsets();
    constraints.insets = new Insets(5, 5, 5, 5);

    String description = ResourceUtils.getString("MODELER.DERIVEDMEASURE.REQUIREDSETTNGS");
    JLabel nameLabel = new JLabel(StringUtils.stripMnemonic(description));
    myPanel.add(nameLabel, constraints);

    flowPanel
        = new JPanel();
    flowPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

    // The localized sentence marks with {0} and {1} where each combo and its link go; for
    // 'Difference of {0} from {1}', label 1 gets 'Difference of ' and label 2 gets ' from '.
    String nlsstr= ResourceUtils.getString("MODELER.DERIVEDMEASURE.PERCENTDIFFMEASURE_LABEL");

    // Braces are escaped because split takes a regular expression; if {0} is missing, index 1
    // below does not exist and an ArrayIndexOutOfBoundsException is thrown.
    String splittext[]= nlsstr.split("\\{0\\}");

    String seconhalf= splittext[1];

    m_percent1Label= new JLabel(splittext[0]);

    flowPanel.add(m_percent1Label);

    flowPanel.add(m_hlc);

    // Blue text and a hand cursor make the label behave visibly like a link.
    m_qualify1Label.setForeground(Color.BLUE);
    m_qualify1Label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    m_qualify1Label.addActionListener
    (
      new HyperLabelActionListener()
      {
        // Opens the qualify dialog for the first measure, prefilled from the qualifiers already
        // applied, and on confirmation replaces those qualifiers, relabels the link, rebuilds the
        // expression and notifies the parent.
        public void actionPerformed(Object obj, String s)
        {
       boolean isQualified= false;
       String expString= null;
       String simpleString= null;

    String grsel= (String) m_hlc.getSelectedItem();
    // The measure's cube comes from a stored measure's cube or a derived measure's owner cube; any
    // other model object leaves ucdo null.
    UModelDO measureDO = getMeasureDO(grsel);      
    UCubeDO ucdo=null;
    if (measureDO instanceof UMeasureDO) {
      ucdo = ((UMeasureDO)measureDO).getCubeDO();
    } else if (measureDO instanceof UDerivedMeasureDO) {
      ucdo = ((UDerivedMeasureDO)measureDO).getOwnerCubeDO();
    }          

    Hashtable likeDimMap = getLikeDimMap(ucdo);

     Hashtable<String, String> dimHashMap = new Hashtable<String, String>();
          UBiBeanUtil biBeanUtil = new UBiBeanUtil(m_workspaceDO);

          // Each dimension of the measure's cube becomes a dialog entry carrying the member
          // currently held in qualmeacond1; those that m_cubeDO also has get the flag false.
          List dims = getQualifyDimensions(ucdo, m_cubeDO, qualmeacond1);
          // The owner is passed as a Frame when it is one and cast to Dialog otherwise.
          if (parentFrame instanceof Frame) {
             isQualified = biBeanUtil.getQualifyMeasureUI((Frame) parentFrame, measureDO, dims, null);
          } else {
        isQualified = biBeanUtil.getQualifyMeasureUI((Dialog) parentFrame, measureDO, dims, null);
          }

       // A cancelled dialog changes nothing, not even the link text.
       if (isQualified){
             simpleString= "(...)";
      qualListmeas1 = getQualifiers(dims);

      // With at least one member chosen the link shows the dimension IDs and descriptions;
      // otherwise the old qualifiers are dropped and the link goes back to "(...)".
      if ( qualListmeas1!=null && qualListmeas1.size()!=0 )
      {
      simpleString= processSymCondition(dims);
      }
      else
      {
          qualmeacond1.clear();
      }
      // Copies the string-valued qualifiers into qualmeacond1, and into qualmeacond2 when a second
      // list exists, so getExpression sees them.
      processQDRCondition(qualListmeas1,qualListmeas2);
      m_qualify1Label.setText(simpleString);

      // expString is null; getExpression does not read its argument.
      Expression exp = getExpression(expString);
      expArea.setText(exp.toSyntax());

            m_parentPanel.changed();
        }
        }
     }
    );

    flowPanel.add(m_qualify1Label);

    String splittext2[]= seconhalf.split("\\{1\\}");
    m_percent2Label= new JLabel(splittext2[0]);
    flowPanel.add(m_percent2Label);

    flowPanel.add(m_hlc1);

    m_qualify2Label.setForeground(Color.BLUE);
    m_qualify2Label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    m_qualify2Label.addActionListener
    (
      new HyperLabelActionListener()
      {
        // Mirror of the first link's listener for the second combo, qualmeacond2 and
        // qualListmeas2.
        public void actionPerformed(Object obj, String s)
        {
       boolean isQualified= false;
       String expString= null;
       String simpleString= null;

    String grsel= (String) m_hlc1.getSelectedItem();
    UModelDO measureDO = getMeasureDO( grsel );

    UCubeDO ucdo=null;
    if (measureDO instanceof UMeasureDO) {
      ucdo = ((UMeasureDO)measureDO).getCubeDO();
    } else if (measureDO instanceof UDerivedMeasureDO) {
      ucdo = ((UDerivedMeasureDO)measureDO).getOwnerCubeDO();
    }

          Hashtable likeDimMap = getLikeDimMap(ucdo);
          Hashtable<String, String> dimHashMap = new Hashtable<String, String>();
          UBiBeanUtil biBeanUtil = new UBiBeanUtil(m_workspaceDO);
          List dims = getQualifyDimensions(ucdo, m_cubeDO, qualmeacond2);

          if (parentFrame instanceof Frame) {
            isQualified = biBeanUtil.getQualifyMeasureUI((Frame) parentFrame, measureDO, dims, null);
          } else {
        isQualified = biBeanUtil.getQualifyMeasureUI((Dialog) parentFrame, measureDO, dims, null);
          }
       if (isQualified){
      qualListmeas2 = getQualifiers(dims);

          simpleString= "(...)";
            if ( qualListmeas2!=null && qualListmeas2.size()!=0 )
                {
                   simpleString= processSymCondition(dims);
                }
                else
                {
                  qualmeacond2.clear();
                }
               // Passing both lists refreshes the first measure's conditions as well; a null list
               // leaves its condition list untouched.
               processQDRCondition(qualListmeas1,qualListmeas2);
              m_qualify2Label.setText(simpleString);

        Expression exp = getExpression(expString);
        expArea.setText(exp.toSyntax());
              m_parentPanel.changed();
        }
        }
     }
    );

    flowPanel.add(m_qualify2Label);

    // Row 1 holds the sentence panel and takes the spare vertical space.
    constraints.gridx = 0 ;
    constraints.gridy += 1;
    constraints.gridwidth= 1;
    constraints.gridheight= 1;

    constraints.weighty=1;
    constraints.weightx= 1.0;

    constraints.fill = GridBagConstraints.BOTH;
    constraints.anchor= GridBagConstraints.EAST;

    myPanel.add( flowPanel, constraints);

    // Optional block: the multiply checkbox, a heading and the expression area stacked in rows 0
    // to 2 of its own grid.
    JPanel optionalPanel = new JPanel();
    optionalPanel.setLayout(new GridBagLayout());

    JLabel originalnameLabel = new JLabel(ResourceUtils.getString("MODELER.DERIVEDMEASURE.OPTIONALSETTNGS"));

    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.gridwidth= 1;
    constraints.gridheight= 1;
    constraints.weightx= 1.0;
    constraints.weighty= 0.0;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.anchor= GridBagConstraints.EAST;
    constraints.insets= new Insets(5,5,5,5);
     m_addpercent= new JCheckBox(ResourceUtils.getString("MODELER.DERIVEDMEASURE.MULTIPLYBY100"));
    // Keeps m_addpercentflag equal to the checkbox state and refreshes the shown syntax; the
    // parent panel is not notified from here.
    m_addpercent.addActionListener
    (
            new ActionListener()
                {
                 public void actionPerformed(ActionEvent actionevent)
                     {
                 String expString= null;

                 if ( m_addpercent.isSelected() )
                     {
              m_addpercentflag= true;

              Expression exp = getExpression(expString);
              expArea.setText(exp.toSyntax());
                     }
                 else
                     {
                      m_addpercentflag= false;

              Expression exp = getExpression(expString);
              expArea.setText(exp.toSyntax());
         }
                 }
                }
    );
    optionalPanel.add(m_addpercent, constraints);
    description = ResourceUtils.getString("MODELER.DERIVEDMEASURE.EXPRESSION");
    JLabel descriptionLabel = new JLabel(StringUtils.stripMnemonic(description));
    constraints.gridy++;
    optionalPanel.add(descriptionLabel, constraints);
    // Four wrapped rows, not editable, because the text is always regenerated from the selections.
    expArea.setRows(4);
    expArea.setLineWrap(true);
    expArea.setWrapStyleWord(true);
    expArea.setEditable(false);
    descScrollPane = new JScrollPane();
    descScrollPane.getViewport().add(expArea);
    descScrollPane.setVerticalScrollBarPolicy(
    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    descScrollPane.setMinimumSize(new Dimension(350,80));
    constraints.weighty= 1;
    constraints.gridy++;
    optionalPanel.add(descScrollPane, constraints);
    // Outer grid: the required block on row 0 stretches both ways, the optional block below fills
    // only horizontally.
    constraints.gridx= 0;
    constraints.gridy= 0;
    constraints.gridwidth= 2;
    constraints.gridheight= 1;
    constraints.weighty= 1;
    constraints.anchor = GridBagConstraints.EAST;
    constraints.fill= GridBagConstraints.BOTH;
    constraints.weightx= 1.0;
    panel.add(myPanel, constraints);
    constraints.gridy++;
    constraints.weightx= 1.0;
    constraints.weighty= 0;
    constraints.gridheight= GridBagConstraints.REMAINDER;
    constraints.anchor= GridBagConstraints.EAST;
    constraints.fill= GridBagConstraints.HORIZONTAL;
    panel.add(optionalPanel, constraints);
    return panel;

  }

  /**
   * Builds (first − second) / abs(second) from firstmeasure and secondmeasure, times 100 when
   * m_addpercentflag is set; the argument is not read. Each cube name is matched among the cubes
   * of measCube's schema, and each measure name is looked up as a column of that cube's query.
   * Example: values 120 and 100 give (120 − 100) / 100 = 0.2, or 20 with the flag; a base of −100
   * gives 220 / 100 = 2.2, since abs keeps the sign with the difference.
   */
  public Expression getExpression(String qual)
    {

     Expression exp=
        null;
     Expression opExpLeft=
        null;
      Expression opExpRight=
        null;
    MdmCube mdmCube1=
        null;
    MdmCube mdmCube2=
        null;

    // Any exception, such as a name without a period or a cube not found, is logged and shown to
    // the user; if it happens before the expression is assigned, null is returned, which init and
    // itemStateChanged check for.
    try
    {

    List cubes1
      = ((MdmSchema)measCube.getOwner()).getCubes();

    String measName1=
        getFirstMeasure();

    String measName2=
        getSecondMeasure();

        // The part before the first period is the cube name: 'SALES.UNITS' gives 'SALES'. Without
        // a period, indexOf returns -1 and substring throws.
        measName1= measName1.substring(0, measName1.indexOf(".") );

        measName2= measName2.substring(0, measName2.indexOf(".") );

      MdmCube mdmcube= null;
      MdmCube mdmcube1= null;
      int indexOf= -1;
      int indexOfcard= -1;
      int indexOfopbrac= -1;
    // Both names are tested against every cube, so the two measures may come from one cube; with
    // repeated cube names the last match wins.
    for ( Iterator iterator = cubes1.iterator(); iterator.hasNext(); )
        {
    mdmcube = (MdmCube) iterator.next();
        if( mdmcube.getName().compareTo(measName1) ==0)
            mdmCube1
                =  mdmcube;
        if( mdmcube.getName().compareTo(measName2) ==0)
            mdmCube2
                =  mdmcube;
        }

        Query firstqry
          = mdmCube1.getQuery();
        Query secndqry
          = mdmCube2.getQuery();

        String measName1a=
        getFirstMeasure();

        String measName2a=
        getSecondMeasure();
        // The part after the first period is the column name: 'SALES.UNITS' gives 'UNITS'.
        measName1a= measName1a.substring(measName1a.indexOf(".")+1 );
        measName2a= measName2a.substring(measName2a.indexOf(".")+1 );

        TypedExpression colEx;
        colEx= firstqry.getColumnExpression(measName1a);

        TypedExpression colExpRt;
        colExpRt= secndqry.getColumnExpression(measName2a);

        TypedExpression minusExpr;
        TypedExpression upperex;
        TypedExpression upperexRt;

      if ( colEx != null )
       {
        // A non-empty qualifier list wraps the column in a QDR expression that fixes those
        // dimensions to the chosen members.
        if ( qualmeacond1 != null && qualmeacond1.size() > 0 )
        {
         upperex= new QDRExpression(colEx, qualmeacond1);
         colEx= upperex;
        }
        if ( qualmeacond2 != null && qualmeacond2.size() > 0 )
        {
         upperexRt= new QDRExpression(colExpRt, qualmeacond2);
         // colExpRt now refers to the qualified form, so the divisor below uses the same qualified
         // second measure as the difference.
         colExpRt= upperexRt;
        }
        minusExpr= colEx.minus(colExpRt);
       }
      else
      {
        minusExpr= colEx;
      }

    if ( m_addpercentflag )
    {
    NumberExpression num = null;
     // The multiplication wraps the whole quotient, giving times(div(minus, abs), 100), the
     // nesting getExpressionType expects when it reads the expression back.
     exp = minusExpr.div(colExpRt.abs()).times(100);
    }
    else
    exp = minusExpr.div(colExpRt.abs());

        String expStr= exp.toSyntax();

        System.out.println(expStr);
        }
        catch ( Exception me )
        {
          Logger.logError("getExpression", me);
      MiscUtils.showError(me);

        }
  return exp;
    }


    /**
     * Maps each dimension ID of the given cube to whether m_cubeDO has a dimension with the same
     * ID. For cube dimensions A and B and m_cubeDO dimensions B and C the map is {A=false,
     * B=true}. After a failure the map built so far is returned once the error has been shown.
     */
    private Hashtable getLikeDimMap(UCubeDO cubedo) {

        String methodName=
            "getLikeDimMap";
        List dimensions1 = cubedo.getDimensionDOs();
        List dimensions = m_cubeDO.getDimensionDOs();
        boolean value = false;
        Hashtable<String, Boolean> likeDimMap = new Hashtable<String, Boolean>();
        int z=0;
    try{
        for (Iterator iterator = dimensions1.iterator(); iterator.hasNext(); )
        {
    UDimensionDO dimensionDO = (UDimensionDO) iterator.next();

    String dimName = dimensionDO.getID();


    value= false;
    for (Iterator iterator1 = dimensions.iterator(); iterator1.hasNext(); )
    {
    UDimensionDO dimensionDO1 = (UDimensionDO) iterator1.next();
    if ( dimName.compareTo(dimensionDO1.getID()) == 0 )
        value= true;
    }
    likeDimMap.put(dimName, new Boolean(value) );
      }
      }

    catch ( Exception me )
        {
          Logger.logError(methodName, me);
            MiscUtils.showError(me);
    return likeDimMap;
      }
    return likeDimMap;
    }

  /**
   * Copies the combos' current selections into the two measure fields that getExpression reads.
   */
  public void setCalc()
  {
        setFirstMeasure( (String)m_hlc.getSelectedItem() );
        setSecondMeasure( (String)m_hlc1.getSelectedItem() );
  }

/**
 * Reads back an expression in the shape getExpression builds: div(minus(a, b), abs(b)), optionally
 * inside times(…, 100). It sets the calc type from the measure's AWM description, unwraps QDR
 * operands into qualmeacond1 and qualmeacond2, and stores each operand's query and column name as
 * the first and second measure. The argument is not read; an expression that is not binary at the
 * top changes nothing, and other shapes fail at the casts.
 */
public void getExpressionType(String measName1) {

    if  ((Object)thismeas.getMeasureExpression() instanceof BinaryOperatorExpression) {

    MdmDescriptionType descriptionType = new MdmDescriptionType("AWMDescriptionType");
    setCalcType(thismeas.getDescription(descriptionType));

    BinaryOperatorExpression bopExp = (BinaryOperatorExpression)(Object)thismeas.getMeasureExpression();
    bopExp.getOperator();
    TypedExpression[] tElements = bopExp.getArguments();
    BinaryOperatorExpression bopel= null;
    BinaryOperatorExpression boper2= null;
    // tElements[1] is either the 100 of the multiplication or abs(b) of the division; only the
    // first case needs the extra level of unwrapping below.
    TypedExpression numbel= tElements[1];
    bopel= (BinaryOperatorExpression)(Object) tElements[0];

    // a trailing number means the difference was multiplied by 100
    if ( tElements[1] instanceof NumberExpression )
    {
     m_addpercentflag= true;
     TypedExpression[] telsmul= bopel.getArguments();
     bopel= (BinaryOperatorExpression)(Object) telsmul[0];
    }

    // Operands of the subtraction: the first measure, then the second.
    TypedExpression[] tEl1 = bopel.getArguments();

    TypedExpression tExpEl1= tEl1[0];
    TypedExpression tExpEl2= tEl1[1];

      // Qualifiers found here replace whatever the list held before; an operand without any
      // leaves its list empty.
      if ( qualmeacond1 != null ) qualmeacond1.clear();
      if ( qualmeacond2 != null ) qualmeacond2.clear();
      if ( tEl1[0] instanceof QDRExpression ){

    if ( qualmeacond1 != null && qualmeacond1.size() > 0 )
    qualmeacond1.clear();

    // The base column is kept for the name lookup below, and each qualifier is added in its
    // original order.
    QDRExpression qdExrpEl1 = (QDRExpression) tEl1[0];
        tExpEl1 = qdExrpEl1.getBaseExpression();
        Qualifier[] qualre =  qdExrpEl1.getQualifiers();
        for (int i=0;i<qualre.length;i++) {
        Qualifier q1 = qualre[i];
        qualmeacond1.add(q1);
                 }
    }

      if ( tEl1[1] instanceof QDRExpression ){

    if ( qualmeacond2 != null && qualmeacond2.size() > 0 )
    qualmeacond2.clear();

    QDRExpression qdExrpEl1 = (QDRExpression) tEl1[1];
        tExpEl2 = qdExrpEl1.getBaseExpression();
        Qualifier[] qualre =  qdExrpEl1.getQualifiers();
        for (int i=0;i<qualre.length;i++) {
        Qualifier q1 = qualre[i];
        qualmeacond2.add(q1);
                 }
    }

    // Joins query name and column with a period, then drops everything up to the first period, so
    // a joined 'A.B.C' becomes 'B.C'.
    ColumnExpression colre = (ColumnExpression) tExpEl1;
    Query qryre = colre.getQuery();
    String measEl1 = qryre.getName() + "." + colre.getColumnName();

    measEl1 = measEl1.substring(measEl1.indexOf(".")+1);

    setFirstMeasure(measEl1);

    colre = (ColumnExpression) tExpEl2;
    qryre = colre.getQuery();

    String measEl2 = qryre.getName() + "." + colre.getColumnName();

    measEl2 = measEl2.substring(measEl2.indexOf(".")+1);
      setSecondMeasure(measEl2);

  }


    }

    /**
     * Finds the first item whose toString equals obj's toString, so a name matches whatever item
     * object the combo holds; returns -1 when absent or when either argument is null.
     */
    protected int indexOf(JComboBox combo, Object obj) {
        int index = -1;

        if (combo == null || obj == null)
            return index;
        int count = combo.getItemCount();
        String objStr = obj.toString();
        for (int i=0; i<count; i++) {
            if (combo.getItemAt(i).toString().equals(objStr))
                return i;
        }
        return index;
    }


    /**
     * Lists 'cubeName.measureName' for the first ten measures of getAllMeasureDOs at most, in that
     * order; the remaining measures are reached through the more-measures entry.
     */
    protected Vector getFilteredMeasures() {
        Vector result = new Vector();
        List mdos = getAllMeasureDOs();
        for (Iterator iterator = mdos.iterator();
             iterator.hasNext();) {
            int thisi = result.size();
            UMeasureDO mdo = (UMeasureDO) iterator.next();

            if (thisi < 10) {
                result.addElement(mdo.getCubeDO().getName().concat(".").concat(mdo.getName()));
            }
        }
        return result;
    }

  /**
   * Resets the panel for a new or an existing derived measure. When thismeas is given its
   * expression is parsed first, so the saved measures and qualifiers are selected; otherwise each
   * combo falls back to its first item. Item listeners are removed while the combos are refilled
   * and re-added at the end, so these programmatic selections do not run itemStateChanged, which
   * would clear the qualifiers just loaded.
   */
  public void init(String calcType, Connection conn, MdmMetadataProvider mdmmetadataprovider, MdmCube measCube, MdmDerivedMeasure thismeas ) throws Exception
  {
        String qual = null;
        this.measCube = measCube;
        this.thismeas = thismeas;
        // Cleared so names from a previous call are not reused when thismeas is null.
        setFirstMeasure(null);
        setSecondMeasure(null);
        if ( this.thismeas != null )
        {
        getExpressionType(calcType);
        }
    m_hlc.removeItemListener(this);
    m_hlc1.removeItemListener(this);
        String currenthcb= getFirstMeasure();
        String currenthc1= getSecondMeasure();

    m_qualify1Label.setText("(...)");
    m_qualify2Label.setText("(...)");

        int hcbnum =-1;

    try {

        hcbnum = getAllMeasureDOs().size();

        m_dcm.removeAllElements();
        m_dcm1.removeAllElements();

        m_dcm =  getFilteredMeasures();
            // A '|' entry and the more-measures entry follow the measures, and the maximum row
            // count equals the item count so the whole list opens without scrolling.
            m_dcm.addElement("|");
            m_dcm.addElement(m_strmore);

            m_hlc.setItems(m_dcm);
            m_hlc.setMaximumRowCount(m_dcm.size());

            m_dcm1 = getFilteredMeasures();
            m_dcm1.addElement("|");
            m_dcm1.addElement(m_strmore);

            m_hlc1.setItems(m_dcm1);
            m_hlc1.setMaximumRowCount(m_dcm1.size());


            if (currenthcb != null) {
            // selected measure not in the list: put it in the first slot
            if (this.indexOf(m_hlc, currenthcb) == -1) {
              // Replacing slot 0 drops the first filtered measure from the list so the saved one
              // can be shown.
              this.m_hlc.removeItemAt(0);
              this.m_hlc.insertItemAt(currenthcb, 0);
            }

              m_hlc.setSelectedItem(currenthcb);
            }
            if (currenthc1 != null) {
            // selected measure not in the list: put it in the first slot
            if (this.indexOf(m_hlc1, currenthc1) == -1) {
              this.m_hlc1.removeItemAt(0);
              this.m_hlc1.insertItemAt(currenthc1, 0);
            }

              m_hlc1.setSelectedItem(currenthc1);
            }

            // Falls back to the first item when nothing is selected, as for a new measure.
            String hcbItem = (String)m_hlc.getSelectedItem();
            if (hcbItem == null) {
              hcbItem = (String)m_hlc.getItemAt(0);
            }

            setFirstMeasure(hcbItem);

            String hclItem = (String)m_hlc1.getSelectedItem();
            if (hclItem == null) {
              hclItem = (String)m_hlc1.getItemAt(0);
            }

            // m_addpercent exists only after getPanel has run.
            if( m_addpercentflag )
          m_addpercent.setSelected(true);

         setFirstMeasure(hcbItem);

         setSecondMeasure(hclItem);

          // qual is null; getExpression does not read its argument.
          Expression exp = getExpression(qual);
      if (exp != null)
        expArea.setText(exp.toSyntax());
      String valmearray[]=null;
      String qualType= null;

            String qualmeas1= "(...)";
            String qualmeas2= "(...)";

          // Saved qualifiers of the first measure set its link text and are copied into
          // qualListmeas1, the list both qualify listeners pass to processQDRCondition.
          if ( qualmeacond1 != null && qualmeacond1.size() > 0 )
          {

          // currenthcb is the name saved before the combos were refilled; its cube is passed to
          // processQDRQualifiers together with the qualifiers.
          UModelDO measureDO = getMeasureDO( currenthcb );
          UCubeDO ucdo=null;
          if (measureDO instanceof UMeasureDO) {
            ucdo = ((UMeasureDO)measureDO).getCubeDO();
          } else if (measureDO instanceof UDerivedMeasureDO) {
            ucdo = ((UDerivedMeasureDO)measureDO).getOwnerCubeDO();
          }          

        qualmeas1= processQDRDescription(qualmeacond1);
        m_qualify1Label.setText(qualmeas1);

        processQDRQualifiers(ucdo, qualmeacond1);
        qualListmeas1 = new ArrayList<Qualifier>(qualmeacond1);
      }

          if ( qualmeacond2 != null && qualmeacond2.size() > 0 )
      {
        UModelDO measureDO = getMeasureDO( currenthc1 );
        UCubeDO ucdo=null;
        if (measureDO instanceof UMeasureDO) {
          ucdo = ((UMeasureDO)measureDO).getCubeDO();
        } else if (measureDO instanceof UDerivedMeasureDO) {
          ucdo = ((UDerivedMeasureDO)measureDO).getOwnerCubeDO();
        }          

        processQDRQualifiers(ucdo, qualmeacond2);

        qualmeas2= processQDRDescription(qualmeacond2);
        m_qualify2Label.setText(qualmeas2);
        qualListmeas2 = new ArrayList<Qualifier>(qualmeacond2);

      }

      // Recorded after the final selection so a cancelled more-measures dialog can restore it.
      m_oldhlcValue =(String)m_hlc.getSelectedItem();
      m_oldhlc1Value =(String)m_hlc1.getSelectedItem();
          m_hlc.addItemListener(this);
      m_hlc1.addItemListener(this);
        }
        catch (Exception e) {
            // failed to populate panel
            Logger.logError("CalcPanels.populatePanel", e);
            MiscUtils.showError(e);
        }
  }


    /**
     * Formats string-valued qualifiers as the dimension ID followed by the quoted value,
     * comma-separated inside parentheses, taking each value from sliceValue by dimension ID rather
     * than from the qualifier; with no such qualifier the result is "(...)".
     */
    protected String processSymCondition( List allQual, Hashtable sliceValue )
    {
    List allQual1= allQual;
    String symmetricstr= null;
    Object value= null;
    String methoddesc= "processSymCondition";

    StringBuffer buff= new StringBuffer("(");
    String symstr = null;
    String[] dimLevel= null;
    int symFilterNum= allQual1.size();

    for (Iterator iterator = allQual1.iterator(); iterator.hasNext(); )
    {
    Qualifier qual = (Qualifier) iterator.next();
    TypedExpression exp = qual.getExpression();
    MdmPrimaryDimension dim = qual.getDimension();

    if( exp instanceof StringExpression ) {
            String defval= null;
            String memberDesc= null;
            String valueDim= null;

            if( ! buff.toString().equals("(") )
      buff.append(",  ");

      String dimName = (String)sliceValue.get(dim.getID());
      valueDim= dimName;

      buff.append(dim.getID());
        buff.append(" '");
        buff.append(valueDim);
        buff.append("' ");
    }
      }
    if( buff.toString().equals("(") )
    buff.append("...");

    buff.append(")");
    symstr = buff.toString();
    return symstr;
  }

    /**
     * Rebuilds each condition list from the matching qualifier list, keeping only qualifiers with
     * a string expression. A null argument leaves its condition list as it was, while an empty one
     * clears it.
     */
    protected void processQDRCondition( List<Qualifier> firstqual, List<Qualifier> secndqual )
    {
     if ( firstqual != null ){
         if( qualmeacond1 != null )
         qualmeacond1.clear();

         for (Iterator<Qualifier> iterator = firstqual.iterator(); iterator.hasNext(); )
         {
         Qualifier qual = iterator.next();
         TypedExpression exp = qual.getExpression();
         if( exp instanceof StringExpression )
         qualmeacond1.add(qual);
         }
     }

     if ( secndqual != null ){
         if( qualmeacond2 != null )
         qualmeacond2.clear();

         for (Iterator<Qualifier> iterator = secndqual.iterator(); iterator.hasNext(); )
         {
         Qualifier qual = iterator.next();
         TypedExpression exp = qual.getExpression();
         if( exp instanceof StringExpression )
         qualmeacond2.add(qual);
         }
     }
    }

    /**
     * Finds the measure whose ID, after its first period, equals modelDoID, so an ID 'A.B.C'
     * matches 'B.C'. The last match is returned, or null when none matches, which leaves the
     * callers' cube null.
     */
    public UModelDO getMeasureDO(String modelDoID)
    {
      String ltmodDoID;

      int begIndex;

      List udos = getAllMeasureDOs();
      Iterator iter = udos.iterator();
      UModelDO uo = null;
      UModelDO umdo;
      while (iter.hasNext())
      {
        umdo = (UModelDO)iter.next();
        begIndex = umdo.getID().indexOf(".");
        ltmodDoID = umdo.getID().substring(begIndex + 1);
        if(ltmodDoID.equals(modelDoID))
        {
          uo = umdo;
        }
      }
      return uo;
    }

  /**
   * Collects the distinct measures of m_cubeDO and of every workspace cube sharing at least one
   * dimension name with it; with m_cubeDO on TIME and GEO, a cube on TIME and PRODUCT is included
   * and one on PRODUCT only is not. The list field is replaced on each call, and after a failure
   * the measures gathered so far are returned.
   */
  public ArrayList getAllMeasureDOs()
  {

    String methodName=
        "getAllMeasureDOs";

    Object[] mdos1 = null;
    UCubeDO udo = null;

    availMeasList = new ArrayList();
 List dimensions = m_cubeDO.getDimensionDOs();

    ArrayList usableCubes = new ArrayList();
    // m_cubeDO is added first, so its measures lead the list even if it has no dimensions.
    usableCubes.add(m_cubeDO);

    List cubes;
    List measures;

    boolean find = false;

    try
    {
      UDimensionDO bdo = null;

      cubes = m_cubeDO.getWorkspaceDO().getCubeDOs();

          for (Iterator iterator = dimensions.iterator(); iterator.hasNext(); )
          {
      UDimensionDO dimensionDO = (UDimensionDO) iterator.next();

      bdo = dimensionDO;
      String dimName = dimensionDO.getName();

      for (Iterator iterator1 = cubes.iterator(); iterator1.hasNext(); )
      {
      UCubeDO cubesiter = (UCubeDO) iterator1.next();

        find= false;

          List dimensions1 = cubesiter.getDimensionDOs();

            for (Iterator iterator2 = dimensions1.iterator(); iterator2.hasNext(); )
            {
      UDimensionDO dimensionDO1 = (UDimensionDO) iterator2.next();
          if ( dimName.compareTo(dimensionDO1.getName()) == 0 )
          find= true;
      }

          if ( find && !usableCubes.contains(cubesiter)  )
        usableCubes.add(cubesiter);
      }
          }

          for (Iterator iterator = usableCubes.iterator(); iterator.hasNext(); )
          {
      UCubeDO cubesiter = (UCubeDO) iterator.next();

          List measures1 = cubesiter.getMeasureDOs();
          for (Iterator iterator1 = measures1.iterator(); iterator1.hasNext(); )
          {
      UMeasureDO measure = (UMeasureDO)iterator1.next();

          if ( !availMeasList.contains(measure) )
      availMeasList.add(measure);
      }
      }
    }
    catch ( Exception me )
        {
          Logger.logError(methodName, me);
            MiscUtils.showError(me);
      }

    return availMeasList;
  }

  /**
   * Same search as getAllMeasureDOs but over the OLAP metadata of measCube's schema; its result
   * feeds the more-measures dialog. usableCubes starts empty, so measCube's own measures appear
   * only through one of its dimensions, and avlMeasList keeps what earlier calls added.
   */
  public ArrayList getAllMeasure()
  {

    String methodName= "getAllMeasures";

    List mdos;
    MdmCube cube = null;

    List dimensions = measCube.getDimensions();

    ArrayList usableCubes = new ArrayList();

    List cubes;
    List measures;

    boolean find = false;

    try
    {
      cubes = ((MdmSchema)measCube.getOwner()).getCubes();

          for (Iterator iterator = dimensions.iterator(); iterator.hasNext(); )
          {
      MdmDimension dim = (MdmDimension) iterator.next();

      String dimName = dim.getName();

      for (Iterator iterator1 = cubes.iterator(); iterator1.hasNext(); )
      {

      MdmCube cubesiter = (MdmCube) iterator1.next();

        find= false;

          List dimensions1 = cubesiter.getDimensions();

            for (Iterator iterator2 = dimensions1.iterator(); iterator2.hasNext(); )
            {
      MdmDimension dims = (MdmDimension) iterator2.next();
          if ( dimName.compareTo(dims.getName()) == 0 )
          find= true;
      }
          if ( find && !usableCubes.contains(cubesiter)  )
        usableCubes.add(cubesiter);
      }
          }

          for (Iterator iterator = usableCubes.iterator(); iterator.hasNext(); )
          {
      cube = (MdmCube) iterator.next();

          List measures1 = cube.getMeasures();
          for (Iterator iterator1 = measures1.iterator(); iterator1.hasNext(); )
          {
      MdmMeasure measure = (MdmMeasure) iterator1.next();

          if ( !avlMeasList.contains(measure) )
      avlMeasList.add(measure);
      }
      }
    }
    catch ( Exception me )
        {
          Logger.logError(methodName, me);
            MiscUtils.showError(me);
      }

    return avlMeasList;
  }

  /**
   * Builds one QualifyDimension per dimension of qualOn, in its order. The flag is false when
   * qualFor has a dimension with the same ID and true otherwise; the member string comes from the
   * last string-valued qualifier in qualList on that dimension, or null. For qualOn on TIME and
   * PRODUCT and qualFor on TIME the result is TIME with false and PRODUCT with true.
   */
  public List<QualifyDimension> getQualifyDimensions(UCubeDO qualOn, UCubeDO qualFor, List<Qualifier> qualList) {
    List<QualifyDimension> result = new ArrayList<QualifyDimension>();
    String methodName = "getQualifyDimensions";
    List qualOnDims = qualOn.getDimensionDOs();
    List qualForDims = qualFor.getDimensionDOs();
    UDimensionDO dimDO;
    MdmPrimaryDimension dim;
    String dimID;
    MdmPrimaryDimension qualDim;
    String qualStr;

    boolean getQual;
    try {
      for (Iterator i=qualOnDims.iterator(); i.hasNext();) {
        dimDO = (UDimensionDO)i.next();
        dim = dimDO.getDimension();
        dimID = dimDO.getID();
        getQual = true;
        qualStr = null;

        for (Iterator j=qualForDims.iterator(); j.hasNext();)
          if (dimID.compareTo(((UDimensionDO)j.next()).getID()) == 0)
            getQual = false;

        for (Qualifier qual : qualList) {
          qualDim = qual.getDimension();
          // Dimensions are compared by identity, so a qualifier matches only when it holds the
          // very same dimension object.
          if (qualDim == dim) {
            TypedExpression qualExp = qual.getExpression();
            if (qualExp instanceof StringExpression)
              qualStr = ((StringExpression) qualExp).getValue();
          }
        }
        QualifyDimension qd = new QualifyDimension(dim, qualStr, null, getQual);
        result.add(qd);
      }
    }
    catch ( Exception e ) {
            Logger.logError(methodName, e);
            MiscUtils.showError(e);
    }
    return result;
  }

    /**
     * Turns each dimension with a chosen member into a string qualifier; dimensions without a
     * member are left out, so an empty result means nothing was chosen.
     */
    public List<Qualifier> getQualifiers(List<QualifyDimension> qualDims) {
        List<Qualifier> qualList = new ArrayList<Qualifier>();
    List removeMembers = new ArrayList();

        for (QualifyDimension qualDim : qualDims) {
          MdmPrimaryDimension thisDim = qualDim.getDimension();

          String thisval = qualDim.getDimensionMember();

           if (thisval != null) {
            StringExpression newvalue = new StringExpression(thisval);
              qualList.add( new Qualifier(thisDim, newvalue) );
            }
        }
        return qualList;
    }

    /**
     * Formats the dialog's entries that have a description: TIME described 'Q1' and GEO described
     * 'East' give "(TIME 'Q1' ,  GEO 'East' )", and no such entry gives "(...)".
     */
    protected String processSymCondition( List allQual )
    {
    List allQual1= allQual;
    String symmetricstr= null;
    Object value= null;
    String methoddesc= "processSymCondition";

    StringBuffer buff= new StringBuffer("(");
    String symstr = null;
    String[] dimLevel= null;
    int symFilterNum= allQual1.size();

    for (Iterator<QualifyDimension> iterator = allQual1.iterator(); iterator.hasNext(); )
    {
    QualifyDimension qual = iterator.next();
    String qualVal = qual.getDescription();
    // A null description becomes the "" literal, which the reference comparison below then skips.
    if ( qualVal == null )
    qualVal = "";
    MdmPrimaryDimension dim = qual.getDimension();

    if ( qualVal != "" ){
            // The separator goes only before the second and later entries.
            if( ! buff.toString().equals("(") )
      buff.append(",  ");

      buff.append(dim.getID());
        buff.append(" '");
        buff.append(qualVal);
        buff.append("' ");
    }
      }
    if( buff.toString().equals("(") )
    buff.append("...");

    buff.append(")");
    symstr = buff.toString();
    return symstr;
  }

  /**
   * Handles a selection (state 1, ItemEvent.SELECTED) in either combo and ignores deselection: the
   * old measure's qualifiers are dropped, the more-measures entry opens a selection dialog, and
   * the chosen name becomes the first or second measure before the expression is rebuilt and the
   * parent notified.
   */
  public void itemStateChanged(ItemEvent itemevent)
  {
      String qual = null;

      if (itemevent.getStateChange() == 1)
      {
       if (itemevent.getSource()== m_hlc)
        {
     // Qualifiers belonged to the previously selected measure, so any new selection resets them
     // and the link text.
     m_qualify1Label.setText("(...)");
     qualmeacond1.clear();
     qualListmeas1 = null;
     if (itemevent.getItem().toString().equals(m_strmore))
            {
         ArrayList all = getAllMeasure();
           UMeasureSelectionDialog measDlgThis = new UMeasureSelectionDialog(AwmFrame.getInstance(), titleMsg, all);
               if (measDlgThis.runDialog())
        {
                  String retVal= measDlgThis.getSelectedMeasureID();
            System.out.println(retVal);
                  // The returned ID keeps only what follows its first period, matching the
                  // 'cube.measure' items of the combo.
                  String measSel= retVal.substring(retVal.indexOf(".")+1);

       if (this.indexOf(m_hlc, measSel) == -1) {
              this.m_hlc.removeItemAt(0);
              this.m_hlc.insertItemAt(measSel, 0);
       }
                  // The listener is still registered, so this selection can arrive here again as a
                  // separate event and take the plain branch below.
                  m_hlc.setSelectedItem(measSel);
        }
               else {
              // if dialog cancelled, reposition to orig value
              m_hlc.setSelectedItem(m_oldhlcValue);
        }
            }
            else {
            // A plain pick becomes the value to restore if a later more-measures dialog is
            // cancelled.
            m_oldhlcValue = (String)m_hlc.getSelectedItem();
      }
            setFirstMeasure((String)m_hlc.getSelectedItem());
    }

    else if( itemevent.getSource()== m_hlc1)
    {
     m_qualify2Label.setText("(...)");
     qualmeacond2.clear();
     qualListmeas2 = null;

     if (itemevent.getItem().toString().equals(m_strmore))
            {
         ArrayList all = getAllMeasure();
           UMeasureSelectionDialog measDlgThis = new UMeasureSelectionDialog(AwmFrame.getInstance(), titleMsg, all);
               if (measDlgThis.runDialog())
        {
                  String retVal= measDlgThis.getSelectedMeasureID();
            System.out.println(retVal);
                  String measSel= retVal.substring(retVal.indexOf(".")+1);

       if (this.indexOf(m_hlc1, measSel) == -1) {
              this.m_hlc1.removeItemAt(0);
              this.m_hlc1.insertItemAt(measSel, 0);
       }
                  m_hlc1.setSelectedItem(measSel);
        }
               else {
              // if dialog cancelled, reposition to orig value
              m_hlc1.setSelectedItem(m_oldhlc1Value);
        }
            }
            else {
            m_oldhlc1Value = (String)m_hlc1.getSelectedItem();
      }
            setSecondMeasure((String)m_hlc1.getSelectedItem());
    }

    // qual is null here, so the calc type is cleared after any change of measure.
    setCalcType(qual);
    Expression exp = getExpression(qual);
    if (exp != null)
      expArea.setText(exp.toSyntax());
    m_parentPanel.changed();
      }
  }

    /**
     * Reports CALCNAME as the only calculation this plugin offers.
     */
    public List<String> getCalcTypes(Connection conn) {
        List<String> result = new ArrayList<String>();
        result.add(CALCNAME);
        return result;
    }
}
