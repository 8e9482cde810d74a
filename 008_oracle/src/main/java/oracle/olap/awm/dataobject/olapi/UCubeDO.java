package oracle.olap.awm.dataobject.olapi;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.OracleSQLDataType;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.XDSUtil;
import oracle.olapi.metadata.XMLParserCallback;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.CubeOrganization;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmDimensionality;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.AnalyzeCommand;
import oracle.olapi.syntax.BuildSpecification;
import oracle.olapi.syntax.ConsistentSolveSpecification;
import oracle.olapi.syntax.DataType;
import oracle.olapi.syntax.LoadCommand;
import oracle.olapi.syntax.SolveCommand;
import oracle.olapi.syntax.SymmetricCondition;

import org.xml.sax.SAXException;

/**
 *  UI equivalent of an MdmCube.
 *  Provides facilities to access and manipulate measures and dimensionality
 *  of the cube.
 */
public class UCubeDO extends UModelDO
{
    private List<UDimensionPreSummarizationDO> m_dimensionDOs;		// dimensions used for the cube
    private UDimensionDO m_partitionDimensionDO;			// dimension used for partitioning cube
	private UHierarchyDO m_partitionHierarchyDO;			// hierarchy used for partitioning cube
	private UHierarchyLevelDO m_partitionHierarchyLevelDO;	// level used for partitioning cube
    private boolean m_isPartitioned;						// whether the cube is partitioned	
    private boolean m_isSparse;								// whether the cube is sparse
    private boolean m_useGlobalIndex;						// whether the cube uses a global index
    private String m_sparseDataType;						// data type of the underlying data
    
    private OracleSQLDataType m_dataType;
    
    private UAggregateDO m_aggergateDO;						// aggregation detail object for the cube
    private UCubeMapDO m_cubeMapDO;							// preaggregation map detail object for cube
    private UCubeMVDO m_UCubeMVDO;							// materialized view detail object for the cube
                
    public UCubeDO()
    {
        super();
    }

    /**
     * Construct a UI CubeDataObject object.
     * @param awDO the workspace DataObject.
     * @param cube an MdmCube object, or null.
     */
    public UCubeDO(WorkspaceDO awDO, MdmCube cube)
    {
        super(awDO,cube);
        
      	this.m_dataType = new OracleSQLDataType(DataType.NUMBER.getName());
      	
        if (cube != null)
        {          
            CubeOrganization org = cube.getOrganization();
            if (org instanceof AWCubeOrganization) 
            {
                AWCubeOrganization awco = (AWCubeOrganization)org;
                
				//
                // Retrieve the sparse property
                //
				String sparseType = awco.getSparseType();
				// Only "COMPRESSED" marks the cube sparse. "SPARSE_GLOBAL" counts as not sparse
				// but turns on the global index, and "DENSE" or any other value leaves both flags
				// false. create() writes these same three values back from the two flags.
				m_isSparse = Boolean.FALSE;
                if (sparseType.equals("DENSE"))
                {
                	m_isSparse = Boolean.FALSE;
                }
                if (sparseType.equals("COMPRESSED"))
                {
                	m_isSparse = Boolean.TRUE;
                }
                if (sparseType.equals("SPARSE_GLOBAL"))
                {
                    m_isSparse = Boolean.FALSE;
                    m_useGlobalIndex = true;
                }

                //
                // Retrieve the data type
                //
                String dataType = awco.getCubeStorageType();
                
                // The storage type read here replaces the NUMBER default. The default remains only
                // when there is no cube or the organization is not an AW organization.
                this.m_dataType = new OracleSQLDataType(dataType);

                //
                // Retrieve the Partition Dimension
                //
                MdmPrimaryDimension partPD = null;
				MdmLevelHierarchy partLH = null;
				MdmHierarchyLevel partBHL = awco.getPartitionLevel();
                if (partBHL != null)
                {		
                    // The cube is flagged as partitioned as soon as a partition level exists. If
                    // no matching dimension, hierarchy or level data object is found, the matching
                    // partition fields stay null.
                    setIsPartitioned(true);
					partPD = partBHL.getPrimaryDimension();
					partLH = partBHL.getLevelHierarchy();
					// This builds the lazy dimension list while the constructor is still running,
					// so the list reflects the cube as loaded.
					List dimensions = getDimensionDOs();
					Iterator dimItr = dimensions.iterator();
					while (dimItr.hasNext())
					{
						UDimensionDO nextDim = (UDimensionPreSummarizationDO)dimItr.next();
						if (nextDim.equals(partPD))
						{
							this.m_partitionDimensionDO = nextDim;
							// Retrieve the Partition Hierarchy
							List hierarchies = nextDim.getHierarchyDOs();
							Iterator hierItr = hierarchies.iterator();
							while (hierItr.hasNext())
							{
								UHierarchyDO nextHier = (UHierarchyDO)hierItr.next();
								if (nextHier.equals(partLH))
								{
									this.m_partitionHierarchyDO = nextHier;
									// Retrieve the Partition Level
									List levels = nextHier.getHierarchyLevelDOs();
									Iterator lvlItr = levels.iterator();
									while (lvlItr.hasNext())
									{
										UHierarchyLevelDO nextLvl = (UHierarchyLevelDO)lvlItr.next();
										if (nextLvl.equals(partBHL))
										{
											this.m_partitionHierarchyLevelDO = nextLvl;
											// This break leaves only the level loop; the hierarchy
											// and dimension loops keep scanning to the end.
											break;
										}
									}
								}
							}
						}						
					}
                }
            }
        } 
    }

    public MdmCube getCube()
    {
        return (MdmCube)getMetadataObject();
    }

	public boolean getSparse()
	{
		return this.m_isSparse;
	}
	
	public void setSparse(boolean value)
	{
		this.m_isSparse = value;
	}
		
	/**
	 * This replaces the whole data type object, whereas the default type, size and scale setters
	 * change the existing one.
	 */
	public void setSparseDataType2(String dataType)
	{
		this.m_dataType = new OracleSQLDataType(dataType);
	}
	
    public String getSparseDataType2()
    {
        // create() stores this string as the cube storage type.
        return this.m_dataType.toString();
    }
	
	public void setPartitionLevel(UHierarchyLevelDO level)
	{
		this.m_partitionHierarchyLevelDO = level;
	}

	/**
	 * Auto-solve is always reported as "YES"; setAutoSolve ignores its value.
	 */
	public String getAutoSolve()
	{
		return "YES";
	}
	
	public void setAutoSolve(String value)
	{ 	
		// Ignore
	}

	public String getDefaultDataType()
	{
		return this.m_dataType.getDataType();
	}
	
	public void setDefaultDataType(String value)
	{
		this.m_dataType.setDataType(value);
	}
	
	public String getDataTypeSize()
	{
		return this.m_dataType.getDataTypeSize();
	}	
	
	public void setDataTypeSize(String value)
	{
		this.m_dataType.setDataTypeSize(value);
	}

	public String getDataTypeScale()
	{
		return this.m_dataType.getDataTypeScale();
	}	
	
	public void setDataTypeScale(String value)
	{
		this.m_dataType.setDataTypeScale(value);
	}
	
    public boolean getUseGlobalIndex()
    {
        return m_useGlobalIndex;
    }
    
    public void setUseGlobalIndex(boolean value)
    {
        m_useGlobalIndex = value;
    }
    
    public UHierarchyLevelDO getPartitionLevel()
    {
        return this.m_partitionHierarchyLevelDO;
    }
    
	public void setPartitionHierarchy(UHierarchyDO partitionHierarchyDO)
	{
		this.m_partitionHierarchyDO = partitionHierarchyDO;
	}
	
    public UHierarchyDO getPartitionHierarchy()
    {
        return this.m_partitionHierarchyDO;
    }

   public UDimensionDO getPartitionDimension()
    {
        return this.m_partitionDimensionDO;
    }

    public void setPartitionDimension(UDimensionDO partitionDimensionDO)
    {
        this.m_partitionDimensionDO = partitionDimensionDO;
    }

    public void setPartitionHierarchyLevel(UHierarchyLevelDO partitionHierarchyLevelDO)
    {
        this.m_partitionHierarchyLevelDO = partitionHierarchyLevelDO;
    }

	public boolean getIsPartitioned()
	{
		return this.m_isPartitioned;
	}
	
	public void setIsPartitioned(boolean value)
	{
		this.m_isPartitioned = value;
	}	
		
	public void setDeleteBeforeUpdate(boolean b)
	{
		// Ignore
	}

    /**
     * Get a list of UI dimension DataObjects of the cube, created lazily,
     * with the sparse flag set for the cube's sparse dimensions.
     * @return a list of UDimensionPreSummarizationDO objects
     */
    public List<UDimensionPreSummarizationDO> getDimensionDOs()
    {
		// The list is built once from the cube's dimensionality and cached. Later changes to the
		// cube's dimensions are not reflected unless the list itself is edited.
		if(m_dimensionDOs == null)
		{
			m_dimensionDOs = new ArrayList<UDimensionPreSummarizationDO>();

			MdmCube cube = getCube();
			if (cube != null)
			{
				List dims = cube.getDimensionality();
				for (Iterator it = dims.iterator(); it.hasNext(); )
				{
					MdmDimensionality dim = (MdmDimensionality)it.next();
					MdmDimension mdmDim = dim.getDimension();
					UDimensionPreSummarizationDO udpsdo = new UDimensionPreSummarizationDO(getWorkspaceDO(), mdmDim);
					m_dimensionDOs.add(udpsdo);
                    CubeOrganization orgObj = cube.getOrganization();
                    if(orgObj instanceof AWCubeOrganization)
                    {
					    AWCubeOrganization aworgObj = (AWCubeOrganization) orgObj;
					    List sparseDims = aworgObj.getSparseDimensions();
					    if (sparseDims != null )
					    {
						    for (Iterator its = sparseDims.iterator(); its.hasNext(); )
						    {
							    MdmDimensionality sdim = (MdmDimensionality)its.next();
							    MdmDimension mdmsDim = sdim.getDimension();
						    	// Sparse dimensions are matched by ID, not by object identity.
						    	if (mdmsDim.getID().equals(mdmDim.getID()))
						    	{
								    udpsdo.setSparse(true);
							    }
                            }
                        }
					}
				}
			}
		}
		return m_dimensionDOs;
   }

    /**
     * Get a list of measure DataObjects for the cube.
     * @return a list of UMeasureDO objects 
     */
    public List<UMeasureDO> getMeasureDOs()
    {
	   if (getCube() != null) {
            List measures = getCube().getMeasures();
            List<UMeasureDO> deo = new ArrayList();
            for (Iterator it = measures.iterator(); it.hasNext();) {
                MdmMeasure measure = (MdmMeasure) it.next();
                // Derived measures are left out here and returned by getDerivedMeasureDOs. Each
                // call creates new wrapper objects.
                if (measure instanceof MdmDerivedMeasure)
                    continue;

                deo.add(new UMeasureDO(getWorkspaceDO(), this, measure));
            }
            return deo;
        }
        return new ArrayList<UMeasureDO>();
    }

    /**
     * Get a list of derived measure DataObjects for the cube.
     * @return a list of UDerivedMeasureDO objects 
     */
    public List<UDerivedMeasureDO> getDerivedMeasureDOs()
    {
        if (getCube() == null)
            return new ArrayList<UDerivedMeasureDO>();
        List measures = getCube().getMeasures();
        List<UDerivedMeasureDO> deo = new ArrayList<UDerivedMeasureDO>();
        for (Iterator it = measures.iterator(); it.hasNext();)
        {
            MdmObject measure = (MdmObject) it.next();
            if (measure instanceof MdmDerivedMeasure)
            {
                MdmDerivedMeasure derived = (MdmDerivedMeasure) measure;
                deo.add(new UDerivedMeasureDO(getWorkspaceDO(), this, derived));
            }
        }
        return deo;
    }
	
    /**
     * The cube scripts of the cube: one per build specification of its organization.
     * @return a list of UCubeScriptDO objects
     */
    public List<UCubeScriptDO> getCubeScriptDOs()
    {
        List<UCubeScriptDO> scripts = new ArrayList<UCubeScriptDO>();
        if (getCube().getOrganization() instanceof AWCubeOrganization)
        {
            for (Iterator it = ((AWCubeOrganization)getCube().getOrganization()).getBuildSpecifications().iterator(); it.hasNext();)
                scripts.add(new UCubeScriptDO(getWorkspaceDO(), this, (BuildSpecification)it.next()));
        }
        return scripts;
    }

	/**
     * Get the aggregate detail DataObject for the cube.
     * @return UAggregateDO object
     */
    public UAggregateDO getAggregateDO()
    {
        // The aggregate object is cached, so the cube's solve specification is read only on the
        // first call.
        if (m_aggergateDO == null)
        {
            ConsistentSolveSpecification consistentSolveSpecification = null;
            if(getCube() != null)
            {
                // retrieve consistent solve spec from the cube
                consistentSolveSpecification =
                    getCube().getConsistentSolveSpecification();
            }
            
            m_aggergateDO = new UAggregateDO(getWorkspaceDO(), this,
                consistentSolveSpecification);
        }
        return m_aggergateDO;
    }
    
    /**
     * Returns a list of like dimensioned measures
     * @return a list of like dimensioned measures
     */
    public List<MdmMeasure> getLikeDimensionMeasures()
    {
        List cubes = getLikeDimensionedCubes();
        List<MdmMeasure> measures = new ArrayList<MdmMeasure>();
        for (Iterator it = cubes.iterator(); it.hasNext();)
        {
            UCubeDO cube = (UCubeDO) it.next();
            // Because the list includes this cube, its own measures are included, and so are
            // derived measures from every qualifying cube.
            measures.addAll(cube.getCube().getMeasures());
        }
        return measures;
    }

    /**
     * Returns a list of cubes whose dimensions are all dimensions of this cube
     * @return a list of like dimensioned cubes
     */
    public List<UCubeDO> getLikeDimensionedCubes()
    {
        // A cube qualifies when every one of its dimensions equals one of this cube's dimensions;
        // it may have fewer. For example, if this cube has A, B, C, a cube with A, B qualifies and
        // a cube with A, D does not. A cube with no dimensions qualifies, and so does this cube
        // itself.
        List<UCubeDO> cubes = new ArrayList<UCubeDO>();
        for (UCubeDO cube : this.getWorkspaceDO().getCubeDOs())
        {
            boolean validMeasure = true;
            for (UDimensionPreSummarizationDO udo : cube.getDimensionDOs())
            {
                boolean validDim = false;
                for (UDimensionPreSummarizationDO d : getDimensionDOs())
                {
                    if (d.equals(udo))
                    {
                        validDim = true;
                        break;
                    }
                }
                if (!validDim)
                {
                    validMeasure = false;
                    break;
                }
            }
            if (validMeasure)
                cubes.add(cube);
        }
        return cubes;
    }

    /**
     * Return a Measure's id, given its name within the schema
     * @param measureName
     * @return Measure ID
     */
    public String getMeasureIdForMeasureName(String measureName)
    {
        // The lookup uses the schema-qualified name, for example "S" and "M" give "S.M". It
        // returns null when no object has that name.
        String name = getSchema().getName() +"."+measureName;
        MdmObject obj = getMetadataProvider().getMetadataObject(name);
        if (obj != null)
            return obj.getID();
        return null;
    }

    /**
     * Return a Measure's name qualified by its cube
     * @param measureId
     * @return cube qualified measure name
     */
    public String getMeasureNameForMeasureId(String measureId)
    {
        if (measureId == null)
            return null;
        MdmObject mdmm = getMetadataProvider().getMetadataObject(measureId);
        if (mdmm instanceof MdmMeasure)
        {
            MdmMeasure m = (MdmMeasure) mdmm;
            // The result is qualified by the cube name ("CUBE.MEASURE"), while
            // getMeasureIdForMeasureName takes a name that it qualifies with the schema. The
            // output of one is therefore not valid input for the other.
            return  m.getCube().getName() + "." + m.getName();
        }
        return null;
    }
    
    public boolean isDuplicate()
    {
        return isDuplicate(getSchema().getCubes());
    }


    public void create(Connection conn) throws Exception
    {
        // Get the Workspace DataObject
        WorkspaceDO wDO = getWorkspaceDO();
        assert (wDO != null);

        // Get the root element
        MdmDatabaseSchema schema = wDO.getSchema();
        AW awRoot = wDO.getUnifiedAW();
        
        String morphURN = null;

        // Create the an empty cube
        MdmCube cube = schema.findOrCreateCube(getName());
        setMetadataObject(cube);

        // The cube should have one organization, so get it
        CubeOrganization corg = cube.getOrganization();
        // A null organization passes this cast and is replaced below; a non-AW organization raises
        // ClassCastException.
        AWCubeOrganization aworg = (AWCubeOrganization)corg;

        // This is an empty cube so we need to create an organization object
        if (aworg == null)
        {
            // A newly created organization gets "MV_READY" null storage.
            aworg = cube.createAWOrganization(awRoot, false);
            aworg.setNullStorage("MV_READY");
        }

        // MV changes
        UCubeMVDO ucubeMVDO = getUCubeMVDO();
        // MV option and properties are applied before the dimensions are added, and then each
        // dimension's MVs are forced in the loop.
        ucubeMVDO.setMVOptionAndProperties();
        
        for (UDimensionPreSummarizationDO udpsdo : getDimensionDOs())
        {
			// Dimensions are added in getDimensionDOs order. Those flagged sparse are also
			// registered as sparse with the organization.
			MdmDimensionality dim = cube.addDimension(
                udpsdo.getDimension());
			if (udpsdo.getSparse()) 
			{
				aworg.addSparseDimension(dim);
			}
            
            // MV changes
            ucubeMVDO.forceDimensionMVs(udpsdo);
        }

        //
 		// Set the partitioning dimension
		//
		if (getIsPartitioned()) 
		{
			// When partitioned, getPartitionLevel() must be non-null here.
			aworg.setPartitionLevel(getPartitionLevel().getHierarchyLevel());
		}

		//
 		// Set the sparse property of the cube
		//
		if (getSparse()) 
		{
			aworg.setSparseType("COMPRESSED");
           
			aworg.setCubeStorageType(this.m_dataType.toString());
		}
		else
		{
            if (getUseGlobalIndex() == true)
            {
                aworg.setSparseType("SPARSE_GLOBAL");
            }
            else
            {
                aworg.setSparseType("DENSE");
                
            }
            
            // Don't auto-generate counts and other compressed cube only data.
			aworg.setMeasureStorage("INDEPENDENT");
			 
			aworg.setCubeStorageType(this.m_dataType.toString());

			// Dense and global-index cubes start with zero precompute percentages. UpdateMetadata
			// replaces them only for sparse cubes.
			aworg.setPrecomputePercent(0);
			aworg.setPrecomputePercentTop(0);
		}
		
		String mvOption = getUCubeMVDO().getMVOption();
		if(mvOption == null)
		{
			mvOption = new String("");
		}
		
		// A load, solve, analyze build specification is attached unless the MV option is "REWRITE"
		// or "REWRITE_READY". A null option counts as empty, so it gets the specification. The
		// steps run in list order.
		if(!mvOption.equalsIgnoreCase("REWRITE") && 
		   !mvOption.equalsIgnoreCase("REWRITE_READY"))
		{
            
            List solveCmds = new ArrayList();
            List buildStepCmds = new ArrayList();

            buildStepCmds.add(new LoadCommand(false));
            buildStepCmds.add(SolveCommand.SOLVE);
            buildStepCmds.add(AnalyzeCommand.INSTANCE);
            
            String  name = ResourceUtils.getString("MODELER.CUBE.SCRIPT.LOAD.AND.AGGREGATE");
            BuildSpecification bspec = new BuildSpecification(name, buildStepCmds);

            // default build spec
			aworg.setDefaultBuildSpecification(bspec);
            // The same specification object serves as the default and is also added to the list of
            // build specifications.
            aworg.addBuildSpecification(bspec);
		}
        
		// This runs before super.create so the solve specification and precompute settings are
		// already on the cube.
		UpdateMetadata(this);
        super.create(conn);    	
    }

	public void update(Connection connection, DataObject u)
	             throws java.sql.SQLException
	{
        // u must be a UCubeDO or this cast throws. UpdateMetadata works on u's cube and aggregate
        // settings, while the organization checked below is this object's.
        UCubeDO ucubedo = (UCubeDO) u;
        
        String morphURN = null;

        // Let's go ahead and update the organization
        // The cube should have one organization, so get it
        CubeOrganization corg = getCube().getOrganization();
        if (corg instanceof AWCubeOrganization)
        {    	    	
			AWCubeOrganization aworg = (AWCubeOrganization) corg;
            
            // MV changes            
            UCubeMVDO ucubeMVDO = getUCubeMVDO();
            ucubeMVDO.setMVOptionAndProperties();
            ucubeMVDO.forceAllDimensionMVs();
            
			
			String mvOption = getUCubeMVDO().getMVOption();
			if(mvOption == null)
			{
				mvOption = "";
			}
			
			if(mvOption.equalsIgnoreCase("REWRITE") ||
			              mvOption.equalsIgnoreCase("REWRITE_READY"))
			{
				// In rewrite modes the default build specification is cleared, and update never
				// restores it.
				aworg.setDefaultBuildSpecification(null);				
			}
            
            UpdateMetadata(ucubedo);
        }
        
        // When the MV method is "FAST", the MV option is reset and the cube is updated a second
        // time after this first update.
        super.update(connection, u);

		if(getUCubeMVDO().getMVMethod().equals("FAST"))    
		{
			getUCubeMVDO().resetMVOption();
			getUCubeMVDO().forceAllDimensionMVs(); 
            UpdateMetadata(ucubedo);
            super.update(connection, u);
		}

		
	}
    
    /**
     * Each call replaces the cube's consistent solve specification with one built from the current
     * dimensions. Cost-based aggregation clears the precompute condition. Level-based aggregation
     * forces both percentages to 0 and sets the condition from the aggregate data object.
     */
    private static void UpdateMetadata(UCubeDO ucubedo)
    {
        MdmCube cube = ucubedo.getCube();
        UAggregateDO aggdo = ucubedo.getAggregateDO();

        // new consistent solve spec with all possible solve commands with the cube
        List solveSpecs = 
            UAggregateDO.GetConsistentSolveCommands(ucubedo.getDimensionDOs());
        ConsistentSolveSpecification consistentSolveSpecification =
        new ConsistentSolveSpecification(solveSpecs);
        cube.setConsistentSolveSpecification(consistentSolveSpecification);
        
       
        CubeOrganization corg = cube.getOrganization();
        if (corg instanceof AWCubeOrganization)
        {
	       AWCubeOrganization aworg = (AWCubeOrganization) corg;
           
            if (UAggregateDO.AggregationType.COST_BASED_AGG == aggdo.getAggregationType())
            {
                aworg.setPrecomputeCondition(null);
            
                // only reset the percent values for non-dense cubes
                if(ucubedo.getSparse())
                {
                    aworg.setPrecomputePercent(aggdo.getPrecomputePercent());
                    // A top percentage of -1 leaves the organization's current top value in place.
                    if(aggdo.getPrecomputePercentTop() != -1)
                    {
                        aworg.setPrecomputePercentTop(aggdo.getPrecomputePercentTop());
                    }
                }
            }
            else if (UAggregateDO.AggregationType.LEVEL_BASED_AGG == aggdo.getAggregationType())
            {
                // for level based aggregation precompute percentages are 0 explicitly
                aworg.setPrecomputePercent(0);
                aworg.setPrecomputePercentTop(0);
            
                // set pre compute condition based on the aggregation
                SymmetricCondition precompCondition = 
                    aggdo.getPrecomputeCondition(ucubedo.getDimensionDOs());
                // A null condition leaves whatever condition the organization already holds.
                if(precompCondition != null)
                {
                    aworg.setPrecomputeCondition(precompCondition);
                }
            }
        }
    }
	

	public void delete(Connection conn) throws java.sql.SQLException
	{
		// The XDS document is deleted first, then folder entries for this cube's measures, and
		// only then is the cube removed from the schema.
		XDSUtil.deleteDimensionOrCubeDocument(conn,
		                                       getWorkspaceDO().getSchema().getName(),
		                                       getName());

        MdmDatabaseSchema schema = getWorkspaceDO().getSchema();

        // remove all measures from cube from measure-folders
        removeAllCubeMeasuresFromMeasureFolders();
        
        // remove cube from the schema
        schema.removeCube(getCube());
    
        super.delete(conn);
    }   

    /**
     * Removes the cube from the schema only when a metadata object is set; no other state is
     * reset.
     */
    public void cancel()
    {
        // revert back all changes
        if (getMetadataObject() != null)
        {
            // Get the Workspace DataObject and remove the cube from the schema
            WorkspaceDO wDO = getWorkspaceDO();
            wDO.getSchema().removeCube(getCube());
        }    
    }    

    /**
     * Create from flat file.
     * @param wDO awdo
     * @param filename filename
     * @param cb callback
     * @return CubeDataObject object
     */
    public static UCubeDO CreateFromFile(WorkspaceDO wDO, String filename, XMLParserCallback cb)
          throws IOException, SAXException,
             SQLException
    {
        UModelDO.UCreateFromFile(wDO, filename, cb);        
        // The returned data object wraps no cube, so getCube() returns null on it.
        return new UCubeDO(wDO, null);        
    }
    
	public UCubeMVDO getUCubeMVDO()
	{
		// The MV option and properties are read from the cube only when this object is first
		// created.
		if(m_UCubeMVDO == null)
		{
			m_UCubeMVDO = new UCubeMVDO(this);
			m_UCubeMVDO.getMVOptionAndProperties();
		}
		return m_UCubeMVDO;
	}
	
	public UCubeMapDO getCubeMapDO()
	{
		if(m_cubeMapDO == null)
		{
			m_cubeMapDO = new UCubeMapDO(this);
		}
		return m_cubeMapDO;
	}

    public boolean isMVOn()
    {
        CubeOrganization corg = getCube().getOrganization();
        if (corg instanceof AWCubeOrganization)
        {
           AWCubeOrganization aworg = (AWCubeOrganization)corg;
           // Only these three options count as on; any other value, including "REWRITE_READY",
           // returns false.
           if((aworg.getMVOption().equals("COMPLETE_REFRESH")) ||
               (aworg.getMVOption().equals("FAST_REFRESH")) ||
               (aworg.getMVOption().equals("REWRITE")))
            {
                    return true;   
            } 
        }
        
        return false;
    }
    
	void reset()
	{
		// The cube map object must already exist, through getCubeMapDO, before this is called.
		m_cubeMapDO.reset();
	}
    
    
    private void removeAllCubeMeasuresFromMeasureFolders()
    {
        List<UMeasureFolderDO> mfdos= getWorkspaceDO().getMeasureFolderDOs();
        for(UMeasureFolderDO mfdo : mfdos)
        {
            List<UMeasureDO> mdos = mfdo.getMeasureDOs();
            for(UMeasureDO mdo : mdos)
            {
                // Measures are matched to this cube by cube name, ignoring case.
                if(mdo.getCubeDO().getName().equalsIgnoreCase(getName()))
                {
                    mfdo.getOrganizationalSchema().removeMeasure(mdo.getMeasure());
                }
            }
        }
    }
    

}
