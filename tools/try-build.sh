#!/usr/bin/env bash
# Compiles the tree into its own build folder, taking in the pending files listed in a try file too.
# usage: tools/try-build.sh NAME [TRY_FILE] [mvn goal, default compile]
# Output: /tmp/try-NAME.log; errors in the files of TRY_FILE: /tmp/try-NAME.errors
# At most four builds run at once on this machine (they wait for a slot).
set -u
name=$1; try=${2:-}; goal=${3:-compile}
cd "$(dirname "$0")/.."
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx6g -Xss8m}"
[ -n "$try" ] && export PENDING_TRY=$(realpath "$try")
while :; do
  for slot in 1 2 3 4; do
    exec 9>/tmp/try-build.slot$slot
    if flock -n 9; then
      mvn -B -o $goal -Dkotlin.compiler.daemon=false -Dbuild.dir=/tmp/build-$name > /tmp/try-$name.log 2>&1
      rc=$?
      grep -E '^\[ERROR\] (file://)?/' /tmp/try-$name.log | sed 's#file://##; s#/tmp/build-[^/]*/src-build/#src/main/java/#' | sort -u > /tmp/try-$name.errors
      echo "rc=$rc; $(wc -l < /tmp/try-$name.errors) error lines in /tmp/try-$name.errors (log /tmp/try-$name.log)"
      exit $rc
    fi
  done
  sleep 5
done
