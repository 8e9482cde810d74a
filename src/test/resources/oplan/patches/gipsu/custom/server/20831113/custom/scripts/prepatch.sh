#!/bin/sh
echo prepatch "$@"
