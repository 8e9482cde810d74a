-- Stand-in database: what every session of the embedded H2 database runs first (see oracle.jdbc.OracleDriver).
-- Statements end with a semicolon at the end of a line and must be repeatable (IF NOT EXISTS).
-- The data dictionary views that the programs read, over H2's information schema.
SET NON_KEYWORDS VALUE;
CREATE VIEW IF NOT EXISTS USER_TABLES AS SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES
  WHERE TABLE_SCHEMA = CURRENT_SCHEMA AND TABLE_TYPE = 'BASE TABLE';
-- Database packages that the programs call in anonymous blocks are Java procedures under stubs/, made
-- H2 aliases in a schema named after the package, e.g.
--   CREATE SCHEMA IF NOT EXISTS DBMS_X; CREATE ALIAS IF NOT EXISTS DBMS_X.PROC FOR "standin.db.DbmsX.proc";
