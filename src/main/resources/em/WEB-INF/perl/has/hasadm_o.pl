# The console's routines for the clusterware (HAS) pages. The console sends this text to the cluster's
# Management Agent, followed by a call of one routine, and perl runs it on the cluster's host. The
# listings print the reply the pages read:
#   <header version="1.0"><errors><error><type/><message/></error>...</errors>
#   <body><entity entity_type="..." entity_name="..." ...><property><name/><value/></property>...</entity>...</body></header>
# The clusterware home is CRS_HOME of the agent's environment.
use strict;

sub hasadm_crsctl {
    my @args = @_;
    my $crs = $ENV{CRS_HOME};
    return (1, "CRS_HOME is not set in the environment of the agent") unless $crs;
    my $cmd = "'$crs/bin/crsctl' " . join(' ', map { "'$_'" } @args) . " 2>&1";
    my $out = `$cmd`;
    return ($? >> 8, $out);
}

# the NAME=VALUE blocks of a listing, as a list of hashes
sub hasadm_blocks {
    my ($text) = @_;
    my @blocks;
    foreach my $block (split(/\n\s*\n/, $text)) {
        my %h;
        foreach my $line (split(/\n/, $block)) {
            $h{$1} = $2 if $line =~ /^([A-Z_]+)=(.*)$/;
        }
        push @blocks, \%h if exists $h{NAME};
    }
    return @blocks;
}

sub hasadm_xml {
    my ($s) = @_;
    $s = '' unless defined $s;
    $s =~ s/&/&amp;/g; $s =~ s/</&lt;/g; $s =~ s/>/&gt;/g; $s =~ s/"/&quot;/g;
    return $s;
}

# prints the reply: the errors (type, message) and the entities
sub hasadm_reply {
    my ($errors, $entities) = @_;
    print "<header version=\"1.0\"><errors>";
    foreach my $e (@$errors) {
        print "<error><type>" . hasadm_xml($e->[0]) . "</type><message>" . hasadm_xml($e->[1]) . "</message></error>";
    }
    print "</errors><body>\n";
    foreach my $e (@$entities) {
        my ($kind, $name, $attrs, $props) = @$e;
        print "<entity entity_type=\"" . hasadm_xml($kind) . "\" entity_name=\"" . hasadm_xml($name) . "\"";
        foreach my $a (sort keys %$attrs) {
            print " $a=\"" . hasadm_xml($attrs->{$a}) . "\"";
        }
        print ">";
        foreach my $p (sort keys %$props) {
            print "<property><name>$p</name><value>" . hasadm_xml($props->{$p}) . "</value></property>";
        }
        print "</entity>\n";
    }
    print "</body></header>\n";
}

# the resources registered with the clusterware; with a host, those running on it
sub hasadm_crs_resources {
    my ($host) = @_;
    my ($rc, $out) = hasadm_crsctl('status', 'resource', '-p');
    return hasadm_reply([['crsctl', $out]], []) if $rc;
    my @entities;
    foreach my $r (hasadm_blocks($out)) {
        my ($state, $on) = split(/ on /, $r->{STATE}, 2);
        $on = '' unless defined $on;
        next if $host && !grep { $_ eq $host } split(/, /, $on);
        push @entities, ['resource', $r->{NAME},
                         { type => $r->{TYPE}, base_type => $r->{BASE_TYPE} },
                         { owner => $r->{OWNER}, currentStatus => $state, targetStatus => $r->{TARGET},
                           cardinality => $r->{CARDINALITY}, runningHosts => $on,
                           placementPolicy => $r->{PLACEMENT} }];
    }
    hasadm_reply([], \@entities);
}

# the servers that are up, where a resource may be relocated to
sub hasadm_crs_restricted_servers {
    my ($rc, $out) = hasadm_crsctl('status', 'server');
    return hasadm_reply([['crsctl', $out]], []) if $rc;
    my @entities;
    foreach my $s (hasadm_blocks($out)) {
        push @entities, ['server', $s->{NAME}, {}, {}] if $s->{STATE} eq 'ONLINE';
    }
    hasadm_reply([], \@entities);
}

# every server of the cluster
sub hasadm_crs_hosts {
    my ($rc, $out) = hasadm_crsctl('status', 'server');
    return hasadm_reply([['crsctl', $out]], []) if $rc;
    hasadm_reply([], [map { ['server', $_->{NAME}, {}, {}] } hasadm_blocks($out)]);
}

# every server of the cluster with the state of its clusterware
sub hasadm_crs_servers {
    my ($rc, $out) = hasadm_crsctl('status', 'server');
    return hasadm_reply([['crsctl', $out]], []) if $rc;
    hasadm_reply([], [map { ['server', $_->{NAME}, {}, { clusterwareStatus => $_->{STATE} }] } hasadm_blocks($out)]);
}

# the server groups of the cluster
sub hasadm_crs_servergroups {
    my ($rc, $out) = hasadm_crsctl('status', 'servergroup');
    return hasadm_reply([['crsctl', $out]], []) if $rc;
    my @entities;
    foreach my $g (hasadm_blocks($out)) {
        push @entities, ['server group', $g->{NAME}, {},
                         { minSize => $g->{MIN_SIZE}, maxSize => $g->{MAX_SIZE}, importance => $g->{IMPORTANCE},
                           members => $g->{SERVER_NAMES}, parentGroups => $g->{PARENT_POOLS},
                           overlappingGroups => $g->{OVERLAPPING_GROUPS}, exclusiveGroups => $g->{EXCLUSIVE_GROUPS} }];
    }
    hasadm_reply([], \@entities);
}

# starts or stops the clusterware on the nodes ("-nodes a,b" or "-all"); prints what crsctl says
sub hasadm_crs_start_nodes {
    my ($nodeList, $action) = @_;
    $action = 'start' unless $action;
    my ($rc, $out) = hasadm_crsctl($action, 'crs', split(/ /, $nodeList));
    print $out;
}
