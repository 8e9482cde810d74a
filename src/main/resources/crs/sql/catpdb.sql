REM The management repository's schema of a cluster's users in its pluggable database (mgmtca runs it as
REM PCMRADMIN): the registry of the versions the schema was deployed and migrated at.
CREATE TABLE IF NOT EXISTS GIMR_MIGRATE_REGISTRY (VERSION VARCHAR2(32));
