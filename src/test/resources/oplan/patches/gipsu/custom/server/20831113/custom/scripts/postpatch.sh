#!/bin/sh
echo postpatch "$@"
