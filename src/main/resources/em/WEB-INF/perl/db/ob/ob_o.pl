# The console's routines for the backup pages (the backup software). The console sends this text to
# the Management Agent of the administrative server, followed by the settings of one command and a
# call of one routine, and perl runs it on that host:
#   $ob_command                    the obtool command line: the tool, its options, command and arguments
#   $ob_password                   the backup software user's password, which obtool reads first
#   $sd_password                   a second secret that the command reads next (may be empty)
#   $poll_command, $trans_command  for OBpollJob: the commands that list the job and print its transcript
# A routine prints obtool's output, its messages ("Error: ...", "Warning: ...", "Info: ...") among
# the lines, and returns 0 once obtool ran, whatever it answered; 1 when it could not be run.
use strict;
use File::Temp qw(tempfile);

our ($ob_command, $ob_password, $sd_password, $poll_command, $trans_command, $fpoll, $results);

# runs a command with the passwords as its standard input; its exit status and output
sub OBexec {
    my ($cmd) = @_;
    my ($fh, $file) = tempfile(UNLINK => 1);
    foreach my $secret ($ob_password, $sd_password) {
        next unless defined $secret && length($secret) > 0;
        print $fh $secret;
        print $fh "\n" unless $secret =~ /\n$/;
    }
    close($fh);
    my $out = `$cmd < '$file' 2>&1`;
    my $status = $?;
    unlink($file);
    return (-1, "cannot run $cmd: $!") if $status == -1;
    return ($status >> 8, $out);
}

# runs $ob_command and prints its output
sub OBrunOb {
    my ($status, $out) = OBexec($ob_command);
    if ($status < 0) {
        print "Error: $out\n";
        return 1;
    }
    print $out;
    return 0;
}

# waits until the job listed by $poll_command is no longer active, then prints its transcript
sub OBpollJob {
    for (my $i = 0; $i < 720; $i++) {
        my ($status, $out) = OBexec($poll_command);
        last if $status != 0 || $out !~ /(running|pending|processed|waiting|dispatched)/i;
        sleep(5);
    }
    my ($status, $out) = OBexec($trans_command);
    if ($status < 0) {
        print "Error: $out\n";
        return 1;
    }
    print $out;
    return 0;
}

1;
