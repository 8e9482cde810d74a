# The clone job's steps at the source database (after clone_util.pl): the DBA's sign-on, the new
# database's parameters, the source's preparation (parameter file, control file and archived logs
# into the backup set directory, external files copied there) and one datafile's backup piece.
use strict;
use File::Copy;

our ($srcDBUser, $srcDBPassword, $srcDBAddr);
our @cloneInitParams;
# job parameters: the control file backup and the archived logs' backup of the backup set
our ($sourceCtlFile, $srcBackupArchName);

sub setSrcDBCredential {
    ($srcDBUser, $srcDBPassword, $srcDBAddr) = @_;
}

# a parameter the new database gets in place of the source's
sub setInitParam {
    my ($name, $value) = @_;
    push(@cloneInitParams, [$name, $value]);
}

# the source's parameter file with the new values (each value quoted unless it is a number)
sub cloneWritePfile {
    my ($from, $to) = @_;
    my %set = map { lc($_->[0]) => 1 } @cloneInitParams;
    open(my $in, '<', $from) or die "cannot read $from: $!";
    open(my $out, '>', $to) or die "cannot write $to: $!";
    while (my $line = <$in>) {
        next if $line =~ /^\s*(?:\*\.)?(\w+)\s*=/ && $set{lc($1)};
        print $out $line;
    }
    foreach my $p (@cloneInitParams) {
        my $v = $p->[1];
        print $out "$p->[0]=" . ($v =~ /^\d+[KMG]?$/ ? $v : "'$v'") . "\n";
    }
    close($in);
    close($out);
}

# pfile: "Y" when the source runs with a parameter file; retain: "Y" keeps an earlier backup set
sub prepareSource {
    my ($pfile, $retain, $bsLoc, $extNames, $extIds) = @_;
    mkdir($bsLoc) unless -d $bsLoc;
    my $sid = $ENV{ORACLE_SID};
    my $srcPfile = "$bsLoc/init$sid.src.ora";
    if ($pfile eq 'Y') {
        copy("$ENV{ORACLE_HOME}/dbs/init$sid.ora", $srcPfile) or die "cannot copy the parameter file: $!";
    } else {
        cloneSql("create pfile='$srcPfile' from spfile;");
    }
    cloneWritePfile($srcPfile, "$bsLoc/init$sid.ora");
    unlink($srcPfile);
    cloneSql("alter database create standby controlfile as '$sourceCtlFile' reuse;");
    cloneSql("alter system archive log current;");
    cloneRman("backup archivelog all format '${srcBackupArchName}_%U';");
    for (my $i = 0; $i < @$extNames; $i++) {
        copy($extNames->[$i], "$bsLoc/EXTERNAL_$extIds->[$i]") or die "cannot copy $extNames->[$i]: $!";
    }
    return 0;
}

# the datafile's backup piece (compressed: "Y")
sub backupOneDatafile {
    my ($num, $piece, $compress) = @_;
    my $as = $compress eq 'Y' ? "as compressed backupset " : "";
    cloneRman("backup ${as}datafile $num format '$piece' reuse;");
    return 0;
}

1;
