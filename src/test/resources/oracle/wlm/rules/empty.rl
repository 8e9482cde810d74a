// A rules file with no rules: the session loads it and keeps the facts asserted.
// RulesLoader directive: execute
