/*
 * Backs a calculation-building panel for one cube. It lists candidate metadata objects for each
 * parameter type, opens the measure and qualify dialogs, writes a new derived measure from a calc
 * expression string, and reads an existing derived measure's expression back into a Calc. Object
 * references travel as IDs whose first dot-separated segment ObjectGetID removes, and getObject
 * restores them by retrying with the cube owner's name as prefix. Writing goes through createCalc,
 * which parses, sets descriptions and commits; reading goes through read(Calc), which walks
 * operator trees or OLAP function arguments and hands each piece to a setter that finds the
 * matching CalcParam by type. While read runs, the initializing flag keeps param updates from
 * reaching the PanelChanged listener through changed().
 */
package oracle.olap.awm.calcxml;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Window;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.dialog.olapi.QualifyDimension;
import oracle.olap.awm.dataobject.dialog.olapi.UBiBeanUtil;
import oracle.olap.awm.dataobject.dialog.olapi.UMeasureSelectionDialog;
import oracle.olap.awm.plugin.PanelChanged;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmTimeDimension;
import oracle.olapi.metadata.mdm.MdmViewColumn;
import oracle.olapi.syntax.BinaryOperatorExpression;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.DimensionArgument;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.FunctionArgument;
import oracle.olapi.syntax.KeywordArgument;
import oracle.olapi.syntax.NumberExpression;
import oracle.olapi.syntax.OLAPFunctionExpression;
import oracle.olapi.syntax.QDRExpression;
import oracle.olapi.syntax.Qualifier;
import oracle.olapi.syntax.StringExpression;
import oracle.olapi.syntax.SyntaxObject;
import oracle.olapi.syntax.TypedExpression;

/*
*****************************************************************

    Name:        CalcManagerU

    Purpose:     This class controls the actions of a
                 calc panel.

*****************************************************************
*/
public class CalcManagerU implements CalcManager {
    /**
     * Position counter for measure operands while read walks a BinaryOperatorExpression.
     * read(Calc) resets it to -1 and each column or QDR operand post-increments it, so the first
     * operand asks getParam for index -1 and the next for 0. Being static, it is shared by every
     * instance.
     */
    private static int measureParamIndex;
    /**
     * Follows the same counting scheme as measureParamIndex, but for number literals found in an
     * operator tree; it is also static and reset by read(Calc).
     */
    private static int numberParamIndex;
    /**
     * The cube the calculation belongs to. Its owner name is also the prefix getObject retries
     * with and the username passed to the qualify dialog.
     */
    private MdmCube cube;
    /**
     * The measure being edited. A non-null value means edit mode (isEdit), and read(Calc) and
     * getType both depend on it.
     */
    private MdmDerivedMeasure derivedMeasure;
    private MdmMetadataProvider mdp;
    private Connection conn;
    private PanelChanged calcExprChanged;
    private Component parent;
    List<QualifyDimension> qualifyDimensions;
    /**
     * True only while read(Calc) runs; changed() checks it so that loading a calc does not report
     * edits.
     */
    private boolean initializing;

    public CalcManagerU() {
    }

    /**
     * Build mode: no derived measure is held, so isEdit is false until setMeasure supplies one.
     */
    public CalcManagerU(Connection conn, MdmMetadataProvider mdp,
                        MdmCube cube) {
        this.cube = cube;
        this.mdp = mdp;
        this.conn = conn;
    }

    /**
     * Edit-mode constructor. The cube is taken from the measure, so meas must be non-null.
     */
    public CalcManagerU(Connection conn, MdmMetadataProvider mdp,
                        MdmDerivedMeasure meas) {
        this.derivedMeasure = meas;
        this.cube = meas.getCube();
        this.mdp = mdp;
        this.conn = conn;

    }

    public void setPanelChanged(PanelChanged calcExprChanged) {
        this.calcExprChanged = calcExprChanged;
    }

    /**
     * Forwards to the listener only outside loading. setPanelChanged must have been called first,
     * or this throws a NullPointerException once initializing is false.
     */
    public void changed() {
        if (!initializing) {
            calcExprChanged.changed();
        }
    }

    /**
     * Get the metadata object for the cube which we are currently
     * building the measure
     */
    public Object getCube() {
        return cube;
    }

    public void setCube(MdmCube cube) {
        this.cube = cube;
    }

    public void setMeasure(MdmDerivedMeasure measure){
        this.derivedMeasure = measure;
    }

    public boolean isEdit(){
        if(derivedMeasure != null){
            return true;
        }
        return false;
    }

    /**
     * Get the type of calculation. This is used to determine which
     * calculation panel to load
     */
    public String getType() {
        // The type is stored as the measure's description under "AWMDescriptionType", the same
        // description type createCalc fills from its fullName argument. So this returns that
        // fullName value, or null when not editing.
        if(derivedMeasure != null){
            MdmDescriptionType descriptionType = new MdmDescriptionType("AWMDescriptionType");
            return derivedMeasure.getDescription(descriptionType);
        }
        return null;
    }

    public MdmMetadataProvider getMetadataProvider() {
        return mdp;
    }

    public Connection getConnection() {
        return conn;
    }

    /**
     * Returns the full IDs (not shortened by ObjectGetID) of every dimension of the cube that owns
     * the given measure. A null, empty or unresolvable ID, or one naming a non-measure, yields an
     * empty list.
     */
    public List getDimensionsForMeasure(String measureID) {
        List returnList = new ArrayList();
        if(measureID != null && measureID.length() > 0){
            Object mdmo = getMdmObject(measureID);
            if(mdmo instanceof MdmMeasure){
                MdmCube cube = ((MdmMeasure)mdmo).getCube();
                List dims = cube.getDimensions();
                Iterator it = dims.iterator();
                while(it.hasNext()){
                    MdmDimension dim = (MdmDimension)it.next();
                    returnList.add(dim.getID());
                }
            }
        }
        return returnList;
    }

    public MdmObject getMdmObject(String id) {
        Object obj = getObject(id);
        if(obj instanceof MdmObject){
            return (MdmObject)obj;
        }
        return null;
    }

    /**
     * Looks the ID up as given and, when nothing is found, retries with the cube owner name in
     * front, so a short ID such as SALES is tried as OWNER.SALES. This reverses the prefix removal
     * done by ObjectGetID, and the retry needs cube to be set. Null or empty IDs give null without
     * a lookup.
     */
    public Object getObject(String id) {
        if(id != null && id.length() > 0){
            Object obj = mdp.getMetadataObject(id);
            if(obj == null){
                String qualifiedID = cube.getOwnerName() + "." + id;
                obj = mdp.getMetadataObject(qualifiedID);
            }
            return obj;
        }
        return null;
    }

    /**
     *
     * Open the select dialog for the given type
     */
    public String selectObjectDialog(CalcParamType type, List<String> objectIDs, String selectedID) {
        Object returnID = null;


        // Only the four measure parameter types open a dialog; every other type falls through and
        // returns null.
        if( type == CalcParamType.MEASURE || type == CalcParamType.TIME_MEASURE
            || type == CalcParamType.MEASURE_LIST
          || type == CalcParamType.TIME_MEASURE_LIST){
            String title = ResourceUtils.getString("MEASURE_SELECTION_DIALOG_TITLE");
            ArrayList measures = new ArrayList();
            // IDs that do not resolve to a measure are dropped silently, so the dialog may list
            // fewer entries than objectIDs holds.
            Iterator idIterator = objectIDs.iterator();
            while (idIterator.hasNext()) {
                String measureID = (String) idIterator.next();
                MdmMeasure measure = null;
                Object cubeObj = getObject(measureID);
                if (cubeObj instanceof MdmMeasure) {
                    measure = (MdmMeasure) cubeObj;
                    measures.add(measure);
                }
            }

            MdmMeasure selectedMeasure = null;
            // The preselection is used only if selectedID resolves to a measure; otherwise the
            // dialog opens with nothing chosen.
            if (selectedID != null) {
                Object mdmo = getObject(selectedID);
                if (mdmo instanceof MdmMeasure) {
                    selectedMeasure = (MdmMeasure) mdmo;
                }

            }

            UMeasureSelectionDialog measureDialog = new UMeasureSelectionDialog(AwmFrame.getInstance(), title, measures, selectedMeasure);
            boolean ok = measureDialog.runDialog();

            // On cancel, or when the chosen ID no longer resolves, returnID stays null. Otherwise
            // the caller gets the shortened ID form produced by ObjectGetID.
            if (ok) {
                Object measureObj = getMdmObject(measureDialog.getSelectedMeasureID());
                if (measureObj != null) {
                    returnID = ObjectGetID((MdmObject)measureObj);
                }

            }
        }


        if (type == CalcParamType.DIMENSION_MEMBER) {
        }

        return (String)returnID;

    }

    /**
     * Get a list of objects used to populate the comboboxes for build/edit
     * <p>
     * <li>Dimension types For the given cube, get list of Dimensions
     * <li>Number types, Return blank object
     * 
     */
    public List getObjectList(Object parent, CalcParamType type) {
        List returnIDs = new ArrayList();

        // The parent may arrive as an ID string and is resolved first. An unresolvable string
        // becomes null, so none of the branches below run and an empty list is returned.
        if (parent instanceof String) {
            parent = getMdmObject((String)parent);
        }


        // Measure lists draw on every cube in the owning schema that shares at least one dimension
        // with this cube. This schema scan runs only when this cube's organization is an
        // AWCubeOrganization.
        if (parent instanceof MdmCube) {
            MdmCube cube = (MdmCube) parent;
            if (type == CalcParamType.MEASURE || type == CalcParamType.TIME_MEASURE
                || type == CalcParamType.MEASURE_LIST
                || type == CalcParamType.TIME_MEASURE_LIST) {
                Object oo = cube.getOrganization();
                if (oo instanceof AWCubeOrganization) {
                    MdmDatabaseSchema ns = cube.getOwner();
                    // Since getOwner is already typed as MdmDatabaseSchema, this instanceof check
                    // only acts as a guard against a null owner.
                    if (ns instanceof MdmDatabaseSchema) {
                        List cubes = ns.getCubes();
                        List nonDerivedMeasure = new ArrayList();
                        List derivedMeasures = new ArrayList();
                        Iterator cubeIterator = cubes.iterator();
                        while (cubeIterator.hasNext()) {
                            MdmCube cubeProspect = (MdmCube) cubeIterator.next();

                            // For the time measure types, a candidate cube is skipped unless at
                            // least one of its dimensions is an MdmTimeDimension.
                            if (type == CalcParamType.TIME_MEASURE || type == CalcParamType.TIME_MEASURE_LIST) {
                                boolean hasTime = false;
                                List dims = cubeProspect.getDimensions();
                                Iterator dimIterator = dims.iterator();
                                while (dimIterator.hasNext()) {
                                    MdmPrimaryDimension mdmDim =
                                        (MdmPrimaryDimension) dimIterator.next();
                                    if (mdmDim instanceof MdmTimeDimension) {
                                        hasTime = true;
                                        break;
                                    }
                                }
                                if (hasTime == false)
                                    continue;
                            }

                            // dimensionMatch also accepts this cube itself when it appears among
                            // the schema's cubes and has a dimension, so its own measures are
                            // included.
                            if (dimensionMatch(cube, cubeProspect)) {
                                List measures = cubeProspect.getMeasures();
                                Iterator measureIterator = measures.iterator();
                                while (measureIterator.hasNext()) {
                                    MdmMeasure mdmMeasure =
                                        (MdmMeasure) measureIterator.next();

                                    // Measures are split into two lists so that all stored
                                    // measures are returned before any derived ones, each group in
                                    // the order the cubes and measures were visited.
                                    if (!(mdmMeasure instanceof MdmDerivedMeasure)) {
                                        nonDerivedMeasure.add(mdmMeasure);
                                    } else {
                                        derivedMeasures.add(mdmMeasure);
                                    }
                                }
                            }
                        }

                        Iterator nonIterator = nonDerivedMeasure.iterator();

                        while (nonIterator.hasNext()) {
                            MdmMeasure mdmMeas = (MdmMeasure) nonIterator.next();
                            returnIDs.add(ObjectGetID(mdmMeas));
                        }

                        Iterator derivedIterator = derivedMeasures.iterator();
                        while (derivedIterator.hasNext()) {
                            MdmMeasure mdmMeas = (MdmMeasure) derivedIterator.next();
                            returnIDs.add(ObjectGetID(mdmMeas));
                        }

                    }

                }

                // Fallback when the schema scan found nothing, including for non-AW cubes: the
                // current cube's own measures are listed. This path does not apply the
                // time-dimension filter.
                if (returnIDs.size() == 0) {
                    List measures = cube.getMeasures();
                    Iterator measureIterator = measures.iterator();
                    while (measureIterator.hasNext()) {
                        MdmMeasure mdmMeas = (MdmMeasure) measureIterator.next();
                        returnIDs.add(ObjectGetID(mdmMeas));
                    }
                }

            }

            // DIMENSION lists every dimension of the cube, while TIME_DIMENSION below keeps only
            // those that are MdmTimeDimension instances.
            if (type == CalcParamType.DIMENSION) {
                List dims = cube.getDimensions();
                Iterator dimIterator = dims.iterator();
                while (dimIterator.hasNext()) {
                    MdmDimension mdmDim = (MdmDimension) dimIterator.next();
                    returnIDs.add( ObjectGetID(mdmDim));
                }
            }

            if (type == CalcParamType.TIME_DIMENSION) {
                List dims = cube.getDimensions();
                Iterator dimIterator = dims.iterator();
                while (dimIterator.hasNext()) {
                    Object next = dimIterator.next();
                    if (next instanceof MdmTimeDimension) {
                        MdmTimeDimension mdmDim = (MdmTimeDimension) next;
                        returnIDs.add(ObjectGetID(mdmDim));
                    }
                }
            }

        }

        // A dimension parent supplies its hierarchies, levels or attributes, which are exactly the
        // types dependsOn reports as depending on a DIMENSION choice.
        if (parent instanceof MdmPrimaryDimension) {
            MdmPrimaryDimension dimension = (MdmPrimaryDimension) parent;
            if (type == CalcParamType.HIERARCHY) {
                List hierarchies = dimension.getHierarchies();
                Iterator it = hierarchies.iterator();

                while (it.hasNext()) {
                    MdmHierarchy hierarchy = (MdmHierarchy) it.next();

                    returnIDs.add(ObjectGetID(hierarchy));
                }
            }

            if (type == CalcParamType.LEVEL) {
                List levels = dimension.getDimensionLevels();
                Iterator it = levels.iterator();

                while (it.hasNext()) {
                    MdmDimensionLevel level = (MdmDimensionLevel) it.next();

                    returnIDs.add(ObjectGetID(level));
                }
            }

            if (type == CalcParamType.ATTRIBUTE) {
                List attrs = dimension.getAttributes();
                Iterator it = attrs.iterator();

                while (it.hasNext()) {
                    MdmAttribute attr = (MdmAttribute) it.next();

                    returnIDs.add(ObjectGetID(attr));
                }
            }

        }

        return returnIDs;
    }

    public void populate(Object parent, CalcParamType type, DefaultComboBoxModel comboBoxModel) {

    }

    /**
     * Determines if the target parameter is dependent on the parent
     * parameter, i.e. if the parent's value is used as the basis to
     * provide the value(s) for the target.
     */
    public boolean dependsOn(CalcParamType parent, CalcParamType target) {
        // Only a DIMENSION parent has dependents. Every other pair returns false, including
        // TIME_DIMENSION with any target.
        if (parent == CalcParamType.DIMENSION) {
            if (target == CalcParamType.HIERARCHY ||
                target == CalcParamType.LEVEL ||
                target == CalcParamType.ATTRIBUTE)
                return true;
        }
        return false;
    }


    /**
     * Creates (or finds) the derived measure with the given ID, sets its
     * descriptions and calc expression and commits the transaction.
     * On failure the measure is removed from the cube.
     */
    public boolean createCalc(String derivedMeasureID,
                              String fullName,
                              String longName,
                              String shortName,
                              String calcExpression){
        MdmDerivedMeasure derivedMeasure = null;
        boolean existed = false;
        try {
            System.out.println("**** Calc expression ="+calcExpression );
            // Parsing happens before the measure is found or created. A syntax error therefore
            // throws while derivedMeasure is still null, and the catch block removes nothing.
            SyntaxObject syn = SyntaxObject.fromSyntax(calcExpression,  mdp);
            // The measure list is copied before findOrCreateDerivedMeasure, so the contains check
            // compares against the cube as it was before this call and tells a reused measure from
            // a newly created one.
            List existingMeasures = new ArrayList(cube.getMeasures());
            derivedMeasure = cube.findOrCreateDerivedMeasure(derivedMeasureID);
            existed = existingMeasures.contains(derivedMeasure);

            derivedMeasure.setDescription(longName);
            derivedMeasure.setShortDescription(shortName);
            derivedMeasure.setMeasureExpression((Expression)syn);
            // getType reads this description type back to choose the calc panel, so fullName must
            // hold that panel's type string.
            derivedMeasure.setDescription(new MdmDescriptionType("AWMDescriptionType"),
                                          fullName);
            
            
            // The transaction is prepared and then committed; the new descriptions and expression
            // are saved only by this pair of calls.
            mdp.getDataProvider().getBaseTransactionProvider().prepareCurrentTransaction();
            mdp.getDataProvider().getBaseTransactionProvider().commitCurrentTransaction();
            


        } catch (Exception e) {
            // Any failure after a new measure was created, including a failing commit, removes it
            // from the cube so no half-built measure stays behind. A measure that existed before
            // is kept.
            if (derivedMeasure != null && !existed) {
                cube.removeMeasure(derivedMeasure);
            
            }
            MiscUtils.showError(e);
            
            return false;
        }
        return true;
    }


    public String getMemberforDimension(String DimensionID) {
      return null;
    }


    /**
     * Shows the dimension's member keys in a modal list and returns the selected key. It selects
     * the ET key column from the dimension's ET view, takes the first column of each row, and
     * blocks in setVisible until the dialog closes. An ID that does not resolve gives null, and a
     * resolved object that is not an MdmPrimaryDimension makes the cast throw.
     */
    public String getMemberforDimension2(String DimensionID) {
        Object mdmo = getObject(DimensionID);
        if(mdmo != null){
            MdmPrimaryDimension pd = (MdmPrimaryDimension)mdmo;
            String view = pd.getETViewName();
            MdmViewColumn column = pd.getETKeyColumn();
            String columnName = column.getViewColumnName();
            String selectString = "select " + columnName + " from " + view ;
            try {
            List l = DatabaseUtils.ExecuteSQL(getConnection(), selectString);
            Iterator it = l.iterator();
            DefaultListModel lmodel = new DefaultListModel();

            while (it.hasNext()) {
                List l2 = (List) it.next();
                // Rows with no columns are skipped, so the list holds one entry per row that has a
                // value.
                if(l2.size() > 0)
                lmodel.addElement(l2.get(0));
            }
            JList list = new JList(lmodel);
            JScrollPane listScroller = new JScrollPane();
            listScroller.getViewport().add(list);

            JDialog dialog = new JDialog();
            dialog.setSize(300,300);
            dialog.setLocation(300,300);
            dialog.getContentPane().setLayout(new GridLayout(1,1));
            dialog.getContentPane().add(listScroller);
            dialog.setModal(true);
            dialog.setVisible(true);

            // Closing the dialog with no selection yields null. A SQL error is shown to the user
            // and also ends in null.
            if(list.getSelectedValue() == null)
                return null;
            return (String)list.getSelectedValue();

            } catch ( SQLException ex) {
                MiscUtils.showError(ex);
            }

        }
         
        return null;
    }

    /**
     * Get the parent of this plugin which is used when displaying
     * the qualify member dialog.
     */
    public Component getParent(){
        return parent;
    }
    
    public void setParent(Component parent){
        this.parent = parent;
    }

    /**
     * Show the dialog to gather the qualify information and
     * fill in the list
     */
    public void qualify(String measureID, List<QualifyDimension> qualify) {
        // The measure may belong to a different cube than this one. Its own cube supplies the
        // dimensions to qualify, while this.cube only supplies the owner name passed as username.
        Object obj = this.getMdmObject(measureID);

        if (obj instanceof MdmMeasure) {
            MdmMeasure measure = (MdmMeasure) obj;
            MdmCube cube = measure.getCube();
            this.showQualifyDialog(getParent(), conn, this.cube.getOwnerName(), cube, measure, qualify);

        }

    }
    
    private void showQualifyDialog(Component parent,
                                   Connection conn,
                                   String username,
                                   MdmCube cube, MdmMeasure measure, List<QualifyDimension> qualify){
        UBiBeanUtil util = new UBiBeanUtil();
        List dims =  cube.getDimensions();
        // A null list is replaced by a local one that the caller never sees, so results come back
        // only when the caller passes a list.
        if(qualify == null){
        	qualify = new ArrayList<QualifyDimension>();
        }
        
        boolean selectDefault = false;
        // Defaults are added only when the list starts empty: one QualifyDimension per cube
        // dimension, with null member and description. A list that already holds entries is passed
        // on unchanged, so existing qualifications are edited rather than duplicated.
        if(qualify.size() == 0){
        	selectDefault = true;
        }
        
        for (Iterator iter = dims.iterator(); iter.hasNext();) {
        	MdmPrimaryDimension element = (MdmPrimaryDimension) iter.next();
        	if(selectDefault)
        	qualify.add(new QualifyDimension(element, null, null, false));
        
        }
        
        
        // The qualify UI takes a Window owner, so any other kind of parent component is replaced
        // by null.
        java.awt.Window p = null;
        if(parent instanceof java.awt.Window)
          p = (Window)parent;
            util.getQualifyMeasureUI(p, measure, qualify,
                                     null, conn,
                                     username,
                                     mdp,
                                     null);
        if(qualify != null){
        for (Iterator iter = qualify.iterator(); iter.hasNext();) {
            QualifyDimension element = (QualifyDimension) iter.next();
            System.out.println(element.getDimensionMember());
            System.out.println(element.getDescription());
            
        }
        
        }
    }



    /**
     * Determines if the two cubes share at least one dimension
     *
     */
    private boolean dimensionMatch(MdmCube currentCube,
                                   MdmCube cubeProspect) {
        // Compares by full dimension ID, checking each pair across the two dimension lists and
        // stopping at the first equal pair. Two cubes with no dimensions never match.
        List cubeDims = currentCube.getDimensions();
        List prospectDims = cubeProspect.getDimensions();


        System.out.println(currentCube.getID());
        System.out.println(cubeProspect.getID());

        Iterator dims1 = cubeDims.iterator();

        Object mdo1;
        Object mdo2;
        while (dims1.hasNext()) {
            mdo1 = dims1.next();
            Iterator dims2 = prospectDims.iterator();
            while (dims2.hasNext()) {
                mdo2 = dims2.next();
                System.out.println(((MdmDimension)mdo1).getID());
                System.out.println(((MdmDimension)mdo2).getID());

                if (((MdmDimension)mdo1).getID().equals((((MdmDimension)mdo2).getID()))) {
                    return true;
                }
            }
        }

        return false;

    }

    /**
     * Turns a column reference into the ID form that measure params store: the chosen name part, a
     * dot, then the column name. For example, query "OWNER.SALES_CUBE" with column "REVENUE" gives
     * "SALES_CUBE.REVENUE", a query named "SALES_CUBE" gives the same, and for "A.B.C" only B is
     * kept.
     */
    private static String GetID(ColumnExpression ce) {
        String queryTable = ce.getQuery().getName();
        // Use the second part of a qualified name, otherwise the whole name
        String levelName = queryTable;
        StringTokenizer tokens = new StringTokenizer(queryTable, ".");
        if (tokens.hasMoreTokens()) {
            tokens.nextToken();
        }
        if (tokens.hasMoreTokens()) {
            levelName = tokens.nextToken();
        }

        String returnVal;
        String columnName = ce.getColumnName();
        StringBuffer sb = new StringBuffer();
        sb.append(levelName);
        sb.append(".");
        sb.append(columnName);

        returnVal = sb.toString();
        
        return returnVal;
    }
    
    /**
     * Dispatches on the runtime type, so plain column references and qualified (QDR) references
     * both fill a measure param. Any other expression type is ignored.
     */
    private void setMeasureParamValue( Calc calc, TypedExpression element,
                                     int index ) throws Exception {
        if (element instanceof ColumnExpression) {
            setMeasureParamValue(calc, (ColumnExpression)element, index);
        }
        
        if (element instanceof QDRExpression) {
            setMeasureParamValue(calc, (QDRExpression)element, index);
        }
        
    }
    private CalcParam setParamValue( Calc calc, CalcParamType type, ColumnExpression element,
                                     int index ) {
        CalcParam param = null;
        String id = GetID(element);
        param = calc.getParam(type, index);
        if ( param != null ) {
            param.setValue(id);
        }
        return param;
    }

    private CalcParam setMeasureParamValue( Calc calc, ColumnExpression col){
        return setMeasureParamValue( calc, col, -1);
    }
    /**
     * Tries the parameter types in a fixed order (MEASURE_LIST, TIME_MEASURE_LIST, MEASURE, then
     * TIME_MEASURE) and stores the ID in the first param found for the index. It returns that
     * param, or null when the calc has none of these types, in which case the value is dropped.
     */
    private CalcParam setMeasureParamValue( Calc calc, ColumnExpression col, int index ) {
        CalcParam param = null;
        String id = GetID(col);
        param = calc.getParam(CalcParamType.MEASURE_LIST, index);
        if(param == null)
            param = calc.getParam(CalcParamType.TIME_MEASURE_LIST, index);
        if(param == null)
          param = calc.getParam(CalcParamType.MEASURE, index);
        if(param == null)
          param = calc.getParam(CalcParamType.TIME_MEASURE, index);
        if ( param != null ) {
            param.setValue(id);
        }
        return param;
    }

    private CalcParam setParamValue( Calc calc, NumberExpression exp) {
       return setParamValue(calc, exp, -1);
    }

    /**
     * Stores the number's syntax text, not its parsed value, in the NUMBER param at the index.
     * When no such param exists it stores nothing and returns null.
     */
    private CalcParam setParamValue( Calc calc, NumberExpression exp, int index ) {
        System.out.println(exp.toSyntax());
        CalcParam param = null;
        param = calc.getParam(CalcParamType.NUMBER, index);

        if ( param != null ) {
            param.setValue(exp.toSyntax());
        }
        return param;
    }

    /**
     * Reads a qualified data reference. The base column fills a measure param, and each qualifier
     * that fixes a dimension to a string member is recorded on that param together with the
     * member's description.
     */
    private void setMeasureParamValue( Calc calc, QDRExpression qdr, int index ) throws Exception {
        System.out.println(qdr.toSyntax());
        TypedExpression element = qdr.getBaseExpression();
        System.out.println(element.toSyntax());
        CalcParam param = null;
        if (element instanceof ColumnExpression) {
            param = setMeasureParamValue(calc, (ColumnExpression)element, index);
        }

        // Only StringExpression qualifiers are handled; other qualifier expressions are skipped.
        // When the base was not a column, param stays null, so the qualifiers are still read but
        // not stored.
        Qualifier[] qualifiers = qdr.getQualifiers();
        for ( int j = 0; j < qualifiers.length; j++ ) {
            MdmPrimaryDimension dimension = qualifiers[j].getDimension();

            String description;
            TypedExpression exp = qualifiers[j].getExpression();
            if ( exp instanceof StringExpression ) {
                StringExpression string = (StringExpression)exp;
                String dimensionID = ObjectGetID(dimension);
                String member = string.getValue();
                description = null;
                // The description is looked up only for a non-null member. The database lookup
                // returns the key itself when no description row is found.
                if(member != null)
                    description = this.getDescForDimensionMember(dimensionID, string.getValue());
                if(param != null){
                    param.setQDR(dimensionID, member, description);
                }
            }
        }
        // The label is refreshed once after all qualifiers are set, rather than once per
        // qualifier.
        if(param != null)
             param.updateQualifyLabel();
        
    }

    /**
     * Matches keyword arguments against the keys of LIST params and, on a match, sets that param
     * to the value paired with the key. For each key it grows a space-separated, lower-case phrase
     * from args[index] through args[index+end-1], stopping at the first non-keyword argument or
     * the array end, and compares after each word. The first match returns true and ends the
     * search; otherwise the result is false.
     */
    public boolean setParamValue( Calc calc,
                                  FunctionArgument[] args, int index, int end ) {
        Iterator it = calc.getParams().iterator();
        while ( it.hasNext() ) {
            CalcParam param = (CalcParam)it.next();
            if(param.getType().equals(CalcParamType.LIST)){
            String[] keys = param.getKeys();
            String[] values = param.getValues();
           
            for(int i=0; i< keys.length; i++){
                String searchKey = "";
                // Example: for keywords CUMULATIVE and TOTAL with end 2, "cumulative" is compared
                // first and then "cumulative total", so a key "cumulative total" matches on the
                // second word.
                for(int j=index; j<index+end; j++){
                    if(j < args.length ){
                        if(!(args[j] instanceof KeywordArgument))
                            break;
                        KeywordArgument kArg = (KeywordArgument)args[j];
                        
                        if(searchKey.length() > 0)
                            searchKey = searchKey +" ";
                        searchKey = searchKey+kArg.getName().toLowerCase();
  
                        //The namespace keyword has the class appeneded. This might be "ABC {MDM CUBE}
                        // Strip this part off 
                        String keyWithoutClass = keys[i].toLowerCase();
                        if(keyWithoutClass.endsWith("}")){
                            // Example: the key "Total {MDM CUBE}" lower-cases to "total {mdm
                            // cube}". indexOf("{") is 6, so s1 is 5 and substring(0,5) gives
                            // "total"; the trim then removes any spaces left before the brace.
                            int s1 = keyWithoutClass.indexOf("{")-1;
                            keyWithoutClass = keyWithoutClass.substring(0,s1);
                            keyWithoutClass = keyWithoutClass.trim();

                        }
                        
                        if(keyWithoutClass.equalsIgnoreCase(searchKey)){
                          param.setValue(values[i]);
                          return true;
                        }
                    }
                   
                }
            }
          }
         
        }
        return false;
    }

    /**
     * Walks an operator tree left to right, depth first. Column and QDR operands take the next
     * measure index, number literals take the next number index, and nested operator expressions
     * recurse with the same counters. For "A + B * 2" parsed as A plus (B times 2), after the
     * reset to -1 A uses measure index -1, B uses 0 and 2 uses number index -1. Other operand
     * kinds are ignored.
     */
    public void read( Calc calc, BinaryOperatorExpression measureExpression )
        throws Exception {
        measureExpression.getOperator();
        TypedExpression[] exp = measureExpression.getArguments();
        for ( int i = 0; i < exp.length; i++ ) {
            TypedExpression element = exp[i];
            System.out.println(element.toSyntax());

            if((element instanceof ColumnExpression)
                  || (element instanceof QDRExpression)) {
                setMeasureParamValue(calc, element, measureParamIndex++);
            } else if ( element instanceof NumberExpression ) {
                NumberExpression exp1 = (NumberExpression)element;
                setParamValue(calc, exp1, numberParamIndex++);
            } else if ( element instanceof BinaryOperatorExpression ) {
                read(calc, (BinaryOperatorExpression)element);
            }
        }
    }

    /**
     * Reads the value of the derived measure and uses this to populate
     * the calc.
     */
    public void read(Calc calc) {
        // The flag is set before any param is touched and cleared in finally, so change
        // notifications stay off for the whole load even when it fails.
        try {
            initializing = true;
        // derivedMeasure must be set. Otherwise the NullPointerException is caught below and only
        // printed, and calc is left unchanged.
        Expression exp = derivedMeasure.getMeasureExpression();

        if ( exp instanceof BinaryOperatorExpression ) {
            BinaryOperatorExpression mexp = (BinaryOperatorExpression)exp;
            // The static counters restart for each load, so positions are counted from the first
            // operand of this measure.
            measureParamIndex = -1;
            numberParamIndex = -1;
            read(calc, mexp);

        }
        if ( exp instanceof OLAPFunctionExpression ) {
            OLAPFunctionExpression oexp = (OLAPFunctionExpression)exp;
            // Function arguments are matched by kind: expressions go to measure params, numbers go
            // to the NUMBER param, and each keyword is tried as a one-word phrase against the LIST
            // params.
            FunctionArgument[] args = oexp.getArguments();
            // Measure, calc expression
            for ( int i = 0; i < args.length; i++ ) {
                if ( args[i] instanceof TypedExpression )
                    setMeasureParamValue(calc, (TypedExpression)args[i],
                                         -1);

                if ( args[i] instanceof ColumnExpression )
                    setMeasureParamValue(calc, (ColumnExpression)args[i]);

                if ( args[i] instanceof NumberExpression )
                    setParamValue(calc, (NumberExpression)args[i]);

                if ( args[i] instanceof KeywordArgument ) {
                    KeywordArgument kwarg = (KeywordArgument)args[i];
                    setParamValue(calc, args, i, 1);
                }
            }

            // check for dimension at level
            FunctionArgument[] hierArgs = oexp.getHierarchyClauseArguments();
            int numberIndex = 0;
            int ii = 0;
            while ( ii < hierArgs.length ) {
                // A dimension argument fills the DIMENSION or TIME_DIMENSION param. When it is a
                // hierarchy or a level, the owning primary dimension fills that param and the
                // argument itself fills HIERARCHY or LEVEL. For a level of a time dimension,
                // TIME_DIMENSION gets the time dimension's ID and LEVEL gets the level's ID, both
                // shortened by ObjectGetID.
                if ( hierArgs[ii] instanceof DimensionArgument ) {
                    DimensionArgument dimArgs =
                        (DimensionArgument)hierArgs[ii];
                    MdmDimension dim = dimArgs.getDimension();
                    CalcParamType type = CalcParamType.DIMENSION;
                    if ( dim instanceof MdmTimeDimension ) {
                        type = CalcParamType.TIME_DIMENSION;
                    }

                    if ( dim instanceof MdmLevelHierarchy ||
                         dim instanceof MdmDimensionLevel ) {

                        MdmPrimaryDimension dim2 =
                            dim.getPrimaryDimension();
                        CalcParamType type2 = CalcParamType.DIMENSION;
                        if ( dim2 instanceof MdmTimeDimension ) {
                            type2 = CalcParamType.TIME_DIMENSION;
                        }

                        CalcParam param = null;
                        param = calc.getParam(type2, -1);
                        if ( param != null ) {
                            param.setValue(ObjectGetID(dim2));
                        }
                        if ( dim instanceof MdmLevelHierarchy ) {
                            type = CalcParamType.HIERARCHY;
                        }
                        if ( dim instanceof MdmDimensionLevel ) {
                            type = CalcParamType.LEVEL;
                        }
                    }

                    CalcParam param2 = null;
                    param2 = calc.getParam(type, -1);
                    if ( param2 != null ) {
                        param2.setValue(ObjectGetID(dim));
                    }
                }
                if ( (hierArgs[ii] instanceof KeywordArgument) ) {
                    // A matched keyword phrase may span up to three arguments. On a match the loop
                    // skips as many positions as the phrase is long.
                    int len = 1;
                    while ( len <= 3 && !setParamValue(calc, hierArgs, ii, len) ) {
                        len++;
                    }
                    // When no phrase length matched, len ends at 4 and the argument is passed over
                    // by the ii++ at the end of the loop.
                    if ( len <= 3 ) {
                        ii = ii + len;
                        continue;
                    }
                }
                // Here the number's value is stored as a string, unlike setParamValue, which
                // stores the number's syntax text.
                if ( hierArgs[ii] instanceof NumberExpression ) {
                    NumberExpression numberExpression =
                        (NumberExpression)hierArgs[ii];
                    CalcParam param =
                        calc.getParam(CalcParamType.NUMBER, numberIndex -
                                      1);
                    numberIndex++;
                    if ( param != null ) {
                        param.setValue(numberExpression.getValue().toString());
                    }
                    System.out.println("NumberExpression=" +
                                       numberExpression.getValue());
                }
                ii++;
            }
        }
        
        } catch(Exception ex){
            // Failures are printed and swallowed, so callers get no signal that the calc was only
            // partly filled.
            ex.printStackTrace();
        } finally {
            initializing = false;
        }

    }
    
    /**
     * Get the description for key
     */
    public String getDescForDimensionMember(String dimensionID, String key) throws SQLException {
        // The default view name is the lower-cased ID plus "_view", so "TIME" becomes "time_view".
        // It is replaced by the dimension's ET view name whenever the ID resolves to a primary
        // dimension.
        String view = dimensionID.toLowerCase()+"_view";
        Object obj = getMdmObject(dimensionID);
        if(obj instanceof MdmPrimaryDimension){
             view = ((MdmPrimaryDimension)obj).getETViewName();
        }
        // The key itself is the result when the query returns no string value.
        String description = key;

        String sql = "select long_description from " + view;

        // Double single quotes so the key stays inside the string literal
        String escapedKey = key == null ? null : key.replace("'", "''");
        // A null key is concatenated as the text null. The qualifier reader only calls this with a
        // non-null member.
        sql = sql + " where dim_key = '" + escapedKey + "'";
        List l = DatabaseUtils.ExecuteSQL(conn, sql);
        Iterator it = l.iterator();
        // Each String cell of each row overwrites description, so with several rows or columns the
        // last string read wins.
        while(it.hasNext()){
            Object o = it.next();
            if(o instanceof List){
                Iterator it2 = ((List)o).iterator();
                while(it2.hasNext()){
                    Object o2 = it2.next();
                    if(o2 instanceof String){
                        description = (String)o2;
                    }
                }
            }
        }
        return description;
    }

    /**
     * Removes the first dot-separated segment of an object's ID when there is more than one. For
     * example, "OWNER.SALES" becomes "SALES" (substring from index 6), "OWNER.TIME.MONTH" becomes
     * "TIME.MONTH", and "SALES" is returned unchanged. getObject adds the cube owner back when
     * looking the short form up.
     */
    private String ObjectGetID(MdmObject obj){
        String currentID  = obj.getID();
        String dimension = null;
        StringTokenizer tokens = new StringTokenizer(currentID, ".");
         if (tokens.hasMoreTokens()) {
             dimension = tokens.nextToken();
             if(tokens.hasMoreTokens())
                currentID =currentID.substring(dimension.length()+1, currentID.length());

         }
        return currentID;
        
    }

}
