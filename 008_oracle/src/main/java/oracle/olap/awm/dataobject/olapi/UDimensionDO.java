/*
 * Wraps an OLAP primary dimension, either standard or time, for editing in the workspace. Wrappers
 * for its levels, hierarchies, attributes and unique-key attributes are built from the metadata
 * lists on first request and cached until reset() clears them. readMetadata() sets the time and
 * unique-key flags from the metadata object. create() builds the dimension with its default
 * attributes and AW organization, and update() writes the unique-key setting back to that
 * organization. createUniqueKeyAttrs() reads each level key column's type over JDBC and gives
 * every level a unique-key attribute mapped to that key.
 */
package oracle.olap.awm.dataobject.olapi;

import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.XDSUtil;
import oracle.olapi.metadata.XMLParserCallback;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;
import oracle.olapi.metadata.mapping.AttributeMap;
import oracle.olapi.metadata.mapping.DimensionMap;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmBaseAttribute;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmTimeDimension;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.DataType;
import oracle.olapi.syntax.SQLDataType;

import org.xml.sax.SAXException;

public class UDimensionDO extends UModelDO
{
    /**
     * True when the wrapped dimension is a time dimension; readMetadata sets it, and create uses
     * it to choose between a time dimension and a standard one.
     */
    private boolean           m_time;
    /**
     * True when level keys are unique by themselves; it is stored inverted in the organization's
     * add-unique-key-prefix flag, so true here means no prefix.
     */
    private boolean           m_uniqueKey;
    private List<UHierarchyDO> m_hierDOs;
    private List<ULevelDO>     m_levelDOs;
    private List<UAttributeDO> m_attrDOs;
    private List<UUniqueKeyAttrDO> m_ukattrDOs;
    /**
     * Created on first call to getUDimensionMVDO; reset() leaves it in place.
     */
    private UDimensionMVDO  m_dimensionMVDO = null;
    /**
     * Created on first call to getDimensionMapDO and set back to null by reset().
     */
    private UDimensionMapDO m_dimensionMapDO = null;
    
    /**
     * Leaves both flags false and all caches null; readMetadata is not run here.
     */
    public UDimensionDO(){}
    
    /**
     * The flags are read right after the superclass stores the dimension, so they match the
     * metadata from the start.
     */
    public UDimensionDO(WorkspaceDO wdo, MdmDimension dim)
    {
        super(wdo, dim);
        readMetadata();
    }

    public boolean isTime(){
        return m_time;
    }

    public void setIsTime(boolean value){
        this.m_time = value;
    }

    /**
     * The stored metadata object must be a primary dimension, or this cast throws
     * ClassCastException.
     */
    public MdmPrimaryDimension getDimension(){
        return (MdmPrimaryDimension)getMetadataObject();
    }

    public boolean isHierarchyEmpty(){
        if(getDimension().getHierarchies().size() > 0)
            return false;
        else
            return true;
    }
    
    public boolean isNativeKeyUnique(){
        return m_uniqueKey;
    }

    public void setNativeKeyUnique(boolean value){
        this.m_uniqueKey = value;
    }

    /**
     * Each dimension level is wrapped once, and later calls return the same list until reset(); if
     * the dimension is still null, an empty list is cached and stays empty until reset() runs.
     */
    public java.util.List<ULevelDO> getLevelDOs(){
        if (m_levelDOs == null) {
            m_levelDOs = new ArrayList<ULevelDO>();
            if (getDimension() != null) { // dimension not loaded yet if null
                for (Object o : getDimension().getDimensionLevels()) {
                    MdmDimensionLevel level = (MdmDimensionLevel)o;
                    m_levelDOs.add(new ULevelDO(getWorkspaceDO(), this, level));
                }
            }
        }
        return m_levelDOs;
    }    
    
    /**
     * Built the same way as the level list: one wrapper per hierarchy, cached, and empty when no
     * dimension is loaded yet.
     */
    public List<UHierarchyDO> getHierarchyDOs(){
        if (m_hierDOs == null) {
            m_hierDOs = new ArrayList<UHierarchyDO>();
            if (getDimension() != null) { // dimension not loaded yet if null
                for (Object o : getDimension().getHierarchies()) {
                    MdmHierarchy hier = (MdmHierarchy)o;
                    UHierarchyDO uhdo = new UHierarchyDO(getWorkspaceDO(), this, hier);
                    m_hierDOs.add(uhdo);
                }
            }
        }
        return m_hierDOs;
    }

    /**
     * Wraps every attribute, unique-key ones included. It fills the same cache as
     * getAttributeDOOlds, so whichever of the two runs first decides the list's contents until
     * reset().
     */
    public List<UAttributeDO> getAttributeDOs(){
        if (m_attrDOs == null) {
            m_attrDOs = new ArrayList<UAttributeDO>();
            for (Object o : this.getDimension().getAttributes()) {
                MdmAttribute attr = (MdmAttribute)o;
                UAttributeDO uado = new UAttributeDO(getWorkspaceDO(), this, attr);
                m_attrDOs.add(uado);
            }
        }
        return m_attrDOs;
    }

    /**
     * Leaves out any attribute that is a unique key of any level. For example, if level A has
     * unique key X and the attributes are X and Y, only Y is wrapped.
     */
    public List<UAttributeDO> getAttributeDOOlds(){
        if (m_attrDOs == null) {
            List attrList = this.getDimension().getAttributes();
            List levels = getDimension().getDimensionLevels();

            m_attrDOs = new ArrayList<UAttributeDO>();
            for (Object o : attrList) {
                MdmAttribute attr = (MdmAttribute)o;
                boolean isuniquekey = false;
               
                Iterator iterator = levels.iterator();
                while (iterator.hasNext()) {
                    MdmDimensionLevel level = (MdmDimensionLevel)iterator.next();
                    // The break only leaves this inner loop; the isuniquekey check just below then
                    // leaves the level loop.
                    for (Object attrObj : level.getUniqueKeyAttributes()) {
                        if (((MdmBaseAttribute)attrObj).equals(attr)) {
                            isuniquekey = true;
                            break;
                        }
                    }
                    if(isuniquekey)
                        break;
                }
                if(!isuniquekey){
                    UAttributeDO uado = new UAttributeDO(getWorkspaceDO(), this, attr);
                    m_attrDOs.add(uado);
                }
            }
        }
        return m_attrDOs;
    }
    
    /**
     * Adds one wrapper for each level that lists the attribute as a unique key. The break ends
     * only that level's scan, so an attribute that is the key of two levels gives two wrappers.
     */
    public List<UUniqueKeyAttrDO> getUniqueKeyAttrDOs(){
        if (m_ukattrDOs == null) {

            List attrList = this.getDimension().getAttributes();
            List levels = getDimension().getDimensionLevels();
            m_ukattrDOs = new ArrayList<UUniqueKeyAttrDO>();
            for (Object o : attrList) {
                MdmAttribute attr = (MdmAttribute)o;
               
                Iterator iterator = levels.iterator();
                while (iterator.hasNext()) {
                    MdmDimensionLevel level = (MdmDimensionLevel)iterator.next();
                    for (Object attrObj : level.getUniqueKeyAttributes()) {
                        if (((MdmBaseAttribute)attrObj).equals(attr)) {
                            UUniqueKeyAttrDO uukado = new UUniqueKeyAttrDO(getWorkspaceDO(), this, attr);
                            m_ukattrDOs.add(uukado);
                            break;
                        }
                    }
                }
            }
        }        
        return m_ukattrDOs;
    }
    
    public List getIndexes(){
        return new ArrayList();
    }

    /**
     * Returns null when the organization is not AW-based, and also when there is none, since
     * instanceof is false for null.
     */
    public AW getAW(){
        AW aw = null;
        MdmPrimaryDimension dim = getDimension();
        PrimaryDimensionOrganization o = dim.getOrganization();
        if (o instanceof AWPrimaryDimensionOrganization)
            aw = ((AWPrimaryDimensionOrganization)o).getAW();
        return aw;
    }

    /**
     * Applies the selection to this object, each level, and each hierarchy; hierarchies pass it on
     * through their own setSelectedAll.
     */
    public void setSelectedAll(boolean value){
        setSelected(value);
        for (ULevelDO udo : getLevelDOs()) {
            udo.setSelected(value);
        }
        for (UHierarchyDO uhdo : getHierarchyDOs()) {
            uhdo.setSelectedAll(value);
        }
    }

    public List getSourceMapGroup(){
        return new ArrayList();
    }

    public boolean getSparse(){return false;};

    public boolean isDuplicate(){
        // Checks against every dimension in the schema.
        return isDuplicate(getSchema().getDimensions());
    }

    /**
     * Uses findOrCreate calls throughout, so running it again reuses the existing dimension and
     * attributes instead of adding copies. The new dimension is stored as the metadata object only
     * after it is fully set up.
     */
    public void create(Connection conn) throws Exception{
        assert(getWorkspaceDO() != null);
        MdmDatabaseSchema schema = getWorkspaceDO().getSchema();
        AW aw = getWorkspaceDO().getUnifiedAW();
        assert(aw != null);
        
        MdmPrimaryDimension pdim = null;
        // The long-description type used by the two-argument setDescription calls below.
        MdmDescriptionType type = MdmDescriptionType.getLongDescriptionDescriptionType();
        if(this.m_time) {
            MdmTimeDimension tdim = schema.findOrCreateTimeDimension(getName());
            pdim = tdim;
            
            // A time dimension needs a DATE end-date attribute and a NUMBER time-span attribute,
            // both registered on the time dimension.
            MdmBaseAttribute enddate = pdim.findOrCreateBaseAttribute("END_DATE");
            enddate.setIsVisibleForAll(true);
            enddate.setShortDescription(ResourceUtils.getString("END_DATE.SHORT.NAME"));
            enddate.setDescription(type, ResourceUtils.getString("END_DATE.LONG.NAME"));
            enddate.setDescription(ResourceUtils.getString("END_DATE.LONG.NAME"));
            enddate.setSQLDataType(new SQLDataType(DataType.DATE));
            tdim.setEndDateAttribute(enddate);

            // Create the TIME_SPAN
            MdmBaseAttribute timespan = pdim.findOrCreateBaseAttribute("TIME_SPAN");
            timespan.setIsVisibleForAll(true);
            timespan.setShortDescription(ResourceUtils.getString("TIME_SPAN.SHORT.NAME"));
            timespan.setDescription(type, ResourceUtils.getString("TIME_SPAN.LONG.NAME"));
            timespan.setDescription(ResourceUtils.getString("TIME_SPAN.LONG.NAME"));
            timespan.setSQLDataType(new SQLDataType(DataType.NUMBER));
            tdim.setTimeSpanAttribute(timespan);
            
        } else {
            pdim = schema.findOrCreateStandardDimension(getName());
        }

        // Always add the LONG_DESCRIPTION and SHORT_DESCRIPTION attributes
        MdmBaseAttribute longDescription= pdim.findOrCreateBaseAttribute("LONG_DESCRIPTION");
        longDescription.setIsVisibleForAll(true);
        longDescription.setShortDescription(ResourceUtils.getString("LONG_DESCRIPTION.SHORT.NAME"));
        longDescription.setDescription(type, ResourceUtils.getString("LONG_DESCRIPTION.LONG.NAME"));
        longDescription.setDescription(ResourceUtils.getString("LONG_DESCRIPTION.LONG.NAME"));
        longDescription.setSQLDataType(new SQLDataType(DataType.VARCHAR2));  
        // Registered as the dimension's value description; SHORT_DESCRIPTION is registered below
        // as the short value description.
        pdim.setValueDescriptionAttribute(longDescription);
        
        MdmBaseAttribute shortDescription = pdim.findOrCreateBaseAttribute("SHORT_DESCRIPTION");
        shortDescription.setIsVisibleForAll(true);
        shortDescription.setShortDescription(ResourceUtils.getString("SHORT_DESCRIPTION.SHORT.NAME"));
        shortDescription.setDescription(type, ResourceUtils.getString("SHORT_DESCRIPTION.LONG.NAME"));
        shortDescription.setDescription(ResourceUtils.getString("SHORT_DESCRIPTION.LONG.NAME"));
        shortDescription.setSQLDataType(new SQLDataType(DataType.VARCHAR2));
        pdim.setShortValueDescriptionAttribute(shortDescription);

        // create the AW Organization now
        AWPrimaryDimensionOrganization o = (AWPrimaryDimensionOrganization)pdim.getOrganization();
        // An existing organization is reused and a new AW organization is made only when there is
        // none; an existing organization that is not AW-based makes the cast above throw.
        if (o == null)
            o = pdim.createAWOrganization(aw, false);
        // The unique-key prefix is added only when keys are not declared unique.
        o.setAddUniqueKeyPrefix(!m_uniqueKey); 
        o.getAttributeOrganization(longDescription);
        o.getAttributeOrganization(shortDescription);
        // Runs after the AW organization exists.
        this.getUDimensionMVDO().setMVOptionAndProperties();
        
        // Must come before super.create so the parent works on the newly built dimension.
        setMetadataObject(pdim);
        super.create(conn);
    }

    /**
     * The stored document is removed using the schema and dimension names before the dimension is
     * taken out of the schema, while getDimension() still returns it.
     */
    public void delete(Connection conn) throws java.sql.SQLException{
        MdmDatabaseSchema schema = getWorkspaceDO().getSchema();
        XDSUtil.deleteDimensionOrCubeDocument(conn, getWorkspaceDO().getSchema().getName() , getDimension().getName());
        schema.removeDimension(getDimension());
        super.delete(conn);
    }
    
    /**
     * Each hierarchy level must have a dimension map: the hierarchy level's own map, or else the
     * level's member-list map. Only column key expressions are handled. One JDBC metadata query
     * per level supplies the column type.
     */
    public void createUniqueKeyAttrs() {
        ResultSet rs = null;
        // Drops the cached wrappers so the hierarchy and level walk below uses the current
        // metadata.
        reset();
        try {
            MdmPrimaryDimension pdim = getDimension();
            for (UHierarchyDO uhdo : getHierarchyDOs()) {
                for (UHierarchyLevelDO uhldo : uhdo.getHierarchyLevelDOs()) {
                    MdmHierarchyLevel level = uhldo.getHierarchyLevel();
                    MdmDimensionLevel dlevel = level.getDimensionLevel();
                    DimensionMap dimensionMap = null;
                    dimensionMap = level.getHierarchyLevelMap();
                    if(dimensionMap == null)
                        dimensionMap = dlevel.getMemberListMap();
                    if (dimensionMap.getKeyExpression() != null 
                            && dimensionMap.getKeyExpression() instanceof ColumnExpression) {
                        ColumnExpression colExpr = (ColumnExpression)dimensionMap.getKeyExpression();
                        // Builds a "query.column" text, which the UModelMapDO helpers then split
                        // back into schema, table and column names.
                        String expr = colExpr.getQuery().toSyntax();
                        expr = expr + "." + colExpr.getColumnName();
                        
                        // read data type and column size from the table
                        String catalog = null;
                        String schemaName = UModelMapDO.extractSchemaName(expr);
                        String tableName = UModelMapDO.extractTableName(expr);
                        String columnName = UModelMapDO.extractColumnName(expr);
                        
                        // Standard JDBC getColumns rows carry COLUMN_NAME in column 4, TYPE_NAME
                        // in 6 and COLUMN_SIZE in 7. The last row that matches wins, and if none
                        // matches the defaults VARCHAR2 with size 0 stay.
                        rs = getConnection().getMetaData().getColumns(catalog, schemaName, tableName, null);

                        String dataType = "VARCHAR2";
                        int columnSize = 0;
                        while (rs.next()) {
                            if (columnName.equalsIgnoreCase(rs.getString(4))) {
                                /* get dataType and columnSize */
                                dataType = rs.getString(6);
                                columnSize = rs.getInt(7);
                            }
                        }
                        // Closed here so each level opens a new result set; the finally block
                        // closes it if an exception leaves it open.
                        rs.close(); rs = null;

                        // create unique key attribute based on dimension & dimension level name
                        String ukaName = pdim.getName() + "_" + dlevel.getName() + "_ID";
                        // Names over 30 characters are shortened. For example, dimension
                        // PRODUCT_DIMENSION_MAIN (22 chars) with level SUBCATEGORY gives a
                        // 37-character name, which becomes PRODUCT_DIME + SUBCATEGORY + _ID (26
                        // chars) with no underscores between the parts.
                        if(ukaName.length() > 30) {
                            String dimName = pdim.getName();
                            if (pdim.getName().length() > 12)
                                dimName = pdim.getName().substring(0, 12);
                            
                            String levelName = dlevel.getName();
                            if (dlevel.getName().length() > 12)
                                levelName = dlevel.getName().substring(0, 12);
                            ukaName = dimName + levelName + "_ID";
                        }

                        // create the unique key attribute for the dimensional level
                        if(dataType.equals("NUMBER") && columnSize == 22) {
                            columnSize= 0;
                        } else if (dataType.equals("DATE")) {
                            columnSize= 0;
                        }
                        if (columnSize > 0)
                            dataType = dataType + "(" + Integer.toString(columnSize) + ")";
                        // A level with no unique key gets a new attribute typed from the column
                        // and mapped to the level key; continue then skips the map check below,
                        // since that mapping was just made.
                        if(dlevel.getUniqueKeyAttributes().size() == 0) {
                            // create an  attribute for the level
                            MdmBaseAttribute nkAttr = pdim.findOrCreateBaseAttribute(ukaName);                          
                            nkAttr.setSQLDataType(new SQLDataType(dataType));
                            dlevel.addUniqueKeyAttribute(nkAttr);
                            AttributeMap attrMap = dimensionMap.findOrCreateAttributeMap(nkAttr);
                            attrMap.setExpression(dimensionMap.getKeyExpression());
                            continue;
                        } else {
                            // set  datatype
                            if(dlevel.getUniqueKeyAttributes().size() == 1) {
                                if (dataType == null || (dataType != null && dataType.length() <= 0)) {                        
                                    // Do nothing
                                } else {
                                    MdmBaseAttribute nkAttr = (MdmBaseAttribute)dlevel.getUniqueKeyAttributes().get(0);
                                    SQLDataType  setDatatype = nkAttr.getSQLDataType();
                                    if(setDatatype != null && !setDatatype.getSQLText().trim().equals(dataType))
                                       nkAttr.setSQLDataType(new SQLDataType(dataType));
                                }
                            }
                        }
                        
                        // Makes sure each existing unique key has an attribute map on this level's
                        // map, pointing at the key expression; maps that already exist are left as
                        // they are.
                        boolean found = false;
                        List ukattrs = dlevel.getUniqueKeyAttributes();
                        List attributeMaps = dimensionMap.getAttributeMaps();
                        // does the level have unique key attribute?
                        if (ukattrs.size() > 0) {
                            for (Object ukObj : ukattrs) {
                                MdmBaseAttribute uk = (MdmBaseAttribute)ukObj;
                                found = false;
                                for (Object o: attributeMaps) {
                                    AttributeMap  attrMap = (AttributeMap)o;
                                    if (attrMap.getAttribute().equals(uk)) {
                                        found = true;
                                    }
                                }
                                if(!found) {
                                    AttributeMap attrMap = dimensionMap.findOrCreateAttributeMap(uk);
                                    attrMap.setExpression(dimensionMap.getKeyExpression());
                                }
                            }
                        }
                    }
                }
            }
        } catch (SQLException sqle) {
            // The SQL failure is printed and then rethrown unchecked, so callers see a
            // RuntimeException.
            sqle.printStackTrace();
            throw new RuntimeException(sqle);
        } finally {
            if (rs != null)
            {
                try {
                    rs.close();
                } catch (SQLException e1) {
                }
            }
        }  
    }
    
    /**
     * Hands the work to UModelDO.UCreateFromFile and always returns null, so callers never get a
     * wrapper back from this method.
     */
    public static UDimensionDO CreateFromFile(WorkspaceDO wdo, String filename, XMLParserCallback callback)
    throws IOException, SAXException, SQLException {
        UModelDO.UCreateFromFile(wdo, filename, callback);
        return null;
    }
    
    /**
     * Reads the flags again after the parent's init.
     */
    public void init(){
        super.init();
        readMetadata();
    }
    
    /**
     * m_uniqueKey changes only when the organization is AW-based; otherwise it keeps its previous
     * value.
     */
    public void readMetadata(){
        MdmPrimaryDimension dim = getDimension();
        m_time = false;
        if (dim != null && (dim instanceof MdmTimeDimension)) {
            m_time = true;
        }
        
        if(dim != null && dim instanceof MdmPrimaryDimension) {
            PrimaryDimensionOrganization o = dim.getOrganization();
            if (o instanceof AWPrimaryDimensionOrganization) {
                m_uniqueKey = !((AWPrimaryDimensionOrganization)o).getAddUniqueKeyPrefix();
            }
        }
    }
    
    /**
     * Clears the child-wrapper caches and the map wrapper so the next getters rebuild them from
     * metadata; the MV wrapper stays.
     */
    protected void reset() {
        m_hierDOs = null;
        m_levelDOs = null;
        m_attrDOs = null;
        m_ukattrDOs = null;
        m_dimensionMapDO = null;
    }
    
    /**
     * The organization and the unique-key flag are both taken from the passed object, not from
     * this one. The caches are cleared after the parent update so they are rebuilt from the
     * updated metadata.
     */
    public void update(Connection conn, DataObject orig) throws SQLException{
        UDimensionDO cloneObj = (UDimensionDO)orig;
        AWPrimaryDimensionOrganization o = null;
        Object mdObj = cloneObj.getDimension().getOrganization();
        if (mdObj instanceof AWPrimaryDimensionOrganization) {
            o = (AWPrimaryDimensionOrganization)mdObj;
            o.setAddUniqueKeyPrefix(!cloneObj.m_uniqueKey);
            this.getUDimensionMVDO().setMVOptionAndProperties();
        }
        super.update(conn, orig);
        reset();
    }
    
    //overrided to copy attributes
    public Object clone() throws CloneNotSupportedException{
        UDimensionDO cloneObj = (UDimensionDO)super.clone();
        // The unique-key flag is copied onto the clone explicitly.
        cloneObj.m_uniqueKey = this.m_uniqueKey;
        return(cloneObj);
    }

    /**
     * True only for an AW organization whose MV option is exactly COMPLETE_REFRESH; any other
     * option, or an organization of another kind, gives false.
     */
    public boolean isMVOn() {
        PrimaryDimensionOrganization o = getDimension().getOrganization();
        if (o != null && o instanceof AWPrimaryDimensionOrganization) {
            String value = ((AWPrimaryDimensionOrganization)o).getMVOption();
            if(value.equals("COMPLETE_REFRESH"))
                return true;
            else
                return false;
        }
        return false;
    }

    /**
     * On first creation the wrapper loads the current MV option and properties, so later calls get
     * that loaded state.
     */
    public UDimensionMVDO getUDimensionMVDO() {
        if(m_dimensionMVDO == null) {
            m_dimensionMVDO = new UDimensionMVDO(this);
            m_dimensionMVDO.getMVOptionAndProperties();
        }
        return m_dimensionMVDO;
    }

    /**
     * Built on first use; after reset() the next call builds a new one.
     */
    public UDimensionMapDO getDimensionMapDO() {
        if(m_dimensionMapDO == null) {
            m_dimensionMapDO = new UDimensionMapDO(this);
        }
        return m_dimensionMapDO;
    }
}
