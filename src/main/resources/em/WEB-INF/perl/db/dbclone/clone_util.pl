# The clone job's utilities: the command-line client and RMAN of the source's home ($ENV{ORACLE_HOME}),
# signed on as the source database's DBA (setSrcDBCredential of db_clone.pl). The job sends this
# text, then db_clone.pl, then the settings and calls of one step, and perl runs it on the host.
use strict;

our ($srcDBUser, $srcDBPassword, $srcDBAddr);

# runs the tool with the text as its standard input; dies with its output when it fails
sub cloneRun {
    my ($tool, $args, $input) = @_;
    my $cmd = "\"$ENV{ORACLE_HOME}/bin/$tool\" $args";
    open(my $p, "| $cmd > cloneRun.$$.log 2>&1") or die "cannot run $cmd: $!";
    print $p $input;
    close($p);
    my $status = $?;
    open(my $l, '<', "cloneRun.$$.log");
    my $out = join('', <$l>);
    close($l);
    unlink("cloneRun.$$.log");
    print $out;
    die "$tool failed ($status)\n" if $status != 0 || $out =~ /^(ORA|RMAN)-\d+/m;
    return $out;
}

# runs SQL statements in the command-line client as the source's DBA
sub cloneSql {
    my ($sql) = @_;
    return cloneRun("sqlplus", "-S /nolog",
                    "connect $srcDBUser/\"$srcDBPassword\"\@\"$srcDBAddr\" as sysdba\n"
                    . "whenever sqlerror exit failure\n$sql\nexit\n");
}

# runs RMAN commands against the source as its target
sub cloneRman {
    my ($cmds) = @_;
    return cloneRun("rman", "target $srcDBUser/\"$srcDBPassword\"\@\"$srcDBAddr\"", "$cmds\nexit\n");
}

1;
