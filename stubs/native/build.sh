#!/bin/bash
# Stand-in native libraries: builds the JNI glue that standin.NativeBridge writes and installs it under each library name that the code loads.
# Usage: build.sh <java home> <classes dir> <class path> <output dir> <library name>...
set -e
jh=$1; classes=$2; cp=$3; out=$4; shift 4
mkdir -p "$out/lib"
"$jh/bin/java" -cp "$cp" standin.NativeBridge "$classes" "$out/bridge.c"
gcc -shared -fPIC -I"$jh/include" -I"$jh/include/linux" -o "$out/lib/libstandin.so" "$out/bridge.c"
for name in "$@"; do
  cp "$out/lib/libstandin.so" "$out/lib/lib$name.so"
done
