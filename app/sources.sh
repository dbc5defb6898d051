#!/usr/bin/env bash
# Lays out the main sources that the compilers see: ../src/main/java less the files on ../excluded.txt (the
# exclusion list: first-commit files that don't compile yet, each with its blocker). Both kotlinc and javac read
# target/src-main, so the list is honoured by both. Hard links: nothing is copied.
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/src-main target/classes target/test-classes   # no class left over from a file now excluded or moved
mkdir -p target
cp -al ../src/main/java target/src-main
sed -e 's/#.*//' -e 's/[[:space:]]*$//' ../excluded.txt | while read -r f; do
  [ -n "$f" ] || continue
  rm -rf "target/src-main/$f"
done
