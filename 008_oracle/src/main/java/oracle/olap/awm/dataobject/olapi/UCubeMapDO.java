/*
 * Presents the mappings of an OLAP cube as per-measure and per-dimension data objects and writes
 * edits back into the cube's mapping tree. getMeasureDOs and getDimensionDOs build and cache one
 * object per non-derived measure and per dimensionality, and reset drops those caches and the
 * non-column flag. getMeasureMaps and getDimensionLevelMaps read existing measure and
 * dimensionality maps out as column strings, setting the non-column flag as they scan. update
 * walks the edited object's measures, dimensions and levels, adds, rewrites or removes maps on the
 * first cube map (creating one if needed), drops cube maps left empty, and then defers to the
 * parent update.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olapi.metadata.mapping.CubeDimensionalityMap;
import oracle.olapi.metadata.mapping.CubeMap;
import oracle.olapi.metadata.mapping.DimensionMap;
import oracle.olapi.metadata.mapping.MeasureMap;
import oracle.olapi.metadata.mapping.MemberListMap;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmDimensionality;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmValueHierarchy;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.Expression;

/**
 * DataObject for the mappings of a cube. It is practically a wrapper around
 * the MdmCube.getCubeMaps list. It constructs a list of virtual {@linkplain UMeasureMapDO}s
 * and {@linkplain UDimensionMapDO}s based on the cube and its dimensionality and 
 * measures. On update it goes through the virtual measure and dimension level
 * mappings and creates or removes the actual CubeMap, MeasureMap and
 * CubeDimensionalityMap objects in the MdmCube object tree.
 */
public class UCubeMapDO extends UModelMapDO
{
    /**
     * Built lazily by getMeasureDOs and cleared by reset; holds one entry per non-derived measure,
     * in the cube's measure order.
     */
    private List<UMeasureMapDO> m_measureDOs;
    /**
     * Built lazily by getDimensionDOs and cleared by reset; holds one entry per dimensionality of
     * the cube, in the cube's order.
     */
    private List<UDimensionMapDO> m_dimensionDOs;
    /**
     * Set to true by getMeasureMaps or getDimensionLevelMaps when a scanned map has a non-null
     * expression that is not a ColumnExpression; only reset clears it, so it reflects every scan
     * since the last reset.
     */
    private boolean nonColumnMap;


    /**
     * Wraps the cube of ucdo within the same workspace; the cached lists start empty and are built
     * on first use.
     */
    public UCubeMapDO(UCubeDO ucdo) {
        super(ucdo.getWorkspaceDO(), ucdo.getCube());
    }

    /**
     * Casts the wrapped metadata object, which the constructor sets to the cube of the given
     * UCubeDO.
     */
    public MdmCube getCube() {
        return (MdmCube) getMetadataObject();
    }

    /**
     * Returns a list of {@linkplain UDimensionMapDO}s for the cube. 
     * @return list of {@linkplain UDimensionMapDO}s
     */
    public List<UDimensionMapDO> getDimensionDOs() {
        // The list is cached on the first call, so later changes to the cube's dimensionality are
        // not seen until reset clears it.
        if (m_dimensionDOs == null) {
            m_dimensionDOs = new ArrayList<UDimensionMapDO>();
            // One UDimensionMapDO per dimensionality entry, keyed by its dimension; a dimension
            // that appears in two dimensionalities gets two entries.
            for (MdmDimensionality dimensionality : (List<MdmDimensionality>) getCube().getDimensionality()){
                MdmDimension dimension = dimensionality.getDimension();
                UDimensionMapDO udmdo = new UDimensionMapDO(getWorkspaceDO(), dimension);
                m_dimensionDOs.add(udmdo);
            }
        }
        return m_dimensionDOs;
    }

    /**
     * Returns a list of {@linkplain UMeasureMapDO}s for the cube
     * @return list of {@linkplain UMeasureMapDO}s
     */
    public List<UMeasureMapDO> getMeasureDOs() {
        if (m_measureDOs == null) {
            List measures = getCube().getMeasures();
            m_measureDOs = new ArrayList<UMeasureMapDO>();
            for (MdmMeasure measure : (List<MdmMeasure>) measures) {
                // The empty branch skips derived measures, so only base measures get a measure map
                // object; a cube with a base measure A and a derived measure B yields a list of
                // one.
                if (measure instanceof MdmDerivedMeasure) {
                } else {
                    UMeasureMapDO ummdo = new UMeasureMapDO(measure);
                    m_measureDOs.add(ummdo);
                }
            }
        }
        return m_measureDOs;
    }

    /**
     * Collects, across every cube map, the dimensionality maps of udmdo's dimension that map no
     * dimension, map a dimension that is not a level, or map a level that ulmdo equals, and
     * returns each non-null expression's syntax as the column of a new UModelMapDO for that
     * dimension.
     */
    public List getDimensionLevelMaps(UDimensionMapDO udmdo, ULevelMapDO ulmdo) {
        ArrayList list = new ArrayList();

        MdmCube cube = getCube();
        for (CubeMap cubeMap : (List<CubeMap>) cube.getCubeMaps()) {
            for (CubeDimensionalityMap dimMap : (List<CubeDimensionalityMap>) cubeMap.getDimensionalityMaps()) {
                // Skip this map, if the map is not for the given udmdo dimension
                MdmDimension mapDimension = dimMap.getDimensionality().getDimension();
                if (!udmdo.getDimension().equals(mapDimension)) continue;

                MdmDimension tdim = dimMap.getMappedDimension();
                if (tdim != null) {
                    MdmDimensionLevel tlevel = null;
                    // A hierarchy level is reduced to its dimension level below, so maps made
                    // through any hierarchy of the level are matched against the same ulmdo.
                    if (tdim instanceof MdmDimensionLevel) {
                        tlevel = (MdmDimensionLevel) tdim;
                    }
                    if (tdim instanceof MdmHierarchyLevel) {
                        tlevel = ((MdmHierarchyLevel) tdim).getDimensionLevel();
                    }
                    // Maps whose mapped dimension is null or not a level pass this filter, so they
                    // are returned for every ulmdo of the dimension.
                    if (tlevel != null && !ulmdo.equals(tlevel)) continue;
                }
                Expression expr = dimMap.getExpression();
                // Only maps that passed the dimension and level filters above can set the flag
                // here.
                if (expr != null && !(expr instanceof ColumnExpression)) {
                    nonColumnMap = true;
                }
                // A null expression (an unmapped dimension) adds no entry.
                if (expr != null) {
                    String expression = expr.toSyntax();
                    UModelMapDO ummdo = new UModelMapDO(udmdo.getDimension());
                    ummdo.setColumn(expression);
                    list.add(ummdo);
                }
            }
        }
        return list;
    }


    /**
     * Returns the maps of the given measure at the cube map level
     */
    public List<UModelMapDO> getMeasureMaps(UMeasureMapDO ummdo) {
        List list = new ArrayList();
        MdmCube cube = getCube();
        for (CubeMap cubeMap : (List<CubeMap>) cube.getCubeMaps()) {
            for (MeasureMap measureMap : (List<MeasureMap>) cubeMap.getMeasureMaps()) {
                UModelMapDO measureMapDO = null;
                MdmBaseMeasure measure = measureMap.getMeasure();
                Expression expr = measureMap.getExpression();
                // Unlike the match test below, this check runs for every measure map of every cube
                // map, so any non-column measure expression sets the flag.
                if (expr != null && !(expr instanceof ColumnExpression)) {
                    nonColumnMap = true;
                }
                // The measure is compared by reference with the wrapped metadata object; one entry
                // is added for each cube map that maps this measure with an expression.
                if (measure != null && measure == ummdo.getMetadataObject() && expr != null) {
                    measureMapDO = new UModelMapDO(measure);
                    measureMapDO.setColumn(expr.toSyntax());
                    list.add(measureMapDO);
                }
            }
        }
        return list;
    }

    /**
     * Always returns a new empty list, whatever ummdo is.
     */
    public List getMeasureMap(UMeasureMapDO ummdo) {
        List<UMeasureMapDO> list = new ArrayList<UMeasureMapDO>();
        return list;
    }


    /**
     * Does nothing.
     *
     * @param bool
     */
    public void setUpdateAgg(boolean bool) {
    }


    /**
     * Like setUpdateAgg, the body is empty, so the argument has no effect.
     */
    public void setUpdateMappings(boolean bool) {
    }

    /**
     * Reports what still lacks a mapping: the cube itself when it has no cube maps at all,
     * otherwise each measure from getMeasureDOs that no measure map in any cube map refers to.
     */
    public Set<MdmObject> getUnmapped()
    {
        MdmCube cube;
        Set set = new HashSet();

        cube = getCube();
        List cubeMaps = cube.getCubeMaps();
        if (cubeMaps != null && cubeMaps.size() > 0)
        {
            Iterator iter = getMeasureDOs().iterator();
            while (iter.hasNext())
            {
                UMeasureMapDO ummdo = (UMeasureMapDO)iter.next();
                MdmBaseMeasure m = ummdo.getMeasure();
                boolean mapped = false;
                // A derived measure skips the search, so mapped stays false and it is reported as
                // unmapped.
                if (! ((Object) m instanceof MdmDerivedMeasure) )
                {
                    for (CubeMap cubeMap : (List<CubeMap>) cubeMaps) {
                        for (MeasureMap measureMap : (List<MeasureMap>) cubeMap.getMeasureMaps()) {
                            if (measureMap.getMeasure().equals(m)) {
                                mapped = true;
                                // The break ends only the inner loop; the outer loop keeps
                                // scanning the remaining cube maps, and nothing there can clear
                                // mapped again.
                                break;
                            }
                        }
                    }
                }
                if (!mapped)
                    set.add(m);
            }
        } else
        {
            // With no cube maps the measures are not examined one by one; the cube alone stands
            // for everything unmapped.
            set.add(cube);
        }

        return set;
    }

    public boolean isNonColumnMapped() {
        return nonColumnMap;
    }
    
    /**
     * Reads the edited state from dataObject, not from this object, and applies it to that
     * object's cube.
     */
    @Override
    public void update(Connection con, DataObject dataObject) throws SQLException 
    {   
        UCubeMapDO ucmdo = (UCubeMapDO)dataObject;
        MdmCube cube = ucmdo.getCube();
        List cubeMaps = cube.getCubeMaps();
        CubeMap canon_map = null;
        if (cubeMaps.size() > 0) {
            // All additions go to the first cube map, and removals also look only in it, so maps
            // held in further cube maps are left as they are.
            canon_map = (CubeMap)cubeMaps.get(0);
        }
        // Ensures the cube map's query is taken from only the first ColumnExpression produced for
        // a measure, in measure order.
        boolean query = false;
        for (Iterator iter = ucmdo.getMeasureDOs().iterator(); iter.hasNext();) 
        {
            UMeasureMapDO meas_do = (UMeasureMapDO)iter.next();
            Set <UModelMapDO>columns  = meas_do.getColumns();
            // An empty column set means the measure has no mapping, so each measure map for it in
            // the first cube map is removed.
            if (columns.size() == 0) {
                // Remove measure map
                if (canon_map != null) {
                    List measureMaps = canon_map.getMeasureMaps();
                    for (Iterator it = measureMaps.iterator(); it.hasNext();) {
                        MeasureMap measureMap = (MeasureMap)it.next();
                        if (measureMap.getMeasure().equals(meas_do.getMeasure())) {
                            canon_map.removeMeasureMap(measureMap);
                        }
                    }
                }
            } else {
                // The same measure map is rewritten for each column, so with several columns the
                // expression of the last one iterated is kept, and the set's iteration order
                // decides which.
                for (Iterator iterator = columns.iterator(); iterator.hasNext();) {
                    UModelMapDO mdo = (UModelMapDO)iterator.next();
                    String column = mdo.getColumn();
                    if (null == canon_map) {
                        canon_map = cube.createCubeMap();
                    }
                    MeasureMap map = canon_map.findOrCreateMeasureMap(meas_do.getMeasure());
                    map.setExpression(getExpression(column));
                    if (!query) {
                        Expression expr = map.getExpression();
                        if (expr instanceof ColumnExpression) {
                            ColumnExpression colExpr = (ColumnExpression)expr;
                            canon_map.setQuery(colExpr.getQuery());
                            query = true;
                        }
                    }
                }
            }
        }
        for (Iterator iterator = ucmdo.getDimensionDOs().iterator(); iterator.hasNext();)
        {
            UDimensionMapDO dim_do = (UDimensionMapDO)iterator.next();
            MdmPrimaryDimension dim = dim_do.getDimension();
            MdmDimensionality dimns = null;
            // The last dimensionality whose dimension equals dim wins; if none matches, dimns
            // stays null and is passed on unchanged.
            List dss = cube.getDimensionality();
            for (Iterator it2 = dss.iterator(); it2.hasNext();) {
                MdmDimensionality d = (MdmDimensionality)it2.next();
                if (d.getDimension().equals(dim)) {
                    dimns = d;
                }
            }

            // Dimension Maps
            // Get the list of ucolumn mappings
            Set <UModelMapDO>columns  = dim_do.getColumns();
            if (dim_do.getLevelDOs().size() == 0) // Without level mappings the dimension itself is mapped
            {
                // Clearing the columns removes the dimensionality maps in the first cube map whose
                // mapped dimension is this dimension itself; maps that point at its levels are not
                // touched here.
                if (columns.size() == 0) {
                    // Remove canonical dimension mapping
                    if (canon_map != null) {
                        List dimensionalityMaps = canon_map.getDimensionalityMaps();
                        for (Iterator it = dimensionalityMaps.iterator(); it.hasNext();) {
                            CubeDimensionalityMap cmap = (CubeDimensionalityMap)it.next();
                            MdmDimension mdim = cmap.getMappedDimension();
                            if (mdim != null && mdim.equals(dim_do.getDimension())) {
                                canon_map.removeDimensionalityMap(cmap);
                            }
                        }
                    }
                } else {
                    for (Iterator iterator2 = columns.iterator(); iterator2.hasNext();) {
                        UModelMapDO mdo = (UModelMapDO)iterator2.next();
                        String column = mdo.getColumn();
                        if (null == canon_map) {
                            canon_map = cube.createCubeMap();
                        }
                        // A member list map on the dimension takes precedence; otherwise each
                        // value hierarchy is joined through its solved hierarchy map, and a
                        // dimension with only level hierarchies gets no join here.
                        MemberListMap mlm = dim_do.getDimension().getMemberListMap();
                        if (mlm != null) {
                            // Join on the dimension's member list map
                            addDimensionJoin(canon_map, dimns, dim_do.getDimension(), mlm, column);
                        } else {
                            // Check for value hierarchies
                            List hierarchies = dim.getHierarchies();
                            for (Iterator it = hierarchies.iterator(); it.hasNext();) {
                                MdmHierarchy hierarchy = (MdmHierarchy)it.next();
                                if (hierarchy instanceof MdmValueHierarchy) {
                                    MdmValueHierarchy value = ((MdmValueHierarchy)hierarchy);
                                    DimensionMap dm = value.getSolvedHierarchyMap();
                                    // Each value hierarchy is joined through the map returned for
                                    // the same dimensionality, so when that map is reused the last
                                    // hierarchy's mapped dimension and join remain.
                                    addDimensionJoin(canon_map, dimns, value, dm, column);
                                }
                            }
                        }
                    }
                }
            } 

            // Runs after the dimension branch above, which is skipped whenever level objects
            // exist, so such a dimension gets its dimensionality maps from its levels only.
            for (Iterator ul_iter = dim_do.getLevelDOs().iterator(); ul_iter.hasNext();)
            {
                ULevelMapDO level_do = (ULevelMapDO)ul_iter.next();
                Set <UModelMapDO>lcolumns  = level_do.getColumns();

                if (lcolumns.size() == 0) {
                    // Remove level map
                    if (canon_map != null) {
                        List dimensionalityMaps = canon_map.getDimensionalityMaps();
                        for (Iterator it = dimensionalityMaps.iterator(); it.hasNext();) {
                            CubeDimensionalityMap cmap = (CubeDimensionalityMap)it.next();
                            // Go through the level hierarchies
                            List hierarchies = dim.getHierarchies();
                            for (Iterator it2 = hierarchies.iterator(); it2.hasNext();) {
                                MdmHierarchy hierarchy = (MdmHierarchy)it2.next();
                                if (hierarchy instanceof MdmLevelHierarchy) {
                                    MdmLevelHierarchy levelHierarchy = (MdmLevelHierarchy)hierarchy;
                                    List hierarchyLevels = levelHierarchy.getHierarchyLevels();
                                    for (Iterator it3 = hierarchyLevels.iterator(); it3.hasNext();) {
                                        MdmHierarchyLevel hierarchyLevel = (MdmHierarchyLevel)it3.next();
                                        // A map is removed when it points at the level itself or
                                        // at any hierarchy level built on it, so unmapping a level
                                        // clears maps made through any of its hierarchies.
                                        if (level_do.getLevel().equals(hierarchyLevel.getDimensionLevel())) {
                                            MdmDimension mdim = cmap.getMappedDimension();
                                            if (mdim != null &&
                                                    (mdim.equals(hierarchyLevel) || mdim.equals(level_do.getLevel()))) {
                                                canon_map.removeDimensionalityMap(cmap);
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                } else {
                    for (Iterator iterator2 = lcolumns.iterator(); iterator2.hasNext();) {
                        UModelMapDO mdo = (UModelMapDO)iterator2.next();
                        String column = mdo.getColumn();   
                        if (null == canon_map) {
                            canon_map = cube.createCubeMap();
                        }
                        // The dimensionality map is requested before the join branch so that it
                        // exists even when no member list map or matching hierarchy level supplies
                        // a join.
                        canon_map.findOrCreateCubeDimensionalityMap(dimns);
                        // Check for a member list map of the level
                        MemberListMap mlm = level_do.getLevel().getMemberListMap();
                        if (mlm != null) {
                            // Join on the level's member list map
                            addDimensionJoin(canon_map, dimns, level_do.getLevel(), mlm, column);
                        } else {

                            // Check for level hierarchies
                            List hierarchies = dim.getHierarchies();
                            for (Iterator it2 = hierarchies.iterator(); it2.hasNext();) {
                                MdmHierarchy hierarchy = (MdmHierarchy)it2.next();
                                if (hierarchy instanceof MdmLevelHierarchy) {
                                    MdmLevelHierarchy hh = (MdmLevelHierarchy)hierarchy;
                                    List hierarchyLevels = hh.getHierarchyLevels();
                                    for (Iterator it3 = hierarchyLevels.iterator(); it3.hasNext();) {
                                        MdmHierarchyLevel hlevel = (MdmHierarchyLevel)it3.next();
                                        // Each hierarchy level built on this level is joined in
                                        // turn through the map of the same dimensionality, so when
                                        // that map is reused the one processed last decides the
                                        // mapped dimension.
                                        if (level_do.equals(hlevel.getDimensionLevel())) {
                                            DimensionMap lmap = hlevel.getHierarchyLevelMap();
                                            addDimensionJoin(canon_map, dimns, hlevel, lmap, column);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        // Reread after the edits above; a cube map left with neither measure maps nor
        // dimensionality maps is removed, the first cube map included.
        cubeMaps = cube.getCubeMaps();
        for (Iterator iterator = cubeMaps.iterator(); iterator.hasNext();) {
            CubeMap cubeMap = (CubeMap)iterator.next();
            List measureMaps2 = cubeMap.getMeasureMaps();
            if (measureMaps2.size() == 0) {
                List dimensionalityMaps = cubeMap.getDimensionalityMaps();
                if (dimensionalityMaps.size() == 0) {
                    cube.removeCubeMap(cubeMap);
                }
            }
        }
        // The parent update runs only after the cube map tree has been adjusted.
        super.update(con, dataObject);
    }
    
    /**
     * Points the dimensionality map of dimns at column and at dim; when mlm has a non-empty key
     * expression, it also sets a join condition built by getEQCondition from that key expression
     * and column, for example key expression K and column C give getEQCondition(K, C).
     */
    private void addDimensionJoin(CubeMap canon_map, MdmDimensionality dimns, MdmDimension dim, DimensionMap mlm, String column) {
        CubeDimensionalityMap dmap = canon_map.findOrCreateCubeDimensionalityMap(dimns);
        dmap.setExpression(getExpression(column));
        dmap.setMappedDimension(dim);
        if (mlm != null) {
            String keyExp = mlm.getKeyExpression().toSyntax();
            if (keyExp != null && keyExp.length() > 0) {
                Condition joinCondition = getEQCondition(keyExp, column);
                // A null condition, like a null mlm, leaves any join condition already on the map
                // in place.
                if (joinCondition != null) {
                    dmap.setJoinCondition(joinCondition);
                }
            }
        }
    }    

    /**
     * The copy refers to the same cached lists as this object, so edits to the measure and
     * dimension objects through either are seen by both; reset on one rebuilds its lists
     * separately.
     */
    public Object clone() throws CloneNotSupportedException {
        UCubeMapDO ucmdo = (UCubeMapDO) super.clone();
        ucmdo.m_measureDOs = m_measureDOs;
        ucmdo.m_dimensionDOs = m_dimensionDOs;
        return ucmdo;
    }

    /**
     * Drops the cached lists and the flag so the next getMeasureDOs or getDimensionDOs call
     * rebuilds them from the cube's current metadata.
     */
    void reset() {
        m_measureDOs = null;
        m_dimensionDOs = null;
        nonColumnMap = false;
    }
    
}
