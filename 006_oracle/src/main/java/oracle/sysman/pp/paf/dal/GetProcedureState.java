/*
 * Rebuilds the saved runtime state tree of one procedure instance from the rows of
 * MGMT_PAF_STATES. getProcedureState reads every row for the instance, makes one state object per
 * row according to STATE_TYPE, and records it by guid and under its parent's guid, keyed by its
 * index. Only after all rows are read does generateProcedureStateTree walk down from the procedure
 * state, linking each child to its parent, cloning execution contexts downward, running per-type
 * setup, adding children in index order and setting each container's current child. The step map,
 * the parent-child map, the guid-to-state map and the job map are built first and then shared by
 * the tree-building methods.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.api.Step;
import oracle.sysman.pp.paf.engine.impl.BaseStateImpl;
import oracle.sysman.pp.paf.engine.impl.ComputeStepStateImpl;
import oracle.sysman.pp.paf.engine.impl.ContainerStateImpl;
import oracle.sysman.pp.paf.engine.impl.ExecutionContextImpl;
import oracle.sysman.pp.paf.engine.impl.GroupStateImpl;
import oracle.sysman.pp.paf.engine.impl.IllegalTargetListException;
import oracle.sysman.pp.paf.engine.impl.JobProducerStateImpl;
import oracle.sysman.pp.paf.engine.impl.ManualStepStateImpl;
import oracle.sysman.pp.paf.engine.impl.ParallelStateImpl;
import oracle.sysman.pp.paf.engine.impl.PhaseStateImpl;
import oracle.sysman.pp.paf.engine.impl.ProcedureInstance;
import oracle.sysman.pp.paf.engine.impl.ProcedureStateImpl;
import oracle.sysman.pp.paf.engine.impl.ReasonCode;
import oracle.sysman.pp.paf.engine.impl.RollingStateImpl;
import oracle.sysman.pp.paf.engine.impl.TargetStateImpl;
import oracle.sysman.pp.paf.impl.ComputationalStepImpl;
import oracle.sysman.pp.paf.impl.GroupImpl;
import oracle.sysman.pp.paf.impl.JobExecution;
import oracle.sysman.pp.paf.impl.JobProducer;
import oracle.sysman.pp.paf.impl.ManualStepImpl;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.impl.ParallelPhaseImpl;
import oracle.sysman.pp.paf.impl.ProcedureImpl;
import oracle.sysman.pp.paf.impl.RollingPhaseImpl;
import oracle.sysman.pp.paf.impl.StepImpl;
import oracle.sysman.pp.paf.impl.TargetListImpl;

/**
 * Data access object that can also be reached through getData with a ProcedureInstance argument.
 */
public class GetProcedureState extends DataAccessObject 
{
  /**
   * Returns null when pInst is null, and also when no row has STATE_TYPE 0, because then no
   * procedure state is made and no tree is built.
   */
  public ProcedureStateImpl getProcedureState(Connection conn,ProcedureInstance pInst) 
    throws SQLException 
  {
    if(pInst == null)
      return null;
    
    ArrayList lst = new ArrayList();
    ProcedureImpl proc = pInst.getProcedure();
    // Only enabled steps are indexed, so a row whose step guid belongs to a disabled or unknown
    // step gets a null step below.
    Map stepMap = populateStepMap(proc);
    Map parentChildMap = new HashMap();
    Map guidStateMap = new HashMap();
    // Collects the EXEC_ID of every job producer row so job details can be fetched in one call
    // after the loop.
    ArrayList execIds = new ArrayList();
    String query = "SELECT STATE_GUID, "+
      "STEP_GUID, "+
      "STATE_TYPE, "+
      "PARENT_STATE_GUID, "+ 
      " STATUS, REASON_CODE, REASON_RSC_ID, REASON_RSC_ARGS, "+ 
      " REASON_EXCEPTION, STARTED, LAST_UPDATED, COMPLETED, "+
      "TARGET_NAME, TARGET_TYPE, STATE_INDEX, "+
      "CURRENT_STATE_GUID, JOB_ID, EXEC_ID, "+
      " JOB_STATUS, NOTE "+
      "FROM MGMT_PAF_STATES "+
      "WHERE INSTANCE_GUID = :1";
    
    PreparedStatement stmt = null;
    ProcedureStateImpl procStateImpl = null;
    ResultSet resultSet = null;
    try
    {
      stmt = conn.prepareStatement(query);
      // Fills the single placeholder in the query by position 1 with the instance guid.
      stmt.setString(1,pInst.getGUID());
      resultSet = stmt.executeQuery();
      
      while(resultSet.next())
      {
        BaseStateImpl state = null;
        StepImpl stp = null;
        
        //Collect all parameters
        String guid = resultSet.getString("STATE_GUID");
        String stepGuid = resultSet.getString("STEP_GUID");
        String parentGuid = resultSet.getString("PARENT_STATE_GUID");
        String instGuid = pInst.getGUID();
        String curGuid = resultSet.getString("CURRENT_STATE_GUID");
        // getInt returns 0 for SQL NULL, so a row with no STATE_TYPE is handled as a procedure
        // state; STATE_INDEX and JOB_STATUS likewise read as 0 when null.
        int stateType = resultSet.getInt("STATE_TYPE");
        int index = resultSet.getInt("STATE_INDEX");
        String tgtName = resultSet.getString("TARGET_NAME");
        String tgtType = resultSet.getString("TARGET_TYPE");
        String jobId = resultSet.getString("JOB_ID");
        String execId = resultSet.getString("EXEC_ID");
        int jobStatus = resultSet.getInt("JOB_STATUS");
        String note = resultSet.getString("NOTE");
        
        int status = resultSet.getInt("STATUS");      
        int reason = resultSet.getInt("REASON_CODE");
        // wasNull refers to the last column read, so this check must stay directly after
        // REASON_CODE; -1 then marks a missing code apart from a real 0.
        if(resultSet.wasNull())
        {
          // no reason code available
          reason = -1;
        }
        String reasonRscId = resultSet.getString("REASON_RSC_ID");
        String reasonRscArgs = resultSet.getString("REASON_RSC_ARGS");
        String reasonExcep = resultSet.getString("REASON_EXCEPTION");
        
        Timestamp started = resultSet.getTimestamp("STARTED");
        Timestamp lastUpdated = resultSet.getTimestamp("LAST_UPDATED");
        Timestamp completed = resultSet.getTimestamp("COMPLETED");
        
        // every state except the procedure state belongs to a step
        if(stateType != 0)
        {
          // A type 3 target state also does this lookup, but its constructor never uses the step.
          stp = (StepImpl)stepMap.get(stepGuid);
        }
        
        // Reads the same column as stateType, so both always agree.
        switch(resultSet.getInt("STATE_TYPE"))
        {
          case 0: // procedure state
            // The procedure state is the root: its execution context is built from the instance's
            // runtime data, and every descendant later gets a clone of its parent's context.
            procStateImpl = new ProcedureStateImpl( pInst, proc );
            ExecutionContextImpl eCtxt = new ExecutionContextImpl( pInst, pInst.getRuntimeData() );
            eCtxt.setCurrentProceudre( pInst.getProcedure() );
            procStateImpl.setExecutionContext( eCtxt );
            procStateImpl.setCurrentStateGUID( curGuid );
            guidStateMap.put(guid,procStateImpl);
            pInst.setProcedureState( procStateImpl );
            
            state = procStateImpl;
            break;
          case 1: // rolling phase state
            // Parent and context are passed as null here and are attached later during the tree
            // walk.
            RollingStateImpl rState = new RollingStateImpl((RollingPhaseImpl)stp,null,null);
            rState.setCurrentStateGUID(curGuid);
            state = rState;
            break;
          case 2: // parallel phase state
            state = new ParallelStateImpl((ParallelPhaseImpl)stp,null,null);
            break;
          case 3: // target state
            TargetStateImpl tgtStateImpl = new TargetStateImpl();
            tgtStateImpl.setCurrentStateGUID( curGuid );
            tgtStateImpl.setTargetName( tgtName );
            tgtStateImpl.setTargetType( tgtType );
            state = tgtStateImpl;
            break;
          case 4: // compute step state
            state = new ComputeStepStateImpl((ComputationalStepImpl)stp,null,null);
            break;
         case 5: // manual step state
           state = new ManualStepStateImpl((ManualStepImpl)stp,null,null);
           break;
         case 6: // job producer state
           // The JobExecution built from the row's ids is replaced during the tree walk by the one
           // returned from getJobInfo for the same job id.
           JobProducerStateImpl jState = new JobProducerStateImpl((JobProducer)stp,(TargetStateImpl)null,null);
           jState.setJobStatus(jobStatus);
           jState.setJob(new JobExecution(jobId,execId));
           state = jState;
           execIds.add(execId);
           break;
         case 7: // group state
           GroupStateImpl groupState = new GroupStateImpl((GroupImpl)stp);
           groupState.setCurrentStateGUID(curGuid);
           state = groupState;
           break;
         // An unknown state type leaves state null, so the row gets no guid entry and no parent
         // link.
         default:
           break;
       }
        if(state != null)
        {
          state.setGUID(guid);
          state.setStepGUID(stepGuid);
          state.setParentGUID(parentGuid);
          state.setInstanceGUID(instGuid);
          state.setStatus(StatusCode.valueOf(status));
          
          state.setReasonCode(ReasonCode.valueOf(reason));
          state.setNote(note);
          // A step-failed reason gets a new reason code that also carries the resource id,
          // resource arguments and exception text from the row.
          if(ReasonCode.STEP_FAILED.equals(state.getReasonCode()))
          {
            ReasonCode rCode = ReasonCode.createStepFailedReasonCode(reasonRscId,null,null);
            rCode.setResourceArgsString(reasonRscArgs);
            rCode.setExceptionString(reasonExcep);
            state.setReasonCode(rCode);
          }
          state.setStarted(started);
          state.setLastUpdated(lastUpdated);
          state.setCompleted(completed);
          state.setIndex(index);          
          
          // For the procedure state this puts the same object under the same guid a second time,
          // so the map entry does not change.
          guidStateMap.put(guid,state);
          // The procedure state normally has no parent guid, so it is never recorded as anyone's
          // child.
          parentChildMap = addParentChildMapping( parentGuid , state , parentChildMap );
        }
        
        lst.add(state);
      }
      
      // The tree is only built when a procedure-state row was found, because the walk starts from
      // its guid.
      if(procStateImpl != null)
      {
        //need to compute the state tree
        /*
         ** Pass Details
         * 1. procedure state guid
         * 2. parent-child mapping
         * 3. map of states against guid
         * 4. map of job-id and jobExecution impl against jobid
         * 5. map of steps against guid
         */
        Map jobIdJobExecMap = PAFDataSource.instance().getJobInfo(execIds);
        // Builds the links, contexts and current states of every state below the root.
        generateProcedureStateTree(procStateImpl.getGUID(),
                                   parentChildMap,
                                   guidStateMap,
                                   jobIdJobExecMap,
                                   stepMap);
      }
    }
    catch (IllegalTargetListException itle)
    {
      // Target list failures, SQL errors and any other exception from the read or the tree build
      // are all rethrown wrapped in DALException.
      throw new DALException(itle);
    }
    catch(SQLException e)
    {
      throw new DALException(e);
    }
    catch (Exception ex)
    {
      throw new DALException(ex);
    }
    finally
    {
      // Runs on success and on failure, so the cursor and statement are closed on every path.
      closeResultSet(resultSet);
	    closeStatement(stmt);
    }
    
    return procStateImpl;
  }
  
  /**
   * Depth-first walk: for each child of pGuid, link it, run its type-specific setup, then recurse
   * into its own children. Setup must come before recursion, because a child's context is modified
   * first (for example its current target) and only then cloned for the grandchildren.
   */
  void generateProcedureStateTree(String pGuid,
                                  Map parentChildMap,
                                  Map guidStateMap,
                                  Map jobIdJobExecMap,
                                  Map stepMap)
  throws IllegalTargetListException
  {
    BaseStateImpl parent = (BaseStateImpl)guidStateMap.get(pGuid);
    Map childMap = (Map)parentChildMap.get(pGuid);
    if(childMap != null)
    {
      // Keys are child indexes, but a HashMap iterates in no set order; the index order is
      // restored only later in addChildStates.
      Iterator it = childMap.keySet().iterator();
      
      while(it.hasNext())
      {
        String childGuid = (String)childMap.get(it.next());
        BaseStateImpl child = (BaseStateImpl)guidStateMap.get(childGuid);
        
        //Do parent child mapping
        setParentChildMapping(parent,child,stepMap);
        
        //Do child specific action
        performChildSpecificAction(parent,child,jobIdJobExecMap);
        
        if(parentChildMap.containsKey(childGuid))
        {
          generateProcedureStateTree(childGuid,parentChildMap,guidStateMap,jobIdJobExecMap,stepMap);
        }
        
      }
      
      // Only reached when the parent has children, because addChildStates reads the child map
      // without a null check.
      addChildStates(parent,parentChildMap,guidStateMap);
    }
    
    // When a saved current child guid exists, the current index is one more than that child's
    // index, e.g. a current child with index 2 gives index 3.
    String curGuid = parent.getCurrentStateGUID();
    if(curGuid != null)
    {
      BaseStateImpl curState = (BaseStateImpl)guidStateMap.get(curGuid);
      if(parent instanceof ContainerStateImpl)
      {
        ( (ContainerStateImpl) parent).setCurrentState(curState);
        ( (ContainerStateImpl) parent).setCurrentStateIndex(curState.getIndex() + 1);
      }
      else if(parent instanceof RollingStateImpl)
      {
        // A rolling state that is not a container takes only a target state as its current child.
        RollingStateImpl rState = (RollingStateImpl)parent;
        if(rState.getCurrentStateGUID() != null)
        {
          BaseStateImpl cState = (BaseStateImpl)guidStateMap.get(rState.getCurrentStateGUID());
          if(cState instanceof TargetStateImpl)
          {
            rState.setCurrentState((TargetStateImpl)cState);
            rState.setCurrentStateIndex(cState.getIndex()+1);
          }
        }
      }
    }
  }
  
  /**
   * Runs the setup that matches the child's type; the first matching instanceof wins.
   */
  void performChildSpecificAction(BaseStateImpl parent,
                                  BaseStateImpl child,
                                  Map jobIdJobExecMap)
  throws IllegalTargetListException
  {
    if(child instanceof TargetStateImpl)
    {
      // A target state is assumed to sit directly under a phase state, whose phase and target list
      // it uses.
      performTgtStateAction((PhaseStateImpl)parent,(TargetStateImpl)child);
    }
    else if(child instanceof RollingStateImpl)
    {
      performRollingStateAction(parent,(RollingStateImpl)child);
    }
    else if(child instanceof ParallelStateImpl)
    {
      performParallelStateAction(parent,(ParallelStateImpl)child);                
    }
    else if(child instanceof ManualStepStateImpl)
    {
      performManualStepStateAction(parent,(ManualStepStateImpl)child);
    }
    else if(child instanceof ComputeStepStateImpl)
    {
      performComputeStepStateAction(parent,(ComputeStepStateImpl)child);
    }
    else if(child instanceof JobProducerStateImpl)
    {
      performJobProducerStateAction(parent,(JobProducerStateImpl)child,jobIdJobExecMap);
    }
    else if(child instanceof GroupStateImpl)
    {
      performGroupStateAction(parent,(GroupStateImpl)child);
    }    
  }
  
  void performGroupStateAction(BaseStateImpl parent,GroupStateImpl child)
  {
    // The status read from the row is saved before initialize and written back after it whenever
    // it is not null.
    StatusCode sCode = child.getStatus();
    child.initialize(child.getGroup(),parent);
    if(sCode != null)
      child.setStatus(sCode);
  }
  
  void performTgtStateAction(PhaseStateImpl parent,TargetStateImpl child )
  {
    StatusCode sCode = child.getStatus();
    child.initialize(parent.getPhase(), parent);
    if(sCode != null)
      child.setStatus(sCode);
    
    ExecutionContextImpl eCtxt  = child.getExecutionContext();
    TargetListImpl tgtList  = parent.getTargetList();
    // The current target is the parent's target list entry at the child's index, e.g. index 0
    // gives the first target. That list is built when the parent itself went through
    // performRollingStateAction or performParallelStateAction, one level higher in the walk.
    eCtxt.setCurrentTarget(tgtList.getTargetAt(child.getIndex()));
  }
  
  void performRollingStateAction(BaseStateImpl parent,RollingStateImpl child)
  throws IllegalTargetListException
  {
    // The target list is built from the context cloned onto this child in setParentChildMapping,
    // so that call must come first.
    child.initializeTargetList(child.getExecutionContext());
  }
  
  void performParallelStateAction(BaseStateImpl parent,ParallelStateImpl child)
  throws IllegalTargetListException
  {
    child.initializeTargetList(child.getExecutionContext());
  }
  
  /**
   * Manual step states need no setup beyond the parent link.
   */
  void performManualStepStateAction(BaseStateImpl parent,ManualStepStateImpl child)
  { 
  }
  
  /**
   * Compute step states need no setup beyond the parent link.
   */
  void performComputeStepStateAction(BaseStateImpl parent,ComputeStepStateImpl child)
  {
  }
  
  void performJobProducerStateAction(BaseStateImpl parent,JobProducerStateImpl child,Map jobIdJobExecMap)
  {
    JobExecution jExecSet = child.getJob();
    // Swaps the row's JobExecution for the one fetched by job id; if the map has no entry for that
    // id, the job becomes null.
    JobExecution jExec = (JobExecution)jobIdJobExecMap.get(jExecSet.getJobID());
    child.setJob(jExec);
  }

  void setParentChildMapping(BaseStateImpl parent,BaseStateImpl child,Map stepMap)
  {
    
    // The step set on the parent's context becomes the child's own step in the clone; the parent's
    // context keeps the step of whichever child it was last called for.
    child.setParent(parent);
    ExecutionContextImpl eCtxt = parent.getExecutionContext();
    eCtxt.setCurrentStep((Step)stepMap.get(child.getStepGUID()));
    if(eCtxt != null)
      child.setExecutionContext((ExecutionContextImpl)eCtxt.clone());
    
    // The ancestor target state is the nearest target state above the child: the parent itself if
    // it is one, else whatever the parent inherited.
    if( parent instanceof TargetStateImpl)
      child.setAncestorTargetState( (TargetStateImpl) parent);
    else if(parent != null)
      child.setAncestorTargetState(parent.getAncestorTargetState());
  }
  
  @Override
  public Object getData(Connection conn,Object arg)
    throws SQLException
  {
    // Any other argument, including null, is refused with a DALException.
    if(arg instanceof ProcedureInstance)
      return getProcedureState(conn,(ProcedureInstance)arg);
    
    throw new DALException( "Illegal argument: " + arg + " expecting " + ProcedureInstance.class);
  }
  /**
   * Sets up the context from the command line arguments, then loads the state tree of two fixed
   * instances; any exception is only printed.
   */
  public static void main(String args[])
  {
    try
    {
      setPAFContext(args);
      Connection c = PAFDepot.instance().getPAFContext().getRepositoryConnection();
      new GetProcedureState().getProcedureState(c,PAFDataSource.instance().getInstance("00030C9DF145B60AE040578C0F015D9E"));
      new GetProcedureState().getProcedureState(c,PAFDataSource.instance().getInstance("FEB1341F07E5F652E030578C0F017762"));
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  Map populateStepMap(ProcedureImpl pImpl)
  {
    HashMap stepMap = new HashMap();
    // Steps are indexed by GUID; a repeated GUID keeps the last step.
    Iterator it = pImpl.allEnabledSteps();
    while(it.hasNext())
    {
      StepImpl stp = (StepImpl)it.next();
      stepMap.put(stp.getGUID(),stp);
    }
    return stepMap;
  }

/**
 * Returns the map it was given, or a new one when it was null. A state with a null parent guid is
 * not recorded. Under one parent, a second child with the same index replaces the first child's
 * guid.
 */
Map addParentChildMapping(String parentGUID, BaseStateImpl child, Map parentChildMap )
  {
    String childGUID = child.getGUID();
    
    if( parentChildMap == null )
      parentChildMap = new HashMap();
    
    if(parentGUID == null)
      return parentChildMap;
    
    Map childMap = null;
    
    childMap = (Map) parentChildMap.get(parentGUID);
    if(childMap == null)
      childMap = new HashMap();
    
    childMap.put(new Integer(child.getIndex()),childGUID);
    parentChildMap.put(parentGUID , childMap );
    
    return parentChildMap;
  }
  
  void addChildStates(BaseStateImpl parent, Map parentChildMap, Map guidStateMap)
  {
    Map childMap = (Map) parentChildMap.get( parent.getGUID() );
    
    int size = childMap.size();
    // Looks up children by index 0 to size-1, so it relies on the indexes under one parent running
    // from 0 without gaps; for example three children with indexes 0, 1 and 2 are added in that
    // order.
    for(int cntr = 0 ; cntr < size ; cntr++)
    {
      String childGuid = (String)childMap.get(new Integer(cntr));
      BaseStateImpl child = (BaseStateImpl)guidStateMap.get(childGuid);
      
      // Containers take any child keyed by its step guid; phase states take only target states.
      if(parent instanceof ContainerStateImpl)
      {
        ((ContainerStateImpl)parent).addChildState(child.getStepGUID(),child);
      }
      else if(parent instanceof PhaseStateImpl)
      {
        ((PhaseStateImpl)parent).addChildState(child.getStepGUID(),(TargetStateImpl)child);
      }
    }
  }
}
