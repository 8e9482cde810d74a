// The DBWLM rules: none (the rules engine stand-in interprets no rule text); the session keeps the facts asserted.
// RulesLoader directive: execute
