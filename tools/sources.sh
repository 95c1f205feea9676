#!/usr/bin/env bash
# Source step of the Maven build (run by exec-maven-plugin in generate-sources): copies src/main/java
# and stubs/ into BUILD_DIR/src-main, leaving out the files named in the pom's excluded.sources
# (paths relative to src/main/java, one per line), so that kotlinc and javac read the same tree.
# usage: sources.sh BASEDIR BUILD_DIR "EXCLUDED_LIST"
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T=${2:-$B/target}; OUT=$T/src-main
rm -rf "$OUT"; mkdir -p "$OUT"
cp -a "$B/src/main/java/." "$OUT/"
if [ -d "$B/stubs" ]; then cp -a "$B/stubs/." "$OUT/"; fi
while read -r f; do
  if [ -n "$f" ]; then rm -f "$OUT/$f"; fi
done <<< "${3:-}"
