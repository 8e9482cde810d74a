// The DBWLM rules for the tests: none; the rules engine session keeps the facts asserted.
// RulesLoader directive: execute
