/*
 * Supplies one derived-measure calculation type that compares a period-to-date aggregate with its
 * own value a given number of periods earlier. getPanel builds a sentence-like editor by splitting
 * a localized template at numbered placeholders and placing input controls between the pieces. A
 * link label in that editor opens a qualification dialog, whose result fills the shared condition
 * list qualmeacond1. getExpression wraps the inner aggregate from getFunctionExpression in
 * LAG_VARIANCE together with the ago count and the chosen hierarchy, and getExpressionType reads
 * such an expression back into the same settings, so the argument positions used by the two
 * methods must stay in step. setParent has to run before the qualify link is used, because the
 * dialog's owner comes from parentFrame.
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
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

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
 * Reuses the input components and settings accessors of PeriodDatePerAgoPanel and changes only the
 * template, the category and the outer function wrapped around the inner aggregate.
 */
class PeriodDatePerAgoDiffPanel extends PeriodDatePerAgoPanel
{
  /**
   * The single calculation type name that getCalcTypes reports for this panel.
   */
  public final static String CALCNAME = "TIMESERIES_PERIOD TO DATE PERIOD AGO DIFF";
  public final static String CALC_CATEGORY = "TIMESERIES_PERIOD_TO_DATE";
  /**
   * Looked up once, when the class is initialized, and returned for every type name by
   * getCategoryDescription.
   */
  public final static String CALC_CATEDESC = ResourceUtils.getString("MODELER.DERIVEDMEASURE.PERIODTODATECATEGORY_LABEL");

  /**
   * Picks the template that getPanel later splits at placeholders {0} to {7}.
   */
  public PeriodDatePerAgoDiffPanel()
  {
    m_param1String = ResourceUtils
        .getString("MODELER.DERIVEDMEASURE.PERIODTODATEPERIODAGODIFF_LABEL");
  }

  @Override
  public String getDescription(String calcTypeName)
  {
    return ResourceUtils
        .getString("MODELER.DERIVEDMEASURE.PERIODTODATEPERIODAGODIFFTYPE_LABEL");
  }

  @Override
  public String getCategory(String calcTypeName)
  {
    return CALC_CATEGORY;
  }

  @Override
  public String getCategoryDescription(String calcTypeName)
  {
    return CALC_CATEDESC;
  }

  @Override
  public boolean hideCalc(String calcTypeName)
  {
    return false;
  }

  /**
   * The stored parent must be a Frame or a Dialog, since the qualify link casts it to one of the
   * two when it opens the dialog.
   */
  @Override
  public void setParent(String calcTypeName, Component parent)
  {
    parentFrame = parent;
  }

  /**
   * Builds p1 with the required-settings label above the flow panel, builds p3 with the read-only
   * expression preview, and stacks p1 above p3 in the returned panel.
   */
  @Override
  public JPanel getPanel(String calcTypeName)
  {
    JPanel pane = new JPanel();
    pane.setLayout(new GridBagLayout());
    GridBagConstraints gbcon = new GridBagConstraints();

    JPanel p1 = new JPanel();
    p1.setLayout(new GridBagLayout());
    gbcon.gridx = 0;
    gbcon.gridy = 0;
    gbcon.gridwidth = 4;
    gbcon.gridheight = 1;
    gbcon.weightx = 1.0;
    gbcon.fill = GridBagConstraints.HORIZONTAL;
    gbcon.anchor = GridBagConstraints.NORTH;
    gbcon.insets = PropertyPanel.getTextFieldInsets();
    gbcon.insets = new Insets(5, 5, 5, 5);

    String reqSettings =
        ResourceUtils.getString("MODELER.DERIVEDMEASURE.REQUIREDSETTNGS");
    JLabel tempLabel =
        new JLabel(StringUtils.stripMnemonic(reqSettings));
    p1.add(tempLabel, gbcon);

    flowPanel = new JPanel();
    flowPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    flowPanel.setMaximumSize(pane.getSize());
    //LEFT-TO-RIGHT locks components from left to right while RIGHT-TO-LEFT  locks components from right to left
    flowPanel
        .setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);

    // The label text holds placeholders {0}..{7} where the input components are placed
    String currentString = m_param1String;
    // Each split keeps the text before the placeholder as a label and carries the text after it
    // forward; for example, "A {0} B {1} C" splits at {0} into "A " and " B {1} C".
    String[] parts = currentString.split("\\{0\\}"); // First Position
    // parts[1] exists only when the placeholder is in the text, so the template must contain every
    // placeholder from {0} to {7} once and in order, or this throws
    // ArrayIndexOutOfBoundsException.
    currentString = parts[1];
    m_periodDiffLabel = new JLabel(parts[0]);
    flowPanel.add(m_periodDiffLabel);
    flowPanel.add(m_periodhlc0);

    parts = currentString.split("\\{1\\}"); // Second Position
    currentString = parts[1];
    m_periodAgoLabel = new JLabel(parts[0]);
    flowPanel.add(m_periodAgoLabel);

    // No input control follows the {1} piece; the repeat label sits between it and the {2} piece.
    flowPanel.add(m_periodRepeatLabel);

    parts = currentString.split("\\{2\\}");
    currentString = parts[1];
    m_period1Label = new JLabel(parts[0]);
    flowPanel.add(m_period1Label);
    flowPanel.add(m_periodfld);

    parts = currentString.split("\\{3\\}");
    currentString = parts[1];
    m_period7Label = new JLabel(parts[0]);
    flowPanel.add(m_period7Label);
    flowPanel.add(m_periodhlc01);

    // Blue text with a hand cursor makes the qualify label look like a link, and the listener
    // below gives it its action.
    m_qualify1Label.setForeground(Color.BLUE);
    m_qualify1Label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    m_qualify1Label.addActionListener(new HyperLabelActionListener()
    {
      public void actionPerformed(Object o, String eventCommand)
      {
        // The qualification always applies to the measure currently selected in the {3} combo box.
        String measName = (String) m_periodhlc01.getSelectedItem();
        UModelDO parentmeas = getMeasureDO(measName);

        // A stored measure gives its cube directly, and a derived measure gives its owner cube;
        // any other object leaves cubeDO null.
        UCubeDO cubeDO = null;
        if (parentmeas instanceof UMeasureDO)
          cubeDO = ((UMeasureDO)parentmeas).getCubeDO();
        else if (parentmeas instanceof UDerivedMeasureDO)
          cubeDO = ((UDerivedMeasureDO)parentmeas).getOwnerCubeDO();
        Hashtable likeDimMap = getLikeDimMap(cubeDO);
        Hashtable qualificationTable = new Hashtable();
        boolean okPressed = true;
        UBiBeanUtil biBeanUtil = new UBiBeanUtil(m_workspaceDO);
        // The dimensions offered for qualification come from the source cube and the target cube,
        // and qualmeacond1 supplies the conditions already chosen.
        List dimg = getQualifyDimensions(cubeDO, m_cubeDO, qualmeacond1);
        // The dialog's owner must match the type of the stored parent; a parent that is neither a
        // Frame nor a Dialog fails on the cast.
        if (parentFrame instanceof Frame)
          okPressed = biBeanUtil.getQualifyMeasureUI((Frame)parentFrame, parentmeas, dimg, null);
        else
          okPressed = biBeanUtil.getQualifyMeasureUI((Dialog)parentFrame, parentmeas, dimg, null);
        // When the dialog is cancelled, the label, the conditions and the preview all keep their
        // previous values.
        if (okPressed) {
          qualListmeas1 = getQualifiers(dimg);
          String qualifyText = "(...)";
          // An empty qualifier list resets the label to "(...)" and drops the stored conditions,
          // so the expression built next has no QDR part.
          if (qualListmeas1.size() == 0 || qualListmeas1 == null) {
            qualifyText = "(...)";
            qualmeacond1.clear();
          } else
            qualifyText = processSymCondition(dimg);
          processQDRCondition(qualListmeas1);
          m_qualify1Label.setText(qualifyText);
          // Rebuilding the expression here keeps the preview area in step with the qualification
          // just chosen.
          Expression exp = getExpression(null);
          expArea.setText(exp.toSyntax());
        }
      }
    });

    flowPanel.add(m_qualify1Label);

    parts = currentString.split("\\{4\\}");
    currentString = parts[1];
    m_period2Label = new JLabel(parts[0]);
    flowPanel.add(m_period2Label);
    m_periodhlc02.setModel(m_perioddcm02);
    flowPanel.add(m_periodhlc02);

    parts = currentString.split("\\{5\\}");
    currentString = parts[1];
    m_period3Label = new JLabel(parts[0]);
    flowPanel.add(m_period3Label);
    m_periodhlc03.setModel(m_perioddcm03);
    flowPanel.add(m_periodhlc03);

    parts = currentString.split("\\{6\\}");
    currentString = parts[1];
    m_period4Label = new JLabel(parts[0]);
    flowPanel.add(m_period4Label);
    flowPanel.add(m_periodhlc04);

    // The piece between {7} and the end of the template becomes the trailing label, so some text
    // must follow {7}, because split drops a trailing empty string and parts[1] would then be
    // missing.
    parts = currentString.split("\\{7\\}");
    currentString = parts[1];
    m_period5Label = new JLabel(parts[0]);
    flowPanel.add(m_period5Label);
    flowPanel.add(m_periodhlc05);
    m_period6Label = new JLabel(parts[1]);
    flowPanel.add(m_period6Label);

    gbcon.gridx = 0;
    // This moves gridy from 0 to 1, which places the flow panel on the row below the
    // required-settings label in p1.
    gbcon.gridy++;
    gbcon.gridwidth = GridBagConstraints.REMAINDER;
    gbcon.gridheight = 1;
    gbcon.weighty = 1.0;
    gbcon.weightx = 0.0;
    gbcon.fill = GridBagConstraints.BOTH;
    gbcon.anchor = GridBagConstraints.EAST;
    p1.add(flowPanel, gbcon);

    gbcon.gridx = 0;
    gbcon.gridy = 0;
    gbcon.gridwidth = GridBagConstraints.REMAINDER;
    gbcon.gridheight = 1;
    gbcon.weighty = 1.0;
    gbcon.fill = GridBagConstraints.NONE;
    gbcon.anchor = GridBagConstraints.EAST;

    JPanel p3 = new JPanel();
    p3.setLayout(new GridBagLayout());

    gbcon.gridx = 0;
    gbcon.gridy = 0;
    gbcon.gridwidth = 1;
    gbcon.gridheight = 1;
    gbcon.weightx = 1.0;
    gbcon.weighty = 0.0;
    gbcon.fill = GridBagConstraints.HORIZONTAL;
    JLabel iexp =
        new JLabel(StringUtils.stripMnemonic(ResourceUtils
            .getString("MODELER.DERIVEDMEASURE.EXPRESSION")));
    p3.add(iexp, gbcon);

    expArea.setRows(4);
    expArea.setLineWrap(true);
    expArea.setWrapStyleWord(true);
    expArea.setEditable(false);
    descScrollPane = new JScrollPane();
    descScrollPane.getViewport().add(expArea);
    descScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    descScrollPane.setMinimumSize(new Dimension(350, 80));
    gbcon.weighty = 1.0;
    // The scroll pane goes on row 1 of p3, under the "Expression" label on row 0.
    gbcon.gridy++;

    gbcon.gridwidth = GridBagConstraints.REMAINDER;
    gbcon.gridheight = 1;

    p3.add(descScrollPane, gbcon);

    gbcon.weighty = 1.0;
    // gridy carries over from p3 and is now 2, so p1 lands at row 2 of pane and p3 at row 3; rows
    // 0 and 1 stay empty and take no space, which keeps p1 above p3.
    gbcon.gridy++;
    gbcon.gridwidth = GridBagConstraints.REMAINDER;
    gbcon.gridheight = 1;
    gbcon.anchor = GridBagConstraints.EAST;
    gbcon.fill = GridBagConstraints.BOTH;
    pane.add(p1, gbcon);
    gbcon.gridy++;
    gbcon.weightx = 1.0;
    gbcon.weighty = 0.0;
    // A gridheight of 0 is GridBagConstraints.REMAINDER, which makes p3 the last cell in its
    // column.
    gbcon.gridheight = 0;
    gbcon.anchor = GridBagConstraints.EAST;
    gbcon.fill = GridBagConstraints.HORIZONTAL;
    pane.add(p3, gbcon);

    return pane;
  }

  /**
   * Does the reverse of getExpression: it reads LAG_VARIANCE(inner, n) with its hierarchy clause
   * back into the panel's setters, and it does nothing when the stored expression is not an OLAP
   * function call.
   */
  @Override
  public void getExpressionType(String calcTypeName)
  {
    Expression exp = thismeas.getMeasureExpression();
    if(thismeas.getMeasureExpression() instanceof OLAPFunctionExpression)
    {
        MdmDescriptionType r =  new MdmDescriptionType("AWMDescriptionType");
         this.setType(thismeas.getDescription(r));

        OLAPFunctionExpression substrExpr = (OLAPFunctionExpression)exp;
        FunctionArgument[] arg = substrExpr.getArguments();
        FunctionArgument[] hierArg = substrExpr.getHierarchyClauseArguments();

         // Argument 0 is the inner period-to-date aggregate and argument 1 is the ago count, which
         // is the order getExpression adds them in.
         OLAPFunctionExpression agoExpr = (OLAPFunctionExpression)arg[0];
         NumberExpression numExp = (NumberExpression)arg[1];
         String agoPeriod = numExp.getValue().toString();
         this.setPeriodAgo(agoPeriod);

        FunctionArgument[] subArgument = agoExpr.getArguments();
        FunctionArgument[] subhierArgument = agoExpr.getHierarchyClauseArguments();

        // Only SUM, MAX, MIN and AVG are mapped to display labels; any other function name leaves
        // the current calculation type unchanged.
        String calcType = agoExpr.getFunctionName();
        if (calcType.compareTo("SUM") == 0)
            this.setPeriodCalcType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.SUM_LABEL"));
        else if(calcType.compareTo("MAX") == 0)
            this.setPeriodCalcType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.MAXIMUM_LABEL"));
        else if(calcType.compareTo("MIN") == 0)
            this.setPeriodCalcType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.MINIMUM_LABEL"));
        else if(calcType.compareTo("AVG") == 0)
           this.setPeriodCalcType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.AVERAGE_LABEL"));

        // The measure argument is either a plain column or a QDR wrapper around one; in the second
        // case its qualifiers are copied into qualmeacond1 and its base column is used.
        TypedExpression cExp = (TypedExpression)subArgument[0];

        if(this.qualmeacond1 != null)
            qualmeacond1.clear();
        if(subArgument[0] instanceof QDRExpression) {
            if(this.qualmeacond1 != null && qualmeacond1.size() > 0)
                qualmeacond1.clear();

          QDRExpression qExp = (QDRExpression)subArgument[0];
          cExp = qExp.getBaseExpression();
          Qualifier[] quals = qExp.getQualifiers();
          for (int qz = 0; qz < quals.length; qz++) {
            Qualifier qualifier = quals[qz];
            this.qualmeacond1.add(qualifier);
          }
        }
        ColumnExpression colExpr = (ColumnExpression)cExp;
        // The query name and the column name are joined, and everything up to the first dot is
        // removed; for example, query "A.B" with column "C" gives "A.B.C" and then "B.C", which is
        // the cube.measure form that getExpression splits.
        String measName = colExpr.getQuery().getName() + "." + colExpr.getColumnName();
        measName = measName.substring(measName.indexOf(".")+1);
        this.setFirstMeasure(measName);

        // A hierarchy argument also records the hierarchy name, while a primary dimension keeps
        // the hierarchy already set; any other dimension type leaves prim null, and the next call
        // then throws.
        DimensionArgument dimargum = (DimensionArgument)subhierArgument[0];
        MdmPrimaryDimension prim = null;
        MdmHierarchy hier = null;
        MdmDimension dim = dimargum.getDimension();
        if(dim instanceof MdmPrimaryDimension) {
            prim = (MdmPrimaryDimension)dim;
        }else if (dim instanceof MdmHierarchy) {
            hier = (MdmHierarchy)dim;
            prim = hier.getPrimaryDimension();
            this.setCalcHierarchy(hier.getName());
        }
        this.setCalcDimension(prim.getName());

        // These keywords are compared by reference with the catalog constants, so UNBOUNDED
        // PRECEDING maps to the beginning label, CURRENT MEMBER maps to the ending label, and any
        // other pair leaves the method unchanged.
        if((subhierArgument[2] == KeywordCatalog.UNBOUNDED) &&
           (subhierArgument[3] == KeywordCatalog.PRECEDING)) {
            this.setPeriodMethod(ResourceUtils.getString("MODELER.DERIVEDMEASURE.BEGINNING_LABEL"));
        } else if ((subhierArgument[2] == KeywordCatalog.CURRENT) &&
                   (subhierArgument[3] == KeywordCatalog.MEMBER)) {
            this.setPeriodMethod(ResourceUtils.getString("MODELER.DERIVEDMEASURE.ENDING_LABEL"));
        }
        // Positions 8 and 9 carry the Gregorian calendar unit; when they do not match one of the
        // four units, position 11 is read as a dimension argument, and its name is used only if it
        // is a hierarchy level.
        if((subhierArgument[8] == KeywordCatalog.GREGORIAN) &&
           (subhierArgument[9] == KeywordCatalog.YEAR)) {
            this.setPeriodDateType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANYEAR_LABEL"));
        }  else if ((subhierArgument[8] == KeywordCatalog.GREGORIAN) &&
             (subhierArgument[9] == KeywordCatalog.QUARTER)) {
            this.setPeriodDateType((ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANQUARTER_LABEL")));
        }  else if ((subhierArgument[8] == KeywordCatalog.GREGORIAN) &&
             (subhierArgument[9] == KeywordCatalog.WEEK)) {
            this.setPeriodDateType((ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANWEEK_LABEL")));
        }   else if ((subhierArgument[8] == KeywordCatalog.GREGORIAN) &&
             (subhierArgument[9] == KeywordCatalog.MONTH)) {
            this.setPeriodDateType((ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANMONTH_LABEL")));
        }  else {
            DimensionArgument argumi = ((DimensionArgument)subhierArgument[11]);
            MdmDimension level = argumi.getDimension();
            if (level instanceof MdmHierarchyLevel) {
                MdmHierarchyLevel levele = (MdmHierarchyLevel)level;
                this.setPeriodDateType(levele.getName());
            }
        }
    }
  }

  /**
   * Builds LAG_VARIANCE(inner aggregate, ago count) over the chosen hierarchy; on any exception it
   * logs the error, shows it to the user and returns the bare inner aggregate instead.
   */
  @Override
  public Expression getExpression(String calcTypeName)
  {
      QDRExpression qexp1 = null;
      final String methodName = "getExpression";
      MdmCube function = null;
      OLAPFunctionExpression opExpression = null;
      ArrayList funcArgs = new ArrayList(1);
      ArrayList hierArgs = new ArrayList(1);

      opExpression = getFunctionExpression();

      try {
          // The source cube is found by name among all cubes of the target cube's schema, and the
          // last cube with that name wins; if no cube matches, function stays null and the lookup
          // on the next lines throws, which leads to the catch path.
          List cubes = ((MdmSchema) measCube.getOwner()).getCubes();
          String fmea = this.getFirstMeasure();
          // getFirstMeasure must hold "cube.measure"; with no dot in it, indexOf returns -1 and
          // substring throws.
          String fcube = fmea.substring(0, fmea.indexOf("."));
          Iterator cit = cubes.iterator();
          while (cit.hasNext()) {
              MdmCube cube = (MdmCube) cit.next();
              String ycube = cube.getName();
              if (ycube.compareTo(fcube) == 0) {
                  function = cube;
              }
          }
          String newmeas = fmea.substring(fmea.indexOf(".")+1);
          ColumnExpression firstExp = function.getQuery().getColumnExpression(newmeas);
          // This QDR form is built only when conditions exist; the arguments added below use
          // opExpression.
          if (qualmeacond1 != null && qualmeacond1.size() > 0)
            qexp1 = new QDRExpression(firstExp, qualmeacond1);

          // The calculation dimension and its hierarchy are matched by name against the target
          // cube, and a later match replaces an earlier one.
          List dimList = this.measCube.getDimensions();
          String cdDIm = this.getCalcDimension();
          MdmPrimaryDimension prim = null;
          for (Iterator gdc = dimList.iterator();
                gdc.hasNext(); ) {
              MdmDimension dim = (MdmDimension) gdc.next();
              String dimname = dim.getName();
              if (dimname.compareTo(cdDIm) == 0) {
                  System.out.println(dimname);
                  prim = (MdmPrimaryDimension) dim;
              }
          }
          DimensionArgument arg1 =
              new DimensionArgument(prim);
          MdmLevelHierarchy hier = null;
          List hierList = prim.getHierarchies();
          for (Iterator hits = hierList.iterator(); hits.hasNext(); ) {
              MdmLevelHierarchy nhier = (MdmLevelHierarchy) hits.next();
              String nhname = nhier.getName();
              if (nhname.compareTo(this.getCalcHierarchy()) == 0) {
                  System.out.println(nhname);

                  hier = nhier;
              }
          }
          // The hierarchy found by name is the only hierarchy-clause argument that is added.
          DimensionArgument arg2 = new DimensionArgument(hier);

          funcArgs.add(opExpression);
          // Integer.valueOf parses base 10 and accepts a sign: "-3" gives -3 and "010" gives 10.
          // Non-numeric text throws NumberFormatException.
          Integer ago = Integer.valueOf(this.getPeriodAgo());
          NumberExpression num = new NumberExpression(ago);
          funcArgs.add(num);
          hierArgs.add(arg2);
          // The outer function takes exactly two arguments, the inner aggregate and then the ago
          // count, and getExpressionType reads them back by those positions.
          OLAPFunctionExpression calcExpr =
              new OLAPFunctionExpression("LAG_VARIANCE", funcArgs, hierArgs);
          return calcExpr;
      }
      catch (Exception e) {
          // Errors are both logged and shown in a dialog, so a failed build is visible to the user
          // while the caller still gets a usable expression.
          Logger.logError(methodName, e);
          MiscUtils.showError(e);
      }
      return opExpression;
  }

  /**
   * Always returns one entry, CALCNAME; the connection is not read.
   */
  @Override
  public List<String> getCalcTypes(Connection con)
  {
    List<String> temp = new ArrayList<String>();
    temp.add(CALCNAME);
    return temp;
  }
}
