package oracle.aurora.rdbms.security; public class PolicyTable {}
