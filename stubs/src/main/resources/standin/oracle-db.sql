-- Stand-in database: what every session of the embedded H2 database runs first (see oracle.jdbc.OracleDriver).
-- Statements end with a semicolon at the end of a line and must be repeatable (IF NOT EXISTS).
-- The data dictionary views that the programs read, over H2's information schema.
SET NON_KEYWORDS VALUE;
CREATE VIEW IF NOT EXISTS USER_TABLES AS SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES
  WHERE TABLE_SCHEMA = CURRENT_SCHEMA AND TABLE_TYPE = 'BASE TABLE';
-- Database packages that the programs call in anonymous blocks are Java procedures under stubs/, made
-- H2 aliases in a schema named after the package, e.g.
--   CREATE SCHEMA IF NOT EXISTS DBMS_X; CREATE ALIAS IF NOT EXISTS DBMS_X.PROC FOR "standin.db.DbmsX.proc";
-- The management repository's job system (area 16): jobs, their targets and parameters, and their executions.
CREATE TABLE IF NOT EXISTS MGMT_JOB (JOB_ID VARCHAR(32) PRIMARY KEY, JOB_NAME VARCHAR(64) NOT NULL,
  JOB_OWNER VARCHAR(256), JOB_TYPE VARCHAR(32), JOB_DESCRIPTION VARCHAR(4000), SUBMISSION_TIMESTAMP TIMESTAMP,
  UNIQUE (JOB_NAME, JOB_OWNER));
CREATE TABLE IF NOT EXISTS MGMT_JOB_TARGET (JOB_ID VARCHAR(32) NOT NULL, TARGET_NAME VARCHAR(256), TARGET_TYPE VARCHAR(64));
CREATE TABLE IF NOT EXISTS MGMT_JOB_PARAMETER (JOB_ID VARCHAR(32) NOT NULL, PARAMETER_NAME VARCHAR(64),
  SCALAR_VALUE VARCHAR(1000000));
CREATE TABLE IF NOT EXISTS MGMT_JOB_EXEC_SUMMARY (EXECUTION_ID VARCHAR(32) PRIMARY KEY, JOB_ID VARCHAR(32) NOT NULL,
  STATUS VARCHAR(32), SCHEDULED_TIME TIMESTAMP);
