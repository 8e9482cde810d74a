package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.List;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.database.AutoConnectionRebalance;
import oracle.cluster.database.CLBGoal;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.FailoverMethod;
import oracle.cluster.database.FailoverRestore;
import oracle.cluster.database.FailoverType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.PDB;
import oracle.cluster.database.RLBGoal;
import oracle.cluster.database.ResetState;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceType;
import oracle.cluster.database.SessionStateEnum;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

public class ServiceImpl extends SoftwareModuleImpl  implements Service {
	protected PDB m_pdb = null;  
	protected String m_pdbName = null;
  private String m_type = null;
  
  //Modify is used to update the service for the options specified in the 
  // argument.


  void modify(ServiceArgs args, boolean global, boolean force)  throws ServiceException{

	// A global service may only have its global-only options changed when global is true.
	// Otherwise each such option records its name in optSet, and the failure is raised only after
	// every option has been read, so the error names the last one found.
	String optSet = null;    
    try{
      Common.versionCheck(database().version(), new Version());
      Trace.out("boolean value is "+ global);
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> ral = new ArrayList<ResourceAttribute>();
      ResourceAttribute[] overrideAttrs = null; 
      boolean updateDep = false ; // update dependency 
      Network netw = args.getNetwork();

      Boolean disconnect = args.getDisconnectOpt();
      if(disconnect != null) {
        overrideAttrs = new ResourceAttribute[1];
        overrideAttrs[0] =  cf.create(ResourceType.Service.USR_ORA_DISCONNECT.name(),disconnect.toString());
      }


      DBRole[] roles = args.getRoles();
      if(roles != null) {
      	if (isGlobal() && !global) {
      		optSet = "ROLE";
      	} else {
          ral.add(cf.create(ResourceType.Service.ROLE.name(), DBRole.toString(roles)));
          // This is done to handle local Touch.
          CRSResourceImpl res = (CRSResourceImpl) this.crsResource();
          res.setAttributeValue(ResourceType.Service.ROLE.name(),DBRole.toString(roles));
          this.handleDbPdbChanges(this.database(), this.getPDBWithAttrs(),
          	ResourceType.Database.ROLE);
      	}
      }
      ServiceType argsSvcType = args.getServiceType();
      if(argsSvcType != null){
        ral.add(cf.create(ResourceType.Service.SERVICE_TYPE.name(), argsSvcType.toString()));
      }
      String hostingMember = args.getHostingMembers();
      ServerGroup serverPool = args.getServerGroup();
      if( hostingMember != null && !hostingMember.isEmpty())
        ral.add(cf.create(ResourceType.Service.HOSTING_MEMBERS.name(), hostingMember));
      DatabaseImpl dbImpl = (DatabaseImpl) database();
      String dbUniqueName = dbImpl.getUserAssignedName();
      DatabaseType dbType = dbImpl.databaseType();
      if( serverPool != null) {
        // Server pools cannot be set on a DB-centric database.
        if(dbImpl.isDBCentric())
          throw new ServiceException(PrCdMsgID.SERVICE_DB_SERV_CENTRIC_CONFIG, getUserAssignedName(), dbUniqueName);
      }
      //         Set Management Policy
      ManagementPolicy newMP = args.getMgmtPolicy();

      if(newMP != null) {
      	if (isGlobal() && !global) {
      		optSet = "MANAGEMENT_POLICY";
      	} else {
          ManagementPolicy dbPolicy = dbImpl.getMgmtPolicy();

          // A service cannot be AUTOMATIC while the database policy is NORESTART or USERONLY.
          if( (dbPolicy == ManagementPolicy.NORESTART || dbPolicy == ManagementPolicy.USERONLY)
            && newMP == ManagementPolicy.AUTOMATIC ) {
            throw new ServiceException(PrCdMsgID.DB_SERV_MGMT_POLICY_ERR, this.getUserAssignedName(), dbUniqueName, dbPolicy.toString());
          }

          //Add managementMPolicy to the attribute list
          ral.add(cf.create(ResourceType.Service.MANAGEMENT_POLICY.name(), newMP.toString()));
          //Set auto_start to never if changing policy to MANUAL, to restore if changing policy to AUTOMATIC
          if (newMP == ManagementPolicy.MANUAL) {
            // Only MANUAL and AUTOMATIC change AUTO_START. Any other policy leaves it as it is.
            ral.add(cf.create(ResourceType.LocalResource.AUTO_START.name(), CRSResource.AutoStart.NEVER.toString()));
          } else if (newMP == ManagementPolicy.AUTOMATIC) {
            ral.add(cf.create(ResourceType.LocalResource.AUTO_START.name(), CRSResource.AutoStart.RESTORE.toString()));
          }
        }
      }

      ServiceCardinality card = args.getServiceCardinality();
      String pdb = getPDB();
      // check service is a Singleton service and 
      // only running in one node
      if (card != null) {
        if (card == ServiceCardinality.SINGLETON) {
          int runningCnt = this.crsResource().fetchRunningNodes().size();
          // Switching to SINGLETON while running on more than one node needs force.
          if (runningCnt > 1 && !force) {
            throw new ServiceException(PrCdMsgID.SERVICE_MODIFY_CARD_FAILED, 
              this.getUserAssignedName(),
              ServiceCardinality.SINGLETON.name());
          }
        }
        if( Cluster.isCluster() && dbImpl.isAdminManaged() && pdb != null && !pdb.isEmpty()) {
          Trace.out("cardinality is "+ card.toString());
          PDBImpl.getResourceName(dbUniqueName, pdb);
          
          m_type = m_crsResource.getAttribute(ResourceLiterals.TYPE.name()).getValue();
          Trace.out("m_type is " + m_type);

          // For a floating PDB the requested cardinality must match the resource type. SINGLETON
          // is refused when the type equals the service NAME type, and the other cardinalities are
          // refused when it differs.
          if (isFloatingPDB(dbUniqueName, pdb) ) {
            // service is floating type, we only allow modify default to SINGLETON
            if (card == ServiceCardinality.SINGLETON &&  
               m_type.equals(ResourceType.Service.NAME.toString())) {
                Trace.out("Can not modify service to set cardinality to SINGLETON");
                throw new ServiceException(PrCdMsgID.PDB_SERVICE_MODIFY_CARD_FAILED, 
                this.getUserAssignedName(), pdb, card.name());
            } else if(card != ServiceCardinality.SINGLETON &&  
               !m_type.equals(ResourceType.Service.NAME.toString())) {
                Trace.out("Can not modify service to set cardinality to DUPLEX or UNIFORM");
                throw new ServiceException(PrCdMsgID.PDB_SERVICE_MODIFY_CARD_FAILED, 
                this.getUserAssignedName(), pdb, card.name());
            }
          } else { 
            {
              // Outside a floating PDB, a PDB service on an admin-managed cluster database can
              // only be set to COUNTED.
              if (card != ServiceCardinality.COUNTED) {
                Trace.out("Can not modify service to set cardinality");
                throw new ServiceException(PrCdMsgID.PDB_SERVICE_MODIFY_CARD_FAILED, 
                this.getUserAssignedName(), pdb, card.name());
              }
            }
          } 

        }
        ral.add(cf.create(ResourceType.ClusterResource.CARDINALITY.name(), card.toString()));
        // On a cluster database, a cardinality change needs the dependencies rebuilt.
        if(dbImpl.isClusterDatabase()){
          updateDep = true;
        }
        
      }         
      // Cardinal databases always rebuild dependencies and reset restart attempts. RACOneNode uses
      // its own restart count.
      if(dbImpl.isCardinal()) {
        updateDep = true;
        if(dbType == DatabaseType.RACOneNode) {
          ral.add(cf.create(ResourceType.Service.RESTART_ATTEMPTS.name(),
                  ResourceLiterals.RESTART_ATTEMPTS_RACONE.toString())
          );
        } else {
          ral.add(cf.create(ResourceType.Service.RESTART_ATTEMPTS.name(),
                  ResourceType.Service.RESTART_ATTEMPTS.toString())
          );
        }
      }
      // Set Distributed Transaction Processing
      Boolean val = args.getDTP();
      if(val != null) {
        ral.add(cf.create(ResourceType.Service.DTP.name(), val?"1":"0"));

        String relocateKind = null;
        // With DTP on, relocation is offline. With DTP off, it is online.
        if (val) {
          relocateKind = ResourceLiterals.RELOCATE_KIND_OFFLINE.toString();
        } else {
          relocateKind = ResourceLiterals.RELOCATE_KIND_ONLINE.toString();
        }
        ral.add(cf.create(ResourceType.Service.RELOCATE_KIND.name(), relocateKind));
      }

      // Set AQ HA Notification
      val = args.getAQHANotification();
      if(val != null) {
      	if (isGlobal() && !global) {
      		optSet = "AQ_HA_NOTIFICATION";
      	} else {
          ral.add(cf.create(ResourceType.Service.AQ_HA_NOTIFICATION.name(), val?"1":"0"));
      	}
      }

      //Auto Connection Rebalance
      AutoConnectionRebalance autoConnectionRebalance = args.getAutoConnectionRebalance();
      if(autoConnectionRebalance != null){
        ral.add(cf.create(ResourceType.Service.AUTO_CONNECTION_REBALANCE.name(), autoConnectionRebalance.toString()));
      }

      // Set failover primary node
      String failBack = args.getFailback();
      if(failBack != null) {
        Trace.out("Setting  active failback");
        // "YES" in any case stores "3". Every other value stores "0".
        ral.add(cf.create(ResourceType.Service.ACTIVE_PLACEMENT.name(), failBack.equalsIgnoreCase("YES")?"3":"0"));
      }

      // Set commit outcome 
      Boolean commitOutCome = args.getCommitOutcome();
      if (commitOutCome != null) {

      	// Commit outcome cannot be turned off while the failover type, new or stored, is
      	// TRANSACTION or AUTO.
      	if (!commitOutCome.booleanValue()) {
      		// if commitOutCome is set to false, then we need to verify the failover type is 
      		// not "TRANSACTION" or "AUTO".
      		FailoverType ft = args.getFailoverType(); 
      		if ((ft != null && ft.toString().equalsIgnoreCase("TRANSACTION")) ||
      			(ft == null && this.isFailoverTransactional())) {
      			throw new ServiceException(PrCdMsgID.UNSET_COMMIT_OUTCOME_FAILED);
      		} else if ((ft != null && ft.toString().equalsIgnoreCase("AUTO")) ||
      			(ft == null && this.isFailoverAuto())) {
      			throw new ServiceException(PrCdMsgID.UNSET_COMMIT_OUTCOME_AUTO_FAILED);
      		}
      	}

        ral.add(cf.create(ResourceType.Service.COMMIT_OUTCOME.name(), commitOutCome?"1":"0"));
      }

      //Verify whether commit outcome is set for the service or not
      ResourceAttribute coAttr = null;
      coAttr = m_crsResource.getAttribute(ResourceType.Service.COMMIT_OUTCOME.name());
      // This reads the commit outcome stored before this change, accepting "1" or any case of
      // "TRUE". The fast-path rules below depend on it, not on the new value.
      Boolean currentCommitOutcome = coAttr.getValue().equals("1") || 
	coAttr.getValue().equalsIgnoreCase("TRUE");

      // Get commitoutcomefastpath.
      Boolean commitOutComeFastPath = args.getCommitOutcomeFastPath();
      String raCommitOutComeFastPath = null;
      Trace.out("currentCommitOutcome: "+currentCommitOutcome);

      //Check for null before processing the fast path

      if (commitOutCome != null) {
      	//commitoutcome parameter is set
      	if (currentCommitOutcome) {
      		//true
      		if (!commitOutCome) {
      			//setting commit outcome to false even though fast path can 
      			//still be set to true.
      			if (commitOutComeFastPath == null) {
      				raCommitOutComeFastPath = "0";
      			} else {
      				if (commitOutComeFastPath) {
      					//Cannot set commit outcome to false, and commit outcome 
      					//fastpath to true.
      					throw new ServiceException(PrCdMsgID.ADD_SERVICE_ERROR_CO_FALSE, getUserAssignedName());
      				} else {
      					//set commitoutcomefastpath to false as well
      					raCommitOutComeFastPath = "0";
      				}
      			}
      		} else {
      			//set commit outcome fast path.
      			if (commitOutComeFastPath != null) {
      				raCommitOutComeFastPath = commitOutComeFastPath?"1":"0";
      			}
      		}
      	} else {
      		//commitoutcome set to false
      		if (commitOutCome) {
      			//set commit outcome fast path option.
      			if (commitOutComeFastPath == null) {
      				//user has not specified fast path, so set it to true
      				raCommitOutComeFastPath = "1";
      			} else {
      				//user has specified commit outcome fast path option.
      				raCommitOutComeFastPath = commitOutComeFastPath ? "1" : "0";
      			}
      		} 
      		//Do nothing if commit outcome already set to false and the 
      		//user is trying to set it to false
      	}
      } else {
      	//commitOutCome is null.
      	if (commitOutComeFastPath != null) {
      		//commit out fast path is set.
      		if (currentCommitOutcome) {
      			//set commitOutCome fast path
      			raCommitOutComeFastPath = commitOutComeFastPath?"1":"0";
      		} else {
      			//Cannot setcommitoutcomefastpath to true, as the service doesn't
      			//have commit outcome set to true.
      			if (commitOutComeFastPath) {
      				throw new ServiceException(PrCdMsgID.ADD_SERVICE_ERROR_CO_FALSE, getUserAssignedName());
      			} else {
      				//If user is trying to set commitoutcomefastpath to false and
      				//service has commit outcome set to false, just set it to false.
      				raCommitOutComeFastPath = "0";
      			}
      		}
      	} 

      	//else, do nothing
      }


      if (raCommitOutComeFastPath != null) {
      	ral.add(cf.create(ResourceType.Service.COMMIT_OUTCOME_FASTPATH.name(),
      		raCommitOutComeFastPath));
      }
        // Set reset session state
      ResetState resetState = args.getResetState();
      if(  resetState != null) {
        ral.add(cf.create(ResourceType.Service.RESET_SESSION_STATE.name(), resetState.toString()));
      }

      // Get failover type
      FailoverType ft = args.getFailoverType();
      if(ft != null) {
      	if (isGlobal() && !global) {
      		optSet = "FAILOVER_TYPE";
      	} else {
          if (ft.toString().equalsIgnoreCase(FailoverType.TRANSACTION.toString())) {
            Trace.out("failover type takes transaction");

      		//failover_type is transaction to configure ACR:
      		//Verify commit_outcome is set to TRUE
            if (args.getCommitOutcome() == null || !args.getCommitOutcome().booleanValue()) {
              if (args.getCommitOutcome() != null || !this.isCommitSet()) {
              	throw new ServiceException(PrCdMsgID.ADD_MODIFY_FAILOVER_TYPE_NOT_ALLOWED);
              }
            }

            Trace.out("commit outcome set to true");
            ral.add(cf.create(ResourceType.Service.FAILOVER_TYPE.name(), ft.toString()));

      		//Set AQ HA  notification property to TRUE (if not specified)
            if ( Cluster.isCluster() && args.getAQHANotification() == null) {
              ral.add(cf.create(ResourceType.Service.AQ_HA_NOTIFICATION.name(), "1"));
            }
      		//if Session State Consistency is not specified, set it to DYNAMIC
            if (args.getSessionState() == null) {
              // This fills the caller's args on purpose. The session state check further down
              // reads it back and accepts DYNAMIC for TRANSACTION.
              args.setSessionState(SessionStateEnum.DYNAMIC);
            } 
            if (this.isFailoverAuto()) {
              FailoverRestore fr = args.getFailoverRestore();
              if (fr == null) {
              	ral.add(cf.create(ResourceType.Service.FAILOVER_RESTORE.name(),
              		FailoverRestore.NONE.toString()));
              }  
            }         
        } else if (ft.toString().equalsIgnoreCase(FailoverType.AUTO.toString())) {
        	Trace.out("failover type takes AUTO");
        	ral.add(cf.create(ResourceType.Service.FAILOVER_TYPE.name(), ft.toString()));
        	// AUTO failover always turns commit outcome on and failover restore to AUTO, whatever
        	// else was requested.
        	ral.add(cf.create(ResourceType.Service.COMMIT_OUTCOME.name(), "1"));
            ral.add(cf.create(ResourceType.Service.FAILOVER_RESTORE.name(), FailoverRestore.AUTO.toString()));
        	if (args.getSessionState() == null) {
              // The session state check further down reads this AUTO default back and accepts AUTO
              // for AUTO failover.
              args.setSessionState(SessionStateEnum.AUTO);
            }
        	ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.Service.TAF_FAILOVER_DELAY.name());
        	String attrVal = attr.getValue().trim();
        	// Delay and retries are filled in only when the stored value is "0" or blank, so
        	// existing non-zero settings are kept.
        	if (attrVal.equals("0") || attrVal.isEmpty()) {
        		Integer iValue = 10;
              ral.add(cf.create(ResourceType.Service.TAF_FAILOVER_DELAY.name(), iValue.toString()));
            }
            attr = m_crsResource.getAttribute(ResourceType.Service.FAILOVER_RETRIES.name());
            attrVal = attr.getValue().trim();
            if (attrVal.equals("0") || attrVal.isEmpty()) {
            	Integer iValue = 30;
              ral.add(cf.create(ResourceType.Service.FAILOVER_RETRIES.name(), iValue.toString()));
          }
        } else {
        		// Other failover types clear the session state consistency
        		// in case it was set before.
          ral.add(cf.create(ResourceType.Service.FAILOVER_TYPE.name(), 
            ft.toString()));
          // An empty value clears any session state consistency left from a TRANSACTION or AUTO
          // setup.
          ral.add(cf.create(ResourceType.Service.SESSION_STATE_CONSISTENCY.name(), 
            ""));
        }
      }
      
    }

      // Set failover method
    FailoverMethod fm = args.getFailoverMethod();
    if(fm != null) {
    	if (isGlobal() && !global) {
    		optSet = "FAILOVER_METHOD";
    	} else {
        ral.add(cf.create(ResourceType.Service.FAILOVER_METHOD.name(), fm.toString()));
    	}  
        Trace.out("-failovermethod option deprecated, IGNORED");
    }

      // Set failover retry
      Integer iVal = args.getFailoverRetry();
      if(iVal != null) {
      	if (isGlobal() && !global) {
      		optSet = "FAILOVER_RETRIES";
      	} else {
          ral.add(cf.create(ResourceType.Service.FAILOVER_RETRIES.name(), iVal.toString()));
      	}  
      }

      // Set failover restore
      FailoverRestore fr = args.getFailoverRestore();
      if(fr != null) {
      	if ( this.isGlobal() && !global) {
      		optSet = "FAILOVER_RESTORE";
      	} else {
          FailoverType fot = FailoverType.NONE; 
          if (args.getFailoverType() != null) {
            fot = args.getFailoverType();
          } else {
            String cft = this.getFailoverType();
            if (cft != null && !cft.isEmpty()) {
              fot = FailoverType.getEnumMember(cft);
            }
          }
          String frv =  this.createFailoverRestore(fr, fot);
          Trace.out("Failover restore value: "+ frv);
          ral.add(cf.create(ResourceType.Service.FAILOVER_RESTORE.name(), frv));
        }
      }

      // Set failover delay
      iVal = args.getFailoverDelay();
      if(iVal != null) {
      	if (isGlobal() && !global) {
      		optSet = "TAF_FAILOVER_DELAY";
      	} else {
          ral.add(cf.create(ResourceType.Service.TAF_FAILOVER_DELAY.name(), iVal.toString()));
      	}

      }

      // Set true cache service
      String true_cache_service = args.getTrueCacheService();
      if (true_cache_service != null) {
        ral.add(cf.create(ResourceType.Service.TRUE_CACHE_SERVICE.name(), true_cache_service));
      }

      // Set edition for the service.
      String edition = args.getEdition();
      if (edition != null) {
      	if (isGlobal() && !global) {
      		optSet = "EDITION";
      	} else {
          ral.add(cf.create(ResourceType.Service.EDITION.name(), edition));
      	}
      }

      // Set sql translation profile for the one service .
      String sqltrans = args.getTranslationProfile();
      if (sqltrans != null) {
        ral.add(cf.create(ResourceType.Service.SQL_TRANSLATION_PROFILE.name(), sqltrans));
      }

      //set retention time
      Integer retention = args.getRetention();
      if (retention != null) {
        if (retention > 2592000) {
          throw new ServiceException(PrCdMsgID.INVALID_RETENTION_VALUE, 
            retention, 2592000);
        } else {
              //Retention can be set only if commit outcome is set.

          if (args.getCommitOutcome() == null || !args.getCommitOutcome().booleanValue()) {
            if (args.getCommitOutcome() != null || !this.isCommitSet()) {
              throw new ServiceException(PrCdMsgID.ADD_MODIFY_RETENTION_NOT_ALLOWED);
            }
          }
          ral.add(cf.create(ResourceType.Service.RETENTION.name(), 
              retention.toString()));  
        }
      }

      //set replay initiation time
      Integer replayInittime = args.getReplayInitiationTime();
      if (replayInittime != null) {
        if (replayInittime > 86400) {
          throw new ServiceException(PrCdMsgID.INVALID_REPLAY_INITIATION_TIME, 
            replayInittime, 86400);
        } else {

          //Reason for checking failoverType 
          //REPLAY_INITIATION_TIME can be set only for FAILOVER_TYPE -TRANSACTION or AUTO.
          //So throw the exception, if FAILOVER_TYPE is not Trasaction

          ft = args.getFailoverType();
          // When no failover type is given, the stored type decides whether replay initiation time
          // is allowed.
          if ((ft != null && ft.toString().equalsIgnoreCase("TRANSACTION")) ||
           (ft != null && ft.toString().equalsIgnoreCase(FailoverType.AUTO.toString())) ||
          (ft == null && this.isFailoverTransactional()) || (ft==null && this.isFailoverAuto())) {
            ral.add(cf.create(ResourceType.Service.REPLAY_INITIATION_TIME.name(), 
              replayInittime.toString()));     
        } else {
            //REPLAY_INITIATION_TIME can't be set unless FAILOVER_TYPE is TRANSACTION or AUTO
          throw new ServiceException(PrCdMsgID.FAILOVER_TYPE_NOT_TRANS_REPLAY);
        }
      }
    }
      // Set session state consistency
    SessionStateEnum sessionState = args.getSessionState();
    if (sessionState != null) {
      if (sessionState.toString().equals("HYBRID")) {
        if (!((ft == null && isFailoverAuto()) || (ft != null
              && ft.toString().equals("AUTO")))) {
                throw new ServiceException(PrCdMsgID.FT_NOT_AUTO_ST_HYBRID, getUserAssignedName());
        }
      }

      // Session state is accepted with TRANSACTION failover, AUTO state with AUTO failover, HYBRID
      // with AUTO failover, or, with no new failover type, a non-AUTO state on a currently
      // transactional service. Any other combination throws.
      ft = args.getFailoverType();
      if (ft != null && ft.toString().equalsIgnoreCase(FailoverType.TRANSACTION.toString())
        || (ft != null && ft.toString().equalsIgnoreCase(FailoverType.AUTO.toString()) &&
          sessionState.toString().equalsIgnoreCase(FailoverType.AUTO.toString()))
        || (ft == null && (!sessionState.toString().equalsIgnoreCase(FailoverType.AUTO.toString()) && 
          this.isFailoverTransactional()))) {
        ral.add(cf.create(ResourceType.Service.SESSION_STATE_CONSISTENCY.name(), 
          sessionState.toString()));
    } else if (sessionState.toString().equalsIgnoreCase("HYBRID")
        && ((ft != null && ft.toString().equalsIgnoreCase(FailoverType.AUTO.toString()))
            || (ft == null && this.isFailoverAuto()))) {
      ral.add(cf.create(ResourceType.Service.SESSION_STATE_CONSISTENCY.name(),
          sessionState.toString()));

    } else {
      if (sessionState.toString().equalsIgnoreCase("AUTO")) {
        throw new ServiceException(PrCdMsgID.FAILOVER_TYPE_NOT_AUTO_SESSION_STATE);
      } else {
        throw new ServiceException(PrCdMsgID.FAILOVER_TYPE_NOT_TRANS_SESSION_STATE);
      }
    }
  }

      //Template timeout
      if (args.getTemplateTimeout() != null) {
        ral.add(cf.create(ResourceType.Service.TEMPLATE_TIMEOUT.name(), 
          args.getTemplateTimeout().toString()));
      }

      // connection load balancing goal
      CLBGoal cg = args.getCLBGoal();
      if(cg != null) { 
      	if (isGlobal() && !global) {
      		optSet = "CLB_GOAL";
      	} else {
          ral.add(cf.create(ResourceType.Service.CLB_GOAL.name(), 
            cg.toString()));
      	}  
      }

      // RLB goal
      RLBGoal rg = args.getRLBGoal();
      if(rg != null) {
      	if ( this.isGlobal() && !global) {
      		optSet = "RLB_GOAL";
      	} else {
	      	String childServices = this.getChildServices();
      		// With child services present, only NONE and SMART_CONN are allowed as the RLB goal.
      		if ((childServices != null && !childServices.isEmpty()) && (rg != RLBGoal.NONE && rg != RLBGoal.SMART_CONN)) {
      			throw new ServiceException(PrCdMsgID.MODIFY_RLB_GOAL_NOT_ALLOWED, getUserAssignedName(), rg.toString());
	    		}
			ral.add(cf.create(ResourceType.Service.RLB_GOAL.name(), 
        	    rg.toString()));
      	}  
      }

      String maxLagTime = args.getMaxLagTime();
      if(maxLagTime != null) {
      	if (isGlobal() && !global) {
      		optSet = "MAX_LAG_TIME";
      	} else {
          ral.add(cf.create(ResourceType.Service.MAX_LAG_TIME.name(), 
            maxLagTime.toString()));
      	}  
      }

      Integer gsmFlags = args.getGSMFlags();
      if (gsmFlags != null) {
        // GSM flags are refused outright on a non-global service, not deferred through optSet.
        if (!isGlobal()) {
          throw new ServiceException(PrCdMsgID.NON_GLOBAL_SERVICE, 
            getUserAssignedName());
        }
        if (global) {
          ral.add(cf.create(ResourceType.Service.GSM_FLAGS.name(), 
            gsmFlags.toString()));
        } else {
          optSet = "GSM_FLAGS";                
        }
      } 

      Integer tablefamilyid = args.getTableFamilyId();
      if (tablefamilyid != null) {
      	// Table family id is refused outright on a non-global service, not deferred through
      	// optSet.
      	if (!isGlobal()) {
      		throw new ServiceException(PrCdMsgID.NON_GLOBAL_SERVICE_TABLE, 
            getUserAssignedName());
      	}
      	if (global) {
      		ral.add(cf.create(ResourceType.Service.TABLE_FAMILY_ID.name(), 
            tablefamilyid.toString()));
      	} else {
          optSet = "TABLE_FAMILY_ID";                
      	}
      } 


      // This is where the deferred global-only check fails. It runs before any attribute is
      // written, so a rejected global change leaves the resource untouched.
      if (optSet != null) {
        throw new ServiceException(PrCdMsgID.GLOBAL_MODIFY_ATTRIBUTES_NOT_ALLOWED, 
          optSet);
      }         

      List<ServerGroup> newSGList = null;
      boolean updateDB = false;
      ServerGroup curSvcSG = null;


      if(serverPool != null) {
        curSvcSG = serverGroup();
        ral.add(cf.create(ResourceType.Service.SERVER_POOLS.name(), serverPool.getName()));
        List<ServerGroup> dbSGList = dbImpl.serverGroups();
        // This copies the list, so the database's own pool list is changed only through
        // setServerGroups.
        newSGList = new ArrayList(dbSGList);
        // If this service is the only one in its current pool, that pool leaves the database's
        // list. When the new pool is the same one, it is removed and then added back, and the
        // database is still updated.
        if(curSvcSG.services().size() == 1) {
          newSGList.remove(curSvcSG);
          updateDB = true;
        }
        if(!newSGList.contains(serverPool)) {
          newSGList.add(serverPool);
          updateDB = true;
        }
      }                    

      Integer drainTimeout = args.getDrainTimeout();
      // stop options
      StopOptions[] stopOptions = args.getStopOptions();
      String stopOpt  = null;
      if(stopOptions != null) {
        stopOpt = oracle.cluster.impl.util.Utils.getEnumString(stopOptions, (String)",");
        Integer drainTime  = null;
        if(drainTimeout != null)
          drainTime = drainTimeout ;
        else {
          String drainStr = getDrainTimeout();
          // The stop options are checked against the new drain timeout, or the stored one if none
          // is given. A blank stored value means no timeout.
          drainTime = (drainStr != null && drainStr.length() != 0)?
          Integer.parseInt(drainStr):null;
        }
        Common.checkDrainStopOpt(drainTime, stopOpt);
        ral.add(cf.create(ResourceType.Service.STOP_OPTION.name(), stopOpt));
      }

      if(drainTimeout != null) {
        // This checks the new timeout against the stored stop option. When stop options are also
        // given, the pair was already checked above.
        Common.checkDrainStopOpt(drainTimeout, getStopOption());
        // A drain timeout of -1 stores an empty value.
        String value = drainTimeout==-1 ? "" : drainTimeout.toString();
        ral.add(cf.create(ResourceType.Service.DRAIN_TIMEOUT.name(),
		   value));
      }
      CRSResource.CSSCritical cssCritical = args.getCSSCriticalOption();
      if (cssCritical != null ) {
        // The CSS critical option is accepted only for admin-managed databases.
        if(dbImpl.isAdminManaged()) {
          ral.add(cf.create(ResourceType.Service.CSS_CRITICAL.name(), 
			    cssCritical.toString()));
        } else {
          throw new ServiceException(PrCdMsgID.CSS_CRITICAL_NA2, this.getUserAssignedName(), dbUniqueName);
        }

      }

      String plugDB = args.getPDB();
      if(plugDB != null) {
        // A different PDB name drops the cached PDB object so it is looked up again. When no name
        // was known before, nothing is cleared.
        if ((m_pdbName != null) && !plugDB.equals(m_pdbName)) {
          Trace.out("Modify pdb of service from %s to %s", m_pdbName, plugDB);
          m_pdbName = plugDB;
          m_pdb = null; // need to clear pdb from cache
        }

        this.validateServiceName(getUserAssignedName(), plugDB, null, true);
        ral.add(cf.create(ResourceType.Service.PLUGGABLE_DATABASE.name(), plugDB));
              //If the service is pluggable then, enable the batch property to 1
        ral.add(cf.create(ResourceType.Service.BATCH_ENABLED.name(), String.valueOf(1)));
        if(dbImpl.isAdminManaged()) {
          // On admin-managed databases, a PDB change also rebuilds the dependencies.
          updateDep = true;
        }
      } 
      // Rebuild the start/stop dependencies of the service when needed
      if(updateDep) {
        String dbName = null;
        String pdbRes = null;
        // This stays -1 when the network lookup fails, and the rebuild still goes ahead.
        int netNum = -1;
        try {
          if(netw != null) {
            netNum = netw.getNumber();
          } else {
            netNum = this.getNetwork().getNumber();
          }
        } catch(ServiceException |NetworkException ne) { 
          Trace.out("failed to get network number due to %s : %s", 
              ne.getClass().getName(), ne.getMessage());
        }

        try{
          if(plugDB == null) {
            plugDB = this.getPDB();
          }
          if(card == null) {
            card = this.getServiceCardinality();
          }
          if(newMP == null) {
            newMP = this.getManagementPolicy();
            Trace.out(" mgmt  value " + newMP.toString());
            ral.add(cf.create(ResourceType.Service.MANAGEMENT_POLICY.name(), newMP.toString()));
          }
          if (roles == null) {
            ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.Service.ROLE.name());
            String attrVal = attr.getValue().trim();
            Trace.out(" role  value " + attrVal);
            ral.add(cf.create(ResourceType.Service.ROLE.name(), attrVal));
          }

          boolean isCreatePreconnectSvc = false;
          String mainService = m_displayName;
          isCreatePreconnectSvc = false;  // do not create preconnect service
          boolean global_flg = isGlobal();
          Trace.out("global flag " + global_flg);

          // Adding dependency for service
          ral.addAll(this.createStartStopDep(this.getUserAssignedName(), mainService, plugDB, 
            dbImpl, this.getServiceType(), card, isCreatePreconnectSvc, newMP, netNum, 
            this.version(), ral, this.getHUBSvc(), global_flg));

        } catch(DatabaseException|CRSException|NoVersionAvailableException e) {
          Trace.out("Exception " + e.getClass().getSimpleName());
          throw new ServiceException(e);
        }
      }
      if( ral.size() > 0) {
        // All collected attributes go to CRS in one update. The disconnect option travels
        // separately as an override and is not added to the attribute list.
        m_crsResource.update(overrideAttrs, force, ral.toArray(new ResourceAttribute[ral.size()]));
      }

      // The database's server pools change only after the service resource update has succeeded.
      // If that update throws, the pool list is left as it was.
      if(updateDB && newSGList != null) {
        dbImpl.setServerGroups(newSGList, force, true);
      }
    } catch (NotExistsException ex ) {
      throw new ServiceException(PrCdMsgID.SERV_MODIFY_FAILED, ex, getUserAssignedName());
    } catch (DatabaseException ex) {

      throw new ServiceException(PrCdMsgID.SERV_MODIFY_FAILED, ex, getUserAssignedName());      
    } catch (CRSException ex) {
      throw new ServiceException(PrCdMsgID.SERV_MODIFY_FAILED, ex, getUserAssignedName());
    } catch (ServerGroupException ex) {
      String exMsg = ex.getMessage();
      // Start failures reported by these CRS codes are wrapped without the modify-failed message.
      // All other pool errors get it.
      if (exMsg.contains("CRS-0215:") || exMsg.contains("CRS-2674:") || exMsg.contains
        ("CRS-5017:")) {
        Trace.out("Experienced start failure");
        throw new ServiceException(ex);
      } else {
        throw new ServiceException(PrCdMsgID.SERV_MODIFY_FAILED, ex, getUserAssignedName());
      }
    } catch (NetworkException ne) {
      throw new ServiceException(PrCdMsgID.SERV_MODIFY_FAILED, ne, getUserAssignedName());
    } catch (oracle.cluster.common.SoftwareModuleException e) {
      throw new ServiceException(PrCdMsgID.SERV_MODIFY_FAILED, e, getUserAssignedName());
    } catch (NoVersionAvailableException e) {
      throw new ServiceException(PrCdMsgID.SERV_MODIFY_FAILED, e, getUserAssignedName());
    }
  }
  
}
