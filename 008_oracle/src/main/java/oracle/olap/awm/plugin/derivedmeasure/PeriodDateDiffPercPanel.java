/*
 * Builds the Swing settings panel for a period-to-date percent-difference derived measure and
 * converts between those settings and an OLAP API expression. getPanel splits a localized sentence
 * template around its placeholders and fills in the selection controls, and a hyperlabel opens a
 * qualifier dialog that rewrites qualmeacond1 and the expression preview. getExpressionType reads
 * an existing measure's expression back into the panel's setters. getExpression goes the other
 * way: it wraps the period-to-date function from getFunctionExpression in LAG_VARIANCE_PERCENT
 * with a period-ago count and a hierarchy argument. getCalcTypes and the category methods identify
 * the calculation to the caller.
 */
package oracle.olap.awm.plugin.derivedmeasure;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.calcxml.HyperLabelActionListener;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.olapi.UBiBeanUtil;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmSchema;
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
 * Reuses the period-ago panel's controls and settings, and overrides the template, the panel
 * layout and the expression conversion for the percent-difference form.
 */
class PeriodDateDiffPercPanel
  extends PeriodDatePerAgoPanel
{
  /**
   * Identifier of this calculation; getCalcTypes returns the same text as a literal.
   */
  public static final String CALCNAME     = "TIMESERIES_PERIOD TO DATE PERIOD PERCENT DIFF";
  public static final String CALC_CATEGORY = "TIMESERIES_PERIOD_TO_DATE";
  /**
   * The category label is resolved once, when the class loads, so it stays in the locale active at
   * that time.
   */
  public static final String CALC_CATEDESC = ResourceUtils.getString("MODELER.DERIVEDMEASURE.PERIODTODATECATEGORY_LABEL");
  
  
  /**
   * The template must contain placeholders {0} through {7} in this order, because getPanel splits
   * on each one in turn.
   */
  public PeriodDateDiffPercPanel()
  {
     m_param1String = ResourceUtils.getString("MODELER.DERIVEDMEASURE.PERIODTODATEPERIODAGOPERDIFF_LABEL");
  }

  @Override
  public String getDescription(String calcName) 
  {
    return ResourceUtils.getString("MODELER.DERIVEDMEASURE.PERIODTODATEPERIODAGOPERDIFFTYPE_LABEL");
  }

  /**
   * Always false, so this calculation is never hidden, whatever name is passed.
   */
  @Override
  public boolean hideCalc(String calcName)
  {
    return(false);
  }
  
  /**
   * Only the owner window is kept and calcName is ignored. The qualifier dialog casts it to Frame
   * or else to Dialog, so any other component type fails there with ClassCastException.
   */
  @Override
  public void setParent(final String calcName, final Component parentFrame)
  {
    this.parentFrame = parentFrame;
  }
  
  @Override
  public String getCategory(String calcName)
  {
    return CALC_CATEGORY;
  }

  @Override
  public String getCategoryDescription(String calcName) 
  {
    return CALC_CATEDESC;
  }

  /**
   * Lays out a heading row, then the sentence-style flow of labels and controls, then a read-only
   * expression preview beneath them.
   */
  @Override
  public JPanel getPanel(String calcName)
  {
    JPanel panel = new JPanel();
    panel.setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    JPanel miniPanel = new JPanel();
    miniPanel.setLayout(new GridBagLayout());
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridwidth = 4;  
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.NORTH;
    gridBagConstraints.insets = PropertyPanel.getTextFieldInsets();
    gridBagConstraints.insets = new Insets(5, 5, 5, 5);
    String mnemonicText;
    mnemonicText = ResourceUtils.getString("MODELER.DERIVEDMEASURE.REQUIREDSETTNGS");    
    miniPanel.add(new JLabel(StringUtils.stripMnemonic(mnemonicText)), gridBagConstraints);
    flowPanel = new JPanel();
    flowPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

    flowPanel.setMaximumSize(panel.getSize());

    flowPanel.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
    // Split the localized template at its {n} placeholders and put the matching control after each text part.
    String[] arrL1 = m_param1String.split("\\{0\\}");
    // String.split drops trailing empty strings, so a template with nothing after a placeholder
    // yields a one-element array and this index throws ArrayIndexOutOfBoundsException. Each step
    // below has the same precondition.
    String lastL = arrL1[1];
    m_periodDiffLabel = new JLabel(arrL1[0]);
    flowPanel.add(m_periodDiffLabel);
    flowPanel.add(m_periodhlc0);

    arrL1 = lastL.split("\\{1\\}");
    lastL = arrL1[1];
    m_periodAgoLabel = new JLabel(arrL1[0]);
    flowPanel.add(m_periodAgoLabel);
    // The {1} slot shows the repeat label rather than an editable field.
    flowPanel.add(m_periodRepeatLabel);

    arrL1 = lastL.split("\\{2\\}");
    lastL = arrL1[1];
    m_period1Label = new JLabel(arrL1[0]);
    flowPanel.add(m_period1Label);
    flowPanel.add(m_periodfld);

    arrL1 = lastL.split("\\{3\\}");
    lastL = arrL1[1];
    m_period7Label = new JLabel(arrL1[0]);
    flowPanel.add(m_period7Label);
    flowPanel.add(m_periodhlc01);
    m_qualify1Label.setForeground(Color.BLUE);
    // Clicking the qualifier link lets the user restrict the measure chosen in m_periodhlc01 by
    // dimension values. The link text and the expression preview change only if the dialog is
    // confirmed.
    m_qualify1Label.addActionListener(new HyperLabelActionListener()
    {
       public void actionPerformed( Object importObject, String cmd )
       {
          UModelDO mdo;
          UCubeDO ucdo;
          String  dataobject = (String) m_periodhlc01.getSelectedItem();
          mdo = getMeasureDO(dataobject);
          ucdo = null;
          // Stored measures report their cube directly, while derived measures report their owning
          // cube. Any other object leaves ucdo null.
          if (mdo instanceof UMeasureDO)
            ucdo = ((UMeasureDO)mdo).getCubeDO();
          else if (mdo instanceof UDerivedMeasureDO)
            ucdo = ((UDerivedMeasureDO)mdo).getOwnerCubeDO();
          getLikeDimMap(ucdo);
          UBiBeanUtil uti;
          Hashtable hshtbl = new Hashtable();
          uti = new UBiBeanUtil(m_workspaceDO);
          // The dialog edits this list in place, and the chosen qualifiers are read back from it
          // once the dialog closes.
          List al = getQualifyDimensions(ucdo, m_cubeDO, qualmeacond1);
          boolean dIsSel = false;
          if (parentFrame instanceof Frame)
            dIsSel = uti.getQualifyMeasureUI((Frame)parentFrame, mdo, al, null);
          else
            dIsSel = uti.getQualifyMeasureUI((Dialog)parentFrame, mdo, al, null);
          if (dIsSel)
          {
             qualListmeas1 = getQualifiers(al);
             String  str = "(...)";
             // With no qualifiers selected, the stored conditions are cleared and the link falls
             // back to the "(...)" placeholder text. Otherwise the link shows the symbolic
             // condition built from the dialog's choices.
             if (qualListmeas1.size() == 0 || qualListmeas1 == null)
               qualmeacond1.clear();
             else
               str = processSymCondition(al);
             processQDRCondition(qualListmeas1);
             m_qualify1Label.setText(str);
             // Rebuilds the full expression so the preview reflects the new qualifiers right away.
             Expression ex = getExpression(null);
             expArea.setText(ex.toSyntax());
          }        
       }
    });
    flowPanel.add(m_qualify1Label);

    arrL1 = lastL.split("\\{4\\}");
    lastL = arrL1[1];
    m_period2Label = new JLabel(arrL1[0]);
    flowPanel.add(m_period2Label);

    // The {4} and {5} combo boxes get their models here before they are added.
    m_periodhlc02.setModel(m_perioddcm02);
    flowPanel.add(m_periodhlc02);
    arrL1 = lastL.split("\\{5\\}");
    lastL = arrL1[1];
    m_period3Label = new JLabel(arrL1[0]);
    flowPanel.add(m_period3Label);

    m_periodhlc03.setModel(m_perioddcm03);
    flowPanel.add(m_periodhlc03);
    arrL1 = lastL.split("\\{6\\}");
    lastL = arrL1[1];
    m_period4Label = new JLabel(arrL1[0]);
    flowPanel.add(m_period4Label);
    flowPanel.add(m_periodhlc04);
    arrL1 = lastL.split("\\{7\\}");
    lastL = arrL1[1];
    m_period5Label = new JLabel(arrL1[0]);
    flowPanel.add(m_period5Label);
    flowPanel.add(m_periodhlc05);

    // The text after {7} closes the sentence. It is read from the last split, so the template must
    // have text following {7}.
    m_period6Label = new JLabel(arrL1[1]);
    flowPanel.add(m_period6Label);

    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy++;
    gridBagConstraints.gridwidth = 0;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.anchor = GridBagConstraints.EAST;
    // The flow panel takes the second row of miniPanel and fills it in both directions.
    miniPanel.add(flowPanel,gridBagConstraints);
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridwidth = 0;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.anchor = GridBagConstraints.EAST;
    JPanel measExpressionPanel = new JPanel();

    measExpressionPanel.setLayout(new GridBagLayout());
    
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.weightx = 1;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    measExpressionPanel.add(new JLabel(StringUtils.stripMnemonic(
      ResourceUtils.getString("MODELER.DERIVEDMEASURE.EXPRESSION"))),
      gridBagConstraints);
    expArea.setRows(4);
    expArea.setLineWrap(true);
    expArea.setWrapStyleWord(true);
    // The preview is read-only and is refreshed only by code, such as the qualifier listener.
    expArea.setEditable(false);
    descScrollPane = new JScrollPane();
    descScrollPane.getViewport().add(expArea);
    descScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    descScrollPane.setMinimumSize(new Dimension(350, 80));
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.gridy++;
    gridBagConstraints.gridwidth = 0;
    gridBagConstraints.gridheight = 1;
    measExpressionPanel.add(descScrollPane, gridBagConstraints);
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.gridy++;
    gridBagConstraints.gridwidth = 0;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    // miniPanel sits above the expression panel. The gridy increments place them in consecutive
    // rows of the outer panel.
    panel.add(miniPanel, gridBagConstraints);
    gridBagConstraints.gridy++;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.gridheight = 0;
    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    panel.add(measExpressionPanel, gridBagConstraints);
    return(panel);
  }

  /**
   * Parses thismeas's expression into the panel's setters. It expects the shape
   * LAG_VARIANCE_PERCENT(innerFunc(measure), n) with a hierarchy clause on innerFunc; any other
   * top-level expression leaves every setting unchanged.
   */
  @Override
  public void getExpressionType(String calcName)
  {
    Expression expression;       
    expression = thismeas.getMeasureExpression();
    if (thismeas.getMeasureExpression() instanceof OLAPFunctionExpression)
    {
       MdmDescriptionType dt;
       dt = new MdmDescriptionType("AWMDescriptionType");
       // The calculation type comes from the measure's description stored under the
       // AWMDescriptionType description type.
       this.setType(thismeas.getDescription(dt));
       OLAPFunctionExpression ofe = (OLAPFunctionExpression)expression;
       FunctionArgument[] fargs, fhclauseargs;
       NumberExpression num;
       TypedExpression fargree;
       fargs = ofe.getArguments();
       fhclauseargs = ofe.getHierarchyClauseArguments();
       // The outer function's first argument is the inner period-to-date function, and its second
       // argument is the period-ago count.
       ofe = (OLAPFunctionExpression)fargs[0];
       
       num = (NumberExpression)fargs[1];
       this.setPeriodAgo(num.getValue().toString());
       fargs = ofe.getArguments();
       // From here on, fargs and fhclauseargs refer to the inner function, so the hierarchy clause
       // is read from the inner call rather than the outer one.
       fhclauseargs = ofe.getHierarchyClauseArguments();
       // Only SUM, MAX, MIN and AVG are mapped to labels. Any other function name leaves the
       // period calculation type as it was.
       if (ofe.getFunctionName().compareTo("SUM") == 0)
          this.setPeriodCalcType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.SUM_LABEL"));
       else if (ofe.getFunctionName().compareTo("MAX") == 0)
         this.setPeriodCalcType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.MAXIMUM_LABEL"));
       else if (ofe.getFunctionName().compareTo("MIN") == 0)
          this.setPeriodCalcType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.MINIMUM_LABEL"));
       else if (ofe.getFunctionName().compareTo("AVG") == 0)
          this.setPeriodCalcType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.AVERAGE_LABEL"));
       fargree = (TypedExpression)fargs[0];
       if (this.qualmeacond1 != null)
         this.qualmeacond1.clear();
       // A qualified measure appears as a QDRExpression whose qualifiers are copied into
       // qualmeacond1 and whose base is the column. An unqualified measure is the column itself.
       if (fargs[0] instanceof QDRExpression)
       {
         if (this.qualmeacond1 != null)
         {
           if (this.qualmeacond1.size() > 0)
             this.qualmeacond1.clear();
         }
         QDRExpression qdr = (QDRExpression)fargs[0];
         fargree = qdr.getBaseExpression();
         Qualifier[] ql;
         ql      = qdr.getQualifiers();
         for (int x1 = 0; x1 < ql.length; x1++) 
         {
            Qualifier q1 = ql[x1];
            qualmeacond1.add(q1);
         }
       }
       ColumnExpression cexpr = (ColumnExpression)fargree;
       String  measName = cexpr.getQuery().getName() + "." + cexpr.getColumnName();
       // Keeps everything after the first dot. For example, query SALES_CUBE and column SALES give
       // "SALES_CUBE.SALES", which becomes "SALES".
       this.setFirstMeasure(measName.substring(measName.indexOf(".") + 1));
       DimensionArgument darg = (DimensionArgument)fhclauseargs[0];
       MdmPrimaryDimension pdim= null;
       MdmHierarchy hierr = null;
       MdmDimension ddim = darg.getDimension();
       // A hierarchy argument sets both the hierarchy and its primary dimension. A primary
       // dimension argument sets only the dimension. Any other kind leaves pdim null, so the next
       // call throws.
       if (ddim instanceof MdmPrimaryDimension)
          pdim = (MdmPrimaryDimension)ddim;
       else if (ddim instanceof MdmHierarchy)
       {
         hierr = (MdmHierarchy)ddim;
         pdim = hierr.getPrimaryDimension();
         this.setCalcHierarchy(hierr.getName());
       }
       this.setCalcDimension(pdim.getName());
       // Clause slots 2 and 3 hold the window start: UNBOUNDED PRECEDING maps to the beginning
       // label and CURRENT MEMBER maps to the ending label.
       if (fhclauseargs[2] == KeywordCatalog.UNBOUNDED &&
           fhclauseargs[3] == KeywordCatalog.PRECEDING)
         this.setPeriodMethod(ResourceUtils.getString("MODELER.DERIVEDMEASURE.BEGINNING_LABEL"));
       else if (fhclauseargs[2] == KeywordCatalog.CURRENT &&
                fhclauseargs[3] == KeywordCatalog.MEMBER)
         this.setPeriodMethod(ResourceUtils.getString("MODELER.DERIVEDMEASURE.ENDING_LABEL"));
       // Slots 8 and 9 hold a Gregorian period keyword pair. When they do not match, slot 11 is
       // read as a hierarchy-level argument, and that level's name becomes the period date type.
       if (fhclauseargs[8] == KeywordCatalog.GREGORIAN &&
           fhclauseargs[9] == KeywordCatalog.YEAR)
         this.setPeriodDateType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANYEAR_LABEL"));
       else if (fhclauseargs[8] == KeywordCatalog.GREGORIAN &&
                fhclauseargs[9] == KeywordCatalog.QUARTER)
         this.setPeriodDateType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANQUARTER_LABEL"));
       else if (fhclauseargs[8] == KeywordCatalog.GREGORIAN &&
                fhclauseargs[9] == KeywordCatalog.WEEK)
         this.setPeriodDateType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANWEEK_LABEL"));
       else if (fhclauseargs[8] == KeywordCatalog.GREGORIAN &&
                fhclauseargs[9] == KeywordCatalog.MONTH)
         this.setPeriodDateType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANMONTH_LABEL"));
       else
       {
         ddim = ((DimensionArgument)fhclauseargs[11]).getDimension();
         if (ddim instanceof MdmHierarchyLevel)
           this.setPeriodDateType(((MdmHierarchyLevel)ddim).getName());
       }
    }
    return;
  }  
  /**
   * The parameter is ignored. All inputs come from the panel's current settings and from measCube.
   */
  @Override
  public Expression getExpression(String dummy)
  {
     ColumnExpression bexpr = null;
     final String methodName = "getExpression";
     MdmCube mdmCube = null;
     // This is the inner period-to-date function. It is also the value returned if anything below
     // throws, in which case it comes back without the percent-difference wrapper.
     OLAPFunctionExpression ofe = getFunctionExpression();
     try
     {
       MdmSchema sch = (MdmSchema)this.measCube.getOwner();
       List cl = sch.getCubes();
       String measName = getFirstMeasure();
       // The first measure must be "cube.column". Text without a dot makes indexOf return -1, and
       // substring(0,-1) throws, which the catch handles.
       String cubName = measName.substring(0,measName.indexOf("."));
       for( Object o : cl ) 
       {
          MdmCube c1 = (MdmCube)o;
          // If several cubes in the schema share the name, the last match in the list is kept.
          if (c1.getName().compareTo(cubName) == 0)
            mdmCube = c1;
       }       
       // Everything after the first dot names the column. For "SALES_CUBE.SALES" that is cube
       // SALES_CUBE and column SALES.
       bexpr = mdmCube.getQuery().getColumnExpression(measName.substring(measName.indexOf(".") + 1));
       if (qualmeacond1 != null)
       {
         if (qualmeacond1.size() > 0)
         {
           QDRExpression qdrExp = new QDRExpression(bexpr,qualmeacond1);
         }
       }
       List dimlist = measCube.getDimensions();
       MdmDimension ddim = null;
       MdmPrimaryDimension pdim= null;
       MdmLevelHierarchy lhier = null;
       Iterator iter = dimlist.iterator();
       while( iter.hasNext() ){
         
          ddim = (MdmDimension) iter.next();
          String dim= ddim.getName();
          // The dimension named by getCalcDimension is taken from measCube and cast to a primary
          // dimension.
          if (dim.compareTo(this.getCalcDimension()) == 0 )  
          {
            System.out.println(dim);
            pdim = (MdmPrimaryDimension) ddim;
          }
       }
       DimensionArgument darg = null;
       darg = new DimensionArgument(pdim);
       List hierlist = pdim.getHierarchies();
       iter    = hierlist.iterator();
       while( iter.hasNext() ) {
          MdmLevelHierarchy h1 = (MdmLevelHierarchy) iter.next();
          String hier = h1.getName();
          // The hierarchy is matched by the name stored through setCalcHierarchy. That level
          // hierarchy becomes the function's hierarchy clause argument.
          if (hier.compareTo(this.getCalcHierarchy()) == 0 )  
          {
            System.out.println(hier);
            lhier = h1;
         }
       }       
       DimensionArgument dargh = null;
       dargh = new DimensionArgument(lhier);
       ArrayList funcArgs   = new ArrayList();
       ArrayList hfuncArgs  = new ArrayList();
       // The argument order mirrors what getExpressionType reads back: the inner function first
       // and the period-ago count second.
       funcArgs.add(ofe);  
       // Read as a decimal number, so "010" gives 10. Text that is not a number throws
       // NumberFormatException, which the catch below handles.
       Integer aInt = Integer.valueOf(getPeriodAgo());
       funcArgs.add(new NumberExpression(aInt));
       hfuncArgs.add(dargh);
       // For example, with a period ago of 1 the result is LAG_VARIANCE_PERCENT(innerFunc, 1) over
       // the chosen hierarchy.
       ofe = new OLAPFunctionExpression("LAG_VARIANCE_PERCENT", funcArgs, hfuncArgs);
     }
     catch ( Exception e )
     {
       // Errors are both logged and shown to the user, and the method still returns a value
       // instead of rethrowing.
       Logger.logError(methodName, e);
       MiscUtils.showError(e);
     }
     return ofe; 
  }  

  /**
   * Returns a single-entry list naming this calculation, whatever connection is passed.
   */
  @Override
  public List<String> getCalcTypes(final Connection thiscn)
   {
    List calcSq = new ArrayList();
    calcSq.add("TIMESERIES_PERIOD TO DATE PERIOD PERCENT DIFF");
    return calcSq;
  }  

}
